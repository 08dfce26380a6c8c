/*
 * Holds one link's id, display name, image URL and target URL.
 */
package com.telnero.apps.models

data class WebLink(var id: Int, var linkName: String, var imgUrl: String, var url: String)

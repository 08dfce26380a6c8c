/*
 * Plain mutable record of a website's id, name, image and URL.
 */
package com.telnero.apps.models

data class WebsiteActivityModel(
    var id: Int,
    var name: String,
    var img: String,
    var url: String,
)

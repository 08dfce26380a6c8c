/*
 * Mutable record of one social link: names, two URLs, type and language.
 */
package com.telnero.apps.models

data class SocialLink(
    var id:Int,
    var linkName:String,
    var imgUrl:String,
    var pageUrl:String,
    var socialMediaType:String,
    var lang:String

)

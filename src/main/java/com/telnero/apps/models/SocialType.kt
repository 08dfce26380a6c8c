/*
 * Lists social platforms, each paired with a lowercase string key.
 */
package com.telnero.apps.models

/**
 * Since type is a var, reassigning it changes that constant everywhere.
 */
enum class SocialType(var type:String){
    FACEBOOK("facebook"),
    YOUTUBE("youtube"),
    INSTAGRAM("instagram"),
    TWITTER("twitter"),
    WHATSAPP("whatsapp")
}

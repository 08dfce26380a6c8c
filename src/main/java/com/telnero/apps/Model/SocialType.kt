package com.telnero.apps.Model

enum class SocialType(var type:String){
    FACEBOOK("facebook"),
    YOUTUBE("youtube"),
    INSTAGRAM("instagram"),
    TWITTER("twitter")
}

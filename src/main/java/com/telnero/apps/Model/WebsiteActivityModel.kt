/*
 * Plain value holder for a website entry: id, name, Int image value and URL.
 */
package com.telnero.apps.Model

data class WebsiteActivityModel(var id: Int, var name:String , var img:Int, var url:String)

/*
 * Mutable record of one app; equality and copy cover all six fields.
 */
package com.telnero.apps.Model

data class AppData(var id:Int, var appname:String, var appimage:String, var appurl:String, var isfav:Int, var pkg:String)

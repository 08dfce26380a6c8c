/*
 * Plain value holder for an item's id, name, image string and description.
 */
package com.telnero.apps.Model

data class UpdateData(var id:Int, var name:String , var appimage:String,var desc:String)

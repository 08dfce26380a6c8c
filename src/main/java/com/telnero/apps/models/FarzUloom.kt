/*
 * Mutable data record with id, title, thumbnail, url and enbale fields.
 */
package com.telnero.apps.models

data class FarzUloom (var id:Int, var title:String, var thumbnail:String,var url:String,var enbale:Int){

}

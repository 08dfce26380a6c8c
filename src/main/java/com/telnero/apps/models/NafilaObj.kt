/*
 * Mutable record of id, name, string list and amount; copy() shares the list.
 */
package com.telnero.apps.models

data class NafilaObj(
    var id:Int,
     var name:String,
    var arrList:ArrayList<String>,
   var  amount:Double

)

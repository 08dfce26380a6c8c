/*
 * Mutable record of an id, a Double fitra value and FitraName.
 */
package com.telnero.apps.models

data class FitraObj(var id:Int,
                    var fitra:Double,
var FitraName:String
)

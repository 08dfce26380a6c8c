/*
 * Immutable pairing of a display name with an Int image value.
 */
package com.telnero.apps.models

data class Menu (val name:String,val image:Int)

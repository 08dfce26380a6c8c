/*
 * Immutable pair of a name and an Int image value.
 */
package com.telnero.apps.Model

data class Menu(val name: String, val image: Int)

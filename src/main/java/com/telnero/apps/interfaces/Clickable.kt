/*
 * Callback that reports a clicked row's position and a caller-chosen type string.
 */
package com.telnero.apps.interfaces

interface Clickable {
    fun onClick(position: Int, type: String)
}

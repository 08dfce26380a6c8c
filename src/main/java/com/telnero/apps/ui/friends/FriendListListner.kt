/*
 * Callback through which a selected FriendInformation reaches FriendListActivity.
 */
package com.telnero.apps.ui.friends

import com.telnero.apps.models.FriendInformation

interface FriendListListner {
    fun friendsObj(friend: FriendInformation)
}

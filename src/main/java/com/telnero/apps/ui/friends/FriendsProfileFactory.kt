/*
 * Builds FriendsProfileViewModel with an activity, a database helper and a ProfileListner,
 * arguments a no-argument factory cannot pass.
 */
package com.telnero.apps.ui.friends

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telnero.apps.utilities.DataBaseHelper

class FriendsProfileFactory (private val mContext: Activity,private val db: DataBaseHelper, private val callback: ProfileListner) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and returns an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FriendsProfileViewModel(mContext= mContext,db= db,callback= callback) as T
        }
}

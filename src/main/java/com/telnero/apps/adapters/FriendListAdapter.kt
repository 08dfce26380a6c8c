/*
 * Binds FriendInformation items into data-bound friend rows on top of BaseRecyclerViewAdapter,
 * which provides items and the BaseViewHolder type. Each bind sets the row's profile variable and
 * wires the edit icon to FriendListListner.friendsObj with that row's item. It also applies the
 * bold asset font to the name, mobile and address views.
 */
package com.telnero.apps.adapters

import android.content.Context
import android.graphics.Typeface
import com.telnero.apps.R
import com.telnero.apps.databinding.FriendListItemBinding
import com.telnero.apps.models.FriendInformation
import com.telnero.apps.ui.friends.FriendListListner
import com.telnero.namaz.base.BaseRecyclerViewAdapter
import com.telnero.namaz.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class FriendListAdapter(private val mContext: Context, private val callback: FriendListListner) :
    BaseRecyclerViewAdapter<FriendInformation, FriendListItemBinding>() {

    /**
     * Overrides the base adapter's layout property with the row layout whose binding class is
     * FriendListItemBinding.
     */
    override val layout = R.layout.friend_list_item

    override fun onBindViewHolder(
        holder: BaseViewHolder<FriendListItemBinding>,
        position: Int
    ) {

        holder.binding.profile = items[position]
        holder.binding.imgEdit.setOnClickListener {
            // items[position] is read when the icon is tapped, not when the row is bound, so it
            // reflects the list at that moment.
            callback.friendsObj(items[position])
        }

        holder.binding.tvName.typeface = Typeface.createFromAsset(mContext.assets, "fonts/MontserratBold.ttf")
        holder.binding.tvMobile.typeface = Typeface.createFromAsset(mContext.assets, "fonts/MontserratBold.ttf")
        holder.binding.tvAddress.typeface = Typeface.createFromAsset(mContext.assets, "fonts/MontserratBold.ttf")


    }

}

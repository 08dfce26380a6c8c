/*
 * Subclasses give the row layout and implement onBindViewHolder, filling each row through the
 * holder's binding. addItems swaps the whole list and redraws every row.
 */
package com.telnero.namaz.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

// A list adapter whose rows are a data-binding item layout.
abstract class BaseRecyclerViewAdapter<T : Any, VB : ViewDataBinding> :
    RecyclerView.Adapter<BaseRecyclerViewAdapter.Companion.BaseViewHolder<VB>>() {

    var items = mutableListOf<T>()

    abstract val layout: Int

    fun addItems(items: List<T>) {
        // Copies into a new list, so later edits to the caller's list don't show until addItems
        // runs again.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Inflates without attaching to the parent, since the RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder<VB>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

    override fun getItemCount() = items.size

    companion object {
        class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
    }
}

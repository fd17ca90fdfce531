/*
 * A RecyclerView ListAdapter for any item type whose rows are built from a ViewBinding class given
 * as a KClass. onCreateViewHolder creates the binding by reflection, and each ViewHolder runs the
 * caller's bindingBlock with its binding and item.
 */
package com.dorlarex.libui.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import decoder.StringDecoder
import kotlin.reflect.KClass

class GenericAdapter<T : Any, VB : ViewBinding>(
    private val bindingBlock: (VB, T) -> Unit,
    private val viewBindingClass: KClass<VB>
) : ListAdapter<T, GenericAdapter.ViewHolder<T, VB>>(
    object : DiffUtil.ItemCallback<T>() {
        /**
         * Items match only by equals, so a changed item is treated as a remove plus an insert
         * rather than an update.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
        /**
         * Contents are always reported as changed, so matching items are rebound on every
         * submitted list.
         */
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = false
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T, VB> {

        // Creates the binding reflectively through a static factory method of the binding class
        val inflater = LayoutInflater.from(parent.context)
        // The method is looked up by name with parameters (LayoutInflater, ViewGroup, boolean) and
        // invoked with a null receiver, so it must be static. Passing false inflates against the
        // parent without attaching to it, as RecyclerView requires.
        val b = viewBindingClass.java
            .getMethod(
                StringDecoder.decode("", ""),
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, inflater, parent, false) as VB

        // Pass the ViewBinding instance and binding block
        return ViewHolder(b, bindingBlock)
    }

    override fun onBindViewHolder(holder: ViewHolder<T, VB>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // One holder per row; it keeps the binding so rebinding never inflates again.
    class ViewHolder<T : Any, VB : ViewBinding>(
        private val binding: VB,
        private val bindingBlock: (VB, T) -> Unit // Store the binding block
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T) {
            bindingBlock(binding, item)
        }
    }
}

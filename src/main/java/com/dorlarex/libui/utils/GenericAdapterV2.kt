/*
 * Backs a RecyclerView with a list kept in _items, which every mutator edits before submitting a
 * fresh copy to ListAdapter. ListAdapter then diffs that copy against the shown list in the
 * background and rebinds the changed rows. View holders are built by reflectively calling a static
 * method of the given ViewBinding class. Each bind runs the caller's bindingBlock on that binding
 * with the item and its adapter position.
 */
package com.dorlarex.libui.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * 这个版本绑定了ViewBinding，列表更新采用ListAdapter机制（ListAdapter自带DiffUtil）
 */
class GenericAdapterV2<T : Any, VB : ViewBinding>(
    private val bindingBlock: VB.(T, Int) -> Unit,
    private val viewBindingClass: KClass<VB>
) : ListAdapter<T, GenericAdapterV2.ViewHolder2<T, VB>>( object : DiffUtil.ItemCallback<T>() {
    /**
     * Uses equals, so for data classes two items with equal fields count as the same row, and a
     * changed field reads as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        //判断一个对象是否和另一个对象是同一个
        //可以在这里指定判断标志，一般可以用 关键字指定判断
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        //始终视为内容已变化，每次提交都会重新绑定
        return false
    }
}) {

    // 内部数据列表，对外只提供副本
    private val _items = mutableListOf<T>()
    // Copies whatever ListAdapter already holds, so _items and the shown list start out alike.
    init {
        // 在初始化时，将传入的列表添加到内部列表中
        _items.addAll(currentList)
    }

    // Appends at the end, keeping order. Submitting a new copy is needed because ListAdapter skips
    // a submit of the very list instance it already holds.
    fun addItems(items: List<T>) {
        _items.addAll(items)
        // 更新适配器的数据集
        submitList(_items.toList())
    }

    fun clearItems() {
        _items.clear()
        // 更新适配器的数据集
        submitList(_items.toList())
    }

    // Does no bounds check, so a position below 0 or above size throws IndexOutOfBoundsException.
    // Position equal to size appends.
    fun insertItem(item: T, position: Int) {
        _items.add(position, item)
        submitList(_items.toList())
    }

    fun insertItemAtEnd(item: T) {
        _items.add(item)
        submitList(_items.toList())
    }

    // An out-of-range position is ignored silently and nothing is submitted.
    fun removeItem(position: Int) {
        if (position >= 0 && position < _items.size) {
            _items.removeAt(position)
            submitList(_items.toList())
        }
    }

    // Replaces the whole list. For example, setItems(emptyList()) has the same effect as
    // clearItems().
    fun setItems(items: List<T>) {
        _items.clear()
        _items.addAll(items)
        submitList(_items.toList())
    }
    // Out-of-range positions do nothing. Because areContentsTheSame is always false, the row at
    // this position is rebound even if the item is equal.
    fun updateItem(item: T, position: Int) {
        if (position >= 0 && position < _items.size) {
            _items[position] = item
            // 更新适配器的数据集
            submitList(_items.toList())
        }
    }

    // Reads from currentList, which can lag behind _items until the pending diff is applied.
    override fun onBindViewHolder(holder: ViewHolder2<T, VB>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // The method looked up must be static, take (LayoutInflater, ViewGroup, Boolean) and return
    // the binding. It is invoked with the parent and false, and a null result throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder2<T, VB> {
        // 通过反射调用ViewBinding类的静态方法创建VB
        val binding = viewBindingClass.java.getMethod(f4.a_2.a("", ""), LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) ?: throw NullPointerException(f4.a_2.a("", ""))
        @Suppress("UNCHECKED_CAST")
        return ViewHolder2(binding as VB, bindingBlock)
    }

    /**
     * 删除指定的数据项
     *
     * @param item 要删除的数据项
     */
    fun removeItem(item: T) {
        // 从内部数据列表中删除指定的数据项
        _items.remove(item)

        // 更新适配器以反映数据的更改
        submitList(_items.toList())
    }

    // The copy reflects the latest edits even before ListAdapter has shown them.
    fun getItems(): List<T> {
        // 返回内部列表的复制以避免修改原始数据
        return _items.toList()
    }

    class ViewHolder2<T, VB : ViewBinding>(
        private val binding: VB,
        private val bindingBlock: VB.(T,Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * adapterPosition is -1 (RecyclerView.NO_POSITION) while the holder has no position in the
         * adapter.
         */
        fun bind(item: T) {
            bindingBlock(binding, item,adapterPosition)
        }
    }


}

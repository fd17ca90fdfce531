package com.dorlarex.libui.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 在不关心position传递的情况下，直接传递item 和binding
 */
inline fun <reified T : Any, reified VB : ViewBinding> RecyclerView.setupGenericAdapter(
    noinline bindingBlock: VB.(T) -> Unit
): GenericAdapter<T, VB> {
    // 创建适配器实例，将 VB 作为参数传递
    val adapter = GenericAdapter<T, VB>(
        bindingBlock,
        VB::class // 将 VB 作为参数传递，通过 KClass 传递给适配器
    )

    // 设置适配器到 RecyclerView
    this.adapter = adapter
    //返回出adapter，方便外部调用adapter的方法
    return adapter
}

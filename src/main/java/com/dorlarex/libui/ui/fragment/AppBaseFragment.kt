/*
 * Base fragment that ties a ViewBinding to the fragment's view lifecycle. onCreateView asks the
 * subclass to inflate the binding and returns its root. onViewCreated then calls the subclass's
 * init, and onDestroyView clears the binding again. Outside that window binding is null, which
 * isBindingNotNull reports.
 */
package com.dorlarex.libui.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment基类(ViewBinding范例)
 */
abstract class AppBaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Nullable so it can be dropped when the view is destroyed; it is non-null only between
     * onCreateView and onDestroyView.
     */
    var binding: VB? = null

    /**
     * 创建 ViewBinding 实例的抽象方法
     *  子类重写
     */
    abstract fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): VB

    /**
     * 初始化方法
     * 子类重写，在其中实现相应逻辑
     */
    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = inflateViewBinding(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view tree be collected while the fragment object
        // lives on; callbacks that run afterwards see null.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // init runs only after the binding and its root view exist.
        init()
    }

    /**
     * 检测 binding 是否为空
     */
    fun isBindingNotNull() = binding != null
}

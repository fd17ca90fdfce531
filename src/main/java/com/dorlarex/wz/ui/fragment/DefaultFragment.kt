package com.dorlarex.wz.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorlarex.libui.databinding.FragmentDefaultBinding
import com.dorlarex.libui.ui.fragment.AppBaseFragment

class DefaultFragment : AppBaseFragment<FragmentDefaultBinding>() {
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDefaultBinding {
        return FragmentDefaultBinding.inflate(inflater)
    }

    override fun init() {
    }

}

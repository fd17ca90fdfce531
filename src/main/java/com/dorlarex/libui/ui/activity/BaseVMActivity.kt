/*
 * Base for screens with both a view binding and a ViewModel. onCreate creates and sets the
 * binding, stores mActivity, asks getVM for the model and then calls init. getVM may therefore use
 * binding, and init may use all three fields. attachBaseContext pins the font scale at 1.0, as in
 * BaseActivity.
 */
package com.dorlarex.libui.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import decoder.StringDecoder

abstract class BaseVMActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {
    companion object {
        private val TAG = StringDecoder.decode("", "")
    }
    lateinit var binding: VB
    lateinit var viewModel: VM
    lateinit var mActivity: Activity

    /**
     * Forces fontScale to 1.0 and creates a context from that configuration, so text sized in sp
     * does not follow the user's system font size.
     */
    private fun getConfigurationContext(context: Context): Context {
        val configuration: Configuration = context.resources.getConfiguration()
        configuration.fontScale = 1.0f
        return context.createConfigurationContext(configuration)
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getVB()
        setContentView(binding.root)
        mActivity = this
        // Must come before init, which may read viewModel. Reading it before this assignment
        // throws because the property is lateinit.
        viewModel = getVM()
        init()
    }

    abstract fun getVB(): VB
    abstract fun getVM(): VM
    abstract fun init()
    /**
     * Launches cls through the passed context without adding any intent flags.
     */
    fun openActivity(`package`: Context, cls: Class<*>?) {
        val intent = Intent(`package`, cls)
        `package`.startActivity(intent)
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }
}

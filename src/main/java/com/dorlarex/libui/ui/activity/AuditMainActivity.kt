/*
 * Hosts the main screen's tabbed pages: init builds a tab bar from a layout picked by
 * AppConfig.type, and onClick maps each tab button id to an index handed to FragmentSwitcher. Both
 * lateinit fields are assigned in init, which BaseActivity.onCreate calls, so onNewIntent and
 * onClick rely on that having run first. handleTabSelector restyles the bar for two flavors before
 * each switch. Back presses must come twice within 2000 ms to send the task to the background.
 */
package com.dorlarex.libui.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.dorlarex.libui.R
import com.dorlarex.libui.databinding.ActivityMainAuditBinding
import com.dorlarex.libui.utils.AppConfig
import com.dorlarex.libui.utils.FragmentSwitcher
import com.dorlarex.libui.utils.StringConstants2
import com.gyf.immersionbar.ImmersionBar
import decoder.StringDecoder

/**
 * 审核版主页
 */
class AuditMainActivity : BaseActivity<ActivityMainAuditBinding>(), View.OnClickListener {

    private lateinit var homeFragmentManager: FragmentSwitcher

    private lateinit var radioGroup: RadioGroup

    /**
     * If the extra is absent, the default 1 still counts as a match and selects the second tab. A
     * null intent gives null, so nothing happens. check() does not fire the click listeners, so
     * the fragment is shown here directly and handleTabSelector is not run.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val anInt = intent?.getIntExtra(AppConfig.extraKey, 1)
        if (anInt == 1) {
            radioGroup.check(R.id.rb_assistant)
            homeFragmentManager.showFragment(1)
        }
    }

    override fun getVB(): ActivityMainAuditBinding {
        return ActivityMainAuditBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()
        homeFragmentManager = FragmentSwitcher(supportFragmentManager)
        // getIdentifier returns 0 when no resource matches the looked-up name, so each branch
        // falls back to a bundled radio-group layout.
        var res = 0
        if (AppConfig.type == 1) {
            res = resources.getIdentifier(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                packageName
            )
            if (res == 0) {
                res = R.layout.radio_group_wifi
            }
        } else {
            res = resources.getIdentifier(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                packageName
            )
            if (res == 0) {
                res = R.layout.radio_group_clean
            }
        }
        // This is the first tab index when no page is showing yet: 0 for type 1 and 3 otherwise,
        // matching rb_connect and rb_clean in onClick.
        var index = if (AppConfig.type == 1) {
            0
        } else {
            3
        }
        // Prints a line that includes AppConfig.flavor to standard output.
        System.out.println(
            androidx.appcompat.view.a_2.a(
                "hB3IjY+R/W2TEd/Eh4yzAw==\n",
                "8ny65O7/iSM=\n",
                StringBuilder(),
                AppConfig.flavor
            )
        )
        // The inflated layout must contain R.id.radioGroup, or the non-null assertion on the next
        // line throws.
        binding.radioLayout.addView(LayoutInflater.from(mActivity).inflate(res, null))
        radioGroup = findViewById<RadioGroup>(R.id.radioGroup)!!
        // Listeners can only be set after the layout is inflated into radioLayout.
        setRadioButtonOnClickListener(radioGroup)
        //已有当前页面时显示未审核页
        if (FragmentSwitcher.getCurrentFragment() == null) {
            homeFragmentManager.showFragment(index)
        } else {
            homeFragmentManager.showFragment(-1)
            val rbNotAudit = findViewById<RadioButton>(R.id.rb_not_audit)
            rbNotAudit?.apply {
                visibility = View.VISIBLE
                isChecked = true
            }
        }

    }

    /**
     * Starts at 0, so the first press is always more than 2000 ms later and shows the toast.
     */
    private var firstTime: Long = 0
    override fun onBackPressed() {
        val secondTime = System.currentTimeMillis()
        // For example, a press at t followed by one at t+1500 moves the task back. One at t+2500
        // shows the toast again and restarts the window. moveTaskToBack does not finish the
        // activity.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(
                this,
                StringDecoder.decode("", ""),
                Toast.LENGTH_LONG
            ).show()
            firstTime = secondTime
        } else {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            moveTaskToBack(true)
        }
    }

    /**
     * Gets its id from onClick, before the fragment switch. With the selector flavor, only the
     * indicator under the checked one of four tabs is shown; each indicator must exist or the
     * assertion throws. With the background flavor, and only when the group's tag is one of two
     * values, the background is swapped. Ids not in the pair list, such as rb_clean, leave it
     * unchanged.
     */
    private fun handleTabSelector(checkedId: Int) {
        if (TextUtils.equals(AppConfig.flavor, StringConstants2.tabSelectorFlavor)) {
            findViewById<LinearLayout>(R.id.layout_selector)?.apply {
                //选中项显示横线
                findViewById<ImageButton>(R.id.tab_selector)!!.visibility =
                    if (checkedId == R.id.rb_connect) View.VISIBLE else View.INVISIBLE
                findViewById<ImageButton>(R.id.tab_selector1)!!.visibility =
                    if (checkedId == R.id.rb_assistant) View.VISIBLE else View.INVISIBLE
                findViewById<ImageButton>(R.id.tab_selector3)!!.visibility =
                    if (checkedId == R.id.rb_tool) View.VISIBLE else View.INVISIBLE
                findViewById<ImageButton>(R.id.tab_selector4)!!.visibility =
                    if (checkedId == R.id.rb_my) View.VISIBLE else View.INVISIBLE
            }
        } else if (TextUtils.equals(AppConfig.flavor, StringConstants2.tabBackgroundFlavor)
            && listOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            ).contains(radioGroup.tag)
        ) {
            listOf(
                R.id.rb_connect to R.mipmap.audit_first_tab_bg,
                R.id.rb_assistant to R.mipmap.audit_second_tab_bg,
                R.id.rb_tool to R.mipmap.audit_third_tab_bg,
                R.id.rb_my to R.mipmap.audit_fourth_tab_bg,
            ).firstOrNull { it.first == checkedId }?.second?.let {
                radioGroup.setBackgroundResource(it)
            }
        }
    }

    /**
     * Only direct children of the group get the listener, and it reacts to clicks, not to check
     * changes.
     */
    private fun setRadioButtonOnClickListener(radioGroup: RadioGroup) {
        val count = radioGroup.childCount
        for (i in 0 until count) {
            val radioButton = radioGroup.getChildAt(i)
            radioButton.setOnClickListener(this)
        }
    }


    override fun onClick(v: View?) {
        if (v == null) {
            return
        }

        handleTabSelector(v.id)

        // rb_my and rb_clean_my both map to 2, and rb_tool and rb_clean_tool both map to 4. Any
        // other id switches nothing.
        when (v.id) {
            R.id.rb_not_audit -> {
                homeFragmentManager.showFragment(-1)
            }
            R.id.rb_connect -> {
                homeFragmentManager.showFragment(0)
            }
            R.id.rb_assistant -> {
                homeFragmentManager.showFragment(1)
            }
            R.id.rb_my -> {
                homeFragmentManager.showFragment(2)
            }
            R.id.rb_tool -> {
                homeFragmentManager.showFragment(4)
            }
            R.id.rb_clean -> {
                homeFragmentManager.showFragment(3)
            }
            R.id.rb_clean_my -> {
                homeFragmentManager.showFragment(2)
            }
            R.id.rb_clean_tool -> {
                homeFragmentManager.showFragment(4)
            }
            R.id.rb_clean_tool_base -> {
                homeFragmentManager.showFragment(5)
            }
        }
    }

}

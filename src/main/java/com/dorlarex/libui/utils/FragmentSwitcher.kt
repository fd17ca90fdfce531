/*
 * Switches which fragment is visible in R.id.content_frame. showFragment opens one transaction,
 * hides every fragment this switcher knows of through hideAllFragments, shows the one chosen by
 * the tab constant, and commits. Each of the six tab slots is built only on its first request,
 * mostly from a route looked up in a UiCodeMapper key map under AppConfig.defaultKey, and is then
 * cached on the instance so later switches only hide and show. The TAB_CURRENT fragment lives in
 * the companion object, so every FragmentSwitcher shares it, and it must be set through
 * setCurrentFragment before it can be shown.
 */
package com.dorlarex.libui.utils

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorlarex.libui.R
import com.dorlarex.libui.ui.fragment.WebViewFragment
import com.dorlarex.wz.ui.fragment.DefaultFragment
import decoder.StringDecoder
import router.Router

/**
 * Fragment切换器，负责根据配置进行Fragment的切换
 */
class FragmentSwitcher(
    private val fragmentManager: FragmentManager
) {
    /**
     * Cached tab fragments, one for each of TAB_FIRST to TAB_SIXTH. Each stays null until
     * showFragment first builds it, and once set it is reused and never cleared by this class.
     */
    private var firstFragment: Fragment? = null
    private var secondFragment: Fragment? = null
    private var thirdFragment: Fragment? = null
    private var fourthFragment: Fragment? = null
    private var fifthFragment: Fragment? = null
    private var sixthFragment: Fragment? = null

    /**
     * TAB_CURRENT selects the shared companion fragment rather than a slot. Any value outside
     * -1..5 matches no branch in showFragment, which then only hides.
     */
    companion object {

        // Tab类型常量
        const val TAB_CURRENT = -1
        const val TAB_FIRST = 0
        const val TAB_SECOND = 1
        const val TAB_THIRD = 2
        const val TAB_FOURTH = 3
        const val TAB_FIFTH = 4
        const val TAB_SIXTH = 5
        
        /**
         * 静态变量，记录类型为TAB_CURRENT时显示的Fragment
         */
        private var currentFragment: Fragment? = null
        
        /**
         * 获取类型为TAB_CURRENT时显示的Fragment
         * @return 类型为TAB_CURRENT时显示的Fragment
         */
        fun getCurrentFragment(): Fragment? {
            // The value is shared by all switcher instances and is null until something has been
            // set.
            return currentFragment
        }
        
        /**
         * 设置类型为TAB_CURRENT时显示的Fragment
         * @param fragment 要设置的Fragment
         */
        fun setCurrentFragment(fragment: Fragment?) {
            // Only stores the reference; the fragment is added to the container the next time
            // showFragment(TAB_CURRENT) runs, and null makes that tab show nothing. A replaced
            // fragment stays in the FragmentManager and is no longer hidden by hideAllFragments,
            // which only sees the current reference.
            currentFragment = fragment
        }
    }


    /**
     * 隐藏所有Fragment
     */
    fun hideAllFragments(transaction: FragmentTransaction) {
        // The hides are only queued on the caller's transaction and take effect when it is
        // committed, but setUserVisibleHint(false) applies at once. Null slots, meaning tabs never
        // shown, are skipped.
        firstFragment?.let {
            transaction.hide(it)
            it.setUserVisibleHint(false)
        }
        secondFragment?.let {
            transaction.hide(it)
            it.setUserVisibleHint(false)
        }
        thirdFragment?.let {
            transaction.hide(it)
            it.setUserVisibleHint(false)
        }
        fourthFragment?.let {
            transaction.hide(it)
            it.setUserVisibleHint(false)
        }
        fifthFragment?.let {
            transaction.hide(it)
            it.setUserVisibleHint(false)
        }
        sixthFragment?.let {
            transaction.hide(it)
            it.setUserVisibleHint(false)
        }
        // Also hides the shared TAB_CURRENT fragment, so showing any numbered tab takes it off
        // screen too.
        currentFragment?.let {
            transaction.hide(it)
            it.setUserVisibleHint(false)
        }
    }

    /**
     * 显示指定类型的Fragment
     */
    fun showFragment(type: Int) {
        // A single transaction carries both the hides and the show, so the switch is applied
        // together at commit.
        val transaction = fragmentManager.beginTransaction()

        // 隐藏所有Fragment
        hideAllFragments(transaction)
        // Stays null when the type matches no branch or TAB_CURRENT has no fragment set; nothing
        // is then shown, and every added fragment gets a false hint below.
        var selectedTab:Fragment?=null
        // 根据类型显示不同的Fragment
        when (type) {
            // Example: with currentFragment set to F and F not yet in the manager, F is added and
            // shown in this transaction. On a later call F is found in fragments and is only
            // shown.
            TAB_CURRENT -> {
                // 使用静态记录的Fragment
                currentFragment?.let {
                    // 确保Fragment已添加到容器中
                    if (!fragmentManager.fragments.contains(it)) {
                        transaction.add(R.id.content_frame, it)
                    }
                    // 显示Fragment
                    transaction.show(it)
                    
                }
                selectedTab = currentFragment
            }
            TAB_FIRST -> {
                // Built once per switcher: later calls skip straight to show(), so the route
                // lookup and router call happen only on the first visit.
                if (firstFragment == null) {
                    val map = UiCodeMapper.mapOfKeysE()
                    var first:String? = null
                    // Scans every entry. return@forEach ends only the current lambda call, so
                    // first ends up equal to AppConfig.defaultKey if the map holds that key, and
                    // stays null otherwise.
                    map.forEach {
                        if(it.key== AppConfig.defaultKey){
                            first = it.key
                            return@forEach
                        }
                    }
                    // Three outcomes: no matching key gives DefaultFragment; if
                    // UiCodeMapper.alwaysFalse(first) returns true, a WebViewFragment without
                    // arguments is used; otherwise the stored route is navigated to.
                    firstFragment = when{
                        first == null -> DefaultFragment()
                        UiCodeMapper.alwaysFalse(first!!) ->{
                            WebViewFragment()
                        }
                        else -> {
                            // getValue finds an entry here because first came from the map's own
                            // keys.
                            var route = map.getValue(first!!)
                            val build = Router.getInstance().build(route).navigation()
                            // A null navigation result raises NullPointerException, and a result
                            // that is not a Fragment fails the cast with ClassCastException.
                            // Either way the slot stays null and the transaction is never
                            // committed.
                            build ?: throw NullPointerException(StringDecoder.decode("", ""))
                            build as Fragment
                        }
                    }
                    // Logs the simple class name of the fragment just built.
                    Log.d(StringDecoder.decode("", ""),
                        (StringDecoder.decode("", "") + firstFragment!!.javaClass.simpleName)
                    )
                    // add runs only when the slot was just filled, so this branch never adds the
                    // same fragment twice.
                    transaction.add(R.id.content_frame, firstFragment!!)
                }
                // Runs on every call, so a tab built earlier is shown again after hideAllFragments
                // hid it earlier in this same transaction.
                transaction.show(firstFragment!!)
                selectedTab = firstFragment
            }
            TAB_SECOND -> {
                if (secondFragment == null) {
                    val map = UiCodeMapper.mapOfKeysB()
                    var first: String? = null
                    map.forEach {
                        if (it.key == AppConfig.defaultKey) {
                            first = it.key
                            return@forEach
                        }
                    }
                        secondFragment = when {
                            first == null -> DefaultFragment()
                            // Here an empty route string selects a WebViewFragment. For example,
                            // an entry under the default key with route "" yields a
                            // WebViewFragment, while a non-empty route goes to the router.
                            map.getValue(first!!).isEmpty() -> {
                                val buildBundle =UiCodeMapper.buildBundle(first!!)
                                WebViewFragment().apply {
                                    // Arguments are set only when the builder returns a bundle; a
                                    // null result leaves the WebViewFragment without arguments.
                                    if (buildBundle != null) {
                                        arguments = buildBundle
                                    }
                                }
                            }
                            else -> {
                                var route = map.getValue(first!!)
                                val build = Router.getInstance().build(route).navigation()
                                build
                                    ?: throw NullPointerException(StringDecoder.decode("", ""))
                                build as Fragment
                            }
                        }
                        Log.d(StringDecoder.decode("", ""),
                            (StringDecoder.decode("", "") + secondFragment!!.javaClass.simpleName)
                        )
                    transaction.add(R.id.content_frame, secondFragment!!)
                }
                transaction.show(secondFragment!!)
                selectedTab = secondFragment
            }

            TAB_THIRD -> {

                if (thirdFragment == null) {
                    // This tab uses a single route from StringDecoder instead of a key map, so it
                    // never falls back to DefaultFragment or WebViewFragment.
                    val build = Router.getInstance()
                        .build(
                       StringDecoder.decode("", "")
                    ).navigation()
                    build ?: throw NullPointerException(StringDecoder.decode("", ""))
                    thirdFragment = build as Fragment
                    transaction.add(R.id.content_frame, thirdFragment!!)
                }
                transaction.show(thirdFragment!!)
                selectedTab = thirdFragment
            }

            TAB_FOURTH -> {
                if (fourthFragment == null) {
                    // Same lookup as the second tab, but it reads mapOfKeysD and takes the
                    // WebViewFragment arguments from emptyBundle.
                    val map = UiCodeMapper.mapOfKeysD()
                    var first: String? = null
                    map.forEach {
                        if (it.key == AppConfig.defaultKey) {
                            first = it.key
                            return@forEach
                        }
                    }
                    fourthFragment = when {
                        first == null -> DefaultFragment()
                        map.getValue(first!!).isEmpty() -> {
                            val buildBundle =UiCodeMapper.emptyBundle(first!!)
                            WebViewFragment().apply {
                                if (buildBundle != null) {
                                    arguments = buildBundle
                                }
                            }
                        }
                        else -> {
                            var route = map.getValue(first!!)
                            val build = Router.getInstance().build(route).navigation()
                            build
                                ?: throw NullPointerException(StringDecoder.decode("", ""))
                            build as Fragment
                        }
                    }
                    Log.d(StringDecoder.decode("", ""),
                        (StringDecoder.decode("", "") + fourthFragment!!.javaClass.simpleName)
                    )
                    transaction.add(R.id.content_frame, fourthFragment!!)
                }
                transaction.show(fourthFragment!!)
                selectedTab = fourthFragment
            }

            TAB_FIFTH -> {
                if (fifthFragment == null) {
                    // The fifth and sixth tabs differ only in their maps, mapOfKeysH and
                    // mapOfKeysF; both take the WebViewFragment arguments from buildExtrasBundle.
                    val map = UiCodeMapper.mapOfKeysH()
                    var first: String? = null
                    map.forEach {
                        if (it.key == AppConfig.defaultKey) {
                            first = it.key
                            return@forEach
                        }
                    }
                    fifthFragment = when {
                        first == null -> DefaultFragment()
                        map.getValue(first!!).isEmpty() -> {
                            val buildExtrasBundle = UiCodeMapper.buildExtrasBundle(first!!)
                            WebViewFragment().apply {
                                if (buildExtrasBundle != null) {
                                    arguments = buildExtrasBundle
                                }
                            }
                        }
                        else -> {
                            var route = map.getValue(first!!)
                            val build = Router.getInstance().build(route).navigation()
                            build
                                ?: throw NullPointerException(StringDecoder.decode("", ""))
                            build as Fragment
                        }
                    }
                    Log.d(
                        StringDecoder.decode("", ""),
                        (StringDecoder.decode("", "") + fifthFragment!!.javaClass.simpleName)
                    )
                    transaction.add(R.id.content_frame, fifthFragment!!)
                }
                transaction.show(fifthFragment!!)
                selectedTab = fifthFragment
            }

            TAB_SIXTH -> {
                if (sixthFragment == null) {
                    val map = UiCodeMapper.mapOfKeysF()
                    var first: String? = null
                    map.forEach {
                        if (it.key == AppConfig.defaultKey) {
                            first = it.key
                            return@forEach
                        }
                    }
                    sixthFragment = when {
                        first == null -> DefaultFragment()
                        map.getValue(first!!).isEmpty() -> {
                            val buildExtrasBundle = UiCodeMapper.buildExtrasBundle(first!!)
                            WebViewFragment().apply {
                                if (buildExtrasBundle != null) {
                                    arguments = buildExtrasBundle
                                }
                            }
                        }
                        else -> {
                            var route = map.getValue(first!!)
                            val build = Router.getInstance().build(route).navigation()
                            build
                                ?: throw NullPointerException(StringDecoder.decode("", ""))
                            build as Fragment
                        }
                    }
                    Log.d(
                        StringDecoder.decode("", ""),
                        (StringDecoder.decode("", "") + sixthFragment!!.javaClass.simpleName)
                    )
                    transaction.add(R.id.content_frame, sixthFragment!!)
                }
                transaction.show(sixthFragment!!)
                selectedTab = sixthFragment
            }
        }

        // 提交事务
        transaction.commitAllowingStateLoss()
        
        // 将选中的Fragment标记为可见
        selectedTab?.let {
            // commitAllowingStateLoss does not run the transaction immediately. A fragment added
            // during this call may therefore not yet report isAdded, and then its hint is not set
            // to true here; a cached fragment that is already added does get it.
            if (it.isAdded) {
                it.setUserVisibleHint(true)
            }
        }
        
        // 其余已添加的Fragment标记为不可见
        fragmentManager.fragments.forEach {
            // Walks every fragment in the manager, including ones this class does not track, and
            // clears their hint. With no selected tab, every added fragment is cleared.
            if (it != selectedTab && it.isAdded) {
                it.setUserVisibleHint(false)
            }
        }
    }
}

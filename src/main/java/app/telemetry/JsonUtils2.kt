package app.telemetry

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import app.binding.BindingSource
import app.binding.BindingTarget
import app.format.StringBuilderHelper
import app.log.LoggerFactory
import app.telemetry.Strings

import com.bytedance.applog.R

import java.io.BufferedReader
import java.io.Closeable
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.LinkedList
import java.util.Locale
import java.util.UUID

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtils2 {
    @JvmField
    var processName: String? = null

    @JvmStatic fun validateParams(params: EventParams?, event: JSONObject) {
    }

    @JvmStatic fun putAllJson(target: JSONObject?, source: JSONObject?): JSONObject? {
        if (source != null) {
            try {
                val it = source.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    target!!.put(key, source.opt(key))
                }
            } catch (e: Throwable) {
                LoggerFactory.getLogger().logError(Strings.decode("", ""), e)
            }
        }
        return target
    }

    @JvmStatic fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Throwable) {
                LoggerFactory.getLogger().logError(Strings.decode("", ""), e)
            }
        }
    }

    @JvmStatic fun isNotEmpty(value: String?): Boolean {
        return value != null && value.isNotEmpty()
    }

    @JvmStatic fun isEmptyString(value: String?): Boolean {
        return !isNotEmpty(value)
    }

    @JvmStatic fun isEqualOrEmpty(a: String?, b: String?): Boolean {
        val bothEmpty = (TextUtils.isEmpty(a) && TextUtils.isEmpty(b))
        val equal = a != null && a == b
        return (bothEmpty || equal)
    }

    @JvmStatic fun closeCursor(cursor: Cursor?) {
        if (cursor != null) {
            try {
                cursor.close()
            } catch (e: Throwable) {
                LoggerFactory.getLogger().logError(Strings.decode("", ""), e)
            }
        }
    }

    @JvmStatic fun isNonZeroValue(value: String?): Boolean {
        if (TextUtils.isEmpty(value)
            || Strings.decode("", "").equals(value, true)
            || Strings.decode("", "").equals(value, true)
        ) {
            return false
        }
        var index = 0
        var allZeros = true
        while (true) {
            if (index >= value!!.length) break
            if (value[index] != '0') {
                allZeros = false
                break
            }
            index++
        }
        return !allZeros
    }

    @JvmStatic fun withSignature(params: JSONObject?): JSONObject? {
        if (params == null) {
            return null
        }
        val signed = JSONObject()
        putAllJson(signed, params)
        try {
            val signature = DeviceUtils.computeSignature(signed.optJSONObject(Strings.decode("", "")))
            if (!TextUtils.isEmpty(signature)) {
                signed.put(Strings.decode("", ""), signature)
            }
        } catch (e: Throwable) {
            LoggerFactory.getLogger().logError(Strings.decode("", ""), e)
        }
        return signed
    }

    @JvmStatic fun setHighlighted(view: View, highlighted: Boolean) {
        val color = if (highlighted) -65536 else -256
        if (view is ImageView && view.drawable is HighlightDrawable) {
            val hd = view.drawable as HighlightDrawable
            hd.paint.color = color
        }
        if (view.background is HighlightDrawable) {
            val hd = view.background as HighlightDrawable
            hd.paint.color = color
        }
        view.invalidate()
    }

    @JvmStatic fun clearHighlighted(view: View) {
        if (view is ImageView && view.drawable is HighlightDrawable) {
            val hd = view.drawable as HighlightDrawable
            view.setImageDrawable(hd.original)
        }
        if (view.background is HighlightDrawable) {
            val hd = view.background as HighlightDrawable
            view.background = hd.original
        }
    }

    @JvmStatic fun mergeJson(defaults: JSONObject?, target: JSONObject?): JSONObject? {
        var result = target
        if (defaults == null) {
            return result
        }
        val it = defaults.keys()
        try {
            while (it.hasNext()) {
                val key = it.next()
                result!!.put(key, defaults.opt(key))
            }
        } catch (e: JSONException) {
            LoggerFactory.getLogger().logWithTags(
                listOf(Strings.decode("", "")),
                Strings.decode("", ""),
                e
            )
        }
        return result
    }

    @JvmStatic fun isSameNullness(a: Any?, b: Any?): Boolean {
        if (a == null && b != null) return false
        return !(a != null && b == null)
    }

    @JvmStatic fun isJsonEqual(a: JSONObject?, b: JSONObject?): Boolean {
        if (a != null && b != null) {
            return a.toString() == b.toString()
        }
        if (a === b) return true
        return a != null && a == b
    }

    @Throws(JSONException::class)
    @JvmStatic fun isJsonValueEqual(a: Any?, b: Any?, key: String?): Boolean {
        if (!isSameNullness(a, b)) {
            return false
        }
        if (a is JSONObject) {
            return b is JSONObject && isJsonObjectEqual(a, b, key)
        }
        if (a is JSONArray) {
            val other = b as? JSONArray ?: return false
            if (isSameNullness(a, other)) {
                // Arrays are equal when they hold the same elements the same number of times, in any order
                val counts = HashMap<Any?, Int>()
                for (i in 0 until a.length()) {
                    val item = a.get(i)
                    counts[item] = if (counts.containsKey(item) && counts[item] != null) counts[item]!! + 1 else 1
                }
                val otherCounts = HashMap<Any?, Int>()
                for (i in 0 until other!!.length()) {
                    val item = other.get(i)
                    otherCounts[item] = if (otherCounts.containsKey(item) && otherCounts[item] != null) otherCounts[item]!! + 1 else 1
                }
                if (counts.size == otherCounts.size) {
                    for ((entryKey, entryValue) in counts) {
                        if (entryValue != otherCounts[entryKey]) {
                            return false
                        }
                    }
                    return true
                }
            }
            return false
        }
        if (a!!.javaClass != b!!.javaClass) {
            return false
        }
        val first = a.toString()
        val second = b.toString()
        return isSameNullness(first, second) && first == second
    }

    @Throws(JSONException::class)
    @JvmStatic fun isJsonObjectEqual(a: JSONObject?, b: JSONObject?, key: String?): Boolean {
        if (!isSameNullness(a, b)) {
            return false
        }
        if (a != null && a.length() != b!!.length()) {
            return false
        }
        val keys = a!!.keys()
        var equal = true
        while (keys.hasNext()) {
            val name = keys.next()
            equal = isJsonValueEqual(a.get(name), b!!.get(name), name)
            if (!equal) {
                break
            }
        }
        return equal
    }

    @Synchronized
    @JvmStatic fun generateUuid(): String {
        return UUID.randomUUID()
            .toString()
            .replace(Strings.decode("", ""), "")
            .lowercase(Locale.getDefault()) + System.currentTimeMillis()
    }

    @JvmStatic fun isInstanceOfAny(obj: Any?, vararg classNames: String): Boolean {
        if (classNames.isEmpty()) return false
        return classNames.any { name -> loadClass(name)?.isInstance(obj) ?: false }
    }

    @JvmStatic fun findClass(vararg classNames: String): Class<*>? {
        if (classNames.isEmpty()) return null
        for (n in classNames) {
            val c = loadClass(n)
            if (c != null) return c
        }
        return null
    }

    @JvmStatic fun loadClass(name: String): Class<*>? {
        return try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    @JvmStatic fun getActivity(context: Context): Activity? {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }

    @JvmStatic fun createBinding(source: BindingSource?, target: BindingTarget?): Binding {
        return Binding(source, target, null)
    }

    @JvmStatic fun <T> containsInstance(array: Array<T>, target: T): Boolean {
        var found = false
        for (c in array) {
            if (c === target) {
                found = true
                break
            }
        }
        return found
    }

    @Throws(JSONException::class)
    @JvmStatic fun isValidTypes(
        params: JSONObject?,
        arg1: Array<Class<*>>?,
        arg2: Array<Class<*>>?
    ): Boolean {
        if (params == null) {
            return false
        }
        var ok = true
        val keys = params.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = params.get(key)
            if (value == null) {
                ok = false
                break
            }
            if (value is JSONArray) {
                var j = 0
                while (j < value.length()) {
                    val elem = value.get(j)
                    if (arg2 != null && !containsInstance(arg2, elem.javaClass)) {
                        return false
                    }
                    j++
                }
                continue
            }
            if (arg1 != null && !containsInstance(arg1, value.javaClass)) { ok = false; break }
        }
        return ok
    }

    @JvmStatic fun warnIfNull(value: Any?, message: String?): Boolean {
        return logIfTrue(value == null, message)
    }

    @JvmStatic fun getBooleanLabel(flag: Boolean): String {
        return if (flag) {
            Strings.decode("", "")
        } else {
            Strings.decode("", "")
        }
    }

    @JvmStatic fun endTransactionSafely(db: SQLiteDatabase?) {
        if (db != null) {
            try {
                db.endTransaction()
            } catch (t: Throwable) {
                LoggerFactory.getLogger().logError(
                    Strings.decode("", ""), t
                )
            }
        }
    }

    @JvmStatic fun toStringOrEmpty(value: Any?): String {
        return value?.toString() ?: ""
    }

    @JvmStatic fun getEmptyList(): List<Any> {
        return emptyList()
    }

    @JvmStatic fun logIfTrue(condition: Boolean, message: String?): Boolean {
        if (!condition) return false
        LoggerFactory.getLogger().logWarning(Strings.decode("", ""), null, message)
        return true
    }

    @JvmStatic fun isValidHexId(str: String?): Boolean {
        val len = str?.length ?: 0
        if (len < 13 || len > 128) return false
        for (i in 0 until len) {
            val c = str!![i]
            if ((c !in '0'..'9') && (c !in 'a'..'f') && (c !in 'A'..'F') && c != '-') return false
        }
        return true
    }

    @JvmStatic fun isViewShown(view: View?): Boolean {
        var visible = isViewVisible(view)
        if (!visible) return visible
        var parent = view!!.parent
        while (parent != null) {
            if (parent is View) {
                val parentView = parent
                visible = isViewVisible(parentView)
                if (!visible) return visible
            } else {
                return visible
            }
            parent = parent.parent
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
    @JvmStatic fun isViewVisible(view: View?): Boolean {
        var result = false
        if (view == null) {
            return false
        }
        if (WindowTypes.isSystemWindow(view)) {
            return true
        }
        if (view.width > 0 && view.height > 0 && (view.alpha > 0.0f) && view.getLocalVisibleRect(
                Rect()
            )
        ) {
            if (0 != view.visibility && view.animation != null && view.animation.fillAfter) {
                return true
            } else {
                if (0 == view.visibility) {
                    result = true
                }
            }
        }
        return result
    }

    @JvmStatic fun getProcessName(): String? {
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }
        var value: String? = null
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(
                InputStreamReader(
                    FileInputStream(
                        Strings.decode("", "") + Process.myPid() +
                                Strings.decode("", "")
                    ),
                    Strings.decode("", "")
                )
            )
            val builder = StringBuilder()
            while (true) {
                val ch = reader.read()
                if (ch <= 0) break
                builder.append(ch.toChar())
            }
            value = builder.toString()
        } catch (ignored: Throwable) {
        } finally {
            closeQuietly(reader)
        }
        processName = value
        LoggerFactory.getLogger().logDebug(
            (StringBuilderFactory.create(Strings.decode("", "")))
                .append(processName).toString()
        )
        return processName
    }

    @JvmStatic fun buildViewInfo(view: View, isValid: Boolean): SyncEvent? {
        val activity = getActivity(view.context)
        if (null == activity) {
            val windowId = ViewTextCollector.getViewDisplayId(view)
            if (ViewTextCollector.isOnDisplay(view.context, windowId)) {
                return null
            }
        }
        if (isValid && ViewTextCollector.isIgnoredView(view)) {
            return null
        }
        val viewChain = ArrayList<View>(8)
        var viewParent = view.parent
        viewChain.add(view)
        while (viewParent is ViewGroup) {
            (viewChain as MutableList<View>).add(viewParent)
            viewParent = viewParent.parent
        }
        val chainSize = viewChain.size
        val rootView = viewChain[chainSize - 1]

        WindowTypes.ensureLoaded()
        var screen: String
        run {
            val rootLayoutParams = rootView.layoutParams
            if (rootLayoutParams is WindowManager.LayoutParams) {
                val rootParamType = rootLayoutParams.type
                if (rootParamType == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                    screen = Strings.decode("", "")
                    return@run
                } else if (rootParamType < WindowManager.LayoutParams.LAST_APPLICATION_WINDOW &&
                    rootView.javaClass == WindowTypes.panelWindowClass
                ) {
                    screen = Strings.decode("", "")
                    return@run
                } else if (rootParamType < WindowManager.LayoutParams.LAST_SUB_WINDOW &&
                    rootView.javaClass == WindowTypes.subWindowClass
                ) {
                    screen = Strings.decode("", "")
                    return@run
                } else if (rootParamType < WindowManager.LayoutParams.LAST_SYSTEM_WINDOW) {
                    screen = Strings.decode("", "")
                    return@run
                }
            }
            val rootClass = rootView.javaClass
            if (rootClass == WindowTypes.panelWindowClass) {
                screen = Strings.decode("", "")
            } else if (rootClass == WindowTypes.subWindowClass) {
                screen = Strings.decode("", "")
            } else {
                screen = Strings.decode("", "")
            }
        }

        var name = screen
        var isRVItem = false
        if (!WindowTypes.isSystemWindow(rootView)) {
            if (rootView.parent !is View) {
                name = StringBuilderHelper.create(name).append(Strings.decode("", "")).append(ViewTextCollector.getClassName(rootView.javaClass)).toString()
                val rootResName = ViewTextCollector.getViewResourceName(rootView, false)
                if (rootResName != null) {
                    isRVItem = rootView.getTag(84159242) != null
                    name = androidx.appcompat.view.a_2.a("eQ==\n", "WiMXHWe1Xc8=\n", StringBuilderHelper.create(name), rootResName)
                }
            }
        }

        var pathTail = name
        var pathIds: ArrayList<String>? = null
        var pathClasses = pathTail
        var itemText: String? = null
        if (rootView is ViewGroup) {
            var prevParent: ViewGroup = rootView
            for (i in chainSize - 2 downTo 0) {
                val child = viewChain[i]
                val childTag = child.getTag(R.id.applog_tag_view_name)
                if (childTag != null) {
                    pathTail = Strings.decode("", "") + childTag
                    pathClasses = StringBuilderHelper.create(pathClasses).append(Strings.decode("", "")).append(childTag).toString()
                } else {
                    val parentClass = prevParent
                    val viewClassName = ViewTextCollector.getClassName(child.javaClass)
                    val viewIndex = prevParent.indexOfChild(child)
                    var relativeViewIndex = viewIndex
                    if ((ViewClassChecker.hasWebPlugin && parentClass is ViewPager) || ViewClassChecker.isX5Object(parentClass)) {
                        relativeViewIndex = try {
                            view.javaClass.getMethod(Strings.decode("", "")).invoke(view) as Int
                        } catch (e: Throwable) {
                            prevParent.indexOfChild(child)
                        }
                    } else if (parentClass is AdapterView<*>) {
                        relativeViewIndex += parentClass.firstVisiblePosition
                    } else {
                        if (ViewClassChecker.isRecyclerView(parentClass) || ViewClassChecker.isTbsCompatible(parentClass) || ViewClassChecker.reflectionReady && ViewClassChecker.webViewClass!!.isAssignableFrom(
                                parentClass.javaClass
                            )
                        ) {
                            val adapterPosition = if (ViewClassChecker.isRecyclerView(parentClass)) {
                                (parentClass as RecyclerView).getChildAdapterPosition(child)
                            } else if (ViewClassChecker.isTbsCompatible(parentClass)) {
                                var resolved: Int? = try {
                                    child.javaClass.getMethod(Strings.decode("", "")).invoke(child) as Int
                                } catch (e: Throwable) {
                                    null
                                }
                                if (resolved == null) {
                                    resolved = try {
                                        child.javaClass.getMethod(Strings.decode("", "")).invoke(child) as Int
                                    } catch (e: Throwable) {
                                        null
                                    }
                                }
                                resolved ?: -1
                            } else if (!ViewClassChecker.reflectionReady) {
                                -1
                            } else {
                                try {
                                    if (parentClass.javaClass == ViewClassChecker.webViewClass) {
                                        ViewClassChecker.viewMethod!!.invoke(parentClass, child) as Int
                                    } else {
                                        -1
                                    }
                                } catch (t: Throwable) {
                                    LoggerFactory.getLogger().logError(
                                        Strings.decode("",
                                            ""), t
                                    )
                                    -1
                                }
                            }
                            // Without an adapter position the plain child index is kept
                            if (adapterPosition >= 0) {
                                relativeViewIndex = adapterPosition
                            }
                        }
                    }

                    if (parentClass is ExpandableListView) {
                        val packedGroup = parentClass.getExpandableListPosition(relativeViewIndex)
                        val packedType = ExpandableListView.getPackedPositionType(packedGroup)
                        if (packedType == 2) {
                            if (relativeViewIndex < parentClass.headerViewsCount) {
                                pathTail = StringBuilderHelper.create(pathTail)
                                    .append(Strings.decode("", ""))
                                    .append(relativeViewIndex)
                                    .append(Strings.decode("", ""))
                                    .append(viewClassName)
                                    .append(Strings.decode("", "")).toString()
                                val builder = StringBuilderHelper.create(pathClasses)
                                    .append(Strings.decode("", ""))
                                    .append(relativeViewIndex)
                                    .append(Strings.decode("", ""))
                                    .append(viewClassName)
                                pathClasses = androidx.appcompat.widget.a_2.a("Lrkh\n", "dYl8r4tSuX4=\n", builder)
                            } else {
                                val relativeIndex = relativeViewIndex -
                                        (parentClass.count - parentClass.footerViewsCount)
                                pathTail = StringBuilderHelper.create(pathTail)
                                    .append(Strings.decode("", ""))
                                    .append(relativeIndex)
                                    .append(Strings.decode("", ""))
                                    .append(viewClassName)
                                    .append(Strings.decode("", "")).toString()
                                val builder = StringBuilderHelper.create(pathClasses)
                                    .append(Strings.decode("", ""))
                                    .append(relativeIndex)
                                    .append(Strings.decode("", ""))
                                    .append(viewClassName)
                                pathClasses = androidx.appcompat.widget.a_2.a("edjo\n", "Iui1dihqy+w=\n", builder)
                            }
                        } else {
                            val groupIndex = ExpandableListView.getPackedPositionGroup(packedGroup)
                            val groupKey = ExpandableListView.getPackedPositionChild(packedGroup)
                            if (groupKey != -1) {
                                if (pathIds == null) {
                                    pathIds = ArrayList<String>(4)
                                }
                                pathIds!!.add(groupIndex.toString())
                                pathIds!!.add(groupKey.toString())
                                pathClasses = pathClasses + Strings.decode("", "") + viewClassName +
                                        Strings.decode("", "")
                                pathTail = androidx.appcompat.widget.a_2.a(
                                    "nGp6\n",
                                    "x1onRqKzP8Y=\n",
                                    StringBuilderHelper.create(pathTail)
                                        .append(Strings.decode("", ""))
                                        .append(groupIndex)
                                        .append(Strings.decode("", ""))
                                        .append(groupKey)
                                        .append(Strings.decode("", ""))
                                        .append(viewClassName)
                                )
                            } else {
                                if (pathIds == null) {
                                    pathIds = ArrayList<String>(4)
                                }
                                pathIds!!.add(groupIndex.toString())
                                pathClasses = pathClasses + Strings.decode("", "") + viewClassName +
                                        Strings.decode("", "")
                                pathTail = StringBuilderHelper.create(pathTail)
                                    .append(Strings.decode("", ""))
                                    .append(groupIndex)
                                    .append(Strings.decode("", ""))
                                    .append(viewClassName)
                                    .append(Strings.decode("", "")).toString()
                            }
                        }
                    } else if (parentClass is AdapterView<*>
                            || ViewClassChecker.isRecyclerView(parentClass)
                            || ViewClassChecker.hasWebPlugin && parentClass is ViewPager
                            || ViewClassChecker.isTbsCompatible(parentClass)
                            || ViewClassChecker.isX5Object(parentClass)) {
                        val rawList = parentClass.getTag(84159247)
                        if (rawList is List<*>) {
                            val titles = rawList
                            if (titles.size > 0) {
                                val slot = relativeViewIndex % titles.size
                                relativeViewIndex = slot.toInt()
                                itemText = ViewTextCollector.truncate(titles[relativeViewIndex] as String)
                            }
                        }

                        if (pathIds == null) {
                            pathIds = ArrayList<String>(4)
                        }
                        pathIds!!.add(relativeViewIndex.toString())
                        pathClasses = pathClasses + Strings.decode("", "") + viewClassName + Strings.decode("", "")
                        pathTail = StringBuilderHelper.create(pathTail)
                            .append(Strings.decode("", ""))
                            .append(viewClassName)
                            .append(Strings.decode("", ""))
                            .append(relativeViewIndex)
                            .append(Strings.decode("", "")).toString()
                    } else {
                        if (!(ViewClassChecker.hasSystemWeb && parentClass is SwipeRefreshLayout)
                                && !(ViewClassChecker.hasTbsExtra && isInstanceOfAny(parentClass,
                                    Strings.decode("", "")
                                ))
                            ) {
                            pathTail = StringBuilderHelper.create(pathTail)
                                .append(Strings.decode("", ""))
                                .append(viewClassName)
                                .append(Strings.decode("", ""))
                                .append(relativeViewIndex)
                                .append(Strings.decode("", "")).toString()
                            pathClasses = StringBuilderHelper.create(pathClasses)
                                .append(Strings.decode("", ""))
                                .append(viewClassName)
                                .append(Strings.decode("", ""))
                                .append(relativeViewIndex)
                                .append(Strings.decode("", "")).toString()
                        } else {
                            pathTail = StringBuilderHelper.create(pathTail)
                                .append(Strings.decode("", ""))
                                .append(viewClassName)
                                .append(Strings.decode("", "")).toString()
                            pathClasses = StringBuilderHelper.create(pathClasses)
                                .append(Strings.decode("", ""))
                                .append(viewClassName)
                                .append(Strings.decode("", "")).toString()
                        }
                    }
                    val viewEntryName = ViewTextCollector.getViewResourceName(child, isRVItem)
                    if (viewEntryName != null) {
                        if (child.getTag(84159242) != null) {
                            isRVItem = true
                        }
                        pathTail = androidx.appcompat.view.a_2.a("PA==\n", "H4UU+TrPUlU=\n", StringBuilderHelper.create(pathTail), viewEntryName)
                        pathClasses = androidx.appcompat.view.a_2.a("Zg==\n", "RWPuGucGKS8=\n", StringBuilderHelper.create(pathClasses), viewEntryName)
                    }
                }
                if (child !is ViewGroup) {
                    break
                }
                prevParent = child
            }
        }

        var activityName: String? = ""
        var fragmentName: String? = ""
        val viewId = ViewTextCollector.getViewDisplayId(view)
        if (ViewTextCollector.isOnDisplay(view.context, viewId)) {
            var owner: Any? = null
            for (tracker in ActivityTracker.viewTrackers.values) {
                if (tracker != null && tracker.reference.get() != null) {
                    val candidate = tracker.reference.get()
                    val candidateView = FragmentUtils.getFragmentView(candidate)
                    if (candidateView != null && candidateView.findViewById<View>(view.id) != null) {
                        owner = candidate
                        break
                    }
                }
            }
            if (owner != null) {
                activityName = owner.javaClass.name
                fragmentName = FragmentUtils.getFragmentName(owner)
            } else {
                if (activity != null) {
                    activityName = activity.javaClass.name
                } else {
                    val current = ActivityTracker.current
                    activityName = if (current != null) current.userId else ""
                }
                fragmentName = FragmentUtils.getFragmentName(activity)
            }
        } else {
            if (ActivityTracker.activityStacks.containsKey(viewId)) {
                val currentViewStack = ActivityTracker.activityStacks.get(viewId) as LinkedList<TrackEvent>?
                if (currentViewStack != null && currentViewStack.isNotEmpty()) {
                    activityName = currentViewStack.last().userId
                }
            }
            fragmentName = FragmentUtils.getFragmentName(activity)
        }

        val viewWidth = view.width
        val viewHeight = view.height
        val tagId = view.getTag(R.id.applog_tag_view_id) as String?
        val idValue: String
        if (tagId != null && !TextUtils.isEmpty(tagId)) {
            idValue = tagId
        } else {
            if (view.id != View.NO_ID) {
                idValue = try {
                    view.resources.getResourceEntryName(view.id)
                } catch (ign: Resources.NotFoundException) {
                    ""
                } catch (e: Throwable) {
                    LoggerFactory.getLogger().logWithTags(
                        listOf(Strings.decode("", "")),
                        Strings.decode("", ""),
                        e
                    )
                    ""
                }
            } else {
                idValue = ""
            }
        }
        val viewTypeStr = getViewType(view)
        val centerX = viewWidth / 2
        val centerY = viewHeight / 2
        val viewTexts = ViewTextCollector.getViewTexts(view, itemText)

        return SyncEvent(
            activityName,
            fragmentName,
            pathClasses,
            idValue,
            viewTypeStr,
            viewWidth,
            viewHeight,
            centerX,
            centerY,
            viewTexts,
            pathIds
        )
    }

    @JvmStatic fun getViewType(view: View?): String? {
        if (view == null) {
            return ""
        }
        if (view is CheckBox) {
            return Strings.decode("", "")
        } else if (view is RadioButton) {
            return Strings.decode("", "")
        } else if (view is ToggleButton) {
            return Strings.decode("", "")
        } else if (view is CompoundButton) {
            var cbValue = ""
            if (isInstanceOfAny(view, Strings.decode("", ""))) {
                cbValue = Strings.decode("", "")
            } else if (isInstanceOfAny(view,
                    Strings.decode("", ""),
                    Strings.decode("", ""))) {
                cbValue = Strings.decode("", "")
            }
            return cbValue
        } else if (view is Button) {
            return Strings.decode("", "")
        } else if (view is CheckedTextView) {
            return Strings.decode("", "")
        } else if (view is TextView) {
            return Strings.decode("", "")
        } else if (view is ImageView) {
            return Strings.decode("", "")
        } else if (view is RatingBar) {
            return Strings.decode("", "")
        } else if (view is SeekBar) {
            return Strings.decode("", "")
        } else if (view is Spinner) {
            return Strings.decode("", "")
        } else {
            var isMatchingClass = false
            try {
                val matchedClass = findClass(
                    Strings.decode("", ""),
                    Strings.decode("", "")
                )
                if (matchedClass != null) {
                    isMatchingClass = matchedClass.isAssignableFrom(view.javaClass)
                }
            } catch (err: Throwable) {
                LoggerFactory.getLogger().logWithTags(
                    listOf(Strings.decode("", "")),
                    Strings.decode("", ""),
                    err
                )
                isMatchingClass = false
            }
            if (isMatchingClass) {
                return Strings.decode("", "")
            } else if (isInstanceOfAny(view,
                    Strings.decode("", ""),
                    Strings.decode("", ""))) {
                return Strings.decode("", "")
            } else if (view is ViewGroup) {
                if (isInstanceOfAny(view,
                        Strings.decode("", ""),
                        Strings.decode("", ""))) {
                    return Strings.decode("", "")
                } else if (isInstanceOfAny(view,
                        Strings.decode("", ""),
                        Strings.decode("", ""))) {
                    return Strings.decode("", "")
                }
            }
            return try {
                view.javaClass.getCanonicalName()
            } catch (t: Throwable) {
                LoggerFactory.getLogger().logWithTags(
                    listOf(Strings.decode("", "")),
                    Strings.decode("", ""),
                    t
                )
                ""
            }
        }
    }

    @JvmStatic fun getViewDescription(view: View?): String? {
        return if (view == null) {
            null
        } else {
            getViewType(view) + Strings.decode("", "") + view.hashCode()
        }
    }

    @JvmStatic fun getDefaultKeys(): List<String> {
        return listOf(
            Strings.decode("", ""),
            Strings.decode("", "")
        )
    }

    @JvmStatic fun isEqual(a: String?, b: String?): Boolean = TextUtils.equals(a, b)

    @JvmStatic fun isBlank(value: String?): Boolean = value == null || value.trim().isEmpty()

    @JvmStatic fun isEmpty(value: String?): Boolean = TextUtils.isEmpty(value)

    /** An id stands for "none" when it is empty or all zeros. */
    @JvmStatic fun isBlankId(value: String?): Boolean = !isNonZeroValue(value)

    @JvmStatic fun copyOf(json: JSONObject?): JSONObject = if (json == null) JSONObject() else JSONObject(json.toString())

    /** The text as stored in the cache: Base64 of its UTF-8 bytes. */
    @JvmStatic fun encodeValue(value: String?): String? =
        if (value == null) null else android.util.Base64.encodeToString(value.toByteArray(), android.util.Base64.NO_WRAP)

    /** A key for a view that lasts as long as the view (its class and identity). */
    @JvmStatic fun getViewId(view: View): String = view.javaClass.name + "@" + System.identityHashCode(view)

    @JvmStatic fun wrapListener(listener: app.api.EventListener?, matcher: app.api.EventMatcher?): app.api.EventListener? =
        if (listener == null) null else MatchingEventListener(listener, matcher)
}

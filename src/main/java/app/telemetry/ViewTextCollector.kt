package app.telemetry

import android.content.Context
import android.content.res.Resources
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** What the click and exposure events say of a view: its window's display, names, texts; whether it is ignored. */
object ViewTextCollector {
    private const val MAX_TEXT = 100

    @JvmStatic
    fun getViewDisplayId(view: View): Int = view.display?.displayId ?: Display.DEFAULT_DISPLAY

    /** Whether [displayId] is the device's own screen (views elsewhere belong to presentations). */
    @JvmStatic
    fun isOnDisplay(context: Context?, displayId: Int): Boolean = displayId == Display.DEFAULT_DISPLAY

    /** Whether an instance was told to ignore the view (ignoreView, addIgnoredViewClasses). */
    @JvmStatic
    fun isIgnoredView(view: View?): Boolean = view != null && AppLogInstance.INSTANCES.any { it.isViewIgnored(view) }

    @JvmStatic
    fun getClassName(cls: Class<*>): String = cls.simpleName.ifEmpty { cls.name }

    /** The view's id name, or null when it has none (list items only use ids of their own layout). */
    @JvmStatic
    fun getViewResourceName(view: View, isListItem: Boolean): String? {
        if (view.id == View.NO_ID || (isListItem && view.id ushr 24 == 0x01)) return null
        return try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    @JvmStatic
    fun truncate(text: String?): String? = if (text != null && text.length > MAX_TEXT) text.substring(0, MAX_TEXT) else text

    /** The texts shown in the view and its children (the list item's own text first when given). */
    @JvmStatic
    fun getViewTexts(view: View, itemText: String?): ArrayList<String> {
        val texts = ArrayList<String>()
        if (!itemText.isNullOrEmpty()) texts.add(itemText)
        collect(view, texts)
        return texts
    }

    private fun collect(view: View, out: ArrayList<String>) {
        if (out.size >= 10) return
        if (view is TextView) {
            val t = view.text?.toString()
            if (!t.isNullOrEmpty()) out.add(truncate(t)!!)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        }
    }
}

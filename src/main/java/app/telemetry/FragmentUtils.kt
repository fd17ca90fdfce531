package app.telemetry

import android.app.Activity
import android.view.View

/** Reads the view and the name of a fragment (framework or androidx) without depending on either. */
object FragmentUtils {
    @JvmStatic
    fun getFragmentView(fragment: Any?): View? {
        if (fragment == null) return null
        return try {
            fragment.javaClass.getMethod("getView").invoke(fragment) as? View
        } catch (e: ReflectiveOperationException) {
            null
        }
    }

    /** The fragment's class name; for an activity, its first visible fragment's, or "". */
    @JvmStatic
    fun getFragmentName(owner: Any?): String {
        if (owner == null) return ""
        if (owner is Activity) {
            val manager = (owner as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager ?: return ""
            return manager.fragments.firstOrNull { it.isVisible }?.javaClass?.name ?: ""
        }
        return owner.javaClass.name
    }
}

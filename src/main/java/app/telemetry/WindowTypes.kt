package app.telemetry

import android.view.View

/** The framework's window root classes that click paths name: popup (panel) and sub windows. */
object WindowTypes {
    @JvmField
    var panelWindowClass: Class<*>? = null

    @JvmField
    var subWindowClass: Class<*>? = null

    @Volatile
    private var loaded = false

    @JvmStatic
    fun ensureLoaded() {
        if (loaded) return
        panelWindowClass = JsonUtils2.loadClass("android.widget.PopupWindow\$PopupDecorView")
        subWindowClass = JsonUtils2.loadClass("android.widget.PopupWindow\$PopupBackgroundView")
        loaded = true
    }

    /** Whether the view's root is a system window (a toast, the input method) rather than the app's. */
    @JvmStatic
    fun isSystemWindow(view: View?): Boolean {
        val root = view?.rootView ?: return false
        val params = root.layoutParams as? android.view.WindowManager.LayoutParams ?: return false
        return params.type >= android.view.WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW
    }
}

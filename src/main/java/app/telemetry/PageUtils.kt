/*
 * Decides what counts as a page for tracking. Activities always count, and each fragment class
 * counts only if it can be loaded.
 */
package app.telemetry

import android.app.Activity

/** What counts as a page (activities, fragments) and a page's title and path. */
object PageUtils {
    @JvmField
    val activityClasses: List<Class<*>> = listOf(Activity::class.java)

    @JvmField
    val fragmentClasses: List<Class<*>> = listOfNotNull(
        JsonUtils2.loadClass("androidx.fragment.app.Fragment"),
        JsonUtils2.loadClass("android.app.Fragment")
    )

    @JvmStatic
    fun getTitle(page: Any?): String {
        if (page is Activity) return page.title?.toString() ?: ""
        // For anything other than an activity, the title is that of its host activity, found by
        // calling getActivity reflectively. A reflective failure or a result that isn't an
        // activity gives an empty string.
        val host = try {
            page?.javaClass?.getMethod("getActivity")?.invoke(page) as? Activity
        } catch (e: ReflectiveOperationException) {
            null
        }
        return host?.title?.toString() ?: ""
    }

    @JvmStatic
    fun getPath(page: Any?): String = page?.javaClass?.name ?: ""
}

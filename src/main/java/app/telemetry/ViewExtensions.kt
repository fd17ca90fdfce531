package app.telemetry

import android.app.Activity
import android.content.Context
import android.view.View
import org.json.JSONObject

// The view helpers of JsonUtils2 in the shape the exposure tracker calls them.

fun buildViewInfo(view: View, isValid: Boolean): SyncEvent? = JsonUtils2.buildViewInfo(view, isValid)

fun isViewShown(view: View?): Boolean = JsonUtils2.isViewShown(view)

fun setHighlighted(view: View, highlighted: Boolean) = JsonUtils2.setHighlighted(view, highlighted)

fun clearHighlighted(view: View) = JsonUtils2.clearHighlighted(view)

fun Context.getActivity(): Activity? = JsonUtils2.getActivity(this)

/** Copies this object's fields into [target]. */
fun JSONObject.mergeJson(target: JSONObject?): JSONObject? = JsonUtils2.mergeJson(this, target)

fun View.isIgnoredView(): Boolean = ViewTextCollector.isIgnoredView(this)

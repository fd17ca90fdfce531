/*
 * Builds a vertical layout in code, with a 16-point title and a description, and puts the dialog
 * window at the top of the screen.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 系统权限弹窗出现时，在顶部说明申请该权限的用途
 */
class DescriptionDialog(
    context: Context,
    private val title: String,
    private val desc: String,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts 16dp to pixels. At density 2.0 this gives 32 px, and at 1.5 it gives 24 px; any
        // fraction is cut off by toInt.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = title; textSize = 16f })
            addView(TextView(context).apply { text = desc })
        }
        setContentView(layout)
        // Gravity is set on the window, so if there is no window the dialog keeps the default
        // position.
        window?.setGravity(Gravity.TOP)
    }
}

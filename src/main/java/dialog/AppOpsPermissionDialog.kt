/*
 * Shows a bound layout and can replace its title and description. Confirm dismisses the dialog and
 * then runs onDone; cancel only dismisses.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.dorlarex.touping.databinding.AppOpsDialogBinding

/**
 * 权限说明弹窗：确认后交给 onDone 去申请权限，取消则关闭
 */
class AppOpsPermissionDialog(
    context: Context,
    private val title: String = "",
    private val desc: String = "",
    private val onDone: () -> Unit,
) : Dialog(context) {

    private lateinit var binding: AppOpsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppOpsDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window is full width with its height fitted to the content; if there is no window,
        // the size is left as it is.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // An empty title or description keeps the text the layout already holds, which is what the
        // empty defaults rely on.
        if (title.isNotEmpty()) binding.text.text = title
        if (desc.isNotEmpty()) binding.description.text = desc
        binding.confirmButton.setOnClickListener {
            // The dialog is dismissed before onDone runs, so it is already closed even if onDone
            // throws.
            dismiss()
            onDone()
        }
        binding.cancel.setOnClickListener { dismiss() }
    }
}

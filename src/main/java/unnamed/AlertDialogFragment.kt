package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Builds a two-button alert: `alertDialog { setTitle(..); onConfirm { }; onCancel { } }.show(fm)`. */
fun FragmentActivity.alertDialog(init: AlertDialogFragment.() -> Unit): AlertDialogFragment =
    AlertDialogFragment().apply(init)

/** A question with a cancel and a confirm button; each button closes the dialog after its action. */
class AlertDialogFragment : DialogFragment() {

    private var title: String? = null
    private var cancelText = "取消"
    private var confirmText = "确定"
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    fun setTitle(title: String) {
        this.title = title
    }

    fun setCancelText(text: String) {
        cancelText = text
    }

    fun setConfirmText(text: String) {
        confirmText = text
    }

    fun onConfirm(action: () -> Unit) {
        confirmAction = action
    }

    fun onCancel(action: () -> Unit) {
        cancelAction = action
    }

    fun show(manager: FragmentManager) = show(manager, "AlertDialogFragment")

    // The title is the dialog's only text: it goes in the message area, where long sentences wrap.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(title)
            .setNegativeButton(cancelText) { _, _ -> cancelAction?.invoke() }
            .setPositiveButton(confirmText) { _, _ -> confirmAction?.invoke() }
            .create()
}

/*
 * Wraps the root view and the AlertDialog built by DialogFactory. Views are looked up in the root
 * by fixed ids: button1 is the positive button, button2 the negative one and dialog_message the
 * message text.
 */
package dialog

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import ui.TextViewHelper

open class DialogWrapper(private var rootView: View, private var dialog: AlertDialog) {
    /**
     * The view is looked up again on every access.
     */
    private val messageView: TextView get() = findView(R.id.dialog_message) as TextView

    fun dismiss() {
        dialog.dismiss()
    }

    fun findView(@IdRes id: Int): View {
        // A missing id throws a NullPointerException through !!.
        return rootView.findViewById(id)!!
    }

    fun getPositiveButton(): Button {
        return findView(R.id.button1) as Button
    }

    fun setDismissButton(@IdRes id: Int) {
        val okButton = rootView.findViewById<View>(id)!!
        okButton.setOnClickListener { v: View -> this.onDismissClick(v) }
    }

    private fun onDismissClick(v: View) {
        dialog.dismiss()
    }

    /**
     * Shows the icon in the content's icon view, or by the title when the content has none.
     */
    fun setIcon(@DrawableRes iconId: Int) {
        val icon = rootView.findViewById<View>(R.id.icon) as ImageView? ?: return dialog.setIcon(iconId)
        icon.setImageResource(iconId)
    }

    fun requestFocusOn(@IdRes id: Int) {
        // This searches the dialog window, not rootView, and silently skips ids that are not
        // found.
        val v = dialog.findViewById<View?>(id)
        v?.requestFocus()
    }

    fun setPositiveButton(res: Int, listener: View.OnClickListener?) {
        val okButton = findView(R.id.button1) as Button
        // The label is set from a string resource id.
        okButton.setText(res)
        okButton.setOnClickListener(listener)
    }

    fun setMessageRes(@StringRes messageId: Int) {
        TextViewHelper.setTextRes(messageView, messageId)
    }

    fun setMessage(message: String?) {
        messageView.text = message
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dialog.setOnDismissListener(listener)
    }

    fun setNegativeButton(res: Int, listener: View.OnClickListener?) {
        val okButton = findView(R.id.button2) as Button
        okButton.setText(res)
        okButton.setOnClickListener(listener)
    }

    fun setNegativeDismissButton(res: Int) {
        val okButton = findView(R.id.button2) as Button
        okButton.setText(res)
        // The negative button gets the label and closes the dialog with no further action.
        okButton.setOnClickListener(View.OnClickListener { v: View -> this.onDismissButtonClick(v) })
    }

    private fun onDismissButtonClick(v: View) {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }
}

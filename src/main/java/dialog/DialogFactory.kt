/*
 * Builds AlertDialogs from a vertical container that holds a content layout above an actions
 * layout, and returns them wrapped in DialogWrapper. The convenience creators layer a title,
 * message text, an icon or dismiss wiring on top of buildDialog. showOnce uses a boolean shared
 * preference so a dialog is shown at most once per key.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.preference.PreferenceManager
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import logging.Logger

object DialogFactory {
    fun createMessage(context: Context, contentLayoutId: Int): DialogWrapper {
        // A titleId of -1 fails the titleId > 0 check, so the dialog has no title.
        return buildDialog(context, -1, contentLayoutId, R.layout.dialog_confirm)
    }

    @JvmStatic
    @JvmOverloads
    fun buildDialog(
        context: Context,
        titleId: Int,
        contentLayoutId: Int,
        actionsLayoutId: Int = R.layout.dialog_confirm
    ): DialogWrapper {
        val builder = AlertDialog.Builder(context, R.style.AppDialogTheme)
        if (titleId > 0) {
            builder.setTitle(titleId)
        }
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        // -1 is MATCH_PARENT for both width and height.
        container.layoutParams = ViewGroup.LayoutParams(-1, -1)

        val padding = getThemePadding(context)
        // The bottom padding adds the elevation dimension to the theme padding.
        container.setPadding(
            padding, padding, padding,
            padding + context.getResources().getDimensionPixelSize(R.dimen.app_background_elevation)
        )

        // Inflating with attachToRoot false applies the container's layout params; both views are
        // then added in order, content first.
        val contentView = LayoutInflater.from(context).inflate(contentLayoutId, container, false)
        val actionsView = LayoutInflater.from(context).inflate(actionsLayoutId, container, false)
        // The top padding separates the buttons from the content.
        actionsView.setPadding(0, padding, 0, 0)

        container.addView(contentView)
        container.addView(actionsView)
        builder.setView(container)

        // Key events are only logged, never consumed
        builder.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
            onDialogKey(
                dialog,
                keyCode,
                event
            )
        }

        // The dialog is created but not shown; callers call show() on the wrapper.
        val dialog = builder.create()
        return DialogWrapper(container, dialog)
    }

    private fun onDialogKey(dialogInterface: DialogInterface?, keyCode: Int, key: KeyEvent): Boolean {
        Logger.debug("DialogKey: %s", key.toString())
        // Returning false leaves default key handling, such as back, to the dialog.
        return false
    }

    /**
     * typedValue.data from the resolved attribute is used as the style to read app_padding from;
     * if no value is found, the padding is -1.
     */
    private fun getThemePadding(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.app_padding, typedValue, true)
        val attributes = context.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.app_padding))
        val appPadding = attributes.getDimensionPixelSize(0, -1)
        attributes.recycle()
        return appPadding
    }

    @JvmStatic
    fun showOnce(context: Context, titleRes: Int, messageRes: Int, prefsShown: String?): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // If the flag is already set, nothing is shown and the result is false.
        if (prefs.getBoolean(prefsShown, false)) {
            return false
        }

        createOkDialog(context, titleRes, messageRes).show()

        // The flag is written right after show() and saved asynchronously by apply(), so it is
        // recorded whatever the user then does.
        val p = PreferenceManager.getDefaultSharedPreferences(context).edit()
        p.putBoolean(prefsShown, true)
        p.apply()
        return true
    }

    fun createOkDialog(context: Context, titleId: Int, messageId: Int): DialogWrapper {
        val confirm = createTitled(context, titleId, messageId, R.layout.dialog_ok)
        // The OK button only dismisses the dialog.
        confirm.setDismissButton(R.id.ok_button)
        return confirm
    }

    fun createTitled(context: Context, titleId: Int, messageId: Int, actions: Int): DialogWrapper {
        val confirm = buildDialog(context, titleId, R.layout.dialog_message, actions)
        confirm.setMessageRes(messageId)
        return confirm
    }

    fun createWithText(context: Context, titleId: Int, message: String?, actions: Int): DialogWrapper {
        val confirm = buildDialog(context, titleId, R.layout.dialog_message, actions)
        val myMessageView = confirm.findView(R.id.dialog_message) as TextView
        myMessageView.text = message
        return confirm
    }

    fun createWithIcon(context: Context, titleId: Int, iconId: Int): DialogWrapper {
        val confirm = buildDialog(context, titleId, R.layout.dialog_icon_message, R.layout.dialog_ok)
        confirm.setDismissButton(R.id.ok_button)
        confirm.setIcon(iconId)
        return confirm
    }

    fun createConfirm(context: Context, titleId: Int, messageId: Int): DialogWrapper {
        val confirm = createTitled(context, titleId, messageId, R.layout.dialog_confirm)
        // Only the positive button is wired to dismiss here; callers set any other button.
        confirm.setDismissButton(R.id.button1)
        return confirm
    }

    fun createConfirmWithText(context: Context, titleId: Int, message: String?): DialogWrapper {
        val confirm = createWithText(context, titleId, message, R.layout.dialog_confirm)
        // Same wiring as createConfirm, but with literal message text instead of a resource.
        confirm.setDismissButton(R.id.button1)
        return confirm
    }
}

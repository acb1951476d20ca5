/*
 * Shows the favorite dialog, prefilled from an optional bookmark, and passes save clicks to
 * FavoriteSaver, whose result decides whether onAdd runs. A failed save returns false without
 * dismissing, so the user can correct the fields.
 */
package app.download.dialog

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.downloader.DisplayUtils
import app.favorites.FavoritesStore
import app.prefs.Bookmark
import com.norberen.FerrariDownloader.R
import dialog.DialogFactory

object FavoriteEditor {
    fun show(activity: FragmentActivity, bookmark: Bookmark?, favoritesStore: FavoritesStore, edit: Boolean = false, onAdd: (() -> Unit)? = null) {
        val confirm = DialogFactory.createMessage(activity, R.layout.dialog_favorite)
        confirm.setNegativeDismissButton(R.string.label_cancel)
        confirm.setPositiveButton(
            R.string.label_save
        ) { v: View? ->
            if (FavoriteSaver.save(confirm, activity, edit, bookmark, favoritesStore)) {
                onAdd?.invoke()
            }
        }
        val editUrl = confirm.findView(R.id.edit_url) as EditText
        if (bookmark != null) {
            val editText = confirm.findView(R.id.edit_text) as EditText
            editText.setText(bookmark.title)
            editUrl.setText(bookmark.url)
        }

        editUrl.setImeActionLabel(
            activity.getString(R.string.action_add_bookmark),
            EditorInfo.IME_ACTION_DONE
        )
        // The Done action does not save; it moves focus to the save button and hides the keyboard,
        // and returning true consumes the action.
        editUrl.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            confirm.getPositiveButton().requestFocus()
            DisplayUtils.hideKeyboard(activity, editUrl)
            true
        }
        confirm.show()

        // Focus is requested after show(), so a prefilled bookmark that is being added starts with
        // the save button focused.
        if (bookmark != null && !edit) {
            confirm.requestFocusOn(R.id.button1)
        }
    }
}

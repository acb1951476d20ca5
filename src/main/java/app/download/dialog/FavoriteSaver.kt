/*
 * Validates the title and URL typed into the favorite dialog, then either updates the given
 * bookmark or adds a new favorite. It dismisses the dialog and returns true on success. On failure
 * it leaves the dialog open and moves focus to the field to correct.
 */
package app.download.dialog

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.downloader.UrlUtils
import app.favorites.FavoritesStore
import app.prefs.Bookmark
import com.norberen.FerrariDownloader.R
import dialog.DialogWrapper

object FavoriteSaver {
    @JvmStatic
    fun save(dialog: DialogWrapper, activity: Activity, isEdit: Boolean, bookmark: Bookmark?, favoritesStore: FavoritesStore): Boolean {
        return doSave(dialog, activity, isEdit, bookmark, favoritesStore)
    }

    private fun doSave(dialog: DialogWrapper, activity: Activity, isEdit: Boolean, bookmark: Bookmark?, favoritesStore: FavoritesStore): Boolean {
        val editText = dialog.findView(R.id.edit_text) as EditText
        val editUrl = dialog.findView(R.id.edit_url) as EditText
        // Trimming drops spaces and control characters at both ends.
        val title = editText.text.toString().trim { it <= ' ' }
        val url = editUrl.text.toString().trim { it <= ' ' }
        // An invalid URL shows no message; only the URL field gets focus.
        if (UrlUtils.isWebUrl(url)) {
            if (isEdit) {
                val edited = Bookmark(title, url)
                // Saving unchanged values counts as success without writing anything.
                if (bookmark == edited) {
                    dialog.dismiss()
                    return true
                }

                // Edit mode requires a non-null bookmark, because the !! below throws otherwise.
                // An existing favorite equal to the edited values blocks the update. Otherwise the
                // original object is mutated in place and then persisted.
                if (!favoritesStore.favorites.contains(edited)) {
                    bookmark!!.title = title
                    bookmark.url = url
                    favoritesStore.saveAndNotify()
                    dialog.dismiss()
                    return true
                } else {
                    dialog.findView(R.id.my_message_text_view).visibility = View.VISIBLE
                }
            } else {
                // A false result from addFavorite is reported through the message view and a
                // toast.
                if (favoritesStore.addFavorite(Bookmark(title, url))) {
                    dialog.dismiss()
                    return true
                }
                dialog.findView(R.id.my_message_text_view).visibility = View.VISIBLE
                Toast.makeText(activity, R.string.toast_err_existing_bookmark, Toast.LENGTH_SHORT).show()
            }
            // Both rejection paths return focus to the title field.
            editText.requestFocus()
        } else {
            editUrl.requestFocus()
        }
        return false
    }
}

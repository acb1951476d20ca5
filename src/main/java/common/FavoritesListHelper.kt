@file:JvmName("FavoritesListHelper")

package common

import android.view.KeyEvent
import android.view.View
import app.ui.binding.ListScreenBinding

/**
 * Joins the favorites list screen: the adapter, clicks, long clicks, keys, the TV menu button and
 * the empty texts.
 */
fun setupList(
    binding: ListScreenBinding,
    isTv: Boolean,
    adapter: FavoritesAdapter,
    onClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit,
    onKey: ((Int, KeyEvent) -> Boolean)?,
    onMenu: (() -> Unit)?,
    isEmpty: Boolean
) {
    binding.listView.adapter = adapter
    binding.listView.setOnItemClickListener { _, _, position, _ -> onClick(position) }
    binding.listView.setOnItemLongClickListener { _, _, position, _ ->
        onLongClick(position)
        true
    }
    if (onKey != null) {
        binding.listView.setOnKeyListener { _, keyCode, event -> onKey(keyCode, event) }
    }
    binding.toolbarBinding.toolbar.visibility = View.GONE
    binding.button.visibility = if (isTv) View.VISIBLE else View.GONE
    binding.button.setOnClickListener { onMenu?.invoke() }
    setEmptyState(binding, isEmpty)
}

/**
 * An empty list shows the empty texts in its place.
 */
fun setEmptyState(binding: ListScreenBinding, isEmpty: Boolean) {
    binding.listView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    binding.textView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    binding.textView2.visibility = if (isEmpty) View.VISIBLE else View.GONE
}

/**
 * The list's selected position and its row's offset, as "position:top".
 */
fun saveState(binding: ListScreenBinding): String {
    val listView = binding.listView
    return listView.selectedItemPosition.toString() + ":" + (listView.selectedView?.top ?: 0)
}

fun restoreState(binding: ListScreenBinding, state: String?) {
    val parts = state?.split(":") ?: return
    binding.listView.setSelectionFromTop(parts[0].toInt(), parts[1].toInt())
}

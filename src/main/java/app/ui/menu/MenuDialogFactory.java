/*
 * Creates an AlertDialog holding a vertical RecyclerView of menu rows and wraps it in
 * MenuDialogView, which handles navigation. A click on an item with a submenu swaps the adapter to
 * that submenu, and since the back item's submenu is the parent this also leads back up; a click
 * on any other item reports its id to MenuActionListener and dismisses. Keys add BACK to leave a
 * submenu, MENU to dismiss after a delay, and jumps between the first and last rows. Focus moves
 * by scrolling and then requesting focus in a posted runnable once the row is laid out.
 */
package app.ui.menu;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import logging.Logger;

import dialog.DialogWrapper;

public abstract class MenuDialogFactory {
    public interface MenuActionListener {
        public void onItemSelected(MenuDialogView dialogObject, MenuModel menu, int itemId);

        public boolean onMenuKeyDown(int keyCode);
    }

    public static class MenuDialogView extends DialogWrapper {
        RecyclerView list;
        MenuModel menu;
        LayoutInflater inflater;
        MenuActionListener listener;
        MenuAdapter adapter;
        Context context;

        public MenuDialogView(Context context, View view,
                      AlertDialog dialog, MenuModel menu, MenuActionListener listener) {
            super(view, dialog);
            this.list = (RecyclerView) view;
            this.context = context;
            this.listener = listener;
            this.inflater = LayoutInflater.from(context);
            this.menu = menu;

            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogObject, int keyCode, KeyEvent event) {
                    Logger.debug("Menu key. selected item: " + adapter.getSelectedPosition());

                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // BACK switches menus only inside a submenu; at the root it falls through
                        // to return false, so the dialog handles BACK itself.
                        if (MenuDialogView.this.menu.parentMenu != null && keyCode == KeyEvent.KEYCODE_BACK) {
                            // show parent menu on BACK event
                            setMenu(MenuDialogView.this.menu.parentMenu);

                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                            // dismiss menu if MENU button is pressed
                            boolean value = listener.onMenuKeyDown(keyCode);

                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            }, 300);
                            Logger.debug("Dismissing dialog after menu button press " + value);
                            return value;
                        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_UP && isAtFirst()) ||
                                keyCode == KeyEvent.KEYCODE_PAGE_DOWN ||
                                keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                            // wrap menu navigation to the last menu item
                            Logger.debug("Jump to last menu item");
                            // DPAD_UP wraps only from row 0, while PAGE_DOWN and FAST_FORWARD jump
                            // to the last row from anywhere.
                            focusItem(adapter.getItemCount() - 1);

                            return true;
                        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_DOWN && isAtLast()) ||
                                keyCode == KeyEvent.KEYCODE_PAGE_UP ||
                                keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                            // wrap menu navigation to the first menu item
                            Logger.debug("Jump to first menu item");
                            // DPAD_DOWN wraps only from the last row, while PAGE_UP and REWIND
                            // jump to row 0 from anywhere.
                            focusItem(0);
                            return true;
                        }
                    } else if(keyCode == KeyEvent.KEYCODE_MENU) {
                        // The MENU key's other actions, such as key up, are consumed so that only
                        // key down acts on it.
                        return true;
                    }
                    return false;
                }
            });

            adapter = new MenuAdapter(context, menu, new MenuAdapter.MenuItemClickListener() {
                @Override
                public void onItemClicked(MenuItem item, int index, int position) {
                    if(item.hasSubmenu()) {
                        // Saving the clicked row in the current menu lets the back item, whose
                        // submenu is this menu, restore focus there through setMenu.
                        MenuDialogView.this.menu.selectedIndex = position;
                        setMenu(item.getSubmenu());
                    } else {
                        if(listener != null) {
                            // Passing the current menu lets the listener tell the root menu from a
                            // submenu.
                            listener.onItemSelected(MenuDialogView.this, MenuDialogView.this.menu, index);
                        }
                        dismiss();
                    }
                }
            });
            list.setAdapter(adapter);
            focusItem(0);
        }

        private boolean isAtFirst() {
            return adapter.getSelectedPosition() == 0;
        }

        private boolean isAtLast() {
            return adapter.getSelectedPosition() == adapter.getItemCount() - 1;
        }

        public void setMenu(MenuModel menu) {
            this.menu = menu;
            adapter.setMenu(menu);
            // Focus goes to the row last recorded for the menu being shown, 0 if none was.
            focusItem(menu.selectedIndex);
        }

        public void focusItem(final int position) {
            // getCount counts hidden items and the back and header rows, so it is the model's
            // count rather than the adapter's row count.
            if (position >= menu.getCount()) {
                return;
            }
            list.scrollToPosition(position);
            // Posted so the lookup runs after the scroll has laid out the row; if the row still
            // has no view holder, focus stays where it is.
            list.post(new Runnable() {
                @Override
                public void run() {
                    MenuAdapter.MenuViewHolder viewHolder = (MenuAdapter.MenuViewHolder) list.findViewHolderForAdapterPosition(position);

                    if (viewHolder != null) {
                        viewHolder.itemView.requestFocus();
                    }
                }
            });
        }
    }

    public static MenuDialogView create(Context context, MenuModel menu, MenuActionListener listener) {
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.menu_dialog, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Theme_Downloader_Dialog_Title);
        dialogBuilder.setView(dialogLayout);
        AlertDialog dialog = dialogBuilder.create();
        RecyclerView list = (RecyclerView) dialogLayout.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        MenuDialogView dialogObject = new MenuDialogView(context, dialogLayout, dialog, menu, listener);

        return dialogObject;
    }
}

/*
 * Confirms and then removes one favorite or a batch of favorites from the activity's favorites
 * store, then notifies an optional ActionCallback. The batch entry point falls back to the
 * single-item dialog when the list holds exactly one entry, so a lone favorite is always shown by
 * name. Each confirm handler removes the items, dismisses the dialog, then calls onDone if a
 * callback was given.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import app.ActivityUtils;
import common.ActionCallback;
import dialog.DialogFactory;
import dialog.DialogWrapper;
import app.prefs.Bookmark;

import com.norberen.FerrariDownloader.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public abstract class FavoriteDeleteDialog {

    public static final class Companion {
        private Companion() {
        }

        /**
         * Bit 4 of mask replaces the callback with null before delegating. With mask 4, as the
         * favorites screen passes, 4 & 4 is nonzero, so no callback is used. Other bits and the
         * marker are ignored.
         */
        public static void showDeleteFavoriteDefault(Companion companion, Bookmark bookmark, Activity activity, ActionCallback actionCallback, int mask, Object marker) {
            if ((mask & 4) != 0) {
                actionCallback = null;
            }
            companion.showDeleteFavorite(bookmark, activity, actionCallback);
        }

        /**
         * Removal happens before dismiss and before onDone, so the callback sees a store that is
         * already updated.
         */
        private static final void onDeleteFavoriteConfirmed(Activity $activity, Bookmark $favorite, DialogWrapper $dialog, ActionCallback $callback, View it) {
            ActivityUtils.getFavoritesStore($activity).removeFavorite($favorite);
            $dialog.dismiss();
            ActionCallback actionCallback = $callback;
            if (actionCallback != null) {
                actionCallback.onDone();
            }
        }

        /**
         * Removes the whole list in one store call rather than one removeFavorite per item.
         */
        private static final void onDeleteFavoritesConfirmed(Activity $activity, List $favorites, DialogWrapper $dialog, ActionCallback $callback, View it) {
            ActivityUtils.getFavoritesStore($activity).removeFavorites($favorites);
            $dialog.dismiss();
            ActionCallback actionCallback = $callback;
            if (actionCallback != null) {
                actionCallback.onDone();
            }
        }

        public final void showDeleteFavorite(final Bookmark favorite, final Activity activity, final ActionCallback callback) {
            // TextUtils.isEmpty treats null and "" alike, so a favorite with no title is named by
            // its URL in the message.
            String favName = TextUtils.isEmpty(favorite.getTitle()) ? favorite.getUrl() : favorite.getTitle();
            DialogWrapper dialog = DialogFactory.INSTANCE.createConfirm(activity, R.string.confirm_delete, R.string.confirm_delete_favorite);
            String string = activity.getString(R.string.confirm_delete_favorite);
            String format = String.format(string, favName);
            dialog.setMessage(format);
            dialog.setNegativeDismissButton(R.string.no);
            dialog.setPositiveButton(R.string.yes, it -> {
                onDeleteFavoriteConfirmed(activity, favorite, dialog, callback, it);
            });
            dialog.show();
            dialog.requestFocusOn(R.id.button1);
        }

        public final void showDeleteFavorites(final List favorites, final Activity activity, final ActionCallback callback) {
            // A one-item list reuses the named single-delete dialog. Any other size, including
            // zero, shows the count dialog; for example, three favorites format the message with
            // 3.
            if (favorites.size() == 1) {
                showDeleteFavorite((Bookmark) CollectionsKt.first(favorites), activity, callback);
                return;
            }
            DialogWrapper dialog = DialogFactory.INSTANCE.createConfirm(activity, R.string.confirm_delete_multiple_title, R.string.confirm_delete_multiple);
            String string = activity.getString(R.string.confirm_delete_multiple);
            String format = String.format(string, favorites.size());
            dialog.setMessage(format);
            dialog.setNegativeDismissButton(R.string.no);
            dialog.setPositiveButton(R.string.yes, it -> {
                onDeleteFavoritesConfirmed(activity, favorites, dialog, callback, it);
            });
            dialog.show();
            dialog.requestFocusOn(R.id.button1);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

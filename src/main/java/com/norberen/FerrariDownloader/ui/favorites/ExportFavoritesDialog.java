/*
 * Offers to save the favorites list to a new file in the download directory and reports success or
 * failure with a toast. show() builds a unique file name from the importer's default export name
 * and puts the file's sdcard-style path into the confirm message. On the Save button it hands the
 * file and the activity's favorites store to FavoritesImporter.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import app.ActivityUtils;
import dialog.DialogFactory;
import dialog.DialogWrapper;
import app.downloader.FileUtils;
import app.favorites.FavoritesImporter;

import com.norberen.FerrariDownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public abstract class ExportFavoritesDialog {

    public static final class Companion {
        private Companion() {
        }

        /**
         * The result callback gets a Boolean: true gives save_ok and false gives save_failed.
         * invoke unboxes it and returns Unit, as Function1 requires. The dialog is dismissed as
         * soon as exportFavorites returns, whenever the callback itself runs.
         */
        private static final void onExportConfirmed(File $exportFile, final Activity $activity, DialogWrapper $dialog, View it) {
            new FavoritesImporter().exportFavorites($exportFile, ActivityUtils.getFavoritesStore($activity), new Function1() {
                public void onExportResult(boolean handled) {
                    Toast.makeText($activity, handled ? R.string.save_ok : R.string.save_failed, Toast.LENGTH_SHORT).show();
                }
                @Override
                public Object invoke(Object obj) {
                    onExportResult(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                }
            });
            $dialog.dismiss();
        }

        public final void show(final Activity activity) {
            String fileName = FileUtils.getUniqueDownloadName(activity, FavoritesImporter.Companion.defaultExportFileName());
            final File exportFile = new File(FileUtils.getOrCreateDownloadDir(), fileName);
            DialogWrapper dialog = DialogFactory.INSTANCE.createConfirm(activity, R.string.confirm_save, R.string.confirm_save_favs);
            String string = activity.getString(R.string.confirm_save_favs);
            // The factory's message is replaced so the confirm_save_favs template can take the
            // target path as its format argument.
            String format = String.format(string, FileUtils.toSdcardPath(exportFile));
            dialog.setMessage(format);
            dialog.setNegativeDismissButton(R.string.no);
            dialog.setPositiveButton(R.string.save, it -> {
                onExportConfirmed(exportFile, activity, dialog, it);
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

/*
 * Imports favorites from a local file or a content URI into the activity's favorites store and
 * reports the outcome in a dialog. Both entry points pass the store's current favorites and a
 * three-argument result handler to FavoritesImporter. The handler always shows the imported and
 * skipped counts. On success it also saves the store with a notification and then runs the
 * optional onSuccess callback. File imports are size-checked first, and the two Default helpers
 * let callers leave out onSuccess by setting bit 4 of a mask. All per-import state lives in the
 * handler instances, each holding the activity and callback for one import.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.favorites.FavoritesImporter;
import app.download.dialog.UrlImportDialog;
import app.ActivityUtils;

import dialog.DialogFactory;
import dialog.DialogWrapper;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import com.norberen.FerrariDownloader.R;

public abstract class FavoriteImporter {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Receives (success, imported, skipped) from FavoritesImporter.importFile. The result
         * dialog is always shown; the repository refresh and onSuccess run only when the first
         * argument is true.
         */
        static final class ImportResultHandler extends Lambda implements Function3 {
            /**
             * Activity used both to show the result dialog and to reach the favorites store.
             */
            final Activity activity;
            final Function0 onSuccess;

            ImportResultHandler(Activity activity, Function0 onSuccess) {
                super(3);
                this.activity = activity;
                this.onSuccess = onSuccess;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // Arguments arrive untyped: the first must be a Boolean and the other two Numbers,
                // or the casts throw ClassCastException.
                handleResult(((Boolean) obj).booleanValue(), ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void handleResult(boolean success, int imported, int skipped) {
                // The dialog is shown before any save and also when success is false, so a failed
                // import still reports its counts.
                Companion.showResult(FavoriteImporter.companion, this.activity, imported, skipped);
                if (success) {
                    ActivityUtils.getFavoritesStore(this.activity).saveAndNotify();
                    Function0 func0 = this.onSuccess;
                    if (func0 != null) {
                        func0.invoke();
                    }
                }
            }
        }

        /**
         * Handles results the same way as ImportResultHandler, but is used for URI imports: the
         * dialog always appears, while the store save and onSuccess need success to be true.
         */
        static final class DownloadResultHandler extends Lambda implements Function3 {
            final Activity activity;
            final Function0 onSuccess;

            DownloadResultHandler(Activity activity, Function0 onSuccess) {
                super(3);
                this.activity = activity;
                this.onSuccess = onSuccess;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                handleResult(((Boolean) obj).booleanValue(), ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void handleResult(boolean success, int imported, int skipped) {
                Companion.showResult(FavoriteImporter.companion, this.activity, imported, skipped);
                if (success) {
                    ActivityUtils.getFavoritesStore(this.activity).saveAndNotify();
                    Function0 func0 = this.onSuccess;
                    if (func0 != null) {
                        func0.invoke();
                    }
                }
            }
        }

        /**
         * The OK dialog is created with a fixed message resource, which setMessage then replaces
         * with text built from the imported and skipped counts and the favorites store.
         */
        private final void showResultDialog(Activity activity, int imported, int skipped) {
            DialogWrapper createOkDialog = DialogFactory.INSTANCE.createOkDialog(activity, R.string.import_result_title, R.string.import_result_message);
            createOkDialog.setMessage(UrlImportDialog.Factory.buildSuccessMessage(activity, imported, skipped, ActivityUtils.getFavoritesStore(activity)));
            createOkDialog.show();
        }

        /**
         * Fills in the default for onSuccess: when bit 4 of mask is set, the passed callback
         * becomes null, so a mask of 4 imports with no callback. The marker argument is not read.
         */
        public static void downloadFromUriDefault(Companion companion, Uri uri, Activity activity, Function0 onSuccess, int mask, Object marker) {
            if ((mask & 4) != 0) {
                onSuccess = null;
            }
            companion.downloadFromUri(uri, activity, onSuccess);
        }

        public final void downloadFromUri(Uri uri, Activity activity, Function0 onSuccess) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // A null URI ends the call with no dialog and no callback.
            if (uri == null) {
                return;
            }
            // A new FavoritesImporter is created per call and receives the store's current
            // favorites list along with the handler.
            new FavoritesImporter().importUri(activity, uri, ActivityUtils.getFavoritesStore(activity).getFavorites(), new DownloadResultHandler(activity, onSuccess));
        }

        /**
         * Same default rule as downloadFromUriDefault: bit 4 of mask replaces onSuccess with null
         * before delegating to importFile.
         */
        public static void importFileDefault(Companion companion, File file, Activity activity, Function0 onSuccess, int mask, Object marker) {
            if ((mask & 4) != 0) {
                onSuccess = null;
            }
            companion.importFile(file, activity, onSuccess);
        }

        /**
         * Static entry point that the result handlers use to reach the private dialog builder.
         */
        public static final void showResult(Companion companion, Activity activity, int imported, int skipped) {
            companion.showResultDialog(activity, imported, skipped);
        }

        public final void importFile(File file, Activity activity, Function0 onSuccess) {
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Files larger than 1 MiB are rejected
            if (file.length() > 1048576) {
                // Oversized files get only this dialog: no import runs and onSuccess is never
                // called. The check is strict, so a file of exactly 1048576 bytes is accepted, and
                // a missing file reports length 0 and passes too.
                DialogFactory.INSTANCE.createOkDialog(activity, R.string.import_too_large_title, R.string.import_too_large_message).show();
            } else {
                // The handler is created here, so the activity and callback it holds belong to
                // this single import.
                new FavoritesImporter().importFile(file, ActivityUtils.getFavoritesStore(activity).getFavorites(), new ImportResultHandler(activity, onSuccess));
            }
        }
    }
}

/*
 * Keeps the bookmark list in memory, mirrored to favorites.txt in the app's files directory. The
 * constructor reads that file through FavoritesImporter on the calling thread, then saves and
 * notifies. Each change method edits the list, writes it with FavoritesWriteTask in the
 * background, and passes the live list to every listener. The isSaving flag allows one pending
 * write at a time: save returns at once while it is set, and SaveCallback clears it when the task
 * reports back.
 */
package app.favorites;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


import app.prefs.Bookmark;
import app.util.Func1;
import app.util.Func3;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Favorites store keeps the favorites list, loads and saves it.
 * It notifies the registered listeners of changes.
 */
public final class FavoritesStore {
    public static final Companion Companion;
    private final Context context;
    /**
     * addListener does not check for duplicates, so a listener added twice is called twice per
     * change.
     */
    private final ArrayList<Listener> listeners;
    /**
     * getFavorites hands out this same object, so edits made through it skip save and notify;
     * setFavorites swaps the reference without copying.
     */
    private ArrayList<Bookmark> favorites;
    private boolean isSaving;

    /** Listener interface for favorites changes. */
    public interface Listener {
        void onFavoritesChanged(@NonNull ArrayList<Bookmark> favorites);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public FavoritesStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.listeners = new ArrayList<Listener>();
        this.favorites = new ArrayList<Bookmark>();
        this.context = context;
        // Runs before any listener can be added, so the notify inside loadFavorites reaches none.
        this.loadFavorites(context);
    }

    public static final void setSaving(FavoritesStore store, boolean saving) {
        store.isSaving = saving;
    }

    private final void loadFavorites(Context context) {
        File currentFile = new File(context.getFilesDir(), "favorites.txt");
        final FavoritesImporter importer = new FavoritesImporter();
        final Func3 noop = null;
        // If the file is missing, opening it fails; the importer catches this and, with no
        // callback, leaves the list empty. Otherwise at most 500 entries in total are kept.
        importer.importFile(currentFile, (ArrayList)this.favorites, noop);

        // Writes the loaded list back at once, so the file is rewritten in the export format.
        this.save();
        this.notifyListeners();
    }

    /**
     * If an equal bookmark is already present, this returns false and nothing is saved or
     * notified. Passing false for both flags defers that work to a later saveAndNotify. No size
     * cap is checked here.
     */
    public final boolean addFavorite(@NonNull Bookmark favorite,boolean save, boolean notifyListeners) {
        Intrinsics.checkNotNullParameter(favorite, "favorite");
        if (!this.favorites.contains(favorite)) {
            this.favorites.add(favorite);
            if (save)
                this.save();
            if (notifyListeners)
                this.notifyListeners();
            return true;
        } else {
            return false;
        }
    }

    public final boolean addFavorite(@NonNull Bookmark favorite) {
        return this.addFavorite(favorite, true, true);
    }

    public final void clearFavorites() {
        this.favorites.clear();
        this.save();
        this.notifyListeners();
    }

    public final void removeFavorite(@NonNull Bookmark favorite) {
        Intrinsics.checkNotNullParameter(favorite, "favorite");
        // ArrayList.remove drops only the first equal element.
        this.favorites.remove(favorite);
        this.save();
        this.notifyListeners();
    }

    public final void removeFavorites(@NonNull List toDelete) {
        Intrinsics.checkNotNullParameter(toDelete, "toDelete");
        this.favorites.removeAll(toDelete);
        this.save();
        this.notifyListeners();
    }

    @NonNull
    public final ArrayList<Bookmark> getFavorites() {
        return this.favorites;
    }

    public final boolean isEmpty() {
        return this.favorites.isEmpty();
    }

    public final boolean isFull() {
        // Same 500 limit at which FavoritesImporter stops reading lines.
        return this.favorites.size() >= 500;
    }

    public final void notifyListeners() {
        Iterator data = this.listeners.iterator();

        while (data.hasNext()) {
            Listener listener = (Listener) data.next();
            listener.onFavoritesChanged(this.favorites);
        }
    }

    public final void addListener(@NonNull Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listeners.add(listener);
    }

    public final void save() {
        if (this.isSaving)
            return;

        this.isSaving = true;
        File file = new File(this.context.getFilesDir(), "favorites.txt");

        FavoritesImporter importer = new FavoritesImporter();
        // Returns before the file is written, because the write runs on AsyncTask's background
        // thread; the flag is cleared only in SaveCallback.
        importer.exportFavorites(file, this, new SaveCallback());
    }

    public final boolean saveAndNotify() {
        this.save();
        this.notifyListeners();
        return true;
    }

    /**
     * Sets the favorites and automatically saves to store
     *
     * @param favorites List of favorites that should be stored
     */
    public final void setFavorites(@NonNull ArrayList<Bookmark> favorites) {
        Intrinsics.checkNotNullParameter(favorites, "favorites");
        this.favorites = favorites;
        // Unlike the other change methods, this notifies listeners of the new list before the save
        // starts.
        this.notifyListeners();
        this.save();
    }

    public final void removeListener(@NonNull Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }

    static {
        Companion = new Companion(null);
    }

    /**
     * Save callback; clears the saving flag once the export has finished.
     */
    private final class SaveCallback extends Lambda implements Func1 {
        SaveCallback() {
            super(1);
        }

        /**
         * The result is ignored, so the flag is also cleared after a failed write.
         */
        public final void onResult(boolean it) {
            setSaving(FavoritesStore.this, false);
        }

        @Override
        public Object invoke(Object result) {
            this.onResult(((Boolean) result).booleanValue());
            return Unit.INSTANCE;
        }
    }
}

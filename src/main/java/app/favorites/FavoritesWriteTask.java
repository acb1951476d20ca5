/*
 * AsyncTask that overwrites one file with each bookmark's toString taken from the store's list,
 * then passes true or false to an optional callback on the main thread.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.Bookmark;
import kotlin.jvm.functions.Function1;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

/**
 * Saves current favorites and calls listener on complete
 */
public final class FavoritesWriteTask extends AsyncTask {
    final FavoritesStore favorites;
    final Function1 listener;

    FavoritesWriteTask(@NonNull FavoritesStore favorites,Function1 listener) {
        this.favorites = favorites;
        this.listener = listener;
    }

    protected Boolean writeInBackground(File[] params) {
        Intrinsics.checkNotNullParameter(params, "params");
        File currentFile = params[0];
        try (FileOutputStream fos = new FileOutputStream(currentFile, false);
             OutputStreamWriter writer = new OutputStreamWriter(fos)) {
            FavoritesStore favoritesStore = this.favorites;
            // Reads the store's live list from the background thread.
            List<Bookmark> favorites = favoritesStore.getFavorites();
            int i = 0;

            for(int size = favorites.size(); i < size; ++i) {
                Bookmark fav = favorites.get(i);
                String favStr = fav.toString();
                writer.append(favStr);
                // BufferedReader.readLine ends a line at the newline and again at the lone
                // carriage return, so an entry "u t" reads back as "u t" followed by an empty
                // line, which FavoritesImporter skips.
                writer.append("\n\r");
            }

            writer.close();
            fos.flush();
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any write failure, including a file that cannot be opened, reports false instead of
            // throwing.
            return false;
        }
    }

    protected void onWriteFinished(boolean result) {
        Function1 call = this.listener;
        if (call != null) {
            call.invoke(result);
        }

    }

    @Override
    public Object doInBackground(Object[] params) {
        // execute receives the File[] built in exportFavorites, so this cast holds.
        return this.writeInBackground((File[]) params);
    }

    @Override
    public void onPostExecute(Object result) {
        this.onWriteFinished((Boolean) result);
    }

}

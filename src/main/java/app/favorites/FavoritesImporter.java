package app.favorites;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import logging.Logger;

import app.prefs.Bookmark;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Reads and writes favorites as plain text, one bookmark per line. Imports stop at 500 entries,
 * the same limit FavoritesStore.isFull uses.
 */
public final class FavoritesImporter {

    /** Companion object */
    public static final Companion Companion = new Companion(null);

    /**
     * Import stream to the list
     *
     * @param inStream InputStream source for URI or file
     * @param current  List of existing favs
     * @param call     Result callback
     */
    private void importStream(
            @NonNull final InputStream inStream,
            @NonNull final ArrayList<Bookmark> current,
            @Nullable final Function3<? super Boolean, ? super Integer, ? super Integer, ?> call) {
        // On any exception the callback gets (false, 0, 0). Entries added before the failure stay
        // in the current list even though the counts report nothing.
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
            int currentCount = current.size();
            int totalAdded = 0;
            int totalError = 0;

            String line = null;
            // The 500 cap counts entries already in the list plus those added so far. With 498
            // existing, at most 2 more are added and the rest of the input is never read. Rejected
            // lines do not count toward the cap.
            while (((line = reader.readLine()) != null) && (currentCount + totalAdded) < 500) {
                String str = line;
                // trim leading and trailing chars <= ' '
                int length = str.length() - 1;
                // Two-phase scan: first advance startIndex past blanks, then step length back over
                // trailing blanks. For example, "  a b " becomes "a b".
                int startIndex = 0;
                boolean it = false;
                while (startIndex <= length) {
                    boolean match = Intrinsics.compare(str.charAt(!it ? startIndex : length), 32) <= 0;
                    if (!it) {
                        if (!match) {
                            it = true;
                        } else {
                            ++startIndex;
                        }
                    } else if (!match) {
                        break;
                    } else {
                        --length;
                    }
                }
                // For an all-blank line startIndex passes length, so this yields an empty string.
                String trimmed = str.subSequence(startIndex, length + 1).toString();

                // overlong lines are cut
                String subString = (trimmed.length() > 769) ?
                        trimmed.substring(0, 768) : trimmed;
                // Only lines over 769 chars are cut, to their first 768. A 1000-char line keeps
                // 768, while a 769-char line is kept whole.
                Intrinsics.checkNotNull(subString);

                // Blank lines are skipped and count neither as added nor as errors. This also
                // absorbs the empty lines produced by the "\n\r" separator the writer uses.
                if (subString.length() > 0) {
                    Bookmark ourObj = parseFavorite(subString);
                    // Duplicates, judged by Bookmark.equals, count as errors. contains is a linear
                    // scan, but the list is bounded by the 500 cap.
                    if (!current.contains(ourObj) && current.add(ourObj)) {
                        ++totalAdded;
                    } else {
                        ++totalError;
                    }
                }
            }
            // line is null only when the input ran out. Stopping at the cap skips this log.
            if (line == null) {
                Logger.printer.debug("Finished importing file");
            }
            // The callback receives (success, added count, rejected count).
            if (call != null) {
                call.invoke(true, totalAdded, totalError);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (call != null) {
                call.invoke(false, 0, 0);
            }
        }


    }

    /**
     * Parse string into Bookmark.
     *
     * @param line String with format 'url title', separated by the first space
     * @return Bookmark instance
     */
    private Bookmark parseFavorite(final String line) {
        // Splits at the first space into URL and title. A line with no space becomes a URL with an
        // empty title. For example, "abc Home page" gives URL "abc" and title "Home page".
        Bookmark newFav = null;

        int seperation = StringsKt.indexOf(line, " ", 0, false);
        // -1 means no space was found.
        if (seperation != -1) {
            newFav = new Bookmark();
            String str = line.substring(0, seperation);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
            int endIndex = str.length() - 1;
            int initial = 0;
            boolean done = false;

            int startIdx;
            while (initial <= endIndex) {
                boolean indices = Intrinsics.compare(str.charAt(done == false ? initial : endIndex), 32) <= 0;
                if (done == false) {
                    if (indices) {
                        ++initial;
                    } else {
                        done = true;
                    }
                } else {
                    if (!indices) {
                        break;
                    }
                    --endIndex;
                }
            }
            newFav.setUrl(str.subSequence(initial, endIndex + 1).toString());

            // This part starts with the separating space, which the trim below removes. Several
            // spaces in a row collapse, so "a   b" gives the title "b".
            str = line.substring(seperation);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
            startIdx = 0;
            endIndex = str.length() - 1;
            initial = endIndex;
            done = false;

            while (startIdx <= initial) {
                boolean idx = Intrinsics.compare(str.charAt(done == false ? startIdx : initial), 32) <= 0;
                if (done == false) {
                    if (idx) {
                        ++startIdx;
                    } else {
                        done = true;
                    }
                } else {
                    if (!idx) {
                        break;
                    }
                    --initial;
                }
            }
            newFav.setTitle(str.subSequence(startIdx, initial + 1).toString());
        } else {
            newFav = new Bookmark();
            newFav.setTitle("");
            newFav.setUrl(line);
        }
        return newFav;
    }

    /**
     * Exports favorites to a plain text file, <br>
     * one favorite per line
     *
     * @param currentFile   the current file that contains favs which are going to be exported
     * @param favoritesStore current favorites store
     * @param call          result callback
     */
    public final void exportFavorites(
            @Nullable final File currentFile,
            @NonNull final FavoritesStore favoritesStore,
            @Nullable Function1 call) {
        // With a null file nothing is written and the callback is never called. Otherwise the
        // write runs on an AsyncTask and the callback follows completion.
        Intrinsics.checkNotNullParameter(favoritesStore, "favoritesStore");
        if (currentFile == null) {
            return;
        }
        new FavoritesWriteTask(favoritesStore, call).execute(new File[]{currentFile});
    }

    /**
     * Import favorites from a plain text file, <br>
     * with URL and title per line and separated by a space.<br>
     * Keeps track of added/discared entries and calls {@param call}<br>
     *
     * @param currentFile File that contains favs
     * @param current     current list of favs, existing entries will be avoided.
     * @param call        Result callback
     */
    public final void importFile(
            @Nullable final File currentFile,
            @NonNull ArrayList<Bookmark> current,
            @Nullable final Function3<? super Boolean, ? super Integer, ? super Integer, ?> call) {
        Intrinsics.checkNotNullParameter(current, "favoritesStore");
        // A null file or a directory returns silently without calling the callback. A missing file
        // fails in FileInputStream, so it lands in the catch below.
        if (currentFile == null || currentFile.isDirectory()) {
            return;
        }
        try (InputStream inStream = new FileInputStream(currentFile)) {
            importStream(inStream, current, call);
        } catch (Exception e) {
            Logger.printer.error("Favorites parsing (file) failed");
            if (call != null) {
                call.invoke(false, 0, 0);
            }
        }
    }

    /**
     * Import favorites from a plain text file, <br>
     * with URL and title per line and separated by a space.<br>
     * Keeps track of added/discared entries and calls {@param call}<br>
     *
     * @param uri     content uri to read the favorites from <br>
     * @param current current list of favs, existing entries will be avoided
     * @param call    result callback
     */
    public final void importUri(
            @NonNull final Context context,
            @Nullable final Uri uri,
            @NonNull final ArrayList<Bookmark> current,
            @Nullable final Function3 call) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(current, "favoritesStore");
        if (uri == null) {
            return;
        }
        ContentResolver cRes = context.getContentResolver();
        try (InputStream inStream = cRes.openInputStream(uri)) {
            Intrinsics.checkNotNull(inStream);
            importStream(inStream, current, call);
        } catch (Exception e) {
            Logger.printer.error("Favorites parsing (uri) failed");
            if (call != null) {
                call.invoke(false, 0, 0);
            }
        }
    }

    /**
     * [FavoritesImporter] companion class
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final String defaultExportFileName() {
            // Calendar.MONTH is zero-based, hence the +1 below. Month and day are padded to two
            // digits, so month 3 becomes "03".
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);

            String prefixMonth = month < 10 ? "0" : "";
            String prefixDay = day < 10 ? "0" : "";

            return "downloader-favorites-" + year + "-" + prefixMonth + month + "-" +
                    prefixDay + day + ".txt";
        }

        private Companion() {
        }
    }
}

/*
 * Static setters that assign a UrlImportDialog's favorites importer, download manager and
 * favorites store fields from outside, one dependency per call.
 */
package app.download.dialog;

import app.download.DownloadManager;
import app.favorites.FavoritesImporter;
import app.favorites.FavoritesStore;

public abstract class ReferenceBinder {
  public static void setCallbacks(UrlImportDialog dialog, FavoritesImporter callback) {
    dialog.favoritesParser = callback;
  }

  public static void setPresenter(UrlImportDialog dialog, DownloadManager service) {
    dialog.downloadService = service;
  }

  public static void setRouter(UrlImportDialog dialog, FavoritesStore store) {
    dialog.favoritesStore = store;
  }
}

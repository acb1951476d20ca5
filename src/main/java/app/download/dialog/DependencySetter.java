/*
 * Stores the given download observer in a download dialog fragment's status holder field.
 */
package app.download.dialog;

import app.download.FetchDownloadObserver;

public abstract class DependencySetter {

  public static void setDependency(DownloadDialogFragment frag, FetchDownloadObserver observer) {
    frag.downloadStatusHolder = observer;
  }
}

/*
 * Declares the single call that fills a DownloadDialogFragment's injected dependencies.
 */
package app.download.dialog;

public interface Injector {

  void inject(DownloadDialogFragment frag);
}

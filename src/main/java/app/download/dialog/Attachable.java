/*
 * Single callback that receives the UrlImportDialog to attach to.
 */
package app.download.dialog;

public interface Attachable {
  void attachTo(UrlImportDialog urlImportDialog);
}

/*
 * Manages files under a Downloader folder inside the public Downloads directory: it picks
 * collision-free names, deletes and moves files, formats sizes, maps extensions to MIME types and
 * starts view or install activities. Name handling rests on getExtension and stripExtension, which
 * uniqueNameIn uses to add numbered suffixes and which moveFile reaches through it. Opening goes
 * through openFileWithToast, which sends APKs to the package installer on API N and up when
 * installs are allowed, and other files to createOpenIntent; both use content URIs from
 * FileProvider.
 */
package app.downloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.prefs.AppPreferences;

import java.io.File;
import java.util.List;
import timber.log.Timber;

public abstract class FileUtils {

    /**
     * Returns the name unchanged when the directory is null or missing, or when nothing of that
     * name exists there. Otherwise it counts up from 1 until a free name appears: with report.pdf
     * and report(1).pdf present it returns report(2).pdf. Each candidate is built from the
     * original base name, so numbers do not stack.
     */
    public static String uniqueNameIn(String fileName, File dir) {
        if (dir == null || !dir.exists())
            return fileName;

        String extension = FileUtils.getExtension(fileName);
        File outFile = new File(dir, fileName);
        String nameWithoutExtension = stripExtension(fileName, extension);
        // A name without an extension gets only the number, e.g. README becomes README(1).
        String dotExtension = extension == null ? "" : "." + extension;
        for (long i = 1; i < Long.MAX_VALUE && outFile.exists(); ++i) {
            fileName = nameWithoutExtension + "(" + i + ")" + dotExtension;
            outFile = new File(dir, fileName);
            Timber.d("File exists, choosing %s", fileName);
        }
        return fileName;
    }

    /**
     * If the download folder cannot be created, the null directory makes uniqueNameIn return the
     * name as given.
     */
    public static String getUniqueDownloadName(Context context, String fileName) {
        return uniqueNameIn(fileName, getOrCreateDownloadDir());
    }

    /**
     * Passes deleteSelf false, so the folder itself is kept and only its contents are removed.
     */
    public static boolean deleteDownloadContents() {
        return deleteRecursively(FileUtils.getDownloadDir(), false);
    }

    /**
     * Deletes children depth-first so each directory is empty before its own delete; a failure
     * does not stop the walk, it only makes the result false. A null listing from listFiles is
     * skipped.
     */
    public static boolean deleteRecursively(File file, boolean deleteSelf) {
        boolean successful = true;
        if (file.isDirectory()) {
            final File[] children = file.listFiles();
            if (children != null)
                for (File child : children)
                    successful &= deleteRecursively(child, true);
        }
        if (deleteSelf)
            successful &= file.delete();
        return successful;
    }

    /**
     * The raw list's elements are cast to File, so any other element type throws
     * ClassCastException; every file is attempted and the result is false if any delete fails.
     */
    public static boolean deleteFiles(List files) {
        final int count = files.size();
        boolean success = true;
        for (int i = 0; i < count; i++) {
            final File file = (File) files.get(i);
            success &= file.delete();
        }
        return success;
    }

    public static File getOrCreateDownloadDir() {
        File dir = FileUtils.getDownloadDir();
        // mkdirs runs only when the folder is absent; null means it could not be created.
        if (!dir.exists() && !dir.mkdirs())
            return null;
        return dir;
    }

    public static String toSdcardPath(File file) {
        // Rewrites the primary emulated storage prefix to the /sdcard/ form; paths elsewhere come
        // back unchanged.
        return file.getAbsolutePath().replace("/storage/emulated/0/", "/sdcard/");
    }

    public static File getDownloadDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Downloader");
    }

    /**
     * Works from API 29 only; earlier versions get null. It takes the initial URI that the primary
     * volume's document-tree intent would open, switches its /root/ segment to /document/ and
     * appends the percent-encoded path Download/Downloader.
     */
    public static Uri getDownloadDirUri(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            return null;

        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        Intent primaryOpenDocumentTree = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
        Uri primaryUri = (Uri) primaryOpenDocumentTree.getParcelableExtra("android.provider.extra.INITIAL_URI");
        if (primaryUri == null) {
            return null;
        }
        final String replace = primaryUri.toString().replace("/root/", "/document/");
        return Uri.parse(replace + "%3ADownload%2FDownloader");
    }

    public static String getExtension(File file) {
        return getExtension(file.getName());
    }

    /**
     * Splits on dots and takes the last part: archive.tar.gz gives gz. A name with no dot, or one
     * ending in a dot such as name., gives null because split drops trailing empty parts.
     */
    public static String getExtension(final String name) {
        if (name == null) return null;
        String[] parts = name.split("\\.");
        return (parts.length > 1) ? parts[parts.length - 1] : null;
    }

    public static String formatSize(long size) {
        return formatSize(size, true);
    }

    public static String stripExtension(final String name, final String extension) {
        // Strips only when the match starts after index 0, so ".bashrc" is returned whole.
        final int extensionIndex = name.lastIndexOf("." + extension);
        return extensionIndex > 0 ? name.substring(0, extensionIndex) : name;
    }

    /**
     * Resolves the preference folder name against the external storage root, not against the
     * download folder.
     */
    public static File getCustomDir(Context context) {
        String folderName = AppPreferences.getDownloadFolder(context);
        return new File(Environment.getExternalStorageDirectory(), folderName);
    }

    /**
     * Files without an extension get null, which leaves the type unset on the open intent.
     */
    public static String getMimeType(File file) {
        String extension = getExtension(file);
        if (extension == null)
            return null;
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public static Intent createOpenIntent(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK below lets a non-activity context start the viewer, and the read grant lets the
        // receiving app open this content URI.
        Uri contentUri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), file);
        intent.setDataAndType(contentUri, FileUtils.getMimeType(file));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Compares case-insensitively; a null or empty wanted extension matches only names that have
     * no extension.
     */
    public static boolean isExtensionMatch(final String fileName, final String extension) {
        final String testFileExtension = FileUtils.getExtension(fileName);
        if (extension != null && extension.length() != 0)
            return extension.equalsIgnoreCase(testFileExtension);

        return testFileExtension == null || testFileExtension.length() == 0;
    }

    /**
     * Picks the power from the logarithm in base unit and the prefix letter from that power: 1536
     * bytes gives 1.5 kB with si and 1.5 KiB without. Values below one unit print as plain bytes,
     * and the decimal separator follows the default locale.
     */
    public static String formatSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        double startVal = bytes;
        int exp = (int) (Math.log(startVal) / Math.log(unit));
        String pre = (si ? ("kMGTPE") : ("KMGTPE")).charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", startVal / Math.pow(unit, exp), pre);
    }

    public static boolean isUnknownSourcesAllowed(Context context) {
        // A missing setting counts as disallowed.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
    }

    public static boolean isTextFile(File file) {
        String extension = getExtension(file.getName());
        return extension != null && extension.equalsIgnoreCase("txt");
    }

    /**
     * A missing source fails. A directory moved onto an existing directory has its children
     * merged, with subdirectories recursed into and files given unique names. A file moved onto an
     * existing directory keeps its name inside it. A source moved onto an existing file takes a
     * unique name beside it instead of overwriting. With no destination present it is a plain
     * rename.
     */
    public static boolean moveFile(File fileIn, File fileOut) {
        if (!fileIn.exists()) {
            Timber.w("Source file doesn't exist");
            return false;
        }
        if (fileOut.exists()) {
            if (fileOut.isDirectory()) {
                if (fileIn.isDirectory()) {
                    Timber.d("Integrate source dir files into dest: %s --> %s", fileIn.getAbsolutePath(), fileOut.getAbsolutePath());
                    File[] children = fileIn.listFiles();

                    boolean success = true;
                    for (File child : children) {
                        if (child.isDirectory()) {
                            File grandchild = new File(fileOut, child.getName());
                            Timber.d("Recursively move to new dir: %s --> %s", child.getAbsolutePath(), grandchild.getAbsolutePath());
                            success &= moveFile(child, grandchild);
                        } else {
                            String newFileName = uniqueNameIn(child.getName(), fileOut);
                            File newFile = new File(fileOut, newFileName);
                            Timber.d("Move file to dest dir: %s --> %s", fileIn.getAbsolutePath(), newFile.getAbsolutePath());
                            success &= child.renameTo(newFile);
                        }
                    }
                    return success;
                }
                File newFile = new File(fileOut, fileIn.getName());
                Timber.d("Move source file to dest dir: %s --> %s", fileIn.getAbsolutePath(), newFile.getAbsolutePath());
                return fileIn.renameTo(newFile);
            }

            String newFileName = uniqueNameIn(fileIn.getName(), fileOut.getParentFile());
            File newFileOut = new File(fileOut.getParentFile(), newFileName);
            Timber.d("Rename and move: %s --> %s", fileIn.getAbsolutePath(), newFileOut.getAbsolutePath());
            return fileIn.renameTo(newFileOut);
        } else {
            Timber.d("Rename %s --> %s", fileIn.getAbsolutePath(), fileOut.getAbsolutePath());
            return fileIn.renameTo(fileOut);
        }
    }

    public static boolean openFile(Context context, File file) {
        return openFileWithToast(context, file, true);
    }

    public static boolean openFileWithToast(Context context, File file, boolean showConfirmation) {
        // Missing files and names without an extension return false without any toast.
        if (file == null || !file.exists())
            return false;

        final String extension = getExtension(file);
        if (extension == null)
            return false;

        if (extension.equalsIgnoreCase("apk")) {
            if (!isUnknownSourcesAllowed(context)) {
                // This toast is shown regardless of showConfirmation, worded by whether isAmazonTv
                // holds.
                Toast.makeText(context, DeviceType.isAmazonTv(context) ?
                                R.string.permit_install_apps_from_amazon_tv :
                                R.string.permit_install_apps_from_android ,
                        Toast.LENGTH_LONG).show();
                return false;
            } else {
                // Below API N an allowed APK falls through to the generic view intent at the end.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String authority = context.getString(R.string.file_provider_authority);
                    Uri contentUri = FileProvider.getUriForFile(context, authority, file);

                    Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    intent.setData(contentUri);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        context.startActivity(intent);
                        return true;
                    } catch (Exception ex) {
                        if (showConfirmation)
                            Toast.makeText(context, R.string.could_not_open_file, Toast.LENGTH_SHORT).show();

                        return false;
                    }
                }
            }
        }

        try {
            context.startActivity(FileUtils.createOpenIntent(context, file));
            return true;
        } catch (Exception ex) {
            if (showConfirmation)
                Toast.makeText(context, R.string.could_not_open_file, Toast.LENGTH_SHORT).show();

            return false;
        }
    }
}

package app.permissions;

/**
 * Receives the outcome of a storage permission request made with a callback.
 */
public interface StoragePermissionCallback {

    public void onPermissionGranted();

    /**
     * Interface to trigger action to do if storage permission request denied.
     */
    default void onPermissionDenied() {
    }

    public static abstract class CallbackHelper {
        public static void attach(StoragePermissionCallback callback) {
        }
    }
}

package common;

/**
 * Told when a favorites dialog has done its work (the phone screen ends its action mode then).
 */
public interface ActionCallback {
    void onDone();
}

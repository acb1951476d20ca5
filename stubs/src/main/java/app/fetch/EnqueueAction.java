// Stand-in for the download library that the code calls as app.fetch (not served): action for an existing file (ignored).
package app.fetch;

public enum EnqueueAction {
    REPLACE_EXISTING
}

// Stand-in for the download library that the code calls as app.fetch (not served): request priority (ignored).
package app.fetch;

public enum Priority {
    HIGH
}

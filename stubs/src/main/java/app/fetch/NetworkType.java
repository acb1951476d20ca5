// Stand-in for the download library that the code calls as app.fetch (not served): allowed network (ignored).
package app.fetch;

public enum NetworkType {
    ALL
}

// Stand-in for the download library that the code calls as app.fetch / c3 (not served): allowed network (ignored).
package app.fetch;

public enum NetworkType {
    ALL
}

// Stand-in for the Google Mobile Ads debug log (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package app.ads;

public final class AdLog {

    public static void debug(String message) {
    }
}

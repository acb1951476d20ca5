// Stand-in for Google Mobile Ads' LoadAdError (under the name the app uses).
package app.ads;

public final class AdErrorInfo {

    private final String message;

    public AdErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}

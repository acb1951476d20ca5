// Stand-in for Google Mobile Ads' AdLoadCallback (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package app.adsdk;

public abstract class LoadCallback {
}

/*
 * Single-method callback that hands an ImageAdFragment to its receiver through onRefresh.
 */
package app.nativead;

public interface AdRefreshListener {
    void onRefresh(ImageAdFragment fragment);
}

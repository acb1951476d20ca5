// Stand-in for Google Mobile Ads' VideoController (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package content;

public final class AdVideoController {
}

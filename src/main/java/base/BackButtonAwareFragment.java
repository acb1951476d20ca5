package base;

/**
 * A screen that may handle the back key before the activity does.
 */
public interface BackButtonAwareFragment {
    /**
     * Returns true when the press was handled here.
     */
    boolean handleBackPress();
}

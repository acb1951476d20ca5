package progress;

import android.widget.ProgressBar;

public final class ProgressBarHelper {
    private ProgressBarHelper() {
    }

    /** Shows a page's load progress, 0 to 100. */
    public static void updateProgress(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
    }
}

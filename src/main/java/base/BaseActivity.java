package base;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The app's activity base: lets a subclass hear when its context becomes available.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public final void registerContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /**
     * The object whose extras a saved-state holder is given: the activity itself.
     */
    public final Object getHostActivity() {
        return this;
    }
}

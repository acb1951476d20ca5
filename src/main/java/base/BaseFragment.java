package base;

import androidx.fragment.app.Fragment;

/**
 * The screens' base: MainActivity hands the back key and key presses to the screen it shows
 * before acting on them itself.
 */
public abstract class BaseFragment extends Fragment implements BackButtonAwareFragment {

    @Override
    public boolean handleBackPress() {
        return false;
    }

    /**
     * Returns true when the key press was handled here.
     */
    public boolean handleKeyPress(int keyCode) {
        return false;
    }
}

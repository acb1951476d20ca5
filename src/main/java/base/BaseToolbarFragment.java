package base;

import androidx.fragment.app.Fragment;

/**
 * A screen whose content is a child fragment: the back key goes to that child first.
 */
public abstract class BaseToolbarFragment extends BaseFragment {

    @Override
    public boolean handleBackPress() {
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BackButtonAwareFragment && ((BackButtonAwareFragment) child).handleBackPress()) {
                return true;
            }
        }
        return false;
    }
}

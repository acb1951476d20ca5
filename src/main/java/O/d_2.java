package O;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class d_2 extends h_2 {
    private final ViewGroup f;

    /**
     * The message names both the fragment and the container it was added to.
     */
    public d_2(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        this.f = container;
    }
}

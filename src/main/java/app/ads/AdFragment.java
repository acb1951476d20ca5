package app.ads;

import androidx.fragment.app.Fragment;

/**
 * Base of the donation fragments' injection bases: a plain Fragment.
 */
public abstract class AdFragment extends Fragment {
}

// Stand-in for Hilt's SavedStateHandleHolder: nothing in the app uses a SavedStateHandle, so it holds nothing.
package dagger.hilt.android.internal.managers;

public final class SavedStateHandleHolderCompat {
    public void clear() {
    }

    public boolean isInvalid() {
        return false;
    }

    public void setExtras(Object extras) {
    }
}

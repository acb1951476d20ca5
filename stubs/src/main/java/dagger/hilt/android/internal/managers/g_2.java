// Stand-in for Hilt's SavedStateHandleHolder under its obfuscated name: nothing in the app uses a SavedStateHandle, so it holds nothing (a = clear, b = isInvalid, c = setExtras).
package dagger.hilt.android.internal.managers;

public final class g_2 {
    public void a() {
    }

    public boolean b() {
        return false;
    }

    public void c(Object extras) {
    }
}

// Timber under the obfuscated name the code logs through; hands on to timber.log.Timber.
package E4;

import timber.log.Timber;

public final class a_2 {
    public static final Forest a = new Forest();

    private a_2() { }

    public static void b(String message, Object... args) { Timber.d(message, args); }

    public static void c(String message) { Timber.w(message); }

    public static void d(Throwable throwable) { Timber.e(throwable); }

    public static final class Forest {
        public void a(String message, Object... args) { Timber.d(message, args); }

        public void b(Throwable throwable) { Timber.e(throwable); }

        public void f(String message, Object... args) { Timber.w(message, args); }

        public void g(Throwable throwable) { Timber.e(throwable); }
    }
}

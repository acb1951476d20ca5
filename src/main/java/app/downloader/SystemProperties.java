/*
 * Reads Android system properties through reflection on a hidden platform class loaded once, in
 * the static initializer.
 */
package app.downloader;

import java.lang.reflect.Method;

public abstract class SystemProperties {
    private static final Class systemPropertiesClass;

    /**
     * Any failure, including a null class when loading failed, makes this return defaultValue.
     */
    public static String getProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            final Class<?> c = systemPropertiesClass;
            final Method get = c.getMethod("get", new Class<?>[]{String.class, String.class});
            value = (String) get.invoke(null, new Object[]{key, defaultValue});
        } catch (Exception e) {
            // Fall back to the default value
        }
        return value;
    }

    /**
     * Runs once at class load; null marks the class as unavailable.
     */
    private static Class loadSystemPropertiesClass() {
        try {
            return Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static {
        systemPropertiesClass = loadSystemPropertiesClass();
    }

}

// Stand-in for the download library that the code calls as app.fetch (not served): where the engine logs.
package app.fetch.net;

public interface FetchLogger {

    void setEnabled(boolean enabled);

    void debug(String message);

    void info(String message);

    void warning(String message, Throwable throwable);

    void error(String message, Throwable throwable);
}

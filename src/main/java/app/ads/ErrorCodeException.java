/*
 * Checked exception that pairs a message with an integer code, which getCode returns unchanged.
 */
package app.ads;

/**
 * Exception carrying an error code
 */
public final class ErrorCodeException extends Exception {
    private final int code;

    public ErrorCodeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}

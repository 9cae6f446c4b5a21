/*
 * A TimeoutException that skips stack capture: fillInStackTrace sets an empty trace and returns
 * itself.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class SilentTimeoutException extends TimeoutException {
    public SilentTimeoutException(String message, TimeoutDetails details) {
        super(message);
    }

    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

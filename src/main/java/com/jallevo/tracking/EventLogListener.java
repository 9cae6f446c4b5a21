/*
 * A callback that takes one log message string.
 */
package com.jallevo.tracking;

public interface EventLogListener {
    void log(String message);
}

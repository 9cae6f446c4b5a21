package com.jallevo.utils;

/**
 * Not static, so a subclass can supply a different time source.
 */
public class Clock {
    /**
     * Returns the number of milliseconds since
     * January 1, 1970, midnight UTC.
     *
     * @return the number of milliseconds since January 1, 1970, UTC.
     */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

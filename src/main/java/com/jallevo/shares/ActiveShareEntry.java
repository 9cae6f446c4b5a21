package com.jallevo.shares;

/**
 * An accepted share: never business and never pending, and asActive returns the entry itself
 * without a copy.
 */
public interface ActiveShareEntry extends ShareEntry {

    @Override
    default ActiveShareEntry asActive() {
        return this;
    }

    @Override
    default boolean getBusiness() {
        return false;
    }

    @Override
    default boolean getPending() {
        return false;
    }
}

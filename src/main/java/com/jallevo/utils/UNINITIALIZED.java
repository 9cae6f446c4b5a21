package com.jallevo.utils;

/**
 * Marks a lifecycle-bound value that has not been created yet (or was dropped).
 */
final class UNINITIALIZED {

    static final UNINITIALIZED INSTANCE = new UNINITIALIZED();

    private UNINITIALIZED() {
    }
}

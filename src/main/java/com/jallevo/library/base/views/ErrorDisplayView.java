package com.jallevo.library.base.views;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * View which displays errors.
 */
public interface ErrorDisplayView {
    /**
     * Codes passed to displayError. Callers pass an extras map even when it is empty.
     */
    int ERROR_GENERAL = 1;
    int ERROR_NETWORK = 2;

    /**
     * Send an error that occured.
     *
     * @param errorCode The internal error code.
     * @param extras    Info about the error.
     */
    void displayError(int errorCode, @NonNull Map<String, Object> extras);
}

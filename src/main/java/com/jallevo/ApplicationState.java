package com.jallevo;

/**
 * Whether any of the app's activities is started.
 */
public enum ApplicationState {
    IN_FOREGROUND,
    IN_BACKGROUND
}

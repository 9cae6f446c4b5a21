package com.jallevo

/**
 * True while the application is in the foreground ([ApplicationState.IN_FOREGROUND]).
 */
val ApplicationState.isForeground: Boolean
    get() = this == ApplicationState.IN_FOREGROUND

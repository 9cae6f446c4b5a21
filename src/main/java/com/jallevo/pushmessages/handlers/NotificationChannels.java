package com.jallevo.pushmessages.handlers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the set of NotificationChannel declarations the status bar notifier creates channels from.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface NotificationChannels {
}

package com.jallevo.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Injection qualifier of the PendingIntent that opens the audio player screen.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AudioScreen {
}

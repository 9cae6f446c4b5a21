package com.jallevo.pushmessages.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the set of PushMessage.Factory instances that the push message factory is composed of.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface PushMessagesFactories {
}

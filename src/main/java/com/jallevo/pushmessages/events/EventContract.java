/*
 * Intent extra key under which event JSON travels to its receivers.
 */
package com.jallevo.pushmessages.events;

public interface EventContract {
    String EXTRA_EVENT = "EventContract.extra";
}

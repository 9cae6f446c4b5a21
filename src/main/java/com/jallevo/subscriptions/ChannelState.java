package com.jallevo.subscriptions;

/**
 * The state of a subscription channel.
 */
public enum ChannelState {
    IDLE,
    CONNECTED,
    SUBSCRIBED,
    UPGRADING,
    ERROR
}

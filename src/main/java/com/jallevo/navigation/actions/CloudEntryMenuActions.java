/*
 * Stateless singleton with a private constructor; INSTANCE is its only object.
 */
package com.jallevo.navigation.actions;

public final class CloudEntryMenuActions {
    public static final int $stable = 0;
    public static final CloudEntryMenuActions INSTANCE = new CloudEntryMenuActions();

    private CloudEntryMenuActions() {
    }
}

/*
 * An empty class with no members, so it adds no behavior.
 */
package com.jallevo.menuactions;

public final class CloudEntryMenuActionsControllerFragmentKt {
}

/*
 * Marker interface with no members; both account action families extend it.
 */
package com.jallevo.ui.account;

public interface AccountAction {
}

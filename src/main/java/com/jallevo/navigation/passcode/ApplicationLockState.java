/*
 * Marker type implemented by Initializing, Disabled and both Enabled states.
 */
package com.jallevo.navigation.passcode;

public interface ApplicationLockState {
}

/*
 * Callback the code screen calls when its device-info text next to the toggle is tapped.
 */
package com.jallevo.login.twofactorauth;

public interface OnTrustedDeviceInfo {
	void onTrustedDeviceInfo();
}

/*
 * Callback a parent implements so a tap on the code screen's subtitle link can show the device
 * list.
 */
package com.jallevo.login.twofactorauth;

public interface OnDeviceListListener {
	void onDeviceList();
}

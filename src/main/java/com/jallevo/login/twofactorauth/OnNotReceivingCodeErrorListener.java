/*
 * Single-method callback for the case of a code not being received.
 */
package com.jallevo.login.twofactorauth;

public interface OnNotReceivingCodeErrorListener {
	void onNotReceivingCodeError();
}

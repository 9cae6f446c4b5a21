/*
 * Reports whether a TwoFactorViewModel's device list holds at least one entry.
 */
package com.jallevo.login.twofactorauth;

import java.util.List;

public final class TwoFactorViewModelKt {

	public static final boolean hasDevices(TwoFactorViewModel $this$hasDevices) {
		List value = (List)$this$hasDevices.getDevices().getValue();
		// A null value gives false, the same as an empty list.
		return ((value != null) && (!value.isEmpty()));
	}
}

/*
 * Registers and unregisters broadcast receivers, logging failures instead of throwing them.
 */
package com.jallevo.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class BroadcastReceiverUtils {

	private static final String TAG = "BroadcastReceiverUtils";

	public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
		// Any exception here is swallowed after its stack trace is printed.
		try {
			context.registerReceiver(receiver, filter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void unregister(Context context, BroadcastReceiver reveiver) {
		// Only IllegalArgumentException, as for a receiver that is not registered, is caught and
		// logged; other exceptions propagate.
		try {
			context.unregisterReceiver(reveiver);
		} catch (IllegalArgumentException e) {
			SLog.e(TAG, e.getMessage());
		}
	}
}

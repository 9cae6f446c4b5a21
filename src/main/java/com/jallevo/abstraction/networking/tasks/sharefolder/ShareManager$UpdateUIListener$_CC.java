/*
 * Casts an untyped event to SendSharesEvent and forwards it to the listener's typed
 * onEventMainThread. Any other event type throws ClassCastException.
 */
package com.jallevo.abstraction.networking.tasks.sharefolder;

public final class ShareManager$UpdateUIListener$_CC {
	public static void $default$onEventMainThread(ShareManager.UpdateUIListener _this, Object event) {
		_this.onEventMainThread((ShareManager.SendSharesEvent) event);
	}
}

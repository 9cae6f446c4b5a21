/*
 * Completion callback that unregisters the owning activity's close receiver from that activity's
 * local broadcast manager; the throwable it receives, null or not, is ignored.
 */
package com.jallevo.ui.account.signin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnregisterCloseReceiver extends Lambda implements Function1 {
    final CustomTabActivity activity;

    @Override
    public Object invoke(Object value) {
        // The generic entry casts its argument to Throwable and returns Unit.
        invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        this.activity.getBroadcastManager().unregisterReceiver(this.activity.closeReceiver);
    }

    UnregisterCloseReceiver(CustomTabActivity activity) {
        super(1);
        this.activity = activity;
    }
}

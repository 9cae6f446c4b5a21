/*
 * Finishes the custom-tab activity it holds whenever it receives a broadcast; that activity
 * registers it for its destroy action.
 */
package com.jallevo.ui.account.signin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class CloseReceiver extends BroadcastReceiver {
    final CustomTabActivity activity;

    public CloseReceiver(CustomTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both arguments are checked first, so a null context or intent throws before the activity
        // is finished.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.activity.finish();
    }
}

/*
 * Makes a TextView into a tappable info entry: it shows an info icon and runs the given action on
 * click. Clicks go through DebounceOnClickListener with a 500 ms argument.
 */
package com.jallevo.login.twofactorauth;

import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.widget.DebounceOnClickListener;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TwoFactorFragmentKt {
    public static final void prepareTrustedDeviceInfo(TextView textView, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(textView, "$this$prepareTrustedDeviceInfo");
        Intrinsics.checkNotNullParameter(action, "action");
        // The icon goes in the right-hand slot, and the left, top and bottom slots are set to
        // null.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_info_outline_primary), null);
        textView.setOnClickListener(new DebounceOnClickListener(new TwoFactorFragmentKt$1(action), 500L));
    }
}

/*
 * View.OnClickListener adapter that runs a stored no-argument action on each click;
 * prepareTrustedDeviceInfo wraps it in a DebounceOnClickListener with 500 ms.
 */
package com.jallevo.login.twofactorauth;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorFragmentKt$1 implements View.OnClickListener {
    public final Function0 $action$inlined;

    public TwoFactorFragmentKt$1(Function0 action) {
        this.$action$inlined = action;
    }

    @Override
    public final void onClick(View view) {
        // Throws a NullPointerException if a null view is passed in.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        this.$action$inlined.invoke();
    }
}

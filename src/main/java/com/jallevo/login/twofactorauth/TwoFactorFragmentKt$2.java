/*
 * Click listener with the same shape as TwoFactorFragmentKt$1: each click checks that the view is
 * non-null, then invokes the stored action.
 */
package com.jallevo.login.twofactorauth;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorFragmentKt$2 implements View.OnClickListener {
    public final Function0 $action$inlined;

    public TwoFactorFragmentKt$2(Function0 action) {
        this.$action$inlined = action;
    }

    @Override
    public final void onClick(View view) {
        // Throws a NullPointerException if a null view is passed in.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        this.$action$inlined.invoke();
    }
}

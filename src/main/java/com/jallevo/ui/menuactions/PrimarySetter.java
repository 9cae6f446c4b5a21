/*
 * Setter function for the primary host's view-scoped property. It checks that the fragment is
 * non-null, does nothing with the value, and returns Unit from the untyped overload.
 */
package com.jallevo.ui.menuactions;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PrimarySetter implements Function2 {
    public final void invoke(Fragment $this$ViewScopedProperty, Object value) {
        Intrinsics.checkNotNullParameter($this$ViewScopedProperty, "$this$ViewScopedProperty");
    }

    @Override
    public Object invoke(Object fragment, Object value) {
        invoke((Fragment) fragment, value);
        return Unit.INSTANCE;
    }
}

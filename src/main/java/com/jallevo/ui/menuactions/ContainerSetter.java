/*
 * Setter function given to the container's view-scoped property. It checks that the fragment is
 * non-null and casts the value to View.
 */
package com.jallevo.ui.menuactions;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerSetter implements Function2 {
    @Override
    public Object invoke(Object fragment, Object value) {
        // Bridges the untyped Function2 call to the typed overload and returns Unit.
        invoke((Fragment) fragment, value);
        return Unit.INSTANCE;
    }

    public final void invoke(Fragment $this$ViewScopedProperty, Object value) {
        Intrinsics.checkNotNullParameter($this$ViewScopedProperty, "$this$ViewScopedProperty");
        View view = (View)value;
    }
}

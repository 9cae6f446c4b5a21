/*
 * Backs the adapter's see-all flag. beforeChange rejects writes equal to the current value, so
 * afterChange runs only when the value actually flips. It then asks the adapter to rebind position
 * 0 with no payload.
 */
package com.jallevo.ui.files.scan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

/** Redraws the adapter's single item whenever the "see all" flag changes to a different value. */
public final class SeeAllProperty extends ObservableProperty<Boolean> {
    final ScanSuggestionsAdapter this$0;

    public SeeAllProperty(Object initialValue, ScanSuggestionsAdapter scanSuggestionsAdapter) {
        super((Boolean) initialValue);
        this.this$0 = scanSuggestionsAdapter;
    }

    public boolean beforeChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returning false keeps the old value and skips afterChange: for example, setting true
        // while the flag is already true does nothing.
        return !Intrinsics.areEqual((Object) oldValue, (Object) newValue);
    }

    public void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        newValue.booleanValue();
        // A null payload makes the adapter run a full bind, which rebuilds the card with the new
        // flag.
        this.this$0.notifyItemChanged(0, (Object) null);
    }
}

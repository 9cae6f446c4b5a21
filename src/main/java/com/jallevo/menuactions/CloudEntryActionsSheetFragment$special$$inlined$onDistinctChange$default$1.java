/*
 * Delegate for a Boolean property that shows or hides the fragment view's options button.
 * beforeChange rejects a write equal to the current value, so afterChange runs only on a real
 * change. If the view does not exist yet, the change is stored but nothing is shown or hidden.
 */
package com.jallevo.menuactions;

import android.view.View;

import com.jallevo.ui.menuactions.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class CloudEntryActionsSheetFragment$special$$inlined$onDistinctChange$default$1 extends ObservableProperty {
    final CloudEntryActionsSheetFragment $this_onDistinctChange;

    public CloudEntryActionsSheetFragment$special$$inlined$onDistinctChange$default$1(Object initialValue, CloudEntryActionsSheetFragment cloudEntryActionsSheetFragment) {
        super(initialValue);
        this.$this_onDistinctChange = cloudEntryActionsSheetFragment;
    }

    public void afterChange(KProperty KProperty, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(KProperty, "property");
        // An unchecked cast: a non-Boolean or null value would throw here.
        boolean isVisible = (Boolean) newValue;
        View root = this.$this_onDistinctChange.getView();
        if (root != null) {
            View optionsButton = root.findViewById(R.id.options);
            if (optionsButton != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so hidden buttons take no layout space.
                optionsButton.setVisibility(isVisible ? 0 : 8);
            }
        }
    }

    public boolean beforeChange(KProperty KProperty, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(KProperty, "property");
        // Returning false keeps the old value and skips afterChange; for example, setting true
        // while already true does nothing.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}

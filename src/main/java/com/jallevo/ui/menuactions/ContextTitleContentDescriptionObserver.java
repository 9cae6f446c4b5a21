/*
 * Mirrors the dialog's title content description onto its title view whenever the value is set,
 * and accepts every value. While no title view exists, the value is only stored, and onCreate
 * applies it when it builds the view.
 */
package com.jallevo.ui.menuactions;

import android.widget.TextView;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ContextTitleContentDescriptionObserver extends ObservableProperty<CharSequence> {
    final OverflowBottomSheetDialog dialog;

    public ContextTitleContentDescriptionObserver(CharSequence initialValue, OverflowBottomSheetDialog overflowBottomSheetDialog) {
        super(initialValue);
        this.dialog = overflowBottomSheetDialog;
    }

    @Override
    public void afterChange(KProperty<?> property, CharSequence oldValue, CharSequence newValue) {
        CharSequence newValue2 = newValue;
        TextView textView = dialog.titleView;
        // The title view is null before onCreate and after detach.
        if (textView != null) {
            textView.setContentDescription(newValue2);
        }
    }

    @Override
    public boolean beforeChange(KProperty<?> property, CharSequence oldValue, CharSequence newValue) {
        return true;
    }
}

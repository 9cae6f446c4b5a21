/*
 * Sets the dialog title view's content description whenever the observed value is set, and accepts
 * every assignment. Without a title view, the value is only held by the delegate, and the dialog's
 * onCreate copies it onto the view it builds.
 */
package com.jallevo.ui.menuactions;

import android.widget.TextView;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class TitleContentDescriptionObserver extends ObservableProperty<CharSequence> {
    final OverflowBottomSheetDialog dialog;

    public TitleContentDescriptionObserver(CharSequence initialValue, OverflowBottomSheetDialog overflowBottomSheetDialog) {
        super(initialValue);
        this.dialog = overflowBottomSheetDialog;
    }

    @Override
    public void afterChange(KProperty<?> property, CharSequence oldValue, CharSequence newValue) {
        CharSequence newValue2 = newValue;
        TextView textView = dialog.titleView;
        // The title view is absent before onCreate and after the window detaches.
        if (textView != null) {
            textView.setContentDescription(newValue2);
        }
    }

    @Override
    public boolean beforeChange(KProperty<?> property, CharSequence oldValue, CharSequence newValue) {
        return true;
    }
}

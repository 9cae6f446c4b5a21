/*
 * Forwards each auto-hide change request callback assigned on a PreviewSlidesAdapter to every view
 * holder in its attachedHolders list. The callback takes and returns a Boolean, and may be null,
 * which is also its initial value. Holders attached later copy the current callback from the
 * adapter when they attach.
 */
package com.jallevo.ui.files.preview;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

final class ControlsAutoHideChangeRequestObserver extends ObservableProperty<Function1<? super Boolean, ? extends Boolean>> {
    final PreviewSlidesAdapter adapter;

    ControlsAutoHideChangeRequestObserver(Object initialValue, PreviewSlidesAdapter previewSlidesAdapter) {
        super((Function1<? super Boolean, ? extends Boolean>) initialValue);
        this.adapter = previewSlidesAdapter;
    }

    @Override
    public boolean beforeChange(KProperty<?> property, Function1<? super Boolean, ? extends Boolean> oldValue, Function1<? super Boolean, ? extends Boolean> newValue) {
        // Every assignment is accepted, including the same function or null, so each set re-sends
        // the callback to all attached holders.
        return true;
    }

    @Override
    public void afterChange(KProperty<?> property, Function1<? super Boolean, ? extends Boolean> oldValue, Function1<? super Boolean, ? extends Boolean> newValue) {
        // The same function instance is handed to every holder.
        Function1 function1 = newValue;
        int size = this.adapter.attachedHolders.size();
        for (int i = 0; i < size; i++) {
            ((PreviewViewHolder) this.adapter.attachedHolders.get(i)).setOnControlsAutoHideChangeRequestListener(function1);
        }
    }
}

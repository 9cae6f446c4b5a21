/*
 * Pushes the adapter's controls visibility value, a float that starts at 1.0, to every attached
 * view holder, but only when the value really changes.
 */
package com.jallevo.ui.files.preview;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

final class ControlsVisibilityObserver extends ObservableProperty<Float> {
    final PreviewSlidesAdapter adapter;

    ControlsVisibilityObserver(Object initialValue, PreviewSlidesAdapter previewSlidesAdapter) {
        super((Float) initialValue);
        this.adapter = previewSlidesAdapter;
    }

    @Override
    public boolean beforeChange(KProperty<?> property, Float oldValue, Float newValue) {
        // The boxed Floats are compared with equals, so assigning 1.0 while the value is already
        // 1.0 is rejected, the stored value stays, and afterChange does not run.
        return !Intrinsics.areEqual((Object) oldValue, (Object) newValue);
    }

    @Override
    public void afterChange(KProperty<?> property, Float oldValue, Float newValue) {
        // The value is unboxed once and the same float goes to each holder.
        float controlsVisibility = newValue.floatValue();
        int size = this.adapter.attachedHolders.size();
        for (int i = 0; i < size; i++) {
            ((PreviewViewHolder) this.adapter.attachedHolders.get(i)).setControlsVisibility(controlsVisibility);
        }
    }
}

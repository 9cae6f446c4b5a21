/*
 * Forwards each content-offsets Rect assigned on a PreviewSlidesAdapter to every view holder
 * currently in its attachedHolders list, so slides already on screen update at once. Holders that
 * attach later copy the value from the adapter when they attach.
 */
package com.jallevo.ui.files.preview;

import android.graphics.Rect;

import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

final class ContentOffsetsObserver extends ObservableProperty<Rect> {
    final PreviewSlidesAdapter adapter;

    ContentOffsetsObserver(Object initialValue, PreviewSlidesAdapter previewSlidesAdapter) {
        super((Rect) initialValue);
        this.adapter = previewSlidesAdapter;
    }

    @Override
    public boolean beforeChange(KProperty<?> property, Rect oldValue, Rect newValue) {
        // Returning true accepts every assignment, even one equal to the old Rect, so each set
        // pushes the offsets to the attached holders again.
        return true;
    }

    @Override
    public void afterChange(KProperty<?> property, Rect oldValue, Rect newValue) {
        Rect rect = newValue;
        int size = this.adapter.attachedHolders.size();
        for (int i = 0; i < size; i++) {
            ((PreviewViewHolder) this.adapter.attachedHolders.get(i)).setContentOffsets(rect);
        }
    }
}

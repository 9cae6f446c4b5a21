/*
 * Abstract helper that passes every GroupOffsetHelper call to a delegate, so subclasses can
 * override only the calls they change. The delegate must be set through
 * delegate(GroupOffsetHelper) before any other method is called; until then each forwarding method
 * dereferences a null field and throws NullPointerException.
 */
package com.jallevo.media.ui.gallery;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.jallevo.utils.Preconditions;

public abstract class ForwardingGroupOffsetHelper implements GroupOffsetHelper{

    private GroupOffsetHelper delegate;

    /**
     * Final, so subclasses cannot swap what the forwarding methods read.
     */
    @NonNull
    public final GroupOffsetHelper delegate() {
        return this.delegate;
    }

    /**
     * Overrides must call through, or the field stays unset and forwarding fails.
     */
    @CallSuper
    public void delegate(@NonNull GroupOffsetHelper delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public int getGroupCount() {
        return delegate.getGroupCount();
    }

    @Override
    public boolean hasGroups() {
        return delegate.hasGroups();
    }

    @Override
    public boolean isHeader(int adapterPosition) {
        return delegate.isHeader(adapterPosition);
    }

    @Override
    public boolean isHeader(int groupIndex, int adapterPosition) {
        return delegate.isHeader(groupIndex, adapterPosition);
    }

    @Override
    public int getGroupStartPosition(int groupIndex) {
        return delegate.getGroupStartPosition(groupIndex);
    }

    @Override
    public int getGroupEndPosition(int groupIndex) {
        return delegate.getGroupEndPosition(groupIndex);
    }

    @Override
    public int determineGroupIndex(int adapterPosition) {
        return delegate.determineGroupIndex(adapterPosition);
    }

    @Override
    public int getDatasetPosition(int groupStartPosition, int adapterPosition) {
        return delegate.getDatasetPosition(groupStartPosition, adapterPosition);
    }

    @Override
    public int getGroupIndex(int datasetPosition) {
        return delegate.getGroupIndex(datasetPosition);
    }

    @Override
    public int getAdapterPosition(int datasetPosition) {
        return delegate.getAdapterPosition(datasetPosition);
    }

    @Override
    public int getDatasetPosition(int adapterPosition) {
        return delegate.getDatasetPosition(adapterPosition);
    }

    @Override
    public int getAdapterItemCount() {
        return delegate.getAdapterItemCount();
    }
}

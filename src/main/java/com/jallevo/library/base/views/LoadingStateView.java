package com.jallevo.library.base.views;

/**
 * View which displays its loading state.
 */
public interface LoadingStateView {
    /**
     * Set if this view should be in a loading state. Normally this is used to show loading view while the actual
     * implementation should show the content.
     *
     * @param loading True if we must be in loading state, else false.
     */
    void setLoadingState(boolean loading);
}

/*
 * Defines the one callback that views implement to show or hide a loading indicator, plus a helper
 * that derives the flag from a State.
 */
package com.jallevo.base.views;

import com.jallevo.utils.State;

import kotlin.jvm.internal.Intrinsics;

public interface LoadingStateView {

    static final class Companion {
        /**
         * Passes true only for a State.Loading instance; any other State clears the indicator.
         */
        public final void assignStateFrom(LoadingStateView loadingStateView, State<?> state) {
            Intrinsics.checkNotNullParameter(loadingStateView, "<this>");
            Intrinsics.checkNotNullParameter(state, "state");
            loadingStateView.setLoadingState(state instanceof State.Loading);
        }

        private Companion() {
        }
    }

    /**
     * Setting loading state
     *
     * @param isLoading True if data is loading, false otherwise
     */
    void setLoadingState(boolean isLoading);

    Companion Companion = new Companion();
}

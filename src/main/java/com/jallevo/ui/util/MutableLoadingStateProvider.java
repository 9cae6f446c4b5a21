/*
 * Adds a setter for the loading flag to the read-only provider.
 */
package com.jallevo.ui.util;

public interface MutableLoadingStateProvider extends LoadingStateProvider {

    void setLoadingState(boolean isLoading);
}

package com.jallevo.library.navigation;

/**
 * Implement this interface to show/hide loading state to the user. For example in cases for
 * downloading file set setLoadingState to true
 */
public interface LoadingStateView {

    /**
     * true shows the loading state and false hides it.
     */
    void setLoadingState(boolean isLoading);

}

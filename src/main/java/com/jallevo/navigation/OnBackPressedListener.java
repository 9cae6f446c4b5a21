package com.jallevo.navigation;

/**
 * {@link androidx.fragment.app.Fragment}s implementing this interface will be notified by the
 * {@link com.jallevo.navigation.OnBackPressedDelegate}, when an event calls for backward navigation.
 */
public interface OnBackPressedListener {

    /**
     * Returns whether the fragment can perform backwards navigation.
     *
     * @return {@code true} if the fragment can perform backwards navigation, {@code false}
     * otherwise.
     */
    boolean onBackPressed();
}

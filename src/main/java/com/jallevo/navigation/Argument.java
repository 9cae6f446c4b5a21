package com.jallevo.navigation;

import androidx.navigation.NavType;

/**
 * Identified by name and NavType. Optional may carry a default; Required must be present.
 */
public interface Argument<T> {
    String getName();

    NavType<T> getNavType();

    public interface Optional<T> extends com.jallevo.navigation.Argument<T> {
        T getDefaultValue();

        boolean getHasDefaultValue();
    }

    public interface Required<T> extends com.jallevo.navigation.Argument<T> {
    }
}

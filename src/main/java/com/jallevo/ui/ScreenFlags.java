/*
 * Boolean flags keyed by string, with change listeners supplied through ObservableContainer.
 */
package com.jallevo.ui;

import com.jallevo.utils.ObservableContainer;

import java.util.Set;

public interface ScreenFlags extends ObservableContainer<ScreenFlags> {
    boolean get(String flagKey);

    Set<String> getScreenFlagKeys();

    void set(String flagKey, boolean flagValue);
}

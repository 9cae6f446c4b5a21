/*
 * Maps an item to a scoped UI component, given the current Composer and an int.
 */
package com.jallevo.ui.files.preview;

import androidx.compose.runtime.Composer;

import com.jallevo.component.ScopedUIComponent;

public interface PageProvider<T, S> {
    ScopedUIComponent<S> get(T obj, Composer composer, int i);
}

/*
 * Contract for marking one value selected or unselected; implementations return a boolean.
 */
package com.jallevo.ui.selection;

public interface Selector<T> {
   boolean setSelected(T value, boolean isSelected);
}

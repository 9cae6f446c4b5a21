/*
 * Contract for any holder that returns its current selection as a collection.
 */
package com.jallevo.ui.selection;

import java.util.Collection;

public interface SelectionHolder<T> {
   Collection<T> getSelection();
}

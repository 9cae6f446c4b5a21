/*
 * Creates a ViewModel of type T from a SavedStateHandle that is supplied at creation time.
 */
package com.jallevo.graph;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
  T create(SavedStateHandle savedStateHandle);
}

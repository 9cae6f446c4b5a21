/*
 * Creates GooglePickerSessionViewModel instances by combining a controller from an injected
 * Provider with a SavedStateHandle supplied at call time. create stores the provider, and get
 * builds one view model per call.
 */
package com.jallevo.ui;

import androidx.lifecycle.SavedStateHandle;

import com.jallevo.backups.GooglePickerSessionController;

import javax.inject.Provider;

public final class GooglePickerSessionViewModel_Factory {
  private final Provider<GooglePickerSessionController> delegateProvider;

  private GooglePickerSessionViewModel_Factory(
      Provider<GooglePickerSessionController> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static GooglePickerSessionViewModel_Factory create(
      Provider<GooglePickerSessionController> delegateProvider) {
    return new GooglePickerSessionViewModel_Factory(delegateProvider);
  }

  public static GooglePickerSessionViewModel newInstance(GooglePickerSessionController delegate,
      SavedStateHandle savedStateHandle) {
    return new GooglePickerSessionViewModel(delegate, savedStateHandle);
  }

  public GooglePickerSessionViewModel get(SavedStateHandle savedStateHandle) {
    // The provider is queried on every call, so each view model receives whatever controller it
    // hands out at that moment.
    return newInstance(delegateProvider.get(), savedStateHandle);
  }
}

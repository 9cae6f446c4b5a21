/*
 * Binds PCloudViewModelFactory as the app's ViewModelProvider.Factory through an abstract method.
 */
package com.jallevo.graph;

import androidx.lifecycle.ViewModelProvider;

public abstract class ViewModelModule {
  public abstract ViewModelProvider.Factory bindViewModelFactory$android_release(PCloudViewModelFactory factory);
}

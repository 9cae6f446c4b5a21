/*
 * Dagger factory for MemoriesExclusionsRemoveViewModel; its get() fetches a
 * CloudEntryExclusionsManager from the provider and builds a new view model with it on every call.
 */
package com.jallevo.ui;

import com.jallevo.file.CloudEntryExclusionsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemoriesExclusionsRemoveViewModel_Factory implements Factory<MemoriesExclusionsRemoveViewModel> {
   /**
    * Queried lazily on each get(), not when the factory is created.
    */
   private final Provider<CloudEntryExclusionsManager> mockExclusionsManagerProvider;

   @Override
   public MemoriesExclusionsRemoveViewModel get() {
      return newInstance(this.mockExclusionsManagerProvider.get());
   }

   private MemoriesExclusionsRemoveViewModel_Factory(Provider<CloudEntryExclusionsManager> mockExclusionsManagerProvider) {
      this.mockExclusionsManagerProvider = mockExclusionsManagerProvider;
   }

   public static MemoriesExclusionsRemoveViewModel_Factory create(Provider<CloudEntryExclusionsManager> mockExclusionsManagerProvider) {
      return new MemoriesExclusionsRemoveViewModel_Factory(mockExclusionsManagerProvider);
   }

   /**
    * Builds the view model from a given manager with no provider lookup.
    */
   public static MemoriesExclusionsRemoveViewModel newInstance(CloudEntryExclusionsManager mockExclusionsManager) {
      return new MemoriesExclusionsRemoveViewModel(mockExclusionsManager);
   }
}

/*
 * Builds CloudEntryExclusionsTriggerFactory instances for dependency injection. create only stores
 * the provider. Each get asks that provider for a CloudEntryExclusionsManager and wraps the result
 * in a new trigger factory, so repeated calls never share an instance.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.file.CloudEntryExclusionsManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloudEntryExclusionsTriggerFactory_Factory implements Factory<CloudEntryExclusionsTriggerFactory> {
   private final Provider<CloudEntryExclusionsManager> cloudEntryExclusionsManagerProvider;

   private CloudEntryExclusionsTriggerFactory_Factory(Provider<CloudEntryExclusionsManager> cloudEntryExclusionsManagerProvider) {
      this.cloudEntryExclusionsManagerProvider = cloudEntryExclusionsManagerProvider;
   }

   public static CloudEntryExclusionsTriggerFactory_Factory create(Provider<CloudEntryExclusionsManager> cloudEntryExclusionsManagerProvider) {
      return new CloudEntryExclusionsTriggerFactory_Factory(cloudEntryExclusionsManagerProvider);
   }

   public static CloudEntryExclusionsTriggerFactory newInstance(CloudEntryExclusionsManager manager) {
      return new CloudEntryExclusionsTriggerFactory(manager);
   }

   public CloudEntryExclusionsTriggerFactory get() {
      return newInstance(this.cloudEntryExclusionsManagerProvider.get());
   }
}

/*
 * Builds PublicFolderMetadataDiffUpgrader instances for injection: create() binds one store
 * provider, and each get() makes a new upgrader around it.
 */
package com.jallevo.subscriptions;

import com.jallevo.file.CloudEntryStore;
import com.jallevo.file.Metadata;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. The store provider is passed through unresolved because the upgrader fetches
 * the store at each upgrade.
 */
public final class PublicFolderMetadataDiffUpgrader_Factory implements Factory<PublicFolderMetadataDiffUpgrader> {
  private final Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider;

  private PublicFolderMetadataDiffUpgrader_Factory(
      Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider) {
    this.cloudEntryEditorProvider = cloudEntryEditorProvider;
  }

  /**
   * Each call returns a separate upgrader with its own disposal delegate, so disposing one does
   * not stop an upgrade running in another.
   */
  @Override
  public PublicFolderMetadataDiffUpgrader get() {
    return newInstance(cloudEntryEditorProvider);
  }

  public static PublicFolderMetadataDiffUpgrader_Factory create(
      Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider) {
    return new PublicFolderMetadataDiffUpgrader_Factory(cloudEntryEditorProvider);
  }

  /**
   * get() goes through this method with the stored provider; it can also be used without a factory
   * instance.
   */
  public static PublicFolderMetadataDiffUpgrader newInstance(
      Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider) {
    return new PublicFolderMetadataDiffUpgrader(cloudEntryEditorProvider);
  }
}

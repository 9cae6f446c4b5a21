/*
 * Dagger factory for AudioMetadataDiffUpgrader. create stores the metadata store provider, and
 * each get builds a new upgrader around that same provider, so every upgrader resolves its store
 * only when an upgrade runs. get never reuses an upgrader, so each one has its own disposal state.
 */
package com.jallevo.subscriptions;

import com.jallevo.file.CloudEntryStore;
import com.jallevo.file.Metadata;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioMetadataDiffUpgrader_Factory implements Factory<AudioMetadataDiffUpgrader> {
  private final Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider;

  private AudioMetadataDiffUpgrader_Factory(
      Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider) {
    this.cloudEntryEditorProvider = cloudEntryEditorProvider;
  }

  @Override
  public AudioMetadataDiffUpgrader get() {
    return newInstance(cloudEntryEditorProvider);
  }

  public static AudioMetadataDiffUpgrader_Factory create(
      Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider) {
    return new AudioMetadataDiffUpgrader_Factory(cloudEntryEditorProvider);
  }

  public static AudioMetadataDiffUpgrader newInstance(
      Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider) {
    return new AudioMetadataDiffUpgrader(cloudEntryEditorProvider);
  }
}

/*
 * Dagger factory for MissingMetadataFieldsDiffUpgrader that turns a store Provider into the Lazy
 * the constructor expects. Each get call builds a new upgrader.
 */
package com.jallevo.subscriptions;

import com.jallevo.file.CloudEntryStore;
import com.jallevo.file.Metadata;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class MissingMetadataFieldsDiffUpgrader_Factory implements Factory<MissingMetadataFieldsDiffUpgrader> {
    private final Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider;

    @Override
    public MissingMetadataFieldsDiffUpgrader get() {
        // DoubleCheck.lazy wraps the provider so that each upgrader requests the store at most
        // once, on its first get, and then reuses it. A new Lazy is made on every call here.
        return newInstance(dagger.internal.DoubleCheck.lazy(this.cloudEntryEditorProvider));
    }

    private MissingMetadataFieldsDiffUpgrader_Factory(Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider) {
        this.cloudEntryEditorProvider = cloudEntryEditorProvider;
    }

    public static MissingMetadataFieldsDiffUpgrader_Factory create(Provider<CloudEntryStore<Metadata>> cloudEntryEditorProvider) {
        return new MissingMetadataFieldsDiffUpgrader_Factory(cloudEntryEditorProvider);
    }

    /**
     * Lets code that already holds a Lazy build an upgrader without going through a factory
     * instance.
     */
    public static MissingMetadataFieldsDiffUpgrader newInstance(Lazy<CloudEntryStore<Metadata>> cloudEntryEditorProvider) {
        return new MissingMetadataFieldsDiffUpgrader(cloudEntryEditorProvider);
    }
}

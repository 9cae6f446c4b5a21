/*
 * Wires the file data set types into the user-scoped dependency graph. The provider interface is
 * bound to PCloudFileDataSetProvider, and the loader is a CompositeDataSetLoader built from the
 * plain, encrypted and trash loaders.
 */
package com.jallevo.dataset;

import com.jallevo.dataset.cloudentry.CryptoPCFileDataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.PCloudFileDataSetProvider;
import com.jallevo.dataset.cloudentry.PlainPCFileDataSetLoader;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.graph.UserScope;
import com.jallevo.navigation.trash.dataset.TrashDataSetLoader;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class DataSetModule {

    /**
     * Lets callers ask for the interface while receiving the single PCloudFileDataSetProvider
     * instance of the user scope.
     */
    @UserScope
    @Binds
    abstract DataSetProvider<FileDataSet<DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>
    bindPCFileDataSetProvider(PCloudFileDataSetProvider<DetailedCloudEntry, FileDataSetRule> provider);

    @UserScope
    @Provides
    static DataSetLoader<FileDataSet<DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>
    bindPCFileDataSetLoader(PlainPCFileDataSetLoader plainLoader,
                            CryptoPCFileDataSetLoader encryptedLoader,
                            TrashDataSetLoader trashLoader) {
        // The three loaders are passed in this order, and callers see only the composite.
        return new CompositeDataSetLoader<>(plainLoader, encryptedLoader, trashLoader);
    }
}

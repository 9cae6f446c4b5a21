/*
 * Dagger factory that builds InviteToFolderViewModel from three injected providers. create stores
 * the providers, and each get call reads one value from every provider and hands them to
 * newInstance. newInstance calls the view model constructor directly, so it can also be used with
 * ready-made dependencies and no providers.
 */
package com.jallevo.ui.shares;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.links.model.LinksManager;
import com.jallevo.shares.ShareOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InviteToFolderViewModel_Factory implements Factory<InviteToFolderViewModel> {
    private final Provider<LinksManager> linksManagerProvider;
    private final Provider<ShareOperationsManager> sharesOperationsManagerProvider;
    private final Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

    /**
     * The fields are declared in a different order from the parameters, but the constructor,
     * create and newInstance all keep the order shares manager, links manager, data set provider.
     */
    private InviteToFolderViewModel_Factory(Provider<ShareOperationsManager> sharesOperationsManagerProvider, Provider<LinksManager> linksManagerProvider, Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
        this.sharesOperationsManagerProvider = sharesOperationsManagerProvider;
        this.linksManagerProvider = linksManagerProvider;
        this.dataSetProvider = dataSetProvider;
    }

    public static InviteToFolderViewModel_Factory create(Provider<ShareOperationsManager> sharesOperationsManagerProvider, Provider<LinksManager> linksManagerProvider, Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
        return new InviteToFolderViewModel_Factory(sharesOperationsManagerProvider, linksManagerProvider, dataSetProvider);
    }

    public static InviteToFolderViewModel newInstance(ShareOperationsManager shareOperationsManager, LinksManager linksManager, DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider) {
        return new InviteToFolderViewModel(shareOperationsManager, linksManager, dataSetProvider);
    }

    @Override
    public InviteToFolderViewModel get() {
        // The providers are queried on every call, so whether instances are shared depends on how
        // each provider is scoped, not on this factory.
        return newInstance(this.sharesOperationsManagerProvider.get(), this.linksManagerProvider.get(), this.dataSetProvider.get());
    }
}

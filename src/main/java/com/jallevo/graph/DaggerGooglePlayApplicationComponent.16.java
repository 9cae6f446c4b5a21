package com.jallevo.graph;

import android.content.SharedPreferences;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.UserSessionModule;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.FileRequestDataSet;
import com.jallevo.dataset.FileRequestDataSetLoader;
import com.jallevo.dataset.FileRequestDataSetLoader_Factory;
import com.jallevo.dataset.FileRequestDataSetProvider;
import com.jallevo.dataset.FileRequestDataSetProvider_Factory;
import com.jallevo.dataset.FileRequestDataSetRule;
import com.jallevo.dataset.SharedLinkDataSet;
import com.jallevo.dataset.SharedLinkDataSetRule;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetLoader_Factory;
import com.jallevo.dataset.cloudentry.FileDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetProvider_Factory;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory;
import com.jallevo.dataset.cloudentry.FileDataSetsModule_Companion_ProvideDetailedCloudEntryListDataSetLoader$files_releaseFactory;
import com.jallevo.file.CloudEntryExclusionsManager;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.TrashApi;
import com.jallevo.images.ImageLoader;
import com.jallevo.links.model.LinksManager;
import com.jallevo.navigation.trash.TrashDataSetLoader;
import com.jallevo.navigation.trash.TrashDataSetLoader_Factory;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.ui.LinkNavigationSettings;
import com.jallevo.ui.LinkNavigationSettingsViewModel;
import com.jallevo.ui.LinkNavigationSettingsViewModel_Factory;
import com.jallevo.ui.MemoriesExclusionsAddViewModel;
import com.jallevo.ui.MemoriesExclusionsAddViewModel_Factory;
import com.jallevo.ui.MemoriesExclusionsEntryDataViewModel;
import com.jallevo.ui.MemoriesExclusionsEntryDataViewModel_Factory;
import com.jallevo.ui.MemoriesExclusionsRemoveViewModel;
import com.jallevo.ui.MemoriesExclusionsRemoveViewModel_Factory;
import com.jallevo.ui.MemoriesExclusionsViewModel;
import com.jallevo.ui.MemoriesExclusionsViewModel_Factory;
import com.jallevo.ui.MemoriesNotificationStore;
import com.jallevo.ui.MemoriesNotificationViewModel;
import com.jallevo.ui.MemoriesNotificationViewModel_Factory;
import com.jallevo.ui.MemoriesViewModel;
import com.jallevo.ui.MemoriesViewModel_Factory;
import com.jallevo.ui.SharedPrefsLinkNavigationSettings;
import com.jallevo.ui.SharedPrefsLinkNavigationSettings_Factory;
import com.jallevo.ui.filerequests.FileRequestsDataSetViewModel;
import com.jallevo.ui.filerequests.FileRequestsDataSetViewModel_Factory;
import com.jallevo.ui.files.search.InFolderFiltersViewModel;
import com.jallevo.ui.files.search.InFolderFiltersViewModel_Factory;
import com.jallevo.ui.links.SharedLinkDataSetViewModel;
import com.jallevo.ui.links.SharedLinkDataSetViewModel_Factory;
import com.jallevo.ui.links.details.LinkViewersViewModel;
import com.jallevo.ui.links.details.LinkViewersViewModel_Factory;
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel;
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel_Factory;
import com.jallevo.ui.links.details.SharedLinkViewModel;
import com.jallevo.ui.links.details.SharedLinkViewModel_Factory;
import com.jallevo.ui.links.details.UploadAccessViewModel;
import com.jallevo.ui.links.details.UploadAccessViewModel_Factory;
import java.util.List;
import java.util.Set;
import unnamed.CoroutineScope;
import unnamed.DoubleCheck;
import unnamed.Flow;
import unnamed.Function1;
import unnamed.Provider;
import unnamed.SQLiteOpenHelper;

public final class DaggerGooglePlayApplicationComponent {

  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    Provider<SQLiteOpenHelper> provideSqlSqLiteOpenHelperProvider;

    Provider<CryptoManager> provideCryptoManager$operationsProvider;

    Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> provideDetailedCloudEntryListDataSetLoader$files_releaseProvider;

    Provider<TrashApi> provideTrashApiProvider;

    Provider<CloudEntryExclusionsManager> bindCloudEntryExclusionsManager$operationsProvider;

    Provider<ImageLoader> provideImageLoader$images_releaseProvider;

    Provider<SubscriptionManager> provideSubscriptionManager$coreProvider;

    Provider<CoroutineScope> provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider;

    Provider<MemoriesNotificationStore> provideMemoriesNotificationStore$memories_releaseProvider;

    Provider<LinksManager> provideLinksManager$operationsProvider;

    Provider<TrashDataSetLoader> trashDataSetLoaderProvider;

    Provider<FileDataSetLoader<DetailedCloudEntry>> fileDataSetLoaderProvider2;

    Provider<DataSetLoader<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> bindPCFileDataSetLoader$files_releaseProvider;

    Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider;

    Provider<SharedLinkDataSetViewModel> sharedLinkDataSetViewModelProvider;

    Provider<SharedLinkViewModel> sharedLinkViewModelProvider;

    Provider<LinkViewersViewModel> linkViewersViewModelProvider;

    Provider<UploadAccessViewModel> uploadAccessViewModelProvider;

    Provider<SharedLinkOperationsViewModel> sharedLinkOperationsViewModelProvider;

    Provider<ResourceProvider<String, SharedPreferences>> sharedPreferencesResourceProvider;

    Provider<SharedPrefsLinkNavigationSettings> sharedPrefsLinkNavigationSettingsProvider;

    Provider<LinkNavigationSettings> bindLinkNavigationSettings$links_releaseProvider;

    Provider<LinkNavigationSettingsViewModel> linkNavigationSettingsViewModelProvider;

    Provider<FileRequestDataSetLoader> fileRequestDataSetLoaderProvider;

    Provider<DataSetLoader<FileRequestDataSet, FileRequestDataSetRule>> provideFileRequestsDataSetLoaderProvider;

    Provider<FileRequestDataSetProvider> fileRequestDataSetProvider;

    Provider<DataSetProvider<FileRequestDataSet, FileRequestDataSetRule>> provideFileRequestsDataSetProvider;

    Provider<FileRequestsDataSetViewModel> fileRequestsDataSetViewModelProvider;

    Provider<FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> fileDataSetProvider2;

    Provider<MemoriesViewModel> memoriesViewModelProvider;

    Provider<MemoriesNotificationViewModel> memoriesNotificationViewModelProvider;

    Provider<MemoriesExclusionsViewModel> memoriesExclusionsViewModelProvider;

    Provider<MemoriesExclusionsAddViewModel> memoriesExclusionsAddViewModelProvider;

    Provider<MemoriesExclusionsRemoveViewModel> memoriesExclusionsRemoveViewModelProvider;

    Provider<MemoriesExclusionsEntryDataViewModel> memoriesExclusionsEntryDataViewModelProvider;

    Provider<InFolderFiltersViewModel> inFolderFiltersViewModelProvider;

    Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> provideSharedLinkDataSetProvider;

    /** Wires the shared link, file request and memories view models with their data set providers and loaders. */
    @SuppressWarnings("unchecked")
    private void initialize19(UserSessionModule userSessionModuleParam) {
      // SharedLinkDataSetViewModel and SharedLinkViewModel both read from the same shared link
      // data set provider.
      this.sharedLinkDataSetViewModelProvider = SharedLinkDataSetViewModel_Factory.create(provideSharedLinkDataSetProvider);
      this.sharedLinkViewModelProvider = SharedLinkViewModel_Factory.create(provideSharedLinkDataSetProvider);
      this.linkViewersViewModelProvider = LinkViewersViewModel_Factory.create(provideLinksManager$operationsProvider);
      // Upload access combines link operations with subscription state; the other link view models
      // need only the links manager.
      this.uploadAccessViewModelProvider = UploadAccessViewModel_Factory.create(provideLinksManager$operationsProvider, provideSubscriptionManager$coreProvider);
      this.sharedLinkOperationsViewModelProvider = SharedLinkOperationsViewModel_Factory.create(provideLinksManager$operationsProvider);
      this.sharedPrefsLinkNavigationSettingsProvider = SharedPrefsLinkNavigationSettings_Factory.create(this.sharedPreferencesResourceProvider);
      // DoubleCheck.provider caches the first instance returned by get() and reuses it for the
      // life of this component. The raw cast exposes the SharedPrefsLinkNavigationSettings
      // instance as LinkNavigationSettings, which is why the method suppresses unchecked warnings.
      // Every LinkNavigationSettingsViewModel therefore reads the same settings object.
      this.bindLinkNavigationSettings$links_releaseProvider = DoubleCheck.provider((Provider) this.sharedPrefsLinkNavigationSettingsProvider);
      this.linkNavigationSettingsViewModelProvider = LinkNavigationSettingsViewModel_Factory.create(bindLinkNavigationSettings$links_releaseProvider);
      this.fileRequestDataSetLoaderProvider = FileRequestDataSetLoader_Factory.create(provideLinksManager$operationsProvider);
      this.provideFileRequestsDataSetLoaderProvider = DoubleCheck.provider((Provider) this.fileRequestDataSetLoaderProvider);
      this.fileRequestDataSetProvider = FileRequestDataSetProvider_Factory.create(provideFileRequestsDataSetLoaderProvider, provideSubscriptionManager$coreProvider);
      // The provider is cached, so all FileRequestsDataSetViewModel instances share one
      // FileRequestDataSetProvider. The factory on the previous line would build a new one per
      // get().
      this.provideFileRequestsDataSetProvider = DoubleCheck.provider((Provider) this.fileRequestDataSetProvider);
      this.fileRequestsDataSetViewModelProvider = FileRequestsDataSetViewModel_Factory.create(this.provideFileRequestsDataSetProvider);
      this.provideDetailedCloudEntryListDataSetLoader$files_releaseProvider = DoubleCheck.provider(FileDataSetsModule_Companion_ProvideDetailedCloudEntryListDataSetLoader$files_releaseFactory.create(this.provideSqlSqLiteOpenHelperProvider, provideCryptoManager$operationsProvider));
      this.fileDataSetLoaderProvider2 = FileDataSetLoader_Factory.create(provideDetailedCloudEntryListDataSetLoader$files_releaseProvider);
      this.trashDataSetLoaderProvider = TrashDataSetLoader_Factory.create(provideTrashApiProvider);
      // The cast relies on trashDataSetLoaderProvider still holding the TrashDataSetLoader_Factory
      // assigned just above. If that field is given any other Provider, this line throws
      // ClassCastException.
      this.bindPCFileDataSetLoader$files_releaseProvider = DoubleCheck.provider(FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory.create(fileDataSetLoaderProvider2, (TrashDataSetLoader_Factory) trashDataSetLoaderProvider));
      this.fileDataSetProvider2 = DoubleCheck.provider((Provider) FileDataSetProvider_Factory.create(bindPCFileDataSetLoader$files_releaseProvider, filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider, provideSubscriptionManager$coreProvider));
      // View model providers are not wrapped in DoubleCheck, so each get() builds a new view
      // model. Only the dependencies passed in are shared.
      this.memoriesViewModelProvider = MemoriesViewModel_Factory.create(fileDataSetProvider2, provideImageLoader$images_releaseProvider);
      this.memoriesNotificationViewModelProvider = MemoriesNotificationViewModel_Factory.create(provideMemoriesNotificationStore$memories_releaseProvider);
      this.memoriesExclusionsViewModelProvider = MemoriesExclusionsViewModel_Factory.create(bindCloudEntryExclusionsManager$operationsProvider, provideSubscriptionManager$coreProvider);
      this.memoriesExclusionsAddViewModelProvider = MemoriesExclusionsAddViewModel_Factory.create(bindCloudEntryExclusionsManager$operationsProvider);
      this.memoriesExclusionsRemoveViewModelProvider = MemoriesExclusionsRemoveViewModel_Factory.create(bindCloudEntryExclusionsManager$operationsProvider);
      // The raw cast passes the cached FileDataSetProvider where the factory expects a differently
      // typed Provider. No conversion happens at this line.
      this.memoriesExclusionsEntryDataViewModelProvider = MemoriesExclusionsEntryDataViewModel_Factory.create((Provider) fileDataSetProvider2);
      this.inFolderFiltersViewModelProvider = InFolderFiltersViewModel_Factory.create(provideDetailedCloudEntryListDataSetLoader$files_releaseProvider);
    }

  }
}

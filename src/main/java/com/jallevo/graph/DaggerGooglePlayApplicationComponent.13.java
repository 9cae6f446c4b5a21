package com.jallevo.graph;

import com.jallevo.account.UserSessionModule;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.CloudEntryExclusionsTriggerFactory;
import com.jallevo.dataset.cloudentry.CloudEntryExclusionsTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.FavouritesFilesReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FavouritesFilesReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.FileCollectionReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FileCollectionReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.FileCollectionRule;
import com.jallevo.dataset.cloudentry.FileCollectionsReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FileCollectionsReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.FileDataSetProvider_Factory;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FileDataSetsModule_Companion_BindPlaylistListDataSetLoader$files_releaseFactory;
import com.jallevo.dataset.cloudentry.FileDiffReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FileDiffReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.OfflineFileCollectionsReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.OfflineFilesReloadTriggerFactory_Factory;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.CloudEntryExclusionsManager;
import com.jallevo.file.CloudEntryExclusionsStore;
import com.jallevo.file.CloudEntryStore;
import com.jallevo.file.DefaultCloudEntryExclusionsManager;
import com.jallevo.file.DefaultCloudEntryExclusionsManager_Factory;
import com.jallevo.file.DefaultFileCollectionsManager;
import com.jallevo.file.DefaultFileCollectionsManager_Factory;
import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.FileCollectionsApi;
import com.jallevo.file.FileCollectionsApiModule_Companion_ProvideFileCollectionsApi$collectionsFactory;
import com.jallevo.file.FileCollectionsManager;
import com.jallevo.file.InternalOfflineAccessManager;
import com.jallevo.file.Metadata;
import com.jallevo.file.OfflineAccessibleFileCollection;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.internal.DatabaseCloudEntryExclusionsStore;
import com.jallevo.file.internal.DatabaseCloudEntryExclusionsStore_Factory;
import com.jallevo.initialsync.InitialSyncModule_Companion_ProvideInitialSyncInitAction$initialsync_releaseFactory;
import com.jallevo.initialsync.InitialSyncModule_Companion_ProvideInitialSyncServiceController$initialsync_releaseFactory;
import com.jallevo.initialsync.InitialSyncServiceController;
import com.jallevo.initialsync.UserInfoSubscriptionInitializationAction_Factory;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.subscriptions.AccountInfoApi;
import com.jallevo.subscriptions.AccountInfoEventStreamAdapter;
import com.jallevo.subscriptions.AccountInfoEventStreamAdapter_Factory;
import com.jallevo.subscriptions.ActivateChannelsInitializationAction;
import com.jallevo.subscriptions.ActivateChannelsInitializationAction_Factory;
import com.jallevo.subscriptions.AudioMetadataDiffUpgrader;
import com.jallevo.subscriptions.AudioMetadataDiffUpgrader_Factory;
import com.jallevo.subscriptions.BusinessUsersApi;
import com.jallevo.subscriptions.BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory;
import com.jallevo.subscriptions.CollectionsEventStreamAdapter;
import com.jallevo.subscriptions.CollectionsEventStreamAdapter_Factory;
import com.jallevo.subscriptions.ContactsApi;
import com.jallevo.subscriptions.ContactsEventStreamAdapter;
import com.jallevo.subscriptions.ContactsEventStreamAdapter_Factory;
import com.jallevo.subscriptions.DatabaseDiffInfoStore;
import com.jallevo.subscriptions.DatabaseDiffInfoStore_Factory;
import com.jallevo.subscriptions.DefaultEventBatchResponseFactory_Factory;
import com.jallevo.subscriptions.DefaultRetryStrategy;
import com.jallevo.subscriptions.DefaultRetryStrategy_Factory;
import com.jallevo.subscriptions.MissingMetadataFieldsDiffUpgrader;
import com.jallevo.subscriptions.MissingMetadataFieldsDiffUpgrader_Factory;
import com.jallevo.subscriptions.PublicFolderMetadataDiffUpgrader;
import com.jallevo.subscriptions.PublicFolderMetadataDiffUpgrader_Factory;
import com.jallevo.subscriptions.RealSubscriptionManager_Factory;
import com.jallevo.subscriptions.SubscriptionChannel;
import com.jallevo.subscriptions.SubscriptionChannelHandler;
import com.jallevo.subscriptions.SubscriptionsAccountInfoModule_Companion_ProvidesAccountInfoChannelApiFactory;
import com.jallevo.subscriptions.SubscriptionsContactsModule_Companion_ProvidesContactsApi$contactsFactory;
import com.jallevo.subscriptions.SubscriptionsCoreModule_Companion_ProvideSubscriptionApi$coreFactory;
import com.jallevo.subscriptions.SubscriptionsCoreModule_Companion_ProvideSubscriptionManager$coreFactory;
import com.jallevo.subscriptions.SubscriptionsCoreModule_Companion_ProvideSubscriptionRetryStrategy$coreFactory;
import com.jallevo.subscriptions.SubscriptionsStoreModule_Companion_ProvideDiffInfoStore$store_db_releaseFactory;
import com.jallevo.subscriptions.TeamsEventStreamAdapter;
import com.jallevo.subscriptions.TeamsEventStreamAdapter_Factory;
import com.jallevo.subscriptions.UsersEventStreamAdapter;
import com.jallevo.subscriptions.UsersEventStreamAdapter_Factory;
import com.jallevo.ui.audio.songs.AudioFileDataSetViewModel;
import com.jallevo.ui.audio.songs.AudioFileDataSetViewModel_Factory;
import com.jallevo.user.DefaultUserManager;
import java.util.List;
import java.util.Set;
import unnamed.bg6;
import unnamed.db4;
import unnamed.eo4;
import unnamed.f56;
import unnamed.llc;
import unnamed.udf;

/**
 * Wires objects for the Google Play build. Each provider field is assigned once, and later
 * providers are built from the earlier fields.
 */
public final class DaggerGooglePlayApplicationComponent {

  /**
   * Holds the providers for one user session. Providers that outlive the session, such as network
   * state, application state and the status bar notifier, are taken from the application component
   * instead.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    llc<AccountInfoEventStreamAdapter> accountInfoEventStreamAdapterProvider;

    llc<ActivateChannelsInitializationAction> activateChannelsInitializationActionProvider;

    llc<AudioFileDataSetViewModel> audioFileDataSetViewModelProvider;

    llc<AudioMetadataDiffUpgrader> audioMetadataDiffUpgraderProvider;

    llc<CloudEntryExclusionsManager> bindCloudEntryExclusionsManager$operationsProvider;

    llc<CloudEntryExclusionsStore> bindCloudEntryExclusionsStore$store_db_releaseProvider;

    llc bindEventBatchResponseFactory$coreProvider;

    llc<bg6<FileDataSetRule, f56<Object>>> bindFavouritesFilesReloadTriggerFactory$files_releaseProvider;

    llc<FileCollectionsManager> bindFileCollectionsManager$collectionsProvider;

    llc<bg6<FileDataSetRule, f56<Object>>> bindFilesTriggerFactory$files_releaseProvider;

    llc<InternalOfflineAccessManager> bindInternalOfflineAccessManagerProvider;

    llc<CloudEntryStore<Metadata>> bindMetadataCloudEntryStoreProvider;

    llc<bg6<FileDataSetRule, f56<Object>>> bindOfflineAccessStateTriggerFactory$files_releaseProvider;

    llc<bg6<FileCollectionRule, f56<Object>>> bindOfflineCollectionsTriggerFactory$files_releaseProvider;

    llc<DataSetLoader<List<OfflineAccessibleFileCollection<AudioRemoteFile>>, FileCollectionRule>> bindPlaylistListDataSetLoader$files_releaseProvider;

    llc<FileCollectionStore<RemoteFile>> bindRemoteFileFileCollectionStoreProvider;

    llc<CloudEntryExclusionsTriggerFactory> cloudEntryExclusionsTriggerFactoryProvider;

    llc<CollectionsEventStreamAdapter> collectionsEventStreamAdapterProvider;

    llc<ContactsEventStreamAdapter> contactsEventStreamAdapterProvider;

    llc<DatabaseCloudEntryExclusionsStore> databaseCloudEntryExclusionsStoreProvider;

    llc<DatabaseDiffInfoStore> databaseDiffInfoStoreProvider;

    llc<DefaultCloudEntryExclusionsManager> defaultCloudEntryExclusionsManagerProvider;

    llc defaultEventBatchResponseFactoryProvider;

    llc<DefaultFileCollectionsManager> defaultFileCollectionsManagerProvider;

    llc<DefaultRetryStrategy> defaultRetryStrategyProvider;

    llc<DefaultUserManager> defaultUserManagerProvider;

    llc eventStreamAdaptersMapOfStringAndEventStreamAdapterOfProvider;

    llc<FavouritesFilesReloadTriggerFactory> favouritesFilesReloadTriggerFactoryProvider;

    llc<FileCollectionReloadTriggerFactory> fileCollectionReloadTriggerFactoryProvider;

    llc<FileCollectionsReloadTriggerFactory> fileCollectionsReloadTriggerFactoryProvider;

    llc<FileDiffReloadTriggerFactory> fileDiffReloadTriggerFactoryProvider;

    llc<MissingMetadataFieldsDiffUpgrader> missingMetadataFieldsDiffUpgraderProvider;

    llc<ApiComposer> provideApiComposerProvider;

    llc provideDiffInfoStore$store_db_releaseProvider;

    llc<FileCollectionsApi> provideFileCollectionsApi$collectionsProvider;

    llc<InitialSyncServiceController> provideInitialSyncServiceController$initialsync_releaseProvider;

    llc<udf> provideSqlSqLiteOpenHelperProvider;

    llc provideSubscriptionApi$coreProvider;

    llc provideSubscriptionRetryStrategy$coreProvider;

    llc<Transformer> provideTransformerProvider;

    llc<AccountInfoApi> providesAccountInfoChannelApiProvider;

    llc<ContactsApi> providesContactsApi$contactsProvider;

    llc<BusinessUsersApi> providesUsersApi$business_usersProvider;

    llc<PublicFolderMetadataDiffUpgrader> publicFolderMetadataDiffUpgraderProvider;

    llc realSubscriptionManagerProvider;

    llc<Set<SubscriptionChannelHandler<?>>> subscriptionChannelHandlersSetOfSubscriptionChannelHandlerOfProvider;

    llc subscriptionChannelUpdatersSetOfSubscriptionChannelUpdaterOfProvider;

    llc subscriptionChannelUpgradersSetOfSubscriptionChannelUpgraderOfProvider;

    llc<Set<SubscriptionChannel<?>>> subscriptionChannelsSetOfSubscriptionChannelOfProvider;

    llc<TeamsEventStreamAdapter> teamsEventStreamAdapterProvider;

    llc<UsersEventStreamAdapter> usersEventStreamAdapterProvider;

    /**
     * Parent component. Its providers are read while this component is being initialized, so it
     * must be set before initialize13 runs.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    /**
     * Must run before initialize14. That method reads
     * provideInitialSyncServiceController$initialsync_releaseProvider and
     * realSubscriptionManagerProvider, which are assigned here. Each factory keeps the field value
     * it is given at create time, so a field that is still null at that point stays null inside
     * the factory.
     */
    private void initialize13(UserSessionModule module) {
      // All three upgraders share one metadata store provider. They are assigned before the
      // upgrader set is built at the next step.
      this.audioMetadataDiffUpgraderProvider = AudioMetadataDiffUpgrader_Factory.create(bindMetadataCloudEntryStoreProvider);
      this.publicFolderMetadataDiffUpgraderProvider = PublicFolderMetadataDiffUpgrader_Factory.create(bindMetadataCloudEntryStoreProvider);
      this.missingMetadataFieldsDiffUpgraderProvider = MissingMetadataFieldsDiffUpgrader_Factory.create(bindMetadataCloudEntryStoreProvider);
      this.subscriptionChannelUpgradersSetOfSubscriptionChannelUpgraderOfProvider = subscriptionChannelUpgradersSetOfSubscriptionChannelUpgraderOfBuilder(module)
          ;
      // Assigns databaseDiffInfoStoreProvider inside the expression, so that field and the diff
      // info store provider are set together. Both depend on the SQLite helper provider, which
      // must already be set.
      this.provideDiffInfoStore$store_db_releaseProvider = eo4.c(SubscriptionsStoreModule_Companion_ProvideDiffInfoStore$store_db_releaseFactory.create(this.databaseDiffInfoStoreProvider = DatabaseDiffInfoStore_Factory.create(provideSqlSqLiteOpenHelperProvider)));
      this.provideSubscriptionApi$coreProvider = eo4.c(SubscriptionsCoreModule_Companion_ProvideSubscriptionApi$coreFactory.create(provideApiComposerProvider));
      // The retry strategy is built on the network state flow owned by the application component.
      this.provideSubscriptionRetryStrategy$coreProvider = eo4.c(SubscriptionsCoreModule_Companion_ProvideSubscriptionRetryStrategy$coreFactory.create(this.defaultRetryStrategyProvider = DefaultRetryStrategy_Factory.create(googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider)));
      this.providesUsersApi$business_usersProvider = eo4.c(BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory.create(provideApiComposerProvider));
      // Users and teams adapters share the single business users API provider.
      this.usersEventStreamAdapterProvider = UsersEventStreamAdapter_Factory.create(providesUsersApi$business_usersProvider);
      this.teamsEventStreamAdapterProvider = TeamsEventStreamAdapter_Factory.create(providesUsersApi$business_usersProvider);
      this.providesAccountInfoChannelApiProvider = eo4.c(SubscriptionsAccountInfoModule_Companion_ProvidesAccountInfoChannelApiFactory.create(provideApiComposerProvider));
      this.accountInfoEventStreamAdapterProvider = AccountInfoEventStreamAdapter_Factory.create(providesAccountInfoChannelApiProvider);
      this.providesContactsApi$contactsProvider = eo4.c(SubscriptionsContactsModule_Companion_ProvidesContactsApi$contactsFactory.create(provideApiComposerProvider));
      this.contactsEventStreamAdapterProvider = ContactsEventStreamAdapter_Factory.create(providesContactsApi$contactsProvider);
      // The collections API provider is assigned inline and then passed together with the file
      // collection store. The store must already be assigned.
      this.defaultFileCollectionsManagerProvider = DefaultFileCollectionsManager_Factory.create(this.provideFileCollectionsApi$collectionsProvider = eo4.c(FileCollectionsApiModule_Companion_ProvideFileCollectionsApi$collectionsFactory.create(provideApiComposerProvider)), bindRemoteFileFileCollectionStoreProvider);
      // Consumers take this provider rather than defaultFileCollectionsManagerProvider. The
      // collections adapter on the next line uses it, so this line must come before it.
      this.bindFileCollectionsManager$collectionsProvider = eo4.c(defaultFileCollectionsManagerProvider);
      this.collectionsEventStreamAdapterProvider = CollectionsEventStreamAdapter_Factory.create(bindFileCollectionsManager$collectionsProvider, bindRemoteFileFileCollectionStoreProvider);
      // Built only after every event stream adapter above is assigned.
      this.eventStreamAdaptersMapOfStringAndEventStreamAdapterOfProvider = eventStreamAdaptersMapOfStringAndEventStreamAdapterOfBuilder(module)
          ;
      // Needs the subscription API, the retry strategy and the adapter map from the steps above.
      // Moving it earlier would pass null fields to the factory.
      this.bindEventBatchResponseFactory$coreProvider = eo4.c(this.defaultEventBatchResponseFactoryProvider = DefaultEventBatchResponseFactory_Factory.create(provideSubscriptionApi$coreProvider, provideSubscriptionRetryStrategy$coreProvider, provideTransformerProvider, eventStreamAdaptersMapOfStringAndEventStreamAdapterOfProvider));
      // Consumes the upgrader set and the diff info store provider from earlier in this method,
      // plus the event batch factory from the previous line. It is last in the subscription chain
      // for that reason.
      this.realSubscriptionManagerProvider = eo4.c(RealSubscriptionManager_Factory.create(subscriptionChannelsSetOfSubscriptionChannelOfProvider, subscriptionChannelHandlersSetOfSubscriptionChannelHandlerOfProvider, subscriptionChannelUpdatersSetOfSubscriptionChannelUpdaterOfProvider, subscriptionChannelUpgradersSetOfSubscriptionChannelUpgraderOfProvider, provideDiffInfoStore$store_db_releaseProvider, bindEventBatchResponseFactory$coreProvider, googlePlayApplicationComponentImpl.provideNetworkStateRxStateHolderProvider));
      // Depends only on application component providers, so its place in this method is free. It
      // must still run before initialize14 reads it.
      this.provideInitialSyncServiceController$initialsync_releaseProvider = eo4.c(InitialSyncModule_Companion_ProvideInitialSyncServiceController$initialsync_releaseFactory.create(googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider));
    }

    private void initialize14(UserSessionModule module) {
      // Reads the controller provider assigned in initialize13.
      this.provideInitialSyncInitAction$initialsync_releaseProvider = InitialSyncModule_Companion_ProvideInitialSyncInitAction$initialsync_releaseFactory.create(provideInitialSyncServiceController$initialsync_releaseProvider);
      this.userInfoSubscriptionInitializationActionProvider = eo4.c(UserInfoSubscriptionInitializationAction_Factory.create((llc) defaultUserManagerProvider));
      this.activateChannelsInitializationActionProvider = eo4.c(ActivateChannelsInitializationAction_Factory.create(googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider));
      // Built after the user info and activate channels actions on the two lines above are
      // assigned.
      this.setOfSubscriptionsInitializationActionProvider = setOfSubscriptionsInitializationActionBuilder(module)
          ;
      // Sets the delegate of the subscription manager provider.
      db4.a(provideSubscriptionManager$coreProvider, eo4.c(SubscriptionsCoreModule_Companion_ProvideSubscriptionManager$coreFactory.create(realSubscriptionManagerProvider, provideScopeDisposableProvider, setOfSubscriptionsInitializationActionProvider)));
      this.bindFilesTriggerFactory$files_releaseProvider = eo4.c(this.fileDiffReloadTriggerFactoryProvider = FileDiffReloadTriggerFactory_Factory.create(provideSubscriptionManager$coreProvider, provideCryptoManager$operationsProvider));
      // Offline files and offline collections triggers share the internal offline access manager
      // provider, each passed as a raw llc.
      this.bindOfflineAccessStateTriggerFactory$files_releaseProvider = eo4.c(this.offlineFilesReloadTriggerFactoryProvider = OfflineFilesReloadTriggerFactory_Factory.create((llc) bindInternalOfflineAccessManagerProvider));
      this.bindFavouritesFilesReloadTriggerFactory$files_releaseProvider = eo4.c(this.favouritesFilesReloadTriggerFactoryProvider = FavouritesFilesReloadTriggerFactory_Factory.create(bindRemoteFileFileCollectionStoreProvider));
      // One chain runs from database store to store binding, to manager, to trigger factory. Each
      // intermediate is stored in its own field as it is created, so the fields are assigned from
      // the innermost outward.
      this.cloudEntryExclusionsTriggerFactoryProvider = eo4.c(CloudEntryExclusionsTriggerFactory_Factory.create(this.bindCloudEntryExclusionsManager$operationsProvider = eo4.c(this.defaultCloudEntryExclusionsManagerProvider = DefaultCloudEntryExclusionsManager_Factory.create(this.bindCloudEntryExclusionsStore$store_db_releaseProvider = eo4.c(this.databaseCloudEntryExclusionsStoreProvider = DatabaseCloudEntryExclusionsStore_Factory.create(provideSqlSqLiteOpenHelperProvider))))));
      this.fileCollectionsReloadTriggerFactoryProvider = eo4.c(FileCollectionsReloadTriggerFactory_Factory.create(bindRemoteFileFileCollectionStoreProvider));
      // Runs after the file trigger factories above are assigned. Moving it earlier is only sound
      // if the builder uses none of those fields.
      this.filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider = filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectBuilder(module)
          ;
      // fileDataSetProvider is assigned inside this expression and shared by the audio view model.
      // It also receives the subscription manager provider, whose delegate was set at the top of
      // this method.
      this.audioFileDataSetViewModelProvider = AudioFileDataSetViewModel_Factory.create(this.fileDataSetProvider = eo4.c(FileDataSetProvider_Factory.create(provideAudioFilesDataSetLoader$files_releaseProvider, filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider, provideSubscriptionManager$coreProvider)));
      this.bindPlaylistListDataSetLoader$files_releaseProvider = eo4.c(FileDataSetsModule_Companion_BindPlaylistListDataSetLoader$files_releaseFactory.create(provideSqlSqLiteOpenHelperProvider));
      this.fileCollectionReloadTriggerFactoryProvider = eo4.c(FileCollectionReloadTriggerFactory_Factory.create(bindRemoteFileFileCollectionStoreProvider));
      // The factory field is assigned inline, and the wrapped provider is what the collection
      // rules use.
      this.bindOfflineCollectionsTriggerFactory$files_releaseProvider = eo4.c(this.offlineFileCollectionsReloadTriggerFactoryProvider = OfflineFileCollectionsReloadTriggerFactory_Factory.create((llc) bindInternalOfflineAccessManagerProvider));
      // Built after both collection trigger factories above are assigned.
      this.fileCollectionsSetOfFunction1OfFileCollectionRuleAndFlowOfObjectProvider = fileCollectionsSetOfFunction1OfFileCollectionRuleAndFlowOfObjectBuilder(module)
          ;
    }
  }
}

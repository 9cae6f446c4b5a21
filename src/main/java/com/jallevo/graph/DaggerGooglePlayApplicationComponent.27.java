package com.jallevo.graph;
import android.app.PendingIntent;

import androidx.lifecycle.ViewModelProvider;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserSessionModule;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.autoupload.MediaUploadTaskWorkerFactory;
import com.jallevo.autoupload.folders.RealAutoUploadFolderProvider;
import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.scan.DefaultFreeSpaceScanner;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityJobInitializer;
import com.jallevo.autoupload.scan.LocalFileMatcher;
import com.jallevo.autoupload.scan.UploadedMediaCache;
import com.jallevo.backups.BackupsOperationsModule_Companion_BindBackupsEventBatchResponse$operationsFactory;
import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;
import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.FilePreviewSupportedFileTypesPropertyProvider;
import com.jallevo.content.PCloudUserContentModule_Companion_ProvideSupportedTypesApi$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.content.cache.ContentCacheConfiguration;
import com.jallevo.content.documents.DocumentPreviewKey;
import com.jallevo.content.files.EncryptedFileContentLoader;
import com.jallevo.content.files.OriginalContentKey;
import com.jallevo.content.files.PlainFileContentLoader;
import com.jallevo.content.images.ContactThumbnailContentKey;
import com.jallevo.content.images.ThumbnailContentKey;
import com.jallevo.dataset.cloudentry.CloudEntryExclusionsTriggerFactory;
import com.jallevo.dataset.cloudentry.FileCollectionReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FileCollectionRule;
import com.jallevo.dataset.cloudentry.FileCollectionsReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.images.ImageLoader;
import com.jallevo.media.browser.CompositeMediaBrowserLoader;
import com.jallevo.media.browser.FileCollectionsMediaBrowserLoader;
import com.jallevo.media.browser.FilesMediaBrowserLoader;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.subscriptions.AccountInfoEventStreamAdapter;
import com.jallevo.subscriptions.BusinessUsersSubscriptionsModule_Companion_BindTeamsResponse$business_usersFactory;
import com.jallevo.subscriptions.BusinessUsersSubscriptionsModule_Companion_BindUsersResponse$business_usersFactory;
import com.jallevo.subscriptions.CollectionsEventStreamAdapter;
import com.jallevo.subscriptions.ContactsEventStreamAdapter;
import com.jallevo.subscriptions.EventBatchResponse;
import com.jallevo.subscriptions.LinkSubscriptionsModule_Companion_BindFileRequestEventBatchResponse$linksFactory;
import com.jallevo.subscriptions.LinkSubscriptionsModule_Companion_BindSharedLinkEventBatchResponse$linksFactory;
import com.jallevo.subscriptions.OnTheFlyDiffEventStreamAdapter_Factory;
import com.jallevo.subscriptions.SubscriptionsAccountInfoModule_Companion_BindAccountInfoChannelResponse$business_accountFactory;
import com.jallevo.subscriptions.SubscriptionsClientDataModule_Companion_ProvideClientDataResponse$clientdataFactory;
import com.jallevo.subscriptions.SubscriptionsCollectionsModule_Companion_BindCollectionsEventBatchResponse$collectionsFactory;
import com.jallevo.subscriptions.SubscriptionsContactsModule_Companion_BindContactsResponse$contactsFactory;
import com.jallevo.subscriptions.SubscriptionsDiffModule_Companion_BindDiffResponse$diffFactory;
import com.jallevo.subscriptions.SubscriptionsNotificationsModule_Companion_BindNotificationsResponse$notificationsFactory;
import com.jallevo.subscriptions.TeamsEventStreamAdapter;
import com.jallevo.subscriptions.UsersEventStreamAdapter;
import com.jallevo.task.FileUploadTaskWorkerFactory;
import com.jallevo.task.FilesDownloadTaskWorkerFactory;
import com.jallevo.task.OfflineFileDownloadTaskWorkerFactory;
import com.jallevo.task.TaskUpdater;
import com.jallevo.task.TaskWorker;
import com.jallevo.tasks.ContentUploadTaskWorkerFactory;
import com.jallevo.ui.DailyMemoryJobInitializer;
import com.jallevo.ui.MemoriesNotificationStore;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.ui.audio.AudioModule_Companion_ProvideAudioScreenIntentFactory;
import com.jallevo.ui.audio.widget.AudioPlayerWidgetMediaSessionListener;
import com.jallevo.ui.autoupload.mediafolder.DefaultMediaFolderThumbnailsProvider;
import com.jallevo.user.UserManager;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.DisposableRegistry;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Set;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.Flow;
import unnamed.Function1;
import unnamed.ImmutableMap;
import unnamed.ImmutableSet;
import unnamed.MapFactory;
import unnamed.Pair2;
import unnamed.PresenterFactoryRegistry;
import unnamed.Provider;
import unnamed.SetFactory;
import unnamed.SupportSQLiteOpenHelper;

public final class DaggerGooglePlayApplicationComponent {

  /**
   * Holds the dependencies for one user session. Session-level objects come from the provider
   * fields below. The application context comes from googlePlayApplicationComponentImpl, so every
   * session shares the same one.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    Provider<AccountInfoEventStreamAdapter> accountInfoEventStreamAdapterProvider;

    Provider<Function1<FileDataSetRule, Flow<Object>>> bindFavouritesFilesReloadTriggerFactory$files_releaseProvider;

    Provider<Function1<FileDataSetRule, Flow<Object>>> bindFilesTriggerFactory$files_releaseProvider;

    Provider<Function1<FileDataSetRule, Flow<Object>>> bindOfflineAccessStateTriggerFactory$files_releaseProvider;

    Provider<Function1<FileCollectionRule, Flow<Object>>> bindOfflineCollectionsTriggerFactory$files_releaseProvider;

    Provider<AutoUploadMediaProvider> bindUploadTargetProvider$autoupload_releaseProvider;

    Provider<CloudEntryExclusionsTriggerFactory> cloudEntryExclusionsTriggerFactoryProvider;

    Provider<CollectionsEventStreamAdapter> collectionsEventStreamAdapterProvider;

    Provider<ContactsEventStreamAdapter> contactsEventStreamAdapterProvider;

    Provider<ContentUploadTaskWorkerFactory> contentUploadTaskWorkerFactoryProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareAutoUploadGallerySuggestionComponentProvider;

    Provider<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExploreFaceClustersAvailability$gallery_releaseProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareExploreFaceClustersComponentProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareExploreMemoriesComponentProvider;

    Provider<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExploreMomentsAvailability$gallery_releaseProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareExploreMomentsComponentProvider;

    Provider<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExplorePlacesAvailability$gallery_releaseProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareExplorePlacesComponentProvider;

    Provider<EncryptedFileContentLoader> encryptedFileContentLoaderProvider;

    Provider<FileCollectionReloadTriggerFactory> fileCollectionReloadTriggerFactoryProvider;

    Provider<FileCollectionsReloadTriggerFactory> fileCollectionsReloadTriggerFactoryProvider;

    Provider<FileUploadTaskWorkerFactory> fileUploadTaskWorkerFactoryProvider;

    Provider<FilesDownloadTaskWorkerFactory> filesDownloadTaskWorkerFactoryProvider;

    Provider<MediaUploadTaskWorkerFactory> mediaUploadTaskWorkerFactoryProvider;

    Provider<OfflineFileDownloadTaskWorkerFactory> offlineFileDownloadTaskWorkerFactoryProvider;

    Provider<PlainFileContentLoader> plainFileContentLoaderProvider;

    Provider<ApiComposer> provideApiComposerProvider;

    Provider<UploadedMediaCache> provideAutoUploadCache$autoupload_releaseProvider;

    Provider<AutoUploadManager> provideAutoUploadManager$autoupload_releaseProvider;

    Provider<CoroutineScope> provideAutoUploadOperationsScope$autoupload_releaseProvider;

    Provider<ContentCacheConfiguration> provideBlobCacheConfiguration$filesProvider;

    Provider<ContentLoader> provideContactThumbnailContentLoader$filesProvider;

    Provider<ContentLoader> provideContentLoaderProvider;

    Provider<ContentLoader> provideContentLoaderProvider2;

    Provider<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;

    Provider<CloudEntryLoader<CloudEntry>> provideDatabaseCloudEntryLoaderProvider;

    Provider<Set<TaskUpdater>> provideExecutionGroupExecutors$coreProvider;

    Provider<ImageLoader> provideImageLoader$images_releaseProvider;

    Provider<ContentLoader> provideImagesContentLoader$filesProvider;

    Provider<LocalFileMatcher> provideLocalFileMatcher$autoupload_releaseProvider;

    Provider<MemoriesNotificationStore> provideMemoriesNotificationStore$memories_releaseProvider;

    Provider<ContentCacheConfiguration> provideOfflineCacheConfigurationProvider;

    Provider<CompositeDisposable> provideScopeDisposableProvider;

    Provider<SupportSQLiteOpenHelper> provideSqlSqLiteOpenHelperProvider;

    Provider<ContentCacheConfiguration> provideTempFileCacheConfiguration$filesProvider;

    Provider<ContentCacheConfiguration> provideThumbnailCacheConfiguration$filesProvider;

    Provider<RealAutoUploadFolderProvider> realAutoUploadFolderProvider;

    Provider<TeamsEventStreamAdapter> teamsEventStreamAdapterProvider;

    Provider<UsersEventStreamAdapter> usersEventStreamAdapterProvider;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    /**
     * Each call constructs a new listener. Callers that need one shared instance must keep the
     * returned object.
     */
    public AudioPlayerWidgetMediaSessionListener audioPlayerWidgetMediaSessionListener() {
      return new AudioPlayerWidgetMediaSessionListener(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get());
    }

    /**
     * Creates the pending intent from the application context, not from any activity, so it does
     * not hold a screen that may be gone.
     */
    public PendingIntent audioScreenPendingIntent() {
      return AudioModule_Companion_ProvideAudioScreenIntentFactory.provideAudioScreenIntent(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get());
    }

    public SetFactory<TaskWorker.Factory> backgroundTasksSetOfTaskWorkerFactoryBuilder(UserSessionModule module) {
      // The first argument counts the addProvider calls that follow (five) and the second counts
      // addCollectionProvider calls (none). Keep both in step when adding a worker factory.
      SetFactory.Builder builder = SetFactory.builder(5, 0);
      builder.addProvider(mediaUploadTaskWorkerFactoryProvider);
      builder.addProvider(filesDownloadTaskWorkerFactoryProvider);
      builder.addProvider(fileUploadTaskWorkerFactoryProvider);
      builder.addProvider(contentUploadTaskWorkerFactoryProvider);
      builder.addProvider(offlineFileDownloadTaskWorkerFactoryProvider);
      return builder.build();
    }

    /**
     * Wraps the whole set of media browser loaders in one loader, so callers do not pick a loader
     * per source.
     */
    public CompositeMediaBrowserLoader compositeMediaBrowserLoader() {
      return new CompositeMediaBrowserLoader(mediaBrowserLoadersSetOfMediaBrowserLoader());
    }

    /**
     * Four cache configurations (blob, thumbnail, temp file, offline), matching the builder size.
     */
    public SetFactory<ContentCacheConfiguration> contentCacheConfigurationsSetOfContentCacheConfigurationBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(4, 0);
      builder.addProvider(provideBlobCacheConfiguration$filesProvider);
      builder.addProvider(provideThumbnailCacheConfiguration$filesProvider);
      builder.addProvider(provideTempFileCacheConfiguration$filesProvider);
      builder.addProvider(provideOfflineCacheConfigurationProvider);
      return builder.build();
    }

    /**
     * Routes each content key class to its loader. A lookup by key class selects exactly one
     * loader, so the key type decides which cache and source serve a request.
     */
    public MapFactory<Class<? extends ContentKey>, ContentLoader> contentLoadersMapOfClassOfAndContentLoaderBuilder(UserSessionModule module) {
      MapFactory.Builder builder = MapFactory.builder(4);
      builder.put(ThumbnailContentKey.class, provideImagesContentLoader$filesProvider);
      builder.put(ContactThumbnailContentKey.class, provideContactThumbnailContentLoader$filesProvider);
      // DocumentPreviewKey and OriginalContentKey use two distinct ContentLoader providers.
      // Swapping them would send previews and originals to the wrong loader.
      builder.put(DocumentPreviewKey.class, provideContentLoaderProvider);
      builder.put(OriginalContentKey.class, provideContentLoaderProvider2);
      return builder.build();
    }

    /**
     * Receives a CompositeDisposable from the same provider that
     * FreeSpaceAvailabilityJobInitializer uses at 355, plus the memories notification store.
     */
    public DailyMemoryJobInitializer dailyMemoryJobInitializer() {
      return new DailyMemoryJobInitializer(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(),
          provideScopeDisposableProvider.get(),
          provideMemoriesNotificationStore$memories_releaseProvider.get());
    }

    /**
     * Every get() runs when this method is called. The scanner therefore holds whatever instances
     * the seven providers return at that moment, and a new scanner is built on each call.
     */
    public DefaultFreeSpaceScanner defaultFreeSpaceScanner() {
      return new DefaultFreeSpaceScanner(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(),
          provideAutoUploadManager$autoupload_releaseProvider.get(),
          provideLocalFileMatcher$autoupload_releaseProvider.get(), realAutoUploadFolderProvider.get(),
          provideDatabaseCloudEntryLoaderProvider.get(),
          provideAutoUploadCache$autoupload_releaseProvider.get(),
          provideAutoUploadOperationsScope$autoupload_releaseProvider.get());
    }

    /**
     * Thumbnails are looked up through the auto-upload media provider bound for this session.
     */
    public DefaultMediaFolderThumbnailsProvider defaultMediaFolderThumbnailsProvider() {
      return new DefaultMediaFolderThumbnailsProvider(bindUploadTargetProvider$autoupload_releaseProvider.get());
    }

    /**
     * Maps each subscription channel name to the response class used for its event batches. Keys
     * are exact strings, so "collection" (singular) and "publinks" must match the channel names
     * byte for byte.
     */
    public MapFactory<String, Class<? extends EventBatchResponse<?>>> eventBatchResponseTypeBindingsMapOfStringAndClassOfBuilder(UserSessionModule module) {
      // Presized for 11 entries, one per put below. Adding or removing a channel means changing
      // this count too.
      MapFactory.Builder builder = MapFactory.builder(11);
      builder.put("diff", SubscriptionsDiffModule_Companion_BindDiffResponse$diffFactory.create());
      builder.put("notifications",
          SubscriptionsNotificationsModule_Companion_BindNotificationsResponse$notificationsFactory.create());
      builder.put("clientdata",
          SubscriptionsClientDataModule_Companion_ProvideClientDataResponse$clientdataFactory.create());
      builder.put("users", BusinessUsersSubscriptionsModule_Companion_BindUsersResponse$business_usersFactory.create());
      builder.put("teams", BusinessUsersSubscriptionsModule_Companion_BindTeamsResponse$business_usersFactory.create());
      builder.put("accountinfo",
          SubscriptionsAccountInfoModule_Companion_BindAccountInfoChannelResponse$business_accountFactory.create());
      builder.put("contacts", SubscriptionsContactsModule_Companion_BindContactsResponse$contactsFactory.create());
      builder.put("collection",
          SubscriptionsCollectionsModule_Companion_BindCollectionsEventBatchResponse$collectionsFactory.create());
      builder.put("publinks", LinkSubscriptionsModule_Companion_BindSharedLinkEventBatchResponse$linksFactory.create());
      builder.put("uploadlinks",
          LinkSubscriptionsModule_Companion_BindFileRequestEventBatchResponse$linksFactory.create());
      builder.put("thirdpartybackups",
          BackupsOperationsModule_Companion_BindBackupsEventBatchResponse$operationsFactory.create());
      return builder.build();
    }

    /**
     * Six channels get a stream adapter, and every key here also appears in the 11-entry response
     * map above. The other five (notifications, clientdata, publinks, uploadlinks,
     * thirdpartybackups) have a response type but no adapter.
     */
    public MapFactory eventStreamAdaptersMapOfStringAndEventStreamAdapterOfBuilder(UserSessionModule module) {
      MapFactory.Builder builder = MapFactory.builder(6);
      // Unlike the other five adapters, "diff" uses a factory created here rather than a provider
      // field of this session.
      builder.put("diff", OnTheFlyDiffEventStreamAdapter_Factory.create());
      builder.put("users", usersEventStreamAdapterProvider);
      builder.put("teams", teamsEventStreamAdapterProvider);
      builder.put("accountinfo", accountInfoEventStreamAdapterProvider);
      builder.put("contacts", contactsEventStreamAdapterProvider);
      builder.put("collection", collectionsEventStreamAdapterProvider);
      return builder.build();
    }

    public SetFactory<TaskUpdater> executionSetOfTaskUpdaterBuilder(UserSessionModule module) {
      // Zero single providers and one collection provider. The resulting set holds the TaskUpdater
      // elements of the provided Set, not that Set as one element.
      SetFactory.Builder builder = SetFactory.builder(0, 1);
      builder.addCollectionProvider(provideExecutionGroupExecutors$coreProvider);
      return builder.build();
    }

    /**
     * Four explore components, matching the size passed to the builder.
     */
    public SetFactory<Pair2<ComponentKey, ComponentDescription>> exploreComponentsSetOfPairOfComponentKeyAndComponentDescriptionBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(4, 0);
      builder.addProvider(declareExploreMemoriesComponentProvider);
      builder.addProvider(declareExplorePlacesComponentProvider);
      builder.addProvider(declareExploreFaceClustersComponentProvider);
      builder.addProvider(declareExploreMomentsComponentProvider);
      return builder.build();
    }

    /**
     * Three availability checks against four explore descriptions at 292. Memories has a
     * description but no availability entry; places, face clusters and moments have both.
     */
    public SetFactory<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>> exploreComponentsSetOfPairOfComponentKeyAndFunction1OfBooleanBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(3, 0);
      builder.addProvider(declareExplorePlacesAvailability$gallery_releaseProvider);
      builder.addProvider(declareExploreFaceClustersAvailability$gallery_releaseProvider);
      builder.addProvider(declareExploreMomentsAvailability$gallery_releaseProvider);
      return builder.build();
    }

    /**
     * Reads collections through the session's SQLite helper. filesMediaBrowserLoader at 332 uses
     * the same provider, so both browse one database.
     */
    public FileCollectionsMediaBrowserLoader fileCollectionsMediaBrowserLoader() {
      return new FileCollectionsMediaBrowserLoader(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(),
          provideSqlSqLiteOpenHelperProvider.get());
    }

    /**
     * Two triggers for collection rules, matching the builder size of 2.
     */
    public SetFactory<Function1<FileCollectionRule, Flow<Object>>> fileCollectionsSetOfFunction1OfFileCollectionRuleAndFlowOfObjectBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(2, 0);
      builder.addProvider(fileCollectionReloadTriggerFactoryProvider);
      builder.addProvider(bindOfflineCollectionsTriggerFactory$files_releaseProvider);
      return builder.build();
    }

    /**
     * Two file loaders, plain and encrypted, matching the builder size of 2.
     */
    public SetFactory<ContentLoader> fileContentLoadersSetOfContentLoaderBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(2, 0);
      builder.addProvider(plainFileContentLoaderProvider);
      builder.addProvider(encryptedFileContentLoaderProvider);
      return builder.build();
    }

    /**
     * The supported-types API is built on top of this session's ApiComposer, so its requests go
     * out under the current user.
     */
    public FilePreviewSupportedFileTypesPropertyProvider.FilePreviewSupportedFileTypesApi filePreviewSupportedFileTypesApi() {
      return PCloudUserContentModule_Companion_ProvideSupportedTypesApi$pcloud_googleplay_pCloudReleaseFactory.provideSupportedTypesApi$pcloud_googleplay_pCloudRelease(provideApiComposerProvider.get());
    }

    public FilesMediaBrowserLoader filesMediaBrowserLoader() {
      return new FilesMediaBrowserLoader(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(),
          provideSqlSqLiteOpenHelperProvider.get());
    }

    /**
     * Builds the same five triggers as the builder at 344, in the same order, but resolves them
     * right away. A trigger added to one must be added to the other or the two views of the set
     * diverge.
     */
    public Set<Function1<FileDataSetRule, Flow<Object>>> filesSetOfFunction1OfFileDataSetRuleAndFlowOfObject() {
      return ImmutableSet.of((Function1<FileDataSetRule, Flow<Object>>) bindFilesTriggerFactory$files_releaseProvider.get(),
          (Function1<FileDataSetRule, Flow<Object>>) bindOfflineAccessStateTriggerFactory$files_releaseProvider.get(),
          (Function1<FileDataSetRule, Flow<Object>>) bindFavouritesFilesReloadTriggerFactory$files_releaseProvider.get(),
          cloudEntryExclusionsTriggerFactoryProvider.get(), fileCollectionsReloadTriggerFactoryProvider.get());
    }

    /**
     * Five trigger factories, matching the count of 5 passed to the builder.
     */
    public SetFactory<Function1<FileDataSetRule, Flow<Object>>> filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(5, 0);
      builder.addProvider(bindFilesTriggerFactory$files_releaseProvider);
      builder.addProvider(bindOfflineAccessStateTriggerFactory$files_releaseProvider);
      builder.addProvider(bindFavouritesFilesReloadTriggerFactory$files_releaseProvider);
      builder.addProvider(cloudEntryExclusionsTriggerFactoryProvider);
      builder.addProvider(fileCollectionsReloadTriggerFactoryProvider);
      return builder.build();
    }

    public FreeSpaceAvailabilityJobInitializer freeSpaceAvailabilityJobInitializer() {
      return new FreeSpaceAvailabilityJobInitializer(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(),
          provideScopeDisposableProvider.get());
    }

    /**
     * A single gallery component, matching the builder size of 1.
     */
    public SetFactory<Pair2<ComponentKey, ComponentDescription>> galleryComponentsSetOfPairOfComponentKeyAndComponentDescriptionBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(1, 0);
      builder.addProvider(declareAutoUploadGallerySuggestionComponentProvider);
      return builder.build();
    }

    /**
     * Returns the account this session was opened for, as given by the current-user provider.
     */
    @Override
    public AccountEntry getAccountEntry() {
      return provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get();
    }

    @Override
    public DispatchingAndroidInjector<Object> getAndroidInjector() {
      // Builds a new injector on every call. Only class-keyed injector factories are supplied; the
      // string-keyed map is always empty.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The remaining accessors return provider.get() directly. Whether they share one instance or
     * create a new one depends on each provider, not on these methods.
     */
    @Override
    public ImageLoader getImageLoader() {
      return provideImageLoader$images_releaseProvider.get();
    }

    @Override
    public PresenterFactoryRegistry getPresenterFactoryRegistry() {
      return bindPresenterFactoryRegistry$android_releaseProvider.get();
    }

    @Override
    public ScreenFlags getScreenFlags() {
      return bindScreenFlags$settings_releaseProvider.get();
    }

    @Override
    public UserManager getUserManager() {
      return defaultUserManagerProvider.get();
    }

    @Override
    public DisposableRegistry getUserScopeDisposables() {
      return provideScopeDisposableRegistryProvider.get();
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
      return bindViewModelFactory$android_releaseProvider.get();
    }
  }
}

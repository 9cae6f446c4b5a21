package com.jallevo.graph;

import com.jallevo.account.ClientData;
import com.jallevo.account.UserSessionModule;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideClientDataAdapterFactory;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideUserInfoResponseAdapterFactoryFactory;
import com.jallevo.account.api.AccountModule_Companion_ProvideServiceLocationTypeAdapterFactory$operationsFactory;
import com.jallevo.analytics.EventTrackerModule_Companion_BindEventRequestTypeAdapterFactory$android_releaseFactory;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityJobInitializer;
import com.jallevo.backups.AuthConfiguration;
import com.jallevo.backups.BackupState;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideAuthConfigurationTypeAdapterFactory;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideBackupActionTypeAdapterFactoryFactory;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideBackupsStateTypeAdapterFactory;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideGooglePickerSessionDataTypeAdapterFactory;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideServiceProviderIdTypeAdapterFactory;
import com.jallevo.backups.GooglePickerSessionData;
import com.jallevo.backups.ServiceProviderId;
import com.jallevo.clusters.ClustersModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory;
import com.jallevo.content.ContentModule_Companion_BindResolutionTypeAdapterFactory;
import com.jallevo.content.Resolution;
import com.jallevo.content.images.ImagesContentLoaderModule_Companion_ProvideAvatarLinksResponseFactory$filesFactory;
import com.jallevo.file.FileCollectionsApiModule_Companion_ProvideFileCollectionsTypeAdapterFactoryFactory;
import com.jallevo.file.FileOperationsModule_AddMetadataTypeAdapterFactory;
import com.jallevo.file.FileOperationsModule_Companion_ProvideFileLinkTypeAdapterFactoryFactory;
import com.jallevo.file.FileOperationsModule_Companion_ProvideParentsApiResponseTypeAdapterFactoryFactory;
import com.jallevo.file.Metadata;
import com.jallevo.links.model.FileRequest;
import com.jallevo.links.model.LinkViewer;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindGenerateSharedLinkResponseTypeAdapterFactoryFactory;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindGenerateUploadRequestkResponseTypeAdapterFactoryFactory;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindLinkViewerAliasFactory;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindSharedLinkTypeAdapterFactoryFactory;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindUploadContactResponseTypeAdapterFactoryFactory;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindUploadRequestAliasFactory;
import com.jallevo.networking.SerializationModule_AddDateTypeAdapterFactory;
import com.jallevo.networking.SerializationModule_AddHexByteStringTypeAdapterFactory;
import com.jallevo.networking.SerializationModule_AddRequestBodyTypeAdapterFactory;
import com.jallevo.networking.SerializationModule_ProvideIterableTypeAdapterFactoryFactory;
import com.jallevo.networking.client.RequestBody;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.notifications.NotificationsModule_Companion_ProvidePCNotificationAliasFactory;
import com.jallevo.notifications.NotificationsModule_Companion_ProvideSystemNotificationTypeAdapterFactory;
import com.jallevo.notifications.model.PCloudNotification;
import com.jallevo.notifications.model.SystemNotificationType;
import com.jallevo.payments.api.PaymentsApiModule_Companion_BindColorTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.payments.api.PaymentsApiModule_Companion_BindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.shares.Permissions;
import com.jallevo.shares.ShareEntry;
import com.jallevo.source.MediaContentSource;
import com.jallevo.source.MediaSourceModule_Companion_ProvideContentLinkMediaContentSourceTypeAdapterFactory;
import com.jallevo.subscriptions.AccountInfoChannel;
import com.jallevo.subscriptions.AccountInfoSubscriptionHandler_Factory;
import com.jallevo.subscriptions.AudioMetadataDiffUpgrader;
import com.jallevo.subscriptions.BackupsChannel;
import com.jallevo.subscriptions.BackupsSubscriptionHandler;
import com.jallevo.subscriptions.BusinessTeamsChannel;
import com.jallevo.subscriptions.BusinessUsersChannel;
import com.jallevo.subscriptions.BusinessUsersSubscriptionHandler;
import com.jallevo.subscriptions.ClientDataChannel;
import com.jallevo.subscriptions.ClientDataChannelUpdater_Factory;
import com.jallevo.subscriptions.ContactsChannel;
import com.jallevo.subscriptions.ContactsSubscriptionHandler;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.DiffSubscriptionHandler;
import com.jallevo.subscriptions.FileCollectionsChannel;
import com.jallevo.subscriptions.FileCollectionsSubscriptionHandler;
import com.jallevo.subscriptions.FileRequestsChannel;
import com.jallevo.subscriptions.LinkSubscriptionsModule_Companion_ProvideFileRequestEventTypeAdapterFactoryFactory;
import com.jallevo.subscriptions.LinkSubscriptionsModule_Companion_ProvideSharedLinkEventTypeAdapterFactoryFactory;
import com.jallevo.subscriptions.MissingMetadataFieldsDiffUpgrader;
import com.jallevo.subscriptions.NotificationSubscriptionHandler;
import com.jallevo.subscriptions.NotificationsChannel;
import com.jallevo.subscriptions.NotificationsChannelUpdater_Factory;
import com.jallevo.subscriptions.OfflineFileCollectionsChannelHandler;
import com.jallevo.subscriptions.OfflineFilesChannelHandler;
import com.jallevo.subscriptions.PublicFolderMetadataDiffUpgrader;
import com.jallevo.subscriptions.SharedLinksChannel;
import com.jallevo.subscriptions.SubscriptionChannel;
import com.jallevo.subscriptions.SubscriptionChannelHandler;
import com.jallevo.subscriptions.SubscriptionsContactsModule_Companion_ProvideContactListResponseTypeAdapterFactoryFactory;
import com.jallevo.subscriptions.SubscriptionsContactsModule_Companion_ProvideContactTypeAdapterFactoryFactory;
import com.jallevo.subscriptions.SubscriptionsDiffModule_Companion_ProvideEventTypeAdapterFactory;
import com.jallevo.subscriptions.SubscriptionsDiffModule_Companion_ProvidePCDiffEntryAdapterFactoryFactory;
import com.jallevo.subscriptions.SubscriptionsDiffModule_Companion_ProvidePCShareRequestAdapterFactory;
import com.jallevo.subscriptions.TeamsSubscriptionHandler;
import com.jallevo.subscriptions.model.EventType;
import com.jallevo.sync.JobFactory;
import com.jallevo.task.ConstraintTaskUpdater;
import com.jallevo.task.CryptoFileTasksModule_Companion_ProvideCryptoErrorTaskFailureInterceptor$files_cryptoFactory;
import com.jallevo.task.CryptoFileTasksModule_Companion_ProvideTempFileTaskCleanupAction$files_cryptoFactory;
import com.jallevo.task.FileTasksModule_Companion_ProvidePartialFileDownloadTaskCleanupAction$filesFactory;
import com.jallevo.task.FileTasksModule_Companion_ProvideRemoteFileErrorInterceptor$filesFactory;
import com.jallevo.task.OfflineAccessTaskCleanupAction;
import com.jallevo.task.TaskCleanupAction;
import com.jallevo.task.TaskFailureInterceptor;
import com.jallevo.task.TaskPersistenceUpdater;
import com.jallevo.task.TaskUpdater;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideErrorReportingTaskFailureInterceptor$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.tasks.MediaScanNotifierDownloadTaskCleanupAction;
import java.util.Date;
import unnamed.ByteSequence;
import unnamed.DependencyProvider;
import unnamed.ProviderMapFactory;
import unnamed.ProviderSetFactory;

public final class DaggerGooglePlayApplicationComponent {

  /**
   * User-session component; the builder methods below assemble the provider-backed
   * sets and maps of its task, subscription, serialization and alias bindings.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    /**
     * The application component this session belongs to. It is read for providers kept at
     * application level, such as refreshTokenJobFactoryProvider.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    DependencyProvider<MediaScanNotifierDownloadTaskCleanupAction> mediaScanNotifierDownloadTaskCleanupActionProvider;

    DependencyProvider<OfflineAccessTaskCleanupAction> offlineAccessTaskCleanupActionProvider;

    DependencyProvider<FreeSpaceAvailabilityJobInitializer> freeSpaceAvailabilityJobInitializerProvider;

    DependencyProvider<ConstraintTaskUpdater> constraintTaskUpdaterProvider;

    DependencyProvider<TaskPersistenceUpdater> taskPersistenceUpdaterProvider;

    DependencyProvider<TypeAdapter<?>> addPermissionsTypeAdapterProvider;

    DependencyProvider<SubscriptionChannelHandler<?>> bindAutoFolderHandler$autoupload_releaseProvider;

    DependencyProvider<DiffSubscriptionHandler> diffSubscriptionHandlerProvider;

    DependencyProvider<NotificationSubscriptionHandler> notificationSubscriptionHandlerProvider;

    DependencyProvider<BusinessUsersSubscriptionHandler> businessUsersSubscriptionHandlerProvider;

    DependencyProvider<TeamsSubscriptionHandler> teamsSubscriptionHandlerProvider;

    DependencyProvider<ContactsSubscriptionHandler> contactsSubscriptionHandlerProvider;

    DependencyProvider<FileCollectionsSubscriptionHandler> fileCollectionsSubscriptionHandlerProvider;

    DependencyProvider<OfflineFilesChannelHandler> offlineFilesChannelHandlerProvider;

    DependencyProvider<OfflineFileCollectionsChannelHandler> offlineFileCollectionsChannelHandlerProvider;

    DependencyProvider<BackupsSubscriptionHandler> backupsSubscriptionHandlerProvider;

    DependencyProvider diffChannelUpdaterProvider;

    DependencyProvider<AudioMetadataDiffUpgrader> audioMetadataDiffUpgraderProvider;

    DependencyProvider<PublicFolderMetadataDiffUpgrader> publicFolderMetadataDiffUpgraderProvider;

    DependencyProvider<MissingMetadataFieldsDiffUpgrader> missingMetadataFieldsDiffUpgraderProvider;

    DependencyProvider<DiffChannel> diffChannelProvider;

    DependencyProvider<NotificationsChannel> notificationsChannelProvider;

    DependencyProvider<ClientDataChannel> clientDataChannelProvider;

    DependencyProvider<BusinessUsersChannel> businessUsersChannelProvider;

    DependencyProvider<BusinessTeamsChannel> businessTeamsChannelProvider;

    DependencyProvider<AccountInfoChannel> accountInfoChannelProvider;

    DependencyProvider<ContactsChannel> contactsChannelProvider;

    DependencyProvider<FileCollectionsChannel> fileCollectionsChannelProvider;

    DependencyProvider<SharedLinksChannel> sharedLinksChannelProvider;

    DependencyProvider<FileRequestsChannel> fileRequestsChannelProvider;

    DependencyProvider<BackupsChannel> backupsChannelProvider;

    DependencyProvider<TypeAdapterFactory> provideSubscribeResponseTypeAdapterFactory$coreProvider;

    DependencyProvider<JobFactory> addSyncJobProvider;

    DependencyProvider<JobFactory> provideSyncJobFactoryProvider;

    DependencyProvider<JobFactory> addUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseProvider;

    public ProviderSetFactory<TaskCleanupAction> setOfTaskCleanupActionBuilder(UserSessionModule module) {
      // The first argument, 4, matches the four addProvider calls below. The second stays 0
      // because only single providers are added. The partial-download and temp-file actions come
      // from static factories. The media-scan and offline-access actions come from this
      // component's fields and must be set first.
      ProviderSetFactory.Builder builder = ProviderSetFactory.builder(4, 0);
      builder.addProvider(FileTasksModule_Companion_ProvidePartialFileDownloadTaskCleanupAction$filesFactory.create());
      builder.addProvider(CryptoFileTasksModule_Companion_ProvideTempFileTaskCleanupAction$files_cryptoFactory.create());
      builder.addProvider(mediaScanNotifierDownloadTaskCleanupActionProvider);
      builder.addProvider(offlineAccessTaskCleanupActionProvider);
      return builder.build();
    }

    public ProviderSetFactory<TaskFailureInterceptor> setOfTaskFailureInterceptorBuilder(UserSessionModule module) {
      // All three interceptors are created from static factories, so this set reads no field of
      // this component. The size 3 matches the three calls.
      ProviderSetFactory.Builder builder = ProviderSetFactory.builder(3, 0);
      builder.addProvider(BackgroundTasksModule_Companion_ProvideErrorReportingTaskFailureInterceptor$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.addProvider(FileTasksModule_Companion_ProvideRemoteFileErrorInterceptor$filesFactory.create());
      builder.addProvider(CryptoFileTasksModule_Companion_ProvideCryptoErrorTaskFailureInterceptor$files_cryptoFactory.create());
      return builder.build();
    }

    public ProviderSetFactory<TaskUpdater> setOfTaskUpdaterBuilder(UserSessionModule module) {
      // Both updaters come from fields of this component, so both must be assigned before this set
      // is built. The size 2 matches the two calls.
      ProviderSetFactory.Builder builder = ProviderSetFactory.builder(2, 0);
      builder.addProvider(constraintTaskUpdaterProvider);
      builder.addProvider(taskPersistenceUpdaterProvider);
      return builder.build();
    }

    public ProviderSetFactory<SubscriptionChannelHandler<?>> subscriptionChannelHandlersSetOfSubscriptionChannelHandlerOfBuilder(
        UserSessionModule module) {
      // Eleven handlers are added, matching the size given here, and the two must stay in step.
      // AccountInfoSubscriptionHandler is the only handler created from its static factory instead
      // of a session field. Every other field listed must be set before this method is called.
      ProviderSetFactory.Builder builder = ProviderSetFactory.builder(11, 0);
      builder.addProvider(bindAutoFolderHandler$autoupload_releaseProvider);
      builder.addProvider(diffSubscriptionHandlerProvider);
      builder.addProvider(notificationSubscriptionHandlerProvider);
      builder.addProvider(businessUsersSubscriptionHandlerProvider);
      builder.addProvider(teamsSubscriptionHandlerProvider);
      builder.addProvider(AccountInfoSubscriptionHandler_Factory.create());
      builder.addProvider(contactsSubscriptionHandlerProvider);
      builder.addProvider(fileCollectionsSubscriptionHandlerProvider);
      builder.addProvider(offlineFilesChannelHandlerProvider);
      builder.addProvider(offlineFileCollectionsChannelHandlerProvider);
      builder.addProvider(backupsSubscriptionHandlerProvider);
      return builder.build();
    }

    public ProviderSetFactory subscriptionChannelUpdatersSetOfSubscriptionChannelUpdaterOfBuilder(UserSessionModule module) {
      // The diff updater is read from a field, while the notifications and client-data updaters
      // come from static factories. The size 3 matches the three calls.
      ProviderSetFactory.Builder builder = ProviderSetFactory.builder(3, 0);
      builder.addProvider(diffChannelUpdaterProvider);
      builder.addProvider(NotificationsChannelUpdater_Factory.create());
      builder.addProvider(ClientDataChannelUpdater_Factory.create());
      return builder.build();
    }

    public ProviderSetFactory subscriptionChannelUpgradersSetOfSubscriptionChannelUpgraderOfBuilder(UserSessionModule module) {
      // All three upgraders are read from fields of this component, and the size 3 matches the
      // three calls.
      ProviderSetFactory.Builder builder = ProviderSetFactory.builder(3, 0);
      builder.addProvider(audioMetadataDiffUpgraderProvider);
      builder.addProvider(publicFolderMetadataDiffUpgraderProvider);
      builder.addProvider(missingMetadataFieldsDiffUpgraderProvider);
      return builder.build();
    }

    public ProviderSetFactory<SubscriptionChannel<?>> subscriptionChannelsSetOfSubscriptionChannelOfBuilder(
        UserSessionModule module) {
      // Eleven channels are added, matching the size given here. Every one is taken from a field
      // of this component, so all of those fields must be assigned before this runs. The value
      // each field holds at call time is what goes into the set.
      ProviderSetFactory.Builder builder = ProviderSetFactory.builder(11, 0);
      builder.addProvider(diffChannelProvider);
      builder.addProvider(notificationsChannelProvider);
      builder.addProvider(clientDataChannelProvider);
      builder.addProvider(businessUsersChannelProvider);
      builder.addProvider(businessTeamsChannelProvider);
      builder.addProvider(accountInfoChannelProvider);
      builder.addProvider(contactsChannelProvider);
      builder.addProvider(fileCollectionsChannelProvider);
      builder.addProvider(sharedLinksChannelProvider);
      builder.addProvider(fileRequestsChannelProvider);
      builder.addProvider(backupsChannelProvider);
      return builder.build();
    }

    public ProviderSetFactory<JobFactory> syncJobSetOfJobFactoryBuilder(UserSessionModule module) {
      ProviderSetFactory.Builder builder = ProviderSetFactory.builder(4, 0);
      // This first entry is read from the application component rather than from this session.
      // Every session built from that application component therefore shares the same
      // refresh-token job factory provider. The other three job factories come from this session's
      // own fields.
      builder.addProvider(googlePlayApplicationComponentImpl.refreshTokenJobFactoryProvider);
      builder.addProvider(addSyncJobProvider);
      builder.addProvider(provideSyncJobFactoryProvider);
      builder.addProvider(addUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseProvider);
      return builder.build();
    }

    public ProviderSetFactory<TypeAdapterFactory> typeAdapterFactoriesSetOfTypeAdapterFactoryBuilder(UserSessionModule module) {
      // The 22 passed to the builder equals the number of addProvider calls below. Adding or
      // dropping a factory here means changing that count too. Only
      // provideSubscribeResponseTypeAdapterFactory$coreProvider comes from a field of this
      // component. Every other entry is created from its static factory at the moment this method
      // runs.
      ProviderSetFactory.Builder builder = ProviderSetFactory.builder(22, 0);
      builder.addProvider(AccountModule_Companion_ProvideServiceLocationTypeAdapterFactory$operationsFactory.create());
      builder.addProvider(AccountApiModule_Companion_ProvideUserInfoResponseAdapterFactoryFactory.create());
      builder.addProvider(SerializationModule_ProvideIterableTypeAdapterFactoryFactory.create());
      builder.addProvider(EventTrackerModule_Companion_BindEventRequestTypeAdapterFactory$android_releaseFactory.create());
      builder.addProvider(FileCollectionsApiModule_Companion_ProvideFileCollectionsTypeAdapterFactoryFactory.create());
      builder.addProvider(PaymentsApiModule_Companion_BindColorTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.addProvider(PaymentsApiModule_Companion_BindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.addProvider(LinksNetworkingModule_Companion_BindGenerateSharedLinkResponseTypeAdapterFactoryFactory.create());
      builder.addProvider(LinksNetworkingModule_Companion_BindGenerateUploadRequestkResponseTypeAdapterFactoryFactory.create());
      builder.addProvider(LinksNetworkingModule_Companion_BindUploadContactResponseTypeAdapterFactoryFactory.create());
      builder.addProvider(LinksNetworkingModule_Companion_BindSharedLinkTypeAdapterFactoryFactory.create());
      builder.addProvider(FileOperationsModule_Companion_ProvideFileLinkTypeAdapterFactoryFactory.create());
      builder.addProvider(FileOperationsModule_Companion_ProvideParentsApiResponseTypeAdapterFactoryFactory.create());
      builder.addProvider(provideSubscribeResponseTypeAdapterFactory$coreProvider);
      builder.addProvider(SubscriptionsDiffModule_Companion_ProvidePCDiffEntryAdapterFactoryFactory.create());
      builder.addProvider(SubscriptionsContactsModule_Companion_ProvideContactTypeAdapterFactoryFactory.create());
      builder.addProvider(SubscriptionsContactsModule_Companion_ProvideContactListResponseTypeAdapterFactoryFactory.create());
      builder.addProvider(LinkSubscriptionsModule_Companion_ProvideSharedLinkEventTypeAdapterFactoryFactory.create());
      builder.addProvider(LinkSubscriptionsModule_Companion_ProvideFileRequestEventTypeAdapterFactoryFactory.create());
      builder.addProvider(ImagesContentLoaderModule_Companion_ProvideAvatarLinksResponseFactory$filesFactory.create());
      builder.addProvider(BackupsStoreModule_Companion_ProvideBackupActionTypeAdapterFactoryFactory.create());
      builder.addProvider(ClustersModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory.create());
      return builder.build();
    }

    public ProviderMapFactory<Class<?>, TypeAdapter<?>> typeAdaptersMapOfClassOfAndTypeAdapterOfBuilder(UserSessionModule module) {
      // The size 15 matches the fifteen put calls below and must change with them. Each key is the
      // class its adapter is registered for, so every key class appears once.
      ProviderMapFactory.Builder builder = ProviderMapFactory.builder(15);
      builder.put(ClientData.class, AccountApiModule_Companion_ProvideClientDataAdapterFactory.create());
      builder.put(Date.class, SerializationModule_AddDateTypeAdapterFactory.create());
      builder.put(RequestBody.class, SerializationModule_AddRequestBodyTypeAdapterFactory.create());
      builder.put(ByteSequence.class, SerializationModule_AddHexByteStringTypeAdapterFactory.create());
      builder.put(MediaContentSource.ContentLink.class,
          MediaSourceModule_Companion_ProvideContentLinkMediaContentSourceTypeAdapterFactory.create());
      builder.put(SystemNotificationType.class,
          NotificationsModule_Companion_ProvideSystemNotificationTypeAdapterFactory.create());
      builder.put(Metadata.class, FileOperationsModule_AddMetadataTypeAdapterFactory.create());
      builder.put(ShareEntry.class, SubscriptionsDiffModule_Companion_ProvidePCShareRequestAdapterFactory.create());
      builder.put(EventType.class, SubscriptionsDiffModule_Companion_ProvideEventTypeAdapterFactory.create());
      builder.put(Resolution.class, ContentModule_Companion_BindResolutionTypeAdapterFactory.create());
      // This is the only map value taken from a field of this component rather than a static
      // factory. The field must already be assigned when the map is built, because the value read
      // here is what the entry holds.
      builder.put(Permissions.class, addPermissionsTypeAdapterProvider);
      builder.put(ServiceProviderId.class,
          BackupsStoreModule_Companion_ProvideServiceProviderIdTypeAdapterFactory.create());
      builder.put(AuthConfiguration.class,
          BackupsStoreModule_Companion_ProvideAuthConfigurationTypeAdapterFactory.create());
      builder.put(BackupState.class, BackupsStoreModule_Companion_ProvideBackupsStateTypeAdapterFactory.create());
      builder.put(GooglePickerSessionData.class,
          BackupsStoreModule_Companion_ProvideGooglePickerSessionDataTypeAdapterFactory.create());
      return builder.build();
    }

    public ProviderMapFactory<Class<?>, Class<?>> typeAliasesMapOfClassOfAndClassOfBuilder(UserSessionModule module) {
      // The three entries match the size given here. Each entry maps a key class to another class
      // rather than to an adapter, and all three values come from static factories.
      ProviderMapFactory.Builder builder = ProviderMapFactory.builder(3);
      builder.put(FileRequest.class, LinksNetworkingModule_Companion_BindUploadRequestAliasFactory.create());
      builder.put(LinkViewer.class, LinksNetworkingModule_Companion_BindLinkViewerAliasFactory.create());
      builder.put(PCloudNotification.class, NotificationsModule_Companion_ProvidePCNotificationAliasFactory.create());
      return builder.build();
    }

    public ProviderSetFactory<Runnable> userLoginActionsSetOfRunnableBuilder(UserSessionModule module) {
      // A single login action is added, taken from a field, so the size 1 must grow with any
      // further action.
      ProviderSetFactory.Builder builder = ProviderSetFactory.builder(1, 0);
      builder.addProvider(freeSpaceAvailabilityJobInitializerProvider);
      return builder.build();
    }
  }
}

package com.jallevo.graph;

import android.content.SharedPreferences;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.UserSessionModule;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.migration.DatabaseUploadedMediaMigrationScanner;
import com.jallevo.autoupload.migration.DatabaseUploadedMediaMigrationScanner_Factory;
import com.jallevo.autoupload.migration.DefaultMediaUploadMigrationController_Factory;
import com.jallevo.autoupload.migration.MediaUploadMigrationController;
import com.jallevo.autoupload.migration.UploadedMediaMigrationScanner;
import com.jallevo.autoupload.scan.AutoUploadScanModule_Companion_ProvideMediaUploadMigrationController$autoupload_releaseFactory;
import com.jallevo.autoupload.scan.AutoUploadScanModule_Companion_ProvideMediaUploadScanner$autoupload_releaseFactory;
import com.jallevo.autoupload.scan.RemoteFileMatcher;
import com.jallevo.autoupload.scan.UploadedMediaCache;
import com.jallevo.contacts.model.ContactLoader;
import com.jallevo.contacts.model.DefaultContactLoader_Factory;
import com.jallevo.contacts.ui.ContactLoaderViewModel;
import com.jallevo.contacts.ui.ContactLoaderViewModel_Factory;
import com.jallevo.contacts.ui.ContactsViewModel;
import com.jallevo.contacts.ui.ContactsViewModel_Factory;
import com.jallevo.contentsync.ContentSyncViewModel;
import com.jallevo.contentsync.ContentSyncViewModel_Factory;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.cloudentry.AlbumDataSetProvider;
import com.jallevo.dataset.cloudentry.AlbumDataSetProvider_Factory;
import com.jallevo.dataset.cloudentry.AlbumDatabaseDataSetLoader;
import com.jallevo.dataset.cloudentry.AlbumDatabaseDataSetLoader_Factory;
import com.jallevo.dataset.cloudentry.AlbumRule;
import com.jallevo.dataset.cloudentry.AlbumsReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.AlbumsReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.ArtistDataSetProvider;
import com.jallevo.dataset.cloudentry.ArtistDataSetProvider_Factory;
import com.jallevo.dataset.cloudentry.ArtistDatabaseDataSetLoader;
import com.jallevo.dataset.cloudentry.ArtistDatabaseDataSetLoader_Factory;
import com.jallevo.dataset.cloudentry.ArtistRule;
import com.jallevo.dataset.cloudentry.ArtistsReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.ArtistsReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.FileCollectionRule;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.OfflineFileCollectionDataSetProvider;
import com.jallevo.dataset.cloudentry.OfflineFileCollectionDataSetProvider_Factory;
import com.jallevo.file.Album;
import com.jallevo.file.Artist;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.OfflineAccessibleFileCollection;
import com.jallevo.shares.store.ShareEntryStore;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.task.InitializationAction;
import com.jallevo.ui.account.AccountSettingsComponentsModule_Companion_ProvideAccountSettingsComponents$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.account.AccountSettingsViewModel;
import com.jallevo.ui.account.AccountSettingsViewModel_Factory;
import com.jallevo.ui.account.AccountStateViewModel;
import com.jallevo.ui.account.AccountStateViewModel_Factory;
import com.jallevo.ui.account.InviteFriendViewModel_Factory;
import com.jallevo.ui.account.LogoutViewModel_Factory;
import com.jallevo.ui.audio.AudioNavigationSettings;
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel;
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel_Factory;
import com.jallevo.ui.audio.SharedPrefsAudioNavigationSettings;
import com.jallevo.ui.audio.SharedPrefsAudioNavigationSettings_Factory;
import com.jallevo.ui.audio.albums.AlbumsDataSetViewModel;
import com.jallevo.ui.audio.albums.AlbumsDataSetViewModel_Factory;
import com.jallevo.ui.audio.artists.ArtistsDataSetViewModel;
import com.jallevo.ui.audio.artists.ArtistsDataSetViewModel_Factory;
import com.jallevo.ui.audio.playlist.PlaylistEntriesViewModel;
import com.jallevo.ui.audio.playlist.PlaylistEntriesViewModel_Factory;
import com.jallevo.ui.audio.playlist.PlaylistsDataSetViewModel;
import com.jallevo.ui.audio.playlist.PlaylistsDataSetViewModel_Factory;
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel;
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel_Factory;
import com.jallevo.ui.autoupload.AutoUploadReminderControllerViewModel;
import com.jallevo.ui.autoupload.AutoUploadReminderControllerViewModel_Factory;
import com.jallevo.ui.autoupload.EnableAutoUploadSuggestionViewModel;
import com.jallevo.ui.autoupload.EnableAutoUploadSuggestionViewModel_Factory;
import com.jallevo.ui.autoupload.mediafolder.MediaFoldersViewModel_Factory;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationBackgroundController_Factory;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationSuggestionViewModel;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationSuggestionViewModel_Factory;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationViewModel_Factory;
import com.jallevo.ui.autoupload.settings.BatteryOptimizationSuggestionViewModel;
import com.jallevo.ui.autoupload.settings.BatteryOptimizationSuggestionViewModel_Factory;
import com.jallevo.ui.autoupload.settings.MediaScanStateViewModel;
import com.jallevo.ui.autoupload.settings.MediaScanStateViewModel_Factory;
import com.jallevo.ui.autoupload.settings.SaveModeSuggestionViewModel_Factory;
import com.jallevo.ui.encryption.CryptoBiometricAuthViewModel_Factory;
import com.jallevo.ui.encryption.CryptoFolderSettingsViewModel_Factory;
import com.jallevo.ui.encryption.CryptoViewModel;
import com.jallevo.ui.encryption.CryptoViewModel_Factory;
import com.jallevo.ui.tasks.TaskRecordCountViewModel_Factory;
import com.jallevo.ui.tasks.TaskRecordOperationsViewModel_Factory;
import com.jallevo.ui.tasks.TaskRecordsViewModel_Factory;
import com.jallevo.user.DefaultUserManager;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import unnamed.eo4;
import unnamed.llc;
import unnamed.udf;

public final class DaggerGooglePlayApplicationComponent {

  /**
   * Holds one wiring field per dependency of a user session. The initializeN methods fill the
   * fields in sequence, and each step passes other fields to a factory by their value at call
   * time. A field assigned after the call that uses it is therefore never seen by that consumer,
   * so reordering lines can break the chain.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    llc<AccountSettingsViewModel> accountSettingsViewModelProvider;

    llc<AccountStateViewModel> accountStateViewModelProvider;

    llc<AlbumDataSetProvider> albumDataSetProvider;

    llc<AlbumDatabaseDataSetLoader> albumDatabaseDataSetLoaderProvider;

    llc<AlbumsDataSetViewModel> albumsDataSetViewModelProvider;

    llc<AlbumsReloadTriggerFactory> albumsReloadTriggerFactoryProvider;

    llc<ArtistDataSetProvider> artistDataSetProvider;

    llc<ArtistDatabaseDataSetLoader> artistDatabaseDataSetLoaderProvider;

    llc<ArtistsDataSetViewModel> artistsDataSetViewModelProvider;

    llc<ArtistsReloadTriggerFactory> artistsReloadTriggerFactoryProvider;

    llc<AudioNavigationSettingsViewModel> audioNavigationSettingsViewModelProvider;

    llc<AutoUploadConfigurationViewModel> autoUploadConfigurationViewModelProvider;

    llc<AutoUploadReminderControllerViewModel> autoUploadReminderControllerViewModelProvider;

    llc<BatteryOptimizationSuggestionViewModel> batteryOptimizationSuggestionViewModelProvider;

    llc<DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule>> bindAlbumDataSetProvider$files_releaseProvider;

    llc<Function1<AlbumRule, Flow<Object>>> bindAlbumsTriggerFactory$files_releaseProvider;

    llc<DataSetProvider<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule>> bindArtistDataSetProvider$files_releaseProvider;

    llc<Function1<ArtistRule, Flow<Object>>> bindArtistTriggerFactory$files_releaseProvider;

    llc<AudioNavigationSettings> bindAudioNavigationSettings$audio_releaseProvider;

    llc<InitializationAction<MediaUploadMigrationController>> bindMediaUploadMigrationNotificationController$autoupload_releaseProvider;

    llc<DataSetLoader<List<OfflineAccessibleFileCollection<AudioRemoteFile>>, FileCollectionRule>> bindPlaylistListDataSetLoader$files_releaseProvider;

    llc<DataSetProvider<IndexBasedDataSet<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>, FileCollectionRule>> bindPlaylistsDataSetProvider$files_releaseProvider;

    llc<ShareEntryStore> bindShareEntryStoreProvider;

    llc<AutoUploadMediaProvider> bindUploadTargetProvider$autoupload_releaseProvider;

    llc<ContactLoader> bindsContactLoaderProvider;

    llc<ContactLoaderViewModel> contactLoaderViewModelProvider;

    llc<ContactsViewModel> contactsViewModelProvider;

    llc<ContentSyncViewModel> contentSyncViewModelProvider;

    llc<CryptoViewModel> cryptoViewModelProvider;

    llc<DatabaseUploadedMediaMigrationScanner> databaseUploadedMediaMigrationScannerProvider;

    llc<DefaultUserManager> defaultUserManagerProvider;

    llc<EnableAutoUploadSuggestionViewModel> enableAutoUploadSuggestionViewModelProvider;

    llc<Set<Function1<FileCollectionRule, Flow<Object>>>> fileCollectionsSetOfFunction1OfFileCollectionRuleAndFlowOfObjectProvider;

    llc<FileDataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>> fileDataSetProvider;

    llc<MediaScanStateViewModel> mediaScanStateViewModelProvider;

    llc<MediaUploadMigrationSuggestionViewModel> mediaUploadMigrationSuggestionViewModelProvider;

    llc<OfflineFileCollectionDataSetProvider<OfflineAccessibleFileCollection<AudioRemoteFile>>> offlineFileCollectionDataSetProvider;

    llc<PlaylistEntriesViewModel> playlistEntriesViewModelProvider;

    llc<PlaylistsDataSetViewModel> playlistsDataSetViewModelProvider;

    llc<UploadedMediaCache> provideAutoUploadCache$autoupload_releaseProvider;

    llc<AutoUploadManager> provideAutoUploadManager$autoupload_releaseProvider;

    llc<UploadedMediaMigrationScanner> provideMediaUploadScanner$autoupload_releaseProvider2;

    llc<RemoteFileMatcher.Factory> provideRemoteFileMatcherFactory$autoupload_releaseProvider;

    llc<udf> provideSqlSqLiteOpenHelperProvider;

    llc<SubscriptionManager> provideSubscriptionManager$coreProvider;

    llc<ResourceProvider<String, SharedPreferences>> sharedPreferencesResourceProvider;

    llc<SharedPrefsAudioNavigationSettings> sharedPrefsAudioNavigationSettingsProvider;

    /**
     * Reads fields set before this method runs, such as the playlist loader, the file collection
     * trigger set, the SQL helper, the subscription manager and the auto-upload manager and cache.
     * It must run after the steps that assign them and before initialize16, which reads
     * provideMediaUploadScanner$autoupload_releaseProvider2 set at the end here.
     */
    private void initialize15(final UserSessionModule userSessionModuleParam) {
      // Three steps in one expression, innermost first. The offline collection provider is built
      // from the playlist loader and the trigger set. It is then wrapped with eo4.c and stored as
      // bindPlaylistsDataSetProvider. The view model factory receives the wrapped field, not the
      // raw one.
      this.playlistsDataSetViewModelProvider = PlaylistsDataSetViewModel_Factory.create(bindPlaylistsDataSetProvider$files_releaseProvider = eo4.c((llc) (offlineFileCollectionDataSetProvider = OfflineFileCollectionDataSetProvider_Factory.create(bindPlaylistListDataSetLoader$files_releaseProvider, fileCollectionsSetOfFunction1OfFileCollectionRuleAndFlowOfObjectProvider))));
      this.albumDatabaseDataSetLoaderProvider = AlbumDatabaseDataSetLoader_Factory.create(provideSqlSqLiteOpenHelperProvider);
      // The raw trigger factory is kept both in its field and in a local. Only the eo4.c-wrapped
      // form on the next line reaches the album data set provider.
      final llc<AlbumsReloadTriggerFactory> provider =
          this.albumsReloadTriggerFactoryProvider = AlbumsReloadTriggerFactory_Factory.create(provideSubscriptionManager$coreProvider);
      this.bindAlbumsTriggerFactory$files_releaseProvider = eo4.c((llc) provider);
      this.albumDataSetProvider = AlbumDataSetProvider_Factory.create(albumDatabaseDataSetLoaderProvider, bindAlbumsTriggerFactory$files_releaseProvider);
      this.bindAlbumDataSetProvider$files_releaseProvider = eo4.c((llc) albumDataSetProvider);
      this.albumsDataSetViewModelProvider = AlbumsDataSetViewModel_Factory.create(bindAlbumDataSetProvider$files_releaseProvider);
      // The artist chain mirrors the album chain: loader, trigger factory, wrapped trigger, data
      // set provider, wrapped provider, view model. The same ordering rules apply.
      this.artistDatabaseDataSetLoaderProvider = ArtistDatabaseDataSetLoader_Factory.create(provideSqlSqLiteOpenHelperProvider);
      final llc<ArtistsReloadTriggerFactory> provider2 =
          this.artistsReloadTriggerFactoryProvider = ArtistsReloadTriggerFactory_Factory.create(provideSubscriptionManager$coreProvider);
      this.bindArtistTriggerFactory$files_releaseProvider = eo4.c((llc) provider2);
      this.artistDataSetProvider = ArtistDataSetProvider_Factory.create(artistDatabaseDataSetLoaderProvider, bindArtistTriggerFactory$files_releaseProvider);
      this.bindArtistDataSetProvider$files_releaseProvider = eo4.c((llc) artistDataSetProvider);
      this.artistsDataSetViewModelProvider = ArtistsDataSetViewModel_Factory.create(bindArtistDataSetProvider$files_releaseProvider);
      // fileDataSetProvider must already be assigned. Its current value is captured here.
      this.playlistEntriesViewModelProvider = PlaylistEntriesViewModel_Factory.create((llc) fileDataSetProvider);
      this.sharedPrefsAudioNavigationSettingsProvider = SharedPrefsAudioNavigationSettings_Factory.create(sharedPreferencesResourceProvider);
      // The audio settings view model on the next line depends on this wrapped field, so the wrap
      // must come first.
      this.bindAudioNavigationSettings$audio_releaseProvider = eo4.c((llc) sharedPrefsAudioNavigationSettingsProvider);
      this.audioNavigationSettingsViewModelProvider = AudioNavigationSettingsViewModel_Factory.create(bindAudioNavigationSettings$audio_releaseProvider);
      // The auto-upload view models in this method and in initialize16 all receive the same
      // provideAutoUploadManager field reference.
      this.autoUploadConfigurationViewModelProvider = AutoUploadConfigurationViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider);
      this.enableAutoUploadSuggestionViewModelProvider = EnableAutoUploadSuggestionViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider, (llc) defaultUserManagerProvider);
      this.mediaUploadMigrationSuggestionViewModelProvider = MediaUploadMigrationSuggestionViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider, (llc) defaultUserManagerProvider);
      this.mediaScanStateViewModelProvider = MediaScanStateViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider);
      // The cast on the next line throws ClassCastException unless this field holds a
      // DatabaseUploadedMediaMigrationScanner_Factory. Whatever is assigned here must keep that
      // runtime type.
      this.databaseUploadedMediaMigrationScannerProvider = DatabaseUploadedMediaMigrationScanner_Factory.create(provideSqlSqLiteOpenHelperProvider);
      // Combines the upload target provider, the uploaded media cache, the remote file matcher
      // factory and the scanner from the previous line. The wrapped result is the scanner that
      // initialize16 hands to the migration controller.
      this.provideMediaUploadScanner$autoupload_releaseProvider2 = eo4.c(AutoUploadScanModule_Companion_ProvideMediaUploadScanner$autoupload_releaseFactory.create(bindUploadTargetProvider$autoupload_releaseProvider, provideAutoUploadCache$autoupload_releaseProvider, provideRemoteFileMatcherFactory$autoupload_releaseProvider, (DatabaseUploadedMediaMigrationScanner_Factory) databaseUploadedMediaMigrationScannerProvider));
    }

    /**
     * Depends on initialize15 having set provideMediaUploadScanner$autoupload_releaseProvider2 and
     * provideAutoUploadManager. It also reads fields of googlePlayApplicationComponentImpl, which
     * must be assigned before this runs.
     */
    private void initialize16(final UserSessionModule userSessionModuleParam) {
      // Captures the scanner from initialize15, so swapping the two initialize calls would pass a
      // null scanner field.
      this.defaultMediaUploadMigrationControllerProvider = DefaultMediaUploadMigrationController_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, (llc) realAutoUploadFolderProvider, (llc) realFileOperationsManagerProvider, provideDatabaseCloudEntryLoaderProvider, provideMediaUploadScanner$autoupload_releaseProvider2, provideAutoUploadOperationsScope$autoupload_releaseProvider);
      mediaUploadMigrationBackgroundControllerProvider = MediaUploadMigrationBackgroundController_Factory.create(this.googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider, this.googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider);
      // Assigned before the set builder call on the next line runs. If the builder reads this
      // field, it sees the wrapped controller only because of this order.
      this.bindMediaUploadMigrationNotificationController$autoupload_releaseProvider = eo4.c((llc) mediaUploadMigrationBackgroundControllerProvider);
      this.setOfInitializationActionOfMediaUploadMigrationControllerProvider = setOfInitializationActionOfMediaUploadMigrationControllerBuilder(userSessionModuleParam);
      this.provideMediaUploadMigrationController$autoupload_releaseProvider = eo4.c(AutoUploadScanModule_Companion_ProvideMediaUploadMigrationController$autoupload_releaseFactory.create(defaultMediaUploadMigrationControllerProvider, provideAutoUploadOperationsScope$autoupload_releaseProvider, (llc) setOfInitializationActionOfMediaUploadMigrationControllerProvider));
      this.mediaUploadMigrationViewModelProvider = MediaUploadMigrationViewModel_Factory.create(provideMediaUploadMigrationController$autoupload_releaseProvider);
      this.mediaFoldersViewModelProvider = MediaFoldersViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider);
      // Uses the reminder controller held by the application-level component rather than a session
      // field.
      this.autoUploadReminderControllerViewModelProvider = AutoUploadReminderControllerViewModel_Factory.create((llc) this.googlePlayApplicationComponentImpl.defaultAutoUploadReminderControllerProvider);
      this.saveModeSuggestionViewModelProvider = SaveModeSuggestionViewModel_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideAutoUploadManager$autoupload_releaseProvider);
      this.batteryOptimizationSuggestionViewModelProvider = BatteryOptimizationSuggestionViewModel_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideAutoUploadManager$autoupload_releaseProvider);
      // Logout and account state both read the same application-level account manager field.
      this.logoutViewModelProvider = LogoutViewModel_Factory.create((llc) this.googlePlayApplicationComponentImpl.defaultAccountManagerProvider);
      this.accountStateViewModelProvider = AccountStateViewModel_Factory.create((llc) this.googlePlayApplicationComponentImpl.defaultAccountManagerProvider);
      // The settings components factory is created with no arguments, so this line depends on no
      // other field and its position is free.
      this.accountSettingsViewModelProvider = AccountSettingsViewModel_Factory.create(AccountSettingsComponentsModule_Companion_ProvideAccountSettingsComponents$pcloud_googleplay_pCloudReleaseFactory.create());
      this.inviteFriendViewModelProvider = InviteFriendViewModel_Factory.create((llc) defaultUserManagerProvider);
      this.taskRecordCountViewModelProvider = TaskRecordCountViewModel_Factory.create(provideTaskManager$coreProvider);
      // Needs the auto-upload manager, offline access settings, task manager and background tasks
      // scope to be assigned before this point.
      this.taskRecordOperationsViewModelProvider = TaskRecordOperationsViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider, provideOfflineAccessSettings$settings_releaseProvider, provideTaskManager$coreProvider, provideBackgroundTasksScope$coreProvider);
      this.taskRecordsViewModelProvider = TaskRecordsViewModel_Factory.create(provideTaskManager$coreProvider);
      this.contactsViewModelProvider = ContactsViewModel_Factory.create((llc) databaseAccountContactsStoreProvider);
      // The contact loader draws on both the account contacts store and the share entry store.
      // bindShareEntryStoreProvider must already be assigned.
      this.defaultContactLoaderProvider = DefaultContactLoader_Factory.create((llc) databaseAccountContactsStoreProvider, bindShareEntryStoreProvider);
      this.bindsContactLoaderProvider = eo4.c((llc) defaultContactLoaderProvider);
      this.contactLoaderViewModelProvider = ContactLoaderViewModel_Factory.create(bindsContactLoaderProvider);
      this.contentSyncViewModelProvider = ContentSyncViewModel_Factory.create(provideSubscriptionManager$coreProvider, this.googlePlayApplicationComponentImpl.provideNetworkStateRxStateHolderProvider);
      this.cryptoViewModelProvider = CryptoViewModel_Factory.create(provideCryptoManager$operationsProvider);
      // The biometric and folder settings view models share the crypto manager field with
      // CryptoViewModel above.
      this.cryptoBiometricAuthViewModelProvider = CryptoBiometricAuthViewModel_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideCryptoManager$operationsProvider);
      this.cryptoFolderSettingsViewModelProvider = CryptoFolderSettingsViewModel_Factory.create(provideCryptoManager$operationsProvider);
    }

  }
}

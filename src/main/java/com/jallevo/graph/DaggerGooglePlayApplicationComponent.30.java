package com.jallevo.graph;

import com.jallevo.account.UserSessionModule;
import com.jallevo.contacts.ui.ContactLoaderViewModel;
import com.jallevo.contacts.ui.ContactsViewModel;
import com.jallevo.contentsync.ContentSyncViewModel;
import com.jallevo.feedback.FeedbackViewModel;
import com.jallevo.initialloading.InitialLoadingViewModel;
import com.jallevo.menuactions.CloudEntryViewModel;
import com.jallevo.menuactions.addtohome.AddToHomeViewModel;
import com.jallevo.menuactions.collections.FileCollectionOperationViewModel;
import com.jallevo.ui.ApplicationNavigationViewModel;
import com.jallevo.ui.BackupActionViewModel;
import com.jallevo.ui.BackupsListViewModel;
import com.jallevo.ui.DismissControllerViewModel;
import com.jallevo.ui.ElementPositionViewModel;
import com.jallevo.ui.ElementPositionViewModel_Factory;
import com.jallevo.ui.HomeCustomizationViewModel;
import com.jallevo.ui.HomeScreenViewModel;
import com.jallevo.ui.LinkNavigationSettingsViewModel;
import com.jallevo.ui.MemoriesExclusionsAddViewModel;
import com.jallevo.ui.MemoriesExclusionsEntryDataViewModel;
import com.jallevo.ui.MemoriesExclusionsRemoveViewModel;
import com.jallevo.ui.MemoriesExclusionsViewModel;
import com.jallevo.ui.MemoriesNotificationViewModel;
import com.jallevo.ui.MemoriesViewModel;
import com.jallevo.ui.ProviderAuthConfigurationViewModel;
import com.jallevo.ui.ReloadBackupsViewModel;
import com.jallevo.ui.ScreenFlagsViewModel;
import com.jallevo.ui.SingleBackupViewModel;
import com.jallevo.ui.StatusBarNotifierViewModel;
import com.jallevo.ui.account.AccountSettingsViewModel;
import com.jallevo.ui.account.AccountStateViewModel;
import com.jallevo.ui.account.BusinessAccountInfoViewModel;
import com.jallevo.ui.account.InviteFriendViewModel;
import com.jallevo.ui.account.LogoutViewModel;
import com.jallevo.ui.account.UserViewModel;
import com.jallevo.ui.account.VerifyEmailViewModel;
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel;
import com.jallevo.ui.audio.albums.AlbumsDataSetViewModel;
import com.jallevo.ui.audio.artists.ArtistsDataSetViewModel;
import com.jallevo.ui.audio.playlist.PlaylistEntriesViewModel;
import com.jallevo.ui.audio.playlist.PlaylistsDataSetViewModel;
import com.jallevo.ui.audio.songs.AudioFileDataSetViewModel;
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel;
import com.jallevo.ui.autoupload.AutoUploadReminderControllerViewModel;
import com.jallevo.ui.autoupload.EnableAutoUploadSuggestionViewModel;
import com.jallevo.ui.autoupload.mediafolder.MediaFoldersViewModel;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationSuggestionViewModel;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationViewModel;
import com.jallevo.ui.autoupload.settings.BatteryOptimizationSuggestionViewModel;
import com.jallevo.ui.autoupload.settings.MediaScanStateViewModel;
import com.jallevo.ui.autoupload.settings.SaveModeSuggestionViewModel;
import com.jallevo.ui.collaboration.FileCollaborationLinkViewModel;
import com.jallevo.ui.encryption.ActivateCryptoSuggestionVisibilityViewModel;
import com.jallevo.ui.encryption.CryptoBiometricAuthViewModel;
import com.jallevo.ui.encryption.CryptoFolderHintViewModel;
import com.jallevo.ui.encryption.CryptoFolderSettingsViewModel;
import com.jallevo.ui.encryption.CryptoStateViewModel;
import com.jallevo.ui.encryption.CryptoViewModel;
import com.jallevo.ui.explore.ExploreCustomizationViewModel;
import com.jallevo.ui.explore.GalleryExploreComponentsViewModel;
import com.jallevo.ui.explore.faces.FaceClusterRenameViewModel;
import com.jallevo.ui.explore.faces.FaceClusterVisibilityViewModel;
import com.jallevo.ui.explore.faces.FaceClustersViewModel;
import com.jallevo.ui.explore.moments.MomentClustersViewModel;
import com.jallevo.ui.explore.places.LatestImageViewModel;
import com.jallevo.ui.explore.places.MapCameraPositionViewModel;
import com.jallevo.ui.explore.places.MapClustersViewModel;
import com.jallevo.ui.filerequests.FileRequestsDataSetViewModel;
import com.jallevo.ui.files.FileDataSetViewModel;
import com.jallevo.ui.files.FileNavigationSettingsViewModel;
import com.jallevo.ui.files.FileSortSettingsViewModel;
import com.jallevo.ui.files.FilesPagingDataViewModel;
import com.jallevo.ui.files.FilesSectionContentViewModel;
import com.jallevo.ui.files.NavigationModeSettingsViewModel;
import com.jallevo.ui.files.details.CloudEntryDetailsViewModel;
import com.jallevo.ui.files.documents.CreateDocumentViewModel;
import com.jallevo.ui.files.favourites.FavouritesCollectionViewModel;
import com.jallevo.ui.files.files.FileNavigationViewModel;
import com.jallevo.ui.files.preview.PreviewViewModel;
import com.jallevo.ui.files.search.InFolderFiltersViewModel;
import com.jallevo.ui.files.search.PreviewPageProviderViewModel;
import com.jallevo.ui.files.search.RecentSearchesViewModel;
import com.jallevo.ui.files.search.SearchSortViewModel;
import com.jallevo.ui.files.search.SearchSortViewModel_Factory;
import com.jallevo.ui.gallery.GalleryGridComponentsViewModel;
import com.jallevo.ui.gallery.GalleryGroupModeViewModel;
import com.jallevo.ui.gallery.GalleryPagingDataViewModel;
import com.jallevo.ui.home.GoPremiumSuggestionViewModel;
import com.jallevo.ui.images.ImageLoaderViewModel;
import com.jallevo.ui.initialsync.InitialSyncViewModel;
import com.jallevo.ui.links.SharedLinkDataSetViewModel;
import com.jallevo.ui.links.details.LinkViewersViewModel;
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel;
import com.jallevo.ui.links.details.SharedLinkViewModel;
import com.jallevo.ui.links.details.UploadAccessViewModel;
import com.jallevo.ui.notifications.ManageSubscriptionsViewModel;
import com.jallevo.ui.notifications.NotificationsViewModel;
import com.jallevo.ui.onboarding.OnboardingViewModel;
import com.jallevo.ui.passcode.PasscodeLockBiometricAuthViewModel;
import com.jallevo.ui.passcode.PasscodeLockViewModel;
import com.jallevo.ui.passcode.UnlockPasscodeLockViewModel;
import com.jallevo.ui.passcode.settings.DisablePasscodeLockViewModel;
import com.jallevo.ui.passcode.settings.EnablePasscodeLockViewModel;
import com.jallevo.ui.passcode.settings.PasscodeLockSettingsViewModel;
import com.jallevo.ui.payments.ProductListViewModel;
import com.jallevo.ui.payments.PurchaseViewModel;
import com.jallevo.ui.promotion.DismissMarketingPromotionViewModel;
import com.jallevo.ui.promotion.MarketingPromotionCardsViewModel;
import com.jallevo.ui.promotion.MarketingPromotionConfigurationViewModel;
import com.jallevo.ui.settings.ClearCacheViewModel;
import com.jallevo.ui.settings.NavigationCustomizationViewModel;
import com.jallevo.ui.shares.InviteToFolderViewModel;
import com.jallevo.ui.shares.SetUserCryptoPasswordViewModel;
import com.jallevo.ui.shares.SharesDataSetViewModel;
import com.jallevo.ui.tasks.TaskRecordCountViewModel;
import com.jallevo.ui.tasks.TaskRecordOperationsViewModel;
import com.jallevo.ui.tasks.TaskRecordsViewModel;
import unnamed.BaseViewModel;
import unnamed.InstanceProvider;
import unnamed.ProviderMap;

public final class DaggerGooglePlayApplicationComponent {
  /**
   * User-session component implementation. It keeps one provider field per view model type, and
   * those fields become the values of the class-to-provider map built below. A view model added
   * here needs both a field and a matching put call; without the put it cannot be found by class.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    /**
     * These fields have no initializers, so each one is null until it is assigned. They are
     * declared in alphabetical order by type. The map below adds them in a different order,
     * grouped by feature, so field order says nothing about map order.
     */
    InstanceProvider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    InstanceProvider<AccountStateViewModel> accountStateViewModelProvider;

    InstanceProvider<ActivateCryptoSuggestionVisibilityViewModel> activateCryptoSuggestionVisibilityViewModelProvider;

    InstanceProvider<AddToHomeViewModel> addToHomeViewModelProvider;

    InstanceProvider<AlbumsDataSetViewModel> albumsDataSetViewModelProvider;

    InstanceProvider<ApplicationNavigationViewModel> applicationNavigationViewModelProvider;

    InstanceProvider<ArtistsDataSetViewModel> artistsDataSetViewModelProvider;

    InstanceProvider<AudioFileDataSetViewModel> audioFileDataSetViewModelProvider;

    InstanceProvider<AudioNavigationSettingsViewModel> audioNavigationSettingsViewModelProvider;

    InstanceProvider<AutoUploadConfigurationViewModel> autoUploadConfigurationViewModelProvider;

    InstanceProvider<AutoUploadReminderControllerViewModel> autoUploadReminderControllerViewModelProvider;

    InstanceProvider<BackupActionViewModel> backupActionViewModelProvider;

    InstanceProvider<BackupsListViewModel> backupsListViewModelProvider;

    InstanceProvider<BatteryOptimizationSuggestionViewModel> batteryOptimizationSuggestionViewModelProvider;

    InstanceProvider<BusinessAccountInfoViewModel> businessAccountInfoViewModelProvider;

    InstanceProvider<ClearCacheViewModel> clearCacheViewModelProvider;

    InstanceProvider<CloudEntryDetailsViewModel> cloudEntryDetailsViewModelProvider;

    InstanceProvider<CloudEntryViewModel> cloudEntryViewModelProvider;

    InstanceProvider<ContactLoaderViewModel> contactLoaderViewModelProvider;

    InstanceProvider<ContactsViewModel> contactsViewModelProvider;

    InstanceProvider<ContentSyncViewModel> contentSyncViewModelProvider;

    InstanceProvider<CreateDocumentViewModel> createDocumentViewModelProvider;

    InstanceProvider<CryptoBiometricAuthViewModel> cryptoBiometricAuthViewModelProvider;

    InstanceProvider<CryptoFolderHintViewModel> cryptoFolderHintViewModelProvider;

    InstanceProvider<CryptoFolderSettingsViewModel> cryptoFolderSettingsViewModelProvider;

    InstanceProvider<CryptoStateViewModel> cryptoStateViewModelProvider;

    InstanceProvider<CryptoViewModel> cryptoViewModelProvider;

    InstanceProvider<DisablePasscodeLockViewModel> disablePasscodeLockViewModelProvider;

    InstanceProvider<DismissControllerViewModel> dismissControllerViewModelProvider;

    InstanceProvider<DismissMarketingPromotionViewModel> dismissMarketingPromotionViewModelProvider;

    InstanceProvider<EnableAutoUploadSuggestionViewModel> enableAutoUploadSuggestionViewModelProvider;

    InstanceProvider<EnablePasscodeLockViewModel> enablePasscodeLockViewModelProvider;

    InstanceProvider<ExploreCustomizationViewModel> exploreCustomizationViewModelProvider;

    InstanceProvider<FaceClusterRenameViewModel> faceClusterRenameViewModelProvider;

    InstanceProvider<FaceClusterVisibilityViewModel> faceClusterVisibilityViewModelProvider;

    InstanceProvider<FaceClustersViewModel> faceClustersViewModelProvider;

    InstanceProvider<FavouritesCollectionViewModel> favouritesCollectionViewModelProvider;

    InstanceProvider<FeedbackViewModel> feedbackViewModelProvider;

    InstanceProvider<FileCollaborationLinkViewModel> fileCollaborationLinkViewModelProvider;

    InstanceProvider<FileCollectionOperationViewModel> fileCollectionOperationViewModelProvider;

    InstanceProvider<FileDataSetViewModel> fileDataSetViewModelProvider;

    InstanceProvider<FileNavigationSettingsViewModel> fileNavigationSettingsViewModelProvider;

    InstanceProvider<FileNavigationViewModel> fileNavigationViewModelProvider;

    InstanceProvider<FileRequestsDataSetViewModel> fileRequestsDataSetViewModelProvider;

    InstanceProvider<FileSortSettingsViewModel> fileSortSettingsViewModelProvider;

    InstanceProvider<FilesPagingDataViewModel> filesPagingDataViewModelProvider;

    InstanceProvider<FilesSectionContentViewModel> filesSectionContentViewModelProvider;

    InstanceProvider<GalleryExploreComponentsViewModel> galleryExploreComponentsViewModelProvider;

    InstanceProvider<GalleryGridComponentsViewModel> galleryGridComponentsViewModelProvider;

    InstanceProvider<GalleryGroupModeViewModel> galleryGroupModeViewModelProvider;

    InstanceProvider<GalleryPagingDataViewModel> galleryPagingDataViewModelProvider;

    InstanceProvider<GoPremiumSuggestionViewModel> goPremiumSuggestionViewModelProvider;

    InstanceProvider<HomeCustomizationViewModel> homeCustomizationViewModelProvider;

    InstanceProvider<HomeScreenViewModel> homeScreenViewModelProvider;

    InstanceProvider<ImageLoaderViewModel> imageLoaderViewModelProvider;

    InstanceProvider<InFolderFiltersViewModel> inFolderFiltersViewModelProvider;

    InstanceProvider<InitialLoadingViewModel> initialLoadingViewModelProvider;

    InstanceProvider<InitialSyncViewModel> initialSyncViewModelProvider;

    /**
     * Builds the lookup table from each view model class to the provider that creates it. A view
     * model class that has no put call below has no entry in the returned map.
     */
    public ProviderMap<Class<? extends BaseViewModel>, BaseViewModel> mapOfClassOfAndProviderOfViewModelBuilder(
        UserSessionModule module
        ) {
      // The expected size of 114 equals the number of put calls that follow, one per view model
      // class, from StatusBarNotifierViewModel through MomentClustersViewModel. When an entry is
      // added or removed, change this number with it so the hint keeps matching the real count.
      ProviderMap.Builder builder = ProviderMap.builderWithExpectedSize(114);
      // The builder is used as a raw type, so the compiler does not check that a provider's
      // element type matches the class it is stored under. Each pair must name the same view
      // model, as in FeedbackViewModel.class with feedbackViewModelProvider on the next line. A
      // mismatched pair still compiles without error.
      builder.put(StatusBarNotifierViewModel.class, statusBarNotifierViewModelProvider);
      // The entries are grouped by feature area: audio, auto-upload, account, tasks, contacts,
      // crypto, payments, promotions, home, links, memories, files and search, passcode, backups,
      // gallery and explore. Keeping a new entry with its group makes it easier to check the list
      // against the 114 count. It also helps confirm that each class key appears only once.
      builder.put(FeedbackViewModel.class, feedbackViewModelProvider);
      builder.put(AudioFileDataSetViewModel.class, audioFileDataSetViewModelProvider);
      builder.put(PlaylistsDataSetViewModel.class, playlistsDataSetViewModelProvider);
      builder.put(AlbumsDataSetViewModel.class, albumsDataSetViewModelProvider);
      builder.put(ArtistsDataSetViewModel.class, artistsDataSetViewModelProvider);
      builder.put(PlaylistEntriesViewModel.class, playlistEntriesViewModelProvider);
      builder.put(AudioNavigationSettingsViewModel.class, audioNavigationSettingsViewModelProvider);
      // Auto-upload entries, including the suggestion, migration, media scan, media folder,
      // reminder, save-mode and battery-optimization view models.
      builder.put(AutoUploadConfigurationViewModel.class, autoUploadConfigurationViewModelProvider);
      builder.put(
          EnableAutoUploadSuggestionViewModel.class, 
          enableAutoUploadSuggestionViewModelProvider);
      builder.put(
          MediaUploadMigrationSuggestionViewModel.class, 
          mediaUploadMigrationSuggestionViewModelProvider);
      builder.put(MediaScanStateViewModel.class, mediaScanStateViewModelProvider);
      builder.put(MediaUploadMigrationViewModel.class, mediaUploadMigrationViewModelProvider);
      builder.put(MediaFoldersViewModel.class, mediaFoldersViewModelProvider);
      builder.put(
          AutoUploadReminderControllerViewModel.class, 
          autoUploadReminderControllerViewModelProvider);
      builder.put(SaveModeSuggestionViewModel.class, saveModeSuggestionViewModelProvider);
      builder.put(
          BatteryOptimizationSuggestionViewModel.class, 
          batteryOptimizationSuggestionViewModelProvider);
      builder.put(LogoutViewModel.class, logoutViewModelProvider);
      builder.put(AccountStateViewModel.class, accountStateViewModelProvider);
      builder.put(AccountSettingsViewModel.class, accountSettingsViewModelProvider);
      builder.put(InviteFriendViewModel.class, inviteFriendViewModelProvider);
      builder.put(TaskRecordCountViewModel.class, taskRecordCountViewModelProvider);
      builder.put(TaskRecordOperationsViewModel.class, taskRecordOperationsViewModelProvider);
      builder.put(TaskRecordsViewModel.class, taskRecordsViewModelProvider);
      builder.put(ContactsViewModel.class, contactsViewModelProvider);
      builder.put(ContactLoaderViewModel.class, contactLoaderViewModelProvider);
      builder.put(ContentSyncViewModel.class, contentSyncViewModelProvider);
      // Crypto entries. Each crypto view model type has its own field and its own key.
      builder.put(CryptoViewModel.class, cryptoViewModelProvider);
      builder.put(CryptoBiometricAuthViewModel.class, cryptoBiometricAuthViewModelProvider);
      builder.put(CryptoFolderSettingsViewModel.class, cryptoFolderSettingsViewModelProvider);
      builder.put(CryptoStateViewModel.class, cryptoStateViewModelProvider);
      builder.put(CryptoFolderHintViewModel.class, cryptoFolderHintViewModelProvider);
      builder.put(
          ActivateCryptoSuggestionVisibilityViewModel.class, 
          activateCryptoSuggestionVisibilityViewModelProvider);
      builder.put(PurchaseViewModel.class, purchaseViewModelProvider);
      builder.put(ProductListViewModel.class, productListViewModelProvider);
      builder.put(
          MarketingPromotionConfigurationViewModel.class, 
          marketingPromotionConfigurationViewModelProvider);
      builder.put(MarketingPromotionCardsViewModel.class, marketingPromotionCardsViewModelProvider);
      builder.put(
          DismissMarketingPromotionViewModel.class, 
          dismissMarketingPromotionViewModelProvider);
      builder.put(HomeCustomizationViewModel.class, homeCustomizationViewModelProvider);
      builder.put(HomeScreenViewModel.class, homeScreenViewModelProvider);
      builder.put(GoPremiumSuggestionViewModel.class, goPremiumSuggestionViewModelProvider);
      builder.put(DismissControllerViewModel.class, dismissControllerViewModelProvider);
      builder.put(InitialLoadingViewModel.class, initialLoadingViewModelProvider);
      builder.put(InitialSyncViewModel.class, initialSyncViewModelProvider);
      builder.put(OnboardingViewModel.class, onboardingViewModelProvider);
      builder.put(SharedLinkDataSetViewModel.class, sharedLinkDataSetViewModelProvider);
      builder.put(SharedLinkViewModel.class, sharedLinkViewModelProvider);
      builder.put(LinkViewersViewModel.class, linkViewersViewModelProvider);
      builder.put(UploadAccessViewModel.class, uploadAccessViewModelProvider);
      builder.put(SharedLinkOperationsViewModel.class, sharedLinkOperationsViewModelProvider);
      builder.put(LinkNavigationSettingsViewModel.class, linkNavigationSettingsViewModelProvider);
      builder.put(FileRequestsDataSetViewModel.class, fileRequestsDataSetViewModelProvider);
      // Memories entries. The exclusion view models for listing, adding, removing and entry data
      // each get a separate key.
      builder.put(MemoriesViewModel.class, memoriesViewModelProvider);
      builder.put(MemoriesNotificationViewModel.class, memoriesNotificationViewModelProvider);
      builder.put(MemoriesExclusionsViewModel.class, memoriesExclusionsViewModelProvider);
      builder.put(MemoriesExclusionsAddViewModel.class, memoriesExclusionsAddViewModelProvider);
      builder.put(
          MemoriesExclusionsRemoveViewModel.class, 
          memoriesExclusionsRemoveViewModelProvider);
      builder.put(
          MemoriesExclusionsEntryDataViewModel.class, 
          memoriesExclusionsEntryDataViewModelProvider);
      builder.put(InFolderFiltersViewModel.class, inFolderFiltersViewModelProvider);
      builder.put(CreateDocumentViewModel.class, createDocumentViewModelProvider);
      builder.put(PreviewPageProviderViewModel.class, previewPageProviderViewModelProvider);
      builder.put(FavouritesCollectionViewModel.class, favouritesCollectionViewModelProvider);
      builder.put(FileNavigationViewModel.class, fileNavigationViewModelProvider);
      builder.put(FileDataSetViewModel.class, fileDataSetViewModelProvider);
      builder.put(FilesPagingDataViewModel.class, filesPagingDataViewModelProvider);
      builder.put(CloudEntryDetailsViewModel.class, cloudEntryDetailsViewModelProvider);
      builder.put(FileNavigationSettingsViewModel.class, fileNavigationSettingsViewModelProvider);
      builder.put(NavigationModeSettingsViewModel.class, navigationModeSettingsViewModelProvider);
      builder.put(FileSortSettingsViewModel.class, fileSortSettingsViewModelProvider);
      builder.put(FilesSectionContentViewModel.class, filesSectionContentViewModelProvider);
      builder.put(RecentSearchesViewModel.class, recentSearchesViewModelProvider);
      // SearchSortViewModel has no provider field in this class. Its entry instead uses the
      // provider returned by SearchSortViewModel_Factory.create(), which is called each time this
      // map is built.
      builder.put(SearchSortViewModel.class, SearchSortViewModel_Factory.create());
      builder.put(ManageSubscriptionsViewModel.class, manageSubscriptionsViewModelProvider);
      builder.put(NotificationsViewModel.class, notificationsViewModelProvider);
      builder.put(
          FileCollectionOperationViewModel.class, 
          fileCollectionOperationViewModelProvider);
      builder.put(AddToHomeViewModel.class, addToHomeViewModelProvider);
      builder.put(CloudEntryViewModel.class, cloudEntryViewModelProvider);
      builder.put(ImageLoaderViewModel.class, imageLoaderViewModelProvider);
      // Passcode-lock entries. The enable, disable, unlock, biometric and settings view models are
      // each registered under their own class.
      builder.put(PasscodeLockViewModel.class, passcodeLockViewModelProvider);
      builder.put(EnablePasscodeLockViewModel.class, enablePasscodeLockViewModelProvider);
      builder.put(DisablePasscodeLockViewModel.class, disablePasscodeLockViewModelProvider);
      builder.put(UnlockPasscodeLockViewModel.class, unlockPasscodeLockViewModelProvider);
      builder.put(
          PasscodeLockBiometricAuthViewModel.class, 
          passcodeLockBiometricAuthViewModelProvider);
      builder.put(PasscodeLockSettingsViewModel.class, passcodeLockSettingsViewModelProvider);
      builder.put(PreviewViewModel.class, previewViewModelProvider);
      builder.put(ClearCacheViewModel.class, clearCacheViewModelProvider);
      builder.put(ScreenFlagsViewModel.class, screenFlagsViewModelProvider);
      builder.put(BusinessAccountInfoViewModel.class, businessAccountInfoViewModelProvider);
      builder.put(
          NavigationCustomizationViewModel.class, 
          navigationCustomizationViewModelProvider);
      builder.put(SharesDataSetViewModel.class, sharesDataSetViewModelProvider);
      builder.put(InviteToFolderViewModel.class, inviteToFolderViewModelProvider);
      builder.put(
          SetUserCryptoPasswordViewModel.class, 
          setUserCryptoPasswordViewModelProvider);
      builder.put(UserViewModel.class, userViewModelProvider);
      builder.put(VerifyEmailViewModel.class, verifyEmailViewModelProvider);
      builder.put(
          ApplicationNavigationViewModel.class, 
          applicationNavigationViewModelProvider);
      builder.put(
          FileCollaborationLinkViewModel.class, 
          fileCollaborationLinkViewModelProvider);
      // Backup entries, followed by the provider auth configuration entry.
      builder.put(BackupsListViewModel.class, backupsListViewModelProvider);
      builder.put(SingleBackupViewModel.class, singleBackupViewModelProvider);
      builder.put(BackupActionViewModel.class, backupActionViewModelProvider);
      builder.put(ReloadBackupsViewModel.class, reloadBackupsViewModelProvider);
      builder.put(
          ProviderAuthConfigurationViewModel.class, 
          providerAuthConfigurationViewModelProvider);
      // Gallery, explore, map, face-cluster and moment-cluster entries. MomentClustersViewModel is
      // the last of the 114 puts.
      builder.put(
          GalleryGridComponentsViewModel.class, 
          galleryGridComponentsViewModelProvider);
      builder.put(
          GalleryExploreComponentsViewModel.class, 
          galleryExploreComponentsViewModelProvider);
      builder.put(
          ExploreCustomizationViewModel.class, 
          exploreCustomizationViewModelProvider);
      builder.put(GalleryPagingDataViewModel.class, galleryPagingDataViewModelProvider);
      builder.put(GalleryGroupModeViewModel.class, galleryGroupModeViewModelProvider);
      // ElementPositionViewModel follows the same pattern as SearchSortViewModel above. It has no
      // provider field, and its provider comes from ElementPositionViewModel_Factory.create() on
      // every build of the map.
      builder.put(ElementPositionViewModel.class, ElementPositionViewModel_Factory.create());
      builder.put(MapClustersViewModel.class, mapClustersViewModelProvider);
      builder.put(MapCameraPositionViewModel.class, mapCameraPositionViewModelProvider);
      builder.put(LatestImageViewModel.class, latestImageViewModelProvider);
      builder.put(FaceClustersViewModel.class, faceClustersViewModelProvider);
      builder.put(FaceClusterRenameViewModel.class, faceClusterRenameViewModelProvider);
      builder.put(FaceClusterVisibilityViewModel.class, faceClusterVisibilityViewModelProvider);
      builder.put(MomentClustersViewModel.class, momentClustersViewModelProvider);
      // Every call starts from a new builder and returns a new map, and nothing here keeps that
      // map in a field. All maps built this way share the same provider field objects, though.
      // Whether two lookups yield the same view model instance therefore depends on those
      // providers, not on the map.
      return builder.build();
    }
  }
}

package com.jallevo.graph;

import android.database.sqlite.SQLiteOpenHelper;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.account.UserInfo;
import com.jallevo.account.UserProvider;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder;
import com.jallevo.autoupload.uploadedfilesidentification.TargetProvider;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.crypto.PCCryptoSetupPresenter;
import com.jallevo.filepreview.uriprovider.FetchUriTaskFactory;
import com.jallevo.filepreview.uriprovider.FileUriProvider;
import com.jallevo.library.clients.user.UserClient;
import com.jallevo.library.crypto.SupportCryptoActivationProgressFragment;
import com.jallevo.library.database.PCDatabase;
import com.jallevo.library.dataset.DataSetProvider;
import com.jallevo.library.dataset.SnapshotFileDataSetProvider;
import com.jallevo.library.model.PCUser;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.task.BackgroundTaskFactory;
import com.jallevo.library.networking.task.TaskPersistenceModel;
import com.jallevo.library.networking.task.upload.UploadTaskFactory;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.links.model.LinksModule;
import com.jallevo.navigation.search.SearchDataProvider;
import com.jallevo.navigation.selection.PCloudPCFileRowRenderer;
import com.jallevo.navigation.trash.TrashFolderActivity;
import com.jallevo.navigation.trash.TrashFolderClient;
import com.jallevo.navigation.trash.TrashFolderPresenter;
import com.jallevo.navigation.trash.adapter.TrashPCFileAdapter;
import com.jallevo.navigation.trash.adapter.TrashRowRenderer;
import com.jallevo.networking.PCloudUserApi;
import com.jallevo.networking.PhotosApi;
import com.jallevo.networking.endpoint.DynamicEndpointProvider;
import com.jallevo.networking.response.UserInfoResponse;
import com.jallevo.networking.serialization.BinaryTypeAdapter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.UserInfoResponseTypeAdapter;
import com.jallevo.networking.serialization.UserInfoTypeAdapter;
import com.jallevo.networking.subscribe.SubscriptionApi;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;
import com.jallevo.payments.ui.WebPaymentFragment;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.rate.RateTheAppFragment;
import com.jallevo.settings.SettingsActivity;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

/**
 * Dagger component for the application graph. Each Provider field supplies one binding and each
 * MembersInjector fills the fields of one screen type. Instances come only from builder(), since
 * the constructor is private.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  private Provider<PCloudUserApi> providePCloudUserApiProvider;

  private Provider<UserProvider> provideUserProvider;

  private Provider<PCUser> providePCUserProvider;

  private Provider<UserClient> userClientProvider;

  private Provider<Transformer> provideTransformerProvider;

  private Provider<UserInfoTypeAdapter> userInfoTypeAdapterProvider;

  private Provider<UserInfoResponseTypeAdapter> userInfoResponseTypeAdapterProvider;

  private Provider<BinaryTypeAdapter<UserInfoResponse>>
      provideUserInfoResponseTypeAdapterProvider;

  private Provider<PCCryptoSetupPresenter> providePCloudCryptoSetupPresenterProvider;

  private MembersInjector<SupportCryptoActivationProgressFragment>
      supportCryptoActivationProgressFragmentMembersInjector;

  private Provider<PCApiConnector> providePCApiConnectorProvider;

  private Provider<TrashFolderClient> provideTrashFolderClientProvider;

  private Provider<TrashFolderPresenter> provideTrashFolderPresenterProvider;

  private Provider<TrashRowRenderer> provideTrashRowRendererProvider;

  private Provider<TrashPCFileAdapter> provideTrashAdapterProvider;

  private MembersInjector<TrashFolderActivity> trashFolderActivityMembersInjector;

  private Provider<PhotosApi> providePhotoApiProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private Provider<Picasso> providePicassoProvider;

  private Provider<PCDatabase> providePCDatabaseProvider;

  private Provider<SharesClient> sharesClientProvider;

  private Provider<SQLiteOpenHelper> provideSqlSqLiteOpenHelperProvider;

  private Provider<DynamicEndpointProvider> providerEndpointProvider;

  private Provider<SnapshotFileDataSetProvider> snapshotFileDataSetProvider;

  private Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>>
      providePhotosDataSetProvider;

  private Provider<UserSettings> provideUserSettingsProvider;

  private Provider<Integer> provideProductIdProvider;

  private Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

  /**
   * Raw Provider with no type argument, so get() returns Object and a caller must cast the result.
   * The same applies to the other untyped Provider fields below.
   */
  private Provider provideThumbnailApiProvider;

  private Provider<ContentCache> provideTempFileCacheProvider;

  private Provider<ContentCache> provideThumbnailCacheProvider;

  private Provider<FileUriProvider> providerFileUriProvider;

  private Provider<TargetProvider> provideUploadTargetProvider;

  private Provider<PCloudPCFileRowRenderer> providePcFileRowRendererProvider;

  private Provider<PCloudAccountManager> providePcloudAccountManagerProvider;

  private Provider<UploadTaskFactory> uploadTaskFactoryProvider;

  private Provider<UploadedFileDetector> uploadedFileDetectorProvider;

  private Provider<DeleteUploadedFilesPresenterHolder> providePresenterHolderProvider;

  private Provider<SearchDataProvider> provideSearchDataProvider;

  private Provider<RateTheAppController> provideRateTheAppControllerProvider;

  private MembersInjector<RateTheAppFragment> rateTheAppFragmentMembersInjector;

  private MembersInjector<WebPaymentFragment> webPaymentFragmentMembersInjector;

  private Provider subscribeResponseCallsFactoryProvider;

  private Provider<SubscriptionIdStore> provideSubscriptionIdStoreProvider;

  private Provider realFileOperationsManagerProvider;

  private Provider<FetchUriTaskFactory> provideUriTaskFactoryProvider;

  private Provider provideSubscriptionRetryStrategyProvider;

  private Provider provideRealStreamProvider;

  private Provider<Observable<UserInfo>> provideUserInfoStreamProvider;

  private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

  private Provider<SubscriptionApi> provideSubscriptionApiProvider;

  private Provider provideSubscriptionCallFactoryProvider;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  private Provider<BackgroundTaskFactory> provideUploadFactoryProvider;

  private Provider<TaskPersistenceModel> provideTaskPersistenceModelProvider;

  private Provider provideSafeKeyTransformerProvider;

  /**
   * The only field here that is final. It is copied from the builder so it stays reachable after
   * construction, while every Provider field is non-final and set after the object exists.
   */
  private final LinksModule linksModule;

  private DaggerMainApplicationComponent(Builder builder) {
    // This check runs only when Java assertions are enabled. With assertions off, a null builder
    // is not rejected here and the failure surfaces later.
    assert builder != null;
    // The three initialize steps run in a fixed order. A provider set up in a later step can
    // therefore read providers set up in an earlier one, but not the reverse.
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    // This is assigned after all the initialize steps. Any read of this.linksModule inside them
    // would still see null, so those steps must take the module from builder.linksModule instead.
    this.linksModule = builder.linksModule;
  }

  /**
   * Each call returns a fresh Builder. Two components built this way share no provider instances.
   */
  public static Builder builder() {
    return new Builder();
  }
}

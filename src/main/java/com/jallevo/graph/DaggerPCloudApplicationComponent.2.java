package com.jallevo.graph;

import android.database.sqlite.SQLiteOpenHelper;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.UserInfo;
import com.jallevo.account.UserProvider;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder;
import com.jallevo.autoupload.uploadedfilesidentification.TargetProvider;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.filepreview.uriprovider.FetchUriTaskFactory;
import com.jallevo.filepreview.uriprovider.FileUriProvider;
import com.jallevo.library.clients.user.UserClient;
import com.jallevo.library.crypto.SupportCryptoActivationProgressFragment;
import com.jallevo.library.dataset.DataSetProvider;
import com.jallevo.library.dataset.SnapshotFileDataSetProvider;
import com.jallevo.library.networking.task.BackgroundTaskFactory;
import com.jallevo.library.networking.task.TaskPersistenceModel;
import com.jallevo.library.networking.task.upload.UploadTaskFactory;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.links.model.LinksModule;
import com.jallevo.navigation.search.SearchDataProvider;
import com.jallevo.navigation.trash.TrashFolderActivity;
import com.jallevo.navigation.trash.TrashFolderClient;
import com.jallevo.navigation.trash.TrashFolderPresenter;
import com.jallevo.navigation.trash.adapter.TrashPCFileAdapter;
import com.jallevo.navigation.trash.adapter.TrashRowRenderer;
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
 * Implements PCloudApplicationComponent by holding one Provider per binding, wired once when the
 * component is built and never reassigned afterwards.
 */
public final class DaggerPCloudApplicationComponent implements PCloudApplicationComponent {
  /**
   * Each get() call on a javax.inject.Provider may return a fresh or a shared instance, depending
   * on how that binding is scoped.
   */
  private Provider<FetchUriTaskFactory> provideUriTaskFactoryProvider;

  private Provider<FileUriProvider> providerFileUriProvider;

  private Provider<TaskPersistenceModel> provideTaskPersistenceModelProvider;

  private Provider<BackgroundTaskFactory> provideUploadFactoryProvider;

  private Provider provideRealStreamProvider;

  private Provider<SnapshotFileDataSetProvider> snapshotFileDataSetProvider;

  private Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> providePhotosDataSetProvider;

  private Provider<UserInfoResponseTypeAdapter> userInfoResponseTypeAdapterProvider;

  private Provider<BinaryTypeAdapter<UserInfoResponse>>
      provideUserInfoResponseTypeAdapterProvider;

  private Provider<UserInfoTypeAdapter> userInfoTypeAdapterProvider;

  private Provider<Observable<UserInfo>> provideUserInfoStreamProvider;

  private Provider provideSubscriptionRetryStrategyProvider;

  private Provider<SubscriptionApi> provideSubscriptionApiProvider;

  private Provider<SubscriptionIdStore> provideSubscriptionIdStoreProvider;

  private Provider subscribeResponseCallsFactoryProvider;

  private Provider provideSubscriptionCallFactoryProvider;

  private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  private Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

  private Provider<UserProvider> provideUserProvider;

  private Provider<ContentCache> provideThumbnailCacheProvider;

  private Provider provideThumbnailApiProvider;

  private Provider<DynamicEndpointProvider> providerEndpointProvider;

  private Provider<UserClient> userClientProvider;

  private Provider<ContentCache> provideTempFileCacheProvider;

  private Provider<Transformer> provideTransformerProvider;

  private Provider provideSafeKeyTransformerProvider;

  private Provider<MainUserSessionComponent.Builder> userSessionComponentBuilderProvider;

  private Provider<SharesClient> sharesClientProvider;

  private Provider realFileOperationsManagerProvider;

  private Provider<UploadTaskFactory> uploadTaskFactoryProvider;

  private Provider<TargetProvider> provideUploadTargetProvider;

  private Provider<UploadedFileDetector> uploadedFileDetectorProvider;

  private Provider<DeleteUploadedFilesPresenterHolder> providePresenterHolderProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<SearchDataProvider> provideSearchDataProvider;

  private Provider<SQLiteOpenHelper> provideSqlSqLiteOpenHelperProvider;

  private Provider<UserSettings> provideUserSettingsProvider;

  private Provider<Integer> provideProductIdProvider;

  private Provider<RateTheAppController> provideRateTheAppControllerProvider;

  private Provider<TrashFolderClient> provideTrashFolderClientProvider;

  private Provider<TrashPCFileAdapter> provideTrashAdapterProvider;

  private Provider<TrashRowRenderer> provideTrashRowRendererProvider;

  private Provider<TrashFolderPresenter> provideTrashFolderPresenterProvider;

  /**
   * MembersInjector fills the injected members of instances the component does not construct
   * itself, such as activities and fragments created by Android.
   */
  private MembersInjector<TrashFolderActivity> trashFolderActivityMembersInjector;

  private MembersInjector<SupportCryptoActivationProgressFragment> supportCryptoActivationProgressFragmentMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<RateTheAppFragment> rateTheAppFragmentMembersInjector;

  private MembersInjector<WebPaymentFragment> webPaymentFragmentMembersInjector;

  private final LinksModule linksModule;

  /**
   * Private, so callers get a component only through builder(). The three initialize steps run in
   * this fixed order, and every Provider and MembersInjector field is set inside them rather than
   * here.
   */
  private DaggerPCloudApplicationComponent(Builder builder) {
    // Runs only when Java assertions are enabled; otherwise a null builder first fails inside
    // initialize.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    // This is the one field declared final, because Java lets a final field be assigned only in
    // the constructor, not in helper methods like initialize. The Provider fields are therefore
    // left non-final.
    linksModule = builder.linksModule;
  }

  /**
   * Returns a new Builder on every call; one Builder should be used to build one component.
   */
  public static Builder builder() {
    return new Builder();
  }
}

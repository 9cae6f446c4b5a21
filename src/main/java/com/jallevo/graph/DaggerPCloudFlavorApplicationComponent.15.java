package com.jallevo.graph;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserProvider;
import com.jallevo.account.UserSessionModule_ProvideTokenFactory;
import com.jallevo.autoupload.AUSplashFragment;
import com.jallevo.autoupload.AUSplashFragment_MembersInjector;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.AutoUploadModule_ContributeAuSplashFragment;
import com.jallevo.autoupload.AutoUploadModule_ContributeAutoUploadSettingsChooserFragment;
import com.jallevo.autoupload.AutoUploadModule_ContributeNewMediaFileBroadcastReceiver;
import com.jallevo.autoupload.NewMediaFileBroadcastReceiver;
import com.jallevo.autoupload.NewMediaFileBroadcastReceiver_MembersInjector;
import com.jallevo.autoupload.settings.AutoUploadSettingsChooserFragment;
import com.jallevo.autoupload.settings.AutoUploadSettingsChooserFragment_MembersInjector;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoSettingsFragment;
import com.jallevo.crypto.ui.CryptoSettingsFragment_MembersInjector;
import com.jallevo.crypto.ui.CryptoSetupFragment;
import com.jallevo.crypto.ui.CryptoSetupFragment_MembersInjector;
import com.jallevo.crypto.ui.CryptoSetupPresenter;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeSupportCryptoActivationProgressFragment;
import com.jallevo.crypto.ui.CryptoUiModule_CryptoSettingsFragment;
import com.jallevo.crypto.ui.CryptoUiModule_CryptoSetupFragment;
import com.jallevo.crypto.ui.PCCryptoSetupPresenter;
import com.jallevo.crypto.ui.SupportCryptoActivationProgressFragment;
import com.jallevo.crypto.ui.SupportCryptoActivationProgressFragment_MembersInjector;
import com.jallevo.database.DBHelper;
import com.jallevo.filepreview.DocumentPreviewFragment;
import com.jallevo.filepreview.DocumentPreviewFragment_MembersInjector;
import com.jallevo.filepreview.FilePreviewModule_ContributeDocumentPreviewFragment;
import com.jallevo.filepreview.uriprovider.FileUriProvider;
import com.jallevo.musicplayer.MusicPlayerModule_ContributePlaylistDetailsActivity;
import com.jallevo.musicplayer.PlaylistDetailsActivity;
import com.jallevo.navigation.trash.TrashFolderFragment;
import com.jallevo.navigation.trash.TrashFolderFragment_MembersInjector;
import com.jallevo.navigation.trash.TrashFolderModule_ContributeTrashFolderFragment;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashAdapterFactory;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.rate.RateTheAppFragment;
import com.jallevo.rate.RateTheAppFragment_MembersInjector;
import com.jallevo.settings.AutoUploadSettings;
import com.jallevo.settings.RatingSettings;
import com.jallevo.settings.UserSettings;
import com.jallevo.sync.BootupBroadcastReceiver;
import com.jallevo.sync.BootupBroadcastReceiver_MembersInjector;
import com.jallevo.sync.SyncModule_ContributeBootupBroadcastReceiver;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component. Per-session bindings live in the nested session component, which
 * reads fields of this instance, so objects held here, like the network state observer, are shared
 * across every session component created from it.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

  /**
   * Inner, not static, so it can reach the outer component's providers. Every builder and
   * subcomponent below is an inner class of this one and resolves its dependencies from this
   * session's provider fields, so an injected screen only sees objects from the session it was
   * built in.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    private Provider<AutoUploadClient> autoUploadClientProvider;

    private Provider<UserProvider> provideUserProvider;

    private UserSessionModule_ProvideTokenFactory provideTokenProvider;

    private Provider<AccountEntry> provideCurrentUserProvider;

    private Provider<RatingSettings> provideRatingSettingsProvider;

    private Provider<FileUriProvider> providerFileUriProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private Provider<EventDriver> provideEventDriverProvider;

    private Provider<PCCryptoSetupPresenter> pCCryptoSetupPresenterProvider;

    private Provider<DBHelper> provideDBHelperProvider;

    private TrashFolderModule_ProvideTrashAdapterFactory provideTrashAdapterProvider;

    private Provider<UserSettings> provideUserSettingsProvider;

    /**
     * Builder contract: seedInstance must be called with a non-null fragment before build. Every
     * builder in this component follows the same rule.
     */
    private final class DocumentPreviewFragmentSubcomponentBuilder
        extends FilePreviewModule_ContributeDocumentPreviewFragment.DocumentPreviewFragmentSubcomponent.Builder {
      private DocumentPreviewFragment seedInstance;

      @Override
      public FilePreviewModule_ContributeDocumentPreviewFragment.DocumentPreviewFragmentSubcomponent build() {
        // Calling build without a seeded instance fails here with IllegalStateException naming the
        // missing class, rather than yielding a subcomponent with nothing behind it.
        if (seedInstance == null) {
          throw new IllegalStateException(DocumentPreviewFragment.class.getCanonicalName() + " must be set");
        }
        return new DocumentPreviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DocumentPreviewFragment instance) {
        // A null instance is rejected at seeding time, so build never sees a seed that was set but
        // null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DocumentPreviewFragmentSubcomponentImpl
        implements FilePreviewModule_ContributeDocumentPreviewFragment.DocumentPreviewFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The seeded instance only acts as a
       * gate in build; injection targets whatever instance is passed to inject.
       */
      private DocumentPreviewFragmentSubcomponentImpl(DocumentPreviewFragmentSubcomponentBuilder builder) {
      }


      @Override
      public void inject(DocumentPreviewFragment arg0) {
        injectDocumentPreviewFragment(arg0);
      }

      /**
       * Sets the fragment's members and returns the same instance. Calling this again on the same
       * fragment fetches fresh values from the providers and overwrites the earlier ones.
       */
      private DocumentPreviewFragment injectDocumentPreviewFragment(DocumentPreviewFragment instance) {
        DocumentPreviewFragment_MembersInjector.injectFileUriProvider(instance, providerFileUriProvider.get());
        return instance;
      }
    }

    private final class CryptoSetupFragmentSubcomponentBuilder
        extends CryptoUiModule_CryptoSetupFragment.CryptoSetupFragmentSubcomponent.Builder {
      private CryptoSetupFragment seedInstance;

      @Override
      public CryptoUiModule_CryptoSetupFragment.CryptoSetupFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CryptoSetupFragment.class.getCanonicalName() + " must be set");
        }
        return new CryptoSetupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CryptoSetupFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CryptoSetupFragmentSubcomponentImpl
        implements CryptoUiModule_CryptoSetupFragment.CryptoSetupFragmentSubcomponent {
      private CryptoSetupFragmentSubcomponentImpl(CryptoSetupFragmentSubcomponentBuilder builder) {
      }


      @Override
      public void inject(CryptoSetupFragment arg0) {
        injectCryptoSetupFragment(arg0);
      }

      /**
       * Members are set one after another. If a provider throws, the members after it stay unset
       * on this fragment.
       */
      private CryptoSetupFragment injectCryptoSetupFragment(CryptoSetupFragment instance) {
        CryptoSetupFragment_MembersInjector.injectDbHelper(instance, provideDBHelperProvider.get());
        CryptoSetupFragment_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
        return instance;
      }
    }

    private final class CryptoSettingsFragmentSubcomponentBuilder
        extends CryptoUiModule_CryptoSettingsFragment.CryptoSettingsFragmentSubcomponent.Builder {
      private CryptoSettingsFragment seedInstance;

      @Override
      public CryptoUiModule_CryptoSettingsFragment.CryptoSettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CryptoSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new CryptoSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CryptoSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CryptoSettingsFragmentSubcomponentImpl
        implements CryptoUiModule_CryptoSettingsFragment.CryptoSettingsFragmentSubcomponent {
      private CryptoSettingsFragmentSubcomponentImpl(CryptoSettingsFragmentSubcomponentBuilder builder) {
      }


      @Override
      public void inject(CryptoSettingsFragment arg0) {
        injectCryptoSettingsFragment(arg0);
      }

      /**
       * Five members, set in order: event driver, crypto manager, user provider, token factory,
       * then current account. A failing provider leaves every member after it unset.
       */
      private CryptoSettingsFragment injectCryptoSettingsFragment(CryptoSettingsFragment instance) {
        CryptoSettingsFragment_MembersInjector.injectEventDriver(instance, provideEventDriverProvider.get());
        CryptoSettingsFragment_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
        CryptoSettingsFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
        // The token factory itself is handed over, not a token taken from it. The fragment
        // resolves the token each time it asks, so it never holds one value fixed when it was
        // injected.
        CryptoSettingsFragment_MembersInjector.injectAccessTokenProvider(instance, provideTokenProvider);
        CryptoSettingsFragment_MembersInjector.injectAccountEntry(instance, provideCurrentUserProvider.get());
        return instance;
      }
    }

    private final class SupportCryptoActivationProgressFragmentSubcomponentBuilder
        extends CryptoUiModule_ContributeSupportCryptoActivationProgressFragment.SupportCryptoActivationProgressFragmentSubcomponent.Builder {
      private SupportCryptoActivationProgressFragment seedInstance;

      @Override
      public CryptoUiModule_ContributeSupportCryptoActivationProgressFragment.SupportCryptoActivationProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SupportCryptoActivationProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new SupportCryptoActivationProgressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SupportCryptoActivationProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SupportCryptoActivationProgressFragmentSubcomponentImpl
        implements CryptoUiModule_ContributeSupportCryptoActivationProgressFragment.SupportCryptoActivationProgressFragmentSubcomponent {
      private SupportCryptoActivationProgressFragmentSubcomponentImpl(SupportCryptoActivationProgressFragmentSubcomponentBuilder builder) {
      }


      @Override
      public void inject(SupportCryptoActivationProgressFragment arg0) {
        injectSupportCryptoActivationProgressFragment(arg0);
      }

      private SupportCryptoActivationProgressFragment injectSupportCryptoActivationProgressFragment(SupportCryptoActivationProgressFragment instance) {
        // The presenter is resolved through the concrete PCCryptoSetupPresenter provider, so the
        // fragment receives that implementation.
        SupportCryptoActivationProgressFragment_MembersInjector.injectCryptoSetupPresenter(instance, pCCryptoSetupPresenterProvider.get());
        SupportCryptoActivationProgressFragment_MembersInjector.injectEventDriver(instance, provideEventDriverProvider.get());
        return instance;
      }
    }

    private final class RateTheAppFragmentSubcomponentBuilder
        extends PcloudRateTheAppModule_ContributeRateTheAppFragment.RateTheAppFragmentSubcomponent.Builder {
      private RateTheAppFragment seedInstance;

      @Override
      public PcloudRateTheAppModule_ContributeRateTheAppFragment.RateTheAppFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RateTheAppFragment.class.getCanonicalName() + " must be set");
        }
        return new RateTheAppFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RateTheAppFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RateTheAppFragmentSubcomponentImpl
        implements PcloudRateTheAppModule_ContributeRateTheAppFragment.RateTheAppFragmentSubcomponent {
      private RateTheAppFragmentSubcomponentImpl(RateTheAppFragmentSubcomponentBuilder builder) {
      }


      @Override
      public void inject(RateTheAppFragment arg0) {
        injectRateTheAppFragment(arg0);
      }

      private RateTheAppFragment injectRateTheAppFragment(RateTheAppFragment instance) {
        // The user and the rate-the-app controller are fetched through session component methods
        // at injection time rather than through provider fields held here.
        RateTheAppFragment_MembersInjector.injectUser(instance, GooglePlayUserSessionComponentImpl.this.getPCUser());
        RateTheAppFragment_MembersInjector.injectRateTheAppController(instance, GooglePlayUserSessionComponentImpl.this.getPCloudRateTheAppController());
        // The rating settings object is injected into the fragment's user-settings member. That
        // member receives RatingSettings, not UserSettings.
        RateTheAppFragment_MembersInjector.injectUserSettings(instance, provideRatingSettingsProvider.get());
        return instance;
      }
    }

    private final class TrashFolderFragmentSubcomponentBuilder
        extends TrashFolderModule_ContributeTrashFolderFragment.TrashFolderFragmentSubcomponent.Builder {
      private TrashFolderFragment seedInstance;

      @Override
      public TrashFolderModule_ContributeTrashFolderFragment.TrashFolderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TrashFolderFragment.class.getCanonicalName() + " must be set");
        }
        return new TrashFolderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrashFolderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TrashFolderFragmentSubcomponentImpl
        implements TrashFolderModule_ContributeTrashFolderFragment.TrashFolderFragmentSubcomponent {
      private TrashFolderFragmentSubcomponentImpl(TrashFolderFragmentSubcomponentBuilder builder) {
      }


      @Override
      public void inject(TrashFolderFragment arg0) {
        injectTrashFolderFragment(arg0);
      }

      private TrashFolderFragment injectTrashFolderFragment(TrashFolderFragment instance) {
        // The adapter factory is passed rather than one adapter, so the fragment can obtain
        // adapters on demand instead of receiving a single instance at injection time.
        TrashFolderFragment_MembersInjector.injectAdapterProvider(instance, provideTrashAdapterProvider);
        return instance;
      }
    }

    private final class AutoUploadSettingsChooserFragmentSubcomponentBuilder
        extends AutoUploadModule_ContributeAutoUploadSettingsChooserFragment.AutoUploadSettingsChooserFragmentSubcomponent.Builder {
      private AutoUploadSettingsChooserFragment seedInstance;

      @Override
      public AutoUploadModule_ContributeAutoUploadSettingsChooserFragment.AutoUploadSettingsChooserFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AutoUploadSettingsChooserFragment.class.getCanonicalName() + " must be set");
        }
        return new AutoUploadSettingsChooserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AutoUploadSettingsChooserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AutoUploadSettingsChooserFragmentSubcomponentImpl
        implements AutoUploadModule_ContributeAutoUploadSettingsChooserFragment.AutoUploadSettingsChooserFragmentSubcomponent {
      private AutoUploadSettingsChooserFragmentSubcomponentImpl(AutoUploadSettingsChooserFragmentSubcomponentBuilder builder) {
      }


      @Override
      public void inject(AutoUploadSettingsChooserFragment arg0) {
        injectAutoUploadSettingsChooserFragment(arg0);
      }

      private AutoUploadSettingsChooserFragment injectAutoUploadSettingsChooserFragment(AutoUploadSettingsChooserFragment instance) {
        // The object from the user settings provider must also implement AutoUploadSettings. If it
        // does not, this cast throws ClassCastException during injection and the fragment is left
        // without its settings.
        AutoUploadSettingsChooserFragment_MembersInjector.injectUserSettings(instance, (AutoUploadSettings) provideUserSettingsProvider.get());
        return instance;
      }
    }

    private final class AUSplashFragmentSubcomponentBuilder
        extends AutoUploadModule_ContributeAuSplashFragment.AUSplashFragmentSubcomponent.Builder {
      private AUSplashFragment seedInstance;

      @Override
      public AutoUploadModule_ContributeAuSplashFragment.AUSplashFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AUSplashFragment.class.getCanonicalName() + " must be set");
        }
        return new AUSplashFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AUSplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AUSplashFragmentSubcomponentImpl
        implements AutoUploadModule_ContributeAuSplashFragment.AUSplashFragmentSubcomponent {
      private AUSplashFragmentSubcomponentImpl(AUSplashFragmentSubcomponentBuilder builder) {
      }


      @Override
      public void inject(AUSplashFragment arg0) {
        injectAUSplashFragment(arg0);
      }

      private AUSplashFragment injectAUSplashFragment(AUSplashFragment instance) {
        // Fragment and receiver alike get the auto-upload client from the same session provider.
        AUSplashFragment_MembersInjector.injectAutoUploadClient(instance, autoUploadClientProvider.get());
        // The network state observer comes from the application component, not the session, so
        // this fragment shares the observer used outside the session.
        AUSplashFragment_MembersInjector.injectNetworkStateObserver(instance, DaggerPCloudFlavorApplicationComponent.this.provideNetworkStateObserverProvider.get());
        return instance;
      }
    }

    private final class BootupBroadcastReceiverSubcomponentBuilder
        extends SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Builder {
      private BootupBroadcastReceiver seedInstance;

      @Override
      public SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BootupBroadcastReceiver.class.getCanonicalName() + " must be set");
        }
        return new BootupBroadcastReceiverSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BootupBroadcastReceiver instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BootupBroadcastReceiverSubcomponentImpl
        implements SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent {
      private BootupBroadcastReceiverSubcomponentImpl(BootupBroadcastReceiverSubcomponentBuilder builder) {
      }

      /**
       * Builds a new one-element, immutable set on every injection. The receiver therefore gets
       * exactly one boot-up action and cannot add to or remove from the set.
       */
      private Set<Runnable> getBootupActionSetOfRunnable() {
        // Asks the session component for the runnable at injection time, so the action is bound to
        // the session current when the receiver is injected.
        return Collections.<Runnable>singleton(GooglePlayUserSessionComponentImpl.this.getBootupActionRunnable());
      }

      @Override
      public void inject(BootupBroadcastReceiver arg0) {
        injectBootupBroadcastReceiver(arg0);
      }

      private BootupBroadcastReceiver injectBootupBroadcastReceiver(BootupBroadcastReceiver instance) {
        // The set is built per call, so two receivers injected one after the other each get their
        // own set.
        BootupBroadcastReceiver_MembersInjector.injectBootupActions(instance, getBootupActionSetOfRunnable());
        return instance;
      }
    }

    private final class NewMediaFileBroadcastReceiverSubcomponentBuilder
        extends AutoUploadModule_ContributeNewMediaFileBroadcastReceiver.NewMediaFileBroadcastReceiverSubcomponent.Builder {
      private NewMediaFileBroadcastReceiver seedInstance;

      @Override
      public AutoUploadModule_ContributeNewMediaFileBroadcastReceiver.NewMediaFileBroadcastReceiverSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewMediaFileBroadcastReceiver.class.getCanonicalName() + " must be set");
        }
        return new NewMediaFileBroadcastReceiverSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewMediaFileBroadcastReceiver instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewMediaFileBroadcastReceiverSubcomponentImpl
        implements AutoUploadModule_ContributeNewMediaFileBroadcastReceiver.NewMediaFileBroadcastReceiverSubcomponent {
      private NewMediaFileBroadcastReceiverSubcomponentImpl(NewMediaFileBroadcastReceiverSubcomponentBuilder builder) {
      }


      @Override
      public void inject(NewMediaFileBroadcastReceiver arg0) {
        injectNewMediaFileBroadcastReceiver(arg0);
      }

      private NewMediaFileBroadcastReceiver injectNewMediaFileBroadcastReceiver(NewMediaFileBroadcastReceiver instance) {
        // One member only. The receiver gets the session's auto-upload client at injection time
        // and keeps that reference.
        NewMediaFileBroadcastReceiver_MembersInjector.injectAutoUploadClient(instance, autoUploadClientProvider.get());
        return instance;
      }
    }

    private final class PlaylistDetailsActivitySubcomponentImpl
        implements MusicPlayerModule_ContributePlaylistDetailsActivity.PlaylistDetailsActivitySubcomponent {
      private PlaylistDetailsActivitySubcomponentImpl(PlaylistDetailsActivitySubcomponentBuilder builder) {
      }


      @Override
      public void inject(PlaylistDetailsActivity arg0) {
        // Injection is delegated to a helper with the same naming pattern as the other
        // subcomponents.
        injectPlaylistDetailsActivity(arg0);
      }
    }
  }
}

/*
 * Declares the application graph. Provision methods expose shared services by type, or by type
 * plus a qualifier. The inject methods fill the fields of Android classes that the system
 * instantiates itself. userSessionComponentBuilder opens the narrower per-user scope. Holder lets
 * whatever owns the component hand it to dependents.
 */
package com.jallevo.library.graph;

import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.cache.TempFileCache;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.BaseActivity;
import com.jallevo.clientdata.ClientDataIdStore;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.clients.user.BusinessUsersManager;
import com.jallevo.library.clients.user.UserClient;
import com.jallevo.ui.encryption.CryptoActivationService;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.crypto.SupportCryptoActivationProgressFragment;
import com.jallevo.database.DBHelper;
import com.jallevo.library.folderpicker.FolderPickerControllerFragment;
import com.jallevo.ui.files.files.NavigationControllerFragment;
import com.jallevo.ui.files.files.CryptoNavigationControllerFragment;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.utils.Clock;
import com.jallevo.graph.UserSessionComponent;
import com.jallevo.library.utils.imageloading.ImageLoader;
import com.jallevo.networking.task.BackgroundTasksService;
import com.jallevo.subscriptions.SubscriptionManager;

public interface BaseApplicationComponent {
    EventDriver getEventDriver();
    FileOperationsManager getFileOperationsManager();

    ClientDataIdStore getClientDataIdStore();

    UserSettings getUserSettings();

    ErrorHandler getErrorHandler();

    CryptoManager getCryptoManager();

    AccountManager getAccountManager();

    BackgroundTasksManager2 getBackgroundTasksManager();

    /**
     * The component holders subscribe to this provider's observable to discard components once the
     * account leaves AUTHORIZED.
     */
    AccountStateProvider accountStateProvider();

    BusinessUsersManager getBusinessUsersManager();

    UserClient getUserClient();

    ImageLoader getImageLoader();

    PCloudApiFactory getPcloudApiFactory();

    NetworkStateObserver getNetworkStateObserver();

    Clock getClock();

    FoldersClient getFoldersClient();

    DBHelper getDatabase();

    SubscriptionManager getSubscriptionManager();

    /**
     * This opens the session sub-scope, whose lifetime UserSessionComponentHolder ties to the
     * account state.
     */
    UserSessionComponent.Builder userSessionComponentBuilder();

    ContentLoader getContentLoader();

    /**
     * The qualifier picks the temp-file binding when other ContentCache bindings exist.
     */
    @TempFileCache
    ContentCache getTempFileCache();

    /**
     * Dagger picks an inject overload by the argument's static type. A subclass passed as one of
     * these types gets only that type's fields injected.
     */
    void inject(BaseActivity baseActivity);

    void inject(CryptoActivationService cryptoActivationService);

    void inject(SupportCryptoActivationProgressFragment supportCryptoActivationProgressFragment);

    void inject(FolderPickerControllerFragment navigationControllerFragment);

    void inject(NavigationControllerFragment navigationControllerFragment);

    void inject(CryptoNavigationControllerFragment navigationControllerFragment);

    void inject(BackgroundTasksService backgroundTasksService);

    /**
     * Implemented by the owner of the component so that dependents can fetch it without
     * constructing one.
     */
    interface Holder {

        BaseApplicationComponent getApplicationComponent();

    }
}

/*
 * Application base that publishes itself as a static instance, starts foreground tracking and
 * offers main-thread helpers for toasts and for signing out. Many getters forward to the
 * application component that subclasses supply through the holder interface. unlink clears the
 * local session by posting onUnlink to the main looper. onUnlink then tears down the connector,
 * sticky events, database, services, notifications, folders, preferences and background tasks
 * before logging the account out.
 */
package com.jallevo.library;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.multidex.MultiDex;
import android.widget.Toast;

import com.google.android.gms.analytics.Tracker;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.clients.user.UserClient;
import com.jallevo.library.constants.Constants;
import com.jallevo.ui.encryption.CryptoActivationService;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.library.graph.BaseApplicationComponent;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.SLog;
import com.jallevo.networking.task.BackgroundTasksService;
import com.jallevo.ApplicationStateProvider;

public abstract class BaseApplication extends com.jallevo.BaseApplication implements BaseApplicationComponent.Holder{

    public static final String TAG = BaseApplication.class.getSimpleName();

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * posts it.
     */
    static Handler handler = new Handler(Looper.getMainLooper());

    private static BaseApplication instance;

    /**
     * Built with the object, so its debounce pipeline exists before onCreate; activity counting
     * starts only once onCreate calls startMonitoring.
     */
    private final AndroidApplicationStateProvider applicationStateProvider = new AndroidApplicationStateProvider();

    public abstract Tracker getDefaultTracker();

    public static BaseApplication getInstance(){
        // Null until attachBaseContext has run.
        return instance;
    }

    protected static void setInstance(BaseApplication instance) {
        BaseApplication.instance = instance;
    }

    public boolean isDebug(){
        // Always false here; subclasses may override it to report a debug build.
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed before anything else so classes in secondary dex files can load
        // from then on. Registering the instance here makes getInstance usable ahead of onCreate.
        MultiDex.install(this);
        BaseApplication.setInstance(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        applicationStateProvider.startMonitoring(this);
    }

    @NonNull
    protected final ApplicationStateProvider applicationStateProvider(){
        return applicationStateProvider;
    }

    public EventDriver getDefaultEventDriver(){
        return getApplicationComponent().getEventDriver();
    }

    public ErrorHandler getErrorHandler() {
        return getApplicationComponent().getErrorHandler();
    }

    @CallSuper
    @MainThread
    protected void onUnlink() {
        // Runs only through unlink, which posts it to the main thread; overriding subclasses must
        // call super.
        PCApiConnector.getInstance(this).restart();

        // The component is fetched once and used both for clearing sticky events here and for the
        // logout at the end.
        BaseApplicationComponent applicationComponent = provide(BaseApplicationComponent.class);
        applicationComponent.getEventDriver().clearAllStickyEvents();
        DBHelper.getInstance().unlink();
        stopCryptoInitService();

        ((NotificationManager)getSystemService(NOTIFICATION_SERVICE)).cancelAll();

        deleteAppFolders();

        // Clears every key in this preferences file, written asynchronously by apply.
        getSharedPreferences("PCloudSPref", Context.MODE_PRIVATE).edit().clear().apply();
        stopBackgroundTasks();

        // Logout runs last and asynchronously. Success is ignored and a failure is only logged, so
        // local data is already gone even if logout fails.
        applicationComponent.getAccountManager()
                .logout()
                .subscribe(success -> {}, throwable -> SLog.e(TAG, "Error while logging out", throwable));
    }

    public final synchronized void unlink(){
        // synchronized guards only the post; onUnlink runs later on the main thread, so two quick
        // calls queue two teardowns.
        handler.post(this::onUnlink);
    }

    protected void stopBackgroundTasks(){
        Intent backgroundTasksIntent = new Intent(this, BackgroundTasksService.class);
        stopService(backgroundTasksIntent);
    }

    /**@see BaseApplicationComponent#getCryptoManager()
     */
    @Deprecated
    public CryptoManager getCryptoManager() {
        return getApplicationComponent().getCryptoManager();
    }

    private void deleteAppFolders() {
        FileUtils.deleteFolder(Constants.FavPath);
        FileUtils.deleteFolder(Constants.InternalPath);
    }

    /**@see BaseApplicationComponent#getFoldersClient()
     */
    @Deprecated
    public FoldersClient getFoldersClient(){
       return getApplicationComponent().getFoldersClient();
    }

    /**@see BaseApplicationComponent#getUserClient()
     */
    @Deprecated
    public UserClient getUserClient(){
        return getApplicationComponent().getUserClient();
    }

    private final void stopCryptoInitService() {
        Intent initService = new Intent(this, CryptoActivationService.class);
        stopService(initService);
    }

    public static void toast(final String st) {
        // Posting makes the toast callable from any thread. The context is read only when the
        // runnable runs, so getInstance must be set by then.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getInstance(), st, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void toast(@StringRes final int stringResId) {
        // Same as the text variant, with a string resource id that Toast resolves.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getInstance(), stringResId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Get active language code of phone.
     */
    @Deprecated
    public static String getCurrentLanguage(){
        return getInstance().getResources().getConfiguration().locale.getLanguage();
    }

    protected ApplicationStateProvider getApplicationStateProvider(){
        // Returns the same instance as applicationStateProvider(); this method can be overridden,
        // while that one is final.
        return applicationStateProvider;
    }
}

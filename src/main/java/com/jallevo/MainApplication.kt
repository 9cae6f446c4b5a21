/*
 * Android application class that does real setup only in the app's main process; every other
 * process skips it. attachBaseContext runs first: it publishes the instance and, in the main
 * process, the default event tracker. onCreate then sets up crash reporting, refreshes remote
 * config each time the app comes to the foreground, attaches event-logging subscribers and
 * registers activity lifecycle callbacks. Component registration is delegated to a private
 * registry. The injector, view-model factory, presenter registry, image loader and user-scope
 * disposables all come from the UserSessionComponent that the registry provides.
 */
package com.jallevo

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.jallevo.networking.parser.ErrorHandler
import com.jallevo.ui.encryption.CryptoComponentActivityCallbacks
import com.jallevo.utils.ErrorUtils
import android.os.Build
import android.os.Process
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jallevo.account.UserSessionLifecycleCallback
import com.jallevo.analytics.EventTracker
import com.jallevo.analytics.create
import com.jallevo.features.FirebaseRemoteConfigProperties
import com.jallevo.file.StorageStateProvider
import com.jallevo.file.invoke
import com.jallevo.googleplay.BuildMetadata
import com.jallevo.graph.ComponentRegistry
import com.jallevo.graph.DependencyInjectionActivityCallbacks
import com.jallevo.graph.HasViewModelProviderFactory
import com.jallevo.graph.UserScopeProvider
import com.jallevo.graph.UserSessionComponent
import com.jallevo.images.ImageLoader
import com.jallevo.navigation.passcode.PasscodeLockApplicationCallback
import com.jallevo.pcloud.R
import com.jallevo.rate.InAppReviewControllerProvider
import com.jallevo.rate.InAppReviewLifecycleCallback
import com.jallevo.tracking.CrashlyticsEventSubscriber
import com.jallevo.tracking.EventOriginAdapter
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.FirebaseAnalyticsEventsSubscriber
import com.jallevo.tracking.ScreenMappingOriginAdapter
import com.jallevo.tracking.default
import com.jallevo.tracking.of
import com.jallevo.ui.DragAndDropTrackingActivityLifecycleCallbacks
import com.jallevo.ui.files.LauncherActionsLifecycleCallback
import com.jallevo.ui.images.HasImageLoader
import com.jallevo.ui.initialsync.InitialSyncLauncherHook
import com.jallevo.ui.settings.ThemeModeActivityLifecycleCallback
import com.jallevo.utils.DisposableRegistry
import com.jallevo.utils.Executors
import com.jallevo.utils.SLog
import com.jallevo.widget.FillSystemWindowActivityCallback
import com.jallevo.widget.LogoBackgroundActivityCallbacks
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers
import unnamed.PresenterFactoryRegistryProvider
import com.elsalix.mvp.PresenterFactoryRegistry

abstract class MainApplication : Application(),
    ComponentRegistry,
    HasAndroidInjector,
    HasViewModelProviderFactory,
    PresenterFactoryRegistryProvider,
    HasImageLoader,
    UserScopeProvider {

    /**
     * Receives every ComponentRegistry call made on this application, so all components live in
     * one place per process.
     */
    private val componentRegistry = ComponentRegistry.create()
    /**
     * Computed once. It is false when the process name differs from the package name or cannot be
     * found (null), so other processes of the same app skip setup.
     */
    val isMainProcess: Boolean by lazy {
        currentProcessName() == packageName
    }

    /**
     * A [StateFlow] providing the current state of the application.
     *
     * The state is represented by the [ApplicationState] class.
     *
     * @throws IllegalStateException if the state is accessed outside of the main process.
     */
    val applicationStateProvider: StateFlow<ApplicationState> by lazy {
        // If this check throws, Kotlin's lazy keeps nothing, so the check runs again on each later
        // access until it passes.
        check(isMainProcess) { "applicationStateProvider should only be accessed in main process" }
        ApplicationStateProvider(this, delayedStateTimeout = 1500.milliseconds)
    }

    /**
     * Where the binary-API response parsers report result codes (a toast for the known ones).
     */
    val errorHandler: ErrorHandler by lazy { ErrorUtils(this) }

    /**
     * App-wide Facebook app-events logger, made on first use (read by FacebookLoggerUtils).
     */
    val facebookEventLogger: com.facebook.appevents.AppEventsLogger by lazy {
        com.facebook.appevents.AppEventsLogger.newLogger(this)
    }

    /**
     * App-wide analytics tracker, made on first use (read by TrackingUtils).
     */
    val defaultTracker: com.google.android.gms.analytics.Tracker by lazy {
        com.google.android.gms.analytics.Tracker()
    }

    /**
     * Retrieves the storage state provider for the application.
     *
     * @return The [StorageStateProvider] instance.
     */
    val storageStateProvider: StorageStateProvider by lazy {
        // Same guard as applicationStateProvider: a failed access throws and later accesses try
        // again.
        check(isMainProcess) { "storageStateProvider should only be accessed in main process" }
        StorageStateProvider(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Only the main process continues. super.onCreate has already run for every process.
        if (!isMainProcess) {
            return
        }

        // Must come first because it calls FirebaseApp.initializeApp, which the Firebase calls
        // below and the remote config registration need.
        configureFirebaseCrashlytics()
        registerRemoteConfigOnForeground()

        // Failed remote config updates are not thrown. They are logged as exceptions through the
        // default events logger.
        FirebaseRemoteConfigProperties.invokeOnPropertiesUpdateError { error ->
            EventsLogger.default.logException(
                error = error,
                message = "FirebaseRemoteConfigProperties update error."
            )
        }

        // Logging subscribers
        EventsLogger.default.run {
            // These subscribers are added in the main process only, so events logged elsewhere
            // reach none of them.
            addSubscriber(CrashlyticsEventSubscriber())
            // Events get a 10-minute user-session timeout, and their origin comes from the
            // screen-mapping adapter combined with the default adapter.
            addSubscriber(
                FirebaseAnalyticsEventsSubscriber(
                    context = applicationContext,
                    userSessionTimeout = 10.minutes,
                    originAdapter = EventOriginAdapter.of(
                        ScreenMappingOriginAdapter.INSTANCE,
                        EventOriginAdapter.default
                    )
                )
            )
        }

        // Android calls registered callbacks in registration order for each activity event, so
        // this order sets which callback sees an activity first.
        registerActivityLifecycleCallbacks(UserSessionLifecycleCallback())
        registerActivityLifecycleCallbacks(PasscodeLockApplicationCallback(applicationContext))
        registerActivityLifecycleCallbacks(DependencyInjectionActivityCallbacks())
        registerActivityLifecycleCallbacks(CryptoComponentActivityCallbacks())
        registerActivityLifecycleCallbacks(LogoBackgroundActivityCallbacks())
        registerActivityLifecycleCallbacks(FillSystemWindowActivityCallback())
        registerActivityLifecycleCallbacks(ThemeModeActivityLifecycleCallback(applicationContext))
        registerActivityLifecycleCallbacks(InitialSyncLauncherHook.INSTANCE)
        // The provider is local, and only its controller is handed on to the lifecycle callback.
        val inAppReviewProvider = InAppReviewControllerProvider(applicationContext)
        registerActivityLifecycleCallbacks(InAppReviewLifecycleCallback(inAppReviewProvider.inAppReviewController))

        registerActivityLifecycleCallbacks(LauncherActionsLifecycleCallback())
        registerActivityLifecycleCallbacks(DragAndDropTrackingActivityLifecycleCallbacks.INSTANCE)
    }

    /**
     * This runs before onCreate, so instance is set for every process, including those that skip
     * the rest of the setup.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
        if (!isMainProcess) {
            return
        }

        // The default event tracker is created only in the main process, before onCreate runs.
        EventTracker.default = EventTracker.create(this)
    }

    override fun register(componentFactory: ComponentRegistry.ComponentFactory): Boolean {
        return componentRegistry.register(componentFactory)
    }

    override fun unregister(componentFactory: ComponentRegistry.ComponentFactory): Boolean {
        return componentRegistry.unregister(componentFactory)
    }

    override fun <T : Any> clear(componentType: Class<T>): T? {
        return componentRegistry.clear(componentType)
    }

    override fun <T> clear(component: T): Boolean {
        return componentRegistry.clear(component)
    }

    override fun register(listener: ComponentRegistry.Listener): Boolean {
        return componentRegistry.register(listener)
    }

    override fun unregister(listener: ComponentRegistry.Listener): Boolean {
        return componentRegistry.unregister(listener)
    }

    override fun <T : Any> get(componentType: Class<T>): T? {
        return componentRegistry[componentType]
    }

    /**
     * Unlike get, which can return null, provide returns a non-null component. The five getters
     * below all depend on it.
     */
    override fun <T : Any> provide(componentType: Class<T>): T {
        return componentRegistry.provide(componentType)
    }

    /**
     * This and the four getters after it read from the UserSessionComponent, so each returns
     * whatever the currently provided session component holds.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return provide(UserSessionComponent::class.java).androidInjector
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return provide(UserSessionComponent::class.java).viewModelFactory
    }

    override fun getPresenterFactoryRegistry(): PresenterFactoryRegistry {
        return provide(UserSessionComponent::class.java).presenterFactoryRegistry
    }

    override fun getImageLoader(): ImageLoader {
        return provide(UserSessionComponent::class.java).imageLoader
    }

    override fun getUserScopeDisposable(): DisposableRegistry {
        return provide(UserSessionComponent::class.java).userScopeDisposables
    }

    /**
     * Configures Firebase Crashlytics for the application. This includes:
     * - Initializing Firebase.
     * - Setting up Crashlytics collection based on a resource flag.
     * - Setting custom keys for install origin and build identifier.
     * - Launching a coroutine to log app foreground and background events.
     */
    private fun configureFirebaseCrashlytics() {
        // The flag is read from resources before Firebase starts, so collection is enabled or
        // disabled right after initialization.
        val enableCrashlytics = resources.getBoolean(R.bool.config_enable_crashlytics)
        FirebaseApp.initializeApp(this)
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(enableCrashlytics)
        // Any exception from the installer lookup or from setting the keys is recorded instead of
        // stopping startup. If the first key fails, the build identifier is not set.
        try {
            crashlytics.setCustomKey(
                "Install Origin:", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    packageManager.getInstallSourceInfo(packageName).installingPackageName
                } else {
                    packageManager.getInstallerPackageName(packageName)
                } ?: "unknown"
            )
            crashlytics.setCustomKey("Build Identifier", BuildMetadata.Git.commitHash)
        } catch (e: Exception) {
            crashlytics.recordException(e)
        }
        // The collector runs on Dispatchers.Default for as long as the process lives. The
        // main-process check in applicationStateProvider passes because only the main process
        // reaches this code.
        GlobalScope.launch(Dispatchers.Default) {
            applicationStateProvider.collect { state ->
                when (state) {
                    // Only foreground and background states leave a breadcrumb in the crash log.
                    // All other states are ignored.
                    ApplicationState.IN_FOREGROUND -> {
                        crashlytics.log("App entered foreground")
                    }

                    ApplicationState.IN_BACKGROUND -> {
                        crashlytics.log("App entered background")
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Returns null when the name cannot be found, which makes isMainProcess false.
     */
    private fun currentProcessName(): String? {
        // On API 28 and up the platform gives the name directly. Older versions search the running
        // processes for the entry whose pid matches this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return getProcessName()
        } else {
            val myPid = Process.myPid()
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val processes = activityManager.runningAppProcesses
            // runningAppProcesses is declared non-null, but the code still guards against a null
            // list, so the warning is suppressed.
            @Suppress("SENSELESS_COMPARISON")
            if (processes != null) {
                return processes.find { runningProcess -> runningProcess.pid == myPid }?.processName
            }
        }
        return null
    }

    private fun registerRemoteConfigOnForeground() {
        // StateFlow does not re-emit an equal value, so register is called once for each change
        // into IN_FOREGROUND, not once per state read.
        GlobalScope.launch(Dispatchers.Default) {
            applicationStateProvider
                .filter { it == ApplicationState.IN_FOREGROUND }
                .collect {
                    FirebaseRemoteConfigProperties.register()
                }
        }
    }

    companion object {

        /**
         * The application of this process, set when its base context is attached.
         */
        @JvmStatic
        lateinit var instance: MainApplication
            /**
             * Only attachBaseContext assigns this. Reading it before then throws
             * UninitializedPropertyAccessException.
             */
            private set

        /**
         * Runs once when the class is first loaded, before attachBaseContext or onCreate, so these
         * settings apply before any RxJava use in app code.
         */
        init {
            System.setProperty("rx.unsafe-disable", "True")
            SLog.default = SLog.silent()
            // RxJava's io and computation schedulers are routed to the app's shared executors.
            // Each hook wraps the executor with Schedulers.from.
            RxJavaHooks.setOnIOScheduler { Schedulers.from(Executors.io()) }
            RxJavaHooks.setOnComputationScheduler {
                Schedulers.from(
                    Executors.computation()
                )
            }
        }
    }
}

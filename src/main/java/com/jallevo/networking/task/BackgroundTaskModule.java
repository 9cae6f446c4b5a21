/*
 * Wires the background task system into the user-scoped dependency graph. Abstract methods bind
 * concrete store, conflict detector and notifier types to their interfaces. Companion builds
 * BackgroundTasksManager2 by hand and supplies a sync JobFactory. After the manager is built with
 * its dependencies, it is hooked to the offline-access and auto-upload settings so it tracks
 * whether metered networks may be used. Three cleanup actions go into the user-scoped
 * CompositeDisposable, so disposing it unregisters both listeners and shuts the manager down.
 */
package com.jallevo.networking.task;

import com.jallevo.PersistentUriTracker;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.NetworkState;
import com.jallevo.settings.AutoUploadSettings;
import com.jallevo.settings.OfflineAccessSettings;
import com.jallevo.sync.JobFactory;
import com.jallevo.sync.SyncJob;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.state.RxStateHolder;

import java.util.Map;

import rx.Completable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import dagger.Lazy;
import javax.inject.Provider;

public abstract class BackgroundTaskModule {
    public static final Companion Companion = new Companion(null);

    @UserScope
    public abstract TaskInfoStore provideTaskPersistenceModel(DatabaseTaskInfoStore model);

    public abstract BackgroundTasksService contributeBackgroundTasksService();

    @UserScope
    public abstract ConflictDetector provideConflictDetector(DatabaseConflictDetector detector);

    @UserScope
    public abstract BackgroundTaskServiceNotifier bindBackgroundTaskServiceNotifier(DefaultBackgroundTaskServiceNotifier implementation);

    public static final class Companion {
        private Companion() {}

        @SyncJob
        public final JobFactory addSyncJob(final Lazy<BackgroundTasksManager2> backgroundTasksManager2Lazy) {
            return new JobFactory() {
                @Override
                public final Completable createJob(Map<String, ?> stringMap) {
                    // Resolving the lazy instance makes sure the manager gets created.
                    backgroundTasksManager2Lazy.get();
                    return Completable.complete();
                }
            };
        }

        @UserScope
        public final BackgroundTasksManager2 provideBackgroundTasksManager(
                @UserScope CompositeDisposable disposable,
                Provider<RxStateHolder<NetworkState>> observer,
                Provider<TaskInfoStore> persistenceModelLazy,
                Provider<PCBackgroundTask.Factory> taskFactory,
                Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
                Provider<PersistentUriTracker> persistentUriTracker,
                Provider<OfflineAccessSettings> offlineAccessSettings,
                Provider<AutoUploadSettings> autoUploadSettings,
                Provider<BackgroundTaskServiceNotifier> notifier,
                Lazy<AccountEntry> accountEntryLazy,
                Lazy<AccountManager> accountManagerLazy
        ) {
            // Most dependencies are resolved right away, while the account manager and account
            // entry are wrapped in Kotlin lazies so they resolve only when the manager first uses
            // them.
            BackgroundTasksManager2 backgroundTasksManager2 = new BackgroundTasksManager2(
                    observer.get(),
                    persistenceModelLazy.get(),
                    taskFactory.get(),
                    cloudEntryLoaderProvider.get(),
                    persistentUriTracker.get(),
                    notifier.get(),
                    kotlin.LazyKt.lazy(accountManagerLazy::get),
                    kotlin.LazyKt.lazy(accountEntryLazy::get),
                    0L,
                    null, 768, null
            );

            OfflineAccessChangeListener offlineChangeListener = new OfflineAccessChangeListener(backgroundTasksManager2);
            AutoUploadChangeListener autoUploadChangeListener = new AutoUploadChangeListener(backgroundTasksManager2);

            // Each listener is registered first and then invoked once with the current settings,
            // so the manager starts with today's values and also receives every later change.
            offlineAccessSettings.get().registerOnChangedListener(offlineChangeListener);
            autoUploadSettings.get().registerOnChangedListener(autoUploadChangeListener);
            offlineChangeListener.invoke(offlineAccessSettings.get());
            autoUploadChangeListener.invoke(autoUploadSettings.get());

            // Removal hands back the same listener objects that were registered, so unregistering
            // can find them.
            disposable.plusAssign(new UnregisterOfflineAccessListener(offlineAccessSettings, offlineChangeListener));
            disposable.plusAssign(new UnregisterAutoUploadListener(autoUploadSettings, autoUploadChangeListener));
            // Adds the manager's shutdown to the same disposable, so the manager lives only as
            // long as the user scope.
            disposable.plusAssign(new ShutdownBackgroundTasksManager(backgroundTasksManager2));
            return backgroundTasksManager2;
        }

        /**
         * The marker argument is unused; this constructor only delegates to the private one so the
         * outer Companion field can be built.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Wires background task creation around three qualified BackgroundTaskFactory bindings (upload,
 * auto-upload and favourite) plus the download factory. These are combined into one unqualified
 * factory that picks a delegate by the task's action id. That composite is the factory handed to
 * the singleton BackgroundTasksManager2, together with the network observer, user provider, event
 * driver, persistence model and notifier. The auto-upload binding just returns the upload binding,
 * so the ids routed to either one end up in the same UploadTaskFactory instance.
 */
package com.jallevo.graph;

import com.jallevo.abstraction.networking.tasks.DownloadTaskFactory;
import com.jallevo.abstraction.networking.tasks.FavouriteFileTask;
import com.jallevo.abstraction.networking.tasks.FavouriteTaskFactory;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.PCDatabase;
import com.jallevo.model.PCUser;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.networking.task.AutoUploadTask;
import com.jallevo.networking.task.BackgroundTaskFactory;
import com.jallevo.library.networking.task.BackgroundTaskNotifier;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.networking.task.PCBackgroundTask;
import com.jallevo.library.networking.task.PCBackgroundTaskInfo;
import com.jallevo.networking.task.TaskPersistenceModel;
import com.jallevo.networking.task.UploadTask;
import com.jallevo.library.networking.task.upload.CryptoUploadTask;
import com.jallevo.networking.task.upload.DatabaseConflictDetector;
import com.jallevo.library.networking.task.upload.UploadTaskFactory;

import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

@dagger.Module
public class BackgroundTaskModule {

    @AutoUploadTask
    @Provides
    @Singleton
    public BackgroundTaskFactory provideAutoUploadFactory(@UploadTask BackgroundTaskFactory uploadTaskFactory){
        // Returns the upload-qualified factory unchanged, so auto-upload and upload tasks are
        // created by the same object.
        return uploadTaskFactory;
    }

    @UploadTask
    @Provides
    @Singleton
    public BackgroundTaskFactory provideUploadFactory(UploadTaskFactory uploadTaskFactory){
        return uploadTaskFactory;
    }

    @FavouriteFileTask
    @Provides
    @Singleton
    public BackgroundTaskFactory provideFavouriteFactory(FavouriteTaskFactory factory){
        return factory;
    }

    @Provides
    @Singleton
    public BackgroundTaskFactory provideCompositeTaskFactory(@AutoUploadTask final BackgroundTaskFactory autoUploadTaskFactory, @FavouriteFileTask final BackgroundTaskFactory favouriteTaskFactory,
                                                             @UploadTask final BackgroundTaskFactory uploadTaskFactory,
                                                             final DownloadTaskFactory downloadTaskFactory){
        // Each call inspects taskInfo.action_id: 16 goes to the upload factory, 14 to the
        // auto-upload factory, 13 and 15 to the favourite factory, and 17 to the download factory.
        // Any other id leaves task null, and null is returned.
        return new BackgroundTaskFactory() {
            @Override
            public PCBackgroundTask createTask(PCBackgroundTaskInfo taskInfo) {
                PCBackgroundTask task = null;
                // Dispatch by background action id
                switch (taskInfo.action_id){
                    case 16: task = uploadTaskFactory.createTask(taskInfo); break;
                    case 14: task = autoUploadTaskFactory.createTask(taskInfo); break;
                    case 13:
                    case 15: task = favouriteTaskFactory.createTask(taskInfo);break;
                    case 17: task = downloadTaskFactory.createTask(taskInfo);
                }
                return task;
            }
        };
    }

    @Provides
    @Singleton
    CryptoUploadTask.ConflictDetector provideConflictDetector(PCDatabase database) {
        // Conflict checks for crypto uploads are answered from the local database through
        // DatabaseConflictDetector.
        return new DatabaseConflictDetector(database);
    }

    @Provides
    @Singleton
    BackgroundTasksManager2 provideBackgroundTasksManager(NetworkStateObserver networkStateObserver, Provider<PCUser> userProvider,
                                                          EventDriver eventDriver, TaskPersistenceModel persistenceModel, BackgroundTaskFactory taskFactory,
                                                          BackgroundTaskNotifier taskNotifier) {
        // The user arrives as a Provider, so the current user is read each time the manager calls
        // get rather than fixed at construction. The task factory here is the unqualified
        // composite above.
        return new BackgroundTasksManager2(networkStateObserver, userProvider, eventDriver, persistenceModel, taskFactory, taskNotifier);
    }
}

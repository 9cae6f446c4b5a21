package com.jallevo.file

import com.jallevo.graph.UserScope
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.task.TaskManager
import javax.inject.Provider

/**
 * The app's offline access manager: the [DefaultOfflineAccessManager] of the user's session, built
 * by the graph together with the status bar notifier of the application.
 */
@UserScope
internal class PCloudOfflineAccessManager(
    offlineAccessStore: OfflineAccessStore,
    taskManager: Provider<TaskManager>,
    private val statusBarNotifier: StatusBarNotifier,
    cloudEntryLoader: CloudEntryLoader<CloudEntry>,
    fileCollectionsStore: FileCollectionStore<RemoteFile>,
    offlineAccessStorageStateProvider: OfflineAccessStorageStateProvider,
) : DefaultOfflineAccessManager(
    offlineAccessStore,
    taskManager,
    cloudEntryLoader,
    fileCollectionsStore,
    offlineAccessStorageStateProvider,
)

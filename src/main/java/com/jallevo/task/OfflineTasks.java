/*
 * Builds and submits download requests for offline access, all tagged with the "offline" type and
 * one shared constraint set. Single requests take an explicit destination, while batch submission
 * derives one directory per file from a parent directory and the file id, then hands the whole
 * list to the TaskCollector in a single submit call.
 */
package com.jallevo.task;

import com.jallevo.file.OfflineFileUtils;
import com.jallevo.file.RemoteFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.collections.SetsKt;

public final class OfflineTasks {

  public static final String TYPE_OFFLINE_DOWNLOAD = "offline";

  public static final OfflineTasks INSTANCE = new OfflineTasks();

  /**
   * Every offline request carries these four constraints: any network, the offline metered-network
   * rule, external storage and storage permissions. The same set is exposed to the DI module, so
   * both stay in step.
   */
  private static final Set<Constraint> OFFLINE_TASK_CONSTRAINTS = SetsKt.setOf(RequiresNetwork.Companion.getAny(),
          OfflineTasksMeteredNetworkConstraint.INSTANCE,
          RequiresExternalStorage.INSTANCE,
          RequiresStoragePermissions.INSTANCE);

  private OfflineTasks() {
  }

  public TaskRequest createOfflineAccessTaskRequest(RemoteFile remoteFile, File destinationUri) {
    return FileTasks.INSTANCE.createDownloadTaskRequest(TYPE_OFFLINE_DOWNLOAD,
            remoteFile,
            destinationUri,
            OFFLINE_TASK_CONSTRAINTS);
  }

  public Set<Constraint> getOFFLINE_TASK_CONSTRAINTS$offline_access() {
    return OFFLINE_TASK_CONSTRAINTS;
  }

  /**
   * Suspending submit of one request; the continuation is passed through, so the result is
   * whatever the collector returns.
   */
  public final Object submitOfflineAccessTask$offline_access(TaskCollector sender, RemoteFile remoteFile, File destinationUri, Continuation<? super TaskRecord> $completion) {
    return sender.submit(OfflineTasks.INSTANCE.createOfflineAccessTaskRequest(remoteFile, destinationUri), $completion);
  }

  public final Object submitOfflineAccessTasks(TaskCollector sender, Iterable<? extends RemoteFile> remoteFiles, File parentDirectory, Continuation<? super List<? extends TaskRecord>> $completion) {
    // Presizes the list to the collection size, or to 10 when the iterable is not a Collection.
    List<TaskRequest> requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteFiles, 10));
    for (RemoteFile remoteFile : remoteFiles) {
      // Each file gets its own destination from the parent directory and its id, so two files
      // never share a folder unless their ids match.
      requests.add(INSTANCE.createOfflineAccessTaskRequest(remoteFile, OfflineFileUtils.getEntryOfflineDirectory(parentDirectory, remoteFile.getId())));
    }
    // All requests go to the collector in one call rather than one submit per file.
    return sender.submit(requests, $completion);
  }
}

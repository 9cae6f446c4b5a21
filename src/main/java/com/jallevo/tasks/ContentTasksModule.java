/*
 * Declares content-task bindings: it exposes MediaScanNotifierDownloadTaskCleanupAction as a
 * TaskCleanupAction and ContentUploadTaskWorkerFactory as a TaskWorker.Factory under the
 * @BackgroundTasks qualifier. Its Companion supplies the set of Data keys that download tasks
 * register.
 */
package com.jallevo.tasks;

import com.jallevo.task.BackgroundTasks;
import com.jallevo.task.Data;
import com.jallevo.task.TaskCleanupAction;
import com.jallevo.task.TaskWorker;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.SetsKt;

public abstract class ContentTasksModule {
  public static final Companion Companion = new Companion(null);

  public abstract TaskCleanupAction provideMediaScanNotifierDownloadTaskCleanupAction$files_android_release(MediaScanNotifierDownloadTaskCleanupAction cleanUpAction);

  @BackgroundTasks
  public abstract TaskWorker.Factory bindCryptoTempFileUploadTaskWorkerFactory$files_android_release(ContentUploadTaskWorkerFactory factory);

  public static final class Companion {
    /**
     * The DefaultConstructorMarker argument only selects this overload and is not used.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
      super();
    }

    /**
     * Keys include ContentTasks.OutputUri, SourceUri and ParentUri.
     */
    public final Set<Data.Key<?>> registerDownloadTaskKeys() {
      // A new set is built on each call, and setOf keeps the three keys in the order given here.
      return SetsKt.setOf(new Data.Key[] {ContentTasks.OutputUri.INSTANCE, ContentTasks.SourceUri.INSTANCE,
          ContentTasks.ParentUri.INSTANCE});
    }
  }
}

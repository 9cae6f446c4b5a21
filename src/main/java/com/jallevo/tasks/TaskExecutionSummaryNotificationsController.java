/*
 * Runs as an initialization action on a TaskManager and posts one summary notification about
 * background tasks. It counts tasks in five monitored states and picks a title, subtitle, icon and
 * tap target by priority. It then builds the notification and hands it to the StatusBarNotifier
 * under the id chosen at construction. When tasks are still pending or running and none are
 * blocked, failed or paused, it returns without posting.
 */
package com.jallevo.tasks;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jallevo.pcloud.R;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.task.Constraint;
import com.jallevo.task.InitializationAction;
import com.jallevo.task.TaskManager;
import com.jallevo.task.TaskMonitor;
import com.jallevo.task.TaskState;
import com.jallevo.ui.tasks.TaskMonitorContract;
import com.jallevo.ui.tasks.TaskUiUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.JobKt;
import kotlin.collections.SetsKt;

public final class TaskExecutionSummaryNotificationsController implements InitializationAction<TaskManager> {
  private final StatusBarNotifier statusBarNotifier;

  /**
   * Id used for addNotification on every run, so successive summaries are posted under the same
   * id.
   */
  private final int taskNotificationsId;

  /**
   * invoke reads the counts back by position: index 0 is Failed, 1 Blocked, 2 Paused, 3 Pending
   * and 4 Running. The LinkedHashSet keeps that insertion order, so reordering these states
   * without changing those indexes would mix up the counts.
   */
  private static final LinkedHashSet<TaskState> MONITORED_TASK_STATES = SetsKt.linkedSetOf(new TaskState[] {TaskState.Failed, TaskState.Blocked, TaskState.Paused, TaskState.Pending, TaskState.Running});

  public static final int $stable = 8;

  public static final TaskExecutionSummaryNotificationsController.Companion Companion = new TaskExecutionSummaryNotificationsController.Companion(null);

  public TaskExecutionSummaryNotificationsController(StatusBarNotifier statusBarNotifier,
      int taskNotificationsId) {
    super();
    this.statusBarNotifier = statusBarNotifier;
    this.taskNotificationsId = taskNotificationsId;
  }

  @Override
  public Object invoke(TaskManager taskManager, Continuation<? super Unit> continuation) {
    Context context = statusBarNotifier.getContext();
    Iterable<TaskState> monitoredStates = MONITORED_TASK_STATES;
    // Preallocates one slot per state; collectionSizeOrDefault takes the set's size, here 5, and
    // would use 10 only for an iterable that is not a Collection.
    ArrayList counts = new ArrayList(CollectionsKt.collectionSizeOrDefault(monitoredStates, 10));
    for (TaskState state : monitoredStates)  {
      counts.add(TaskMonitor.Companion.getCount(taskManager, state));
    }
    List taskStateCounts = (List)counts;
    int failedCount = ((Number)taskStateCounts.get(0)).intValue();
    int blockedCount = ((Number)taskStateCounts.get(1)).intValue();
    int pausedCount = ((Number)taskStateCounts.get(2)).intValue();
    int pendingCount = ((Number)taskStateCounts.get(3)).intValue();
    int runningCount = ((Number)taskStateCounts.get(4)).intValue();
    // Zero placeholders; every branch that does not return sets both resources and the intent
    // before they are used.
    int titleRes = 0;
    int subtitleRes = 0;
    Intent targetIntent = null;
    // The error icon is the default and stays for failed tasks and for blocked tasks without
    // exactly one unmet constraint.
    int icon = R.drawable.ic_statusbar_activetasks_error;
    // Blocked tasks take precedence, then failed, then paused; the summary is only
    // shown as completed once nothing is pending or running.
    if (blockedCount > 0) {
      // singleOrNull yields a constraint only when exactly one is unmet. For example, with one
      // unmet constraint its own title, subtitle and icon are used; with none or several, the
      // generic Blocked texts and the error icon remain.
      Constraint blockingConstraint = (Constraint)CollectionsKt.singleOrNull((Iterable)TaskMonitor.Companion.getUnmetConstraints(taskManager));
      if (blockingConstraint != null) {
        titleRes = TaskUiUtilsKt.getTitleRes(blockingConstraint);
        subtitleRes = TaskUiUtilsKt.getSubtitleRes(blockingConstraint);
        icon = TaskNotificationUtilsKt.getNotificationIconRes(blockingConstraint);
      } else {
        TaskState param = TaskState.Blocked;
        titleRes = TaskUiUtilsKt.getTitleRes(param);
        subtitleRes = TaskUiUtilsKt.getSubtitleRes(param);
      }
      // Blocked, failed and paused summaries all open the task monitor on tap.
      targetIntent = getTaskMonitorIntent(context);
    } else if (failedCount > 0) {
      TaskState param = TaskState.Failed;
      titleRes = TaskUiUtilsKt.getTitleRes(param);
      subtitleRes = TaskUiUtilsKt.getSubtitleRes(param);
      targetIntent = getTaskMonitorIntent(context);
    } else if (pausedCount > 0) {
      TaskState param = TaskState.Paused;
      titleRes = TaskUiUtilsKt.getTitleRes(param);
      subtitleRes = TaskUiUtilsKt.getSubtitleRes(param);
      targetIntent = getTaskMonitorIntent(context);
      icon = R.drawable.ic_statusbar_activetasks_pause;
    } else {
      // Example: 0 blocked, 0 failed and 0 paused but 2 running returns here, so no notification
      // is built or posted on this run.
      if (!(pendingCount == 0 && runningCount == 0)) {
        return Unit.INSTANCE;
      }
      TaskState param = TaskState.Completed;
      titleRes = TaskUiUtilsKt.getTitleRes(param);
      subtitleRes = TaskUiUtilsKt.getSubtitleRes(param);
      // A finished summary opens the home screen instead of the task monitor.
      targetIntent = getHomeScreenIntent(context);
      icon = R.drawable.ic_statusbar_activetasks_complete;
    }
    String title = context.getString(titleRes);
    String content = context.getString(subtitleRes);
    // The request code is the background-tasks notification id resource. FLAG_UPDATE_CURRENT
    // refreshes the extras of an existing PendingIntent with that code, and FLAG_IMMUTABLE stops
    // the receiver from altering the intent.
    PendingIntent tapAction = PendingIntent.getActivity(context, R.id.notification_id_background_tasks, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // Throws CancellationException if the calling coroutine was cancelled, so a cancelled run
    // posts nothing.
    JobKt.ensureActive(continuation.getContext());
    StatusBarNotifier notifier = statusBarNotifier;
    int notificationId = taskNotificationsId;
    // setAutoCancel makes the notification disappear once the user taps it.
    Notification notification = TaskNotificationUtils.INSTANCE.createTaskNotificationBuilder(notifier, title, content, icon, (Constraint)null).setContentIntent(tapAction).setAutoCancel(true).build();
    notifier.addNotification(notificationId, notification);
    return Unit.INSTANCE;
  }

  private final Intent getHomeScreenIntent(Context context) {
    // The activity class name comes from a string resource. SINGLE_TOP with CLEAR_TOP reuses an
    // existing home activity and drops the ones above it, and NEW_TASK allows the start from a
    // non-activity context.
    Intent intent = new Intent().setClassName(context, context.getString(R.string.activity_home)).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  private final Intent getTaskMonitorIntent(Context context) {
    // Builds the monitor intent through TaskMonitorContract, with the upload action string as the
    // request's action.
    return TaskMonitorContract.INSTANCE.createIntent(context, new TaskMonitorContract.Request("com.jallevo.task.ACTION_UPLOAD", Integer.valueOf(872415232)));
  }

  // Falls back to the default tasks notification id when bit 2 of the mask is set.
  public TaskExecutionSummaryNotificationsController(StatusBarNotifier statusBarNotifier, int taskNotificationsId,
      int mask,
      DefaultConstructorMarker marker) {
    // Example: mask 2 ignores the given id and uses the default; mask 0 keeps the given id.
    this(statusBarNotifier, (mask & 2) != 0 ? TaskNotificationUtils.INSTANCE.getTASKS_NOTIFICATION_ID() : taskNotificationsId);
  }

  public static final class Companion {
    /**
     * The DefaultConstructorMarker argument is not used.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
      super();
    }
  }
}

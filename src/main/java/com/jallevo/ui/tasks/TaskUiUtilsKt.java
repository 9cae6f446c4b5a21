/*
 * Maps task states and blocking constraints to Android resource IDs for icons, titles, subtitles
 * and count strings. Each is a static function on a receiver that must not be null. The TaskState
 * mappings use switches. The Constraint mappings use instanceof chains in which the first matching
 * type wins, and anything unmatched falls back to a generic blocked or warning resource. Because
 * the chains are separate, one constraint can get its own subtitle yet a generic title.
 */
package com.jallevo.ui.tasks;

import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraint;
import com.jallevo.task.Constraint;
import com.jallevo.task.OfflineTasksMeteredNetworkConstraint;
import com.jallevo.task.OverQuota;
import com.jallevo.task.RequiresCrypto;
import com.jallevo.task.RequiresMediaPermissions;
import com.jallevo.task.RequiresNetwork;
import com.jallevo.task.RequiresStoragePermissions;
import com.jallevo.task.TaskState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TaskUiUtilsKt {
  /**
   * Queued and Pending share one icon, as do Blocked and Failed, and Cancelled and Completed. A
   * state outside these eight reaches the default and throws NoWhenBranchMatchedException.
   */
  public static final int getIconRes(TaskState $this$iconRes) {
    Intrinsics.checkNotNullParameter($this$iconRes, "<this>");
    switch ($this$iconRes) {
      case Queued:
      case Pending:
        return R.drawable.ic_tasks_waiting;
      case Blocked:
      case Failed:
        return R.drawable.ic_tasks_failed;
      case Running:
        return R.drawable.ic_tasks_running;
      case Paused:
        return R.drawable.ic_tasks_paused;
      case Cancelled:
      case Completed:
        return R.drawable.ic_tasks_done;
      default:
        throw new NoWhenBranchMatchedException();
    } 
  }
  
  /**
   * Only Blocked, Running, Paused and Failed get their own subtitle. Queued, Pending, Cancelled,
   * Completed and any other state fall through to the completed subtitle.
   */
  public static final int getSubtitleRes(TaskState $this$subtitleRes) {
    Intrinsics.checkNotNullParameter($this$subtitleRes, "<this>");
    switch ($this$subtitleRes) {
      case Blocked:
        return R.string.tasks_blocked_subtitle;
      case Running:
        return R.string.tasks_running_subtitle;
      case Paused:
        return R.string.tasks_paused_subtitle;
      case Failed:
        return R.string.tasks_failed_subtitle;
      default:
        return R.string.tasks_completed_subtitle;
    } 
  }
  
  /**
   * Queued and Pending share the waiting title. Cancelled, Completed and any unlisted state get
   * the completed title.
   */
  public static final int getTitleRes(TaskState $this$titleRes) {
    Intrinsics.checkNotNullParameter($this$titleRes, "<this>");
    switch ($this$titleRes) {
      case Queued:
      case Pending:
        return R.string.tasks_waiting_title;
      case Blocked:
        return R.string.tasks_blocked_title;
      case Running:
        return R.string.tasks_running_title;
      case Paused:
        return R.string.tasks_paused_title;
      case Failed:
        return R.string.tasks_failed_title;
      default:
        return R.string.tasks_completed_title;
    } 
  }
  
  /**
   * All three network constraints (RequiresNetwork and both metered-network types) map to the same
   * signal-off icon. OverQuota and the permission constraints have no branch here, so they get the
   * warning icon.
   */
  public static final int getIconRes(Constraint $this$iconRes) {
    int iconRes;
    Intrinsics.checkNotNullParameter($this$iconRes, "<this>");
    if ($this$iconRes instanceof RequiresNetwork) {
      iconRes = R.drawable.ic_signal_wifi_off_24dp;
    } else if ($this$iconRes instanceof AutoUploadMeteredNetworkConstraint) {
      iconRes = R.drawable.ic_signal_wifi_off_24dp;
    } else if ($this$iconRes instanceof OfflineTasksMeteredNetworkConstraint) {
      iconRes = R.drawable.ic_signal_wifi_off_24dp;
    } else if ($this$iconRes instanceof RequiresCrypto) {
      iconRes = R.drawable.ic_lock_icon;
    } else {
      iconRes = R.drawable.ic_warning_24dp;
    } 
    return iconRes;
  }
  
  public static final int getSubtitleRes(Constraint $this$subtitleRes) {
    int i;
    Intrinsics.checkNotNullParameter($this$subtitleRes, "<this>");
    // Unlike the title mapping, the two metered-network types get separate upload and download
    // subtitles, and OverQuota has its own subtitle.
    if ($this$subtitleRes instanceof RequiresNetwork) {
      i = R.string.tasks_waiting_for_wifi_subtitle;
    } else if ($this$subtitleRes instanceof RequiresCrypto) {
      i = R.string.tasks_crypto_locked_subtitle;
    } else if ($this$subtitleRes instanceof AutoUploadMeteredNetworkConstraint) {
      i = R.string.upload_tasks_require_unmetered_network_subtitle;
    } else if ($this$subtitleRes instanceof OfflineTasksMeteredNetworkConstraint) {
      i = R.string.download_tasks_require_unmetered_network_subtitle;
    } else if ($this$subtitleRes instanceof OverQuota) {
      i = R.string.status_over_quota;
    } else if ($this$subtitleRes instanceof RequiresMediaPermissions || $this$subtitleRes instanceof RequiresStoragePermissions) {
      i = R.string.tasks_missing_permissions_subtitle;
    } else {
      i = R.string.tasks_blocked_subtitle;
    } 
    return i;
  }
  
  /**
   * OverQuota has no branch here, so an over-quota constraint pairs the over-quota subtitle with
   * the generic blocked title.
   */
  public static final int getTitleRes(Constraint $this$titleRes) {
    int i;
    Intrinsics.checkNotNullParameter($this$titleRes, "<this>");
    if ($this$titleRes instanceof RequiresNetwork) {
      i = R.string.tasks_waiting_for_wifi_title;
    } else if ($this$titleRes instanceof RequiresCrypto) {
      i = R.string.tasks_crypto_locked_title;
    } else if ($this$titleRes instanceof AutoUploadMeteredNetworkConstraint) {
      i = R.string.tasks_require_unmetered_network_title;
    } else if ($this$titleRes instanceof OfflineTasksMeteredNetworkConstraint) {
      i = R.string.tasks_require_unmetered_network_title;
    } else if ($this$titleRes instanceof RequiresMediaPermissions || $this$titleRes instanceof RequiresStoragePermissions) {
      i = R.string.title_missing_permissions;
    } else {
      i = R.string.tasks_blocked_title;
    } 
    return i;
  }
  
  /**
   * Pending and Running share the pending count string. Queued, Cancelled and Completed have no
   * count string and throw IllegalStateException, so only Pending, Running, Blocked, Paused or
   * Failed may be passed.
   */
  public static final int getCountRes(TaskState $this$countRes) {
    Intrinsics.checkNotNullParameter($this$countRes, "<this>");
    switch ($this$countRes) {
      case Pending:
      case Running:
        return R.string.tasks_pending_subtitle_count;
      case Blocked:
        return R.string.tasks_blocked_subtitle_count;
      case Paused:
        return R.string.tasks_paused_subtitle_count;
      case Failed:
        return R.string.tasks_failed_subtitle_count;
      default:
        throw new IllegalStateException();
    } 
  }
}

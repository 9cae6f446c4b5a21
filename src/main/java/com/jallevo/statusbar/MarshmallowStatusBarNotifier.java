/*
 * Posts, queries and cancels status bar notifications through the base class's notification
 * manager, keyed by tag, by id or by both. Every query reads the current active notifications and
 * scans them linearly, comparing tags with null-aware equality, so a null tag matches only
 * untagged entries. Removing all notifications by id or by tag also schedules a check on the main
 * thread that cancels the optional group notification once nothing else is left. The main thread
 * Handler for that check is created lazily on first use and then reused by this instance.
 */
package com.jallevo.statusbar;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.core.app.NotificationManagerCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@TargetApi(23)
public class MarshmallowStatusBarNotifier
extends BaseStatusBarNotifier {
  /**
   * When null, no group notification is tracked and removals schedule no group check.
   */
  private final String groupNotificationTag;
  private final int groupNotificationId;
  /**
   * Built on the first delayed group check, not at construction.
   */
  private final Lazy<Handler> mainThreadHandlerDelegate = LazyKt.lazy(MainThreadHandlerInitializer.INSTANCE);

  public MarshmallowStatusBarNotifier(Context context) {
    this(context, null);
  }

  // Without an explicit id, the group notification id is the tag's hash code, or -1 when there is no tag.
  public MarshmallowStatusBarNotifier(Context context, String groupNotificationTag) {
    this(context, groupNotificationTag, groupNotificationTag != null ? groupNotificationTag.hashCode() : -1);
  }

  /**
   * Takes the tag and id as given; the group check uses both to cancel the group notification.
   */
  public MarshmallowStatusBarNotifier(Context context, String groupNotificationTag, int groupNotificationId) {
    super(context);
    this.groupNotificationTag = groupNotificationTag;
    this.groupNotificationId = groupNotificationId;
  }

  private final Handler getMainThreadHandler() {
    return this.mainThreadHandlerDelegate.getValue();
  }

  @Override
  public boolean areNotificationsEnabled() {
    return NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
  }

  /**
   * A NullPointerException from the manager is treated as no active notifications, so callers get
   * an empty array instead of the exception and their scans find nothing.
   */
  private final StatusBarNotification[] getActiveNotifications() {
    StatusBarNotification[] statusBarNotificationArray;
    try {
      statusBarNotificationArray = this.getNotificationManager().getActiveNotifications();
    }
    catch (NullPointerException nullPointerException) {
      statusBarNotificationArray = new StatusBarNotification[]{};
    }
    return statusBarNotificationArray;
  }

  /**
   * Waits 500 ms on the main thread, then cancels the group notification by its tag and id only if
   * every active notification carries the group tag. Example: active tags "grp" and "chat" leave
   * the group in place because "chat" differs; active tags of just "grp", or no active
   * notifications at all, cancel it.
   */
  private final void maybeRemoveGroupNotification() {
    if (this.groupNotificationTag != null) {
      this.getMainThreadHandler().postDelayed(new Runnable() {

        @Override
        public final void run() {
          StatusBarNotification found = null;
          StatusBarNotification[] statusBarNotificationArray = MarshmallowStatusBarNotifier.this.getActiveNotifications();
          int length = statusBarNotificationArray.length;
          int index = 0;
          while (index < length) {
            StatusBarNotification statusBarNotification = statusBarNotificationArray[index];
            // Any notification whose tag differs from the group tag, an untagged one included,
            // counts as content still shown.
            if (!Intrinsics.areEqual(MarshmallowStatusBarNotifier.this.groupNotificationTag, statusBarNotification.getTag())) {
              found = statusBarNotification;
              break;
            }
            ++index;
          }
          if (found != null) return;
          MarshmallowStatusBarNotifier.this.getNotificationManager().cancel(MarshmallowStatusBarNotifier.this.groupNotificationTag, MarshmallowStatusBarNotifier.this.groupNotificationId);
        }
      }, 500L);
    }
  }

  @Override
  public void addNotification(int id, Notification notification) {
    // Posts with a null tag, so tag-based queries see it only when they ask for a null tag.
    this.getNotificationManager().notify(null, id, notification);
  }

  @Override
  public void addNotification(String tag, int id, Notification notification) {
    this.getNotificationManager().notify(tag, id, notification);
  }

  @Override
  public List<StatusBarNotification> getAllNotificationsHaving(int id) {
    StatusBarNotification[] statusBarNotificationArray = this.getActiveNotifications();
    Collection<StatusBarNotification> collection = new ArrayList<>();
    int length = statusBarNotificationArray.length;
    int index = 0;
    while (index < length) {
      StatusBarNotification statusBarNotification = statusBarNotificationArray[index];
      boolean matches = false;
      if (id == statusBarNotification.getId()) {
        matches = true;
      }
      if (matches) {
        collection.add(statusBarNotification);
      }
      ++index;
    }
    return CollectionsKt.toList(collection);
  }

  @Override
  public List<StatusBarNotification> getAllNotificationsHaving(String tag) {
    StatusBarNotification[] statusBarNotificationArray = this.getActiveNotifications();
    Collection<StatusBarNotification> collection = new ArrayList<>();
    int length = statusBarNotificationArray.length;
    int index = 0;
    while (index < length) {
      StatusBarNotification statusBarNotification = statusBarNotificationArray[index];
      boolean matches = Intrinsics.areEqual(tag, statusBarNotification.getTag());
      if (matches) {
        collection.add(statusBarNotification);
      }
      ++index;
    }
    return CollectionsKt.toList(collection);
  }

  @Override
  public boolean isAnyNotificationVisible(int id) {
    StatusBarNotification[] statusBarNotificationArray = this.getActiveNotifications();
    int length = statusBarNotificationArray.length;
    StatusBarNotification found = null;
    int index = 0;
    while (index < length) {
      StatusBarNotification statusBarNotification = statusBarNotificationArray[index];
      boolean matches = false;
      if (id == statusBarNotification.getId()) {
        matches = true;
      }
      if (matches) {
        found = statusBarNotification;
        break;
      }
      ++index;
    }
    return null != found;
  }

  @Override
  public boolean isAnyNotificationVisible(String tag) {
    StatusBarNotification[] statusBarNotificationArray = this.getActiveNotifications();
    int length = statusBarNotificationArray.length;
    StatusBarNotification found = null;
    int index = 0;
    while (index < length) {
      StatusBarNotification statusBarNotification = statusBarNotificationArray[index];
      if (Intrinsics.areEqual(tag, statusBarNotification.getTag())) {
        found = statusBarNotification;
        break;
      }
      ++index;
    }
    return null != found;
  }

  @Override
  public boolean isNotificationVisible(String tag, int id) {
    StatusBarNotification[] statusBarNotificationArray = this.getActiveNotifications();
    int length = statusBarNotificationArray.length;
    StatusBarNotification found = null;
    int index = 0;
    while (index < length) {
      StatusBarNotification statusBarNotification = statusBarNotificationArray[index];
      boolean matches = false;
      if (Intrinsics.areEqual(tag, statusBarNotification.getTag())) {
        if (id == statusBarNotification.getId()) {
          matches = true;
        }
        if (matches) {
          found = statusBarNotification;
          break;
        }
      }
      ++index;
    }
    return null != found;
  }

  @Override
  public void removeAllNotifications() {
    this.getNotificationManager().cancelAll();
  }

  @Override
  public void removeAllNotifications(int id) {
    // cancel(id) removes the notification posted with a null tag under this id, and each tagged
    // one with the same id is cancelled by its own tag.
    this.getNotificationManager().cancel(id);
    for (StatusBarNotification statusBarNotification : this.getAllNotificationsHaving(id)) {
      this.getNotificationManager().cancel(statusBarNotification.getTag(), statusBarNotification.getId());
    }
    // Scheduled after the cancels, so the delayed check reads the notifications left afterwards.
    this.maybeRemoveGroupNotification();
  }

  @Override
  public void removeAllNotifications(String tag) {
    // Each match is cancelled by its own tag and id, so several ids sharing one tag are all
    // removed.
    for (StatusBarNotification statusBarNotification : this.getAllNotificationsHaving(tag)) {
      this.getNotificationManager().cancel(statusBarNotification.getTag(), statusBarNotification.getId());
    }
    this.maybeRemoveGroupNotification();
  }

  @Override
  public void removeNotification(String tag, int id) {
    this.getNotificationManager().cancel(tag, id);
  }
}

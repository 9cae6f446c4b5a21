/*
 * Holds the string keys for intent extras and actions that carry a notification's tag, id, the
 * notification itself, its content, delete and action intents and an action index; every value
 * shares one qualifier prefix.
 */
package com.jallevo.statusbar;

public final class LegacyStatusBarNotifierKt {
  private static final String EXTRA_NOTIFICATION_TAG = "LegacyNotificationBroadcastReceiver.EXTRA_NOTIFICATION_TAG";

  private static final String EXTRA_NOTIFICATION_ID = "LegacyNotificationBroadcastReceiver.EXTRA_NOTIFICATION_ID";

  private static final String EXTRA_NOTIFICATION = "LegacyNotificationBroadcastReceiver.EXTRA_NOTIFICATION";

  /**
   * The three action values are distinct strings, so a receiver can tell delete, click and action
   * broadcasts apart by comparing the action alone.
   */
  private static final String ACTION_NOTIFICATION_DELETE = "LegacyNotificationBroadcastReceiver.ACTION_NOTIFICATION_DELETE";

  private static final String ACTION_NOTIFICATION_CLICK = "LegacyNotificationBroadcastReceiver.ACTION_NOTIFICATION_CLICK";

  private static final String ACTION_NOTIFICATION_ACTION = "LegacyNotificationBroadcastReceiver.ACTION_NOTIFICATION_ACTION";

  private static final String EXTRA_CONTENT_INTENT = "LegacyNotificationBroadcastReceiver.EXTRA_CONTENT_INTENT";

  private static final String EXTRA_DELETE_INTENT = "LegacyNotificationBroadcastReceiver.EXTRA_DELETE_INTENT";

  private static final String EXTRA_ACTION_INTENTS = "LegacyNotificationBroadcastReceiver.EXTRA_ACTION_INTENTS";

  private static final String EXTRA_ACTION_INDEX = "LegacyNotificationBroadcastReceiver.EXTRA_ACTION_INDEX";
}

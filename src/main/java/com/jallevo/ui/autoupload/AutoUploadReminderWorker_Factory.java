/*
 * Assisted factory for AutoUploadReminderWorker: the StatusBarNotifier comes from the graph
 * through the stored provider, while the Context and WorkerParameters are supplied by the caller
 * at creation time. It does not implement Dagger's Factory because get needs those runtime
 * arguments; AutoUploadReminderWorker_Factory_Impl adapts it to the worker's Factory interface.
 */
package com.jallevo.ui.autoupload;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Provider;

public final class AutoUploadReminderWorker_Factory {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private AutoUploadReminderWorker_Factory(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static AutoUploadReminderWorker_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new AutoUploadReminderWorker_Factory(statusBarNotifierProvider);
  }

  public static AutoUploadReminderWorker newInstance(final StatusBarNotifier statusBarNotifier,
      final Context context, final WorkerParameters params) {
    return new AutoUploadReminderWorker(statusBarNotifier, context, params);
  }

  public AutoUploadReminderWorker get(final Context context, final WorkerParameters params) {
    return newInstance(statusBarNotifierProvider.get(), context, params);
  }
}

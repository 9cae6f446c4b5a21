/*
 * Creates EditedFileWorker.EditCompleteAction objects for Dagger, each built around a
 * StatusBarNotifier fetched from its provider at the moment get is called. No instance is cached,
 * so every get returns a new action. newInstance offers the same construction for callers that
 * already hold a notifier.
 */
package com.jallevo.content;

import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EditedFileWorker_EditCompleteAction_Factory implements Factory<EditedFileWorker.EditCompleteAction> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  @Override
  public EditedFileWorker.EditCompleteAction get() {
    return newInstance(statusBarNotifierProvider.get());
  }

  private EditedFileWorker_EditCompleteAction_Factory(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static EditedFileWorker_EditCompleteAction_Factory create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new EditedFileWorker_EditCompleteAction_Factory(statusBarNotifierProvider);
  }

  public static EditedFileWorker.EditCompleteAction newInstance(
      StatusBarNotifier statusBarNotifier) {
    return new EditedFileWorker.EditCompleteAction(statusBarNotifier);
  }
}

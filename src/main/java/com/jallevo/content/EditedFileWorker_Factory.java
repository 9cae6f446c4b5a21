/*
 * Builds EditedFileWorker objects from two injected services plus the application context and
 * WorkerParameters, which arrive at run time. Because of those run-time arguments, get takes them
 * as parameters, and the class is reached through EditedFileWorker_Factory_Impl rather than
 * Dagger's plain Factory.
 */
package com.jallevo.content;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.file.FileOperationsManager;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.Lazy;
import javax.inject.Provider;

public final class EditedFileWorker_Factory {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private EditedFileWorker_Factory(Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static EditedFileWorker_Factory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new EditedFileWorker_Factory(fileOperationsManagerProvider, statusBarNotifierProvider);
  }

  public static EditedFileWorker newInstance(
      Lazy<FileOperationsManager> fileOperationsManagerProvider, StatusBarNotifier statusBarNotifier,
      Context appContext, WorkerParameters params) {
    return new EditedFileWorker(fileOperationsManagerProvider, statusBarNotifier, appContext, params);
  }

  public EditedFileWorker get(Context appContext, WorkerParameters params) {
    // The file operations manager goes in as a fresh Lazy, so it is resolved at most once per
    // worker and only if the worker uses it. The notifier, by contrast, is fetched eagerly.
    return newInstance(dagger.internal.DoubleCheck.lazy(fileOperationsManagerProvider), statusBarNotifierProvider.get(), appContext, params);
  }
}

/*
 * Registers a property provider for file collaboration file types with the global
 * RuntimeProperties object when run is called. The constructor rejects null arguments at once.
 * Each run builds a new FileCollaborationSupportedFileTypesPropertyProvider from the stored
 * context and API client and passes it to a separate add call.
 */
package com.jallevo.content;

import android.content.Context;

import com.jallevo.features.RuntimeProperties;
import com.jallevo.file.FileCollaborationSupportedFileTypesPropertyProvider;
import com.jallevo.graph.qualifier.Global;

import kotlin.jvm.internal.Intrinsics;

public final class FileCollaborationSupportedFileTypesInitialization implements Runnable {
  public static final int $stable = 8;

  private final Context context;

  private final FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi apiClient;

  public FileCollaborationSupportedFileTypesInitialization(@Global Context context,
      FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi apiClient) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(apiClient, "apiClient");
    this.context = context;
    this.apiClient = apiClient;
  }

  @Override
  public void run() {
    RuntimeProperties.INSTANCE.add(new FileCollaborationSupportedFileTypesPropertyProvider(context, apiClient));
  }
}

/*
 * Describes a source of media-folder data for the UI: a search term and a loading state holding a
 * folder list, both exposed as StateFlows, plus a setter for the term. The companion's invoke
 * returns the default implementation bound to the given manager and coroutine scope, after
 * rejecting null for either argument.
 */
package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.utils.State;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public interface MediaFolderDataProvider {
  Companion Companion = MediaFolderDataProvider.Companion.INSTANCE;

  StateFlow<String> getSearchTerm();

  StateFlow<State<List<MediaFolderData>>> getState();

  void setSearchTerm(String p0);

  final class Companion {
    static final Companion INSTANCE = new Companion();

    private Companion() {
    }

    public final MediaFolderDataProvider invoke(AutoUploadManager autoUploadManager,
        CoroutineScope coroutineScope) {
      Intrinsics.checkNotNullParameter(autoUploadManager, "autoUploadManager");
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      return new DefaultMediaFolderDataProvider(autoUploadManager, coroutineScope);
    }
  }
}

/*
 * ViewModel that forwards its search term, its state and its setter to a MediaFolderDataProvider.
 * That provider is created on first use from the AutoUploadManager and the ViewModel's own
 * coroutine scope.
 */
package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.utils.State;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class MediaFoldersViewModel extends ViewModel implements MediaFolderDataProvider {
  private final Lazy delegateLazy;

  public static final int $stable = 8;

  public MediaFoldersViewModel(AutoUploadManager autoUploadManager) {
    super();
    Intrinsics.checkNotNullParameter(autoUploadManager, "autoUploadManager");
    // Creating the delegate on first access gives every method one shared delegate. Its coroutines
    // run in viewModelScope, which is cancelled when the ViewModel is cleared.
    delegateLazy = LazyKt.lazy(() ->
        MediaFolderDataProvider.Companion
            .invoke(
            autoUploadManager, ViewModelKt.getViewModelScope(this)));
  }

  private MediaFolderDataProvider getDelegate() {
    return (MediaFolderDataProvider)delegateLazy.getValue();
  }

  @Override
  public StateFlow<String> getSearchTerm() {
    return getDelegate().getSearchTerm();
  }

  @Override
  public StateFlow<State<List<MediaFolderData>>> getState() {
    return getDelegate().getState();
  }

  @Override
  public void setSearchTerm(String searchTerm) {
    // A null term is rejected here, before it reaches the delegate.
    Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
    getDelegate().setSearchTerm(searchTerm);
  }
}

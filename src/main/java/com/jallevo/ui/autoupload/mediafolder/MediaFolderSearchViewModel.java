/*
 * Exposes MediaFolderSearchController as an Android view model by forwarding every call to a
 * controller from the interface's companion factory. The delegate is created lazily on first use
 * with viewModelScope, so its coroutine work is tied to this view model's lifetime and is
 * cancelled when the view model is cleared. The getters return the delegate's own flows, so every
 * caller of this view model observes one shared search state.
 */
package com.jallevo.ui.autoupload.mediafolder;

import android.app.Application;

import com.jallevo.autoupload.media.MediaFolder;
import com.jallevo.utils.State;

import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import androidx.lifecycle.AndroidViewModel;

public final class MediaFolderSearchViewModel extends AndroidViewModel implements MediaFolderSearchController {
    public static final int $stable = 8;
    private final Lazy delegateLazy;

    public MediaFolderSearchViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The lambda captures this but runs only on the first getValue call, after construction
        // has finished, so the scope lookup always sees a fully built view model.
        this.delegateLazy = LazyKt.lazy(() -> delegateLazy$lambda$0(this));
    }

    private static final MediaFolderSearchController delegateLazy$lambda$0(MediaFolderSearchViewModel mediaFolderSearchViewModel) {
        Intrinsics.checkNotNullParameter(mediaFolderSearchViewModel, "this$0");
        // The delegate's scope comes from this view model instance through ViewModelKt.getViewModelScope.
        return MediaFolderSearchController.Companion_2.invoke(ViewModelKt.getViewModelScope(mediaFolderSearchViewModel));
    }

    private final MediaFolderSearchController getDelegate() {
        return (MediaFolderSearchController) this.delegateLazy.getValue();
    }

    @Override
    public StateFlow<String> getSearchTerm() {
        return getDelegate().getSearchTerm();
    }

    @Override
    public StateFlow<State<List<MediaFolder>>> getState() {
        return getDelegate().getState();
    }

    @Override
    public void setMediaFolders(List<MediaFolder> list) {
        getDelegate().setMediaFolders(list);
    }

    @Override
    public void setSearchTerm(String searchTerm) {
        // The search term is null-checked here before forwarding, while setMediaFolders passes its
        // list straight to the delegate without such a check.
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        getDelegate().setSearchTerm(searchTerm);
    }
}

/*
 * Exposes a searchable media-folder list as a view model by forwarding every
 * MediaFolderSearchController call to one delegate. The delegate is built lazily on the first call
 * to any of the four overrides, after construction has finished, and is bound to this view model's
 * coroutine scope. Callers push folders with setMediaFolders and a query with setSearchTerm, then
 * read the current term and a State-wrapped folder list through the two StateFlows.
 */
package com.jallevo.ui;

import android.app.Application;

import com.jallevo.autoupload.media.MediaFolder;
import com.jallevo.utils.State;

import java.util.List;

import androidx.lifecycle.AndroidViewModel;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;

public final class MediaFolderSearchViewModel extends AndroidViewModel implements MediaFolderSearchController {
    public static final int $stable = 8;
    /**
     * LazyKt.lazy uses Kotlin's default synchronized mode, so concurrent first calls still produce
     * a single controller.
     */
    private final Lazy delegateLazy;

    public MediaFolderSearchViewModel(Application application) {
        super(application);
        // The delegate comes from Companion_2 and is given ViewModelKt.getViewModelScope of this view model, not the
        // application.
        final class DelegateInitializer extends Lambda<MediaFolderSearchController>
                implements Function0<MediaFolderSearchController> {
            @Override
            public final MediaFolderSearchController invoke() {
                return MediaFolderSearchController.Companion_2.invoke(ViewModelKt.getViewModelScope(MediaFolderSearchViewModel.this));
            }

            public DelegateInitializer() {
                super(0);
            }
        }
        delegateLazy = LazyKt.lazy(new DelegateInitializer());
    }

    private MediaFolderSearchController getDelegate() {
        // The first call runs DelegateInitializer; later calls return the same cached instance.
        return (MediaFolderSearchController) delegateLazy.getValue();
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
    public void setMediaFolders(List<MediaFolder> mediaFolders) {
        getDelegate().setMediaFolders(mediaFolders);
    }

    @Override
    public void setSearchTerm(String term) {
        getDelegate().setSearchTerm(term);
    }
}

package com.jallevo.ui;

import android.app.Application;

import com.jallevo.autoupload.media.MediaFolder;
import com.jallevo.utils.State;

import java.util.List;

import unnamed.ah;
import unnamed.fb3;
import unnamed.ki2;
import unnamed.m93;
import unnamed.mb3;
import unnamed.qb7;
import unnamed.uc6;

/**
 * All four controller methods are forwarded to one delegate, so the search term and the folder
 * list state live there and not in this view model.
 */
public final class MediaFolderSearchViewModel extends ah implements MediaFolderSearchController {
    public static final int $stable = 8;
    private final fb3 delegateLazy;

    public MediaFolderSearchViewModel(Application application) {
        super(application);
        // The delegate comes from Companion_2 and is given qb7.a of this view model, not the
        // application.
        final class DelegateInitializer extends m93<MediaFolderSearchController>
                implements ki2<MediaFolderSearchController> {
            @Override
            public final MediaFolderSearchController invoke() {
                return MediaFolderSearchController.Companion_2.invoke(qb7.a(MediaFolderSearchViewModel.this));
            }

            public DelegateInitializer() {
                super(0);
            }
        }
        delegateLazy = mb3.a(new DelegateInitializer());
    }

    /**
     * Every override goes through delegateLazy.getValue(). A new method should use this getter
     * rather than build its own controller.
     */
    private MediaFolderSearchController getDelegate() {
        return (MediaFolderSearchController) delegateLazy.getValue();
    }

    @Override
    public uc6<String> getSearchTerm() {
        return getDelegate().getSearchTerm();
    }

    @Override
    public uc6<State<List<MediaFolder>>> getState() {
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

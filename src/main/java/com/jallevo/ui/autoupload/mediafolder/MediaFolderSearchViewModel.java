package com.jallevo.ui.autoupload.mediafolder;

import android.app.Application;

import com.jallevo.autoupload.media.MediaFolder;
import com.jallevo.utils.State;

import java.util.List;

import unnamed.g55;
import unnamed.gq4;
import unnamed.l3a;
import unnamed.sbb;
import unnamed.t35;
import unnamed.uj;

/**
 * Forwards every controller call to a single delegate controller, so this view model adds no
 * search logic of its own.
 */
public final class MediaFolderSearchViewModel extends uj implements MediaFolderSearchController {
    public static final int $stable = 8;
    private final t35 delegateLazy;

    public MediaFolderSearchViewModel(Application application) {
        super(application);
        gq4.g(application, "application");
        this.delegateLazy = g55.a(() -> delegateLazy$lambda$0(this));
    }

    private static final MediaFolderSearchController delegateLazy$lambda$0(MediaFolderSearchViewModel mediaFolderSearchViewModel) {
        gq4.g(mediaFolderSearchViewModel, "this$0");
        // The delegate's scope comes from this view model instance through sbb.a.
        return MediaFolderSearchController.Companion_2.invoke(sbb.a(mediaFolderSearchViewModel));
    }

    private final MediaFolderSearchController getDelegate() {
        return (MediaFolderSearchController) this.delegateLazy.getValue();
    }

    @Override
    public l3a<String> getSearchTerm() {
        return getDelegate().getSearchTerm();
    }

    @Override
    public l3a<State<List<MediaFolder>>> getState() {
        return getDelegate().getState();
    }

    @Override
    public void setMediaFolders(List<MediaFolder> list) {
        getDelegate().setMediaFolders(list);
    }

    @Override
    public void setSearchTerm(String str) {
        gq4.g(str, "searchTerm");
        getDelegate().setSearchTerm(str);
    }
}

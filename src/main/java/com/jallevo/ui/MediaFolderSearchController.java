package com.jallevo.ui;

import com.jallevo.autoupload.media.MediaFolder;
import com.jallevo.utils.State;

import java.util.List;

import unnamed.l03;
import unnamed.uc6;
import unnamed.vq0;

/**
 * Holds a folder list and a search term, and exposes the search result and the term as state.
 */
public interface MediaFolderSearchController {
    Companion Companion_2 = Companion.INSTANCE;

    void setMediaFolders(List<MediaFolder> mediaFolders);

    uc6<State<List<MediaFolder>>> getState();

    void setSearchTerm(String searchTerm);

    uc6<String> getSearchTerm();

    final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Every call creates a new DefaultMediaFolderSearchController bound to the given scope.
         */
        public final MediaFolderSearchController invoke(vq0 scope) {
            l03.g(scope, "scope");
            return new DefaultMediaFolderSearchController(scope);
        }
    }
}

package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.media.MediaFolder;
import com.jallevo.utils.State;

import java.util.List;

import unnamed.da1;
import unnamed.gq4;
import unnamed.l3a;

/**
 * Holds a search term and a list of folders, and exposes both together with the resulting state.
 */
public interface MediaFolderSearchController {
    public static final Companion Companion_2 = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Each call creates a new DefaultMediaFolderSearchController tied to the given scope.
         */
        public final MediaFolderSearchController invoke(da1 da1Var) {
            gq4.g(da1Var, "scope");
            return new DefaultMediaFolderSearchController(da1Var);
        }
    }

    l3a<String> getSearchTerm();

    l3a<State<List<MediaFolder>>> getState();

    void setMediaFolders(List<MediaFolder> list);

    void setSearchTerm(String str);
}

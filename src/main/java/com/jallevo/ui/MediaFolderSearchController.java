/*
 * Declares a controller that takes a list of media folders and a search term as inputs and exposes
 * the current term and a state wrapping a folder list as state flows; the companion builds the
 * default implementation from a coroutine scope.
 */
package com.jallevo.ui;

import com.jallevo.autoupload.media.MediaFolder;
import com.jallevo.utils.State;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;

public interface MediaFolderSearchController {
    Companion Companion_2 = Companion.INSTANCE;

    void setMediaFolders(List<MediaFolder> mediaFolders);

    StateFlow<State<List<MediaFolder>>> getState();

    void setSearchTerm(String searchTerm);

    StateFlow<String> getSearchTerm();

    final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * A null scope throws before the default implementation is built; each call returns a new
         * controller.
         */
        public final MediaFolderSearchController invoke(CoroutineScope scope) {
            Intrinsics.checkNotNullParameter(scope, "scope");
            return new DefaultMediaFolderSearchController(scope);
        }
    }
}

/*
 * Describes a searchable media folder list: callers push the full list of folders and a search
 * term, and observe both the current term and a State-wrapped folder list as StateFlows. The
 * companion's invoke builds the default implementation bound to a coroutine scope the caller
 * supplies.
 */
package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.media.MediaFolder;
import com.jallevo.utils.State;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public interface MediaFolderSearchController {
    public static final Companion Companion_2 = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * The scope given here is the one the default controller is constructed with; a null scope
         * fails the Kotlin parameter check before any controller is created.
         */
        public final MediaFolderSearchController invoke(CoroutineScope da1Var) {
            Intrinsics.checkNotNullParameter(da1Var, "scope");
            return new DefaultMediaFolderSearchController(da1Var);
        }
    }

    StateFlow<String> getSearchTerm();

    StateFlow<State<List<MediaFolder>>> getState();

    void setMediaFolders(List<MediaFolder> list);

    void setSearchTerm(String searchTerm);
}

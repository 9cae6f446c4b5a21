/*
 * Exposes the favourites collection id as a StateFlow that is shared in the view model's scope.
 * The value is null until the manager's flow first emits.
 */
package com.jallevo.ui.files.favourites;

import com.jallevo.file.FavouritesManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharingStarted;

public final class FavouritesCollectionViewModel extends ViewModel {
    /**
     * The companion has no members.
     */
    private static final Companion Companion = new Companion(null);
    /**
     * Five seconds, in milliseconds. Passed to SharingStarted.Companion.WhileSubscribed when the manager's id stream is shared.
     */
    private static final long StopTimeoutMillis = 5000;
    /**
     * Shared with WhileSubscribed and an initial value of null, so observers must treat null as
     * not yet known.
     */
    private final StateFlow<Long> collectionId;
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FavouritesCollectionViewModel(FavouritesManager favouritesManager) {
        Intrinsics.checkNotNullParameter(favouritesManager, "favouritesManager");
        // Upstream collection starts with the first subscriber and stops 5000 ms after the last
        // one leaves, so a brief gap such as an activity recreation keeps the manager's flow
        // running instead of restarting it.
        this.collectionId = FlowKt.stateIn(favouritesManager.observeFavouritesCollectionId(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed$default(SharingStarted.Companion, StopTimeoutMillis, 0L, 2, null), null);
    }

    public final StateFlow<Long> getCollectionId() {
        return this.collectionId;
    }
}

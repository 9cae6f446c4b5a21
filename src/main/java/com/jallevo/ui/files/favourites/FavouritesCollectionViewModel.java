package com.jallevo.ui.files.favourites;

import com.jallevo.file.FavouritesManager;

import unnamed.fu3;
import unnamed.j1h;
import unnamed.n1h;
import unnamed.n3f;
import unnamed.n56;
import unnamed.po7;
import unnamed.zle;

/**
 * Exposes the favourites collection id as a stream held for the lifetime of this view model.
 */
public final class FavouritesCollectionViewModel extends j1h {
    private static final Companion Companion = new Companion(null);
    /**
     * Five seconds, in milliseconds. Passed to zle.a.b when the manager's id stream is shared.
     */
    private static final long StopTimeoutMillis = 5000;
    private final n3f<Long> collectionId;
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(fu3 defaultConstructorMarker) {
            this();
        }
    }

    public FavouritesCollectionViewModel(FavouritesManager favouritesManager) {
        po7.h(favouritesManager, "favouritesManager");
        this.collectionId = n56.o0(favouritesManager.observeFavouritesCollectionId(), n1h.a(this), zle.a.b(zle.a_4, StopTimeoutMillis, 0L, 2, null), null);
    }

    public final n3f<Long> getCollectionId() {
        return this.collectionId;
    }
}

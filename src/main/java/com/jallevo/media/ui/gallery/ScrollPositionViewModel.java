package com.jallevo.media.ui.gallery;

import unnamed.al9;
import unnamed.kwd;
import unnamed.usf;

public final class ScrollPositionViewModel extends usf {
    public static final int $stable = 8;
    /**
     * Starts at -1, below any valid position, until a real scroll position is stored.
     */
    private final al9<Integer> scrollPosition = kwd.a(-1);

    public final al9<Integer> getScrollPosition() {
        return this.scrollPosition;
    }
}

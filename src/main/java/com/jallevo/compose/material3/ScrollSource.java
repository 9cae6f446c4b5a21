package com.jallevo.compose.material3;

/**
 * What a ScrollAwareContainer follows: a scrollable state that tells how far its content has
 * scrolled relative to the container's size. Made through rememberScrollSource (ScrollStateSource,
 * LazyListStateSource).
 */
public abstract class ScrollSource {

    ScrollSource() {
    }

    /**
     * The scrolled fraction, 0.0 (unscrolled) to 1.0 (scrolled at least maxScrollValue pixels), on
     * the side given by arrangement.
     */
    public abstract float calculateScrollFraction$material3_release(Gravity arrangement, float maxScrollValue);
}

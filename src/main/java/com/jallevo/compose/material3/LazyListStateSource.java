package com.jallevo.compose.material3;

import unnamed.ca8;
import unnamed.huc;
import unnamed.op1;
import unnamed.po7;
import unnamed.r98;
import unnamed.ya8;

final class LazyListStateSource extends ScrollSource {
    private final ya8 state;

    public LazyListStateSource(ya8 state) {
        super();
        po7.h(state, "state");
        this.state = state;
    }

    public final ya8 getState() {
        return state;
    }

    @Override
    public float calculateScrollFraction$material3_release(Gravity arrangement, float maxScrollValue) {
        po7.h(arrangement, "arrangement");
        ca8 layoutInfo = state.z();

        // With no visible items the result is 0.0, so the switch below can rely on at least one
        // item.
        if (!layoutInfo.g().isEmpty()) {
            float scroll;
            switch (arrangement) {
                case Top:
                case Start: {
                    scroll = 1.0f;
                    r98 firstVisibleItem = op1.r0(layoutInfo.g());
                    // The fraction is computed only while item 0 is the first visible item;
                    // otherwise the result is 1.0. Results at or above 0.99 snap to 1.0.
                    if (firstVisibleItem.getIndex() == 0) {
                        scroll = huc.k(state.v(), maxScrollValue) / maxScrollValue;
                    }

                    if (scroll >= 0.99f) {
                        scroll = 1.0f;
                    }
                    break;
                }
                case Bottom:
                case End: {
                    scroll = 1.0f;
                    r98 lastVisibleItem = op1.C0(layoutInfo.g());
                    // Computed only when the list's last item is visible. Example: offset 900,
                    // size 200, h() 1000, e() 0 give 100 before huc.g.
                    if (lastVisibleItem.getIndex() == layoutInfo.f() - 1) {
                        scroll = huc.g((lastVisibleItem.getOffset() + lastVisibleItem.getSize()) - (layoutInfo.h() - layoutInfo.e()), 0) / maxScrollValue;
                    }

                    if (scroll >= 0.99f) {
                        scroll = 1.0f;
                    }
                    break;
                }
                // Unreachable for the four current constants; a new Gravity value would throw
                // here.
                default: {
                    throw new IllegalArgumentException("Supported arrangement values are [Top,Bottom, Start, End] ");
                }
            }
            return scroll;
        }
        return 0.0f;
    }
}

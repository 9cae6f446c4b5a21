/*
 * Hands a selection to the floating action bar as its action context.
 */
package com.jallevo.ui.selection;

import com.jallevo.widget.FloatingSelectionActionBarView;

public final class BottomMenuControllerKt {
    static final void bind(FloatingSelectionActionBarView view, Selection<?> selection) {
        view.setActionContext(selection);
    }
}

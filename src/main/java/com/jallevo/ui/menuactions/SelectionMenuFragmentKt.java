/*
 * Runs after a file action on a selection fragment. It first disables and empties the fragment's
 * selection, if there is one. It then reports the action type and result to the fragment's holder,
 * and finally to the nearest parent that implements FileActionListener, if one is found.
 */
package com.jallevo.ui.menuactions;

import com.jallevo.ui.selection.Selection;
import com.jallevo.utils.AttachHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionMenuFragmentKt {
    public static final <T extends SelectionMenuFragment<?> & FileActionListener> void clearSelectionAfterAction(
            T fragment,
            String actionType,
            ActionResult result) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");

        Selection actionContext = fragment.getActionContext();

        if (actionContext != null) {
            actionContext.setEnabled(false);
            actionContext.clear();
        }

        fragment.getHolder().dispatch(actionType, result);
        FileActionListener listener = AttachHelper.tryAnyParentAs(fragment, FileActionListener.class);
        if (listener != null) {
            listener.onActionResult(actionType, result);
        }

    }
}

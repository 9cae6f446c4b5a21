/*
 * Adds a copy-link menu item, shown only while the cloud selection is non-empty, that records a
 * tracking event before the base class handles a tap.
 */
package com.jallevo.navigation.actions.menuactions;

import android.view.Menu;

import androidx.annotation.NonNull;

import com.jallevo.R;
import com.jallevo.ui.selection.CloudEntrySelection;
import com.jallevo.utils.TrackingUtils;

public class CopyLinkMenuAction extends SingleMenuAction {

    private static final int ACTION_ID = R.id.action_copy_link;

    private final CloudEntrySelection selection;

    public CopyLinkMenuAction(MenuAction.OnClickListener listener, @NonNull CloudEntrySelection selection) {
        super(R.menu.menu_action_copy_link, ACTION_ID, listener);
        this.selection = selection;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Re-evaluated on each prepare pass, so the item hides again once the selection is
        // cleared.
        setVisible(selection.selectionCount() > 0);

    }

    @Override
    public boolean onSelected() {
        TrackingUtils.sendAction("Copy Download Link new");
        return super.onSelected();
    }
}

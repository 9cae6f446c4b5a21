/*
 * Adds an unfavorite menu item, shown only while a non-empty selection is already
 * offline-accessible; a tap sends the same tracking label as the favorite action, then the base
 * class handles it.
 */
package com.jallevo.navigation.actions.menuactions;

import android.view.Menu;

import androidx.annotation.NonNull;

import com.jallevo.R;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.utils.TrackingUtils;

public class UnfavoriteMenuAction extends SingleMenuAction {

    private static final int ACTION_ID = R.id.action_unfavorite;

    private final OfflineAccessSelection selection;

    public UnfavoriteMenuAction(MenuAction.OnClickListener listener, OfflineAccessSelection selection) {
        super(R.menu.menu_action_unfavorite, ACTION_ID, listener);
        this.selection = selection;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // For one selection state this is the negation of FavoriteMenuAction's check whenever the
        // selection is non-empty.
        setVisible(selection.isOfflineAccessible() && selection.selectionCount() > 0);

    }

    @Override
    public boolean onSelected() {
        TrackingUtils.sendAction("Toggle Offline Access new");
        return super.onSelected();
    }
}

/*
 * Adds a favorite menu item, shown only when something is selected that is not yet
 * offline-accessible; a tap is tracked, then handled by the base class.
 */
package com.jallevo.navigation.actions.menuactions;

import android.view.Menu;

import androidx.annotation.NonNull;

import com.jallevo.R;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.utils.TrackingUtils;

public class FavoriteMenuAction extends SingleMenuAction {

    private final OfflineAccessSelection selection;

    public FavoriteMenuAction(MenuAction.OnClickListener listener, OfflineAccessSelection selection) {
        super(R.menu.menu_action_favorite, R.id.action_favorite, listener);
        this.selection = selection;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // This is the opposite of UnfavoriteMenuAction's check, so for one non-empty selection
        // state exactly one of the two items is visible.
        setVisible(!selection.isOfflineAccessible() && selection.selectionCount() > 0);
    }

    @Override
    public boolean onSelected() {
        TrackingUtils.sendAction("Toggle Offline Access new");
        return super.onSelected();
    }
}

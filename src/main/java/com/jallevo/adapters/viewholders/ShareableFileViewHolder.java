/*
 * A list row holder for a file that adds an action menu and a favourite marker to the selectable
 * row. The constructor finds the menu view, registers itself for menu clicks and calls
 * onInflateMenu. Each onBind then lets onRebindMenu adjust the menu for the bound item. Subclasses
 * change the menu by overriding those two hooks, and share clicks are reported by adapter position
 * to whatever listener was set through setShareListener.
 */
package com.jallevo.adapters.viewholders;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.viewholders.SelectablePCFileViewHolder;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.rendering.SearchableRowRenderer;
import com.jallevo.shares.ShareListener;

public class ShareableFileViewHolder extends SelectablePCFileViewHolder implements ActionMenuView.OnMenuItemClickListener, ShareableItemHolder {

    protected ShareListener shareListener;

    private ActionMenuView menuView;
    private View favouriteStateView;
    private SearchableRowRenderer rowRenderer;

    public ShareableFileViewHolder(View itemView, SearchableRowRenderer renderer) {
        super(itemView, renderer);
        rowRenderer = renderer;
        favouriteStateView = itemView.findViewById(R.id.imv_fav_indicator);

        menuView = (ActionMenuView) itemView.findViewById(R.id.menu);
        menuView.setOnMenuItemClickListener(this);

        // This runs inside the constructor, so an override runs before any subclass constructor
        // body and must not rely on subclass fields. menuView must already be assigned at this
        // point.
        onInflateMenu(new SupportMenuInflater(itemView.getContext()), menuView.getMenu());
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int position = getAdapterPosition();

        // NO_POSITION means the holder is not tied to an adapter item, for example while it is
        // being removed. In that case no position can be reported and the click is left
        // unconsumed.
        if (shareListener == null || position == RecyclerView.NO_POSITION) {
            return false;
        }

        if (menuItem.getItemId() == R.id.action_share) {
            shareListener.onShareDownloadLinkClick(position);
            return true;
        }

        return false;
    }

    @Override
    public void onBind(PCFile file) {
        super.onBind(file);
        onRebindMenu(menuView.getMenu(), file);
        rowRenderer.setFavoriteState(file.isFavourite, favouriteStateView);
    }

    protected void onInflateMenu(MenuInflater menuInflater, Menu menu) {
        menuInflater.inflate(R.menu.share_file_submenu, menu);
    }

    /**
     * Empty for files. It runs on every bind because a recycled holder may show a different item
     * each time.
     */
    protected void onRebindMenu(Menu menu, PCFile file) {

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void setSelectable(boolean selectable) {
        super.setSelectable(selectable);
        // Hides the menu while rows are selectable, so its actions are unavailable during
        // selection.
        menuView.setVisibility(selectable? View.GONE: View.VISIBLE);
    }

    @Override
    public void setShareListener(@Nullable ShareListener shareListener) {
        this.shareListener = shareListener;
    }
}

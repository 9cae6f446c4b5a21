/*
 * Row holder for trash items that adds an action menu with a restore entry to each row. The
 * constructor inflates that menu into the row's ActionMenuView and registers itself as the menu's
 * click listener. A click on the restore item is turned into the holder's current adapter position
 * and passed to the RestoreClickListener that was set.
 */
package com.jallevo.navigation.trash.adapter;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.viewholders.PCFileViewHolder;

class RestorableViewHolder extends PCFileViewHolder implements RestorableItemHolder,
        ActionMenuView.OnMenuItemClickListener {

    private RestoreClickListener restoreClickListener;

    public RestorableViewHolder(@NonNull View itemView, TrashRowRenderer renderer) {
        super(itemView,renderer);
        ActionMenuView menuView = itemView.findViewById(R.id.menu);
        menuView.setOnMenuItemClickListener(this);
        // SupportMenuInflater fills the ActionMenuView's own menu, so every row built by this
        // holder shows the restore item.
        SupportMenuInflater inflater = new SupportMenuInflater(itemView.getContext());
        inflater.inflate(R.menu.trash_restore_item_menu, menuView.getMenu());
    }

    @Override
    public void setRestoreClickListener(@Nullable RestoreClickListener restoreClickListener) {
        this.restoreClickListener = restoreClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The position can be NO_POSITION while the row is being removed or before a layout pass;
        // such clicks are ignored.
        int position = getAdapterPosition();
        if (restoreClickListener != null && position != RecyclerView.NO_POSITION &&
                item.getItemId() == R.id.action_restore_trash) {
            restoreClickListener.onRestoreClicked(position);
            return true;
        }
        // Returns false for other menu items, for a missing listener, or for an unknown position,
        // leaving the click unconsumed.
        return false;
    }
}

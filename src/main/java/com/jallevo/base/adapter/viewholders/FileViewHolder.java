/*
 * Binds a java.io.File to a file row in a RecyclerView and passes taps on the row container to
 * item listeners as adapter positions. A FileRowRenderer made from the row's context draws the
 * name, details and icon. Selection state is mirrored onto the checkable container and a selection
 * icon. The listeners are read at tap time, so they can be set or replaced after construction.
 */
package com.jallevo.base.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.navigation.rendering.FileRowRenderer;
import com.jallevo.widget.CheckableRelativeLayout;

import java.io.File;

public class FileViewHolder extends RecyclerView.ViewHolder
        implements SelectableViewHolder, BindableViewHolder<File>, ClickableItemHolder, LongClickableItemHolder {

    protected FileRowRenderer renderer;

    protected TextView filenameTextView;
    protected TextView fileDetailsView;
    protected ImageView fileIconView;
    protected CheckableRelativeLayout checkableStateView;
    protected ImageView selectionIconView;

    private boolean isSelected;
    private boolean isSelectionEnabled;
    @Nullable
    private ItemLongClickListener itemLongClickListener;
    @Nullable
    private ItemClickListener itemClickListener;

    public FileViewHolder(View itemView){
        super(itemView);

        renderer = new FileRowRenderer(itemView.getContext());

        filenameTextView = itemView.findViewById(R.id.tv_file_name);
        fileDetailsView = itemView.findViewById(R.id.tv_file_info);
        fileIconView = itemView.findViewById(R.id.imv_file_icon);
        checkableStateView = itemView.findViewById(R.id.ll_file_container);
        selectionIconView = itemView.findViewById(R.id.imv_selection_icon);

        // Taps that arrive while the holder has no adapter position are ignored, so the listener
        // never receives NO_POSITION.
        checkableStateView.setOnClickListener((v)-> {
                int adapterPosition = getAdapterPosition();
                if (itemClickListener != null
                        && adapterPosition != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(adapterPosition);
                }
        });
        checkableStateView.setOnLongClickListener((v) -> {
                int adapterPosition = getAdapterPosition();
                // Returning true consumes the long press. False, when no listener or position is
                // available, leaves it unhandled so the view's default handling can run.
                if(itemLongClickListener != null
                        && adapterPosition != RecyclerView.NO_POSITION) {
                    itemLongClickListener.onItemLongClick(adapterPosition);
                    return true;
                }
                return false;
        });
    }

    @Override
    public void onBind(File file) {
        renderer.renderTitle(filenameTextView, file);
        renderer.renderDetails(fileDetailsView, file);
        renderer.renderIcon(file, fileIconView);
    }


    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        checkableStateView.setChecked(selected);
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // selection toggles.
        selectionIconView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setSelectable(boolean isSelectionEnabled) {
        // The flag is only stored and reported back; this holder's click handling does not consult
        // it.
        this.isSelectionEnabled = isSelectionEnabled;
    }

    @Override
    public boolean isSelectable() {
        return isSelectionEnabled;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void setOnItemLongClickListener(@Nullable ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

}

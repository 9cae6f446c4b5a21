/*
 * The caller supplies the renderer, so one holder class can show PCFile rows with different
 * renderers. Views are looked up once in the constructor, and then setClickListeners wires the row
 * container. Only taps are handled at this level, and they reach the listener as adapter
 * positions.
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
import com.jallevo.model.PCFile;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.widget.CheckableRelativeLayout;

/**
 * Helper ViewHolder that handles clicks and render row using
 * supplied {@link RowRenderer}
 */
public class PCFileViewHolder extends RecyclerView.ViewHolder
        implements BindableViewHolder<PCFile>, ClickableItemHolder {

    protected TextView filenameTextView;
    protected TextView fileDetailsView;
    protected ImageView fileIconView;
    protected CheckableRelativeLayout checkableStateView;
    protected ImageView selectionIconView;

    private RowRenderer<PCFile> renderer;

    @Nullable
    private ItemClickListener itemClickListener;

    public PCFileViewHolder(View itemView, RowRenderer<PCFile> renderer){
        super(itemView);
        this.renderer = renderer;

        filenameTextView = itemView.findViewById(R.id.tv_file_name);
        fileDetailsView = itemView.findViewById(R.id.tv_file_info);
        fileIconView = itemView.findViewById(R.id.imv_file_icon);
        checkableStateView = itemView.findViewById(R.id.ll_file_container);
        selectionIconView = itemView.findViewById(R.id.imv_selection_icon);

        // Called last in the constructor so overrides can use every view field. An override runs
        // before any subclass constructor body, so it should read its own listener fields only
        // inside the event lambdas.
        setClickListeners();
    }

    @Override
    public void onBind(PCFile file) {
        renderer.renderTitle(filenameTextView, file);
        renderer.renderDetails(fileDetailsView, file);
        renderer.renderIcon(file, fileIconView);
    }

    protected void setClickListeners(){
        checkableStateView.setOnClickListener((v) -> {
                // Taps without an adapter position are dropped, so the listener never sees
                // NO_POSITION.
                int adapterPosition = getAdapterPosition();
                if (itemClickListener != null
                        && adapterPosition != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(adapterPosition);
                }
        });
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ImageView getFileIconView() {
        return fileIconView;
    }
}

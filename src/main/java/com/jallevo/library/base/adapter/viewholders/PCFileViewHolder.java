/*
 * Holds the views of one row showing a PCFile, fills them through PCFileRowRenderer on bind, and
 * reports taps on the row container to an ItemClickListener as adapter positions. Listeners are
 * installed by the overridable setClickListeners, called at the end of the constructor, which is
 * the hook subclasses extend to add more handlers.
 */
package com.jallevo.library.base.adapter.viewholders;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.library.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.navigation.rendering.PCFileRowRenderer;
import com.jallevo.library.widget.CheckableLinearLayout;

public class PCFileViewHolder extends RecyclerView.ViewHolder implements BindableViewHolder<PCFile>,
        ClickableItemHolder {

    private PCFileRowRenderer renderer;

    protected TextView filenameTextView;

    protected TextView fileDetailsView;

    protected ImageView fileIconView;

    protected CheckableLinearLayout checkableStateView;

    protected ImageView selectionIconView;

    private ItemClickListener itemClickListener;

    public PCFileViewHolder(View itemView, PCFileRowRenderer renderer) {
        super(itemView);
        this.renderer = renderer;
        filenameTextView = (TextView) itemView.findViewById(R.id.tv_file_name);
        fileDetailsView = (TextView) itemView.findViewById(R.id.tv_file_info);
        fileIconView = (ImageView) itemView.findViewById(R.id.imv_file_icon);
        checkableStateView = (CheckableLinearLayout) itemView.findViewById(R.id.ll_file_container);
        selectionIconView = (ImageView) itemView.findViewById(R.id.imv_selection_icon);


        // Must stay after the lookups because overrides attach handlers to these views; an
        // override runs before the subclass constructor body, so it should use only fields
        // assigned here.
        setClickListeners();
    }

    @Override
    public void onBind(PCFile item) {
        renderer.renderTitle(filenameTextView, item);
        renderer.renderDetails(fileDetailsView, item);
        renderer.renderIcon(item, fileIconView);
    }

    protected void setClickListeners(){
        checkableStateView.setOnClickListener(itemView1 -> {
            int position = getAdapterPosition();
            // Taps with no listener or with NO_POSITION, as during removal, are ignored.
            if(itemClickListener != null && position != RecyclerView.NO_POSITION){
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    public ImageView getFileIconView() {
        return fileIconView;
    }
}

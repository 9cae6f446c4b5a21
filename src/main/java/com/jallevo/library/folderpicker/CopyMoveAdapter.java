/*
 * Lists PCFile rows for a copy or move destination picker, with row selection switched off. Each
 * holder gets the one shared row renderer and is attached to a single click handler, which
 * forwards clicks to whatever listener is set later. Binding and recycling both cancel any pending
 * icon request on the holder's icon view before it shows another file.
 */
package com.jallevo.library.folderpicker;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallevo.library.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.selection.SelectableViewHolderAdapter;
import com.jallevo.library.base.adapter.viewholders.SelectablePCFileViewHolder;
import com.jallevo.database.DBHelper;
import com.jallevo.library.model.PCFile;
import com.jallevo.navigation.adapter.SelectableHolderClickHandler;
import com.jallevo.library.navigation.rendering.PCFileRowRenderer;
import com.jallevo.library.utils.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CopyMoveAdapter extends SelectableViewHolderAdapter<PCFile, String, SelectablePCFileViewHolder> implements ClickableItemHolder {

    private ImageLoader imageLoader;
    private PCFileRowRenderer renderer;
    private SelectableHolderClickHandler selectableHolderClickHandler;

    public CopyMoveAdapter(@NonNull List<PCFile> dataSet, ImageLoader imageLoader) {
        super(dataSet);
        this.imageLoader=imageLoader;
        // The renderer is built once and shared by every holder made in onCreateViewHolder; it is
        // given the DBHelper singleton along with the image loader.
        renderer=new PCFileRowRenderer(imageLoader, DBHelper.getInstance());
        selectableHolderClickHandler = new SelectableHolderClickHandler(this);
    }

    public CopyMoveAdapter(ImageLoader imageLoader) {
        this(new ArrayList<PCFile>(), imageLoader);
    }

    /**
     * Ignores the argument and always passes false upward, so selection cannot be turned on for
     * this adapter.
     */
    @Override
    public void setSelectionEnabled(boolean selectionEnabled) {
        super.setSelectionEnabled(false);
    }

    /**
     * Empty body, so calls to mark a row selected or unselected have no effect here.
     */
    @Override
    public void setSelected(int position, boolean selected) {

    }

    @Override
    @NonNull
    public SelectablePCFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View view=inflater.inflate(R.layout.item_file, parent, false);
        SelectablePCFileViewHolder holder= new SelectablePCFileViewHolder(view, renderer);
        selectableHolderClickHandler.attach(holder);
        return holder;
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        selectableHolderClickHandler.setItemClickListener(listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectablePCFileViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Cancels any request still tied to this icon view before binding, so a load started for
        // the row this view showed earlier does not land on the new item.
        imageLoader.cancelRequest(holder.getFileIconView());
        holder.onBind(getItem(position));
    }

    @Override
    public void onViewRecycled(SelectablePCFileViewHolder holder) {
        super.onViewRecycled(holder);
        imageLoader.cancelRequest(holder.getFileIconView());
    }

    @NonNull
    @Override
    public String getTypedItemId(int position) {
        // The PCFile id string is the typed key for each row.
        return getItem(position).id;
    }
}

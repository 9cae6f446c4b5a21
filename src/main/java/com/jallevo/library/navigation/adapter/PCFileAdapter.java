/*
 * RecyclerView adapter that lists PCFile rows with selection support. Each file's string id serves
 * as the selection key. Holders are created with one shared row renderer and registered with one
 * click handler, which also forwards item clicks to the listener. Icon image loads are cancelled
 * whenever a holder is rebound, recycled or detached, so a late image cannot land on a row that
 * now shows another file.
 */
package com.jallevo.library.navigation.adapter;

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
import com.jallevo.library.navigation.rendering.PCFileRowRenderer;
import com.jallevo.library.utils.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class PCFileAdapter extends SelectableViewHolderAdapter<PCFile, String, SelectablePCFileViewHolder> implements ClickableItemHolder {

    private PCFileRowRenderer renderer;
    /**
     * Starts with every option allowed; setSelectionOptions rewrites this same set in place.
     */
    private Set<SelectionOptions> selectionOptions;
    protected SelectableHolderClickHandler selectableHolderClickHandler;
    private ImageLoader imageLoader;

    public PCFileAdapter(@NonNull List<PCFile> dataSet, ImageLoader imageLoader, DBHelper database) {
        super(dataSet);
        renderer = new PCFileRowRenderer(imageLoader, database);
        selectionOptions = EnumSet.allOf(SelectionOptions.class);
        // One handler per adapter; every holder made in onCreateViewHolder is attached to it, so a
        // listener set later reaches all rows.
        selectableHolderClickHandler = new SelectableHolderClickHandler(this);
        this.imageLoader = imageLoader;
    }

    public PCFileAdapter(ImageLoader imageLoader) {
        this(new ArrayList<>(), imageLoader, DBHelper.getInstance());
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        selectableHolderClickHandler.setItemClickListener(listener);
    }

    public void setSelectionOptions(EnumSet<SelectionOptions> options) {
        // Clearing before adding makes this a full replacement, not a merge; an empty argument
        // leaves no option allowed.
        this.selectionOptions.clear();
        this.selectionOptions.addAll(options);
    }

    @Override
    public void onViewDetachedFromWindow(SelectablePCFileViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels only this holder's pending load; other visible rows keep loading their icons.
        imageLoader.cancelRequest(holder.getFileIconView());
    }

    @NonNull
    @Override
    public String getTypedItemId(int position) {
        // The file's id becomes the typed key that the selection base class works with.
        return getItem(position).id;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @NonNull
    @Override
    public SelectablePCFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_file, parent, false);
        SelectablePCFileViewHolder holder = new SelectablePCFileViewHolder(itemView, renderer);
        // Attaching here, once per holder, wires clicks without repeating it on every bind.
        selectableHolderClickHandler.attach(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectablePCFileViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Cancelling before onBind stops an icon requested for this holder's previous file from
        // landing on the new one.
        imageLoader.cancelRequest(holder.getFileIconView());
        holder.onBind(getItem(position));
    }

    @Override
    public void onViewRecycled(SelectablePCFileViewHolder holder) {
        super.onViewRecycled(holder);
        imageLoader.cancelRequest(holder.getFileIconView());
    }

    public enum SelectionOptions {
        ALLOW_FOLDER,ALLOW_FILE
    }
}

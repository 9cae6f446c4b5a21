/*
 * Shows PCFile rows in a selectable RecyclerView list, drawing each row through an injected
 * RowRenderer and loading icons through an ImageLoader. The renderer doubles as the image-request
 * tag, so pause, resume and cancel act on all requests tagged with that renderer. Row clicks go
 * through a SelectableHolderClickHandler wired to each holder when it is created, and pending icon
 * loads are cancelled whenever a holder is rebound or recycled.
 */
package com.jallevo.navigation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ImageAdapter;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.selection.SelectableViewHolderAdapter;
import com.jallevo.base.adapter.viewholders.SelectablePCFileViewHolder;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.library.utils.imageloading.ImageLoader;

import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;

public class PCFileAdapter extends SelectableViewHolderAdapter<PCFile, String, SelectablePCFileViewHolder> implements ClickableItemHolder, ImageAdapter {

    private RowRenderer<PCFile> renderer;

    protected SelectableHolderClickHandler selectableHolderClickHandler;

    private ImageLoader imageLoader;

    private Set<SelectionOptions> selectionOptions;

    @Override
    public void pauseImageLoading() {
        imageLoader.pauseTag(renderer);
    }

    @Override
    public void resumeImageLoading() {
        imageLoader.resumeTag(renderer);
    }

    @Override
    public void cancelImageLoading() {
        imageLoader.cancelTag(renderer);
    }

    @Override
    public Object getTag() {
        return renderer;
    }

    @Inject
    public PCFileAdapter(ImageLoader imageLoader, RowRenderer<PCFile> renderer) {
        // Rows match by id, but contents never compare equal, so every matched row is rebound on
        // each list update.
        super(new DiffUtil.ItemCallback<PCFile>() {
            @Override
            public boolean areItemsTheSame(PCFile old, PCFile update) {
                return old.id().equals(update.id());
            }

            @Override
            public boolean areContentsTheSame(PCFile old, PCFile update) {
                return false;
            }
        });
        this.renderer = renderer;
        // Starts with every option allowed; setSelectionOptions later overwrites this same set in
        // place.
        this.selectionOptions = EnumSet.allOf(SelectionOptions.class);
        this.selectableHolderClickHandler = new SelectableHolderClickHandler(this);
        this.imageLoader = imageLoader;
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener itemClickListener) {
        selectableHolderClickHandler.setItemClickListener(itemClickListener);
    }

    public void setSelectionOptions(EnumSet<SelectionOptions> options) {
        selectionOptions.clear();
        // Clear then addAll replaces the contents in place; a null argument makes addAll throw
        // after the set has already been emptied.
        selectionOptions.addAll(options);
    }

    @Override
    @NonNull
    public String getTypedItemId(PCFile item) {
        PCFile file = item;
        return file.id;
    }

    @Override
    @NonNull
    public SelectablePCFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        SelectablePCFileViewHolder fileViewHolder = new SelectablePCFileViewHolder(view, renderer);
        // Attaching once at creation lets recycled holders keep their click wiring across rebinds.
        selectableHolderClickHandler.attach(fileViewHolder);
        return fileViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectablePCFileViewHolder holder, final int position) {
        // Cancelling first keeps an icon load started for the row's previous item from landing on
        // the new one.
        imageLoader.cancelRequest(holder.getFileIconView());
        holder.onBind(getItem(position));
    }

    @Override
    public void onViewRecycled(@NonNull SelectablePCFileViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancelling here as well stops the icon load of a row that has scrolled off.
        imageLoader.cancelRequest(holder.getFileIconView());
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public enum SelectionOptions {
        ALLOW_FOLDER,
        ALLOW_FILE
    }
}

/*
 * Displays one CloudEntry per row in a RecyclerView list. The constructor looks up the row's
 * title, details, icon, thumbnail and selection-indicator views once, and onBind hands each of
 * them to the RowRenderer, which decides what they show. Clicks on the whole row are wrapped by
 * OnClickListeners.debounce and passed on as the current adapter position to whichever
 * ItemClickListener was set last.
 */
package com.jallevo.base.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.file.CloudEntry;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.widget.OnClickListeners;

public class CloudEntryViewHolder<T extends CloudEntry> extends RecyclerView.ViewHolder
        implements BindableViewHolder<T>, ClickableItemHolder {

    private TextView filenameTextView;
    private TextView fileDetailsView;
    private ImageView fileIconView;
    private ImageView fileThumbView;
    /**
     * Public so that subclasses and callers can toggle the indicator; this class only looks it up.
     */
    public ImageView selectionIconView;

    private ItemClickListener itemClickListener;
    private RowRenderer<T> renderer;

    public CloudEntryViewHolder(View itemView, RowRenderer<T> renderer) {
        super(itemView);
        this.renderer = renderer;
        this.filenameTextView = itemView.findViewById(R.id.filename);
        this.fileDetailsView = itemView.findViewById(R.id.details);
        this.fileIconView = itemView.findViewById(R.id.fileIcon);
        this.fileThumbView = itemView.findViewById(R.id.fileThumbnail);
        this.selectionIconView = itemView.findViewById(R.id.selectionIndicator);
        // Because the constructor calls this, a subclass override runs before that subclass's own
        // fields are set. The handlers read listener fields only when a click happens.
        setClickListeners();
    }

    public ImageView getFileThumbView() {
        return fileThumbView;
    }

    public void setClickListeners() {
        itemView.setOnClickListener(OnClickListeners.debounce(v -> {
            // getBindingAdapterPosition gives NO_POSITION while the holder is unbound or being
            // removed, so clicks in that state are dropped, as are clicks made before a listener
            // is set.
            final int position = getBindingAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(position);
            }
        }));
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }


    @Override
    public void onBind(T cloudEntry) {
        renderer.renderTitle(filenameTextView, cloudEntry);
        renderer.renderDetails(fileDetailsView, cloudEntry);
        renderer.renderIcon(cloudEntry, fileIconView);
        renderer.renderThumb(cloudEntry, fileThumbView);
    }
}

/*
 * Base RecyclerView holder for one cloud-entry row or cell. The constructor inflates the given
 * layout and looks up eight child views that every such layout must contain, and subclasses and
 * binding code reach them through the getters. It also serves as an ImageLoader callback and hides
 * the file icon when onLoaded is called.
 */
package com.jallevo.navigation.files;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.files.R;
import com.jallevo.utils.imageloading.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileViewHolder extends RecyclerView.ViewHolder implements ImageLoader.Callback {
    public static final int $stable = 8;
    private final ImageView fileIconView;
    private final TextView fileDetailsView;
    private final ImageView fileThumbnailView;
    private final TextView filenameView;
    private final ImageView itemSelectionIndicator;
    private final View menuOverflowView;
    private final OfflineAccessIndicatorView offlineAccessView;
    private final ImageView sharedIndicator;

    public FileViewHolder(int layoutResourceId, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent only
        // supplies layout parameters and may be null, as the subclasses' default-argument
        // constructors pass.
        super(inflater.inflate(layoutResourceId, parent, false));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each lookup is checked and cast in turn, so a layout missing any of these ids fails here
        // at construction, and a view of another type fails the cast with ClassCastException.
        View selectionIndicatorView = this.itemView.findViewById(R.id.selectionIndicator);
        Intrinsics.checkNotNullExpressionValue(selectionIndicatorView, "findViewById(...)");
        this.itemSelectionIndicator = (ImageView) selectionIndicatorView;
        View iconView = this.itemView.findViewById(R.id.fileIcon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.fileIconView = (ImageView) iconView;
        View thumbnailView = this.itemView.findViewById(R.id.fileThumbnail);
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "findViewById(...)");
        this.fileThumbnailView = (ImageView) thumbnailView;
        View nameView = this.itemView.findViewById(R.id.filename);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.filenameView = (TextView) nameView;
        View detailsView = this.itemView.findViewById(R.id.details);
        Intrinsics.checkNotNullExpressionValue(detailsView, "findViewById(...)");
        this.fileDetailsView = (TextView) detailsView;
        View offlineView = this.itemView.findViewById(R.id.offlineAccessView);
        Intrinsics.checkNotNullExpressionValue(offlineView, "findViewById(...)");
        this.offlineAccessView = (OfflineAccessIndicatorView) offlineView;
        // Kept as a plain View, so the options element may be any view type in the layout.
        View optionsView = this.itemView.findViewById(R.id.options);
        Intrinsics.checkNotNullExpressionValue(optionsView, "findViewById(...)");
        this.menuOverflowView = optionsView;
        View sharedView = this.itemView.findViewById(R.id.sharedIndicator);
        Intrinsics.checkNotNullExpressionValue(sharedView, "findViewById(...)");
        this.sharedIndicator = (ImageView) sharedView;
    }

    public final TextView getFileDetailsView() {
        return this.fileDetailsView;
    }

    public final ImageView getFileIconView() {
        return this.fileIconView;
    }

    public final ImageView getFileThumbnailView() {
        return this.fileThumbnailView;
    }

    public final TextView getFilenameView() {
        return this.filenameView;
    }

    public final ImageView getItemSelectionIndicator() {
        return this.itemSelectionIndicator;
    }

    public final View getMenuOverflowView() {
        return this.menuOverflowView;
    }

    public final OfflineAccessIndicatorView getOfflineAccessView() {
        return this.offlineAccessView;
    }

    public final ImageView getSharedIndicator() {
        return this.sharedIndicator;
    }

    @Override
    public void onLoaded() {
        // INVISIBLE rather than GONE, so the icon keeps its space and neighbouring views do not
        // shift when the load finishes.
        this.fileIconView.setVisibility(View.INVISIBLE);
    }
}

/*
 * A base RecyclerView holder for one cloud entry, with each subclass supplying the layout to
 * inflate. The constructor inflates that layout and resolves eight child views once, so binding
 * code reads them through getters instead of searching the view tree. As an ImageLoader callback,
 * it hides the icon view when a load reports completion.
 */
package com.jallevo.ui.files.files;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.images.ImageLoader;
import com.jallevo.ui.files.R;
import com.jallevo.utils.ViewUtils;
import com.jallevo.widget.OfflineAccessIndicatorView;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileViewHolder extends RecyclerView.ViewHolder implements ImageLoader.Callback {
    private final TextView filenameView;
    private final TextView fileDetailsView;
    private final ImageView fileIconView;
    private final ImageView fileThumbnailView;
    private final ImageView itemSelectionIndicator;
    private final OfflineAccessIndicatorView offlineAccessView;
    private final ImageView favouriteIndicatorView;
    private final View menuOverflowView;

    /**
     * The layout must contain every id looked up below, or construction fails immediately rather
     * than later during binding. Parent is used only for layout params and the view is not
     * attached; for example, GridFileViewHolder passes item_cloud_entry_grid here.
     */
    public FileViewHolder(@LayoutRes int layoutResource, @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        super(inflater.inflate(layoutResource, parent, false));
        View findViewById = itemView.findViewById(R.id.selectionIndicator);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.itemSelectionIndicator = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.fileIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.fileIconView = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.fileThumbnail);
        ImageView thumbnailView = (ImageView) findViewById3;
        // Checked before clipping, because clipToRoundedRectangle is given the view together with
        // the rhythm_space_single dimension.
        Intrinsics.checkNotNull(thumbnailView);
        ViewUtils.clipToRoundedRectangle(thumbnailView, R.dimen.rhythm_space_single);
        this.fileThumbnailView = thumbnailView;
        View findViewById4 = itemView.findViewById(R.id.filename);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.filenameView = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.details);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.fileDetailsView = (TextView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.offlineAccessView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.offlineAccessView = (OfflineAccessIndicatorView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.favouriteIndicatorView);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.favouriteIndicatorView = (ImageView) findViewById7;
        // Kept as a plain View, so the layout may use any view type for the options control.
        View findViewById8 = itemView.findViewById(R.id.options);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.menuOverflowView = findViewById8;
    }

    public final ImageView getFavouriteIndicatorView() {
        return this.favouriteIndicatorView;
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

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so surrounding views keep their
     * positions; the thumbnail view is not touched here, and subclasses may override this.
     */
    @Override // com.jallevo.images.ImageLoader.Callback
    public void onLoaded() {
        this.fileIconView.setVisibility(View.INVISIBLE);
    }

    public static final int $stable = 8;
}

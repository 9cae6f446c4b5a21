/*
 * View-based fallback slide: it inflates item_preview_general, shows the entry's name and file
 * icon, and asks for the controls to toggle when the page is tapped. Its view type is fixed at 3,
 * the value FileNavigationPreviewSlidesAdapter returns for entries that no other page handles. The
 * singleton Factory builds holders only for that type.
 */
package com.jallevo.ui.files.preview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.file.CloudEntry;
import com.jallevo.ui.ViewHolderFactory;
import com.jallevo.ui.files.R;
import com.jallevo.utils.FileIconLoaderKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class GeneralPreviewViewHolder extends PreviewViewHolder {

    /**
     * Must match the fallback in FileNavigationPreviewSlidesAdapter and the check in
     * Factory.invoke; changing it in one place alone makes Factory reject the adapter's requests.
     */
    public static final int ViewType = 3;

    public static final Companion Companion = new Companion(null);

    private final ImageView imageView;
    private final TextView textView;

    public GeneralPreviewViewHolder(final ViewGroup parent) {
        super(parent, R.layout.item_preview_general);
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both views are looked up once. The null checks throw at construction if the layout lacks
        // R.id.image or R.id.name.
        View findViewById = itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.textView = (TextView) findViewById2;
        // The whole page is the tap target, and the toggle request goes through
        // PreviewViewHolder's companion with this holder as its argument.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                PreviewViewHolder.Companion.requestControlsVisibilityToggle(GeneralPreviewViewHolder.this);
            }
        });
    }


    public final ImageView getImageView$files_release() {
        return this.imageView;
    }


    public final TextView getTextView$files_release() {
        return this.textView;
    }

    @Override
    public void onBind(CloudEntry currentEntry, CloudEntry other, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        this.textView.setText(currentEntry != null ? currentEntry.getName() : null);
        FileIconLoaderKt.displayFileIcon(this.imageView, currentEntry);
    }

    public static final class Factory implements ViewHolderFactory<GeneralPreviewViewHolder> {

        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        @Override
        public GeneralPreviewViewHolder invoke(ViewGroup parent, int viewType, LifecycleOwner lifecycleOwner) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            // Rejects any other view type with IllegalArgumentException, so a factory mismatch
            // fails at once rather than showing the wrong page.
            if (viewType != ViewType) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return new GeneralPreviewViewHolder(parent);
        }


        public static final int $stable = 0;
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }


    public static final int $stable = 8;
}

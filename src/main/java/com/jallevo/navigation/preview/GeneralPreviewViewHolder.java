/*
 * Fallback preview slide that shows an entry's name and file icon, used for view type 3. The
 * singleton Factory builds holders only for that type. A click anywhere on the slide asks
 * PreviewViewHolder to toggle the preview controls. onBind refreshes both views from the first
 * entry and sets a null name when the entry is null.
 */
package com.jallevo.navigation.preview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.file.CloudEntry;
import com.jallevo.utils.FileIconLoaderKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class GeneralPreviewViewHolder extends PreviewViewHolder {
    /**
     * Must match the type 3 that the slides adapter assigns to encrypted and unsupported entries.
     * Factory rejects any other value.
     */
    public static final int ViewType = 3;
    public static final Companion Companion = new Companion(null);
    private final ImageView imageView;
    private final TextView textView;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class Factory implements ViewHolderFactory<GeneralPreviewViewHolder> {
        public static final int $stable = 0;
        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        @Override
        public GeneralPreviewViewHolder invoke(ViewGroup parent, int viewType, LifecycleOwner lifecycleOwner) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            // Any view type other than 3 throws, so this factory should only be registered under
            // key 3 in a composite factory.
            if (!(viewType == 3)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            return new GeneralPreviewViewHolder(parent);
        }
    }

    public GeneralPreviewViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_preview_general);
        Intrinsics.checkNotNullParameter(parent, "parent");
        View image = this.itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(image, "findViewById(...)");
        this.imageView = (ImageView) image;
        View name = this.itemView.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(name, "findViewById(...)");
        this.textView = (TextView) name;
        // The whole item view takes the click, not just the image or the name.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GeneralPreviewViewHolder._init_$lambda$0(GeneralPreviewViewHolder.this, view);
            }
        });
    }

    private static void _init_$lambda$0(GeneralPreviewViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        PreviewViewHolder.Companion.requestControlsVisibilityToggle(holder);
    }

    public final ImageView getImageView$pcloud_ui_release() {
        return this.imageView;
    }

    public final TextView getTextView$pcloud_ui_release() {
        return this.textView;
    }

    @Override
    public void onBind(CloudEntry entry, CloudEntry otherEntry) {
        // Only the first entry is used. The second argument is ignored here.
        this.textView.setText(entry != null ? entry.getName() : null);
        FileIconLoaderKt.displayFileIcon(this.imageView, entry);
    }
}

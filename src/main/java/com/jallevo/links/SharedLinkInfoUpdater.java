/*
 * Shows a shared link's name and icon in the action sheet header. A null link changes nothing, so
 * the last shown values stay. The container view supplies only the context used to load file
 * icons.
 */
package com.jallevo.links;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.links.model.SharedLink;
import com.jallevo.utils.FileIcons;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SharedLinkInfoUpdater extends Lambda implements Function1 {
    final View containerView;
    final ImageView fileIconView;
    final TextView fileNameView;

    public SharedLinkInfoUpdater(TextView fileNameView, ImageView fileIconView, View view) {
        super(1);
        this.fileNameView = fileNameView;
        this.fileIconView = fileIconView;
        this.containerView = view;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SharedLink) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SharedLink sharedLink) {
        if (sharedLink != null) {
            TextView textView = this.fileNameView;
            ImageView imageView = this.fileIconView;
            View view = this.containerView;
            // The name is set before the switch, so it updates for every non-null link, including
            // types the switch ignores.
            textView.setText(sharedLink.getMetadata().getName());
            // FILE and FOLDER take the icon from the link's metadata icon id. Any type not listed
            // leaves the previous icon in place.
            switch (sharedLink.getType()) {
                case FILE:
                case FOLDER: {
                    Context context = view.getContext();
                    imageView.setImageDrawable(FileIcons.getIconDrawable(context, sharedLink.getMetadata().getIconId()));
                    break;
                }
                case TREE:
                case COLLECTION:
                    // Links to several entries get a generic icon.
                    imageView.setImageResource(R.drawable.ic_files_multiple);
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Picks the menu icon for a shared link. FILE and FOLDER links use the icon for their metadata's
 * icon id, while TREE and COLLECTION links share one multi-file drawable.
 */
package com.jallevo.ui.links;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jallevo.links.model.SharedLink;
import com.jallevo.utils.FileIcons;

import kotlin.NoWhenBranchMatchedException;

import androidx.core.content.ContextCompat;

public final class SharedLinksActionControllerFragmentKt {
    static final Drawable resolveShareLinkMenuIcon(Context $this$resolveShareLinkMenuIcon, SharedLink shareLink) {
        switch(shareLink.getType()) {
            case FILE:
            case FOLDER:
                return FileIcons.getIconDrawable($this$resolveShareLinkMenuIcon, shareLink.getMetadata().getIconId());
            case TREE:
            case COLLECTION:
                return ContextCompat.getDrawable($this$resolveShareLinkMenuIcon, R.drawable.ic_files_multiple);
            default:
                // Thrown for any type outside these four, so a new link type fails here until it
                // gets a case.
                throw new NoWhenBranchMatchedException();
        }
    }
}

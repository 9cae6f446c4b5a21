/*
 * Fills an ErrorLayout with the missing-link state, a trash icon and the lbl_missing_link text. It
 * registers for error code ERROR_INVALID_LINK (321) by handing that code to its base class.
 */
package com.jallevo.ui.links.details;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.ui.links.R;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidLinkErrorDisplayView extends ErrorLayoutDisplayView implements LinksErrorDisplayView {
    public static final int $stable = 8;

    public InvalidLinkErrorDisplayView(ErrorLayout errorLayout) {
        super(errorLayout, Integer.valueOf(LinksErrorDisplayView.ERROR_INVALID_LINK));
        // Java requires the super call first, so this null check runs only after the base
        // constructor has already received errorLayout.
        Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
    }

    @Override
    public void displayError(ErrorLayout errorLayout, int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(errorLayout, "layout");
        Intrinsics.checkNotNullParameter(args, "args");
        errorLayout.setErrorDrawable(R.drawable.ic_trash_empty);
        // A null tint list clears any tint, so the icon keeps its own colors.
        errorLayout.setErrorDrawableTintList(null);
        errorLayout.setErrorText(R.string.lbl_missing_link);
    }
}

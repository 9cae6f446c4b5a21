/*
 * Fills an ErrorLayout with a missing-photo graphic and message. A go-back button is offered only
 * when an action was supplied. Otherwise the button text and click listener are both set to null.
 */
package com.jallevo.photos.ui.gallery;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jallevo.R;
import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

public class MissingPhotoDisplayView extends ErrorLayoutDisplayView {

    private Runnable action;

    public MissingPhotoDisplayView(@NonNull ErrorLayout errorLayout) {
        this(errorLayout, null);
    }

    public MissingPhotoDisplayView(@NonNull ErrorLayout errorLayout, @Nullable Runnable action) {
        super(errorLayout, 123);
        this.action = action;
    }

    @Override
    public void displayError(ErrorLayout errorLayout, int errorCode, @NonNull Map<String, ?> errorDetails) {
        errorLayout.setErrorDrawable(R.drawable.missing_photo_graphic);
        errorLayout.setErrorText(R.string.photo_is_missing);
        // The text and listener are rewritten on every display, so button values left by an
        // earlier display on the same layout are replaced.
        errorLayout.setActionButtonText(this.action != null
                ? errorLayout.getResources().getText(R.string.action_go_back) : null);
        View.OnClickListener clickListener = action != null
                ? v -> action.run() : null;
        errorLayout.setActionButtonClickListener(clickListener);
    }
}

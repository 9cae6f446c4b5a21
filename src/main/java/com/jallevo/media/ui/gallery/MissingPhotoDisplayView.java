/*
 * Error display for a missing photo that shows a fixed graphic and message, plus a go-back button
 * only when a Runnable was supplied.
 */
package com.jallevo.media.ui.gallery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
        // A null action means no button is shown.
        super(errorLayout, 123);
        this.action = action;
    }

    @Override
    public void displayError(ErrorLayout errorLayout, int errorReason, @NonNull Map<String, ?> errorDetails) {
        errorLayout.setErrorDrawable(R.drawable.missing_photo_graphic);
        errorLayout.setErrorText(R.string.photo_is_missing);
        CharSequence actionText = this.action != null ? errorLayout.getResources().getText(R.string.action_go_back) : null;
        errorLayout.setActionButtonText(actionText);
        errorLayout.setActionButtonClickListener(this.action != null ? v -> action.run() : null);
    }
}

/*
 * Composite view that switches between a loading state and a deletion-success state, built from an
 * inflated layout with a text, an image and a progress spinner. showLoadingState changes views at
 * once with no animation. showDeletionSuccessState sets the message, fades the spinner out and
 * fades the image and text in, each fade using the platform's short animation time.
 */
package com.jallevo.autoupload.uploadedfilesidentification.layouts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.R;

public class FilesDeletedLayout extends FrameLayout {
    private int animationDuration;
    private TextView textView;
    private ImageView imageView;
    private ProgressBar progressBar;

    public FilesDeletedLayout(final Context context) {
        this(context, null);
    }

    public FilesDeletedLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilesDeletedLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.au_files_deleted_layout, this, true);

        textView = (TextView) findViewById(R.id.textView);
        imageView = (ImageView) findViewById(R.id.imageView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Read once here and shared by both fade helpers.
        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    private void fadeIn(final View view) {
        // Alpha is reset to 0 before the view is made visible, so the fade always starts fully
        // transparent instead of from whatever alpha the view had before.
        view.setAlpha(0f);
        view.setVisibility(VISIBLE);

        view.animate()
                .alpha(1f)
                .setDuration(animationDuration);
    }

    private void fadeOut(final View view) {
        view.animate()
                .alpha(0f)
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        // Visibility changes only when the fade ends, so the spinner stays drawn
                        // while it fades; INVISIBLE keeps its space in the layout.
                        view.setVisibility(INVISIBLE);
                    }
                });
    }

    /**
     * Shows a success message with the number of deleted files.
     */
    public void showDeletionSuccessState(final int numberOfFiles) {
        // Only a count of exactly 1 uses the singular string, which takes no number; every other
        // count, 0 included, is formatted into the plural string.
        if (numberOfFiles == 1) {
            textView.setText(getResources().getString(R.string.auto_delete_success_single));
        } else {
            textView.setText(getResources().getString(R.string.auto_delete_success_multiple, numberOfFiles));
        }
        fadeOut(progressBar);
        fadeIn(imageView);
        fadeIn(textView);
    }

    /**
     * Shows a loading spinner to indicate some processing.
     */
    public void showLoadingState() {
        progressBar.setVisibility(VISIBLE);
        // Alpha must be restored because an earlier fadeOut leaves the spinner at 0, and making it
        // visible alone would keep it transparent.
        progressBar.setAlpha(1f);

        imageView.setVisibility(INVISIBLE);
        textView.setVisibility(INVISIBLE);
    }
}

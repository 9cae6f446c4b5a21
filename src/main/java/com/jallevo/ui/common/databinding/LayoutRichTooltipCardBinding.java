/*
 * Binds the layout_rich_tooltip_card layout: a ConstraintLayout root with a close icon, a title
 * and support text as VectorTextView, primary and secondary MaterialButtons, and four Space views.
 * inflate builds the card, attaches it to a parent only on request and passes it to bind. bind
 * finds all nine children by id, one after another, and throws on the first one missing, so every
 * listed view is required in the layout.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jallevo.ui.common.R;
import com.skydoves.balloon.vectortext.VectorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRichTooltipCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * endSpace, startSpace and the two support-text spaces are looked up like the other views, so
     * removing any of them from the layout makes bind throw.
     */
    @NonNull
    public final Space endSpace;

    @NonNull
    public final MaterialButton primaryActionButton;

    @NonNull
    public final MaterialButton secondaryActionButton;

    @NonNull
    public final Space startSpace;

    /**
     * A VectorTextView from the balloon library, as is title; the layout must use that class for
     * these ids or the typed assignment fails.
     */
    @NonNull
    public final VectorTextView supportText;

    @NonNull
    public final Space supportTextEndSpace;

    @NonNull
    public final Space supportTextStartSpace;

    @NonNull
    public final VectorTextView title;

    private LayoutRichTooltipCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull Space endSpace,
            @NonNull MaterialButton primaryActionButton,
            @NonNull MaterialButton secondaryActionButton, @NonNull Space startSpace,
            @NonNull VectorTextView supportText, @NonNull Space supportTextEndSpace,
            @NonNull Space supportTextStartSpace, @NonNull VectorTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.endSpace = endSpace;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.startSpace = startSpace;
        this.supportText = supportText;
        this.supportTextEndSpace = supportTextEndSpace;
        this.supportTextStartSpace = supportTextStartSpace;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRichTooltipCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card's root gets no parent-based layout parameters and
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRichTooltipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does so on request, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_rich_tooltip_card, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRichTooltipCardBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress so that the message after the block names the missing
        // view; the order is close, endSpace, primaryActionButton, secondaryActionButton,
        // startSpace, supportText, supportTextEndSpace, supportTextStartSpace, title.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.endSpace;
            Space endSpace = ViewBindings.findChildViewById(rootView, id);
            if (endSpace == null) {
                break missingId;
            }

            id = R.id.primaryActionButton;
            // Both action buttons are required even when a tooltip shows only one of them; hiding,
            // not removing, keeps bind working.
            MaterialButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryActionButton == null) {
                break missingId;
            }

            id = R.id.secondaryActionButton;
            MaterialButton secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryActionButton == null) {
                break missingId;
            }

            id = R.id.startSpace;
            Space startSpace = ViewBindings.findChildViewById(rootView, id);
            if (startSpace == null) {
                break missingId;
            }

            id = R.id.supportText;
            VectorTextView supportText = ViewBindings.findChildViewById(rootView, id);
            if (supportText == null) {
                break missingId;
            }

            id = R.id.supportTextEndSpace;
            Space supportTextEndSpace = ViewBindings.findChildViewById(rootView, id);
            if (supportTextEndSpace == null) {
                break missingId;
            }

            id = R.id.supportTextStartSpace;
            Space supportTextStartSpace = ViewBindings.findChildViewById(rootView, id);
            if (supportTextStartSpace == null) {
                break missingId;
            }

            id = R.id.title;
            VectorTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all nine lookups succeed.
            return new LayoutRichTooltipCardBinding((ConstraintLayout) rootView, close, endSpace, primaryActionButton, secondaryActionButton, startSpace, supportText, supportTextEndSpace, supportTextStartSpace, title);
        }
        // For example, a card layout without secondaryActionButton fails with "Missing required
        // view with ID: ...:id/secondaryActionButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

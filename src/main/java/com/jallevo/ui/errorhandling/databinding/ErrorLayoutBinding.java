/*
 * Holds typed references to the five child views of the error layout plus its ConstraintLayout
 * root. The inflate methods create the view tree and both pass it to bind, which looks up every
 * child by id. A binding is returned only when all lookups succeed.
 */
package com.jallevo.ui.errorhandling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jallevo.ui.errorhandling.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorLayoutBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final FrameLayout customViewContainer;
    public final ImageView errorImage;
    public final TextView errorText;
    public final TextView errorTitle;
    private final ConstraintLayout rootView;

    public static ErrorLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated without attaching and then added by hand. When attachToParent is
     * true, parent must be non-null or addView fails.
     */
    public static ErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ErrorLayoutBinding(ConstraintLayout rootView, MaterialButton actionButton, FrameLayout customViewContainer, ImageView errorImage, TextView errorText, TextView errorTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.customViewContainer = customViewContainer;
        this.errorImage = errorImage;
        this.errorText = errorText;
        this.errorTitle = errorTitle;
    }

    /**
     * The lookups run in a fixed order, and each step runs only if the one before found its view,
     * so the first missing view stops the search.
     */
    public static ErrorLayoutBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing view is reported by its own id.
        int id = R.id.actionButton;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.customViewContainer;
            FrameLayout customViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (customViewContainer != null) {
                id = R.id.errorImage;
                ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (errorImage != null) {
                    id = R.id.errorText;
                    TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (errorText != null) {
                        id = R.id.errorTitle;
                        TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (errorTitle != null) {
                            // rootView is cast to ConstraintLayout only here, so a root of another
                            // type throws ClassCastException once all five children have been
                            // found.
                            return new ErrorLayoutBinding((ConstraintLayout) rootView, actionButton, customViewContainer, errorImage, errorText, errorTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds the id of that failed lookup:
        // if errorImage is missing, the message names errorImage, and errorText and errorTitle are
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Gives typed access to the views of the feedback activity layout. The inflate overloads inflate
 * the layout and pass the root to bind, which looks up each required child by id and builds a
 * binding only when all eight are found; otherwise it throws naming the first missing id. The root
 * is cast to CoordinatorLayout, so the layout's top view must be one. All fields are final and set
 * once in the private constructor, so one binding always refers to a single inflated view tree.
 */
package com.jallevo.ui.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.feedback.R;
import com.jallevo.widget.DropdownAutoCompleteTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final TextInputLayout categoryContainer;
    public final DropdownAutoCompleteTextView categorySpinner;
    public final LinearLayout content;
    public final TextInputLayout emailContainer;
    public final TextInputEditText emailInput;
    public final ProgressBar loadingIndicator;
    public final TextInputLayout messageContainer;
    public final TextInputEditText messageInput;
    /**
     * The view given to bind, returned by getRoot.
     */
    private final CoordinatorLayout rootView;

    public static ActivityFeedbackBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attaches nothing; the caller must add the root to a view
        // hierarchy itself.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The view is inflated unattached so that attaching happens only when attachToParent is true. With attachToParent true,
     * viewGroup must be non-null or addView throws.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_feedback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    private ActivityFeedbackBinding(CoordinatorLayout coordinatorLayout, TextInputLayout textInputLayout, DropdownAutoCompleteTextView dropdownAutoCompleteTextView, LinearLayout linearLayout, TextInputLayout textInputLayout2, TextInputEditText textInputEditText, ProgressBar progressBar, TextInputLayout textInputLayout3, TextInputEditText textInputEditText2) {
        this.rootView = coordinatorLayout;
        this.categoryContainer = textInputLayout;
        this.categorySpinner = dropdownAutoCompleteTextView;
        this.content = linearLayout;
        this.emailContainer = textInputLayout2;
        this.emailInput = textInputEditText;
        this.loadingIndicator = progressBar;
        this.messageContainer = textInputLayout3;
        this.messageInput = textInputEditText2;
    }

    /**
     * Lookups run in a fixed order: categoryContainer, categorySpinner, content, emailContainer,
     * emailInput, loadingIndicator, messageContainer, messageInput. The first null result ends the
     * chain and control falls through to the throw.
     */
    public static ActivityFeedbackBinding bind(View view) {
        // i is reassigned before each lookup, so after a failed lookup it still holds the id of
        // the view that was not found.
        int i = R.id.categoryContainer;
        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
        if (textInputLayout != null) {
            i = R.id.categorySpinner;
            DropdownAutoCompleteTextView dropdownAutoCompleteTextView = (DropdownAutoCompleteTextView) ViewBindings.findChildViewById(view, i);
            if (dropdownAutoCompleteTextView != null) {
                i = R.id.content;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.emailContainer;
                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                    if (textInputLayout2 != null) {
                        i = R.id.emailInput;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                        if (textInputEditText != null) {
                            i = R.id.loadingIndicator;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                            if (progressBar != null) {
                                i = R.id.messageContainer;
                                TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                if (textInputLayout3 != null) {
                                    i = R.id.messageInput;
                                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                    if (textInputEditText2 != null) {
                                        // The casts throw ClassCastException if the root is not a
                                        // CoordinatorLayout or if a view with one of these ids has
                                        // a different type.
                                        return new ActivityFeedbackBinding((CoordinatorLayout) view, textInputLayout, dropdownAutoCompleteTextView, linearLayout, textInputLayout2, textInputEditText, progressBar, textInputLayout3, textInputEditText2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; for example, if emailInput is not found, i equals
        // R.id.emailInput and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Binds the layout_menu_overflow_sheet layout, whose LinearLayout root holds a close button, a
 * count text and a PrimaryMenuActionsView. Callers either inflate it, optionally attaching it to a
 * parent, or hand an existing root to bind. Both paths end in bind, which finds the three children
 * by id and fails on the first one missing.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.ui.common.R;
import com.jallevo.ui.menuactions.PrimaryMenuActionsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMenuOverflowSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final TextView count;

    @NonNull
    public final PrimaryMenuActionsView primaryActionsContainer;

    private LayoutMenuOverflowSheetBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton close, @NonNull TextView count,
            @NonNull PrimaryMenuActionsView primaryActionsContainer) {
        this.rootView = rootView;
        this.close = close;
        this.count = count;
        this.primaryActionsContainer = primaryActionsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenuOverflowSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout_ attributes get no parent to build
        // layout parameters from and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuOverflowSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters from it
        // without adding the view; addView then attaches the view only on request, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_menu_overflow_sheet, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuOverflowSheetBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that breaking out of the block reports the missing view;
        // the order is close, count, primaryActionsContainer.
        missingId: {
            id = R.id.close;
            ImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.primaryActionsContainer;
            PrimaryMenuActionsView primaryActionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (primaryActionsContainer == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root of another type
            // fails with ClassCastException rather than with the missing-view message.
            return new LayoutMenuOverflowSheetBinding((LinearLayout) rootView, close, count, primaryActionsContainer);
        }
        // Builds the error text from the id's resource name; for example, a missing count view
        // reports "...:id/count".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

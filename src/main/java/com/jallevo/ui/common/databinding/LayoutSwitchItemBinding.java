/*
 * Binds the layout_switch_item layout: a RelativeLayout root with a SuperSwitchCompat, a text
 * layout holding title and summary. inflate builds the item, attaches it to a parent only on
 * request and passes it to bind. bind finds the four children by id in order and throws with the
 * resource name of the first one missing.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.ui.common.R;
import com.jallevo.widget.SuperSwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSwitchItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Named checkbox but typed as SuperSwitchCompat; the view with that id must be of that class.
     */
    @NonNull
    public final SuperSwitchCompat checkbox;

    @NonNull
    public final TextView summary;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final TextView title;

    private LayoutSwitchItemBinding(@NonNull RelativeLayout rootView,
            @NonNull SuperSwitchCompat checkbox, @NonNull TextView summary,
            @NonNull LinearLayout textLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.summary = summary;
        this.textLayout = textLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-based layout parameters and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only shapes layout parameters here; addView attaches afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_switch_item, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSwitchItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run checkbox, summary, text_layout, title, each setting id first so the message
        // after the block names the one that failed.
        missingId: {
            id = R.id.checkbox;
            SuperSwitchCompat checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.text_layout;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only once all four children are found; a
            // different root type fails with ClassCastException.
            return new LayoutSwitchItemBinding((RelativeLayout) rootView, checkbox, summary, textLayout, title);
        }
        // For example, an item without a summary view fails with "Missing required view with ID:
        // ...:id/summary".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

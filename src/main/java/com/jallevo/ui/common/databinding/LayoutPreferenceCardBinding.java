/*
 * Binds the layout_preference_card layout: a RelativeLayout root with an icon inside an icon
 * frame, a text container with title and summary, and a widget frame. Four of the six views are
 * found by platform ids from android.R and two by this module's ids. inflate optionally attaches
 * the root to a parent, and both inflate overloads and direct callers go through bind, which fails
 * on the first missing view.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.internal.PreferenceImageView;

import com.jallevo.ui.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPreferenceCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A PreferenceImageView, found under android.R.id.icon rather than a module id.
     */
    @NonNull
    public final PreferenceImageView icon;

    @NonNull
    public final FrameLayout iconFrame;

    @NonNull
    public final TextView summary;

    @NonNull
    public final RelativeLayout textContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout widgetFrame;

    private LayoutPreferenceCardBinding(@NonNull RelativeLayout rootView,
            @NonNull PreferenceImageView icon, @NonNull FrameLayout iconFrame,
            @NonNull TextView summary, @NonNull RelativeLayout textContainer,
            @NonNull TextView title, @NonNull LinearLayout widgetFrame) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconFrame = iconFrame;
        this.summary = summary;
        this.textContainer = textContainer;
        this.title = title;
        this.widgetFrame = widgetFrame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPreferenceCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no parent-based layout parameters are created for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPreferenceCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below instead of by the inflater, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_preference_card, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPreferenceCardBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup so the error after the block names the right view;
        // the order is icon, icon_frame, summary, text_container, title, widget_frame.
        missingId: {
            // android.R.id.icon is the platform's id, so the layout must declare the icon with
            // @android:id/icon for this lookup to succeed.
            id = android.R.id.icon;
            PreferenceImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_frame;
            FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
            if (iconFrame == null) {
                break missingId;
            }

            // summary, title and widget_frame also use platform ids, while icon_frame and
            // text_container use this module's R.
            id = android.R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.text_container;
            RelativeLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = android.R.id.widget_frame;
            LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
            if (widgetFrame == null) {
                break missingId;
            }

            // All six children must exist before the root is cast to RelativeLayout; another root
            // type fails here with ClassCastException.
            return new LayoutPreferenceCardBinding((RelativeLayout) rootView, icon, iconFrame, summary, textContainer, title, widgetFrame);
        }
        // For platform ids the resource name carries the android package, e.g. a missing title
        // reports "Missing required view with ID: android:id/title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

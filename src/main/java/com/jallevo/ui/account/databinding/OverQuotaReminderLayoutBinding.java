/*
 * View binding for over_quota_reminder_layout. inflate parses the layout, attaches it to the
 * parent only on request, and calls bind. bind requires an over_quota_action Button child and
 * reuses the LinearLayout root as overQuotaBar.
 */
package com.jallevo.ui.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jallevo.ui.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverQuotaReminderLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button overQuotaAction;
    public final LinearLayout overQuotaBar;

    private OverQuotaReminderLayoutBinding(LinearLayout rootView, Button overQuotaAction, LinearLayout overQuotaBar) {
        this.rootView = rootView;
        this.overQuotaAction = overQuotaAction;
        this.overQuotaBar = overQuotaBar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OverQuotaReminderLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OverQuotaReminderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout params. Attaching happens
        // explicitly below, and it needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.over_quota_reminder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OverQuotaReminderLayoutBinding bind(View rootView) {
        int id;
        id = R.id.over_quota_action;
        Button overQuotaAction = (Button) ViewBindings.findChildViewById(rootView, id);
        if (overQuotaAction != null) {
            // The root view and overQuotaBar are the same object. A root that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout overQuotaBar = (LinearLayout) rootView;
            return new OverQuotaReminderLayoutBinding((LinearLayout) rootView, overQuotaAction, overQuotaBar);
        }
        // Reached only when over_quota_action is missing. The message names that id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the now-playing header views: two dividers, an up-next button and a grip, found by id
 * under a root view. Only playNowDivider2 and upNextButton are required; bind builds the binding
 * once both are found, and inflate attaches the layout to a parent before binding that parent.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevo.ui.audio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlayerNowPlayingHeaderBinding
implements ViewBinding {
    private final View rootView;
    public final View playNowDivider;
    public final View playNowDivider2;
    public final TextView upNextButton;
    public final View upNextGrip;

    private LayoutPlayerNowPlayingHeaderBinding(View view, View view2, View view3, TextView textView, View view4) {
        this.rootView = view;
        this.playNowDivider = view2;
        this.playNowDivider2 = view3;
        this.upNextButton = textView;
        this.upNextGrip = view4;
    }

    public static LayoutPlayerNowPlayingHeaderBinding bind(View view) {
        // playNowDivider is looked up without a check, so the field holds null when the root has
        // no such view; n is not set for it because its absence never raises the error.
        View view2 = ViewBindings.findChildViewById(view, R.id.playNowDivider);
        int n = R.id.playNowDivider2;
        View view3 = ViewBindings.findChildViewById(view, n);
        if (view3 != null) {
            n = R.id.upNextButton;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
            if (textView != null) {
                // upNextGrip is optional in the same way and may be null.
                View view4 = ViewBindings.findChildViewById(view, R.id.upNextGrip);
                return new LayoutPlayerNowPlayingHeaderBinding(view, view2, view3, textView, view4);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static LayoutPlayerNowPlayingHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_player_now_playing_header, viewGroup);
            return LayoutPlayerNowPlayingHeaderBinding.bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

/*
 * Holds typed references to the views of the expanded playback controls: album art, title and
 * subtitle, elapsed and total time, a position seek bar, and buttons for play/pause, skip, repeat,
 * shuffle, collapse and more options. Instances come only from bind, which looks each child up by
 * id under a given root and keeps the set only when every one is found. inflate first inflates the
 * layout into a parent and then binds that parent. getRoot hands back the view that was bound,
 * which after inflate is the parent group itself.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.jallevo.ui.audio.R;
import com.jallevo.ui.audio.playback.PlaybackPositionSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlaybackControlsExtendedNormalBinding
implements ViewBinding {
    /**
     * The view passed to bind; after inflate this is the caller's parent group, not a view created
     * from the layout, and it is what getRoot returns.
     */
    private final View rootView;
    public final ImageView albumArtExpanded;
    public final Space albumArtPlaceHolder;
    public final ImageButton collapseButton;
    public final Space collapsedPlayerGuideline;
    public final TextView elapsedTime;
    public final ImageButton moreOptionsButton;
    public final ImageButton playPauseExpanded;
    public final PlaybackPositionSeekBar playbackPositionSeekBar;
    public final ImageButton repeatExpanded;
    public final ImageButton shuffleExpanded;
    public final ImageButton skipToNextExpanded;
    public final ImageButton skipToPreviousExpanded;
    public final TextView subtitleExpanded;
    public final TextView titleExpanded;
    public final TextView totalTime;

    /**
     * Private, so every instance passes through bind; each child argument is non-null because bind
     * calls this only after all its checks pass, and each argument is stored in the field of
     * matching position.
     */
    private LayoutPlaybackControlsExtendedNormalBinding(View view, ImageView imageView, Space space, ImageButton imageButton, Space space2, TextView textView, ImageButton imageButton2, ImageButton imageButton3, PlaybackPositionSeekBar playbackPositionSeekBar, ImageButton imageButton4, ImageButton imageButton5, ImageButton imageButton6, ImageButton imageButton7, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = view;
        this.albumArtExpanded = imageView;
        this.albumArtPlaceHolder = space;
        this.collapseButton = imageButton;
        this.collapsedPlayerGuideline = space2;
        this.elapsedTime = textView;
        this.moreOptionsButton = imageButton2;
        this.playPauseExpanded = imageButton3;
        this.playbackPositionSeekBar = playbackPositionSeekBar;
        this.repeatExpanded = imageButton4;
        this.shuffleExpanded = imageButton5;
        this.skipToNextExpanded = imageButton6;
        this.skipToPreviousExpanded = imageButton7;
        this.subtitleExpanded = textView2;
        this.titleExpanded = textView3;
        this.totalTime = textView4;
    }

    /**
     * Looks up fifteen children of view by id, in field order, and builds the binding only when
     * all are present. The first lookup that returns null stops the search and falls through to
     * the exception, so later views are never looked up. A child found with the right id but of
     * another view class makes the cast throw ClassCastException instead.
     */
    public static LayoutPlaybackControlsExtendedNormalBinding bind(View view) {
        // n is set to each id just before its lookup, so when a lookup fails n still names the
        // missing view; for example, if playbackPositionSeekBar is absent, the search stops with n
        // equal to R.id.playbackPositionSeekBar and the error message carries that id's resource
        // name.
        int n = R.id.albumArtExpanded;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
        if (imageView != null) {
            n = R.id.albumArtPlaceHolder;
            Space space = (Space)ViewBindings.findChildViewById(view, n);
            if (space != null) {
                n = R.id.collapseButton;
                ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(view, n);
                if (imageButton != null) {
                    n = R.id.collapsedPlayerGuideline;
                    Space space2 = (Space)ViewBindings.findChildViewById(view, n);
                    if (space2 != null) {
                        n = R.id.elapsedTime;
                        TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                        if (textView != null) {
                            n = R.id.moreOptionsButton;
                            ImageButton imageButton2 = (ImageButton)ViewBindings.findChildViewById(view, n);
                            if (imageButton2 != null) {
                                n = R.id.playPauseExpanded;
                                ImageButton imageButton3 = (ImageButton)ViewBindings.findChildViewById(view, n);
                                if (imageButton3 != null) {
                                    n = R.id.playbackPositionSeekBar;
                                    PlaybackPositionSeekBar playbackPositionSeekBar = (PlaybackPositionSeekBar)ViewBindings.findChildViewById(view, n);
                                    if (playbackPositionSeekBar != null) {
                                        n = R.id.repeatExpanded;
                                        ImageButton imageButton4 = (ImageButton)ViewBindings.findChildViewById(view, n);
                                        if (imageButton4 != null) {
                                            n = R.id.shuffleExpanded;
                                            ImageButton imageButton5 = (ImageButton)ViewBindings.findChildViewById(view, n);
                                            if (imageButton5 != null) {
                                                n = R.id.skipToNextExpanded;
                                                ImageButton imageButton6 = (ImageButton)ViewBindings.findChildViewById(view, n);
                                                if (imageButton6 != null) {
                                                    n = R.id.skipToPreviousExpanded;
                                                    ImageButton imageButton7 = (ImageButton)ViewBindings.findChildViewById(view, n);
                                                    if (imageButton7 != null) {
                                                        n = R.id.subtitleExpanded;
                                                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                                                        if (textView2 != null) {
                                                            n = R.id.titleExpanded;
                                                            TextView textView3 = (TextView)ViewBindings.findChildViewById(view, n);
                                                            if (textView3 != null) {
                                                                n = R.id.totalTime;
                                                                TextView textView4 = (TextView)ViewBindings.findChildViewById(view, n);
                                                                if (textView4 != null) {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // the root view is passed along unchanged as
                                                                    // rootView.
                                                                    return new LayoutPlaybackControlsExtendedNormalBinding(view, imageView, space, imageButton, space2, textView, imageButton2, imageButton3, playbackPositionSeekBar, imageButton4, imageButton5, imageButton6, imageButton7, textView2, textView3, textView4);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup; getResourceName turns the id held in n into its full
        // resource name, which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * Inflates the layout with the parent as root, so the inflated views are attached to that
     * parent, then binds the parent itself, meaning the child lookups run across the whole parent.
     * A null parent is rejected up front with a NullPointerException whose message is parent,
     * before any inflation happens.
     */
    public static LayoutPlaybackControlsExtendedNormalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_playback_controls_extended_normal, viewGroup);
            return LayoutPlaybackControlsExtendedNormalBinding.bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        // Returns the bound root rather than a view from inside the layout.
        return this.rootView;
    }
}

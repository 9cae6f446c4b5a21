/*
 * A bottom bar view with a selection counter, a left icon button and an action menu, hidden until
 * toggle slides it up and fades it in. setSelectionCount updates the counter text and shows the
 * menu only for positive counts. toggle records the requested state and starts a 225 ms view
 * animation. A shared listener reads that state and replacingAnimation to set visibility on start,
 * end or cancel, so an animation replaced by a newer one does not hide the view.
 */
package com.jallevo.media.ui.gallery;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;

import com.jallevo.R;
import com.jallevo.navigation.actions.menuactions.ActionMenuDelegate;
import com.jallevo.navigation.actions.menuactions.MenuAction;

public class MediaBottomMenu extends FrameLayout {

    private static final Interpolator interpolator = new DecelerateInterpolator();

    /**
     * Inflates the layout into this view, looks up its parts and starts fully transparent and
     * GONE.
     */
    public MediaBottomMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_media_bottom_menu, this);
        counter = findViewById(R.id.count);
        leftAction = findViewById(R.id.icon);
        actionMenuView = findViewById(R.id.actions);
        actionMenuDelegate = new ActionMenuDelegate(actionMenuView);
        setTranslationY(getMeasuredHeight());
        setAlpha(0f);
        setVisibility(GONE);
    }

    private final ActionMenuDelegate actionMenuDelegate;
    private final ActionMenuView actionMenuView;
    private final TextView counter;
    private final ImageView leftAction;

    private int selectionCount = -1;
    /**
     * The requested state, set before the animation starts, so it can be true while the bar is
     * still sliding in.
     */
    private boolean isShowing;
    /**
     * True while toggle starts an animation that replaces a running one.
     */
    private boolean replacingAnimation;

    public MediaBottomMenu(@NonNull Context context) {
        this(context, null, 0);
    }

    public MediaBottomMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setLeftAction(@Nullable OnClickListener clickListener) {
        leftAction.setOnClickListener(clickListener);
    }

    /**
     * A count of exactly 1 selects the singular string, and every other count, 0 included, uses
     * the plural one. A count of 0 or less hides the menu, and invalidating the delegate refreshes
     * its actions.
     */
    public void setSelectionCount(int count) {
        this.selectionCount = count;
        int message = count == 1 ? R.string.selected_items_one : R.string.selected_items_other;
        String counterString = getResources().getString(message, count);
        counter.setText(counterString);
        actionMenuView.setVisibility(count <= 0 ? GONE : VISIBLE);
        actionMenuDelegate.invalidate();
    }

    public void setActions(@Nullable MenuAction... actions) {
        actionMenuDelegate.createMenu(actions);
    }

    /**
     * Does nothing when already in the requested state. Showing animates to translation 0 and
     * alpha 1; hiding slides down by the measured height and fades to 0.
     */
    public void toggle(boolean show) {
        if (isShowing != show) {
            isShowing = show;
            int measuredHeight = getMeasuredHeight();
            float translationY = show ? 0 : measuredHeight;
            float alpha = show ? 1 : 0;
            // Listener callbacks that run synchronously inside start() see this set and leave
            // visibility alone.
            replacingAnimation = true;
            animate()
                    .translationY(translationY)
                    .alpha(alpha)
                    .setInterpolator(interpolator)
                    .setDuration(225L)
                    .setListener(animatorListener)
                    .start();
            replacingAnimation = false;
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            // Becoming visible at start makes the slide-in seen; a hide keeps the view visible
            // until it ends.
            if (isShowing) {
                setVisibility(VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // GONE is applied only after a hide finishes on its own.
            if (!isShowing && !replacingAnimation) {
                setVisibility(GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // A cancelled animation still leaves visibility matching the last requested state,
            // unless a newer animation replaces it.
            if (!replacingAnimation) {
                // Keeps visibility in line with isShowing when a cancel comes from outside toggle.
                setVisibility(isShowing ? VISIBLE : GONE);
            }
        }
    };
}

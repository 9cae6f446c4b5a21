/*
 * Builds a vertical banner from the layout_banner resource, holding a message, an optional icon
 * and an optional action button, and starts hidden until toggle(true) is called. Each constructor
 * inflates that layout into the view itself, looks up the three children once and keeps them in
 * final fields. The setters then change those children and derive the icon's and button's
 * visibility from their content. The divider and background colour come from the current theme,
 * and BannerTransition supplies a combined fade and top slide for animating the banner.
 */
package com.jallevo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevo.ui.common.R;
import com.jallevo.utils.ThemeUtils;

import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.TransitionSet;

public final class BannerLayout extends LinearLayout {
    public static final int $stable = 8;
    private final TextView messageView;
    private final ImageView iconView;
    private final Button actionButton;
    
    public BannerLayout(Context context) {
        // Delegates with null attributes, so the banner gets only the layout's and theme's
        // defaults.
        this(context, null);
    }
    
    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.layout_banner, this);
        // Works before the fields are set because it changes only this view's own visibility.
        toggle(false);
        messageView = findViewById(R.id.message);
        iconView = findViewById(R.id.icon);
        actionButton = findViewById(R.id.action);
        // Must follow the findViewById calls, since it writes to actionButton; the default label
        // also makes the button visible.
        setActionText(R.string.action_settings);
        setOrientation(VERTICAL);
        // Draws the themed divider after the last child, separating the banner from content below
        // it.
        setShowDividers(SHOW_DIVIDER_END);
        setDividerDrawable(ThemeUtils.resolveDrawable(getContext(), R.attr.dividerHorizontal));
        setBackgroundColor(ThemeUtils.resolveColorAttribute(getContext(), R.attr.colorSurface));
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Repeats the two-argument body step for step, so changes to the setup belong in both
        // constructors.
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.layout_banner, this);
        toggle(false);
        messageView = findViewById(R.id.message);
        iconView = findViewById(R.id.icon);
        actionButton = findViewById(R.id.action);
        setActionText(R.string.action_settings);
        setOrientation(VERTICAL);
        setShowDividers(SHOW_DIVIDER_END);
        setDividerDrawable(ThemeUtils.resolveDrawable(getContext(), R.attr.dividerHorizontal));
        setBackgroundColor(ThemeUtils.resolveColorAttribute(getContext(), R.attr.colorSurface));
    }

    public final CharSequence getActionText() {
        return actionButton.getText();
    }

    public final Drawable getIconDrawable() {
        return iconView.getDrawable();
    }

    public final CharSequence getMessageText() {
        return messageView.getText();
    }

    public final boolean getShowAction() {
        return actionButton.getVisibility() == VISIBLE;
    }

    public final void setActionOnClickListener(OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    public final void setActionText(int res) {
        setActionText(getContext().getText(res));
    }

    public final void setActionText(CharSequence value) {
        actionButton.setText(value);
        // Visibility follows the stored text, so an empty string (length 0) hides the button and
        // any non-empty label shows it.
        setShowAction(getActionText().length() > 0);
    }

    public final void setIconDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
        // A null drawable leaves no image, so the icon is set to GONE and takes no space.
        iconView.setVisibility(this.getIconDrawable() != null ? VISIBLE : GONE);
    }

    public final void setIconResource(int res) {
        iconView.setImageResource(res);
    }

    public final void setMessageText(int res) {
        setMessageText(getContext().getText(res));
    }

    public final void setMessageText(CharSequence value) {
        messageView.setText(value);
    }

    public final void setShowAction(boolean value) {
        actionButton.setVisibility(value ? VISIBLE : GONE);
    }
    public final void toggle(boolean value) {
        // Hides or shows the whole banner rather than a single child.
        setVisibility(value ? VISIBLE : GONE);
    }

    /**
     * TransitionSet that plays a Fade and a Slide from the top together.
     */
    public static final class BannerTransition extends TransitionSet {
        public BannerTransition() {
            super();
            // 0: play all transitions together
            setOrdering(0);
            addTransition(new Fade())
                    .addTransition(new Slide(Gravity.TOP));
            // On a TransitionSet this duration applies to both the fade and the slide, so each
            // runs for 500 ms.
            setDuration(500L);
        }
    }
}

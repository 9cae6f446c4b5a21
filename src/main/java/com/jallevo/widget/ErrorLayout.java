/*
 * A frame that shows an error state made of an optional image, title, message and action button,
 * plus a slot for a caller-supplied view, all inflated from one layout in the constructor. The
 * constructor finds each child first, then reads the ErrorLayout styled attributes and passes them
 * through the same public setters that callers use, so XML and code follow the same visibility
 * rules. Each text or image setter hides its view when given empty text or a null drawable and
 * shows it otherwise. The action button's listener is stored as given but installed on the button
 * through OnClickListeners.debounce.
 */
package com.jallevo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.ui.errorhandling.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

public final class ErrorLayout extends FrameLayout {

    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);
    private final Button actionButton;
    private final FrameLayout customLayoutContainer;
    private final ImageView imageView;
    private final TextView textView;
    private final TextView titleView;
    /**
     * The listener exactly as passed to the setter. The button holds a wrapped version, so this
     * field is what the getter hands back.
     */
    private View.OnClickListener actionButtonClickListener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Maps the tint mode attribute values to PorterDuff modes.
        private final PorterDuff.Mode parseTintMode(int value) {
            // Any value not listed gives null. The constructor defaults the attribute to 5, which
            // maps to SRC_IN here.
            switch (value) {
                case 3:
                    return PorterDuff.Mode.SRC_OVER;
                case 5:
                    return PorterDuff.Mode.SRC_IN;
                case 9:
                    return PorterDuff.Mode.SRC_ATOP;
                case 14:
                    return PorterDuff.Mode.MULTIPLY;
                case 15:
                    return PorterDuff.Mode.SCREEN;
                case 16:
                    return PorterDuff.Mode.ADD;
                default:
                    return null;
            }
        }
    }

    public ErrorLayout(Context context) {
        // Mask 2 marks attrs as omitted, so this reaches ErrorLayout(context, null) and then the
        // three-argument constructor with defStyleAttr 0.
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    // Default-argument constructor: bit 2 of the mask marks an omitted attribute set.
    public ErrorLayout(Context context, AttributeSet attrs, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attrs);
    }

    public final void setActionButtonText(CharSequence text) {
        this.actionButton.setText(text);
        // Visibility follows the button's stored text rather than the argument, so both null and
        // "" hide the button. A later setActionButtonEnabled call overrides this.
        setActionButtonEnabled(!TextUtils.isEmpty(this.actionButton.getText()));
    }

    public final void setErrorDrawable(int drawableRes) {
        setErrorDrawable(AppCompatResources.getDrawable(getContext(), drawableRes));
    }

    public final void setErrorText(int textRes) {
        setErrorText(getResources().getText(textRes));
    }

    public final void setErrorTitle(int textRes) {
        setErrorTitle(getResources().getText(textRes));
    }

    @SuppressLint({"RestrictedApi"})
    public ErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true has to happen before the lookups below, because
        // findViewById searches the children just added to this frame.
        inflater.inflate(R.layout.error_layout, this, true);
        View errorImage = findViewById(R.id.errorImage);
        Intrinsics.checkNotNullExpressionValue(errorImage, "findViewById(...)");
        this.imageView = (ImageView) errorImage;
        View errorTitle = findViewById(R.id.errorTitle);
        Intrinsics.checkNotNullExpressionValue(errorTitle, "findViewById(...)");
        this.titleView = (TextView) errorTitle;
        View errorText = findViewById(R.id.errorText);
        Intrinsics.checkNotNullExpressionValue(errorText, "findViewById(...)");
        this.textView = (TextView) errorText;
        View actionButtonView = findViewById(R.id.actionButton);
        Intrinsics.checkNotNullExpressionValue(actionButtonView, "findViewById(...)");
        this.actionButton = (Button) actionButtonView;
        View customViewContainer = findViewById(R.id.customViewContainer);
        Intrinsics.checkNotNullExpressionValue(customViewContainer, "findViewById(...)");
        this.customLayoutContainer = (FrameLayout) customViewContainer;
        // Attributes are read only after every child field is assigned, because each setter called
        // below writes to those fields.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ErrorLayout, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
        try {
            int resourceId = attributes.getResourceId(R.styleable.ErrorLayout_errorImage, -1);
            // -1 is the sentinel for a missing attribute. Without an image the drawable is
            // cleared, so the image view starts hidden.
            if (resourceId != -1) {
                setErrorDrawable(resourceId);
            } else {
                setErrorDrawable((Drawable) null);
            }
            setErrorTitle(attributes.getText(R.styleable.ErrorLayout_errorTitle));
            setErrorText(attributes.getText(R.styleable.ErrorLayout_errorText));
            // One color list colors both title and message. Without the attribute, each keeps the
            // color from the inflated layout.
            ColorStateList colorStateList = attributes.getColorStateList(R.styleable.ErrorLayout_errorTextColor);
            if (colorStateList != null) {
                this.titleView.setTextColor(colorStateList);
                this.textView.setTextColor(colorStateList);
            }
            setActionButtonText(attributes.getText(R.styleable.ErrorLayout_actionText));
            setIconSize(attributes.getDimensionPixelOffset(R.styleable.ErrorLayout_errorIconSize, -1));
            setIconBottomPadding(attributes.getDimensionPixelOffset(R.styleable.ErrorLayout_iconBottomPadding, -1));
            // Order matters here. Setting the tint list may default the mode to SRC_IN, and the
            // parsed mode on the next line then replaces it. An unlisted mode value yields null
            // and clears it.
            setErrorDrawableTintList(attributes.getColorStateList(R.styleable.ErrorLayout_errorImageTint));
            setErrorDrawableTintMode(Companion.parseTintMode(attributes.getInt(R.styleable.ErrorLayout_errorImageTintMode, 5)));
            // This runs after setActionButtonText, so an explicit errorActionEnabled wins. Without
            // that attribute, the button stays visible only when the action text is non-empty.
            setActionButtonEnabled(attributes.getBoolean(R.styleable.ErrorLayout_errorActionEnabled, !TextUtils.isEmpty(this.actionButton.getText())));
            int customViewLayoutId = attributes.getResourceId(R.styleable.ErrorLayout_customViewLayoutId, -1);
            if (customViewLayoutId != -1) {
                // The custom layout is inflated last, into the container, and its first child is
                // what getCustomView returns.
                inflater.inflate(customViewLayoutId, this.customLayoutContainer, true);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a setter or the inflation
            // throws.
            attributes.recycle();
        }
    }

    public final void setActionButtonText(int textRes) {
        setActionButtonText(getResources().getText(textRes));
    }

    public ErrorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final void setIconBottomPadding(int padding) {
        // -1 means the padding attribute was absent, so the inflated bottom padding stays. The
        // other three sides are always kept.
        if (padding != -1) {
            this.imageView.setPadding(this.imageView.getPaddingLeft(), this.imageView.getPaddingTop(), this.imageView.getPaddingRight(), padding);
        }
    }

    private final void setIconSize(int size) {
        // -1 keeps the inflated size. Any other value sets both width and height, making the icon
        // square. The layout params exist because the image view was inflated into this layout.
        if (size != -1) {
            ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            layoutParams.height = size;
            layoutParams.width = size;
            this.imageView.setLayoutParams(layoutParams);
        }
    }

    private final void setViewText(TextView view, CharSequence text) {
        view.setText(text);
        // 8 is View.GONE and 0 is View.VISIBLE, so null or empty text removes the view from layout
        // and it takes no space.
        view.setVisibility(TextUtils.isEmpty(view.getText()) ? 8 : 0);
    }

    public final View getCustomView() {
        // Only the first child is reported. The result is null when no custom view was inflated or
        // set.
        if (this.customLayoutContainer.getChildCount() > 0) {
            return this.customLayoutContainer.getChildAt(0);
        }
        return null;
    }

    public final View.OnClickListener getActionButtonClickListener() {
        return this.actionButtonClickListener;
    }

    public final void setActionButtonClickListener(View.OnClickListener listener) {
        this.actionButtonClickListener = listener;
        // A null listener clears the button's click handling. Any other listener is installed as
        // the wrapper returned by OnClickListeners.debounce, not as the same object.
        this.actionButton.setOnClickListener(listener != null ? OnClickListeners.debounce(listener) : null);
    }

    public final boolean isActionButtonEnabled() {
        // This reports visibility, not View.isEnabled. The button counts as enabled exactly when
        // it is VISIBLE, matching setActionButtonEnabled below.
        return this.actionButton.getVisibility() == View.VISIBLE;
    }

    public final void setActionButtonEnabled(boolean enabled) {
        this.actionButton.setVisibility(enabled ? 0 : 8);
    }

    public final void setCustomView(View customView) {
        // Clearing first means the given view replaces whatever the container held, including a
        // layout inflated from customViewLayoutId. A null argument just empties the container.
        this.customLayoutContainer.removeAllViews();
        if (customView != null) {
            this.customLayoutContainer.addView(customView);
        }
    }

    public final void setErrorDrawable(Drawable icon) {
        this.imageView.setImageDrawable(icon);
        // A null icon hides the image view. setErrorDrawableVisibility can later force visibility
        // either way, whatever the drawable.
        this.imageView.setVisibility(icon != null ? 0 : 8);
    }

    public final void setErrorDrawableSize(int dimen) {
        // Converts the dimension resource to whole pixels and applies that value to both width and
        // height.
        setIconSize(getResources().getDimensionPixelSize(dimen));
    }

    public final ColorStateList getErrorDrawableTintList() {
        return this.imageView.getImageTintList();
    }

    public final void setErrorDrawableTintList(ColorStateList tint) {
        this.imageView.setImageTintList(tint);
        // When a tint is given and no mode is set yet, SRC_IN is chosen so the tint colors the
        // drawable's opaque pixels. A null tint leaves the mode as it was.
        if (tint != null && this.imageView.getImageTintMode() == null) {
            setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN);
        }
    }

    public final PorterDuff.Mode getErrorDrawableTintMode() {
        return this.imageView.getImageTintMode();
    }

    public final void setErrorDrawableTintMode(PorterDuff.Mode mode) {
        this.imageView.setImageTintMode(mode);
    }

    public final void setErrorDrawableVisibility(boolean visible) {
        this.imageView.setVisibility(visible ? 0 : 8);
    }

    public final void setErrorText(CharSequence text) {
        setViewText(this.textView, text);
    }

    public final void setErrorTitle(CharSequence title) {
        setViewText(this.titleView, title);
    }
}

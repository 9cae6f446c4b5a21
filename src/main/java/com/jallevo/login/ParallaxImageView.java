/*
 * A ConstraintLayout holding an image and a title that fade and slide as a pager reports a scroll
 * position. onProgress forwards to the suffixed method, which, once laid out, sets both alphas
 * from the distance between the position and 0 and shifts the title sideways by the image's width
 * times the position. A steeper interpolator makes the title fade faster than the image. The
 * constructor adds padding, turns off clipping, inflates the layout and finds both child views.
 */
package com.jallevo.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.pcloud.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParallaxImageView extends ConstraintLayout {
    private final AccelerateInterpolator animationInterpolator = new AccelerateInterpolator(1.6F);
    private final AccelerateInterpolator titleInterpolator = new AccelerateInterpolator(2.6F);
    private final ImageView image;
    private final TextView title;

    private final void updateAlpha(float position) {
        float tmpValue;
        // At or beyond ±1 the base value is 0; inside that range it falls linearly from 1 at
        // position 0 to 0 at ±1.
        if (!(position <= -1.0F) && !(position >= 1.0F)) {
            if (position == 0.0F) {
                tmpValue = 1.0F;
            } else {
                tmpValue = 1.0F - Math.abs(position);
            }
        } else {
            tmpValue = 0F;
        }
        // AccelerateInterpolator returns t raised to twice its factor. For position 0.5 the base
        // is 0.5, so the image gets 0.5^3.2 ≈ 0.11 and the title 0.5^5.2 ≈ 0.03.
        image.setAlpha(this.animationInterpolator.getInterpolation(tmpValue));
        title.setAlpha(this.titleInterpolator.getInterpolation(tmpValue));
    }

    /**
     * The name Kotlin callers of this module (OnboardingFragment's page transformer) use.
     */
    public final void onProgress(float position) {
        onProgress$pcloud_googleplay_pCloudRelease(position);
    }

    public final void onProgress$pcloud_googleplay_pCloudRelease(float position) {
        // Before layout the measured width is still 0 and would give a wrong offset, so calls made
        // then are ignored.
        if (this.isLaidOut()) {
            updateAlpha(position);
            // Example: with an image 300 px wide and position 0.5, the title moves 150 px left;
            // negative positions move it right.
            title.setTranslationX((float) (-this.image.getMeasuredWidth()) * position);
        }
    }

    public final void setImage(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        image.setImageDrawable(drawable);
    }

    public final void setImageResource(int resId) {
        image.setImageResource(resId);
    }

    public final void setText(int resId) {
        title.setText(resId);
    }

    public final void setText(CharSequence text) {
        title.setText(text);
    }

    /**
     * Takes both the image and the title from resource ids held in the data object.
     */
    public final void setup$pcloud_googleplay_pCloudRelease(ParallaxImageData parallaxImageData) {
        Intrinsics.checkNotNullParameter(parallaxImageData, "parallaxImageData");
        setImageResource(parallaxImageData.getImageRes());
        setText(parallaxImageData.getTextRes());
    }

    public ParallaxImageView(Context context) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr take their defaults, null and
        // 0.
        this(context, null, 0, 6, null);
    }

    public ParallaxImageView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and sets only defStyleAttr to its default of 0.
        this(context, attrs, 0, 4, null);
    }

    public ParallaxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The same padding goes on all four sides.
        int padding = this.getResources().getDimensionPixelSize(R.dimen.rhythm_space_double);
        this.setPadding(padding, padding, padding, padding);
        // With clipping off for children and padding, the translated title can still be drawn
        // outside the view's bounds.
        this.setClipToPadding(false);
        this.setClipChildren(false);
        // Inflating with this view as the parent is what lets findViewById find the image and
        // title right after.
        android.view.View.inflate(context, R.layout.view_parallax_image_view, this);
        View imageView = this.findViewById(com.jallevo.tasks.R.id.image);
        // Throws straight away if the layout has no such id, instead of failing later on first
        // use.
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.image)");
        this.image = (ImageView) imageView;
        View titleView = this.findViewById(com.jallevo.tasks.R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.title)");
        this.title = (TextView) titleView;
    }

    // Bits of defaultsMask mark which of attrs and defStyleAttr fall back to their defaults.
    public ParallaxImageView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}

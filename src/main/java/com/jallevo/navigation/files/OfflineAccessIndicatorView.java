/*
 * Image view that marks an entry's offline access state. Assigning offlineAccessState runs
 * OfflineAccessStateObserver. For any state other than null or NOT_AVAILABLE it shows a rounded
 * scrim tinted with the window background, plus a removal icon in the secondary text colour;
 * otherwise it hides the view. The constructor resolves all drawables and theme colours up front.
 * A circular progress drawable is also set up, sized to the view in onLayout, with its redraw
 * requests routed back here through a callback.
 */
package com.jallevo.navigation.files;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jallevo.file.OfflineAccessState;
import com.jallevo.ui.files.R;
import com.jallevo.utils.ThemeUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import kotlin.reflect.KProperty;
import androidx.core.content.ContextCompat;

public final class OfflineAccessIndicatorView extends AppCompatImageView {
    /**
     * Held in a field because a Drawable keeps its callback only through a weak reference, so a
     * callback stored nowhere else could be collected.
     */
    private final Drawable.Callback callback;
    /**
     * Progress indicator coloured with the theme's colorPrimary.
     */
    private final CircularProgressDrawable loadingDrawable;
    /**
     * Package-private, like foregroundDrawable, so OfflineAccessStateObserver can attach and
     * detach them.
     */
    final Drawable backgroundDrawable;
    final Drawable foregroundDrawable;
    private final ReadWriteProperty offlineAccessState$delegate;

    /**
     * Kotlin default-argument bridge: mask bit 2 replaces attributeSet with null and bit 4
     * replaces defStyle with 0, so a mask of 6 defaults both.
     */
    public OfflineAccessIndicatorView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    public OfflineAccessIndicatorView(Context context) {
        this(context, null, 0, 6, null);
    }

    public OfflineAccessIndicatorView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and defaults only defStyle to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public OfflineAccessIndicatorView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.callback = new Drawable.Callback() {
            @Override // android.graphics.drawable.Drawable.Callback
            public final void invalidateDrawable(Drawable who) {
                Intrinsics.checkNotNullParameter(who, "who");
                // Any redraw request from the progress drawable repaints this whole view.
                OfflineAccessIndicatorView.this.invalidate();
            }

            @Override // android.graphics.drawable.Drawable.Callback
            public final void scheduleDrawable(Drawable who, Runnable what, long when) {
                Intrinsics.checkNotNullParameter(who, "who");
                Intrinsics.checkNotNullParameter(what, "what");
            }

            @Override // android.graphics.drawable.Drawable.Callback
            public final void unscheduleDrawable(Drawable who, Runnable what) {
                Intrinsics.checkNotNullParameter(who, "who");
                Intrinsics.checkNotNullParameter(what, "what");
            }
        };
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setColorSchemeColors(ThemeUtils.resolveColorAttribute(context, R.attr.colorPrimary));
        progressDrawable.setCallback(this.callback);
        this.loadingDrawable = progressDrawable;
        // getDrawable can return null; checkNotNull turns that into an immediate
        // NullPointerException during construction instead of a later failure.
        Drawable background = ContextCompat.getDrawable(context, R.drawable.rounded_scrim);
        Intrinsics.checkNotNull(background);
        // Tinted with the window background colour so the scrim matches the current theme.
        background.setTintList(ThemeUtils.resolveColorStateListAttribute(context, android.R.attr.colorBackground));
        Intrinsics.checkNotNullExpressionValue(background, "apply(...)");
        this.backgroundDrawable = background;
        Drawable foreground = ContextCompat.getDrawable(context, R.drawable.ic_remove_offline_access_no_background);
        Intrinsics.checkNotNull(foreground);
        foreground.setTintList(ThemeUtils.resolveColorStateListAttribute(context, android.R.attr.textColorSecondary));
        Intrinsics.checkNotNullExpressionValue(foreground, "apply(...)");
        this.foregroundDrawable = foreground;
        // Starts at null, which fires no callback, so the first assignment is compared against
        // null: setting NOT_AVAILABLE first changes nothing, while any other state first attaches
        // the drawables.
        this.offlineAccessState$delegate = new OfflineAccessStateObserver(null, this);
        // These view-level tints use the same theme attributes as the drawables above, so the
        // background and image stay consistently coloured.
        ViewCompat.setBackgroundTintList(this, ThemeUtils.resolveColorStateListAttribute(context, android.R.attr.colorBackground));
        setImageTintList(ThemeUtils.resolveColorStateListAttribute(context, android.R.attr.textColorSecondary));
    }

    /**
     * True for every non-null state except NOT_AVAILABLE; the observer compares this result for
     * the old and new states.
     */
    final boolean getShouldBeDrawn(OfflineAccessState offlineAccessState) {
        return (offlineAccessState == null || offlineAccessState == OfflineAccessState.NOT_AVAILABLE) ? false : true;
    }

    public final OfflineAccessState getOfflineAccessState() {
        return (OfflineAccessState) this.offlineAccessState$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override // androidx.appcompat.widget.AppCompatImageView, android.widget.ImageView, android.view.View
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
    }

    @Override // android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps the progress drawable covering the whole view after each layout pass.
        this.loadingDrawable.setBounds(0, 0, getWidth(), getHeight());
    }

    /**
     * The value is stored first, and then the observer updates visibility and drawables.
     */
    public final void setOfflineAccessState(OfflineAccessState offlineAccessState) {
        this.offlineAccessState$delegate.setValue(this, $$delegatedProperties[0], offlineAccessState);
    }

    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(OfflineAccessIndicatorView.class, "offlineAccessState", "getOfflineAccessState()Lcom/jallevo/file/OfflineAccessState;", 0))};
    public static final int $stable = 8;
}

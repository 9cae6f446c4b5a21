/*
 * An image view that shows a fixed offline-access icon when its offlineAccessState is any non-null
 * value other than NOT_AVAILABLE, and hides it otherwise. The state lives in an
 * OfflineAccessStateObserver delegate. Setting it runs the observer, which calls getShouldBeDrawn
 * on the old and new states and changes visibility and image only when the result differs. A
 * CircularProgressDrawable in the theme's colorPrimary is also built, sized to the view in
 * onLayout and wired to redraw the view through a callback.
 */
package com.jallevo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.file.OfflineAccessState;
import com.jallevo.ui.common.R;
import com.jallevo.utils.ThemeUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;

public final class OfflineAccessIndicatorView extends AppCompatImageView {
    public static final int $stable = 8;
    private final CircularProgressDrawable loadingDrawable;
    /**
     * Package-visible so the observer can set it as the image when the indicator becomes visible;
     * loaded once per view.
     */
    final Drawable foregroundDrawable;
    /**
     * Starts with a null state, so the first set to a drawable state makes the observer show the
     * icon.
     */
    private final ReadWriteProperty offlineAccessState$delegate;
    private final Drawable.Callback callback;
    /**
     * Property descriptor handed to the delegate on every get and set; its single entry stands for
     * offlineAccessState.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(OfflineAccessIndicatorView.class, "offlineAccessState", "getOfflineAccessState()Lcom/jallevo/file/OfflineAccessState;", 0))};

    public OfflineAccessIndicatorView(@NonNull Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public OfflineAccessIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public OfflineAccessIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.foregroundDrawable = ContextCompat.getDrawable(context, R.drawable.ic_offline_access_status);
        this.offlineAccessState$delegate = new OfflineAccessStateObserver(null, this);
        // When the progress drawable changes, this callback makes the view redraw.
        this.callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                OfflineAccessIndicatorView.this.invalidate();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        };
        CircularProgressDrawable loadingDrawable = new CircularProgressDrawable(context);
        loadingDrawable.setColorSchemeColors(ThemeUtils.resolveColorAttribute(context, R.attr.colorPrimary));
        loadingDrawable.setCallback(this.callback);
        this.loadingDrawable = loadingDrawable;
    }

    public OfflineAccessIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Reads through the delegate, so it returns the last value set, or null before any set.
     */
    public final OfflineAccessState getOfflineAccessState() {
        return (OfflineAccessState) this.offlineAccessState$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * beforeChange accepts every value, then afterChange touches the view only if drawability
     * changed, so setting one drawable state after another changes nothing visible.
     */
    public final void setOfflineAccessState(OfflineAccessState state) {
        this.offlineAccessState$delegate.setValue(this, $$delegatedProperties[0], state);
    }

    /**
     * null and NOT_AVAILABLE both mean hidden; every other state draws the icon.
     */
    final boolean getShouldBeDrawn(OfflineAccessState state) {
        return state != null && state != OfflineAccessState.NOT_AVAILABLE;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refreshed after every layout, so the progress drawable covers the full view, from 0,0 to
        // width,height.
        this.loadingDrawable.setBounds(0, 0, this.getWidth(), this.getHeight());
    }
}

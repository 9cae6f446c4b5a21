/*
 * A compound list row that inflates a layout with title, subtitle, icon and action icon views and
 * exposes eight properties for them. Each property is held by an ObservableProperty delegate that,
 * on a changed value, writes it to the matching child view, so callers and XML attributes go
 * through the same setters. Values can come from XML attributes read in the three-argument
 * constructor, from setters taking objects, or from overloads taking resource ids. Setters must
 * not run before the constructor has looked up the child views, since the delegates reach into
 * them.
 */
package com.jallevo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.ui.common.R;
import com.jallevo.utils.ThemeUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Reflection;
import androidx.core.widget.TextViewCompat;
import androidx.appcompat.widget.DrawableUtils;

public final class DetailsRowView extends ConstraintLayout {
    public static final int $stable = 8;
    /**
     * Property references passed to the delegates, indexed 0 title, 1 subtitle, 2 icon, 3
     * iconTint, 4 iconTintMode, 5 actionIcon, 6 actionIconTint, 7 actionIconTintMode; every getter
     * and setter must use the index of its own property.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DetailsRowView.class, "title", "getTitle()Ljava/lang/CharSequence;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DetailsRowView.class, "subtitle", "getSubtitle()Ljava/lang/CharSequence;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DetailsRowView.class, "icon", "getIcon()Landroid/graphics/drawable/Drawable;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DetailsRowView.class, "iconTint", "getIconTint()Landroid/content/res/ColorStateList;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DetailsRowView.class, "iconTintMode", "getIconTintMode()Landroid/graphics/PorterDuff$Mode;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DetailsRowView.class, "actionIcon", "getActionIcon()Landroid/graphics/drawable/Drawable;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DetailsRowView.class, "actionIconTint", "getActionIconTint()Landroid/content/res/ColorStateList;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DetailsRowView.class, "actionIconTintMode", "getActionIconTintMode()Landroid/graphics/PorterDuff$Mode;", 0))};
    private final ReadWriteProperty actionIconDelegate;
    /**
     * Non-private so the action icon delegates can update it; assigned only after inflation, like
     * the other child view fields.
     */
    final ImageView actionIconView;
    private final ReadWriteProperty actionIconTintDelegate;
    private final ReadWriteProperty actionIconTintModeDelegate;
    private final ReadWriteProperty iconDelegate;
    final ImageView iconView;
    private final ReadWriteProperty iconTintDelegate;
    private final ReadWriteProperty iconTintModeDelegate;
    private final ReadWriteProperty subtitleDelegate;
    final TextView subtitleView;
    private final ReadWriteProperty titleDelegate;
    final TextView titleView;

    @SuppressLint({"RestrictedApi"})
    public DetailsRowView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Initial values given to the delegates are stored without calling afterChange, so child
        // views keep their layout state until a setter stores a different value.
        this.titleDelegate = new TitleDelegate(null, this);
        this.subtitleDelegate = new SubtitleDelegate(null, this);
        this.iconDelegate = new IconDelegate(null, this);
        this.iconTintDelegate = new IconTintDelegate(null, this);
        // SRC_IN is both the initial mode of both tint delegates and the fallback used when the
        // XML tint mode attributes are absent.
        PorterDuff.Mode iconTintMode = PorterDuff.Mode.SRC_IN;
        this.iconTintModeDelegate = new IconTintModeDelegate(iconTintMode, this);
        this.actionIconDelegate = new ActionIconDelegate(null, this);
        this.actionIconTintDelegate = new ActionIconTintDelegate(null, this);
        this.actionIconTintModeDelegate = new ActionIconTintModeDelegate(iconTintMode, this);
        // Inflation must come before the findViewById lookups, and the lookups before any setter,
        // because delegates write into these view fields.
        inflate(context, R.layout.layout_details_row, this);
        View findViewById = findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitleView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.iconView = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.actionIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.actionIconView = (ImageView) findViewById4;
        // Minimum height is applied for every constructor, while the background and attribute
        // values below apply only when an AttributeSet is given.
        setMinHeight(getResources().getDimensionPixelSize(R.dimen.two_line_container_height));
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DetailsRowView);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            setBackgroundResource(ThemeUtils.resolveAttribute(context, R.attr.selectableItemBackground));
            // An absent rowTitle reads as null; with the delegate already null this is vetoed, so
            // the title view keeps its inflated visibility.
            setTitle(obtainStyledAttributes.getString(R.styleable.DetailsRowView_rowTitle));
            setSubtitle(obtainStyledAttributes.getString(R.styleable.DetailsRowView_rowSubtitle));
            setIcon(obtainStyledAttributes.getDrawable(R.styleable.DetailsRowView_rowIcon));
            setIconTint(obtainStyledAttributes.getColorStateList(R.styleable.DetailsRowView_rowIconTint));
            // A missing rowIconTintMode reads as -1, which parseTintMode treats as unknown and
            // maps to the SRC_IN fallback; the non-null check matters because setIconTintMode
            // rejects null.
            PorterDuff.Mode parseTintMode = DrawableUtils.parseTintMode(obtainStyledAttributes.getInt(R.styleable.DetailsRowView_rowIconTintMode, -1), iconTintMode);
            Intrinsics.checkNotNullExpressionValue(parseTintMode, "parseTintMode(...)");
            setIconTintMode(parseTintMode);
            setActionIconTint(obtainStyledAttributes.getColorStateList(R.styleable.DetailsRowView_rowActionIconTint));
            PorterDuff.Mode parseTintMode2 = DrawableUtils.parseTintMode(obtainStyledAttributes.getInt(R.styleable.DetailsRowView_rowActionIconTintMode, -1), iconTintMode);
            Intrinsics.checkNotNullExpressionValue(parseTintMode2, "parseTintMode(...)");
            setActionIconTintMode(parseTintMode2);
            setActionIcon(obtainStyledAttributes.getDrawable(R.styleable.DetailsRowView_rowActionIcon));
            int titleTextAppearanceIndex = R.styleable.DetailsRowView_rowTitleTextAppearance;
            // The hasValue check keeps the -1 default of getResourceId from ever reaching
            // setTitleTextAppearance.
            if (obtainStyledAttributes.hasValue(titleTextAppearanceIndex)) {
                setTitleTextAppearance(obtainStyledAttributes.getResourceId(titleTextAppearanceIndex, -1));
            }
            // Recycled only after the last read; any new attribute read must be placed above this
            // call.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask replaces attributeSet with null and bit 4
     * replaces the style attribute with 0; for example, mask 6 yields (context, null, 0).
     */
    public DetailsRowView(Context context, AttributeSet attributeSet, int i, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaults & 2) != 0 ? null : attributeSet, (defaults & 4) != 0 ? 0 : i);
    }

    public final Drawable getActionIcon() {
        // Reads the stored value from the delegate instead of from the ImageView, so it returns
        // whatever was last accepted, including null.
        return (Drawable) this.actionIconDelegate.getValue(this, $$delegatedProperties[5]);
    }

    public final ColorStateList getActionIconTint() {
        return (ColorStateList) this.actionIconTintDelegate.getValue(this, $$delegatedProperties[6]);
    }

    public final PorterDuff.Mode getActionIconTintMode() {
        return (PorterDuff.Mode) this.actionIconTintModeDelegate.getValue(this, $$delegatedProperties[7]);
    }

    public final Drawable getIcon() {
        return (Drawable) this.iconDelegate.getValue(this, $$delegatedProperties[2]);
    }

    public final ColorStateList getIconTint() {
        return (ColorStateList) this.iconTintDelegate.getValue(this, $$delegatedProperties[3]);
    }

    public final PorterDuff.Mode getIconTintMode() {
        return (PorterDuff.Mode) this.iconTintModeDelegate.getValue(this, $$delegatedProperties[4]);
    }

    public final CharSequence getSubtitle() {
        return (CharSequence) this.subtitleDelegate.getValue(this, $$delegatedProperties[1]);
    }

    public final CharSequence getTitle() {
        return (CharSequence) this.titleDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setActionIcon(Drawable drawable) {
        // Stores the drawable; the delegate then updates the action ImageView and hides it with
        // INVISIBLE when the drawable is null.
        this.actionIconDelegate.setValue(this, $$delegatedProperties[5], drawable);
    }

    public final void setActionIconTint(ColorStateList colorStateList) {
        this.actionIconTintDelegate.setValue(this, $$delegatedProperties[6], colorStateList);
    }

    /**
     * Resolves a color state list resource id through ContextCompat and forwards it to
     * setActionIconTint.
     */
    public final void setActionIconTintList(int i) {
        setActionIconTint(ContextCompat.getColorStateList(getContext(), i));
    }

    /**
     * The mode must be non-null, unlike the tint list and drawable setters; null fails at this
     * check before reaching the delegate.
     */
    public final void setActionIconTintMode(PorterDuff.Mode mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this.actionIconTintModeDelegate.setValue(this, $$delegatedProperties[7], mode);
    }

    public final void setIcon(Drawable drawable) {
        // A null drawable hides the icon view with GONE, so the main icon, unlike the action icon,
        // frees its layout space.
        this.iconDelegate.setValue(this, $$delegatedProperties[2], drawable);
    }

    public final void setIconTint(ColorStateList colorStateList) {
        this.iconTintDelegate.setValue(this, $$delegatedProperties[3], colorStateList);
    }

    public final void setIconTintList(int i) {
        setIconTint(ContextCompat.getColorStateList(getContext(), i));
    }

    public final void setIconTintMode(PorterDuff.Mode mode) {
        // Same non-null rule as the action icon mode; the delegate skips the update when the mode
        // is unchanged.
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this.iconTintModeDelegate.setValue(this, $$delegatedProperties[4], mode);
    }

    public final void setSubtitle(CharSequence charSequence) {
        // A null subtitle removes the subtitle view from layout with GONE, while an empty
        // CharSequence is still shown as VISIBLE.
        this.subtitleDelegate.setValue(this, $$delegatedProperties[1], charSequence);
    }

    public final void setTitle(CharSequence charSequence) {
        this.titleDelegate.setValue(this, $$delegatedProperties[0], charSequence);
    }

    public final void setTitleTextAppearance(int i) {
        // Applied directly to the title TextView without a backing delegate, so there is no getter
        // and each call reapplies the style.
        TextViewCompat.setTextAppearance(this.titleView, i);
    }

    @SuppressLint({"RestrictedApi"})
    public DetailsRowView(Context context) {
        // Mask 6 defaults both the attribute set and the style attribute, so this runs the main
        // constructor with (context, null, 0).
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setActionIcon(int i) {
        // Loads the drawable by resource id through ContextCompat, then follows the same path as
        // setActionIcon(Drawable).
        setActionIcon(ContextCompat.getDrawable(getContext(), i));
    }

    public final void setIcon(int i) {
        setIcon(ContextCompat.getDrawable(getContext(), i));
    }

    public final void setSubtitle(int i) {
        // getText keeps any styling in the string resource, since the CharSequence is passed on
        // unchanged to the TextView.
        setSubtitle(getContext().getText(i));
    }

    public final void setTitle(int i) {
        setTitle(getContext().getText(i));
    }

    @SuppressLint({"RestrictedApi"})
    public DetailsRowView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style attribute to 0 and keeps the given attribute set, so XML
        // attributes are still read.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}

/*
 * Mutable scope that collects menu header settings through setters and headerAction(), then turns
 * them into a MenuHeaderConfiguration with build(). reset() clears every field, so one instance
 * can be reused for the next header.
 */
package com.jallevo.ui.menuactions;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class DefaultMenuHeaderConfigurationScope implements MenuHeaderConfigurationScope {

    private CharSequence title;
    private CharSequence subtitle;

    private Drawable icon;
    private Integer iconTint;

    private Drawable actionIcon;
    private Integer actionIconTint;
    private Function0<Unit> onActionClick;

    /**
     * Starts false, and reset() sets it back to false.
     */
    private boolean enabled;

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public Integer getIconTint() {
        return iconTint;
    }

    @Override
    public void setIconTint(Integer iconTint) {
        this.iconTint = iconTint;
    }

    public final Drawable getActionIcon() {
        return actionIcon;
    }

    public final void setActionIcon(Drawable actionIcon) {
        this.actionIcon = actionIcon;
    }

    public final Integer getActionIconTint() {
        return actionIconTint;
    }

    public final void setActionIconTint(Integer actionIconTint) {
        this.actionIconTint = actionIconTint;
    }

    public final Function0<Unit> getOnActionClick() {
        return onActionClick;
    }

    public final void setOnActionClick(Function0<Unit> onActionClick) {
        this.onActionClick = onActionClick;
    }

    @Override
    public void headerAction(Drawable actionIcon, Integer actionIconTint, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(actionIcon, "actionIcon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The icon, tint and click handler are stored together. A null tint is accepted and stored
        // as null.
        this.actionIcon = actionIcon;
        this.actionIconTint = actionIconTint;
        this.onActionClick = onClick;
    }

    /**
     * The interface properties go through their setters, while the action fields are written
     * directly. After this call, build() returns a disabled header with no action.
     */
    public final void reset() {
        this.setEnabled(false);
        this.setTitle(null);
        this.setSubtitle(null);
        this.setIcon(null);
        this.setIconTint(null);
        this.actionIcon = null;
        this.actionIconTint = null;
        this.onActionClick = null;
    }

    public final MenuHeaderConfiguration build() {
        boolean enabled = this.getEnabled();
        CharSequence title = this.getTitle();
        CharSequence subtitle = this.getSubtitle();
        Drawable icon = this.getIcon();
        Integer iconTint = this.getIconTint();

        // An action definition is built only when an action icon is set. If the icon came from
        // setActionIcon alone, the click handler passed along may be null.
        MenuHeaderConfiguration.HeaderActionDefinition actionDefinition = this.actionIcon != null ?
                new MenuHeaderConfiguration.HeaderActionDefinition(
                        this.actionIcon,
                        this.actionIconTint,
                        this.onActionClick
                ) :
                null;
        return new MenuHeaderConfiguration(enabled,
                title, subtitle, icon, iconTint, actionDefinition);
    }

}

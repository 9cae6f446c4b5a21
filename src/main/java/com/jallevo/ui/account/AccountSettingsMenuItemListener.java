/*
 * Receives the chosen menu entry, typed to a specific AccountSettingsMenuItem subclass.
 */
package com.jallevo.ui.account;

public interface AccountSettingsMenuItemListener<T extends AccountSettingsMenuItem> {
    public void onMenuAction(T item);
}

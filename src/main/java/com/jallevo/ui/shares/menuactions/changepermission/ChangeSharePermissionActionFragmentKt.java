/*
 * Holds the tag used to show the permission chooser dialog and find it again.
 */
package com.jallevo.ui.shares.menuactions.changepermission;

public final class ChangeSharePermissionActionFragmentKt {
    private static final String TAG_PERMISSION_CHOOSER = "ChangeSharePermissionActionFragment.TAG_PERMISSION_CHOOSER";
}

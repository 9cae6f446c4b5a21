/*
 * Binds the photo details menu resource and item id to the base single-item action, adding no
 * visibility rule of its own.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;

public class PhotoDetailsAction extends SingleMenuAction {
    private static final int ACTION_ID = R.id.action_details;

    public PhotoDetailsAction(MenuAction.OnClickListener listener) {
        super(R.menu.menu_action_photo_details, ACTION_ID, listener);
    }
}

/*
 * Navigation entry that provides a title and is notified when the navigation drawer opens and
 * closes.
 */
package com.jallevo.navigation;

public interface RootNavigationItem extends TitleProvider {

    void onDrawerOpen();
    void onDrawerClose();
}

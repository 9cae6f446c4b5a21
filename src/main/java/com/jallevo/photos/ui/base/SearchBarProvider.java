/*
 * Contract for a host that owns the toolbar, search bar and drawer. Child screens use it to switch
 * the Up arrow, show the search bar and control hide-on-scroll.
 */
package com.jallevo.photos.ui.base;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

public interface SearchBarProvider {

    void setHomeAsUpEnabled(boolean enabled);

    boolean isHomeAsUpEnabled();

    void setHideOnNestedScroll(boolean enabled);

    void toggleSearchBar(boolean shown, boolean animate);

    Toolbar getToolbar();

    DrawerLayout getDrawerLayout();
}

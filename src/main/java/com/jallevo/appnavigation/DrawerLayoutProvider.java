/*
 * Gives a component the DrawerLayout; the drawer fragment uses it to close the drawer.
 */
package com.jallevo.appnavigation;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public interface DrawerLayoutProvider {
    @NonNull
    DrawerLayout getDrawerLayout();
}

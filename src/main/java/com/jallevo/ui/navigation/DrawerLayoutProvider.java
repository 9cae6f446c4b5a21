/*
 * Exposes a DrawerLayout to the code that needs the drawer.
 */
package com.jallevo.ui.navigation;

import androidx.drawerlayout.widget.DrawerLayout;

public interface DrawerLayoutProvider {
    DrawerLayout getDrawerLayout();
}

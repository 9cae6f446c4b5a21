/*
 * Builds the app bar configuration for the main screen from whichever navigation widget is in use.
 * The chosen menu's items become the top-level destinations. Each branch installs a fallback
 * navigate-up listener that returns false.
 */
package com.jallevo.ui;

import android.view.Menu;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.jallevo.ui.navigation.NavigationEntry;

import java.util.List;

import androidx.navigation.ui.AppBarConfiguration;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.navigation.NavigationBarView;

public final class MainActivityKt {
    /**
     * The branch is chosen as follows. An empty entry list means the drawer's NavigationView menu
     * is used. Otherwise the type of navigationContainer decides. Example: two entries with a
     * NavigationRailView take the third branch, which links no openable drawer layout, unlike the
     * other two branches. Any other NavigationBarView type throws UnsupportedOperationException.
     */
    static final AppBarConfiguration AppBarConfiguration(DrawerLayout drawerLayout, List<NavigationEntry> navigationEntries, NavigationView navigationView, NavigationBarView navigationContainer) {
        if (navigationEntries.isEmpty()) {
            Menu menu = navigationView.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");

            DefaultAppBarFunction1 defaultFunction = DefaultAppBarFunction1.INSTANCE;
            return new AppBarConfiguration.Builder(menu).setOpenableLayout(drawerLayout).setFallbackOnNavigateUpListener(new NavigateUpListenerAdapter(defaultFunction)).build();
        } else if (navigationContainer instanceof BottomNavigationView) {
            Menu menu2 = ((BottomNavigationView) navigationContainer).getMenu();
            Intrinsics.checkNotNullExpressionValue(menu2, "getMenu(...)");

            DefaultAppBarFunction2 defaultFunction = DefaultAppBarFunction2.INSTANCE;
            return new AppBarConfiguration.Builder(menu2).setOpenableLayout(drawerLayout).setFallbackOnNavigateUpListener(new NavigateUpListenerAdapter(defaultFunction)).build();
        } else if (navigationContainer instanceof NavigationRailView) {
            Menu menu3 = ((NavigationRailView) navigationContainer).getMenu();
            Intrinsics.checkNotNullExpressionValue(menu3, "getMenu(...)");

            DefaultAppBarFunction3 defaultFunction2 = DefaultAppBarFunction3.INSTANCE;
            return new AppBarConfiguration.Builder(menu3).setOpenableLayout((DrawerLayout) null).setFallbackOnNavigateUpListener(new NavigateUpListenerAdapter(defaultFunction2)).build();
        } else {
            throw new UnsupportedOperationException();
        }
    }
}

package com.jallevo.ui;

import android.view.Menu;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.jallevo.ui.navigation.NavigationEntry;

import java.util.List;

import unnamed.mx;
import unnamed.po7;
import unnamed.qna;

public final class MainActivityKt {
    /**
     * Chooses the menu that defines top-level destinations: the drawer menu when there are no
     * navigation entries, otherwise the bottom bar or rail menu. The rail case passes no drawer,
     * and any other container throws UnsupportedOperationException.
     */
    static final mx AppBarConfiguration(DrawerLayout drawerLayout, List<NavigationEntry> navigationEntries, NavigationView navigationView, qna navigationContainer) {
        if (navigationEntries.isEmpty()) {
            Menu menu = navigationView.getMenu();
            po7.g(menu, "getMenu(...)");

            DefaultAppBarFunction1 defaultFunction = DefaultAppBarFunction1.INSTANCE;
            return new mx.a(menu).c(drawerLayout).b(new NavigateUpListenerAdapter(defaultFunction)).a();
        } else if (navigationContainer instanceof BottomNavigationView) {
            Menu menu2 = ((BottomNavigationView) navigationContainer).getMenu();
            po7.g(menu2, "getMenu(...)");

            DefaultAppBarFunction2 defaultFunction = DefaultAppBarFunction2.INSTANCE;
            return new mx.a(menu2).c(drawerLayout).b(new NavigateUpListenerAdapter(defaultFunction)).a();
        } else if (navigationContainer instanceof NavigationRailView) {
            Menu menu3 = ((NavigationRailView) navigationContainer).getMenu();
            po7.g(menu3, "getMenu(...)");

            DefaultAppBarFunction3 defaultFunction2 = DefaultAppBarFunction3.INSTANCE;
            return new mx.a(menu3).c((DrawerLayout) null).b(new NavigateUpListenerAdapter(defaultFunction2)).a();
        } else {
            throw new UnsupportedOperationException();
        }
    }
}

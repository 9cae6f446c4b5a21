/*
 * Fans the three options-menu callbacks out to a fixed list of MenuControllers in list order, so
 * several controllers can add to one menu.
 */
package com.jallevo.appnavigation.menus;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.List;

public class CompositeMenuController extends MenuController {

    private List<MenuController> menuControllers;
    /**
     * Taken once in the constructor; the loops use this count, not the list's current size.
     */
    private int size;

    public CompositeMenuController(List<MenuController> menuControllers) {
        this.menuControllers = menuControllers;
        this.size = menuControllers.size();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        for (int i = 0; i < size; i++) {
            menuControllers.get(i).onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        for (int i = 0; i < size; i++) {
            menuControllers.get(i).onPrepareOptionsMenu(menu);
        }
    }

    /**
     * Stops at the first controller that returns true. With three controllers where the second
     * handles the item, the third is never asked. An empty list returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        for (int i = 0; i < size; i++) {
            if (menuControllers.get(i).onOptionsItemSelected(item)) {
                handled = true;
                break;
            }
        }

        return handled;
    }
}

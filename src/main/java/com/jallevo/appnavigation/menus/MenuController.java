/*
 * Base for objects that create, prepare and handle options-menu items. It carries a visibility
 * flag that starts true, is set through setVisibility, and is read by subclasses through
 * isVisible.
 */
package com.jallevo.appnavigation.menus;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public abstract class MenuController {

    private boolean isVisible = true;

    protected abstract void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater);

    protected abstract void onPrepareOptionsMenu(Menu menu);

    protected abstract boolean onOptionsItemSelected(MenuItem item);

    public final void setVisibility(boolean visible) {
        isVisible = visible;
    }

    protected final boolean isVisible() {
        return isVisible;
    }
}

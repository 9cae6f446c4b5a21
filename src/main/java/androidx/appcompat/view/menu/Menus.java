/*
 * Toggles optional menu icons when the menu is a MenuBuilder; other menus are left unchanged.
 */
package androidx.appcompat.view.menu;

import android.view.Menu;

public class Menus {

    public static void setOptionalIconsVisible(Menu menu, boolean visible) {
        if(menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).setOptionalIconsVisible(visible);
        }
    }
}

/*
 * Holds a floating action button's state: whether its menu is showing, kept in a Compose
 * MutableState so that reads during composition recompose on change, and a four-slot integer list
 * for the button's location. The companion's Saver persists only the showing flag, through
 * MenuFABStateMapSaver and MenuFABStateRestorer, so a restored state starts with the location list
 * at zeros again. The $files_release accessors return the same list and write the same state as
 * their public counterparts.
 */
package com.jallevo.ui;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.saveable.MapSaverKt;

public final class MenuFABState {
    public static final int $stable = 0;
    public static final Companion Companion_2 = new Companion(null);
    private static final Saver<MenuFABState, Object> Saver = MapSaverKt.mapSaver(MenuFABStateMapSaver.INSTANCE,
            MenuFABStateRestorer.INSTANCE);
    private final MutableState isShowingMenuState;
    private final List<Integer> actionButtonLocation;

    public MenuFABState() {
        // Mask 1 marks isShowingMenu as omitted, so this starts hidden.
        this(false, 1, null);
    }

    public MenuFABState(boolean isShowingMenu) {
        isShowingMenuState = SnapshotStateKt.mutableStateOf$default(isShowingMenu, null, 2, null);
        Integer[] locations = new Integer[4];
        Integer zero = 0;
        locations[0] = zero;
        locations[1] = zero;
        locations[2] = zero;
        locations[3] = zero;
        // Starts as [0, 0, 0, 0]; the field is final, so updates must change elements in place.
        actionButtonLocation = CollectionsKt.mutableListOf(locations);
    }

    public MenuFABState(boolean isShowingMenu, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 of defaultsMask means the flag was omitted: mask 1 gives false whatever was
        // passed, and mask 0 keeps isShowingMenu.
        this((defaultsMask & 1) != 0 ? false : isShowingMenu);
    }

    public final List<Integer> getActionButtonLocation$files_release() {
        return actionButtonLocation;
    }

    /** The button's window bounds (left, top, right, bottom) that the touch guard reads. */
    public final List<Integer> getActionButtonLocation() {
        return actionButtonLocation;
    }

    public final void setShowingMenu(boolean isShowingMenu) {
        setShowingMenu$files_release(isShowingMenu);
    }

    public final boolean isShowingMenu() {
        return (Boolean) isShowingMenuState.getValue();
    }

    public final void setShowingMenu$files_release(boolean isShowingMenu) {
        isShowingMenuState.setValue(isShowingMenu);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final Saver<MenuFABState, Object> getSaver() {
            return MenuFABState.Saver;
        }
    }
}

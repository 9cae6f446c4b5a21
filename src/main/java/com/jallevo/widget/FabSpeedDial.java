package com.jallevo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallevo.ui.common.R;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A floating action button that opens its menu: while open, every visible item of the menu shows
 * above the main button as a small button with its title. Clicking an item hands its id to the
 * item click listeners (the first that returns true takes it) and closes the menu; clicking the
 * main button opens or closes the menu.
 */
public class FabSpeedDial extends LinearLayout {

    /** Told each time the menu opens (true) or closes (false). */
    public interface OnStateChangeListener {
        void onStateChanged(boolean opened);
    }

    /** Gets the clicked item and its id; returns true when it took the click. */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(@NonNull FabSpeedDial speedDial, @NonNull MenuItem item, int itemId);
    }

    private final FloatingActionButton mainFab;
    private final LinearLayout itemsContainer;
    private final CopyOnWriteArrayList<OnStateChangeListener> stateChangeListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnMenuItemClickListener> menuItemClickListeners = new CopyOnWriteArrayList<>();
    @Nullable
    private FabSpeedDialMenu menu;
    private boolean menuOpen;

    public FabSpeedDial(Context context) {
        this(context, null);
    }

    public FabSpeedDial(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FabSpeedDial(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        itemsContainer = new LinearLayout(context);
        itemsContainer.setOrientation(VERTICAL);
        itemsContainer.setGravity(Gravity.END);
        itemsContainer.setVisibility(GONE);
        LayoutParams itemsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        itemsParams.gravity = Gravity.END;
        addView(itemsContainer, itemsParams);
        mainFab = new FloatingActionButton(context);
        // The platform's plus sign.
        mainFab.setImageResource(android.R.drawable.ic_input_add);
        mainFab.setContentDescription(context.getString(R.string.content_description_create_new));
        mainFab.setOnClickListener(v -> toggleMenu());
        LayoutParams fabParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fabParams.gravity = Gravity.END;
        addView(mainFab, fabParams);
    }

    @NonNull
    public FloatingActionButton getMainFab() {
        return mainFab;
    }

    @Nullable
    public FabSpeedDialMenu getMenu() {
        return menu;
    }

    /** The items offered while open; a menu without visible items never opens. */
    public void setMenu(@Nullable FabSpeedDialMenu menu) {
        this.menu = menu;
        if (menuOpen) {
            if (menu != null && menu.hasVisibleItems()) {
                showItems(menu);
            } else {
                closeMenu();
            }
        }
    }

    public boolean isMenuOpen() {
        return menuOpen;
    }

    public void addOnStateChangeListener(@NonNull OnStateChangeListener listener) {
        stateChangeListeners.add(listener);
    }

    public void removeOnStateChangeListener(@NonNull OnStateChangeListener listener) {
        stateChangeListeners.remove(listener);
    }

    public void addOnMenuItemClickListener(@NonNull OnMenuItemClickListener listener) {
        menuItemClickListeners.add(listener);
    }

    public void removeOnMenuItemClickListener(@NonNull OnMenuItemClickListener listener) {
        menuItemClickListeners.remove(listener);
    }

    public void openMenu() {
        FabSpeedDialMenu currentMenu = menu;
        if (menuOpen || currentMenu == null || !currentMenu.hasVisibleItems()) {
            return;
        }
        showItems(currentMenu);
        itemsContainer.setVisibility(VISIBLE);
        // The plus turns into a cross while the menu is open.
        mainFab.animate().rotation(45f).start();
        menuOpen = true;
        for (OnStateChangeListener listener : stateChangeListeners) {
            listener.onStateChanged(true);
        }
    }

    public void closeMenu() {
        if (!menuOpen) {
            return;
        }
        itemsContainer.setVisibility(GONE);
        itemsContainer.removeAllViews();
        mainFab.animate().rotation(0f).start();
        menuOpen = false;
        for (OnStateChangeListener listener : stateChangeListeners) {
            listener.onStateChanged(false);
        }
    }

    public void toggleMenu() {
        if (menuOpen) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    /** Shows the main button (and so the whole view) again after hide. */
    public void show() {
        setVisibility(VISIBLE);
        mainFab.show();
    }

    /** Closes the menu and hides the main button; the view is gone once the button is. */
    public void hide() {
        closeMenu();
        mainFab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onHidden(FloatingActionButton fab) {
                setVisibility(GONE);
            }
        });
    }

    private void showItems(FabSpeedDialMenu menu) {
        itemsContainer.removeAllViews();
        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            if (!item.isVisible()) {
                continue;
            }
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            row.setPadding(0, 0, 0, spacing);
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setEnabled(item.isEnabled());
            label.setPadding(spacing, 0, spacing, 0);
            label.setOnClickListener(v -> onItemClick(item));
            FloatingActionButton button = new FloatingActionButton(getContext());
            button.setSize(FloatingActionButton.SIZE_MINI);
            button.setImageDrawable(item.getIcon());
            button.setContentDescription(item.getTitle());
            button.setEnabled(item.isEnabled());
            if (!item.isEnabled()) {
                // A disabled item stays visible but greyed out, like a disabled menu entry.
                button.setBackgroundTintList(ColorStateList.valueOf(0xFFBDBDBD));
            }
            button.setOnClickListener(v -> onItemClick(item));
            row.addView(label);
            row.addView(button);
            itemsContainer.addView(row);
        }
    }

    private void onItemClick(MenuItem item) {
        if (!item.isEnabled()) {
            return;
        }
        for (OnMenuItemClickListener listener : menuItemClickListeners) {
            if (listener.onMenuItemClick(this, item, item.getItemId())) {
                break;
            }
        }
        closeMenu();
    }
}

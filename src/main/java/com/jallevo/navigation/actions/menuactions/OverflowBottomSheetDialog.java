/*
 * A bottom sheet that lists menu actions in a NavigationView, with a title line and a close
 * button. Actions and title may be set before the dialog is created. They are kept in fields and
 * applied in onCreate, while later calls update the live views directly. Once created, a
 * NavigationViewActionMenuDelegate renders the actions. The window fills the width, sits at the
 * bottom and is capped by a max-width dimension.
 */
package com.jallevo.navigation.actions.menuactions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.jallevo.R;
import com.jallevo.widget.CustomizableBottomSheetDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.WindowManager;
import android.view.Gravity;

public class OverflowBottomSheetDialog extends CustomizableBottomSheetDialog {

    public static final int $stable = 8;

    private NavigationViewActionMenuDelegate menuDelegate;

    /**
     * The sheet's own copy of the actions, so onCreate can show actions set before its views
     * existed.
     */
    private final List<MenuAction> menuActions = new ArrayList();

    private TextView titleView;

    /**
     * Last title given; buffered because setTitle may run before onCreate has found the title
     * view.
     */
    private CharSequence _title;

    public OverflowBottomSheetDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void setTitle(CharSequence title) {
        this._title = title;
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(title);
        }
    }

    public OverflowBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the resource to text and goes through the CharSequence overload, so it is
        // buffered the same way.
        setTitle(getContext().getText(titleId));
    }

    public final List<MenuAction> getMenuActions() {
        return this.menuActions;
    }

    public final NavigationViewActionMenuDelegate getMenuDelegate() {
        return this.menuDelegate;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_media_bottom_menu_overflow);
        View findViewById = findViewById(R.id.items);
        Intrinsics.checkNotNull(findViewById);
        NavigationView navigationView = (NavigationView) findViewById;
        NavigationViewActionMenuDelegate navigationViewActionMenuDelegate = new NavigationViewActionMenuDelegate(navigationView);
        // Shows the buffered list; if setMenuActions was never called the list is empty and so is
        // the menu.
        navigationViewActionMenuDelegate.displayMenu(this.menuActions);
        // Picking any action closes the sheet.
        navigationViewActionMenuDelegate.setMenuActionOnClickListener(menuAction -> {
            dismiss();
            return Unit.INSTANCE;
        });

        // From here on, setMenuActions rebuilds the menu through this delegate instead of only
        // updating the list.
        this.menuDelegate = navigationViewActionMenuDelegate;
        // The title view is the one with id count. A title set before onCreate is copied into it
        // here.
        this.titleView = (TextView) findViewById(R.id.count);
        if (this.titleView != null && this._title != null) {
            this.titleView.setText(this._title);
        }
        View findViewById2 = findViewById(R.id.close);
        Intrinsics.checkNotNull(findViewById2);
        // The close button only dismisses; no action is invoked.
        findViewById2.setOnClickListener(v -> onCreate$lambda$1(this, v));
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content.
        window.setLayout(-1, -2);
        // Lets the window lay out over the whole screen while still insetting its content for
        // system decorations.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
        window.setGravity(Gravity.BOTTOM);
        setPeekHeightPercent(80);
        setMaxWidth(getContext().getResources().getDimensionPixelSize(R.dimen.menu_action_sheet_max_width));
    }

    private static final void onCreate$lambda$1(OverflowBottomSheetDialog this$0, View v) {
        this$0.dismiss();
    }

    /**
     * Refills the same List that getMenuActions returns. Before onCreate only the list changes;
     * after it the menu is rebuilt from the argument.
     */
    public final void setMenuActions(Collection<? extends MenuAction> menuActions2) {
        Intrinsics.checkNotNullParameter(menuActions2, "menuActions");
        List<MenuAction> list = this.menuActions;
        list.clear();
        list.addAll(menuActions2);
        NavigationViewActionMenuDelegate navigationViewActionMenuDelegate = this.menuDelegate;
        if (navigationViewActionMenuDelegate != null) {
            navigationViewActionMenuDelegate.displayMenu(menuActions2);
        }
    }

    public final void setMenuDelegate(NavigationViewActionMenuDelegate navigationViewActionMenuDelegate) {
        this.menuDelegate = navigationViewActionMenuDelegate;
    }

    public final void setTitleView(TextView textView) {
        this.titleView = textView;
    }
}

/*
 * Selection-menu sheet fragment that passes the selection header layout to
 * HeaderMenuActionsSheetFragment, with mask 2 leaving the base's second constructor parameter at
 * its default.
 */
package com.jallevo.ui.menuactions;

public final class SelectionHeaderMenuActionsSheetFragment<T extends ActionMenuState> extends HeaderMenuActionsSheetFragment<T> {
    public static final int $stable;

    static {
        $stable = HeaderMenuActionsSheetFragment.$stable;
    }

    public SelectionHeaderMenuActionsSheetFragment() {
        super(R.layout.layout_selection_menu_sheet_header, 0, 2, null);
    }
}

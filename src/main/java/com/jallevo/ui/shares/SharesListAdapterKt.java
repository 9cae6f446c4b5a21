/*
 * View type ids telling share rows apart from status header rows.
 */
package com.jallevo.ui.shares;

public final class SharesListAdapterKt {
    static final int VIEW_TYPE_SHARE = 1;
    static final int VIEW_TYPE_STATUS = 2;
}

/*
 * Holds only one private string constant, TAG_PAGER_FRAGMENT.
 */
package com.jallevo.ui.shares;

public final class SharesActivityKt {
    private static final String TAG_PAGER_FRAGMENT = "SharesActivity.TAG_PAGER_FRAGMENT";
}

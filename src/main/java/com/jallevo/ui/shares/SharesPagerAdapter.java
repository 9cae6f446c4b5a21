/*
 * Supplies the two Shares tabs to a pager. The tab position picks both the list fragment and its
 * title, and any position other than 0 or 1 throws IllegalStateException.
 */
package com.jallevo.ui.shares;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class SharesPagerAdapter extends FragmentStatePagerAdapter {

    public static final int TAB_COUNT = 2;

    public static final int TAB_POSITION_OUTGOING = 0;

    public static final int TAB_POSITION_INCOMING = 1;

    public static final Companion Companion = new Companion();

    public static final int $stable = 8;

    private final Context context;

    public SharesPagerAdapter(FragmentManager fragManager, Context context) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible tab's fragment
        // reaches the resumed state.
        super(fragManager, 1);
        this.context = context;
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case TAB_POSITION_OUTGOING:
                // The number passed to the fragment equals the tab position: 0 for outgoing and 1
                // for incoming.
                return SharesListFragment.Companion.newInstance(0);
            case TAB_POSITION_INCOMING:
                return SharesListFragment.Companion.newInstance(1);
        }
        throw new IllegalStateException("Tried instantiate Shares page with position: " + position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case TAB_POSITION_OUTGOING:
                return context.getString(R.string.title_my_shares);
            case TAB_POSITION_INCOMING:
                return context.getString(R.string.title_shared_with_me);
        }
        throw new IllegalStateException("Tired to set title to Shares page with position: " + position);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}

/*
 * Supplies the two pages of the shares screen: position 0 holds outgoing shares titled from
 * title_my_shares, and position 1 holds incoming shares titled from title_shared_with_me. Each
 * page is a SharesListFragment created with its own tab position. Any other position throws
 * IllegalStateException from both getItem and getPageTitle. The stored context is used only to
 * resolve page titles.
 */
package com.jallevo.shares.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallevo.R;

public final class SharesPagerAdapter extends FragmentStatePagerAdapter {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    public static final int TAB_COUNT = 2;
    public static final int TAB_POSITION_INCOMING = 1;
    public static final int TAB_POSITION_OUTGOING = 0;
    private final Context context;

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == TAB_POSITION_OUTGOING) {
            // Builds a new fragment on each call, passing its tab position as the only argument.
            return SharesListFragment.Companion.newInstance(TAB_POSITION_OUTGOING);
        }
        if (position == TAB_POSITION_INCOMING) {
            return SharesListFragment.Companion.newInstance(TAB_POSITION_INCOMING);
        }
        throw new IllegalStateException("Tried instantiate Shares page with position: " + position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == TAB_POSITION_OUTGOING) {
            return this.context.getString(R.string.title_my_shares);
        }
        if (position == TAB_POSITION_INCOMING) {
            return this.context.getString(R.string.title_shared_with_me);
        }
        throw new IllegalStateException("Tired to set title to Shares page with position: " + position);
    }

    public SharesPagerAdapter(FragmentManager fragmentManager,Context context){
        // 1: only the current page is resumed
        super(fragmentManager,1);
        this.context = context;
    }

    public static final class Companion {
        /**
         * With a private constructor and no members, Companion exists only as the single static
         * instance.
         */
        private Companion() {
        }
    }
}

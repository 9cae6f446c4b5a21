/*
 * Supplies the two tabs of a shares screen. Position 0 is titled my shares and position 1 shared
 * with me, and each tab gets a MySharesFragment created with its own position as the argument.
 * FragmentStatePagerAdapter calls getItem whenever it needs a fragment it cannot restore, so
 * getItem returns a new instance on every call.
 */
package com.jallevo.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallevo.R;
import com.jallevo.shares.MySharesFragment;

public class SharesPagerAdapter extends FragmentStatePagerAdapter {

    private static final int TAB_COUNT = 2;
    private Context context;

    public SharesPagerAdapter(FragmentManager supportFragmentManager, Context context) {
        super(supportFragmentManager);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return context.getString(R.string.title_my_shares);

            case 1:
                return context.getString(R.string.title_shared_with_me);

            default:
                // Only reached when a position other than 0 or 1 is requested; getCount keeps the
                // pager to those two.
                throw new IllegalStateException();
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                return MySharesFragment.newInstance(0);

            case 1:
                return MySharesFragment.newInstance(1);

            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }


}

/*
 * Pager adapter with two pages. Position 0 is the download links fragment and position 1 is the
 * upload links fragment. Page titles come from string resources through the given context, and
 * getItem creates a new fragment instance for each call.
 */
package com.jallevo.links.list;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallevo.R;

public class LinksPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Must agree with the two cases handled in getPageTitle and getItem; a larger count would
     * reach their exceptions.
     */
    private static final int TAB_COUNT = 2;
    private Context context;

    LinksPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.btn_download);
            case 1:
                return context.getString(R.string.btn_upload);
        }
        // Any position other than 0 or 1 throws, since only two tabs exist.
        throw new IllegalStateException();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment item;
        switch (position) {
            case 0:
                item = DownloadLinksFragment.newInstance();
                break;
            case 1:
                item = UploadLinksFragment.newInstance();
                break;
            default:
                throw new IllegalStateException();
        }
        return item;
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

}

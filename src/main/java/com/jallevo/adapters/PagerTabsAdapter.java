/*
 * Serves a list of fragments to a FragmentPagerAdapter and titles each page with the string at the
 * same index. Both lists are kept by reference, so titles must have at least as many entries as
 * items, or getPageTitle throws for the later pages.
 */
package com.jallevo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed ViewPager (links.LinksPagerHolderFragment): the given fragments, titled by position.
 */
public class PagerTabsAdapter extends FragmentPagerAdapter {

    private final List<Fragment> items;
    private final List<String> titles;

    public PagerTabsAdapter(FragmentManager fragmentManager, List<Fragment> items, List<String> titles) {
        super(fragmentManager);
        this.items = items;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * This is the live list itself. A change to it reaches the pager only after
     * notifyDataSetChanged.
     */
    public List<Fragment> getItems() {
        return items;
    }
}

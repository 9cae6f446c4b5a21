/*
 * Feeds a two-page pager with an uploads and a downloads TasksFragment and their tab titles.
 * getItem and getPageTitle both map position 0 to uploads and 1 to downloads, and any other
 * position throws. The resume-only-current behaviour lets only the visible page's fragment reach
 * the resumed state.
 */
package com.jallevo.tasks;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallevo.R;

class TasksPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Must match the cases in getItem and getPageTitle, since any position beyond them throws
     * IllegalStateException.
     */
    private static final int TAB_COUNT = 2;

    private Context context;

    TasksPagerAdapter(FragmentManager fragmentManager, Context tasksActivity) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Used only to resolve the tab title strings.
        this.context = tasksActivity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getText(R.string.action_upload);
            case 1:
                return context.getText(R.string.btn_download);
        }
        throw new IllegalStateException();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return TasksFragment.getInstance(TasksFragment.MODE_UPLOADS);
            case 1:
                return TasksFragment.getInstance(TasksFragment.MODE_DOWNLOADS);
        }
        throw new IllegalStateException();
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }
}

/*
 * Deprecated grouping of two screen helpers. CheckableState copies a list screen's selection and
 * scroll state to and from a Bundle under fixed keys, with save and load as mirror images;
 * Navigation offers static action bar helpers for finishing on the up button, hiding the home area
 * and formatting a count subtitle.
 */
package com.jallevo.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.jallevo.BaseApplication;
import com.jallevo.model.PCFile;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

@Deprecated
public interface ContentActions {

    /**
     * Mutable holder: callers set the public fields, call save when screen state is saved, and
     * call load on the restored Bundle to read them back.
     */
    final class CheckableState {
        // ListView state
        private static final String LIST_CHECKED_ITEMS = "com.jallevo.pcloud.selection.list_checked_items";
        private static final String LIST_CHOICE_MODE = "com.jallevo.pcloud.selection.list_choice_mode";
        private static final String LIST_POSITION = "com.jallevo.pcloud.selection.list_position";
        private static final String LIST_STATE = "com.jallevo.pcloud.selection.list_state";

        // General states
        private static final String GENERAL_FLAG = "com.jallevo.pcloud.selection.general_flag";
        private static final String GENERAL_INT = "com.jallevo.pcloud.selection.general_int";

        private static final String LAST_DIFF_ID = "com.jallevo.pcloud.last_diff_id";

        public boolean generalFlag;
        public int generalInt;

        public int listChoiceMode;
        public Parcelable listState;
        public int listPosition;
        public Map<Integer, PCFile> listCheckedItems;

        public long lastDiffId;

        public void load(Bundle saved) {
            // Keys absent from the Bundle read as 0, false or null, so loading a Bundle never
            // written by save gives an empty state.
            lastDiffId = saved.getLong(CheckableState.LAST_DIFF_ID);
            generalInt = saved.getInt(CheckableState.GENERAL_INT);
            generalFlag = saved.getBoolean(CheckableState.GENERAL_FLAG);

            listPosition = saved.getInt(CheckableState.LIST_POSITION);
            listState = saved.getParcelable(CheckableState.LIST_STATE);
            listChoiceMode = saved.getInt(CheckableState.LIST_CHOICE_MODE);
            // Unchecked cast that holds for a map stored by save; a missing entry gives null.
            listCheckedItems = (Map<Integer, PCFile>) saved.getSerializable(CheckableState.LIST_CHECKED_ITEMS);
        }

        public void save(Bundle target) {
            target.putLong(CheckableState.LAST_DIFF_ID, lastDiffId);

            target.putInt(CheckableState.GENERAL_INT, generalInt);
            target.putBoolean(CheckableState.GENERAL_FLAG, generalFlag);

            target.putInt(CheckableState.LIST_POSITION, listPosition);
            target.putParcelable(CheckableState.LIST_STATE, listState);
            target.putInt(CheckableState.LIST_CHOICE_MODE, listChoiceMode);
            // The cast needs a Serializable map implementation such as HashMap, or it throws
            // ClassCastException; a null map is stored as null.
            target.putSerializable(CheckableState.LIST_CHECKED_ITEMS, (Serializable) listCheckedItems);
        }

    }

    class Navigation {
        /**
         * Finishes the activity if the menu item is the home (up) action.
         *
         * @return true if the action was handled, false otherwise
         */
        public static boolean actUpAsBack(Activity activity, MenuItem item) {
            // android.R.id.home is the id the framework gives the action bar's up button.
            if (item.getItemId() == android.R.id.home) {
                activity.finish();
                return true;
            }

            return false;
        }

        /**
         * Hides the home/up affordance, logo and title of a framework action bar (getActionBar() of
         * the older screens); nothing happens without one.
         */
        public static void hideHome(android.app.ActionBar actionBar) {
            if (actionBar == null) {
                return;
            }

            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        /**
         * Picks one of three subtitles from the string resource titleId: a count of 1 with
         * isPlural shows the resource unformatted; other plural counts use the resource as the
         * format, e.g. %d files with 3 gives 3 files; without isPlural the count is prefixed, e.g.
         * files with 5 gives 5 files. There is no null check, so actionBar must be non-null.
         */
        public static void setUpSubTitle(ActionBar actionBar, int titleId, int itemsCount, boolean isPlural) {
            actionBar.setSubtitle(
                    itemsCount == 1 && isPlural ? BaseApplication.getInstance().getResources().getString(titleId)
                            : isPlural ? String
                            .format(Locale.ENGLISH, (BaseApplication.getInstance().getResources()
                                    .getString(titleId)), itemsCount) : String.format(Locale.ENGLISH,
                            "%s "
                                    + BaseApplication.getInstance().getResources().getString(titleId),
                            itemsCount));

        }
    }
}

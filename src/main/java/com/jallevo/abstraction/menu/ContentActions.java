/*
 * Groups helpers that content screens share: a sort callback, a Bundle-backed record of list and
 * selection state, conversion of checked list positions into PCFile lists with a select-all
 * toggle, and action bar and drawer setup. CheckableState writes its fields with save and reads
 * them back with load under the same fixed keys, so the two methods must change together. The
 * Navigation helpers keep one badge icon in a static field, so every activity that sets up or
 * updates its action bar shows the same drawable and the same count.
 */
package com.jallevo.abstraction.menu;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.legacy.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.customview.drawable.BadgeDrawable;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public interface ContentActions{

    public void sortContent(int key, boolean shouldUpdate);

    /**
     * Holder of screen state carried through a Bundle; its fields are public and are filled either
     * by load or directly by callers.
     */
    public static final class CheckableState{

        /**
         * Keys under which save writes and load reads each field; renaming one makes state saved
         * under the old key come back as a default.
         */
        private static final String LAST_DIFF_ID = "com.jallevo.pcloud.last_diff_id";
        private static final String GENERAL_INT = "com.jallevo.pcloud.selection.general_int";
        private static final String GENERAL_FLAG = "com.jallevo.pcloud.selection.general_flag";
        private static final String LIST_POSITION = "com.jallevo.pcloud.selection.list_position";
        private static final String LIST_STATE = "com.jallevo.pcloud.selection.list_state";
        private static final String LIST_CHOICE_MODE = "com.jallevo.pcloud.selection.list_choice_mode";
        private static final String LIST_CHECKED_ITEMS = "com.jallevo.pcloud.selection.list_checked_items";

        public long lastDiffId;
        public int generalInt;
        public boolean generalFlag;
        public int listPosition;
        public Map<Integer, PCFile> listCheckedItems;
        public int listChoiceMode;
        public Parcelable listState;

        public void load(Bundle state)
        {
            // Absent keys give Bundle defaults: 0 for the numbers, false for the flag and null for
            // the list state and the checked items, so loading an empty Bundle resets every field.
            lastDiffId = state.getLong(LAST_DIFF_ID);
            generalInt = state.getInt(GENERAL_INT);
            generalFlag = state.getBoolean(GENERAL_FLAG);

            // List Selection
            listPosition = state.getInt(LIST_POSITION);
            listState = state.getParcelable(LIST_STATE);
            listChoiceMode = state.getInt(LIST_CHOICE_MODE);
            // Unchecked cast that holds only if save stored a Map with Integer keys and PCFile
            // values.
            listCheckedItems = (Map<Integer, PCFile>) state.getSerializable(LIST_CHECKED_ITEMS);
        }

        public void save(Bundle state)
        {
            state.putLong(LAST_DIFF_ID, lastDiffId);
            state.putInt(GENERAL_INT, generalInt);
            state.putBoolean(GENERAL_FLAG, generalFlag);

            // List Selection
            state.putInt(LIST_POSITION, listPosition);
            state.putParcelable(LIST_STATE, listState);
            state.putInt(LIST_CHOICE_MODE, listChoiceMode);
            // The map must be a Serializable implementation such as HashMap, or this cast throws
            // ClassCastException; a null map is stored as null.
            state.putSerializable(LIST_CHECKED_ITEMS, (Serializable) listCheckedItems);
        }
    }


    /**
     * Turns the SparseBooleanArray of checked positions kept by a list view into PCFile lists, and
     * toggles select-all.
     */
    final static class SelectionHelper
    {

        public static final String TAG = SelectionHelper.class.getSimpleName();
        /**
         * Returned for a null selection array; every such caller gets this same instance, so it
         * has to stay empty.
         */
        private static final ArrayList<PCFile> EMPTY_LIST = new ArrayList<PCFile>(0);

        /**
         * Only entries whose flag is true are kept, in the ascending key order of the array: for
         * entries {2: true, 5: false} the result holds just the adapter item at position 2. A null
         * adapter gives a new empty list, not EMPTY_LIST.
         */
        public static ArrayList<PCFile> selectedToFiles(SparseBooleanArray arr, ArrayAdapter<PCFile> adapter)
        {
            ArrayList<PCFile> selectedFiles = null;
            if (arr == null) selectedFiles = EMPTY_LIST;
            else
            {
                // The capacity is the entry count, an upper bound because unchecked entries are
                // skipped.
                selectedFiles = new ArrayList<PCFile>(arr.size());

                if (adapter != null)
                {
                    for (int i = 0; i < arr.size(); i++) {
                        if (arr.valueAt(i)) selectedFiles.add(adapter.getItem(arr.keyAt(i)));
                    }
                }
            }
            return selectedFiles;
        }

        /**
         * Similar to {@link SelectionHelper#selectedToFiles(android.util.SparseBooleanArray, android.widget.ArrayAdapter)},
         * but takes the selected items from a list.
         * @param arr
         * @param list
         * @return
         */
        public static ArrayList<PCFile> selectedToList(SparseBooleanArray arr, ArrayList<PCFile> list)
        {
            // Keys index straight into list, so every true key must be below list.size(), or get
            // throws IndexOutOfBoundsException.
            ArrayList<PCFile> selectedFiles = null;
            if (arr == null) selectedFiles = EMPTY_LIST;
            else
            {
                selectedFiles = new ArrayList<PCFile>(arr.size());

                if (list != null)
                {
                    for (int i = 0; i < arr.size(); i++) {
                        if (arr.valueAt(i)) selectedFiles.add(list.get(arr.keyAt(i)));
                    }
                }
            }
            return selectedFiles;
        }

        /**
         * Checks the first range items, or clears the selection if every item is already checked.
         * @param range
         * @param lv
         * @return whether the check should go or reset
         */
        public static boolean toggleSelectionAll(int range, AbsListView lv) {
            SLog.d(TAG, String.format("toggleSelectionAll(range: %s, lv.getCheckedItemPositions().size(): %s)", range, lv.getCheckedItemPositions().size()));

            // If every row is already checked, the choices are cleared and the loop unchecks the
            // first range rows, returning false; otherwise the first range rows are checked and
            // true is returned. With all 5 of 5 rows checked and range 5 the list ends empty; with
            // 2 of 5 checked and range 5 all five end checked.
            boolean check = true;
            if (lv.getCount() == lv.getCheckedItemCount()) {
                check = false;
                lv.clearChoices();
            }

            // When checking, rows at or beyond range keep their current state.
            for (int i = 0; i < range; i++) lv.setItemChecked(i, check);
            return check;
        }
    }


	
	public static class Navigation {
        /**
         * Built by getIconInstance from the resources of the first activity that asks for it, then
         * kept in this static field and reused.
         */
        private static BadgeDrawable icon;

        public static BadgeDrawable getIconInstance(Activity activity) {

            if (icon == null) {
                Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_pcloud);

                icon = new BadgeDrawable(activity.getResources(), bm);
            }
            return icon;
        }

        /**
         * Shows the home button with an up arrow and the title, hides the logo and sets the shared
         * badge as icon; the activity must have an action bar, because getActionBar returns null
         * otherwise.
         */
        public static ActionBar setupActionBar(Activity activity) {
			ActionBar actionBar = activity.getActionBar();
            
			actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowTitleEnabled(true);

            actionBar.setIcon(getIconInstance(activity));
			return actionBar;
		}

        public static ActionBar updateActionBar(Activity activity, int newDiffEvents) {
            final ActionBar actionBar = activity.getActionBar();

            // The count is set on the shared badge before the badge is set as the icon, so every
            // action bar using the badge shows the new number.
            getIconInstance(activity).setCount(newDiffEvents);
            actionBar.setIcon(R.drawable.icon_pcloud);
            actionBar.setIcon(getIconInstance(activity));
            return actionBar;
        }

        /**
         * Up mode switches off the drawer indicator so the home button shows the up arrow; a null
         * toggle is accepted.
         */
        public static void setActUp(ActionBar actionBar, ActionBarDrawerToggle drawerToggle) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
            if (drawerToggle != null) drawerToggle.setDrawerIndicatorEnabled(false);
        }
		
		/**
		 * Home mode turns the drawer indicator back on; unlike setActUp, drawerToggle must not be
		 * null here.
		 */
		public static void setActHome(ActionBar actionBar,
				ActionBarDrawerToggle drawerToggle) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowTitleEnabled(true);
			drawerToggle.setDrawerIndicatorEnabled(true);
		}
		
		/**
		 * A null action bar is ignored, as in hideActionBar and showActionBar.
		 */
		public static void hideHome(ActionBar actionBar) {
			if (actionBar == null) {
				return;
			}
			
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
		}
		
		public static void hideActionBar(ActionBar actionBar) {
			if (actionBar == null) {
				return;
			}
			actionBar.hide();
		}
		
		public static void showActionBar(ActionBar actionBar) {
			if (actionBar == null) {
				return;
			}

			actionBar.show();
		}
		
		/**
		 * Finishes the activity when the home item is pressed.
		 */
		public static boolean actUpAsBack(Activity activity, MenuItem item) {
			// Only android.R.id.home is handled; any other item returns false so the caller can go
			// on handling it.
			int itemId = item.getItemId();
			
			switch (itemId) {
				case android.R.id.home:
					activity.finish();
					return true;
			}
			return false;
		}
		
		/**
		 * Toggles the drawer on the start side, which is the left side in left-to-right layouts;
		 * returns false only when there is no drawer layout.
		 */
		public static boolean actUpAsHome(DrawerLayout drawerLayout) {
			if (drawerLayout == null) {
				return false;
			}

			int GRAVITY = Gravity.START;
			if (!drawerLayout.isDrawerOpen(GRAVITY)) {
				drawerLayout.openDrawer(GRAVITY);
			} else {
				drawerLayout.closeDrawer(GRAVITY);
			}
			return true;
		}

        /**
         * The subtitle comes from resId in one of three ways: size 1 with isDefaultSingular uses
         * the string as it is; isDefaultSingular with any other size uses it as a format pattern
         * filled with size; otherwise the size is put in front, so size 3 with a string reading
         * files gives 3 files. Locale.ENGLISH keeps the number in ASCII digits whatever the device
         * locale.
         */
        public static void setUpSubTitle(ActionBar actionBar, int resId, int size, boolean isDefaultSingular) {
            String suffix = "";
            if (size == 1 && isDefaultSingular) {
                suffix = MyApplication.getInstance().getResources().getString(resId);
            } else {
                if (isDefaultSingular) {
                    suffix = String.format(Locale.ENGLISH, MyApplication.getInstance().getResources().getString(resId), size);
                } else {
                    suffix = String.format(Locale.ENGLISH, "%s " + MyApplication.getInstance().getResources().getString(resId), size);
                }
            }
            actionBar.setSubtitle(suffix);
        }
	} //Navigation
}

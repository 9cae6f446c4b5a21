/*
 * Builds one tutorial page per entry in a list of tutorial ids and hands the pages to a ViewPager.
 * The pager calls getCount and instantiateItem, which uses inflateViewAt to pick a page builder by
 * the id at that position. The inflated view is added to the pager and also serves as the page's
 * key object. The instant-upload and invite pages wire a start button to the abstract
 * onActionButtonClicked, which subclasses implement and which receives the page's tutorial id.
 */
package com.jallevo.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.database.DBHelper;
import com.jallevo.utils.SettingsUtils;

import java.util.ArrayList;

/**
 * The TutorialPagerAdapter extends the Android's PagerAdapter and provide all
 * data to found in each of the tutorial screens.
 */
public abstract class TutorialPagerAdapter extends PagerAdapter {

	private LayoutInflater inflater;

	public Activity act;
	/**
	 * Page order and count come straight from this list; a repeated id gives a repeated page.
	 */
	public ArrayList<Integer> pids;

	public static final int TUT_ID_Instant_upload = 0;
	public static final int TUT_ID_Invite = 1;
	public static final int TUT_ID_Share = 2;

	private String user_id;

	private boolean loading;

	/**
	 * Instantiates a new TutorialPagerAdapter.
	 * 
	 * @param act
	 *            the {@link Activity}
	 * @param pids
	 *            the arraylist of ids
	 */
	public TutorialPagerAdapter(Activity act, ArrayList<Integer> pids) {
		this.pids = pids;
		this.act = act;
		inflater = this.act.getLayoutInflater();

		// The cached user id as a string, used as the key for the auto-upload setting; a cached
		// user must exist when the adapter is built.
		user_id = "" + DBHelper.getInstance().getCachedUser().userid;
	}

	/**
	 * Sets the structure loading.
	 * 
	 * @param loading
	 *            the new structure loading
	 */
	public void setStructureLoading(boolean loading) {
		// Read only when a page is inflated, so pages already built keep their button state until
		// the pager recreates them.
		this.loading = loading;
	}

	public final SharedPreferences getSettings(Context ctx) {
		return ctx.getSharedPreferences("PCloudSPref", Context.MODE_PRIVATE);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		System.gc();
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return pids.size();
	}

	@Override
	public Object instantiateItem(View view, int position) {
		// The view itself is returned as the key, which is what isViewFromObject compares against.
		View layout = inflateViewAt(position);
		((ViewPager) view).addView(layout, 0);
		return layout;
	}

	/**
	 * Inflate tutorial screen at a given position
	 * 
	 * @param position
	 *            the item position to inflate
	 * @return the tutorial {@link View}
	 */
	public View inflateViewAt(int position) {
		View finalView = null;
		switch (pids.get(position)) {
		case TUT_ID_Instant_upload:
			finalView = getInstantUploadView(position);
			break;
		case TUT_ID_Invite:
			finalView = getInviteView(position);
			break;
		case TUT_ID_Share:
			finalView = getShareView(position);
			break;
		// Ids other than the three constants fall back to the instant-upload page.
		default:
			finalView = getInstantUploadView(position);
			break;
		}
		return finalView;
	}

	public View getInstantUploadView(final int position) {
		System.gc();

		View layoutView = null;
		if (layoutView == null) {
			layoutView = inflater.inflate(R.layout.instant_tutorial, null);
			TextView tvTitle = (TextView) layoutView
					.findViewById(R.id.tv_explain_title);
			TextView tvExplain = (TextView) layoutView
					.findViewById(R.id.tv_explain);
		}

		Button startBtn = (Button) layoutView.findViewById(R.id.btn_start);
		boolean instantUploadEnalbed = SettingsUtils
				.isAutoUploadEnabled(user_id);
		// The button is shown only when auto upload is off and nothing is loading; otherwise it is
		// hidden and gets no click listener.
		if (instantUploadEnalbed || loading) {
			startBtn.setVisibility(View.GONE);
		} else {
			startBtn.setVisibility(View.VISIBLE);
			startBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Passes the tutorial id at this position, not the position, e.g. with pids
					// [2, 0], position 1 inflates this page and passes 0.
					onActionButtonClicked(pids.get(position));
				}
			});
		}

		return layoutView;
	}

	public View getInviteView(final int position) {
		System.gc();
		View layoutView = null;
		if (layoutView == null) {
			layoutView = inflater.inflate(R.layout.invite_tutorial, null);
			Button startBtn = (Button) layoutView.findViewById(R.id.btn_start);
			TextView tvTitle = (TextView) layoutView
					.findViewById(R.id.tv_explain_title);

			startBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onActionButtonClicked(pids.get(position));
				}
			});
		}
		return layoutView;
	}

	public View getShareView(int position) {
		System.gc();
		View layoutView = null;
		if (layoutView == null) {
			// No start button is wired on this page, so it never calls onActionButtonClicked.
			layoutView = inflater.inflate(R.layout.share_tutorial, null);
			TextView tvTitle = (TextView) layoutView
					.findViewById(R.id.tv_explain_title);
			TextView tvExplain = (TextView) layoutView
					.findViewById(R.id.tv_explain);
		}
		return layoutView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable p, ClassLoader c) {
	}

	@Override
	public Parcelable saveState() {
		// Returning null means the adapter keeps no state across a pager save and restore.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}

	/**
	 * Method that will perform action in case that the button is clicked.
	 * 
	 * @param clickedButton
	 *            the tutorial id of the page whose button was clicked
	 */
	public abstract void onActionButtonClicked(int clickedButton);

}

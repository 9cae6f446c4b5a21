package com.jallevo.tutorial;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.R;

import java.util.ArrayList;

/**
 * The TutorialActivity is the structure to inflate the views for each tutorial
 * step. It shows a ViewPager and two buttons for navigating left and right
 * between the tutorial pages.
 */
public class TutorialActivity extends Activity {
	protected ViewPager pager;
	protected TutorialPagerAdapter galleryAdapter;

	protected ImageView headLeft;
	protected ImageView headRight;

	private TextView tvTutorialTitle;
	private Typeface tf;

	@Override
	public void onCreate(Bundle icicle) {
		// Window features must be requested before content is set, so this precedes
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(icicle);
		setContentView(R.layout.tutorial_layout);

		initUI();
		// Relies on initUI having already looked up the pager.
		initMechanics();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Init the view ui - assing to layout
	 */
	public void initUI() {
		pager = (ViewPager) findViewById(R.id.vp_gallery);
		tvTutorialTitle = (TextView) findViewById(R.id.tv_tutorial_title);
		headLeft = (ImageView) findViewById(R.id.iv_head_left);
		headRight = (ImageView) findViewById(R.id.iv_head_right);
	}

	/**
	 * Init the data in the Activity
	 */
	public void initMechanics() {
		// init gallery adapter
		final ArrayList<Integer> pids = new ArrayList<Integer>();
		// The same pages as the folder screen's tutorial; the adapter's page count is the list's
		// size. The action button callback is a no-op here.
		pids.add(TutorialPagerAdapter.TUT_ID_Instant_upload);
		pids.add(TutorialPagerAdapter.TUT_ID_Invite);
		pids.add(TutorialPagerAdapter.TUT_ID_Share);
		galleryAdapter = new TutorialPagerAdapter(TutorialActivity.this, pids) {
			@Override
			public void onActionButtonClicked(int position) {
			}
		};
		pager.setAdapter(galleryAdapter);
		headLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On the first page the left button leaves the pager where it is.
				int nextPos = pager.getCurrentItem() - 1;
				if (nextPos > -1) {
					pager.setCurrentItem(nextPos, true);
				}
			}
		});
		headRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int nextPos = pager.getCurrentItem() + 1;
				// Stops at the last index, pids.size() - 1.
				if (nextPos < pids.size()) {
					pager.setCurrentItem(nextPos, true);
				}
			}
		});
		// hide one of the buttons at start in case that you don't have to swipe
		// left or right to navigate in the ViewPager
		if (pager.getCurrentItem() == 0) {
			headLeft.setVisibility(View.GONE);
		} else {
			headLeft.setVisibility(View.VISIBLE);
		}
		// The page change listener is not called for the page shown at start, so the initial
		// visibility is set here.
		if (pager.getCurrentItem() == pids.size() - 1) {
			headRight.setVisibility(View.GONE);
		} else {
			headRight.setVisibility(View.VISIBLE);
		}
		// check when the current page change to hide/show the buttons in the
		// left/right corner of the window
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// nothing to do
			}

			@Override
			public void onPageSelected(int position) {
				// if we are on the first page, the 'previous' button in the
				// corner will be hidden, otherwise it will be visable, since we
				// can navigate to a page before the current one
				if (position == 0) {
					headLeft.setVisibility(View.GONE);
				} else {
					headLeft.setVisibility(View.VISIBLE);
				}
				// check if we are on the last page, if it is so then we will
				// hide the 'next' button in the corner. If it is not the last
				// page then show the button since you can always swipe to get
				// to the next one
				if (position == pids.size() - 1) {
					headRight.setVisibility(View.GONE);
				} else {
					headRight.setVisibility(View.VISIBLE);
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// nothing to do
			}
		});
	}
	
	/**
	 * Finish the activity 
	 */
	public void goBack() {
		finish();
	}
	
}

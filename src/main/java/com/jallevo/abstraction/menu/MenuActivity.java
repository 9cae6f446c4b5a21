package com.jallevo.abstraction.menu;

import android.app.ActionBar;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.jallevo.R;
import com.jallevo.abstraction.views.activies.BaseActivity;

/**
 * First-generation screen with the side menu (drawer). Written from its callers
 * (AboutPCloudActivity, notifications/NotificationsActivity, TasksMonitorActivity,
 * BaseFileUploadActivity, PCSharesActivity and the folder screens): only the members they use.
 * The launching intent names the screen's layout (EXTRA_LAYOUT); the drawer and side-menu views
 * are looked up in it.
 */
public abstract class MenuActivity extends BaseActivity {

	/** Extra with the layout resource the screen shows. */
	public static final String EXTRA_LAYOUT = "layout";
	/** Extra telling the home screen it was opened right after signing in. */
	public static final String EXTRA_AUTH = "auth";
	/** Id of the running-tasks notification (also its PendingIntent request code). */
	public static final int ACTIVE_TASKS_NOTIF_ID = 1;

	protected ActionBar actionBar;
	protected DrawerLayout drawerLayout;
	protected ActionBarDrawerToggle drawerToggle;
	/** Whether the side menu is open (screens hide their action items meanwhile). */
	protected boolean drawerOpen;
	protected View.OnClickListener homeOnClick;

	protected TextView tvMyPcloud;
	protected TextView tvFavourites;
	protected TextView tvNotifications;
	protected TextView tvHelp;
	protected TextView tvFeedback;
	protected ImageView imvImages;
	protected ImageView imvVideo;
	protected ImageView imvAudio;
	protected ImageView imvDocs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getIntent().getIntExtra(EXTRA_LAYOUT, R.layout.home_folder));
		actionBar = getActionBar();
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		tvMyPcloud = (TextView) findViewById(R.id.tvMyPcloud);
		tvFavourites = (TextView) findViewById(R.id.tvFavourites);
		tvNotifications = (TextView) findViewById(R.id.tvNotifications);
		tvHelp = (TextView) findViewById(R.id.tvHelp);
		tvFeedback = (TextView) findViewById(R.id.tvFeedback);
		imvImages = (ImageView) findViewById(R.id.imvImages);
		imvVideo = (ImageView) findViewById(R.id.imvVideo);
		imvAudio = (ImageView) findViewById(R.id.imvAudio);
		imvDocs = (ImageView) findViewById(R.id.imvDocs);
		if (drawerLayout != null) {
			drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.ic_drawer,
					R.string.drawer_open, R.string.drawer_close) {
				@Override
				public void onDrawerOpened(View drawerView) {
					super.onDrawerOpened(drawerView);
					drawerOpen = true;
					invalidateOptionsMenu();
				}

				@Override
				public void onDrawerClosed(View drawerView) {
					super.onDrawerClosed(drawerView);
					drawerOpen = false;
					invalidateOptionsMenu();
				}
			};
			drawerLayout.addDrawerListener(drawerToggle);
		}
		setSideMenuActive();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (drawerToggle != null) {
			drawerToggle.syncState();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (drawerToggle != null) {
			drawerToggle.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		if (!handleBackPressed()) {
			super.onBackPressed();
		}
	}

	/**
	 * Back on this screen: closes the side menu when it is open. Screens with their own back steps
	 * (folder stacks, selections) override it and fall back to it; false lets the screen close.
	 */
	protected boolean handleBackPressed() {
		if (drawerLayout != null && drawerOpen) {
			drawerLayout.closeDrawers();
			return true;
		}
		return false;
	}

	/** Called before the side menu leaves this screen for another page. */
	public abstract void onChangingPage();

	/** Called with the result of a task the screen started; screens that start none keep this. */
	public void onTaskDone(String value) {
	}

	/** Marks this screen's entry in the side menu as the active one. */
	public abstract void setSideMenuActive();
}

/*
 * Shows the user's notifications in a list, filled either from the saved instance state or from
 * the notification manager, and tells the manager to mark them read up to the first item's id.
 * Tapping an item clears its new flag on the local copy and runs the action named by its action
 * string: opening a share request, opening a folder or opening a URL. Two swipe-to-refresh
 * layouts, one around the list and one around the empty-list text, share one listener that reloads
 * from the manager.
 */
package com.jallevo.notifications;

import com.jallevo.ui.notifications.NotificationsAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.HomeFolderActivity;
import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.clients.events.ErrorEvent;
import com.jallevo.holders.PCNotification;
import com.jallevo.holders.PCShareRequest;

import java.util.ArrayList;
import java.util.List;

public class NotificationsActivity extends MenuActivity {

	/**
	 * Bundle key under which onSaveInstanceState stores the displayed items and onCreate reads
	 * them back.
	 */
	private static String NOTIFICATIONS = "NOTIFICATIONS";
	
	private TextView tvEmptyList;
	/**
	 * The second layout wraps the empty-list text, so a pull to refresh still works while the list
	 * layout is hidden.
	 */
	private SwipeRefreshLayout swipeRefreshLayout, swipeRefreshEmptyLayout;
	
	private ListView notificationsList;
	private NotificationsAdapter notificationsAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Views must be looked up before initMechanics attaches listeners to them and before the
		// adapter is set on the list.
		initUI();
		initMechanics();
		
		List<PCNotification> notifications;
		if (savedInstanceState != null) {
			// Restores the items saved in onSaveInstanceState, so a recreated screen shows the
			// same entries without asking the manager again.
			notifications =  savedInstanceState.getParcelableArrayList(NOTIFICATIONS);
		} else {
			notifications = app.getNotificationManager().getNotifications();
		}
		
		initNotificationsAdapter(notifications);
		markAsRead(notifications);
	}
	
	@Override
	public void initUI() {
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);
		swipeRefreshEmptyLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout_empty);
		
		notificationsList = (ListView)findViewById(R.id.notifications_list);
		notificationsList.setDrawSelectorOnTop(true);
		notificationsList.setSelector(R.drawable.folder_item_states);
		
		tvEmptyList = (TextView) findViewById(R.id.tv_empty);
		actionBar.setTitle(R.string.label_notifications);
		tvEmptyList.setText(R.string.empty_notifications_list);
	}
	
	@Override
	public void initMechanics() {
		AdapterView.OnItemClickListener notificationItemClickListener = new AdapterView.OnItemClickListener() {

			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				PCNotification notification = notificationsAdapter.getItem(position); 
				// Only the adapter's copy changes here; the manager's cached entries are cleared
				// separately through markAsRead.
				notification.setIsNew(false);
				notificationsAdapter.notifyDataSetChanged();
				
				runActionFromCode(notification);
			}
		};
		notificationsList.setOnItemClickListener(notificationItemClickListener);
		
		SwipeRefreshLayout.OnRefreshListener swipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				List<PCNotification> notifications = app.getNotificationManager().getNotifications();
				initNotificationsAdapter(notifications);
				markAsRead(notifications);
				
				// Both spinners are stopped because either layout may have started the refresh.
				swipeRefreshLayout.setRefreshing(false);
				swipeRefreshEmptyLayout.setRefreshing(false);
			}
			
		};
		
		swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener);
		swipeRefreshLayout.setColorSchemeResources(R.color.pcloud);
		
		swipeRefreshEmptyLayout.setOnRefreshListener(swipeRefreshListener);
		swipeRefreshEmptyLayout.setColorSchemeResources(R.color.pcloud);
	}
	
	
	/**
	 * The first call creates the adapter and attaches it to the list; later calls swap the items
	 * into the same adapter and redraw, and the empty state is recomputed either way.
	 */
	private void initNotificationsAdapter(List<PCNotification> notifications) {
		if (notificationsAdapter == null) {
			notificationsAdapter = new NotificationsAdapter(notifications);
			notificationsList.setAdapter(notificationsAdapter);
		} else {
			notificationsAdapter.setItems(notifications);
			notificationsAdapter.notifyDataSetChanged();
		}
		checkEmptyList();
	}
	
	private void markAsRead(List<PCNotification> notifications) {
		// An empty list sends no request; otherwise the id at index 0 is the boundary passed to
		// the manager.
		if (!notifications.isEmpty()) {
			app.getNotificationManager().markAsRead(notifications.get(0).getId());
		}
	}
	
	/**
	 * With zero items the text is shown and the list layout hidden; otherwise the text is made
	 * invisible, keeping its space, and the list shown.
	 */
	private void checkEmptyList() {
		if (notificationsAdapter.getCount() == 0) {
			tvEmptyList.setText(R.string.empty_notifications_list);
			tvEmptyList.setVisibility(View.VISIBLE);
			swipeRefreshLayout.setVisibility(View.GONE);
		} else {
			tvEmptyList.setVisibility(View.INVISIBLE);
			swipeRefreshLayout.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void setSideMenuActive() {
		tvNotifications.setBackgroundColor(getResources().getColor(R.color.side_menu_active_background));
		tvNotifications.setCompoundDrawablesWithIntrinsicBounds(R.drawable.left_menu_active_notification, 0, 0, 0);
		tvNotifications.setTextColor(Color.WHITE);
	}
	
	@Override
	public void onChangingPage() {
		
	}
	
	@Override
	public void onTaskDone(String response) {
		
	}

	private void runActionFromCode(PCNotification notification) {
		
		// Actions other than these three strings are ignored.
		if (notification.getAction().equals("opensharerequest")) {
			openShareRequest(notification.getShareRequestId());
		} else if (notification.getAction().equals("gotofolder")) {
			goToFolder(notification.getFolderId());
		} else if (notification.getAction().equals("openurl")) {
			openUrl(notification.getUrl());
		} 
		
	}
	
	private void openShareRequest(long shareRequestId) {
		// When the request is found it is added to the app's pending list unless already there and
		// the decision dialog is shown; otherwise an error event with code 2021 is posted carrying
		// a runnable that shows the matching toast.
		PCShareRequest req = DB_link.getPendingRequestById(shareRequestId);
		if (req != null) {
			MyApplication.getInstance().getPendingShareRequests().addIfMissing(req);
			showDecideDialog(req);
		} else {
			Runnable runThisOnUI = new Runnable() {
				
				@Override
				public void run() {
					Toast.makeText(MyApplication.getInstance(), getString(R.string.error_2021), Toast.LENGTH_LONG).show();
				}
			};
			MyApplication.getInstance().getDefaultEventDriver().post(new ErrorEvent(runThisOnUI, 2021));
		}
	}
	
	private void goToFolder(long folderId) {
		// The folder must exist in the local database before the folder screen is opened with it
		// as its root.
		if (DB_link.getFolderById(folderId) != null) {
			Intent gotoFolder = new Intent(this, HomeFolderActivity.class);
	        gotoFolder.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.home_folder);
	        gotoFolder.putExtra("HomeRootFolder", folderId);
	        startActivity(gotoFolder);
		} else {
			Toast.makeText(this, getString(R.string.error_2005), Toast.LENGTH_LONG).show();
		}
	}

	private void openUrl(String url) {
		Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(openUrl);
	}
	
	@Override
	protected void onSaveInstanceState (Bundle outState) {
		// The cast needs the adapter to hand back an ArrayList, since putParcelableArrayList takes
		// only that type.
		outState.putParcelableArrayList(NOTIFICATIONS, (ArrayList<PCNotification>)notificationsAdapter.getItems());
	    super.onSaveInstanceState(outState);
	}
	
	
}

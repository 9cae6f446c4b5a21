package com.jallevo.abstraction.views.activies;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import java.util.HashSet;
import java.util.Set;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.abstraction.networking.tasks.acceptrequest.AcceptShareResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.stopsharerequests.declinerequest.DeclineShareResponseHandlerTask;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCShareRequest;
import com.jallevo.messaging.EventDriver;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * First-generation base screen. Written from its callers (RegisterActivity, ChangePassword,
 * GalleryActivity, crypto/CryptoFolderPickerActivity, notifications/NotificationsActivity and the
 * MenuActivity screens): only the members they use. It hands its screens the application's shared
 * helpers (database, API connector, event driver, image loader) and shows the pending share
 * requests that arrive while a screen is in front.
 */
public abstract class BaseActivity extends Activity {

	public static final String TAG = "BaseActivity";

	/** Extra with the address of the web page a web screen (AboutPCloudActivity) loads. */
	public static final String EXTRA_WV_PARAM = "wv_param";

	/** Set when the user asked to go back to the home folder: screens on the way finish. */
	public static boolean goingHome = false;

	/** Set by the favourite task once a file has been made available offline. */
	protected static boolean favDone = false;

	public static void setFavDone(boolean done) {
		favDone = done;
	}

	protected MyApplication app;
	protected DBHelper DB_link;
	protected PCApiConnector APIConnector;
	protected EventDriver eventDriver;
	protected ImageLoader imageLoader;
	protected ProgressDialog loadingDialog;
	private final Set<PCShareRequest> shownRequests = new HashSet<PCShareRequest>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = MyApplication.getInstance();
		DB_link = DBHelper.getInstance();
		APIConnector = PCApiConnector.getInstance();
		eventDriver = app.getDefaultEventDriver();
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (shouldShowAcceptShareDialog()) {
			// Requests that came in while no screen could show them.
			for (PCShareRequest request : app.getPendingShareRequests().toArray(new PCShareRequest[0])) {
				if (!shownRequests.contains(request)) {
					showDecideDialog(request);
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}

	/** Looks up the screen's views. */
	public abstract void initUI();

	/** Wires the screen's listeners and loads its content; runs after initUI. */
	public abstract void initMechanics();

	public SharedPreferences getSettings() {
		return SettingsUtils.getSettings();
	}

	/** Whether this screen shows the accept/decline dialog of incoming share requests. */
	protected boolean shouldShowAcceptShareDialog() {
		return true;
	}

	/** Keeps an incoming share request for answering, and asks now if this screen may. */
	public void addDecideDialogForShowing(PCShareRequest request) {
		if (app.getPendingShareRequests().addIfMissing(request) && shouldShowAcceptShareDialog()) {
			showDecideDialog(request);
		}
	}

	/** Asks the user to accept or decline an incoming share request (kept in the pending list). */
	public void showDecideDialog(final PCShareRequest request) {
		shownRequests.add(request);
		new AlertDialog.Builder(this)
				.setTitle(request.name)
				.setMessage(request.mail)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						acceptShare(request);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						declineShare(request);
					}
				})
				.show().setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						shownRequests.remove(request);
					}
				});
	}

	private void acceptShare(final PCShareRequest request) {
		ResultCallback<Long, Long> callback = new ResultCallback<Long, Long>() {
			@Override
			public void onSuccess(Long result) {
				answered(request, R.string.req_answered);
			}

			@Override
			public void onFailure(Long errorResult) {
				SLog.w(TAG, "Share accept failure " + errorResult);
			}
		};
		// Mounted under its own name in the root folder (id 0).
		APIConnector.executeAcceptShareFolder(new AcceptShareResponseHandlerTask(callback,
				DB_link.getAccessToken(), request.sharerequestid, request.name, 0, false));
	}

	private void declineShare(final PCShareRequest request) {
		ResultCallback<Object, Object> callback = new ResultCallback<Object, Object>() {
			@Override
			public void onSuccess(Object result) {
				answered(request, R.string.req_canceled);
			}

			@Override
			public void onFailure(Object errorResult) {
				SLog.w(TAG, "Share reject failure " + errorResult);
			}
		};
		APIConnector.executeDeclineShareFolder(new DeclineShareResponseHandlerTask(callback,
				request.sharerequestid, false));
	}

	private void answered(final PCShareRequest request, final int messageRes) {
		synchronized (app.getPendingShareRequests()) {
			app.getPendingShareRequests().remove(request);
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(BaseActivity.this, messageRes, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * A dialog with the entry's name, size (files) and modification time.
	 */
	public void displayFileInfo(com.jallevo.holders.PCFile file) {
		StringBuilder info = new StringBuilder();
		info.append(file.name);
		if (!file.isFolder) {
			info.append('\n').append(android.text.format.Formatter.formatFileSize(this, file.size));
		}
		if (file.modified > 0) {
			info.append('\n').append(android.text.format.DateFormat.getDateFormat(this).format(file.modified))
					.append(' ').append(android.text.format.DateFormat.getTimeFormat(this).format(file.modified));
		}
		new AlertDialog.Builder(this)
				.setTitle(file.name)
				.setMessage(info.toString())
				.setPositiveButton(R.string.ok_label, null)
				.show();
	}
}

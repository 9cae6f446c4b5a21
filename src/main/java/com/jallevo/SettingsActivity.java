/*
 * Builds and drives the per-user settings screen: storage quota display, toggles for automatic
 * upload, mobile data use and system files, a local device password, cache clearing, forced
 * resync, language change, email verification and links to info pages. onCreate first binds views
 * (initUI), then starts an asynchronous user-info fetch and immediately runs initMechanics with
 * the cached user; a successful fetch caches the fresh user and runs initMechanics again. Most
 * settings are read and written through SettingsUtils, keyed by strUserId. Server calls go through
 * APIConnector with ResultHandler callbacks that update the UI. A diff-event listener registered
 * between onStart and onStop keeps the email-verified button in step with server-side user
 * changes.
 */
package com.jallevo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnShowListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.tasks.createfolder.CreateFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getlang.GetLangResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.sendverification.SendVerifiationResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.setlanguage.SetLangResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.userinfo.UserInfoResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.abstraction.services.FileObserversService;
import com.jallevo.abstraction.views.activies.BaseActivity;
import com.jallevo.abstraction.views.notifiers.InfoDialog;
import com.jallevo.constants.PCConstants;
import com.jallevo.crypto.CryptoSettingsActivity;
import com.jallevo.holders.PCDiffEntry;
import com.jallevo.holders.PCFile;
import com.jallevo.holders.PCUser;
import com.jallevo.messaging.diff.DiffUserEvent;
import com.jallevo.musicplayer.PCloudMusicPlayer;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.EncryptionUtils;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Also listens to shared-preference changes so the company label can update while the screen is
 * open.
 */
public class SettingsActivity extends MenuActivity implements OnSharedPreferenceChangeListener {

	public CheckBox cbMobileData;
	public CheckBox cbProtectDevice;
	public CheckBox cbInstantUpload;
	public CheckBox cbSystemFiles;

	protected ProgressBar pbFreeSpace;

	public LinearLayout llSpace;

	public TextView tvFreeSpace;
	public TextView tvTotalSpace;
	public TextView tvUseMDToo;
	public TextView tvProtectDevice;
	public TextView tvChangePass;
	public TextView tvUnlinkAccount;
	public TextView tvAutoUpload;
	public TextView tvClearCache;
	public TextView tvHelp;
	public TextView tvShowTut;
	public TextView tvAppVersion;
	public TextView tvChangeLang;
	public TextView tvSystemFiles;
	public TextView tvAbout;
	public TextView tvVerifyEmail;
	public TextView tvForceResync;
	public TextView tvMoreSpace;
	private TextView cryptoSettings;

	public RelativeLayout rlSystemFiles;
	public RelativeLayout rlInstantUpload;
	public RelativeLayout rlChangePass;
	public RelativeLayout rlMobileData;
	public RelativeLayout rlUnlink;
	public RelativeLayout rlProtectDevice;
	public RelativeLayout rlClearCache;
	public RelativeLayout rlForceResync;
	public RelativeLayout rlHelp;
	public RelativeLayout rlChangeLang;
	public RelativeLayout rlVerifyEmail;

	public RelativeLayout rlAbout;

	public RelativeLayout rlTermsOfUse;
	public RelativeLayout rlPrivacyPolicy;
	public RelativeLayout rlShowTut;
	public RelativeLayout rlIPP;

	public Button btnVerifyEmail;

	private ProgressBar pbLoading;
	/**
	 * Filled lazily by getSettings, which also registers this activity as the preference change
	 * listener.
	 */
	private SharedPreferences prefs;
	/**
	 * Set from the cached user in initMechanics and adjusted by signed deltas in
	 * handleDiffChanged; it is the numerator of the quota bar ratio.
	 */
	protected long usedQuota;
	public EditText etPassword;
	public EditText etPassword2;
	public Dialog dialogSetUpPass;
	/**
	 * Total quota, the denominator of the quota bar ratio.
	 */
	protected long Quota;

	public OnClickListener changePassClick;

	public OnClickListener unlinkAccountClickListener;

	/**
	 * Replaced whenever a "modifyuserinfo" diff arrives, so its emailverified flag is the baseline
	 * against which the next diff is compared.
	 */
	protected PCUser user;
	/**
	 * Created once on the first request to remove the device password, then only shown or hidden.
	 */
	private UnlockProtectionView unlockProtectionView;
	PCloudMusicPlayer pCloudPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cached user id as a string is the key for every per-user SettingsUtils read and
		// write in this screen.
		strUserId = DB_link.getCachedUser().userid + "";
		pCloudPlayer = PCloudMusicPlayer.getInstance();

		// initUI must run before the other two calls because both use the view fields it binds;
		// getAuthUserDetails may later call initMechanics a second time from its success callback.
		this.initUI();

		this.getAuthUserDetails();

		this.initMechanics();
		// Home button on ActionBar
		ContentActions.Navigation.setActHome(actionBar, drawerToggle);

		actionBar.setTitle(R.string.qa_settings);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with stopDiffListeners in onStop, so diff events reach this screen only while it
		// is visible.
		this.startDiffListeners();
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onStop() {
		super.onStop();
		this.stopDiffListeners();
	}

	@Override
	public SharedPreferences getSettings() {
		// Registration happens on every call, so any code path that reads settings through here
		// makes sure onSharedPreferenceChanged is wired up.
		if (prefs == null)
			prefs = SettingsUtils.getSettings();
		prefs.registerOnSharedPreferenceChangeListener(this);
		return prefs;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown for this screen.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			// Only the ActionBar home item is handled, by delegating to the drawer navigation;
			// every other item returns false.
			result = ContentActions.Navigation.actUpAsHome(drawerLayout);
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

	@Override
	public void onChangingPage() {
		// nothing done
	}

	@Override
	public void onTaskDone(String target) {
		// nothing just override

	}

	public void initDialogs() {
		// Builds the two-field password dialog once and keeps it in dialogSetUpPass;
		// setDevicePassword only shows it again.
		AlertDialog.Builder getDevicePasswordDlg = new AlertDialog.Builder(this);
		getDevicePasswordDlg.setTitle(R.string.label_password_protect);

		LinearLayout lay = new LinearLayout(this);
		lay.setOrientation(LinearLayout.VERTICAL);

		etPassword = new EditText(this);
		// The password variation masks the typed text.
		etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
		etPassword.setHint(R.string.hint_password_protect);

		etPassword2 = new EditText(this);
		etPassword2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
		etPassword2.setHint(R.string.hint_retype_password_protect);

		lay.addView(etPassword);
		lay.addView(etPassword2);

		getDevicePasswordDlg.setView(lay);

		getDevicePasswordDlg.setPositiveButton(R.string.label_setup_lock, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				String value = etPassword.getText().toString();
				String value2 = etPassword2.getText().toString();

				// Both fields are cleared before validation so entered text never carries over to
				// the next time the dialog is shown, whether the input is accepted or not.
				etPassword.setText("");
				etPassword2.setText("");
				etPassword2.clearFocus();

				dialog.dismiss();

				// An empty first field is rejected before the match check; a non-empty mismatch is
				// rejected next, and in both cases nothing is stored.
				if (value.length() <= 0) {
					Toast.makeText(SettingsActivity.this, R.string.error_password_to_short, Toast.LENGTH_SHORT).show();
					return;
				}

				if (!value.equals(value2)) {
					Toast.makeText(SettingsActivity.this, R.string.error_passwords_not_match, Toast.LENGTH_SHORT).show();
					return;
				}

				try {
					// Only the SHA-1 digest of the entered text is passed to the database, tied to
					// the current user id, and the protection flag is set only after that call
					// returns.
					String shaPass = EncryptionUtils.SHA1(value);
					DB_link.IORProtectPassword(shaPass, user.userid);

					SettingsUtils.setPasswordProtected(strUserId, true);
				} catch (Exception ex) {
					SLog.e(TAG, ex.getMessage());
				} finally {
					// Runs on success and on failure, so the checkbox always shows the stored flag
					// rather than what the user attempted.
					cbProtectDevice.setChecked(SettingsUtils.isPasswordProtectEnabled(strUserId));
				}
			}
		});

		getDevicePasswordDlg.setNegativeButton(R.string.cancel_label, null);
		dialogSetUpPass = getDevicePasswordDlg.create();
		// Tapping outside cancels the dialog like the negative button.
		dialogSetUpPass.setCanceledOnTouchOutside(true);
		dialogSetUpPass.setOnShowListener(new OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				// The keyboard is shown when the dialog appears and hidden on any dismissal, both
				// tied to the first password field.
				showKeyboard(etPassword);
			}
		});
		dialogSetUpPass.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				hideKeyboard(etPassword);
			}
		});

		dialogSetUpPass.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				etPassword2.clearFocus();
			}

		});
	}

	@Override
	public void initUI() {
		// Only binds views and sets static values; no listeners are attached here, that is left to
		// initMechanics.
		rlChangePass = (RelativeLayout) findViewById(R.id.rlPass);
		rlMobileData = (RelativeLayout) findViewById(R.id.rlMDToo);
		rlProtectDevice = (RelativeLayout) findViewById(R.id.rlProtectDevice);
		rlInstantUpload = (RelativeLayout) findViewById(R.id.rlInstantUpload);
		rlClearCache = (RelativeLayout) findViewById(R.id.rlCache);
		rlForceResync = (RelativeLayout) findViewById(R.id.rlForceResync);
		rlSystemFiles = (RelativeLayout) findViewById(R.id.rlFiles);
		rlVerifyEmail = (RelativeLayout) findViewById(R.id.rlVerifyEmail);
		rlUnlink = (RelativeLayout) findViewById(R.id.rlUnlinkAccount);

		cbMobileData = (CheckBox) findViewById(R.id.cbMDToo);
		cbProtectDevice = (CheckBox) findViewById(R.id.cbProtectDevice);
		cbInstantUpload = (CheckBox) findViewById(R.id.cbInstantUpload);
		cbSystemFiles = (CheckBox) findViewById(R.id.cbFiles);

		pbFreeSpace = (ProgressBar) findViewById(R.id.pbSpace);
		pbLoading = (ProgressBar) findViewById(R.id.pbLoading);

		llSpace = (LinearLayout) findViewById(R.id.ll_space);

		tvFreeSpace = (TextView) findViewById(R.id.tvFreeSpace);
		tvTotalSpace = (TextView) findViewById(R.id.tvTotalSpace);
		tvSystemFiles = (TextView) findViewById(R.id.tvShowSystemFiles);
		tvVerifyEmail = (TextView) findViewById(R.id.tvVerifyEmail);
		tvAccountCompany = (TextView) findViewById(R.id.tvAccountCompany);

		tvMoreSpace = (TextView) findViewById(R.id.moreSpaceSett);
		tvUseMDToo = (TextView) findViewById(R.id.tvMDToo);
		tvProtectDevice = (TextView) findViewById(R.id.tvProtectDevice);
		tvChangePass = (TextView) findViewById(R.id.tvChangePassword);
		tvUnlinkAccount = (TextView) findViewById(R.id.tvUnlinkAccount);
		tvAutoUpload = (TextView) findViewById(R.id.tvInstantUpload);
		tvClearCache = (TextView) findViewById(R.id.tvCache);
		tvForceResync = (TextView) findViewById(R.id.tvForceResync);
		tvHelp = (TextView) findViewById(R.id.tvHelpSett);
		tvShowTut = (TextView) findViewById(R.id.tvTutorial);
		tvAppVersion = (TextView) findViewById(R.id.tvAppVersion);
		tvAbout = (TextView) findViewById(R.id.tvAbout);

		rlAbout = (RelativeLayout) findViewById(R.id.rlAbout);

		rlPrivacyPolicy = (RelativeLayout) findViewById(R.id.rlPrivacyPolicy);
		rlTermsOfUse = (RelativeLayout) findViewById(R.id.rlTermsOfService);
		rlHelp = (RelativeLayout) findViewById(R.id.rlHelpSett);
		rlShowTut = (RelativeLayout) findViewById(R.id.rlTutorial);
		rlChangeLang = (RelativeLayout) findViewById(R.id.rlChangeLang);
		tvChangeLang = (TextView) findViewById(R.id.tvChangeLang);

		// The label resource is a format string that receives the version text.
		String version = String.format(getString(R.string.label_version), "1.11.01");
		tvAppVersion.setText(version);

		rlIPP = (RelativeLayout) findViewById(R.id.rlIPP);

		btnVerifyEmail = (Button) findViewById(R.id.btnVerifyEmail);

		cryptoSettings = (TextView) findViewById(R.id.crypto_settings);

		// The quota bar works in percent, matching the ratio times 100 computed in initMechanics
		// and handleDiffChanged.
		pbFreeSpace.setMax(100);
	}

	@SuppressLint("NewApi")
	@Override
	public void initMechanics() {
		// Everything here depends on the cached user, and the method may run twice per onCreate,
		// so each step replaces listeners and texts rather than adding to them. For example, with
		// usedQuota 3 and Quota 10 the ratio is 0.3 and the bar is set to 30.
		initDialogs();

		user = DB_link.getCachedUser();
		Quota = user.quota;
		usedQuota = user.usedQuota;

		pbLoading.setVisibility(View.GONE);

		SLog.d("progress", " usedQuota " + usedQuota + " , Quota " + Quota);

		double progress = (double) usedQuota / (double) Quota;

		SLog.d("progresssss", progress + "");

		// Rounds to the nearest percent: a ratio of 0.297 shows 30.
		pbFreeSpace.setProgress((int) Math.round(progress * 100));

		SLog.d("pbFreeSpace", pbFreeSpace.getProgress());

		String freeSpace = processFreeSpaceText(this.usedQuota, this.Quota);

		SLog.d("free Space", freeSpace);
		// tvFreeSpace gets the total-quota text with a " / " prefix and tvTotalSpace gets the
		// used-space text, so the two read together as used / total.
		tvFreeSpace.setText(" / " + processTotalSpaceText(this.Quota));
		tvTotalSpace.setText(freeSpace);

		this.changePassClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent goChange = new Intent(SettingsActivity.this, ChangePassword.class);
				startActivity(goChange);
			}
		};

		rlChangePass.setOnClickListener(this.changePassClick);

		tvMoreSpace.setOnClickListener(this.buyMoreSpaceListener);

		this.unlinkAccountClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
				builder.setMessage(R.string.warning_unlink);
				// The destructive unlink action is placed on the negative button and cancel on the
				// positive one.
				builder.setNegativeButton(R.string.label_unlink, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						unlink();
					}
				});

				builder.setPositiveButton(R.string.cancel_label, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

				AlertDialog dialog = builder.create();
				DialogUtils.showDialog(SettingsActivity.this, dialog);
			}
		};

		rlUnlink.setOnClickListener(this.unlinkAccountClickListener);

		// On the first run these are set before any change listener is attached, so restoring
		// saved state does not trigger the enable or disable logic.
		cbInstantUpload.setChecked(SettingsUtils.isAutoUploadEnabled(strUserId));
		cbMobileData.setChecked(SettingsUtils.useMobileData(strUserId));
		cbSystemFiles.setChecked(SettingsUtils.showSystemFiles(strUserId));
		cbProtectDevice.setChecked(SettingsUtils.isPasswordProtectEnabled(strUserId));

		rlClearCache.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
				builder.setTitle(R.string.title_warning);
				builder.setMessage(R.string.title_clear_cache);

				builder.setPositiveButton(R.string.label_clear, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Clearing removes the image cache folder, the temporary files folder and
						// the history cache table; the user's remote files are not touched.
						FileUtils.deleteFolder(PCConstants.PCImagesCachePath);
						FileUtils.deleteFolder(PCConstants.PCFilesTempPath);
						DB_link.dropHistoryCache();
						dialog.dismiss();
					}
				});

				builder.setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

				Dialog dlg = builder.create();
				dlg.setCanceledOnTouchOutside(true);
				DialogUtils.showDialog(SettingsActivity.this, dlg);
			}
		});

		rlForceResync.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Resync is offered only when a connection is available; otherwise a toast is
				// shown and no dialog appears.
				if (!MobileinnoNetworking.haveInternet()) {
					Toast.makeText(SettingsActivity.this, R.string.error_no_inet, Toast.LENGTH_SHORT).show();
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
					builder.setTitle(R.string.title_resync);
					builder.setMessage(R.string.warning_resync);

					builder.setPositiveButton(R.string.title_resync, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							forceResync();
							dialog.dismiss();
						}
					});

					builder.setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

					Dialog dlg = builder.create();
					dlg.setCanceledOnTouchOutside(true);
					DialogUtils.showDialog(SettingsActivity.this, dlg);
				}
			}
		});

		// Every check change, whether from a direct tap, a row tap (via toggle) or code calling
		// setChecked, runs the enable or disable logic.
		cbInstantUpload.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				setAutoUploadEnabled(isChecked);
			}

		});

		rlProtectDevice.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The stored flag, not the checkbox state, decides whether the row sets up a new
				// password or asks to remove the current one.
				if (SettingsUtils.isPasswordProtectEnabled(strUserId)) {
					removeDevicePassword();
				} else {
					setDevicePassword();
				}
			}
		});

		rlInstantUpload.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Rows forward taps to their checkbox so the checkbox listener is the single place
				// that acts on the change.
				cbInstantUpload.toggle();
			}
		});

		cbMobileData.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				setUseMobileData(isChecked);
			}
		});

		rlMobileData.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				cbMobileData.toggle();
			}
		});

		cbSystemFiles.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Showing system files is only a stored preference; nothing else is changed here.
				SettingsUtils.setShowSystemFiles(strUserId, isChecked);
			}
		});

		rlSystemFiles.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				cbSystemFiles.toggle();
			}
		});

		rlAbout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(SettingsActivity.this, AboutPCloudActivity.class);
				// Each info row opens the same web-view activity, differing only in the page
				// parameter.
				i.putExtra(BaseActivity.EXTRA_WV_PARAM, "https://wv.jallevo.com/#page=policies&tab=about-pcloud");
				i.putExtra(EXTRA_LAYOUT, R.layout.buy_space);
				startActivity(i);
			}
		});

		rlTermsOfUse.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(SettingsActivity.this, AboutPCloudActivity.class);
				i.putExtra(BaseActivity.EXTRA_WV_PARAM, "https://wv.jallevo.com/#page=policies&tab=terms-of-service");
				i.putExtra(EXTRA_LAYOUT, R.layout.buy_space);
				startActivity(i);
			}
		});

		rlPrivacyPolicy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(SettingsActivity.this, AboutPCloudActivity.class);
				i.putExtra(BaseActivity.EXTRA_WV_PARAM, "https://wv.jallevo.com/#page=policies&tab=privacy-policy");
				i.putExtra(EXTRA_LAYOUT, R.layout.buy_space);
				startActivity(i);
			}
		});

		rlIPP.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(SettingsActivity.this, AboutPCloudActivity.class);
				i.putExtra(BaseActivity.EXTRA_WV_PARAM, "https://wv.jallevo.com/#page=policies&tab=ip-policy");
				i.putExtra(EXTRA_LAYOUT, R.layout.buy_space);
				startActivity(i);
			}
		});

		rlHelp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(SettingsActivity.this, AboutPCloudActivity.class);
				i.putExtra(BaseActivity.EXTRA_WV_PARAM, "https://wv.jallevo.com/#page=faq");
				i.putExtra(EXTRA_LAYOUT, R.layout.buy_space);

				startActivity(i);

				onChangingPage();
			}
		});

		rlShowTut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sets static flags read elsewhere and closes this screen, leaving the tutorial to
				// whatever screen is shown next.
				BaseActivity.goingHome = true;
				HomeFolderActivity.startTutorial = true;
				finish();
			}
		});

		rlChangeLang.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The language list is fetched from the server each time, so the row needs a
				// connection.
				if (!MobileinnoNetworking.haveInternet()) {
					Toast.makeText(SettingsActivity.this, getString(R.string.error_no_inet), Toast.LENGTH_SHORT).show();
				} else {
					final ProgressDialog dlg = ProgressDialog.show(SettingsActivity.this, getString(R.string.action_loading), getString(R.string.action_loading),
							true);

					final ResultHandler langsHandler = new ResultHandler() {

						@Override
						public void onSuccess(Object data) {
							@SuppressWarnings("unchecked")
							HashMap<String, String> map = (HashMap<String, String>) data;
							Set<Entry<String, String>> set = map.entrySet();
							dlg.dismiss();
							showLangDialog(set);
						}

						@Override
						public void onFailure(Object data) {
							dlg.dismiss();
							Toast.makeText(SettingsActivity.this, getString(R.string.error_cant_get_langs), Toast.LENGTH_SHORT).show();
						}
					};

					GetLangResponseHandlerTask task = new GetLangResponseHandlerTask(SettingsActivity.this, langsHandler);

					APIConnector.executeGetLang(task);
				}
			}
		});

		llSpace.setOnClickListener(this.buyMoreSpaceListener);

		cryptoSettings.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SettingsActivity.this, CryptoSettingsActivity.class);
				intent.putExtra(EXTRA_LAYOUT, R.layout.crypto_activty);
				startActivity(intent);
			}
		});

		// The company line stays hidden when no company is stored; a later change is handled in
		// onSharedPreferenceChanged.
		String company = getSettings().getString("company", null);
		if (company != null) {
			tvAccountCompany.setVisibility(View.VISIBLE);
			tvAccountCompany.setText(company);
		}

		tvVerifyEmail.setText(user.email);

		// A verified email disables the button; otherwise a click listener sends the verification
		// request.
		if (user.emailverified) {
			btnVerifyEmail.setText(R.string.label_verified);
			btnVerifyEmail.setClickable(false);
			// View.setAlpha is available only from API level 11, so older devices skip the
			// dimming.
			if (android.os.Build.VERSION.SDK_INT > 10) {
				btnVerifyEmail.setAlpha((float) 0.5);
			}
		} else {
			btnVerifyEmail.setText(R.string.label_verify);

			btnVerifyEmail.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ResultHandler handler = new ResultHandler() {

						@Override
						public void onSuccess(Object data) {

						}

						@Override
						public void onFailure(Object data) {

						}
					};

					// The handlers ignore the response, and the confirmation dialog below is shown
					// right away whatever the server answers.
					SendVerifiationResponseHandlerTask task = new SendVerifiationResponseHandlerTask(handler, DB_link.getAccessToken());

					APIConnector.executeSendVerificationMail(task);

					InfoDialog.makeDialog(SettingsActivity.this, getString(R.string.label_verify_sent, user.email), getString(R.string.ok_label));
				}
			});
		}
	}

	private void setAutoUploadEnabled(boolean autoUploadEnabled) {
		// Checkbox clicks are blocked while the enable or disable steps run and re-allowed
		// afterwards.
		cbInstantUpload.setClickable(false);
		if (autoUploadEnabled) {
			// If the manager is not yet enabled, activation goes through the folder lookup or
			// creation chain; if it already is, only the state is set.
			if (!BackgroundTasksService.BTManager.getInstantUploadEnabled()) {
				startAutomaticUploadActivation();
			} else {
				BackgroundTasksService.BTManager.setInstantUploadState(true);
			}
			// When on a mobile data connection with mobile data use turned off and no Wi-Fi,
			// uploads are put into the waiting-for-Wi-Fi state instead of running.
			if (MobileinnoNetworking.isDataConnection() && !SettingsUtils.useMobileData(strUserId)) {
				if (!MobileinnoNetworking.isWifiConnection()) {
					setWaitingForWifi();
				}
			}
		} else {
			// Unchecking, including the setChecked(false) in the folder lookup when the id is -2,
			// ends up here.
			deactivateAutomaticUpload();
		}
		cbInstantUpload.setClickable(true);
	}

	private synchronized void deactivateAutomaticUpload() {
		// Order: the manager state is turned off first, pending uploads are cancelled and the
		// observer service stopped, then the preference is saved and tasks are marked finished.
		BackgroundTasksService.BTManager.setInstantUploadState(false);
		stopAutomaticUpload();
		SettingsUtils.setAutoUploadEnabled(strUserId, false);
		setAllTaskFinished(true);
	}

	private void stopAutomaticUpload() {
		SLog.d(TAG, "deactivateAutomaticUpload, deactivated");
		// Cancels queued automatic uploads, then stops the file observer service only if it is
		// running.
		BackgroundTasksService.BTManager.cancelAllInsUploads();
		if (MobileinnoNetworking.isServiceRunning(FileObserversService.class.getName())) {
			SLog.d(TAG, "Stoping service: " + FileObserversService.class.getName());
			Intent stopObserverService = new Intent(SettingsActivity.this, FileObserversService.class);
			stopService(stopObserverService);
		}
	}

	private void setUseMobileData(boolean useMobileData) {
		// The preference is written first so the checks below and any service started here read
		// the new value.
		SettingsUtils.setUseMobileData(strUserId, useMobileData);
		boolean isFileObserversServiceRunning = MobileinnoNetworking.isServiceRunning(FileObserversService.class.getName());
		boolean isAutoUploadEnabled = SettingsUtils.isAutoUploadEnabled(strUserId);
		if (useMobileData) {
			// Turning mobile data on shows an info dialog, starts the observer service if
			// automatic upload is on and it is not running, starts jobs not yet started, and
			// re-runs the enable logic for automatic upload.
			showMobileDataDialog();
			if (SettingsUtils.isAutoUploadEnabled(strUserId) && !isFileObserversServiceRunning) {
				SLog.d("Starting service", FileObserversService.class.getName());
				startService(new Intent(SettingsActivity.this, FileObserversService.class));
			}
			if (BackgroundTasksService.BTManager != null) {
				BackgroundTasksService.BTManager.startNotStartedJobs();
			}
			if (isAutoUploadEnabled) {
				setAutoUploadEnabled(true);
			}
		} else if (MobileinnoNetworking.isDataConnection()) {
			if (isFileObserversServiceRunning) {
				SLog.d("Stoping service", FileObserversService.class.getName());
				stopService(new Intent(SettingsActivity.this, FileObserversService.class));
			}
			BackgroundTasksService.BTManager.regenerateTasks(true);
			if (isAutoUploadEnabled) {
				stopAutomaticUpload();
				setWaitingForWifi();
			}
		}
	}

	private void showMobileDataDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.message_mob_data);
		builder.setNeutralButton(R.string.ok_label, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Device password part start
	 * 
	 */
	public void setDevicePassword() {
		// The dialog was built once in initDialogs; this only re-shows it.
		etPassword.setSelected(true);
		DialogUtils.showDialog(this, this.dialogSetUpPass);
	}

	public void removeDevicePassword() {
		// The overlay is added over the whole content once; later calls only make it visible.
		// Unlock clears the protection flag, cancel leaves it, and both hide the overlay and
		// resync the checkbox.
		if (this.unlockProtectionView == null) {

			this.unlockProtectionView = new UnlockProtectionView(this, null);
			this.unlockProtectionView.setUnlockListener(new UnlockProtectionView.UnlockListener() {
				@Override
				public void onUnlock() {
					SettingsUtils.setPasswordProtected(strUserId, false);
					cbProtectDevice.setChecked(SettingsUtils.isPasswordProtectEnabled(strUserId));
					unlockProtectionView.setVisibility(View.GONE);
				}

				@Override
				public void onCancel() {
					cbProtectDevice.setChecked(SettingsUtils.isPasswordProtectEnabled(strUserId));
					unlockProtectionView.setVisibility(View.GONE);
				}
			});

			this.addContentView(this.unlockProtectionView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		} else {
			this.unlockProtectionView.setVisibility(View.VISIBLE);
		}
		// Called on every show so the overlay is ready for new input each time.
		this.unlockProtectionView.setReadyForInput();
	}

	/**
	 * Device password part end
	 * 
	 */
	@Override
	protected boolean handleUnlockScreenBack() {
		// Once the overlay has been created, back presses go to its cancel path and are reported
		// as handled.
		if (unlockProtectionView != null) {
			unlockProtectionView.cancel();
			return true;
		}
		return super.handleUnlockScreenBack();
	}

	@Override
	public synchronized void startAutomaticUploadActivation() {
		// Resolves the root folder for automatic upload: a positive id moves on to the upload
		// subfolder; any other value resets the last image and video upload times, -2 unchecks the
		// box and informs the user, and -1 creates the root folder first.
		long folderid = DB_link.getRootFolderIdForAutoUploud();

		if (folderid > 0) {
			getAutomaticUploadFolder(folderid);
		} else {
			DB_link.IOReplaceLastImageUploadTime(0);
			DB_link.IOReplaceLastVideoUploadTime(0);
			// Unchecking here fires the checkbox listener, which runs deactivateAutomaticUpload.
			if (folderid == -2L) {
				cbInstantUpload.setChecked(false);
				InfoDialog.makeDialog(SettingsActivity.this, getString(R.string.insupl_nofold), getString(R.string.ok_label));
			}
			if (folderid == -1L) {

				// The progress dialog is cancelable and stored in loadingDialog, which the result
				// handler dismisses.
				loadingDialog = ProgressDialog.show(SettingsActivity.this, getString(R.string.action_creating_folder), getString(R.string.action_creating, getString(R.string.header_insypl)), true, true);

				ResultHandler resHandler = new ResultHandler() {

					@Override
					public void onSuccess(Object data) {
						PCFile folder = (PCFile) data;
						DB_link.IOReplaceCacheEntry(folder);

						// After the new folder is cached, the chain continues with the subfolder
						// lookup under the new folder's id.
						if (loadingDialog != null && loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
						getAutomaticUploadFolder(folder.folderId);
					}

					@Override
					public void onFailure(Object data) {
						loadingDialog.dismiss();
					}
				};

				// The root folder is created under parent id 0 with a fixed name.
				CreateFolderResponseHandlerTask task = new CreateFolderResponseHandlerTask(resHandler, 0L, "Automatic Upload");
				APIConnector.executeCreateFolder(task);
			}
		}
	}

	@Override
	public void getAutomaticUploadFolder(long root) {
		// Same pattern one level down: a positive subfolder id activates upload into it, -2
		// unchecks and informs, and -1 creates the autUplName folder under root and then activates
		// upload with the new id.
		long folderid = DB_link.getFolderIdForAutoUploud(autUplName, root);
		if (folderid > 0) {
			activateAutomaticUpload(folderid);
		} else {
			DB_link.IOReplaceLastImageUploadTime(0);
			DB_link.IOReplaceLastVideoUploadTime(0);
			if (folderid == -2L) {
				cbInstantUpload.setChecked(false);
				InfoDialog.makeDialog(SettingsActivity.this, getString(R.string.insupl_nofold), getString(R.string.ok_label));
			}
			if (folderid == -1L) {

				loadingDialog = ProgressDialog.show(SettingsActivity.this, getString(R.string.action_creating_folder), getString(R.string.action_creating, getString(R.string.header_insypl)), true, true);

				ResultHandler resHandler = new ResultHandler() {

					@Override
					public void onSuccess(Object data) {
						PCFile folder = (PCFile) data;
						DB_link.IOReplaceCacheEntry(folder);

						if (loadingDialog != null && loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
						activateAutomaticUpload(folder.folderId);
					}

					@Override
					public void onFailure(Object data) {
						loadingDialog.dismiss();
					}
				};

				CreateFolderResponseHandlerTask task = new CreateFolderResponseHandlerTask(resHandler, root, autUplName);
				APIConnector.executeCreateFolder(task);
			}
		}
	}

	private void forceResync() {
		// After the resync request, the home screen is started with the auth extra and this screen
		// is finished.
		MyApplication.getInstance().getSubscriptionManager().forceResync(true);
		Intent goInApp = new Intent(SettingsActivity.this, HomeFolderActivity.class);
		goInApp.putExtra(EXTRA_LAYOUT, R.layout.home_folder);
		goInApp.putExtra(EXTRA_AUTH, true);
		// CLEAR_TOP removes activities above an existing home activity, so the user lands on a
		// fresh home screen.
		goInApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		goInApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(goInApp);
		this.finish();
	}

	protected DiffUserEvent.Listener diffchangesReceiver;
	public TextView tvAccountCompany;

	@Override
	protected void handleDiffChanged(long quotachange) {
		// The delta may be negative. With usedQuota 3, Quota 10 and a change of -1, the ratio
		// becomes 0.2 and the bar 20; here the cast truncates rather than rounds, so 0.297 gives
		// 29. Only the used-space text is refreshed, since the total does not change.
		super.handleDiffChanged(quotachange);
		usedQuota += quotachange;
		double progress = (double) usedQuota / (double) Quota;
		pbFreeSpace.setProgress((int) (progress * 100));
		tvTotalSpace.setText(processFreeSpaceText(usedQuota, Quota));
	}

	public void startDiffListeners() {
		// The listener is created once and reused, so each onStart registers the same instance
		// that onStop unregisters.
		if (diffchangesReceiver == null) {
			diffchangesReceiver = new DiffUserEvent.Listener() {
				public void onEventMainThread(DiffUserEvent event) {
					ArrayList<PCDiffEntry> userOperations = event.getEntries();
					for (PCDiffEntry diff : userOperations) {
						// Only user-info modifications are handled; other diff events in the batch
						// are skipped.
						if (diff.event.equals("modifyuserinfo")) {
							// The check compares against the user held before this entry, so the
							// button switches to verified only on the transition from unverified
							// to verified, and its click listener is removed.
							if (!user.emailverified && diff.user.emailverified) {
								btnVerifyEmail.setText(R.string.label_verified);
								btnVerifyEmail.setClickable(false);
								if (android.os.Build.VERSION.SDK_INT > 10) {
									btnVerifyEmail.setAlpha((float) 0.5);
								}
								btnVerifyEmail.setOnClickListener(null);
							}
							// Replacing the user after the check makes the next diff compare
							// against this state.
							user = diff.user;
						}
					}
				}
			};
		}
		// Registration happens on every start; the null check above only decides whether a new
		// listener is created.
		eventDriver.register(diffchangesReceiver);
	}

	protected final void showLangDialog(Set<Entry<String, String>> langs) {
		// A null set is rejected outright; an empty set shows a dialog with no choices.
		if (langs == null) {
			throw new IllegalArgumentException("The langs passed are null");
		}

		ArrayList<String> itms = new ArrayList<String>();

		// Labels and entries are filled in the same iteration order, so the clicked index picks
		// the entry whose value was shown at that position.
		final ArrayList<Entry<String, String>> entrs = new ArrayList<Entry<String, String>>();

		for (Entry<String, String> ent : langs) {
			itms.add(ent.getValue());
			entrs.add(ent);
		}

		AlertDialog.Builder chooseBuilder = new AlertDialog.Builder(this);

		chooseBuilder.setItems(itms.toArray(new String[0]), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {
				// The map key of the chosen entry is what is sent to the server.
				doSetLanguage(entrs.get(item).getKey());
				dialog.dismiss();
			}
		});

		chooseBuilder.setTitle(R.string.lang_dlg_title);

		Dialog dialogChoose = chooseBuilder.create();

		dialogChoose.setCanceledOnTouchOutside(true);
		DialogUtils.showDialog(this, dialogChoose);
	}

	protected final void doSetLanguage(final String newLang) {

		SLog.i("debug langs", newLang);

		// A non-cancelable progress dialog blocks the screen until the server answers.
		final ProgressDialog dlg = ProgressDialog.show(SettingsActivity.this, getString(R.string.action_loading), getString(R.string.action_loading), true);

		ResultHandler handler = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {
				dlg.dismiss();
				Intent goHome = new Intent(SettingsActivity.this, HomeFolderActivity.class);
				goHome.putExtra(EXTRA_LAYOUT, R.layout.home_folder);
				// NEW_TASK with CLEAR_TASK replaces the whole task with a fresh home screen, so no
				// old screen stays in the back stack after the language change.
				goHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(goHome);
				SettingsActivity.this.finish();
			}

			@Override
			public void onFailure(Object data) {
				dlg.dismiss();
				Toast.makeText(SettingsActivity.this, getString(R.string.error_cant_set_lang), Toast.LENGTH_SHORT).show();
			}
		};

		SetLangResponseHandlerTask task = new SetLangResponseHandlerTask(SettingsActivity.this, handler, DB_link.getAccessToken(), newLang);

		APIConnector.executeSetLang(task);
	}

	public void stopDiffListeners() {
		// Safe to call before any start, since nothing is unregistered when no listener was ever
		// created.
		if (diffchangesReceiver != null) {
			eventDriver.unregister(diffchangesReceiver);
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		Log.d("DEBUG", "onSharedPreferenceChanged.... " + key);
		// Only the company key is handled; a null value leaves the label as it was.
		if (key.equalsIgnoreCase("company")) {
			String company = getSettings().getString("company", null);
			if (company != null) {
				tvAccountCompany.setVisibility(View.VISIBLE);
				tvAccountCompany.setText(company);
				tvAccountCompany.invalidate();
			}
		}
	}

	public void getAuthUserDetails() {
		// Without a connection no request is made and the screen keeps the cached user from
		// onCreate.
		if (MobileinnoNetworking.haveInternet()) {
			ResultHandler userInfoHandler = new ResultHandler() {
				@Override
				public void onSuccess(Object data) {
					PCUser authUser = (PCUser) data;
					SLog.d("userinfo", authUser.email);
					SLog.d("userinfo locale", authUser.lang);
					DB_link.IOReplaceCachedUser(authUser);

					// Re-runs the whole setup with the fresh cached user, replacing texts, dialogs
					// and listeners set in the first pass.
					initMechanics();
				}

				@Override
				public void onFailure(Object data) {
					// A failure is only logged; the user sees nothing.
					String message = "Could not get your user info! Please check your internet connection!";
					SLog.d("user info error", message);
				}
			};
			UserInfoResponseHandlerTask UserInfoTask = new UserInfoResponseHandlerTask(this, userInfoHandler, DB_link.getAccessToken());
			APIConnector.executeUserInfo(UserInfoTask);
		}
	}

	@Override
	public void setSideMenuActive() {
		// Highlights the settings entry in the side menu with the active background, icon and
		// white text.
		tvSettings.setBackgroundColor(getResources().getColor(R.color.side_menu_active_background));
		tvSettings.setCompoundDrawablesWithIntrinsicBounds(R.drawable.left_menu_active_settings, 0, 0, 0);
		tvSettings.setTextColor(Color.WHITE);

	}
}

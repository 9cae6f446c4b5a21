/*
 * Builds and runs the account settings screen: it shows the user's storage quota, email
 * verification state and company name, and wires each settings row to its action. Startup runs in
 * a fixed order: onCreate injects dependencies and loads the cached user, onCreateView binds views
 * and the auto-upload controller, and onViewCreated attaches listeners and asks the server for
 * fresh user info. Server replies come back as events to listeners that are registered only
 * between onResume and onPause, and those listeners refresh the shared user field and the views.
 * Dialog callbacks are bound again after the fragment is recreated, because a restored dialog does
 * not keep its listener.
 */
package com.jallevo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.abstraction.networking.subscribe.PCloudSubscriptionManager;
import com.jallevo.appnavigation.MainActivityFlavor;
import com.jallevo.autoupload.AutoUploadController;
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesActivity;
import com.jallevo.constants.PCConstants;
import com.jallevo.flavors.FlavorSettings;
import com.jallevo.flavors.SettingsCryptoClickBehavior;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.graph.PCloudApplicationComponent;
import com.jallevo.library.BaseApplication;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.clients.user.UserClient;
import com.jallevo.clients.user.events.ChangeUserInfoEvent;
import com.jallevo.clients.user.events.CompanyNameEvent;
import com.jallevo.library.constants.Constants;
import com.jallevo.database.DBHelper;
import com.jallevo.library.diff.DiffUserEvent;
import com.jallevo.library.events.ActivateCodeEvent;
import com.jallevo.library.graph.BaseApplicationComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.model.PCDiffEntry;
import com.jallevo.model.PCUser;
import com.jallevo.navigation.TitleProvider;
import com.jallevo.networking.ResultHandler;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.library.networking.subscribe.SubscriptionManager;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.utils.AlertDialogDataHolder;
import com.jallevo.utils.DialogDataHolder;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.EncryptionUtils;
import com.jallevo.library.utils.FileUtils;
import com.jallevo.library.utils.MobileinnoNetworking;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;
import com.jallevo.utils.SizeConvertion;
import com.jallevo.widget.ActivationCodeDialogFragment;
import com.jallevo.library.widget.AlertDialogFragment;
import com.jallevo.widget.SupportInfoDialog;
import com.jallevo.library.widget.SupportProgressDialogFragment;
import com.jallevo.library.widget.TextInputDialogFragment;
import com.jallevo.library.widget.UnlockProtectionView;
import com.jallevo.settings.PasswordChangeActivity;
import com.jallevo.utils.FacebookLoggerUtils;
import com.jallevo.utils.TrackingUtils;
import com.jallevo.widget.ButtonCheckSwitcher;
import com.jallevo.widget.ProgrammaticSwitch;
import com.jallevo.widget.SetDevicePasswordDialogFragment;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Also receives auto-upload state changes from AutoUploadController through onStateChange, for as
 * long as the controller stays bound between onCreateView and onDestroyView.
 */
public class SettingsFragment extends Fragment implements TitleProvider, AutoUploadController.AutoUploadStateCallback {

    public static final String TAG = "SettingsFragment";
    private RelativeLayout rlChangePass, rlClearCache, rlForceResync, rlAbout, rlPrivacyPolicy, rlTermsOfUse, rlProtectDevice, rlUnlink,
            rlIPP, rlSystemFiles, rlHelp, rlFeedBack, freeDeviceSpaceRow;
    private SwitchCompat cbProtectDevice, cbSystemFiles;
    private ProgrammaticSwitch instantUploadSwitch;
    private ProgressBar pbFreeSpace;
    private TextView tvSpace, tvAppVersion, tvVerifyEmail;
    /**
     * Copies of the user's total and used storage, set in setUserSpaceinfo and read only there to
     * draw the quota bar and its label.
     */
    private long Quota, usedQuota;
    /**
     * The user id as text, filled in onCreateView. It is the key for the per-user flags kept by
     * SettingsUtils, such as showing system files and device password protection.
     */
    private String strUserId;
    /**
     * The current account. onCreate loads it from the database cache, setUserSpaceinfo replaces it
     * on info updates, and the diff listener replaces it when a user-info change arrives.
     */
    protected PCUser user;
    private SetDevicePasswordDialogFragment dialogSetUpPass;
    private UnlockProtectionView unlockProtectionView;
    private SupportProgressDialogFragment loadingDialogFragment;
    private LinearLayout llSpace, autoUploadSettings;
    private Button btnMoreSpace;
    private View.OnClickListener unlinkAccountClickListener;
    private View.OnClickListener buyMoreSpaceListener;
    private ViewGroup rowShowTut;
    private ImageView checkVeryfiedMail;
    private ButtonCheckSwitcher verifySwitcher;

    private TextView tvAccountCompany;

    /**
     * Kept as a separate hook for setting user info. At present it only updates the quota display,
     * which also stores userObj as the current user.
     */
    protected void setUserInfo(PCUser userObj) {

        setUserSpaceinfo(userObj);
    }

    private FlavorSettings flavorSettings;
    private TextView cryptoSettings;

    @Inject
    DBHelper DB_link;

    @Inject
    UserNameViewModel userNameViewModel;

    @Inject
    UserClient userClient;

    @Inject
    EventDriver defaultEventDriver;

    @Inject
    UserSettings userSettings;

    @Inject
    FlavorSpecificComponentsFactory flavorSpecificComponentsFactory;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    SettingsCryptoClickBehavior cryptoClickBehavior;

    @Inject
    AutoUploadController autoUploadController;

    @Inject
    ErrorHandler errorHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TrackingUtils.sendScreen("Settings", savedInstanceState);

        ((PCloudApplicationComponent) new ComponentDelegate<>(getContext(), PCloudApplicationComponent.class)
                .component()).inject(this);

        // The user must be loaded here, before onCreateView reads user.userid and initMechanics
        // reads its quota and verification fields.
        this.user = DB_link.getCachedUser();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.settings, container, false);
        // Relies on onCreate having set user already.
        strUserId = String.valueOf(user.userid);
        flavorSettings = PCloudApplication.getInstance().getFlavorSettings();

        initUI(root);

        // Runs after initUI so the activation row can be found in the inflated root.
        setupTigoActivationRow(root, savedInstanceState);
        // Binding here and unbinding in onDestroyView limits onStateChange callbacks to the period
        // when instantUploadSwitch exists.
        autoUploadController.bind(getActivity(), this);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners and values are applied only after initUI has bound every view field, since
        // each setter dereferences those fields.
        initMechanics();
        // Asks for fresh account data. The reply arrives as a ChangeUserInfoEvent to
        // userInfoListener, which redraws the quota from the updated cache.
        userClient.getUserInfo();
        startDiffListeners();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getTitle());

        // After recreation the password dialog may already be in the child fragment manager, so it
        // is fetched from there with setPassCallback attached again. Without this, a password
        // entered after a rotation would reach no callback.
        if (savedInstanceState != null) {
            dialogSetUpPass = SetDevicePasswordDialogFragment.getForManager(getChildFragmentManager(), setPassCallback);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            autoUploadController.restoreInstanceState();
        }

        // Each restore call receives a newly built listener, because the listeners of the
        // recreated confirmation dialogs were lost along with the old fragment instance.
        DialogFragmentFactory.restoreUnlinkDialog(getChildFragmentManager(), initUnlinkListener());
        DialogFragmentFactory.restoreClearCacheDialog(getChildFragmentManager(), initClearCachListener());
        DialogFragmentFactory.restoreResyncDialog(getChildFragmentManager(), initResyncListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        // All event listeners are registered here and removed in onPause, so events are handled
        // only while the screen is in the foreground.
        autoUploadController.registerEventListener();
        userClient.register(activateCodeListener, 0);
        userClient.register(userInfoListener, 0);
        userClient.register(companyNameListener, 0);

        // Reads the stored auto-upload flag again on each resume, so the switch matches changes
        // made elsewhere, for example in the auto-upload settings screen.
        updateAutoUploadSwitchState();
    }

    @Override
    public void onPause() {
        super.onPause();
        autoUploadController.unregisterEventListener();
        userClient.unregister(userInfoListener);
        userClient.unregister(activateCodeListener);
        userClient.unregister(companyNameListener);
    }

    @Override
    public void onDestroyView() {
        autoUploadController.unbind();
        super.onDestroyView();
        // Paired with startDiffListeners in onViewCreated, so the diff listener lives exactly as
        // long as the view.
        stopDiffListeners();
    }

    /**
     * Built lazily and kept across view recreations, so the same instance is both registered and
     * unregistered.
     */
    private DiffUserEvent.Listener diffchangesReceiver;

    /**
     * Creates the listener on the first call only; the registration itself happens on every call.
     */
    public void startDiffListeners() {
        if (diffchangesReceiver == null) {
            diffchangesReceiver = new DiffUserEvent.Listener() {
                @Override
                public void onEventMainThread(DiffUserEvent event) {
                    ArrayList<PCDiffEntry> userOperations = event.getEntries();

                    for (PCDiffEntry diff : userOperations) {
                        // Only user-info changes matter here; every other diff entry is ignored.
                        if (diff.event.equals("modifyuserinfo")) {
                            // The switcher changes only from unverified to verified. For example,
                            // with the cached user at emailverified false and the entry at true,
                            // the send-verification button becomes a check mark. An entry that
                            // goes from true to false leaves the view as it is.
                            if (!user.emailverified && diff.user.emailverified) {
                                setVerifySwitcherMode(true);
                            }
                            // Stores the newer user object, so later comparisons and the
                            // verification dialog text use it.
                            user = diff.user;
                        }
                    }
                }
            };
        }
        defaultEventDriver.register(diffchangesReceiver);
    }

    public void stopDiffListeners() {
        // The null check covers a view destroyed before any listener was created.
        if (diffchangesReceiver != null) {
            defaultEventDriver.unregister(diffchangesReceiver);
        }

    }

    /**
     * Looks up and stores every view that the listener setters and event handlers use later. It
     * must run before initMechanics and before any event can arrive.
     */
    public void initUI(View root) {
        rlChangePass = (RelativeLayout) root.findViewById(R.id.rlPass);
        rlProtectDevice = (RelativeLayout) root.findViewById(R.id.rlProtectDevice);
        rlClearCache = (RelativeLayout) root.findViewById(R.id.rlCache);
        rlForceResync = (RelativeLayout) root.findViewById(R.id.rlForceResync);
        rlSystemFiles = (RelativeLayout) root.findViewById(R.id.rlFiles);
        rlUnlink = (RelativeLayout) root.findViewById(R.id.rlUnlinkAccount);

        cbProtectDevice = (SwitchCompat) root.findViewById(R.id.cbProtectDevice);
        instantUploadSwitch = (ProgrammaticSwitch) root.findViewById(R.id.instantUploadSwitch);
        cbSystemFiles = (SwitchCompat) root.findViewById(R.id.cbFiles);
        pbFreeSpace = (ProgressBar) root.findViewById(R.id.pbSpace);
        llSpace = (LinearLayout) root.findViewById(R.id.ll_space);
        tvVerifyEmail = (TextView) root.findViewById(R.id.tvVerifyEmail);
        tvSpace = (TextView) root.findViewById(R.id.used_space_info);
        tvAccountCompany = (TextView) root.findViewById(R.id.tvAccountCompany);
        btnMoreSpace = (Button) root.findViewById(R.id.moreSpaceSett);
        rlAbout = (RelativeLayout) root.findViewById(R.id.rlAbout);
        rlPrivacyPolicy = (RelativeLayout) root.findViewById(R.id.rlPrivacyPolicy);
        rlTermsOfUse = (RelativeLayout) root.findViewById(R.id.rlTermsOfService);
        rlHelp = (RelativeLayout) root.findViewById(R.id.rlHelpSett);
        rlFeedBack = (RelativeLayout) root.findViewById(R.id.rlFeedBack);

        rowShowTut = (ViewGroup) root.findViewById(R.id.rlTutorial);

        String version = String.format(getString(R.string.label_version), "1.17.02");
        tvAppVersion = (TextView) root.findViewById(R.id.tvAppVersion);
        tvAppVersion.setText(version);
        rlIPP = (RelativeLayout) root.findViewById(R.id.rlIPP);
        verifySwitcher = (ButtonCheckSwitcher) root.findViewById(R.id.verify_container);
        checkVeryfiedMail = (ImageView) root.findViewById(R.id.verified_email_check);
        cryptoSettings = (TextView) root.findViewById(R.id.crypto_settings);
        // The quota bar counts in percent, so setUserSpaceinfo scales the used fraction to 0..100.
        pbFreeSpace.setMax(100);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getTitle());

        if (PCConstants.TIGO) { // rows not shown in the tigo flavor
            rlPrivacyPolicy.setVisibility(View.GONE);
            rlIPP.setVisibility(View.GONE);
        }
        // The crypto entry and its header are hidden together, so no empty section heading is left
        // on screen.
        if (PCConstants.TIGO || PCConstants.KINDLE) {
            cryptoSettings.setVisibility(View.GONE);
            root.findViewById(R.id.crypto_header_view).setVisibility(View.GONE);
        }

        autoUploadSettings = (LinearLayout) root.findViewById(R.id.instantUpload);
        freeDeviceSpaceRow = (RelativeLayout) root.findViewById(R.id.freeDeviceSpaceRow);
    }

    @SuppressLint("NewApi")
    public void initMechanics() {
        setUserInfo(user);
        setOnChangePasswordClickListener();
        setupMoreSpaceButton();
        setOnUnlinkClickListener();
        setSavedPreferenceSettings();
        setOnClearCacheClickListener();
        setOnForceResyncClickListener();
        setOnAutomaticUploadListeners();
        setOnDevicePasswordClickListener();
        setOnSystemFilesListeners();
        setOnAboutClickListener();
        setOnTermsofUseClickListener();
        setOnPrivatePolicyClickListener();
        setOnIPPClickListener();
        setOnHelpClickListeners();
        setFeedbackClickListeners();
        setShowTutorialsClickListeners();
        setOnCryptoSettingsClickListener();
        setAccountCompanyName();
        setupAccountVerificationInfo();
        setAutoUploadSettingsClickListener();
        setFreeDeviceSpaceClickListener();
    }

    private void setFreeDeviceSpaceClickListener() {
        freeDeviceSpaceRow.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), DeleteUploadedFilesActivity.class);
            getActivity().startActivity(intent);
        });
    }

    private void setAutoUploadSettingsClickListener() {
        autoUploadSettings.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AutoUploadSettingsActivity.class);
            startActivity(intent);
        });
    }

    private void setAccountCompanyName() {
        // Reads the cached user again instead of the field, but both come from the same cache at
        // this point.
        final boolean isBusiness = DB_link.getCachedUser().isBusiness;
        if (isBusiness) {
            ((BaseApplicationComponent.Holder) getContext().getApplicationContext()).getApplicationComponent()
                    .getBusinessUsersManager().getCompanyName();
        }
    }

    /**
     * Shows the account's display name and sets up the button that asks the server to send a
     * verification email.
     */
    private void setupAccountVerificationInfo() {
        tvVerifyEmail.setText(userNameViewModel.getUserDisplayName(user));
        verifySwitcher.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultHandler handler = new ResultHandler() {
                    @Override
                    public void onSuccess(Object obj) {
                        SupportInfoDialog.makeDialog(getActivity(), getString(R.string.label_verify_sent, userNameViewModel.getUserDisplayName(user)), getString(R.string.ok_label));
                    }

                    @Override
                    public void onFailure(Object obj) {
                        Toast.makeText(getActivity(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                    }
                };
                // Passes the device's two-letter language code, for example "en", so the server
                // can localize the email. Success shows a dialog that names the address; any
                // failure shows a generic error toast.
                userClient.sendVerifyEmailRequestWithAuth(handler, Locale.getDefault().getLanguage());
            }
        });
        setVerifySwitcherMode(user.emailverified);
    }

    /**
     * True shows the verified check, false shows the send-verification button.
     */
    private void setVerifySwitcherMode(boolean modeVerified) {
        verifySwitcher.setMode(modeVerified ? ButtonCheckSwitcher.Mode.Check : ButtonCheckSwitcher.Mode.Button);
    }

    private void setOnCryptoSettingsClickListener() {
        cryptoSettings.setOnClickListener(v -> cryptoClickBehavior.onCryptoClicked(getActivity()));
    }

    private void setShowTutorialsClickListeners() {
        rowShowTut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void setOnHelpClickListeners() {
        rlHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebFragment(getString(R.string.faq_uri), getString(R.string.title_help), "Help");
            }
        });
    }

    private void setFeedbackClickListeners() {
        rlFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebFragment(getString(R.string.contact_uri), getString(R.string.title_feedback), "Feedback");
            }
        });

    }

    private void setOnIPPClickListener() {
        rlIPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebFragment(getString(R.string.ipp_uri), getString(R.string.header_pcloud), "Intellectual Property Policy");
            }
        });

    }

    private void setOnPrivatePolicyClickListener() {
        rlPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebFragment(getString(R.string.privacy_uri), getString(R.string.header_pcloud), "Privacy Policy");
            }
        });

    }

    private void setOnTermsofUseClickListener() {
        rlTermsOfUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebFragment(getString(R.string.terms_uri), getString(R.string.header_pcloud), "Terms of Service");
            }
        });
    }

    private void setOnAboutClickListener() {
        rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebFragment(getString(R.string.about_uri), getString(R.string.header_pcloud), "About pCloud");
            }
        });
    }

    /**
     * Swaps the settings screen for a web page inside the activity's content_frame, so the host
     * layout must contain that container. Adding to the back stack lets Back return to settings.
     * trackingScreen is only the name sent to analytics.
     */
    private void openWebFragment(String page, String title, String trackingScreen) {
        TrackingUtils.sendScreen(trackingScreen, null);
        getFragmentManager().beginTransaction().replace(R.id.content_frame,
                WebViewFragment.getInstance(page, title))
                .addToBackStack("WebViewFragment").commit();
    }

    private void setOnSystemFilesListeners() {
        // The switch stores the per-user flag directly on each change, including changes caused by
        // clicks on the row.
        cbSystemFiles.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SettingsUtils.setShowSystemFiles(strUserId, isChecked);
            }
        });
        rlSystemFiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking anywhere on the row flips the switch, which in turn fires the
                // checked-change listener above.
                cbSystemFiles.toggle();
            }
        });
    }

    private void setOnDevicePasswordClickListener() {
        // The row decides from the stored flag, not from the switch state. An enabled flag leads
        // to the unlock overlay for removal; a disabled flag opens the dialog to set a password.
        rlProtectDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingsUtils.isPasswordProtectEnabled(strUserId)) {
                    removeDevicePassword();
                } else {
                    setDevicePassword();
                }
            }
        });
    }

    /**
     * Called by the password dialog with the chosen password. Only its SHA-1 hash is stored, keyed
     * by the user id, and then the protection flag is set. The switch is read back from the stored
     * flag, not set to true directly, so it shows what was actually saved.
     */
    private SetDevicePasswordDialogFragment.Callback setPassCallback = new SetDevicePasswordDialogFragment.Callback() {
        @Override
        public void setPasswordProtection(String pass) {
            try {
                String shaPass = EncryptionUtils.SHA1(pass);
                DB_link.IORProtectPassword(shaPass, user.userid);
                SettingsUtils.setPasswordProtected(strUserId, true);
                cbProtectDevice.setChecked(SettingsUtils.isPasswordProtectEnabled(strUserId));
            } catch (Exception ex) {
                SLog.e(TAG, ex.getMessage());
                Toast.makeText(getActivity(), R.string.error_unknown, Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Reuses one dialog instance for the life of the fragment and fetches it from the child
     * manager on first use, so the callback stays attached.
     */
    public void setDevicePassword() {
        if (dialogSetUpPass == null) {
            dialogSetUpPass = SetDevicePasswordDialogFragment.getForManager(getChildFragmentManager(), setPassCallback);
        }

        dialogSetUpPass.show(getChildFragmentManager(), SetDevicePasswordDialogFragment.TAG);
    }

    /**
     * Asks for the current password on a full-screen overlay before removing protection.
     */
    public void removeDevicePassword() {
        if (unlockProtectionView == null) {
            // The overlay is created and added to the activity's content only once. Later calls
            // just make it visible again, so it is never stacked twice.
            unlockProtectionView = new UnlockProtectionView(getActivity(), null);
            unlockProtectionView.setUnlockListener(new UnlockProtectionView.UnlockListener() {

                @Override
                public void onUnlock() {
                    // A correct unlock clears the flag and syncs the switch to it.
                    SettingsUtils.setPasswordProtected(strUserId, false);
                    cbProtectDevice.setChecked(SettingsUtils.isPasswordProtectEnabled(strUserId));
                    unlockProtectionView.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                    // Cancelling changes nothing stored, but the switch is reset from the flag in
                    // case it was toggled visually.
                    cbProtectDevice.setChecked(SettingsUtils.isPasswordProtectEnabled(strUserId));
                    unlockProtectionView.setVisibility(View.GONE);
                }
            });
            getActivity().addContentView(unlockProtectionView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            unlockProtectionView.setVisibility(View.VISIBLE);
        }
        // Readies the overlay for a new entry on every display, whether it is new or reused.
        unlockProtectionView.setReadyForInput();

    }

    private void setOnAutomaticUploadListeners() {
        instantUploadSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The analytics value is 1 when turning auto-upload on and 0 when turning it off.
            TrackingUtils.sendEventWithValue("click", "AutoUpload", "Settings", isChecked ? 1L : 0L);
            FacebookLoggerUtils.sendAutomaticUploadEvent(isChecked);
            // The controller decides the final state and reports it back through onStateChange.
            autoUploadController.toggleAutoUpload(isChecked);
        });
    }

    private void setOnForceResyncClickListener() {
        rlForceResync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A resync needs the network, so without a connection only a short toast appears
                // and no confirmation dialog is shown.
                if (!MobileinnoNetworking.haveInternet()) {
                    Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
                } else {
                    DialogFragmentFactory.resyncDialog(getChildFragmentManager(), initResyncListener());
                }
            }
        });
    }

    private AlertDialogFragment.ClickListener initResyncListener() {
        return new AlertDialogFragment.ClickListener() {
            @Override
            public void onPositiveClick() {
                forceResync();
            }

            @Override
            public void onNegativeClicked() {

            }
        };
    }

    /**
     * Requires the hosting activity to be a MainActivityFlavor and the injected manager to be a
     * PCloudSubscriptionManager; otherwise the casts throw ClassCastException. The back stack is
     * cleared first, so no pushed screen stays on top while the data is resynced.
     */
    private void forceResync() {
        ((MainActivityFlavor) getActivity()).clearBackstack();
        ((PCloudSubscriptionManager) subscriptionManager).forceResync(true);
    }

    private void setOnClearCacheClickListener() {
        rlClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragmentFactory.clearCacheDialog(getChildFragmentManager(), initClearCachListener());
            }
        });
    }

    private AlertDialogFragment.ClickListener initClearCachListener() {
        return new AlertDialogFragment.ClickListener() {
            @Override
            public void onPositiveClick() {
                // Deletes the image, temp and app cache folders, then drops the history cache in
                // the database. Nothing is deleted until the user confirms.
                FileUtils.deleteFolder(Constants.ImagesPath);
                FileUtils.deleteFolder(Constants.TempPath);
                FileUtils.deleteFolder(getActivity().getCacheDir().getPath());
                DB_link.dropHistoryCache();
            }

            @Override
            public void onNegativeClicked() {

            }
        };
    }

    private void setSavedPreferenceSettings() {
        // Both switches start from the stored per-user flags. These calls also fire the
        // system-files listener, which writes back the same value.
        cbSystemFiles.setChecked(SettingsUtils.showSystemFiles(strUserId));
        cbProtectDevice.setChecked(SettingsUtils.isPasswordProtectEnabled(strUserId));
    }

    private void updateAutoUploadSwitchState() {
        // Reads the auto-upload flag stored for this user id.
        instantUploadSwitch.setCheckedState(userSettings.isAutoUploadEnabled(user.userid));
    }

    private void setOnUnlinkClickListener() {
        // The unlink dialog gets a new listener here and again in onViewStateRestored, so a
        // restored dialog can still unlink.
        unlinkAccountClickListener = v -> DialogFragmentFactory.unlinkDialog(getChildFragmentManager(), initUnlinkListener());
        rlUnlink.setOnClickListener(unlinkAccountClickListener);
    }

    private AlertDialogFragment.ClickListener initUnlinkListener() {
        return new AlertDialogFragment.ClickListener() {
            @Override
            public void onPositiveClick() {
                // Unlinking is handled by the application object, not by this fragment.
                BaseApplication.getInstance().unlink();
            }

            @Override
            public void onNegativeClicked() {

            }
        };
    }

    private void setupMoreSpaceButton() {
        // With the button enabled, both the button and the whole quota area open the payment
        // screen. With it disabled, the button is hidden and the bar gets extra bottom padding
        // equal to app_padding, which keeps the spacing below it.
        if (flavorSettings.showMoreSpaceSettingsButton()) {
            buyMoreSpaceListener = v -> {
                TrackingUtils.sendEvent("click", "MoreSpace", "Settings");
                goPay();
            };
            btnMoreSpace.setOnClickListener(buyMoreSpaceListener);
            llSpace.setOnClickListener(buyMoreSpaceListener);
        } else {
            btnMoreSpace.setVisibility(View.GONE);
            pbFreeSpace.setPadding(pbFreeSpace.getPaddingLeft(), pbFreeSpace.getPaddingTop(),
                    pbFreeSpace.getPaddingRight(), pbFreeSpace.getPaddingBottom() + getResources().getDimensionPixelSize(R.dimen.app_padding));
        }
    }

    private void goPay() {
        // The payment activity class depends on the flavor and comes from the injected factory.
        Intent intent = new Intent(getActivity(), flavorSpecificComponentsFactory.getPaymentScreenClass());
        this.startActivity(intent);
    }

    private void setOnChangePasswordClickListener() {
        rlChangePass.setOnClickListener(v -> {
            Intent goChange = new Intent(getActivity(), PasswordChangeActivity.class);
            getActivity().startActivity(goChange);
        });
    }

    /**
     * Stores userObj as the current user and draws the quota bar and label from it. For example, 5
     * GB used of 10 GB gives a ratio of 0.5, which rounds to 50 of the 100-step bar, and a label
     * of the two formatted sizes joined by " / ".
     */
    private void setUserSpaceinfo(PCUser userObj) {
        this.user = userObj;
        Quota = user.quota;
        usedQuota = user.usedQuota;
        SLog.d("progress", " usedQuota " + usedQuota + " , Quota " + Quota);

        // The cast to double keeps the fractional ratio. Long division would give 0 until the
        // quota is completely full.
        double progress = (double) usedQuota / Quota;

        pbFreeSpace.setProgress((int) Math.round(progress * 100));
        SLog.d("pbFreeSpace", pbFreeSpace.getProgress());

        String quotaLabel = SizeConvertion.processSpaceText(usedQuota) + " / " + SizeConvertion.processSpaceText(Quota);
        tvSpace.setText(quotaLabel);
    }

    private void showLoadingDialog(DialogDataHolder holder) {
        loadingDialogFragment = SupportProgressDialogFragment.newInstance(holder);
        loadingDialogFragment.show(getChildFragmentManager(), SupportProgressDialogFragment.TAG);
    }

    /**
     * Asks DialogUtils whether the most recently created loading dialog is still shown.
     */
    public boolean isLoadingDialogShowing() {
        return DialogUtils.isShowing(loadingDialogFragment);
    }

    @Override
    public String getTitle() {
        return getString(R.string.action_settings);
    }

    /**
     * Handles the send button of the activation-code dialog. It reads the code from the
     * activationCodeDialogFragment field, so that field must already be set, which happens before
     * the dialog is shown. It checks the connection first, and the server reply arrives as an
     * ActivateCodeEvent.
     */
    private TextInputDialogFragment.ButtonClickListener sendCodeListener = new TextInputDialogFragment.ButtonClickListener() {
        @Override
        public void onPositiveClicked() {
            if (!MobileinnoNetworking.haveInternet()) {
                Toast.makeText(getActivity(), getString(R.string.error_no_inet), Toast.LENGTH_SHORT).show();
            } else {
                userClient.activateCode(activationCodeDialogFragment.getText(), DB_link.getAccessToken());
            }
        }

        @Override
        public void onNegativeClicked() {

        }
    };

    private ActivateCodeEvent.Listener activateCodeListener = new ActivateCodeEvent.Listener() {

        @Override
        public void onEventMainThread(ActivateCodeEvent event) {
            // Each listener here consumes its event before acting on it, so userClient marks the
            // event as handled by this screen.
            userClient.consumeEvent(event);
            BaseApplication.toast(getString(R.string.code_applied));
        }
    };

    private ChangeUserInfoEvent.Listener userInfoListener = new ChangeUserInfoEvent.Listener() {
        @Override
        public void onEventMainThread(ChangeUserInfoEvent event) {
            userClient.consumeEvent(event);
            // The event carries no user, so the updated user is read back from the database cache.
            PCUser userInfo = DB_link.getCachedUser();
            setUserInfo(userInfo);
        }
    };

    private CompanyNameEvent.Listener companyNameListener = new CompanyNameEvent.Listener() {
        @Override
        public void onEventMainThread(CompanyNameEvent event) {
            userClient.consumeEvent(event);
            // On failure the company line keeps its layout visibility.
            if (event.isSuccessful()) {
                SLog.d(TAG, "account company: " + event.getCompanyName());
                tvAccountCompany.setVisibility(View.VISIBLE);
                tvAccountCompany.setText(event.getCompanyName());
            }
        }
    };

    /**
     * Only when the TIGO flag is set: shows the activation-code row and wires it to the code
     * dialog. After recreation the dialog is rebuilt at once, which attaches sendCodeListener
     * again and sets the field that onPositiveClicked reads. This dialog is kept in the parent
     * fragment manager, not the child one used by the other dialogs.
     */
    private void setupTigoActivationRow(View root, Bundle savedInstance) {
        if (PCConstants.TIGO) {
            if (savedInstance != null) {
                activationCodeDialogFragment = ActivationCodeDialogFragment.withAuth(getFragmentManager(),
                        sendCodeListener,
                        getAlertDialogDataHolder(), DB_link.getAccessToken());
            }

            View row = root.findViewById(R.id.settings_tigo_activation_row);
            row.setVisibility(View.VISIBLE);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the dialog on first use only, so repeated clicks show the same
                    // instance.
                    if (activationCodeDialogFragment == null) {
                        activationCodeDialogFragment =
                                ActivationCodeDialogFragment.withAuth(getFragmentManager(),
                                        sendCodeListener,
                                        getAlertDialogDataHolder(),
                                        DB_link.getAccessToken());
                    }

                    activationCodeDialogFragment.show(getFragmentManager(), ActivationCodeDialogFragment.TAG);
                }
            });
        }
    }

    /**
     * Bundles the activation dialog's title, prompt, send and cancel labels, and the final flag
     * for createHolder.
     */
    private AlertDialogDataHolder getAlertDialogDataHolder() {
        return ActivationCodeDialogFragment.createHolder(
                getString(R.string.activation_code),
                getString(R.string.enter_activation_code),
                getString(R.string.send_code),
                getString(R.string.cancel_label),
                true);
    }

    private ActivationCodeDialogFragment activationCodeDialogFragment;

    /**
     * Called by AutoUploadController with the actual auto-upload state, for example after a toggle
     * request completes or is refused.
     */
    @Override
    public void onStateChange(boolean isActivated) {
        instantUploadSwitch.setCheckedState(isActivated);
    }
}

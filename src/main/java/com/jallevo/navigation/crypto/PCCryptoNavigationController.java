/*
 * Runs the encrypted-folder screen as a fragment: a sliding lock panel covers the navigation
 * content while crypto is locked, and lock and unlock requests go through CryptoLock. CryptoLock's
 * results come back through onUnlock, onError and onHintReceived. A successful unlock runs
 * finishUnlock, which animates the panel away, builds the root folder fragment, registers the
 * presenter and enters the unlocked state. The unlocked state may add a one-time tutorial overlay
 * and an expiry overlay. Lock, panel and not-allowed-action listeners are registered in onResume
 * and removed in onPause. The rate-the-app flag is kept across recreation in the saved state and
 * read when the lock animation ends.
 */
package com.jallevo.navigation.crypto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jallevo.PCloudApplication;
import com.jallevo.R;
import com.jallevo.crypto.PCCryptoNavigationPresenter;
import com.jallevo.crypto.SlidingLockPanelView;
import com.jallevo.flavors.CryptoOverlayBehavior;
import com.jallevo.graph.PCloudApplicationComponent;
import com.jallevo.library.BaseApplication;
import com.jallevo.actioncontrollers.CryptoMoveController;
import com.jallevo.actioncontrollers.CryptoRenameController;
import com.jallevo.library.actioncontrollers.FileActionsController;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.library.crypto.CryptoDbDataProvider;
import com.jallevo.library.crypto.CryptoLock;
import com.jallevo.library.crypto.NotAllowedActionEvent;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCUser;
import com.jallevo.navigation.DataProvider;
import com.jallevo.navigation.FolderFragment;
import com.jallevo.library.navigation.NavigationPresenter;
import com.jallevo.library.navigation.crypto.CryptoNavigationController;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;
import com.jallevo.library.utils.ToolBarUtils;
import com.jallevo.widget.SupportInfoDialog;
import com.jallevo.widget.SupportMaterialDialogFragment;
import com.jallevo.navigation.menus.CryptoMenuController;
import com.jallevo.navigation.trash.TrashFolderActivity;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.utils.TrackingUtils;

import java.io.IOException;

/**
 * Extends the shared crypto navigation controller, receives unlock, error and hint results as the
 * CryptoLock callback, and receives unlock-click and lock-animation events from the sliding panel.
 */
public class PCCryptoNavigationController extends CryptoNavigationController
        implements CryptoLock.CryptoLockCallback, SlidingLockPanelView.SliderStateListener {

    public static final String TAG = PCCryptoNavigationController.class.getSimpleName();

    /**
     * Bundle key under which shouldShowRateTheApp is saved in onSaveInstanceState and restored in
     * onCreate.
     */
    private static final String SHOW_RATE_DIALOG = "show_rate_dialog";

    /**
     * Supplies the cached user for the expiry overlay check and the access token passed to unlock
     * and hint requests.
     */
    private DBHelper DB_link = DBHelper.getInstance();
    private PCUser user;

    private SlidingLockPanelView slidingLockPanelView;
    private SupportMaterialDialogFragment hintDialogFragment;
    private RelativeLayout navigationHolder;
    private CryptoLock cryptoLock;
    private CryptoMenuController cryptoMenu;
    /**
     * Set to true only when toggleLock starts from the unlocked state, cleared by onError, and
     * read once the lock animation ends.
     */
    private boolean shouldShowRateTheApp;

    private RateTheAppController rateTheAppController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh start has no bundle, so the flag keeps its default of false.
        if (savedInstanceState != null) {
            shouldShowRateTheApp = savedInstanceState.getBoolean(SHOW_RATE_DIALOG);
        }

        TrackingUtils.sendScreen("Crypto Navigation", savedInstanceState);
        PCloudApplicationComponent applicationComponent = PCloudApplication.getInstance().getApplicationComponent();
        rateTheAppController = applicationComponent.getRateTheAppController();
    }

    /**
     * Order matters: an open tutorial overlay consumes the first back press, and while locked this
     * returns false so the parent's folder navigation is not used.
     */
    @Override
    public boolean goBack() {
        //first onBackPressed -> remove tutorial if shown
        if (removeTutorialOverlay()) {
            return true;
        }

        if (!cryptoManager.isCryptoUnlocked()) {
            return false;
        }
        return super.goBack();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crypto_navigation, container, false);

        // user, cryptoLock and cryptoMenu are created here, before onResume and the menu callbacks
        // use them.
        user = DB_link.getCachedUser();
        cryptoLock = new CryptoLock(cryptoManager, this);
        cryptoMenu = new CryptoMenuController(getNavigationPresenter());

        setHasOptionsMenu(true);
        // initUI must run before onResume, which registers a listener on the panel it looks up.
        initUI(view);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SHOW_RATE_DIALOG, shouldShowRateTheApp);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Switches the shared activity toolbar to the crypto title and colors; onDestroyView puts
        // the default colors back.
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.label_crypto_folder);
        changeToolbarColors(getResources().getColor(R.color.crypto_statusbar_color)
                , getResources().getColor(R.color.crypto_toolbar_color));
        try {
            if (cryptoManager.isCryptoUnlocked()) {
                slidingLockPanelView.setVisibility(View.GONE);
                // The expiry overlay is allowed only on a fresh start, so a recreated fragment
                // with saved state does not show it again.
                initUnlockedState(savedInstanceState == null);
            } else {
                showLockCryptoUI(true);
            }
        } catch (IOException e) {
            // A failure while entering the unlocked state is logged and shown as the blocking
            // not-found dialog, which leaves the screen.
            SLog.e(TAG, e.getMessage(), e);
            displayCryptoRootNotFoundDialog();
        }
    }

    @Override
    public void onDestroyView() {
        changeToolbarColors(getResources().getColor(R.color.colorPrimaryDark),
                getResources().getColor(R.color.colorPrimary));
        // Orientation is reset only when the fragment is really being removed, which undoes the
        // portrait lock set for the tutorial.
        if (isRemoving()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onDestroyView();
    }

    /**
     * Expects the hosting activity to have a Toolbar with id tool_bar; the first value goes to the
     * status bar, the second to the toolbar background.
     */
    private void changeToolbarColors(int taskBarColor, int toolBarColor) {
        ToolBarUtils.setStatusBarColor(getActivity(), taskBarColor);
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.tool_bar);
        toolbar.setBackgroundColor(toolBarColor);
    }

    @Override
    protected NavigationPresenter initNavigationPresenter() throws IOException {
        // Folder data is read through the crypto database provider, built from the shared
        // DBHelper, the crypto manager and the current access token.
        DataProvider dataProvider = new CryptoDbDataProvider(DBHelper.getInstance(),
                cryptoManager, DBHelper.getInstance().getAccessToken());
        NavigationPresenter navigationPresenter = new PCCryptoNavigationPresenter(dataProvider, cryptoManager, getNavigationViewTag());
        return navigationPresenter;
    }

    @Override
    protected FolderFragment createNavigationFragmentInstance() {
        return new PCCryptoFolderFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu creation, preparation and item handling are all delegated to the crypto menu
        // controller.
        cryptoMenu.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        cryptoMenu.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu selection dismisses the tutorial overlay first, then the menu controller
        // decides whether the item was handled.
        removeTutorialOverlay();
        return cryptoMenu.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        cryptoLock.registerListeners(this);
        cryptoManager.register(notAllowedListener, 0);
        slidingLockPanelView.registerStateListener(this);
        // The lock UI is shown without animation when crypto is locked or no presenter exists yet,
        // so the content is never shown uncovered on resume.
        if (!cryptoManager.isCryptoUnlocked() || navigationPresenter == null) {
            showLockCryptoUI(false);
        }
    }

    @Override
    public void onPause() {
        // Undoes each registration made in onResume, in the same order.
        cryptoLock.unregisterListeners();
        cryptoManager.unregister(notAllowedListener);
        slidingLockPanelView.unregisterStateListener();
        super.onPause();
    }

    public void initUI(View view) {
        slidingLockPanelView = (SlidingLockPanelView) view.findViewById(R.id.custom_view);
        navigationHolder = (RelativeLayout) view.findViewById(R.id.navigation_holder);
    }

    /**
     * Called by the panel; the options menu is rebuilt so lock-dependent items follow the new
     * state.
     */
    @Override
    public void onUnlockClicked() {
        unlockCrypto();
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onLockAnimationEnded() {
        // Rate-the-app is offered only after a lock that started from toggleLock in the unlocked
        // state.
        if (shouldShowRateTheApp) {
            rateTheAppController.openRateTheAppIfNeeded(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void toggleLock() {
        // The flag is captured before toggling: from unlocked it becomes true and lockCrypto runs;
        // from locked it becomes false and an unlock is attempted.
        shouldShowRateTheApp = cryptoManager.isCryptoUnlocked();
        if (cryptoManager.isCryptoUnlocked()) {
            lockCrypto();
        } else {
            unlockCrypto();
        }
        getActivity().invalidateOptionsMenu();
    }

    @Override
    protected void lockCrypto() {
        // Locks through CryptoLock, then covers the content with the animated lock panel.
        cryptoLock.lockCrypto();
        showLockCryptoUI(true);
    }

    private void showLockCryptoUI(boolean animated) {
        // Makes the panel focusable, resets the title, locks the panel, ends any action mode and
        // refreshes the menu.
        slidingLockPanelView.setFocusable(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.label_crypto_folder);
        slidingLockPanelView.setVisibility(View.VISIBLE);
        slidingLockPanelView.lock(animated);
        removeActionMode();
        getActivity().invalidateOptionsMenu();
    }

    private void unlockCrypto() {
        // Sends the access token and the passphrase typed into the panel; the outcome arrives
        // later through onUnlock or onError.
        cryptoLock.unlockCrypto(DB_link.getAccessToken(), slidingLockPanelView.getPassphrase());
        slidingLockPanelView.startUnlockProcedure();
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView != null) {
            // Focus moves to the navigation holder before the keyboard is hidden, so it does not
            // stay on the passphrase field.
            navigationHolder.requestFocus();
            KeyboardUtils.hideKeyboard(focusedView);
        }
    }

    @Override
    public void close() {
        // Handled the same way as a missing crypto root: the non-cancelable dialog that leaves the
        // screen.
        displayCryptoRootNotFoundDialog();
    }

    private void addTutorialOverlay() {
        // A global layout listener is used because the lock and add menu item views may not exist
        // yet; each layout pass checks again, and the listener removes itself after adding the
        // overlay once.
        ViewTreeObserver vto = getActivity().getWindow().getDecorView().getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int[] locationLock, locationAdd;
            private View overlay;
            private ViewGroup decorView;

            @Override
            public void onGlobalLayout() {
                if (determinePositions()) {
                    inflateOverlayLayout();
                    adjustLockMenuItem();
                    adjustAddMenuItem();
                    adjustArrows();
                    setClickListenerOkButton();
                    decorView.addView(overlay);
                    getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }

            private boolean determinePositions() {
                decorView = (ViewGroup) getActivity().getWindow().getDecorView();
                View lock = decorView.findViewById(R.id.action_lock);
                View add = decorView.findViewById(R.id.action_add);
                // Returning false leaves the listener in place until both menu items have been
                // laid out.
                if (lock == null || add == null) return false;

                locationLock = new int[2];
                lock.getLocationInWindow(locationLock);
                locationAdd = new int[2];
                add.getLocationInWindow(locationAdd);
                return true;
            }

            private void inflateOverlayLayout() {
                // The overlay's placeholders are positioned below to line up with the real toolbar
                // icons.
                overlay = getActivity().getLayoutInflater().inflate(R.layout.crypto_tutorial_layout, null);
            }

            // Gives the lock placeholder the lock icon's size, aligns it to the parent end with an
            // end margin of one icon width, and sets its top to the icon's window y; for a 48 px
            // icon the margin is 48 px.
            private void adjustLockMenuItem() {
                View lockImage = decorView.findViewById(R.id.action_lock);
                int width = lockImage.getWidth();
                int height = lockImage.getHeight();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                // Start/end rules and margins exist from API 17; older versions use the
                // right-aligned equivalents.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_END);
                    params.setMarginEnd(width);
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.rightMargin = width;
                }
                params.topMargin = locationLock[1];
                overlay.findViewById(R.id.lock_layout).setLayoutParams(params);
            }

            // Same size and top as the add icon, but flush with the parent end and with no margin.
            private void adjustAddMenuItem() {
                View addImage = decorView.findViewById(R.id.action_add);
                int width = addImage.getWidth();
                int height = addImage.getHeight();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_END);
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                params.topMargin = locationAdd[1];
                overlay.findViewById(R.id.add_layout).setLayoutParams(params);
            }

            private void adjustArrows() {
                View addImage = decorView.findViewById(R.id.action_add);
                int widthAdd = addImage.getWidth();
                FrameLayout arrowsContainer = (FrameLayout) overlay.findViewById(R.id.arrows_container);
                int widthOfArrow = getResources().getDrawable(R.drawable.long_arrow).getIntrinsicWidth();
                // Centers the arrow under the add icon: with an add icon 48 px wide and an arrow
                // 20 px wide, 48/2 - 20/2 = 14 px from the end.
                int offset = widthAdd / 2 - widthOfArrow / 2;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_END);
                    params.setMarginEnd(offset);
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.rightMargin = offset;
                }
                arrowsContainer.setPadding(0, ((int) getResources().getDimension(R.dimen.app_padding)), 0, 0);
                // Puts the arrows just below the lock placeholder, with top padding from
                // app_padding.
                params.addRule(RelativeLayout.BELOW, R.id.lock_layout);
                arrowsContainer.setLayoutParams(params);
            }

            private void setClickListenerOkButton() {
                Button ok = (Button) overlay.findViewById(R.id.hide_tutorial_button);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing through the OK button also releases the portrait lock;
                        // dismissing through back or a menu item does not.
                        removeTutorialOverlay();
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }
                });
            }
        });
    }

    private boolean removeTutorialOverlay() {
        // The overlay is found by its id crypto_tutorial in the decor view; it is marked as shown
        // only when it is actually removed, and true tells goBack the press was consumed.
        View overlay = getActivity().getWindow().getDecorView().findViewById(R.id.crypto_tutorial);
        if (overlay != null) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeView(overlay);
            SettingsUtils.setCryptoTutorialShown(true);
            return true;
        }
        return false;
    }

    private void finishUnlock() {
        // The panel's unlock animation runs first; the fragment setup happens in its end callback.
        slidingLockPanelView.finishUnlockProcedure(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                try {
                    // The root fragment is set up before the presenter registers this view, then
                    // the panel finishes and the unlocked state starts with the expiry overlay
                    // allowed.
                    setupRootFragment();
                    navigationPresenter.registerView(PCCryptoNavigationController.this);
                    slidingLockPanelView.finishUnlock();
                    initUnlockedState(true);
                } catch (IOException ex) {
                    displayCryptoRootNotFoundDialog();
                }
            }
        });
    }

    private void initUnlockedState(boolean allowExpirationOverlay) throws IOException {
        // The panel stops taking focus once the content is usable.
        slidingLockPanelView.setFocusable(false);
        if (!SettingsUtils.isCryptoTutorialShown()) {
            // The tutorial is measured against the toolbar icons, so the screen is held in
            // portrait until it is dismissed or the fragment is removed.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            addTutorialOverlay();
        }
        CryptoOverlayBehavior overlayBehavior = PCloudApplication.getInstance().getApplicationComponent()
                .getFlavorSpecificComponentsFactory()
                .getCryptoOverlayBehavior(user);
        // The expiry overlay needs both an expired state for the cached user and the caller's
        // permission.
        if (overlayBehavior.isCryptoExpired() && allowExpirationOverlay) {
            overlayBehavior.showCryptoExpiredOverlay(getActivity());
        }
        getActivity().invalidateOptionsMenu();
    }

    private void displayCryptoRootNotFoundDialog() {
        // Not cancelable, so the only way out is OK, which pops the back stack while the fragment
        // is still added and therefore leaves the encrypted folder.
        SupportInfoDialog.makeDialog(getActivity(),
                getString(R.string.crypto_not_found),
                getString(R.string.ok_label),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (PCCryptoNavigationController.this.isAdded()) {
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                        }
                    }
                })
                .setCancelable(false);
    }

    @Override
    public void showHint() {
        // A non-null field means a hint dialog is already open, so repeated requests are ignored
        // until onHintRemoved clears it.
        if (hintDialogFragment == null) {
            hintDialogFragment = new SupportMaterialDialogFragment();
            hintDialogFragment.setCancelable(false);
            hintDialogFragment.show(getFragmentManager(), SupportMaterialDialogFragment.TAG);
            cryptoLock.getHint(DB_link.getAccessToken());
        }
    }

    @Override
    public void openTrashFolder() {
        Intent trashActivity = new Intent(getActivity(), TrashFolderActivity.class);
        // The trash activity is started with an "encrypted" flag set to true.
        trashActivity.putExtra("encrypted", true);
        getActivity().startActivity(trashActivity);
    }

    @Override
    public void onUnlock() {
        finishUnlock();
    }

    @Override
    public void onError(int errorCode) {
        // Every error code is handled the same way: the rate prompt is cancelled and the animated
        // lock UI is shown again.
        shouldShowRateTheApp = false;
        showLockCryptoUI(true);
    }

    @Override
    public void onHintReceived(String hint, boolean success) {
        // On failure the message is the hint argument as received; on success an empty hint shows
        // the no-hint text, otherwise the colored hint label, a space and the hint. With a
        // five-character label the color span covers offsets 0 to 5.
        CharSequence message = hint;
        if (success) {
            if (TextUtils.isEmpty(hint)) {
                message = getString(R.string.crypto_no_hint);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String hintLabel = getString(R.string.hint);
                builder.append(hintLabel);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.overlay_text_color)), 0,
                        hintLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ").append(hint);
                message = builder;
            }
        }
        // Relies on the dialog created in showHint still being referenced.
        hintDialogFragment.setMessage(message);
    }

    @Override
    public void onHintRemoved() {
        // Clearing the field lets the next showHint open a new dialog.
        hintDialogFragment = null;
    }

    @Override
    protected FileActionsController createFileActionsController() {
        FileActionsController.Builder builder = new FileActionsController.Builder();
        // Rename and move use the crypto-specific controllers; copy comes from the flavor-specific
        // factory.
        builder.presenterType(101)
                .renameController(new CryptoRenameController())
                .moveController(new CryptoMoveController())
                .copyController(PCloudApplication.getInstance().getFlavorSpecificComponentsFactory().getCopyController());
        return builder.build();
    }

    @Override
    public UploadController createUploadController() {
        // The upload controller also comes from the flavor-specific factory.
        return PCloudApplication.getInstance().getFlavorSpecificComponentsFactory().getUploadController();
    }

    /**
     * Registered in onResume and removed in onPause; it consumes the event on the default event
     * driver, then shows a dismiss-only alert for the two known codes.
     */
    private NotAllowedActionEvent.Listener notAllowedListener = new NotAllowedActionEvent.Listener() {
        @Override
        public void onEventMainThread(NotAllowedActionEvent event) {
            BaseApplication.getInstance().getDefaultEventDriver().consumeEvent(event);
            int messageResourceID = 0;
            // 2205: business account expired, 2124: crypto subscription expired
            if (event.getErrorCode() == 2205) {
                messageResourceID = R.string.error_business_expired;
            } else if (event.getErrorCode() == 2124) {
                messageResourceID = R.string.error_crypto_expired;
            }
            // Any other error code leaves the resource id at 0 and shows no dialog.
            if (messageResourceID != 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(messageResourceID);
                builder.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }
    };

    @Override
    public String getNavigationViewTag() {
        // The class TAG is both the view tag passed to the presenter and the logging tag.
        return TAG;
    }
}

/*
 * Hosts navigation inside the encrypted folder behind a sliding lock panel. An activity-scoped
 * CryptoViewModel drives the UI. When it reports LOCKED, the panel covers the content and the FAB
 * is disabled; when it reports UNLOCKED, the root PCCryptoFolderFragment is set up and the panel
 * animates away, after which the FAB is enabled and a one-time tutorial may be added. Error code 4
 * is shown on the panel as a bad passphrase, and other errors go through a composite error
 * adapter. Toolbar and status-bar colors switch to crypto colors while the view exists and back in
 * onDestroyView. Locking from the unlocked state arms a rate-the-app prompt that opens after the
 * lock animation.
 */
package com.jallevo.navigation.crypto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.jallevo.R;
import com.jallevo.actioncontrollers.FileActionsController;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.model.CryptoViewModel;
import com.jallevo.crypto.ui.CryptoErrorAdapter;
import com.jallevo.crypto.ui.CryptoHintFragment;
import com.jallevo.crypto.ui.CryptoToastErrorDisplayDelegate;
import com.jallevo.crypto.ui.SlidingLockPanelView;
import com.jallevo.ui.encryption.CryptoOverlayBehavior;
import com.jallevo.graph.Injectable;
import com.jallevo.graph.qualifier.Crypto;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.FolderFragment;
import com.jallevo.navigation.menus.CryptoMenuController;
import com.jallevo.ui.files.trash.TrashFolderActivity;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.settings.ScreenChecks;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.utils.TrackingUtils;

import javax.inject.Inject;

public class PCCryptoNavigationControllerFragment extends CryptoNavigationControllerFragment implements SlidingLockPanelView.SliderStateListener, Injectable {

    public static final String TAG = PCCryptoNavigationControllerFragment.class.getSimpleName();

    /**
     * Bundle key so a pending rate prompt survives recreation between toggleLock and the end of
     * the lock animation.
     */
    private static final String SHOW_RATE_DIALOG = "show_rate_dialog";
    private static final String TAG_CRYPTO_HINT_FRAGMENT = "PCCryptoNavigationControllerFragment.TAG_CRYPTO_HINT_FRAGMENT";
    private static final String TAG_CRYPTO_TUTORIAL = "PCCryptoNavigationControllerFragment.TAG_CRYPTO_TUTORIAL";

    private ViewGroup navigationHolder;

    @Crypto
    @Inject
    FileActionsController.Builder controllerBuilder;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    RateTheAppController rateTheAppController;

    @Inject
    ScreenChecks screenChecks;

    @Inject
    CryptoOverlayBehavior overlayBehavior;

    private SlidingLockPanelView slidingLockPanelView;
    /**
     * True only from a toggleLock made while unlocked until onLockAnimationEnded clears it.
     */
    private boolean shouldShowRateTheApp;
    private CryptoViewModel cryptoViewModel;
    private CryptoMenuController cryptoMenuController;

    /**
     * Runs when the unlock animation ends; the getView check skips the work if the view was
     * destroyed during the animation, when slidingLockPanelView has been set to null.
     */
    private final Animator.AnimatorListener animationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (getView() != null) {
                enableFab(true);
                displayTutorial();
                slidingLockPanelView.finishUnlock();
                slidingLockPanelView.setFocusable(false);
            }
        }
    };

    public static PCCryptoNavigationControllerFragment newInstance(long folderId) {
        PCCryptoNavigationControllerFragment pfNavigationFragment = new PCCryptoNavigationControllerFragment();
        initInstance(pfNavigationFragment, folderId);
        return pfNavigationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            shouldShowRateTheApp = savedInstanceState.getBoolean(SHOW_RATE_DIALOG);
        }
        // cryptoManager is not declared here, so it comes from the superclass.
        cryptoMenuController = new CryptoMenuController(getNavigationPresenter(), cryptoManager);
        // Scoped to the activity, so this fragment shares the view model with the activity's other
        // users and gets the same instance back after recreation.
        cryptoViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CryptoViewModel.class);
        observeCryptoState();
        observeErrorState();
        TrackingUtils.sendScreen("Crypto Navigation", savedInstanceState);
    }

    @Override
    public boolean goBack() {
        // While locked, back is not passed on to super.onBackPressed, and false is returned.
        return isCryptoUnlocked() && super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SHOW_RATE_DIALOG, shouldShowRateTheApp);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.crypto_navigation, container, false);
        // Without this flag the fragment's onCreateOptionsMenu calls, which go to
        // cryptoMenuController, would not be made.
        setHasOptionsMenu(true);
        slidingLockPanelView = inflatedView.findViewById(R.id.custom_view);
        navigationHolder = inflatedView.findViewById(R.id.navigation_holder);
        return inflatedView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.getSupportActionBar().setTitle(R.string.label_crypto_folder);
        changeToolbarColors(ContextCompat.getColor(activity, R.color.crypto_statusbar_color), ContextCompat.getColor(activity, R.color.crypto_toolbar_color), ContextCompat.getColor(activity, R.color.secondaryTextColor));
    }

    @Override
    public void onDestroyView() {
        // Restores the app's default colors that onViewCreated replaced with the crypto ones.
        Context context = requireContext();
        changeToolbarColors(ContextCompat.getColor(context, R.color.colorPrimaryDark), ContextCompat.getColor(context, R.color.colorPrimary), ContextCompat.getColor(context, R.color.primaryTextColor));
        slidingLockPanelView = null;
        navigationHolder = null;
        super.onDestroyView();
    }

    private void observeCryptoState() {
        cryptoViewModel.cryptoState().observe(this, state -> {
            switch (state) {
                case LOCKED:
                    showLockCryptoUI();
                    enableFab(false);
                    removeTutorial();
                    break;
                case UNLOCKED:
                    // Unlock is finished only when the view model reports UNLOCKED, not when the
                    // button is clicked.
                    finishUnlock();
                    break;
            }
        });
    }

    private void observeErrorState() {
        ErrorDisplayView errorDisplayView = new CryptoToastErrorDisplayDelegate(requireContext());
        ErrorAdapter<ErrorDisplayView> errorAdapter = new CompositeErrorAdapter<>(new CryptoErrorAdapter<>(), new DefaultErrorAdapter<>());
        cryptoViewModel.errorState().observe(this, throwable -> {
            if (throwable != null) {
                // A failed unlock leaves the state LOCKED, so the lock UI is shown again before
                // the error is displayed.
                if (cryptoViewModel.cryptoState().getValue() == CryptoManager.CryptoState.LOCKED) {
                    showLockCryptoUI();
                }
                // Only error code 4 shows the bad-passphrase text on the panel; every other
                // throwable clears the panel error and goes to the composite adapter, tried with
                // CryptoErrorAdapter first, then DefaultErrorAdapter.
                if (throwable instanceof CryptoException && ((CryptoException) throwable).getErrorCode() == 4) {
                    slidingLockPanelView.setError(getText(R.string.crypto_error_bad_passphrase));
                } else {
                    slidingLockPanelView.setError(null);
                    errorAdapter.onError(errorDisplayView, throwable);
                }
            } else {
                // A null error clears any message still shown on the panel.
                slidingLockPanelView.setError(null);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        cryptoMenuController.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        cryptoMenuController.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return cryptoMenuController.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The slider listener is attached only while resumed, matching the unregister in onPause.
        slidingLockPanelView.registerStateListener(this);
    }

    @Override
    public void onPause() {
        slidingLockPanelView.unregisterStateListener();
        super.onPause();
    }

    @Override
    public void onUnlockClicked() {
        // Clears the old error right away; a new one arrives later through errorState if the
        // unlock fails.
        unlockCrypto();
        slidingLockPanelView.setError(null);
        requireActivity().invalidateOptionsMenu();

    }

    @Override
    public void onLockAnimationEnded() {
        // The flag is set by toggleLock. The prompt waits until the lock animation has finished,
        // and the flag is cleared once that animation has ended.
        if (shouldShowRateTheApp) {
            rateTheAppController.openRateTheAppIfNeeded(requireActivity().getSupportFragmentManager());
        }
        shouldShowRateTheApp = false;
    }

    @Override
    public void toggleLock() {
        // Read before lockCrypto changes the state. When unlocked this gives true, so once the
        // lock animation ends the prompt may open and the flag resets; when already locked it
        // gives false, so no prompt.
        shouldShowRateTheApp = isCryptoUnlocked();
        lockCrypto();
    }

    private boolean isCryptoUnlocked() {
        return cryptoViewModel.cryptoState().getValue() == CryptoManager.CryptoState.UNLOCKED;
    }

    @Override
    public void showHint() {
        // The tag check and commitNow stop a second hint fragment being added, since the next call
        // already sees the first one.
        if (requireFragmentManager().findFragmentByTag(TAG_CRYPTO_HINT_FRAGMENT) == null) {
            requireFragmentManager().beginTransaction()
                    .add(new CryptoHintFragment(), TAG_CRYPTO_HINT_FRAGMENT)
                    .commitNow();
        }
    }

    @Override
    public void openTrashFolder() {
        Intent intent = new Intent(getActivity(), TrashFolderActivity.class);
        // The trash screen is told to show encrypted items.
        intent.putExtra("encrypted", true);
        requireActivity().startActivity(intent);
    }

    @Override
    public String getNavigationViewTag() {
        return TAG;
    }

    @Override
    protected FolderFragment createNavigationFragmentInstance() {
        return new PCCryptoFolderFragment();
    }

    @Override
    protected void lockCrypto() {
        // The lock UI is shown at once, without waiting for the LOCKED observer, which shows it
        // again.
        cryptoViewModel.lockCrypto();
        removeActionMode();
        showLockCryptoUI();
    }

    @NonNull
    @Override
    protected FileActionsController createFileActionsController() {
        return controllerBuilder.build();
    }

    private void showLockCryptoUI() {
        // Focusable while locked; animationListener sets this back to false after the unlock
        // animation.
        slidingLockPanelView.setFocusable(true);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(R.string.label_crypto_folder);
        slidingLockPanelView.setVisibility(View.VISIBLE);
        slidingLockPanelView.lock(true);
        removeActionMode();
        requireActivity().invalidateOptionsMenu();
    }

    private void unlockCrypto() {
        // The passphrase goes to the view model and the panel starts its unlock animation; the
        // result comes back through cryptoState or errorState.
        cryptoViewModel.unlockCrypto(slidingLockPanelView.getPassphrase().toString());
        slidingLockPanelView.startUnlockProcedure();
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus != null) {
            // Focus moves to the navigation holder first so hiding the keyboard does not leave
            // focus in the passphrase field.
            navigationHolder.requestFocus();
            KeyboardUtils.hideKeyboard(currentFocus);
        }
    }

    private void finishUnlock() {
        requireActivity().invalidateOptionsMenu();
        // The root folder fragment is set up before the panel animates away, so content is in
        // place when animationListener runs.
        setupRootFragment();
        slidingLockPanelView.finishUnlockProcedure(animationListener);
    }

    @Override
    public void updateFolder(PCFile pcFolder) {
        super.updateFolder(pcFolder);
        // Checked after each folder update, so the expired overlay can appear while browsing, not
        // just on entry.
        if (overlayBehavior.isCryptoExpired()) {
            overlayBehavior.showCryptoExpiredOverlay(requireActivity());
        }
    }

    private void changeToolbarColors(int statusBarColor, int backGroundColor, int textColor) {
        requireActivity().getWindow().setStatusBarColor(statusBarColor);
        // The toolbar is looked up in the activity's layout, so the activity must have a view with
        // id toolbar.
        Toolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(backGroundColor);
        toolbar.setTitleTextColor(textColor);
    }

    private void displayTutorial() {
        // Added only if the tutorial was never shown, is not already attached and the activity
        // currently has a lock action view with id action_lock.
        if (!screenChecks.isCryptoTutorialShown() && getChildFragmentManager().findFragmentByTag(TAG_CRYPTO_TUTORIAL) == null && requireActivity().findViewById(R.id.action_lock) != null) {
            getChildFragmentManager().beginTransaction()
                    .add(new CryptoTutorialFragment(), TAG_CRYPTO_TUTORIAL)
                    .commitNow();
        }
    }

    private void removeTutorial() {
        // The tutorial is added to the child fragment manager in displayTutorial()
        Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_CRYPTO_TUTORIAL);
        if (fragment != null) {
            // commitNow removes it at once, so a later displayTutorial no longer finds it by tag.
            getChildFragmentManager().beginTransaction().remove(fragment).commitNow();
        }
    }
}

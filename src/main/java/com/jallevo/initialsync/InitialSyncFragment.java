/*
 * Acts as the view for InitialSyncPresenter and turns each SubscriptionChannelState it receives
 * into a set of visible child dialogs: a progress dialog during a first run or an upgrade, a
 * no-internet dialog and a failed dialog. Dialogs are found by tag in the child fragment manager,
 * so each is added only once and is dismissed when the state no longer needs it. Dialog clicks
 * come back through onClick, where they are told apart by tag; they restart the diff, show an
 * apology dialog and log the error, or add a LogoutFragment. Once a state is neither a first run
 * nor an upgrade, the fragment launches the auto upload splash if it has not been launched before
 * and marks the initial sync finished in the shared view model.
 */
package com.jallevo.initialsync;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.graph.Injectable;
import com.jallevo.login.LogoutFragment;
import com.jallevo.navigation.InitialLoadingViewModel;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.subscriptions.ChannelState;
import com.jallevo.subscriptions.SubscriptionChannelState;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.utils.PCloudIOUtils;
import com.jallevo.widget.OnDialogClickListener;

import com.elsalix.mvp.support.ViewFragment;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public class InitialSyncFragment extends ViewFragment<InitialSyncPresenter> implements InitialSyncView, OnDialogClickListener, Injectable {

    private static final String TAG_FAILED_DIALOG = "InitialSyncFragment.dialog_failed";
    private static final String TAG_APOLOGY_DIALOG = "InitialSyncFragment.apology";
    private static final String TAG_NO_INTERNET_DIALOG = "InitialSyncFragment.no_internet";
    private static final String TAG_INITIAL_SYNC_FRAGMENT = "initial sync fragment";

    /**
     * Scoped to the activity, so other fragments of the same activity see the same initial sync
     * and auto upload state.
     */
    private InitialLoadingViewModel loadingViewModel;

    /**
     * This public field and the ones below are set by InitialSyncFragment_MembersInjector. They
     * must be in place before onCreate, which uses statusBarNotifier and builds the presenter from
     * initialSyncPresenterProvider.
     */
    public UserNameViewModel userNameViewModel;

    public AccountEntry currentUser;

    public Provider<InitialSyncPresenter> initialSyncPresenterProvider;

    public StatusBarNotifier statusBarNotifier;

    public ScreenFlags screenFlags;

    /**
     * The last state received. The report click reads it later to decide whether to show the
     * apology and which error to log.
     */
    private SubscriptionChannelState diffChannelState;

    /**
     * Matched in onActivityResult to detect that the auto upload splash has returned.
     */
    private static final int REQUEST_CODE_AU_SPLASH = 9417;

    public InitialSyncFragment() {

    }

    public static InitialSyncFragment newInstance() {
        return new InitialSyncFragment();
    }

    private InitialSyncDialogFragment getInitialSyncDialogFragment() {
        // An unknown account, compared by identity with AccountEntry.UNKNOWN, gets an empty
        // message instead of a display name.
        return InitialSyncDialogFragment.newInstance(currentUser != AccountEntry.UNKNOWN ? userNameViewModel.getUserDisplayName(currentUser) : "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingViewModel = new ViewModelProvider(requireActivity()).get(InitialLoadingViewModel.class);
        // Starts as not finished. It only turns true in displaySyncState, once a state is neither
        // a first run nor an upgrade.
        loadingViewModel.setInitialSyncState(false);
        // The fragment is retained across configuration changes, so fields such as
        // diffChannelState keep their values when the activity is recreated.
        setRetainInstance(true);
        setUnbindOnStateSaved(true);
        // The return value is ignored; the call is made only for its side effects.
        getPresenter();
        statusBarNotifier.removeAllNotifications(R.id.initial_sync_background_task_notification);
    }

    @Override
    public InitialSyncPresenter createPresenter() {
        return initialSyncPresenterProvider.get();
    }

    @Override
    public void displaySyncState(SubscriptionChannelState syncState) {
        // Flushes pending commits so the findFragmentByTag lookups below can see dialogs shown by
        // earlier show() calls, which commit asynchronously. Without this, two quick states could
        // add the same dialog twice.
        getChildFragmentManager().executePendingTransactions();
        diffChannelState = syncState;
        setInitialSyncProgressDialogState(syncState);
        setNoInternetDialogFragmentState(syncState);
        setSyncFailedDialogFragmentState(syncState);

        // This can run on every finished state, so the splash is guarded by a screen flag, while
        // the loading state is set to true each time.
        if(!syncState.firstRun() && !syncState.isUpgrading()) {
            showAutoUploadSplashIfNeeded();
            loadingViewModel.setInitialSyncState(true);
        }
    }

    /**
     * Shown only for a non-network error during a first run. When that test fails, ERROR falls
     * through to default, so a network error, or an error after the first run, dismisses any
     * failed dialog just as every other state does.
     */
    private void setSyncFailedDialogFragmentState(SubscriptionChannelState syncState) {
        InitialSyncFailedDialogFragment failedDialog = (InitialSyncFailedDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_FAILED_DIALOG);
        switch (syncState.channelState()){
            case ERROR:
                if (!PCloudIOUtils.isNetworkError(syncState.error()) && syncState.firstRun()) {
                    if(failedDialog == null){
                        InitialSyncFailedDialogFragment.newInstance().show(getChildFragmentManager(), TAG_FAILED_DIALOG);
                    }
                    break;
                }
            default:
                if(failedDialog != null){
                    failedDialog.dismiss();
                }
        }
    }

    /**
     * Wanted for a network error during a first run, and for any first run while SUBSCRIBED. Every
     * other case reaches the dismiss at the end.
     */
    private void setNoInternetDialogFragmentState(SubscriptionChannelState syncState) {
        NoInternetDialogFragment noInternetDialog = (NoInternetDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_NO_INTERNET_DIALOG);
        switch (syncState.channelState()){
            case ERROR:
                if (PCloudIOUtils.isNetworkError(syncState.error()) && syncState.firstRun()) {
                    showNoInternetDialogLazily(noInternetDialog);
                    return;
                }
                break;
            case SUBSCRIBED:
                if(syncState.firstRun()){
                    showNoInternetDialogLazily(noInternetDialog);
                    return;
                }
                break;
            default:
                break;
        }
        if(noInternetDialog != null){
            noInternetDialog.dismiss();
        }
    }

    private void showAutoUploadSplashIfNeeded(){
        // The flag is set right after the launch, so the splash is started at most once for as
        // long as the flag is stored.
        boolean isFirstTime = !screenFlags.get("automatic_upload_splash");
        if(isFirstTime){
            showAutoUploadSplash();
            screenFlags.set("automatic_upload_splash", true);
        }
        // Already true when the splash was seen before. Otherwise it becomes true in
        // onActivityResult when the splash returns.
        loadingViewModel.setAutoUploadState(!isFirstTime);
    }

    private void showAutoUploadSplash(){
        // The activity class name comes from a string resource rather than a class reference.
        Intent intent = new Intent().setClassName(requireActivity(), getString(R.string.activity_auto_upload_splash));
        startActivityForResult(intent, REQUEST_CODE_AU_SPLASH);
    }

    private void setInitialSyncProgressDialogState(SubscriptionChannelState syncState) {
        InitialSyncDialogFragment initialSyncDialog = (InitialSyncDialogFragment) getChildFragmentManager()
                .findFragmentByTag(TAG_INITIAL_SYNC_FRAGMENT);
        // catchingUp only counts while CONNECTED. initialSync and upgrading are both false in
        // ERROR, which is when the error dialogs take over.
        boolean catchingUp = syncState.channelState() == ChannelState.CONNECTED && syncState.isCatchingUp();
        boolean initialSync = syncState.channelState() != ChannelState.ERROR && syncState.firstRun();
        boolean upgrading = syncState.channelState() != ChannelState.ERROR && syncState.isUpgrading();
        if(initialSync || upgrading){
            if (initialSyncDialog == null) {
                initialSyncDialog = getInitialSyncDialogFragment();
                initialSyncDialog.show(getChildFragmentManager(), TAG_INITIAL_SYNC_FRAGMENT);
                // Runs the show right away so the dialog is attached before setSyncProgress. If
                // its view is not created yet, that call is ignored.
                getChildFragmentManager().executePendingTransactions();
            }
            // A first run or catching up uses event ids; otherwise it is an upgrade and uses
            // upgrade event ids. For example, currentEventId 250 of latestEventId 1000 gives 25.
            initialSyncDialog.setSyncProgress(initialSync || catchingUp ? calculateSyncProgress(syncState) : calculateUpgradeProgress(syncState));
        }else if(initialSyncDialog != null){
            initialSyncDialog.dismiss();
        }
    }

    private void showNoInternetDialogLazily(NoInternetDialogFragment noInternetDialog){
        if (noInternetDialog == null) {
            NoInternetDialogFragment.newInstance().show(getChildFragmentManager(), TAG_NO_INTERNET_DIALOG);
        }
    }

    private int calculateSyncProgress(SubscriptionChannelState state){
        // A float ratio times 100, truncated; for example, 1 of 3 gives 33. A latest id of 0 or
        // less gives -1, which the dialog shows as indeterminate.
        return state.latestEventId() > 0 ? (int)(((float) state.currentEventId() / (float) state.latestEventId()) * 100) : -1;
    }

    private int calculateUpgradeProgress(SubscriptionChannelState state){
        // Same calculation over the upgrade event ids. For example, 3 of 4 gives 75, and a latest
        // upgrade id of 0 gives -1.
        return state.latestUpgradeEventId() > 0 ? (int)(((float) state.currentUpgradeEventId() / (float) state.latestUpgradeEventId()) * 100) : -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CODE_AU_SPLASH:
                // Any result code counts. The splash returning is enough to mark the auto upload
                // state as finished.
                loadingViewModel.setAutoUploadState(true);
                break;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, String tag, int button) {
        if(TAG_NO_INTERNET_DIALOG.equals(tag)){
            // Only the positive button restarts the diff; other buttons of that dialog are
            // ignored.
            if(button == DialogInterface.BUTTON_POSITIVE){
                getPresenter().restartDiff();
            }
        }
        else if(TAG_FAILED_DIALOG.equals(tag)){
            switch (button) {
                case InitialSyncFailedDialogFragment.BUTTON_RETRY:
                    getPresenter().restartDiff();
                    break;
                case InitialSyncFailedDialogFragment.BUTTON_REPORT:
                    // Report acts only while the last state is still an error. It shows the
                    // apology dialog, and it logs the error only when one is present.
                    if(diffChannelState != null && diffChannelState.channelState() == ChannelState.ERROR) {
                        showApologyFragment();
                        if (diffChannelState.error() != null) {
                            EventsLogger.getDefault().logException(diffChannelState.error(), null, null);
                        }
                    }
                    break;
            }
        }
        else if(TAG_APOLOGY_DIALOG.equals(tag)){
            switch (button) {
                case ApologyDialogFragment.BUTTON_UNLINK:
                    // Adds a LogoutFragment for the current user with no tag and no container, and
                    // it is not placed on the back stack.
                    getChildFragmentManager().beginTransaction()
                            .add(LogoutFragment.newInstance(currentUser), null)
                            .disallowAddToBackStack().commit();
                    break;
            }
        }
    }

    private void showApologyFragment(){
        // Looked up by tag so repeated report clicks do not add a second apology dialog.
        ApologyDialogFragment apologyDialogFragment = (ApologyDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_APOLOGY_DIALOG);
        if(apologyDialogFragment == null) {
            ApologyDialogFragment.newInstance().show(getChildFragmentManager(), TAG_APOLOGY_DIALOG);
        }
    }

}

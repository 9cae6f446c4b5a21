/*
 * Downloads the targets that the parent fragment supplies into the public Downloads directory,
 * reports an outcome to a listener, and then removes itself. On Android Q and below it first adds
 * a PermissionsFragment child and waits for its grant, deny or cancel callback. On later versions
 * onCreate starts the download at once. DownloadActionPresenter does the work and calls back
 * setLoadingState, displayDownloads or displayError. Each ending path goes through finishAction,
 * and the missing-permission dialog routes the user to system settings or cancels.
 */
package com.jallevo.file.download;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import com.jallevo.R;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView;
import com.jallevo.file.ActionTargetProvider;
import com.jallevo.file.FileActionListener;
import com.jallevo.graph.Injectable;
import com.jallevo.permissions.PermissionsFragment;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.widget.MessageDialogFragment;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;

import java.util.Collection;
import java.util.Map;

import com.elsalix.mvp.support.ViewFragment;
import javax.inject.Inject;
import javax.inject.Provider;

public class DownloadActionFragment extends ViewFragment<DownloadActionPresenter> implements DownloadActionView, PermissionsFragment.Listener, OnDialogClickListener, OnDialogCancelListener, Injectable {

    /**
     * PermissionsFragment receives this code, and the grant and deny callbacks check it, so
     * results carrying any other request code are ignored.
     */
    private static final int REQUEST_CODE_WRITE_PERMISSION = 19010;

    /**
     * Child-fragment tags let showIfNotPresent and addIfNotPresent find an existing instance, so
     * recreation does not stack a second dialog or permissions fragment.
     */
    private static final String TAG_MISSING_PERMISSION_DIALOG = "DownloadActionFragment.TAG_MISSING_PERMISSION_DIALOG";
    private static final String TAG_PERMISSIONS = "DownloadActionFragment.TAG_PERMISSIONS";

    private static final String[] REQUIRED_PERMISSIONS = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * Computed once when the class loads: true up to API 29 (Q), so newer devices skip the
     * permission step entirely.
     */
    private static final boolean REQUIRE_STORAGE_PERMISSIONS = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q;


    /**
     * createPresenter dereferences this, so injection must happen before the presenter is created.
     */
    @Inject
    Provider<DownloadActionPresenter> presenterProvider;

    private FileActionListener actionListener;
    private ActionTargetProvider<String> targetProvider;
    private LoadingStateView loadingStateView;
    private ErrorDisplayView errorDisplayView;

    @Override
    public DownloadActionPresenter createPresenter() {
        return presenterProvider.get();
    }

    /**
     * Reads the targets fresh on each call. This means it depends on targetProvider, which is set
     * in onAttach.
     */
    private void beginDownload() {
        Collection<String> targets = targetProvider.getActionTargets();
        // An empty set must stop here, because submitDownloads rejects an empty collection through
        // checkArgument.
        if(targets.isEmpty()) {
            finishAction(FileActionListener.ActionResult.NO_ENTRIES);
            return;
        }

        Uri destinationUri = Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        ((DownloadActionPresenter) getPresenter()).submitDownloads(targets, destinationUri);
    }

    /**
     * Sends the result with this fragment's tag. With no listener, the result is dropped, but the
     * fragment still removes itself.
     */
    private void finishAction(FileActionListener.ActionResult actionResult){
        if(actionListener != null){
            actionListener.onActionResult(getTag(), actionResult);
        }
        FragmentUtils.removeSelf(this);
    }


    public static DownloadActionFragment newInstance() {
        return new DownloadActionFragment();
    }

    private void showMissingPermissionDialog(){
        // The dialog's buttons come back through onClick and its dismissal through onCancel, both
        // matched by this tag.
        FragmentUtils.showIfNotPresent(getChildFragmentManager(), TAG_MISSING_PERMISSION_DIALOG, () -> {
            return new MessageDialogFragment.Builder(requireContext())
                    .setTitle(R.string.title_missing_permissions)
                    .setMessage(R.string.label_missing_download_permission)
                    .setPositiveButtonText(R.string.qa_settings)
                    .setNegativeButtonText(R.string.cancel_label)
                    .create();
        });
    }

    @Override
    public void displayDownloads(int count) {
        // The count is not used, so any completed download finishes as SUCCESS.
        finishAction(FileActionListener.ActionResult.SUCCESS);
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> extras) {
        // The error is shown through the activity-backed view created in onCreate, and then the
        // action ends as FAIL.
        errorDisplayView.displayError(errorCode, extras);
        finishAction(FileActionListener.ActionResult.FAIL);
        return true;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The target provider is taken from the parent. The listener is searched for among any
        // ancestors and may be null, which is why finishAction checks it.
        this.targetProvider = AttachHelper.parentAs(this, ActionTargetProvider.class);
        this.actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener.class);
    }

    @Override
    public void onCancel(DialogInterface dialog, String tag) {
        // Any cancelled dialog ends the action, whatever its tag.
        finishAction(FileActionListener.ActionResult.CANCEL);
    }

    @Override
    public void onClick(DialogInterface dialog, String tag, int index) {
        if (TAG_MISSING_PERMISSION_DIALOG.equals(tag)) {
            // The positive button opens this app's system details page, and the fragment stays in
            // place afterwards without reporting a result. Only a missing settings activity or the
            // other button ends it as CANCEL.
            if(index == DialogInterface.BUTTON_POSITIVE) {
                try {
                    Uri packageUri = Uri.fromParts("package", requireContext().getPackageName(), null);
                    Intent settingsIntent = new Intent()
                            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(packageUri);

                    startActivity(settingsIntent);
                } catch (ActivityNotFoundException ignore) {
                    finishAction(FileActionListener.ActionResult.CANCEL);
                }
            } else {
                finishAction(FileActionListener.ActionResult.CANCEL);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUnbindOnStateSaved(true);
        // Both views must exist before beginDownload can run at the end of this method, since the
        // presenter then calls setLoadingState.
        loadingStateView = new LoadingDialogDelegateView(getChildFragmentManager(), getString(R.string.action_loading));
        errorDisplayView = DeclarativeSnackbarErrorDisplayView.defaultView(requireActivity());

        // True up to Q: wait for the permission callbacks. Otherwise start straight away.
        if(REQUIRE_STORAGE_PERMISSIONS) {
            FragmentUtils.addIfNotPresent(getChildFragmentManager(), TAG_PERMISSIONS, () -> {
                return PermissionsFragment.newInstance(REQUEST_CODE_WRITE_PERMISSION, REQUIRED_PERMISSIONS);
            });
        } else {
            beginDownload();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the references on detach keeps the fragment from holding its parents after it
        // leaves.
        targetProvider = null;
        actionListener = null;
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions, String[] denied, boolean[] shouldShowRationale) {
        if(requestCode == REQUEST_CODE_WRITE_PERMISSION) {
            // Only the first entry of shouldShowRationale decides. False shows the settings
            // dialog, and true ends the action as CANCEL.
            if(!shouldShowRationale[0]) {
                showMissingPermissionDialog();
            } else {
                finishAction(FileActionListener.ActionResult.CANCEL);
            }
        }
    }

    @Override
    public void onPermissionsGrantCancelled(int requestCode, String[] permissions) {
        // The request code is not checked, so any cancelled grant ends the action.
        finishAction(FileActionListener.ActionResult.CANCEL);
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] permissions) {
        if(requestCode == REQUEST_CODE_WRITE_PERMISSION) {
            beginDownload();
        }
    }

    @Override
    public void setLoadingState(boolean b) {
        // Forwards to the dialog delegate built in onCreate.
        loadingStateView.setLoadingState(b);
    }
}

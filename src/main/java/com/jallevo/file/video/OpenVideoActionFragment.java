/*
 * Fragment that opens one cloud video in an external player. onCreate takes the target id from its
 * arguments or, if they have none, from the first entry of a parent ActionTargetProvider, then
 * asks the presenter for a link. The presenter answers through setLoadingState, onVideoLoaded or
 * displayError. Each outcome reports SUCCESS, FAIL or NO_ENTRIES under this fragment's tag to a
 * parent FileActionListener when one is attached, and the fragment then removes itself.
 */
package com.jallevo.file.video;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.jallevo.R;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.file.ActionTargetProvider;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.FileActionListener;
import com.jallevo.graph.Injectable;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.Preconditions;

import java.util.Map;

import com.elsalix.mvp.support.ViewFragment;
import javax.inject.Provider;

public class OpenVideoActionFragment extends ViewFragment<OpenVideoActionPresenter> implements OpenVideoActionView,
        Injectable {

    private static final String ARG_TARGET_ID = "target_id";

    /**
     * Set by the members injector as a provider, not a presenter; createPresenter pulls the
     * presenter from it.
     */
    public Provider<OpenVideoActionPresenter> presenterProvider;

    private ErrorDisplayView errorView;
    private LoadingStateView loadingView;
    /**
     * Looked up in onAttach and cleared in onDetach, so every report checks it for null first.
     */
    private FileActionListener actionListener;

    public OpenVideoActionFragment() {
    }

    /**
     * Leaves out the target id, so onCreate falls back to the parent's action targets.
     */
    public static OpenVideoActionFragment newInstance() {
        Bundle args = new Bundle();

        OpenVideoActionFragment fragment = new OpenVideoActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks the id is a cloud entry id and not null before storing it; the presenter also
     * requires it to be a file id.
     */
    public static OpenVideoActionFragment newInstance(String fileId) {
        CloudEntryUtils.checkIsCloudEntryId(fileId);

        Bundle args = new Bundle();
        args.putString(ARG_TARGET_ID, Preconditions.checkNotNull(fileId));

        OpenVideoActionFragment fragment = new OpenVideoActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> errorArguments) {
        // Any error ends the action: the error is shown, FAIL is reported and the fragment removes
        // itself, whatever the returned handled flag says.
        boolean handled = errorView.displayError(errorCode, errorArguments);

        if (actionListener != null) {
            actionListener.onActionResult(getTag(), FileActionListener.ActionResult.FAIL);
        }

        FragmentUtils.removeSelf(this);
        return handled;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both factory methods set a bundle, so arguments are required here.
        Bundle args = Preconditions.checkNotNull(getArguments());

        String targetId = args.getString(ARG_TARGET_ID);
        // With no id in the arguments and an empty target set, NO_ENTRIES is reported and the
        // fragment removes itself before any view or request is created.
        if (targetId == null) {
            ActionTargetProvider targetProvider = AttachHelper.parentAs(this, ActionTargetProvider.class);
            if (targetProvider.getActionTargets().isEmpty()) {
                if (actionListener != null) {
                    actionListener.onActionResult(getTag(), FileActionListener.ActionResult.NO_ENTRIES);
                }
                FragmentUtils.removeSelf(this);
                return;
            }
            // Only the first target from the collection's iterator is opened.
            targetId = (String) targetProvider.getActionTargets().iterator().next();
        }
        errorView = new ToastErrorDisplayDelegate(getActivity());
        loadingView = new LoadingDialogDelegateView(getChildFragmentManager(), requireContext(), R.string.action_link_generating);

        // Requested only on first creation, so a fragment recreated from saved state does not
        // start a second link request.
        if (savedInstanceState == null) {
            getPresenter().generateVideoLink(targetId);
        }
    }

    @Override
    public void onDetach() {
        actionListener = null;
        super.onDetach();
    }

    @Override
    public void onVideoLoaded(Uri videoLink) {
        // NEW_TASK lets the viewer start in its own task, and the read grant lets it open a
        // content Uri such as the one built for downloaded files.
        Intent intent = new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(videoLink, "video/*");
        try {
            startActivity(intent);

            if (actionListener != null) {
                actionListener.onActionResult(getTag(), FileActionListener.ActionResult.SUCCESS);
            }
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(requireContext(), R.string.error_cant_open, Toast.LENGTH_SHORT).show();
            if (actionListener != null) {
                actionListener.onActionResult(getTag(), FileActionListener.ActionResult.FAIL);
            }
        }
        // Runs after both the success and the failure path, so a loaded link always ends this
        // fragment.
        FragmentUtils.removeSelf(this);
    }

    @Override
    public void setLoadingState(boolean loading) {
        // Forwards to the dialog view built in onCreate, which shows the link-generating message;
        // calls must come after onCreate.
        loadingView.setLoadingState(loading);
    }

    @Override
    public OpenVideoActionPresenter createPresenter() {
        return presenterProvider.get();
    }
}

/*
 * Runs a link deletion through a confirmation dialog, a progress dialog and a final result. On
 * first creation it shows a confirmation dialog supplied by the subclass. A positive click sends
 * either the single link from the arguments or the parent's links to the presenter, which calls
 * back with progress, hide, error and completion. Both dialogs are child fragments found by tag,
 * so they come back after recreation and their clicks arrive in onClick with that tag. Every exit
 * goes through dismiss, which reports a Result to an optional parent listener and removes the
 * fragment.
 */
package com.jallevo.links.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.elsalix.mvp.support.ViewFragment;
import com.jallevo.R;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView;
import com.jallevo.graph.Injectable;
import com.jallevo.links.model.Link;
import com.jallevo.links.model.LinksOperationsResult;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.widget.MessageDialogFragment;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;
import com.jallevo.widget.SupportProgressDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public abstract class LinkDeleteFragment extends ViewFragment<LinkDeletePresenter> implements
        LinkDeleteActionView, OnDialogClickListener, OnDialogCancelListener, Injectable {

    public static final String TAG = "LinkDeleteFragment.TAG";

    public enum Result {
        COMPLETED, CANCELLED, FAILED
    }

    /**
     * Key for a single serialized Link. When the fragment has no arguments at all, the parent's
     * links are deleted instead.
     */
    protected static final String ARG_LINK = "LinkDeleteFragment.ARG_LINK";

    private static final String CONFIRMATION_DIALOG_TAG = "LinkDeleteFragment.CONFIRMATION_DIALOG_TAG";
    private static final String PROGRESS_DIALOG_TAG = "LinkDeleteFragment.PROGRESS_DIALOG_TAG";

    /**
     * Obtained with parentAs, whereas the listener below uses tryParentAs and may be null.
     */
    private LinksProvider targetProvider;
    private ErrorDisplayView errorDisplayView;
    /**
     * Null when no progress dialog is held or after onDestroy; onCreate restores it from the child
     * manager after recreation.
     */
    private SupportProgressDialogFragment progressDialog;

    private Listener completedListener;

    @Inject
    Provider<LinkDeletePresenter> presenterProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, because after recreation the child fragment manager restores the
        // earlier dialog.
        if (savedInstanceState == null) {
            showConfirmationDialog();
        }

        setUnbindOnStateSaved(true);
        // Reattaches to a progress dialog kept across recreation, so hideProgress can still
        // dismiss it.
        progressDialog = (SupportProgressDialogFragment) getChildFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because it needs the activity. The field is null before this point and again
        // after onDestroy.
        errorDisplayView = DeclarativeSnackbarErrorDisplayView.defaultView(requireActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressDialog = null;
        errorDisplayView = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        targetProvider = AttachHelper.parentAs(this, LinksProvider.class);
        completedListener = AttachHelper.tryParentAs(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        completedListener = null;
        targetProvider = null;
    }

    private void showConfirmationDialog() {
        FragmentUtils.showIfNotPresent(getChildFragmentManager(), CONFIRMATION_DIALOG_TAG, this::createConfirmationDialog);
    }

    protected abstract MessageDialogFragment createConfirmationDialog();

    @Override
    public LinkDeletePresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> params) {
        // Always reports the error as handled.
        errorDisplayView.displayError(errorCode, params);
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, String tag, int which) {
        if (CONFIRMATION_DIALOG_TAG.equals(tag)) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // No arguments means the parent's links are deleted; otherwise only the ARG_LINK
                // link is deleted.
                if(getArguments() == null) {
                    getPresenter().deleteLinks(targetProvider.getLinks());
                }else {
                    Link link = (Link) getArguments().getSerializable(ARG_LINK);
                    getPresenter().deleteLinks(Collections.singletonList(link));
                }
            } else {
                // Any button other than positive cancels the whole action.
                dismiss(Result.CANCELLED);
            }
        } else if (PROGRESS_DIALOG_TAG.equals(tag)) {
            // The negative button stops the running deletion and closes with CANCELLED; other
            // buttons on the progress dialog are ignored.
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                getPresenter().cancelDeleteAction();
                dismiss(Result.CANCELLED);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog, String tag) {
        // Only cancelling the confirmation dialog ends the action here; a cancel with the progress
        // tag does nothing in this method.
        if (CONFIRMATION_DIALOG_TAG.equals(tag)) {
            dismiss(Result.CANCELLED);
        }
    }

    @Override
    public void displayProgress(int progress, int maximum) {
        // The first update shows the tagged dialog and later updates reuse it. For example, with
        // three links the presenter sends 0 of 3, then 1, 2 and 3 of 3.
        progressDialog = FragmentUtils.getOrShowDialogFragment(getChildFragmentManager(),
                PROGRESS_DIALOG_TAG, true, () -> SupportProgressDialogFragment.newInstance(
                        new ProgressDialogDataHolder()
                                .setCancelable(true)
                                .setIndeterminate(false)
                                .setMessage(getString(R.string.label_deleting_links))
                )
        );

        progressDialog.setMaximumProgress(maximum);
        progressDialog.setProgress(progress);

    }

    @Override
    public void displayDeleteCompleted(List<LinksOperationsResult<Link>> failedLinks) {
        // An empty list means no result passed the presenter's failure filter, so the action ends
        // as COMPLETED.
        if (failedLinks.isEmpty()) {
            dismiss(Result.COMPLETED);
        } else {
            progressDialog.dismiss();
            progressDialog = null;
            // With failures the fragment stays in place and shows an indefinite snackbar on the
            // activity's content frame. Its retry action deletes only the failed targets again,
            // which restarts progress through the same presenter.
            Snackbar.make(getActivity().findViewById(R.id.content_frame),
                    getString(R.string.label_links_could_not_be_deleted, failedLinks.size()),
                    Snackbar.LENGTH_INDEFINITE).setAction(R.string.action_retry, v -> {
                        List<Link> retryLinks = new ArrayList<>();
                        for (LinksOperationsResult<Link> r : failedLinks) retryLinks.add(r.target());
                        getPresenter().deleteLinks(retryLinks);
            }).show();
        }
    }

    private void dismiss(Result result) {
        // The listener is notified before removal, while the reference is still set; onDetach
        // clears it.
        if (completedListener != null) {
            completedListener.onDeleteActionCompleted(result);
        }
        FragmentUtils.removeSelf(this);
    }

    @Override
    public void hideProgress() {
        // Does nothing when no progress dialog is held.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public interface Listener {
        void onDeleteActionCompleted(Result result);
    }

}

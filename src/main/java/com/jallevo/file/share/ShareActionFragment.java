/*
 * Bottom sheet of four actions on the selected cloud entry: export and open-with fetch the file's
 * details through ShareActionViewModel and launch a chooser, while share-link and copy-link add a
 * PublinkActionFragment child. The parent supplies the action targets and an ancestor supplies the
 * selection, both captured in onAttach and cleared in onDetach. The view model's loading flag
 * drives a loading dialog, and failures go to toast error views built in onViewCreated. Launching
 * an intent, or any file action callback, dismisses the sheet.
 */
package com.jallevo.file.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.jallevo.R;
import com.jallevo.ui.selection.CloudEntrySelection;
import com.jallevo.base.selection.CloudEntrySelectionProvider;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.content.PCloudContentContract;
import com.jallevo.file.ActionTargetProvider;
import com.jallevo.file.FileActionListener;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.publink.PublinkActionFragment;
import com.jallevo.graph.Injectable;
import com.jallevo.navigation.actions.menuactions.CopyLinkMenuAction;
import com.jallevo.navigation.actions.menuactions.ExportMenuAction;
import com.jallevo.navigation.actions.menuactions.MenuActionSheetFragment;
import com.jallevo.navigation.actions.menuactions.OpenWithMenuAction;
import com.jallevo.navigation.actions.menuactions.ShareLinkMenuAction;
import com.jallevo.utils.ApiErrorsViewErrorAdapter;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.ToastApiErrorDisplayView;

import java.util.Collection;

import javax.inject.Inject;

public class ShareActionFragment extends MenuActionSheetFragment implements ActionTargetProvider, FileActionListener, Injectable {

    /**
     * Must be set by injection before onCreate, which needs it to obtain the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private CloudEntrySelectionProvider selectionProvider;
    private ActionTargetProvider targetProvider;
    private ShareActionViewModel viewModel;

    /**
     * Combines an API-error adapter with the default adapter for failures of the detail request.
     */
    private ErrorAdapter<ErrorDisplayView> errorAdapter = new CompositeErrorAdapter<>(new ApiErrorsViewErrorAdapter<>(), new DefaultErrorAdapter<>());

    /**
     * Both views exist only between onViewCreated and onDestroyView.
     */
    private LoadingStateView loadingStateView;
    private ErrorDisplayView errorDisplayView;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The direct parent must provide the targets; the selection provider may be any ancestor.
        targetProvider = AttachHelper.parentAsListener(this, ActionTargetProvider.class);
        selectionProvider = AttachHelper.anyParentAsListener(this, CloudEntrySelectionProvider.class);
    }

    @Override
    public void onDetach() {
        targetProvider = null;
        selectionProvider = null;
        super.onDetach();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ShareActionViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorDisplayView = new CompositeErrorDisplayView(new ToastApiErrorDisplayView(requireContext()), new ToastErrorDisplayDelegate(getContext()));
        loadingStateView = new LoadingDialogDelegateView(getChildFragmentManager(), requireContext(), R.string.loading_wait);
        // Bound to the fragment's lifecycle, so updates arrive only while the fragment is started.
        viewModel.loadingState().observe(this, this::setLoading);
        // Relies on onAttach having found a selection provider.
        CloudEntrySelection selection = selectionProvider.provideSelection();

        // Each action passes a flag down: true selects export in requestFileDetails and sharing in
        // generateLink, false selects open-with and copy-link.
        setMenuActions(
                new ExportMenuAction(action -> requestFileDetails(true), selection),
                new OpenWithMenuAction(action -> requestFileDetails(false), selection),
                new ShareLinkMenuAction(action -> generateLink(true), selection),
                new CopyLinkMenuAction(action -> generateLink(false), selection)
        );
    }

    private void requestFileDetails(boolean export) {
        Collection<String> targets = targetProvider.getActionTargets();
        // Details are fetched only for exactly one target; zero or several targets make the action
        // do nothing.
        if (targets.size() != 1) {
            return;
        }
        // Drops the observer from an earlier tap so one state change does not launch two intents.
        viewModel.state().removeObservers(this);
        // A value already held by the view model is delivered on observe and is ignored.
        final boolean[] requested = {false};
        // Each later state either shows its error or starts the chooser for the loaded file.
        viewModel.state().observe(this, state -> {
            if (!requested[0]) {
                return;
            }
            if (state.hasError()) {
                displayError(state.error());
            } else {
                startActionIntent(state.state().asFile(), export);
            }
        });
        // Set only after observe returns, so a value replayed during observe still sees false.
        requested[0] = true;
        viewModel.loadFileDetails(targets.iterator().next());
    }

    @Override
    public void onDestroyView() {
        loadingStateView = null;
        errorDisplayView = null;
        super.onDestroyView();
    }

    private void setLoading(boolean isLoading) {
        loadingStateView.setLoadingState(isLoading);
    }

    private void displayError(Throwable error) {
        errorAdapter.onError(errorDisplayView, error);
    }

    /**
     * The link work goes to a child fragment added with no container and no tag.
     */
    private void generateLink(boolean share) {
        getChildFragmentManager()
                .beginTransaction()
                .add(PublinkActionFragment.newInstance(share), null).commit();
    }

    /**
     * ACTION_SEND carries the content URI both as data and as EXTRA_STREAM, with read permission
     * granted to the receiving app.
     */
    private Intent createExportIntent(RemoteFile file) {
        final Uri fileUri = PCloudContentContract.buildExternalFileUri(file);
        return new Intent()
                .setAction(Intent.ACTION_SEND)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setType(file.contentType())
                .setData(fileUri)
                .putExtra(Intent.EXTRA_STREAM, fileUri);
    }

    /**
     * ACTION_VIEW on the same content URI, typed by the file's content type, with read permission
     * granted.
     */
    private Intent createOpenIntent(RemoteFile file) {
        return new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(PCloudContentContract.buildExternalFileUri(file), file.contentType());
    }

    private void startActionIntent(RemoteFile file, boolean export) {
        // The chooser titled select_application wraps whichever intent the flag picked.
        Intent intent = Intent.createChooser(export ? createExportIntent(file) : createOpenIntent(file), getString(R.string.select_application));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No application can handle the intent; the sheet is dismissed anyway.
        }
        // Reached whether or not an activity was started.
        dismiss();
    }

    /**
     * Forwards to the parent's targets, so this sheet answers with the targets it was opened for.
     */
    @Override
    public Collection<String> getActionTargets() {
        return targetProvider.getActionTargets();
    }

    /**
     * Success and failure of a file action both close the sheet.
     */
    @Override
    public void onActionCompleted() {
        dismiss();
    }

    @Override
    public void onActionFailed() {
        dismiss();
    }
}

/*
 * Bottom-sheet dialog that asks its presenter for one file's details, then shows the file name and
 * a menu of share actions. The file id travels through the fragment arguments; onCreate turns it
 * into a presenter request, and displayCloudEntry later wires the menu to that entry. Each menu
 * action builds an Intent around a content URI for the file, launches it through a chooser and
 * dismisses the dialog. View fields exist only between onViewCreated and onDestroyView, so
 * presenter callbacks rely on arriving in that window.
 */
package com.jallevo.file.download;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsalix.mvp.support.DialogViewFragment;
import com.jallevo.R;
import com.jallevo.base.views.CompositeLoadingStateView;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.content.PCloudContentContract;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.graph.Injectable;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class ShareActionFragment extends DialogViewFragment<CloudEntryPresenter> implements
        CloudEntryView,
        Injectable {

    /**
     * Argument key holding the file id that newInstance stores and onCreate reads.
     */
    private static final String KEY_FILE_ID = "DownloadActionFragment.KEY_FILE_ID";

    @Inject
    Provider<CloudEntryPresenter> presenterProvider;

    private NavigationView navigationView;
    private TextView titleView;
    private LoadingStateView loadingStateView;
    private ErrorDisplayView errorDisplayView;

    /**
     * Stores the id in the arguments bundle, so it survives fragment recreation.
     */
    public static ShareActionFragment newInstance(long fileId) {
        Bundle args = new Bundle();
        args.putLong(KEY_FILE_ID, fileId);
        ShareActionFragment fragment = new ShareActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUnbindOnStateSaved(true);
        // The request is issued only on first creation; when restoring from saved state no second
        // load is started here.
        if (savedInstanceState == null) {
            long targetId = getArguments().getLong(KEY_FILE_ID);
            // The numeric id gets an "f" prefix before reaching the presenter, e.g. 42 is
            // requested as "f42".
            getPresenter().loadFileDetails("f" + targetId);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog so the layout inflated below is shown as a bottom sheet.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_share_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationView = (NavigationView) view.findViewById(R.id.items);
        titleView = (TextView) view.findViewById(R.id.title);
        loadingStateView = new CompositeLoadingStateView(
                new LoadingStateViewDelegate(view.findViewById(R.id.loading_indicator),
                        View.GONE));
        errorDisplayView = new ToastErrorDisplayDelegate(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the references stops the fragment from holding a destroyed view hierarchy; any
        // view callback arriving after this point would hit a NullPointerException.
        navigationView = null;
        titleView = null;
        loadingStateView = null;
        errorDisplayView = null;
    }

    @Override
    public CloudEntryPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        loadingStateView.setLoadingState(isLoading);
    }

    @Override
    public boolean displayError(int errorType, @NonNull Map<String, ?> args) {
        // The sheet closes before the error is shown, and the error goes to a toast built from the
        // context, so it stays visible after the dialog is gone.
        dismiss();
        return errorDisplayView.displayError(errorType, args);
    }

    @Override
    public void displayCloudEntry(@NonNull CloudEntry entry) {
        titleView.setText(entry.getName());
        // The menu gets a listener only once details arrive; until then selecting an item does
        // nothing. The listener keeps the entry converted with asFile.
        navigationView.setNavigationItemSelectedListener(new ItemSelectionListener(entry.asFile()));
    }

    /**
     * Builds an ACTION_SEND intent whose content URI is set both as data and as EXTRA_STREAM, with
     * read permission granted to the receiving app.
     */
    private Intent createExportIntent(RemoteFile target) {
        Uri uri = PCloudContentContract.buildExternalFileUri(target);
        return new Intent()
                .setAction(Intent.ACTION_SEND)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setType(target.getContentType())
                .setData(uri)
                .putExtra(Intent.EXTRA_STREAM, uri);
    }

    /**
     * Builds an ACTION_VIEW intent for the same content URI, setting the URI and content type in
     * one setDataAndType call, with read permission granted.
     */
    private Intent createOpenIntent(RemoteFile target) {
        return new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(PCloudContentContract.buildExternalFileUri(target),
                        target.getContentType());
    }

    /**
     * Wraps the intent in a system chooser titled from resources. The dialog is dismissed whether
     * or not the launch succeeds.
     */
    private void startActionIntent(Intent intent) {
        Intent chooser = Intent.createChooser(intent, getString(R.string.select_application));
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // No activity can handle the intent, nothing to do; the dialog is dismissed anyway.
        }
        dismiss();
    }

    /**
     * Menu listener bound to the one file shown when displayCloudEntry ran.
     */
    private class ItemSelectionListener implements NavigationView.OnNavigationItemSelectedListener {
        private RemoteFile target;

        public ItemSelectionListener(RemoteFile target) {
            this.target = target;
        }

        /**
         * Returns true only for the two known actions; any other menu id is reported as not
         * handled.
         */
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // nf:off
            switch (item.getItemId()) {
                case R.id.action_open_with:
                    startActionIntent(createOpenIntent(target));
                    return true;
                case R.id.action_export:
                    startActionIntent(createExportIntent(target));
                    return true;
            }
            // nf:on
            return false;
        }
    }
}

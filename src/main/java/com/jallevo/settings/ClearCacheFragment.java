/*
 * Shows a non-cancelable, indeterminate progress dialog while its presenter clears the content
 * cache, and dismisses itself when the presenter reports that clearing has ended.
 */
package com.jallevo.settings;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalix.mvp.support.DialogViewFragment;
import com.jallevo.R;
import com.jallevo.graph.Injectable;

import javax.inject.Inject;
import javax.inject.Provider;

public class ClearCacheFragment extends DialogViewFragment<ClearCachePresenter> implements ClearCacheView, Injectable {

    public static final String TAG = "ClearCacheFragment";

    @Inject
    Provider<ClearCachePresenter> presenterProvider;

    public static ClearCacheFragment newInstance() {
        return new ClearCacheFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUnbindOnStateSaved(true);
        setCancelable(false);
        // Only a fresh creation starts the clearing; a fragment restored from saved state
        // dismisses itself instead of starting the work again.
        if(savedInstanceState == null) {
            getPresenter().clearCache();
        } else {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog progressDialog = new ProgressDialog(requireContext(), getTheme());
        progressDialog.setMessage(getString(R.string.action_deleting));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    @Override
    public ClearCachePresenter createPresenter() {
        // Each call takes a new presenter from the injected provider, so the provider must be
        // injected before a presenter is first requested.
        return presenterProvider.get();
    }

    @Override
    public void displayCacheCleared() {
        // The presenter calls this from both its success and error branches, so the dialog closes
        // on failure too.
        dismiss();
    }
}

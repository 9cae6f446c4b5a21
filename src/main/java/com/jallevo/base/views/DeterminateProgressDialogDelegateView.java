/*
 * Shows a loading operation as a progress dialog with a known range, on top of the loading-dialog
 * behaviour it inherits. initLoadingProgressDialog builds the dialog. displayProgress and
 * setMaxProgress push values into whichever dialog getProgressDialog returns.
 */
package com.jallevo.base.views;

import android.content.Context;

import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.widget.SupportProgressDialogFragment;

import androidx.fragment.app.FragmentManager;

public class DeterminateProgressDialogDelegateView extends LoadingDialogDelegateView implements DeterminateProgressView {

    public DeterminateProgressDialogDelegateView(FragmentManager dialogHost, Context context, int loadingMessage) {
        super(dialogHost, context, loadingMessage);
    }

    public DeterminateProgressDialogDelegateView(FragmentManager dialogHost, CharSequence loadingMessage) {
        super(dialogHost, loadingMessage);
    }

    @Override
    public void displayProgress(int percentage) {
        SupportProgressDialogFragment progressDialog = getProgressDialog();
        // When no dialog is held, the update is dropped rather than stored for later.
        if (progressDialog != null) {
            progressDialog.setProgress(percentage);
        }
    }

    public SupportProgressDialogFragment initLoadingProgressDialog() {
        // The dialog starts at 0, is determinate and cancelable, and carries the loading message
        // converted to a String, so that message must not be null.
        ProgressDialogDataHolder data = new ProgressDialogDataHolder()
                .setMessage(getLoadingMessage().toString())
                .setIndeterminate(false)
                .setProgress(0)
                .setCancelable(true);
        return SupportProgressDialogFragment.newInstance(data);
    }

    @Override
    public void setMaxProgress(int maxPercentage) {
        SupportProgressDialogFragment progressDialog = getProgressDialog();
        if (progressDialog != null) {
            progressDialog.setMaximumProgress(maxPercentage);
        }
    }
}

/*
 * Shows and hides a progress dialog that the user cannot cancel, as the loading state changes. The
 * dialog is looked up by a fixed fragment tag on every call instead of being kept from an earlier
 * call, so a dialog already on screen is found again. Each show or dismiss is committed at once.
 */
package com.jallevo.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.jallevo.library.base.views.LoadingStateView;
import com.jallevo.utils.DialogDataHolder;
import com.jallevo.library.widget.SupportProgressDialogFragment;

public class LoadingDialogDelegateView implements LoadingStateView {

    /**
     * One tag serves both to add the dialog and to find it again, so only one loading dialog is
     * tracked per fragment manager.
     */
    private static final String DIALOG_TAG = "loading_progress_dialog_tag";
    private DialogFragment loadingFragment;
    private FragmentManager fragmentManager;
    private CharSequence loadingMessage;

    public LoadingDialogDelegateView(@NonNull FragmentManager fragmentManager, Context context, @StringRes int loadingTextId) {
        this(fragmentManager, context.getResources().getText(loadingTextId));
    }

    public LoadingDialogDelegateView(@NonNull FragmentManager fragmentManager, @Nullable CharSequence loadingMessage) {
        this.fragmentManager = fragmentManager;
        this.loadingMessage = loadingMessage;
    }


    @Override
    public void setLoadingState(boolean isLoading) {
        // Overwrites the field with whatever the manager holds now, so a stale reference from an
        // earlier call is never used.
        loadingFragment = (DialogFragment) fragmentManager.findFragmentByTag(DIALOG_TAG);
        if (isLoading) {

            // A second true call while the dialog is shown does nothing, which avoids stacking
            // duplicate dialogs.
            if(loadingFragment == null){
                initLoadingProgressDialog();
                loadingFragment.show(fragmentManager, DIALOG_TAG);
                // Commits the show now, so a following setLoadingState(false) finds the dialog by
                // tag right away.
                fragmentManager.executePendingTransactions();
            }

        } else {
            if(loadingFragment != null){
                loadingFragment.dismiss();
                fragmentManager.executePendingTransactions();
            }
        }
    }

    private void initLoadingProgressDialog(){
        // A null message stays null instead of becoming the text "null".
        DialogDataHolder dataHolder = new DialogDataHolder()
                .setMessage(loadingMessage == null ? null : loadingMessage.toString())
                .setCancelable(false);
        loadingFragment = SupportProgressDialogFragment.newInstance(dataHolder);
    }
}

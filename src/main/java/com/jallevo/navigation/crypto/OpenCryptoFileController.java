/*
 * Wraps another OpenFileController so that opening a file can first show a third-party alert
 * dialog. ScreenChecks decides whether the dialog appears. If it does not, the file goes straight
 * to the wrapped controller; otherwise it goes there once the dialog reports OK. After state
 * restore the dialog is looked up by its tag and re-registered, so a dialog that outlived
 * recreation still reports back to this controller.
 */
package com.jallevo.navigation.crypto;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.jallevo.crypto.ui.ThirdPartyAlertDialogFragment;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.OpenFileController;
import com.jallevo.settings.ScreenChecks;

public class OpenCryptoFileController extends OpenFileController implements ThirdPartyAlertDialogFragment.Callback {

    /**
     * Tag used both to show the dialog and to find it again in restoreInstanceState; the two uses
     * must match.
     */
    private static final String TAG_THIRD_PARTY_DIALOG = "ThirdPartyDialog";

    private final OpenFileController delegate;
    private ThirdPartyAlertDialogFragment thirdPartyAlertDialogFragment;
    private ScreenChecks screenChecks;

    OpenCryptoFileController(OpenFileController delegate, ScreenChecks screenChecks) {
        this.delegate = delegate;
        this.screenChecks = screenChecks;
    }

    @Override
    public void openFile(PCFile file) {
        if (screenChecks.isShowingThirdPartyAlert()) {
            showThirdPartyAlert(file);
        } else {
            delegate.openFile(file);
        }
    }

    private void showThirdPartyAlert(PCFile file) {
        thirdPartyAlertDialogFragment = ThirdPartyAlertDialogFragment.newInstance(file);
        // The callback is registered on each new dialog; without it onOkClicked would never reach
        // this controller.
        thirdPartyAlertDialogFragment.registerCallback(this);
        thirdPartyAlertDialogFragment.show(getFragmentManager(), TAG_THIRD_PARTY_DIALOG);
    }

    @Override
    public void onOkClicked(PCFile file) {
        delegate.openFile(file);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Gives null when no dialog is showing, and then nothing is re-registered.
        thirdPartyAlertDialogFragment = (ThirdPartyAlertDialogFragment) getFragmentManager().findFragmentByTag(TAG_THIRD_PARTY_DIALOG);
        if (thirdPartyAlertDialogFragment != null) {
            thirdPartyAlertDialogFragment.registerCallback(this);
        }
    }

    private FragmentManager getFragmentManager(){
        return getActivity().getSupportFragmentManager();
    }
}

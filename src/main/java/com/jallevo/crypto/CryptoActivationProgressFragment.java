/*
 * Shows activation progress while crypto setup runs: it starts and binds the activation service
 * through the application's crypto setup presenter, listens for activation events through
 * CryptoManager while resumed, and reports the final outcome to its host activity. Password and
 * hint travel in the fragment arguments, so they survive recreation. Progress and step text go to
 * a ProgressBar and TextView; failure and success both end in onCryptoSetUpResult with the event's
 * setup flag.
 */
package com.jallevo.crypto;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.utils.SLog;

public class CryptoActivationProgressFragment extends Fragment{

    private static final String TAG = "CryptoActivationProgressFragment";
    private static final String PASSWORD = "password";
    private static final String HINT = "hint";
    private TextView activationStatus;
    private ProgressBar progressBar;
    private OnCryptoSetupListener cryptoSetupListener;
    private CryptoManager cryptoManager;
    private CryptoActivationListener cryptoActivationListener;

    /**
     * Stores password and hint in the arguments bundle, which bindActivationService and
     * startActivationService read back later.
     */
    public static CryptoActivationProgressFragment getInstance(String password, String hint) {
        Bundle args = new Bundle();
        CryptoActivationProgressFragment cryptoActivationProgressFragment = new CryptoActivationProgressFragment();
        args.putString(PASSWORD, password);
        args.putString(HINT, hint);
        cryptoActivationProgressFragment.setArguments(args);
        return cryptoActivationProgressFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement OnCryptoSetupListener; otherwise attaching fails at once
            // with a ClassCastException naming the activity.
            cryptoSetupListener = (OnCryptoSetupListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnCryptoSetupListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.crypto_activation_loading_layout, container, false);
        activationStatus = (TextView) root.findViewById(R.id.activation_status);
        progressBar = (ProgressBar)root.findViewById(R.id.activation_progressbar);
        cryptoManager = MyApplication.getInstance().getCryptoManager();
        cryptoActivationListener = new CryptoActivationListener();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        SLog.i(TAG,"onStart");
        // Starting happens in onStart, while binding and registering wait for onResume, so the
        // listener only receives events while the fragment is in the foreground.
        startActivationService();
    }

    @Override
    public void onResume() {
        super.onResume();
        SLog.i(TAG,"onStart");
        bindActivationService();
        cryptoManager.register(cryptoActivationListener, 0);
    }

    @Override
    public void onPause() {
        // Pairs with the register in onResume; events arriving while paused do not reach the
        // views.
        cryptoManager.unregister(cryptoActivationListener);
        super.onPause();
    }

    private void bindActivationService() {
        MyApplication.getInstance().getCryptoSetupInstance().bindActivationService(getArguments().getString(PASSWORD), getArguments().getString(HINT));
    }

    private void startActivationService() {
        SLog.d("Starting service", CryptoActivationService.class.getName());
        // If the presenter already reports SetUp, no service is started; the host, cast to
        // CryptoIntroActivity, re-enables its drawer controls and removes this fragment.
        if(MyApplication.getInstance().getCryptoSetupInstance().state == CryptoSetupPresenter.State.SetUp){
            ((CryptoIntroActivity) getActivity()).activateDrawerControls();
            ((CryptoIntroActivity) getActivity()).removeActivationFragment();
        } else {
        MyApplication.getInstance().getCryptoSetupInstance().startActivationService(getArguments().getString(PASSWORD),getArguments().getString(HINT));
        }
    }

    private class CryptoActivationListener extends ActivationListener {


        @Override
        public void onActivationStarted() {
            SLog.i(TAG,"CryptoActivationListener onActivationStarted ");
        }

        @Override
        public void onActivationFailed(CryptoActivationEvent event) {
            SLog.i(TAG,"CryptoActivationListener onActivationFailed ");
            notifyListeners(event);
        }

        @Override
        public void onActivationSuccess(CryptoActivationEvent event) {
            SLog.i(TAG,"CryptoActivationListener onActivationFinish ");
            notifyListeners(event);
        }

        @Override
        public void onActivationNextStep(String text) {
            activationStatus.setText(text);
        }

        @Override
        public void onActivationProgress(int progress) {
            SLog.i(TAG,"CryptoActivationListener  onActivationProgress progress = "+progress);
            progressBar.setProgress(progress);
        }
    }

    private void notifyListeners(CryptoActivationEvent event){
        // Unregisters first so no further events reach this fragment after the result has been
        // passed on.
        cryptoManager.unregister(cryptoActivationListener);
        cryptoSetupListener.onCryptoSetUpResult(event.isCryptoSetUp());
    }

    /**
     * Implemented by the host activity; it receives true whenever the event's setup flag is true,
     * which also happens on some FAILED events.
     */
    public interface OnCryptoSetupListener{
        public void onCryptoSetUpResult(boolean isCryptoSetUp);
    }

}

/*
 * Shows the progress of crypto activation for a password and hint carried in the fragment
 * arguments. On start it asks the injected CryptoSetupPresenter to start the activation service;
 * if setup is already complete, it tells the parent listener instead. While resumed it binds that
 * service and keeps an ActivationListener registered on the EventDriver. Progress and step events
 * update the bar and the status text. A success or failure event unregisters the listener and
 * reports the result to the parent.
 */
package com.jallevo.crypto.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.graph.Injectable;
import com.jallevo.ui.encryption.CryptoActivationService;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.SLog;

import javax.inject.Inject;

public class SupportCryptoActivationProgressFragment extends Fragment implements Injectable {

    public static final String TAG = SupportCryptoActivationProgressFragment.class.getSimpleName();

    /**
     * Argument keys under which newInstance stores the password and hint.
     */
    private static final String PASSWORD = "password";
    private static final String HINT = "hint";

    private TextView activationStatus;
    private ProgressBar progressBar;
    /**
     * Set in onAttach and cleared in onDetach. The result callbacks call it without a null check,
     * so they must arrive while the fragment is attached.
     */
    private OnCryptoSetupListener cryptoSetupListener;

    @Inject
    CryptoSetupPresenter cryptoSetupPresenter;
    @Inject
    EventDriver eventDriver;
    private CryptoActivationListener cryptoActivationListener;

    public interface OnCryptoSetupListener{
        void onCryptoSetUpResult(boolean success);
        void onActivationAlreadyFinished();
    }
    /**
     * Keeping the values in the arguments bundle lets them survive fragment recreation, since
     * Android restores a fragment's arguments.
     */
    public static SupportCryptoActivationProgressFragment newInstance(String cryptoPassword, String cryptoPasswordHint) {
        Bundle args = new Bundle();
        SupportCryptoActivationProgressFragment fragment = new SupportCryptoActivationProgressFragment();
        args.putString(PASSWORD, cryptoPassword);
        args.putString(HINT, cryptoPasswordHint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        cryptoSetupListener = AttachHelper.parentAsListener(this,
                OnCryptoSetupListener.class);
    }


    @Override
    public void onDetach() {
        cryptoSetupListener = null;
        super.onDetach();
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View contentView =  inflater.inflate(R.layout.crypto_activation_loading_layout, container, false);
        activationStatus = (TextView) contentView.findViewById(R.id.activation_status);
        progressBar = (ProgressBar)contentView.findViewById(R.id.activation_progressbar);
        // A new listener is built with each view, so it exists before onResume registers it.
        cryptoActivationListener = new CryptoActivationListener(eventDriver);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        SLog.i(TAG, "onStart");
        // Runs on every onStart, so each return to the fragment again starts the service or
        // reports it finished.
        startActivationService();
    }

    @Override
    public void onResume() {
        super.onResume();
        SLog.i(TAG, "onStart");
        // Binding and registration happen on each resume. onPause undoes the registration, so no
        // events reach the views while paused.
        bindActivationService();
        eventDriver.register(cryptoActivationListener);
    }

    @Override
    public void onPause() {
        eventDriver.unregister(cryptoActivationListener);
        super.onPause();
    }

    private void bindActivationService() {
        cryptoSetupPresenter.bindActivationService(getArguments().getString(PASSWORD), getArguments().getString(HINT));
    }

    private void startActivationService() {
        SLog.d("Starting service", CryptoActivationService.class.getName());
        // When the presenter reports setup complete, no service is started and the parent is told
        // instead.
        if (cryptoSetupPresenter.isSetupComplete()) {
            cryptoSetupListener.onActivationAlreadyFinished();
        }
        else{
            cryptoSetupPresenter.startActivationService(getArguments().getString(PASSWORD), getArguments().getString(HINT));
        }
    }



    /**
     * Unregisters before reporting, so no later event can trigger a second result. Both success
     * and failure pass on whatever isCryptoSetUp reports in the event.
     */
    private void notifyListeners(final CryptoActivationEvent event) {
        eventDriver.unregister(cryptoActivationListener);
        cryptoSetupListener.onCryptoSetUpResult(event.isCryptoSetUp());
    }

    private class CryptoActivationListener extends ActivationListener {

        public CryptoActivationListener(EventDriver eventDriver) {
            super(eventDriver);
        }

        @Override
        public void onActivationStarted() {
            // Start events are only logged.
            SLog.i(TAG, "CryptoActivationListener onActivationStarted ");
        }

        @Override
        public void onActivationFailed(CryptoActivationEvent event) {
            SLog.i(TAG, "CryptoActivationListener onActivationFailed ");
            notifyListeners(event);
        }

        @Override
        public void onActivationNextStep(String stepName) {
            activationStatus.setText(stepName);
        }

        @Override
        public void onActivationProgress(final int progress) {
            SLog.i(TAG, "CryptoActivationListener  onActivationProgress progress = " + progress);
            progressBar.setProgress(progress);
        }

        @Override
        public void onActivationSuccess(CryptoActivationEvent event) {
            SLog.i(TAG, "CryptoActivationListener onActivationFinish ");
            notifyListeners(event);
        }
    }

}

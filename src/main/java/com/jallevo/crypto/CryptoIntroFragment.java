/*
 * Builds the intro screen of the crypto feature, with its buy, free-trial, set-up and learn-more
 * controls. A SubscriptionType stored in the fragment's arguments decides which of these controls
 * stay visible. The hosting Context must implement OnIntroButtonsClickListener, and every click is
 * forwarded to it. The views are looked up and configured in initUI before initMechanics attaches
 * the click handlers to them.
 */
package com.jallevo.crypto;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevo.R;

public class CryptoIntroFragment extends Fragment {

    private static final String TAG = CryptoIntroFragment.class.getSimpleName();
    private static final String SUBSCRIPTION_TYPE_KEY = "subType";

    private PCCryptoSetupPresenter.SubscriptionType subscriptionType;

    private Button buyBtn;
    private Button freeTrialBtn;
    private Button setupCryptoBtn;
    private View learnMoreView;

    private OnIntroButtonsClickListener introButtonsClickedListener;

    private View view;

    public CryptoIntroFragment() {

    }

    /**
     * The type goes into the argument bundle rather than a field, so the framework restores it
     * when it recreates the fragment. onCreate reads it back from there.
     */
    public static CryptoIntroFragment newInstance(PCCryptoSetupPresenter.SubscriptionType subscriptionType) {

        CryptoIntroFragment fragment = new CryptoIntroFragment();
        Bundle args = new Bundle();
        args.putSerializable(SUBSCRIPTION_TYPE_KEY, subscriptionType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without arguments, subscriptionType stays null, and initUI then hides neither the buy
        // layout nor the free-trial layout.
        if(getArguments()!=null){
            subscriptionType = (PCCryptoSetupPresenter.SubscriptionType) getArguments().getSerializable(SUBSCRIPTION_TYPE_KEY);
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // The host is captured once, here. Every click handler in initMechanics calls it without a
        // null check.
        try {
            introButtonsClickedListener = (OnIntroButtonsClickListener) context;
        } catch (ClassCastException e) {
            // Rethrows with a message that names the interface the host must implement.
            throw new ClassCastException(context.toString() + " must implement OnIntroButtonsClickListener");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the framework attaches the
        // returned view itself. initUI and initMechanics both read the view field, so it must be
        // set first.
        view = inflater.inflate(R.layout.crypto_intro_layout, container, false);

        initUI();
        initMechanics();

        return view;
    }

    private void initUI() {

        buyBtn = (Button) view.findViewById(R.id.buy_button);
        freeTrialBtn = (Button) view.findViewById(R.id.free_trial_button);
        setupCryptoBtn = (Button) view.findViewById(R.id.setup_crypto_button);
        learnMoreView = view.findViewById(R.id.learn_more_layout);

        LinearLayout llBuy = (LinearLayout) view.findViewById(R.id.buy_crypto_layout);
        LinearLayout llFreeTrial = (LinearLayout) view.findViewById(R.id.free_trial_layout);

        // Subscribed hides both the buy and trial layouts and reveals the set-up button. Regular
        // hides only the trial layout. Trial, or a null type, leaves both layouts as the layout
        // file defines them.
        if (subscriptionType == PCCryptoSetupPresenter.SubscriptionType.Subscribed) {
            llBuy.setVisibility(View.GONE);
            llFreeTrial.setVisibility(View.GONE);
            setupCryptoBtn.setVisibility(View.VISIBLE);
        } else if (subscriptionType == PCCryptoSetupPresenter.SubscriptionType.Regular) {
            llFreeTrial.setVisibility(View.GONE);
        }

            // The trial-duration text is filled for every type, even when its layout is hidden.
            // The number comes from an integer resource formatted into a string resource.
            TextView tvTrialDuration = (TextView) view.findViewById(R.id.tv_crypto_trial_duration);
            tvTrialDuration.setText(getString(R.string.crypto_trial_duration,
                    getResources().getInteger(R.integer.crypto_trial_duration)));
    }

    private void initMechanics() {
        // The free-trial and set-up buttons share this listener, so both call
        // onSetupButtonClicked. Buy and learn-more each have their own callback.
        View.OnClickListener setupCryptoOnClickListener = (v) -> introButtonsClickedListener.onSetupButtonClicked();
        buyBtn.setOnClickListener((v) -> introButtonsClickedListener.onBuyButtonClicked());
        freeTrialBtn.setOnClickListener(setupCryptoOnClickListener);
        setupCryptoBtn.setOnClickListener(setupCryptoOnClickListener);
        learnMoreView.setOnClickListener((v) -> introButtonsClickedListener.onLearnMoreButtonClicked());
    }

    public interface OnIntroButtonsClickListener {
        public void onBuyButtonClicked();

        public void onSetupButtonClicked();

        public void onLearnMoreButtonClicked();
    }
}

/*
 * Shows the crypto intro screen and chooses which buttons to show from the current user's data.
 * The parent, looked up as a Listener when the fragment attaches, receives every button tap.
 * onViewCreated wires the buttons, fills the trial length text, and observes a UserViewModel built
 * from the injected viewModelFactory, so visibility is worked out again whenever user data
 * changes. viewModelFactory must be set before onViewCreated runs.
 */
package com.jallevo.crypto.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jallevo.R;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.constants.Plans;
import com.jallevo.graph.Injectable;
import com.jallevo.ui.account.UserViewModel;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public class CryptoIntroFragment extends ToolbarFragment implements Injectable {

    /**
     * Public so CryptoIntroFragment_MembersInjector can assign it, and used only when the
     * ViewModelProvider is created below.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached once per attach, and every click handler below uses this reference.
        listener = AttachHelper.parentAs(this, Listener.class);
    }


    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        super.onConfigureToolbar(toolbar);
        toolbar.setTitle(R.string.pCloud_crypto);
        setHomeAsUpEnabled(true);
    }

    @Override
    public Toolbar onCreateToolbar(View view) {
        return view.findViewById(R.id.toolbar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crypto_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View buyButtonsGroup = view.findViewById(R.id.buy_button_group);
        View freeTrialGroup = view.findViewById(R.id.free_trail_group);
        Button buyButton = view.findViewById(R.id.buy_button);
        Button freeTrialButton = view.findViewById(R.id.free_trial_button);
        Button setupCryptoButton = view.findViewById(R.id.setup_crypto_button);
        TextView trailTitle = view.findViewById(R.id.tv_crypto_trial_duration);
        View learnMoreButton = view.findViewById(R.id.learn_more_button);

        buyButton.setOnClickListener(v -> listener.onBuyButtonClicked());
        // The free trial and setup buttons both call onSetupCryptoButtonClicked, so the parent
        // cannot tell them apart.
        freeTrialButton.setOnClickListener(v -> listener.onSetupCryptoButtonClicked());
        setupCryptoButton.setOnClickListener(v -> listener.onSetupCryptoButtonClicked());

        learnMoreButton.setOnClickListener(v -> listener.onLearnMoreButtonClicked());

        // The integer resource is passed as the format argument of the trial-duration string.
        trailTitle.setText(
                getString(R.string.crypto_trial_duration,
                getResources().getInteger(R.integer.crypto_trial_duration)));

        new ViewModelProvider(this, viewModelFactory).get(UserViewModel.class).getUserData().observe(
               this, currentUser -> {
                   // A null user emission fails this check.
                   Preconditions.checkNotNull(currentUser);
                   boolean isBusinessUser =  Plans.isBusinessUser(currentUser);
                   // For example, a user with cryptoUser true and cryptoIsConfigured false gets
                   // setupCrypto true, so the setup button shows and the buy group hides.
                   boolean setupCrypto = isBusinessUser
                           || (currentUser.cryptoUser() && !currentUser.cryptoIsConfigured());
                   // A non-business user who is not a crypto user and has a null expiration gets a
                   // trial, and so does one who is not expired and has a grace period above zero.
                   boolean freeTrailAvailable = !setupCrypto && !currentUser.cryptoUser()
                           && (currentUser.cryptoExpiration() == null || (
                           !Plans.isCryptoExpired(currentUser) &&
                                 Plans.getCryptoGracePeriodLeft(currentUser) > 0));

                   buyButtonsGroup.setVisibility(setupCrypto ? View.GONE : View.VISIBLE);
                   setupCryptoButton.setVisibility(setupCrypto ? View.VISIBLE : View.GONE);
                   freeTrialGroup.setVisibility(freeTrailAvailable ? View.VISIBLE : View.GONE);
               }
        );
    }

    /**
     * Must be implemented by the parent of this fragment.
     */
    public interface Listener {
        void onBuyButtonClicked();

        void onLearnMoreButtonClicked();

        void onSetupCryptoButtonClicked();
    }
}

/*
 * Shows the user's crypto plan status with a matching image and offers subscribe, change-password
 * and reset actions. onViewCreated gets UserViewModel and CryptoViewModel scoped to this fragment
 * and observes three streams on the view lifecycle. User data redraws the status, error state
 * hides the loading dialog and reports errors, and reset state shows an instruction dialog once.
 * Subscribe and change-password clicks go to the parent through Listener; reset shows the loading
 * dialog and calls resetCrypto.
 */
package com.jallevo.crypto.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.R;
import com.jallevo.account.User;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.constants.Plans;
import com.jallevo.graph.Injectable;
import com.jallevo.ui.encryption.CryptoViewModel;
import com.jallevo.user.UserViewModel;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.Preconditions;
import com.jallevo.widget.MessageDialogFragment;
import com.jallevo.widget.OnClickListeners;

import javax.inject.Inject;

public class CryptoSettingsFragment extends ToolbarFragment implements Injectable {

    /**
     * Checked before the dialog is shown, so repeated reset emissions do not stack dialogs.
     */
    private static final String TAG_RESET_CRYPTO_DIALOG = "CryptoSettingsFragment.TAG_RESET_CRYPTO_DIALOG";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Assigned in onViewCreated and read by determineCryptoStatus.
     */
    private TextView statusLabel;
    private ImageView image;
    private Button subscribeButton;
    private Button buttonReset;
    private LoadingStateView loadingStateView;

    /**
     * Picks image, plan label and expiry text from the plan type and expiry state, then writes
     * "plan: expiration". Example: a user who is neither crypto nor business, not expired, with 5
     * periods left gets crypto_trial_active, the crypto_trial label and expires_in_days filled
     * with 5. With 1 or 0 left, that user gets expires_today.
     */
    private void determineCryptoStatus(@NonNull User user) {
        Preconditions.checkNotNull(user);
        int drawable;
        String plan;
        String expiration;
        int expirePeriodLeft;
        SpannableStringBuilder status = new SpannableStringBuilder();
        boolean paidUser = user.cryptoUser() || user.businessUser();
        // Reset is hidden only for a business user whose crypto sharing is active; subscribe is
        // hidden for every business user.
        buttonReset.setVisibility(user.businessUser() &&
                user.asBusinessUser().isCryptoSharingActive() ? View.GONE : View.VISIBLE);
        subscribeButton.setVisibility(user.businessUser() ? View.GONE : View.VISIBLE);
        if (Plans.isCryptoExpired(user)) {
            drawable = paidUser ? R.drawable.crypto_expired : R.drawable.crypto_trial_expired;
            plan = getString(paidUser ? R.string.pCloud_crypto : R.string.crypto_trial);
            expiration = getString(R.string.expired);
        } else {
            expirePeriodLeft = Plans.getCryptoExpirePeriodLeft(user);
            drawable = paidUser ? R.drawable.crypto_active : R.drawable.crypto_trial_active;
            plan = getString(paidUser ? R.string.pCloud_crypto : R.string.crypto_trial);
            // A paid user shows active whatever the period left; the count matters only for trial
            // users.
            expiration = paidUser ? getString(R.string.active) :
                    (expirePeriodLeft > 1 ? getString(R.string.expires_in_days, expirePeriodLeft) :
                            getString(R.string.expires_today));
        }
        String planPiece = plan + ": ";
        status.append(planPiece);
        status.append(expiration);
        // The bold span runs from the end of "plan: " to the end of the text, so only the
        // expiration part is bold.
        status.setSpan(new StyleSpan(Typeface.BOLD), planPiece.length(), status.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        statusLabel.setText(status);
        image.setImageDrawable(ContextCompat.getDrawable(requireActivity(), drawable));
    }

    public static CryptoSettingsFragment newInstance() {
        return new CryptoSettingsFragment();
    }

    /**
     * Shows the reset instructions, filled with the account entry's name, only when reset is true
     * and no dialog with the tag exists yet.
     */
    private void observeCryptoResetState(UserViewModel userViewModel, CryptoViewModel cryptoViewModel) {
        cryptoViewModel.isCryptoReset().observe(getViewLifecycleOwner(), (reset) -> {
            if (reset && requireFragmentManager().findFragmentByTag(TAG_RESET_CRYPTO_DIALOG) == null) {
                new MessageDialogFragment.Builder(requireActivity())
                        .setTitle(R.string.label_crypto_folder)
                        .setMessage(getString(R.string.reset_crypto_instructions, userViewModel.getAccountEntry().name()))
                        .setPositiveButtonText(R.string.ok_label)
                        .show(requireFragmentManager(),
                                TAG_RESET_CRYPTO_DIALOG);
            }
        });
    }

    private void observeErrorState(CryptoViewModel cryptoViewModel) {
        // Errors pass through a composite adapter that lists CryptoErrorAdapter before
        // DefaultErrorAdapter and are shown through CryptoToastErrorDisplayDelegate.
        ErrorDisplayView errorDisplayView = new CryptoToastErrorDisplayDelegate(requireActivity());
        ErrorAdapter errorAdapter = new CompositeErrorAdapter<>(
                new CryptoErrorAdapter<>(),
                new DefaultErrorAdapter<>()
        );

        cryptoViewModel.getErrorState().observe(getViewLifecycleOwner(), (error) -> {
            // Every emission, null included, hides the loading dialog that the reset click shows.
            loadingStateView.setLoadingState(false);
            if (error != null) {
                errorAdapter.onError(errorDisplayView, error);
            }
        });
    }

    private void observeUserState(UserViewModel userViewModel) {
        userViewModel.getUserData().observe(getViewLifecycleOwner(), (user) -> {
            // A null user is skipped, leaving the last status on screen.
            if (user != null) {
                determineCryptoStatus(user);
            }
        });
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        super.onConfigureToolbar(toolbar);
        toolbar.setTitle(R.string.pCloud_crypto);
        setHomeAsUpEnabled(true);

    }

    @Override
    public @Nullable
    Toolbar onCreateToolbar(@NonNull View rootView) {
        // The layout must hold R.id.toolbar; without it this returns null.
        return rootView.findViewById(R.id.toolbar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crypto_settings, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references so the fragment keeps no destroyed views; the observers stop with
        // the view lifecycle owner.
        statusLabel = null;
        image = null;
        subscribeButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.loadingStateView = new LoadingDialogDelegateView(
                requireFragmentManager(),
                requireActivity(),
                R.string.loading_wait);

        // Both ViewModels are scoped to this fragment, unlike CryptoSetupFragment, which shares
        // its CryptoViewModel through the activity.
        UserViewModel userViewModel = new ViewModelProvider(this, viewModelFactory).get(UserViewModel.class);
        CryptoViewModel cryptoViewModel = new ViewModelProvider(this, viewModelFactory).get(CryptoViewModel.class);

        // Observers are registered before the views are looked up. LiveData delivers only once the
        // view lifecycle is started, which comes after onViewCreated, so determineCryptoStatus
        // finds the fields set.
        observeUserState(userViewModel);
        observeErrorState(cryptoViewModel);
        observeCryptoResetState(userViewModel, cryptoViewModel);

        statusLabel = view.findViewById(R.id.crypto_status_label);
        image = view.findViewById(R.id.crypto_image);
        subscribeButton = view.findViewById(R.id.crypto_subscribe_button);
        buttonReset = view.findViewById(R.id.reset_crypto_button);

        Button changePassBtn = view.findViewById(R.id.change_password_button);
        subscribeButton.setOnClickListener(OnClickListeners.debounce((v) -> {
            // Debounced. The Listener is resolved from the parent at click time, and
            // CryptoSettingsActivity implements it.
            Listener listener = AttachHelper.parentAs(this, Listener.class);
            listener.openPaymentsScreen();
        }));

        changePassBtn.setOnClickListener(OnClickListeners.debounce((v) -> {
            Listener listener = AttachHelper.parentAs(this, Listener.class);
            listener.openChangePassScreen();
        }));

        buttonReset.setOnClickListener((v) -> {
            // Not debounced. The loading dialog stays up until an error-state emission hides it,
            // the only place in this class that does so.
            loadingStateView.setLoadingState(true);
            cryptoViewModel.resetCrypto();
        });
    }

    /**
     * Implemented by the host; CryptoSettingsActivity's versions log an event and then start the
     * target activity.
     */
    public interface Listener {

        void openPaymentsScreen();

        void openChangePassScreen();
    }
}

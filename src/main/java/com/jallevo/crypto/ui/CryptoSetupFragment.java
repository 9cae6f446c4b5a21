/*
 * Collects a crypto password, its confirmation and an optional hint, validates them and starts
 * activation. isInputValid marks each failing field with an error on its TextInputLayout. Only
 * when validation passes does the button send the password and hint to startCryptoActivation on a
 * CryptoViewModel scoped to the host activity. The GO action on the hint field clicks the same
 * button, so both paths go through the same checks.
 */
package com.jallevo.crypto.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.graph.Injectable;
import com.jallevo.login.ErrorRemovingTextWatcher;
import com.jallevo.tracking.Screen;

import javax.inject.Inject;

@Screen("Crypto - Setup")
public class CryptoSetupFragment extends ToolbarFragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Activity-scoped, so the host activity and its other fragments get the same instance.
     */
    private CryptoViewModel cryptoViewModel;
    private TextInputLayout hintLayout;
    private TextInputLayout passwordLayout;
    private TextInputLayout confirmPasswordLayout;

    /**
     * Strength is checked first, and the match only when the password is strong; the hint check
     * always runs, so errors can add up. Example: password "abc" failing isStrongPassword,
     * confirmation "xyz" and hint "abc1" flag the password and the hint, but not the mismatch.
     */
    private boolean isInputValid() {
        String password = passwordLayout.getEditText().getText().toString();
        String repeatPassword = confirmPasswordLayout.getEditText().getText().toString();
        String hint = hintLayout.getEditText().getText().toString();

        boolean inputValid = true;
        if (!cryptoViewModel.isStrongPassword(password)) {
            setTextInputLayoutError(passwordLayout, getString(R.string.password_not_strong_enough));
            inputValid = false;
        }

        if (inputValid) {
            if (!password.equals(repeatPassword)) {
                setTextInputLayoutError(confirmPasswordLayout, getString(R.string.error_passwords_not_match));
                inputValid = false;
            }
        }

        // An empty hint is allowed; any hint that contains the whole password as a substring is
        // rejected.
        if (!hint.isEmpty() && hint.contains(password)) {
            setTextInputLayoutError(hintLayout, getString(R.string.crypto_error_hint_contains_passphrase));
            inputValid = false;
        }
        return inputValid;
    }

    public static CryptoSetupFragment newInstance() {
        return new CryptoSetupFragment();
    }

    private void setTextInputLayoutError(TextInputLayout textInputLayout, String error) {
        // Enables the error slot before the message is set.
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(error);
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        super.onConfigureToolbar(toolbar);
        toolbar.setTitle(R.string.pCloud_crypto);
        setHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @Nullable
    Toolbar onCreateToolbar(@NonNull View rootView) {
        return rootView.findViewById(R.id.toolbar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setup_crypto, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        passwordLayout = null;
        confirmPasswordLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity as owner is what shares this ViewModel with the host activity.
        cryptoViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CryptoViewModel.class);

        passwordLayout = view.findViewById(R.id.layout_password);
        confirmPasswordLayout = view.findViewById(R.id.layout_confirm_password);
        hintLayout = view.findViewById(R.id.layout_hint);

        final Button button = view.findViewById(R.id.setup_crypto_button);

        // Each field gets an ErrorRemovingTextWatcher bound to its own layout.
        hintLayout.getEditText().addTextChangedListener(new ErrorRemovingTextWatcher(hintLayout));
        passwordLayout.getEditText().addTextChangedListener(new ErrorRemovingTextWatcher(passwordLayout));
        confirmPasswordLayout.getEditText().addTextChangedListener(new ErrorRemovingTextWatcher(confirmPasswordLayout));

        button.setOnClickListener((v) -> {
            if (isInputValid()) {
                // The fields are read again after validation passes; the hint may be empty.
                String password = passwordLayout.getEditText().getText().toString();
                String hint = hintLayout.getEditText().getText().toString();
                cryptoViewModel.startCryptoActivation(password, hint);
            }
        });

        hintLayout.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Only IME_ACTION_GO is consumed; other actions return false so default handling runs.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                button.performClick();
                return true;
            }
            return false;
        });
    }
}

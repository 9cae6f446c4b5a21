/*
 * Collects an email address for registering with a Facebook token and passes both to the presenter
 * inherited from FacebookRegisterFragment. newInstance stores the token in the arguments, onCreate
 * reads it back and builds the validator, and onViewCreated wires the toolbar, the field watcher
 * and the create button. A click checks the email locally and either calls register(token, email)
 * or sets an error on the input layout. The view fields are set in onViewCreated and cleared in
 * onDestroyView, so setLoadingState and displayError rely on the view existing.
 */
package com.jallevo.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.account.FacebookToken;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.utils.ViewUtil;

import java.util.Map;

public class EmailInputAccountConfirmationFragment extends FacebookRegisterFragment {

    private static final String ARG_TOKEN = "com.jallevo.login.EmailInputAccountConfirmationFragment.ARG_TOKEN";

    private FacebookToken token;

    private TextInputLayout emailLayout;
    private View createAccountButton;
    private InputValidator inputValidator;

    @NonNull
    public static EmailInputAccountConfirmationFragment newInstance(@NonNull FacebookToken token){
        EmailInputAccountConfirmationFragment newFragment = new EmailInputAccountConfirmationFragment();

        Bundle args = new Bundle();
        // The token goes in as Serializable under ARG_TOKEN, the key onCreate reads, so it is
        // restored when the fragment is recreated.
        args.putSerializable(ARG_TOKEN, token);
        newFragment.setArguments(args);

        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only set when the fragment comes from newInstance; without it this
        // line throws.
        token = (FacebookToken) getArguments().getSerializable(ARG_TOKEN);
        inputValidator = new PCloudInputValidator();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_facebook_register_email, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            // Hides the keyboard before going back so it does not stay open over the previous
            // screen.
            KeyboardUtils.hideKeyboard(getActivity());
            getActivity().onBackPressed();
        });

        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_scroll);
        // The null check lets a layout without nested_scroll work; the toolbar elevation listener
        // is then not set up.
        if (nestedScrollView != null){
            ViewUtil.setupToolbarElevationListener(nestedScrollView, toolbar);
        }

        emailLayout = view.findViewById(R.id.email_layout);
        emailLayout.getEditText().addTextChangedListener(
                new ErrorRemovingTextWatcher(emailLayout));

        createAccountButton = view.findViewById(R.id.create_account_button);
        createAccountButton.setOnClickListener(v -> {
            String email = emailLayout.getEditText().getText().toString();
            // Only an email that passes isValidEmail reaches the presenter; any other text leaves
            // the presenter untouched and shows invalid_email on the field.
            if (inputValidator.isValidEmail(email)) {
                getPresenter().register(token, email);
            } else {
                emailLayout.setError(getString(R.string.invalid_email));
                emailLayout.setErrorEnabled(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        createAccountButton = null;
        emailLayout = null;
    }

    @Override
    public void setLoadingState(boolean loading) {
        super.setLoadingState(loading);
        // Disables the button while a request is loading, so repeated taps can't start a second
        // register call.
        createAccountButton.setEnabled(!loading);
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, ?> metadata) {
        switch (errorCode) {
            // Codes 2038 and 2018 are shown inline on the email field and return true as handled.
            // 2018 reuses the local invalid_email message. Any other code goes to
            // FacebookRegisterFragment.displayError.
            case 2038:
                emailLayout.setErrorEnabled(true);
                emailLayout.setError(getString(R.string.error_2038));
                return true;
            case 2018:
                emailLayout.setErrorEnabled(true);
                emailLayout.setError(getString(R.string.invalid_email));
                return true;
            default:
                return super.displayError(errorCode, metadata);
        }
    }
}

/*
 * Registration screen that checks email, password and confirmation locally, then asks the injected
 * RegisterPresenter to create the account. The parent implements Listener and receives the
 * success, terms-of-service and Facebook requests. The presenter reports back through the
 * RegisterView methods below: loading state, per-field or toast errors, and success. View
 * references are set in onViewCreated and cleared in onDestroyView, so view callbacks work only
 * while the view exists.
 */
package com.jallevo.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.elsalix.mvp.support.ViewFragment;
import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.graph.Injectable;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FacebookLoggerUtils;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.utils.TrackingUtils;
import com.jallevo.utils.ViewUtil;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class RegisterFragment extends ViewFragment<RegisterPresenter> implements RegisterView, Injectable {

    public static final String TAG = "RegisterFragment";

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    private TextInputLayout emailLayout;
    private TextInputLayout passwordLayout;
    private TextInputLayout confirmPasswordLayout;

    /**
     * Found from the parent when the fragment attaches and cleared on detach, so listener calls
     * are only valid while attached.
     */
    private Listener listener;
    private LoadingStateView loadingStateView;
    /**
     * Built in onCreate, so it outlives any view recreation.
     */
    private InputValidator inputValidator;
    private ToastErrorDisplayDelegate errorDisplayDelegate;

    /**
     * Set by RegisterFragment_MembersInjector; it must be in place before createPresenter runs.
     */
    @Inject
    Provider<RegisterPresenter> presenterProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = AttachHelper.parentAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackingUtils.sendScreen("Registration", savedInstanceState);
        inputValidator = new PCloudInputValidator();
        errorDisplayDelegate = new ToastErrorDisplayDelegate(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The keyboard is hidden before going back so it does not linger over the previous screen.
        toolbar.setNavigationOnClickListener(v ->{
            KeyboardUtils.hideKeyboard(getActivity());
            getActivity().onBackPressed();
        });

        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_scroll);
        // The layout may lack the scroll view, so the elevation listener is attached only when it
        // is found.
        if (nestedScrollView != null) {
            ViewUtil.setupToolbarElevationListener(nestedScrollView, toolbar);
        }

        // Focus moving to the root container, away from any field, also hides the keyboard.
        view.findViewById(R.id.register_layout).setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                KeyboardUtils.hideKeyboard(getActivity());
            }
        });

        emailLayout = view.findViewById(R.id.layout_email);
        passwordLayout = view.findViewById(R.id.layout_password);
        confirmPasswordLayout = view.findViewById(R.id.layout_confirm_password);

        final View termsOfServiceTextView = view.findViewById(R.id.tv_terms_of_service);
        final CheckBox acceptTermsOfServiceCheckBox = view.findViewById(R.id.cb_terms_of_service);
        View registerButton = view.findViewById(R.id.register_button);
        final Button facebookLoginButton = view.findViewById(R.id.facebook_register_button);

        termsOfServiceTextView.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(getActivity());
            listener.onTermsOfServicesRequest();
        });

        // Each field gets its own watcher bound to its own layout.
        emailLayout.getEditText().addTextChangedListener(new ErrorRemovingTextWatcher(emailLayout));
        passwordLayout.getEditText().addTextChangedListener(new ErrorRemovingTextWatcher(passwordLayout));
        confirmPasswordLayout.getEditText().addTextChangedListener(new ErrorRemovingTextWatcher(confirmPasswordLayout));

        // The register button follows the checkbox, so registering requires the terms to be
        // accepted; its starting state comes from the layout.
        acceptTermsOfServiceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            registerButton.setEnabled(isChecked);
        });

        registerButton.setOnClickListener(v -> {
            // Nothing is sent unless every local check passes; failing fields already show their
            // errors.
            if (isInputValid()) {
                String email = emailLayout.getEditText().getText().toString();
                String password = passwordLayout.getEditText().getText().toString();
                // Only the language code of the default locale is sent, for example "en", without
                // the country.
                String locale = Locale.getDefault().getLanguage();

                getPresenter().register(email, password, locale);
            }
        });

        facebookLoginButton.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(getActivity());
            TrackingUtils.sendEvent("click", "Facebook Login", "Register");
            // A null argument is passed because this request starts from registration and has no
            // preset data.
            listener.onFacebookLoginRequest(null);
        });

        // Recreated with each view and bound to the child fragment manager.
        loadingStateView = new LoadingDialogDelegateView(getChildFragmentManager(), getContext(), R.string.action_registering);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropped so the destroyed view hierarchy is not retained; later calls to displayError or
        // setLoadingState would fail until a new view exists.
        emailLayout = null;
        passwordLayout = null;
        confirmPasswordLayout = null;
        loadingStateView = null;
    }

    /**
     * Runs all three checks without stopping early, so each bad field shows its error at once.
     * Example: an invalid email plus a mismatched confirmation marks both fields and returns
     * false, even if the password itself is valid. The mismatch check compares raw strings, so
     * "abc" and "abc " fail it.
     */
    private boolean isInputValid() {
        final String email = emailLayout.getEditText().getText().toString();
        final String password = passwordLayout.getEditText().getText().toString();
        final String repeatPassword = confirmPasswordLayout.getEditText().getText().toString();

        boolean validInput = true;
        if (!inputValidator.isValidEmail(email)) {
            validInput = false;
            setTextInputLayoutError(emailLayout, getString(R.string.invalid_email));
        }
        if (!inputValidator.isValidPassword(password)) {
            validInput = false;
            setTextInputLayoutError(passwordLayout, getString(R.string.invalid_password));
        }
        if (!password.equals(repeatPassword)) {
            validInput = false;
            setTextInputLayoutError(confirmPasswordLayout, getString(R.string.error_passwords_not_match));
        }

        return validInput;
    }

    /**
     * Error display is switched on before the message is set, so the message shows even if errors
     * were off for that layout.
     */
    private void setTextInputLayoutError(TextInputLayout textInputLayout, String errorMessage) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(errorMessage);
    }

    @Override
    public RegisterPresenter createPresenter() {
        // Called when the presenter is needed; it takes the instance from the injected provider.
        return presenterProvider.get();
    }

    @Override
    public void displaySuccessfulRegistration(@NonNull AccountEntry accountEntry) {
        // The completion event is logged before the parent is notified.
        FacebookLoggerUtils.sendEvent("fb_mobile_complete_registration");
        listener.onRegisterSuccess(accountEntry);
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, ?> params) {
        // True means the error was shown. Example: code 2033 marks the password field and returns
        // true, while any code outside the switch returns whatever the toast delegate reports.
        boolean consumed = true;
        // Field-specific API errors are shown on the matching input, the rest go to the toast delegate.
        switch (errorCode) {
            case 2018:
                setTextInputLayoutError(emailLayout, getString(R.string.invalid_email));
                break;
            case 2038:
                setTextInputLayoutError(emailLayout, getString(R.string.error_2038));
                break;
            case 2032:
                setTextInputLayoutError(passwordLayout, getString(R.string.error_2032));
                break;
            case 2033:
                setTextInputLayoutError(passwordLayout, getString(R.string.error_2033));
                break;
            case 2034:
                setTextInputLayoutError(passwordLayout, getString(R.string.error_2034));
                break;
            case 2035:
                setTextInputLayoutError(passwordLayout, getString(R.string.error_2035));
                break;
            default:
                consumed = errorDisplayDelegate.displayError(errorCode, params);
        }
        return consumed;
    }

    @Override
    public void setLoadingState(boolean loading) {
        // Valid only while the view exists, since loadingStateView is cleared in onDestroyView.
        loadingStateView.setLoadingState(loading);
    }

    /**
     * The parent must implement all three listener interfaces through this one type.
     */
    interface Listener extends TermsOfServiceListener, RegisterListener, FacebookLoginListener { }
}

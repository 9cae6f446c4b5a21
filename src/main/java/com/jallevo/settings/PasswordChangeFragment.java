/*
 * Screen where the user changes the account password. It checks the current password, the new
 * password and its confirmation locally, then passes the current and new values to the presenter
 * and logs an event. The presenter reports back through setLoadingState, displayPasswordChanged
 * and displayError. Server codes 2030 to 2035 are shown on a specific input field, and every other
 * code falls through to a toast. Views and validators are set in onViewCreated and cleared in
 * onDestroyView, so the view-facing callbacks expect a live view.
 */
package com.jallevo.settings;

import com.jallevo.utils.ViewUtilsKt;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.graph.Injectable;
import com.jallevo.widget.TextInputLayoutValidator;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.Screen;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.utils.ViewUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;
import com.elsalix.mvp.support.ViewFragment;

@Screen("Change Password")
public class PasswordChangeFragment extends ViewFragment<PasswordChangePresenter> implements PasswordChangeView, Injectable {
    /**
     * Must be set before createPresenter runs. It is package-visible and has no annotation here,
     * so it is assigned from outside the class.
     */
    Provider<PasswordChangePresenter> presenterProvider;
    private TextInputLayout confirmPasswordLayout;
    private TextInputLayout currentPasswordLayout;
    /**
     * Toast-based fallback for error codes that displayError does not map to a field.
     */
    private ToastErrorDisplayDelegate errorDisplayDelegate;
    private LoadingStateView loadingStateView;
    private TextInputLayoutValidator newPasswordInputValidator;
    private TextInputLayout newPasswordLayout;
    /**
     * Checks the current-password field, not the new one.
     */
    private TextInputLayoutValidator passwordInputValidator;
    /**
     * Checks that the confirmation field matches the new-password field.
     */
    private TextInputLayoutValidator passwordsMissmatchInputValidator;
    private View submitButton;

    @Override
    public PasswordChangePresenter createPresenter() {
        return this.presenterProvider.get();
    }

    public static PasswordChangeFragment newInstance() {
        return new PasswordChangeFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((Toolbar) view.findViewById(R.id.toolbar)).setTitle(R.string.label_change_acc_pass);
        ((Toolbar) view.findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PasswordChangeFragment.this.onNavigationClick(view2);
            }
        });
        view.findViewById(R.id.input_layout).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view2, boolean hasFocus) {
                PasswordChangeFragment.this.onInputFocusChange(view2, hasFocus);
            }
        });
        this.currentPasswordLayout = (TextInputLayout) view.findViewById(R.id.layout_current_password);
        this.newPasswordLayout = (TextInputLayout) view.findViewById(R.id.layout_password);
        this.confirmPasswordLayout = (TextInputLayout) view.findViewById(R.id.layout_confirm_password);
        this.submitButton = view.findViewById(R.id.change_password);
        // The validators are built after the three layouts are found, because each one wraps a
        // layout.
        this.passwordInputValidator = TextInputLayoutValidator.passwordValidator(this.currentPasswordLayout);
        this.newPasswordInputValidator = TextInputLayoutValidator.passwordValidator(this.newPasswordLayout);
        this.passwordsMissmatchInputValidator = TextInputLayoutValidator.matchingPasswordsValidator(this.confirmPasswordLayout, this.newPasswordLayout);
        // The loading dialog shows the action_update_pass text and is hosted by the child fragment
        // manager.
        this.loadingStateView = new LoadingDialogDelegateView(getChildFragmentManager(), requireContext(), R.string.action_update_pass);
        this.errorDisplayDelegate = new ToastErrorDisplayDelegate(requireContext());
        // requireNonNull makes a confirmation layout without an EditText fail here at setup.
        Objects.requireNonNull(this.confirmPasswordLayout.getEditText()).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return PasswordChangeFragment.this.onConfirmEditorAction(textView, i, keyEvent);
            }
        });
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PasswordChangeFragment.this.onSubmitClick(view2);
            }
        });
        ViewUtilsKt.applyNavigationBarBottomInsets(this.submitButton);
    }

    private void onNavigationClick(View view) {
        // Hides the keyboard first, then goes through the back-press dispatcher, so registered
        // back callbacks run just as they would for a system back.
        KeyboardUtils.hideKeyboard(requireActivity());
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private void onInputFocusChange(View view, boolean hasFocus) {
        // Only gaining focus hides the keyboard; losing focus does nothing.
        if (hasFocus) {
            KeyboardUtils.hideKeyboard(requireActivity());
        }
    }

    // Action id 2 is the IME "go" action.
    private boolean onConfirmEditorAction(TextView v, int actionId, KeyEvent ev) {
        if (actionId != 2) {
            return false;
        }
        // Reuses the button's click path, so submitting from the keyboard and tapping the button
        // run the same validation.
        this.submitButton.performClick();
        return true;
    }

    private void onSubmitClick(View v) {
        KeyboardUtils.hideKeyboard(requireActivity());
        // The && chain stops at the first failing validator, so validateInput is not called on the
        // later ones; for example, an invalid current password leaves the two new-password checks
        // unrun in this pass.
        if (this.passwordInputValidator.validateInput() && this.newPasswordInputValidator.validateInput() && this.passwordsMissmatchInputValidator.validateInput()) {
            changePassword(this.passwordInputValidator.getInput().toString(), this.newPasswordInputValidator.getInput().toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references so the fragment does not hold the old view tree between
        // onDestroyView and a new onCreateView.
        this.loadingStateView = null;
        this.currentPasswordLayout = null;
        this.newPasswordLayout = null;
        this.confirmPasswordLayout = null;
        this.submitButton = null;
        this.passwordInputValidator = null;
        this.newPasswordInputValidator = null;
        this.passwordsMissmatchInputValidator = null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_change_password, viewGroup, false);
    }

    private void changePassword(String oldPassword, String newPassword) {
        getPresenter().changePassword(oldPassword, newPassword);
        // Logged on every submit that passes validation, whether the presenter later reports
        // success or an error.
        EventsLogger.getDefault().logEvent("account_change_password", Collections.emptySet(), Collections.emptyMap(), null);
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        // Disables the button while a request is pending and shows the same state in the loading
        // dialog.
        this.submitButton.setEnabled(!isLoading);
        this.loadingStateView.setLoadingState(isLoading);
    }

    @Override
    public void displayPasswordChanged() {
        // Duration 0 is Toast.LENGTH_SHORT; after the toast, the screen closes through the same
        // back path the toolbar uses.
        Toast.makeText(getContext(), getString(R.string.success_generic), 0).show();
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private void setTextInputLayoutError(TextInputLayout layout, String error) {
        // The error is shown inline under the given field.
        layout.setErrorEnabled(true);
        layout.setError(error);
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> params) {
        // Returns true when the code is handled here. 2031 goes to the current-password field, and
        // 2030 and 2032 to 2035 go to the new-password field. Any other code goes to the toast
        // delegate, whose result is returned; params is used only on that path.
        switch (errorCode) {
            case 2030:
                setTextInputLayoutError(this.newPasswordLayout, getString(R.string.error_2030));
                return true;
            case 2031:
                setTextInputLayoutError(this.currentPasswordLayout, getString(R.string.error_2031));
                return true;
            case 2032:
                setTextInputLayoutError(this.newPasswordLayout, getString(R.string.error_2032));
                return true;
            case 2033:
                setTextInputLayoutError(this.newPasswordLayout, getString(R.string.error_2033));
                return true;
            case 2034:
                setTextInputLayoutError(this.newPasswordLayout, getString(R.string.error_2034));
                return true;
            case 2035:
                setTextInputLayoutError(this.newPasswordLayout, getString(R.string.error_2035));
                return true;
            default:
                return this.errorDisplayDelegate.displayError(errorCode, params);
        }
    }
}

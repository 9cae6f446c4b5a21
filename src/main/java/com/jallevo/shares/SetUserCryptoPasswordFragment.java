/*
 * Bottom-sheet dialog in which the user sets a crypto password, repeats it and may add a hint,
 * above a list of contacts. Two view models are resolved lazily on first use. CryptoViewModel,
 * scoped to this fragment, only judges password strength. SetUserCryptoPasswordViewModel, scoped
 * to the parent fragment or activity, supplies the contact targets and loading state and receives
 * generateCryptoKey. onViewCreated builds the three validators, wires the toolbar and keyboard
 * done actions to requestCryptoKey and starts observing both LiveData streams.
 */
package com.jallevo.shares;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.LinearLayoutInsetsItemDecoration;
import com.jallevo.R;
import com.jallevo.encryption.CryptoViewModel;
import com.jallevo.encryption.TextInputLayoutValidatorsKt;
import com.jallevo.login.ErrorRemovingTextWatcher;
import com.jallevo.login.TextInputLayoutValidator;
import com.jallevo.widget.CustomizableBottomSheetDialog;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyThreadSafetyMode;

public final class SetUserCryptoPasswordFragment extends DialogFragment {
    public static final int $stable = 8;
    /**
     * Both delegates use LazyThreadSafetyMode.NONE, so they do no locking and must only be read
     * from one thread; each initializer runs on the first getValue.
     */
    private final Lazy cryptoViewModelDelegate;
    private final Lazy cryptoKeysViewModelDelegate;

    /**
     * The three validators stay null until setInputValidators runs from onViewCreated;
     * validateInput throws if it is called before that.
     */
    private TextInputLayoutValidator newPasswordInputValidator;

    private TextInputLayoutValidator matchingPasswordsInputValidator;

    private TextInputLayoutValidator hintNotContainedValidator;

    @Override
    public CustomizableBottomSheetDialog getDialog() {
        // The cast holds because onCreateDialog always returns a CustomizableBottomSheetDialog,
        // and it yields null while no dialog exists.
        return (CustomizableBottomSheetDialog) super.getDialog();
    }

    public SetUserCryptoPasswordFragment() {
        super();
        // Passing this before the fragment is attached works because the initializers only run on
        // first access.
        this.cryptoViewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyCryptoViewModelInitializer(this, this));
        this.cryptoKeysViewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyCryptoKeysViewModelInitializer(this, this));
    }

    private final SetUserCryptoPasswordViewModel getCryptoKeysViewModel() {
        return (SetUserCryptoPasswordViewModel) this.cryptoKeysViewModelDelegate.getValue();
    }

    private final CryptoViewModel getCryptoViewModel() {
        return (CryptoViewModel) this.cryptoViewModelDelegate.getValue();
    }

    private final void requestCryptoKey(TextInputLayout passwordInput, TextInputLayout hintInput) {
        // Validation runs first, so nothing reaches generateCryptoKey unless the strength, match
        // and hint checks all pass.
        if (validateInput()) {
            EditText editText = passwordInput.getEditText();
            Intrinsics.checkNotNull(editText);
            // Only passwordInput is read; the repeat field is checked by a validator, but its text
            // is never sent.
            String password = editText.getText().toString();
            editText = hintInput.getEditText();
            Intrinsics.checkNotNull(editText);
            Editable hintText = editText.getText();
            // An empty hint is sent as null.
            CharSequence nonEmptyHint;
            // A hint made of a single space has length 1, so it is sent as the string " " rather
            // than as null.
            if (hintText != null && hintText.length() != 0) {
                nonEmptyHint = hintText;
            } else {
                nonEmptyHint = null;
            }

            String hint = nonEmptyHint != null ? nonEmptyHint.toString() : null;
            this.getCryptoKeysViewModel().generateCryptoKey(password, hint);
        }
    }

        private void setInputValidators(TextInputLayout txtPassword, TextInputLayout txtRepeatPass, TextInputLayout txtHint) {
            // Strength is judged by CryptoViewModel.isStrongPassword through a bound function
            // reference, so this line creates the CryptoViewModel if it does not exist yet.
            this.newPasswordInputValidator = TextInputLayoutValidatorsKt.cryptoPasswordStrengthValidator(txtPassword, new PasswordStrengthFunction(this.getCryptoViewModel()));
            // The matching and hint validators are each tied to txtPassword as well as to their
            // own field.
            this.matchingPasswordsInputValidator = TextInputLayoutValidator.Companion.matchingPasswordsValidator(txtRepeatPass,
                    txtPassword);
            this.hintNotContainedValidator = TextInputLayoutValidatorsKt.hintNotContainedInPasswordValidator(txtHint, txtPassword);
            TextView editText = txtPassword.getEditText();
            Intrinsics.checkNotNull(editText);
            // Only the two password fields get an ErrorRemovingTextWatcher; the hint field has
            // none.
            editText.addTextChangedListener(new ErrorRemovingTextWatcher(txtPassword, false, 2, null));
            editText = txtRepeatPass.getEditText();
            Intrinsics.checkNotNull(editText);
            editText.addTextChangedListener(new ErrorRemovingTextWatcher(txtRepeatPass, false, 2, null));
        }

        private boolean validateInput() {
            TextInputLayoutValidator validator = this.newPasswordInputValidator;
            Intrinsics.checkNotNull(validator);
            // Validators run in order and stop at the first failure. For example, a weak password
            // returns false before the repeat and hint validators are run at all.
            if (validator.validateInput()) {
                validator = this.matchingPasswordsInputValidator;
                Intrinsics.checkNotNull(validator);
                if (validator.validateInput()) {
                    validator = this.hintNotContainedValidator;
                    Intrinsics.checkNotNull(validator);
                    if (validator.validateInput()) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return false;
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            CustomizableBottomSheetDialog dialog = new CustomizableBottomSheetDialog(this.requireContext(), this.getTheme());
            // fitToContents makes the expanded height follow the content, and skipCollapsed
            // removes the collapsed stop when the sheet is dragged down; the width is capped at
            // bottom_sheet_width.
            dialog.getBehavior().setFitToContents(true);
            dialog.getBehavior().setSkipCollapsed(true);
            dialog.setPeekHeightPercent(100);
            dialog.setMaxWidth(this.requireContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_width));
            return dialog;
        }

     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the returned view is attached by the dialog fragment, not
        // here.
        View view = inflater.inflate(R.layout.fragment_set_user_crypto_pass, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        RecyclerView contacts = view.findViewById(R.id.contacts);
        TextInputLayout txtPassword = (TextInputLayout) view.findViewById(R.id.newPassword);
        TextInputLayout txtRepeatPass = (TextInputLayout) view.findViewById(R.id.repeatPassword);
        TextInputLayout txtHint = (TextInputLayout) view.findViewById(R.id.hint);

        Intrinsics.checkNotNull(txtPassword);
        Intrinsics.checkNotNull(txtRepeatPass);
        Intrinsics.checkNotNull(txtHint);
        // The validators must exist before the listeners below can trigger requestCryptoKey,
        // because validateInput dereferences them.
        this.setInputValidators(txtPassword, txtRepeatPass, txtHint);
        toolbar.setNavigationOnClickListener((view1) -> {
            this.dismiss();
        });
        // The done menu must be inflated before LoadingStateObserver is attached below, because
        // its invoke looks up action_done.
        toolbar.inflateMenu(R.menu.action_done);
        // Any menu item click starts the key request and is reported as handled; action_done is
        // the only menu this code inflates.
        toolbar.setOnMenuItemClickListener((item) -> {
            Intrinsics.checkNotNull(txtPassword);
            Intrinsics.checkNotNull(txtHint);
            this.requestCryptoKey(txtPassword, txtHint);
            return true;
        });
        TextView hintEditText = txtHint.getEditText();
        Intrinsics.checkNotNull(hintEditText);
        // Pressing done on the keyboard in the hint field also submits; other editor actions
        // return false so their default handling continues.
        hintEditText.setOnEditorActionListener((v, actionId, event) -> {
            // 2 is the IME "done" action
            boolean handled = actionId == 2;
            if (handled) {
                Intrinsics.checkNotNull(txtPassword);
                Intrinsics.checkNotNull(txtHint);
                this.requestCryptoKey(txtPassword, txtHint);
            }

            return handled;
        });
        Resources resources = contacts.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // spacing holds a dimension resource id, not a pixel size.
        int spacing = R.dimen.rhythm_space_single;
        contacts.addItemDecoration(new LinearLayoutInsetsItemDecoration(resources, 0, 0, 0, 0, spacing, 30, null));

        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so a
        // recreated view does not get updates through stale observers; the current value, if any,
        // is delivered once the view is started.
        LiveData liveData = this.getCryptoKeysViewModel().getTargets();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        ContactsListObserver contactsObserver = new ContactsListObserver(contacts);
        // Each emitted set of targets replaces the contacts list adapter.
        liveData.observe(lifecycleOwner, new ObserverFunctionAdapter(contactsObserver));
        liveData = this.getCryptoKeysViewModel().getLoadingState();
        lifecycleOwner = this.getViewLifecycleOwner();
        LoadingStateObserver loadingObserver = new LoadingStateObserver(toolbar, contacts, txtPassword, txtRepeatPass, txtHint);
        // While loading is true, the done action, the contacts list and the three input layouts
        // are disabled.
        liveData.observe(lifecycleOwner, new ObserverFunctionAdapter(loadingObserver));
    }
}

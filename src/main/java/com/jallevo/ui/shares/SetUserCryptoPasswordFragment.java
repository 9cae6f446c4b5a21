/*
 * Shows a bottom-sheet dialog where the user sets a new crypto password, repeats it and may add a
 * hint, above a list of contacts taken from the shared view model's targets. Submitting, from a
 * toolbar menu item or the GO action on the hint field, runs three validators in order and calls
 * SetUserCryptoPasswordViewModel.generateCryptoKey with the password and optional hint only if all
 * three pass. While that view model's loading state is true, the done item, the contact list and
 * all three inputs are disabled. setInputValidators runs in onViewCreated before any submit
 * listener is attached, because validateInput needs all three validator fields set.
 */
package com.jallevo.ui.shares;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.LinearLayoutInsetsItemDecoration;
import com.jallevo.contacts.ui.ContactsRecyclerAdapter;
import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.login.ErrorRemovingTextWatcher;
import com.jallevo.ui.encryption.CryptoViewModel;
import com.jallevo.widget.CustomizableBottomSheetDialog;
import com.jallevo.widget.TextInputLayoutValidator;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.DialogFragment;
import android.view.inputmethod.EditorInfo;

public final class SetUserCryptoPasswordFragment extends DialogFragment {
    /**
     * Resolved on first access, not at construction; requireActivity throws if the fragment is not
     * attached by then. LazyThreadSafetyMode.NONE adds no locking, which holds up because it is
     * read only from lifecycle callbacks and UI listeners.
     */
    private final Lazy cryptoKeysViewModel$delegate;
    /**
     * Scoped to this fragment alone, unlike the crypto keys view model, and used only for the
     * password strength check.
     */
    private final Lazy cryptoViewModel$delegate;
    /**
     * These three stay null until setInputValidators runs, and the not-null checks in
     * validateInput throw if a submit arrives earlier.
     */
    private TextInputLayoutValidator newPasswordInputValidator;
    private TextInputLayoutValidator matchingPasswordsInputValidator;
    private TextInputLayoutValidator hintNotContainedValidator;
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.newInstance, as Kotlin callers write it. */
    public static SetUserCryptoPasswordFragment newInstance() {
        return Companion.newInstance();
    }
    public static final int $stable = 8;

    public SetUserCryptoPasswordFragment() {
        // Shared with the parent fragment, or the hosting activity when there is no parent.
        cryptoKeysViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            // getParentFragment returns null for a fragment added directly to an activity, which
            // is when the activity's store is used instead.
            ViewModelStoreOwner owner = getParentFragment();
            if (owner == null) {
                owner = requireActivity();
                Intrinsics.checkNotNullExpressionValue(owner, "requireActivity(...)");
            }

            // If the owner's store already holds this view model, ViewModelProvider returns that
            // instance and this factory is not used.
            ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this);
            ViewModelProvider factory = new ViewModelProvider(owner, viewModelFactory);

            return factory.get(SetUserCryptoPasswordViewModel.class);
        });
        cryptoViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this);
            ViewModelProvider factory = new ViewModelProvider(this, viewModelFactory);

            return factory.get(CryptoViewModel.class);
        });
    }

    private final SetUserCryptoPasswordViewModel getCryptoKeysViewModel() {
        return (SetUserCryptoPasswordViewModel)cryptoKeysViewModel$delegate.getValue();
    }

    private final CryptoViewModel getCryptoViewModel() {
        return (CryptoViewModel)cryptoViewModel$delegate.getValue();
    }

    /**
     * When validation fails nothing is sent. An empty hint field becomes null, so a blank hint and
     * no hint look the same to the view model: "" gives null and "cat" gives "cat". Only length is
     * tested, so a hint of two spaces is passed as two spaces.
     */
    private final void requestCryptoKey(TextInputLayout newPasswordInput, TextInputLayout hintInput) {
        boolean isValid = this.validateInput();
        if (isValid) {
            EditText newPasswordEditText = newPasswordInput.getEditText();
            // Throws if the layout holds no EditText.
            Intrinsics.checkNotNull(newPasswordEditText);
            Editable editable = newPasswordEditText.getText();
            String newPassword = editable.toString();
            EditText hintEditText = hintInput.getEditText();
            Intrinsics.checkNotNull(hintEditText);
            Editable editable2 = hintEditText.getText();
            String hint = editable2 == null || editable2.length() == 0 ? null : editable2.toString();
            this.getCryptoKeysViewModel().generateCryptoKey(newPassword, hint);
        }
    }

    /**
     * Builds the three validators and adds an ErrorRemovingTextWatcher to the new and repeat
     * password fields; the hint field gets no watcher.
     */
    private final void setInputValidators(TextInputLayout newPasswordInput, TextInputLayout repeatPasswordInput,
            TextInputLayout hintInput) {
        // Resolved here, once the view exists, and captured by the strength check below, which
        // asks CryptoViewModel whether the typed text is strong.
        final CryptoViewModel cryptoViewModel = this.getCryptoViewModel();
        this.newPasswordInputValidator = TextInputLayoutValidator.Companion.cryptoPasswordStrengthValidator(newPasswordInput, new Function1<String, Boolean>() {
            public final Boolean invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return cryptoViewModel.isStrongPassword(it);
            }
        });
        this.matchingPasswordsInputValidator = TextInputLayoutValidator.Companion.matchingPasswordsValidator(repeatPasswordInput, newPasswordInput);
        this.hintNotContainedValidator = TextInputLayoutValidator.Companion.hintNotContainedInPasswordValidator(hintInput, newPasswordInput);

        TextView editText = newPasswordInput.getEditText();
        Intrinsics.checkNotNull(editText);
        editText.addTextChangedListener(new ErrorRemovingTextWatcher(newPasswordInput, false, 2, null));
        editText = repeatPasswordInput.getEditText();
        Intrinsics.checkNotNull(editText);
        editText.addTextChangedListener(new ErrorRemovingTextWatcher(repeatPasswordInput, false, 2, null));
    }

    /**
     * Stops at the first validator that fails. With a weak password, for example, the matching and
     * hint validators are never called on that submit.
     */
    private final boolean validateInput() {
        TextInputLayoutValidator newPasswordInputValidator = this.newPasswordInputValidator;
        Intrinsics.checkNotNull(newPasswordInputValidator);
        boolean validNewPassword = newPasswordInputValidator.validateInput();

        if (validNewPassword) {
            TextInputLayoutValidator matchingPasswordsInputValidator = this.matchingPasswordsInputValidator;
            Intrinsics.checkNotNull(matchingPasswordsInputValidator);
            validNewPassword = matchingPasswordsInputValidator.validateInput();
            if (validNewPassword) {
                TextInputLayoutValidator hintNotContainedValidator = this.hintNotContainedValidator;
                Intrinsics.checkNotNull(hintNotContainedValidator);
                validNewPassword = hintNotContainedValidator.validateInput();
                if (validNewPassword) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public CustomizableBottomSheetDialog getDialog() {
        return (CustomizableBottomSheetDialog)super.getDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fit-to-contents with skipCollapsed opens the sheet with no half-expanded state, and its
        // width is bounded by the bottom_sheet_width dimension.
        CustomizableBottomSheetDialog dialog = new CustomizableBottomSheetDialog(this.requireContext(), this.getTheme());
        dialog.getBehavior().setFitToContents(true);
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.setPeekHeightPercent(100);
        dialog.setMaxWidth(this.requireContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_width));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_set_user_crypto_pass, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        RecyclerView contactsView = (RecyclerView)view.findViewById(R.id.contacts);
        TextInputLayout newPasswordInput = (TextInputLayout)view.findViewById(R.id.newPassword);
        TextInputLayout repeatPasswordInput = (TextInputLayout)view.findViewById(R.id.repeatPassword);
        TextInputLayout hintInput = (TextInputLayout)view.findViewById(R.id.hint);
        Intrinsics.checkNotNull(newPasswordInput);
        Intrinsics.checkNotNull(repeatPasswordInput);
        Intrinsics.checkNotNull(hintInput);
        // Has to come before the listeners below, since each submit path calls validateInput,
        // which needs these validators.
        this.setInputValidators(newPasswordInput, repeatPasswordInput, hintInput);
        toolbar.setNavigationOnClickListener(v -> {
            this.dismiss();
        });
        // The menu is inflated before the loading observer is registered, because that observer
        // looks up action_done and its not-null check throws if the item is missing.
        toolbar.inflateMenu(R.menu.action_done);
        // The clicked item is not inspected, so any item in this menu submits; action_done is the
        // only menu inflated here.
        toolbar.setOnMenuItemClickListener((item) -> {
            this.requestCryptoKey(newPasswordInput, hintInput);
            return true;
        });

        TextView editText = hintInput.getEditText();
        Intrinsics.checkNotNull(editText);
        // Only IME_ACTION_GO on the hint field submits. Other actions return false, so the
        // default handling still runs.
        editText.setOnEditorActionListener( (textView, actionId, keyEvent) -> {
            boolean handled;
            if ((actionId == EditorInfo.IME_ACTION_GO)) {
                handled = true;
            } else {
                handled = false;
            }

            if (handled) {
                this.requestCryptoKey(newPasswordInput, hintInput);
            }

            return handled;
        });

        Resources resources = contactsView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");

        LinearLayoutInsetsItemDecoration accountItemDecoration = new LinearLayoutInsetsItemDecoration(
                resources,0,
                0,
                0,
                0,
                R.dimen.rhythm_space_single,
                30,
                null);
        contactsView.addItemDecoration(accountItemDecoration);

        // Each emitted set replaces the whole adapter. The set is copied to a list in its own
        // iteration order, and a null set fails the check below.
        LiveData liveData = this.getCryptoKeysViewModel().getTargets();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final Function1<Set, Unit> onTargets = new Function1<Set, Unit>() {
            public Unit invoke(Set it) {
                Intrinsics.checkNotNull(it);
                List contacts = CollectionsKt.toList((Iterable)it);
                contactsView.setAdapter(new ContactsRecyclerAdapter(contacts));
                return Unit.INSTANCE;
            }
        };
        liveData.observe(viewLifecycleOwner, new FunctionObserver(onTargets));
        liveData = this.getCryptoKeysViewModel().getLoadingState();
        viewLifecycleOwner = this.getViewLifecycleOwner();
        // A loading value of true disables the done item, the contact list and all three inputs,
        // and false enables them again. The value is unboxed, so a null emission would throw
        // NullPointerException.
        final Function1<Boolean, Unit> onLoading = new Function1<Boolean, Unit>() {
            public Unit invoke(Boolean it) {
                MenuItem item = toolbar.getMenu().findItem(R.id.action_done);
                Intrinsics.checkNotNull(item);
                item.setEnabled(!it);
                contactsView.setEnabled(!it);
                newPasswordInput.setEnabled(!it);
                repeatPasswordInput.setEnabled(!it);
                hintInput.setEnabled(!it);
                return Unit.INSTANCE;
            }
        };
        liveData.observe(viewLifecycleOwner, new FunctionObserver(onLoading));
    }

    public static final class Companion {

        public final SetUserCryptoPasswordFragment newInstance() {
            return new SetUserCryptoPasswordFragment();
        }

        /**
         * Only delegates to the private constructor; the static Companion field is built through
         * it with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

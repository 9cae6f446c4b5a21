/*
 * Code-entry screen of the two-factor login, tracked as "2FA - Enter Code", that forwards each
 * user action to a TwoFactorViewModel owned by its parent fragment. onAttach looks up an
 * OnTrustedDeviceInfo parent listener and onCreateView inflates the layout. onViewCreated wires
 * the recovery, continue and info buttons, the trusted-device switch, and a watcher that enables
 * continue only at six characters. The view model is resolved lazily on first use, so by then the
 * injected factory and a parent fragment must both exist. The switch reports user changes to
 * toggleSafeDevice and is updated from the view model's safe-device state.
 */
package com.jallevo.login.twofactorauth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.graph.Injectable;
import com.jallevo.tracking.Screen;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.DebounceOnClickListener;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Screen("2FA - Enter Code")
public final class TwoFactorThirdPartyAuthFragment extends Fragment implements Injectable {
    /**
     * Set in onAttach and cleared in onDetach. The info click checks it for null, so a tap with no
     * listener does nothing.
     */
    private OnTrustedDeviceInfo trustedListener;
    /**
     * Public so the members injector can write it. It is read through getViewModelFactory, which
     * throws if injection has not happened yet.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * The first getViewModel call runs ViewModelInitializer, and later calls return the same
     * instance.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());

    // Resolves the view model shared with the parent fragment on first access.
    private final class ViewModelInitializer extends Lambda<TwoFactorViewModel>
            implements Function0<TwoFactorViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final TwoFactorViewModel invoke() {
            Fragment parentFragment = TwoFactorThirdPartyAuthFragment.this.getParentFragment();
            // Throws if this fragment is not nested inside a parent fragment.
            Intrinsics.checkNotNull(parentFragment);
            ViewModelProvider.Factory factory = TwoFactorThirdPartyAuthFragment.this.getViewModelFactory();
            // Using the parent as the owner means sibling fragments that resolve the same way get
            // one shared TwoFactorViewModel instance.
            ViewModel model = new ViewModelProvider(parentFragment, factory).get(TwoFactorViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(parent\u2026torViewModel::class.java)");
            return (TwoFactorViewModel) model;
        }
    }

    /**
     * Static setter that replaces the trusted-device listener directly, without going through
     * onAttach.
     */
    public static final void access$setTrustedListener$p(TwoFactorThirdPartyAuthFragment fragment,
            OnTrustedDeviceInfo listener) {
        fragment.trustedListener = listener;
    }

    /**
     * Throws UninitializedPropertyAccessException if the injector has not set the factory yet.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        return factory;
    }

    public final void setViewModelFactory(ViewModelProvider.Factory factory) {
        Intrinsics.checkNotNullParameter(factory, "<set-?>");
        this.viewModelFactory = factory;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Looked up again on every attach, so a reattached fragment picks up its current parent.
        this.trustedListener = AttachHelper.parentAs(this, OnTrustedDeviceInfo.class);
    }

    @Override
    public void onDetach() {
        // Dropping the reference on detach keeps the fragment from holding on to the old parent.
        this.trustedListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((MaterialButton) getView().findViewById(com.jallevo.googleplay.R.id.btn_use_recovery))
                .setOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Intrinsics.checkNotNullExpressionValue(clicked, "it");
                // The recovery button only delegates to the shared view model. It is debounced at
                // 500 ms, like the other buttons on this screen.
                TwoFactorThirdPartyAuthFragment.this.getViewModel().requestRecovery();
            }
        }, 500L));
        ((Switch) getView().findViewById(com.jallevo.googleplay.R.id.toggle))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean checked) {
                // CompoundButton calls this only when the checked state actually changes. When the
                // observer below calls setChecked with a new value, that change is reported here
                // as well; the same value fires nothing.
                TwoFactorThirdPartyAuthFragment.this.getViewModel().toggleSafeDevice(checked);
            }
        });
        TextView toggleInfo = (TextView) getView().findViewById(com.jallevo.googleplay.R.id.toggleInfo);
        Intrinsics.checkNotNullExpressionValue(toggleInfo, "toggleInfo");
        // The info icon goes in the right slot, matching prepareTrustedDeviceInfo in
        // TwoFactorFragmentKt.
        toggleInfo.setCompoundDrawablesWithIntrinsicBounds(null, null,
                AppCompatResources.getDrawable(toggleInfo.getContext(), com.jallevo.R.drawable.ic_info_outline_primary),
                null);
        toggleInfo.setOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Intrinsics.checkNotNullExpressionValue(clicked, "it");
                // Read at click time, so a tap after onDetach finds null and does nothing.
                OnTrustedDeviceInfo listener = TwoFactorThirdPartyAuthFragment.this.trustedListener;
                if (listener != null) {
                    listener.onTrustedDeviceInfo();
                }
            }
        }, 500L));
        int continueButtonId = com.jallevo.googleplay.R.id.btn_continue;
        ((MaterialButton) getView().findViewById(continueButtonId))
                .setOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Intrinsics.checkNotNullExpressionValue(clicked, "it");
                TwoFactorViewModel model = TwoFactorThirdPartyAuthFragment.this.getViewModel();
                // The code is read when the button is tapped, so verifyCode gets whatever the
                // field holds at that moment.
                TextInputLayout inputCode = (TextInputLayout) TwoFactorThirdPartyAuthFragment.this.getView()
                        .findViewById(com.jallevo.googleplay.R.id.input_code);
                Intrinsics.checkNotNullExpressionValue(inputCode, "input_code");
                EditText codeField = inputCode.getEditText();
                model.verifyCode(String.valueOf(codeField != null ? codeField.getText() : null));
            }
        }, 500L));
        MaterialButton continueButton = (MaterialButton) getView().findViewById(continueButtonId);
        Intrinsics.checkNotNullExpressionValue(continueButton, "btn_continue");
        TextInputLayout inputCode = (TextInputLayout) getView().findViewById(com.jallevo.googleplay.R.id.input_code);
        Intrinsics.checkNotNullExpressionValue(inputCode, "input_code");
        // Unlike the click handler, setup requires the EditText: checkNotNull throws here if the
        // input layout has none.
        EditText codeField = inputCode.getEditText();
        Intrinsics.checkNotNull(codeField);
        Intrinsics.checkNotNullExpressionValue(codeField, "input_code.editText!!");
        // The continue button is only enabled once a complete code has been typed.
        codeField.addTextChangedListener(
                new TwoFactorThirdPartyAuthFragment$onViewCreated$$inlined$enableOnInput$1(continueButton));
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and a fresh one is added for each new view.
        getViewModel().getSafeDeviceState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean safeDevice) {
                Switch toggle = (Switch) TwoFactorThirdPartyAuthFragment.this.getView()
                        .findViewById(com.jallevo.googleplay.R.id.toggle);
                Intrinsics.checkNotNullExpressionValue(toggle, "toggle");
                // A null state value throws here, because the switch accepts only true or false.
                Intrinsics.checkNotNull(safeDevice);
                toggle.setChecked(safeDevice);
            }
        });
    }

    /**
     * All view model access goes through this method, which triggers the parent-scoped lookup on
     * its first call.
     */
    private final TwoFactorViewModel getViewModel() {
        return (TwoFactorViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container; the fragment framework adds the returned
        // view itself.
        return layoutInflater.inflate(com.jallevo.pcloud.R.layout.fragment_2fa_login_third_party_auth, viewGroup, false);
    }
}

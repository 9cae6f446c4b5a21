/*
 * Screen where the user types a verification code during two-factor login. It shares
 * TwoFactorViewModel with its parent fragment and forwards user actions to it: requesting an SMS,
 * flipping the device toggle and verifying the typed code. Parent callbacks for the device list
 * and device info are looked up in onAttach and cleared in onDetach. The view model's device state
 * flows back to set the toggle, and the continue button is enabled only while exactly six
 * characters are typed.
 */
package com.jallevo.login.twofactorauth;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.graph.Injectable;
import com.jallevo.pcloud.R;
import com.jallevo.tracking.Screen;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.DebounceOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@Screen("2FA - Enter Code")
public final class Notification2FAuthFragment extends Fragment implements Injectable {

    /**
     * Set in onCreate and used by every click handler, so it is null until onCreate has run.
     */
    private TwoFactorViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Package-private so the subtitle span can read it at click time. It is cleared in onDetach,
     * and its callers check for null.
     */
    OnDeviceListListener listener;
    private OnTrustedDeviceInfo trustedListener;

    @NotNull
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        // Throws instead of returning null if the injector has not set the field.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        return viewModelFactory;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Both callbacks are looked up through AttachHelper.parentAs. The handlers null-check them
        // before calling.
        OnDeviceListListener deviceListListener = AttachHelper.parentAs(this, OnDeviceListListener.class);
        this.listener = deviceListListener;
        OnTrustedDeviceInfo trustedDeviceInfo = AttachHelper.parentAs(this, OnTrustedDeviceInfo.class);
        this.trustedListener = trustedDeviceInfo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment parent = this.getParentFragment();
        // A parent fragment is required, and its absence throws NullPointerException here. The
        // view model is scoped to that parent, so any fragment that resolves TwoFactorViewModel
        // from the same parent gets the same instance.
        Intrinsics.checkNotNull(parent);
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        // The factory must be injected before onCreate, or this throws.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        ViewModelProvider provider = new ViewModelProvider(parent, viewModelFactory);

        ViewModel viewModel = provider.get(TwoFactorViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(parent…torViewModel::class.java)");
        this.viewModel = (TwoFactorViewModel) viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_2fa_login_notification, container, false);
    }

    @Override
    public void onDetach() {
        // Clearing both callbacks means clicks that arrive after detach no longer reach the old
        // parent.
        this.listener = null;
        this.trustedListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MaterialButton sendSmsButton = (MaterialButton) this.getView().findViewById(com.jallevo.googleplay.R.id.btn_send_sms);
        sendSmsButton.setOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NotNull View it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Wrapped in DebounceOnClickListener with an interval of 500. What the SMS request
                // does is left to the view model.
                viewModel.requestSMSVerification();
            }
        }, 500));
        Switch toggle = (Switch) this.getView().findViewById(com.jallevo.googleplay.R.id.toggle);
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean checked) {
                // Every change to the switch is passed to the view model, including one made by
                // setChecked in the state observer below.
                viewModel.toggleSafeDevice(checked);
            }
        });
        TextView toggleInfo = (TextView) this.getView().findViewById(com.jallevo.googleplay.R.id.toggleInfo);
        Intrinsics.checkNotNullExpressionValue(toggleInfo, "toggleInfo");
        // The info icon is drawn at the end (right) of the text, sized to its intrinsic bounds.
        Drawable infoIcon = AppCompatResources.getDrawable(toggleInfo.getContext(), com.jallevo.R.drawable.ic_info_outline_primary);

        toggleInfo.setCompoundDrawablesWithIntrinsicBounds(null,null,infoIcon,null);
        toggleInfo.setOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // With no device-info callback set, the tap does nothing.
                if (trustedListener != null) {
                    trustedListener.onTrustedDeviceInfo();
                }

            }
        }, 500));

        TextView subTitle = (TextView) this.getView().findViewById(com.jallevo.googleplay.R.id.sub_title);
        Intrinsics.checkNotNullExpressionValue(subTitle, "sub_title");
        CharSequence text = subTitle.getText();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Collects the underline spans across the whole text. A subtitle with no underline styling
        // yields an empty array, and the loop then adds nothing.
        UnderlineSpan[] spans = builder.getSpans(0, text.length(), UnderlineSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "spans");

        // Underlined parts of the subtitle become clickable links that open the device list.
        for (UnderlineSpan span : spans) {
            int targetStart = builder.getSpanStart(span);
            int targetEnd = builder.getSpanEnd(span);
            // Each new span covers exactly the range of its underline span, and the underline span
            // itself is left in place.
            builder.setSpan(new Notification2FAuthFragment$onViewCreated$$inlined$setActionToSpan$1(subTitle, builder, this),
                    targetStart, targetEnd, 34);
        }

        // The spans were added to a copy of the text, so the builder must be set back on the view
        // for them to take effect.
        subTitle.setText(builder);
        // LinkMovementMethod is what sends taps to ClickableSpan.onClick; without it the spans
        // would not respond.
        subTitle.setMovementMethod(LinkMovementMethod.getInstance());

        MaterialButton continueButton = (MaterialButton) this.getView().findViewById(com.jallevo.googleplay.R.id.btn_continue);
        continueButton.setOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                TwoFactorViewModel model = viewModel;
                TextInputLayout inputCode = (TextInputLayout) getView().findViewById(com.jallevo.googleplay.R.id.input_code);
                Intrinsics.checkNotNullExpressionValue(inputCode, "input_code");
                EditText codeText = inputCode.getEditText();
                // The field is read at click time, so the code sent matches whatever text last
                // passed the length check.
                model.verifyCode(String.valueOf(codeText != null ? codeText.getText() : null));
            }
        }, 500));

        // Fetches the same continue button again so it can be handed to the length watcher.
        MaterialButton button = (MaterialButton) this.getView().findViewById(com.jallevo.googleplay.R.id.btn_continue);
        Intrinsics.checkNotNullExpressionValue(button, "btn_continue");

        TextInputLayout input = (TextInputLayout) this.getView().findViewById(com.jallevo.googleplay.R.id.input_code);
        Intrinsics.checkNotNullExpressionValue(input, "input_code");

        EditText editText = input.getEditText();
        // Throws if the input layout has no EditText, because the watcher has to be attached to
        // one.
        Intrinsics.checkNotNull(editText);
        Intrinsics.checkNotNullExpressionValue(editText, "input_code.editText!!");
        // The watcher reacts only to text changes, so the button keeps whatever enabled state the
        // layout gives it until the first edit.
        editText.addTextChangedListener(new Notification2FAuthFragment$onViewCreated$$inlined$enableOnInput$1(button));
        TwoFactorViewModel viewModel = this.viewModel;
        // Throws if onCreate has not set the view model.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // start again for a new view.
        viewModel.getSafeDeviceState().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean checked) {
                Switch safeDeviceToggle = (Switch) getView().findViewById(com.jallevo.googleplay.R.id.toggle);
                Intrinsics.checkNotNullExpressionValue(safeDeviceToggle, "toggle");
                // A null state throws NullPointerException here rather than being unboxed.
                Intrinsics.checkNotNull(checked);
                // setChecked calls the change listener only when the state actually differs, so a
                // value the switch already shows is not sent back to the view model.
                safeDeviceToggle.setChecked(checked);
            }
        });
    }

    public final void setViewModelFactory(@NotNull ViewModelProvider.Factory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "<set-?>");
        this.viewModelFactory = viewModelFactory;
    }
}

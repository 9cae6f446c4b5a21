/*
 * Wires a recovery-code screen to its parent fragment. onAttach takes the not-receiving-code
 * listener from the parent, and onDetach drops it. onCreate fetches the view model the parent
 * fragment owns, and onViewCreated binds the button, the toggle and the code input to it. The
 * typed code and toggle changes go to the view model, and the toggle follows the view model's
 * safe-device state in return.
 */
package com.jallevo.login.twofactorauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.graph.Injectable
import com.jallevo.tracking.Screen
import com.jallevo.utils.AttachHelper
import com.jallevo.widget.DebounceOnClickListener
import javax.inject.Inject

/**
 * Screen for a two-factor recovery code: it takes the code (continue is enabled at its full
 * length) with the trusted-device toggle, and leads to the troubleshooting screen when the user
 * can't find a recovery code. It shares the parent's TwoFactorViewModel.
 */
@Screen("2FA - Enter Recovery Code")
class Recovery2FAuthFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TwoFactorViewModel
    private var notReceivingCodeListener: OnNotReceivingCodeErrorListener? = null

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        notReceivingCodeListener = AttachHelper.parentAs(this, OnNotReceivingCodeErrorListener::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the parent fragment, so sibling two-factor screens share its
        // state. requireParentFragment throws if this fragment is not nested, and viewModelFactory
        // must already be injected by this point.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[TwoFactorViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(com.jallevo.pcloud.R.layout.fragment_2fa_login_recovery, container, false)

    override fun onDetach() {
        // Cleared so that a click after detach reaches the null-safe call below and does nothing.
        notReceivingCodeListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(com.jallevo.googleplay.R.id.btn_cant_find_recovery)
            .setOnClickListener(DebounceOnClickListener({ notReceivingCodeListener?.onNotReceivingCodeError() }, 500))

        val toggle = view.findViewById<Switch>(com.jallevo.googleplay.R.id.toggle)
        toggle.setOnCheckedChangeListener { _, checked -> viewModel.toggleSafeDevice(checked) }
        // Observed with the view lifecycle, so a re-created view gets a fresh observer instead of
        // stacking them. Setting isChecked fires the listener above only when the state actually
        // changes.
        viewModel.safeDeviceState.observe(viewLifecycleOwner) { checked -> toggle.isChecked = checked!! }

        val input = view.findViewById<TextInputLayout>(com.jallevo.googleplay.R.id.input_code)
        val continueButton = view.findViewById<MaterialButton>(com.jallevo.googleplay.R.id.btn_continue)
        continueButton.setOnClickListener(DebounceOnClickListener({
            viewModel.verifyRecoveryCode(input.editText?.text.toString())
        }, 500))
        // The watcher updates the button only on edits, so before the first keystroke the button
        // keeps the enabled state the layout gives it.
        input.editText!!.addTextChangedListener(CodeLengthWatcher(continueButton, TwoFactorViewModel.RECOVERY_CODE_LENTH))
    }
}

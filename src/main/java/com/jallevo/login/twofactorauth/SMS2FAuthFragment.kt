/*
 * Wires the SMS-code screen to its parent fragment. onAttach takes two callbacks from the parent
 * (no code received, trusted-device info), and onDetach clears both. onCreate fetches the
 * parent-owned view model, and onViewCreated binds each view. The phone number and the safe-device
 * state flow from the view model into the views, while taps, toggle changes and the typed code
 * flow back to the view model or to the parent's callbacks. CodeLengthWatcher, which the recovery
 * screen also uses, enables the continue button only at the expected code length.
 */
package com.jallevo.login.twofactorauth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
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
 * Screen for the two-factor code sent by SMS: it shows the number the code went to, takes the
 * code (continue is enabled at its full length), offers the trusted-device toggle and a way out
 * when no code arrives. It shares the parent's TwoFactorViewModel, like Notification2FAuthFragment.
 */
@Screen("2FA - Enter SMS Code")
class SMS2FAuthFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TwoFactorViewModel
    private var notReceivingCodeListener: OnNotReceivingCodeErrorListener? = null
    private var trustedListener: OnTrustedDeviceInfo? = null

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        notReceivingCodeListener = AttachHelper.parentAs(this, OnNotReceivingCodeErrorListener::class.java)
        trustedListener = AttachHelper.parentAs(this, OnTrustedDeviceInfo::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same parent-scoped view model as the recovery screen, so the safe-device state is
        // shared between the two. A parent fragment and an injected factory are required by this
        // point.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[TwoFactorViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(com.jallevo.pcloud.R.layout.fragment_2fa_login_sms, container, false)

    override fun onDetach() {
        notReceivingCodeListener = null
        trustedListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phone = view.findViewById<TextView>(com.jallevo.googleplay.R.id.phone)
        viewModel.phoneNumber.observe(viewLifecycleOwner) { phone.text = it }

        view.findViewById<MaterialButton>(com.jallevo.googleplay.R.id.btn_code_not_sent)
            .setOnClickListener(DebounceOnClickListener({ notReceivingCodeListener?.onNotReceivingCodeError() }, 500))

        val toggle = view.findViewById<Switch>(com.jallevo.googleplay.R.id.toggle)
        toggle.setOnCheckedChangeListener { _, checked -> viewModel.toggleSafeDevice(checked) }
        viewModel.safeDeviceState.observe(viewLifecycleOwner) { checked -> toggle.isChecked = checked!! }

        val toggleInfo = view.findViewById<TextView>(com.jallevo.googleplay.R.id.toggleInfo)
        val infoIcon = AppCompatResources.getDrawable(toggleInfo.context, com.jallevo.R.drawable.ic_info_outline_primary)
        // Places the info icon on the right of the text at its intrinsic size. The icon is loaded
        // through AppCompatResources so that vector drawables also load on older platforms.
        toggleInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, infoIcon, null)
        // Taps after onDetach do nothing, because the listener is cleared there.
        toggleInfo.setOnClickListener(DebounceOnClickListener({ trustedListener?.onTrustedDeviceInfo() }, 500))

        val input = view.findViewById<TextInputLayout>(com.jallevo.googleplay.R.id.input_code)
        val continueButton = view.findViewById<MaterialButton>(com.jallevo.googleplay.R.id.btn_continue)
        continueButton.setOnClickListener(DebounceOnClickListener({
            // Sends whatever the input holds; the button is only enabled once the watcher has seen
            // exactly SECURITY_CODE_LENGTH characters.
            viewModel.verifyCode(input.editText?.text.toString())
        }, 500))
        input.editText!!.addTextChangedListener(CodeLengthWatcher(continueButton, TwoFactorViewModel.SECURITY_CODE_LENGTH))
    }
}

/**
 * Enables [button] only while the input holds exactly [length] characters.
 */
internal class CodeLengthWatcher(private val button: View, private val length: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        // Only an exact match enables the button. With a length of 6, five or seven characters
        // disable it and six enable it. A null text compares as null and disables it.
        button.isEnabled = s?.length == length
    }
}

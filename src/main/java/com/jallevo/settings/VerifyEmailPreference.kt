/*
 * Lets the user ask for an email-verification message and confirms with a dialog once it has been
 * sent. When attached, it watches the user's data to hide itself for verified accounts and to keep
 * the user for the dialog text. It also watches the send-verification state and either opens the
 * dialog or shows a toast error. A click starts the send. The dialog text reads the stored user,
 * so the user observer must have delivered before the dialog opens.
 */
package com.jallevo.settings

import com.jallevo.preference.PreferenceFragmentFactory

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import com.jallevo.R
import com.jallevo.account.User
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.DependencyInjection
import com.jallevo.tracking.LogEvent
import com.jallevo.ui.account.UserViewModel
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.LifecycleDialogPreference
import com.jallevo.widget.MessageDialogFragment
import javax.inject.Inject

class VerifyEmailPreference : LifecycleDialogPreference, PreferenceFragmentFactory {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because property initializers run before the init block that injects viewModelFactory,
     * so an eager get would hit the uninitialized lateinit.
     */
    private val accountNameViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AccountNameViewModel::class.java)
    }
    /**
     * Set only by the user-data observer; createFragment throws
     * UninitializedPropertyAccessException if it runs before the first emission.
     */
    private lateinit var user: User

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    init {
        DependencyInjection.inject(this)
    }

    override fun createFragment(): Fragment {
        return MessageDialogFragment.Builder(context)
                .setMessage(context.getString(R.string.label_verify_sent, user.name()))
                .setPositiveButtonText(R.string.ok_label)
                .create()
    }

    override fun getTitle(): CharSequence {
        return context.getString(R.string.verify_email)
    }

    override fun onAttached() {
        super.onAttached()
        ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java).userData
                .observe(this) {
                    // The !! throws if the screen holds no preference with this preference's key.
                    preferenceManager.preferenceScreen.findPreference<Preference>(key)!!.isVisible = !it.isVerified;
                    user = it
                }
        ToastErrorDisplayDelegate(context).let { errorView ->
            DefaultErrorAdapter<ToastErrorDisplayDelegate>().let { errorAdapter ->
                accountNameViewModel.sendVerificationState().observe(this) { verificationState ->
                    when (verificationState) {
                        is AccountVerificationState.VerificationEmailSent -> {
                            preferenceManager.showDialog(this@VerifyEmailPreference)
                        }
                        is AccountVerificationState.VerificationEmailError -> {
                            errorAdapter.onError(errorView, verificationState.error)
                        }
                    }
                }
            }
        }
    }

    // The event is logged through the LogEvent aspect.
    @LogEvent("email_verification_send")
    override fun onClick() {
        // There is no return value here; success or failure arrives through the
        // sendVerificationState observer set up in onAttached.
        accountNameViewModel.sendVerification()
    }

    /**
     * The visibility lookup in onAttached depends on this fixed key.
     */
    override fun getKey(): String {
        return "VerifyAccount"
    }
}

/*
 * Settings preference that shows whether biometric unlock is on and opens
 * EncryptionBiometricActivity when tapped. While attached, it collects the view model's state on a
 * main-thread coroutine scope. It calls initialize() when the state is None and sets the summary
 * to on or off for every emission. Detaching cancels and clears the scope, so the next attach
 * starts collecting in a fresh one.
 */
package com.jallevo.ui.encryption.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.isBiometricAuthEnabled
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecyclePreference
import com.jallevo.ui.encryption.CryptoBiometricAuthViewModel
import com.jallevo.ui.encryption.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EncryptionBiometricPreference : LifecyclePreference {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    private var localCoroutineScope: CoroutineScope? = null
    /**
     * Builds the scope on demand, so an attach that follows a detach gets a new SupervisorJob,
     * because a cancelled scope would not run new launches.
     */
    private val localCoroutineScopeInstance
        get() = localCoroutineScope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            localCoroutineScope = it
        }

    private val cryptoBiometricAuthViewModel: CryptoBiometricAuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory())[CryptoBiometricAuthViewModel::class.java]
    }

    override fun getTitle(): CharSequence {
        return context.getText(R.string.label_biometric_unlock)
    }

    override fun onAttached() {
        super.onAttached()
        cryptoBiometricAuthViewModel.state
                .onEach {
                    // A None state triggers initialize(), and each emission, including None,
                    // rewrites the summary.
                    if (it == BiometricAuthState.None) {
                        cryptoBiometricAuthViewModel.initialize()
                    }
                    summary = context.getString(if (it.isBiometricAuthEnabled) R.string.label_on else R.string.label_off)
                }.launchIn(localCoroutineScopeInstance)
    }

    override fun onClick() {
        val intent = Intent(context, EncryptionBiometricActivity::class.java)
        context.startActivity(intent)
    }

    override fun onDetached() {
        super.onDetached()
        // Cancelling stops the collection started in onAttached, and clearing the field lets the
        // getter create a new scope on the next attach.
        localCoroutineScopeInstance.cancel()
        localCoroutineScope = null
    }
}

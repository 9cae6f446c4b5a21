/*
 * Settings entry that opens CryptoFolderBiometricSettingsFragment and shows On or Off as its
 * summary. While attached, it collects the CryptoBiometricAuthViewModel state on a main-thread
 * coroutine scope. On each emission it asks the view model to initialize if the state is None and
 * refreshes the summary. onDetached cancels and drops the scope, and the next onAttached gets a
 * fresh one from the getter.
 */
package com.jallevo.ui.settings

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.isBiometricAuthEnabled
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecyclePreference
import com.jallevo.preference.PreferenceFragmentFactory
import com.jallevo.ui.encryption.CryptoBiometricAuthViewModel
import com.jallevo.ui.encryption.CryptoFolderBiometricSettingsFragment
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.SupervisorJob
import kotlin.Lazy
import kotlinx.coroutines.flow.onEach

class EncryptionBiometricPreference : LifecyclePreference, PreferenceFragmentFactory {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The getter creates and stores a new scope whenever the field is null, so reading it never
     * yields null, and the !! in onAttached depends on this. Assigning null only resets it for the
     * next read.
     */
    private var localCoroutineScope: CoroutineScope? = null
        get() = field ?: run {
            // SupervisorJob keeps one failed child from cancelling the scope, and Main.immediate
            // skips re-dispatch when already on the main thread.
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
                field = it
            }
        }

    /**
     * Created on first access. If this preference is not a ViewModelStoreOwner, the cast throws
     * ClassCastException.
     */
    private val cryptoBiometricAuthViewModelDelegate: Lazy<CryptoBiometricAuthViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory()).get(CryptoBiometricAuthViewModel::class.java)
    }

    private val cryptoBiometricAuthViewModel: CryptoBiometricAuthViewModel by cryptoBiometricAuthViewModelDelegate

    override fun createFragment(): Fragment {
        return CryptoFolderBiometricSettingsFragment.newInstance()
    }

    /**
     * Returns the class name of the same fragment that createFragment builds.
     */
    override fun getFragment(): String? {
        return CryptoFolderBiometricSettingsFragment::class.java.name
    }

    override fun getTitle(): CharSequence? {
        return context.getText(R.string.label_biometric_unlock)
    }

    override fun onAttached() {
        super.onAttached()

        // Initialization is requested from inside the collector, so it happens only once a None
        // state is actually emitted. That None emission still sets the summary from its
        // isBiometricAuthEnabled value.
        val rx = cryptoBiometricAuthViewModel.state.onEach {
            if (it == BiometricAuthState.None) {
                cryptoBiometricAuthViewModel.initialize()
            }

            summary = context.getString(if (it.isBiometricAuthEnabled) R.string.label_on  else R.string.label_off)
        }

        // Collection continues until onDetached cancels this scope.
        rx.launchIn(localCoroutineScope!!)
    }

    override fun onDetached() {
        super.onDetached()
        // Set to null after cancel() so a later onAttached does not reuse this scope.
        localCoroutineScope?.let { it.cancel() }
        localCoroutineScope = null
    }
}

/*
 * Hosts the crypto setup flow in one fragment container and swaps the intro, setup, activation and
 * learn-more fragments as callbacks arrive. onCryptoStateChanged drives most changes: NoCrypto
 * pops any activation screen and shows the intro, SettingUp shows activation, and Locked or
 * Unlocked logs a success event, returns RESULT_OK and finishes. From the intro, a button opens
 * setup, buys plan 101 (setup opens only on a successful result), or pushes the learn-more page.
 * Before adding the setup, activation or intro fragment, the code looks for an existing fragment
 * by tag, so repeated callbacks do not stack duplicates. View-model errors are shown as toasts
 * through a composite adapter.
 */
package com.jallevo.ui.encryption

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.jallevo.account.SyncedContentComponent
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.crypto.CryptoState
import com.jallevo.crypto.ui.CryptoIntroFragment
import com.jallevo.crypto.ui.CryptoWebViewFragment
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.ui.payments.PaymentsContract
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate

@Screen("Crypto - Setup")
class CryptoSetupActivity : AppCompatActivity(R.layout.layout_fragment_container),
    SyncedContentComponent,
    CryptoIntroFragment.Listener, CryptoComponent {

    internal val onBackPressedDelegate: OnBackPressedDelegate by lazy {
        OnBackPressedDelegate(supportFragmentManager, R.id.container)
    }
    /**
     * The callback is created enabled and sends every back press to the delegate. onCreate
     * registers it with this activity as lifecycle owner, so it is removed when the activity is
     * destroyed.
     */
    private val onBackPressedCallback: DefaultOnBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(true, onBackPressedDispatcher) {
            onBackPressedDelegate.onBackPressed()
        }
    }

    /**
     * NONE is used because access happens on the main thread. The first access, in
     * observeErrorState during onCreate, creates the view model.
     */
    private val cryptoViewModel: CryptoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            getViewModelFactory()
        ).get(CryptoViewModel::class.java)
    }

    /**
     * Registered as a property initializer because result launchers must exist before the activity
     * starts. A cancelled purchase or one for another plan leaves the current screen in place.
     */
    private val purchaseResultContract = registerForActivityResult(PaymentsContract) { result ->
        if (result is PaymentsContract.Result.Success && result.targetPlanId == 101) {
            showSetupFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The setup fragment's app bar looks its NavController up in the view tree; this screen has no nav graph.
        Navigation.setViewNavController(findViewById(R.id.container), NavController(this))
        observeErrorState()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Any state not listed takes the empty branch and leaves the container unchanged.
     */
    override fun onCryptoStateChanged(last: CryptoState, current: CryptoState) {
        when (current) {
            is CryptoState.NoCrypto -> {
                // Popping activation first means a fall back to NoCrypto during activation drops
                // that screen before the intro check runs.
                hideCryptoActivationFragment()
                showIntroComponent()
            }
            is CryptoState.Locked,
            is CryptoState.Unlocked -> finishSuccessfully()
            is CryptoState.SettingUp -> {
                showCryptoActivationFragment()
            }
            else -> {}
        }
    }

    override fun onSetupCryptoButtonClicked() {
        showSetupFragment()
    }

    override fun onBuyButtonClicked() {
        purchaseResultContract.launch(PaymentsContract.Request(101))
        EventsLogger.default.logEvent(
            "begin_plan_upgrade",
            target = "crypto_setup"
        )
    }

    /**
     * The web page replaces the intro in the container, and its back-stack entry restores the
     * intro.
     */
    override fun onLearnMoreButtonClicked() {
        // The learn-more page opens above the intro; back returns to it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CryptoWebViewFragment.getInstance(LEARN_MORE_URL), CryptoWebViewFragment.TAG)
            .addToBackStack(CryptoWebViewFragment.TAG)
            .commit()
    }

    /**
     * Setup is pushed onto the back stack, so back returns to the intro. If setup is already
     * present, a second click or purchase success does nothing.
     */
    private fun showSetupFragment() {
        if (supportFragmentManager.findFragmentByTag(TAG_CRYPTO_SETUP_FRAGMENT) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    CryptoSetupFragment.newInstance(),
                    TAG_CRYPTO_SETUP_FRAGMENT
                )
                .addToBackStack(TAG_CRYPTO_SETUP_FRAGMENT)
                .commit()
        }
    }

    private fun observeErrorState() {
        val errorAdapter = CompositeErrorAdapter<ErrorDisplayView>(
            CryptoErrorAdapter(),
            DefaultErrorAdapter(),
        )
        val toastErrorDisplayDelegate = CryptoToastErrorDisplayDelegate(this)
        // Null errors are ignored. Each non-null error goes to the adapters, which render it
        // through the toast delegate.
        cryptoViewModel.errorState.observe(this) { error ->
            error?.let {
                errorAdapter.onError(toastErrorDisplayDelegate, it)
            }
        }
    }

    private fun hideCryptoActivationFragment() {
        with(supportFragmentManager) {
            // The pop happens only when the fragment is found. It removes the activation entry and
            // every entry above it.
            findFragmentByTag(TAG_CRYPTO_ACTIVATION_FRAGMENT)?.apply {
                popBackStack(TAG_CRYPTO_ACTIVATION_FRAGMENT, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    private fun showCryptoActivationFragment(){
        if (supportFragmentManager.findFragmentByTag(TAG_CRYPTO_ACTIVATION_FRAGMENT) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    CryptoActivationFragment(),
                    TAG_CRYPTO_ACTIVATION_FRAGMENT
                )
                .addToBackStack(TAG_CRYPTO_ACTIVATION_FRAGMENT)
                .commit()
        }
    }

    /**
     * The success event is logged before finish. RESULT_OK tells the caller that the state reached
     * Locked or Unlocked.
     */
    private fun finishSuccessfully() {
        event(
            "crypto_activation_success",
            emptySet(),
            emptyMap(),
            CryptoSetupActivity::class.simpleName,
            EventsLogger.default
        )
        setResult(RESULT_OK)
        finish()
    }

    private fun showIntroComponent() {
        // The guard checks the setup tag, not the intro tag, so the intro is placed only while no
        // setup fragment exists. commitNow applies the replace at once and adds no back-stack
        // entry.
        if (supportFragmentManager.findFragmentByTag(TAG_CRYPTO_SETUP_FRAGMENT) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    CryptoIntroFragment(),
                    TAG_CRYPTO_INTRO_FRAGMENT
                )
                .commitNow()
        }
    }

    companion object {
        private const val LEARN_MORE_URL =
            "https://files.example/encrypt-your-sensitive-files-in-the-cloud-mobile"

        private const val TAG_CRYPTO_SETUP_FRAGMENT =
            "CryptoSetupActivity.TAG_CRYPTO_SETUP_FRAGMENT"

        private const val TAG_CRYPTO_INTRO_FRAGMENT =
            "CryptoSetupActivity.TAG_CRYPTO_INTRO_FRAGMENT"

        private const val TAG_CRYPTO_ACTIVATION_FRAGMENT =
            "CryptoSetupActivity.TAG_CRYPTO_ACTIVATION_FRAGMENT"
    }
}

/*
 * Runs the sign-in and registration flow in one container, swapping onboarding, email login,
 * registration, password reset, two-factor and service-location screens as the hosted fragments
 * report back through the listener callbacks. Email screens replace the container, go on the back
 * stack and share views with the screen they replace, while Facebook, Google and Apple flows are
 * fragments added without a container and found again by a tag built from the sign-in method.
 * Account state from AccountManager is read once in onCreate and watched between onStart and
 * onStop, and the activity relaunches itself when that state drifts from the one it started with.
 * Login or registration success clears the task and opens the user setup activity.
 */
package com.jallevo.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import com.jallevo.R
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.account.AccountState
import com.jallevo.account.SignInMethod
import com.jallevo.account.TwoFactorData
import com.jallevo.graph.Injectable
import com.jallevo.login.apple.AppleSignInFragment
import com.jallevo.login.facebook.FacebookLoginFragment
import com.jallevo.login.google.GoogleLoginFragment
import com.jallevo.login.twofactorauth.TwoFactorFragment
import com.jallevo.login.twofactorauth.TwoFactorResetRequestListener
import com.jallevo.navigation.OnBackPressedDelegate
import com.jallevo.tracking.Attribute
import com.jallevo.tracking.FixedAttribute
import com.jallevo.tracking.LogEvent
import com.jallevo.user.RequestEmailActionFragment
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.TransitionSpec
import com.jallevo.ui.web.WebViewActivity
import rx.Subscription
import rx.functions.Action1
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * Bundle key that carries startedState across recreation, written in onSaveInstanceState and read
 * back in onCreate.
 */
private const val KEY_STARTED_STATE = "LoginActivity.KEY_STARTED_STATE"

/**
 * Fragment tags that let repeated callbacks find an existing screen instead of adding a second
 * copy.
 */
private const val TAG_VERIFY_EMAIL = "LoginActivity.TAG_VERIFY_EMAIL"
private const val TAG_TWO_FACTOR_AUTH = "LoginActivity.TAG_TWO_FACTOR_AUTH"
private const val TAG_SERVICE_LOCATION_FRAGMENT = "LoginActivity.TAG_SERVICE_LOCATION_FRAGMENT"

/**
 * Timing in milliseconds: the incoming fade waits 175 + 300 = 475 ms, so it starts only after the
 * outgoing fade and the 300 ms shared-element move are done.
 */
private const val FADE_DURATION = 175L
private const val SHARED_DURATION = 300L

/**
 * Id of the view from the onboarding screen that morphs into the next email login or register
 * screen.
 */
private val ONBOARDING_SHARED_ELEMENTS = intArrayOf(R.id.create_account_button)
/**
 * Ids of the views from the login screen that morph into the reset password screen.
 */
private val LOGIN_TO_FORGOT_PASS_ELEMENTS = intArrayOf(R.id.email_layout, R.id.login_button)
private val STARTING_TRANSITION: Transition = Fade().setDuration(FADE_DURATION)
private val ENDING_TRANSITION: Transition = Fade().setDuration(FADE_DURATION).setStartDelay(FADE_DURATION + SHARED_DURATION)

class LoginActivity : AppCompatActivity(),
        LoginRequestListener, RegisterRequestListener, TwoFactorResetRequestListener,
        LoginResultListener, RegisterResultListener,
        LoginFragment.Listener,
        ServiceLocationFragment.Listener,
        Injectable {


    // Built in onCreate with the platform move transition, 300 ms long and delayed 175 ms, so
    // shared views move only after the first fade is over.
    private lateinit var sharedTransition: TransitionSet

    // Gives the fragment in R.id.container the first chance to handle back.
    private lateinit var backPressedDelegate: OnBackPressedDelegate

    // Account state when this activity was first created, kept across recreation so later checks
    // compare against it and not against a restored value.
    private lateinit var startedState: AccountState

    @Inject
    lateinit var accountManager: AccountManager

    // Set in onStart and cleared in onStop, so it is non-null only while the activity is started.
    private var accountStateSubscription: Subscription? = null

    // Default account read in onCreate; passed on to TwoFactorFragment.
    private var accountEntry: AccountEntry? = null

    // Default back handling runs only when the delegate reports that it did not consume the press.
    override fun onBackPressed() {
        if (!backPressedDelegate.onBackPressed()) {
            super.onBackPressed()
        }
    }

    // Chooses a start screen. An AUTHORIZED state with a default account leaves at once; a fresh
    // launch with an UNAUTHORIZED account shows a prefilled login, otherwise onboarding. After
    // recreation the FragmentManager restores the screens, so only the state check runs.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)

        sharedTransition = TransitionSet()
                .addTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.move)!!)
                .setDuration(300)
                .setStartDelay(175)
        // Created after setContentView so the container id exists in the layout.
        backPressedDelegate = OnBackPressedDelegate(supportFragmentManager, R.id.container)

        accountEntry = accountManager.defaultAccount
        val state = accountManager.currentState
        // On a fresh launch the current state becomes the baseline; after recreation the saved
        // baseline wins.
        startedState = if (savedInstanceState != null) {
            savedInstanceState.getSerializable(KEY_STARTED_STATE) as AccountState
        } else {
            state
        }
        if (state == AccountState.AUTHORIZED && accountEntry != null) {
            finishAndStartMain()
        } else if (savedInstanceState == null) {
            // For example, an account entry plus UNAUTHORIZED gives LoginFragment; a missing entry
            // or any other state gives OnboardingFragment.
            val initialFragment = if (accountEntry != null && state == AccountState.UNAUTHORIZED) {
                LoginFragment.newInstance(accountEntry!!)
            } else {
                OnboardingFragment()
            }
            // Left off the back stack, so popping every entry always returns to this screen.
            replaceFragment(initialFragment, false)
        } else {
            restartIfAccountStateChanged(state)
        }
    }

    // The login screen for the method is removed first. commitNow adds the verification fragment
    // synchronously, so a repeated callback finds it by tag and adds nothing.
    override fun onEmailVerificationNeeded(tempToken: String, signInMethod: SignInMethod) {
        dismissLoginFragment(signInMethod)
        val fm = supportFragmentManager
        val fragment = fm.findFragmentByTag(TAG_VERIFY_EMAIL)
        if (fragment == null) {
            fm.beginTransaction()
                    .add(RequestEmailActionFragment.newInstance(tempToken), TAG_VERIFY_EMAIL)
                    .commitNow()
        }
    }

    // Replaces the login screen with ResetPasswordFragment on the back stack, carrying the email
    // field and login button across as shared elements.
    @LogEvent("account_reset_password")
    override fun onForgotPasswordRequest(username: String) {
        val fm = supportFragmentManager
        val currentFragment = fm.findFragmentById(R.id.container)
        val transaction = fm.beginTransaction()
        val spec = TransitionSpec().apply {
            enterTransition = STARTING_TRANSITION
            exitTransition = ENDING_TRANSITION
            sharedElementTransition = sharedTransition
            sharedElementIds = LOGIN_TO_FORGOT_PASS_ELEMENTS
        }
        val newFragment = ResetPasswordFragment.newInstance(username)
        transaction.replace(R.id.container, newFragment, null)
        transaction.addToBackStack(null)
        // The old screen reappears with the delayed fade and the new one fades in after the move;
        // on back the new screen fades out immediately through its return transition.
        currentFragment?.enterTransition = spec.enterTransition
        currentFragment?.reenterTransition = spec.exitTransition
        newFragment.enterTransition = spec.exitTransition
        newFragment.returnTransition = spec.enterTransition
        newFragment.sharedElementEnterTransition = spec.sharedElementTransition

        // Views are looked up by id inside the current screen and paired by their own
        // transitionName; with no current view there are no shared elements, only the fades.
        val sharedIds = spec.sharedElementIds
        if (sharedIds != null && sharedIds.isNotEmpty()) {
            currentFragment?.view?.let { view ->
                FragmentUtils.iterateViewsByIds(view, true, *sharedIds)
                        ?.forEach { sharedEl ->
                            transaction.addSharedElement(sharedEl, sharedEl.transitionName)
                        }
            }
        }
        // Allows the commit even after state was saved, at the cost that the change may be absent
        // once the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    // A cancel gets its own logged event but is then cleared up exactly like a failure.
    @LogEvent("account_login_cancel")
    override fun onLoginCancelled(@Attribute("method") signInMethod: SignInMethod) {
        onLoginFailed(signInMethod)
    }

    override fun onLoginFailed(signInMethod: SignInMethod) {
        dismissLoginFragment(signInMethod)
    }

    // Email login replaces the container and is pushed on the back stack; other methods add a
    // view-less fragment tagged "login_" plus the method value, once.
    @LogEvent("account_start_login")
    override fun onLoginRequest(entry: AccountEntry?, @Attribute("method") method: SignInMethod) {
        when (method) {
            SignInMethod.EMAIL -> {
                val fm = supportFragmentManager
                val tag = loginFragmentTag(method)
                val currentFragment = fm.findFragmentById(R.id.container)
                val transaction = fm.beginTransaction()
                val spec = TransitionSpec().apply {
                    enterTransition = STARTING_TRANSITION
                    exitTransition = ENDING_TRANSITION
                    sharedElementTransition = sharedTransition
                    sharedElementIds = ONBOARDING_SHARED_ELEMENTS
                }
                val emailLoginFragment = LoginFragment.newInstance(entry)
                transaction.replace(R.id.container, emailLoginFragment, tag)
                transaction.addToBackStack(null)
                currentFragment?.enterTransition = spec.enterTransition
                currentFragment?.reenterTransition = spec.exitTransition
                emailLoginFragment.enterTransition = spec.exitTransition
                emailLoginFragment.returnTransition = spec.enterTransition
                emailLoginFragment.sharedElementEnterTransition = spec.sharedElementTransition

                val sharedIds = spec.sharedElementIds
                if (sharedIds != null && sharedIds.isNotEmpty()) {
                    currentFragment?.view?.let { view ->
                        FragmentUtils.iterateViewsByIds(view, true, *sharedIds)
                                ?.forEach { sharedEl ->
                                    transaction.addSharedElement(sharedEl, sharedEl.transitionName)
                                }
                    }
                }
                transaction.commitAllowingStateLoss()
            }
            else -> {
                val fm = supportFragmentManager
                val tag = loginFragmentTag(method)
                // A second request while a third-party login is still attached is ignored.
                if (fm.findFragmentByTag(tag) == null) {
                    fm.beginTransaction()
                            .apply {
                                val fragment: Fragment
                                fragment = when (method) {
                                    SignInMethod.FACEBOOK -> FacebookLoginFragment.newInstance(entry)
                                    SignInMethod.GOOGLE -> GoogleLoginFragment.newInstance(entry)
                                    SignInMethod.APPLE -> AppleSignInFragment.newInstance(entry)
                                    else -> throw IllegalStateException()
                                }
                                add(fragment, tag)
                            }
                            .commitNow()
                }
            }
        }
    }

    // Both login and registration success leave this flow the same way.
    @LogEvent("account_login")
    override fun onLoginSuccess(accountEntry: AccountEntry, @Attribute("method") signInMethod: SignInMethod) {
        finishAndStartMain()
    }

    @LogEvent("account_register_cancel")
    override fun onRegisterCancelled(@Attribute("method") signInMethod: SignInMethod) {
        onRegisterFailed(signInMethod)
    }

    // Removes whichever register fragment is tagged for this method, email or third-party.
    override fun onRegisterFailed(signInMethod: SignInMethod) {
        val fm = supportFragmentManager
        FragmentUtils.removeFragment(fm, registerFragmentTag(signInMethod), false)
    }

    // Email registration gets EmailRegisterFragment; third-party registration first drops the
    // login fragment for the method and then shows ThirdPartyRegistrationFragment, both on the
    // back stack with the onboarding shared element.
    @LogEvent("account_start_register")
    override fun onRegisterRequest(token: String?, email: String?, @Attribute("method") method: SignInMethod) {
        when (method) {
            SignInMethod.EMAIL -> {
                val fm = supportFragmentManager
                val tag = registerFragmentTag(method)
                val currentFragment = fm.findFragmentById(R.id.container)
                val transaction = fm.beginTransaction()
                val spec = TransitionSpec().apply {
                    enterTransition = STARTING_TRANSITION
                    exitTransition = ENDING_TRANSITION
                    sharedElementTransition = sharedTransition
                    sharedElementIds = ONBOARDING_SHARED_ELEMENTS
                }
                val registerFragment = EmailRegisterFragment.newInstance()
                transaction.replace(R.id.container, registerFragment, tag)
                transaction.addToBackStack(null)
                currentFragment?.enterTransition = spec.enterTransition
                currentFragment?.reenterTransition = spec.exitTransition
                registerFragment.enterTransition = spec.exitTransition
                registerFragment.returnTransition = spec.enterTransition
                registerFragment.sharedElementEnterTransition = spec.sharedElementTransition

                val sharedIds = spec.sharedElementIds
                if (sharedIds != null && sharedIds.isNotEmpty()) {
                    currentFragment?.view?.let { view ->
                        FragmentUtils.iterateViewsByIds(view, true, *sharedIds)
                                ?.forEach { sharedEl ->
                                    transaction.addSharedElement(sharedEl, sharedEl.transitionName)
                                }
                    }
                }
                transaction.commitAllowingStateLoss()
            }
            else -> {
                // Without this, the tagged third-party login fragment would stay attached beside
                // the registration screen.
                dismissLoginFragment(method)
                val fm = supportFragmentManager
                val tag = registerFragmentTag(method)
                val currentFragment = fm.findFragmentById(R.id.container)
                val transaction = fm.beginTransaction()
                val spec = TransitionSpec().apply {
                    enterTransition = STARTING_TRANSITION
                    exitTransition = ENDING_TRANSITION
                    sharedElementTransition = sharedTransition
                    sharedElementIds = ONBOARDING_SHARED_ELEMENTS
                }
                // A third-party registration needs a token; a null token throws
                // NullPointerException here.
                val registerFragment = ThirdPartyRegistrationFragment.newInstance(token!!, email, method)
                transaction.replace(R.id.container, registerFragment, tag)
                transaction.addToBackStack(null)
                currentFragment?.enterTransition = spec.enterTransition
                currentFragment?.reenterTransition = spec.exitTransition
                registerFragment.enterTransition = spec.exitTransition
                registerFragment.returnTransition = spec.enterTransition
                registerFragment.sharedElementEnterTransition = spec.sharedElementTransition

                val sharedIds = spec.sharedElementIds
                if (sharedIds != null && sharedIds.isNotEmpty()) {
                    currentFragment?.view?.let { view ->
                        FragmentUtils.iterateViewsByIds(view, true, *sharedIds)
                                ?.forEach { sharedEl ->
                                    transaction.addSharedElement(sharedEl, sharedEl.transitionName)
                                }
                    }
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }

    @LogEvent("account_register")
    override fun onRegisterSuccess(account: AccountEntry, @Attribute("method") signInMethod: SignInMethod) {
        finishAndStartMain()
    }

    // Only the baseline state is saved here; the fragments are saved by super.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_STARTED_STATE, startedState)
    }

    // Removes the service location screen by its tag when the user cancels it.
    override fun onServiceLocationLoadCancelled() {
        FragmentUtils.removeFragment(supportFragmentManager, TAG_SERVICE_LOCATION_FRAGMENT, false)
    }

    // Overlays ServiceLocationFragment in the container unless one with its tag is already there;
    // it stays off the back stack, so back does not pop it.
    override fun onServiceLocationRequest() {
        val fm = supportFragmentManager
        fm.fragments.firstOrNull { fragment ->
            return@firstOrNull fragment.id == R.id.container && fragment.tag == TAG_SERVICE_LOCATION_FRAGMENT
        }
                ?: fm.beginTransaction()
                        .let {
                            it.add(R.id.container, ServiceLocationFragment.newInstance(), TAG_SERVICE_LOCATION_FRAGMENT)
                            it.disallowAddToBackStack()
                            it.commit()
                        }
    }

    // The debounce lets through only a state that stays unchanged for 1000 ms; for example, states
    // emitted at 0 ms and 400 ms deliver only the second, at 1400 ms. The stream emits pairs, and
    // only the second element, the state, is used.
    override fun onStart() {
        super.onStart()
        accountStateSubscription = accountManager.state()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .map { it.second }
                .subscribe(object : Action1<AccountState> {
                    override fun call(t: AccountState?) {
                        // Asserts a non-null state before the check.
                        restartIfAccountStateChanged(t!!)
                    }
                })
    }

    override fun onStop() {
        // Relies on onStart having set the subscription; ending it here means no restart can be
        // started while stopped.
        accountStateSubscription!!.unsubscribe()
        accountStateSubscription = null
        super.onStop()
    }

    // Opens the terms address from resources in the in-app web view, titled with the terms label.
    @LogEvent("account_login_terms_of_use")
    override fun onTermsOfServicesRequest() {
        val termsUri = Uri.parse(getString(R.string.terms_uri))
        startActivity(WebViewActivity.createIntent(this, termsUri, R.string.label_terms_of_service))
    }

    // Dismisses the login for the method, then replaces the container with TwoFactorFragment on
    // the back stack unless one already holds its tag; password may be null.
    override fun onTwoFactorAuthenticationNeeded(data: TwoFactorData, password: String?,
                                                 signInMethod: SignInMethod) {
        dismissLoginFragment(signInMethod)
        val fm = supportFragmentManager
        fm.fragments.firstOrNull { fragment ->
            return@firstOrNull fragment.id == R.id.container && fragment.tag == TAG_TWO_FACTOR_AUTH
        }
                ?: fm.beginTransaction()
                        .let {
                            it.replace(R.id.container, TwoFactorFragment.newInstance(data, password, signInMethod, accountEntry), TAG_TWO_FACTOR_AUTH)
                            it.addToBackStack(null)
                            it.commit()
                        }
    }

    override fun onTwoFactorResetRequest() {
        // Pops every back stack entry, returning to the onboarding or login screen added without
        // the back stack.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Shows LogoutFragment for the given account without a container and off the back stack.
    @FixedAttribute(key = "origin", value = "reauthentication screen")
    @LogEvent("account_unlink")
    override fun onUnlinkRequest(entry: AccountEntry) {
        supportFragmentManager.beginTransaction()
                .let {
                    val fragmentToShow = LogoutFragment.newInstance(entry)
                    it.add(fragmentToShow, null)
                    it.disallowAddToBackStack()
                    it.commit()
                }
    }

    // Email login lives in a back stack entry, so it is popped; third-party logins are removed by
    // their tag.
    private fun dismissLoginFragment(signInMethod: SignInMethod) {
        when (signInMethod) {
            SignInMethod.EMAIL -> {
                supportFragmentManager.popBackStack()
            }
            else -> supportFragmentManager.also {
                FragmentUtils.removeFragment(it, loginFragmentTag(signInMethod), false)
            }
        }
    }

    private fun finishAndStartMain() {
        // Closes this activity and those below it in the task that share its affinity, then starts
        // the setup activity named by a string resource in a cleared new task.
        ActivityCompat.finishAffinity(this)
        startActivity(Intent()
                .setClassName(this, getString(R.string.activity_user_setup))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }


    // Tag is the prefix joined with the method's value, so every method gets one login tag and one
    // register tag.
    private fun loginFragmentTag(signInMethod: SignInMethod): String {
        return "login_" + signInMethod.value
    }

    private fun registerFragmentTag(signInMethod: SignInMethod): String {
        return "register_" + signInMethod.value
    }

    // The four fade resources cover enter, exit, pop enter and pop exit.
    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        val fm = supportFragmentManager
        fm.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.container, fragment, null)
                .apply {
                    if (addToBackStack) this.addToBackStack(null)
                }
                .commit()
    }

    // Relaunches only when the state is not AUTHORIZED and differs from the baseline, e.g. started
    // AUTHORIZED and now UNAUTHORIZED; a move to AUTHORIZED is left to the success callbacks.
    private fun restartIfAccountStateChanged(state: AccountState) {
        if (state != AccountState.AUTHORIZED && state != startedState) {
            // The new instance has no saved bundle, so it takes the current state as its own
            // baseline.
            startActivity(Intent()
                    .setClassName(this, getString(R.string.activity_login)))
            finish()
        }

    }
}

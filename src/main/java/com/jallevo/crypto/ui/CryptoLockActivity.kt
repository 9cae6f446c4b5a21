/*
 * Lock screen driven by crypto state. Locked shows the lock fragment once. Unlocked either asks
 * the user to replace a temporary password or closes the screen. NoCrypto closes it. Closing goes
 * through doAfterViewStateAnimated, which waits until the lock fragment's view state reaches
 * UNLOCKED or five seconds pass. The temporary-password dialog reports its buttons to onClick,
 * which also waits and then finishes, launching the password change screen first on the positive
 * button.
 */
package com.jallevo.crypto.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import com.jallevo.R
import com.jallevo.account.AuthenticatedActivity
import com.jallevo.crypto.CryptoState
import com.jallevo.crypto.CryptoState.Locked
import com.jallevo.crypto.CryptoState.NoCrypto
import com.jallevo.crypto.CryptoState.Unlocked
import com.jallevo.crypto.ui.CryptoLockViewState.STATE_UNLOCKED
import com.jallevo.tracking.FixedAttribute
import com.jallevo.ui.encryption.CryptoChangePassActivity
import com.jallevo.tracking.LogEvent
import com.jallevo.tracking.Screen
import com.jallevo.utils.state.subscribe
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener
import rx.functions.Action0
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import androidx.appcompat.app.AppCompatActivity

@Screen("Crypto - Lock Screen")
class CryptoLockActivity : AppCompatActivity(R.layout.layout_fragment_container), AuthenticatedActivity, CryptoComponent, OnDialogClickListener {

    /**
     * Android calls this two-argument overload only for activities declared with persistableMode
     * persistAcrossReboots. It only delegates.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState);
    }

    override fun onCryptoStateChanged(last: CryptoState, current: CryptoState) {
        when (current) {
            is Locked -> {
                val tag = TAG_LOCK_FRAGMENT
                // Checking both container and tag keeps repeated Locked notifications from
                // stacking several lock fragments.
                if (supportFragmentManager.fragments.any { fragment ->
                    fragment.id == R.id.container && fragment.tag == tag
                } == false) {
                    supportFragmentManager.beginTransaction()
                            .add(R.id.container, CryptoLockFragment.newInstance(), tag)
                            .commit()
                }
            }
            is Unlocked -> {
                // With a temporary password the activity does not finish here. It finishes only
                // after a dialog button reaches onClick.
                if (current.temporaryPassword) {
                    displayChangeTempPassDialog()
                } else {
                    this.doAfterViewStateAnimated {
                        this.finish();
                        // Passing 0, 0 suppresses the exit transition. The NoCrypto branch below
                        // skips this call, so the default transition plays there.
                        this.overridePendingTransition(0, 0);
                    }
                }
            }
            is NoCrypto -> {
                this.doAfterViewStateAnimated {
                    this.finish();
                }
            }
            else -> {}
        }
    }

    @FixedAttribute(key = "origin", value = "temp pass reminder")
    @LogEvent("crypto_change_password")
    private fun startCryptoPasswordChange() {
        this.startActivity(Intent(this, CryptoChangePassActivity::class.java))
    }

    private fun displayChangeTempPassDialog() {
        // The tag check prevents duplicate dialogs if Unlocked arrives again. showNow commits
        // synchronously, so the next check already sees the dialog. setCancelable(false) forces a
        // button choice, which is the only route to onClick and finishing.
        if (supportFragmentManager.fragments.any { fragment -> fragment.tag == TAG_CHANGE_TEMP_PASSWORD_DIALOG } == false) {
            MessageDialogFragment.Builder(this)
                    .setTitle(R.string.title_crypto_change_pass)
                    .setMessage(R.string.message_change_crypto_temp_pass)
                    .setPositiveButtonText(R.string.btn_change)
                    .setNegativeButtonText(R.string.maybe_later)
                    .setCancelable(false)
                    .create()
                    .showNow(supportFragmentManager, TAG_CHANGE_TEMP_PASSWORD_DIALOG);
        }
    }

    // Runs the action once the lock fragment's view state reaches UNLOCKED (or after a 5 second timeout),
    // or right away when no lock fragment is shown.
    private fun doAfterViewStateAnimated(action: () -> Unit) {
        (supportFragmentManager.findFragmentByTag(TAG_LOCK_FRAGMENT) as CryptoLockFragment?)?.apply {
            // takeFirst completes on the first UNLOCKED state. timeout raises an error after 5
            // seconds and onErrorComplete turns that error into completion, so a view state stuck
            // on locked still runs the action about 5 seconds later. The elvis applies to the
            // fragment returned by apply, so action() runs directly only when no lock fragment is
            // found.
            cryptoViewState.state()
                    .takeFirst { state -> state === STATE_UNLOCKED }
                    .timeout(5, TimeUnit.SECONDS)
                    .toCompletable()
                    .onErrorComplete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this@CryptoLockActivity, onComplete = Action0 { action() })
        } ?: action();
    }

    companion object {
        /**
         * These tags are shared by the fragment add and lookup calls and by the onClick dispatch,
         * so changing one changes all of them.
         */
        private const val TAG_CHANGE_TEMP_PASSWORD_DIALOG = "temp_pass_dialog"
        private const val TAG_LOCK_FRAGMENT = "lock_fragment"
    }

    override fun onClick(dialogInterface: DialogInterface, tag: String?, which: Int) {
        // Only the temporary-password dialog is handled. Clicks from dialogs with any other tag
        // are ignored.
        when (tag) {
            TAG_CHANGE_TEMP_PASSWORD_DIALOG -> {
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    doAfterViewStateAnimated {
                        // The password change screen is started before finish, while this activity
                        // can still launch it. Every non-positive button just closes the lock
                        // screen.
                        this.startCryptoPasswordChange()
                        this.finish()
                        this.overridePendingTransition(0, 0)
                    }
                } else {
                    doAfterViewStateAnimated {
                        this.finish()
                        this.overridePendingTransition(0, 0)
                    }
                }
            }
        }
    }
}

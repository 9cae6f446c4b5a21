/*
 * Entry activity that reacts to account state emissions on the main thread. It opens the login
 * screen, whose class name comes from a string resource, or it warns that an account entry already
 * exists. It finishes itself after every emission.
 */
package com.jallevo.account

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.jallevo.accounts.services.R
import com.jallevo.graph.Injectable
import com.jallevo.utils.state.subscribe
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Forwarding activity.
 * Starts the login activity when no account exists, otherwise asks the user
 * to remove the existing account entry, and finishes right after.
 */
class PCloudAuthenticatorActivity : AppCompatActivity(), Injectable {
    /**
     * This must be injected before onCreate runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    internal lateinit var accountStateProvider: AccountStateProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        accountStateProvider.currentState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this, Lifecycle.State.CREATED, onNext = {
                    if(accountStateProvider.currentState == AccountState.NO_ACCOUNT){
                        startActivity(Intent().setClassName(this, getString(R.string.activity_login)))
                    } else {
                        Toast.makeText(this, getString(R.string.remove_existing_account_entry), Toast.LENGTH_LONG).show()
                    }
                    finish()
                })
    }
}

/*
 * Hosts the third-party backups screens in a single fragment container. newIntent stores a start
 * route and an origin as string extras. onCreate reads them lazily and adds a host fragment only
 * if no fragment with the host tag is already in the container, so a recreated activity reuses the
 * restored one.
 */
package com.jallevo.ui

import com.jallevo.navigation.ArgumentsProvider
import com.jallevo.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.jallevo.account.UserSessionComponent
import com.jallevo.ui.backups.R

class ThirdPartyBackupsActivity : BaseActivity(R.layout.layout_fragment_container), UserSessionComponent {

    /**
     * Read on first use. It is null when the extra is absent.
     */
    private val startDestination: String? by lazy {
        intent.getStringExtra(EXTRA_KEY_START_DESTINATION)
    }

    private val origin: String? by lazy {
        intent.getStringExtra(EXTRA_KEY_ORIGIN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val fragmentManager = supportFragmentManager
        val container = R.id.container
        val hostFragment = fragmentManager.fragments.firstOrNull {
            it.id == container && it.tag == TAG_THIRD_PARTY_BACKUPS_HOST_FRAGMENT
        }
        // After recreation the fragment manager has already restored the host, so no second one is
        // added.
        if (hostFragment == null) {
            val newHostFragment = ThirdPartyBackupsHostFragment.newInstance(startDestination, origin)
            fragmentManager
                .beginTransaction()
                .add(container, newHostFragment, TAG_THIRD_PARTY_BACKUPS_HOST_FRAGMENT)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_KEY_ORIGIN = "third_party_backups_origin"
        private const val EXTRA_KEY_START_DESTINATION = "third_party_backups_start_destination"
        private const val TAG_THIRD_PARTY_BACKUPS_HOST_FRAGMENT = "third_party_backups_host_fragment"

        /**
         * A non-null startDestination is treated as a picker session id. It is built into the
         * session screen's route together with a redirect to the backups list route. For example,
         * passing "abc" yields a session route carrying "abc". A null startDestination yields the
         * plain list route.
         */
        fun newIntent(context: Context, startDestination: String? = null, origin: String? = null): Intent {
            return Intent(context, ThirdPartyBackupsActivity::class.java).apply {
                val screen = ThirdPartyBackupsScreens.BackupsListScreen
                this.putExtra(
                    EXTRA_KEY_START_DESTINATION,
                    startDestination?.let {
                        ThirdPartyBackupsScreens.GooglePickerSessionScreen.buildRoute(fun ArgumentsProvider.() {
                            by(ThirdPartyBackupsScreens.GooglePickerSessionId, it)
                            by(
                                ThirdPartyBackupsScreens.GooglePickerSessionRedirectRoute,
                                ThirdPartyBackupsScreens.BackupsListScreen.route
                            )
                        })
                    } ?: screen.route
                )
                // A null origin is stored as a null extra, which reads back as null.
                this.putExtra(EXTRA_KEY_ORIGIN, origin)
            }
        }
    }
}

/*
 * Drives the warning overlay for an expired crypto plan and reports whether it is showing through
 * a state flow. The state goes to Visible when the overlay is requested and returns to None once
 * the overlay fragment is removed. The overlay is reused when one is already attached under its
 * tag. Otherwise it is built with the remaining grace period and a theme that follows night mode.
 * Either way a lifecycle observer is attached that clears the state on removal.
 */
package com.jallevo.ui.encryption

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jallevo.account.Plans
import com.jallevo.graph.qualifier.Global
import com.jallevo.user.UserManager
import com.jallevo.utils.ThemeUtils
import com.jallevo.widget.OverlayFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ExpiredCryptoOverlayBehavior(
    private val userManager: UserManager,
    @param:Global private val context: Context
) : CryptoExpiredOverlayBehavior {
    /**
     * Starts as None, so collectors see no overlay until showCryptoExpiredOverlay runs.
     */
    private val _state: MutableStateFlow<CryptoExpiredOverlayBehavior.State> = MutableStateFlow(CryptoExpiredOverlayBehavior.State.None)

    /**
     * Exposed as a read-only Flow; only this class writes the state.
     */
    override fun getState(): Flow<CryptoExpiredOverlayBehavior.State> = _state

    private fun changeStateOnRemoval(fragment: OverlayFragment) {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // isRemoving separates a real removal of the overlay from a stop caused by the app
                // going to the background.
                if (fragment.isRemoving) {
                    _state.value = CryptoExpiredOverlayBehavior.State.None
                    // The observer stays through stops that only send the app to the background,
                    // and detaches once the overlay is removed.
                    fragment.lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun isCryptoExpired(): Boolean = Plans.isCryptoExpired(userManager.user)

    override fun showCryptoExpiredOverlay(activity: FragmentActivity) {
        _state.value = CryptoExpiredOverlayBehavior.State.Visible

        val user = userManager.user ?: return

        run {
            val fragmentManager = activity.supportFragmentManager
            // Looking up by tag keeps repeated calls from stacking a second overlay on top of one
            // that is already attached.
            var fragment: DialogFragment? = fragmentManager.fragments.firstOrNull { it.tag == OVERLAY_TAG } as DialogFragment?
            if (fragment == null) {
                fragment = OverlayFragment.create()
                    .image(R.drawable.graphic_warning)
                    .title(R.string.expired_crypto_title)
                    .content(
                        activity.resources.getString(
                            R.string.expired_crypto_warning,
                            Plans.getCryptoGracePeriodLeft(user)
                        )
                    )
                    .action(R.string.gotit_button)
                    .themeId(
                        if (ThemeUtils.isNightModeEnabled(context)) R.style.ThemeOverlay_PCloud_Overlay_Dark
                        else R.style.ThemeOverlay_PCloud_Overlay_Light
                    )
                    .build()

                // Registered under OVERLAY_TAG so the lookup above finds this overlay on later
                // calls.
                fragment.show(fragmentManager, OVERLAY_TAG)
            }

            // Both a reused overlay and a newly built one get the removal observer that resets the
            // state.
            changeStateOnRemoval(fragment as OverlayFragment)
        }
    }

    companion object {
        /**
         * The tag is unique to this class, so the overlay lookup does not pick up other dialogs.
         */
        private const val OVERLAY_TAG = "ExpiredCryptoOverlayBehavior.OVERLAY_TAG"
    }
}

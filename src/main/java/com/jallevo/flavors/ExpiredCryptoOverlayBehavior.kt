/*
 * Checks whether the current user's crypto access has expired and shows a warning overlay about
 * it. showCryptoExpiredOverlay looks in the activity's fragment manager for a fragment under a
 * fixed tag, and builds and shows a new overlay only when none is found. The overlay text includes
 * the user's remaining grace period, and its theme follows the app's theme-mode setting. When no
 * user is signed in, the method does nothing.
 */
package com.jallevo.flavors

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jallevo.R
import com.jallevo.account.Plans
import com.jallevo.ui.encryption.CryptoOverlayBehavior
import com.jallevo.ui.settings.ThemeModeSettings
import com.jallevo.user.UserManager
import com.jallevo.widget.OverlayFragment

public class ExpiredCryptoOverlayBehavior(
    private val userManager: UserManager,
    private val themeModeSettings: ThemeModeSettings,
) : CryptoOverlayBehavior {
    public override fun isCryptoExpired(): Boolean = Plans.isCryptoExpired(userManager.user)

    public override fun showCryptoExpiredOverlay(activity: FragmentActivity) {
        // The let block runs only for a non-null user, because the grace-period text below needs
        // that user.
        userManager.user?.let { user ->
            val fragmentManager = activity.supportFragmentManager
            // Reuse an already shown overlay instead of stacking a new one
            var overlayFragment =
                fragmentManager.fragments
                    .firstOrNull { it.tag == OVERLAY_TAG } as DialogFragment?
            if (overlayFragment == null) {
                // The overlay uses the light theme only when the mode is exactly MODE_NIGHT_NO;
                // every other mode, including follow-system, gets the dark theme.
                overlayFragment =
                    OverlayFragment.create()
                        .image(R.drawable.graphic_warning)
                        .title(R.string.expired_crypto_title)
                        .content(
                            activity.resources.getString(
                                R.string.expired_crypto_warning,
                                Plans.getCryptoGracePeriodLeft(user),
                            ),
                        )
                        .action(R.string.gotit_button)
                        .themeId(
                            if (themeModeSettings.themeMode == AppCompatDelegate.MODE_NIGHT_NO)
                                R.style.ThemeOverlay_PCloud_Overlay_Light
                            else R.style.ThemeOverlay_PCloud_Overlay_Dark,
                        )
                        .build()
                // Showing under OVERLAY_TAG is what lets the lookup above find this overlay on a
                // later call.
                overlayFragment.show(fragmentManager, OVERLAY_TAG)
            }
            overlayFragment as OverlayFragment
        }
    }

    companion object {
        /**
         * Tag used both to find and to show the overlay, so the two must stay the same.
         */
        private const val OVERLAY_TAG = "ExpiredCryptoOverlayBehavior.OVERLAY_TAG"
    }
}

package com.jallevo.ui.files.files

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import com.jallevo.ui.files.R
import com.jallevo.ui.files.tutorial.NavigationTutorialsFragment
import com.jallevo.ui.files.tutorial.awaitLayout
import com.jallevo.utils.createRichTooltipBalloon
import kotlinx.coroutines.flow.collectLatest

/**
 * The Crypto folder tutorial: a tooltip on the parent's lock button telling that a tap locks the
 * Crypto folder. It is shown until the user closes it, which sets the "lock_crypto_step" flag
 * (the key NavigationModule binds as the lock crypto tutorial key).
 */
class CryptoNavigationTutorialFragment : NavigationTutorialsFragment("lock_crypto_step") {

    override suspend fun onDisplayTutorial(tutorialFlag: String) {
        val parent = requireParentFragment()
        // The parent's view can be destroyed and made again; collectLatest drops the work tied to
        // an old view when a new owner, or null, is emitted.
        parent.viewLifecycleOwnerLiveData
            .asFlow()
            .collectLatest { owner ->
                if (owner != null) {
                    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        val lockButton = parent.requireView().findViewById<View?>(R.id.cryptoLockFab)
                        // The layout may have no lock button, and it is shown only while unlocked.
                        if (lockButton != null && lockButton.visibility == View.VISIBLE) {
                            val anchorView = lockButton.awaitLayout()
                            val balloon = createRichTooltipBalloon(
                                context = requireContext(),
                                lifecycleOwner = owner,
                                supportText = getString(R.string.lock_crypto_tutorial),
                                onTooltipDismissListener = { automatic ->
                                    if (automatic) screenFlags.set(tutorialFlag, true)
                                }
                            )
                            balloon.showAlignTop(anchorView)
                        }
                    }
                }
            }
    }
}

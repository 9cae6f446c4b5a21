/*
 * Limits the file browser to encrypted content and ties what it shows to the crypto lock state
 * held by CryptoViewModel. Once the view exists, an observer reacts to each new state: Locked
 * clears the data set rule and hides the sort options and tutorial, Unlocked shows the expiry
 * overlay and tutorial and reloads, NoCrypto resets. Loading, opening folders, back handling and
 * the root folder id all check for the unlocked state first, so nothing is listed while locked.
 * The last handled state is saved with the instance state, so the observer can skip a state it has
 * already acted on.
 */
package com.jallevo.navigation.files

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jallevo.R
import com.jallevo.crypto.CryptoState
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.EncryptedFilesOnly
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FolderMountsOnly
import com.jallevo.encryption.CryptoViewModel
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.flavors.CryptoOverlayBehavior
import com.jallevo.graph.Injectable
import com.jallevo.graph.viewModelFactory
import com.jallevo.navigation.CryptoNavigationTutorialFragment
import com.jallevo.navigation.SortOptionsView
import com.jallevo.settings.ScreenFlagsViewModel
import com.jallevo.utils.removeFragment
import com.jallevo.utils.resolveColorStateListAttribute
import com.jallevo.widget.FabSpeedDial
import javax.inject.Inject

class CryptoNavigationControllerFragment : NavigationControllerFragment(R.layout.fragment_navigation_crypto),
    Injectable {

    /**
     * Last state the observer acted on; null until the first emission, and restored in onCreate so
     * an unchanged state is not handled twice after recreation.
     */
    private var lastCryptoState: CryptoState? = null

    @Inject
    internal lateinit var overlayBehavior: CryptoOverlayBehavior

    /**
     * Cleared when crypto locks and carried across recreation under STATE_SHOW_RATE_DIALOG.
     */
    private var shouldShowRateTheApp: Boolean = false

    /**
     * Scoped to this fragment; the unsynchronized lazy creates it on first access from the
     * main-thread fragment callbacks.
     */
    private val cryptoViewModel: CryptoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = viewModelFactory
        ViewModelProvider(this, factory).get(CryptoViewModel::class.java)
    }

    private val screenFlags: ScreenFlagsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = viewModelFactory
        ViewModelProvider(this, factory).get(ScreenFlagsViewModel::class.java)
    }

    /**
     * Runs on an Unlocked transition and on first view creation, but only shows the overlay once
     * the crypto is expired.
     */
    private fun displayExpiredOverlay() {
        if (overlayBehavior.isCryptoExpired) {
            overlayBehavior.showCryptoExpiredOverlay(requireActivity())
        }
    }

    private fun displayTutorial() {
        // A set "crypto_tutorial" flag means the tutorial is not shown again.
        if (screenFlags.get("crypto_tutorial")) {
            return
        }
        val fragmentManager = childFragmentManager
        // The tag lookup keeps a second tutorial from being added on a repeat unlock or after the
        // child manager restores the first one.
        if (fragmentManager.findFragmentByTag(TAG_CRYPTO_TUTORIAL) == null) {
            fragmentManager
                .beginTransaction()
                .add(CryptoNavigationTutorialFragment(), TAG_CRYPTO_TUTORIAL)
                .commit()
        }
    }

    private val isCryptoUnlocked: Boolean
        get() = cryptoViewModel.cryptoState.value is CryptoState.Unlocked

    private fun observeCryptoState(cryptoLockFab: FloatingActionButton, sortOptionsView: SortOptionsView) {
        cryptoViewModel.cryptoState.observe(viewLifecycleOwner) {
            // LiveData delivers the current value again to a new observer, for example after
            // rotation; if it equals lastCryptoState (restored as Unlocked), no reload or overlay
            // repeats.
            if (lastCryptoState != it) {
                if (it is CryptoState.Locked) {
                    shouldShowRateTheApp = false
                    // A null rule drops the current data set, so no encrypted entries stay listed
                    // while locked.
                    DataSetSource.setRule(fileDataSetViewModel, null)
                    removeTutorial()
                    sortOptionsView.visibility = View.GONE

                } else if (it is CryptoState.Unlocked) {
                    displayExpiredOverlay()
                    // Made INVISIBLE rather than GONE, so it still takes up its layout space.
                    sortOptionsView.visibility = View.INVISIBLE
                    displayTutorial()
                    reload()

                } else if (it is CryptoState.NoCrypto) {
                    reset()
                }
                // Runs after the branch so the lock button matches the new state.
                updateLockCryptoButtonVisibility(cryptoLockFab)

                // The empty state is only swapped on the first emission or when
                // multipleRootsAllowed flips: multiple roots get the no-shares message, a single
                // root the empty-folder one.
                if (lastCryptoState == null || it.multipleRootsAllowed != lastCryptoState?.multipleRootsAllowed) {
                    gridListFragment.setEmptyStateViewConfigurator(if (it.multipleRootsAllowed) {
                        noCryptoSharesEmptyStateConfig
                    } else {
                        emptyFolderEmptyStateConfig
                    })
                }
                lastCryptoState = it
            }
        }
    }


    private fun removeTutorial() {
        removeFragment(childFragmentManager, TAG_CRYPTO_TUTORIAL)
    }

    private fun updateLockCryptoButtonVisibility(button: FloatingActionButton) {
        // Shown only when unlocked and selection mode is off; onSelectionStateChanged calls this
        // again when selection toggles.
        if (isCryptoUnlocked && !gridListFragment.selection.isEnabled) {
            button.show()
        } else {
            button.hide()
        }
    }

    override fun onBackPressed(): Boolean {
        // While locked this returns false without calling super, so back is not used for folder
        // navigation.
        return isCryptoUnlocked && super.onBackPressed()
    }

    override fun onConfigureGridListFragment(fragment: FilesGridListFragment) {
        super.onConfigureGridListFragment(fragment)
        val resources = fragment.requireContext().resources
        // Bottom padding is twice the grid spacing dimension.
        fragment.setBottomListPadding(resources.getDimensionPixelSize(R.dimen.photos_bottom_grid_spacing) * 2)
    }

    override fun onConfigureMainActionButton(speedDial: FabSpeedDial) {
        // Returning true consumes the click and shows the overlay instead; this happens only for
        // upload or take-picture, inside an encrypted target, when crypto is expired. Any other
        // case returns false.
        speedDial.addOnMenuItemClickListener { _, _, itemId ->
            val showOverlay = (itemId == R.id.action_upload_file ||
                    itemId == R.id.action_take_picture) &&
                    run {
                        val target = DataSetSource.getDataSet(fileDataSetViewModel)?.target
                        target?.isEncrypted == true
                    } && overlayBehavior.isCryptoExpired

            if (showOverlay) {
                overlayBehavior.showCryptoExpiredOverlay(requireActivity())
                return@addOnMenuItemClickListener true
            }
            return@addOnMenuItemClickListener false
        }
        super.onConfigureMainActionButton(speedDial)
    }

    override fun onLoadData() {
        // While locked nothing loads; the Unlocked branch of the observer calls reload once the
        // state changes.
        if (cryptoViewModel.cryptoState.value is CryptoState.Unlocked) {
            super.onLoadData()
        }
    }

    override fun onCreateRule(): FileDataSetRule.Builder {
        val builder = super.onCreateRule()
        // Every rule built here also keeps only encrypted files.
        builder.addFilter(EncryptedFilesOnly)
        return builder
    }

    override fun onDisplayDataSet(dataSet: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?) {
        super.onDisplayDataSet(dataSet);
        // A null data set or a rule without FolderMountsOnly gives false, so the empty-folder
        // message is used.
        val displayNoCryptoShares = dataSet?.rule?.filters?.contains(FolderMountsOnly) == true

        gridListFragment.setEmptyStateViewConfigurator(if (displayNoCryptoShares) {
            noCryptoSharesEmptyStateConfig
        } else {
            emptyFolderEmptyStateConfig
        })

        if (dataSet != null) {
            // Swap the lock button colors depending on whether the main action button can be shown.
            requireView().findViewById<FloatingActionButton>(R.id.cryptoLockFab)?.let {
                val context = it.context
                // When the main action button can show, the lock button uses a surface background
                // with a primary icon; otherwise a primary background with an on-primary icon.
                it.backgroundTintList = resolveColorStateListAttribute(context, if (canShowMainActionButton) R.attr.colorSurface else android.R.attr.colorPrimary)
                it.imageTintList = resolveColorStateListAttribute(context, if (!canShowMainActionButton) R.attr.colorOnPrimary else android.R.attr.colorPrimary)
            }
        }
    }

    override fun onOpenFolder(folderId: Long) {
        if (isCryptoUnlocked) {
            super.onOpenFolder(folderId)
        }
    }

    override fun onRootFolderId(): Long? {
        return if (isCryptoUnlocked) {
            // An explicit initialFolderId wins. With multiple roots, null means list the roots;
            // otherwise the first root folder id is used, or null if there are none. Both LiveData
            // values must already be set, or `!!` throws.
            initialFolderId ?: if (cryptoViewModel.cryptoState.value!!.multipleRootsAllowed) {
                null
            } else {
                cryptoViewModel.cryptoRootFolders.value!!.map { it.folderId }.firstOrNull()
            }
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cryptoLockFab = view.findViewById<FloatingActionButton>(R.id.cryptoLockFab)
        val sortOptionsView = view.findViewById<SortOptionsView>(R.id.sortOptionsView)

        cryptoLockFab.setOnClickListener {
            cryptoViewModel.lockCrypto()
        }

        // Limited to first creation so a restored fragment does not show the overlay again.
        if (savedInstanceState == null && isCryptoUnlocked) {
            displayExpiredOverlay()
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view and attached again
        // for each new view.
        observeCryptoState(cryptoLockFab, sortOptionsView)

    }

    override fun onSelectionStateChanged(enabled: Boolean) {
        super.onSelectionStateChanged(enabled)
        // The view can be null here, in which case the safe call skips the update.
        view?.findViewById<FloatingActionButton>(R.id.cryptoLockFab)?.let {
            updateLockCryptoButtonVisibility(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            shouldShowRateTheApp = savedInstanceState.getBoolean(STATE_SHOW_RATE_DIALOG)
            // API 33 and up use the typed getSerializable; older versions use the untyped call
            // with a nullable cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                lastCryptoState = savedInstanceState.getSerializable(STATE_LAST_CRYPTO_STATE, CryptoState::class.java)
            } else {
                lastCryptoState = savedInstanceState.getSerializable(STATE_LAST_CRYPTO_STATE) as CryptoState?
            }
        }
        setMainActionButtonEnabled(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SHOW_RATE_DIALOG, shouldShowRateTheApp)
        // A null lastCryptoState is stored as null and read back as null.
        outState.putSerializable(STATE_LAST_CRYPTO_STATE, lastCryptoState)
    }

    companion object {

        private const val STATE_SHOW_RATE_DIALOG =
            "CryptoNavigationControllerFragment.SHOW_RATE_DIALOG"
        private const val STATE_LAST_CRYPTO_STATE =
            "CryptoNavigationControllerFragment.LAST_CRYPTO_STATE"

        private const val TAG_CRYPTO_TUTORIAL =
            "CryptoNavigationControllerFragment.TAG_CRYPTO_TUTORIAL"

        /**
         * Each argument is applied only when non-null, so omitted ones leave the base fragment's
         * defaults untouched.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            rootFolderId: Long? = null,
            showSystemFiles: Boolean? = null,
            baseRule: FileDataSetRule? = null
        ): CryptoNavigationControllerFragment {
            val fragment = CryptoNavigationControllerFragment()

            if (rootFolderId != null) {
                setRootFolder(fragment, rootFolderId)
            }

            if (showSystemFiles != null) {
                setShowSystemFiles(fragment, showSystemFiles)
            }

            if (baseRule != null) {
                setBaseRule(fragment, baseRule)
            }

            return fragment
        }
    }
}

/*
 * Shows encrypted files in a navigation fragment that lists only encrypted entries. Loading,
 * opening folders, going back and finding the root all depend on the crypto view model being
 * unlocked. A LiveData observer handles crypto state changes: on lock it clears the rule and the
 * tutorial, on no-crypto it resets, and on unlock it shows either the expired overlay or the
 * tutorial and then reloads. The last handled state is kept and saved across recreation, so the
 * same state arriving again is ignored. A scan-suggestions footer appears at the root only when
 * the settings allow it, and a lock button follows the data set and selection mode.
 */
package com.jallevo.ui.files.files

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jallevo.crypto.CryptoState
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.EncryptedFilesOnly
import com.jallevo.dataset.cloudentry.EncryptedNonRootsOnly
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FolderMountsOnly
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.tracking.getScreenName
import com.jallevo.ui.ScreenFlagsViewModel
import com.jallevo.ui.SortOptionsView
import com.jallevo.ui.encryption.CryptoExpiredOverlayBehavior
import com.jallevo.ui.encryption.CryptoFolderSettingsViewModel
import com.jallevo.ui.encryption.CryptoViewModel
import com.jallevo.ui.files.R
import com.jallevo.ui.files.TargetFolder
import com.jallevo.ui.files.launchDocumentScan
import com.jallevo.ui.files.scan.ScanSuggestionsAdapter
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.removeFragment
import com.jallevo.widget.GridSpanSizeLookup
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat

@Screen("Crypto - Files")
class CryptoNavigationControllerFragment : NavigationControllerFragment(R.layout.fragment_navigation_crypto),
    Injectable {

    /**
     * Each view model is created lazily, scoped to this fragment through the injected factory.
     * NONE skips synchronization, so first access must come from a single thread.
     */
    private val cryptoViewModel: CryptoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(CryptoViewModel::class.java)
    }

    private val cryptoSettingViewModel: CryptoFolderSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(CryptoFolderSettingsViewModel::class.java)
    }

    /**
     * Only the "lock_crypto_step" flag is read here, and it decides whether the tutorial is shown.
     */
    private val screenFlags by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ScreenFlagsViewModel::class.java)
    }

    /**
     * Used both on unlock and by the add button to check for expiry and show the expired overlay.
     */
    @Inject
    internal lateinit var overlayBehavior: CryptoExpiredOverlayBehavior

    /**
     * The crypto state the observer handled last. Null means none has been handled yet, which
     * forces the empty-state configurator to be set on the first emission. It is restored in
     * onCreate.
     */
    private var lastCryptoState: CryptoState? = null
    /**
     * Saved and restored with instance state; set to false when crypto locks.
     */
    private var shouldShowRateTheApp = false

    /**
     * Uses default synchronized lazy. The initializer reads gridListFragment, so the first access
     * must happen once that fragment exists.
     */
    private val suggestionsAdapter: ScanSuggestionsAdapter by lazy {
        ScanSuggestionsAdapter().apply {
            // Registers the adapter under "scan_suggestions" so the grid's span lookup manages it
            // as a footer.
            GridSpanSizeLookup.registerFooterManagingObserver(
                this, "scan_suggestions",
                gridListFragment.gridSpanSizeLookup
            )
            setOnItemClickListener {
                // Scans into the current data set's folder, or TargetFolder.root when the target
                // is missing or not a folder. The clicked item and the screen name are passed
                // along.
                requireActivity().launchDocumentScan(
                    navigationViewModel.dataset?.target?.asFolder()
                        ?.run { TargetFolder(folderId, name, isEncrypted) }
                        ?: TargetFolder.root,
                    it,
                    getScreenName()
                )
            }
            // Logs the toggle with value false, hides the footer at once and saves
            // showScanSuggestedFiles = false. The combined flow in onViewCreated then keeps it
            // hidden.
            setDismissClickListener {
                val eventParams = mapOf("event_value" to false)
                event(
                    "encryption_scan_suggested_files_toggled",
                    emptySet(), eventParams, getScreenName(), EventsLogger.default
                )
                isVisible = false
                cryptoSettingViewModel.edit { settings ->
                    settings.copy(showScanSuggestedFiles = false)
                }
            }
        }
    }

    /**
     * Adds the tutorial only when the flag is unset and no fragment with this tag exists. The tag
     * check stops a second copy after repeated Unlocked emissions or a restore.
     */
    private fun displayTutorial() {
        if (!screenFlags.get("lock_crypto_step")) {
            if (childFragmentManager.findFragmentByTag(TAG_CRYPTO_TUTORIAL) == null) {
                childFragmentManager.beginTransaction()
                    .add(CryptoNavigationTutorialFragment(), TAG_CRYPTO_TUTORIAL)
                    .commit()
            }
        }
    }

    private fun isCryptoUnlocked() = cryptoViewModel.cryptoState.value is CryptoState.Unlocked

    /**
     * Acts only when the emitted state differs from lastCryptoState. A re-delivered state, such as
     * after a view recreation, therefore causes no reload or tutorial.
     */
    private fun observeCryptoState(sortOptionsView: SortOptionsView) =
        cryptoViewModel.cryptoState.observe(viewLifecycleOwner) { cryptoState ->
            if (lastCryptoState != cryptoState) {
                when (cryptoState) {
                    is CryptoState.Locked -> {
                        // On lock, the data set rule is cleared so no encrypted content stays
                        // listed, and the sort options are hidden completely.
                        shouldShowRateTheApp = false
                        DataSetSource.setRule(fileDataSetViewModel, null)
                        removeTutorial()
                        sortOptionsView.isVisible = false
                    }
                    is CryptoState.NoCrypto -> {
                        reset()
                    }
                    else -> if (cryptoState is CryptoState.Unlocked) {
                        if (overlayBehavior.isCryptoExpired) {
                            overlayBehavior.showCryptoExpiredOverlay(requireActivity())
                            // Waits in the view's lifecycle scope until the overlay is no longer
                            // Visible, then shows the tutorial. The wait is cancelled if the view
                            // is destroyed first.
                            viewLifecycleOwner.lifecycleScope.launch {
                                overlayBehavior.state.first { it != CryptoExpiredOverlayBehavior.State.Visible }
                                displayTutorial()
                            }
                        } else {
                            displayTutorial()
                        }
                        // INVISIBLE keeps the sort options' layout space, unlike the lock branch,
                        // which removes it.
                        sortOptionsView.visibility = View.INVISIBLE
                        reload()
                    }
                }

                // The configurator is swapped only on the first emission or when
                // multipleRootsAllowed changes. For example, going from Unlocked to Locked with
                // the flag true both times leaves it unchanged.
                if (lastCryptoState == null || cryptoState.multipleRootsAllowed != lastCryptoState?.multipleRootsAllowed) {
                    gridListFragment.emptyStateViewConfigurator = (
                        if (cryptoState.multipleRootsAllowed) {
                            noCryptoSharesEmptyStateConfig
                        } else {
                            emptyFolderEmptyStateConfig
                        }
                    )
                }
                lastCryptoState = cryptoState
            }
        }

    private fun removeTutorial() =
        childFragmentManager.removeFragment(TAG_CRYPTO_TUTORIAL)

    /**
     * Shows the lock button only while crypto is unlocked and selection mode is off.
     */
    private fun updateLockCryptoButtonVisibility(fab: FloatingActionButton) =
            if (isCryptoUnlocked() && !gridListFragment.selection.isEnabled) {
                fab.show()
            } else {
                fab.hide()
            }

    override fun onBackPressed(): Boolean {
        // When locked, returns false without delegating, so the parent's back handling is skipped.
        return isCryptoUnlocked() && super.onBackPressed()
    }

    override fun onConfigureGridListFragment(listFragment: FilesGridListFragment) {
        super.onConfigureGridListFragment(listFragment)
        // Bottom padding is twice the spacing dimension; for example, 12px becomes 24px.
        listFragment.bottomListPadding = (
            2 * listFragment.requireContext().resources.getDimensionPixelSize(
                R.dimen.photos_bottom_grid_spacing
            )
        )
    }

    override fun onConfigureMainActionButton(mainActionButton: ExtendedFloatingActionButton) {
        mainActionButton.setText(R.string.label_add)
        mainActionButton.setOnClickListener {
            // An encrypted target with expired crypto shows the overlay instead of the menu.
            // Otherwise the menu opens, and the !! throws if there is no data set or target.
            if (DataSetSource.getDataSet(fileDataSetViewModel)?.target?.isEncrypted == true && overlayBehavior.isCryptoExpired) {
                overlayBehavior.showCryptoExpiredOverlay(requireActivity())
            } else {
                createFileActionsControllerFragment.showActionsMenu(DataSetSource.getDataSet(fileDataSetViewModel)?.target!!)
            }
        }
        mainActionButton.extend()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            shouldShowRateTheApp = savedInstanceState.getBoolean(SHOW_RATE_DIALOG)
            // From TIRAMISU on, the typed getSerializable is used; older versions need the untyped
            // call and a cast.
            lastCryptoState = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(
                    LAST_CRYPTO_STATE,
                    CryptoState::class.java
                )
            } else {
                savedInstanceState.getSerializable(
                    LAST_CRYPTO_STATE
                ) as CryptoState?
            }
        }

        setMainActionButtonEnabled(true)
    }

    /**
     * Narrows the parent's rule to encrypted files; onCreateSearchRule builds on this too.
     */
    override fun onCreateRule(): FileDataSetRule.Builder {
        return super.onCreateRule()
            .addFilter(EncryptedFilesOnly)
    }

    /**
     * Detaches the footer from the grid; onViewCreated adds it again for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        gridListFragment.removeFooterAdapter(suggestionsAdapter)
    }

    /**
     * Searches exclude encrypted roots and drop sort options.
     */
    override fun onCreateSearchRule(): FileDataSetRule {
        return onCreateRule()
            .addFilter(EncryptedNonRootsOnly.INSTANCE)
            .sortOptions(null)
            .build()
    }

    override fun onDisplayDataSet(dataSet: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?) {
        super.onDisplayDataSet(dataSet)
        // Chooses the empty state: the shares config when the rule filters folder mounts,
        // otherwise an inline root config at the root and a plain folder config elsewhere. A null
        // data set and a null root id compare equal, so that case takes the root config.
        val configurator = if (dataSet?.rule?.filters?.contains(FolderMountsOnly.INSTANCE) == true) {
            noCryptoSharesEmptyStateConfig
        } else {
            val currentFolderId = dataSet?.target?.asFolder()?.folderId
            if (currentFolderId == this.onRootFolderId()) {
                this@CryptoNavigationControllerFragment.gridListFragment.showInlineEmptyState = true
                emptyCryptoRootStateConfig
            } else {
                this@CryptoNavigationControllerFragment.gridListFragment.showInlineEmptyState = false
                emptyFolderEmptyStateConfig
            }
        }
        gridListFragment.emptyStateViewConfigurator = configurator
        if (dataSet != null) {
            // The lock button's colors are the reverse of the main action button's state. If that
            // button can show, the lock button gets a surface background with a primary icon;
            // otherwise a primary background with an onPrimary icon.
            val fab = requireView().findViewById<FloatingActionButton>(R.id.cryptoLockFab)
            if (fab != null) {
                fab.backgroundTintList = ThemeUtils.resolveColorStateListAttribute(
                    fab.context,
                    if (canShowMainActionButton) {
                        R.attr.colorSurface
                    } else {
                        android.R.attr.colorPrimary
                    }
                )
                fab.imageTintList = ThemeUtils.resolveColorStateListAttribute(
                    fab.context,
                    if (!canShowMainActionButton) {
                        R.attr.colorOnPrimary
                    } else {
                        android.R.attr.colorPrimary
                    }
                )
                updateLockCryptoButtonVisibility(fab)
            }
        }
    }

    override fun onLoadData() {
        // Skips loading entirely unless crypto is unlocked.
        if (cryptoViewModel.cryptoState.value is CryptoState.Unlocked) {
            super.onLoadData()
        }
    }

    override fun onOpenFolder(folderId: Long) {
        if (isCryptoUnlocked()) {
            super.onOpenFolder(folderId)
        }
    }

    /**
     * When unlocked, uses initialFolderId if set. Otherwise, with a single allowed root, it uses
     * the first crypto root folder's id (roots [42, 7] give 42). With multiple roots it returns
     * null. The !! calls throw if either LiveData has no value yet.
     */
    override fun onRootFolderId(): Long? {
        return if (isCryptoUnlocked()) {
            initialFolderId ?: run {
                if (!cryptoViewModel.cryptoState.value!!.multipleRootsAllowed) {
                    cryptoViewModel.cryptoRootFolders.value!!.map { folder -> folder.folderId }
                        .firstOrNull()
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Reading suggestionsAdapter here creates it if it was never accessed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SHOW_RATE_DIALOG, shouldShowRateTheApp)
        outState.putSerializable(LAST_CRYPTO_STATE, lastCryptoState)

        outState.putParcelable(
            EXTRA_KEY_SCAN_SUGGESTIONS_STATE,
            suggestionsAdapter.saveState()
        )
    }

    override fun onSelectionStateChanged(isEnabled: Boolean) {
        super.onSelectionStateChanged(isEnabled)
        // The view may already be gone, so a missing view or button is simply skipped.
        view?.findViewById<FloatingActionButton>(R.id.cryptoLockFab)?.run { updateLockCryptoButtonVisibility(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the footer's state before the adapter is attached to the grid further down.
        if (savedInstanceState != null) {
            val restoredSuggestionsState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(
                    EXTRA_KEY_SCAN_SUGGESTIONS_STATE,
                    Parcelable::class.java
                )
            } else {
                savedInstanceState.getParcelable<Parcelable>(
                    EXTRA_KEY_SCAN_SUGGESTIONS_STATE
                )
            }
            if (restoredSuggestionsState != null) {
                suggestionsAdapter.restoreState(restoredSuggestionsState)
            }
        }

        val container = view.findViewById<View>(R.id.fabContainer)
        val fab = view.findViewById<FloatingActionButton>(R.id.cryptoLockFab)
        fab.setOnClickListener { cryptoViewModel.lockCrypto() }

        // Applies navigation-bar insets to the button through the container's padding, with the
        // start and end sides excluded.
        ViewUtils.applyContentInsets(
            fab, WindowInsetsCompat.Type.navigationBars(),
            ViewUtils.applyInsetsAsPadding(
                container, start = false,
                end = false
            )
        )

        val settingsButton = view.findViewById<View>(R.id.settings)
        settingsButton.setOnClickListener {
            // The settings activity is named by a string resource and started by class name.
            val intent = Intent()
                .setClassName(requireContext(), requireContext().getString(R.string.activity_crypto_settings))

            requireContext().startActivity(intent)
        }

        observeCryptoState(view.findViewById(R.id.sortOptionsView))
        gridListFragment.addFooterAdapter(suggestionsAdapter)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest re-evaluates on every data set or settings change. The footer is
            // visible only when the setting is true and the current folder id equals
            // onRootFolderId().
            combine(
                fileDataSetViewModel.dataSetState,
                cryptoSettingViewModel.cryptoSettings
            ) { currentDataSetState, cryptoSettings ->
                currentDataSetState to cryptoSettings
            }.collectLatest { (currentDataSetState, cryptoSettingsState) ->
                suggestionsAdapter.isVisible = (
                    cryptoSettingsState?.cryptoFolderSettings?.showScanSuggestedFiles == true &&
                            currentDataSetState.value?.target
                                ?.asFolder()
                                ?.folderId == onRootFolderId()
                )
            }
        }
    }

    /**
     * Keys for saved instance state and for the tutorial fragment tag.
     */
    companion object {
        private const val SHOW_RATE_DIALOG =
            "CryptoNavigationControllerFragment.SHOW_RATE_DIALOG"
        private const val TAG_CRYPTO_TUTORIAL =
            "CryptoNavigationControllerFragment.TAG_CRYPTO_TUTORIAL"
        private const val LAST_CRYPTO_STATE =
            "CryptoNavigationControllerFragment.LAST_CRYPTO_STATE"
        private const val EXTRA_KEY_SCAN_SUGGESTIONS_STATE =
            "CryptoNavigationControllerFragment.SCAN_SUGGESTIONS_STATE"

        /**
         * Each non-null argument is applied to the new fragment; a null leaves that setting at its
         * default.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            rootFolderId: Long? = null,
            showSystemFiles: Boolean? = null,
            rule: FileDataSetRule? = null
        ): CryptoNavigationControllerFragment =
            CryptoNavigationControllerFragment().apply {
                rootFolderId?.let { setRootFolder(it) }
                showSystemFiles?.let { setShowSystemFiles(it) }
                rule?.let { setBaseRule(it) }
            }
    }
}

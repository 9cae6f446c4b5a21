/*
 * Hosts the Compose search flow inside a fragment, reading the base data set rule from its
 * arguments. On view creation it resolves an ImageLoaderViewModel from the composition's view
 * model store owner. It provides that loader and an immersive mode handler to the screens below,
 * then wraps a NavHost in a modal bottom sheet layout so that sheet destinations can open. The
 * search navigation receives the base rule and callbacks for open-with, edit and closing the
 * activity. Snackbar requests are forwarded to a helper bound to this fragment.
 */
package com.jallevo.ui.files.search

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.OfflineAccessible
import com.jallevo.menuactions.externaluse.ExternalUseAction
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startEditAction
import com.jallevo.menuactions.startExternalUseAction
import com.jallevo.snackbar.SnackbarHost
import com.jallevo.snackbar.SnackbarSpec
import com.jallevo.ui.ActivityImmersiveModeHandler
import com.jallevo.ui.LocalImmersiveModeHandler
import com.jallevo.ui.files.R
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.setupContent
import com.jallevo.utils.FragmentUtils

class SearchHostFragment : Fragment(R.layout.fragment_search_host), SnackbarHost {

    /**
     * displaySnackbar forwards every request to this helper.
     */
    private val snackbarHost = SnackbarHost(this)

    /**
     * The rule is read from the arguments on first access. requireArguments throws if no bundle
     * was set, but newInstance always sets one.
     */
    private val baseRule: FileDataSetRule by lazy {
        val bundle = requireArguments()
        // API 33 and later use the typed getSerializable. Older releases use the untyped call with
        // a nullable cast, which throws if another type was stored under the key.
        val rule = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(ARG_BASE_RULE, FileDataSetRule::class.java)
        } else {
            bundle.getSerializable(ARG_BASE_RULE) as FileDataSetRule?
        }
        // A missing argument falls back to searching all files.
        rule ?: FileDataSetRule.ALL_FILES
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ComposeView>(R.id.compose_content)
            .setupContent(ViewCompositionStrategy.DisposeOnDetachedFromWindow) {
                // Composition stops with an exception when no store owner is provided, since the
                // view model cannot be scoped without one.
                val viewModelStoreOwner = LocalViewModelStoreOwner.current
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Default creation extras are passed only when the owner offers them, and
                // otherwise the empty set is used.
                val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val factory = LocalViewModelProviderFactory.current
                // With key fixed at null, remember keeps one lazy delegate across recompositions,
                // and the view model is looked up by class alone.
                val key: String? = null
                // The view model is resolved lazily, on first access.
                val imageLoaderViewModel: ImageLoaderViewModel by remember(key) {
                    lazy {
                        // A factory from the composition local wins, then the owner's default
                        // factory, then the plain owner constructor.
                        val provider = when {
                            factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                                viewModelStoreOwner.viewModelStore,
                                viewModelStoreOwner.defaultViewModelProviderFactory,
                                extras
                            )

                            else -> ViewModelProvider(viewModelStoreOwner)
                        }
                        if (key != null) {
                            provider[key, ImageLoaderViewModel::class.java]
                        } else {
                            provider[ImageLoaderViewModel::class.java]
                        }
                    }
                }
                // Every search screen reads the image loader and the immersive mode handler from
                // these locals. The handler is remembered so it is created once for the activity.
                CompositionLocalProvider(
                    LocalImageLoader provides imageLoaderViewModel,
                    LocalImmersiveModeHandler provides remember { ActivityImmersiveModeHandler(requireActivity()) },
                ) {
                    // The sheet starts hidden, and skipHalfExpanded makes it move straight between
                    // hidden and fully expanded.
                    val sheetState = rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true,
                    )
                    // The navigator is remembered so the nav controller and the sheet layout share
                    // one instance across recompositions.
                    val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
                    val navController = rememberNavController(bottomSheetNavigator)
                    // The sheet takes the theme's extraLarge shape with only the bottom corners
                    // squared off.
                    ModalBottomSheetLayout(
                        bottomSheetNavigator = bottomSheetNavigator,
                        sheetShape = MaterialTheme.shapes.extraLarge.copy(
                            bottomStart = ZeroCornerSize,
                            bottomEnd = ZeroCornerSize
                        ),
                        sheetBackgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
                    ) {
                        NavHost(
                            navController = navController, startDestination = SearchScreens.searchScreen.route
                        ) {
                            // Passes the base rule and three callbacks: open-with for a remote
                            // file, edit by entry id with a true flag, and closing the activity.
                            SearchScreens.includeSearchNavigation(
                                this,
                                navController,
                                baseRule,
                                { remoteFile ->
                                    logFileAction(
                                        "open_with",
                                        entry = remoteFile,
                                        host = this@SearchHostFragment
                                    )
                                    // The action is always logged, but the external viewer starts
                                    // only for files already available offline; any other file
                                    // gets nothing beyond the log.
                                    if (remoteFile is OfflineAccessible && remoteFile.availableOffline) {
                                        startExternalUseAction(
                                            ExternalUseAction.VIEW_WITH,
                                            remoteFile
                                        )
                                    }
                                },
                                { entry ->
                                    startEditAction(
                                        entry.id,
                                        true
                                    )
                                },
                                {
                                    // This finishes the whole host activity rather than popping a
                                    // destination.
                                    requireActivity().finish()
                                },
                            )
                        }
                    }
                }
            }
    }

    override fun displaySnackbar(spec: SnackbarSpec): Boolean {
        return snackbarHost.displaySnackbar(spec)
    }

    companion object {

        private const val ARG_BASE_RULE = "base_rule"

        /**
         * JvmOverloads gives Java callers a no-argument overload that defaults to all files.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(baseRule: FileDataSetRule = FileDataSetRule.ALL_FILES): SearchHostFragment {
            return SearchHostFragment().apply {
                // The rule is stored under the same key that baseRule reads back.
                FragmentUtils.ensureArguments(this).putSerializable(ARG_BASE_RULE, baseRule)
            }
        }
    }
}

/*
 * Hosts the favourites Compose navigation graph inside this fragment's layout. onViewCreated
 * obtains an ImageLoaderViewModel from the composition's ViewModelStoreOwner and exposes it, an
 * app bar configuration provider and an immersive mode handler as composition locals around
 * FavouritesNavHost. The graph's callbacks lead back into this fragment to open files externally,
 * start a search over favourite non-encrypted files, open account settings or navigate up through
 * the fragment's own NavController. Snackbar requests are forwarded to the snackbarHost field.
 */
package com.jallevo.ui.files.favourites

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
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
import androidx.navigation.fragment.findNavController
import com.jallevo.dataset.cloudentry.FavouritesOnly
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.RemoteFile
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startExternalUseAction
import com.jallevo.menuactions.externaluse.ExternalUseAction
import com.jallevo.snackbar.SnackbarHost
import com.jallevo.snackbar.SnackbarSpec
import com.jallevo.tracking.Screen
import com.jallevo.ui.ActivityImmersiveModeHandler
import com.jallevo.ui.LocalImmersiveModeHandler
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.files.R
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.NavigationIcon
import com.jallevo.ui.navigation.LocalAppBarConfigurationProvider
import com.jallevo.ui.payments.AccountUpgradeContext
import com.jallevo.ui.payments.AccountUpgradeContextOwner
import com.jallevo.ui.payments.get
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.setupContent
import com.jallevo.utils.AttachHelper

@Screen("Files - Favourites")
internal class FavouritesHostFragment : Fragment(R.layout.fragment_favourites_host), SnackbarHost {

    private val snackbarHost = SnackbarHost()

    @Composable
    private fun FavouritesNavHost() {
        val navController = rememberNavController()
        // With no keys, remember looks up the upgrade context once per composition. If the
        // activity yields no AccountUpgradeContextOwner, the null-safe call passes null into the
        // graph.
        val accountUpgradeContext = remember<AccountUpgradeContext?> {
            AccountUpgradeContextOwner.get(requireActivity())?.accountUpgradeContext
        }
        NavHost(
            navController = navController,
            startDestination = FavouritesScreens.FavouritesScreen.route,
        ) {
            with(FavouritesScreens) {
                // Two controllers are in play: navController moves between the inner Compose
                // destinations, while findNavController() belongs to the fragment's outer
                // navigation and is used for the icon and for leaving the screen.
                includeFavouritesNavigation(
                    navController = navController,
                    navigationIcon = { NavigationIcon(findNavController()) },
                    context = accountUpgradeContext,
                    onOpenWith = ::openFileWith,
                    onSearchClick = ::openFileSearch,
                    onAccountClick = ::openAccountSettings,
                    onBackClick =  { findNavController().navigateUp() }
                )
            }
        }
    }

    fun openAccountSettings(){
        // The target activity's class name comes from a string resource, and the explicit intent
        // is addressed to it within the activity's package.
        startActivity(
          Intent()
            .setClassName(
              requireActivity(),
              getString(R.string.activity_account_settings)
            )
        )
    }

    fun openFileSearch(){
        // The search is scoped by two filters, so it covers only files that are both non-encrypted
        // and marked as favourites.
        val fileDataset =  FileDataSetRule.create().apply {
            addFilter(NonEncryptedFilesOnly)
            addFilter(FavouritesOnly.INSTANCE)
        }.build()
        startActivity(
          FileNavigationContract.createIntent(
            requireContext(),
            FileNavigationContract.Request.OpenSearch(
              fileDataset
            ),
          )
        )
    }

    fun openFileWith(file:RemoteFile) {
        // The action is logged before the checks, so it is recorded even when nothing is opened.
        logFileAction("open_with", fileEntry = file, host = this)
        // A file opens only if it implements OfflineAccessible and is currently available offline;
        // in every other case the method returns without further action.
        if(file is OfflineAccessible) {
            if(file.availableOffline)
                startExternalUseAction(ExternalUseAction.VIEW_WITH, file)
        }
    }

    override fun displaySnackbar(spec: SnackbarSpec): Boolean {
        return snackbarHost.displaySnackbar(spec)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ComposeView>(R.id.compose_content).setupContent(ViewCompositionStrategy.Default){
            // Fails fast with an IllegalStateException if the composition has no store owner,
            // since every view model lookup below depends on it.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // Default creation extras are used only when the owner supplies them; otherwise empty
            // extras go to the provider.
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val factory: ViewModelProvider.Factory? = LocalViewModelProviderFactory.current
            val key: String? = null
            // The image loader view model is resolved lazily, preferring the locally provided factory.
            val imageLoaderViewModel by remember(key) {
                lazy {
                    // Factory preference order: a factory from LocalViewModelProviderFactory, then
                    // the owner's default factory, then the provider's own default.
                    val provider = if (factory != null) {
                        ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                    } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                        ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            viewModelStoreOwner.defaultViewModelProviderFactory,
                            extras
                        )
                    } else {
                        ViewModelProvider(viewModelStoreOwner)
                    }
                    if (key != null) {
                        provider[key, ImageLoaderViewModel::class.java]
                    } else {
                        provider[ImageLoaderViewModel::class.java]
                    }
                }
            }
            CompositionLocalProvider(
                LocalAppBarConfigurationProvider provides remember {
                    AttachHelper.tryAnyParentAs(this@FavouritesHostFragment, AppBarConfigurationProvider::class.java)
                },
                LocalImageLoader provides imageLoaderViewModel,
                LocalImmersiveModeHandler provides remember { ActivityImmersiveModeHandler(requireActivity()) }
            ) {
                // Rendered inside the providers so that every destination in the graph can read
                // these composition locals.
                FavouritesNavHost()
            }
        }
    }
}

/*
 * Shows a web-based collaborative editor for one cloud file inside a Compose fragment. content()
 * gets a FileCollaborationLinkViewModel and switches on its operationsStatus. State.None starts
 * link generation for the entry id taken from the arguments. Loading shows a progress screen,
 * Loaded hands the URL to FileCollaborationContent, and Error shows an error screen whose action
 * depends on the error kind. The editor view sets auth, location and language cookies before
 * loading the built URL, and on back it steps through web history before offering an exit dialog.
 */
package com.jallevo.ui.collaboration

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.account.AccountEntry
import com.jallevo.compose.ErrorStateSpec
import com.jallevo.compose.LocalErrorSpecProvider
import com.jallevo.compose.compose
import com.jallevo.compose.map
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.Injectable
import com.jallevo.graph.qualifier.AccessToken
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startEditAction
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.tracking.Screen
import com.jallevo.ui.ComposeViewFragment
import com.jallevo.ui.files.collaboration.R
import com.jallevo.ui.web.PCloudWebView
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.MissingPermissionErrorSpecProvider
import com.jallevo.utils.CookiesUtils
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.ThemeUtils
import java.util.Locale

@Screen("Files - Collaboration")
class FileCollaborationFragment: ComposeViewFragment(), Injectable {

    /**
     * Read inside the web view factory to set the token cookie; being lateinit, it must be
     * assigned before the content composes or the read throws.
     */
    @AccessToken
    internal lateinit var accessToken: String

    /**
     * Its location id is written into the service location cookie before the editor URL loads.
     */
    internal lateinit var accountEntry: AccountEntry

    /**
     * Read from the arguments set by newInstance; the !! throws if the fragment was built without
     * that argument. NONE skips locking, so this must only be read from one thread.
     */
    private val entryId: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_ENTRY_ID)!!
    }

    @Composable
    private fun FileCollaborationContent(modifier: Modifier = Modifier,
                                         url: String) {
        // Set by the back handler and cleared by dismissing the dialog; remember keeps it across
        // recompositions.
        var showExitDialog by remember { mutableStateOf(false) }

        val context = LocalContext.current
        // Keyed on context so AndroidView and BackHandler share the same instance; a different
        // context creates a new web view.
        val webView = remember(context) { PCloudWebView(context) }

        // The factory runs once when the view enters composition. The cookies are set before
        // loadUrl so the first request already carries them. onRelease destroys the web view when
        // it leaves composition.
        AndroidView(
            factory = { _ ->
                CookiesUtils.setTokenCookie(accessToken)
                CookiesUtils.setServiceLocationCookie(accountEntry.location().id)
                CookiesUtils.setLanguageCookie(Locale.getDefault().language)
                val appSchemeHost = context.packageName
                webView.loadUrl(
                    FileCollaborationWebContract.INSTANCE.buildFileCollaborationUri(
                        url,
                        FileCollaborationWebContract.INSTANCE.buildFileCollaborationRedirectUri(appSchemeHost),
                        ThemeUtils.isNightModeEnabled(context)
                    )
                )
                webView.setLoadingMessage(context.getString(R.string.label_doc_collaboration_editor_loading))
                webView
            },
            modifier = modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing),
            onRelease = { it.destroy() }
        )

        // Confirming finishes the whole activity, while dismissing only hides the dialog and
        // leaves the editor loaded.
        if (showExitDialog) {
            AlertDialog(
                title = stringResource(R.string.label_editor_exit_warning),
                message = stringResource(R.string.description_editor_exit_warning),
                confirmButtonText = stringResource(R.string.action_exit),
                dismissButtonText = stringResource(R.string.action_stay),
                onConfirm = requireActivity()::finish,
                onDismissRequest = { showExitDialog = false }
            )
        }

        // Navigate back inside the editor first, ask before leaving it.
        BackHandler {
            // When goBack reports false, setting the flag recomposes and shows the exit dialog.
            if (!webView.goBack()) {
                showExitDialog = true
            }
        }
    }

    /**
     * Each source provider is mapped so its specs gain a button. Missing-permission and
     * collaboration-disabled errors offer local editing, while file-not-found and anything left to
     * the parent provider offer cancel. remember has no keys, so the labels and lambdas from the
     * first composition are kept even if later arguments differ.
     */
    @Composable
    private fun rememberFileCollaborationErrorSpecsProvider(
        context: Context,
        localEdit: String,
        cancelActionLabel: String,
        localEditAction: () -> Unit,
        cancelEditAction: () -> Unit
    ): ErrorStateSpec.Provider {
        // Read here because composition locals cannot be read inside remember's non-composable
        // calculation.
        val parentErrorSpecProvider = LocalErrorSpecProvider.current
        return remember {
            compose(
                MissingPermissionErrorSpecProvider(context)
                    .map {
                        ErrorStateSpec.withActionOrIgnore(it, localEdit, localEditAction)
                    },
                FileNotFoundErrorSpecProviders(context)
                    .map {
                        ErrorStateSpec.withActionOrIgnore(it, cancelActionLabel, cancelEditAction)
                    },
                FileCollaborationDisabledErrorSpecProviders(context)
                    .map {
                        ErrorStateSpec.withActionOrIgnore(it, localEdit, localEditAction)
                    },
                parentErrorSpecProvider
                    .map {
                        ErrorStateSpec.withActionOrIgnore(it, cancelActionLabel, cancelEditAction)
                    }
            )
        }
    }

    @Composable
    override fun content() {
        // Throws with this message when no owner is provided in the composition.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners with a default factory supply their own creation extras; otherwise the extras are
        // empty.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // When present, this factory wins over the owner's default factory below.
        val factory = LocalViewModelProviderFactory.current
        // key is always null, so the keyed branch is never taken and remember computes the lazy
        // once per composition.
        val key: String? = null
        val viewModel by remember(key) {
            // lazy defers building the provider until the first read of viewModel just below. The
            // ViewModelProvider returns the instance already held in the owner's store for this
            // class.
            lazy {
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
                    provider[key, FileCollaborationLinkViewModel::class.java]
                } else {
                    provider[FileCollaborationLinkViewModel::class.java]
                }
            }
        }
        val operationsStatus = viewModel.operationsStatus

        // Each branch renders one state of link generation, and only None triggers work.
        when(val status = operationsStatus) {
            is State.Loading -> {
                LoadingScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing),
                    operationText = stringResource(R.string.label_doc_collaboration_editor_loading)
                )
            }
            is State.Loaded -> {
                FileCollaborationContent(url = status.value)
            }
            is State.None -> {
                // Runs once while the None branch stays composed. If the status later returns to
                // None, the branch re-enters composition and requests a new link.
                LaunchedEffect(Unit) {
                    viewModel.generateFileCollaborationLink(fileId = entryId)
                }
            }
            is State.Error -> {
                val context = LocalContext.current

                // The local-edit action logs the action, opens the file with useCustomEditor =
                // false and then finishes this activity. Cancel only finishes the activity.
                ErrorMessageScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing),
                    error = status.error,
                    errorSpecProvider = rememberFileCollaborationErrorSpecsProvider(
                        context = context,
                        localEdit = stringResource(R.string.label_local_edit),
                        cancelActionLabel = stringResource(R.string.cancel_label),
                        localEditAction = {
                            logFileAction("edit_with", host = this)
                            startEditAction(cloudEntryId = entryId, useCustomEditor = false)
                            requireActivity().finish()
                        },
                        cancelEditAction = requireActivity()::finish
                    )
                )
            }
        }
    }

    companion object {

        /**
         * Bundle key under which newInstance stores the entry id that entryId reads back.
         */
        private const val ARG_ENTRY_ID = "FileCollaborationFragment.ARG_ENTRY_ID"

        @JvmStatic
        fun newInstance(entryId: String): FileCollaborationFragment {
            // The arguments bundle is ensured first so putString writes into the fragment's own
            // arguments. The id passes checkIsFileId before it is stored.
            return FileCollaborationFragment()
                .also {
                    val arguments = FragmentUtils.ensureArguments(it)
                    CloudEntryUtils.checkIsFileId(entryId)
                    arguments.putString(ARG_ENTRY_ID, entryId)
                }
        }
    }
}

/*
 * Builds the navigation graph for third-party backups: a backups list, a connect flow, a
 * learn-more sheet, a success screen and a picker session screen for the GooglePhotos provider.
 * Route arguments are declared first as typed Argument objects, Destinations group them, and
 * ServiceProviderIdNavType carries provider ids through bundles and routes as their id strings.
 * addThirdPartyBackupsNavigationHost adds a fragment destination for the host.
 * startThirdPartyBackupsNavigation navigates to that host, accepting only the list, connect or
 * learn-more destination, and passes its built route as the host's "route" argument along with an
 * origin. Inside the graph, list card actions lead to the connect screen, the learn-more sheet,
 * the picker session, or run directly; the connect screen chains entry load, auth configuration,
 * authorization and a Connect action before it replaces itself with the success screen.
 */
package com.jallevo.ui

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.jallevo.backups.BackupStatus
import com.jallevo.backups.GooglePickerSessionData
import com.jallevo.backups.GooglePickerSessionState
import com.jallevo.backups.OneTimeBackupState
import com.jallevo.backups.RequiredScopesNotGrantedException
import com.jallevo.backups.ServiceProviderId
import com.jallevo.backups.ThirdPartyBackupsLogging
import com.jallevo.compose.ErrorStateSpec
import com.jallevo.navigation.Argument
import com.jallevo.navigation.ArgumentsProvider
import com.jallevo.navigation.DefaultOptionalArgument
import com.jallevo.navigation.DefaultRequiredArgument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.arguments
import com.jallevo.navigation.composable
import com.jallevo.navigation.dialog
import com.jallevo.navigation.getParentBackStackEntry
import com.jallevo.navigation.navigate
import com.jallevo.navigation.rememberNavArg
import com.jallevo.navigation.requireNullabilityMatch
import com.jallevo.navigation.resolveNavType
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.ui.backups.R
import com.jallevo.util.inject
import com.jallevo.util.viewModel
import com.jallevo.utils.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.DisposableHandle

/**
 * Every property is built the first time the object is accessed, so a NavType that can't be
 * resolved fails at that moment with the requireNotNull message rather than during navigation.
 */
object ThirdPartyBackupsScreens {

    /**
     * Uses the custom ServiceProviderIdNavType directly instead of resolveNavType, and it is
     * non-nullable: the connect and learn-more screens both read it and can't do without a
     * provider.
     */
    val TargetProvider: Argument.Required<ServiceProviderId> = ServiceProviderIdNavType.let { navType ->
        requireNullabilityMatch(ServiceProviderId::class.java, false, navType)
        DefaultRequiredArgument("target_provider", navType)
    }

    /**
     * Boolean::class.javaObjectType asks for the boxed type because the argument is nullable; when
     * absent it reads as false, and only navigateToBackupConnectScreen sets it.
     */
    private val RunAfterConnect: Argument.Optional<Boolean> = requireNotNull(
        resolveNavType(Boolean::class.javaObjectType, true)
    ) { "Cannot determine a NavType for ${Boolean::class.qualifiedName}." }.let { navType ->
        requireNullabilityMatch(Boolean::class.javaObjectType, true, navType)
        DefaultOptionalArgument("run_after_connect", navType, false)
    }

    /**
     * A null session id tells the picker screen to create a new session, while a non-null id makes
     * it resume that session.
     */
    val GooglePickerSessionId: Argument.Optional<String> = requireNotNull(
        resolveNavType(String::class.java, true)
    ) { "Cannot determine a NavType for ${String::class.qualifiedName}." }.let { navType ->
        requireNullabilityMatch(String::class.java, true, navType)
        DefaultOptionalArgument("google_picker_session_id", navType, null)
    }

    /**
     * Required, because the picker screen navigates to this route once the session completes; the
     * list passes its own route here.
     */
    val GooglePickerSessionRedirectRoute: Argument.Required<String> = requireNotNull(
        resolveNavType(String::class.java, false)
    ) { "Cannot determine a NavType for ${String::class.qualifiedName}." }.let { navType ->
        requireNullabilityMatch(String::class.java, false, navType)
        DefaultRequiredArgument("google_picker_session_reditect_route", navType)
    }

    val BackupsListScreen: Destination = Destination("backups_list")

    val DefaultConnectScreen: Destination = Destination(
        "default_backup_connect",
        TargetProvider,
        RunAfterConnect,
    )

    val DefaultLearnMoreScreen: Destination = Destination(
        "default_backup_learn_more",
        TargetProvider
    )

    /**
     * A plain route string rather than a Destination, since the screen takes no arguments; the
     * composable and the pop in its close action use the same string.
     */
    val ConnectionSuccessScreen: String = "connection_success"

    val GooglePickerSessionScreen: Destination = Destination(
        "google_picker_session",
        GooglePickerSessionId,
        GooglePickerSessionRedirectRoute,
    )

    /**
     * Set by startThirdPartyBackupsNavigation to the fully built route of the chosen start
     * destination, arguments included.
     */
    internal val StartDestination: Argument.Optional<String> = requireNotNull(
        resolveNavType(String::class.java, true)
    ) { "Cannot determine a NavType for ${String::class.qualifiedName}." }.let { navType ->
        requireNullabilityMatch(String::class.java, true, navType)
        DefaultOptionalArgument("route", navType, null)
    }

    internal val Origin: Argument.Optional<String> = requireNotNull(
        resolveNavType(String::class.java, true)
    ) { "Cannot determine a NavType for ${String::class.qualifiedName}." }.let { navType ->
        requireNullabilityMatch(String::class.java, true, navType)
        DefaultOptionalArgument("origin", navType, null)
    }

    /**
     * Route and arguments of the fragment destination that addThirdPartyBackupsNavigationHost
     * registers.
     */
    internal val NavigationHost: Destination = Destination(
        "third_party_backups",
        StartDestination,
        Origin
    )

    // Destinations that may be used as a start destination of the navigation host.
    private val ExternalDestinations: Map<String, Destination> = sequenceOf(
        BackupsListScreen,
        DefaultConnectScreen,
        DefaultLearnMoreScreen,
    ).associateBy { it.name }

    /**
     * Registers five destinations; navController is used both for navigation and to find the
     * parent entry that scopes the per-provider action view models.
     */
    fun NavGraphBuilder.includeThirdPartyBackupScreens(navController: NavController) {
        composable(BackupsListScreen) { backStackEntry ->
            val parentBackStackEntry = navController.getParentBackStackEntry(backStackEntry)
            val backupsListViewModel by viewModel<BackupsListViewModel>(owner = backStackEntry)
            val reloadBackupsViewModel by viewModel<ReloadBackupsViewModel>(owner = backStackEntry)
            val backupEntries by backupsListViewModel.allBackups.collectAsState()
            val operationsStatus = reloadBackupsViewModel.operationsStatus
            val context = LocalContext.current
            // Restarts whenever the entries or the reload status change, and reloads only while no
            // entries have been loaded yet and no reload is already loading. For example, the
            // first composition with None and an idle status triggers one reload.
            LaunchedEffect(backupEntries, operationsStatus) {
                if (backupEntries is State.None && operationsStatus !is State.Loading) {
                    reloadBackupsViewModel.reload()
                }
            }
            // Reading the delegated backupEntries inside derivedStateOf makes it track the
            // collected state, so no remember key is needed; an unloaded list (null value) counts
            // as no running backups.
            val hasRunningBackups by remember {
                derivedStateOf {
                    backupEntries.value?.any { it.state.status == BackupStatus.Running } ?: false
                }
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keep reloading the entries while any backup is running.
            DisposableEffect(hasRunningBackups, reloadBackupsViewModel, lifecycleOwner) {
                // A handle exists only while something is running. When hasRunningBackups turns
                // false, or the screen leaves composition, onDispose stops the periodic reload;
                // for example, a reload that shows the last Running entry finished restarts this
                // effect with false and no new handle.
                var reloadJob: DisposableHandle? = null
                if (hasRunningBackups) {
                    reloadJob = reloadBackupsViewModel.runPeriodicReload(lifecycleOwner)
                }
                onDispose { reloadJob?.dispose() }
            }
            // May be null, in which case the back action passed to the screen does nothing.
            val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            BackupsListScreen(
                backupEntries,
                operationsStatus,
                { providerId ->
                    val backupActionViewModel by viewModel<BackupActionViewModel>(
                        owner = parentBackStackEntry,
                        key = providerId.id
                    )
                    // Gives the list a live operation state for each card, taken from the view
                    // model for that provider in the parent entry's scope.
                    val operationState by backupActionViewModel.operationState.collectAsState()
                    operationState
                },
                { entry, action ->
                    ThirdPartyBackupsLogging.logCardAction(entry.providerId.id, action.loggingName)
                    // The branches are checked top to bottom. runAfterConnect is true only for a
                    // non-GooglePhotos provider whose state is a OneTimeBackupState that allows
                    // running; for example, a one-time backup with runAllowed true passes true,
                    // and GooglePhotos always passes false.
                    when {
                        action == BackupAction.Enable ||
                                action == BackupAction.Start ||
                                action == BackupAction.Reconnect ->
                            navController.navigateToBackupConnectScreen(
                                entry.providerId,
                                entry.providerId !is ServiceProviderId.GooglePhotos &&
                                        entry.state is OneTimeBackupState &&
                                        (entry.state as OneTimeBackupState).runAllowed
                            )

                        action == BackupAction.Info ->
                            navController.navigateToLearnMoreScreen(entry.providerId)

                        // Run on GooglePhotos goes through a picker session with no session id, so
                        // a new session is created, and the list route is given as the place to
                        // return to.
                        action is BackupAction.Run && entry.providerId is ServiceProviderId.GooglePhotos ->
                            navController.navigate(GooglePickerSessionScreen, arguments = {
                                by(GooglePickerSessionRedirectRoute, BackupsListScreen.route)
                            })

                        else -> {
                            // Any other action, including Run for providers other than
                            // GooglePhotos, runs in place through the view model for this provider
                            // in the parent entry's scope.
                            val id = entry.providerId.id
                            val backupActionViewModel by inject<BackupActionViewModel>(
                                owner = parentBackStackEntry,
                                key = id,
                                context = context
                            )
                            backupActionViewModel.executeAction(entry.providerId, action)
                        }
                    }
                },
                reloadBackupsViewModel::reload,
                { onBackPressedDispatcher?.onBackPressed() },
            )
        }
        // All view models here are scoped to this back stack entry, so their states reset when the
        // connect screen is popped.
        composable(DefaultConnectScreen) { navBackStackEntry ->
            val targetProviderId by navBackStackEntry.rememberNavArg(TargetProvider)
            val runAfterConnect by navBackStackEntry.rememberNavArg(RunAfterConnect)
            val singleBackupViewModel by viewModel<SingleBackupViewModel>(owner = navBackStackEntry)
            val backupEntry by singleBackupViewModel.operationState.collectAsState()
            // Loads the entry only while it is None, which happens on first entry and after the
            // view model returns to None.
            LaunchedEffect(backupEntry) {
                if (backupEntry is State.None) {
                    singleBackupViewModel.loadBackupEntry(targetProviderId)
                }
            }
            val authConfigurationViewModel by viewModel<ProviderAuthConfigurationViewModel>(owner = navBackStackEntry)
            val authConfiguration by authConfigurationViewModel.authConfiguration.collectAsState()
            // The configuration is requested by writing the provider id into targetProviderId, and
            // only while the configuration reads None.
            LaunchedEffect(authConfiguration) {
                if (authConfiguration is State.None) {
                    authConfigurationViewModel.targetProviderId.value = targetProviderId
                }
            }
            val openIdClientAuthViewModel by viewModel<OpenIdClientAuthViewModel>(owner = navBackStackEntry)
            val authorizationState by openIdClientAuthViewModel.state.collectAsState()
            val activityResultRegistryOwner = checkNotNull(LocalActivityResultRegistryOwner.current)
            val lifecycleOwner = LocalLifecycleOwner.current
            // Runs on first composition and again if the registry owner, lifecycle owner or view
            // model instance changes.
            LaunchedEffect(activityResultRegistryOwner, lifecycleOwner, openIdClientAuthViewModel) {
                // The view model launches the resolution itself (startAuthorization), through the
                // host registered here.
                openIdClientAuthViewModel.setResolutionHost(
                        activityResultRegistryOwner,
                        lifecycleOwner
                    )
            }
            // The view model's reset (Try again after a failed authorization) drops its launcher: the host is registered
            // again so that the retry reaches the provider's page.
            LaunchedEffect(authorizationState == AuthorizationState.NotStarted) {
                if (authorizationState == AuthorizationState.NotStarted) {
                    openIdClientAuthViewModel.setResolutionHost(activityResultRegistryOwner, lifecycleOwner)
                }
            }
            val backupActionViewModel by viewModel<BackupActionViewModel>(owner = navBackStackEntry)
            val actionState by backupActionViewModel.operationState.collectAsState()
            // Both conditions are needed: the Connect action must have loaded and the entry must
            // already show a linked account. popUpTo with inclusive removes the connect screen, so
            // going back from the success screen skips it.
            LaunchedEffect(actionState, backupEntry) {
                if (actionState is State.Loaded && backupEntry.value?.state?.hasLinkedAccount == true) {
                    navController.navigate(ConnectionSuccessScreen) {
                        popUpTo(DefaultConnectScreen.route) { inclusive = true }
                        // The entry changes again while the connect screen leaves (the backup starts): still one success screen.
                        launchSingleTop = true
                    }
                }
            }
            // Remembered once. A null runAfterConnect is sent as false, and the grant's auth code
            // and PKCS parameters go into the Connect action.
            val onAuthorizationGranted: (AuthorizationState.Granted) -> Unit = remember {
                { granted ->
                    backupActionViewModel.executeAction(
                        targetProviderId,
                        BackupAction.Connect(granted.authCode, granted.pkcsParameters, runAfterConnect ?: false)
                    )
                }
            }
            // Sends Connect only while no action has started (None), so a Granted state that is
            // still current after the action loads or fails doesn't send it again; the retry
            // handler resends explicitly.
            LaunchedEffect(authorizationState) {
                val currentAuthorizationState = authorizationState
                if (currentAuthorizationState is AuthorizationState.Granted && actionState is State.None) {
                    onAuthorizationGranted(currentAuthorizationState)
                }
            }
            // True while any input is missing or in flight. After the action loads it stays true
            // until the linked account appears; for example, a Loaded action with hasLinkedAccount
            // false still shows loading, which covers the gap before the success navigation.
            val showLoading by remember {
                derivedStateOf {
                    when {
                        backupEntry is State.None ||
                                authConfiguration is State.None ||
                                backupEntry is State.Loading ||
                                authConfiguration is State.Loading ||
                                authorizationState is AuthorizationState.Requesting ||
                                authorizationState is AuthorizationState.AwaitingResolution ||
                                authorizationState is AuthorizationState.ResolutionRequired ||
                                actionState is State.Loading -> true
                        // Wait until the connected account shows up in the backup entry.
                        actionState is State.Loaded -> backupEntry.value?.state?.hasLinkedAccount != true
                        else -> false
                    }
                }
            }
            // Errors are collected in a fixed order, and the error screen shows only the first.
            // For example, an entry error and an action error together show the entry error.
            val errors by remember {
                derivedStateOf {
                    buildList<Throwable> {
                        (backupEntry as? State.Error)?.error?.let { add(it) }
                        (authConfiguration as? State.Error)?.error?.let { add(it) }
                        (authorizationState as? AuthorizationState.Failed)?.error?.let { add(it) }
                        (authorizationState as? AuthorizationState.RequiredScopesNotGranted)?.let {
                            // A scope mismatch isn't a thrown error, so it is wrapped here with
                            // the requested and granted scopes so that it can be shown like the
                            // others.
                            add(RequiredScopesNotGrantedException(it.requested, it.granted))
                        }
                        (actionState as? State.Error)?.error?.let { add(it) }
                    }
                }
            }
            val hasErrors by remember { derivedStateOf { errors.isNotEmpty() } }
            val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            // popBackStack returns false when this controller has nothing left to pop; back is
            // then handed to the activity's dispatcher, if there is one.
            val onDismiss: () -> Unit = remember {
                {
                    if (!navController.popBackStack()) {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }
            // Errors take precedence over the tips screen, and the tips screen needs a loaded
            // entry. When neither applies and nothing is loading, nothing is drawn.
            if (hasErrors) {
                ThirdPartyBackupsConnectErrorScreen(
                    Modifier.systemBarsPadding(),
                    errors.first(),
                    backupEntry.value,
                    onRetryClick = {
                        val resetAuthorization = {
                            if (actionState !is State.None) {
                                // Each reset runs only if its state has moved away from the
                                // initial state.
                                backupActionViewModel.reset()
                            }
                            if (authorizationState !is AuthorizationState.NotStarted) {
                                openIdClientAuthViewModel.reset()
                            }
                        }
                        if (backupEntry is State.Error) {
                            // Any entry error also clears authorization and action, so that after
                            // the reload the user starts connecting from scratch.
                            resetAuthorization()
                            singleBackupViewModel.loadBackupEntry(targetProviderId)
                        }
                        if (authConfiguration is State.Error) {
                            resetAuthorization()
                            // Clears the provider id; the effect above writes it again only once
                            // the configuration reads None.
                            authConfigurationViewModel.targetProviderId.value = null
                        }
                        if (authorizationState is AuthorizationState.Failed ||
                            authorizationState is AuthorizationState.RequiredScopesNotGranted
                        ) {
                            resetAuthorization()
                        }
                        if (actionState is State.Error && authorizationState is AuthorizationState.Granted) {
                            onAuthorizationGranted(authorizationState as AuthorizationState.Granted)
                        } else {
                            resetAuthorization()
                        }
                    },
                    onCancelClick = onDismiss,
                )
            } else if (backupEntry is State.Loaded) {
                ThirdPartyBackupsTipsScreen(
                    Modifier.systemBarsPadding(),
                    (backupEntry as State.Loaded<BackupEntry>).value,
                    showLoading,
                    onDismiss,
                    {
                        // Logs the connect tap, then starts authorization with the loaded
                        // configuration for this provider.
                        ThirdPartyBackupsLogging.logAction(providerId = targetProviderId.id, actionName = "connect")
                        openIdClientAuthViewModel.startAuthorization(authConfiguration.value!!, targetProviderId)
                    }
                )
            } else if (showLoading) {
                LoadingScreen()
            }
        }
        // A dialog destination that loads its entry the same way as the connect screen and pops
        // itself on dismiss.
        dialog(DefaultLearnMoreScreen) { navBackStackEntry ->
            val targetProviderId by navBackStackEntry.rememberNavArg(TargetProvider)
            val singleBackupViewModel by viewModel<SingleBackupViewModel>(owner = navBackStackEntry)
            val backupEntry by singleBackupViewModel.operationState.collectAsState()
            LaunchedEffect(backupEntry) {
                if (backupEntry is State.None) {
                    singleBackupViewModel.loadBackupEntry(targetProviderId)
                }
            }
            BackupLearnMoreBottomSheet(
                Modifier.systemBarsPadding(),
                backupEntry,
                { navController.popBackStack() }
            )
        }
        composable(ConnectionSuccessScreen) {
            // Pops itself inclusively. Because the connect screen was already removed, this
            // returns to the screen that opened the connect flow.
            ConnectionSuccessScreen(
                Modifier.fillMaxSize().systemBarsPadding(),
                { navController.popBackStack(ConnectionSuccessScreen, inclusive = true) }
            )
        }
        composable(GooglePickerSessionScreen) { navBackStackEntry ->
            val sessionId by navBackStackEntry.rememberNavArg(GooglePickerSessionId)
            val redirectRoute by navBackStackEntry.rememberNavArg(GooglePickerSessionRedirectRoute)
            val googlePickerSessionViewModel by viewModel<GooglePickerSessionViewModel>(owner = navBackStackEntry)
            val sessionState by googlePickerSessionViewModel.state.collectAsState()
            // Both flags are decided from the first composition and survive recreation: create
            // when the view model is idle and no id was passed, resume when an id was passed. Only
            // shouldCreateSession changes later.
            var shouldCreateSession by rememberSaveable {
                mutableStateOf(sessionState == GooglePickerSessionState.None && sessionId == null)
            }
            val shouldResumeSession by rememberSaveable {
                mutableStateOf(sessionState == GooglePickerSessionState.None && sessionId != null)
            }
            var isRetrying by rememberSaveable { mutableStateOf(false) }
            // Checked once per controller. When the list isn't in the back stack, back and close
            // navigate to the list and replace this screen instead of popping.
            val isBackupsListMissing = remember(navController) {
                navController.findDestinationInBackStack(BackupsListScreen.route) == null
            }
            val navigateToBackupsList: () -> Unit = remember {
                {
                    navController.navigate(BackupsListScreen.route) {
                        popUpTo(GooglePickerSessionScreen.route) { inclusive = true }
                    }
                }
            }
            BackHandler(isBackupsListMissing) { navigateToBackupsList() }
            LaunchedEffect(shouldCreateSession) {
                if (shouldCreateSession) {
                    googlePickerSessionViewModel.initializeSession(null)
                }
            }
            LaunchedEffect(shouldResumeSession) {
                if (shouldResumeSession) {
                    sessionId?.let { googlePickerSessionViewModel.initializeSession(it) }
                }
            }
            // A None state that isn't about to be created and isn't mid-retry means the session
            // was reset (for example by cancel), so the screen leaves.
            LaunchedEffect(sessionState, shouldCreateSession, isRetrying) {
                if (sessionState == GooglePickerSessionState.None && !shouldCreateSession && !isRetrying) {
                    if (isBackupsListMissing) navigateToBackupsList() else navController.popBackStack()
                }
            }
            val context = LocalContext.current
            val lifecycleScope = LocalLifecycleOwner.current.lifecycleScope
            var showWebView by remember { mutableStateOf(false) }
            // Falls back to the embedded web view when custom tabs can't be opened.
            val openPicker: (GooglePickerSessionData) -> Unit = remember(context, lifecycleScope) {
                { data ->
                    if (!data.openInCustomTabs(context, lifecycleScope)) {
                        showWebView = true
                    }
                }
            }
            // Each LaunchedEffect(Unit) runs once each time its branch is entered, since leaving
            // the branch removes it from composition.
            when (val state = sessionState) {
                is GooglePickerSessionState.Monitoring -> LaunchedEffect(Unit) {
                    // The picker opens automatically only for a session this screen just created.
                    // Clearing the flag keeps a re-entry from reopening it and lets the None check
                    // above act after a later reset; a resumed session doesn't open it here.
                    if (shouldCreateSession) {
                        shouldCreateSession = false
                        openPicker(state.session.data)
                    }
                }

                is GooglePickerSessionState.InitializationError -> LaunchedEffect(Unit) {
                    // Cleared so that a later reset to None lets the screen leave instead of
                    // waiting for a creation that failed.
                    shouldCreateSession = false
                }

                is GooglePickerSessionState.Complete -> LaunchedEffect(Unit) {
                    // Resets the view model, then replaces this screen with the redirect route.
                    if (!isRetrying) {
                        googlePickerSessionViewModel.reset()
                        navController.navigate(redirectRoute) {
                            popUpTo(GooglePickerSessionScreen.route) { inclusive = true }
                        }
                    }
                }

                else -> Unit
            }
            when (val state = sessionState) {
                GooglePickerSessionState.None,
                GooglePickerSessionState.Initializing,
                is GooglePickerSessionState.Initialized -> LoadingScreen()

                is GooglePickerSessionState.Monitoring -> if (!showWebView) {
                    // DelayedContent gets 500 ms, a LoadingScreen and the in-progress screen. The
                    // in-progress screen's actions are: reopen the picker, cancel (log and reset,
                    // after which the None effect leaves), and close.
                    DelayedContent(500L, { LoadingScreen() }) {
                        GooglePhotosPickerSessionInProgressScreen(
                            Modifier.systemBarsPadding(),
                            { openPicker(state.session.data) },
                            {
                                ThirdPartyBackupsLogging.logActionResolution(
                                    "third_party_backups_action",
                                    ServiceProviderId.GooglePhotos.INSTANCE.id,
                                    "run",
                                    "canceled"
                                )
                                googlePickerSessionViewModel.reset()
                            },
                            {
                                if (isBackupsListMissing) navigateToBackupsList() else navController.popBackStack()
                            },
                        )
                    }
                } else {
                    // The URI is remembered when the branch is first composed, so later
                    // recompositions keep the same page.
                    GooglePickerWebView(
                        Modifier.systemBarsPadding(),
                        remember { state.session.data.pickerUri }
                    )
                }

                is GooglePickerSessionState.InitializationError,
                is GooglePickerSessionState.MonitoringError,
                is GooglePickerSessionState.CompletionError -> {
                    // Kept from the state seen when the branch was entered.
                    val error = remember { (state as GooglePickerSessionState.Error).error }
                    ErrorMessageScreen(Modifier.systemBarsPadding(), error = error) { spec ->
                        val retrySpec = with(ErrorStateSpec) { spec.withActionOrIgnore(
                            context.getString(R.string.action_retry)
                        ) {
                            // isRetrying is true only while this handler runs. An initialization
                            // error resets and creates a fresh session; a monitoring or completion
                            // error resets and re-initializes with the existing session id, so
                            // that the same session is resumed.
                            isRetrying = true
                            val sessionError = state as GooglePickerSessionState.Error
                            if (sessionError !is GooglePickerSessionState.MonitoringError &&
                                sessionError !is GooglePickerSessionState.CompletionError
                            ) {
                                googlePickerSessionViewModel.reset()
                                shouldCreateSession = true
                            } else {
                                // These two error types carry a session, and requireNotNull
                                // enforces that before its id is reused.
                                val session = requireNotNull((state as GooglePickerSessionState.WithSession).session)
                                googlePickerSessionViewModel.reset()
                                googlePickerSessionViewModel.initializeSession(session.data.sessionId)
                            }
                            isRetrying = false
                        } }
                        with(ErrorStateSpec) { retrySpec.withSecondaryActionOrIgnore(
                            context.getString(R.string.cancel_label)
                        ) {
                            // Cancel logs the canceled run and resets; the resulting None state
                            // makes the effect above leave the screen.
                            ThirdPartyBackupsLogging.logActionResolution(
                                "third_party_backups_action",
                                ServiceProviderId.GooglePhotos.INSTANCE.id,
                                "run",
                                "canceled"
                            )
                            googlePickerSessionViewModel.reset()
                        } }
                    }
                }

                else -> Unit
            }
        }
    }

    fun NavGraphBuilder.addThirdPartyBackupsNavigationHost() {
        val hostDestination = NavigationHost
        // The host is a fragment destination whose route and arguments come from NavigationHost.
        val fragmentDestinationBuilder = FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            hostDestination.route,
            ThirdPartyBackupsHostFragment::class
        )
        fragmentDestinationBuilder.arguments(hostDestination)
        destination(fragmentDestinationBuilder)
    }

    fun NavController.startThirdPartyBackupsNavigation(
        startDestination: Destination = BackupsListScreen,
        origin: String? = null,
        argumentsProvider: ArgumentsProvider.() -> Unit = {}
    ) {
        // Identity check: the name must map to this exact instance, so a separately built
        // Destination("backups_list") fails with IllegalArgumentException even though its name
        // matches.
        require(ExternalDestinations[startDestination.name] === startDestination) {
            "Invalid or unknown third-party backup destination: $startDestination."
        }
        // The start destination and its arguments become one route string, which the host receives
        // in the StartDestination argument.
        val startRoute = startDestination.buildRoute(argumentsProvider)
        // The cast to Argument<String?> lets a null origin be passed through an argument declared
        // over String.
        navigate(NavigationHost, arguments = {
            by(StartDestination, startRoute)
            @Suppress("UNCHECKED_CAST")
            by(Origin as Argument<String?>, origin)
        })
    }

    internal fun NavController.navigateToBackupConnectScreen(
        providerId: ServiceProviderId,
        runAfterConnect: Boolean
    ) {
        // Every listed provider, and any Other provider, uses DefaultConnectScreen.
        val destination = when (providerId) {
            ServiceProviderId.GoogleDrive.INSTANCE,
            ServiceProviderId.GooglePhotos.INSTANCE,
            ServiceProviderId.Facebook.INSTANCE,
            ServiceProviderId.Dropbox.INSTANCE,
            ServiceProviderId.DropboxBusiness.INSTANCE,
            ServiceProviderId.OneDrive.INSTANCE,
            is ServiceProviderId.Other -> DefaultConnectScreen
            else -> throw NoWhenBranchMatchedException()
        }
        navigate(destination, arguments = {
            by(TargetProvider, providerId)
            by(RunAfterConnect, runAfterConnect)
        })
    }

    private fun NavController.navigateToLearnMoreScreen(providerId: ServiceProviderId) {
        navigate(DefaultLearnMoreScreen, arguments = {
            by(TargetProvider, providerId)
        })
    }

    /**
     * Stores a provider as its id string in bundles and routes, and rebuilds it through
     * ServiceProviderId.COMPANION; the false constructor argument declares the type non-nullable.
     */
    object ServiceProviderIdNavType : NavType<ServiceProviderId>(false) {
        override fun get(
            bundle: Bundle,
            key: String
        ): ServiceProviderId {
            // A missing key makes checkNotNull throw IllegalStateException rather than return a
            // null provider.
            return ServiceProviderId.COMPANION.invoke(checkNotNull(NavType.StringType.get(bundle, key)))
        }

        override fun parseValue(value: String): ServiceProviderId {
            return ServiceProviderId.COMPANION.invoke(value)
        }

        override fun put(
            bundle: Bundle,
            key: String,
            value: ServiceProviderId
        ) {
            // put and serializeAsValue both write value.id, so get and parseValue rebuild the
            // provider from the same string.
            NavType.StringType.put(bundle, key, value.id)
        }

        override fun serializeAsValue(value: ServiceProviderId): String {
            return value.id
        }
    }
}

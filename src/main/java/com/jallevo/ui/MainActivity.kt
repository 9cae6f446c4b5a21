/*
 * Hosts the main screen: a navigation host fragment, a bottom bar or side rail, and a start-side
 * drawer, all driven by one NavController. onCreate looks up the views, sets up insets and the
 * drawer button, then calls setupNavigationConfiguration. That method sets the graph from the view
 * model's navigation data and, each time the bottom bar slot overrides change, reruns
 * updateNavigationControls. updateNavigationControls rebuilds the menus and app bar configuration,
 * then runs three child coroutines: one tracks the current quick-access entry, one sets bar
 * visibility and drawer lock per destination, and one handles queued deep links. Drawer lock mode
 * is written both by that destination listener and by the action mode callbacks, so whichever runs
 * last decides it.
 */
package com.jallevo.ui

import com.jallevo.BaseActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.graphics.Insets
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.navigationrail.NavigationRailView
import com.jallevo.account.SyncedContentComponent
import com.jallevo.graph.viewModelFactory
import com.jallevo.pcloud.R
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.ui.initialsync.RequestPostNotificationsStepFragment
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.MutableAppBarConfigurationProvider
import com.jallevo.ui.navigation.NavigationConfiguration
import com.jallevo.ui.navigation.NavigationEntry
import com.jallevo.ui.navigation.TopLevelStatus
import com.jallevo.ui.navigation.bottomNavigationEntries
import com.jallevo.ui.navigation.drawerEntries
import com.jallevo.ui.navigation.get
import com.jallevo.ui.navigation.getId
import com.jallevo.ui.navigation.getTopLevelDestination
import com.jallevo.ui.navigation.setupOnBackPressedListenerDispatches
import com.jallevo.utils.State
import com.jallevo.utils.applyContentInsets
import com.jallevo.utils.applyContentInsetsAsPadding
import com.jallevo.utils.applyInsetsAsMargins
import com.jallevo.utils.applyInsetsAsPadding
import com.jallevo.utils.copy
import com.jallevo.utils.invokeOnCompletion
import com.jallevo.utils.ThemeUtils.resolveColorAttribute
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class MainActivity : BaseActivity(R.layout.activity_main),
    SyncedContentComponent, AppBarConfigurationProvider {
    /**
     * Holds the configuration published by updateNavigationControls; getAppBarConfiguration and
     * overrideTopLevelStatus forward to it.
     */
    private val appBarConfigurationProvider = MutableAppBarConfigurationProvider()

    private val appBarConfiguration = appBarConfigurationProvider.appBarConfiguration

    /**
     * Resolved on first use, which must come after the activity layout has been inflated.
     */
    private val drawerLayout: DrawerLayout by lazy {
        findViewById(R.id.drawerLayout)
    }

    /**
     * Unsynchronized lazy; in this class it is read only from onStart.
     */
    private val statusBarNotifier: StatusBarNotifierViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(StatusBarNotifierViewModel::class.java)
    }

    /**
     * Reports the quick-access entry whose top-level destination is current, calling onChanged
     * only when that entry changes. Destinations outside every entry leave the last reported entry
     * in place. With entries A (id 10) and B (id 20), moving between two screens under 10 reports
     * nothing, and then moving under 20 reports B. An empty list reports null once and returns
     * without suspending. Otherwise it suspends until cancelled.
     */
    private suspend fun monitorQuickAccessDestinationChanges(
        navController: NavController,
        quickAccessEntries: List<NavigationEntry>,
        onChanged: (NavigationEntry?) -> Unit
    ) {
        if (quickAccessEntries.isEmpty()) {
            onChanged(null)
            return
        }
        // Keys are the entries' ids in the current graph; if two entries share an id, the later
        // one wins.
        val startDestinationEntries = HashMap<Int, NavigationEntry>(quickAccessEntries.size)
        quickAccessEntries.forEach {
            startDestinationEntries[it.getId(navController.graph)] = it
        }

        var current: NavigationEntry? = null

        val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val topLevelDestination = destination.getTopLevelDestination()
            val entry = startDestinationEntries[topLevelDestination.id]
            if (entry != null && entry != current) {
                current = entry
                onChanged(current)
            }
        }
        // NavController calls a newly added listener at once with the current destination, so the
        // initial entry is reported right away.
        navController.addOnDestinationChangedListener(destinationListener)
        // Removes the listener when this coroutine ends, including by cancellation, so a rebuilt
        // configuration never leaves stale listeners behind.
        coroutineContext.invokeOnCompletion {
            navController.removeOnDestinationChangedListener(destinationListener)
        }
        awaitCancellation()
    }

    /**
     * Handles a bar item tap; the item id is compared with destination parent ids, so it names a
     * nested graph. The return value tells the bar whether to show the item as selected.
     */
    @SuppressLint("RestrictedApi")
    private fun onNavDestinationSelected(navController: NavController, item: MenuItem): Boolean {
        // Prefer returning to a top-level destination that is already on the back stack.
        val backQueueEntry = navController.currentBackStack.value.reversed().firstOrNull {
            // Searching newest-first finds the most recent screen inside that graph, so tapping
            // returns to where the user left off, not to the graph's start.
            return@firstOrNull it.destination.parent?.id == item.itemId
        }
        if(backQueueEntry != null) {
            // popBackStack returns true only if at least one entry was popped, so when the match
            // is already on top this returns false.
            return navController.popBackStack(backQueueEntry.destination.id, false, false)
        }

        // navigate throws IllegalArgumentException when the id is unknown to the graph. The item
        // counts as selected only if the current destination or one of its parents has the item id.
        return try {
            navController.navigate(item.itemId)
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    private fun setupNavigationConfiguration(
        navController: NavController,
        bottomNavigationView: NavigationBarView,
        backgroundView: View,
        drawerNavigationView: NavigationView
    ) {
        val navigationViewModel: ApplicationNavigationViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(this, viewModelFactory).get(ApplicationNavigationViewModel::class.java)
        }
        val navigationConfiguration = navigationViewModel.navigationConfiguration

        // Keeps only the newest undelivered intent: trySend never suspends and replaces an older
        // pending one.
        val deepLinksChannel = Channel<Intent>(capacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)

        // The launching intent is queued first, so it is handled once the deep-link loop in
        // updateNavigationControls starts.
        deepLinksChannel.trySend(intent)

        addOnNewIntentListener {
            deepLinksChannel.trySend(it)
        }

        // Uses already-loaded data if present, else defaults, so the graph is set synchronously
        // before any flow emission.
        val initialNavigationData = navigationViewModel.navigationData.value.value ?: NavigationData.Default
        navController.setGraph(
            navigationConfiguration,
            navigationConfiguration.bottomNavigationEntries(initialNavigationData.bottomBarSlotOverrides),
            initialNavigationData
        )

        // Runs for the activity's lifetime; each collected value rebuilds the controls.
        lifecycleScope.launch {
            navigationViewModel.navigationData
                .dropWhile {
                    // Skips only the leading Loading states; once a value passes, every later
                    // state is forwarded.
                    it is State.Loading
                }.map { state ->
                    state.value ?: NavigationData.Default
                }.distinctUntilChanged { old, new ->
                    old.bottomBarSlotOverrides == new.bottomBarSlotOverrides
                }.collectLatest { navigationData ->
                    updateNavigationControls(
                        navController = navController,
                        navigationConfiguration = navigationConfiguration,
                        navigationData = navigationData,
                        navigationBarView = bottomNavigationView,
                        navigationBarScrim = backgroundView,
                        drawerNavigationView = drawerNavigationView,
                        navigationViewModel = navigationViewModel,
                        deeplinks = deepLinksChannel
                    )
                }
        }
    }

    /**
     * Does nothing when the layout has no drawer indicator button.
     */
    private fun setupNavigationDrawerIndicator() {
        findViewById<MaterialButton>(R.id.drawerIndicator)?.let { button ->
            val toggle = ActionBarDrawerToggle(
                this,
                drawerLayout,
                0,
                0
            )
            // Registered as a drawer listener so its arrow drawable animates with the drawer
            // slide; syncState sets the starting state.
            drawerLayout.addDrawerListener(toggle)
            toggle.syncState()

            button.icon = toggle.drawerArrowDrawable
            button.setOnClickListener {
                drawerLayout.toggle()
            }
        }
    }

    /**
     * The drawer's content and the navigation bar area each consume insets before passing the rest
     * on to their children.
     */
    private fun setupWindowInsets() {

        // Returns a function that applies given insets as margins and returns what it consumed; it
        // is called below.
        val drawerContentListener = drawerLayout.applyInsetsAsMargins(
            centerHorizontally = true
        )

        drawerLayout.applyContentInsets { view, windowInsets ->
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // NONE means the keyboard is hidden.
            if (imeInsets != Insets.NONE) {
                // The keyboard covers the bottom system bar, so its bottom inset is dropped.
                val consumedIme = drawerContentListener(view, imeInsets)
                val consumedSystemBars = systemBarsInsets.copy(bottom = 0)
                WindowInsetsCompat.Builder(windowInsets)
                    .setInsets(WindowInsetsCompat.Type.systemBars(), consumedSystemBars)
                    .setInsets(WindowInsetsCompat.Type.ime(), consumedIme)
                    .build()
            }
            else {
                // Still applied with empty keyboard insets so a margin set while the keyboard was
                // open is reset.
                drawerContentListener(view, imeInsets)
                windowInsets
            }
        }

        // This id comes from another module's R class.
        val content = findViewById<ViewGroup>(com.jallevo.sync.R.id.content)

        val navigationScrim = content.findViewById<View>(R.id.navigationBarScrim)
        val navigationBar = content.findViewById<NavigationBarView>(R.id.navigationBar)
        // Bottom padding only for a bottom bar; a rail sits at the side and leaves the bottom
        // inset to the content.
        val contentListener = navigationScrim.applyInsetsAsPadding(
            end = false,
            bottom = navigationBar is BottomNavigationView,
            centerHorizontally = true
        )

        content.applyContentInsets { _, windowInsets ->
            ViewCompat.dispatchApplyWindowInsets(navigationBar, windowInsets)
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val consumedInsets = contentListener(navigationScrim, systemBarInsets)
            // Builds new insets only when the scrim consumed something; otherwise the originals
            // pass through unchanged.
            if (consumedInsets != systemBarInsets) {
                WindowInsetsCompat.Builder(windowInsets)
                    .setInsets(WindowInsetsCompat.Type.systemBars(),
                        consumedInsets
                    )
                    .build()
            } else windowInsets
        }

    }

    /**
     * Closes the drawer when it is visible and not locked open; otherwise opens it unless it is
     * locked closed. A drawer that is hidden and locked closed stays closed.
     */
    private fun DrawerLayout.toggle() {
        val drawerLockMode = getDrawerLockMode(GravityCompat.START)
        if (isDrawerVisible(GravityCompat.START) && drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            closeDrawer(GravityCompat.START)
        } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            openDrawer(GravityCompat.START)
        }
    }

    /**
     * Rebuilds everything that depends on the chosen bottom bar entries. It suspends until
     * collectLatest cancels it for newer data, which also cancels its children and removes their
     * listeners.
     */
    private suspend fun updateNavigationControls(
        navController: NavController,
        navigationConfiguration: NavigationConfiguration,
        navigationData: NavigationData,
        navigationBarView: NavigationBarView,
        navigationBarScrim: View,
        drawerNavigationView: NavigationView,
        navigationViewModel: ApplicationNavigationViewModel,
        deeplinks: Channel<Intent>,
    ) {
        val appBarEntries = navigationConfiguration.bottomNavigationEntries(
            navigationData.bottomBarSlotOverrides
        )

        // The graph is updated before menus are bound so that entry ids resolve against the new
        // graph.
        navController.update(navigationConfiguration, appBarEntries, navigationData)

        // Drawer entries are derived from the chosen bar entries.
        val drawerEntries = navigationConfiguration.drawerEntries(appBarEntries)

        val appBarMenu = navigationBarView.menu
        appBarMenu.setupWithNavController(navController, appBarEntries)

        // A rail follows a resource flag. A bottom bar labels every item only below five entries:
        // four entries are labeled, five show only the selected label.
        navigationBarView.labelVisibilityMode = if (navigationBarView is NavigationRailView) {
            if (resources.getBoolean(R.bool.navigation_rail_show_all_labels)) NavigationBarView.LABEL_VISIBILITY_LABELED
            else NavigationBarView.LABEL_VISIBILITY_SELECTED
        }
        else {
            if (appBarEntries.size < 5) NavigationBarView.LABEL_VISIBILITY_LABELED
            else NavigationBarView.LABEL_VISIBILITY_SELECTED
        }

        // Replaces the item listener installed by setupWithNavController in onCreate with
        // onNavDestinationSelected.
        navigationBarView.setOnItemSelectedListener {
            onNavDestinationSelected(navController, it)
        }
        drawerNavigationView.setEntries(navController,
            drawerEntries
        )

        // Publishing a new configuration restarts the collector in
        // updateNavigationControlsVisibility.
        appBarConfigurationProvider.update(
            MainActivityKt.AppBarConfiguration(
                drawerLayout,
                appBarEntries,
                drawerNavigationView,
                navigationBarView))

        // Waits until all three children finish or are cancelled.
        coroutineScope {
            launch {
                monitorQuickAccessDestinationChanges(
                    navController,
                    appBarEntries,
                    navigationViewModel::currentNavigationEntryChanged
                )
            }
            launch {
                updateNavigationControlsVisibility(
                    navController,
                    appBarEntries,
                    navigationBarView,
                    navigationBarScrim,
                    drawerLayout
                )
            }
            launch {
                // Runs until the channel is closed or this scope is cancelled; each queued intent
                // is handed to the controller in order.
                for(intent in deeplinks) {
                    navController.handleDeepLink(intent)
                }
            }
        }
    }

    /**
     * For every app bar configuration emitted, installs a destination listener that sets bar
     * visibility, scrim color and drawer lock mode. Each new configuration replaces the previous
     * listener.
     */
    private suspend fun updateNavigationControlsVisibility(
        navController: NavController,
        quickAccessEntries: List<NavigationEntry>,
        navigationBarView: NavigationBarView,
        navigationBarScrim: View,
        drawerLayout: DrawerLayout,
    ) {

        val quickAccessIds: Set<Int> = quickAccessEntries.asSequence().map {
            navController.graph.get(it).id
        }.toSet()

        getAppBarConfiguration().collectLatest { configuration ->
            val navigationDestinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
                val graph = destination.getTopLevelDestination()
                // True when the destination is its own top-level destination or the start
                // destination of that top-level graph.
                val startReached = graph.id == destination.id
                        || (graph is NavGraph && graph.startDestinationId == destination.id)

                // The bar shows only at the start of a quick-access graph that the configuration
                // also counts as top-level. A screen deeper in that graph hides it.
                navigationBarView.visibility = if (
                    quickAccessIds.contains(graph.id)
                    && startReached
                    && configuration.topLevelDestinations.contains(graph.id)) View.VISIBLE
                else View.GONE

                // Screens under a quick-access entry use the container surface color behind the
                // bar; all others use the plain surface color.
                navigationBarScrim.setBackgroundColor(
                    resolveColorAttribute(
                        this,
                        if (quickAccessIds.contains(graph.id)) R.attr.colorSurfaceContainer
                        else R.attr.colorSurface
                    )
                )

                // The drawer is usable when the bar is showing, or when no quick-access entries
                // exist and a graph start is reached; otherwise it is locked closed.
                drawerLayout.setDrawerLockMode(
                    if (navigationBarView.visibility == View.VISIBLE
                        || (quickAccessIds.isEmpty() && startReached)) DrawerLayout.LOCK_MODE_UNLOCKED
                    else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            navController.addOnDestinationChangedListener(navigationDestinationChangedListener)

            // Runs when collectLatest cancels this block for a newer configuration, so only one
            // listener is active at a time.
            coroutineContext.invokeOnCompletion {
                navController.removeOnDestinationChangedListener(navigationDestinationChangedListener)
            }

            awaitCancellation()
        }
    }

    override fun getAppBarConfiguration(): Flow<AppBarConfiguration> {
        return appBarConfiguration
    }

    override fun overrideTopLevelStatus(destinationId: Int, status: TopLevelStatus): Boolean {
        return appBarConfigurationProvider.overrideTopLevelStatus(destinationId, status)
    }

    /**
     * Finishing any action mode unlocks the drawer regardless of the mode the destination listener
     * last set.
     */
    override fun onActionModeFinished(mode: ActionMode) {
        super.onActionModeFinished(mode)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Locks the drawer closed while a framework action mode is active.
     */
    override fun onActionModeStarted(mode: ActionMode) {
        super.onActionModeStarted(mode)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onSupportActionModeFinished(mode: androidx.appcompat.view.ActionMode) {
        super.onSupportActionModeFinished(mode)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Same locking as for framework action modes, for AppCompat action modes.
     */
    override fun onSupportActionModeStarted(mode: androidx.appcompat.view.ActionMode) {
        super.onSupportActionModeStarted(mode)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Order matters here: insets and views are prepared before setupNavigationConfiguration sets
     * the graph and publishes the first configuration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Fails fast if the layout lacks the navigation host fragment.
        val navigationHostFragment = checkNotNull(supportFragmentManager
                .findFragmentById(R.id.content_frame) as NavHostFragment?)
        val navController = navigationHostFragment.navController

        val bottomNavigationView = findViewById<NavigationBarView>(R.id.navigationBar)
        val backgroundView = findViewById<View>(R.id.navigationBarScrim)

        val drawerNavigationView = findViewById<NavigationView>(R.id.drawerNavigationView)
        val drawerHeader = drawerNavigationView.getHeaderView(0)
            ?: throw IllegalStateException("Missing drawer header view.")

        // The drawer header pads itself only for the status bar.
        drawerHeader.applyContentInsetsAsPadding(WindowInsetsCompat.Type.statusBars())

        drawerNavigationView.applyContentInsets(
            WindowInsetsCompat.Type.systemBars(),

            drawerNavigationView.applyInsetsAsPadding(
                top = false,
                end = false
            )
        )

        // Setup navigation views
        bottomNavigationView.setupWithNavController(navController)
        // setupWithNavController here wires the bar menu; updateNavigationControls later replaces
        // the bar's item listener.
        drawerNavigationView.setupWithNavController(navController)

        // Setup insets.
        setupWindowInsets()

        // Setup the drawer indicator
        setupNavigationDrawerIndicator()

        // Back first closes an open drawer and reports it handled; otherwise it falls through to
        // normal back handling.
        navigationHostFragment.setupOnBackPressedListenerDispatches {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
                return@setupOnBackPressedListenerDispatches true
            }
            return@setupOnBackPressedListenerDispatches false
        }


        setupNavigationConfiguration(navController, bottomNavigationView, backgroundView, drawerNavigationView)

        // The fragment manager restores this fragment after recreation, so the tag check prevents
        // adding a second copy.
        if (supportFragmentManager.findFragmentByTag("bottom_nav_tutorial") == null) {
            supportFragmentManager.beginTransaction()
                .add(BottomNavigationTutorialsFragment(), "bottom_nav_tutorial")
                .commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // commitNow adds the fragment synchronously; the tag check keeps a single instance across
        // recreation.
        if (supportFragmentManager.findFragmentByTag(
                          "PostNotifications") == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    RequestPostNotificationsStepFragment.newInstance(), "PostNotifications"
                ).commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears marketing notifications each time the activity becomes visible.
        statusBarNotifier.removeAllNotifications(CommonNotifications.ID_MARKETING_NOTIFICATIONS)
    }
}

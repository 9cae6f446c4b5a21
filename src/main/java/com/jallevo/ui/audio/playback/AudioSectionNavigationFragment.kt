/*
 * Hosts the audio section: a nested navigation host for audio screens, plus a MotionLayout player
 * that moves between hidden, collapsed and expanded states. While the view is started, it collects
 * the audio session view model's state, detaching any current media controller on every emission
 * and attaching a new one when a session token is loaded. The attached controller is registered on
 * the activity and handed to both playback-control sets and the album-art loader. Its playback
 * state and queue decide whether the player is hidden, and its metadata updates the queue view
 * model's current entry id. Completed motion transitions drive the back callback and elapsed-time
 * updates, and the motion state survives through the saved-instance bundle.
 */
package com.jallevo.ui.audio.playback

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStarted
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.file.AudioRemoteFile
import com.jallevo.menuactions.playaudio.AudioSessionControllerViewModel
import com.jallevo.navigation.navArg
import com.jallevo.navigation.getParentBackStackEntry
import com.jallevo.tracking.Screen
import com.jallevo.ui.audio.AudioNavigationScreens
import com.jallevo.ui.audio.R
import com.jallevo.ui.audio.playlist.PlaylistEntriesFragment
import com.jallevo.ui.audio.playlist.PlaylistEntriesViewModel
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.TopLevelStatus
import com.jallevo.ui.navigation.getTopLevelDestination
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.State
import com.jallevo.utils.ViewUtils.applyContentInsets
import com.jallevo.utils.applyInsetsAsGuidelineBegin
import com.jallevo.utils.ViewUtils.applyInsetsAsMargins
import com.jallevo.utils.doOnDestroy
import com.jallevo.utils.ensureArguments
import com.jallevo.utils.hasView
import com.jallevo.graph.inject
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.utils.view
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import com.jallevo.ui.navigation.findNavControllerOrNull
import kotlinx.coroutines.launch

/**
 * Serves as the app bar configuration provider for whatever sits below it, and as the click and
 * move listener for the playlist entries fragment.
 */
@Screen("Audio - Navigation")
class AudioSectionNavigationFragment : Fragment(R.layout.fragment_audio_navigation),
        AppBarConfigurationProvider,
        PlaylistEntriesFragment.ItemClickListener,
        PlaylistEntriesFragment.ItemMoveCallback {

    init {
        ensureArguments()
    }

    /**
     * Built once per lifecycle range from the nearest parent provider's flow, so each parent
     * configuration is rebuilt with the outer top-level destination id and the inner nav host's
     * controller. mapLatest cancels an unfinished build when the parent emits again. The
     * checkNotNull throws IllegalStateException if the child NavHostFragment is missing.
     */
    private val appBarConfigurationFlow: Flow<AppBarConfiguration> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.anyParentAs(this, AppBarConfigurationProvider::class.java).appBarConfiguration.mapLatest { configuration ->
            val outerNavController = findNavControllerOrNull()
            buildAudioSectionAppBarConfiguration(
                configuration,
                outerNavController?.currentDestination?.getTopLevelDestination()?.id,
                checkNotNull(childFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment?).navController,
                FallbackOnNavigateUpListener(outerNavController)
            )
        }
    }

    /**
     * Returns the same lazily built flow on every call within the lifecycle range.
     */
    override fun getAppBarConfiguration(): Flow<AppBarConfiguration> = appBarConfigurationFlow

    /**
     * Read in onViewCreated and onViewStateRestored; when true, the player is driven to the
     * expanded state.
     */
    private val openPlayer by navArg(AudioNavigationScreens.openPlayer)

    /**
     * Scoped to a navigation back stack entry rather than to this fragment: the current entry, or
     * the parent entry when there is no current one.
     */
    private val audioSessionViewModel: AudioSessionControllerViewModel by viewModels(ownerProducer = {
        val navController = findNavController()
        navController.currentBackStackEntry ?: navController.getParentBackStackEntry()
    })

    /**
     * Serves as the key for the DataSetSource rule and data set lookups, and receives the current
     * entry id from metadata changes.
     */
    internal val mediaQueueDataSetViewModel: PlaylistEntriesViewModel by inject()

    /**
     * Created per view and bound to the expanded album-art view; it gets the controller in
     * attachToMediaSession and loses it in detachFromMediaSession.
     */
    private val expandedAlbumArtLoader: MediaMetadataAlbumArtLoader by view { _, _ ->
        MediaMetadataAlbumArtLoader(
            requireView().findViewById(R.id.albumArtExpanded),
            R.drawable.ic_song_placeholder
        )
    }

    /**
     * Used by the more-options button to show actions for the currently playing file.
     */
    private val playingItemMenuActionsControllerFragment: PlayingItemMenuActionsControllerFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        PlayingItemMenuActionsControllerCaching(this)()
    }

    /**
     * Used by long clicks on queue entries.
     */
    private val queueItemMenuMenuActionsControllerFragment: AudioQueueMenuActionsControllerFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        QueueItemMenuActionsControllerCaching(this)()
    }

    /**
     * The mini player has no elapsed time, duration, seek bar or previous button, so only
     * play/pause, progress, title, subtitle and next are wired.
     */
    private val collapsedPlaybackControlsController: PlaybackControlsController by view { _, _ ->
        PlaybackControlsController(
            playPauseButton = requireView().findViewById(R.id.miniPlayerPlayPauseButton),
            playbackProgressBar = requireView().findViewById(R.id.miniPlayerProgressView),
            titleView = requireView().findViewById(R.id.miniPlayerSongTitle),
            subtitleView = requireView().findViewById(R.id.miniPlayerSongArtist),
            elapsedTimeView = null,
            playbackDurationView = null,
            skipToNextButton = requireView().findViewById(R.id.miniPlayerNextButton),
            skipToPreviousButton = null,
        )
    }

    /**
     * The full player adds elapsed and duration texts, a seek bar and both skip buttons.
     */
    private val expandedPlaybackControlsController: PlaybackControlsController by view { _, _ ->
        PlaybackControlsController(
            playPauseButton = requireView().findViewById(R.id.playPauseButton),
            titleView = requireView().findViewById(R.id.songTitle),
            subtitleView = requireView().findViewById(R.id.songArtistStation),
            elapsedTimeView = requireView().findViewById(R.id.positionText),
            playbackDurationView = requireView().findViewById(R.id.durationText),
            positionSeekBar = requireView().findViewById(R.id.seekBar),
            skipToPreviousButton = requireView().findViewById(R.id.previousButton),
            skipToNextButton = requireView().findViewById(R.id.nextButton),
        )
    }

    internal val motionLayout: AudioSectionMotionLayout by view<AudioSectionMotionLayout>(R.id.motionLayout)

    /**
     * Registered on each attached controller and also called by hand in attachToMediaSession to
     * push its initial state.
     */
    private val playbackControlsLayoutStateListener = object : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // Only the state is passed in; the queue comes from the default argument, i.e. the
            // controller currently registered on the activity.
            if (shouldHidePlayer(state)) {
                setNavigationState(NavigationState.PLAYER_HIDDEN)
            } else if (motionLayout.currentState == R.id.hidden) {
                setNavigationState(NavigationState.PLAYER_COLLAPSED)
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // A null metadata or description clears the current entry id.
            mediaQueueDataSetViewModel.currentEntryId.value = metadata?.description?.mediaId
        }
    }

    /**
     * Only completion is handled; the fragment's state flags follow the settled motion state.
     */
    internal val motionLayoutTransitionListener = object : MotionLayout.TransitionListener {

        override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {

        }

        override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {

        }

        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            // Back is intercepted only while expanded, and then collapses the player instead of
            // leaving.
            onBackPressedCallback.isEnabled = currentId == R.id.expanded
            // Only the visible control set updates elapsed time: collapsed or nowPlaying enables
            // the mini controls, expanded enables the full ones, and hidden enables neither.
            collapsedPlaybackControlsController.positionUpdater.isElapsedTimeUpdatesEnabled = currentId in COLLAPSED_CONTROLS_STATES
            expandedPlaybackControlsController.positionUpdater.isElapsedTimeUpdatesEnabled = currentId in EXPANDED_CONTROLS_STATES
            view?.isClickable = currentId != R.id.expanded
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {

        }
    }

    /**
     * Starts disabled; the transition listener enables it only in the expanded state.
     */
    internal val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            setNavigationState(NavigationState.PLAYER_COLLAPSED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Once the activity reaches STARTED, hides the player when there is no playback and no
        // queue. setNavigationState does nothing if the view is not yet created.
        lifecycleScope.launch {
            activity?.lifecycle?.whenStarted {
                if (shouldHidePlayer()) {
                    setNavigationState(NavigationState.PLAYER_HIDDEN)
                }
            }
        }
    }


    /**
     * The motion transition state is saved only while a view exists and is read back in
     * onViewStateRestored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            outState.putBundle(KEY_MOTION_STATE, motionLayout.transitionState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain the nav host; its graph is set again on every view creation.
        val navHostFragment = checkNotNull(childFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment?)
        navHostFragment.navController.run {
            graph = with(AudioNavigationScreens) { createInternalAudioGraph() }
        }

        val configurationProvider: AppBarConfigurationProvider = AttachHelper.anyParentAs(this, AppBarConfigurationProvider::class.java)
        // Taken from the outer nav controller once per view, so the listener below always
        // overrides this one top-level entry.
        val topLevelId = checkNotNull(findNavController().currentDestination).getTopLevelDestination().id
        val startDestinationId = navHostFragment.navController.graph.startDestinationId
        // At the inner start destination the outer entry stays Default; any deeper inner
        // destination marks it NotTopLevel.
        val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            configurationProvider.overrideTopLevelStatus(topLevelId,
                    if (destination.id == startDestinationId) {
                        TopLevelStatus.Default
                    } else {
                        TopLevelStatus.NotTopLevel
                    })
        }
        navHostFragment.navController.addOnDestinationChangedListener(destinationChangedListener)

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // The collapsed controls and the up-next header get their click actions on the motion layout.
        MotionLayoutBinder(R.id.motionLayout).invoke(this, viewLifecycleOwner, view)

        view.findViewById<View>(R.id.collapseButton).setOnClickListener {
            motionLayout.transitionToState(R.id.collapsed)
        }

        view.findViewById<View>(R.id.moreOptionsButton).setOnClickListener {
            // Nothing happens without a registered controller or when no queue item matches the
            // current metadata's media id.
            val controller = getMediaController() ?: return@setOnClickListener
            val songSessionId = controller.metadata?.description?.mediaId
            controller.queue?.firstOrNull { it.description.mediaId == songSessionId }?.let {
                // The matching queue item's queueId is used as the index into the queue data set;
                // toInt keeps only the low 32 bits.
                val cloudEntryIndex = it.queueId.toInt()
                val fileDataSet = DataSetSource.getDataSet(mediaQueueDataSetViewModel)!!
                val remoteFile = fileDataSet[cloudEntryIndex] as AudioRemoteFile
                playingItemMenuActionsControllerFragment.showActionsMenu(remoteFile)
            }
        }

        // distinctUntilChanged skips equal consecutive states, so an unchanged state does not
        // reattach.
        val audioSessionStateFlow = audioSessionViewModel.state.asFlow().distinctUntilChanged()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on every STARTED. The finally block detaches when the view stops
            // or is destroyed, so no controller stays registered on the activity while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                try {
                    audioSessionStateFlow.collect { state ->
                        detachFromMediaSession()
                        if (state is State.Loaded) {
                            attachToMediaSession(MediaSessionCompat.Token.fromToken(state.value.platformMediaSessionToken))
                        }
                    }
                } finally {
                    detachFromMediaSession()
                }
            }
        }

        // Last insets seen by the motion layout, re-dispatched to the views of the nested destinations.
        var lastWindowInsets: WindowInsetsCompat? = null
        // Returns a function used in the listener below: it takes the available system-bar insets
        // and gives back the ones it applies as margins.
        val applyMotionLayoutContentInsets = applyInsetsAsMargins(motionLayout, top = false, consume = true)

        // Display-cutout insets position the top guideline.
        val applyTopInsetsGuideline = applyInsetsAsGuidelineBegin(motionLayout, R.id.topInsetsGuideline, applyTop = true)

        // Records the insets, applies system bars as margins and the display cutout as a
        // guideline, and passes the insets on unchanged only if both helpers returned exactly what
        // was offered. Otherwise it passes a copy with those two types replaced by what the
        // helpers returned.
        applyContentInsets(motionLayout) { v, windowInsets ->
            lastWindowInsets = windowInsets
            val availableInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val requiredContentInsets = applyMotionLayoutContentInsets(v, availableInsets)
            val remainingInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
            val requiredInsets = applyTopInsetsGuideline(v, remainingInsets)
            if (availableInsets == requiredContentInsets && remainingInsets == requiredInsets) {
                return@applyContentInsets windowInsets
            } else {
                return@applyContentInsets WindowInsetsCompat.Builder(windowInsets)
                        .setInsets(WindowInsetsCompat.Type.systemBars(), requiredContentInsets)
                        .setInsets(WindowInsetsCompat.Type.displayCutout(), requiredInsets)
                        .build()
            }
        }

        // Nested destination views created after the last dispatch still get the most recent
        // insets.
        val insetsLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                lastWindowInsets?.let { ViewCompat.dispatchApplyWindowInsets(v, it) }
            }
        }
        // The false flag limits this to the nav host's direct child fragments.
        navHostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(insetsLifecycleCallbacks, false)
        // The listener and callbacks are added per view, so both are removed when that view is
        // destroyed.
        viewLifecycleOwner.doOnDestroy {
            navHostFragment.navController.removeOnDestinationChangedListener(destinationChangedListener)
            navHostFragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(insetsLifecycleCallbacks)
        }
        // setNavigationState defers the transition until the motion layout is attached.
        if (openPlayer) {
            setNavigationState(NavigationState.PLAYER_EXPANDED)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs at once if already attached, otherwise on attach; the listener is added here before
        // any state is applied.
        motionLayout.doOnAttach {
            motionLayout.addTransitionListener(motionLayoutTransitionListener)
            val motionState = savedInstanceState?.getBundle(KEY_MOTION_STATE)
            if (motionState != null) {
                // Restores the saved transition, then updateState applies it to the layout.
                motionLayout.transitionState = motionState
                motionLayout.updateState()
            } else {
                // With no saved state, the player starts hidden on the collapsedToHidden
                // transition.
                motionLayout.setTransition(R.id.collapsedToHidden)
                motionLayout.transitionToState(R.id.hidden)
                // Opened with the openPlayer argument, the player is expanded then.
                if (openPlayer) motionLayout.transitionToState(R.id.expanded)
            }
            // Called by hand because the listener fires only on completed transitions; this syncs
            // the back callback, updaters and clickability with the restored or initial state.
            motionLayoutTransitionListener.onTransitionCompleted(motionLayout, motionLayout.currentState)
        }

        // Applied on every view-state restore so the queue data set is filtered by
        // MEDIA_QUEUE_RULE.
        DataSetSource.setRule(mediaQueueDataSetViewModel, MEDIA_QUEUE_RULE)
    }

    override fun onEntryClick(cloudEntryIndex: Int) {
        // The operation receives the controller as its receiver, which may be null; in that case
        // nothing is skipped.
        audioSessionViewModel.executeOperation { val sessionController = this
            sessionController?.let {
                // cloudEntryIndex indexes the filtered queue data set; the entry there is expected
                // to be an AudioRemoteFile.
                val fileDataSet = DataSetSource.getDataSet(mediaQueueDataSetViewModel)!!
                val remoteFile = fileDataSet[cloudEntryIndex] as AudioRemoteFile
                it.skipToMediaId(remoteFile.id, true)
            }
        }
    }

    override fun onEntryLongClick(cloudEntryIndex: Int) {
        val fileDataSet = DataSetSource.getDataSet(mediaQueueDataSetViewModel)!!
        val remoteFile = fileDataSet[cloudEntryIndex] as AudioRemoteFile
        queueItemMenuMenuActionsControllerFragment.showActionsMenu(remoteFile)
    }

    override fun onMoveStart(moveIndex: Int) {
        // Elapsed-time updates pause on both control sets while a queue entry is dragged.
        collapsedPlaybackControlsController.positionUpdater.isElapsedTimeUpdatesEnabled = false
        expandedPlaybackControlsController.positionUpdater.isElapsedTimeUpdatesEnabled = false
    }

    override fun onMoveEnd(initialIndex: Int, currentIndex: Int) {
        // Restores the updaters using the same state rule as the transition listener.
        collapsedPlaybackControlsController.positionUpdater.isElapsedTimeUpdatesEnabled = motionLayout.currentState in COLLAPSED_CONTROLS_STATES
        expandedPlaybackControlsController.positionUpdater.isElapsedTimeUpdatesEnabled = motionLayout.currentState in EXPANDED_CONTROLS_STATES
    }

    /**
     * The callback is registered first, then fed the current state and metadata so the layout
     * reflects them at once. The controller is registered on the activity last, which makes
     * getMediaController return it.
     */
    internal fun attachToMediaSession(token: MediaSessionCompat.Token) {
        val mediaController = MediaControllerCompat(context, token)
        mediaController.registerCallback(playbackControlsLayoutStateListener)
        playbackControlsLayoutStateListener.onPlaybackStateChanged(mediaController.playbackState)
        playbackControlsLayoutStateListener.onMetadataChanged(mediaController.metadata)
        collapsedPlaybackControlsController.setMediaController(mediaController)
        expandedPlaybackControlsController.setMediaController(mediaController)
        expandedAlbumArtLoader.setMediaController(mediaController)
        setMediaController(mediaController)
    }

    internal fun detachFromMediaSession() {
        // Does nothing if the activity has no controller; otherwise it undoes each step of
        // attachToMediaSession.
        getMediaController()?.also {
            it.unregisterCallback(playbackControlsLayoutStateListener)
            expandedAlbumArtLoader.setMediaController(null)
            collapsedPlaybackControlsController.setMediaController(null)
            expandedPlaybackControlsController.setMediaController(null)
            setMediaController(null)
        }
    }

    private fun getMediaController(): MediaControllerCompat? {
        return MediaControllerCompat.getMediaController(requireActivity())
    }

    private fun setMediaController(mediaControllerCompat: MediaControllerCompat?) {
        MediaControllerCompat.setMediaController(requireActivity(), mediaControllerCompat)
    }

    /**
     * Both defaults read the activity's registered controller, and each is null without one.
     */
    private fun shouldHidePlayer(
            playbackState: PlaybackStateCompat? = getMediaController()?.playbackState,
            queue: List<MediaSessionCompat.QueueItem>? = getMediaController()?.queue
    ): Boolean {
        // Hidden only when there is no active playback and no queue. Example: STATE_STOPPED with
        // an empty queue gives true; STATE_PAUSED, or any state with a non-empty queue, gives
        // false.
        return (playbackState == null || playbackState.state in PLAYBACK_STATES_ALLOWING_HIDDEN) && (queue == null || queue.isEmpty())
    }

    /**
     * Does nothing without a view or when already at the target state; otherwise it transitions
     * once the motion layout is attached.
     */
    fun setNavigationState(state: NavigationState) {
        if (hasView) {
            motionLayout.run {
                if (currentState != getStateId(state)) {
                    doOnAttach {
                        transitionToState(getStateId(state))
                    }
                }
            }
        }
    }

    enum class NavigationState {
        PLAYER_HIDDEN,
        PLAYER_COLLAPSED,
        PLAYER_EXPANDED
    }

    companion object {
        private const val KEY_MOTION_STATE = "motionState"

        private const val TAG_PLAYING_ITEM_MENU_ACTION_CONTROLLER_FRAGMENT = "PlayingItemMenuActionControllerFragment"
        private const val TAG_QUEUE_ITEM_MENU_ACTION_CONTROLLER_FRAGMENT = "QueueItemMenuActionControllerFragment"

        /**
         * A null state counts as allowing hidden too, see shouldHidePlayer.
         */
        private val PLAYBACK_STATES_ALLOWING_HIDDEN = setOf(PlaybackStateCompat.STATE_NONE,
                PlaybackStateCompat.STATE_STOPPED)

        /**
         * Decide which control set gets elapsed-time updates; hidden is in neither set.
         */
        private val COLLAPSED_CONTROLS_STATES = setOf(R.id.collapsed, R.id.nowPlaying)
        private val EXPANDED_CONTROLS_STATES = setOf(R.id.expanded)

        /**
         * All four filters are combined into the rule applied to the queue view model's data set
         * in onViewStateRestored.
         */
        internal val MEDIA_QUEUE_RULE = FileDataSetRule.create {
            filters += InFileCollection(-1L)
            filters += NonEncryptedFilesOnly
            filters += FilesOnly
            filters += FileCategoryFilter(3)
        }

        /**
         * nowPlaying maps to PLAYER_EXPANDED along with expanded; any other id throws
         * IllegalStateException.
         */
        private fun getState(@IdRes stateId: Int): NavigationState = when (stateId) {
            R.id.hidden -> NavigationState.PLAYER_HIDDEN
            R.id.collapsed -> NavigationState.PLAYER_COLLAPSED
            R.id.expanded, R.id.nowPlaying -> NavigationState.PLAYER_EXPANDED
            else -> throw IllegalStateException("Unknown state id $stateId")
        }

        @IdRes
        internal fun getStateId(state: NavigationState): Int = when (state) {
            NavigationState.PLAYER_HIDDEN -> R.id.hidden
            NavigationState.PLAYER_COLLAPSED -> R.id.collapsed
            NavigationState.PLAYER_EXPANDED -> R.id.expanded
        }

    }

}

/*
 * Runs the audio section screen. It hosts an AudioSectionNavigationFragment whose content
 * container is filled in one of two ways: the bottom navigation bar swaps four top-level list
 * fragments in place, and the listener callbacks push detail and search fragments onto the back
 * stack. The tag of whatever fragment sits in that container decides whether the bottom bar shows,
 * and this is recomputed on every back stack change. Player state callbacks from the navigation
 * fragment lock the drawer closed during player transitions and unlock it once the player settles
 * collapsed or hidden. An intent carrying the open-player action expands the player, either on
 * first creation or through onNewIntent.
 */
package com.jallevo.audio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.WindowCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.elevation.ElevationOverlayProvider
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.audio.albums.AlbumDetailsFragment
import com.jallevo.audio.albums.AlbumDetailsRequestListener
import com.jallevo.audio.albums.AllAlbumsFragment
import com.jallevo.audio.artists.AllArtistsFragment
import com.jallevo.audio.artists.ArtistDetailsFragment
import com.jallevo.audio.artists.ArtistDetailsRequestListener
import com.jallevo.audio.playback.AudioSectionNavigationFragment
import com.jallevo.audio.playlists.AllPlaylistsFragment
import com.jallevo.audio.playlists.PlaylistDetailsFragment
import com.jallevo.audio.playlists.PlaylistDetailsRequestListener
import com.jallevo.audio.search.AudioSearchFragment
import com.jallevo.audio.search.AudioSearchRequestListener
import com.jallevo.audio.songs.AllAudioFilesFragment
import com.jallevo.file.Album
import com.jallevo.file.Artist
import com.jallevo.graph.Injectable
import com.jallevo.appnavigation.NavigationDrawerActivity
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.lifecycleBoundLazy

/**
 * Acts as the listener for the navigation fragment's state changes and for the playlist, album,
 * artist and search requests. Every fragment swap targets
 * AudioSectionNavigationFragment.CONTENT_CONTAINER_ID.
 */
class AudioActivity : NavigationDrawerActivity(R.layout.activity_audio_player),
    SyncedContentComponent,
    AudioSectionNavigationFragment.StateListener,
    PlaylistDetailsRequestListener, AlbumDetailsRequestListener,
    ArtistDetailsRequestListener, AudioSearchRequestListener, Injectable {

    companion object {
        @JvmStatic
        fun createPlayerIntent(context: Context): Intent {
            return Intent(context, AudioActivity::class.java)
                .setAction(ACTION_OPEN_PLAYER)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        /**
         * Each container check compares fragment.tag with these constants, so every replace must
         * pass the tag that matches its fragment, or the duplicate checks and the bottom bar
         * visibility stop working.
         */
        private const val TAG_PLAYLIST_FRAGMENT = "AudioActivity.TAG_PLAYLIST_FRAGMENT"
        private const val TAG_ARTIST_FRAGMENT = "AudioActivity.TAG_ARTIST_FRAGMENT"
        private const val TAG_ALBUMS_FRAGMENT = "AudioActivity.TAG_ALBUMS_FRAGMENT"
        private const val TAG_SONGS_FRAGMENT = "AudioActivity.TAG_SONGS_FRAGMENT"
        private const val TAG_PLAYLIST_DETAILS = "AudioActivity.TAG_PLAYLIST_DETAILS"
        private const val TAG_ALBUM_DETAILS = "AudioActivity.TAG_ALBUM_DETAILS"
        private const val TAG_ARTIST_DETAILS = "AudioActivity.TAG_ARTIST_DETAILS"
        private const val TAG_SEARCH_FRAGMENT = "AudioActivity.TAG_SEARCH_FRAGMENT"

        private const val ACTION_OPEN_PLAYER = "com.jallevo.audio.OPEN_PLAYER"

        /**
         * The bottom bar is visible only when the container holds one of these four top-level
         * lists. Detail and search fragments hide it.
         */
        private val BOTTOM_NAVIGATION_ALLOWING_FRAGMENTS = setOf(
            TAG_PLAYLIST_FRAGMENT,
            TAG_ARTIST_FRAGMENT,
            TAG_ALBUMS_FRAGMENT,
            TAG_SONGS_FRAGMENT
        )
        /**
         * The drawer can be opened only while the player is collapsed or hidden. Every other
         * navigation state keeps it locked closed.
         */
        private val STATES_ALLOWING_DRAWER = setOf(
            AudioSectionNavigationFragment.NavigationState.PLAYER_COLLAPSED,
            AudioSectionNavigationFragment.NavigationState.PLAYER_HIDDEN
        )
    }

    /**
     * Looked up by its layout id. If no fragment has that id, the elvis branch throws a
     * NullPointerException, so the layout must always contain it.
     */
    private val navigationFragment: AudioSectionNavigationFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        supportFragmentManager.findFragmentById(R.id.audioNavigation) as
                AudioSectionNavigationFragment?
            ?: throw NullPointerException()
    }

    /**
     * Resolved lazily on first use, which is in onPostCreate, after the content view exists.
     */
    private val bottomNavigationView by lazy { findViewById<BottomNavigationView>(R.id.bottomNavigationView)!! }

    private fun setupDecorInsets() {
        // With decor fitting enabled, content is laid out inside the system bars, so the status
        // bar shows only the colour set below.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // The status bar takes the theme surface colour at 4dp elevation, converted to pixels
        // through the display metrics (on a density of 2.0 that is 8px). The elevation overlay is
        // only composited if the theme calls for it.
        val defaultColor = ElevationOverlayProvider(this).compositeOverlayWithThemeSurfaceColorIfNeeded(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4.0f,
                resources.displayMetrics
            )
        )
        window.statusBarColor = defaultColor
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupDecorInsets()

        // Each item first checks whether its tag is already in the container, so reselecting an
        // item does not recreate its list. commitNow runs synchronously and adds nothing to the
        // back stack, so Back never undoes a tab switch. The new fragment is also in place before
        // toggleBottomNavigation reads the container. Returning true marks the item as selected;
        // unknown ids return false.
        bottomNavigationView.setOnItemSelectedListener { item ->
            val fragmentManager = supportFragmentManager
            when (item.itemId) {
                R.id.playlist_nav -> {
                    val isPlaylistFragmentShowing =
                        fragmentManager.fragments.any { fragment ->
                            fragment.id == AudioSectionNavigationFragment.CONTENT_CONTAINER_ID &&
                                    fragment.tag == TAG_PLAYLIST_FRAGMENT
                        }
                    if (!isPlaylistFragmentShowing) {
                        fragmentManager.beginTransaction()
                            .replace(
                                AudioSectionNavigationFragment.CONTENT_CONTAINER_ID,
                                AllPlaylistsFragment.newInstance(),
                                TAG_PLAYLIST_FRAGMENT
                            )
                            .commitNow()
                    }
                    true
                }

                R.id.artists_nav -> {
                    val isArtistsFragmentShowing =
                        fragmentManager.fragments.any { fragment ->
                            fragment.id == AudioSectionNavigationFragment.CONTENT_CONTAINER_ID &&
                                    fragment.tag == TAG_ARTIST_FRAGMENT
                        }
                    if (!isArtistsFragmentShowing) {
                        fragmentManager.beginTransaction()
                            .replace(
                                AudioSectionNavigationFragment.CONTENT_CONTAINER_ID,
                                AllArtistsFragment.newInstance(),
                                TAG_ARTIST_FRAGMENT
                            )
                            .commitNow()
                    }
                    true
                }

                R.id.albums_nav -> {
                    val isAlbumsFragmentShowing =
                        fragmentManager.fragments.any { fragment ->
                            fragment.id == AudioSectionNavigationFragment.CONTENT_CONTAINER_ID &&
                                    fragment.tag == TAG_ALBUMS_FRAGMENT
                        }
                    if (!isAlbumsFragmentShowing) {
                        fragmentManager.beginTransaction()
                            .replace(
                                AudioSectionNavigationFragment.CONTENT_CONTAINER_ID,
                                AllAlbumsFragment.newInstance(),
                                TAG_ALBUMS_FRAGMENT
                            )
                            .commitNow()
                    }
                    true
                }

                R.id.songs_nav -> {
                    val isSongsFragmentShowing =
                        fragmentManager.fragments.any { fragment ->
                            fragment.id == AudioSectionNavigationFragment.CONTENT_CONTAINER_ID &&
                                    fragment.tag == TAG_SONGS_FRAGMENT
                        }
                    if (!isSongsFragmentShowing) {
                        fragmentManager.beginTransaction()
                            .replace(
                                AudioSectionNavigationFragment.CONTENT_CONTAINER_ID,
                                AllAudioFilesFragment.newInstance(),
                                TAG_SONGS_FRAGMENT
                            )
                            .commitNow()
                    }
                    true
                }

                else -> false
            }
        }

        // Only on a fresh start does this selection fire the listener above, making the playlists
        // list the initial content. After recreation, the fragment manager restores the previous
        // content itself.
        if (savedInstanceState == null) {
            bottomNavigationView.selectedItemId = R.id.playlist_nav
        }

        // Pushing or popping a detail or search fragment changes the container's tag, so
        // visibility is recomputed on every back stack change.
        supportFragmentManager.addOnBackStackChangedListener {
            toggleBottomNavigation()
        }
        // Covers the initial state, both the fragment just committed synchronously and one
        // restored after recreation.
        toggleBottomNavigation()

        // Runs only on fresh creation, so a recreated activity does not expand the player again
        // from its original intent. Later intents arrive through onNewIntent instead.
        if (savedInstanceState == null) {
            handleIntentAction()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the drawer highlights the audio entry whenever the screen
        // returns to view.
        setDrawerSelection(R.id.nav_audio)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleIntentAction reads the activity's intent property, so the new intent must be
        // stored first, or the old action would be checked.
        setIntent(intent)
        handleIntentAction()
    }

    private fun handleIntentAction() {
        // Any other action, or none, leaves the player state unchanged.
        if (intent.action == ACTION_OPEN_PLAYER) {
            navigationFragment.navigationState =
                AudioSectionNavigationFragment.NavigationState.PLAYER_EXPANDED
        }
    }

    private fun toggleBottomNavigation() {
        // When the container is empty, the current visibility is left as it is.
        val fragment = supportFragmentManager.findFragmentById(
            AudioSectionNavigationFragment.CONTENT_CONTAINER_ID
        )
        if (fragment != null) {
            bottomNavigationView.visibility = if (fragment.tag in BOTTOM_NAVIGATION_ALLOWING_FRAGMENTS)
                View.VISIBLE
            else View.GONE
        }
    }

    /**
     * The replace is added to the back stack and committed asynchronously, so Back returns to the
     * previous list. While a playlist details fragment occupies the container, any new request is
     * ignored, whatever its playlistId.
     */
    override fun onPlaylistDetailsRequest(playlistId: Long) {
        val fragmentManager = supportFragmentManager
        val isPlaylistDetailsFragmentShowing =
            fragmentManager.fragments.any { fragment ->
                fragment.id == AudioSectionNavigationFragment.CONTENT_CONTAINER_ID &&
                        fragment.tag == TAG_PLAYLIST_DETAILS
            }
        if (!isPlaylistDetailsFragmentShowing) {
            fragmentManager.beginTransaction()
                .replace(
                    AudioSectionNavigationFragment.CONTENT_CONTAINER_ID,
                    PlaylistDetailsFragment.newInstance(playlistId),
                    TAG_PLAYLIST_DETAILS
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Follows the same path as the playlist request, keyed on TAG_ALBUM_DETAILS. A second album
     * request is dropped while album details are showing.
     */
    override fun onAlbumDetailsRequest(album: Album) {
        val fragmentManager = supportFragmentManager
        val isAlbumDetailsFragmentShowing =
            fragmentManager.fragments.any { fragment ->
                fragment.id == AudioSectionNavigationFragment.CONTENT_CONTAINER_ID &&
                        fragment.tag == TAG_ALBUM_DETAILS
            }
        if (!isAlbumDetailsFragmentShowing) {
            fragmentManager.beginTransaction()
                .replace(
                    AudioSectionNavigationFragment.CONTENT_CONTAINER_ID,
                    AlbumDetailsFragment.newInstance(album),
                    TAG_ALBUM_DETAILS
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Follows the same path, keyed on TAG_ARTIST_DETAILS. The local name reads "album", but the
     * check only ever matches the artist details tag.
     */
    override fun onArtistDetailsRequest(artist: Artist) {
        val fragmentManager = supportFragmentManager
        val isAlbumDetailsFragmentShowing =
            fragmentManager.fragments.any { fragment ->
                fragment.id == AudioSectionNavigationFragment.CONTENT_CONTAINER_ID &&
                        fragment.tag == TAG_ARTIST_DETAILS
            }
        if (!isAlbumDetailsFragmentShowing) {
            fragmentManager.beginTransaction()
                .replace(
                    AudioSectionNavigationFragment.CONTENT_CONTAINER_ID,
                    ArtistDetailsFragment.newInstance(artist),
                    TAG_ARTIST_DETAILS
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Pushes search onto the back stack once. Repeated requests while search is in the container
     * do nothing, and Back pops it.
     */
    override fun onAudioSearchRequest() {
        val fragmentManager = supportFragmentManager
        val isSearchFragmentShowing =
            fragmentManager.fragments.any { fragment ->
                fragment.id == AudioSectionNavigationFragment.CONTENT_CONTAINER_ID &&
                        fragment.tag == TAG_SEARCH_FRAGMENT
            }
        if (!isSearchFragmentShowing) {
            fragmentManager.beginTransaction()
                .replace(
                    AudioSectionNavigationFragment.CONTENT_CONTAINER_ID,
                    AudioSearchFragment.newInstance(),
                    TAG_SEARCH_FRAGMENT
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * The drawer is locked at the start of a transition into a non-drawer state. Disallowing touch
     * interception also stops the drawer from taking over a gesture already in progress.
     * Transitions into collapsed or hidden do nothing here; unlocking waits for onStateChangeEnd.
     */
    override fun onStateChangeStart(
        last: AudioSectionNavigationFragment.NavigationState,
        state: AudioSectionNavigationFragment.NavigationState
    ) {
        // Keep the drawer closed while the player takes over the screen.
        if (state !in STATES_ALLOWING_DRAWER) {
            drawerLayout.requestDisallowInterceptTouchEvent(true)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
        }
    }

    /**
     * Each finished transition logs a "player_mode" event with the final state, then restores the
     * drawer only if that state allows it. This undoes the lock set in onStateChangeStart, in
     * reverse order.
     */
    override fun onStateChangeEnd(state: AudioSectionNavigationFragment.NavigationState) {
        event(
            "player_mode",
            emptySet(),
            mapOf("mode" to state),
            AudioActivity::class.simpleName,
            EventsLogger.Default
        )
        if (state in STATES_ALLOWING_DRAWER) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)
            drawerLayout.requestDisallowInterceptTouchEvent(false)
        }
    }
}

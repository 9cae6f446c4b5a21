/*
 * Declares the audio section's route names, typed navigation arguments and destinations, and
 * builds two navigation graphs from them. The public graph nests the section navigation fragment,
 * with an optional open_player flag, under the "audio" route. The internal graph starts at the
 * tabs screen and holds the playlist, album and artist details screens plus search. The navigate
 * helpers attach typed values to those routes, so they only resolve on a NavController whose graph
 * is the internal one. Properties initialise in declaration order, so each argument must stay
 * above the Destination that uses it.
 */
package com.jallevo.ui.audio

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import com.jallevo.file.Album
import com.jallevo.file.Artist
import com.jallevo.navigation.Argument
import com.jallevo.navigation.DefaultOptionalArgument
import com.jallevo.navigation.DefaultRequiredArgument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.arguments
import com.jallevo.navigation.navigate
import com.jallevo.navigation.requireNullabilityMatch
import com.jallevo.navigation.resolveNavType
import com.jallevo.ui.audio.albums.AlbumDetailsFragment
import com.jallevo.ui.audio.artists.ArtistDetailsFragment
import com.jallevo.ui.audio.playback.AudioSectionNavigationFragment
import com.jallevo.ui.audio.playlist.PlaylistDetailsFragment
import com.jallevo.ui.audio.search.AudioSearchFragment

object AudioNavigationScreens {

    private const val AudioInternal = "AudioInternal"

    const val Audio = "audio"
    const val AudioTabsScreen = "audio_tabs"
    const val AudioSearchScreen = "audio_search"

    /**
     * Resolves a NavType for the boxed, non-null Boolean when the object is first touched.
     * requireNotNull throws IllegalArgumentException at once if none is found, so a bad type fails
     * before any navigation happens. The default false means the player stays closed when the
     * caller passes nothing.
     */
    private val OpenPlayer: Argument.Optional<Boolean> = run {
        val navType = requireNotNull(resolveNavType(Boolean::class.javaObjectType, false)) {
            "Cannot determine a NavType for ${Boolean::class.qualifiedName}."
        }
        requireNullabilityMatch(Boolean::class.javaObjectType, false, navType)
        DefaultOptionalArgument("open_player", navType, false)
    }

    /**
     * If this moved above OpenPlayer, it would read a still-null property, because object
     * properties are initialised in the order they are written.
     */
    private val AudioSectionNavigationScreen = Destination(
        name = "audio_section_navigation",
        OpenPlayer
    )

    /**
     * Built like OpenPlayer but required and with no default, so a playlist_id value must come
     * with every navigation to the details screen.
     */
    private val PlaylistId: Argument.Required<Long> = run {
        val navType = requireNotNull(resolveNavType(Long::class.javaObjectType, false)) {
            "Cannot determine a NavType for ${Long::class.qualifiedName}."
        }
        requireNullabilityMatch(Long::class.javaObjectType, false, navType)
        DefaultRequiredArgument("playlist_id", navType)
    }
    private val PlaylistDetailsScreen = Destination(
        name = "playlist_details",
        PlaylistId
    )

    /**
     * Inside this object the name Album refers to this property, so the class is spelled with its
     * full package to keep the two apart.
     */
    private val Album: Argument.Required<Album> = run {
        val navType = requireNotNull(resolveNavType(com.jallevo.file.Album::class.java, false)) {
            "Cannot determine a NavType for ${com.jallevo.file.Album::class.qualifiedName}."
        }
        requireNullabilityMatch(com.jallevo.file.Album::class.java, false, navType)
        DefaultRequiredArgument("album", navType)
    }
    private val AlbumDetailsScreen = Destination(
        name = "album_details",
        Album
    )

    private val Artist: Argument.Required<Artist> = run {
        val navType = requireNotNull(resolveNavType(com.jallevo.file.Artist::class.java, false)) {
            "Cannot determine a NavType for ${com.jallevo.file.Artist::class.qualifiedName}."
        }
        requireNullabilityMatch(com.jallevo.file.Artist::class.java, false, navType)
        DefaultRequiredArgument("artist", navType)
    }
    private val ArtistDetailsScreen = Destination(
        name = "artist_details",
        Artist
    )

    /**
     * Returns the same builder so that callers can chain further graph calls after it.
     */
    fun NavGraphBuilder.includeAudioNavigation(): NavGraphBuilder {
        // Navigating to the "audio" route lands on the section navigation fragment, whose
        // open_player argument falls back to false.
        navigation(startDestination = AudioSectionNavigationScreen.route, route = Audio) {
            fragment<AudioSectionNavigationFragment>(AudioSectionNavigationScreen.route) {
                arguments(AudioSectionNavigationScreen)
            }
        }
        return this
    }

    internal fun NavController.navigateToPlaylistDetails(playlistId: Long) {
        // Puts the id under the playlist_id argument of the details destination before navigating
        // to that route.
        navigate(PlaylistDetailsScreen, arguments = {
            by(PlaylistId, playlistId)
        })
    }


    internal fun NavController.navigateToArtistDetails(artist: Artist) {
        navigate(ArtistDetailsScreen, arguments = {
            by(Artist, artist)
        })
    }

    internal fun NavController.navigateToAlbumDetails(album: Album) {
        navigate(AlbumDetailsScreen, arguments = {
            by(Album, album)
        })
    }


    internal fun NavController.navigateToAudioSearch() {
        // A plain route with no arguments, so no argument builder is needed.
        navigate(AudioSearchScreen)
    }

    @get:JvmName("getOpenPlayer\$audio_release")
    internal val openPlayer: Argument.Optional<Boolean>
        get() = OpenPlayer

    internal val playlistId: Argument.Required<Long>
        get() = PlaylistId

    internal val playlistDetailsScreen: Destination
        get() = PlaylistDetailsScreen

    internal val album: Argument.Required<Album>
        get() = Album

    internal val albumDetailsScreen: Destination
        get() = AlbumDetailsScreen

    internal val artist: Argument.Required<Artist>
        get() = Artist

    internal val artistDetailsScreen: Destination
        get() = ArtistDetailsScreen

    @JvmName("createAudioGraph\$audio_release")
    internal fun NavController.createAudioGraph(): NavGraph {
        // The root start destination is the nested "audio" graph, so opening this graph resolves
        // through it to the section navigation screen.
        return createGraph(startDestination = Audio) {
            includeAudioNavigation()
        }
    }

    internal fun NavController.createInternalAudioGraph(): NavGraph {
        // This graph is routed by the private AudioInternal name, so only code in this object can
        // refer to it by route.
        return createGraph(startDestination = AudioTabsScreen, route = AudioInternal) {
            fragment<AudioTabsFragment>(AudioTabsScreen)
            fragment<PlaylistDetailsFragment>(PlaylistDetailsScreen.route) {
                arguments(PlaylistDetailsScreen)
            }
            fragment<AlbumDetailsFragment>(AlbumDetailsScreen.route) {
                arguments(AlbumDetailsScreen)
            }
            fragment<ArtistDetailsFragment>(ArtistDetailsScreen.route) {
                arguments(ArtistDetailsScreen)
            }
            fragment<AudioSearchFragment>(AudioSearchScreen)
        }
    }
}

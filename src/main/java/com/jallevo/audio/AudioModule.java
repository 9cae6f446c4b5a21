/*
 * Dagger module for the audio screens, made of abstract declarations plus one concrete provider in
 * the Companion. The contribute methods each name an activity or fragment type. The methods keyed
 * by ViewModelKey take a concrete view model and return it as a plain ViewModel, under a key
 * naming that view model's class. The Companion builds the PendingIntent that opens the audio
 * player.
 */
package com.jallevo.audio;

import android.app.PendingIntent;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.jallevo.audio.albums.AlbumContentListFragment;
import com.jallevo.audio.albums.AlbumDetailsFragment;
import com.jallevo.audio.albums.AlbumsDataSetFragment;
import com.jallevo.audio.albums.AlbumsDataSetViewModel;
import com.jallevo.audio.artists.ArtistDataSetFragment;
import com.jallevo.audio.artists.ArtistDetailsFragment;
import com.jallevo.audio.artists.ArtistsDataSetViewModel;
import com.jallevo.audio.playlists.PlaylistDetailsFragment;
import com.jallevo.audio.playlists.PlaylistEntriesFragment;
import com.jallevo.audio.playlists.PlaylistEntriesViewModel;
import com.jallevo.audio.playlists.PlaylistPickerFragment;
import com.jallevo.audio.playlists.PlaylistsDataSetFragment;
import com.jallevo.audio.playlists.PlaylistsDataSetViewModel;
import com.jallevo.audio.search.AudioSearchFragment;
import com.jallevo.audio.songs.AudioFileDataSetViewModel;
import com.jallevo.audio.songs.AudioFilesDataSetFragment;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.media.AudioScreen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AudioModule {
    public static final int $stable = 0;
    /**
     * Single Companion instance through which the generated factory reaches
     * provideAudioScreenIntent.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Some method names here do not match the type they return, as this one returns
     * AlbumDetailsFragment; the return type is what the binding is about.
     */
    public abstract AlbumDetailsFragment contributeAlbumContentFragment();

    public abstract AlbumContentListFragment contributeAlbumContentListFragment();

    public abstract AlbumsDataSetFragment contributeAlbumDataSetFragment();

    public abstract ArtistDataSetFragment contributeArtistDataSetFragment();

    public abstract ArtistDetailsFragment contributeArtistDetailsFragment();

    public abstract AudioActivity contributeAudioActivity();

    public abstract AudioFilesDataSetFragment contributeAudioFileDataSetFragment();

    public abstract AudioSearchFragment contributeAudioSearchFragment();

    /**
     * Returns the playlists data-set fragment despite the method name.
     */
    public abstract PlaylistsDataSetFragment contributeFileCollectionDataSetFragment();

    public abstract PlaylistEntriesFragment contributePlaylistContentListFragment();

    public abstract PlaylistDetailsFragment contributePlaylistDetailsFragment();

    public abstract PlaylistPickerFragment contributePlaylistPickerFragment();

    /**
     * The key class and the parameter type name the same view model. Keep them matched when adding
     * an entry, or the key will point at a different class than the instance bound to it.
     */
    @ViewModelKey(AlbumsDataSetViewModel.class)
    public abstract ViewModel provideAlbumDataSetViewModel$pcloud_ui_release(AlbumsDataSetViewModel albumsDataSetViewModel);

    @ViewModelKey(ArtistsDataSetViewModel.class)
    public abstract ViewModel provideArtistDataSetViewModel$pcloud_ui_release(ArtistsDataSetViewModel artistsDataSetViewModel);

    @ViewModelKey(AudioFileDataSetViewModel.class)
    public abstract ViewModel provideAudioFileDataSetViewModel$pcloud_ui_release(AudioFileDataSetViewModel audioFileDataSetViewModel);

    @ViewModelKey(PlaylistsDataSetViewModel.class)
    public abstract ViewModel providePlaylistDataSetViewModel$pcloud_ui_release(PlaylistsDataSetViewModel playlistsDataSetViewModel);

    @ViewModelKey(PlaylistEntriesViewModel.class)
    public abstract ViewModel providePlaylistEntriesViewModel$pcloud_ui_release(PlaylistEntriesViewModel playlistEntriesViewModel);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores the marker argument and only runs the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Request code 1 names this pending intent. With FLAG_UPDATE_CURRENT, a later call with
         * the same code and a matching intent updates the existing PendingIntent instead of making
         * a second one. FLAG_IMMUTABLE stops its holders from changing the intent.
         */
        @AudioScreen
        public final PendingIntent provideAudioScreenIntent(@Global Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            PendingIntent pendingIntentActivity = PendingIntent.getActivity(context, 1, AudioActivity.Companion.createPlayerIntent(context), 201326592);
            // getActivity returns null only with FLAG_NO_CREATE, which is not set here. A null
            // would still fail this check.
            Intrinsics.checkNotNullExpressionValue(pendingIntentActivity, "getActivity(...)");
            return pendingIntentActivity;
        }
    }
}

/*
 * Declares the audio feature's bindings. Each audio ViewModel is bound as ViewModel under a
 * @ViewModelKey of its own class, the shared-preferences settings are bound as
 * AudioNavigationSettings under @UserScope, and the widget's listener joins the
 * @MediaSessionListeners bindings. The companion supplies the @AudioScreen PendingIntent, which
 * carries a request to open the audio player.
 */
package com.jallevo.ui.audio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.media.AudioScreen;
import com.jallevo.media.MediaSessionListener;
import com.jallevo.media.MediaSessionListeners;
import com.jallevo.ui.audio.albums.AlbumsDataSetViewModel;
import com.jallevo.ui.audio.artists.ArtistsDataSetViewModel;
import com.jallevo.ui.audio.playlist.PlaylistEntriesViewModel;
import com.jallevo.ui.audio.playlist.PlaylistsDataSetViewModel;
import com.jallevo.ui.audio.songs.AudioFileDataSetViewModel;
import com.jallevo.ui.audio.widget.AudioPlayerWidgetMediaSessionListener;
import com.jallevo.ui.files.FileNavigationContract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public abstract class AudioModule {
    public static final int $stable = 0;
    /**
     * The instance through which the companion's provider method is reached.
     */
    public static final AudioModule.Companion Companion = new AudioModule.Companion((DefaultConstructorMarker)null);

    @ViewModelKey(AudioFileDataSetViewModel.class)
    public abstract ViewModel bindAudioFileDataSetViewModel$audio_release(AudioFileDataSetViewModel viewModel);

    @ViewModelKey(AlbumsDataSetViewModel.class)
    public abstract ViewModel bindAlbumDataSetViewModel$audio_release(AlbumsDataSetViewModel viewModel);

    @ViewModelKey(ArtistsDataSetViewModel.class)
    public abstract ViewModel bindArtistDataSetViewModel$audio_release(ArtistsDataSetViewModel viewModel);

    @ViewModelKey(PlaylistsDataSetViewModel.class)
    public abstract ViewModel bindPlaylistDataSetViewModel$audio_release(PlaylistsDataSetViewModel viewModel);

    @ViewModelKey(PlaylistEntriesViewModel.class)
    public abstract ViewModel bindPlaylistEntriesViewModel$audio_release(PlaylistEntriesViewModel viewModel);

    @ViewModelKey(AudioNavigationSettingsViewModel.class)
    public abstract ViewModel bindAudioNavigationSettingsViewModel$audio_release(AudioNavigationSettingsViewModel viewModel);

    @UserScope
    public abstract AudioNavigationSettings bindAudioNavigationSettings$audio_release(SharedPrefsAudioNavigationSettings settings);

    @MediaSessionListeners
    public abstract MediaSessionListener bindAudioWidgetMediaSessionListener$audio_release(AudioPlayerWidgetMediaSessionListener listener);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call builds a new intent from an OpenAudioPlayer request with openPlayer set to
         * true and passes it to PendingIntent.getActivity. Because the request code is fixed at 1
         * and FLAG_UPDATE_CURRENT is set, repeated calls reuse one pending intent and refresh its
         * extras instead of creating new ones. FLAG_IMMUTABLE prevents whoever fires the intent
         * from changing it.
         */
        @AudioScreen
        public final PendingIntent provideAudioScreenIntent(@Global Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            FileNavigationContract contract = FileNavigationContract.INSTANCE;
            // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP
            FileNavigationContract.Request.OpenAudioPlayer request = new FileNavigationContract.Request.OpenAudioPlayer(true, Integer.valueOf(536870912));
            Intent audioScreenIntent = contract.createIntent(context, request);
            int requestCode = 1;
            // PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            int flags = 201326592;
            return PendingIntent.getActivity(context, requestCode, audioScreenIntent, flags);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

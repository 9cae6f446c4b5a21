/*
 * Keeps the player screen in step with the shared music player. Buttons send previous, next and
 * play commands to the player, and the player reports back through the ControlsListener and
 * PlaylistListener callbacks this activity implements. The activity is a listener only between
 * onStart and onStop; outside that window the player holds NO_OP_LISTENER, so events are dropped.
 * onStart makes up for them by re-reading the current file and playing state. Every callback that
 * touches a view posts to the UI thread first.
 */
package com.jallevo.musicplayer;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallevo.R;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.Injectable;
import com.jallevo.model.PCFile;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.settings.FileNavigationSettings;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.List;

import javax.inject.Inject;

/**
 * The player screen that the notification, the audio lists and the playlist screens open: shows
 * the current song of the music player and its previous, play/pause and next controls. Fields are
 * filled by PCloudMusicPlayerActivity_MembersInjector.
 */
public class PCloudMusicPlayerActivity extends AppCompatActivity implements Injectable,
        PCloudMusicPlayer.ControlsListener, PCloudMusicPlayer.PlaylistListener {

    @Inject
    PCApiConnector APIConnector;

    @Inject
    DBHelper DB_link;

    @Inject
    ImageLoader imageLoader;

    @Inject
    PCloudMusicPlayer musicPlayer;

    @Inject
    MusicPlayerSettings musicPlayerSettings;

    @Inject
    FileNavigationSettings fileNavigationSettings;

    /**
     * Static and stateless, it holds no reference to any activity, so one instance serves every
     * stop.
     */
    private static final NoOpListener NO_OP_LISTENER = new NoOpListener();

    private TextView songName;
    private ImageButton playPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcloud_music_player);
        songName = findViewById(R.id.music_player_song_name);
        playPause = findViewById(R.id.music_player_play_pause);
        findViewById(R.id.music_player_previous).setOnClickListener(v -> musicPlayer.doPrev(true));
        findViewById(R.id.music_player_next).setOnClickListener(v -> musicPlayer.doNext(true));
        playPause.setOnClickListener(v -> musicPlayer.doPlay());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listeners are registered before the state is read, so any later change reaches
        // showSong or showPlaying. The two reads below cover what changed while the screen was
        // stopped.
        musicPlayer.setControlsListener(this);
        musicPlayer.setPlayListListener(this);
        showSong(musicPlayer.getCurrentFile());
        showPlaying(musicPlayer.isPlaying());
    }

    @Override
    protected void onStop() {
        // The player calls its listeners without null checks: hand it ones that do nothing.
        musicPlayer.setControlsListener(NO_OP_LISTENER);
        musicPlayer.setPlayListListener(NO_OP_LISTENER);
        super.onStop();
    }

    /**
     * A null file, as sent by onNoPlayableSongFound or returned when nothing is loaded, shows the
     * no-playlist label instead of a name.
     */
    private void showSong(PCFile file) {
        if (file != null) {
            songName.setText(file.getName());
        } else {
            songName.setText(R.string.noplaylistloaded);
        }
    }

    private void showPlaying(boolean isPlaying) {
        // The icon shows the action a tap would take: pause while playing, play otherwise.
        playPause.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void onPlayerToggled(boolean isPlaying, int position) {
        // The position argument is ignored; only the playing flag drives the icon.
        runOnUiThread(() -> showPlaying(isPlaying));
    }

    /**
     * Repeat, shuffle, loading and single-song add or remove have no view on this screen, so these
     * callbacks stay empty.
     */
    @Override
    public void onRepeatToggled(boolean repeatSongs) {
    }

    @Override
    public void onShuffleToggled(boolean shuffleSongs) {
    }

    @Override
    public void onPlayerStopped() {
        runOnUiThread(() -> showPlaying(false));
    }

    @Override
    public void onPlayerStartedLoading() {
    }

    @Override
    public void onPlayerStoppedLoading() {
    }

    @Override
    public void onSongChanged(PCFile file, int currentIndex) {
        runOnUiThread(() -> showSong(file));
    }

    @Override
    public void onPlaylistSetChanged(List<PCFile> newPlaylist, int currentIndex) {
        // Ignores the new list and index and asks the player for its current file, so the title
        // follows whatever the player now reports.
        runOnUiThread(() -> showSong(musicPlayer.getCurrentFile()));
    }

    @Override
    public void onNoPlayableSongFound() {
        runOnUiThread(() -> showSong(null));
    }

    @Override
    public void onSongAdded(PCFile file) {
    }

    @Override
    public void onSongRemoved(PCFile file, int index) {
    }

    private static final class NoOpListener implements PCloudMusicPlayer.ControlsListener,
            PCloudMusicPlayer.PlaylistListener {
        @Override public void onPlayerToggled(boolean isPlaying, int position) { }
        @Override public void onRepeatToggled(boolean repeatSongs) { }
        @Override public void onShuffleToggled(boolean shuffleSongs) { }
        @Override public void onPlayerStopped() { }
        @Override public void onPlayerStartedLoading() { }
        @Override public void onPlayerStoppedLoading() { }
        @Override public void onSongChanged(PCFile file, int currentIndex) { }
        @Override public void onPlaylistSetChanged(List<PCFile> newPlaylist, int currentIndex) { }
        @Override public void onNoPlayableSongFound() { }
        @Override public void onSongAdded(PCFile file) { }
        @Override public void onSongRemoved(PCFile file, int index) { }
    }
}

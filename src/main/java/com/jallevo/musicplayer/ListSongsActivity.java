package com.jallevo.musicplayer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallevo.database.DBHelper;
import com.jallevo.graph.Injectable;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the audio of one grouping, as the audio screens open it: extra "songsOrder" says what to
 * list and "albumName" names the artist or album (and is the title).
 * <ul>
 * <li>2: the albums of the artist; a tap opens the album's songs.</li>
 * <li>3: the songs of the album; a tap plays the album from that song.</li>
 * <li>4: the user's playlists, to pick one; a tap returns RESULT_OK with the playlist id as extra
 * "result".</li>
 * </ul>
 */
public class ListSongsActivity extends AppCompatActivity implements Injectable {

    public static final String EXTRA_SONGS_ORDER = "songsOrder";
    public static final String EXTRA_ALBUM_NAME = "albumName";
    public static final String EXTRA_RESULT = "result";

    static final int ORDER_ARTIST = 2;
    static final int ORDER_ALBUM = 3;
    static final int ORDER_PICK_PLAYLIST = 4;

    @Inject
    PCApiConnector APIConnector;

    @Inject
    DBHelper DB_link;

    @Inject
    ImageLoader imageLoader;

    @Inject
    PCloudMusicPlayer musicPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int order = getIntent().getIntExtra(EXTRA_SONGS_ORDER, ORDER_ALBUM);
        final String name = getIntent().getStringExtra(EXTRA_ALBUM_NAME);
        setTitle(name);

        ListView listView = new ListView(this);
        setContentView(listView);

        final List<String> labels = new ArrayList<>();
        switch (order) {
            case ORDER_ARTIST: {
                final List<PCFile> albums = DB_link.getAlbumsByArtist(name);
                for (PCFile album : albums) {
                    labels.add(album.audioAlbum);
                }
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    Intent songs = new Intent(this, ListSongsActivity.class);
                    songs.putExtra(EXTRA_SONGS_ORDER, ORDER_ALBUM);
                    songs.putExtra(EXTRA_ALBUM_NAME, albums.get(position).audioAlbum);
                    startActivity(songs);
                });
                break;
            }
            case ORDER_PICK_PLAYLIST: {
                final List<PCPlaylist> playlists = DB_link.getCustomPlaylists();
                for (PCPlaylist playlist : playlists) {
                    labels.add(playlist.name);
                }
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    Intent result = new Intent();
                    result.putExtra(EXTRA_RESULT, playlists.get(position).playlistId);
                    setResult(RESULT_OK, result);
                    finish();
                });
                break;
            }
            default: {
                final List<PCFile> songs = DB_link.getSongsFromAlbum(name);
                for (PCFile song : songs) {
                    labels.add(song.audioTitle != null ? song.audioTitle : song.getName());
                }
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    musicPlayer.setSongList(songs, position, PCloudMusicPlayer.UNSET_FOLDER_ID);
                    musicPlayer.doPlay();
                    startActivity(new Intent(this, PCloudMusicPlayerActivity.class));
                });
                break;
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
    }
}

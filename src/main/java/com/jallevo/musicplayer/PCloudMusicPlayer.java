/*
 * Manages a queue of PCFile songs for the signed-in user and plays them through one lazily created
 * Android MediaPlayer. It keeps the list, the current index, a stack of earlier indices for going
 * back, and repeat and shuffle flags that are saved through MusicPlayerSettings. doPlay runs on a
 * background executor and picks a source. A favourite file plays from its external Uri; otherwise
 * a FileLink is taken from linksMap or fetched with GetAudioLinkTask, then startSong prepares it
 * asynchronously. When a song completes, doNext runs, and the installed listeners, the
 * notification controller and the database hear of each change.
 */
package com.jallevo.musicplayer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallevo.abstraction.networking.tasks.getfile.GetAudioLinkTask;
import com.jallevo.clients.EventDriver;
import com.jallevo.content.FileLink;
import com.jallevo.content.PCloudContentContract;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.SLog;
import com.jallevo.utils.state.StateHolder;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import kotlin.text.StringsKt;

@UserScope
public class PCloudMusicPlayer implements Disposable {

    static final String TAG = PCloudMusicPlayer.class.getSimpleName();
    /**
     * Marks that no folder is being played; change sets it again when the list becomes empty,
     * while setCurrentPlaylist stores -1 instead, so the two values stay distinct.
     */
    static final long UNSET_FOLDER_ID = -2;

    /**
     * Cache of resolved stream links keyed by file.id. The fetch callback in doPlay fills it and
     * later plays reuse it; setSongList clears it and change drops a file's entry.
     */
    final Map<String, FileLink> linksMap = new HashMap<>();

    private final GetAudioLinkTask.Factory linkTaskFactory;
    private final DBHelper dbHelper;
    private MusicNotificationController controller;
    private MediaPlayer mMediaPlayer;
    /**
     * Guards creation and release of mMediaPlayer and the disposed flag; the other fields are read
     * and written without it, both on the caller's thread and on the AsyncTask executor.
     */
    private final Object stateLock = new Object();
    private Context ctx;
    private List<PCFile> filesList;
    /**
     * Stack of indices that were current before a move: playSongAt and doNext push, doPrev pops.
     * swapSongs, change and decrementHistory remap it so entries keep pointing at the same songs.
     */
    private final List<Integer> history = new ArrayList<>();
    /**
     * Can drop to -1 when the song at index 0 is removed while it is current; getCurrentSongIndex
     * and getCurrentFile read a negative value as 0.
     */
    private int currentSongIndex = 0;
    private boolean isPlaying = false;

    private boolean repeatSongs = false;
    private boolean shuffleSongs = false;
    /**
     * When true, startSong resumes the existing player instead of resetting it and preparing a new
     * source.
     */
    private boolean isPaused = false;
    /**
     * True while a link is being fetched or the player is preparing; doPlay, doNext, doPrev and
     * seekTo return early while it is set.
     */
    boolean isLoading = false;
    private boolean isStopped = false;
    /**
     * Checked by the prepared listener; while true, a prepared stream is left unstarted.
     */
    private boolean blockPlayer = false;
    private long playedFolderId = UNSET_FOLDER_ID;
    private PCPlaylist currentPlaylist;
    private MusicPlayerSettings musicPlayerSettings;
    private EventDriver eventDriver;
    private StateHolder<NetworkState> networkStateObserver;
    /**
     * Volatile because doPlay reads it on the executor thread.
     */
    private volatile boolean disposed;

    /**
     * No-op default so every call site can notify without null checks until setControlsListener
     * installs a real listener.
     */
    ControlsListener controlsListener = new ControlsListener() {
        @Override
        public void onPlayerToggled(boolean play, int position) {

        }

        @Override
        public void onRepeatToggled(boolean isRepeating) {

        }

        @Override
        public void onShuffleToggled(boolean isShuffling) {

        }

        @Override
        public void onPlayerStopped() {

        }

        @Override
        public void onPlayerStartedLoading() {

        }

        @Override
        public void onPlayerStoppedLoading() {

        }
    };


    /**
     * No-op default, replaced through setPlayListListener.
     */
    private PlaylistListener playlistListener = new PlaylistListener() {
        @Override
        public void onSongRemoved(PCFile file, int index) {

        }

        @Override
        public void onSongAdded(PCFile file) {

        }

        @Override
        public void onSongChanged(PCFile file, int index) {

        }

        @Override
        public void onPlaylistSetChanged(List<PCFile> newPlaylist, int currentIndex) {

        }

        @Override
        public void onNoPlayableSongFound() {

        }
    };

    /**
     * Registers the player with the scope's CompositeDisposable so it is disposed with that scope,
     * loads the saved repeat and shuffle flags, and publishes itself as the static instance; a
     * later construction replaces the earlier one there.
     */
    @Inject
    PCloudMusicPlayer(@Global Context context, MusicNotificationController controller, DBHelper dbHelper,
                      EventDriver eventDriver,
                      MusicPlayerSettings musicPlayerSettings,
                      GetAudioLinkTask.Factory linkTaskFactory,
                      StateHolder<NetworkState> stateStateHolder,
                      CompositeDisposable disposable) {
        this.ctx = context;
        this.controller = controller;
        this.dbHelper = dbHelper;
        this.eventDriver = eventDriver;
        this.linkTaskFactory = linkTaskFactory;
        this.networkStateObserver = stateStateHolder;

        disposable.add(this);
        repeatSongs = musicPlayerSettings.isRepeating();
        shuffleSongs = musicPlayerSettings.isShuffling();
        this.musicPlayerSettings = musicPlayerSettings;
        instance = this;
    }

    /**
     * The player of the signed-in user's scope, for the older callers that reach it statically
     * (the older background task manager, SettingsActivity); null before the scope built one.
     */
    private static volatile PCloudMusicPlayer instance;

    public static PCloudMusicPlayer getInstance() {
        return instance;
    }

    /**
     * Stops the player without losing playlist information.
     */
    @Override
    public void dispose() {
        // doStop runs first so notifications are cancelled and the service leaves the foreground;
        // release is posted to the main looper using a local copy of the player. disposed is set
        // under the same lock getMediaPlayer uses.
        synchronized (stateLock) {
            if (mMediaPlayer != null) {
                doStop();
                final MediaPlayer mediaPlayer = mMediaPlayer;
                new Handler(Looper.getMainLooper()).post(mediaPlayer::release);
            }
            disposed = true;
        }
        // Runs outside stateLock, after the player is stopped.
        registry.dispose();
    }

    // Holds what is registered on this player; disposed together with it.
    private final Disposable registry = Disposable.create();

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * This and the next three members forward to registry, which dispose disposes together with
     * the player.
     */
    @Override
    public void plusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        registry.plusAssign(action);
    }

    @Override
    public void plusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        registry.plusAssign(disposable);
    }

    @Override
    public void minusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        registry.minusAssign(action);
    }

    @Override
    public void minusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        registry.minusAssign(disposable);
    }

    boolean isPlaying() {
        return isPlaying;
    }

    boolean isStopped() {
        return isStopped;
    }

    boolean isLoading() {
        return isLoading;
    }

    boolean isPaused() {
        return isPaused;
    }

    /**
     * @param songs list
     * @param index current song index
     */
    public void setSongList(List<PCFile> songs, int index, long playedFolderId) {
        // Only the upper bound is checked; an empty songs list therefore throws for index 0 as
        // well.
        if (index >= songs.size())
            throw new IndexOutOfBoundsException("index greater than songs");

        // The first call only allocates. Later calls also clear cached links and history and stop
        // playback, so the old song does not keep playing under a new index.
        if (filesList == null) {
            filesList = new ArrayList<>();

        } else {
            filesList.clear();
            linksMap.clear();
            history.clear();
            doStop();
        }
        filesList.addAll(songs);
        currentSongIndex = index;
        this.playedFolderId = playedFolderId;

        // Listeners get the caller's list, not filesList itself.
        playlistListener.onPlaylistSetChanged(songs, currentSongIndex);
        SLog.d("setchanged", " playlist set changed ");
        // Replaces the stored last-played list with these songs.
        saveSongsToDb(songs);
    }

    /**
     * change with isRemove false replaces an entry that has the same fileId in place, so only
     * unknown files are appended; the list is allocated first because change reads it.
     */
    public void addSongToList(PCFile file) {
        if (filesList == null) {
            filesList = new ArrayList<>();
        }

        if (!change(file, false)) {
            SLog.d(this.getClass().getSimpleName(), "Song Added");
            filesList.add(file);
            playlistListener.onSongAdded(file);
        }
    }

    /**
     * removingPlaying is taken before change, because change moves currentSongIndex. Example: five
     * songs, current 3, remove 3; change sets current to 2, and doNext moves it to 3, which is the
     * song after the removed one.
     */
    void removeSongFromList(int index) {
        if (filesList == null) {
            filesList = new ArrayList<>();
        }

        boolean removingPlaying = index == currentSongIndex;
        change(filesList.get(index), true);

        if (removingPlaying) {
            doNext(isPlaying);

        }
    }

    /**
     * Moves rather than swaps: the song leaves from and is inserted at to, shifting the songs
     * between. Example: from 1 to 4 with current 3 makes current 2, since songs 2 to 4 shift left.
     */
    void swapSongs(int from, int to) {
        SLog.d("from", from);
        SLog.d("to", to);
        PCFile wrapperFile = filesList.remove(from);
        filesList.add(to, wrapperFile);
        int fileHistoryIndex;
        if (currentSongIndex == from) {
            currentSongIndex = to;
        } else if (from < currentSongIndex && to >= currentSongIndex) {
            currentSongIndex--;
        } else if (from > currentSongIndex && to <= currentSongIndex) {
            currentSongIndex++;
        }

        // change current histroy
        for (int i = 0; i < history.size(); i++) {
            fileHistoryIndex = i;
            if (history.get(i) == from) {
                history.set(i, to);
                SLog.d("change", from + " to " + to);
            } else {
                if (from < to) {
                    if (history.get(fileHistoryIndex) > from
                            && history.get(fileHistoryIndex) <= to) {
                        SLog.d("change", history.get(fileHistoryIndex) + " to " + (history.get(fileHistoryIndex) - 1));
                        history.set(fileHistoryIndex, history.get(fileHistoryIndex) - 1);
                    }
                } else {
                    if (from > to) {
                        if (history.get(fileHistoryIndex) >= to
                                && history.get(fileHistoryIndex) < from) {
                            SLog.d("change", history.get(fileHistoryIndex) + " to " + (history.get(fileHistoryIndex) + 1));
                            history.set(fileHistoryIndex, history.get(fileHistoryIndex) + 1);
                        }
                    }
                }
            }
        }
    }


    /**
     * Case-insensitive substring match on the file name. Like the other synchronized methods here
     * it locks this, not stateLock.
     */
    synchronized List<PCFile> searchPlaylist(String pattern) {
        List<PCFile> matches = new ArrayList<>();
        for (PCFile file : filesList) {
            if (StringsKt.contains(file.getName(), pattern, true)) {
                matches.add(file);
            }
        }
        return matches;
    }

    /**
     * Returns filesList itself, not a copy, so callers see later changes and may be handed null
     * before any list is set.
     */
    synchronized List<PCFile> getPlayList() {
        return filesList;
    }

    public synchronized int getCount() {
        return filesList == null ? 0 : filesList.size();
    }

    /**
     * Finds the first song with the same fileId and returns false if none matches. Removal drops
     * the song, its history entries and its cached link, then shifts the later indices. Otherwise
     * the new object replaces the old one at the same index and its cached link is dropped, so the
     * next play fetches a fresh one.
     */
    public synchronized boolean change(PCFile file, boolean isRemove) {
        for (int i = 0; i < filesList.size(); i++) {
            if (filesList.get(i).fileId == file.fileId) {
                filesList.remove(i);
                linksMap.remove(file.id);
                if (isRemove) {
                    // The Integer cast selects remove(Object), so each entry equal to i is removed
                    // rather than the entry at position i.
                    while (history.remove((Integer) i)) {
                        SLog.d(this.getClass().getSimpleName(), "Song Removed");
                    }

                    // Keeps currentSongIndex on the same song when an earlier one goes; removing
                    // the current song also moves it back one.
                    if (i <= currentSongIndex) {
                        currentSongIndex--;
                    }
                    decrementHistory(i);
                    playlistListener.onSongRemoved(file, i);
                } else {
                    filesList.add(i, file);
                    SLog.d(this.getClass().getSimpleName(), "Song Changed");
                    playlistListener.onSongChanged(file, i);
                }
                // Reached only after a match; an emptied list resets the index and folder id and
                // reports that nothing is playable.
                if(filesList.isEmpty()) {
                    currentSongIndex = 0;
                    playedFolderId = UNSET_FOLDER_ID;
                    playlistListener.onNoPlayableSongFound();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Lowers each history entry above the removed index by one. Example: removing 2 turns [1, 3,
     * 5] into [1, 2, 4].
     */
    private void decrementHistory(int indexRemoved) {
        int i;
        for (int j = 0; j < history.size(); j++) {
            i = j;
            if (indexRemoved < history.get(i)) {
                if (history.get(i) > 0)
                    history.set(i, history.get(i) - 1);
            }
        }
    }

    /**
     * Plays the song at its existing index when its fileId is already listed; otherwise it is
     * appended and played at the last index.
     */
    public void playSpecificSong(PCFile file) {
        isPlaying = false;
        isPaused = false;

        SLog.d("song", file.audioArtist + " - " + file.audioTitle);

        if (filesList == null) {
            filesList = new ArrayList<>();
        }

        for (int i = 0; i < filesList.size(); i++) {

            PCFile file1 = filesList.get(i);
            if (file.fileId == file1.fileId) {
                playSongAt(i);
                return;
            }
        }
        addSongToList(file);
        playSongAt(filesList.size() - 1);
    }

    /**
     * Clearing isPaused makes doPlay take its fresh-start path. The previous index is pushed
     * before the move so doPrev can return to it. Negative indexes are not checked.
     */
    void playSongAt(int index) {
        isPlaying = false;
        isPaused = false;
        isStopped = true;
        if (getMediaPlayer().isPlaying())
            getMediaPlayer().stop();

        if (index >= filesList.size())
            throw new IndexOutOfBoundsException();

        history.add(currentSongIndex);
        currentSongIndex = index;
        doPlay();
    }

    public long getPlayedFolderId() {
        return playedFolderId;
    }

    /**
     * Online, any non-empty list is playable; offline, only favourite files count, since doPlay
     * reads those from their external Uri.
     */
    boolean havePlayableSong() {
        if(filesList == null || filesList.isEmpty()){
            return false;
        } else if(networkStateObserver.getState().isConnected()){
            return true;
        } else {
            for(PCFile file : filesList){
                if(file.isFavourite){
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Offline, returns the first favourite at or after start, or -1 if there is none. Online, it
     * ignores start and returns currentSongIndex.
     */
    private int getPlayableIndex(int start){
        if(!networkStateObserver.getState().isConnected()){
            for(int i = start; i < filesList.size(); i++ ){
                if(filesList.get(i).isFavourite){
                    return i;
                }
            }
            return -1;
        } else {
            return currentSongIndex;
        }
    }

    void doNext(boolean startPlaying) {

        // A pending link fetch or prepare wins; the skip is dropped instead of queued.
        if (isLoading) return;

        if (!havePlayableSong()) {
            playlistListener.onNoPlayableSongFound();
            return;
        }
        isPlaying = false;
        isPaused = false;
        isStopped = true;

        // Checked after the flags are reset and before the MediaPlayer is touched, so a disposed
        // player is never stopped again here.
        if(disposed) return;

        getMediaPlayer().stop();

        SLog.d("history add", currentSongIndex);

        history.add(currentSongIndex);

        // At the last index, shuffle picks any index (possibly the same one), repeat wraps to 0,
        // and otherwise the index returns to 0 and playback stops. Example: five songs, index 4,
        // repeat on gives index 0.
        if (currentSongIndex >= filesList.size() - 1) {
            if (shuffleSongs) {
                currentSongIndex = new Random().nextInt(filesList.size());
            } else if (repeatSongs) {
                currentSongIndex = 0;
            } else {
                currentSongIndex = 0;
                isPaused = true;
                doStop();
                return;
            }
        } else {
            if (shuffleSongs) {
                currentSongIndex = new Random().nextInt(filesList.size());
            } else {
                currentSongIndex += 1;
                if (currentSongIndex >= filesList.size()) {
                    currentSongIndex = 0;
                }
            }
        }

        if (startPlaying)
            doPlay();
    }

    /**
     * If more than four seconds have played, the index is kept so the current song restarts.
     * Otherwise indices are popped from history, skipping any that now lie past the list's end;
     * with empty history a random index is chosen, which needs a non-empty list because
     * Random.nextInt(0) throws. Example: history [0, 7] with five songs pops 7, skips it, then
     * uses 0.
     */
    void doPrev(boolean startPlaying) {

        if (isLoading) return;

        isPlaying = false;
        isPaused = false;
        getMediaPlayer().stop();

        if (getElapesedTime() > 1000 * 4) {
        } else {
            do {
                if (!history.isEmpty()) {
                    currentSongIndex = history.remove(history.size() - 1);
                } else {
                    currentSongIndex = new Random().nextInt(filesList.size());
                }
            } while (currentSongIndex >= filesList.size());
        }

        isStopped = true;
        if (startPlaying)
            doPlay();
    }

    /**
     * The new value is stored in MusicPlayerSettings, so the constructor restores it next time.
     */
    void toggleRepeat() {
        repeatSongs = !repeatSongs;
        controlsListener.onRepeatToggled(repeatSongs);
        musicPlayerSettings.setIsRepeating(repeatSongs);
    }

    void toggleShuffle() {
        shuffleSongs = !shuffleSongs;
        controlsListener.onShuffleToggled(shuffleSongs);
        musicPlayerSettings.setIsShuffling(shuffleSongs);
    }

    /**
     * reset is called only while loading, which abandons a prepare that is in progress. The posted
     * event lets MusicPlayerService leave the foreground.
     */
    void doStop() {
        if (getMediaPlayer().isPlaying())
            getMediaPlayer().stop();
        if (isLoading) {
            isLoading = false;
            getMediaPlayer().reset();
        }
        isPlaying = false;
        isPaused = false;
        isStopped = true;
        controller.cancelNotifications();
        controlsListener.onPlayerStopped();
        eventDriver.post(new MusicPlayerService.StopForegroundServiceEvent());
    }

    void cancelNotif() {
        controller.cancelNotifications();
    }

    /**
     * Runs on AsyncTask's default executor. While playing, it pauses and reports onPlayerToggled
     * with true. Otherwise it starts or resumes the current song from a local Uri, a cached link
     * or a newly fetched one.
     */
    public void doPlay() {
        AsyncTask.execute(() -> {
            if(isLoading){
                SLog.e("Play","Cant start");
                return;
            }
            if (isPlaying) {

                if(disposed) return;

                if (getMediaPlayer().isPlaying())
                    getMediaPlayer().pause();
                isPlaying = false;
                isPaused = true;
                controlsListener.onPlayerToggled(true, currentSongIndex);
            } else {
                try {
                    if(filesList == null || filesList.size() == 0){
                        return;
                    }
                    PCFile file = filesList.get(currentSongIndex);
                    if (file == null) {
                        return;
                    }

                    Uri externalFileUri = null;

                    // Favourites play from local storage, so they need neither a link nor a
                    // connection.
                    if (file.isFavourite) {
                        externalFileUri = PCloudContentContract.buildExternalFileUri(file.asFile());
                    }
                    // A fresh start, as opposed to resuming a paused song.
                    if (!isPaused) {
                        if (externalFileUri != null) {
                            startSong(externalFileUri);
                        } else {
                            // We are currently offline.
                            if(!networkStateObserver.getState().isConnected()) {
                                if (!havePlayableSong()) {
                                    playlistListener.onNoPlayableSongFound();
                                    return;
                                }

                                // Looks for a favourite from the current index onward, then from
                                // 0, and queues another doPlay for it.
                                int playableIndex = getPlayableIndex(currentSongIndex);
                                if(playableIndex == -1){
                                    currentSongIndex = getPlayableIndex(0);
                                } else {
                                    currentSongIndex = playableIndex;
                                }
                                doPlay();
                            } else {
                                FileLink link = linksMap.get(file.id);
                                if (link != null) {
                                    startSong(link);
                                } else {
                                    // Set before the fetch is queued, so further doPlay, doNext
                                    // and doPrev calls return early until the callback runs.
                                    isLoading = true;
                                    controlsListener.onPlayerStartedLoading();
                                    // On success the link is cached, so replaying the song skips
                                    // the fetch. On failure the player moves on to the next song
                                    // and plays it.
                                    ResultCallback<FileLink, Throwable> callback = new ResultCallback<FileLink, Throwable>() {
                                        @Override
                                        public void onSuccess(FileLink fileLink) {
                                            try {
                                                controlsListener.onPlayerStoppedLoading();
                                                isLoading = false;
                                                linksMap.put(file.id, fileLink);
                                                startSong(fileLink);
                                            } catch (IOException e) {
                                                SLog.e(TAG, "", e);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Throwable error) {
                                            isLoading = false;
                                            controlsListener.onPlayerStoppedLoading();
                                            doNext(true);
                                        }
                                    };
                                    GetAudioLinkTask task = linkTaskFactory.create(file.fileId, callback);
                                    AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
                                }
                            }
                        }
                    } else {
                        // Resuming a paused song: startSong only restarts the existing player
                        // then, and skips to the next song when no source is known.
                        if (externalFileUri != null) {
                            startSong(externalFileUri);
                        } else {
                            FileLink link = linksMap.get(file.id);
                            if (link != null) {
                                startSong(link);
                            } else {
                                doNext(true);
                            }
                        }
                    }
                } catch (IllegalArgumentException |
                        SecurityException |
                        IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
            // Skipped by every early return above; after a pause it shows the paused state.
            controller.notificationUpdate(filesList.get(currentSongIndex), true, isPaused);
        });
    }

    /**
     * Starts MusicPlayerService only when it reports it is not already running.
     */
    private void ensureMusicService() {
        if (!MusicPlayerService.isRunning()) {
            SLog.d("Starting service", MusicPlayerService.class.getName());
            Intent service = new Intent(ctx, MusicPlayerService.class);
            ctx.startService(service);
        }
    }

    /**
     * Plays the link's best URL and sends the link's tag as a dwltag cookie.
     */
    private void startSong(FileLink publinkLink) throws IOException {

        startSong(
                Uri.parse(FileLink.Companion.getBestUrl(publinkLink)),
                Collections.singletonList(new HttpCookie("dwltag", publinkLink.getTag())));
    }

    private void startSong(Uri song) throws IOException {
        startSong(song, Collections.emptyList());
    }

    /**
     * Shared path for both sources: it makes sure the service runs, notifies listeners and the
     * notification, then either prepares a new source or resumes the paused player.
     */
    private void startSong(Uri song, List<HttpCookie> cookies) throws IOException {

        ensureMusicService();
        playlistListener.onSongChanged(null, currentSongIndex);

        if(filesList.size() > 0 && currentSongIndex > -1) {
            controller.notificationUpdate(filesList.get(currentSongIndex), false , isPaused);
        }
        // Plays are counted only for fresh starts, not for resumes.
        if(!isPaused && filesList.size() > 0 && currentSongIndex > -1) {
            updatePlaysCount(filesList.get(currentSongIndex).fileId);
        }

        if (!isPaused) {
            getMediaPlayer().reset();

            // From API 26 the cookie list is passed directly. Older builds join each cookie's text
            // with ';' into one Cookie header, which stays empty for local Uris.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getMediaPlayer().setDataSource(
                        ctx, song, null, cookies);
            } else {
                Map<String, String> headers = new HashMap<>();
                StringBuilder cookiesHeader = new StringBuilder();
                for (Iterator<HttpCookie> iterator = cookies.iterator(); iterator.hasNext(); ) {
                    HttpCookie cookie = iterator.next();
                    cookiesHeader.append(cookie);

                    if (iterator.hasNext()) {
                        cookiesHeader.append(';');
                    }
                }
                headers.put("Cookie", cookiesHeader.toString());
                getMediaPlayer().setDataSource(ctx, song, headers);
            }

            // isLoading stays true until the prepared callback clears it.
            controlsListener.onPlayerStartedLoading();
            isLoading = true;
            getMediaPlayer().setOnPreparedListener((player) -> {
                isLoading = false;
                // The prepared stream starts only while the player is neither stopped nor blocked;
                // that is when isPlaying becomes true.
                if (!isStopped && !blockPlayer) {
                    player.start();
                    isPlaying = true;
                    controlsListener.onPlayerStoppedLoading();
                    controlsListener.onPlayerToggled(false, currentSongIndex);
                }
            });

            try {
                getMediaPlayer().prepareAsync();
            } catch (Exception e) {
                SLog.e("media player", e.getMessage());
            }
        } else {
            // Paused: the same prepared player continues from its position.
            getMediaPlayer().start();
            controlsListener.onPlayerToggled(false, currentSongIndex);
            isPlaying = true;
        }
        isPaused = false;
        isStopped = false;
    }

    void setSeekCompletionListener(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener) {
        getMediaPlayer().setOnSeekCompleteListener(onSeekCompleteListener);
    }

    /**
     * Returns 0 instead of asking a player that is preparing or has been stopped.
     */
    int getDuration() {
        if (isLoading || isStopped)
            return 0;
        return getMediaPlayer().getDuration();
    }

    /**
     * Reports -1 as 0.
     */
    int getCurrentSongIndex() {
        return Math.max(currentSongIndex, 0);
    }

    PCFile getCurrentFile() {
        if(filesList == null || filesList.size() == 0) return null;
        // An index of 0 or less yields the first song.
        return currentSongIndex <= 0 ? filesList.get(0) : filesList.get(currentSongIndex);
    }


    PCFile getFileAt(int position){
        // Returns null past the end; negative positions are not checked.
        if(position >= filesList.size()){
            return null;
        }
        return filesList.get(position);
    }

    /**
     * Returns 0 while stopped; doPrev compares this value with four seconds.
     */
    int getElapesedTime() {
        if (isStopped)
            return 0;
        return getMediaPlayer().getCurrentPosition();
    }

    /**
     * Seeks are ignored while a source is preparing.
     */
    void seekTo(int position) {
        if (isLoading)
            return;
        getMediaPlayer().seekTo(position);
    }

    void setControlsListener(ControlsListener controlsListener) {
        this.controlsListener = controlsListener;
    }

    void setPlayListListener(PlaylistListener listener) {
        playlistListener = listener;
    }

    /**
     * With toPlay, the playlist's songs replace the queue from index 0 with folder id -1;
     * setSongList throws if the playlist is empty.
     */
    public void setCurrentPlaylist(PCPlaylist playlist, boolean toPlay) {
        currentPlaylist = playlist;
        if (toPlay) {
            setSongList(currentPlaylist.songs, 0, -1L);
        }
    }

    PCPlaylist getCurrentPlaylist() {
        return currentPlaylist;
    }

    /**
     * Receives queue changes; onSongChanged gets null from startSong when a new song begins.
     */
    public interface PlaylistListener {
        void onSongChanged(PCFile file, int currentIndex);

        void onPlaylistSetChanged(List<PCFile> newPlaylist, int currentIndex);

        void onNoPlayableSongFound();

        void onSongAdded(PCFile file);

        void onSongRemoved(PCFile file, int index);

    }

    /**
     * In doPlay and startSong, onPlayerToggled gets true when playback pauses and false when it
     * starts or resumes.
     */
    public interface ControlsListener {
        void onPlayerToggled(boolean isPlaying, int position);

        void onRepeatToggled(boolean repeatSongs);

        void onShuffleToggled(boolean shuffleSongs);

        void onPlayerStopped();

        void onPlayerStartedLoading();

        void onPlayerStoppedLoading();
    }

    /**
     * Clears the stored last-played list, then inserts each non-null song's fileId with one
     * compiled statement. An IOException from closing the statement becomes an AssertionError.
     */
    private void saveSongsToDb(final List<PCFile> songs) {
        dbHelper.removeLastPlayedPlaylistSongs();
        try (SupportSQLiteStatement statement = dbHelper.getInstanceWritableDB().compileStatement(dbHelper.addListenedSongQuery())) {
            for (PCFile file : songs) {
                if (file != null) {
                    dbHelper.addListenedSong(statement, file.fileId);
                }
            }
        } catch (IOException ioex) {
            throw new AssertionError(ioex);
        }
    }

    /**
     * Reads the stored count and writes it plus one with the current time in seconds. Example: a
     * count of 4 is saved as 5.
     */
    private void updatePlaysCount(long trackId) {
        SLog.d("update", "plays count");
        try (SupportSQLiteStatement statement = dbHelper.getInstanceWritableDB().compileStatement(dbHelper.addSongPlaysQuery())) {
            int playsCount = dbHelper.getSongPlaysCount(trackId) + 1;
            long now = System.currentTimeMillis() / 1000;
            dbHelper.addSongsPlays(statement, trackId, playsCount, now);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Creates the player once under stateLock and installs a completion listener that plays the
     * next song. The inner getMediaPlayer call re-enters the lock and returns the new instance. A
     * player created after dispose is released at once.
     */
    private MediaPlayer getMediaPlayer(){
        synchronized (stateLock) {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                getMediaPlayer().setOnCompletionListener(mediaPlayer -> {
                    isPlaying = false;
                    doNext(true);
                });
                if(disposed){
                    mMediaPlayer.release();
                }
            }
        }
        return mMediaPlayer;
    }
}

/*
 * Opens a tapped file by choosing a handler from its category and its favourite flag. Images go to
 * the image strategy, audio goes to the music player, favourites and uncategorised files go to the
 * download controller, and videos go to the links controller. For audio, it loads the parent
 * folder through the data provider, builds a playlist of that folder's audio files and starts the
 * player screen. An IOException from any of these paths is logged and shown as a short generic
 * error toast.
 */
package com.jallevo.navigation;

import android.content.Intent;
import android.widget.Toast;

import com.jallevo.R;
import com.jallevo.actioncontrollers.DownloadController;
import com.jallevo.actioncontrollers.LinksController;
import com.jallevo.filepreview.strategies.OpenImageStrategy;
import com.jallevo.model.PCFile;
import com.jallevo.musicplayer.PCloudMusicPlayer;
import com.jallevo.musicplayer.PCloudMusicPlayerActivity;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Provider;

public class PCOpenFileController extends OpenFileController {

  private static final String TAG = PCOpenFileController.class.getSimpleName();
  private final LinksController linksController;
  private final DownloadController downloadController;
  private final DataProvider dataProvider;
  private final OpenImageStrategy openImageStrategy;
  private Provider<PCloudMusicPlayer> musicPlayerProvider;

  public PCOpenFileController(
      LinksController linksController,
      DownloadController downloadController,
      DataProvider dataProvider,
      OpenImageStrategy openImageStrategy,
      Provider<PCloudMusicPlayer> musicPlayerProvider) {
    this.linksController = linksController;
    this.downloadController = downloadController;
    this.dataProvider = dataProvider;
    this.openImageStrategy = openImageStrategy;
    this.musicPlayerProvider = musicPlayerProvider;
  }

  @Override
  public void openFile(PCFile file) {
    try {
      // categories: 1 = image, 2 = video, 3 = audio
      if (file.category == 1) {
        openImageStrategy.open(getActivity(), file);
      } else if (file.category == 3) {
        openMusicPlayer(file);
      } else if (file.isFavourite) {
        downloadController.openFile(file);
      } else if (file.category == 2) {
        linksController.openVideo(file);
      } else {
        downloadController.openFile(file);
      }
    } catch (IOException e) {
      SLog.e(TAG, "could not open file", e);
      Toast.makeText(getActivity(), R.string.error_unknown, Toast.LENGTH_SHORT).show();
    }
  }

  protected void openMusicPlayer(PCFile file) throws IOException {
    PCloudMusicPlayer musicPlayer = musicPlayerProvider.get();
    // The parent folder is loaded before anything else, even when the song's folder is already
    // playing. A load failure therefore throws before the player's playlist is changed.
    PCFile folder = getParentFolder(file);

    musicPlayer.setCurrentPlaylist(null, false);
    // If the player already holds this folder, it jumps to the chosen song without rebuilding the
    // list.
    if (file.parentfolder_id == musicPlayer.getPlayedFolderId()) {
      musicPlayer.playSpecificSong(file);
    } else {
      ArrayList<PCFile> songList = new ArrayList<PCFile>();
      int position = 0;
      // The position is an index into the audio-only list. For example, a folder with [a.jpg, s1,
      // s2] and file s2 gives songList [s1, s2] and position 1. If the file is not found, position
      // stays 0.
      for (PCFile folderFile : folder.files) {
        if (folderFile.category == 3) {
          if (file.fileId == folderFile.fileId) {
            position = songList.size();
          }
          songList.add(folderFile);
        }
      }
      // A folder with no audio files shows an error toast and returns before the player screen is
      // opened.
      if (songList.size() == 0) {
        Toast.makeText(getActivity(), R.string.error_cant_load_song, Toast.LENGTH_SHORT).show();
        return;
      }
      musicPlayer.setSongList(songList, (position < songList.size()) ? position : 0, folder.folderId);
      musicPlayer.doPlay();
    }
    // Reached from both branches, including right after playSpecificSong.
    Intent intent = new Intent(getActivity(), PCloudMusicPlayerActivity.class);
    getActivity().startActivity(intent);
  }

  private PCFile getParentFolder(PCFile file) throws IOException {
    return dataProvider.getFolder(file.parentfolder_id);
  }
}

/*
 * Holds three fixed sample backup states: one one-time, one ongoing and one of the other kind. The
 * static initializer builds them once, and callers read them through getters on the shared
 * INSTANCE. The first two states use parsed fixed timestamps; the third uses the current clock, so
 * its values differ from one process run to the next.
 */
package com.jallevo.ui;

import com.jallevo.backups.BackupStatus;
import com.jallevo.backups.FlowType;
import com.jallevo.backups.OneTimeBackupState;
import com.jallevo.backups.OngoingBackupState;
import com.jallevo.backups.OtherBackupState;

import kotlinx.datetime.Instant;

public final class Mocks {
  public static final Mocks INSTANCE;

  private static final OneTimeBackupState GoogleDrive;

  private static final OngoingBackupState GooglePhotos;

  private static final OtherBackupState Other;

  public static final int $stable;

  private Mocks() {
  }

  public final OneTimeBackupState getGoogleDrive() {
    return GoogleDrive;
  }

  public final OngoingBackupState getGooglePhotos() {
    return GooglePhotos;
  }

  public final OtherBackupState getOther() {
    return Other;
  }

  static {
    Mocks instance = new Mocks();
    INSTANCE = instance;
    $stable = 8;
    BackupStatus.Finished finished = BackupStatus.Finished.INSTANCE;
    // All four times for the one-time state parse the same fixed text, so that state reports the
    // same time in every slot.
    Instant firstTime = Instant.Companion.parse$default(Instant.Companion, "2020-10-09T07:16:00Z", null, 2, null);
    Instant secondTime = Instant.Companion.parse$default(Instant.Companion, "2020-10-09T07:16:00Z", null, 2, null);
    Instant thirdTime = Instant.Companion.parse$default(Instant.Companion, "2020-10-09T07:16:00Z", null, 2, null);
    Instant fourthTime = Instant.Companion.parse$default(Instant.Companion, "2020-10-09T07:16:00Z", null, 2, null);
    // The numeric arguments 100, 500, 50 and 100, the trailing true and FlowType.Default.INSTANCE
    // are the same for all three states; only the account text, provider label, times and state
    // class vary.
    GoogleDrive = new OneTimeBackupState(true, "john.doe@gmail.com", "Google Drive", finished, firstTime, secondTime, thirdTime, fourthTime, null, 100, 500, 50, 100, true, FlowType.Default.INSTANCE);
    firstTime = Instant.Companion.parse$default(Instant.Companion, "2020-10-09T07:16:00Z", null, 2, null);
    secondTime = Instant.Companion.parse$default(Instant.Companion, "2024-10-09T07:16:00Z", null, 2, null);
    thirdTime = Instant.Companion.parse$default(Instant.Companion, "2024-10-09T07:16:00Z", null, 2, null);
    fourthTime = Instant.Companion.parse$default(Instant.Companion, "2024-10-10T09:00:00Z", null, 2, null);
    // The times are passed in the order first, second, fourth, third, so fourthTime fills the
    // seventh argument and thirdTime the eighth; Other uses the same order.
    GooglePhotos = new OngoingBackupState(true, "john.doe@gmail.com", "Google Photos", finished, firstTime, secondTime, fourthTime, thirdTime, null, 100, 500, 50, 100, true, FlowType.Default.INSTANCE);
    // Other takes its times from Instant.Companion calls rather than fixed strings, so its values are set when
    // the class initializes.
    firstTime = Instant.Companion.now();
    secondTime = Instant.Companion.now();
    thirdTime = Instant.Companion.now();
    fourthTime = Instant.Companion.getDISTANT_PAST();
    Other = new OtherBackupState(true, "john.doe@mail.com", "Test Provider", finished, firstTime, secondTime, fourthTime, thirdTime, null, 100, 500, 50, 100, true, FlowType.Default.INSTANCE);
  }
}

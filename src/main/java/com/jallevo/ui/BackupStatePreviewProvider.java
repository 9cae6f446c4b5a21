/*
 * Supplies Compose previews with three BackupEntry samples: Google Drive, Google Photos and an
 * Other provider with the id test, each paired with matching Mocks data. The sequence is built
 * once per provider instance, and getValues returns that same sequence.
 */
package com.jallevo.ui;

import com.jallevo.backups.ServiceProviderId;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class BackupStatePreviewProvider implements PreviewParameterProvider<BackupEntry> {
  public static final int $stable = 8;

  private final Sequence<BackupEntry> values = SequencesKt.sequenceOf(new BackupEntry[] { new BackupEntry(ServiceProviderId.GoogleDrive.INSTANCE, Mocks.INSTANCE.getGoogleDrive()), new BackupEntry(ServiceProviderId.GooglePhotos.INSTANCE, Mocks.INSTANCE.getGooglePhotos()), new BackupEntry(ServiceProviderId.Other.box_impl(ServiceProviderId.Other.constructor_impl("test")), Mocks.INSTANCE.getOther()) });

  @Override
  public Sequence<BackupEntry> getValues() {
    return this.values;
  }
}

package com.jallevo.backups;

import unnamed.Flow;
import unnamed.Unit;

public interface ObservableBackupsDataSource extends BackupsDataSource {
  /**
   * Emits Unit only as a change signal. The data itself is not carried.
   */
  Flow<Unit> monitor();
}

/*
 * Adds monitor, a Flow whose Unit items carry no data, only the fact that an emission happened.
 */
package com.jallevo.backups;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public interface ObservableBackupsDataSource extends BackupsDataSource {
  Flow<Unit> monitor();
}

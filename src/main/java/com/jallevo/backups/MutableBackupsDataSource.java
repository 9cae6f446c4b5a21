/*
 * Writable backups data source. Updates come in a map form that every implementer must provide and
 * a single-entry form built on top of it.
 */
package com.jallevo.backups;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public interface MutableBackupsDataSource extends ObservableBackupsDataSource {
  default Object update(ServiceProviderId id, BackupState backupState, Continuation<? super Boolean> cont) {
    // Wraps the one pair in a one-entry map and delegates, so a single update behaves exactly like
    // a batch of one.
    return update(MapsKt.mapOf(TuplesKt.to(id, backupState)), cont);
  }
  
  Object update(Map<ServiceProviderId, ? extends BackupState> map, Continuation<? super Boolean> cont);
  
  Object delete(ServiceProviderId id, Continuation<? super Boolean> cont);
}

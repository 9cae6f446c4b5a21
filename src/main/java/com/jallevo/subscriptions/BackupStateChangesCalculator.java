/*
 * Compares a previous and a current map of backup states, both keyed by service provider, and
 * returns a map of per-provider BackupChange values. A single map-based implementation is created
 * once in Companion and shared through both getMapBased and the mapBased field.
 */
package com.jallevo.subscriptions;

import com.jallevo.backups.BackupState;
import com.jallevo.backups.ServiceProviderId;

import java.util.Map;

public interface BackupStateChangesCalculator {
    Map<ServiceProviderId, BackupChange> getChanges(Map<ServiceProviderId, ? extends BackupState> prevState, Map<ServiceProviderId, ? extends BackupState> currentState);

    public static final Companion Companion = new Companion();

    /**
     * The shared instance of Companion.getMapBased(), under the name Kotlin callers write.
     */
    BackupStateChangesCalculator mapBased = Companion.getMapBased();

    public static final class Companion {

        private static final BackupStateChangesCalculator MapBased = new MapBasedBackupStateChangesCalculator();
        private Companion() {
        }

        public final BackupStateChangesCalculator getMapBased() {
            return MapBased;
        }
    }
}

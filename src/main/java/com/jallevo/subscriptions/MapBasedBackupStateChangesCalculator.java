/*
 * Compares two backup-state maps keyed by provider id and returns the changes by id. An id only in
 * the new map gets a Create. An id in both maps with differing states gets an Update carrying the
 * new state. An id only in the old map gets a Delete carrying the old state. Ids whose states are
 * equal are left out, and cases where either map is empty are answered without any comparison.
 */
package com.jallevo.subscriptions;

import com.jallevo.backups.BackupState;
import com.jallevo.backups.ServiceProviderId;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * Computes the difference between old and new backup states.
 */
final class MapBasedBackupStateChangesCalculator implements BackupStateChangesCalculator {

    public MapBasedBackupStateChangesCalculator() {}

    @Override
    public Map<ServiceProviderId, BackupChange> getChanges(Map<ServiceProviderId, ? extends BackupState> oldBackups, Map<ServiceProviderId, ? extends BackupState> newBackups) {
        Intrinsics.checkNotNullParameter(oldBackups, "oldBackups");
        Intrinsics.checkNotNullParameter(newBackups, "newBackups");
        if (oldBackups.isEmpty() && newBackups.isEmpty()) {
            return MapsKt.emptyMap();
        } else if (oldBackups.isEmpty()) {
            // The map is sized with mapCapacity for the entry count, so filling it needs no
            // rehash, and its order follows newBackups.
            Map<ServiceProviderId, BackupChange> result = new LinkedHashMap<>(MapsKt.mapCapacity(newBackups.size()));
            for (Map.Entry<ServiceProviderId, ? extends BackupState> entry : newBackups.entrySet()) {
                result.put(entry.getKey(), BackupChange.Create.box_impl(BackupChange.Create.constructor_impl(entry.getValue())));
            }
            return result;
        } else if (newBackups.isEmpty()) {
            Map<ServiceProviderId, BackupChange> result = new LinkedHashMap<>(MapsKt.mapCapacity(oldBackups.size()));
            for (Map.Entry<ServiceProviderId, ? extends BackupState> entry : oldBackups.entrySet()) {
                result.put(entry.getKey(), BackupChange.Delete.box_impl(BackupChange.Delete.constructor_impl(entry.getValue())));
            }
            return result;

        } else {
            // Example: old {A: s1, B: s2} and new {B: s3, C: s4}, with s3 not equal to s2. This
            // pass adds B Update(s3) and C Create(s4), and the next pass adds A Delete(s1), in
            // that order.
            Map<ServiceProviderId, BackupChange> result = MapsKt.createMapBuilder();

            // Iterate over the new map
            for (Map.Entry<ServiceProviderId, ? extends BackupState> entry : newBackups.entrySet()) {
                ServiceProviderId serviceProviderId = entry.getKey();
                BackupState newBackup = entry.getValue();

                if (!oldBackups.keySet().contains(serviceProviderId)) {
                    result.put(serviceProviderId, BackupChange.Create.box_impl(BackupChange.Create.constructor_impl(newBackup)));
                } else {
                    // getValue throws when the key is absent, but the containment check above
                    // ensures it is present.
                    BackupState oldBackup = MapsKt.getValue(oldBackups, serviceProviderId);
                    // States are compared with equals, so an unchanged provider gets no entry and
                    // the result can be empty even when neither map is.
                    if (!Intrinsics.areEqual(newBackup, oldBackup)) {
                        result.put(serviceProviderId, BackupChange.Update.box_impl(BackupChange.Update.constructor_impl(newBackup)));
                    }
                }
            }

            // Iterate over the old map
            for (Map.Entry<ServiceProviderId, ? extends BackupState> entry : oldBackups.entrySet()) {
                ServiceProviderId serviceProviderId = entry.getKey();
                BackupState oldBackup = entry.getValue();

                // Ids present in both maps were already handled in the first pass, so this pass
                // adds only deletions.
                if (!newBackups.keySet().contains(serviceProviderId)) {
                    result.put(serviceProviderId, BackupChange.Delete.box_impl(BackupChange.Delete.constructor_impl(oldBackup)));
                }
            }

            // Freeze and return the map
            return MapsKt.build(result);
        }
    }
}

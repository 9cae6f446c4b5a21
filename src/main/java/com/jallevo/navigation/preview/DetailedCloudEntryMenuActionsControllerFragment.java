package com.jallevo.navigation.preview;

import com.jallevo.file.ActionTargetProvider;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.navigation.actions.MenuActionsControllerFragment;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

/**
 * Actions target the entry's id as a string.
 */
public final class DetailedCloudEntryMenuActionsControllerFragment extends MenuActionsControllerFragment<DetailedCloudEntry, DetailedCloudEntryMenuActionsControllerFragment> implements ActionTargetProvider<String> {
    public static final int $stable = 0;

    /**
     * $1 fills the menu title and icon and $2 builds the action list; both are shared singletons
     * with no fields.
     */
    public DetailedCloudEntryMenuActionsControllerFragment() {
        // Third argument is left to its default value (mask 4).
        super(DetailedCloudEntryMenuActionsControllerFragment$1.INSTANCE, DetailedCloudEntryMenuActionsControllerFragment$2.INSTANCE, null, 4, null);
    }

    @Override
    public Set<String> getActionTargets() {
        CloudEntry target = (CloudEntry) getTarget();
        // The entry id is the only action target. With no target, or a null from SetsKt.setOf, CollectionsKt.emptyList() is
        // returned instead.
        Set<String> targets = target != null ? SetsKt.setOf(target.getId()) : null;
        return targets != null ? targets : CollectionsKt.emptyList();
    }
}

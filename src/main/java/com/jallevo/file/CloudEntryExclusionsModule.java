/*
 * Binds DefaultCloudEntryExclusionsManager as the CloudEntryExclusionsManager, annotated with
 * UserScope.
 */
package com.jallevo.file;

import com.jallevo.graph.UserScope;

public abstract class CloudEntryExclusionsModule {
    @UserScope
    public abstract CloudEntryExclusionsManager bindCloudEntryExclusionsManager$operations(DefaultCloudEntryExclusionsManager defaultCloudEntryExclusionsManager);
}

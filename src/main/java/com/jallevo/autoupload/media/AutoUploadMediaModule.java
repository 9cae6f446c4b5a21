/*
 * Declares an abstract method, annotated UserScope, mapping DefaultAutoUploadMediaProvider to
 * AutoUploadMediaProvider.
 */
package com.jallevo.autoupload.media;

import com.jallevo.graph.UserScope;

public abstract class AutoUploadMediaModule {
    @UserScope
    public abstract AutoUploadMediaProvider bindUploadTargetProvider$autoupload_release(DefaultAutoUploadMediaProvider impl);
}

/*
 * Binds FileUploader to RealFileUploader, one shared instance per user scope.
 */
package com.jallevo.content.upload;

import com.jallevo.graph.UserScope;

public abstract class UploadModule {

    @UserScope
    public abstract FileUploader bindFileUploader(RealFileUploader fileUploader);

}

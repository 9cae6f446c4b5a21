/*
 * Binds EncryptedFileContentLoader as a ContentLoader under the FileContentLoaders qualifier, via
 * bindPlainFilesContentLoader.
 */
package com.jallevo.content.files;

import com.jallevo.content.ContentLoader;

public abstract class EncryptedFilesContentLoaderModule {

    @FileContentLoaders
    public abstract ContentLoader bindPlainFilesContentLoader(EncryptedFileContentLoader fileContentLoader);

}

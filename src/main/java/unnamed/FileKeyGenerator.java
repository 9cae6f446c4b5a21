package unnamed;

import java.io.File;

/** Generates a key for a file from its path and, optionally, its modification time. */
public final class FileKeyGenerator implements wy7<File> {
    
    public final boolean useLastModified;
  
    public FileKeyGenerator(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }
    
    @Override
    public String a(File file, sbb options) {
        // For /a/b.png modified at 1700, the key is "/a/b.png:1700", so editing the file changes
        // the key.
        return useLastModified ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}

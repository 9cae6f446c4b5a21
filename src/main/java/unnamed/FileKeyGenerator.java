package unnamed;

import coil.key.Keyer;
import coil.request.Options;

import java.io.File;

/** Generates a key for a file from its path and, optionally, its modification time. */
public final class FileKeyGenerator implements Keyer<File> {
    
    public final boolean useLastModified;
  
    public FileKeyGenerator(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }
    
    @Override
    public String key(File file, Options options) {
        // For /a/b.png modified at 1700, the key is "/a/b.png:1700", so editing the file changes
        // the key.
        return useLastModified ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}

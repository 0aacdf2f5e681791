package a9;

import java.io.File;

/**
 * Told when a video has been prepared for upload: the prepared file, or the error that stopped
 * the preparation (null on success).
 */
public interface e_2 {
    void a(File file, Exception error);
}

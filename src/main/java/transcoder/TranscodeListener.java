package transcoder;

import java.io.File;

/**
 * Told when a video has been prepared for upload: the prepared file, or the error that stopped
 * the preparation (null on success).
 */
public interface TranscodeListener {
    void onTranscoded(File file, Exception error);
}

/*
 * Stand-in for Intel Media for Mobile (m4m): no transcoding engine is linked into this build, so
 * a job writes the source file to the target unchanged (the target formats are not applied) and
 * reports to its listener from a worker thread, as the real composer does.
 */
package org.m4m;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaComposer {
    private final IProgressListener listener;
    private String sourceFile;
    private String targetFile;

    public MediaComposer(IAndroidMediaObjectFactory factory, IProgressListener listener) {
        this.listener = listener;
    }

    public void addSourceFile(String fileName) throws IOException {
        if (!new File(fileName).isFile()) {
            throw new IOException("Source file not found: " + fileName);
        }
        this.sourceFile = fileName;
    }

    public void setTargetFile(String fileName) throws IOException {
        File parent = new File(fileName).getAbsoluteFile().getParentFile();
        if (parent == null || !parent.isDirectory()) {
            throw new IOException("Target directory not found: " + fileName);
        }
        this.targetFile = fileName;
    }

    public void setTargetVideoFormat(VideoFormat format) {
    }

    public void setTargetAudioFormat(AudioFormat format) {
    }

    public void start() {
        new Thread(this::copy, "m4m-composer").start();
    }

    private void copy() {
        listener.onMediaStart();
        File source = new File(sourceFile);
        long total = source.length();
        long done = 0;
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(targetFile)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    listener.onMediaProgress((float) done / total);
                }
            }
        } catch (IOException e) {
            listener.onError(e);
            return;
        }
        listener.onMediaDone();
    }
}

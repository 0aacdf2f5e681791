package transcoder;

import java.io.File;

import org.m4m.IProgressListener;

/**
 * One class in two roles. Built with a listener it holds the video job: the listener to tell when
 * the prepared file is ready and the composer doing the work. Built with kind 25 it is that
 * composer's progress listener, which tells the owner's listener about the output file.
 */
public final class Transcoder implements IProgressListener {
    public final int kind;
    public final TranscodeListener listener;
    public Object composer;
    public final Transcoder owner;
    public final File output;

    public Transcoder(final TranscodeListener listener) {
        this.kind = 0;
        this.listener = listener;
        this.owner = null;
        this.output = null;
    }

    public Transcoder(final int kind, final Transcoder owner, final File output) {
        this.kind = kind;
        this.listener = null;
        this.owner = owner;
        this.output = output;
    }

    @Override
    public void onMediaStart() {
    }

    @Override
    public void onMediaProgress(final float progress) {
    }

    @Override
    public void onMediaDone() {
        this.owner.listener.onTranscoded(this.output, null);
    }

    @Override
    public void onMediaPause() {
    }

    @Override
    public void onMediaStop() {
    }

    @Override
    public void onError(final Exception exception) {
        this.owner.listener.onTranscoded(this.output, exception);
    }
}

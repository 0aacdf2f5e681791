/* Stand-in for Intel Media for Mobile (m4m): receives the progress of a MediaComposer job. */
package org.m4m;

public interface IProgressListener {
    void onMediaStart();

    void onMediaProgress(float progress);

    void onMediaDone();

    void onMediaPause();

    void onMediaStop();

    void onError(Exception exception);
}

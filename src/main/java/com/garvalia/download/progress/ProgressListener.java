/*
 * A callback for transfer progress, taking the amount done, the total and a finished flag. The
 * progress handlers fill these with bytes read and content length.
 */
package com.garvalia.download.progress;

public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);
}

package com.garvalia.download.progress;

/**
 * One progress report: bytes read so far, the content length, and whether the body is done.
 */
public class ProgressBean {
    private long bytesRead;
    /**
     * Equals the body's contentLength, which is -1 when the length is unknown.
     */
    private long contentLength;
    /**
     * Set when a read hits end of stream, or when a write reaches the content length.
     */
    private boolean done;

    public ProgressBean(long bytesRead, long contentLength, boolean done) {
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}

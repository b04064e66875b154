package com.garvalia.download.progress;

import android.os.Looper;
import android.os.Message;

/**
 * Reports upload progress through a handler built on the main looper. sendMessage wraps a
 * ProgressBean in a message for mHandler, and handleMessage turns it into an onProgress call.
 */
public abstract class UploadProgressHandler extends ProgressHandler {

    protected ResponseHandler mHandler = new ResponseHandler(this, Looper.getMainLooper());

    /**
     * This code only has to be unique among messages sent to this instance's own mHandler.
     */
    private static final int UPLOAD_PROGRESS = 0;

    @Override
    protected void sendMessage(ProgressBean progressBean) {
        mHandler.obtainMessage(UPLOAD_PROGRESS, progressBean).sendToTarget();
    }

    @Override
    protected void handleMessage(Message msg) {
        switch (msg.what) {
            case UPLOAD_PROGRESS:
                ProgressBean progressBean = (ProgressBean) msg.obj;
                // The three values are passed in this order: bytes read, content length, and
                // whether the upload is done.
                onProgress(progressBean.getBytesRead(), progressBean.getContentLength(), progressBean.isDone());
                break;
        }
    }
}

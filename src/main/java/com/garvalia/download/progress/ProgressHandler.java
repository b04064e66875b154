/*
 * Declares the steps a progress report passes through: sendMessage accepts a ProgressBean from any
 * thread, and ResponseHandler, bound to a chosen looper, hands each message it receives back to
 * its owner's handleMessage, leaving to subclasses how a bean becomes a message and a message
 * becomes an onProgress call.
 */
package com.garvalia.download.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Takes progress reports on any thread and calls onProgress on its handler's looper.
 */
public abstract class ProgressHandler {

    protected abstract void sendMessage(ProgressBean progressBean);

    protected abstract void handleMessage(Message msg);

    protected abstract void onProgress(long progress, long total, boolean done);

    protected static class ResponseHandler extends Handler {

        private final ProgressHandler mProgressHandler;

        public ResponseHandler(ProgressHandler progressHandler, Looper looper) {
            super(looper);
            mProgressHandler = progressHandler;
        }

        @Override
        public void handleMessage(Message msg) {
            mProgressHandler.handleMessage(msg);
        }
    }
}

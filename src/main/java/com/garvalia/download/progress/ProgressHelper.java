/*
 * Attaches byte counting to OkHttp bodies: a response body is wrapped by a network interceptor, a
 * request body is wrapped directly, and both wrappers count bytes as Okio moves them through a
 * forwarding source or sink. Each count goes to a ProgressListener built by listener, which packs
 * progress, total and done into a ProgressBean and hands it to the handler's sendMessage, on
 * whatever thread is reading or writing the body.
 */
package com.garvalia.download.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Feeds a ProgressHandler: each report of a body read or written becomes a ProgressBean given to
 * the handler's sendMessage.
 */
public class ProgressHelper {

    /**
     * Reports the progress of every response body that the built client reads.
     */
    public static OkHttpClient.Builder addProgress(OkHttpClient.Builder builder, ProgressHandler handler) {
        // One listener, built once, serves every call the client makes, so reports from concurrent
        // downloads all reach the same handler.
        final ProgressListener listener = listener(handler);
        return builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Only the body is replaced; newBuilder keeps the status and headers, and the
                // caller reads the wrapped body.
                Response response = chain.proceed(chain.request());
                return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
            }
        });
    }

    /**
     * Wraps an upload's body so that writing it reports its progress.
     */
    public static RequestBody addProgress(RequestBody requestBody, ProgressHandler handler) {
        return new ProgressRequestBody(requestBody, listener(handler));
    }

    private static ProgressListener listener(final ProgressHandler handler) {
        return new ProgressListener() {
            @Override
            public void onProgress(long progress, long total, boolean done) {
                handler.sendMessage(new ProgressBean(progress, total, done));
            }
        };
    }

    /**
     * Counts the bytes as the body is read; done when the body is exhausted.
     */
    static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final ProgressListener progressListener;
        /**
         * Created lazily and kept, so repeated source() calls share one buffer and one running
         * count instead of restarting at zero.
         */
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                    long totalBytesRead;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long bytesRead = super.read(sink, byteCount);
                        // A read of -1 marks the end and adds nothing: a 10-byte body read as 8, 2
                        // and then -1 gives reports of 8, 10 and 10, the last with done true.
                        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                        progressListener.onProgress(totalBytesRead, contentLength(), bytesRead == -1);
                        return bytesRead;
                    }
                });
            }
            return bufferedSource;
        }
    }

    /**
     * Counts the bytes as the body is written; done when all of its content length is written.
     */
    static class ProgressRequestBody extends RequestBody {
        private final RequestBody requestBody;
        private final ProgressListener progressListener;

        ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
            this.requestBody = requestBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once before writing, so every report compares against the same total.
            final long contentLength = contentLength();
            // The buffer collects the wrapped body's writes and passes them on in chunks, so each
            // report covers one chunk rather than one write call of the wrapped body.
            BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
                long bytesWritten;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    bytesWritten += byteCount;
                    // Done is true only when the count equals the length exactly, so a length of
                    // -1 never yields it.
                    progressListener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);
                }
            });
            requestBody.writeTo(countingSink);
            // Without this flush the bytes still in the buffer, and the report that would mark
            // them done, never reach the sink.
            countingSink.flush();
        }
    }
}

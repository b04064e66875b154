package com.garvalia.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sits on every request of the shared client and passes it on.
 */
public class BaseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request and response pass through unchanged; any edit to the request must come
        // before proceed.
        return chain.proceed(chain.request());
    }
}

/*
 * Builds a single Retrofit client for a fixed XML news base URL. It uses an OkHttp client with
 * BaseInterceptor, a SimpleXML converter for bodies and an RxJava2 call adapter. getInstance
 * returns the Api interface created from it.
 */
package com.garvalia.http;

import com.garvalia.api.Api;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class XmlRetroFactory {
    /**
     * This is created when the class loads, so the private constructor has already set the static
     * retrofit before any getInstance call.
     */
    private static XmlRetroFactory instance = new XmlRetroFactory();
    private static Retrofit retrofit;
    private static final String BASE_URL = "http://wiapi.hexun.com/news/";

    private XmlRetroFactory() {

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseInterceptor())
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public static Api getInstance() {
        return instance.getService();
    }

    public Api getService() {
        // retrofit.create is called again on every getService call.
        return retrofit.create(Api.class);
    }
}

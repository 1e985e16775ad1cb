/*
 * Builds a single shared OkHttpClient on first use, with 20-second connect, read and write
 * timeouts.
 */
package com.obriren.core.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient all requests share.
 */
public class OkHttpUtil {

    private static OkHttpClient client;

    /**
     * It is synchronized so two threads calling first cannot each build a client. Every later call
     * returns the same instance.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}

package com.zallelin.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zallelin.utils.AppPreferences;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    public static final RetrofitClient instance = new RetrofitClient();

    private RetrofitClient() {
    }

    public final RetrofitInterfaces createRetrofitInterfaces(Context mContext) {
        Objects.requireNonNull(mContext, "mContext");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(0L, TimeUnit.SECONDS)
                .readTimeout(0L, TimeUnit.SECONDS)
                .writeTimeout(0L, TimeUnit.SECONDS)
                .build();
        GsonBuilder gson = new GsonBuilder();
        gson.setLenient();

        // Builds the Gson instance from the builder's factories and date adapters
        Gson gson2 = gson.create();

        // Builds the Retrofit instance
        AppPreferences preferences = AppPreferences.INSTANCE;
        String baseUrl = preferences.getPrefs(mContext).getString("ZallelinUrl", "https://api.example") + "/api/v5/";
        // Rejects any base URL whose last path segment is not empty, that is, one not ending in
        // "/". For example, ".../api/v5/" has the segments api, v5, "".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson2))
                .client(okHttpClient)
                .build();

        // Validates the service interface and creates its proxy
        // Walks the interface and all its super-interfaces breadth-first. Any type parameter
        // anywhere throws.
        return retrofit.create(RetrofitInterfaces.class);
    }
}

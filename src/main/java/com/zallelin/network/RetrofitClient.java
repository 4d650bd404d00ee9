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
        Gson gson = new GsonBuilder().setLenient().create();

        AppPreferences preferences = AppPreferences.INSTANCE;
        String baseUrl = preferences.getPrefs(mContext).getString("ZallelinUrl", "https://api.example") + "/api/v5/";
        // Retrofit rejects a base URL that does not end in "/", and create() checks that the
        // interface has no type parameters.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build().create(RetrofitInterfaces.class);
    }
}

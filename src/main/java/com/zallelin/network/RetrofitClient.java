package com.zallelin.network;

import android.content.Context;

import c.h.e.a;
import c.h.e.h.q.c_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.zallelin.utils.AppPreferences;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import l.l.b.d_2;

import m.m0.e_2;
import m.v;
import m.z;

import o.b0;
import o.c0;
import o.g_2;
import o.i_2;
import o.t;
import o.x;

public final class RetrofitClient {

    public static final RetrofitClient instance = new RetrofitClient();

    private RetrofitClient() {
    }

    public final RetrofitInterfaces createRetrofitInterfaces(Context mContext) {
        d_2.e(mContext, "mContext");
        z.b okHttpClient = new z.b();
        okHttpClient.v = true;
        okHttpClient.y = e_2.c("timeout", 0L, TimeUnit.SECONDS);
        okHttpClient.x = e_2.c("timeout", 0L, TimeUnit.SECONDS);
        okHttpClient.z_2 = e_2.c("timeout", 0L, TimeUnit.SECONDS);
        GsonBuilder gson = new GsonBuilder();
        gson.j = true;

        // Builds the Gson instance from the builder's factories and date adapters
        int size = gson.e.size();
        // Capacity leaves room for the three date factories added below.
        ArrayList factories = new ArrayList<>(gson.f.size() + size + 3);
        factories.addAll(gson.e);
        // Factories end up in reverse registration order, followed by the hierarchy factories,
        // also reversed.
        Collections.reverse(factories);
        List hierarchyFactories = gson.f;
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        factories.addAll(reversedHierarchyFactories);
        int dateStyle = gson.g;
        int timeStyle = gson.h;
        // Date, Timestamp and sql Date adapters are added only when neither style is 2.
        if (dateStyle != 2 && timeStyle != 2) {
            a dateAdapter = new a(Date.class, dateStyle, timeStyle);
            a timestampAdapter = new a(Timestamp.class, dateStyle, timeStyle);
            a sqlDateAdapter = new a(java.sql.Date.class, dateStyle, timeStyle);
            TypeAdapter<Class> classAdapter = TypeAdapters.a_4;
            factories.add(new c_2(Date.class, dateAdapter));
            factories.add(new c_2(Timestamp.class, timestampAdapter));
            factories.add(new c_2(java.sql.Date.class, sqlDateAdapter));
        }
        Gson gson2 = new Gson(gson.a, gson.c, gson.d, false, false, false, gson.i, false, gson.j,
                false, gson.b, null, gson.g, gson.h, gson.e, gson.f, factories);

        // Builds the Retrofit instance
        x platform = x.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        AppPreferences preferences = AppPreferences.INSTANCE;
        d_2.c(mContext);
        String baseUrl = d_2.j(preferences.getPreferences(mContext).getString("ZallelinUrl", "https://api.example"), "/api/v5/");
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        v httpUrl = v.j(baseUrl);
        List<String> pathSegments = httpUrl.f;
        // Rejects any base URL whose last path segment is not empty, that is, one not ending in
        // "/". For example, ".../api/v5/" has the segments api, v5, "".
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + httpUrl;
            throw new IllegalArgumentException(message);
        }
        converterFactories.add(new o.h0.a.a(gson2));
        z client = new z(okHttpClient);
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        i_2 defaultAdapterFactory = new i_2(callbackExecutor);
        // When platform.a holds, g_2.a is placed ahead of the default adapter factory.
        adapterFactories.addAll(platform.a ? Arrays.asList(new o.e_2.a[]{g_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        // The built-in converter comes first, then the Gson factory, then t.a only when platform.a
        // holds. For example, one factory with platform.a true gives 3.
        int converterCount = converterFactories.size() + 1 + (platform.a ? 1 : 0);
        ArrayList allConverters = new ArrayList<>(converterCount);
        allConverters.add(new o.c_2());
        allConverters.addAll(converterFactories);
        allConverters.addAll(platform.a ? Collections.singletonList(t.a) : Collections.emptyList());
        List converters = Collections.unmodifiableList(allConverters);
        List adapters = Collections.unmodifiableList(adapterFactories);
        c0 retrofit = new c0(client, httpUrl, converters, adapters, callbackExecutor, false);

        // Validates the service interface and creates its proxy
        if (!RetrofitInterfaces.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(RetrofitInterfaces.class);
        // Walks the interface and all its super-interfaces breadth-first. Any type parameter
        // anywhere throws.
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder messageBuilder = new StringBuilder("Type parameters are unsupported on ");
                messageBuilder.append(candidate.getName());
                if (candidate != RetrofitInterfaces.class) {
                    messageBuilder.append(" which is an interface of ");
                    messageBuilder.append(RetrofitInterfaces.class.getName());
                }
                String message = messageBuilder.toString();
                throw new IllegalArgumentException(message);
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // When retrofit.g is set, every declared method goes through retrofit.b up front. Static
        // methods are skipped, and so are default methods when platform.a holds.
        if (retrofit.g) {
            x currentPlatform = x.c;
            for (Method method : RetrofitInterfaces.class.getDeclaredMethods()) {
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        Object create = Proxy.newProxyInstance(RetrofitInterfaces.class.getClassLoader(),
                new Class[]{RetrofitInterfaces.class}, new b0(retrofit, RetrofitInterfaces.class));
        d_2.d(create, "Builder()\n                .baseUrl(AppPreferences.getZallelinUrl(mContext) + \"/api/v5/\")\n                .addConverterFactory(GsonConverterFactory.create(gson))\n                .client(httpClient.build())\n                .build().create(RetrofitInterfaces::class.java)");
        return (RetrofitInterfaces) create;
    }
}

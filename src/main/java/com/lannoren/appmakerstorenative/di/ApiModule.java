/*
 * Dagger module that builds the app's network clients. Two Retrofit 1 `LannorenApi` singletons,
 * qualified "http" and "https", differ only in endpoint. They share the singleton Gson `Converter`
 * with its custom type adapters and a `RequestInterceptor` that adds user agent, token and locale.
 * A separate Retrofit 2 `SubsApi` runs on OkHttp3 with the default Gson converter, a coroutine
 * call adapter and its own interceptor. Both interceptors read `UserToken.getStaticToken()` on
 * every request, so a token change applies without rebuilding any client.
 */
package com.lannoren.appmakerstorenative.di;

import android.content.Context;
import android.text.TextUtils;

import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.program.FormValue;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.network.CountryDeserializer;
import com.lannoren.appmakerstorenative.data.network.DeliveryLocationSerializerDeserializer;
import com.lannoren.appmakerstorenative.data.network.ErrorDetailsDeserializer;
import com.lannoren.appmakerstorenative.data.network.FormValueDeserializer;
import com.lannoren.appmakerstorenative.data.network.GadgetDeserializer;
import com.lannoren.appmakerstorenative.data.network.RealmListLongDeserializer;
import com.lannoren.appmakerstorenative.data.network.RealmListStringDeserializer;
import com.lannoren.appmakerstorenative.data.network.RealmUserDeserializer;
import com.lannoren.appmakerstorenative.data.realm.Country;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api.SubsApi;
import com.lannoren.appmakerstorenative.utils.UtilExtensionsKt;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import io.realm.RealmList;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {

    private Context mContext;

    public ApiModule(Context context) {
        // The application context is kept because the singleton interceptors read the locale from
        // it on every request for as long as the app runs, not just while the caller's context
        // lives.
        mContext = context.getApplicationContext();
    }

    public final static String HTTP = "http";
    public final static String HTTPS = "https";

    @Provides @Named(HTTP) @Singleton
    public LannorenApi provideApi(Converter converter, RequestInterceptor requestInterceptor) {
        return getRestAdapter(converter, requestInterceptor).create(LannorenApi.class);
    }

    /**
     * Builds the adapter for the plain `BASE_URL` endpoint with logging off. `provideSecureApi`
     * repeats these steps inline, so a change here must be mirrored there.
     */
    private RestAdapter getRestAdapter(Converter converter, RequestInterceptor requestInterceptor) {
        OkHttpClient okHttpClient = getOkHttpClient();
        RestAdapter.Builder builder = new RestAdapter.Builder();

        return builder.setEndpoint(LannorenApi.Companion.getBASE_URL())
                .setConverter(converter)
                .setClient(new OkClient(okHttpClient))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(requestInterceptor)
                .build();
    }

    /**
     * Read timeout 0 means OkHttp never times out a read; connect waits up to 90 s and write up to
     * 60 s. A new client is created per call, so the two `LannorenApi` instances do not share a
     * connection pool.
     */
    private OkHttpClient getOkHttpClient() {
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setReadTimeout(0, TimeUnit.SECONDS);
        okHttpClient.setConnectTimeout(90, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(60, TimeUnit.SECONDS);
        return okHttpClient;
    }

    /**
     * Builds an independent Retrofit 2 stack on OkHttp3. Every timeout is 60 s, and `callTimeout`
     * bounds the whole call including retries and redirects.
     */
    @Provides @Singleton
    public SubsApi provideSubsApi(Interceptor requestInterceptor) {
        Retrofit.Builder builder = new Retrofit.Builder();

        okhttp3.OkHttpClient.Builder httpClient = new okhttp3.OkHttpClient.Builder()
                .callTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(requestInterceptor);

        // Lets `SubsApi` methods return coroutine `Deferred` values instead of `Call` objects.
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
        builder.client(httpClient.build());

        // Uses a plain Gson, so none of the custom adapters registered in `provideGsonBuilder`
        // apply to `SubsApi` responses.
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.baseUrl(LannorenApi.Companion.getBASE_URL());


        return builder.build().create(SubsApi.class);
    }

    /**
     * Same setup as `provideApi` except the endpoint is `BASE_HTTPS_URL`.
     */
    @Provides @Named(HTTPS) @Singleton
    public LannorenApi provideSecureApi(Converter converter, RequestInterceptor requestInterceptor) {
        OkHttpClient okHttpClient = getOkHttpClient();
        RestAdapter.Builder builder = new RestAdapter.Builder();

        return builder.setEndpoint(LannorenApi.Companion.getBASE_HTTPS_URL())
                .setConverter(converter)
                .setClient(new OkClient(okHttpClient))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(requestInterceptor)
                .build().create(LannorenApi.class);
    }

    /**
     * Returns the shared Retrofit 1 converter rather than a builder. The generic `RealmList` types
     * are registered through `TypeToken` so that `RealmList<RealmLong>` and
     * `RealmList<RealmString>` each get their own deserializer, which a raw `RealmList` class key
     * could not tell apart.
     */
    @Provides @Singleton
    public Converter provideGsonBuilder() {
        GsonBuilder gson = new GsonBuilder();
        gson.registerTypeAdapter(FormValue.class, new FormValueDeserializer());
        gson.registerTypeAdapter(ErrorResponse.Details.class, new ErrorDetailsDeserializer());
        gson.registerTypeAdapter(RealmGadget.class, new GadgetDeserializer());
        gson.registerTypeAdapter(Country.class, new CountryDeserializer());
        gson.registerTypeAdapter(DeliveryLocation.class, new DeliveryLocationSerializerDeserializer());
        gson.registerTypeAdapter(RealmUser.class, new RealmUserDeserializer());
        gson.registerTypeAdapter(new TypeToken<RealmList<RealmLong>>() {
        }.getType(), new RealmListLongDeserializer());
        gson.registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
        }.getType(), new RealmListStringDeserializer());
        return new GsonConverter(gson.create());
    }

    @Provides @Singleton
    public RequestInterceptor provideRequestInterceptor() {
        // Runs before every Retrofit 1 request. The `Authorization` header is sent only when a
        // token exists, and a language such as "en" becomes the query parameter `force_locale=en`.
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestInterceptor.RequestFacade request) {
                request.addHeader("User-Agent", "LannorenTemplate");

                String token = UserToken.getStaticToken();
                if (token != null) {
                    request.addHeader("Authorization", "Token token=" + token);
                }
                String lang = mContext.getResources().getConfiguration().locale.getLanguage();
                if (!TextUtils.isEmpty(lang)) {
                   request.addQueryParam("force_locale", lang);
                }
            }
        };
    }

    @Provides @Singleton
    public Interceptor provideOkRequestInterceptor() {
        // OkHttp3 counterpart used by `SubsApi`. It rebuilds the request with the locale query
        // parameter, a JSON content type and the token header when a token is present.
        return new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        String lang = mContext.getResources().getConfiguration().locale.getLanguage();
                        Request.Builder requestBuilder = original.newBuilder();
                        // When the language is empty, the original URL is kept unchanged.
                        if (!TextUtils.isEmpty(lang)) {
                            HttpUrl originalHttpUrl = original.url();

                            HttpUrl url = originalHttpUrl.newBuilder()
                                    .addQueryParameter("force_locale", lang)
                                    .build();

                            requestBuilder.url(url);
                        }
                        requestBuilder.addHeader("Content-Type", "application/json");

                        String token = UserToken.getStaticToken();
                        if (token != null) {
                            requestBuilder.addHeader("Authorization", "Token token=" + token);
                        }


                        Request request = requestBuilder.build();
                        Response response;
                        // On a network failure the built request is logged and the same
                        // `IOException` is rethrown, so the caller still sees the failure.
                        try {
                            response = chain.proceed(request);
                        } catch (IOException e) {
                            UtilExtensionsKt.log(request, "", "");
                            e.printStackTrace();
                            throw e;
                        }
                        return response;
                    }
        };
    }
}

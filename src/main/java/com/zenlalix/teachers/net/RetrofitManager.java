/*
 * Lazily creates one shared Retrofit and hands out typed API proxies from it. Its OkHttp client
 * has a 15 s connect and 30 s read timeout and one interceptor that rewrites and decorates each
 * outgoing request. Responses are converted by the library's Gson factory, and service methods may
 * return RxJava2 types.
 */
package com.zenlalix.teachers.net;

import android.text.TextUtils;

import com.telbelio.mvplibrary.retrofit.convert.MyGsonConverterFactory;
import com.zenlalix.teachers.constant.ApiPart;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit client: every request carries the stored token. When the system property "api.server" names a
 * server (for example http://127.0.0.1:8080), requests for the API host go there instead, path unchanged.
 */
public class RetrofitManager {
    private static RetrofitManager instance;
    private final Retrofit retrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on every request, so changing the property takes effect without
                    // rebuilding the client; when it is unset the empty default fails to parse,
                    // server is null and the URL is left alone.
                    HttpUrl server = HttpUrl.parse(System.getProperty("api.server", ""));
                    HttpUrl url = request.url();
                    if (server != null && url.host().equals(HttpUrl.get(ApiPart.API_IMAGE_URL).host())) {
                        url = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    }
                    // The token is read fresh for each request, so a login or logout affects the
                    // very next call; an empty token sends no token header at all.
                    String token = (String) SPUtils.get(Constant.TOKEN, "");
                    Request.Builder builder = request.newBuilder().url(url);
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiPart.API_SERVER_URL)
                .client(client)
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads making the first call at once still end up sharing a single
     * instance.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    /**
     * Each call builds a new proxy, but every proxy shares the same Retrofit, client and
     * interceptor.
     */
    public <T> T getApiService(Class<T> service) {
        return retrofit.create(service);
    }
}

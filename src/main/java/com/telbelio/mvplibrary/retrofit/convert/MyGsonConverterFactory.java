/*
 * A Retrofit factory for response bodies only: each request builds a MyGsonResponseBodyConverter
 * around a Gson adapter for the asked type, and one Gson serves the whole factory.
 */
package com.telbelio.mvplibrary.retrofit.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads answers through MyGsonResponseBodyConverter, which turns a code other than 200 into an ApiException.
 */
public final class MyGsonConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A new converter and adapter for each type asked for; only the Gson instance is reused.
        return new MyGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}

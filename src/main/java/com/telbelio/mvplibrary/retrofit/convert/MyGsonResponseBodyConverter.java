/*
 * Retrofit converter that reads the body once as text and parses it as a BasicResponse to check
 * its code. Only then does it let the Gson TypeAdapter build the target type from that same text.
 */
package com.telbelio.mvplibrary.retrofit.convert;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.exception.ApiException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

final class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            Log.i("MyGsonResponseBodyConverter","convert: ");
            // string() consumes the body, so the text is kept here and re-read from memory further
            // down.
            String response = value.string();
            Log.i("MyGsonResponseBodyConverter","convert1: ");

            // An empty body makes fromJson return null, in which case the code check is skipped.
            BasicResponse basicResponse = gson.fromJson(response, BasicResponse.class);
            if (basicResponse!=null) {
                if (200 != basicResponse.getCode()) {
                    value.close();
                    // A non-200 code stops conversion before the adapter runs, raising
                    // ApiException with the server's code and message.
                    throw new ApiException(basicResponse.getCode(), basicResponse.getMessage());
                }
            }

            MediaType mediaType = value.contentType();
            // Uses the body's declared charset, or UTF-8 when none is declared, to turn the text
            // back into bytes for the adapter.
            Charset charset = mediaType != null ? mediaType.charset(Util.UTF_8) : Util.UTF_8;
            ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
            InputStreamReader reader = new InputStreamReader(bis, charset);
            JsonReader jsonReader = gson.newJsonReader(reader);
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}

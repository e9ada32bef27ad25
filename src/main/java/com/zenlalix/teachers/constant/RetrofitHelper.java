/*
 * Supplies the shared ApiStores instance and turns request data into OkHttp bodies for its
 * methods.
 */
package com.zenlalix.teachers.constant;

import com.google.gson.Gson;
import com.telbelio.mvplibrary.utils.LinLog;
import com.zenlalix.teachers.net.RetrofitManager;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitHelper {


    private static ApiStores mApiStores;

    public static ApiStores getApiStores() {
        // Built from RetrofitManager on the first call and reused afterwards, so every caller
        // shares one service instance.
        if (mApiStores == null) {
            mApiStores = RetrofitManager.getInstance().getApiService(ApiStores.class);
        }
        return mApiStores;
    }

    public static RequestBody buildRequestBody(Map map) {
        LinLog.OklLog("参数-->" + new Gson().toJson(map));
        // Logs the map as JSON first, then sends the same JSON, declared as UTF-8, as the request
        // body.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                new Gson().toJson(map));
    }

    /**
     * 构建FormData
     */
    public static RequestBody buildFromData(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }
}

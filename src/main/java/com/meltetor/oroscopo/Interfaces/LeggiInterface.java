/*
 * Retrofit service definition with one asynchronous GET to Const.API, sending segno as a query
 * parameter and passing the parsed list of LeggiObj to the callback.
 */
package com.meltetor.oroscopo.Interfaces;

import com.meltetor.oroscopo.Objects.LeggiObj;
import com.meltetor.oroscopo.Settings.Const;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface LeggiInterface {
    @GET(Const.API)
    void get(@Query("segno") String segno, Callback<List<LeggiObj>> cb);
}

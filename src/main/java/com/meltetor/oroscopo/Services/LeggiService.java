/*
 * Builds a new Retrofit RestAdapter for Const.HOST on every call, with full request and response
 * logging, and returns a LeggiInterface proxy from it.
 */
package com.meltetor.oroscopo.Services;

import com.meltetor.oroscopo.Interfaces.LeggiInterface;
import com.meltetor.oroscopo.Settings.Const;

import retrofit.RestAdapter;

public class LeggiService {
    public static LeggiInterface getService() {  //get the interface and RestAdapter
        return new RestAdapter.Builder()
                .setEndpoint(Const.HOST)
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build()
                .create(LeggiInterface.class);

    }
}

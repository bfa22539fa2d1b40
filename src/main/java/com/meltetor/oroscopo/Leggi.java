/*
 * Screen that shows the entries for one segno. onCreate reads the segno extra, fixes its case,
 * installs an empty LeggiAdapter, then requests data through the lazily built LeggiInterface and
 * passes the result to the adapter. A failure or an empty result shows a Toast from ErrorMeltetor,
 * and without the extra the list stays empty.
 */
package com.meltetor.oroscopo;

import android.app.ListActivity;
import android.os.Bundle;

import com.meltetor.oroscopo.Adapters.LeggiAdapter;
import com.meltetor.oroscopo.ErrorHandler.ErrorMeltetor;
import com.meltetor.oroscopo.Interfaces.LeggiInterface;
import com.meltetor.oroscopo.Objects.LeggiObj;
import com.meltetor.oroscopo.Services.LeggiService;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Leggi extends ListActivity {

    private LeggiAdapter mAdapter;
    private LeggiInterface api;
    public String segno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.leggi);
        segno = getIntent().getStringExtra("segno");
        if(segno!=null) {
            // Capitalises the first letter and lowercases the rest, e.g. "TORO" becomes "Toro". An
            // empty extra throws here.
            segno=segno.substring(0, 1).toUpperCase() + segno.substring(1).toLowerCase();
            setTitle(" "+segno);
                        mAdapter = new LeggiAdapter(this);
            setListAdapter(mAdapter);

            api().get(segno, new Callback<List<LeggiObj>>() {
                @Override
                public void success(List<LeggiObj> oroscopo, Response response) {
                    // An empty list still goes to setPosts after the apology is shown.
                    if(oroscopo.isEmpty()) {
                        ErrorMeltetor.displaySadMessage(Leggi.this);
                    }
                    mAdapter.setPosts(oroscopo);
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    ErrorMeltetor.displayErrorMessage(Leggi.this);
                }
            });
        }
    }
    /**
     * Built on the first call and cached in api, so later calls reuse it.
     */
    public LeggiInterface api() { //defines interface service
        if (api == null) {
            api = LeggiService.getService();
        }
        return api;
    }
}

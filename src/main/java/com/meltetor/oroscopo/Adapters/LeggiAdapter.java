/*
 * Feeds a list view with LeggiObj rows. setPosts swaps in a new backing list and tells the view to
 * redraw, getCount and getItem read from that list, and getView fills a leggi_data row with the
 * item's oroscopo text and the drawable chosen by its segno.
 */
package com.meltetor.oroscopo.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltetor.oroscopo.Objects.LeggiObj;
import com.meltetor.oroscopo.R;
import com.meltetor.oroscopo.Settings.Const;

import java.util.ArrayList;
import java.util.List;

public class LeggiAdapter extends BaseAdapter {

    private Context mContext;
    private List<LeggiObj> Oroscopo = new ArrayList<>();

    public LeggiAdapter(Context context) {
        mContext = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        LeggiObj oro;
        // A recycled convertView is reused as it is, and only a null one is inflated, which needs
        // mContext to be an Activity.
        if (row == null) {
            LayoutInflater li = ((Activity) mContext).getLayoutInflater();
            row = li.inflate(R.layout.leggi_data, null);
        }
        oro = Oroscopo.get(position);

        if (oro != null) {
            ImageView immagine = row.findViewById(R.id.immagine);
            TextView testo = row.findViewById(R.id.oroscopo);

            testo.setText(oro.oroscopo);
            // segno must lie in 0..11 to index Const.Immagini, e.g. 0 picks R.drawable.ariete,
            // while 12 throws ArrayIndexOutOfBoundsException.
            immagine.setImageResource(Const.Immagini[oro.segno]);


        }
        return row;
    }

    public void setPosts(List<LeggiObj> oroscopo) {
        this.Oroscopo = oroscopo;
        notifyDataSetChanged();
    }

    public int getCount() { return Oroscopo.size(); }

    public LeggiObj getItem(int i) { return Oroscopo.get(i); }

    public long getItemId(int i) { return 0; }

}

/*
 * Shared settings: the host and path used by the Retrofit interface, and two parallel twelve-entry
 * arrays, so index 1 holds "toro" in Segni and R.drawable.toro in Immagini.
 */
package com.meltetor.oroscopo.Settings;

import com.meltetor.oroscopo.R;

public class Const {
    public static final String HOST = "http://horoscope-api.example";
    public static final String API = "/API/1/";
    public static String[] Segni = {"ariete","toro","gemelli","cancro","leone","vergine","bilancia","scorpione","sagittario","capricorno","acquario","pesci"};
    public static int[] Immagini = {R.drawable.ariete,R.drawable.toro,R.drawable.gemelli,R.drawable.cancro,R.drawable.leone,R.drawable.vergine,R.drawable.bilancia,R.drawable.scorpione,R.drawable.sagittario,R.drawable.capricorno,R.drawable.acquario,R.drawable.pesci};
}

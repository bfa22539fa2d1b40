/*
 * Plain data holder for one entry returned by the service. The adapter reads its public fields
 * directly, and segno indexes Const.Immagini.
 */
package com.meltetor.oroscopo.Objects;

public class LeggiObj {

    public int id;
    public String settimana;
    public String oroscopo;
    public int segno;

    public LeggiObj(int id, String settimana, String oroscopo, int segno)
    {
        this.id = id;
        this.settimana = settimana;
        this.oroscopo = oroscopo;
        this.segno = segno;
    }
}

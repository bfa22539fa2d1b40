package com.meltetor.oroscopo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int acquario=0x7f020000;
        public static final int ariete=0x7f020001;
        public static final int bilancia=0x7f020002;
        public static final int cancro=0x7f020003;
        public static final int capricorno=0x7f020004;
        public static final int gemelli=0x7f020005;
        public static final int leone=0x7f020006;
        public static final int logo=0x7f020007;
        public static final int pesci=0x7f020008;
        public static final int rob=0x7f020009;
        public static final int sagittario=0x7f02000a;
        public static final int scorpione=0x7f02000b;
        public static final int toro=0x7f02000c;
        public static final int vergine=0x7f02000d;
    }
    public static final class id {
        public static final int action_settings=0x7f080009;
        public static final int button=0x7f080002;
        public static final int imageView=0x7f080000;
        public static final int imageView1=0x7f080007;
        public static final int immagine=0x7f080005;
        public static final int listView=0x7f080004;
        public static final int oroscopo=0x7f080006;
        public static final int textView=0x7f080003;
        public static final int textView1=0x7f080008;
        public static final int textView2=0x7f080001;
    }
    public static final class layout {
        public static final int activity_disclaimer=0x7f030000;
        public static final int home=0x7f030001;
        public static final int leggi=0x7f030002;
        public static final int leggi_data=0x7f030003;
        public static final int segno=0x7f030004;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050000;
        public static final int app_name=0x7f050001;
        public static final int disclaimer=0x7f050002;
        public static final int hello_world=0x7f050003;
        public static final int oroscopo_settimanale=0x7f050004;
        public static final int scegli_il_tuo_segno=0x7f050005;
        public static final int title_activity_oroscopo=0x7f050006;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}

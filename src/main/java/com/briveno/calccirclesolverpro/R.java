package com.briveno.calccirclesolverpro;

public final class R {
    public static final class attr {
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f050000;
        public static final int activity_vertical_margin = 0x7f050001;
    }

    public static final class drawable {
        public static final int bkg = 0x7f020000;
        public static final int bkg1 = 0x7f020001;
        public static final int bkg2 = 0x7f020002;
        public static final int bound = 0x7f020003;
        public static final int bt1 = 0x7f020004;
        public static final int bt2 = 0x7f020005;
        public static final int formel000_00 = 0x7f020006;
        public static final int formel000_01 = 0x7f020007;
        public static final int formel000_02 = 0x7f020008;
        public static final int formel000_03 = 0x7f020009;
        public static final int formel000_04 = 0x7f02000a;
        public static final int formel000_05 = 0x7f02000b;
        public static final int formel000_06 = 0x7f02000c;
        public static final int formel000_07 = 0x7f02000d;
        public static final int ic_launcher = 0x7f02000e;
        public static final int icon_00_00 = 0x7f02000f;
        public static final int icon_00_01 = 0x7f020010;
        public static final int icon_00_02 = 0x7f020011;
        public static final int icon_00_03 = 0x7f020012;
        public static final int icon_01_00 = 0x7f020013;
        public static final int icon_01_01 = 0x7f020014;
        public static final int icon_01_02 = 0x7f020015;
        public static final int icon_01_03 = 0x7f020016;
        public static final int icon_01_04 = 0x7f020017;
        public static final int icon_01_05 = 0x7f020018;
        public static final int icon_01_06 = 0x7f020019;
        public static final int icon_01_07 = 0x7f02001a;
        public static final int icon_01_08 = 0x7f02001b;
        public static final int icon_01_09 = 0x7f02001c;
        public static final int icon_02_00 = 0x7f02001d;
        public static final int icon_02_01 = 0x7f02001e;
        public static final int icon_02_02 = 0x7f02001f;
        public static final int icon_02_03 = 0x7f020020;
        public static final int icon_02_04 = 0x7f020021;
        public static final int icon_02_05 = 0x7f020022;
        public static final int icon_02_06 = 0x7f020023;
        public static final int icon_02_07 = 0x7f020024;
        public static final int icon_02_08 = 0x7f020025;
        public static final int icon_03_00 = 0x7f020026;
        public static final int icon_03_01 = 0x7f020027;
        public static final int icon_03_02 = 0x7f020028;
        public static final int icon_03_03 = 0x7f020029;
        public static final int icon_03_04 = 0x7f02002a;
        public static final int icon_03_05 = 0x7f02002b;
        public static final int icon_03_06 = 0x7f02002c;
        public static final int icon_04_00 = 0x7f02002d;
        public static final int icon_04_01 = 0x7f02002e;
        public static final int icon_04_02 = 0x7f02002f;
        public static final int icon_04_03 = 0x7f020030;
        public static final int icon_04_04 = 0x7f020031;
        public static final int icon_04_05 = 0x7f020032;
        public static final int icon_05_00 = 0x7f020033;
        public static final int icon_05_01 = 0x7f020034;
        public static final int icon_05_02 = 0x7f020035;
        public static final int icon_06_00 = 0x7f020036;
        public static final int icon_06_01 = 0x7f020037;
        public static final int icon_06_02 = 0x7f020038;
        public static final int icon_06_03 = 0x7f020039;
        public static final int icon_06_04 = 0x7f02003a;
        public static final int icon_06_05 = 0x7f02003b;
        public static final int icon_06_06 = 0x7f02003c;
        public static final int icon_07_00 = 0x7f02003d;
        public static final int icon_07_01 = 0x7f02003e;
        public static final int icon_07_02 = 0x7f02003f;
        public static final int icon_07_03 = 0x7f020040;
        public static final int icon_07_04 = 0x7f020041;
        public static final int icon_07_05 = 0x7f020042;
        public static final int opt = 0x7f020043;
        public static final int pulldown = 0x7f020044;
        public static final int reiter = 0x7f020045;
        public static final int start_00 = 0x7f020046;
        public static final int start_00_00 = 0x7f020047;
        public static final int start_00_01 = 0x7f020048;
        public static final int start_00_02 = 0x7f020049;
        public static final int start_00_03 = 0x7f02004a;
        public static final int start_01 = 0x7f02004b;
        public static final int start_01_00 = 0x7f02004c;
        public static final int start_01_01 = 0x7f02004d;
        public static final int start_01_02 = 0x7f02004e;
        public static final int start_01_03 = 0x7f02004f;
        public static final int start_01_04 = 0x7f020050;
        public static final int start_01_05 = 0x7f020051;
        public static final int start_01_06 = 0x7f020052;
        public static final int start_01_07 = 0x7f020053;
        public static final int start_01_08 = 0x7f020054;
        public static final int start_01_09 = 0x7f020055;
        public static final int start_02 = 0x7f020056;
        public static final int start_02_00 = 0x7f020057;
        public static final int start_02_01 = 0x7f020058;
        public static final int start_02_02 = 0x7f020059;
        public static final int start_02_03 = 0x7f02005a;
        public static final int start_02_04 = 0x7f02005b;
        public static final int start_02_05 = 0x7f02005c;
        public static final int start_02_06 = 0x7f02005d;
        public static final int start_02_07 = 0x7f02005e;
        public static final int start_02_08 = 0x7f02005f;
        public static final int start_03 = 0x7f020060;
        public static final int start_03_00 = 0x7f020061;
        public static final int start_03_01 = 0x7f020062;
        public static final int start_03_02 = 0x7f020063;
        public static final int start_03_03 = 0x7f020064;
        public static final int start_03_04 = 0x7f020065;
        public static final int start_03_05 = 0x7f020066;
        public static final int start_03_06 = 0x7f020067;
        public static final int start_04 = 0x7f020068;
        public static final int start_04_00 = 0x7f020069;
        public static final int start_04_01 = 0x7f02006a;
        public static final int start_04_02 = 0x7f02006b;
        public static final int start_04_03 = 0x7f02006c;
        public static final int start_04_04 = 0x7f02006d;
        public static final int start_04_05 = 0x7f02006e;
        public static final int start_05 = 0x7f02006f;
        public static final int start_05_00 = 0x7f020070;
        public static final int start_05_01 = 0x7f020071;
        public static final int start_05_02 = 0x7f020072;
        public static final int start_06 = 0x7f020073;
        public static final int start_06_00 = 0x7f020074;
        public static final int start_06_01 = 0x7f020075;
        public static final int start_06_02 = 0x7f020076;
        public static final int start_06_03 = 0x7f020077;
        public static final int start_06_04 = 0x7f020078;
        public static final int start_06_05 = 0x7f020079;
        public static final int start_06_06 = 0x7f02007a;
        public static final int start_07 = 0x7f02007b;
        public static final int start_07_00 = 0x7f02007c;
        public static final int start_07_01 = 0x7f02007d;
        public static final int start_07_02 = 0x7f02007e;
        public static final int start_07_03 = 0x7f02007f;
        public static final int start_07_04 = 0x7f020080;
        public static final int start_07_05 = 0x7f020081;
        public static final int z0 = 0x7f020082;
        public static final int z00 = 0x7f020083;
        public static final int z1 = 0x7f020084;
        public static final int z10 = 0x7f020085;
        public static final int z11 = 0x7f020086;
        public static final int z12 = 0x7f020087;
        public static final int z13 = 0x7f020088;
        public static final int z14 = 0x7f020089;
        public static final int z2 = 0x7f02008a;
        public static final int z3 = 0x7f02008b;
        public static final int z4 = 0x7f02008c;
        public static final int z5 = 0x7f02008d;
        public static final int z6 = 0x7f02008e;
        public static final int z7 = 0x7f02008f;
        public static final int z8 = 0x7f020090;
        public static final int z9 = 0x7f020091;
    }

    public static final class id {
        public static final int icon = 0x7f0a0001;
        public static final int menuExit = 0x7f0a0003;
        public static final int menuImpressum = 0x7f0a0004;
        public static final int menuOptionen = 0x7f0a0006;
        public static final int menuTipps = 0x7f0a0005;
        public static final int relativeLayout0 = 0x7f0a0000;
        public static final int title = 0x7f0a0002;
    }

    public static final class layout {
        public static final int myac00 = 0x7f030000;
        public static final int start00 = 0x7f030001;
    }

    public static final class menu {
        public static final int options = 0x7f090000;
    }

    public static final class string {
        public static final int action_exit = 0x7f060001;
        public static final int action_impressum = 0x7f060002;
        public static final int action_optionen = 0x7f060004;
        public static final int action_settings = 0x7f060000;
        public static final int action_tipps = 0x7f060003;
        public static final int admobCode = 0x7f06002a;
        public static final int app_name = 0x7f060027;
        public static final int bewertenDialog_medium = 0x7f060009;
        public static final int bewertenDialog_negativ = 0x7f06000a;
        public static final int bewertenDialog_positiv = 0x7f060008;
        public static final int bewertenDialog_text = 0x7f060007;
        public static final int bewertenDialog_title = 0x7f060006;
        public static final int eingabe_Title = 0x7f06000f;
        public static final int einheit_bezeichnung_Pa = 0x7f060026;
        public static final int einheit_bezeichnung_kN = 0x7f060025;
        public static final int einheit_bezeichnung_kg = 0x7f060022;
        public static final int einheit_bezeichnung_kmh = 0x7f060023;
        public static final int einheit_bezeichnung_m = 0x7f06001f;
        public static final int einheit_bezeichnung_m2 = 0x7f060020;
        public static final int einheit_bezeichnung_m3 = 0x7f060021;
        public static final int einheit_bezeichnung_rad = 0x7f060024;
        public static final int einheit_fuer = 0x7f06001e;
        public static final int ergebnisse2_Title = 0x7f060011;
        public static final int ergebnisse_Title = 0x7f060010;
        public static final int error_keinDefBereich = 0x7f060019;
        public static final int error_keineAhnung = 0x7f060017;
        public static final int error_keineZahl = 0x7f060018;
        public static final int error_outputKeinDefBereich = 0x7f06001a;
        public static final int error_wertZuGross = 0x7f06001d;
        public static final int error_wertZuKlein = 0x7f06001c;
        public static final int error_wertZuKleinUndZuGross = 0x7f06001b;
        public static final int fehlerDialogTitel = 0x7f060016;
        public static final int filenameLightversion = 0x7f060029;
        public static final int filenameProversion = 0x7f060028;
        public static final int formeln_Title = 0x7f060012;
        public static final int globalerTitel = 0x7f06002d;
        public static final int gudrunsHandyID = 0x7f06002c;
        public static final int impressum_text = 0x7f06000c;
        public static final int impressum_title = 0x7f06000b;
        public static final int input_selEinheit = 0x7f060015;
        public static final int input_selTitle = 0x7f060014;
        public static final int internetZugriff = 0x7f060005;
        public static final int martinsHandyID = 0x7f06002b;
        public static final int optionen_Title = 0x7f060013;
        public static final int tipps_text = 0x7f06000e;
        public static final int tipps_title = 0x7f06000d;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
    }

    public static final class color {
        public static final int schwarz = 0x7f040001;
        public static final int weiss = 0x7f040000;
        public static final int hellgrau = 0x7f040002;
        public static final int mittelgrau = 0x7f040003;
        public static final int dunkelgrau = 0x7f040004;
        public static final int dunkelgelb = 0x7f040005;
        public static final int mittelblau = 0x7f040006;
        public static final int magentaviol = 0x7f040007;
        public static final int transparent = 0x7f040008;
    }

    public static final class array {
        public static final int einheit_kg = 0x7f070004;
        public static final int einheit_kmh = 0x7f070005;
        public static final int einheit_kN = 0x7f070006;
        public static final int einheit_m = 0x7f070000;
        public static final int einheit_m2 = 0x7f070002;
        public static final int einheit_m3 = 0x7f070003;
        public static final int einheit_Pa = 0x7f070007;
        public static final int einheit_rad = 0x7f070001;
        public static final int inputListe_00 = 0x7f07000a;
        public static final int inputListe_01 = 0x7f07000d;
        public static final int inputListe_02 = 0x7f070010;
        public static final int inputListe_03 = 0x7f070013;
        public static final int inputListe_04 = 0x7f070016;
        public static final int inputListe_05 = 0x7f070019;
        public static final int inputListe_06 = 0x7f07001c;
        public static final int inputListe_07 = 0x7f07001f;
        public static final int inputStartwerte_00 = 0x7f070009;
        public static final int inputStartwerte_01 = 0x7f07000c;
        public static final int inputStartwerte_02 = 0x7f07000f;
        public static final int inputStartwerte_03 = 0x7f070012;
        public static final int inputStartwerte_04 = 0x7f070015;
        public static final int inputStartwerte_05 = 0x7f070018;
        public static final int inputStartwerte_06 = 0x7f07001b;
        public static final int inputStartwerte_07 = 0x7f07001e;
        public static final int optionenListe = 0x7f070021;
        public static final int outputListe_00 = 0x7f07000b;
        public static final int outputListe_01 = 0x7f07000e;
        public static final int outputListe_02 = 0x7f070011;
        public static final int outputListe_03 = 0x7f070014;
        public static final int outputListe_04 = 0x7f070017;
        public static final int outputListe_05 = 0x7f07001a;
        public static final int outputListe_06 = 0x7f07001d;
        public static final int outputListe_07 = 0x7f070020;
        public static final int startBoxTitel = 0x7f070008;
    }
}

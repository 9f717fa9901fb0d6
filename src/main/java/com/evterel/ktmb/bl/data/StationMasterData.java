/*
 * Builds the app's fixed table of rail stations and hands it out as a list. setupStations creates
 * one Station for each StationList field it knows. Each Station gets an integer id, a lowercase
 * key, a display name read from the Android string resources through the stored Context, and two
 * decimal coordinates. getStations later reads those same fields back, in the same order, into a
 * new ArrayList. The two methods share nothing but the StationList and Context passed to the
 * constructor, so setupStations must run before getStations for the list to hold the objects built
 * here.
 */
package com.evterel.ktmb.bl.data;

import android.content.Context;

import com.evterel.ktmb.R;
import com.evterel.ktmb.model.Station;

import java.util.ArrayList;
import java.util.List;

/**
 * Create raw station data
 */
public class StationMasterData {

    /**
     * This shared holder is written by setupStations and read by getStations. The constructor
     * stores the caller's own instance, so any other code holding the same StationList sees every
     * assignment made here. If it is null, setupStations still evaluates the first entry's
     * getString and Station constructor, because Java evaluates the right side before it checks
     * the target object. It then throws NullPointerException, and getStations throws on its first
     * read.
     */
    private StationList Stations;
    /**
     * Used only to resolve display names through getString, and kept from construction so
     * setupStations can run later. Android resolves each string against the configuration current
     * at that call, so names stay as they were when setupStations last ran, even after a locale
     * change. Running setupStations again rebuilds them. A null Context throws
     * NullPointerException on the first getString call, before any StationList field is assigned.
     */
    private Context Ctx;

    /**
     * Being private, this constructor means code outside the class cannot create an instance
     * without passing a Context and a StationList. Nothing in this class calls it.
     */
    private StationMasterData() {
    }

    /**
     * No station is built here. The StationList fields keep their previous values until
     * setupStations is called, and neither argument is checked for null.
     */
    public StationMasterData(Context ctx, StationList stations) {
        // The reference is kept, not copied, so every later getString call goes through this same
        // Context object.
        Ctx = ctx;
        Stations = stations;
    }

    /**
     * Assigns a new Station to each of 266 StationList fields, replacing whatever those fields
     * pointed to before. Each entry makes one getString call, so one run performs 266 resource
     * lookups. Running it again creates fresh Station objects. Lists already returned by
     * getStations keep the earlier instances, because they hold references rather than reading the
     * fields again.
     */
    public void setupStations() {
        // Every entry follows one pattern: the id, a lowercase key equal to the field name after
        // KTM_, the name from the ktmb_t resource with the same number as the id, then two double
        // values. Here id 2 pairs with ktmb_t2, and no entry uses id 1. Ids rise strictly from
        // entry to entry, and getStations adds the fields in this same order, so this entry
        // becomes index 0 of the returned list.
        Stations.KTM_BatuCaves = new Station(2,		"batucaves",       Ctx.getString( R.string.ktmb_t2),	3.237737,	101.681477 );
        Stations.KTM_TamanWahyu = new Station(3,		"tamanwahyu",      Ctx.getString( R.string.ktmb_t3),	3.214494,	101.672272 );
        Stations.KTM_KampungBatu = new Station(4,		"kampungbatu",     Ctx.getString( R.string.ktmb_t4),	3.204475,	101.675691 );
        Stations.KTM_BatuKentonmen = new Station(5,		"batukentonmen",   Ctx.getString( R.string.ktmb_t5),	3.198216,	101.681125 );
        // The key here, sentul, is also the first six letters of sentultimur (id 293) and
        // sentul_sp (id 302). Any lookup by key must compare whole strings, or a search for this
        // station would also match those two.
        Stations.KTM_Sentul = new Station(6,			"sentul",          Ctx.getString( R.string.ktmb_t6),	3.182623,	101.688850 );
        Stations.KTM_KLSentral = new Station(7,		"klsentral",       Ctx.getString( R.string.ktmb_t7),	3.134311,	101.686325 );
        Stations.KTM_MidValley = new Station(8,		"midvalley",       Ctx.getString( R.string.ktmb_t8),	3.118609,	101.678639 );
        Stations.KTM_Seputeh = new Station(9,			"seputeh",         Ctx.getString( R.string.ktmb_t9),	3.113366,	101.681305 );
        Stations.KTM_SalakSelatan = new Station(10,	"salakselatan",    Ctx.getString( R.string.ktmb_t10),	3.098144,	101.705209 );
        Stations.KTM_BandarTasikSelatan = new Station(11,		"bandartasikselatan",Ctx.getString( R.string.ktmb_t11),3.076387,	101.711064 );
        // Ids 2 to 56 run without a gap through this first group, so each id here is exactly two
        // more than the list index getStations gives it.
        Stations.KTM_Serdang = new Station(12,		"serdang",         Ctx.getString( R.string.ktmb_t12),	3.023052,	101.715866 );
        // The key kajang appears inside stadiumkajang (id 361), as well as standing alone here.
        // This is another reason key matching must be exact rather than by substring.
        Stations.KTM_Kajang = new Station(13,			"kajang",          Ctx.getString( R.string.ktmb_t13),	2.982398,	101.790594 );
        Stations.KTM_UKM = new Station(14,				"ukm",             Ctx.getString( R.string.ktmb_t14),	2.939652,	101.787818 );
        Stations.KTM_Bangi = new Station(15,			"bangi",           Ctx.getString( R.string.ktmb_t15),	2.904146,	101.786041 );
        Stations.KTM_BatangBenar = new Station(16,		"batangbenar",     Ctx.getString( R.string.ktmb_t16),	2.829720,	101.826712 );
        Stations.KTM_Nilai = new Station(17,			"nilai",           Ctx.getString( R.string.ktmb_t17),	2.802265,	101.799407 );
        Stations.KTM_Labu = new Station(18,			"labu",            Ctx.getString( R.string.ktmb_t18),	2.753916,	101.826431 );
        Stations.KTM_Tiroi = new Station(19,			"tiroi",           Ctx.getString( R.string.ktmb_t19),	2.741125,	101.871951 );
        // Worked example of the index and id offset: this is the 19th entry, so getStations puts
        // it at index 18 while its id is 20. Later gaps widen the offset, so code that needs a
        // station by id must search for that id instead of using it as a list index.
        Stations.KTM_Seremban = new Station(20,		"seremban",        Ctx.getString( R.string.ktmb_t20),	2.718891,	101.940843 );
        Stations.KTM_Senawang = new Station(21,		"senawang",        Ctx.getString( R.string.ktmb_t21),	2.689176,	101.972123 );
        Stations.KTM_SungaiGadut = new Station(22,		"sungaigadut",     Ctx.getString( R.string.ktmb_t22),	2.660170,	101.996242 );
        Stations.KTM_Rembau = new Station(23,			"rembau",          Ctx.getString( R.string.ktmb_t23),	2.593105,	102.094369 );
        // The first double is 2.463457 here and 3.684850 on the next entry. The table is ordered
        // by id only, not by either coordinate, so a caller that needs another order has to sort
        // the list itself.
        Stations.KTM_PulauSebang = new Station(24,		"pulausebang",     Ctx.getString( R.string.ktmb_t24),	2.463457,	102.227129 );
        Stations.KTM_TanjungMalim = new Station(25,	"tanjungmalim",    Ctx.getString( R.string.ktmb_t25),	3.684850,	101.518338 );
        Stations.KTM_KualaKubuBaru = new Station(26,	"kualakububaru",   Ctx.getString( R.string.ktmb_t26),	3.553088,	101.639963 );
        Stations.KTM_Rasa = new Station(27,			"rasa",            Ctx.getString( R.string.ktmb_t27),	3.500283,	101.634195 );
        Stations.KTM_BatangKali = new Station(28,		"batangkali",      Ctx.getString( R.string.ktmb_t28),	3.468458,	101.637846 );
        Stations.KTM_Serendah = new Station(29,		"serendah",        Ctx.getString( R.string.ktmb_t29),	3.375938,	101.614566 );
        Stations.KTM_Rawang = new Station(30,			"rawang",          Ctx.getString( R.string.ktmb_t30),	3.319176,	101.575051 );
        Stations.KTM_Kuang = new Station(31,			"kuang",           Ctx.getString( R.string.ktmb_t31),	3.258284,	101.554732 );
        Stations.KTM_SungaiBuloh = new Station(32,		"sungaibuloh",     Ctx.getString( R.string.ktmb_t32),	3.206083,	101.580714 );
        Stations.KTM_KepongSentral = new Station(33,	"kepongsentral",   Ctx.getString( R.string.ktmb_t33),	3.208668,	101.627996 );
        Stations.KTM_Kepong = new Station(34,			"kepong",          Ctx.getString( R.string.ktmb_t34),	3.202557,	101.637259 );
        Stations.KTM_Segambut = new Station(35,		"segambut",        Ctx.getString( R.string.ktmb_t35),	3.186442,	101.663931 );
        Stations.KTM_Putra = new Station(36,			"putra",           Ctx.getString( R.string.ktmb_t36),	3.165395,	101.690921 );
        Stations.KTM_BankNegara = new Station(37,		"banknegara",      Ctx.getString( R.string.ktmb_t37),	3.154797,	101.693016 );
        Stations.KTM_KualaLumpur = new Station(38,		"kualalumpur",     Ctx.getString( R.string.ktmb_t38),	3.139948,	101.693764 );
        // This entry and id 224 further down have first values of 3.113043 and 3.118726 and second
        // values of 101.673290 and 101.673358. Distinct entries can sit within a few thousandths
        // of each other, so a comparison of coordinates cannot assume stations lie far apart.
        Stations.KTM_Angkasapuri = new Station(39,		"angkasapuri",     Ctx.getString( R.string.ktmb_t39),	3.113043,	101.673290 );
        Stations.KTM_PantaiDalam = new Station(40,		"pantaidalam",     Ctx.getString( R.string.ktmb_t40),	3.095562,	101.669972 );
        Stations.KTM_Petaling = new Station(41,		"petaling",        Ctx.getString( R.string.ktmb_t41),	3.085973,	101.663945 );
        Stations.KTM_JalanTempler = new Station(42,	"jalantempler",    Ctx.getString( R.string.ktmb_t42),	3.083350,	101.656374 );
        Stations.KTM_KampungDatoHarun = new Station(43,"kampungdatoharun",Ctx.getString( R.string.ktmb_t43),3.084449,	101.632255 );
        Stations.KTM_SeriSetia = new Station(44,		"serisetia",       Ctx.getString( R.string.ktmb_t44),	3.084472,	101.621706 );
        Stations.KTM_SetiaJaya = new Station(45,		"setiajaya",       Ctx.getString( R.string.ktmb_t45),	3.083027,	101.611085 );
        Stations.KTM_SubangJaya = new Station(46,		"subangjaya",      Ctx.getString( R.string.ktmb_t46),	3.084648,	101.587742 );
        Stations.KTM_BatuTiga = new Station(47,		"batutiga",        Ctx.getString( R.string.ktmb_t47),	3.075825,	101.559822 );
        Stations.KTM_ShahAlam = new Station(48,		"shahalam",        Ctx.getString( R.string.ktmb_t48),	3.056415,	101.525338 );
        Stations.KTM_PadangJawa = new Station(49,		"padangjawa",      Ctx.getString( R.string.ktmb_t49),	3.052193,	101.492486 );
        Stations.KTM_BukitBadak = new Station(50,		"bukitbadak",      Ctx.getString( R.string.ktmb_t50),	3.035871,	101.470265 );
        Stations.KTM_Klang = new Station(51,			"klang",           Ctx.getString( R.string.ktmb_t51),	3.042795,	101.450063 );
        Stations.KTM_TelokPulai = new Station(52,		"telokpulai",      Ctx.getString( R.string.ktmb_t52),	3.040064,	101.431651 );
        Stations.KTM_TelokGadong = new Station(53,		"telokgadong",     Ctx.getString( R.string.ktmb_t53),	3.033920,	101.424995 );
        Stations.KTM_KampungRajaUda = new Station(54,	"kampungrajauda",  Ctx.getString( R.string.ktmb_t54),	3.020197,	101.410344 );
        Stations.KTM_JalanKastam = new Station(55,		"jalankastam",     Ctx.getString( R.string.ktmb_t55),	3.012871,	101.402619 );
        // Id 56 is the end of the first unbroken run. At this point the offset between id and list
        // index is still two: this entry lands at index 54.
        Stations.KTM_PelabuhanKlang = new Station(56,	"pelabuhanklang",  Ctx.getString( R.string.ktmb_t56),	2.999655,	101.391283 );
        // Ids jump from 56 to 104 here, and no entry in this class uses ids 57 to 103. A new entry
        // needs its own unused id, a string resource ktmb_t followed by that same number, a
        // StationList field, and an add call in getStations.
        Stations.KTM_TerminalSkypark = new Station(104,"terminalskypark", Ctx.getString( R.string.ktmb_t104),3.133397,	101.554175 );
        // Across all entries, the first double lies between 1.443671 (id 213) and 7.003865 (id
        // 235), and the second between 100.257499 (id 134) and 103.769705 (id 213). A new entry
        // far outside those bounds would stand apart from every other value in the table.
        Stations.KTM_PadangBesar = new Station(105,	"padangbesar",     Ctx.getString( R.string.ktmb_t105),6.663007,	100.318505 );
        Stations.KTM_Arau = new Station(106,			"arau",            Ctx.getString( R.string.ktmb_t106),	6.431897,	100.268876 );
        Stations.KTM_AnakBukit = new Station(107,		"anakbukit",       Ctx.getString( R.string.ktmb_t107),	6.183141,	100.374662 );
        Stations.KTM_AlorSetar = new Station(108,		"alorsetar",       Ctx.getString( R.string.ktmb_t108),	6.113060,	100.369055 );
        Stations.KTM_Gurun = new Station(109,			"gurun",           Ctx.getString( R.string.ktmb_t109),	5.824279,	100.476717 );
        Stations.KTM_SungaiPetani = new Station(110,	"sungaipetani",    Ctx.getString( R.string.ktmb_t110),	5.642609,	100.490456 );
        Stations.KTM_TasekGelugor = new Station(111,	"tasekgelugor",    Ctx.getString( R.string.ktmb_t111),	5.481963,	100.497266 );
        Stations.KTM_Butterworth = new Station(112,	"butterworth",     Ctx.getString( R.string.ktmb_t112),	5.393632,	100.367120 );
        Stations.KTM_BukitMertajam = new Station(113,	"bukitmertajam",   Ctx.getString( R.string.ktmb_t113),	5.366660,	100.447966 );
        Stations.KTM_ParitBuntar = new Station(114,	"paritbuntar",     Ctx.getString( R.string.ktmb_t114),	5.130494,	100.486555 );
        Stations.KTM_BaganSerai = new Station(115,		"baganserai",      Ctx.getString( R.string.ktmb_t115),	5.028166,	100.527070 );
        Stations.KTM_Taiping = new Station(116,		"taiping",         Ctx.getString( R.string.ktmb_t116),	4.852684,	100.732421 );
        Stations.KTM_PadangRengas = new Station(117,	"padangrengas",    Ctx.getString( R.string.ktmb_t117),	4.777563,	100.857387 );
        Stations.KTM_KualaKangsar = new Station(118,	"kualakangsar",    Ctx.getString( R.string.ktmb_t118),	4.776019,	100.932429 );
        Stations.KTM_SungaiSiput = new Station(119,	"sungaisiput",     Ctx.getString( R.string.ktmb_t119),	4.819105,	101.071224 );
        Stations.KTM_Ipoh = new Station(120,			"ipoh",            Ctx.getString( R.string.ktmb_t120),	4.597264,	101.073626 );
        Stations.KTM_BatuGajah = new Station(121,		"batugajah",       Ctx.getString( R.string.ktmb_t121),	4.460092,	101.049562 );
        Stations.KTM_Kampar = new Station(122,			"kampar",          Ctx.getString( R.string.ktmb_t122),	4.303164,	101.153403 );
        Stations.KTM_TapahRoad = new Station(123,		"tapahroad",       Ctx.getString( R.string.ktmb_t123),	4.174021,	101.189637 );
        Stations.KTM_Sungkai = new Station(124,		"sungkai",         Ctx.getString( R.string.ktmb_t124),	4.006242,	101.301667 );
        Stations.KTM_SlimRiver = new Station(125,		"slimriver",       Ctx.getString( R.string.ktmb_t125),	3.827188,	101.402525 );
        Stations.KTM_Behrang = new Station(126,		"behrang",         Ctx.getString( R.string.ktmb_t126),	3.745719,	101.450076 );
        Stations.KTM_BatangMelaka = new Station(127,	"batangmelaka",    Ctx.getString( R.string.ktmb_t127),	2.472232,	102.413103 );
        Stations.KTM_Gemas = new Station(128,			"gemas",           Ctx.getString( R.string.ktmb_t128),	2.580274,	102.613197 );
        // Another gap: id 128 is followed by 131, this run continues to 137, and the next entry
        // resumes at 141. Nothing in this class reads meaning into the gaps. They only make the
        // largest id (382) much higher than the entry count (266).
        Stations.KTM_BukitTengah = new Station(131,	"bukittengah",     Ctx.getString( R.string.ktmb_t131),	5.364988,	100.421991 );
        Stations.KTM_Kobah = new Station(132,			"kobah",           Ctx.getString( R.string.ktmb_t132),	5.972202,	100.441044 );
        Stations.KTM_Kodiang = new Station(133,		"kodiang",         Ctx.getString( R.string.ktmb_t133),	6.370620,	100.302414 );
        Stations.KTM_BukitKetri = new Station(134,		"bukitketri",      Ctx.getString( R.string.ktmb_t134),	6.523695,	100.257499 );
        Stations.KTM_Kamunting = new Station(135,		"kamunting",       Ctx.getString( R.string.ktmb_t135),	4.895955,	100.718821 );
        Stations.KTM_NibongTebal = new Station(136,	"nibongtebal",     Ctx.getString( R.string.ktmb_t136),	5.169454,	100.480073 );
        Stations.KTM_SimpangAmpat = new Station(137,	"simpangampat",    Ctx.getString( R.string.ktmb_t137),	5.285617,	100.481028 );
        // Ids 141 to 151 run unbroken over the next eleven entries, ending with id 151 just before
        // the jump to 159.
        Stations.KTM_Segamat = new Station(141,		"segamat",         Ctx.getString( R.string.ktmb_t141),	2.507345,	102.813841 );
        Stations.KTM_Labis = new Station(142,			"labis",           Ctx.getString( R.string.ktmb_t142),	2.383023,	103.020049 );
        Stations.KTM_Bekok = new Station(143,			"bekok",           Ctx.getString( R.string.ktmb_t143),	2.295585,	103.130009 );
        Stations.KTM_Paloh = new Station(144,			"paloh",           Ctx.getString( R.string.ktmb_t144),	2.186929,	103.194818 );
        Stations.KTM_Chamek = new Station(145,			"chamek",          Ctx.getString( R.string.ktmb_t145),	2.142847,	103.238394 );
        Stations.KTM_Kluang = new Station(146,			"kluang",          Ctx.getString( R.string.ktmb_t146),	2.033536,	103.317821 );
        Stations.KTM_Rengam = new Station(147,			"rengam",          Ctx.getString( R.string.ktmb_t147),	1.884914,	103.403019 );
        Stations.KTM_LayangLayang = new Station(148,	"layanglayang",    Ctx.getString( R.string.ktmb_t148),1.814268,	103.475657 );
        Stations.KTM_Kulai = new Station(149,			"kulai",           Ctx.getString( R.string.ktmb_t149),	1.662938,	103.600540 );
        Stations.KTM_KempasBaru = new Station(150,		"kempasbaru",      Ctx.getString( R.string.ktmb_t150),1.536039,	103.720916 );
        Stations.KTM_JBSentral = new Station(151,		"jbsentral",       Ctx.getString( R.string.ktmb_t151),1.462822,	103.764106 );
        // Id 151 is followed by 159 here, and ids 159 through 210 then run without a break over 52
        // consecutive entries.
        Stations.KTM_Bahau = new Station(159,			"bahau",           Ctx.getString( R.string.ktmb_t159),2.811290,	102.403010 );
        Stations.KTM_Kemayan = new Station(160,		"kemayan",         Ctx.getString( R.string.ktmb_t160),	3.136089,	102.370293 );
        Stations.KTM_Triang = new Station(161,			"triang",          Ctx.getString( R.string.ktmb_t161),	3.245466,	102.411449 );
        // This entry, and id 181 below, are written with seven decimal places where most entries
        // use six. They are ordinary double literals, so the different digit counts need no
        // special handling anywhere in this class.
        Stations.KTM_Mentakab = new Station(162,		"mentakab",        Ctx.getString( R.string.ktmb_t162),3.4844114,	102.3435261 );
        Stations.KTM_KualaKrau = new Station(163,		"kualakrau",       Ctx.getString( R.string.ktmb_t163),3.709821,	102.367100 );
        Stations.KTM_Jerantut = new Station(164,		"jerantut",        Ctx.getString( R.string.ktmb_t164),	3.937144,	102.357940 );
        Stations.KTM_Kerambit = new Station(165,		"kerambit",        Ctx.getString( R.string.ktmb_t165),	4.116915,	102.199635 );
        Stations.KTM_KualaLipis = new Station(166,		"kualalipis",      Ctx.getString( R.string.ktmb_t166),	4.187001,	102.053762 );
        Stations.KTM_PadangTengku = new Station(167,	"padangtengku",    Ctx.getString( R.string.ktmb_t167),4.234303,	101.988471 );
        Stations.KTM_BukitBetong = new Station(168,	"bukitbetong",     Ctx.getString( R.string.ktmb_t168),4.399276,	101.923625 );
        Stations.KTM_KampungBerkam = new Station(169,	"kampungberkam",   Ctx.getString( R.string.ktmb_t169),4.420888,	101.931980 );
        Stations.KTM_AurGading = new Station(170,		"aurgading",       Ctx.getString( R.string.ktmb_t170),4.434698,	101.937420 );
        Stations.KTM_ChegarPerah = new Station(171,	"chegarperah",     Ctx.getString( R.string.ktmb_t171),4.488725,	101.944533 );
        Stations.KTM_SungaiTemau = new Station(172,	"sungaitemau",     Ctx.getString( R.string.ktmb_t172),4.492908,	101.947679 );
        Stations.KTM_TelokGunong = new Station(173,	"telokgunong",     Ctx.getString( R.string.ktmb_t173),4.634998,	101.991908 );
        Stations.KTM_Merapoh = new Station(174,		"merapoh",         Ctx.getString( R.string.ktmb_t174),4.693078,	102.002847 );
        Stations.KTM_MentaraBaru = new Station(175,	"mentarabaru",     Ctx.getString( R.string.ktmb_t175),4.786866,	102.012077 );
        Stations.KTM_GuaMusang = new Station(176,		"guamusang",       Ctx.getString( R.string.ktmb_t176),4.879024,	101.966380 );
        Stations.KTM_PanMalayan = new Station(177,		"panmalayan",      Ctx.getString( R.string.ktmb_t177),4.920041,	101.978827 );
        Stations.KTM_SungaiKoyan = new Station(178,	"sungaikoyan",     Ctx.getString( R.string.ktmb_t178),4.965176,	102.011486 );
        // Keys can be long, as here, because each is the field name after KTM_ in lower case, with
        // nothing removed. Such a key can contain a shorter one. For example, sungaisirian (id
        // 180) is the tail of this key, so key comparisons must be exact.
        Stations.KTM_KampungSungaiSirian = new Station(179,"kampungsungaisirian",	Ctx.getString( R.string.ktmb_t179),5.024652,	102.039284 );
        Stations.KTM_SungaiSirian = new Station(180,		"sungaisirian",    Ctx.getString( R.string.ktmb_t180),5.033666,	102.050385 );
        Stations.KTM_LimauKasturi = new Station(181,	"limaukasturi",    Ctx.getString( R.string.ktmb_t181),5.0797603,	102.0695936 );
        Stations.KTM_BertamBaru = new Station(182,		"bertambaru",      Ctx.getString( R.string.ktmb_t182),5.143703,	102.045776 );
        Stations.KTM_Bertam = new Station(183,			"bertam",          Ctx.getString( R.string.ktmb_t183),5.151844,	102.043721 );
        Stations.KTM_JerekBaru = new Station(184,		"jerekbaru",       Ctx.getString( R.string.ktmb_t184),5.173608,	102.009900 );
        Stations.KTM_SungaiTasin = new Station(185,	"sungaitasin",     Ctx.getString( R.string.ktmb_t185),5.201014,	102.014103 );
        Stations.KTM_SriBintang = new Station(186,		"sribintang",      Ctx.getString( R.string.ktmb_t186),5.208975,	102.012402 );
        Stations.KTM_SriMahligai = new Station(187,	"srimahligai",     Ctx.getString( R.string.ktmb_t187),5.232910,	102.010152 );
        Stations.KTM_SriJaya = new Station(188,		"srijaya",         Ctx.getString( R.string.ktmb_t188),5.248573,	102.009973 );
        Stations.KTM_Kemubu = new Station(189,			"kemubu",          Ctx.getString( R.string.ktmb_t189),5.294103,	102.019272 );
        Stations.KTM_Dabong = new Station(190,			"dabong",          Ctx.getString( R.string.ktmb_t190),5.376931,	102.009813 );
        Stations.KTM_KualaGris = new Station(191,		"kualagris",       Ctx.getString( R.string.ktmb_t191),5.389970,	102.064220 );
        Stations.KTM_BukitAbu = new Station(192,		"bukitabu",        Ctx.getString( R.string.ktmb_t192),5.372050,	102.085098 );
        // Another long key. kampungbaru (id 324) is its first eleven letters, which is one more
        // case where a prefix or substring match would return the wrong station.
        Stations.KTM_KampungBaruBukitAbu = new Station(193,"kampungbarubukitabu",	Ctx.getString( R.string.ktmb_t193),5.329595,	102.121374 );
        Stations.KTM_UluTemiang = new Station(194,		"ulutemiang",      Ctx.getString( R.string.ktmb_t194),5.307339,	102.156337 );
        Stations.KTM_KampungBaruSungaiMengkuang = new Station(195,"kampungbarusungaimengkuang",Ctx.getString( R.string.ktmb_t195),5.330199,	102.203199 );
        Stations.KTM_ManekUrai = new Station(196,		"manekurai",       Ctx.getString( R.string.ktmb_t196),5.390804,	102.232251 );
        Stations.KTM_Pahi = new Station(197,			"pahi",            Ctx.getString( R.string.ktmb_t197),5.471168,	102.223014 );
        Stations.KTM_Krai = new Station(198,			"krai",            Ctx.getString( R.string.ktmb_t198),5.529812,	102.202820 );
        Stations.KTM_SungaiNal = new Station(199,		"sungainal",       Ctx.getString( R.string.ktmb_t199),5.590652,	102.178396 );
        Stations.KTM_Temangan = new Station(200,		"temangan",        Ctx.getString( R.string.ktmb_t200),5.702277,	102.151629 );
        Stations.KTM_TanahMerah = new Station(201,		"tanahmerah",      Ctx.getString( R.string.ktmb_t201),5.806415,	102.146967 );
        Stations.KTM_BukitPanau = new Station(202,		"bukitpanau",      Ctx.getString( R.string.ktmb_t202),5.890966,	102.157356 );
        Stations.KTM_SungaiKeladi = new Station(203,	"sungaikeladi",    Ctx.getString( R.string.ktmb_t203),5.904758,	102.158749 );
        Stations.KTM_ToUban = new Station(204,			"touban",          Ctx.getString( R.string.ktmb_t204),5.965037,	102.144348 );
        Stations.KTM_ChicaTinggi = new Station(205,	"chicatinggi",     Ctx.getString( R.string.ktmb_t205),6.021652,	102.140218 );
        Stations.KTM_PasirMas = new Station(206,		"pasirmas",        Ctx.getString( R.string.ktmb_t206),6.042524,	102.142585 );
        Stations.KTM_BunutSusu = new Station(207,		"bunutsusu",       Ctx.getString( R.string.ktmb_t207),6.096041,	102.176200 );
        Stations.KTM_WakafBaharu = new Station(208,	"wakafbaharu",     Ctx.getString( R.string.ktmb_t208),6.118351,	102.200420 );
        Stations.KTM_KampungKokPasir = new Station(209,"kampungkokpasir", Ctx.getString( R.string.ktmb_t209),6.143590,	102.226837 );
        Stations.KTM_Tumpat = new Station(210,			"tumpat",          Ctx.getString( R.string.ktmb_t210),6.199003,	102.167639 );
        // After 210 the ids turn sparse. Ids 213, 224 and 235 each stand alone, and 250 starts a
        // short run. The numbering therefore cannot be derived from an entry's position in this
        // table.
        Stations.KTM_Woodlands = new Station(213,		"woodlands",       Ctx.getString( R.string.ktmb_t213),1.443671,	103.769705 );
        Stations.KTM_AbdullahHukum = new Station(224,	"abdullahhukum",   Ctx.getString( R.string.ktmb_t224),3.118726,	101.673358 );
        // The first double here, 7.003865, is the largest in the table. With id 235 it is also one
        // of the lone ids between the runs.
        Stations.KTM_HatYai = new Station(235,			"hatyai",          Ctx.getString( R.string.ktmb_t235),7.003865,	100.467812 );
        // Ids 250 to 253 form a run of four before the next jump, to 258.
        Stations.KTM_PutrajayaCyberjaya = new Station(250,"putrajayacyberjaya", Ctx.getString( R.string.ktmb_t250),2.931538,	101.669610 );
        Stations.KTM_SalakTinggi = new Station(251,	"salaktinggi",     Ctx.getString( R.string.ktmb_t251),2.825542,	101.712842 );
        // The key klia is the first four letters of klia2 on the next line, so these two are told
        // apart only when a whole key is compared.
        Stations.KTM_KLIA = new Station(252,			"klia",            Ctx.getString( R.string.ktmb_t252),2.754712,	101.703938 );
        Stations.KTM_KLIA2 = new Station(253,			"klia2",           Ctx.getString( R.string.ktmb_t253),2.744771,	101.685161 );
        // From 258 the ids run to 267, then skip 268 and 269, and continue from 270 to 300 without
        // a break over 31 entries.
        Stations.KTM_TunSambanthan = new Station(258,	"tunsambanthan",   Ctx.getString( R.string.ktmb_t258),3.131746,	101.690925 );
        Stations.KTM_Maharajalela = new Station(259,	"maharajalela",    Ctx.getString( R.string.ktmb_t259),3.138897,	101.698995 );
        Stations.KTM_HangTuah = new Station(260,		"hangtuah",        Ctx.getString( R.string.ktmb_t260),3.140682,	101.705849 );
        Stations.KTM_Imbi = new Station(261,			"imbi",            Ctx.getString( R.string.ktmb_t261),3.142776,	101.709259 );
        Stations.KTM_BukitBintang = new Station(262,	"bukitbintang",    Ctx.getString( R.string.ktmb_t262),3.146183,	101.711366 );
        Stations.KTM_RajaChulan = new Station(263,		"rajachulan",      Ctx.getString( R.string.ktmb_t263),3.150782,	101.710426 );
        Stations.KTM_BukitNanas = new Station(264,		"bukitnanas",      Ctx.getString( R.string.ktmb_t264),3.156172,	101.704776 );
        Stations.KTM_MedanTuanku = new Station(265,	"medantuanku",     Ctx.getString( R.string.ktmb_t265),3.159252,	101.698863 );
        Stations.KTM_ChowKit = new Station(266,		"chowkit",         Ctx.getString( R.string.ktmb_t266),3.167405,	101.698262 );
        Stations.KTM_Titiwangsa = new Station(267,		"titiwangsa",      Ctx.getString( R.string.ktmb_t267),3.173257,	101.696103 );
        Stations.KTM_PutraHeights = new Station(270,	"putraheights",    Ctx.getString( R.string.ktmb_t270),2.996514,	101.575666 );
        Stations.KTM_PuchongPrima = new Station(271,	"puchongprima",    Ctx.getString( R.string.ktmb_t271),2.999812,	101.596512 );
        Stations.KTM_PuchongPerdana = new Station(272,	"puchongperdana",  Ctx.getString( R.string.ktmb_t272),3.007876,	101.605012 );
        Stations.KTM_BandarPuteri = new Station(273,	"bandarputeri",    Ctx.getString( R.string.ktmb_t273),3.017072,	101.612768 );
        Stations.KTM_TamanPerindustrianPuchong = new Station(274,	"tamanperindustrianpuchong",Ctx.getString( R.string.ktmb_t274),3.022778,	101.613294 );
        Stations.KTM_PusatBandarPuchong = new Station(275,"pusatbandarpuchong",Ctx.getString( R.string.ktmb_t275),3.033644,	101.616021 );
        Stations.KTM_IoiPuchongJaya = new Station(276,	"ioipuchongjaya",  Ctx.getString( R.string.ktmb_t276),3.048050,	101.620754 );
        Stations.KTM_KinraraBK5 = new Station(277,		"kinrarabk5",      Ctx.getString( R.string.ktmb_t277),3.050454,	101.644139 );
        Stations.KTM_AlamSutera = new Station(278,		"alamsutera",      Ctx.getString( R.string.ktmb_t278),3.054753,	101.656404 );
        Stations.KTM_Muhibbah = new Station(279,		"muhibbah",        Ctx.getString( R.string.ktmb_t279),3.061982,	101.662467 );
        Stations.KTM_AwanBesar = new Station(280,		"awanbesar",       Ctx.getString( R.string.ktmb_t280),3.061846,	101.670197 );
        Stations.KTM_SriPetaling = new Station(281,	"sripetaling",     Ctx.getString( R.string.ktmb_t281),3.061077,	101.686617 );
        Stations.KTM_BukitJalil = new Station(282,		"bukitjalil",      Ctx.getString( R.string.ktmb_t282),3.058475,	101.691796 );
        Stations.KTM_SungaiBesi = new Station(283,		"sungaibesi",      Ctx.getString( R.string.ktmb_t283),3.063864,	101.708173 );
        Stations.KTM_BandarTunRazak = new Station(284,	"bandartunrazak",  Ctx.getString( R.string.ktmb_t284),3.089527,	101.712692 );
        Stations.KTM_Cheras = new Station(285,			"cheras",          Ctx.getString( R.string.ktmb_t285),3.112370,	101.714569 );
        Stations.KTM_ChanSowLin = new Station(286,		"chansowlin",      Ctx.getString( R.string.ktmb_t286),3.127575,	101.715758 );
        Stations.KTM_Pudu = new Station(287,			"pudu",            Ctx.getString( R.string.ktmb_t287),3.134959,	101.712225 );
        Stations.KTM_PlazaRakyat = new Station(288,	"plazarakyat",     Ctx.getString( R.string.ktmb_t288),3.144225,	101.702100 );
        Stations.KTM_MasjidJamek = new Station(289,	"masjidjamek",     Ctx.getString( R.string.ktmb_t289),3.149516,	101.696399 );
        Stations.KTM_Bandaraya = new Station(290,		"bandaraya",       Ctx.getString( R.string.ktmb_t290),3.155543,	101.694623 );
        Stations.KTM_SultanIsmail = new Station(291,	"sultanismail",    Ctx.getString( R.string.ktmb_t291),3.160832,	101.693921 );
        Stations.KTM_PWTC = new Station(292,			"pwtc",            Ctx.getString( R.string.ktmb_t292),3.167037,	101.693261 );
        Stations.KTM_SentulTimur = new Station(293,	"sentultimur",     Ctx.getString( R.string.ktmb_t293),3.185631,	101.695458 );
        Stations.KTM_Ampang = new Station(294,			"ampang",          Ctx.getString( R.string.ktmb_t294),3.150590,	101.760387 );
        Stations.KTM_Cahaya = new Station(295,			"cahaya",          Ctx.getString( R.string.ktmb_t295),3.140697,	101.756407 );
        Stations.KTM_Cempaka = new Station(296,		"cempaka",         Ctx.getString( R.string.ktmb_t296),3.138612,	101.752947 );
        Stations.KTM_PandanIndah = new Station(297,	"pandanindah",     Ctx.getString( R.string.ktmb_t297),3.134872,	101.746602 );
        Stations.KTM_PandanJaya = new Station(298,		"pandanjaya",      Ctx.getString( R.string.ktmb_t298),3.130297,	101.738875 );
        Stations.KTM_Maluri = new Station(299,			"maluri",          Ctx.getString( R.string.ktmb_t299),3.123658,	101.727049 );
        Stations.KTM_Miharja = new Station(300,		"miharja",         Ctx.getString( R.string.ktmb_t300),3.121182,	101.717917 );
        // Id 301 is skipped before this entry. This key is the only one in the table with an
        // underscore, because it copies the field name Sentul_SP. It still begins with the same
        // six letters as sentul and sentultimur, so only exact key comparison separates the three.
        Stations.KTM_Sentul_SP = new Station(302,		"sentul_sp",       Ctx.getString( R.string.ktmb_t302),3.178736,	101.695618 );
        Stations.KTM_SubangAlam = new Station(303,		"subangalam",      Ctx.getString( R.string.ktmb_t303),3.009443,	101.572380 );
        Stations.KTM_AlamMegah = new Station(304,		"alammegah",       Ctx.getString( R.string.ktmb_t304),3.023195,	101.572453 );
        Stations.KTM_USJ21 = new Station(305,			"usj21",           Ctx.getString( R.string.ktmb_t305),3.029634,	101.581481 );
        Stations.KTM_Wawasan = new Station(306,		"wawasan",         Ctx.getString( R.string.ktmb_t306),3.035109,	101.588221 );
        Stations.KTM_Taipan = new Station(307,			"taipan",          Ctx.getString( R.string.ktmb_t307),3.047788,	101.590080 );
        Stations.KTM_USJ7 = new Station(308,			"usj7",            Ctx.getString( R.string.ktmb_t308),3.055146,	101.592051 );
        Stations.KTM_SS18 = new Station(309,			"ss18",            Ctx.getString( R.string.ktmb_t309),3.067054,	101.586019 );
        Stations.KTM_SS15 = new Station(310,			"ss15",            Ctx.getString( R.string.ktmb_t310),3.075593,	101.586070 );
        Stations.KTM_Glenmarie = new Station(311,		"glenmarie",       Ctx.getString( R.string.ktmb_t311),3.095398,	101.589938 );
        Stations.KTM_AraDamansara = new Station(312,	"aradamansara",    Ctx.getString( R.string.ktmb_t312),3.107465,	101.586088 );
        Stations.KTM_LembahSubang = new Station(313,	"lembahsubang",    Ctx.getString( R.string.ktmb_t313),3.111814,	101.591121 );
        Stations.KTM_KelanaJaya = new Station(314,		"kelanajaya",      Ctx.getString( R.string.ktmb_t314),3.112805,	101.604508 );
        Stations.KTM_TamanBahagia = new Station(315,	"tamanbahagia",    Ctx.getString( R.string.ktmb_t315),3.110860,	101.612729 );
        Stations.KTM_TamanParamount = new Station(316,	"tamanparamount",  Ctx.getString( R.string.ktmb_t316),3.104915,	101.623120 );
        Stations.KTM_AsiaJaya = new Station(317,		"asiajaya",        Ctx.getString( R.string.ktmb_t317),3.104368,	101.638285 );
        Stations.KTM_TamanJaya = new Station(318,		"tamanjaya",       Ctx.getString( R.string.ktmb_t318),3.104048,	101.644811 );
        Stations.KTM_Universiti = new Station(319,		"universiti",      Ctx.getString( R.string.ktmb_t319),3.114759,	101.661746 );
        Stations.KTM_Kerinchi = new Station(320,		"kerinchi",        Ctx.getString( R.string.ktmb_t320),3.115699,	101.668087 );
        Stations.KTM_Bangsar = new Station(321,			"bangsar",         Ctx.getString( R.string.ktmb_t321),3.127347,	101.678658 );
        Stations.KTM_PasarSeni = new Station(322,		"pasarseni",       Ctx.getString( R.string.ktmb_t322),3.142685,	101.695476 );
        Stations.KTM_DangWangi = new Station(323,		"dangwangi",       Ctx.getString( R.string.ktmb_t323),3.156159,	101.702406 );
        Stations.KTM_KampungBaru = new Station(324,	"kampungbaru",     Ctx.getString( R.string.ktmb_t324),3.161196,	101.706609 );
        Stations.KTM_KLCC = new Station(325,			"klcc",            Ctx.getString( R.string.ktmb_t325),3.158505,	101.712572 );
        Stations.KTM_AmpangPark = new Station(326,		"ampangpark",      Ctx.getString( R.string.ktmb_t326),3.159997,	101.719129 );
        Stations.KTM_Damai = new Station(327,			"damai",           Ctx.getString( R.string.ktmb_t327),3.164606,	101.724362 );
        Stations.KTM_DatoKeramat = new Station(328,	"datokeramat",     Ctx.getString( R.string.ktmb_t328),3.165235,	101.731848 );
        Stations.KTM_Jelatek = new Station(329,			"jelatek",         Ctx.getString( R.string.ktmb_t329),3.167260,	101.735463 );
        Stations.KTM_Setiawangsa = new Station(330,	"setiawangsa",     Ctx.getString( R.string.ktmb_t330),3.175980,	101.735769 );
        Stations.KTM_SriRampai = new Station(331,		"srirampai",       Ctx.getString( R.string.ktmb_t331),3.198965,	101.737604 );
        Stations.KTM_WangsaMaju = new Station(332,		"wangsamaju",      Ctx.getString( R.string.ktmb_t332),3.205615,	101.731821 );
        Stations.KTM_TamanMelati = new Station(333,	"tamanmelati",     Ctx.getString( R.string.ktmb_t333),3.219586,	101.722009 );
        Stations.KTM_Gombak = new Station(334,			"gombak",          Ctx.getString( R.string.ktmb_t334),3.231021,	101.724257 );
        // Id 335 is skipped before this entry. Ids 336 to 361 then run unbroken across 26 entries.
        Stations.KTM_KampungSelamat = new Station(336,	"kampungselamat",  Ctx.getString( R.string.ktmb_t336),3.197562,	101.578659 );
        Stations.KTM_KwasaDamansara = new Station(337,	"kwasadamansara",  Ctx.getString( R.string.ktmb_t337),3.175985,	101.572429 );
        Stations.KTM_KwasaSentral = new Station(338,	"kwasasentral",    Ctx.getString( R.string.ktmb_t338),3.169905,	101.564462 );
        Stations.KTM_KotaDamansara = new Station(339,	"kotadamansara",   Ctx.getString( R.string.ktmb_t339),3.150566,	101.579224 );
        Stations.KTM_Surian = new Station(340,			"surian",          Ctx.getString( R.string.ktmb_t340),3.149984,	101.593666 );
        Stations.KTM_MutiaraDamansara = new Station(341,"mutiaradamansara",Ctx.getString( R.string.ktmb_t341),3.155461,	101.609078 );
        Stations.KTM_BandarUtama = new Station(342,		"bandarutama",     Ctx.getString( R.string.ktmb_t342),3.146551,	101.618616 );
        Stations.KTM_TamanTunDrIsmail = new Station(343,"tamantundrismail",Ctx.getString( R.string.ktmb_t343),3.136192,	101.630911 );
        Stations.KTM_PhileoDamansara = new Station(344,	"phileodamansara", Ctx.getString( R.string.ktmb_t344),3.129483,	101.642343 );
        Stations.KTM_PusatBandarDamansara = new Station(345,"pusatbandardamansara",Ctx.getString( R.string.ktmb_t345),3.143214,	101.662728 );
        Stations.KTM_Semantan = new Station(346,		"semantan",        Ctx.getString( R.string.ktmb_t346),3.151018,	101.665685 );
        Stations.KTM_MuziumNegara = new Station(347,	"muziumnegara",    Ctx.getString( R.string.ktmb_t347),3.137290,	101.687700 );
        Stations.KTM_Merdeka = new Station(348,		"merdeka",         Ctx.getString( R.string.ktmb_t348),3.142368,	101.702096 );
        Stations.KTM_TunRazakExchange = new Station(349,"tunrazakexchange",Ctx.getString( R.string.ktmb_t349),3.142496,	101.719959 );
        Stations.KTM_Cochrane = new Station(350,		"cochrane",        Ctx.getString( R.string.ktmb_t350),3.132678,	101.723044 );
        Stations.KTM_TamanPertama = new Station(351, 	"tamanpertama",    Ctx.getString( R.string.ktmb_t351),3.112728,	101.729500 );
        Stations.KTM_TamanMidah = new Station(352,		"tamanmidah",      Ctx.getString( R.string.ktmb_t352),3.104426,	101.732053 );
        Stations.KTM_TamanMutiara = new Station(353,	"tamanmutiara",    Ctx.getString( R.string.ktmb_t353),3.090967,	101.740028 );
        Stations.KTM_TamanConnaught = new Station(354,	"tamanconnaught",  Ctx.getString( R.string.ktmb_t354),3.078910,	101.744564 );
        Stations.KTM_TamanSuntex = new Station(355,	"tamansuntex",     Ctx.getString( R.string.ktmb_t355),3.071908,	101.763678 );
        Stations.KTM_SriRaya = new Station(356,		"sriraya",         Ctx.getString( R.string.ktmb_t356),3.062359,	101.772946 );
        Stations.KTM_BandarTunHusseinOnn = new Station(357,"bandartunhusseinonn",Ctx.getString( R.string.ktmb_t357),3.048341,	101.774480 );
        Stations.KTM_Batu11Cheras = new Station(358,	"batu11cheras",    Ctx.getString( R.string.ktmb_t358),3.041366,	101.773019 );
        Stations.KTM_BukitDukung = new Station(359,	"bukitdukung",     Ctx.getString( R.string.ktmb_t359),3.026379,	101.771058 );
        Stations.KTM_SungaiJernih = new Station(360,	"sungaijernih",    Ctx.getString( R.string.ktmb_t360),3.000756,	101.783726 );
        // This key ends with kajang, the key of id 13, so a substring search for that key would
        // return both stations.
        Stations.KTM_StadiumKajang = new Station(361,	"stadiumkajang",   Ctx.getString( R.string.ktmb_t361),2.994569,	101.786308 );
        // Id 362 is skipped before this entry. After 366 the ids jump to 378.
        Stations.KTM_Mengkibol = new Station(363,		"mengkibol",       Ctx.getString( R.string.ktmb_t363),1.975670,	103.334413 );
        Stations.KTM_Tenang = new Station(364,			"tenang",          Ctx.getString( R.string.ktmb_t364),2.469064,	102.951452 );
        Stations.KTM_Genuang = new Station(365,		"genuang",         Ctx.getString( R.string.ktmb_t365),2.488331,	102.884442 );
        Stations.KTM_BatuAnam = new Station(366,		"batuanam",        Ctx.getString( R.string.ktmb_t366),2.581307,	102.702073 );
        // The last five entries run from 378 to 382 without a gap.
        Stations.KTM_Mentari = new Station(378,		"mentari",         Ctx.getString( R.string.ktmb_t378),3.076094,	101.610208 );
        Stations.KTM_SunwayLagoon = new Station(379,	"sunwaylagoon",    Ctx.getString( R.string.ktmb_t379),3.070596,	101.610707 );
        Stations.KTM_SunMed = new Station(380,			"sunmed",          Ctx.getString( R.string.ktmb_t380),3.065570,	101.608696 );
        Stations.KTM_SunUMonash = new Station(381,		"sunumonash",      Ctx.getString( R.string.ktmb_t381),3.065363,	101.601597 );
        // This is the last entry and holds the highest id, 382. A station added after it also
        // needs a StationList field and a matching add in getStations. Otherwise it is created
        // here but never appears in any returned list.
        Stations.KTM_SouthQuayUsj1 = new Station(382,	"southquayusj1",   Ctx.getString( R.string.ktmb_t382),3.061651,	101.596892 );

    }


    /**
     * Get raw stations
     *
     * @return List of stations
     */
    public List<Station> getStations() {

        // A new ArrayList is built on every call. Callers can add, remove or reorder its items
        // without touching the StationList fields or lists held by other callers. The Station
        // objects in it are the same references the fields hold, not copies.
        List<Station> stations = new ArrayList<>();
        // Each field is read at call time with no null check, and ArrayList accepts null. If
        // setupStations has not run, the list holds whatever the StationList fields contained at
        // that moment instead of failing. The adds follow setupStations entry for entry, so index
        // i holds the station built by its (i+1)th assignment, and the list is in ascending id
        // order.
        stations.add(Stations.KTM_BatuCaves);
        stations.add(Stations.KTM_TamanWahyu);
        stations.add(Stations.KTM_KampungBatu);
        stations.add(Stations.KTM_BatuKentonmen);
        stations.add(Stations.KTM_Sentul);
        stations.add(Stations.KTM_KLSentral);
        stations.add(Stations.KTM_MidValley);
        stations.add(Stations.KTM_Seputeh);
        stations.add(Stations.KTM_SalakSelatan);
        stations.add(Stations.KTM_BandarTasikSelatan);
        stations.add(Stations.KTM_Serdang);
        stations.add(Stations.KTM_Kajang);
        stations.add(Stations.KTM_UKM);
        stations.add(Stations.KTM_Bangi);
        stations.add(Stations.KTM_BatangBenar);
        stations.add(Stations.KTM_Nilai);
        stations.add(Stations.KTM_Labu);
        stations.add(Stations.KTM_Tiroi);
        // Index 18, id 20: the worked case from setupStations. Ids and indexes differ by exactly
        // two through index 54 (id 56), then drift further apart at every gap in the ids.
        stations.add(Stations.KTM_Seremban);
        stations.add(Stations.KTM_Senawang);
        stations.add(Stations.KTM_SungaiGadut);
        stations.add(Stations.KTM_Rembau);
        stations.add(Stations.KTM_PulauSebang);
        stations.add(Stations.KTM_TanjungMalim);
        stations.add(Stations.KTM_KualaKubuBaru);
        stations.add(Stations.KTM_Rasa);
        stations.add(Stations.KTM_BatangKali);
        stations.add(Stations.KTM_Serendah);
        stations.add(Stations.KTM_Rawang);
        stations.add(Stations.KTM_Kuang);
        stations.add(Stations.KTM_SungaiBuloh);
        stations.add(Stations.KTM_KepongSentral);
        stations.add(Stations.KTM_Kepong);
        stations.add(Stations.KTM_Segambut);
        stations.add(Stations.KTM_Putra);
        stations.add(Stations.KTM_BankNegara);
        stations.add(Stations.KTM_KualaLumpur);
        stations.add(Stations.KTM_Angkasapuri);
        stations.add(Stations.KTM_PantaiDalam);
        stations.add(Stations.KTM_Petaling);
        stations.add(Stations.KTM_JalanTempler);
        stations.add(Stations.KTM_KampungDatoHarun);
        stations.add(Stations.KTM_SeriSetia);
        stations.add(Stations.KTM_SetiaJaya);
        stations.add(Stations.KTM_SubangJaya);
        stations.add(Stations.KTM_BatuTiga);
        stations.add(Stations.KTM_ShahAlam);
        stations.add(Stations.KTM_PadangJawa);
        stations.add(Stations.KTM_BukitBadak);
        stations.add(Stations.KTM_Klang);
        stations.add(Stations.KTM_TelokPulai);
        stations.add(Stations.KTM_TelokGadong);
        stations.add(Stations.KTM_KampungRajaUda);
        stations.add(Stations.KTM_JalanKastam);
        stations.add(Stations.KTM_PelabuhanKlang);
        // Index 55 holds id 104. This is the first point where the offset between id and index
        // jumps, from 2 to 49.
        stations.add(Stations.KTM_TerminalSkypark);
        stations.add(Stations.KTM_PadangBesar);
        stations.add(Stations.KTM_Arau);
        stations.add(Stations.KTM_AnakBukit);
        stations.add(Stations.KTM_AlorSetar);
        stations.add(Stations.KTM_Gurun);
        stations.add(Stations.KTM_SungaiPetani);
        stations.add(Stations.KTM_TasekGelugor);
        stations.add(Stations.KTM_Butterworth);
        stations.add(Stations.KTM_BukitMertajam);
        stations.add(Stations.KTM_ParitBuntar);
        stations.add(Stations.KTM_BaganSerai);
        stations.add(Stations.KTM_Taiping);
        stations.add(Stations.KTM_PadangRengas);
        stations.add(Stations.KTM_KualaKangsar);
        stations.add(Stations.KTM_SungaiSiput);
        stations.add(Stations.KTM_Ipoh);
        stations.add(Stations.KTM_BatuGajah);
        stations.add(Stations.KTM_Kampar);
        stations.add(Stations.KTM_TapahRoad);
        stations.add(Stations.KTM_Sungkai);
        stations.add(Stations.KTM_SlimRiver);
        stations.add(Stations.KTM_Behrang);
        stations.add(Stations.KTM_BatangMelaka);
        stations.add(Stations.KTM_Gemas);
        stations.add(Stations.KTM_BukitTengah);
        stations.add(Stations.KTM_Kobah);
        stations.add(Stations.KTM_Kodiang);
        stations.add(Stations.KTM_BukitKetri);
        stations.add(Stations.KTM_Kamunting);
        stations.add(Stations.KTM_NibongTebal);
        stations.add(Stations.KTM_SimpangAmpat);
        stations.add(Stations.KTM_Segamat);
        stations.add(Stations.KTM_Labis);
        stations.add(Stations.KTM_Bekok);
        stations.add(Stations.KTM_Paloh);
        stations.add(Stations.KTM_Chamek);
        stations.add(Stations.KTM_Kluang);
        stations.add(Stations.KTM_Rengam);
        stations.add(Stations.KTM_LayangLayang);
        stations.add(Stations.KTM_Kulai);
        stations.add(Stations.KTM_KempasBaru);
        stations.add(Stations.KTM_JBSentral);
        // Index 98 holds id 159, an offset of 61. The offset stays at 61 through index 149 (id
        // 210), because ids 159 to 210 have no gap.
        stations.add(Stations.KTM_Bahau);
        stations.add(Stations.KTM_Kemayan);
        stations.add(Stations.KTM_Triang);
        stations.add(Stations.KTM_Mentakab);
        stations.add(Stations.KTM_KualaKrau);
        stations.add(Stations.KTM_Jerantut);
        stations.add(Stations.KTM_Kerambit);
        stations.add(Stations.KTM_KualaLipis);
        stations.add(Stations.KTM_PadangTengku);
        stations.add(Stations.KTM_BukitBetong);
        stations.add(Stations.KTM_KampungBerkam);
        stations.add(Stations.KTM_AurGading);
        stations.add(Stations.KTM_ChegarPerah);
        stations.add(Stations.KTM_SungaiTemau);
        stations.add(Stations.KTM_TelokGunong);
        stations.add(Stations.KTM_Merapoh);
        stations.add(Stations.KTM_MentaraBaru);
        stations.add(Stations.KTM_GuaMusang);
        stations.add(Stations.KTM_PanMalayan);
        stations.add(Stations.KTM_SungaiKoyan);
        stations.add(Stations.KTM_KampungSungaiSirian);
        stations.add(Stations.KTM_SungaiSirian);
        stations.add(Stations.KTM_LimauKasturi);
        stations.add(Stations.KTM_BertamBaru);
        stations.add(Stations.KTM_Bertam);
        stations.add(Stations.KTM_JerekBaru);
        stations.add(Stations.KTM_SungaiTasin);
        stations.add(Stations.KTM_SriBintang);
        stations.add(Stations.KTM_SriMahligai);
        stations.add(Stations.KTM_SriJaya);
        stations.add(Stations.KTM_Kemubu);
        stations.add(Stations.KTM_Dabong);
        stations.add(Stations.KTM_KualaGris);
        stations.add(Stations.KTM_BukitAbu);
        stations.add(Stations.KTM_KampungBaruBukitAbu);
        stations.add(Stations.KTM_UluTemiang);
        stations.add(Stations.KTM_KampungBaruSungaiMengkuang);
        stations.add(Stations.KTM_ManekUrai);
        stations.add(Stations.KTM_Pahi);
        stations.add(Stations.KTM_Krai);
        stations.add(Stations.KTM_SungaiNal);
        stations.add(Stations.KTM_Temangan);
        stations.add(Stations.KTM_TanahMerah);
        stations.add(Stations.KTM_BukitPanau);
        stations.add(Stations.KTM_SungaiKeladi);
        stations.add(Stations.KTM_ToUban);
        stations.add(Stations.KTM_ChicaTinggi);
        stations.add(Stations.KTM_PasirMas);
        stations.add(Stations.KTM_BunutSusu);
        stations.add(Stations.KTM_WakafBaharu);
        stations.add(Stations.KTM_KampungKokPasir);
        stations.add(Stations.KTM_Tumpat);
        // Index 150 holds id 213, and the next two adds hold ids 224 and 235. This stretch has the
        // largest jumps in the list, so any lookup must go by the stored id, never by arithmetic
        // on the index.
        stations.add(Stations.KTM_Woodlands);
        stations.add(Stations.KTM_AbdullahHukum);
        stations.add(Stations.KTM_HatYai);
        stations.add(Stations.KTM_PutrajayaCyberjaya);
        stations.add(Stations.KTM_SalakTinggi);
        stations.add(Stations.KTM_KLIA);
        stations.add(Stations.KTM_KLIA2);
        stations.add(Stations.KTM_TunSambanthan);
        stations.add(Stations.KTM_Maharajalela);
        stations.add(Stations.KTM_HangTuah);
        stations.add(Stations.KTM_Imbi);
        stations.add(Stations.KTM_BukitBintang);
        stations.add(Stations.KTM_RajaChulan);
        stations.add(Stations.KTM_BukitNanas);
        stations.add(Stations.KTM_MedanTuanku);
        stations.add(Stations.KTM_ChowKit);
        stations.add(Stations.KTM_Titiwangsa);
        stations.add(Stations.KTM_PutraHeights);
        stations.add(Stations.KTM_PuchongPrima);
        stations.add(Stations.KTM_PuchongPerdana);
        stations.add(Stations.KTM_BandarPuteri);
        stations.add(Stations.KTM_TamanPerindustrianPuchong);
        stations.add(Stations.KTM_PusatBandarPuchong);
        stations.add(Stations.KTM_IoiPuchongJaya);
        stations.add(Stations.KTM_KinraraBK5);
        stations.add(Stations.KTM_AlamSutera);
        stations.add(Stations.KTM_Muhibbah);
        stations.add(Stations.KTM_AwanBesar);
        stations.add(Stations.KTM_SriPetaling);
        stations.add(Stations.KTM_BukitJalil);
        stations.add(Stations.KTM_SungaiBesi);
        stations.add(Stations.KTM_BandarTunRazak);
        stations.add(Stations.KTM_Cheras);
        stations.add(Stations.KTM_ChanSowLin);
        stations.add(Stations.KTM_Pudu);
        stations.add(Stations.KTM_PlazaRakyat);
        stations.add(Stations.KTM_MasjidJamek);
        stations.add(Stations.KTM_Bandaraya);
        stations.add(Stations.KTM_SultanIsmail);
        stations.add(Stations.KTM_PWTC);
        stations.add(Stations.KTM_SentulTimur);
        stations.add(Stations.KTM_Ampang);
        stations.add(Stations.KTM_Cahaya);
        stations.add(Stations.KTM_Cempaka);
        stations.add(Stations.KTM_PandanIndah);
        stations.add(Stations.KTM_PandanJaya);
        stations.add(Stations.KTM_Maluri);
        stations.add(Stations.KTM_Miharja);
        // Index 198 holds the entry with key sentul_sp and id 302. Its neighbours in the list are
        // ids 300 and 303, because 301 is not used.
        stations.add(Stations.KTM_Sentul_SP);
        stations.add(Stations.KTM_SubangAlam);
        stations.add(Stations.KTM_AlamMegah);
        stations.add(Stations.KTM_USJ21);
        stations.add(Stations.KTM_Wawasan);
        stations.add(Stations.KTM_Taipan);
        stations.add(Stations.KTM_USJ7);
        stations.add(Stations.KTM_SS18);
        stations.add(Stations.KTM_SS15);
        stations.add(Stations.KTM_Glenmarie);
        stations.add(Stations.KTM_AraDamansara);
        stations.add(Stations.KTM_LembahSubang);
        stations.add(Stations.KTM_KelanaJaya);
        stations.add(Stations.KTM_TamanBahagia);
        stations.add(Stations.KTM_TamanParamount);
        stations.add(Stations.KTM_AsiaJaya);
        stations.add(Stations.KTM_TamanJaya);
        stations.add(Stations.KTM_Universiti);
        stations.add(Stations.KTM_Kerinchi);
        stations.add(Stations.KTM_Bangsar);
        stations.add(Stations.KTM_PasarSeni);
        stations.add(Stations.KTM_DangWangi);
        stations.add(Stations.KTM_KampungBaru);
        stations.add(Stations.KTM_KLCC);
        stations.add(Stations.KTM_AmpangPark);
        stations.add(Stations.KTM_Damai);
        stations.add(Stations.KTM_DatoKeramat);
        stations.add(Stations.KTM_Jelatek);
        stations.add(Stations.KTM_Setiawangsa);
        stations.add(Stations.KTM_SriRampai);
        stations.add(Stations.KTM_WangsaMaju);
        stations.add(Stations.KTM_TamanMelati);
        stations.add(Stations.KTM_Gombak);
        // Index 231 holds id 336, after the skipped id 335. The run of 26 adds from here to index
        // 256 matches the unbroken ids 336 to 361 in setupStations.
        stations.add(Stations.KTM_KampungSelamat);
        stations.add(Stations.KTM_KwasaDamansara);
        stations.add(Stations.KTM_KwasaSentral);
        stations.add(Stations.KTM_KotaDamansara);
        stations.add(Stations.KTM_Surian);
        stations.add(Stations.KTM_MutiaraDamansara);
        stations.add(Stations.KTM_BandarUtama);
        stations.add(Stations.KTM_TamanTunDrIsmail);
        stations.add(Stations.KTM_PhileoDamansara);
        stations.add(Stations.KTM_PusatBandarDamansara);
        stations.add(Stations.KTM_Semantan);
        stations.add(Stations.KTM_MuziumNegara);
        stations.add(Stations.KTM_Merdeka);
        stations.add(Stations.KTM_TunRazakExchange);
        stations.add(Stations.KTM_Cochrane);
        stations.add(Stations.KTM_TamanPertama);
        stations.add(Stations.KTM_TamanMidah);
        stations.add(Stations.KTM_TamanMutiara);
        stations.add(Stations.KTM_TamanConnaught);
        stations.add(Stations.KTM_TamanSuntex);
        stations.add(Stations.KTM_SriRaya);
        stations.add(Stations.KTM_BandarTunHusseinOnn);
        stations.add(Stations.KTM_Batu11Cheras);
        stations.add(Stations.KTM_BukitDukung);
        stations.add(Stations.KTM_SungaiJernih);
        stations.add(Stations.KTM_StadiumKajang);
        stations.add(Stations.KTM_Mengkibol);
        stations.add(Stations.KTM_Tenang);
        stations.add(Stations.KTM_Genuang);
        stations.add(Stations.KTM_BatuAnam);
        stations.add(Stations.KTM_Mentari);
        stations.add(Stations.KTM_SunwayLagoon);
        stations.add(Stations.KTM_SunMed);
        stations.add(Stations.KTM_SunUMonash);
        // Last add, at index 265 with id 382. When a station is appended to setupStations, a
        // matching add must be placed here in the same position, or the two methods stop lining up
        // by index.
        stations.add(Stations.KTM_SouthQuayUsj1);

        // The list always has 266 entries, one per add call. Each entry is a Station built by this
        // class only when setupStations ran first on the same StationList.
        return stations;
    }
}

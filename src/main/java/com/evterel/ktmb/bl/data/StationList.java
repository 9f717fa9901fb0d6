/*
 * Holds one public Station reference per named station; each starts as null and is meant to be
 * assigned by other code and then read by field name. The class has no methods, so nothing checks
 * that a field was set before it is used, and a reader that runs before the assigning code sees
 * null. Any code holding the instance can also replace a station, since the fields are plain
 * mutable references. Route labels in RouteMasterData come from string resources rather than from
 * these fields, so setting a station here does not change any route label.
 */
package com.evterel.ktmb.bl.data;

import com.evterel.ktmb.model.Station;

/**
 * Silences the IDE inspection against explicit null initializers, which every field below uses.
 */
@SuppressWarnings("RedundantFieldInitialization")
public class StationList {

    /**
     * Fields follow case-sensitive character order, comparing character by character. Digits sort
     * before uppercase letters, uppercase before the underscore, and the underscore before
     * lowercase. A new field placed by the same rule lands where a reader expects it.
     */
    public Station KTM_AbdullahHukum = null;
    public Station KTM_AlamMegah = null;
    public Station KTM_AlamSutera = null;
    public Station KTM_AlorSetar = null;
    public Station KTM_Ampang = null;
    public Station KTM_AmpangPark = null;
    public Station KTM_AnakBukit = null;
    public Station KTM_Angkasapuri = null;
    public Station KTM_AraDamansara = null;
    public Station KTM_Arau = null;
    public Station KTM_AsiaJaya = null;
    public Station KTM_AurGading = null;
    public Station KTM_AwanBesar = null;
    public Station KTM_BaganSerai = null;
    public Station KTM_Bahau = null;
    public Station KTM_BandarPuteri = null;
    public Station KTM_BandarTasikSelatan = null;
    public Station KTM_BandarTunHusseinOnn = null;
    public Station KTM_BandarTunRazak = null;
    public Station KTM_BandarUtama = null;
    /**
     * KTM_Bandaraya follows KTM_BandarUtama because lowercase 'a' sorts after uppercase 'U'.
     */
    public Station KTM_Bandaraya = null;
    public Station KTM_Bangi = null;
    public Station KTM_Bangsar = null;
    public Station KTM_BankNegara = null;
    public Station KTM_BatangBenar = null;
    public Station KTM_BatangKali = null;
    public Station KTM_BatangMelaka = null;
    /**
     * KTM_Batu11Cheras precedes KTM_BatuAnam because the digit '1' sorts ahead of 'A'.
     */
    public Station KTM_Batu11Cheras = null;
    public Station KTM_BatuAnam = null;
    public Station KTM_BatuCaves = null;
    public Station KTM_BatuGajah = null;
    public Station KTM_BatuKentonmen = null;
    public Station KTM_BatuTiga = null;
    public Station KTM_Behrang = null;
    public Station KTM_Bekok = null;
    public Station KTM_Bertam = null;
    public Station KTM_BertamBaru = null;
    public Station KTM_BukitAbu = null;
    public Station KTM_BukitBadak = null;
    public Station KTM_BukitBetong = null;
    public Station KTM_BukitBintang = null;
    public Station KTM_BukitDukung = null;
    public Station KTM_BukitJalil = null;
    public Station KTM_BukitKetri = null;
    public Station KTM_BukitMertajam = null;
    public Station KTM_BukitNanas = null;
    public Station KTM_BukitPanau = null;
    public Station KTM_BukitTengah = null;
    public Station KTM_BunutSusu = null;
    public Station KTM_Butterworth = null;
    public Station KTM_Cahaya = null;
    public Station KTM_Cempaka = null;
    public Station KTM_Chamek = null;
    public Station KTM_ChanSowLin = null;
    public Station KTM_ChegarPerah = null;
    public Station KTM_Cheras = null;
    public Station KTM_ChicaTinggi = null;
    public Station KTM_ChowKit = null;
    public Station KTM_Cochrane = null;
    public Station KTM_Dabong = null;
    public Station KTM_Damai = null;
    public Station KTM_DangWangi = null;
    public Station KTM_DatoKeramat = null;
    public Station KTM_Gemas = null;
    public Station KTM_Genuang = null;
    public Station KTM_Glenmarie = null;
    public Station KTM_Gombak = null;
    public Station KTM_GuaMusang = null;
    public Station KTM_Gurun = null;
    public Station KTM_HangTuah = null;
    /**
     * Setting this field has no effect on the KTM_PadangBesar_HatYai route label; that label comes
     * from string resources.
     */
    public Station KTM_HatYai = null;
    public Station KTM_Imbi = null;
    public Station KTM_IoiPuchongJaya = null;
    public Station KTM_Ipoh = null;
    /**
     * KTM_JBSentral comes before KTM_JalanKastam, since uppercase 'B' sorts before lowercase 'a'.
     */
    public Station KTM_JBSentral = null;
    public Station KTM_JalanKastam = null;
    public Station KTM_JalanTempler = null;
    public Station KTM_Jelatek = null;
    public Station KTM_Jerantut = null;
    public Station KTM_JerekBaru = null;
    /**
     * The four KTM_KL... fields precede KTM_Kajang because uppercase 'L' sorts before lowercase
     * 'a'.
     */
    public Station KTM_KLCC = null;
    /**
     * KTM_KLIA and KTM_KLIA2 are independent fields; assigning one leaves the other null.
     */
    public Station KTM_KLIA = null;
    public Station KTM_KLIA2 = null;
    public Station KTM_KLSentral = null;
    public Station KTM_Kajang = null;
    public Station KTM_Kampar = null;
    public Station KTM_KampungBaru = null;
    public Station KTM_KampungBaruBukitAbu = null;
    public Station KTM_KampungBaruSungaiMengkuang = null;
    public Station KTM_KampungBatu = null;
    public Station KTM_KampungBerkam = null;
    public Station KTM_KampungDatoHarun = null;
    public Station KTM_KampungKokPasir = null;
    public Station KTM_KampungRajaUda = null;
    public Station KTM_KampungSelamat = null;
    public Station KTM_KampungSungaiSirian = null;
    public Station KTM_Kamunting = null;
    public Station KTM_KelanaJaya = null;
    public Station KTM_Kemayan = null;
    public Station KTM_KempasBaru = null;
    public Station KTM_Kemubu = null;
    public Station KTM_Kepong = null;
    public Station KTM_KepongSentral = null;
    public Station KTM_Kerambit = null;
    public Station KTM_Kerinchi = null;
    public Station KTM_KinraraBK5 = null;
    public Station KTM_Klang = null;
    public Station KTM_Kluang = null;
    public Station KTM_Kobah = null;
    public Station KTM_Kodiang = null;
    public Station KTM_KotaDamansara = null;
    public Station KTM_Krai = null;
    public Station KTM_KualaGris = null;
    public Station KTM_KualaKangsar = null;
    public Station KTM_KualaKrau = null;
    public Station KTM_KualaKubuBaru = null;
    public Station KTM_KualaLipis = null;
    public Station KTM_KualaLumpur = null;
    public Station KTM_Kuang = null;
    public Station KTM_Kulai = null;
    public Station KTM_KwasaDamansara = null;
    public Station KTM_KwasaSentral = null;
    public Station KTM_Labis = null;
    public Station KTM_Labu = null;
    public Station KTM_LayangLayang = null;
    public Station KTM_LembahSubang = null;
    public Station KTM_LimauKasturi = null;
    public Station KTM_Maharajalela = null;
    public Station KTM_Maluri = null;
    public Station KTM_ManekUrai = null;
    public Station KTM_MasjidJamek = null;
    public Station KTM_MedanTuanku = null;
    public Station KTM_Mengkibol = null;
    public Station KTM_Mentakab = null;
    public Station KTM_MentaraBaru = null;
    public Station KTM_Mentari = null;
    public Station KTM_Merapoh = null;
    public Station KTM_Merdeka = null;
    public Station KTM_MidValley = null;
    public Station KTM_Miharja = null;
    public Station KTM_Muhibbah = null;
    public Station KTM_MutiaraDamansara = null;
    public Station KTM_MuziumNegara = null;
    public Station KTM_NibongTebal = null;
    public Station KTM_Nilai = null;
    /**
     * KTM_PWTC sorts ahead of KTM_PadangBesar because 'W' is uppercase and 'a' is not.
     */
    public Station KTM_PWTC = null;
    public Station KTM_PadangBesar = null;
    public Station KTM_PadangJawa = null;
    public Station KTM_PadangRengas = null;
    public Station KTM_PadangTengku = null;
    public Station KTM_Pahi = null;
    public Station KTM_Paloh = null;
    public Station KTM_PanMalayan = null;
    public Station KTM_PandanIndah = null;
    public Station KTM_PandanJaya = null;
    public Station KTM_PantaiDalam = null;
    public Station KTM_ParitBuntar = null;
    public Station KTM_PasarSeni = null;
    public Station KTM_PasirMas = null;
    public Station KTM_PelabuhanKlang = null;
    public Station KTM_Petaling = null;
    public Station KTM_PhileoDamansara = null;
    public Station KTM_PlazaRakyat = null;
    public Station KTM_PuchongPerdana = null;
    public Station KTM_PuchongPrima = null;
    public Station KTM_Pudu = null;
    public Station KTM_PulauSebang = null;
    public Station KTM_PusatBandarDamansara = null;
    public Station KTM_PusatBandarPuchong = null;
    public Station KTM_Putra = null;
    /**
     * KTM_PutraHeights sorts before KTM_PutrajayaCyberjaya because uppercase 'H' precedes
     * lowercase 'j'.
     */
    public Station KTM_PutraHeights = null;
    public Station KTM_PutrajayaCyberjaya = null;
    public Station KTM_RajaChulan = null;
    public Station KTM_Rasa = null;
    public Station KTM_Rawang = null;
    public Station KTM_Rembau = null;
    public Station KTM_Rengam = null;
    /**
     * KTM_SS15 and KTM_SS18 come before KTM_SalakSelatan, again uppercase before lowercase.
     */
    public Station KTM_SS15 = null;
    public Station KTM_SS18 = null;
    public Station KTM_SalakSelatan = null;
    public Station KTM_SalakTinggi = null;
    public Station KTM_Segamat = null;
    public Station KTM_Segambut = null;
    public Station KTM_Semantan = null;
    public Station KTM_Senawang = null;
    /**
     * KTM_Sentul, KTM_SentulTimur and KTM_Sentul_SP are three separate fields. Code that reads one
     * gets null from the others unless each is assigned.
     */
    public Station KTM_Sentul = null;
    public Station KTM_SentulTimur = null;
    /**
     * The underscore sorts after uppercase 'T', which is why this field follows KTM_SentulTimur
     * rather than KTM_Sentul.
     */
    public Station KTM_Sentul_SP = null;
    public Station KTM_Seputeh = null;
    public Station KTM_Serdang = null;
    public Station KTM_Seremban = null;
    public Station KTM_Serendah = null;
    public Station KTM_SeriSetia = null;
    public Station KTM_SetiaJaya = null;
    public Station KTM_Setiawangsa = null;
    public Station KTM_ShahAlam = null;
    public Station KTM_SimpangAmpat = null;
    public Station KTM_SlimRiver = null;
    public Station KTM_SouthQuayUsj1 = null;
    public Station KTM_SriBintang = null;
    public Station KTM_SriJaya = null;
    public Station KTM_SriMahligai = null;
    public Station KTM_SriPetaling = null;
    public Station KTM_SriRampai = null;
    public Station KTM_SriRaya = null;
    public Station KTM_StadiumKajang = null;
    public Station KTM_SubangAlam = null;
    public Station KTM_SubangJaya = null;
    public Station KTM_SultanIsmail = null;
    public Station KTM_SunMed = null;
    public Station KTM_SunUMonash = null;
    public Station KTM_SungaiBesi = null;
    public Station KTM_SungaiBuloh = null;
    public Station KTM_SungaiGadut = null;
    public Station KTM_SungaiJernih = null;
    public Station KTM_SungaiKeladi = null;
    public Station KTM_SungaiKoyan = null;
    public Station KTM_SungaiNal = null;
    public Station KTM_SungaiPetani = null;
    public Station KTM_SungaiSiput = null;
    public Station KTM_SungaiSirian = null;
    public Station KTM_SungaiTasin = null;
    public Station KTM_SungaiTemau = null;
    public Station KTM_Sungkai = null;
    public Station KTM_SunwayLagoon = null;
    public Station KTM_Surian = null;
    public Station KTM_Taipan = null;
    public Station KTM_Taiping = null;
    public Station KTM_TamanBahagia = null;
    public Station KTM_TamanConnaught = null;
    public Station KTM_TamanJaya = null;
    public Station KTM_TamanMelati = null;
    public Station KTM_TamanMidah = null;
    public Station KTM_TamanMutiara = null;
    public Station KTM_TamanParamount = null;
    public Station KTM_TamanPerindustrianPuchong = null;
    public Station KTM_TamanPertama = null;
    public Station KTM_TamanSuntex = null;
    public Station KTM_TamanTunDrIsmail = null;
    public Station KTM_TamanWahyu = null;
    public Station KTM_TanahMerah = null;
    public Station KTM_TanjungMalim = null;
    public Station KTM_TapahRoad = null;
    public Station KTM_TasekGelugor = null;
    public Station KTM_TelokGadong = null;
    public Station KTM_TelokGunong = null;
    public Station KTM_TelokPulai = null;
    public Station KTM_Temangan = null;
    public Station KTM_Tenang = null;
    public Station KTM_TerminalSkypark = null;
    public Station KTM_Tiroi = null;
    public Station KTM_Titiwangsa = null;
    public Station KTM_ToUban = null;
    public Station KTM_Triang = null;
    public Station KTM_Tumpat = null;
    public Station KTM_TunRazakExchange = null;
    public Station KTM_TunSambanthan = null;
    public Station KTM_UKM = null;
    /**
     * KTM_USJ21 comes before KTM_USJ7 because names compare character by character, not by numeric
     * value: '2' precedes '7'. Both precede KTM_UluTemiang because 'S' sorts before 'l'.
     */
    public Station KTM_USJ21 = null;
    public Station KTM_USJ7 = null;
    public Station KTM_UluTemiang = null;
    public Station KTM_Universiti = null;
    public Station KTM_WakafBaharu = null;
    public Station KTM_WangsaMaju = null;
    public Station KTM_Wawasan = null;
    /**
     * Last field in the ordering. A new name that sorts after "KTM_Woodlands" goes below it;
     * anything else belongs higher up.
     */
    public Station KTM_Woodlands = null;

}

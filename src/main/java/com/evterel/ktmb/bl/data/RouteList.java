/*
 * Holds one Route per direction of travel as public fields, and each field starts null. Every
 * route appears twice, once in each direction, for example KTM_Gemas_PadangBesar and
 * KTM_PadangBesar_Gemas.
 */
package com.evterel.ktmb.bl.data;

import com.evterel.ktmb.model.Route;

public class RouteList {
    /**
     * The two directions sit next to each other, with the reverse right after the outbound, so add
     * both together when adding a route.
     */
    public Route KTM_Gemas_PadangBesar;
    public Route KTM_PadangBesar_Gemas;
    public Route KTM_Butterworth_PadangBesar;
    public Route KTM_PadangBesar_Butterworth;
    public Route KTM_PelabuhanKlang_TanjungMalim;
    public Route KTM_TanjungMalim_PelabuhanKlang;
    public Route KTM_Butterworth_PadangRengas;
    public Route KTM_PadangRengas_Butterworth;
    public Route KTM_JBSentral_PulauSebang;
    public Route KTM_PulauSebang_JBSentral;
    public Route KTM_BatuCaves_PulauSebang;
    public Route KTM_PulauSebang_BatuCaves;
    public Route KTM_JBSentral_Woodlands;
    public Route KTM_Woodlands_JBSentral;
    public Route KTM_PadangBesar_HatYai;
    public Route KTM_HatYai_PadangBesar;
    public Route KTM_JBSentral_Tumpat;
    public Route KTM_Tumpat_JBSentral;
    public Route KTM_KLSentral_TerminalSkypark;
    public Route KTM_TerminalSkypark_KLSentral;
    //KLIA
    public Route KLIA_EP_KLSentral_KLIA2;
    public Route KLIA_EP_KLIA2_KLSentral;
    public Route KLIA_TS_KLSentral_KLIA2;
    public Route KLIA_TS_KLIA2_KLSentral;
    //RAPIDKL
    public Route RAPID_KLSentral_Titiwangsa;
    public Route RAPID_Titiwangsa_KLSentral;
    public Route RAPID_Gombak_PutraHeights;
    public Route RAPID_PutraHeights_Gombak;
    public Route RAPID_PutraHeights_SentulTimur;
    public Route RAPID_SentulTimur_PutraHeights;
    public Route RAPID_SentulTimur_Ampang;
    public Route RAPID_Ampang_SentulTimur;
    //MRT Kajang line
    public Route MRT_Kajang_SungaiBuloh;
    public Route MRT_SungaiBuloh_Kajang;
    //BRT Sunway
    public Route BRT_SetiaJaya_USJ7;
    public Route BRT_USJ7_SetiaJaya;
}

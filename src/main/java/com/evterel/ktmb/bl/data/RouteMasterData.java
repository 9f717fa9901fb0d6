/*
 * Builds the fixed catalogue of two-direction rail routes and hands it out as a list. The
 * constructor stores a Context plus caller-supplied RegionList, RouteGroupList and RouteList
 * holders. setupRoutes creates one Route per direction and writes it into a RouteList field. Each
 * Route gets a region and a route group read from the first two holders, and a label built from
 * the Context's string resources. getRoutes reads those same RouteList fields back in a fixed
 * order, so setupRoutes must run on the same RouteList before getRoutes is called. Both directions
 * of a route share the same region and group.
 */
package com.evterel.ktmb.bl.data;

import android.content.Context;

import com.evterel.ktmb.R;
import com.evterel.ktmb.model.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences the IDE inspection that flags explicit null initializers, so the four fields below keep
 * their "= null".
 */
@SuppressWarnings("RedundantFieldInitialization")
public class RouteMasterData {

    /**
     * Source of the localized endpoint names. It is read only inside setupRoutes, so labels
     * reflect the Context's resources at the moment that method runs. A later locale change does
     * not reach existing Route objects unless setupRoutes runs again.
     */
    private Context Ctx = null;
    /**
     * Read but never modified here. Its region fields should already be populated when setupRoutes
     * runs, because each Route is handed whatever the field holds at that moment.
     */
    private RegionList Regions = null;
    /**
     * Read but never modified here. Like the regions, its group fields must be filled before
     * setupRoutes, since each Route receives the reference present at construction time.
     */
    private RouteGroupList RouteGroups = null;
    /**
     * The only object this class writes to. It is shared with whoever passed it in, so that caller
     * sees the new Route objects right after setupRoutes, without going through getRoutes.
     */
    private RouteList Routes = null;

    /**
     * Being private, it keeps outside code from creating an instance without its four
     * dependencies.
     */
    private RouteMasterData() {}

    /**
     * Stores the references exactly as given, with no checks. A null argument surfaces only later,
     * as a NullPointerException when setupRoutes or getRoutes dereferences it.
     */
    public RouteMasterData(Context ctx, RegionList regions, RouteGroupList routeGroups, RouteList routes) {
        this.Ctx = ctx;
        this.Regions = regions;
        this.RouteGroups = routeGroups;
        this.Routes = routes;
    }

    /**
     * Each adjacent pair of statements builds both directions of one service: same region, same
     * group, endpoints swapped in the label. A label is start name + " >> " + end name. For
     * example, the first route is ktmb_t105 text, then " >> ", then ktmb_t128 text, and the next
     * statement reverses this to t128 >> t105. Calling the method again replaces all 36 Route
     * objects with new instances; lists returned earlier by getRoutes still hold the old ones.
     */
    public void setupRoutes() {

        this.Routes.KTM_PadangBesar_Gemas = new Route(this.Regions.KTM_ETS, this.RouteGroups.KTM_GM_PDBS, this.Ctx.getString(R.string.ktmb_t105) + " >> " + this.Ctx.getString(R.string.ktmb_t128));
        this.Routes.KTM_Gemas_PadangBesar = new Route(this.Regions.KTM_ETS, this.RouteGroups.KTM_GM_PDBS, this.Ctx.getString(R.string.ktmb_t128) + " >> " + this.Ctx.getString(R.string.ktmb_t105));
        // ktmb_t105 is reused as an endpoint for three different groups (here, the Gemas pair and
        // the Hat Yai pair), so editing that string changes six labels at once.
        this.Routes.KTM_Butterworth_PadangBesar = new Route(this.Regions.KTM_Utara, this.RouteGroups.KTM_BTW_PDBS, this.Ctx.getString(R.string.ktmb_t112) + " >> " + this.Ctx.getString(R.string.ktmb_t105));
        this.Routes.KTM_PadangBesar_Butterworth = new Route(this.Regions.KTM_Utara, this.RouteGroups.KTM_BTW_PDBS, this.Ctx.getString(R.string.ktmb_t105) + " >> " + this.Ctx.getString(R.string.ktmb_t112));
        this.Routes.KTM_PadangRengas_Butterworth = new Route(this.Regions.KTM_Utara, this.RouteGroups.KTM_BTW_PDRG, this.Ctx.getString(R.string.ktmb_t117) + " >> " + this.Ctx.getString(R.string.ktmb_t112));
        this.Routes.KTM_Butterworth_PadangRengas = new Route(this.Regions.KTM_Utara, this.RouteGroups.KTM_BTW_PDRG, this.Ctx.getString(R.string.ktmb_t112) + " >> " + this.Ctx.getString(R.string.ktmb_t117));
        this.Routes.KTM_BatuCaves_PulauSebang = new Route(this.Regions.KTM_Central, this.RouteGroups.KTM_BTC_PLSB, this.Ctx.getString(R.string.ktmb_t2) + " >> " + this.Ctx.getString(R.string.ktmb_t24));
        this.Routes.KTM_PulauSebang_BatuCaves = new Route(this.Regions.KTM_Central, this.RouteGroups.KTM_BTC_PLSB, this.Ctx.getString(R.string.ktmb_t24) + " >> " + this.Ctx.getString(R.string.ktmb_t2));
        this.Routes.KTM_TanjungMalim_PelabuhanKlang = new Route(this.Regions.KTM_Central, this.RouteGroups.KTM_PLBHK_TJML, this.Ctx.getString(R.string.ktmb_t25) + " >> " + this.Ctx.getString(R.string.ktmb_t56));
        this.Routes.KTM_PelabuhanKlang_TanjungMalim = new Route(this.Regions.KTM_Central, this.RouteGroups.KTM_PLBHK_TJML, this.Ctx.getString(R.string.ktmb_t56) + " >> " + this.Ctx.getString(R.string.ktmb_t25));
        this.Routes.KTM_PulauSebang_JBSentral = new Route(this.Regions.KTM_Intercity_South, this.RouteGroups.KTM_JBST_PLSB, this.Ctx.getString(R.string.ktmb_t24) + " >> " + this.Ctx.getString(R.string.ktmb_t151));
        this.Routes.KTM_JBSentral_PulauSebang = new Route(this.Regions.KTM_Intercity_South, this.RouteGroups.KTM_JBST_PLSB, this.Ctx.getString(R.string.ktmb_t151) + " >> " + this.Ctx.getString(R.string.ktmb_t24));
        this.Routes.KTM_JBSentral_Tumpat = new Route(this.Regions.KTM_Intercity_East, this.RouteGroups.KTM_JBST_TP, this.Ctx.getString(R.string.ktmb_t151) + " >> " + this.Ctx.getString(R.string.ktmb_t210));
        this.Routes.KTM_Tumpat_JBSentral = new Route(this.Regions.KTM_Intercity_East, this.RouteGroups.KTM_JBST_TP, this.Ctx.getString(R.string.ktmb_t210) + " >> " + this.Ctx.getString(R.string.ktmb_t151));
        this.Routes.KTM_JBSentral_Woodlands = new Route(this.Regions.KTM_Shuttle_Tebrau, this.RouteGroups.KTM_JBST_WL, this.Ctx.getString(R.string.ktmb_t151) + " >> " + this.Ctx.getString(R.string.ktmb_t213));
        this.Routes.KTM_Woodlands_JBSentral = new Route(this.Regions.KTM_Shuttle_Tebrau, this.RouteGroups.KTM_JBST_WL, this.Ctx.getString(R.string.ktmb_t213) + " >> " + this.Ctx.getString(R.string.ktmb_t151));
        // ktmb_t7 is shared by this pair and by the two KLIA pairs and the Titiwangsa pair, so
        // eight labels depend on that one resource.
        this.Routes.KTM_KLSentral_TerminalSkypark = new Route(this.Regions.KTM_Skypark_Link, this.RouteGroups.KTM_KLST_TMNSP, this.Ctx.getString(R.string.ktmb_t7) + " >> " + this.Ctx.getString(R.string.ktmb_t104));
        this.Routes.KTM_TerminalSkypark_KLSentral = new Route(this.Regions.KTM_Skypark_Link, this.RouteGroups.KTM_KLST_TMNSP, this.Ctx.getString(R.string.ktmb_t104) + " >> " + this.Ctx.getString(R.string.ktmb_t7));
        this.Routes.KTM_PadangBesar_HatYai = new Route(this.Regions.KTM_DRC, this.RouteGroups.KTM_HY_PDBS, this.Ctx.getString(R.string.ktmb_t105) + " >> " + this.Ctx.getString(R.string.ktmb_t235));
        this.Routes.KTM_HatYai_PadangBesar = new Route(this.Regions.KTM_DRC, this.RouteGroups.KTM_HY_PDBS, this.Ctx.getString(R.string.ktmb_t235) + " >> " + this.Ctx.getString(R.string.ktmb_t105));
        // The KLIA_EP and KLIA_TS pairs use the same two strings, ktmb_t7 and ktmb_t253, in the
        // same order. Their labels are therefore identical, and only the region and group tell the
        // routes apart.
        this.Routes.KLIA_EP_KLSentral_KLIA2 = new Route(this.Regions.KLIA_Ekspres, this.RouteGroups.KLIA_EP_KLIA_KLST, this.Ctx.getString(R.string.ktmb_t7) + " >> " + this.Ctx.getString(R.string.ktmb_t253));
        this.Routes.KLIA_EP_KLIA2_KLSentral = new Route(this.Regions.KLIA_Ekspres, this.RouteGroups.KLIA_EP_KLIA_KLST, this.Ctx.getString(R.string.ktmb_t253) + " >> " + this.Ctx.getString(R.string.ktmb_t7));
        this.Routes.KLIA_TS_KLSentral_KLIA2 = new Route(this.Regions.KLIA_Transit, this.RouteGroups.KLIA_TS_KLIA_KLST, this.Ctx.getString(R.string.ktmb_t7) + " >> " + this.Ctx.getString(R.string.ktmb_t253));
        this.Routes.KLIA_TS_KLIA2_KLSentral = new Route(this.Regions.KLIA_Transit, this.RouteGroups.KLIA_TS_KLIA_KLST, this.Ctx.getString(R.string.ktmb_t253) + " >> " + this.Ctx.getString(R.string.ktmb_t7));
        this.Routes.RAPID_KLSentral_Titiwangsa = new Route(this.Regions.RAPIDKL_MONORAIL, this.RouteGroups.RAPIDKL_KLST_TTWS, this.Ctx.getString(R.string.ktmb_t7) + " >> " + this.Ctx.getString(R.string.ktmb_t267));
        this.Routes.RAPID_Titiwangsa_KLSentral = new Route(this.Regions.RAPIDKL_MONORAIL, this.RouteGroups.RAPIDKL_KLST_TTWS, this.Ctx.getString(R.string.ktmb_t267) + " >> " + this.Ctx.getString(R.string.ktmb_t7));
        // ktmb_t270 appears both here and in the Gombak pair, and ktmb_t293 both here and in the
        // Ampang pair, so these routes share endpoint text across different groups.
        this.Routes.RAPID_PutraHeights_SentulTimur = new Route(this.Regions.RAPIDKL_STAR_SPTL, this.RouteGroups.RAPIDKL_PTH_STTM, this.Ctx.getString(R.string.ktmb_t270) + " >> " + this.Ctx.getString(R.string.ktmb_t293));
        this.Routes.RAPID_SentulTimur_PutraHeights = new Route(this.Regions.RAPIDKL_STAR_SPTL, this.RouteGroups.RAPIDKL_PTH_STTM, this.Ctx.getString(R.string.ktmb_t293) + " >> " + this.Ctx.getString(R.string.ktmb_t270));
        this.Routes.RAPID_Ampang_SentulTimur = new Route(this.Regions.RAPIDKL_STAR_AP, this.RouteGroups.RAPIDKL_AP_STTM, this.Ctx.getString(R.string.ktmb_t294) + " >> " + this.Ctx.getString(R.string.ktmb_t293));
        this.Routes.RAPID_SentulTimur_Ampang = new Route(this.Regions.RAPIDKL_STAR_AP, this.RouteGroups.RAPIDKL_AP_STTM, this.Ctx.getString(R.string.ktmb_t293) + " >> " + this.Ctx.getString(R.string.ktmb_t294));
        this.Routes.RAPID_Gombak_PutraHeights = new Route(this.Regions.RAPIDKL_PUTRA, this.RouteGroups.RAPIDKL_GB_PTH, this.Ctx.getString(R.string.ktmb_t334) + " >> " + this.Ctx.getString(R.string.ktmb_t270));
        this.Routes.RAPID_PutraHeights_Gombak = new Route(this.Regions.RAPIDKL_PUTRA, this.RouteGroups.RAPIDKL_GB_PTH, this.Ctx.getString(R.string.ktmb_t270) + " >> " + this.Ctx.getString(R.string.ktmb_t334));
        this.Routes.MRT_Kajang_SungaiBuloh = new Route(this.Regions.MRT_KAJANG, this.RouteGroups.MRT_KJ_SGBL, this.Ctx.getString(R.string.ktmb_t13) + " >> " + this.Ctx.getString(R.string.ktmb_t32));
        this.Routes.MRT_SungaiBuloh_Kajang = new Route(this.Regions.MRT_KAJANG, this.RouteGroups.MRT_KJ_SGBL, this.Ctx.getString(R.string.ktmb_t32) + " >> " + this.Ctx.getString(R.string.ktmb_t13));
        this.Routes.BRT_SetiaJaya_USJ7 = new Route(this.Regions.BRT_SUNWAY, this.RouteGroups.BRT_STJY_U7, this.Ctx.getString(R.string.ktmb_t45) + " >> " + this.Ctx.getString(R.string.ktmb_t308));
        this.Routes.BRT_USJ7_SetiaJaya = new Route(this.Regions.BRT_SUNWAY, this.RouteGroups.BRT_STJY_U7, this.Ctx.getString(R.string.ktmb_t308) + " >> " + this.Ctx.getString(R.string.ktmb_t45));
    }

    /**
     * Builds a fresh ArrayList on every call, holding 36 entries in the same order setupRoutes
     * assigns them, outbound before return for each pair. Adding to or removing from the returned
     * list leaves the RouteList fields untouched, but the entries are the same Route objects, not
     * copies. A new route needs a line in both methods; otherwise it is built but never listed, or
     * listed without having been set.
     */
    public List<Route> getRoutes() {
        List<Route> listRoute = new ArrayList<Route>();
        listRoute.add(this.Routes.KTM_PadangBesar_Gemas);
        listRoute.add(this.Routes.KTM_Gemas_PadangBesar);
        listRoute.add(this.Routes.KTM_Butterworth_PadangBesar);
        listRoute.add(this.Routes.KTM_PadangBesar_Butterworth);
        listRoute.add(this.Routes.KTM_PadangRengas_Butterworth);
        listRoute.add(this.Routes.KTM_Butterworth_PadangRengas);
        listRoute.add(this.Routes.KTM_BatuCaves_PulauSebang);
        listRoute.add(this.Routes.KTM_PulauSebang_BatuCaves);
        listRoute.add(this.Routes.KTM_TanjungMalim_PelabuhanKlang);
        listRoute.add(this.Routes.KTM_PelabuhanKlang_TanjungMalim);
        listRoute.add(this.Routes.KTM_PulauSebang_JBSentral);
        listRoute.add(this.Routes.KTM_JBSentral_PulauSebang);
        listRoute.add(this.Routes.KTM_JBSentral_Tumpat);
        listRoute.add(this.Routes.KTM_Tumpat_JBSentral);
        listRoute.add(this.Routes.KTM_JBSentral_Woodlands);
        listRoute.add(this.Routes.KTM_Woodlands_JBSentral);
        listRoute.add(this.Routes.KTM_KLSentral_TerminalSkypark);
        listRoute.add(this.Routes.KTM_TerminalSkypark_KLSentral);
        listRoute.add(this.Routes.KTM_PadangBesar_HatYai);
        listRoute.add(this.Routes.KTM_HatYai_PadangBesar);
        // These four entries are the two KLIA pairs with identical labels. A consumer that matches
        // routes by label alone cannot distinguish the first from the third, or the second from
        // the fourth.
        listRoute.add(this.Routes.KLIA_EP_KLSentral_KLIA2);
        listRoute.add(this.Routes.KLIA_EP_KLIA2_KLSentral);
        listRoute.add(this.Routes.KLIA_TS_KLSentral_KLIA2);
        listRoute.add(this.Routes.KLIA_TS_KLIA2_KLSentral);
        listRoute.add(this.Routes.RAPID_KLSentral_Titiwangsa);
        listRoute.add(this.Routes.RAPID_Titiwangsa_KLSentral);
        listRoute.add(this.Routes.RAPID_PutraHeights_SentulTimur);
        listRoute.add(this.Routes.RAPID_SentulTimur_PutraHeights);
        listRoute.add(this.Routes.RAPID_Ampang_SentulTimur);
        listRoute.add(this.Routes.RAPID_SentulTimur_Ampang);
        listRoute.add(this.Routes.RAPID_Gombak_PutraHeights);
        listRoute.add(this.Routes.RAPID_PutraHeights_Gombak);
        listRoute.add(this.Routes.MRT_Kajang_SungaiBuloh);
        listRoute.add(this.Routes.MRT_SungaiBuloh_Kajang);
        listRoute.add(this.Routes.BRT_SetiaJaya_USJ7);
        listRoute.add(this.Routes.BRT_USJ7_SetiaJaya);
        return listRoute;
    }
}

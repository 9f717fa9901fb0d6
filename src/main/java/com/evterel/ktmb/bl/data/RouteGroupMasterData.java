/*
 * Creates the RouteGroup objects and stores them in a caller-supplied RouteGroupList. Each object
 * gets a string id equal to its field name and a value from Tool.Date. getRouteGroups collects
 * those same objects into a new list in the same order as setup. setupRouteGroups therefore has to
 * be called first, or the list holds nulls.
 */
package com.evterel.ktmb.bl.data;

import com.evterel.ktmb.bl.Tool;
import com.evterel.ktmb.model.RouteGroup;

import java.util.ArrayList;
import java.util.List;

public class RouteGroupMasterData
{
    private RouteGroupList RouteGroups;

    /**
     * Kept private so a RouteGroupList must always be passed in.
     */
    @SuppressWarnings("unused")
    private RouteGroupMasterData() {}

    public RouteGroupMasterData(RouteGroupList pRouteGroups)
    {
        RouteGroups = pRouteGroups;
    }

    /**
     * Each call overwrites every field with new objects. References that callers took from an
     * earlier getRouteGroups result keep pointing at the old objects.
     */
    public void setupRouteGroups()
    {
        // The id string matches the field name, for example "KTM_GM_PDBS" goes into KTM_GM_PDBS.
        // Keep the two in step when adding or renaming a group.
        RouteGroups.KTM_GM_PDBS = new RouteGroup("KTM_GM_PDBS", Tool.Date(2019,12,1));
        RouteGroups.KTM_BTW_PDBS = new RouteGroup("KTM_BTW_PDBS", Tool.Date(2020,2,1));
        RouteGroups.KTM_BTW_PDRG = new RouteGroup("KTM_BTW_PDRG", Tool.Date(2020,3,2));
        RouteGroups.KTM_BTC_PLSB = new RouteGroup("KTM_BTC_PLSB", Tool.Date(2019,12,10));
        RouteGroups.KTM_PLBHK_TJML = new RouteGroup("KTM_PLBHK_TJML", Tool.Date(2019,12,10));
        RouteGroups.KTM_JBST_PLSB = new RouteGroup("KTM_JBST_PLSB", Tool.Date(2019,6,17));
        RouteGroups.KTM_JBST_TP = new RouteGroup("KTM_JBST_TP", Tool.Date(2019,6,17));
        RouteGroups.KTM_JBST_WL = new RouteGroup("KTM_JBST_WL", Tool.Date(2018,7,1));
        RouteGroups.KTM_KLST_TMNSP = new RouteGroup("KTM_KLST_TMNSP", Tool.Date(2019,7,16));
        RouteGroups.KTM_HY_PDBS = new RouteGroup("KTM_HY_PDBS", Tool.Date(2019,5,12));
        //KLIA
        RouteGroups.KLIA_EP_KLIA_KLST = new RouteGroup("KLIA_EP_KLIA_KLST", Tool.Date(2016,3,1));
        RouteGroups.KLIA_TS_KLIA_KLST = new RouteGroup("KLIA_TS_KLIA_KLST",Tool.Date(2018,3,14));
        //RAPIDKL
        RouteGroups.RAPIDKL_KLST_TTWS = new RouteGroup("RAPIDKL_KLST_TTWS", Tool.Date(2020,4,13));
        RouteGroups.RAPIDKL_PTH_STTM = new RouteGroup("RAPIDKL_PTH_STTM", Tool.Date(2020,4,14));
        RouteGroups.RAPIDKL_AP_STTM = new RouteGroup("RAPIDKL_AP_STTM", Tool.Date(2020,4,14));
        RouteGroups.RAPIDKL_GB_PTH = new RouteGroup("RAPIDKL_GB_PTH", Tool.Date(2020,4,15));
        //MRT Kajang line
        RouteGroups.MRT_KJ_SGBL = new RouteGroup("MRT_KJ_SGBL", Tool.Date(2020,4,19));
        //BRT Sunway
        RouteGroups.BRT_STJY_U7 = new RouteGroup("BRT_STJY_U7", Tool.Date(2020,9,25));
    }

    public List<RouteGroup> getRouteGroups()
    {
        // The list is new each time, but its elements are the RouteGroupList's own objects, so a
        // change made through either one shows in both.
        List<RouteGroup> routeGroups = new ArrayList<>();

        // This order mirrors the order in setupRouteGroups. A new group needs an entry in both
        // places, or it is built but never returned.
        routeGroups.add(RouteGroups.KTM_GM_PDBS);
        routeGroups.add(RouteGroups.KTM_BTW_PDBS);
        routeGroups.add(RouteGroups.KTM_BTW_PDRG);
        routeGroups.add(RouteGroups.KTM_BTC_PLSB);
        routeGroups.add(RouteGroups.KTM_PLBHK_TJML);
        routeGroups.add(RouteGroups.KTM_JBST_PLSB);
        routeGroups.add(RouteGroups.KTM_JBST_TP);
        routeGroups.add(RouteGroups.KTM_JBST_WL);
        routeGroups.add(RouteGroups.KTM_KLST_TMNSP);
        routeGroups.add(RouteGroups.KTM_HY_PDBS);
        //KLIA
        routeGroups.add(RouteGroups.KLIA_EP_KLIA_KLST);
        routeGroups.add(RouteGroups.KLIA_TS_KLIA_KLST);
        //RAPIDKL
        routeGroups.add(RouteGroups.RAPIDKL_KLST_TTWS);
        routeGroups.add(RouteGroups.RAPIDKL_PTH_STTM);
        routeGroups.add(RouteGroups.RAPIDKL_AP_STTM);
        routeGroups.add(RouteGroups.RAPIDKL_GB_PTH);
        //MRT Kajang line
        routeGroups.add(RouteGroups.MRT_KJ_SGBL);
        //BRT Sunway
        routeGroups.add(RouteGroups.BRT_STJY_U7);

        return routeGroups;
    }
}

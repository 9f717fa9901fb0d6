/*
 * Holds one RouteGroup per route group as public fields. They stay null until
 * RouteGroupMasterData.setupRouteGroups fills them.
 */
package com.evterel.ktmb.bl.data;

import com.evterel.ktmb.model.RouteGroup;

public class RouteGroupList {
    /**
     * Each field's name is the same text as the string id given to its RouteGroup in
     * setupRouteGroups.
     */
    public RouteGroup KTM_GM_PDBS;
    public RouteGroup KTM_BTW_PDBS;
    public RouteGroup KTM_BTW_PDRG;
    public RouteGroup KTM_BTC_PLSB;
    public RouteGroup KTM_PLBHK_TJML;
    public RouteGroup KTM_JBST_PLSB;
    public RouteGroup KTM_JBST_TP;
    public RouteGroup KTM_JBST_WL;
    public RouteGroup KTM_KLST_TMNSP;
    public RouteGroup KTM_HY_PDBS;
    //KLIA
    public RouteGroup KLIA_EP_KLIA_KLST;
    public RouteGroup KLIA_TS_KLIA_KLST;
    //RAPIDKL
    public RouteGroup RAPIDKL_KLST_TTWS;
    public RouteGroup RAPIDKL_PTH_STTM;
    public RouteGroup RAPIDKL_AP_STTM;
    public RouteGroup RAPIDKL_GB_PTH;
    //MRT Kajang line
    public RouteGroup MRT_KJ_SGBL;
    //BRT Sunway
    public RouteGroup BRT_STJY_U7;
}

/*
 * Holds one route group as Gson reads it from the routegroups.json asset, and RouteGroupMasterData
 * indexes each group by its Key. The string constants are Key values for known groups.
 */
package com.evterel.ktmb2.model;

import java.util.Calendar;
import java.util.Date;

public class RouteGroup {
    public static final String ASSET_FILE = "routegroups.json";

    public static final String KTM_KLST_TMNSP = "KTM_KLST_TMNSP";
    public static final String KTM_BTW_PDBS = "KTM_BTW_PDBS";
    public static final String KTM_HY_PDBS = "KTM_HY_PDBS";
    public static final String KTM_JBST_PLSB = "KTM_JBST_PLSB";
    public static final String KTM_PLBHK_TJML = "KTM_PLBHK_TJML";
    public static final String KTM_GM_PDBS = "KTM_GM_PDBS";
    public static final String KTM_BTW_PDRG = "KTM_BTW_PDRG";
    public static final String KTM_JBST_WL = "KTM_JBST_WL";
    public static final String KTM_JBST_TP = "KTM_JBST_TP";
    public static final String KTM_BTC_PLSB = "KTM_BTC_PLSB";
    public static final String MRT_KJ_SGBL = "MRT_KJ_SGBL";
    public static final String RAPIDKL_AP_STTM = "RAPIDKL_AP_STTM";
    public static final String RAPIDKL_GB_PTH = "RAPIDKL_GB_PTH";
    public static final String RAPIDKL_KLST_TTWS = "RAPIDKL_KLST_TTWS";
    public static final String RAPIDKL_PTH_STTM = "RAPIDKL_PTH_STTM";
    public static final String BRT_STJY_U7 = "BRT_STJY_U7";
    public static final String KLIA_TS_KLIA_KLST = "KLIA_TS_KLIA_KLST";
    public static final String KLIA_EP_KLIA_KLST = "KLIA_EP_KLIA_KLST";

    public String Key;
    public String Name;
    /**
     * Gson fills this using the date format RouteGroupMasterData sets from Asset.JSON_DATE_FORMAT;
     * one entry in another form makes the whole parse throw.
     */
    public Date LastUpdatedDate;//yyyy-MM-dd
    /**
     * Set by RouteGroupMasterData after parsing, converted from LastUpdatedDate with
     * DateTime.dateToCalendar, so it stays unset until setupRouteGroups has run.
     */
    public Calendar LastUpdated;
}

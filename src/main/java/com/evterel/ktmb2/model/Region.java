/*
 * Holds one transit region as Gson reads it from the regions.json asset, and RegionMasterData
 * indexes each region by its Key. The string constants are Key values the code can look up
 * directly, as RegionMasterData does with KTM_Central to change that region's displayed name.
 */
package com.evterel.ktmb2.model;

public class Region {
    public static final String ASSET_FILE = "regions.json";

    public static final String BRT_SUNWAY = "BRT_SUNWAY";
    public static final String KLIA_Ekspres = "KLIA_Ekspres";
    public static final String KLIA_Transit = "KLIA_Transit";
    public static final String KTM_Central = "KTM_Central";
    public static final String KTM_DRC = "KTM_DRC";
    public static final String KTM_ETS = "KTM_ETS";
    public static final String KTM_Intercity_East = "KTM_Intercity_East";
    public static final String KTM_Intercity_South = "KTM_Intercity_South";
    public static final String KTM_Shuttle_Tebrau = "KTM_Shuttle_Tebrau";
    public static final String KTM_Skypark_Link = "KTM_Skypark_Link";
    public static final String KTM_Utara = "KTM_Utara";
    public static final String MRT_KAJANG = "MRT_KAJANG";
    public static final String RAPIDKL_MONORAIL = "RAPIDKL_MONORAIL";
    public static final String RAPIDKL_PUTRA = "RAPIDKL_PUTRA";
    public static final String RAPIDKL_STAR_AP = "RAPIDKL_STAR_AP";
    public static final String RAPIDKL_STAR_SPTL = "RAPIDKL_STAR_SPTL";

    public String Key;
    /**
     * RegionMasterData overwrites this after parsing with the string resolved from NameResId, and
     * getRegions may later append a dated suffix to it.
     */
    public String Name;
    /**
     * Read from the asset and passed through R2.resId before Context.getString, so it must map to
     * an existing string resource.
     */
    public int NameResId;
}

/*
 * Holds one Region per transit service as public fields. The fields start null, are filled by
 * RegionMasterData.setupRegions and are then read back through getRegions.
 */
package com.evterel.ktmb.bl.data;

import com.evterel.ktmb.model.Region;

public class RegionList {
    public Region KTM_Central;
    public Region KTM_ETS;
    public Region KTM_Intercity_South;
    public Region KTM_Intercity_East;
    public Region KTM_Skypark_Link;
    public Region KTM_Shuttle_Tebrau;
    public Region KTM_Utara;
    public Region KTM_DRC;
    public Region RAPIDKL_MONORAIL;
    public Region RAPIDKL_STAR_AP;
    public Region RAPIDKL_STAR_SPTL;
    public Region RAPIDKL_PUTRA;
    public Region KLIA_Transit;
    public Region KLIA_Ekspres;
    public Region BRT_SUNWAY;
    public Region MRT_KAJANG;
}

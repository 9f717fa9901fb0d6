package com.evterel.ktmb2.bl.data;

import android.content.Context;

import com.evterel.ktmb.R;
import com.evterel.ktmb2.bl.Asset;
import com.evterel.ktmb2.bl.R2;
import com.evterel.ktmb2.model.Region;
import com.evterel.lib.core.DateTime;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Holds every Region read from the regions asset, keyed by Region.Key. The table stays empty until
 * setupRegions is called.
 */
public class RegionMasterData {
    private Context Ctx;
    private Hashtable<String, Region> Regions;

    /**
     * Private so that no instance can exist without a Context, which loading assets and string
     * resources needs.
     */
    private RegionMasterData() {
    }

    public RegionMasterData(Context ctx) {
        Ctx = ctx;
        Regions = new Hashtable<String, Region>();
    }

    /**
     * Call once. If the same key appears twice, the later entry replaces the earlier one.
     * Hashtable rejects null keys, so an entry without a Key throws.
     */
    public void setupRegions() {
        String jsonString = Asset.loadJSON(Ctx, Region.ASSET_FILE);
        Gson gsonObj = new Gson();
        // Gson returns null for empty input, and the loop would then throw.
        Region[] newRegionList = gsonObj.fromJson(jsonString, Region[].class);
        for (Region region : newRegionList) {
            // The display name is not read from the JSON. It is resolved here from NameResId, and
            // getString throws if no such resource exists.
            region.Name = Ctx.getString(R2.resId(region.NameResId));
            Regions.put(region.Key, region);
        }
    }

    /**
     * True only while the device clock is before the fixed start moment, taken in the default time
     * zone. set() leaves milliseconds at their current value.
     */
    private static boolean isTimeToShowStartingDate() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, Calendar.OCTOBER, 28, 0, 0, 0);
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        return (currentDate.compareTo(startDate) < 0);
    }

    /**
     * Returns the live table, not a copy. Before the start moment, the KTM_Central name is
     * extended with the formatted start date.
     */
    public Hashtable<String, Region> getRegions() {
        if (isTimeToShowStartingDate()) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2018, Calendar.OCTOBER, 28, 0, 0, 0);
            // Only KTM_Central gets the suffix, once, however often this is called. If that key was
            // never loaded, nothing changes.
            Region ktmRegion = this.Regions.get(Region.KTM_Central);
            String suffix = " " + String.format(Locale.getDefault(), Ctx.getString(R.string.ktmb_t221), DateTime.format(startDate, "E, MMMM dd yyyy"));
            if (ktmRegion != null && !ktmRegion.Name.endsWith(suffix)) {
                ktmRegion.Name = ktmRegion.Name + suffix;
            }
        }
        return Regions;
    }
}

/*
 * Static filters over region lists, either by numeric id or by a case-insensitive name fragment.
 */
package com.evterel.ktmb.bl;

import com.evterel.ktmb.model.Region;
import com.evterel.lib.core.Primitive;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegionLINQ {
    /**
     * Ids of zero or below give an empty list; otherwise at most one region, the first with that
     * id, is returned.
     */
    public static List<Region> Where(List<Region> regions, int Id) {
        List<Region> FilteredRegionList = new ArrayList<>();
        if (Id <= 0)
            return FilteredRegionList;
        for (Region r : regions) {
            if (r.Id == Id) {
                FilteredRegionList.add(r);
                break;
            }
        }
        return FilteredRegionList;
    }

    /**
     * A null or whitespace-only name returns the input list itself rather than a filtered copy.
     */
    public static List<Region> Where(List<Region> regions, String containName) {
        List<Region> FilteredRegionList = new ArrayList<>();
        if (Primitive.Strings.isNullOrWhitespace(containName))
            return regions;
        for (Region r : regions) {
            // Pattern.quote makes the fragment a literal substring, so "lumpur" matches "Kuala
            // Lumpur" and regex characters have no special meaning.
            Pattern pattern = Pattern.compile(Pattern.quote(containName), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(r.Name);
            if (matcher.find()) {
                FilteredRegionList.add(r);
            }
        }
        return FilteredRegionList;
    }
}

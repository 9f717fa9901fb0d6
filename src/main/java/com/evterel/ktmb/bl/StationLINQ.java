package com.evterel.ktmb.bl;

import com.evterel.ktmb.model.Station;
import com.evterel.lib.core.Primitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StationLINQ {
    private StationLINQ() { }

    /**
     * Returns at most one station, the first with the given Id. Returns an empty list for an Id of
     * 0 or less.
     */
    public static List<Station> Where(List<Station> stations, int Id) {
        List<Station> FilteredStationList = new ArrayList<>();
        if (Id <= 0)
            return FilteredStationList;
        for (Station s : stations) {
            if (s.Id == Id) {
                FilteredStationList.add(s);
                break;
            }
        }
        return FilteredStationList;
    }

    /**
     * Case-insensitive literal substring match on the name. A blank filter returns the input list
     * itself.
     */
    public static List<Station> Where(List<Station> stations, String containName) {
        List<Station> FilteredStationList = new ArrayList<>();
        if (Primitive.Strings.isNullOrWhitespace(containName))
            return stations;
        Pattern pattern = Pattern.compile(Pattern.quote(containName), Pattern.CASE_INSENSITIVE);
        for (Station s : stations) {
            Matcher matcher = pattern.matcher(s.Name);
            if (matcher.find()) {
                FilteredStationList.add(s);
            }
        }
        return FilteredStationList;
    }

    /**
     * The first station with exactly this name, or null.
     */
    public static Station WhereFirst(List<Station> stations, String name) {
        for (Station s : stations) {
            if (s.Name.equals(name)) {
                return s;
            }
        }
        return null;
    }

    public static Comparator<Station> OrderByStationName() {
        return new Comparator<Station>() {
            @Override
            public int compare(Station o1, Station o2) {
                return o1.Name.compareTo(o2.Name);
            }
        };
    }

    /**
     * Sorts in place and returns the same list.
     */
    public static List<Station> OrderBy(List<Station> lst, Comparator<Station> comparator) {
        Collections.sort(lst, comparator);
        return lst;
    }
}

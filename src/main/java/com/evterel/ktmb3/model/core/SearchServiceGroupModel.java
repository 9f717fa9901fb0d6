package com.evterel.ktmb3.model.core;

/**
 * Groups schedules by service plus first and last station, joined into one text key.
 */
public class SearchServiceGroupModel {

    // Key

    public String ServiceKey;
    public String FirstStationKey;
    public String LastStationKey;

    /**
     * Get Key as combination of ServiceKey, FirstStationKey, and LastStationKey.
     *
     * @param serviceKey Service key.
     * @param firstStationKey First station key.
     * @param lastStationKey Last station key.
     * @return Key.
     */
    public static String getKey(String serviceKey, String firstStationKey, String lastStationKey) {

        // Parts must not contain "|": ("a|b","c","d") and ("a","b|c","d") both give "a|b|c|d".
        // Null parts become the text "null".
        return serviceKey + "|" + firstStationKey + "|" + lastStationKey;
    }

    /**
     * Get Key as combination of ServiceKey, FirstStationKey, and LastStationKey.
     *
     * @return Key.
     */
    public String getKey() { return getKey(ServiceKey, FirstStationKey, LastStationKey); }
}

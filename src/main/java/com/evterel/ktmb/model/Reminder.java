/*
 * Presents one reminder as typed getters and setters over a JSONObject, so every change lands
 * directly in that object and, through it, in the JSONArray it came from. The array constructor
 * either finds an entry by Id or appends a new one with the next Id. delete returns a copy of the
 * array without this reminder's Id. Reads and writes swallow JSON errors: a missing key reads as 0
 * or null, and a failed write leaves the object as it was.
 */
package com.evterel.ktmb.model;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class Reminder {
    /**
     * Not copied: it is the same object the caller's array holds, so the caller keeps changes by
     * saving that array.
     */
    private JSONObject Properties;

    /**
     * Key names in the JSON object, each equal to its field name; changing a value makes objects
     * written with the old key read as unset.
     */
    private String Id = "Id";
    private String Active = "Active";
    private String StationDepartureName = "StationDepartureName";
    private String StationArrivalName = "StationArrivalName";
    private String SuggestRoute = "SuggestRoute";
    private String RemindSun = "RemindSun";
    private String RemindMon = "RemindMon";
    private String RemindTue = "RemindTue";
    private String RemindWed = "RemindWed";
    private String RemindThu = "RemindThu";
    private String RemindFri = "RemindFri";
    private String RemindSat = "RemindSat";
    private String RemindTime = "RemindTime";
    private String RemindDuration = "RemindDuration";
    private String NextRemindTime = "NextRemindTime";
    private String RemindSound = "RemindSound";

    /**
     * Leaves Properties null; only the array constructor uses it, and that constructor throws if
     * nothing is assigned afterwards.
     */
    private Reminder() {
    }

    public Reminder(JSONObject jsonProperties) {
        Properties = jsonProperties;
    }

    /**
     * An id above 0 looks up an existing reminder; an id of 0 or less creates a new one and
     * appends it.
     */
    public Reminder(JSONArray jsonReminders, int id) throws Exception {
        this();
        if (id > 0) {
            for (int i = 0; i < jsonReminders.length(); i++) {
                JSONObject item = jsonReminders.getJSONObject(i);
                // The first entry with a matching Id wins. An entry without a numeric Id makes
                // getInt throw, which ends the search with that exception.
                if (item.getInt(Id) == id) {
                    Properties = item;
                    break;
                }
            }
        } else {
            int nextId = 0;
            // get last id
            if (jsonReminders.length() > 0) {
                // Only the last entry's Id is read: stored Ids 1, 5, 3 give a new Id of 4, and an
                // empty array gives 1.
                nextId = jsonReminders.getJSONObject(jsonReminders.length() - 1).getInt(Id);
            }
            nextId = nextId + 1;

            Properties = new JSONObject();
            setId(nextId);
            // Appends to the caller's array, which is therefore changed in place.
            jsonReminders.put(Properties);
        }

        // Properties can only be null here when the searched Id was not found.
        if (Properties == null) {
            throw new Exception("Reminder is not found.");
        }
    }

    /**
     * Leaves the given array unchanged and returns a new one holding the same objects, minus every
     * entry whose Id equals this one, duplicates included. An entry without an Id throws.
     */
    public JSONArray delete(JSONArray jsonReminders) throws Exception {
        JSONArray newReminders = new JSONArray();

        for (int i = 0; i < jsonReminders.length(); i++) {
            JSONObject item = jsonReminders.getJSONObject(i);
            if (item.getInt(Id) != getId()) {
                newReminders.put(item);
            }
        }

        return newReminders;
    }

    /**
     * Any put failure is ignored, so a setter never throws.
     */
    private void setJSONInt(String key, int value) {
        try {
            Properties.put(key, value);
        } catch (Exception e) {
        }
    }

    /**
     * A missing or non-numeric key gives 0, so 0 also means unset.
     */
    private int getJSONInt(String key) {
        try {
            return Properties.getInt(key);
        } catch (Exception e) {
        }
        return 0;
    }

    private void setJSONString(String key, String value) {
        try {
            Properties.put(key, value);
        } catch (Exception e) {
        }
    }

    /**
     * Returns null when the key is missing.
     */
    private String getJSONString(String key) {
        try {
            return Properties.getString(key);
        } catch (Exception e) {
        }
        return null;
    }

    private void setJSONLong(String key, long value) {
        try {
            Properties.put(key, value);
        } catch (Exception e) {
        }
    }

    private long getJSONLong(String key) {
        try {
            return Properties.getLong(key);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 0, which is also what an unset time reads as, gives null; other values are taken as epoch
     * milliseconds in the default time zone.
     */
    private Calendar getCalendar(long tickTime) {
        if (tickTime == 0) return null;

        Calendar dateTime = Calendar.getInstance();
        dateTime.setTimeInMillis(tickTime);
        return dateTime;
    }

    /**
     * Changing the Id of an object already in an array also changes which entry delete and the
     * lookup constructor match.
     */
    public void setId(int value) {
        setJSONInt(Id, value);
    }

    public int getId() {
        return getJSONInt(Id);
    }

    public void setActive(int value) {
        setJSONInt(Active, value);
    }

    public int getActive() {
        return getJSONInt(Active);
    }

    public void setStationDepartureName(String value) {
        setJSONString(StationDepartureName, value);
    }

    public String getStationDepartureName() {
        return getJSONString(StationDepartureName);
    }

    public void setStationArrivalName(String value) {
        setJSONString(StationArrivalName, value);
    }

    public String getStationArrivalName() {
        return getJSONString(StationArrivalName);
    }

    public void setSuggestRoute(int value) {
        setJSONInt(SuggestRoute, value);
    }

    public int getSuggestRoute() {
        return getJSONInt(SuggestRoute);
    }

    public void setRemindSun(int value) {
        setJSONInt(RemindSun, value);
    }

    public int getRemindSun() {
        return getJSONInt(RemindSun);
    }

    public void setRemindMon(int value) {
        setJSONInt(RemindMon, value);
    }

    public int getRemindMon() {
        return getJSONInt(RemindMon);
    }

    public void setRemindTue(int value) {
        setJSONInt(RemindTue, value);
    }

    public int getRemindTue() {
        return getJSONInt(RemindTue);
    }

    public void setRemindWed(int value) {
        setJSONInt(RemindWed, value);
    }

    public int getRemindWed() {
        return getJSONInt(RemindWed);
    }

    public void setRemindThu(int value) {
        setJSONInt(RemindThu, value);
    }

    public int getRemindThu() {
        return getJSONInt(RemindThu);
    }

    public void setRemindFri(int value) {
        setJSONInt(RemindFri, value);
    }

    public int getRemindFri() {
        return getJSONInt(RemindFri);
    }

    public void setRemindSat(int value) {
        setJSONInt(RemindSat, value);
    }

    public int getRemindSat() {
        return getJSONInt(RemindSat);
    }

    public void setRemindTime(long value) {
        setJSONLong(RemindTime, value);
    }

    public long getRemindTime() {
        return getJSONLong(RemindTime);
    }

    public Calendar getRemindTimeCalendar() {
        return getCalendar(getRemindTime());
    }

    public void setRemindDuration(long valueInMinutes) {
        setJSONLong(RemindDuration, valueInMinutes);
    }

    public long getRemindDuration() {
        return getJSONLong(RemindDuration);
    }

    /**
     * Epoch milliseconds; getNextRemindTimeCalendar gives null while it is 0.
     */
    public void setNextRemindTime(long value) {
        setJSONLong(NextRemindTime, value);
    }

    public long getNextRemindTime() {
        return getJSONLong(NextRemindTime);
    }

    public Calendar getNextRemindTimeCalendar() {
        return getCalendar(getNextRemindTime());
    }

    public void setRemindSound(int value) {
        setJSONInt(RemindSound, value);
    }

    public int getRemindSound() {
        return getJSONInt(RemindSound);
    }
}

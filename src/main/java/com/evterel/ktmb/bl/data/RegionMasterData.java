/*
 * Builds each service's Region from a fixed numeric id and a name read from the app's string
 * resources, and stores it in a caller-supplied RegionList. setupRegions must run before
 * getRegions, because getRegions adds the list's fields directly and would otherwise collect
 * nulls. getRegions returns the regions in a fixed order. Before a fixed cutoff day, it also
 * appends a formatted start date to the KTM_Central name.
 */
package com.evterel.ktmb.bl.data;

import android.content.Context;

import com.evterel.ktmb.R;
import com.evterel.ktmb.model.Region;
import com.evterel.lib.core.DateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RegionMasterData
{
    private Context Ctx;
    private RegionList Regions;

    /**
     * Kept private so outside code has to supply a context and a RegionList.
     */
    @SuppressWarnings("unused")
    private RegionMasterData() {}

    public RegionMasterData(Context pCtx, RegionList pRegions)
    {
        Ctx = pCtx;
        Regions = pRegions;
    }
    
    public void setupRegions()
    {
        // Each id is paired with the string resource whose name ends in the same number, for
        // example 64 with ktmb_t64. Every call replaces all sixteen fields with new objects.
        Regions.KTM_Central = new Region(64, Ctx.getString(R.string.ktmb_t64));
        Regions.KTM_ETS = new Region(129, Ctx.getString(R.string.ktmb_t129));
        Regions.KTM_Utara = new Region(138, Ctx.getString(R.string.ktmb_t138));
        Regions.KTM_Intercity_South = new Region(152, Ctx.getString(R.string.ktmb_t152));
        Regions.KTM_Skypark_Link = new Region(211, Ctx.getString(R.string.ktmb_t211));
        Regions.KTM_Intercity_East = new Region(212, Ctx.getString(R.string.ktmb_t212));
        Regions.KTM_Shuttle_Tebrau = new Region(230, Ctx.getString(R.string.ktmb_t230));
        Regions.KTM_DRC = new Region(234, Ctx.getString(R.string.ktmb_t234));
        //KLIA
        Regions.KLIA_Ekspres = new Region(242, Ctx.getString(R.string.ktmb_t242));
        Regions.KLIA_Transit = new Region(244, Ctx.getString(R.string.ktmb_t244));
        //RAPID KL
        Regions.RAPIDKL_MONORAIL = new Region(268, Ctx.getString(R.string.ktmb_t268));
        Regions.RAPIDKL_STAR_SPTL = new Region(269, Ctx.getString(R.string.ktmb_t269));
        Regions.RAPIDKL_STAR_AP = new Region(301, Ctx.getString(R.string.ktmb_t301));
        Regions.RAPIDKL_PUTRA = new Region(335, Ctx.getString(R.string.ktmb_t335));
        //MRT Kajang line
        Regions.MRT_KAJANG = new Region(362, Ctx.getString(R.string.ktmb_t362));
        //BRT Sunway
        Regions.BRT_SUNWAY = new Region(383, Ctx.getString(R.string.ktmb_t383));
    }

    /**
     * Returns true only while the current time is strictly earlier than the cutoff, which is set
     * to midnight local time on the fixed day.
     */
    private static boolean isTimeToShowStartingDate()
    {
        Calendar cal1,cal2;

        cal1 = Calendar.getInstance();
        // The time is midnight local.
        cal1.set(2018,Calendar.OCTOBER,28,0,0,0);

        cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(System.currentTimeMillis());

        return cal2.compareTo(cal1) < 0;
    }

    @SuppressWarnings("ConstantConditions")
    public List<Region> getRegions()
    {
        // The list is new on each call, but it holds the same Region objects as the RegionList.
        // The order of the adds is the order callers receive.
        List<Region> regs = new ArrayList<>();

        regs.add(Regions.KTM_Central);
        regs.add(Regions.KTM_ETS);
        regs.add(Regions.KTM_Utara);
        regs.add(Regions.KTM_Intercity_South);

        regs.add(Regions.KTM_Skypark_Link);
        regs.add(Regions.KTM_Intercity_East);

        regs.add(Regions.KTM_Shuttle_Tebrau);
        regs.add(Regions.KTM_DRC);

        regs.add(Regions.KLIA_Ekspres);
        regs.add(Regions.KLIA_Transit);

        regs.add(Regions.RAPIDKL_MONORAIL);
        regs.add(Regions.RAPIDKL_STAR_SPTL);
        regs.add(Regions.RAPIDKL_STAR_AP);
        regs.add(Regions.RAPIDKL_PUTRA);

        regs.add(Regions.MRT_KAJANG);

        regs.add(Regions.BRT_SUNWAY);

        // The name is changed on the shared KTM_Central object, so each call made before the
        // cutoff appends the suffix again. For example, two calls leave the date text on the name
        // twice.
        if(isTimeToShowStartingDate())
        {
            Calendar cal;

            cal = Calendar.getInstance();
            cal.set(2018,Calendar.OCTOBER,28,0,0,0);

            // ktmb_t221 is used as a format pattern, and its argument is the cutoff day rendered
            // with the pattern "E, MMMM dd yyyy".
            Regions.KTM_Central.Name = Regions.KTM_Central.Name + " " + String.format(Locale.getDefault(), Ctx.getString(R.string.ktmb_t221), DateTime.format(cal, "E, MMMM dd yyyy"));
        }

        return regs;
    }
}

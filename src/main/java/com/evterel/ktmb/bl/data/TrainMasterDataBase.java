/*
 * Creates one Train for each named slot of a TrainList, and gives it a Name equal to the text
 * after the slot's KTM_ prefix, so KTM_EG9222 holds a Train named EG9222. setupTrains writes
 * straight into the public fields of the list it is given and returns nothing. It is protected on
 * an abstract class, so it is reached through a subclass or from the same package. Every
 * assignment builds a new object, so a second call replaces all these Trains, and any schedule
 * built earlier keeps pointing at the old ones. The Dynamic map of the list is filled by
 * TrainSchedule.BuildTrainSchedule and is not touched here.
 */
package com.evterel.ktmb.bl.data;

import com.evterel.ktmb.model.Train;

/**
 * Holds no state of its own; everything it sets up lives in the TrainList passed to setupTrains.
 */
public abstract class TrainMasterDataBase {
    /**
     * Trains must not be null, or the first assignment throws NullPointerException before any slot
     * is filled. The steps are independent, so their order does not matter, and a slot left out
     * keeps whatever value the list already had.
     */
    protected void setupTrains(TrainList Trains) {
        // Names made of two letters and four digits come first, here the EG, EP and ES series, and
        // each string equals its slot's suffix.
        Trains.KTM_EG9222 = new Train("EG9222");
        Trains.KTM_EP9172 = new Train("EP9172");
        Trains.KTM_EG9022 = new Train("EG9022");
        Trains.KTM_EP9274 = new Train("EP9274");
        Trains.KTM_EG9420 = new Train("EG9420");
        Trains.KTM_EP9104 = new Train("EP9104");
        Trains.KTM_EG9024 = new Train("EG9024");
        Trains.KTM_EG9026 = new Train("EG9026");
        Trains.KTM_EP9106 = new Train("EP9106");
        Trains.KTM_EG9028 = new Train("EG9028");
        Trains.KTM_EG9030 = new Train("EG9030");
        Trains.KTM_EP9372 = new Train("EP9372");
        Trains.KTM_EP9204 = new Train("EP9204");
        Trains.KTM_EG9032 = new Train("EG9032");
        Trains.KTM_EG9126 = new Train("EG9126");
        Trains.KTM_EG9226 = new Train("EG9226");
        Trains.KTM_ES9051 = new Train("ES9051");
        Trains.KTM_EP9103 = new Train("EP9103");
        Trains.KTM_EG9025 = new Train("EG9025");
        Trains.KTM_EP9371 = new Train("EP9371");
        Trains.KTM_EG9221 = new Train("EG9221");
        Trains.KTM_EG9027 = new Train("EG9027");
        Trains.KTM_EP9201 = new Train("EP9201");
        Trains.KTM_EG9029 = new Train("EG9029");
        Trains.KTM_EP9173 = new Train("EP9173");
        Trains.KTM_EG9031 = new Train("EG9031");
        Trains.KTM_EP9203 = new Train("EP9203");
        Trains.KTM_EP9107 = new Train("EP9107");
        Trains.KTM_EP9275 = new Train("EP9275");
        Trains.KTM_EG9425 = new Train("EG9425");
        Trains.KTM_EG9037 = new Train("EG9037");
        Trains.KTM_EG9127 = new Train("EG9127");
        // Four-digit names in the 29xx range follow, with even names before odd ones within the
        // block.
        Trains.KTM_2940 = new Train("2940");
        Trains.KTM_2942 = new Train("2942");
        Trains.KTM_2946 = new Train("2946");
        Trains.KTM_2960 = new Train("2960");
        Trains.KTM_2962 = new Train("2962");
        Trains.KTM_2966 = new Train("2966");
        Trains.KTM_2970 = new Train("2970");
        Trains.KTM_2941 = new Train("2941");
        Trains.KTM_2943 = new Train("2943");
        Trains.KTM_2947 = new Train("2947");
        Trains.KTM_2961 = new Train("2961");
        Trains.KTM_2963 = new Train("2963");
        Trains.KTM_2967 = new Train("2967");
        Trains.KTM_2971 = new Train("2971");
        // A second 29xx block is laid out the same way: even names, then the matching odd ones.
        Trains.KTM_2900 = new Train("2900");
        Trains.KTM_2902 = new Train("2902");
        Trains.KTM_2910 = new Train("2910");
        Trains.KTM_2912 = new Train("2912");
        Trains.KTM_2901 = new Train("2901");
        Trains.KTM_2903 = new Train("2903");
        Trains.KTM_2911 = new Train("2911");
        Trains.KTM_2913 = new Train("2913");
        // The 20xx block starts with odd names; 2603 sits among them, and 2602 sits among the even
        // names that follow.
        Trains.KTM_2003 = new Train("2003");
        Trains.KTM_2005 = new Train("2005");
        Trains.KTM_2009 = new Train("2009");
        Trains.KTM_2011 = new Train("2011");
        Trains.KTM_2013 = new Train("2013");
        Trains.KTM_2019 = new Train("2019");
        Trains.KTM_2023 = new Train("2023");
        Trains.KTM_2025 = new Train("2025");
        Trains.KTM_2027 = new Train("2027");
        Trains.KTM_2033 = new Train("2033");
        Trains.KTM_2041 = new Train("2041");
        Trains.KTM_2049 = new Train("2049");
        Trains.KTM_2059 = new Train("2059");
        Trains.KTM_2063 = new Train("2063");
        Trains.KTM_2067 = new Train("2067");
        Trains.KTM_2073 = new Train("2073");
        Trains.KTM_2075 = new Train("2075");
        Trains.KTM_2077 = new Train("2077");
        Trains.KTM_2079 = new Train("2079");
        Trains.KTM_2603 = new Train("2603");
        Trains.KTM_2081 = new Train("2081");
        Trains.KTM_2085 = new Train("2085");
        Trains.KTM_2087 = new Train("2087");
        Trains.KTM_2089 = new Train("2089");
        Trains.KTM_2093 = new Train("2093");
        // Even names of the 20xx block begin here.
        Trains.KTM_2004 = new Train("2004");
        Trains.KTM_2006 = new Train("2006");
        Trains.KTM_2602 = new Train("2602");
        Trains.KTM_2010 = new Train("2010");
        Trains.KTM_2012 = new Train("2012");
        Trains.KTM_2014 = new Train("2014");
        Trains.KTM_2018 = new Train("2018");
        Trains.KTM_2022 = new Train("2022");
        Trains.KTM_2026 = new Train("2026");
        Trains.KTM_2028 = new Train("2028");
        Trains.KTM_2032 = new Train("2032");
        Trains.KTM_2044 = new Train("2044");
        Trains.KTM_2058 = new Train("2058");
        Trains.KTM_2064 = new Train("2064");
        Trains.KTM_2068 = new Train("2068");
        Trains.KTM_2070 = new Train("2070");
        Trains.KTM_2072 = new Train("2072");
        Trains.KTM_2074 = new Train("2074");
        Trains.KTM_2076 = new Train("2076");
        Trains.KTM_2080 = new Train("2080");
        Trains.KTM_2082 = new Train("2082");
        Trains.KTM_2084 = new Train("2084");
        Trains.KTM_2088 = new Train("2088");
        Trains.KTM_2092 = new Train("2092");
        Trains.KTM_2094 = new Train("2094");
        // The shortest names close the list: ES, SH and ERT followed by two digits, with ERT26 set
        // among the even SH names and ERT27 after the odd ones.
        Trains.KTM_ES41 = new Train("ES41");
        Trains.KTM_ES43 = new Train("ES43");
        Trains.KTM_ES45 = new Train("ES45");
        Trains.KTM_ES42 = new Train("ES42");
        Trains.KTM_ES44 = new Train("ES44");
        Trains.KTM_ES46 = new Train("ES46");
        Trains.KTM_SH50 = new Train("SH50");
        Trains.KTM_SH52 = new Train("SH52");
        Trains.KTM_ERT26 = new Train("ERT26");
        Trains.KTM_SH56 = new Train("SH56");
        Trains.KTM_SH58 = new Train("SH58");
        Trains.KTM_SH60 = new Train("SH60");
        Trains.KTM_SH51 = new Train("SH51");
        Trains.KTM_SH53 = new Train("SH53");
        Trains.KTM_SH55 = new Train("SH55");
        Trains.KTM_SH57 = new Train("SH57");
        Trains.KTM_SH59 = new Train("SH59");
        Trains.KTM_ERT27 = new Train("ERT27");
    }
}

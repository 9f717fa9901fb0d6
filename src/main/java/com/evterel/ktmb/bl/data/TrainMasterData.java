/*
 * Fills a caller-supplied TrainList with newly built Train objects, one per named field, then
 * passes the filled list to the parent class's one-parameter setupTrains. The list is given once,
 * through the public constructor, and stored by reference, so setupTrains writes straight into the
 * caller's own instance. The required order is to construct with a list and then call setupTrains;
 * the parent call comes only after every assignment in the method has run. Each Train is built
 * from a string literal that either equals the field name or, for fields prefixed KTM_, leaves
 * that prefix out.
 */
package com.evterel.ktmb.bl.data;

import com.evterel.ktmb.model.Train;

/**
 * The no-argument setupTrains here calls super.setupTrains with one argument, so it reaches the
 * parent's one-parameter form and does not replace it.
 */
public class TrainMasterData extends TrainMasterDataBase {
    /**
     * Assigned only in the public constructor and never reassigned afterwards. setupTrains
     * dereferences it in its first statement, so a null here becomes a NullPointerException before
     * any Train is created.
     */
    private TrainList Trains;
    /**
     * Private, so code outside this class cannot create an instance without supplying a list; an
     * instance built this way would leave the list null, and setupTrains would throw on its first
     * statement.
     */
    private TrainMasterData(){}
    /**
     * Stores the reference as given, with no null check and no copy, so every write in setupTrains
     * is visible through the caller's own TrainList variable; a null argument is accepted here and
     * fails only when setupTrains runs.
     */
    public TrainMasterData(TrainList pTrains) {
        Trains = pTrains;
    }
    /**
     * Calling this again replaces every field with a fresh Train, so code still holding an earlier
     * Train no longer shares that object with the list. If a Train constructor throws partway
     * through, fields above the failing statement already hold new objects, fields below it keep
     * their earlier values, and the parent call is skipped.
     */
    public void setupTrains(){
        // No statement here reads a value that another statement wrote; each one builds a Train
        // from a literal. Their order therefore does not change the final contents of the list. In
        // this block the literal matches the field name exactly, so MRT_KJ_MF1 receives new
        // Train("MRT_KJ_MF1").
        Trains.MRT_KJ_MF1 = new Train("MRT_KJ_MF1");
        Trains.MRT_KJ_MF2 = new Train("MRT_KJ_MF2");
        Trains.MRT_KJ_MF3 = new Train("MRT_KJ_MF3");
        Trains.MRT_KJ_MF4 = new Train("MRT_KJ_MF4");
        Trains.MRT_KJ_MF5 = new Train("MRT_KJ_MF5");
        Trains.MRT_KJ_MF6 = new Train("MRT_KJ_MF6");
        Trains.MRT_KJ_MF7 = new Train("MRT_KJ_MF7");
        // An entry added to a run like this one must have a field of that exact name declared in
        // TrainList, or the class will not compile. A typo in the string literal, however, still
        // compiles, because the field is assigned directly and is never found by its string.
        Trains.MRT_KJ_STD1 = new Train("MRT_KJ_STD1");
        Trains.MRT_KJ_STD2 = new Train("MRT_KJ_STD2");
        Trains.MRT_KJ_STD3 = new Train("MRT_KJ_STD3");
        Trains.MRT_KJ_STD4 = new Train("MRT_KJ_STD4");
        Trains.MRT_KJ_STD5 = new Train("MRT_KJ_STD5");
        // SD1 to SD4 close the MRT_KJ group. Deleting one of these statements leaves that field
        // with whatever it held before this method ran, because nothing else here writes to it.
        Trains.MRT_KJ_SD1 = new Train("MRT_KJ_SD1");
        Trains.MRT_KJ_SD2 = new Train("MRT_KJ_SD2");
        Trains.MRT_KJ_SD3 = new Train("MRT_KJ_SD3");
        Trains.MRT_KJ_SD4 = new Train("MRT_KJ_SD4");
        // MRT_SGBL repeats the MRT_KJ layout: MF1 to MF7, STD1 to STD5 and SD1 to SD4, each
        // literal equal to its field name. Nothing here derives the literal from the field name,
        // so the two must be kept in step by hand.
        Trains.MRT_SGBL_MF1 = new Train("MRT_SGBL_MF1");
        Trains.MRT_SGBL_MF2 = new Train("MRT_SGBL_MF2");
        Trains.MRT_SGBL_MF3 = new Train("MRT_SGBL_MF3");
        Trains.MRT_SGBL_MF4 = new Train("MRT_SGBL_MF4");
        Trains.MRT_SGBL_MF5 = new Train("MRT_SGBL_MF5");
        Trains.MRT_SGBL_MF6 = new Train("MRT_SGBL_MF6");
        Trains.MRT_SGBL_MF7 = new Train("MRT_SGBL_MF7");
        Trains.MRT_SGBL_STD1 = new Train("MRT_SGBL_STD1");
        Trains.MRT_SGBL_STD2 = new Train("MRT_SGBL_STD2");
        Trains.MRT_SGBL_STD3 = new Train("MRT_SGBL_STD3");
        Trains.MRT_SGBL_STD4 = new Train("MRT_SGBL_STD4");
        Trains.MRT_SGBL_STD5 = new Train("MRT_SGBL_STD5");
        Trains.MRT_SGBL_SD1 = new Train("MRT_SGBL_SD1");
        Trains.MRT_SGBL_SD2 = new Train("MRT_SGBL_SD2");
        Trains.MRT_SGBL_SD3 = new Train("MRT_SGBL_SD3");
        Trains.MRT_SGBL_SD4 = new Train("MRT_SGBL_SD4");
        // RPKL_GB starts with MT1 to MT7. The string again copies the field name, so RPKL_GB_MT3
        // gets "RPKL_GB_MT3".
        Trains.RPKL_GB_MT1 = new Train("RPKL_GB_MT1");
        Trains.RPKL_GB_MT2 = new Train("RPKL_GB_MT2");
        Trains.RPKL_GB_MT3 = new Train("RPKL_GB_MT3");
        Trains.RPKL_GB_MT4 = new Train("RPKL_GB_MT4");
        Trains.RPKL_GB_MT5 = new Train("RPKL_GB_MT5");
        Trains.RPKL_GB_MT6 = new Train("RPKL_GB_MT6");
        Trains.RPKL_GB_MT7 = new Train("RPKL_GB_MT7");
        Trains.RPKL_GB_F1 = new Train("RPKL_GB_F1");
        Trains.RPKL_GB_F2 = new Train("RPKL_GB_F2");
        Trains.RPKL_GB_F3 = new Train("RPKL_GB_F3");
        Trains.RPKL_GB_F4 = new Train("RPKL_GB_F4");
        Trains.RPKL_GB_F5 = new Train("RPKL_GB_F5");
        Trains.RPKL_GB_F6 = new Train("RPKL_GB_F6");
        Trains.RPKL_GB_F7 = new Train("RPKL_GB_F7");
        // In this group the STD run reaches 8, one longer than the MT and F runs above it. Run
        // lengths differ from group to group and cannot be inferred from a neighbouring block.
        Trains.RPKL_GB_STD1 = new Train("RPKL_GB_STD1");
        Trains.RPKL_GB_STD2 = new Train("RPKL_GB_STD2");
        Trains.RPKL_GB_STD3 = new Train("RPKL_GB_STD3");
        Trains.RPKL_GB_STD4 = new Train("RPKL_GB_STD4");
        Trains.RPKL_GB_STD5 = new Train("RPKL_GB_STD5");
        Trains.RPKL_GB_STD6 = new Train("RPKL_GB_STD6");
        Trains.RPKL_GB_STD7 = new Train("RPKL_GB_STD7");
        Trains.RPKL_GB_STD8 = new Train("RPKL_GB_STD8");
        Trains.RPKL_GB_SD1 = new Train("RPKL_GB_SD1");
        Trains.RPKL_GB_SD2 = new Train("RPKL_GB_SD2");
        Trains.RPKL_GB_SD3 = new Train("RPKL_GB_SD3");
        Trains.RPKL_GB_SD4 = new Train("RPKL_GB_SD4");
        Trains.RPKL_GB_SD5 = new Train("RPKL_GB_SD5");
        Trains.RPKL_GB_SD6 = new Train("RPKL_GB_SD6");
        // RPKL_PTH has the same shape as RPKL_GB: MT1 to MT7, F1 to F7, STD1 to STD8 and SD1 to
        // SD6, each built from its full field name.
        Trains.RPKL_PTH_MT1 = new Train("RPKL_PTH_MT1");
        Trains.RPKL_PTH_MT2 = new Train("RPKL_PTH_MT2");
        Trains.RPKL_PTH_MT3 = new Train("RPKL_PTH_MT3");
        Trains.RPKL_PTH_MT4 = new Train("RPKL_PTH_MT4");
        Trains.RPKL_PTH_MT5 = new Train("RPKL_PTH_MT5");
        Trains.RPKL_PTH_MT6 = new Train("RPKL_PTH_MT6");
        Trains.RPKL_PTH_MT7 = new Train("RPKL_PTH_MT7");
        Trains.RPKL_PTH_F1 = new Train("RPKL_PTH_F1");
        Trains.RPKL_PTH_F2 = new Train("RPKL_PTH_F2");
        Trains.RPKL_PTH_F3 = new Train("RPKL_PTH_F3");
        Trains.RPKL_PTH_F4 = new Train("RPKL_PTH_F4");
        Trains.RPKL_PTH_F5 = new Train("RPKL_PTH_F5");
        Trains.RPKL_PTH_F6 = new Train("RPKL_PTH_F6");
        Trains.RPKL_PTH_F7 = new Train("RPKL_PTH_F7");
        Trains.RPKL_PTH_STD1 = new Train("RPKL_PTH_STD1");
        Trains.RPKL_PTH_STD2 = new Train("RPKL_PTH_STD2");
        Trains.RPKL_PTH_STD3 = new Train("RPKL_PTH_STD3");
        Trains.RPKL_PTH_STD4 = new Train("RPKL_PTH_STD4");
        Trains.RPKL_PTH_STD5 = new Train("RPKL_PTH_STD5");
        Trains.RPKL_PTH_STD6 = new Train("RPKL_PTH_STD6");
        Trains.RPKL_PTH_STD7 = new Train("RPKL_PTH_STD7");
        Trains.RPKL_PTH_STD8 = new Train("RPKL_PTH_STD8");
        Trains.RPKL_PTH_SD1 = new Train("RPKL_PTH_SD1");
        Trains.RPKL_PTH_SD2 = new Train("RPKL_PTH_SD2");
        Trains.RPKL_PTH_SD3 = new Train("RPKL_PTH_SD3");
        Trains.RPKL_PTH_SD4 = new Train("RPKL_PTH_SD4");
        Trains.RPKL_PTH_SD5 = new Train("RPKL_PTH_SD5");
        Trains.RPKL_PTH_SD6 = new Train("RPKL_PTH_SD6");
        // Three-segment prefixes start here. RPKL_PTH_STTM has MF1 to MF6, STD1 to STD2 and SD1 to
        // SD2, and its literal keeps both middle segments, as in "RPKL_PTH_STTM_MF1".
        Trains.RPKL_PTH_STTM_MF1 = new Train("RPKL_PTH_STTM_MF1");
        Trains.RPKL_PTH_STTM_MF2 = new Train("RPKL_PTH_STTM_MF2");
        Trains.RPKL_PTH_STTM_MF3 = new Train("RPKL_PTH_STTM_MF3");
        Trains.RPKL_PTH_STTM_MF4 = new Train("RPKL_PTH_STTM_MF4");
        Trains.RPKL_PTH_STTM_MF5 = new Train("RPKL_PTH_STTM_MF5");
        Trains.RPKL_PTH_STTM_MF6 = new Train("RPKL_PTH_STTM_MF6");
        Trains.RPKL_PTH_STTM_STD1 = new Train("RPKL_PTH_STTM_STD1");
        Trains.RPKL_PTH_STTM_STD2 = new Train("RPKL_PTH_STTM_STD2");
        Trains.RPKL_PTH_STTM_SD1 = new Train("RPKL_PTH_STTM_SD1");
        Trains.RPKL_PTH_STTM_SD2 = new Train("RPKL_PTH_STTM_SD2");
        // RPKL_STTM_PTH swaps the middle segments of the block above and uses SS1 to SS2 in place
        // of the STD and SD runs. Changing the segment order in only the field or only the literal
        // still compiles and leaves a mismatched pair.
        Trains.RPKL_STTM_PTH_MF1 = new Train("RPKL_STTM_PTH_MF1");
        Trains.RPKL_STTM_PTH_MF2 = new Train("RPKL_STTM_PTH_MF2");
        Trains.RPKL_STTM_PTH_MF3 = new Train("RPKL_STTM_PTH_MF3");
        Trains.RPKL_STTM_PTH_MF4 = new Train("RPKL_STTM_PTH_MF4");
        Trains.RPKL_STTM_PTH_MF5 = new Train("RPKL_STTM_PTH_MF5");
        Trains.RPKL_STTM_PTH_MF6 = new Train("RPKL_STTM_PTH_MF6");
        Trains.RPKL_STTM_PTH_SS1 = new Train("RPKL_STTM_PTH_SS1");
        Trains.RPKL_STTM_PTH_SS2 = new Train("RPKL_STTM_PTH_SS2");
        // RPKL_AP_STTM, and RPKL_STTM_AP below it, follow the same layout of MF1 to MF6 plus SS1
        // to SS2.
        Trains.RPKL_AP_STTM_MF1 = new Train("RPKL_AP_STTM_MF1");
        Trains.RPKL_AP_STTM_MF2 = new Train("RPKL_AP_STTM_MF2");
        Trains.RPKL_AP_STTM_MF3 = new Train("RPKL_AP_STTM_MF3");
        Trains.RPKL_AP_STTM_MF4 = new Train("RPKL_AP_STTM_MF4");
        Trains.RPKL_AP_STTM_MF5 = new Train("RPKL_AP_STTM_MF5");
        Trains.RPKL_AP_STTM_MF6 = new Train("RPKL_AP_STTM_MF6");
        Trains.RPKL_AP_STTM_SS1 = new Train("RPKL_AP_STTM_SS1");
        Trains.RPKL_AP_STTM_SS2 = new Train("RPKL_AP_STTM_SS2");
        Trains.RPKL_STTM_AP_MF1 = new Train("RPKL_STTM_AP_MF1");
        Trains.RPKL_STTM_AP_MF2 = new Train("RPKL_STTM_AP_MF2");
        Trains.RPKL_STTM_AP_MF3 = new Train("RPKL_STTM_AP_MF3");
        Trains.RPKL_STTM_AP_MF4 = new Train("RPKL_STTM_AP_MF4");
        Trains.RPKL_STTM_AP_MF5 = new Train("RPKL_STTM_AP_MF5");
        Trains.RPKL_STTM_AP_MF6 = new Train("RPKL_STTM_AP_MF6");
        Trains.RPKL_STTM_AP_SS1 = new Train("RPKL_STTM_AP_SS1");
        Trains.RPKL_STTM_AP_SS2 = new Train("RPKL_STTM_AP_SS2");
        // MNR_KLS runs MF1 through MF10, as MNR_TTWS does below, followed by STD1 to STD7 and SD1
        // to SD6. The two-digit suffix appears in both the field and the literal, as in
        // "MNR_KLS_MF10".
        Trains.MNR_KLS_MF1 = new Train("MNR_KLS_MF1");
        Trains.MNR_KLS_MF2 = new Train("MNR_KLS_MF2");
        Trains.MNR_KLS_MF3 = new Train("MNR_KLS_MF3");
        Trains.MNR_KLS_MF4 = new Train("MNR_KLS_MF4");
        Trains.MNR_KLS_MF5 = new Train("MNR_KLS_MF5");
        Trains.MNR_KLS_MF6 = new Train("MNR_KLS_MF6");
        Trains.MNR_KLS_MF7 = new Train("MNR_KLS_MF7");
        Trains.MNR_KLS_MF8 = new Train("MNR_KLS_MF8");
        Trains.MNR_KLS_MF9 = new Train("MNR_KLS_MF9");
        Trains.MNR_KLS_MF10 = new Train("MNR_KLS_MF10");
        Trains.MNR_KLS_STD1 = new Train("MNR_KLS_STD1");
        Trains.MNR_KLS_STD2 = new Train("MNR_KLS_STD2");
        Trains.MNR_KLS_STD3 = new Train("MNR_KLS_STD3");
        Trains.MNR_KLS_STD4 = new Train("MNR_KLS_STD4");
        Trains.MNR_KLS_STD5 = new Train("MNR_KLS_STD5");
        Trains.MNR_KLS_STD6 = new Train("MNR_KLS_STD6");
        Trains.MNR_KLS_STD7 = new Train("MNR_KLS_STD7");
        Trains.MNR_KLS_SD1 = new Train("MNR_KLS_SD1");
        Trains.MNR_KLS_SD2 = new Train("MNR_KLS_SD2");
        Trains.MNR_KLS_SD3 = new Train("MNR_KLS_SD3");
        Trains.MNR_KLS_SD4 = new Train("MNR_KLS_SD4");
        Trains.MNR_KLS_SD5 = new Train("MNR_KLS_SD5");
        Trains.MNR_KLS_SD6 = new Train("MNR_KLS_SD6");
        Trains.MNR_TTWS_MF1 = new Train("MNR_TTWS_MF1");
        Trains.MNR_TTWS_MF2 = new Train("MNR_TTWS_MF2");
        Trains.MNR_TTWS_MF3 = new Train("MNR_TTWS_MF3");
        Trains.MNR_TTWS_MF4 = new Train("MNR_TTWS_MF4");
        Trains.MNR_TTWS_MF5 = new Train("MNR_TTWS_MF5");
        Trains.MNR_TTWS_MF6 = new Train("MNR_TTWS_MF6");
        Trains.MNR_TTWS_MF7 = new Train("MNR_TTWS_MF7");
        Trains.MNR_TTWS_MF8 = new Train("MNR_TTWS_MF8");
        Trains.MNR_TTWS_MF9 = new Train("MNR_TTWS_MF9");
        Trains.MNR_TTWS_MF10 = new Train("MNR_TTWS_MF10");
        Trains.MNR_TTWS_STD1 = new Train("MNR_TTWS_STD1");
        Trains.MNR_TTWS_STD2 = new Train("MNR_TTWS_STD2");
        Trains.MNR_TTWS_STD3 = new Train("MNR_TTWS_STD3");
        Trains.MNR_TTWS_STD4 = new Train("MNR_TTWS_STD4");
        Trains.MNR_TTWS_STD5 = new Train("MNR_TTWS_STD5");
        Trains.MNR_TTWS_STD6 = new Train("MNR_TTWS_STD6");
        Trains.MNR_TTWS_STD7 = new Train("MNR_TTWS_STD7");
        Trains.MNR_TTWS_SD1 = new Train("MNR_TTWS_SD1");
        Trains.MNR_TTWS_SD2 = new Train("MNR_TTWS_SD2");
        Trains.MNR_TTWS_SD3 = new Train("MNR_TTWS_SD3");
        Trains.MNR_TTWS_SD4 = new Train("MNR_TTWS_SD4");
        Trains.MNR_TTWS_SD5 = new Train("MNR_TTWS_SD5");
        Trains.MNR_TTWS_SD6 = new Train("MNR_TTWS_SD6");
        // BRT_STJY and BRT_U7 each have only MF1, MF2, SS1 and SS2.
        Trains.BRT_STJY_MF1 = new Train("BRT_STJY_MF1");
        Trains.BRT_STJY_MF2 = new Train("BRT_STJY_MF2");
        Trains.BRT_STJY_SS1 = new Train("BRT_STJY_SS1");
        Trains.BRT_STJY_SS2 = new Train("BRT_STJY_SS2");
        Trains.BRT_U7_MF1 = new Train("BRT_U7_MF1");
        Trains.BRT_U7_MF2 = new Train("BRT_U7_MF2");
        Trains.BRT_U7_SS1 = new Train("BRT_U7_SS1");
        Trains.BRT_U7_SS2 = new Train("BRT_U7_SS2");
        // From here to the end, every field name carries a KTM_ prefix that its literal leaves
        // out: KTM_EG9222 is built with "EG9222", not "KTM_EG9222". So for these entries the
        // string and the field name differ by those four leading characters, unlike every
        // statement above.
        Trains.KTM_EG9222 = new Train("EG9222");
        Trains.KTM_EP9172 = new Train("EP9172");
        Trains.KTM_EG9022 = new Train("EG9022");
        Trains.KTM_EP9274 = new Train("EP9274");
        Trains.KTM_EG9420 = new Train("EG9420");
        Trains.KTM_EP9104 = new Train("EP9104");
        Trains.KTM_EG9028 = new Train("EG9028");
        Trains.KTM_EP9176 = new Train("EP9176");
        Trains.KTM_EP9372 = new Train("EP9372");
        Trains.KTM_EP9204 = new Train("EP9204");
        Trains.KTM_EG9032 = new Train("EG9032");
        Trains.KTM_EG9126 = new Train("EG9126");
        // ES9051 appears among the EG and EP entries; the statements are not sorted by letter or
        // number, and because each one is independent, sorting them would not change the resulting
        // list.
        Trains.KTM_ES9051 = new Train("ES9051");
        Trains.KTM_EG9121 = new Train("EG9121");
        Trains.KTM_EG9025 = new Train("EG9025");
        Trains.KTM_EP9371 = new Train("EP9371");
        Trains.KTM_EP9171 = new Train("EP9171");
        Trains.KTM_EP9201 = new Train("EP9201");
        Trains.KTM_EP9173 = new Train("EP9173");
        Trains.KTM_EG9031 = new Train("EG9031");
        Trains.KTM_EP9203 = new Train("EP9203");
        Trains.KTM_EP9107 = new Train("EP9107");
        Trains.KTM_EP9275 = new Train("EP9275");
        Trains.KTM_EG9425 = new Train("EG9425");
        // Numeric codes start here, such as KTM_2940 receiving "2940". The value is a String
        // literal, so this method passes the digits as text and does no numeric conversion itself.
        Trains.KTM_2940 = new Train("2940");
        Trains.KTM_2942 = new Train("2942");
        Trains.KTM_2946 = new Train("2946");
        Trains.KTM_2950 = new Train("2950");
        Trains.KTM_2954 = new Train("2954");
        Trains.KTM_2958 = new Train("2958");
        Trains.KTM_2962 = new Train("2962");
        Trains.KTM_2966 = new Train("2966");
        Trains.KTM_2968 = new Train("2968");
        Trains.KTM_2972 = new Train("2972");
        // The even run above (2940 to 2972) is followed by odd values 2941 to 2973, and the gaps
        // within each run vary; for example, 2963 is followed by 2965 and then 2969.
        Trains.KTM_2941 = new Train("2941");
        Trains.KTM_2943 = new Train("2943");
        Trains.KTM_2947 = new Train("2947");
        Trains.KTM_2951 = new Train("2951");
        Trains.KTM_2955 = new Train("2955");
        Trains.KTM_2959 = new Train("2959");
        Trains.KTM_2963 = new Train("2963");
        Trains.KTM_2965 = new Train("2965");
        Trains.KTM_2969 = new Train("2969");
        Trains.KTM_2973 = new Train("2973");
        Trains.KTM_2900 = new Train("2900");
        Trains.KTM_2902 = new Train("2902");
        Trains.KTM_2906 = new Train("2906");
        Trains.KTM_2910 = new Train("2910");
        Trains.KTM_2912 = new Train("2912");
        Trains.KTM_2901 = new Train("2901");
        Trains.KTM_2903 = new Train("2903");
        Trains.KTM_2905 = new Train("2905");
        Trains.KTM_2911 = new Train("2911");
        Trains.KTM_2913 = new Train("2913");
        // Odd values 2003 to 2071 come first, then even values 2004 to 2068 below; within each run
        // the step switches between 2 and 4 more than once, for example 2025, 2029, 2033 and later
        // 2045, 2047.
        Trains.KTM_2003 = new Train("2003");
        Trains.KTM_2005 = new Train("2005");
        Trains.KTM_2007 = new Train("2007");
        Trains.KTM_2009 = new Train("2009");
        Trains.KTM_2011 = new Train("2011");
        Trains.KTM_2013 = new Train("2013");
        Trains.KTM_2015 = new Train("2015");
        Trains.KTM_2017 = new Train("2017");
        Trains.KTM_2019 = new Train("2019");
        Trains.KTM_2021 = new Train("2021");
        Trains.KTM_2023 = new Train("2023");
        Trains.KTM_2025 = new Train("2025");
        Trains.KTM_2029 = new Train("2029");
        Trains.KTM_2033 = new Train("2033");
        Trains.KTM_2037 = new Train("2037");
        Trains.KTM_2041 = new Train("2041");
        Trains.KTM_2045 = new Train("2045");
        Trains.KTM_2047 = new Train("2047");
        Trains.KTM_2049 = new Train("2049");
        Trains.KTM_2051 = new Train("2051");
        Trains.KTM_2053 = new Train("2053");
        Trains.KTM_2055 = new Train("2055");
        Trains.KTM_2057 = new Train("2057");
        Trains.KTM_2059 = new Train("2059");
        Trains.KTM_2063 = new Train("2063");
        Trains.KTM_2067 = new Train("2067");
        Trains.KTM_2071 = new Train("2071");
        Trains.KTM_2004 = new Train("2004");
        Trains.KTM_2006 = new Train("2006");
        Trains.KTM_2008 = new Train("2008");
        Trains.KTM_2010 = new Train("2010");
        Trains.KTM_2012 = new Train("2012");
        Trains.KTM_2014 = new Train("2014");
        Trains.KTM_2016 = new Train("2016");
        Trains.KTM_2018 = new Train("2018");
        Trains.KTM_2020 = new Train("2020");
        Trains.KTM_2022 = new Train("2022");
        Trains.KTM_2026 = new Train("2026");
        Trains.KTM_2030 = new Train("2030");
        Trains.KTM_2034 = new Train("2034");
        Trains.KTM_2038 = new Train("2038");
        Trains.KTM_2042 = new Train("2042");
        Trains.KTM_2044 = new Train("2044");
        Trains.KTM_2046 = new Train("2046");
        Trains.KTM_2048 = new Train("2048");
        Trains.KTM_2050 = new Train("2050");
        Trains.KTM_2052 = new Train("2052");
        Trains.KTM_2054 = new Train("2054");
        Trains.KTM_2056 = new Train("2056");
        Trains.KTM_2058 = new Train("2058");
        Trains.KTM_2060 = new Train("2060");
        Trains.KTM_2064 = new Train("2064");
        Trains.KTM_2068 = new Train("2068");
        // Here the 21xx, 22xx and 23xx values are interleaved rather than grouped, as in 2101,
        // 2301, 2103, 2303. The order matters only in deciding which fields are already replaced
        // if a Train constructor throws midway.
        Trains.KTM_2101 = new Train("2101");
        Trains.KTM_2301 = new Train("2301");
        Trains.KTM_2103 = new Train("2103");
        Trains.KTM_2303 = new Train("2303");
        Trains.KTM_2305 = new Train("2305");
        Trains.KTM_2107 = new Train("2107");
        Trains.KTM_2307 = new Train("2307");
        Trains.KTM_2111 = new Train("2111");
        Trains.KTM_2309 = new Train("2309");
        Trains.KTM_2311 = new Train("2311");
        Trains.KTM_2115 = new Train("2115");
        Trains.KTM_2315 = new Train("2315");
        Trains.KTM_2119 = new Train("2119");
        Trains.KTM_2123 = new Train("2123");
        Trains.KTM_2319 = new Train("2319");
        Trains.KTM_2127 = new Train("2127");
        Trains.KTM_2131 = new Train("2131");
        Trains.KTM_2325 = new Train("2325");
        Trains.KTM_2135 = new Train("2135");
        Trains.KTM_2331 = new Train("2331");
        Trains.KTM_2139 = new Train("2139");
        Trains.KTM_2143 = new Train("2143");
        Trains.KTM_2335 = new Train("2335");
        Trains.KTM_2147 = new Train("2147");
        Trains.KTM_2245 = new Train("2245");
        Trains.KTM_2151 = new Train("2151");
        Trains.KTM_2249 = new Train("2249");
        Trains.KTM_2153 = new Train("2153");
        Trains.KTM_2343 = new Train("2343");
        Trains.KTM_2155 = new Train("2155");
        Trains.KTM_2157 = new Train("2157");
        Trains.KTM_2253 = new Train("2253");
        Trains.KTM_2159 = new Train("2159");
        Trains.KTM_2347 = new Train("2347");
        Trains.KTM_2255 = new Train("2255");
        Trains.KTM_2163 = new Train("2163");
        Trains.KTM_2355 = new Train("2355");
        Trains.KTM_2165 = new Train("2165");
        Trains.KTM_2171 = new Train("2171");
        Trains.KTM_2359 = new Train("2359");
        Trains.KTM_2175 = new Train("2175");
        // Even values follow the odd block above, again interleaving 21xx, 22xx and 23xx, as in
        // 2102, 2104, 2204, 2306.
        Trains.KTM_2102 = new Train("2102");
        Trains.KTM_2104 = new Train("2104");
        Trains.KTM_2204 = new Train("2204");
        Trains.KTM_2306 = new Train("2306");
        Trains.KTM_2106 = new Train("2106");
        Trains.KTM_2206 = new Train("2206");
        Trains.KTM_2108 = new Train("2108");
        Trains.KTM_2110 = new Train("2110");
        Trains.KTM_2208 = new Train("2208");
        Trains.KTM_2312 = new Train("2312");
        Trains.KTM_2114 = new Train("2114");
        Trains.KTM_2212 = new Train("2212");
        Trains.KTM_2118 = new Train("2118");
        Trains.KTM_2316 = new Train("2316");
        Trains.KTM_2122 = new Train("2122");
        Trains.KTM_2126 = new Train("2126");
        Trains.KTM_2320 = new Train("2320");
        Trains.KTM_2130 = new Train("2130");
        Trains.KTM_2326 = new Train("2326");
        Trains.KTM_2134 = new Train("2134");
        Trains.KTM_2332 = new Train("2332");
        Trains.KTM_2138 = new Train("2138");
        Trains.KTM_2142 = new Train("2142");
        Trains.KTM_2336 = new Train("2336");
        Trains.KTM_2146 = new Train("2146");
        Trains.KTM_2342 = new Train("2342");
        Trains.KTM_2150 = new Train("2150");
        Trains.KTM_2152 = new Train("2152");
        Trains.KTM_2154 = new Train("2154");
        Trains.KTM_2344 = new Train("2344");
        Trains.KTM_2346 = new Train("2346");
        Trains.KTM_2156 = new Train("2156");
        Trains.KTM_2158 = new Train("2158");
        Trains.KTM_2348 = new Train("2348");
        Trains.KTM_2350 = new Train("2350");
        Trains.KTM_2162 = new Train("2162");
        Trains.KTM_2354 = new Train("2354");
        Trains.KTM_2166 = new Train("2166");
        Trains.KTM_2356 = new Train("2356");
        Trains.KTM_2170 = new Train("2170");
        Trains.KTM_2174 = new Train("2174");
        Trains.KTM_2360 = new Train("2360");
        Trains.KTM_2178 = new Train("2178");
        // Short letter-prefixed codes come next; they follow the same rule of dropping KTM_, so
        // KTM_ERT26 is built from "ERT26".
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
        // ST61 to ST95 covers every odd value with a step of 2; the even run below starts at ST72,
        // not ST62, and runs to ST96.
        Trains.KTM_ST61 = new Train("ST61");
        Trains.KTM_ST63 = new Train("ST63");
        Trains.KTM_ST65 = new Train("ST65");
        Trains.KTM_ST67 = new Train("ST67");
        Trains.KTM_ST69 = new Train("ST69");
        Trains.KTM_ST71 = new Train("ST71");
        Trains.KTM_ST73 = new Train("ST73");
        Trains.KTM_ST75 = new Train("ST75");
        Trains.KTM_ST77 = new Train("ST77");
        Trains.KTM_ST79 = new Train("ST79");
        Trains.KTM_ST81 = new Train("ST81");
        Trains.KTM_ST83 = new Train("ST83");
        Trains.KTM_ST85 = new Train("ST85");
        Trains.KTM_ST87 = new Train("ST87");
        Trains.KTM_ST89 = new Train("ST89");
        Trains.KTM_ST91 = new Train("ST91");
        Trains.KTM_ST93 = new Train("ST93");
        Trains.KTM_ST95 = new Train("ST95");
        Trains.KTM_ST72 = new Train("ST72");
        Trains.KTM_ST74 = new Train("ST74");
        Trains.KTM_ST76 = new Train("ST76");
        Trains.KTM_ST78 = new Train("ST78");
        Trains.KTM_ST80 = new Train("ST80");
        Trains.KTM_ST82 = new Train("ST82");
        Trains.KTM_ST84 = new Train("ST84");
        Trains.KTM_ST86 = new Train("ST86");
        Trains.KTM_ST88 = new Train("ST88");
        Trains.KTM_ST90 = new Train("ST90");
        Trains.KTM_ST92 = new Train("ST92");
        Trains.KTM_ST94 = new Train("ST94");
        Trains.KTM_ST96 = new Train("ST96");
        // 2801 to 2831 (odd) and 2802 to 2832 (even) are complete runs with a step of 2, sixteen
        // entries each.
        Trains.KTM_2801 = new Train("2801");
        Trains.KTM_2803 = new Train("2803");
        Trains.KTM_2805 = new Train("2805");
        Trains.KTM_2807 = new Train("2807");
        Trains.KTM_2809 = new Train("2809");
        Trains.KTM_2811 = new Train("2811");
        Trains.KTM_2813 = new Train("2813");
        Trains.KTM_2815 = new Train("2815");
        Trains.KTM_2817 = new Train("2817");
        Trains.KTM_2819 = new Train("2819");
        Trains.KTM_2821 = new Train("2821");
        Trains.KTM_2823 = new Train("2823");
        Trains.KTM_2825 = new Train("2825");
        Trains.KTM_2827 = new Train("2827");
        Trains.KTM_2829 = new Train("2829");
        Trains.KTM_2831 = new Train("2831");
        Trains.KTM_2802 = new Train("2802");
        Trains.KTM_2804 = new Train("2804");
        Trains.KTM_2806 = new Train("2806");
        Trains.KTM_2808 = new Train("2808");
        Trains.KTM_2810 = new Train("2810");
        Trains.KTM_2812 = new Train("2812");
        Trains.KTM_2814 = new Train("2814");
        Trains.KTM_2816 = new Train("2816");
        Trains.KTM_2818 = new Train("2818");
        Trains.KTM_2820 = new Train("2820");
        Trains.KTM_2822 = new Train("2822");
        Trains.KTM_2824 = new Train("2824");
        Trains.KTM_2826 = new Train("2826");
        Trains.KTM_2828 = new Train("2828");
        Trains.KTM_2830 = new Train("2830");
        Trains.KTM_2832 = new Train("2832");
        // These three-digit codes follow the same prefix-dropping rule, so KTM_948 gets just
        // "948".
        Trains.KTM_948 = new Train("948");
        Trains.KTM_950 = new Train("950");
        Trains.KTM_947 = new Train("947");
        Trains.KTM_949 = new Train("949");
        // Reached only if every assignment above has finished without an exception, so the parent
        // receives this same TrainList instance with each field set by this method holding the
        // Train just created for it. This class keeps no other state to hand on.
        super.setupTrains(Trains);
    }

}

/*
 * Holds fixed tables of integer attribute ids. Each int array lists its ids in ascending order.
 * Some arrays are followed by int constants that give the offset of one id inside that array, so
 * reading a value means pairing an array with one of its own constants. Array names carry the
 * entry count and the first and last entries in hexadecimal: ATTRS_9_010100D4_7F0405D0 holds nine
 * ids running from 16842964 (0x010100D4) to 2130970064 (0x7F0405D0). The class has only static
 * final fields and no methods, so nothing here depends on call order or on shared mutable state
 * beyond the array contents.
 */
package unnamed;

/**
 * Attribute id arrays, each followed by the offsets at which its attributes'
 * values can be found.
 */

public final class AttributeIds {

    /**
     * The entries ascend: the three smaller ids come first at offsets 0 to 2, then the six larger
     * ones at offsets 3 to 8. Because final only fixes the array reference, the elements can still
     * be written, so callers must treat the contents as read-only. Every reader of this array, and
     * every offset constant below, assumes each id stays where it is.
     */
    public static final int[] ATTRS_9_010100D4_7F0405D0 = {
            16842964, 16843919, 16844096, 2130969091, 2130969136, 2130969461, 2130969462, 2130969463,
            2130970064
    };
    /**
     * Each constant here equals the position it names, so
     * ATTRS_9_010100D4_7F0405D0[ATTRS_9_010100D4_7F0405D0_INDEX_4] is 2130969136. The constants
     * cover offsets 0 to 8, which is every slot of the nine-entry array. If an id is ever inserted
     * or removed, every constant after that point must shift with it. Otherwise a lookup silently
     * returns a neighbouring value rather than failing.
     */
    public static final int ATTRS_9_010100D4_7F0405D0_INDEX_0 = 0;
    public static final int ATTRS_9_010100D4_7F0405D0_INDEX_1 = 1;
    public static final int ATTRS_9_010100D4_7F0405D0_INDEX_2 = 2;
    public static final int ATTRS_9_010100D4_7F0405D0_INDEX_3 = 3;
    public static final int ATTRS_9_010100D4_7F0405D0_INDEX_4 = 4;
    public static final int ATTRS_9_010100D4_7F0405D0_INDEX_5 = 5;
    public static final int ATTRS_9_010100D4_7F0405D0_INDEX_6 = 6;
    public static final int ATTRS_9_010100D4_7F0405D0_INDEX_7 = 7;
    public static final int ATTRS_9_010100D4_7F0405D0_INDEX_8 = 8;

    /**
     * Four ids from 2130970055 (0x7F0405C7) to 2130970061 (0x7F0405CD), with a gap between
     * 2130970056 and 2130970060. No offset constants follow this array, so any reader has to index
     * it by literal position.
     */
    public static final int[] ATTRS_4_7F0405C7_7F0405CD = {
            2130970055, 2130970056, 2130970060, 2130970061
    };

    /**
     * Three consecutive ids, 2130969457 to 2130969459. The constants below map offsets 0, 1 and 2
     * to them in order, so INDEX_2 reads 2130969459.
     */
    public static final int[] ATTRS_3_7F040371_7F040373 = {
            2130969457, 2130969458, 2130969459
    };
    public static final int ATTRS_3_7F040371_7F040373_INDEX_0 = 0;
    public static final int ATTRS_3_7F040371_7F040373_INDEX_1 = 1;
    public static final int ATTRS_3_7F040371_7F040373_INDEX_2 = 2;

    /**
     * Twenty-eight ids, every one in the larger range, from 2130968657 (0x7F040051) to 2130970334
     * (0x7F0406DE). Offsets 2 to 7 and 8 to 18 each hold runs of consecutive ids. Offset 7 holds
     * 2130968685, and the next id, 2130968687, skips one number.
     */
    public static final int[] ATTRS_28_7F040051_7F0406DE = {
            2130968657, 2130968670, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685,
            2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694,
            2130968695, 2130968696, 2130968697, 2130969292, 2130969293, 2130969384, 2130969650, 2130969654,
            2130969771, 2130969773, 2130970333, 2130970334
    };
    /**
     * These constants run from 0 to 27 without a gap, one for each of the twenty-eight entries.
     * The last, INDEX_27, reads 2130970334, the final element.
     */
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_0 = 0;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_1 = 1;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_2 = 2;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_3 = 3;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_4 = 4;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_5 = 5;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_6 = 6;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_7 = 7;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_8 = 8;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_9 = 9;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_10 = 10;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_11 = 11;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_12 = 12;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_13 = 13;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_14 = 14;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_15 = 15;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_16 = 16;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_17 = 17;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_18 = 18;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_19 = 19;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_20 = 20;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_21 = 21;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_22 = 22;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_23 = 23;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_24 = 24;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_25 = 25;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_26 = 26;
    public static final int ATTRS_28_7F040051_7F0406DE_INDEX_27 = 27;

    /**
     * Sixteen ids, with a single smaller id, 16843065, at offset 0 and fifteen larger ids after
     * it. The constants that follow start at offset 1, so no constant names offset 0. Offsets 1 to
     * 15 run from 2130969275 up to 2130970354.
     */
    public static final int[] ATTRS_16_01010139_7F0406F2 = {
            16843065, 2130969275, 2130969319, 2130969323, 2130969328, 2130969666, 2130969980, 2130969982,
            2130970285, 2130970288, 2130970305, 2130970344, 2130970350, 2130970352, 2130970353, 2130970354
    };
    /**
     * Offset 1 here reads 2130969275. These constants step by one up to 15, the last slot of the
     * sixteen-entry array.
     */
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_1 = 1;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_2 = 2;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_3 = 3;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_4 = 4;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_5 = 5;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_6 = 6;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_7 = 7;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_8 = 8;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_9 = 9;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_10 = 10;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_11 = 11;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_12 = 12;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_13 = 13;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_14 = 14;
    public static final int ATTRS_16_01010139_7F0406F2_INDEX_15 = 15;

    /**
     * Seventeen ids with no offset constants after them. Ids here also appear in other arrays at
     * different positions: 2130969091 sits at offset 2 here but at offset 3 in
     * ATTRS_9_010100D4_7F0405D0. An offset constant from one array therefore cannot be used to
     * index another.
     */
    public static final int[] ATTRS_17_7F040032_7F040515 = {
            2130968626, 2130968678, 2130969091, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
            2130969175, 2130969176, 2130969279, 2130969660, 2130969760, 2130969787, 2130969789, 2130969790,
            2130969877
    };

    /**
     * Five ids from 16843072 (0x01010140) to 2130969966 (0x7F04056E). Only offsets 0 and 2 get
     * constants below. They read 16843072 and 2130969345; offsets 1, 3 and 4 have none.
     */
    public static final int[] ATTRS_5_01010140_7F04056E = {
            16843072, 2130968932, 2130969345, 2130969955, 2130969966
    };
    public static final int ATTRS_5_01010140_7F04056E_INDEX_0 = 0;
    public static final int ATTRS_5_01010140_7F04056E_INDEX_2 = 2;

    /**
     * Twenty-five ids. Offsets 0 to 2 hold the three smaller ids, and 2130968678 follows at offset
     * 3. Offsets 4 to 9 hold 2130968715 to 2130968720, and offset 10 jumps to 2130968722. Offset
     * 23 holds 2130969966 and offset 24 holds 2130969979.
     */
    public static final int[] ATTRS_25_0101011F_7F04057B = {
            16843039, 16843040, 16843840, 2130968678, 2130968715, 2130968716, 2130968717, 2130968718,
            2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968725, 2130969250, 2130969588,
            2130969589, 2130969590, 2130969787, 2130969789, 2130969790, 2130969794, 2130969955, 2130969966,
            2130969979
    };
    /**
     * The constants cover offsets 0 to 22 and then 24. No constant names offset 23, so INDEX_22
     * reads 2130969955 and INDEX_24 reads 2130969979.
     */
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_0 = 0;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_1 = 1;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_2 = 2;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_3 = 3;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_4 = 4;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_5 = 5;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_6 = 6;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_7 = 7;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_8 = 8;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_9 = 9;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_10 = 10;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_11 = 11;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_12 = 12;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_13 = 13;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_14 = 14;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_15 = 15;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_16 = 16;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_17 = 17;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_18 = 18;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_19 = 19;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_20 = 20;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_21 = 21;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_22 = 22;
    public static final int ATTRS_25_0101011F_7F04057B_INDEX_24 = 24;

    /**
     * Eleven consecutive ids, 2130968777 (0x7F0400C9) to 2130968787 (0x7F0400D3). Only offset 0
     * gets a constant, which reads 2130968777.
     */
    public static final int[] ATTRS_11_7F0400C9_7F0400D3 = {
            2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784,
            2130968785, 2130968786, 2130968787
    };
    public static final int ATTRS_11_7F0400C9_7F0400D3_INDEX_0 = 0;

    /**
     * Forty-two ids. The seven smaller ids fill offsets 0 to 6, and the larger ids run from offset
     * 7 (2130968798) to offset 41 (2130970215). Offsets 25 to 31 hold the consecutive run
     * 2130968842 to 2130968848. Offset 2 holds 16842904 and offset 38 holds 2130969966.
     */
    public static final int[] ATTRS_42_01010034_7F040667 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968798, 2130968799,
            2130968803, 2130968804, 2130968807, 2130968808, 2130968809, 2130968811, 2130968812, 2130968813,
            2130968814, 2130968815, 2130968816, 2130968817, 2130968822, 2130968823, 2130968824, 2130968826,
            2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130969113,
            2130969276, 2130969297, 2130969303, 2130969886, 2130969955, 2130969966, 2130969985, 2130970200,
            2130970215
    };
    /**
     * The constants cover offsets 0, 1, 3 to 37 and 39 to 41. Offsets 2 and 38 have no constant.
     * As a check, INDEX_37 reads 2130969955 and INDEX_39 reads 2130969985.
     */
    public static final int ATTRS_42_01010034_7F040667_INDEX_0 = 0;
    public static final int ATTRS_42_01010034_7F040667_INDEX_1 = 1;
    public static final int ATTRS_42_01010034_7F040667_INDEX_3 = 3;
    public static final int ATTRS_42_01010034_7F040667_INDEX_4 = 4;
    public static final int ATTRS_42_01010034_7F040667_INDEX_5 = 5;
    public static final int ATTRS_42_01010034_7F040667_INDEX_6 = 6;
    public static final int ATTRS_42_01010034_7F040667_INDEX_7 = 7;
    public static final int ATTRS_42_01010034_7F040667_INDEX_8 = 8;
    public static final int ATTRS_42_01010034_7F040667_INDEX_9 = 9;
    public static final int ATTRS_42_01010034_7F040667_INDEX_10 = 10;
    public static final int ATTRS_42_01010034_7F040667_INDEX_11 = 11;
    public static final int ATTRS_42_01010034_7F040667_INDEX_12 = 12;
    public static final int ATTRS_42_01010034_7F040667_INDEX_13 = 13;
    public static final int ATTRS_42_01010034_7F040667_INDEX_14 = 14;
    public static final int ATTRS_42_01010034_7F040667_INDEX_15 = 15;
    public static final int ATTRS_42_01010034_7F040667_INDEX_16 = 16;
    public static final int ATTRS_42_01010034_7F040667_INDEX_17 = 17;
    public static final int ATTRS_42_01010034_7F040667_INDEX_18 = 18;
    public static final int ATTRS_42_01010034_7F040667_INDEX_19 = 19;
    public static final int ATTRS_42_01010034_7F040667_INDEX_20 = 20;
    public static final int ATTRS_42_01010034_7F040667_INDEX_21 = 21;
    public static final int ATTRS_42_01010034_7F040667_INDEX_22 = 22;
    public static final int ATTRS_42_01010034_7F040667_INDEX_23 = 23;
    public static final int ATTRS_42_01010034_7F040667_INDEX_24 = 24;
    public static final int ATTRS_42_01010034_7F040667_INDEX_25 = 25;
    public static final int ATTRS_42_01010034_7F040667_INDEX_26 = 26;
    public static final int ATTRS_42_01010034_7F040667_INDEX_27 = 27;
    public static final int ATTRS_42_01010034_7F040667_INDEX_28 = 28;
    public static final int ATTRS_42_01010034_7F040667_INDEX_29 = 29;
    public static final int ATTRS_42_01010034_7F040667_INDEX_30 = 30;
    public static final int ATTRS_42_01010034_7F040667_INDEX_31 = 31;
    public static final int ATTRS_42_01010034_7F040667_INDEX_32 = 32;
    public static final int ATTRS_42_01010034_7F040667_INDEX_33 = 33;
    public static final int ATTRS_42_01010034_7F040667_INDEX_34 = 34;
    public static final int ATTRS_42_01010034_7F040667_INDEX_35 = 35;
    public static final int ATTRS_42_01010034_7F040667_INDEX_36 = 36;
    public static final int ATTRS_42_01010034_7F040667_INDEX_37 = 37;
    public static final int ATTRS_42_01010034_7F040667_INDEX_39 = 39;
    public static final int ATTRS_42_01010034_7F040667_INDEX_40 = 40;
    public static final int ATTRS_42_01010034_7F040667_INDEX_41 = 41;

    /**
     * Seven ids with a constant for every offset, 0 through 6. Offsets 1 to 3 are consecutive
     * (2130968818 to 2130968820). Offset 4 then jumps to 2130969950, and offsets 5 and 6 hold
     * 2130970011 and 2130970013.
     */
    public static final int[] ATTRS_7_7F0400DD_7F04059D = {
            2130968797, 2130968818, 2130968819, 2130968820, 2130969950, 2130970011, 2130970013
    };
    public static final int ATTRS_7_7F0400DD_7F04059D_INDEX_0 = 0;
    public static final int ATTRS_7_7F0400DD_7F04059D_INDEX_1 = 1;
    public static final int ATTRS_7_7F0400DD_7F04059D_INDEX_2 = 2;
    public static final int ATTRS_7_7F0400DD_7F04059D_INDEX_3 = 3;
    public static final int ATTRS_7_7F0400DD_7F04059D_INDEX_4 = 4;
    public static final int ATTRS_7_7F0400DD_7F04059D_INDEX_5 = 5;
    public static final int ATTRS_7_7F0400DD_7F04059D_INDEX_6 = 6;

    /**
     * Five ids from 2130969318 (0x7F0402E6) to 2130969327 (0x7F0402EF). Constants for offsets 0 to
     * 4 follow, one per entry.
     */
    public static final int[] ATTRS_5_7F0402E6_7F0402EF = {
            2130969318, 2130969321, 2130969324, 2130969326, 2130969327
    };
    public static final int ATTRS_5_7F0402E6_7F0402EF_INDEX_0 = 0;
    public static final int ATTRS_5_7F0402E6_7F0402EF_INDEX_1 = 1;
    public static final int ATTRS_5_7F0402E6_7F0402EF_INDEX_2 = 2;
    public static final int ATTRS_5_7F0402E6_7F0402EF_INDEX_3 = 3;
    public static final int ATTRS_5_7F0402E6_7F0402EF_INDEX_4 = 4;

    /**
     * Two ids, 2130968838 and 2130968841. INDEX_0 and INDEX_1 read them in that order.
     */
    public static final int[] ATTRS_2_7F040106_7F040109 = {
            2130968838, 2130968841
    };
    public static final int ATTRS_2_7F040106_7F040109_INDEX_0 = 0;
    public static final int ATTRS_2_7F040106_7F040109_INDEX_1 = 1;

    /**
     * Three ids with a constant for each offset. 2130969622 at offset 1 here is also the single
     * entry, at offset 0, of ATTRS_1_7F040416. The same id therefore has a different offset in
     * each array that holds it.
     */
    public static final int[] ATTRS_3_7F040107_7F04055F = {
            2130968839, 2130969622, 2130969951
    };
    public static final int ATTRS_3_7F040107_7F04055F_INDEX_0 = 0;
    public static final int ATTRS_3_7F040107_7F04055F_INDEX_1 = 1;
    public static final int ATTRS_3_7F040107_7F04055F_INDEX_2 = 2;

    /**
     * Thirty-three ids. Offsets 0 to 5 are the consecutive run 2130968855 to 2130968860. Offsets 7
     * to 17 are the run 2130969147 to 2130969157. The last entry, at offset 32, is 2130970271
     * (0x7F04069F).
     */
    public static final int[] ATTRS_33_7F040117_7F04069F = {
            2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968974, 2130969147,
            2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155,
            2130969156, 2130969157, 2130969169, 2130969242, 2130969653, 2130969922, 2130969924, 2130970065,
            2130970078, 2130970080, 2130970253, 2130970255, 2130970256, 2130970263, 2130970264, 2130970267,
            2130970271
    };
    /**
     * The constants run from 0 to 32 without a gap, covering all thirty-three entries. INDEX_6,
     * for example, reads 2130968974, the single id between the two consecutive runs.
     */
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_0 = 0;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_1 = 1;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_2 = 2;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_3 = 3;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_4 = 4;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_5 = 5;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_6 = 6;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_7 = 7;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_8 = 8;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_9 = 9;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_10 = 10;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_11 = 11;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_12 = 12;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_13 = 13;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_14 = 14;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_15 = 15;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_16 = 16;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_17 = 17;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_18 = 18;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_19 = 19;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_20 = 20;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_21 = 21;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_22 = 22;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_23 = 23;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_24 = 24;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_25 = 25;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_26 = 26;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_27 = 27;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_28 = 28;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_29 = 29;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_30 = 30;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_31 = 31;
    public static final int ATTRS_33_7F040117_7F04069F_INDEX_32 = 32;

    /**
     * Two consecutive ids, 2130969395 and 2130969396, named by INDEX_0 and INDEX_1.
     */
    public static final int[] ATTRS_2_7F040333_7F040334 = {
            2130969395, 2130969396
    };
    public static final int ATTRS_2_7F040333_7F040334_INDEX_0 = 0;
    public static final int ATTRS_2_7F040333_7F040334_INDEX_1 = 1;

    /**
     * Three ids and no offset constants. 2130968678 sits at offset 0 here; it appears in many
     * other arrays at other offsets, such as offset 1 in ATTRS_17_0101000E_7F0406D3 and offset 4
     * in ATTRS_5_7F04005F_7F040066.
     */
    public static final int[] ATTRS_3_7F040066_7F0404C2 = {
            2130968678, 2130969787, 2130969794
    };

    /**
     * Seven ids. The constants below name offsets 0 and 2 to 6. Offset 1, holding 2130969091, has
     * no constant.
     */
    public static final int[] ATTRS_7_7F040116_7F040590 = {
            2130968854, 2130969091, 2130969159, 2130969160, 2130969276, 2130969985, 2130970000
    };
    public static final int ATTRS_7_7F040116_7F040590_INDEX_0 = 0;
    public static final int ATTRS_7_7F040116_7F040590_INDEX_2 = 2;
    public static final int ATTRS_7_7F040116_7F040590_INDEX_3 = 3;
    public static final int ATTRS_7_7F040116_7F040590_INDEX_4 = 4;
    public static final int ATTRS_7_7F040116_7F040590_INDEX_5 = 5;
    public static final int ATTRS_7_7F040116_7F040590_INDEX_6 = 6;

    /**
     * Two consecutive ids, 2130968713 and 2130968714. 2130968713 is also the single entry of
     * ATTRS_1_7F040089, at offset 0 in both arrays.
     */
    public static final int[] ATTRS_2_7F040089_7F04008A = {
            2130968713, 2130968714
    };
    public static final int ATTRS_2_7F040089_7F04008A_INDEX_0 = 0;
    public static final int ATTRS_2_7F040089_7F04008A_INDEX_1 = 1;

    /**
     * Seventeen ids: one smaller id, 16842766 (0x0101000E), at offset 0, then sixteen larger ones.
     * The last is 2130970323 (0x7F0406D3) at offset 16. Offsets 13 and 14 hold 2130969955 and
     * 2130969966.
     */
    public static final int[] ATTRS_17_0101000E_7F0406D3 = {
            16842766, 2130968678, 2130968679, 2130968729, 2130969091, 2130969113, 2130969177, 2130969178,
            2130969276, 2130969294, 2130969652, 2130969851, 2130969886, 2130969955, 2130969966, 2130969985,
            2130970323
    };
    /**
     * The constants cover offsets 0 to 12, then 15 and 16. Offsets 13 and 14 have none, so
     * INDEX_12 reads 2130969886 and INDEX_15 reads 2130969985.
     */
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_0 = 0;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_1 = 1;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_2 = 2;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_3 = 3;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_4 = 4;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_5 = 5;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_6 = 6;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_7 = 7;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_8 = 8;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_9 = 9;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_10 = 10;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_11 = 11;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_12 = 12;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_15 = 15;
    public static final int ATTRS_17_0101000E_7F0406D3_INDEX_16 = 16;

    /**
     * A one-entry array. Its only offset constant is 0, which reads 2130968713.
     */
    public static final int[] ATTRS_1_7F040089 = {
            2130968713
    };
    public static final int ATTRS_1_7F040089_INDEX_0 = 0;

    /**
     * Five ids with no offset constants. Offsets 2 to 4 are the consecutive ids 2130969588 to
     * 2130969590. Those three ids also fill offsets 1 to 3 of ATTRS_9_7F0403F2_7F0404C2.
     */
    public static final int[] ATTRS_5_7F040066_7F0403F6 = {
            2130968678, 2130969586, 2130969588, 2130969589, 2130969590
    };

    /**
     * Two ids, 2130969289 and 2130969466, named by INDEX_0 and INDEX_1.
     */
    public static final int[] ATTRS_2_7F0402C9_7F04037A = {
            2130969289, 2130969466
    };
    public static final int ATTRS_2_7F0402C9_7F04037A_INDEX_0 = 0;
    public static final int ATTRS_2_7F0402C9_7F04037A_INDEX_1 = 1;

    /**
     * Three ids: two smaller ones at offsets 0 and 1, and 2130969244 at offset 2. A constant
     * follows for each offset.
     */
    public static final int[] ATTRS_3_01010109_7F04029C = {
            16843017, 16843264, 2130969244
    };
    public static final int ATTRS_3_01010109_7F04029C_INDEX_0 = 0;
    public static final int ATTRS_3_01010109_7F04029C_INDEX_1 = 1;
    public static final int ATTRS_3_01010109_7F04029C_INDEX_2 = 2;

    /**
     * Nine ids and no offset constants. The entries from 2130969586 at offset 0 to 2130969794 at
     * offset 8 ascend. Because of that order, a binary search over the array can find the offset
     * of any id it holds.
     */
    public static final int[] ATTRS_9_7F0403F2_7F0404C2 = {
            2130969586, 2130969588, 2130969589, 2130969590, 2130969787, 2130969789, 2130969790, 2130969792,
            2130969794
    };

    /**
     * Five ids with no offset constants: two near 2130969317 and three near 2130970301, ending at
     * 2130970304 (0x7F0406C0).
     */
    public static final int[] ATTRS_5_7F0402E5_7F0406C0 = {
            2130969317, 2130969325, 2130970301, 2130970303, 2130970304
    };

    /**
     * Five ids with no offset constants, from 2130968940 (0x7F04016C) to 2130969327 (0x7F0402EF).
     * 2130969327 is also offset 4 of ATTRS_5_7F0402E6_7F0402EF.
     */
    public static final int[] ATTRS_5_7F04016C_7F0402EF = {
            2130968940, 2130968941, 2130968956, 2130969323, 2130969327
    };

    /**
     * Five ids: four consecutive ids, 2130968671 to 2130968674, at offsets 0 to 3, then 2130968678
     * at offset 4. A constant is given for every offset.
     */
    public static final int[] ATTRS_5_7F04005F_7F040066 = {
            2130968671, 2130968672, 2130968673, 2130968674, 2130968678
    };
    public static final int ATTRS_5_7F04005F_7F040066_INDEX_0 = 0;
    public static final int ATTRS_5_7F04005F_7F040066_INDEX_1 = 1;
    public static final int ATTRS_5_7F04005F_7F040066_INDEX_2 = 2;
    public static final int ATTRS_5_7F04005F_7F040066_INDEX_3 = 3;
    public static final int ATTRS_5_7F04005F_7F040066_INDEX_4 = 4;

    /**
     * Six consecutive ids, 2130969591 (0x7F0403F7) to 2130969596 (0x7F0403FC), with no offset
     * constants.
     */
    public static final int[] ATTRS_6_7F0403F7_7F0403FC = {
            2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596
    };

    /**
     * Seven ids: two smaller ones at offsets 0 and 1, 2130969081 at offset 2, and the consecutive
     * run 2130970006 to 2130970009 at offsets 3 to 6. Constants cover all seven offsets.
     */
    public static final int[] ATTRS_7_01010220_7F040599 = {
            16843296, 16843916, 2130969081, 2130970006, 2130970007, 2130970008, 2130970009
    };
    public static final int ATTRS_7_01010220_7F040599_INDEX_0 = 0;
    public static final int ATTRS_7_01010220_7F040599_INDEX_1 = 1;
    public static final int ATTRS_7_01010220_7F040599_INDEX_2 = 2;
    public static final int ATTRS_7_01010220_7F040599_INDEX_3 = 3;
    public static final int ATTRS_7_01010220_7F040599_INDEX_4 = 4;
    public static final int ATTRS_7_01010220_7F040599_INDEX_5 = 5;
    public static final int ATTRS_7_01010220_7F040599_INDEX_6 = 6;

    /**
     * Twenty-four ids. It starts with 16842964, the same first entry as ATTRS_9_010100D4_7F0405D0,
     * followed by six more smaller ids at offsets 1 to 6. Offsets 2 to 5 hold 16843191 to
     * 16843194, which fill offsets 0 to 3 of ATTRS_10_010101B7_7F04031A. Offset 20 holds
     * 2130969966.
     */
    public static final int[] ATTRS_24_010100D4_7F04069E = {
            16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968678, 2130968679,
            2130968986, 2130969091, 2130969295, 2130969298, 2130969300, 2130969301, 2130969304, 2130969305,
            2130969781, 2130969886, 2130969955, 2130969966, 2130970068, 2130970069, 2130970270
    };
    /**
     * The constants cover offsets 0 to 19 and 21 to 23. No constant names offset 20, so INDEX_19
     * reads 2130969955 and INDEX_21 reads 2130970068.
     */
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_0 = 0;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_1 = 1;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_2 = 2;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_3 = 3;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_4 = 4;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_5 = 5;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_6 = 6;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_7 = 7;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_8 = 8;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_9 = 9;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_10 = 10;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_11 = 11;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_12 = 12;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_13 = 13;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_14 = 14;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_15 = 15;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_16 = 16;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_17 = 17;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_18 = 18;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_19 = 19;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_21 = 21;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_22 = 22;
    public static final int ATTRS_24_010100D4_7F04069E_INDEX_23 = 23;

    /**
     * Six ids, each named by a constant from 0 to 5. The first three entries differ from those of
     * ATTRS_8_0101000E_7F04059D only at offset 2. 2130969955 sits at offset 4 here but at offset 5
     * in that array.
     */
    public static final int[] ATTRS_6_0101000E_7F04056E = {
            16842766, 16843027, 2130968763, 2130969331, 2130969955, 2130969966
    };
    public static final int ATTRS_6_0101000E_7F04056E_INDEX_0 = 0;
    public static final int ATTRS_6_0101000E_7F04056E_INDEX_1 = 1;
    public static final int ATTRS_6_0101000E_7F04056E_INDEX_2 = 2;
    public static final int ATTRS_6_0101000E_7F04056E_INDEX_3 = 3;
    public static final int ATTRS_6_0101000E_7F04056E_INDEX_4 = 4;
    public static final int ATTRS_6_0101000E_7F04056E_INDEX_5 = 5;

    /**
     * Eight ids: 16842766, 16843027, 2130968796, 2130969331, 2130969950, 2130969955, 2130969966
     * and 2130970013. Constants follow for offsets 0, 2, 4 and 7 only. They read 16842766,
     * 2130968796, 2130969950 and 2130970013.
     */
    public static final int[] ATTRS_8_0101000E_7F04059D = {
            16842766, 16843027, 2130968796, 2130969331, 2130969950, 2130969955, 2130969966, 2130970013
    };
    public static final int ATTRS_8_0101000E_7F04059D_INDEX_0 = 0;
    public static final int ATTRS_8_0101000E_7F04059D_INDEX_2 = 2;
    public static final int ATTRS_8_0101000E_7F04059D_INDEX_4 = 4;
    public static final int ATTRS_8_0101000E_7F04059D_INDEX_7 = 7;

    /**
     * Eleven ids: the smaller id 16843277 (0x0101020D) at offset 0, then ten larger ids. The
     * consecutive runs 2130969020 to 2130969023 and 2130970368 to 2130970370 sit at offsets 2 to 5
     * and 8 to 10.
     */
    public static final int[] ATTRS_11_0101020D_7F040702 = {
            16843277, 2130968678, 2130969020, 2130969021, 2130969022, 2130969023, 2130969767, 2130969864,
            2130970368, 2130970369, 2130970370
    };
    /**
     * Constants cover offsets 1 to 5 and 7 to 10. Offset 0 (16843277) and offset 6 (2130969767)
     * have none.
     */
    public static final int ATTRS_11_0101020D_7F040702_INDEX_1 = 1;
    public static final int ATTRS_11_0101020D_7F040702_INDEX_2 = 2;
    public static final int ATTRS_11_0101020D_7F040702_INDEX_3 = 3;
    public static final int ATTRS_11_0101020D_7F040702_INDEX_4 = 4;
    public static final int ATTRS_11_0101020D_7F040702_INDEX_5 = 5;
    public static final int ATTRS_11_0101020D_7F040702_INDEX_7 = 7;
    public static final int ATTRS_11_0101020D_7F040702_INDEX_8 = 8;
    public static final int ATTRS_11_0101020D_7F040702_INDEX_9 = 9;
    public static final int ATTRS_11_0101020D_7F040702_INDEX_10 = 10;

    /**
     * Ten ids. The four consecutive smaller ids, 16843191 (0x010101B7) to 16843194, fill offsets 0
     * to 3. The constants below name every offset from 0 to 9, and INDEX_9 reads 2130969370
     * (0x7F04031A).
     */
    public static final int[] ATTRS_10_010101B7_7F04031A = {
            16843191, 16843192, 16843193, 16843194, 2130969342, 2130969356, 2130969357, 2130969364,
            2130969365, 2130969370
    };
    public static final int ATTRS_10_010101B7_7F04031A_INDEX_0 = 0;
    public static final int ATTRS_10_010101B7_7F04031A_INDEX_1 = 1;
    public static final int ATTRS_10_010101B7_7F04031A_INDEX_2 = 2;
    public static final int ATTRS_10_010101B7_7F04031A_INDEX_3 = 3;
    public static final int ATTRS_10_010101B7_7F04031A_INDEX_4 = 4;
    public static final int ATTRS_10_010101B7_7F04031A_INDEX_5 = 5;
    public static final int ATTRS_10_010101B7_7F04031A_INDEX_6 = 6;
    public static final int ATTRS_10_010101B7_7F04031A_INDEX_7 = 7;
    public static final int ATTRS_10_010101B7_7F04031A_INDEX_8 = 8;
    public static final int ATTRS_10_010101B7_7F04031A_INDEX_9 = 9;

    /**
     * Thirteen ids. Offsets 3 to 6 hold the consecutive run 2130968800 to 2130968803. Offsets 8, 9
     * and 10 hold 2130969955, 2130969966 and 2130970057.
     */
    public static final int[] ATTRS_13_010101E5_7F0405D5 = {
            16843237, 2130968771, 2130968798, 2130968800, 2130968801, 2130968802, 2130968803, 2130969886,
            2130969955, 2130969966, 2130970057, 2130970068, 2130970069
    };
    /**
     * The constants name offsets 0 to 7, then 11 and 12. Offsets 8 to 10 have no constant, so
     * INDEX_7 reads 2130969886 and INDEX_11 reads 2130970068.
     */
    public static final int ATTRS_13_010101E5_7F0405D5_INDEX_0 = 0;
    public static final int ATTRS_13_010101E5_7F0405D5_INDEX_1 = 1;
    public static final int ATTRS_13_010101E5_7F0405D5_INDEX_2 = 2;
    public static final int ATTRS_13_010101E5_7F0405D5_INDEX_3 = 3;
    public static final int ATTRS_13_010101E5_7F0405D5_INDEX_4 = 4;
    public static final int ATTRS_13_010101E5_7F0405D5_INDEX_5 = 5;
    public static final int ATTRS_13_010101E5_7F0405D5_INDEX_6 = 6;
    public static final int ATTRS_13_010101E5_7F0405D5_INDEX_7 = 7;
    public static final int ATTRS_13_010101E5_7F0405D5_INDEX_11 = 11;
    public static final int ATTRS_13_010101E5_7F0405D5_INDEX_12 = 12;

    /**
     * Eleven ids. Constants follow for offsets 0 to 4 and 6 to 10. Offset 5 holds 2130968766 and
     * has no constant, though that id is offset 0 of ATTRS_2_7F0400BE_7F0406D5. INDEX_10 reads
     * 2130970325.
     */
    public static final int[] ATTRS_11_01010107_7F0406D5 = {
            16843015, 2130968755, 2130968757, 2130968759, 2130968760, 2130968766, 2130968788, 2130968805,
            2130969117, 2130969129, 2130970325
    };
    public static final int ATTRS_11_01010107_7F0406D5_INDEX_0 = 0;
    public static final int ATTRS_11_01010107_7F0406D5_INDEX_1 = 1;
    public static final int ATTRS_11_01010107_7F0406D5_INDEX_2 = 2;
    public static final int ATTRS_11_01010107_7F0406D5_INDEX_3 = 3;
    public static final int ATTRS_11_01010107_7F0406D5_INDEX_4 = 4;
    public static final int ATTRS_11_01010107_7F0406D5_INDEX_6 = 6;
    public static final int ATTRS_11_01010107_7F0406D5_INDEX_7 = 7;
    public static final int ATTRS_11_01010107_7F0406D5_INDEX_8 = 8;
    public static final int ATTRS_11_01010107_7F0406D5_INDEX_9 = 9;
    public static final int ATTRS_11_01010107_7F0406D5_INDEX_10 = 10;

    /**
     * Two consecutive ids, 2130970058 and 2130970059, with no offset constants.
     */
    public static final int[] ATTRS_2_7F0405CA_7F0405CB = {
            2130970058, 2130970059
    };

    /**
     * Five ids. The constants cover offsets 0 to 3 only. The last entry, 2130969386 (0x7F04032A)
     * at offset 4, is not named by any constant here.
     */
    public static final int[] ATTRS_5_7F0401DD_7F04032A = {
            2130969053, 2130969055, 2130969056, 2130969058, 2130969386
    };
    public static final int ATTRS_5_7F0401DD_7F04032A_INDEX_0 = 0;
    public static final int ATTRS_5_7F0401DD_7F04032A_INDEX_1 = 1;
    public static final int ATTRS_5_7F0401DD_7F04032A_INDEX_2 = 2;
    public static final int ATTRS_5_7F0401DD_7F04032A_INDEX_3 = 3;

    /**
     * Two ids, 2130968766 and 2130970325, that also sit at offsets 5 and 10 of
     * ATTRS_11_01010107_7F0406D5. The constants here name offsets 0 and 1 of this array only.
     */
    public static final int[] ATTRS_2_7F0400BE_7F0406D5 = {
            2130968766, 2130970325
    };
    public static final int ATTRS_2_7F0400BE_7F0406D5_INDEX_0 = 0;
    public static final int ATTRS_2_7F0400BE_7F0406D5_INDEX_1 = 1;

    /**
     * Two ids, 2130969955 and 2130969966, at offsets 0 and 1. The same pair appears at many other
     * offsets in arrays throughout this class, such as offsets 37 and 38 of
     * ATTRS_42_01010034_7F040667.
     */
    public static final int[] ATTRS_2_7F040563_7F04056E = {
            2130969955, 2130969966
    };
    public static final int ATTRS_2_7F040563_7F04056E_INDEX_0 = 0;
    public static final int ATTRS_2_7F040563_7F04056E_INDEX_1 = 1;

    /**
     * Two ids, 2130969017 and 2130970067, named by INDEX_0 and INDEX_1.
     */
    public static final int[] ATTRS_2_7F0401B9_7F0405D3 = {
            2130969017, 2130970067
    };
    public static final int ATTRS_2_7F0401B9_7F0405D3_INDEX_0 = 0;
    public static final int ATTRS_2_7F0401B9_7F0405D3_INDEX_1 = 1;

    /**
     * Seven ids in two consecutive runs: 2130970225 to 2130970228 at offsets 0 to 3 and 2130970290
     * to 2130970292 at offsets 4 to 6. A constant is given for each offset.
     */
    public static final int[] ATTRS_7_7F040671_7F0406B4 = {
            2130970225, 2130970226, 2130970227, 2130970228, 2130970290, 2130970291, 2130970292
    };
    public static final int ATTRS_7_7F040671_7F0406B4_INDEX_0 = 0;
    public static final int ATTRS_7_7F040671_7F0406B4_INDEX_1 = 1;
    public static final int ATTRS_7_7F040671_7F0406B4_INDEX_2 = 2;
    public static final int ATTRS_7_7F040671_7F0406B4_INDEX_3 = 3;
    public static final int ATTRS_7_7F040671_7F0406B4_INDEX_4 = 4;
    public static final int ATTRS_7_7F040671_7F0406B4_INDEX_5 = 5;
    public static final int ATTRS_7_7F040671_7F0406B4_INDEX_6 = 6;

    /**
     * Five ids: three smaller ones, ending with 16844159 at offset 2, then 2130969240 and
     * 2130969465. A constant is given for every offset.
     */
    public static final int[] ATTRS_5_010104B6_7F040379 = {
            16843958, 16844144, 16844159, 2130969240, 2130969465
    };
    public static final int ATTRS_5_010104B6_7F040379_INDEX_0 = 0;
    public static final int ATTRS_5_010104B6_7F040379_INDEX_1 = 1;
    public static final int ATTRS_5_010104B6_7F040379_INDEX_2 = 2;
    public static final int ATTRS_5_010104B6_7F040379_INDEX_3 = 3;
    public static final int ATTRS_5_010104B6_7F040379_INDEX_4 = 4;

    /**
     * Three ids with a constant for each offset. 16844159 and 2130969465 also appear in
     * ATTRS_5_010104B6_7F040379, but at offsets 2 and 4 there against 1 and 2 here.
     */
    public static final int[] ATTRS_3_01010034_7F040379 = {
            16842804, 16844159, 2130969465
    };
    public static final int ATTRS_3_01010034_7F040379_INDEX_0 = 0;
    public static final int ATTRS_3_01010034_7F040379_INDEX_1 = 1;
    public static final int ATTRS_3_01010034_7F040379_INDEX_2 = 2;

    /**
     * Three ids, 2130968678, 2130968840 and 2130969375, with no offset constants.
     */
    public static final int[] ATTRS_3_7F040066_7F04031F = {
            2130968678, 2130968840, 2130969375
    };

    /**
     * Five ids, from 2130969485 (0x7F04038D) to 2130970254 (0x7F04068E). Constants cover every
     * offset, 0 to 4.
     */
    public static final int[] ATTRS_5_7F04038D_7F04068E = {
            2130969485, 2130969487, 2130969760, 2130970079, 2130970254
    };
    public static final int ATTRS_5_7F04038D_7F04068E_INDEX_0 = 0;
    public static final int ATTRS_5_7F04038D_7F04068E_INDEX_1 = 1;
    public static final int ATTRS_5_7F04038D_7F04068E_INDEX_2 = 2;
    public static final int ATTRS_5_7F04038D_7F04068E_INDEX_3 = 3;
    public static final int ATTRS_5_7F04038D_7F04068E_INDEX_4 = 4;

    /**
     * Twelve ids: three smaller ones at offsets 0 to 2, then nine larger ones. Offsets 3 to 7 hold
     * the consecutive run 2130969137 to 2130969141. The array ends with 2130969955 (0x7F040563) at
     * offset 11, and every offset from 0 to 11 has a constant.
     */
    public static final int[] ATTRS_12_01010155_7F040563 = {
            16843093, 16843097, 16843173, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
            2130969144, 2130969158, 2130969587, 2130969955
    };
    public static final int ATTRS_12_01010155_7F040563_INDEX_0 = 0;
    public static final int ATTRS_12_01010155_7F040563_INDEX_1 = 1;
    public static final int ATTRS_12_01010155_7F040563_INDEX_2 = 2;
    public static final int ATTRS_12_01010155_7F040563_INDEX_3 = 3;
    public static final int ATTRS_12_01010155_7F040563_INDEX_4 = 4;
    public static final int ATTRS_12_01010155_7F040563_INDEX_5 = 5;
    public static final int ATTRS_12_01010155_7F040563_INDEX_6 = 6;
    public static final int ATTRS_12_01010155_7F040563_INDEX_7 = 7;
    public static final int ATTRS_12_01010155_7F040563_INDEX_8 = 8;
    public static final int ATTRS_12_01010155_7F040563_INDEX_9 = 9;
    public static final int ATTRS_12_01010155_7F040563_INDEX_10 = 10;
    public static final int ATTRS_12_01010155_7F040563_INDEX_11 = 11;

    /**
     * Twenty-four ids, every one in the larger range. Offsets 15 to 18 hold the consecutive run
     * 2130969367 to 2130969370. The last entry is 2130969659 (0x7F04043B) at offset 23.
     */
    public static final int[] ATTRS_24_7F04002C_7F04043B = {
            2130968620, 2130968678, 2130969091, 2130969290, 2130969291, 2130969299, 2130969340, 2130969341,
            2130969343, 2130969346, 2130969348, 2130969349, 2130969353, 2130969354, 2130969355, 2130969367,
            2130969368, 2130969369, 2130969370, 2130969379, 2130969380, 2130969383, 2130969657, 2130969659
    };
    /**
     * The constants run from 0 to 23 without a gap, one per entry. INDEX_2 reads 2130969091, which
     * has a different offset in the other arrays that hold it.
     */
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_0 = 0;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_1 = 1;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_2 = 2;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_3 = 3;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_4 = 4;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_5 = 5;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_6 = 6;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_7 = 7;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_8 = 8;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_9 = 9;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_10 = 10;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_11 = 11;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_12 = 12;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_13 = 13;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_14 = 14;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_15 = 15;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_16 = 16;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_17 = 17;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_18 = 18;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_19 = 19;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_20 = 20;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_21 = 21;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_22 = 22;
    public static final int ATTRS_24_7F04002C_7F04043B_INDEX_23 = 23;

    /**
     * Eighteen ids, every one in the larger range, from 2130968853 (0x7F040115) to 2130970075
     * (0x7F0405DB). Offsets 15 and 16 hold 2130969955 and 2130969966.
     */
    public static final int[] ATTRS_18_7F040115_7F0405DB = {
            2130968853, 2130968965, 2130969136, 2130969143, 2130969145, 2130969146, 2130969268, 2130969269,
            2130969351, 2130969363, 2130969661, 2130969787, 2130969792, 2130969794, 2130969925, 2130969955,
            2130969966, 2130970075
    };
    /**
     * Constants name offsets 0 to 14 and 17. Offsets 15 and 16 have none, so INDEX_14 reads
     * 2130969925 and INDEX_17 reads 2130970075.
     */
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_0 = 0;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_1 = 1;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_2 = 2;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_3 = 3;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_4 = 4;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_5 = 5;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_6 = 6;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_7 = 7;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_8 = 8;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_9 = 9;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_10 = 10;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_11 = 11;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_12 = 12;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_13 = 13;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_14 = 14;
    public static final int ATTRS_18_7F040115_7F0405DB_INDEX_17 = 17;

    /**
     * Thirty-eight ids: four smaller ones at offsets 0 to 3 and thirty-four larger ones after
     * them. Offsets 17 to 24 hold the consecutive run 2130969355 to 2130969362. Offsets 30 and 31
     * hold 2130969955 and 2130969966.
     */
    public static final int[] ATTRS_38_010100B3_7F0406A7 = {
            16842931, 16842964, 16842973, 16843039, 2130968732, 2130969055, 2130969056, 2130969079,
            2130969091, 2130969110, 2130969268, 2130969341, 2130969344, 2130969347, 2130969348, 2130969349,
            2130969350, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
            2130969362, 2130969366, 2130969368, 2130969370, 2130969371, 2130969659, 2130969955, 2130969966,
            2130970052, 2130970071, 2130970072, 2130970073, 2130970074, 2130970279
    };
    /**
     * The constants cover offsets 1 to 29 and 32 to 37. Offset 0 (16842931) and offsets 30 and 31
     * have none, so INDEX_29 reads 2130969659 and INDEX_32 reads 2130970052.
     */
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_1 = 1;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_2 = 2;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_3 = 3;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_4 = 4;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_5 = 5;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_6 = 6;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_7 = 7;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_8 = 8;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_9 = 9;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_10 = 10;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_11 = 11;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_12 = 12;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_13 = 13;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_14 = 14;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_15 = 15;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_16 = 16;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_17 = 17;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_18 = 18;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_19 = 19;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_20 = 20;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_21 = 21;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_22 = 22;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_23 = 23;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_24 = 24;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_25 = 25;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_26 = 26;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_27 = 27;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_28 = 28;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_29 = 29;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_32 = 32;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_33 = 33;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_34 = 34;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_35 = 35;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_36 = 36;
    public static final int ATTRS_38_010100B3_7F0406A7_INDEX_37 = 37;

    /**
     * A one-entry array whose single id, 2130969622, is also offset 1 of
     * ATTRS_3_7F040107_7F04055F. Its constant names offset 0.
     */
    public static final int[] ATTRS_1_7F040416 = {
            2130969622
    };
    public static final int ATTRS_1_7F040416_INDEX_0 = 0;

    /**
     * Two ids, 2130969667 and 2130970332, with no offset constants.
     */
    public static final int[] ATTRS_2_7F040443_7F0406DC = {
            2130969667, 2130970332
    };

    /**
     * A one-entry array; its offset-0 constant reads 2130969333.
     */
    public static final int[] ATTRS_1_7F0402F5 = {
            2130969333
    };
    public static final int ATTRS_1_7F0402F5_INDEX_0 = 0;

    /**
     * A one-entry array; its offset-0 constant reads 2130968721.
     */
    public static final int[] ATTRS_1_7F040091 = {
            2130968721
    };
    public static final int ATTRS_1_7F040091_INDEX_0 = 0;

    /**
     * Seventeen ids with no offset constants. The four smaller ids, from 16842804 (0x01010034),
     * fill offsets 0 to 3. The array ends with 2130970252 (0x7F04068C) at offset 16.
     */
    public static final int[] ATTRS_17_01010034_7F04068C = {
            16842804, 16843039, 16843087, 16843088, 2130968678, 2130969029, 2130969032, 2130969091,
            2130969243, 2130969277, 2130969461, 2130969462, 2130969760, 2130970068, 2130970069, 2130970197,
            2130970252
    };

    /**
     * Twenty-nine ids with no offset constants: seven smaller ids at offsets 0 to 6, then
     * twenty-two larger ones. The last is 2130970341 (0x7F0406E5). Reading any of them means
     * indexing by literal position.
     */
    public static final int[] ATTRS_29_01010034_7F0406E5 = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968642, 2130968643,
            2130968660, 2130968668, 2130968678, 2130968842, 2130968931, 2130969031, 2130969252, 2130969268,
            2130969277, 2130969306, 2130969388, 2130969859, 2130969860, 2130969932, 2130969933, 2130969935,
            2130970076, 2130970089, 2130970324, 2130970341
    };

    /**
     * Ten ids from 2130968981 (0x7F040195) to 2130968991 (0x7F04019F). They are consecutive apart
     * from 2130968986, which is absent here and sits at offset 9 of ATTRS_24_010100D4_7F04069E.
     * Because of that gap, offset 5 reads 2130968987 and not 2130968986.
     */
    public static final int[] ATTRS_10_7F040195_7F04019F = {
            2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968987, 2130968988, 2130968989,
            2130968990, 2130968991
    };
    /**
     * The constants run from 0 to 9 with no gap. INDEX_4 reads 2130968985 and INDEX_5 reads
     * 2130968987.
     */
    public static final int ATTRS_10_7F040195_7F04019F_INDEX_0 = 0;
    public static final int ATTRS_10_7F040195_7F04019F_INDEX_1 = 1;
    public static final int ATTRS_10_7F040195_7F04019F_INDEX_2 = 2;
    public static final int ATTRS_10_7F040195_7F04019F_INDEX_3 = 3;
    public static final int ATTRS_10_7F040195_7F04019F_INDEX_4 = 4;
    public static final int ATTRS_10_7F040195_7F04019F_INDEX_5 = 5;
    public static final int ATTRS_10_7F040195_7F04019F_INDEX_6 = 6;
    public static final int ATTRS_10_7F040195_7F04019F_INDEX_7 = 7;
    public static final int ATTRS_10_7F040195_7F04019F_INDEX_8 = 8;
    public static final int ATTRS_10_7F040195_7F04019F_INDEX_9 = 9;

    /**
     * Eleven ids with no offset constants. The consecutive run 2130968966 to 2130968972 fills
     * offsets 0 to 6, followed by 2130969955, 2130969966, 2130970068 and 2130970069.
     */
    public static final int[] ATTRS_11_7F040186_7F0405D5 = {
            2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130969955,
            2130969966, 2130970068, 2130970069
    };

    /**
     * Eight ids. The first four, 16843039, 16843040, 16843840 and 2130968678, match offsets 0 to 3
     * of ATTRS_25_0101011F_7F04057B. Constants follow for offsets 2 to 6 only; offsets 0, 1 and 7
     * have none.
     */
    public static final int[] ATTRS_8_0101011F_7F04056E = {
            16843039, 16843040, 16843840, 2130968678, 2130968715, 2130968980, 2130969955, 2130969966
    };
    public static final int ATTRS_8_0101011F_7F04056E_INDEX_2 = 2;
    public static final int ATTRS_8_0101011F_7F04056E_INDEX_3 = 3;
    public static final int ATTRS_8_0101011F_7F04056E_INDEX_4 = 4;
    public static final int ATTRS_8_0101011F_7F04056E_INDEX_5 = 5;
    public static final int ATTRS_8_0101011F_7F04056E_INDEX_6 = 6;

    /**
     * Forty-one ids with no offset constants: six smaller ids at offsets 0 to 5, then thirty-five
     * larger ones. The last is 2130970304 (0x7F0406C0). This is also the last entry of
     * ATTRS_5_7F0402E5_7F0406C0, where it sits at offset 4 against 40 here.
     */
    public static final int[] ATTRS_41_0101000E_7F0406C0 = {
            16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968789, 2130969266, 2130969267,
            2130969378, 2130969381, 2130969668, 2130970222, 2130970223, 2130970224, 2130970229, 2130970230,
            2130970231, 2130970235, 2130970236, 2130970237, 2130970238, 2130970239, 2130970243, 2130970244,
            2130970245, 2130970246, 2130970285, 2130970286, 2130970287, 2130970289, 2130970293, 2130970294,
            2130970295, 2130970296, 2130970297, 2130970298, 2130970299, 2130970300, 2130970302, 2130970304
    };

    /**
     * Three consecutive ids, 2130970016 to 2130970018, with no offset constants.
     */
    public static final int[] ATTRS_3_7F0405A0_7F0405A2 = {
            2130970016, 2130970017, 2130970018
    };

    /**
     * Ten ids: the smaller id 16843039 at offset 0, then nine larger ones ending with 2130969966
     * (0x7F04056E). Constants cover every offset from 0 to 9.
     */
    public static final int[] ATTRS_10_0101011F_7F04056E = {
            16843039, 2130968615, 2130968646, 2130968675, 2130968678, 2130968679, 2130969091, 2130969648,
            2130969955, 2130969966
    };
    public static final int ATTRS_10_0101011F_7F04056E_INDEX_0 = 0;
    public static final int ATTRS_10_0101011F_7F04056E_INDEX_1 = 1;
    public static final int ATTRS_10_0101011F_7F04056E_INDEX_2 = 2;
    public static final int ATTRS_10_0101011F_7F04056E_INDEX_3 = 3;
    public static final int ATTRS_10_0101011F_7F04056E_INDEX_4 = 4;
    public static final int ATTRS_10_0101011F_7F04056E_INDEX_5 = 5;
    public static final int ATTRS_10_0101011F_7F04056E_INDEX_6 = 6;
    public static final int ATTRS_10_0101011F_7F04056E_INDEX_7 = 7;
    public static final int ATTRS_10_0101011F_7F04056E_INDEX_8 = 8;
    public static final int ATTRS_10_0101011F_7F04056E_INDEX_9 = 9;

    /**
     * A one-entry array; its offset-0 constant reads 2130970356.
     */
    public static final int[] ATTRS_1_7F0406F4 = {
            2130970356
    };
    public static final int ATTRS_1_7F0406F4_INDEX_0 = 0;

    /**
     * A one-entry array holding 2130970325, with no offset constant.
     */
    public static final int[] ATTRS_1_7F0406D5 = {
            2130970325
    };

    /**
     * Three smaller ids, 16842754 (0x01010002), 16842994 and 16843087 (0x0101014F), with no offset
     * constants.
     */
    public static final int[] ATTRS_3_01010002_0101014F = {
            16842754, 16842994, 16843087
    };

    /**
     * Twenty-seven ids from 2130970104 (0x7F0405F8) to 2130970132 (0x7F040614). Offsets 0 to 21
     * are consecutive. The tail then skips 2130970126 and 2130970129, so offset 22 reads
     * 2130970127 and offset 24 reads 2130970130.
     */
    public static final int[] ATTRS_27_7F0405F8_7F040614 = {
            2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970111,
            2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119,
            2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970127, 2130970128,
            2130970130, 2130970131, 2130970132
    };
    /**
     * The constants name every offset from 0 to 26. Past offset 21 the offset no longer equals the
     * id minus 2130970104: INDEX_26 reads 2130970132, which is 28 above the first id.
     */
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_0 = 0;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_1 = 1;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_2 = 2;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_3 = 3;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_4 = 4;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_5 = 5;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_6 = 6;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_7 = 7;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_8 = 8;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_9 = 9;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_10 = 10;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_11 = 11;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_12 = 12;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_13 = 13;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_14 = 14;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_15 = 15;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_16 = 16;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_17 = 17;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_18 = 18;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_19 = 19;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_20 = 20;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_21 = 21;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_22 = 22;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_23 = 23;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_24 = 24;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_25 = 25;
    public static final int ATTRS_27_7F0405F8_7F040614_INDEX_26 = 26;

    /**
     * A one-entry array; its offset-0 constant reads 2130970205.
     */
    public static final int[] ATTRS_1_7F04065D = {
            2130970205
    };
    public static final int ATTRS_1_7F04065D_INDEX_0 = 0;

    /**
     * Seventy-five ids, the largest array here. Seven smaller ids fill offsets 0 to 6. Offsets 7
     * to 17 hold the consecutive run 2130968737 to 2130968747. Offsets 63 and 64 hold 2130969955
     * and 2130969966. The final ten offsets hold 2130970045 to 2130970051 and 2130970086 to
     * 2130970088.
     */
    public static final int[] ATTRS_75_0101000E_7F0405E8 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968737, 2130968738,
            2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746,
            2130968747, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969003,
            2130969004, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
            2130969109, 2130969118, 2130969120, 2130969121, 2130969122, 2130969124, 2130969125, 2130969131,
            2130969132, 2130969142, 2130969271, 2130969272, 2130969273, 2130969274, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805,
            2130969818, 2130969819, 2130969820, 2130969847, 2130969848, 2130969849, 2130969955, 2130969966,
            2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970051, 2130970086,
            2130970087, 2130970088
    };
    /**
     * The constants cover offsets 0 to 62 and 65 to 74. Offsets 63 and 64 have none, so INDEX_62
     * reads 2130969849 and INDEX_65 reads 2130970045.
     */
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_0 = 0;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_1 = 1;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_2 = 2;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_3 = 3;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_4 = 4;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_5 = 5;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_6 = 6;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_7 = 7;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_8 = 8;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_9 = 9;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_10 = 10;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_11 = 11;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_12 = 12;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_13 = 13;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_14 = 14;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_15 = 15;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_16 = 16;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_17 = 17;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_18 = 18;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_19 = 19;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_20 = 20;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_21 = 21;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_22 = 22;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_23 = 23;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_24 = 24;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_25 = 25;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_26 = 26;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_27 = 27;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_28 = 28;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_29 = 29;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_30 = 30;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_31 = 31;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_32 = 32;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_33 = 33;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_34 = 34;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_35 = 35;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_36 = 36;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_37 = 37;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_38 = 38;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_39 = 39;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_40 = 40;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_41 = 41;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_42 = 42;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_43 = 43;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_44 = 44;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_45 = 45;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_46 = 46;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_47 = 47;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_48 = 48;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_49 = 49;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_50 = 50;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_51 = 51;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_52 = 52;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_53 = 53;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_54 = 54;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_55 = 55;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_56 = 56;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_57 = 57;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_58 = 58;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_59 = 59;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_60 = 60;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_61 = 61;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_62 = 62;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_65 = 65;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_66 = 66;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_67 = 67;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_68 = 68;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_69 = 69;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_70 = 70;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_71 = 71;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_72 = 72;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_73 = 73;
    public static final int ATTRS_75_0101000E_7F0405E8_INDEX_74 = 74;

    /**
     * Three ids: 16842804 at offset 0 and the consecutive pair 2130969111 and 2130969112 at
     * offsets 1 and 2. A constant is given for each offset.
     */
    public static final int[] ATTRS_3_01010034_7F040218 = {
            16842804, 2130969111, 2130969112
    };
    public static final int ATTRS_3_01010034_7F040218_INDEX_0 = 0;
    public static final int ATTRS_3_01010034_7F040218_INDEX_1 = 1;
    public static final int ATTRS_3_01010034_7F040218_INDEX_2 = 2;

    /**
     * Nine ids with no offset constants: seven smaller ids from 16842804 (0x01010034), then
     * 2130968678 and 2130969984 (0x7F040580). Like every array in this class, the entries ascend.
     */
    public static final int[] ATTRS_9_01010034_7F040580 = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968678, 2130969984
    };
}

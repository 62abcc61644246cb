/*
 * Holds fixed integer tables as public static final arrays named ATTRS_n, and int constants named
 * INDEX_a_b that give positions in such arrays. There are no methods and no instance state, and
 * the class is abstract, so callers only read its static members: they take an array and pick an
 * element with an index constant. Each constant's value equals the first number in its name, and
 * one value often appears under several names, so a constant by itself does not tie it to any one
 * array. Within each array, values run in ascending order, and all values under seventeen million
 * come before those over two billion.
 */
package app.resources;

/**
 * Attribute resource id arrays and the index constants used with them.
 */
public abstract class ResourceIds {
    /**
     * INDEX_12_1 and INDEX_12_2 both hold 12, because the trailing number only keeps the names
     * apart. Either one reads the thirteenth element. For example, ATTRS_1[12] is 2130969186,
     * while ATTRS_5 has only six entries, so the same index throws ArrayIndexOutOfBoundsException
     * there.
     */
    public static final int INDEX_12_1 = 12;
    public static final int INDEX_12_2 = 12;
    /**
     * Position zero is valid for every array here except ATTRS_4 and ATTRS_14, which are empty.
     * Reading either of those with INDEX_0_1 throws ArrayIndexOutOfBoundsException instead of
     * returning a default value.
     */
    public static final int INDEX_0_1 = 0;
    /**
     * Every INDEX field is a static final int set from a literal, which makes it a compile-time
     * constant. Code that uses it takes in the value when that code is compiled, so changing 22
     * here reaches other classes only after they are rebuilt as well.
     */
    public static final int INDEX_22_1 = 22;
    /**
     * Constants are declared in no numeric order. Each one is set from its own literal, so the
     * order of declaration has no effect on any value, and a new constant can go anywhere in the
     * list.
     */
    public static final int INDEX_2_1 = 2;
    /**
     * These constants are positions, not array contents. In ATTRS_18, which has 22 entries,
     * position 18 holds 2130969491, and the last valid position is 21, reached by INDEX_21_1.
     */
    public static final int INDEX_18_1 = 18;
    /**
     * INDEX_72_1 works only with arrays of at least 73 entries. ATTRS_133 has 74 entries, so
     * ATTRS_133[72] is 2130970133, its next-to-last value.
     */
    public static final int INDEX_72_1 = 72;
    public static final int INDEX_13_1 = 13;
    /**
     * Many names hold zero, with suffixes running as high as INDEX_0_30. Swapping one zero
     * constant for another changes no result, because every one of them picks the first element.
     */
    public static final int INDEX_0_2 = 0;
    public static final int INDEX_13_2 = 13;
    public static final int INDEX_1_1 = 1;
    public static final int INDEX_23_1 = 23;
    /**
     * The same array value can sit at different positions in different arrays. For example,
     * 16842961 is at position 2 in ATTRS_56 and at position 1 in ATTRS_57, so a position is only
     * meaningful together with the array it was chosen for.
     */
    public static final int INDEX_3_1 = 3;
    public static final int INDEX_19_1 = 19;
    /**
     * At 73, INDEX_73_1 holds the largest value of any INDEX constant. It fits only arrays with at
     * least 74 entries; in ATTRS_133 it selects the final value, 2130970134.
     */
    public static final int INDEX_73_1 = 73;
    public static final int INDEX_14_1 = 14;
    public static final int INDEX_1_2 = 1;
    public static final int INDEX_14_2 = 14;
    public static final int INDEX_24_1 = 24;
    public static final int INDEX_4_1 = 4;
    public static final int INDEX_20_1 = 20;
    public static final int INDEX_15_1 = 15;
    public static final int INDEX_15_2 = 15;
    public static final int INDEX_25_1 = 25;
    public static final int INDEX_5_1 = 5;
    public static final int INDEX_21_1 = 21;
    /**
     * A zero index on a one-element array such as ATTRS_2 returns that single value, 16842931.
     * INDEX_1_x or anything higher on the same array throws ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_0_3 = 0;
    public static final int INDEX_16_1 = 16;
    public static final int INDEX_16_2 = 16;
    public static final int INDEX_0_4 = 0;
    public static final int INDEX_26_1 = 26;
    public static final int INDEX_6_1 = 6;
    public static final int INDEX_22_2 = 22;
    public static final int INDEX_1_3 = 1;
    public static final int INDEX_17_1 = 17;
    public static final int INDEX_0_5 = 0;
    public static final int INDEX_19_2 = 19;
    public static final int INDEX_1_4 = 1;
    public static final int INDEX_27_1 = 27;
    public static final int INDEX_7_1 = 7;
    public static final int INDEX_23_2 = 23;
    public static final int INDEX_2_2 = 2;
    public static final int INDEX_18_2 = 18;
    public static final int INDEX_20_2 = 20;
    public static final int INDEX_2_3 = 2;
    public static final int INDEX_28_1 = 28;
    public static final int INDEX_8_1 = 8;
    public static final int INDEX_24_2 = 24;
    public static final int INDEX_19_3 = 19;
    public static final int INDEX_21_2 = 21;
    /**
     * INDEX_31_1 needs an array of at least 32 entries. ATTRS_30 (42 entries) and ATTRS_50 (46
     * entries) qualify, while ATTRS_1 (29 entries) does not, so index 31 on ATTRS_1 throws.
     */
    public static final int INDEX_31_1 = 31;
    public static final int INDEX_9_1 = 9;
    public static final int INDEX_25_2 = 25;
    public static final int INDEX_20_3 = 20;
    public static final int INDEX_0_6 = 0;
    public static final int INDEX_32_1 = 32;
    public static final int INDEX_26_2 = 26;
    public static final int INDEX_21_3 = 21;
    public static final int INDEX_0_7 = 0;
    public static final int INDEX_1_5 = 1;
    public static final int INDEX_33_1 = 33;
    public static final int INDEX_27_2 = 27;
    public static final int INDEX_0_8 = 0;
    public static final int INDEX_22_3 = 22;
    public static final int INDEX_0_9 = 0;
    public static final int INDEX_1_6 = 1;
    public static final int INDEX_2_4 = 2;
    public static final int INDEX_34_1 = 34;
    public static final int INDEX_28_2 = 28;
    public static final int INDEX_1_7 = 1;
    public static final int INDEX_23_3 = 23;
    public static final int INDEX_1_8 = 1;
    public static final int INDEX_2_5 = 2;
    public static final int INDEX_35_1 = 35;
    public static final int INDEX_29_1 = 29;
    public static final int INDEX_2_6 = 2;
    public static final int INDEX_24_3 = 24;
    public static final int INDEX_2_7 = 2;
    public static final int INDEX_3_2 = 3;
    public static final int INDEX_30_1 = 30;
    public static final int INDEX_3_3 = 3;
    public static final int INDEX_25_3 = 25;
    public static final int INDEX_0_10 = 0;
    public static final int INDEX_31_2 = 31;
    public static final int INDEX_4_2 = 4;
    public static final int INDEX_26_3 = 26;
    public static final int INDEX_1_9 = 1;
    public static final int INDEX_1_10 = 1;
    public static final int INDEX_32_2 = 32;
    public static final int INDEX_5_2 = 5;
    public static final int INDEX_27_3 = 27;
    public static final int INDEX_2_8 = 2;
    public static final int INDEX_2_9 = 2;
    public static final int INDEX_33_2 = 33;
    public static final int INDEX_6_2 = 6;
    public static final int INDEX_28_3 = 28;
    public static final int INDEX_3_4 = 3;
    public static final int INDEX_3_5 = 3;
    public static final int INDEX_34_2 = 34;
    public static final int INDEX_7_2 = 7;
    public static final int INDEX_29_2 = 29;
    public static final int INDEX_4_3 = 4;
    public static final int INDEX_4_4 = 4;
    public static final int INDEX_35_2 = 35;
    public static final int INDEX_8_2 = 8;
    public static final int INDEX_30_2 = 30;
    public static final int INDEX_5_3 = 5;
    public static final int INDEX_0_11 = 0;
    public static final int INDEX_0_12 = 0;
    /**
     * Values from 36 upward fit only the longer tables, such as ATTRS_30, ATTRS_50, ATTRS_102,
     * ATTRS_119 and the arrays of more than seventy entries. ATTRS_102 has exactly 36 entries, so
     * 36 is already one past its end.
     */
    public static final int INDEX_36_1 = 36;
    public static final int INDEX_9_2 = 9;
    public static final int INDEX_31_3 = 31;
    public static final int INDEX_7_3 = 7;
    public static final int INDEX_1_11 = 1;
    public static final int INDEX_37_1 = 37;
    public static final int INDEX_10_1 = 10;
    public static final int INDEX_32_3 = 32;
    public static final int INDEX_8_3 = 8;
    public static final int INDEX_2_10 = 2;
    public static final int INDEX_38_1 = 38;
    public static final int INDEX_11_1 = 11;
    public static final int INDEX_33_3 = 33;
    public static final int INDEX_9_3 = 9;
    public static final int INDEX_3_6 = 3;
    public static final int INDEX_39_1 = 39;
    public static final int INDEX_12_3 = 12;
    public static final int INDEX_34_3 = 34;
    public static final int INDEX_10_2 = 10;
    public static final int INDEX_0_13 = 0;
    public static final int INDEX_5_4 = 5;
    /**
     * INDEX_40_1 reaches the forty-first element. In ATTRS_30, which holds 42 values, position 40
     * is 2130970235, and only position 41 lies beyond it.
     */
    public static final int INDEX_40_1 = 40;
    public static final int INDEX_13_3 = 13;
    public static final int INDEX_35_3 = 35;
    public static final int INDEX_6_3 = 6;
    public static final int INDEX_41_1 = 41;
    public static final int INDEX_14_3 = 14;
    public static final int INDEX_36_2 = 36;
    public static final int INDEX_0_14 = 0;
    public static final int INDEX_0_15 = 0;
    public static final int INDEX_7_4 = 7;
    public static final int INDEX_42_1 = 42;
    public static final int INDEX_15_3 = 15;
    public static final int INDEX_37_2 = 37;
    public static final int INDEX_1_12 = 1;
    public static final int INDEX_8_4 = 8;
    public static final int INDEX_43_1 = 43;
    public static final int INDEX_16_3 = 16;
    public static final int INDEX_39_2 = 39;
    public static final int INDEX_2_11 = 2;
    public static final int INDEX_0_16 = 0;
    public static final int INDEX_9_4 = 9;
    public static final int INDEX_44_1 = 44;
    public static final int INDEX_17_2 = 17;
    public static final int INDEX_40_2 = 40;
    public static final int INDEX_3_7 = 3;
    public static final int INDEX_10_3 = 10;
    public static final int INDEX_45_1 = 45;
    public static final int INDEX_18_3 = 18;
    public static final int INDEX_41_2 = 41;
    public static final int INDEX_4_5 = 4;
    public static final int INDEX_12_4 = 12;
    public static final int INDEX_46_1 = 46;
    public static final int INDEX_19_4 = 19;
    public static final int INDEX_5_5 = 5;
    public static final int INDEX_17_3 = 17;
    public static final int INDEX_47_1 = 47;
    public static final int INDEX_20_4 = 20;
    public static final int INDEX_6_4 = 6;
    public static final int INDEX_0_17 = 0;
    public static final int INDEX_19_5 = 19;
    public static final int INDEX_48_1 = 48;
    public static final int INDEX_21_4 = 21;
    public static final int INDEX_7_5 = 7;
    public static final int INDEX_1_13 = 1;
    public static final int INDEX_1_14 = 1;
    public static final int INDEX_49_1 = 49;
    public static final int INDEX_23_4 = 23;
    public static final int INDEX_0_18 = 0;
    public static final int INDEX_0_19 = 0;
    public static final int INDEX_8_5 = 8;
    public static final int INDEX_2_12 = 2;
    public static final int INDEX_2_13 = 2;
    public static final int INDEX_0_20 = 0;
    /**
     * Positions 50 and above exist only in arrays longer than fifty entries, such as ATTRS_19,
     * ATTRS_39, ATTRS_40, ATTRS_42, ATTRS_67 and ATTRS_133. Arrays like ATTRS_50 (46 entries) and
     * ATTRS_119 (48 entries) stop short of this index.
     */
    public static final int INDEX_50_1 = 50;
    public static final int INDEX_1_15 = 1;
    public static final int INDEX_1_16 = 1;
    public static final int INDEX_9_5 = 9;
    public static final int INDEX_3_8 = 3;
    public static final int INDEX_3_9 = 3;
    public static final int INDEX_51_1 = 51;
    public static final int INDEX_2_14 = 2;
    public static final int INDEX_4_6 = 4;
    public static final int INDEX_4_7 = 4;
    public static final int INDEX_0_21 = 0;
    public static final int INDEX_52_1 = 52;
    public static final int INDEX_0_22 = 0;
    public static final int INDEX_3_10 = 3;
    public static final int INDEX_5_6 = 5;
    public static final int INDEX_5_7 = 5;
    public static final int INDEX_1_17 = 1;
    public static final int INDEX_53_1 = 53;
    public static final int INDEX_1_18 = 1;
    public static final int INDEX_4_8 = 4;
    public static final int INDEX_0_23 = 0;
    public static final int INDEX_6_5 = 6;
    public static final int INDEX_6_6 = 6;
    public static final int INDEX_2_15 = 2;
    public static final int INDEX_54_1 = 54;
    public static final int INDEX_0_24 = 0;
    public static final int INDEX_0_25 = 0;
    public static final int INDEX_2_16 = 2;
    public static final int INDEX_5_8 = 5;
    public static final int INDEX_1_19 = 1;
    public static final int INDEX_7_6 = 7;
    public static final int INDEX_7_7 = 7;
    public static final int INDEX_3_11 = 3;
    public static final int INDEX_55_1 = 55;
    public static final int INDEX_1_20 = 1;
    public static final int INDEX_6_7 = 6;
    public static final int INDEX_2_17 = 2;
    public static final int INDEX_8_6 = 8;
    public static final int INDEX_8_7 = 8;
    public static final int INDEX_4_9 = 4;
    public static final int INDEX_56_1 = 56;
    public static final int INDEX_2_18 = 2;
    public static final int INDEX_3_12 = 3;
    public static final int INDEX_9_6 = 9;
    public static final int INDEX_9_7 = 9;
    public static final int INDEX_5_9 = 5;
    public static final int INDEX_57_1 = 57;
    public static final int INDEX_3_13 = 3;
    public static final int INDEX_0_26 = 0;
    public static final int INDEX_0_27 = 0;
    public static final int INDEX_4_10 = 4;
    public static final int INDEX_10_4 = 10;
    public static final int INDEX_6_8 = 6;
    /**
     * INDEX_58_1 and the nearby higher constants exceed every array of 50 entries or fewer. A
     * caller using them with a short table fails at the array read rather than getting a wrong
     * value.
     */
    public static final int INDEX_58_1 = 58;
    public static final int INDEX_4_11 = 4;
    public static final int INDEX_1_21 = 1;
    public static final int INDEX_1_22 = 1;
    public static final int INDEX_6_9 = 6;
    public static final int INDEX_11_2 = 11;
    public static final int INDEX_7_8 = 7;
    public static final int INDEX_59_1 = 59;
    public static final int INDEX_5_10 = 5;
    public static final int INDEX_2_19 = 2;
    public static final int INDEX_2_20 = 2;
    public static final int INDEX_7_9 = 7;
    public static final int INDEX_12_5 = 12;
    public static final int INDEX_2_21 = 2;
    public static final int INDEX_8_8 = 8;
    public static final int INDEX_60_1 = 60;
    public static final int INDEX_6_10 = 6;
    public static final int INDEX_3_14 = 3;
    public static final int INDEX_3_15 = 3;
    public static final int INDEX_8_9 = 8;
    public static final int INDEX_13_4 = 13;
    public static final int INDEX_3_16 = 3;
    public static final int INDEX_9_8 = 9;
    public static final int INDEX_61_1 = 61;
    public static final int INDEX_7_10 = 7;
    public static final int INDEX_4_12 = 4;
    public static final int INDEX_4_13 = 4;
    public static final int INDEX_9_9 = 9;
    public static final int INDEX_14_4 = 14;
    public static final int INDEX_4_14 = 4;
    public static final int INDEX_10_5 = 10;
    /**
     * INDEX_64_1 reads the sixty-fifth element. In ATTRS_133, position 64 is 2130970133 minus
     * nothing computed: the value is read directly, and positions beyond the run of consecutive
     * values do not follow any arithmetic rule.
     */
    public static final int INDEX_64_1 = 64;
    public static final int INDEX_8_10 = 8;
    public static final int INDEX_5_11 = 5;
    public static final int INDEX_5_12 = 5;
    public static final int INDEX_10_6 = 10;
    public static final int INDEX_15_4 = 15;
    public static final int INDEX_5_13 = 5;
    public static final int INDEX_11_3 = 11;
    public static final int INDEX_65_1 = 65;
    public static final int INDEX_6_11 = 6;
    public static final int INDEX_6_12 = 6;
    public static final int INDEX_16_4 = 16;
    public static final int INDEX_6_13 = 6;
    public static final int INDEX_12_6 = 12;
    public static final int INDEX_66_1 = 66;
    public static final int INDEX_7_11 = 7;
    public static final int INDEX_7_12 = 7;
    public static final int INDEX_17_4 = 17;
    public static final int INDEX_13_5 = 13;
    public static final int INDEX_67_1 = 67;
    /**
     * ATTRS_142 holds a single value, so zero is its only legal position, and
     * ATTRS_142[INDEX_0_28] yields 16842948.
     */
    public static final int INDEX_0_28 = 0;
    public static final int INDEX_8_11 = 8;
    public static final int INDEX_8_12 = 8;
    public static final int INDEX_18_4 = 18;
    public static final int INDEX_14_5 = 14;
    public static final int INDEX_68_1 = 68;
    public static final int INDEX_1_23 = 1;
    public static final int INDEX_9_10 = 9;
    public static final int INDEX_9_11 = 9;
    public static final int INDEX_0_29 = 0;
    public static final int INDEX_19_6 = 19;
    public static final int INDEX_15_5 = 15;
    public static final int INDEX_69_1 = 69;
    public static final int INDEX_2_22 = 2;
    public static final int INDEX_10_7 = 10;
    public static final int INDEX_10_8 = 10;
    public static final int INDEX_1_24 = 1;
    public static final int INDEX_20_5 = 20;
    public static final int INDEX_0_30 = 0;
    public static final int INDEX_16_5 = 16;
    public static final int INDEX_70_1 = 70;
    public static final int INDEX_11_4 = 11;
    public static final int INDEX_11_5 = 11;
    public static final int INDEX_21_5 = 21;
    public static final int INDEX_1_25 = 1;
    public static final int INDEX_17_5 = 17;
    /**
     * INDEX_71_1 is the last constant declared. Together with 72 and 73, it sits at the top of the
     * range; ATTRS_133[71] is 2130970008.
     */
    public static final int INDEX_71_1 = 71;
    /**
     * ATTRS_1 has 29 entries, so its positions are 0 to 28, and INDEX_28_1 selects its last value,
     * 2130970298. The final keyword fixes only the array reference. The elements stay writable,
     * and every reader shares this one instance, so a write anywhere changes what all later reads
     * see.
     */
    public static final int[] ATTRS_1 = {
            2130968663, 2130968670, 2130968671, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929,
            2130968930, 2130969055, 2130969121, 2130969122, 2130969186, 2130969373, 2130969381, 2130969387,
            2130969388, 2130969409, 2130969429, 2130969458, 2130969588, 2130969793, 2130969856, 2130969883,
            2130969884, 2130970127, 2130970131, 2130970284, 2130970298
    };
    /**
     * With one element, only position 0 is valid here. The value 16842931 also opens ATTRS_44,
     * ATTRS_69 and ATTRS_102, each at position 0.
     */
    public static final int[] ATTRS_2 = {
            16842931
    };
    /**
     * The only value, 16843071, is at position 0 here and in ATTRS_27, but at position 2 in
     * ATTRS_122.
     */
    public static final int[] ATTRS_3 = {
            16843071
    };
    /**
     * ATTRS_4 has length zero, so a loop over it runs no times, and any indexed read throws.
     * ATTRS_14 is also empty but is a separate array object, so comparing the two with == gives
     * false, even though Arrays.equals gives true.
     */
    public static final int[] ATTRS_4 = {
    };
    /**
     * Five of the six values here also appear in ATTRS_1, but at other positions. For example,
     * 2130969373 is ATTRS_5[3] but ATTRS_1[13], so an index chosen for one array cannot be reused
     * on the other.
     */
    public static final int[] ATTRS_5 = {
            2130968663, 2130968670, 2130968840, 2130969373, 2130970131, 2130970298
    };
    /**
     * This array has two entries: position 0 gives 2130969245 and position 1 gives 2130969435.
     */
    public static final int[] ATTRS_6 = {
            2130969245, 2130969435
    };
    /**
     * Of its eight entries, only the first, 16842994, is below seventeen million. Positions 1 to 7
     * hold the larger values.
     */
    public static final int[] ATTRS_7 = {
            16842994, 2130968745, 2130968748, 2130969577, 2130969578, 2130969789, 2130970024, 2130970032
    };
    /**
     * This array holds the same six values, in the same order, as ATTRS_124. The two are distinct
     * objects, so Arrays.equals is true and == is false, and writing into one leaves the other
     * unchanged.
     */
    public static final int[] ATTRS_8 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * The value 16843161 is at position 1 here. It is at position 0 in ATTRS_10, and it is the
     * only entry of ATTRS_125.
     */
    public static final int[] ATTRS_9 = {
            16842960, 16843161
    };
    public static final int[] ATTRS_10 = {
            16843161, 16843849, 16843850, 16843851
    };
    /**
     * This array has nine entries, with 2130969186 at position 3. That value is the only entry of
     * ATTRS_47, and it sits at position 12 of ATTRS_1.
     */
    public static final int[] ATTRS_11 = {
            16842964, 16843919, 16844096, 2130969186, 2130969246, 2130969566, 2130969567, 2130969568,
            2130970115
    };
    public static final int[] ATTRS_12 = {
            2130970106, 2130970107, 2130970111, 2130970112
    };
    public static final int[] ATTRS_13 = {
            2130969562, 2130969563, 2130969564
    };
    /**
     * ATTRS_14 is empty like ATTRS_4. Its length is 0, so even INDEX_0_x constants throw when used
     * on it.
     */
    public static final int[] ATTRS_14 = {
    };
    public static final int[] ATTRS_15 = {
            16843033, 2130970095, 2130970281, 2130970282
    };
    public static final int[] ATTRS_16 = {
            16843074, 2130970275, 2130970276, 2130970277
    };
    /**
     * ATTRS_17 and ATTRS_18 both begin with 16842804 at position 0. After that their contents
     * differ, and ATTRS_17 ends at position 6.
     */
    public static final int[] ATTRS_17 = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * ATTRS_18 has 22 entries, with one small value at position 0 and 21 large values after it.
     * Position 1 gives 2130968654.
     */
    public static final int[] ATTRS_18 = {
            16842804, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130969163, 2130969164,
            2130969165, 2130969166, 2130969168, 2130969169, 2130969170, 2130969171, 2130969190, 2130969313,
            2130969350, 2130969359, 2130969491, 2130969570, 2130970189, 2130970245
    };
    /**
     * ATTRS_19 holds more than a hundred values, so every INDEX constant, up to 73, is a valid
     * position in it. Positions 0 and 1 hold the two values under seventeen million, and the large
     * values begin at position 2 with 2130968579.
     */
    public static final int[] ATTRS_19 = {
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968616, 2130968622, 2130968623, 2130968624, 2130968625, 2130968652,
            2130968711, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968750, 2130968751,
            2130968787, 2130968798, 2130968853, 2130968854, 2130968855, 2130968857, 2130968858, 2130968859,
            2130968860, 2130968885, 2130968887, 2130968909, 2130968940, 2130969112, 2130969117, 2130969118,
            2130969124, 2130969129, 2130969177, 2130969178, 2130969182, 2130969183, 2130969185, 2130969387,
            2130969423, 2130969573, 2130969574, 2130969575, 2130969576, 2130969579, 2130969580, 2130969581,
            2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969830, 2130969831,
            2130969832, 2130969855, 2130969857, 2130969897, 2130969899, 2130969900, 2130969901, 2130969986,
            2130969993, 2130969995, 2130969996, 2130970065, 2130970066, 2130970151, 2130970212, 2130970214,
            2130970215, 2130970216, 2130970218, 2130970219, 2130970220, 2130970221, 2130970233, 2130970234,
            2130970301, 2130970302, 2130970304, 2130970305, 2130970376, 2130970391, 2130970392, 2130970393,
            2130970394, 2130970395, 2130970396, 2130970397, 2130970398, 2130970399, 2130970400
    };
    /**
     * ATTRS_20 has 27 entries, and none of them is below two billion; its first value is
     * 2130968650. The last valid position is 26.
     */
    public static final int[] ATTRS_20 = {
            2130968650, 2130968664, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968680,
            2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688,
            2130968689, 2130968690, 2130969389, 2130969390, 2130969490, 2130969661, 2130969665, 2130969803,
            2130969805, 2130970374, 2130970375
    };
    public static final int[] ATTRS_21 = {
            16843065, 2130969378, 2130969430, 2130969733, 2130970014, 2130970016, 2130970343, 2130970346,
            2130970351
    };
    /**
     * ATTRS_22 has seventeen entries, so positions 0 to 16 are valid. Position 2 holds 2130969186,
     * a value shared with ATTRS_1, ATTRS_11 and ATTRS_47.
     */
    public static final int[] ATTRS_22 = {
            2130968620, 2130968672, 2130969186, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969382, 2130969688, 2130969792, 2130969822, 2130969824, 2130969825,
            2130969941
    };
    /**
     * The last two values here, 2130970000 and 2130970008 at positions 3 and 4, are the same
     * adjacent pair that makes up all of ATTRS_84.
     */
    public static final int[] ATTRS_23 = {
            16843072, 2130968915, 2130969452, 2130970000, 2130970008
    };
    /**
     * ATTRS_24 has 24 entries. Its first three are the small values, so the first large value,
     * 2130968672, is at position 3, and the last valid position is 23.
     */
    public static final int[] ATTRS_24 = {
            16843039, 16843040, 16843840, 2130968672, 2130968697, 2130968698, 2130968699, 2130968700,
            2130968701, 2130968703, 2130968704, 2130968705, 2130968706, 2130969367, 2130969607, 2130969608,
            2130969609, 2130969822, 2130969824, 2130969825, 2130969829, 2130970000, 2130970008, 2130970013
    };
    /**
     * Single value, so only position 0 is readable.
     */
    public static final int[] ATTRS_25 = {
            2130968629
    };
    public static final int[] ATTRS_26 = {
            2130969896, 2130970011
    };
    /**
     * ATTRS_27 has thirteen entries, so positions 0 to 12 are valid. Positions 0 and 1 hold the
     * small values 16843071 and 16843072.
     */
    public static final int[] ATTRS_27 = {
            16843071, 16843072, 2130968754, 2130968755, 2130968756, 2130968758, 2130968759, 2130968760,
            2130968931, 2130968932, 2130968934, 2130968935, 2130968937
    };
    /**
     * The eleven values here are consecutive integers. ATTRS_28[i] equals 2130968762 + i for i
     * from 0 to 10; for example, position 4 gives 2130968766.
     */
    public static final int[] ATTRS_28 = {
            2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769,
            2130968770, 2130968771, 2130968772
    };
    public static final int[] ATTRS_29 = {
            16843016, 2130968784, 2130968785, 2130968786
    };
    /**
     * ATTRS_30 has 42 entries. Seven small values fill positions 0 to 6, so position 7 holds the
     * first large value, 2130968790.
     */
    public static final int[] ATTRS_30 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968790, 2130968791,
            2130968795, 2130968796, 2130968799, 2130968800, 2130968801, 2130968803, 2130968804, 2130968805,
            2130968806, 2130968807, 2130968808, 2130968809, 2130968814, 2130968815, 2130968816, 2130968818,
            2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130969203,
            2130969379, 2130969410, 2130969415, 2130969944, 2130970000, 2130970008, 2130970020, 2130970235,
            2130970253
    };
    /**
     * ATTRS_31 has seven entries. Positions 0 to 3 are close together, running from 2130968789 to
     * 2130968812, and positions 4 to 6 jump to 2130969997 and above.
     */
    public static final int[] ATTRS_31 = {
            2130968789, 2130968810, 2130968811, 2130968812, 2130969997, 2130970033, 2130970035
    };
    public static final int[] ATTRS_32 = {
            2130969431, 2130969433, 2130969434
    };
    public static final int[] ATTRS_33 = {
            2130968829, 2130968832
    };
    public static final int[] ATTRS_34 = {
            2130968830, 2130969638, 2130969998
    };
    public static final int[] ATTRS_35 = {
            2130968844, 2130968845, 2130968846, 2130968938, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969265, 2130969361, 2130969664, 2130969980,
            2130969982, 2130970116, 2130970284, 2130970286, 2130970287, 2130970294, 2130970297, 2130970300
    };
    public static final int[] ATTRS_36 = {
            2130969500, 2130969501
    };
    public static final int[] ATTRS_37 = {
            16843173, 16843551, 16844359, 2130968630, 2130969482
    };
    public static final int[] ATTRS_38 = {
            16843015, 2130968742, 2130968752, 2130968753
    };
    /**
     * ATTRS_39 holds more than a hundred values. Its 27 small values fill positions 0 to 26, so
     * ATTRS_39[27] is 2130968634. Its first value, 16842948, is also the first value of ATTRS_40,
     * ATTRS_42 and ATTRS_67, and the only entry of ATTRS_142.
     */
    public static final int[] ATTRS_39 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637,
            2130968692, 2130968693, 2130968694, 2130968782, 2130968920, 2130968921, 2130969162, 2130969329,
            2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
            2130969338, 2130969339, 2130969340, 2130969341, 2130969343, 2130969344, 2130969345, 2130969346,
            2130969347, 2130969369, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507,
            2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515,
            2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523,
            2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531,
            2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539,
            2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547,
            2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556,
            2130969557, 2130969560, 2130969565, 2130969783, 2130969784, 2130969838, 2130969846, 2130969853,
            2130969891, 2130969892, 2130969893, 2130970354, 2130970356, 2130970358, 2130970381
    };
    /**
     * ATTRS_40 shares long runs of values with ATTRS_39, but it has only 25 small values, so its
     * large values start two positions earlier. ATTRS_40[25] is 2130968692, whereas that value is
     * at position 29 in ATTRS_39.
     */
    public static final int[] ATTRS_40 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968692, 2130968693, 2130968694,
            2130968782, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968917, 2130968920,
            2130968921, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969343, 2130969344,
            2130969345, 2130969346, 2130969347, 2130969369, 2130969494, 2130969502, 2130969503, 2130969504,
            2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512,
            2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520,
            2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528,
            2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536,
            2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544,
            2130969545, 2130969546, 2130969547, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553,
            2130969554, 2130969555, 2130969556, 2130969557, 2130969560, 2130969561, 2130969565
    };
    /**
     * This array has two entries, so positions 0 and 1 are valid.
     */
    public static final int[] ATTRS_41 = {
            2130968923, 2130969852
    };
    /**
     * ATTRS_42 includes 16843189 and 16843190, which ATTRS_39 lacks. That gives it 29 small
     * values, so 2130968634, which is at position 27 in ATTRS_39, is at position 29 here.
     */
    public static final int[] ATTRS_42 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968634, 2130968637, 2130968692, 2130968693, 2130968694, 2130968782, 2130968916, 2130968920,
            2130968921, 2130969073, 2130969162, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
            2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
            2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969369, 2130969502, 2130969503,
            2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511,
            2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519,
            2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528,
            2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536,
            2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969544, 2130969545,
            2130969546, 2130969547, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554,
            2130969555, 2130969556, 2130969557, 2130969560, 2130969565, 2130969783, 2130969784, 2130969838,
            2130969846, 2130969853, 2130969893, 2130970356, 2130970358
    };
    public static final int[] ATTRS_43 = {
            2130969481, 2130970114
    };
    /**
     * ATTRS_44 has seven entries and opens with 16842931, the value that makes up all of ATTRS_2.
     */
    public static final int[] ATTRS_44 = {
            16842931, 2130969497, 2130969498, 2130969499, 2130969548, 2130969558, 2130969559
    };
    /**
     * ATTRS_45 has eleven entries. Positions 1 to 6 hold 2130969049 to 2130969054 in sequence,
     * then the run skips 2130969055, so position 7 gives 2130969056.
     */
    public static final int[] ATTRS_45 = {
            2130968649, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969056,
            2130969057, 2130969058, 2130969729
    };
    public static final int[] ATTRS_46 = {
            2130968647, 2130968648, 2130968691, 2130968852, 2130969167, 2130969366, 2130970064, 2130970259
    };
    /**
     * The only value, 2130969186, appears in more than ten of the arrays here, at positions that
     * vary from array to array.
     */
    public static final int[] ATTRS_47 = {
            2130969186
    };
    public static final int[] ATTRS_48 = {
            2130968843, 2130969186, 2130969256, 2130969257, 2130969379, 2130970020, 2130970025
    };
    /**
     * ATTRS_49 holds two consecutive values. ATTRS_51 contains only the first of them, 2130968695,
     * which is at position 0 in both arrays.
     */
    public static final int[] ATTRS_49 = {
            2130968695, 2130968696
    };
    /**
     * ATTRS_50 has 46 entries. Positions 6 to 36 hold a consecutive run, so ATTRS_50[6 + k] equals
     * 2130969273 + k for k from 0 to 30; for example, position 20 gives 2130969287.
     */
    public static final int[] ATTRS_50 = {
            16842766, 2130968672, 2130968673, 2130968710, 2130969186, 2130969203, 2130969273, 2130969274,
            2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
            2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969379, 2130969391, 2130969663,
            2130969878, 2130969944, 2130970000, 2130970008, 2130970020, 2130970368
    };
    /**
     * This array has one entry, and it duplicates ATTRS_49[0].
     */
    public static final int[] ATTRS_51 = {
            2130968695
    };
    public static final int[] ATTRS_52 = {
            2130969469, 2130969571
    };
    /**
     * The seven values here are consecutive. ATTRS_53[i] equals 2130969351 + i for i from 0 to 6.
     */
    public static final int[] ATTRS_53 = {
            2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357
    };
    /**
     * ATTRS_54 has ten entries: five small values at positions 0 to 4, then five large values at
     * positions 5 to 9.
     */
    public static final int[] ATTRS_54 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969349, 2130969358, 2130969359, 2130969360,
            2130970363
    };
    public static final int[] ATTRS_55 = {
            16843017, 16843264, 2130969363
    };
    /**
     * The value 16842961 is at position 2 here but at position 1 in ATTRS_57, because ATTRS_57
     * lacks 16842960.
     */
    public static final int[] ATTRS_56 = {
            16842755, 16842960, 16842961
    };
    public static final int[] ATTRS_57 = {
            16842755, 16842961
    };
    /**
     * All twelve values in ATTRS_58 are below seventeen million. Its last position, 11, holds
     * 16844051.
     */
    public static final int[] ATTRS_58 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };
    /**
     * The value 16843173 at position 0 here is also at position 0 of ATTRS_37 and at position 2 of
     * ATTRS_99.
     */
    public static final int[] ATTRS_59 = {
            16843173, 16844052
    };
    /**
     * ATTRS_60 has fourteen entries. Positions 6 to 9 hold 2130969424 to 2130969427 in sequence.
     */
    public static final int[] ATTRS_60 = {
            2130968632, 2130968707, 2130968729, 2130968939, 2130969043, 2130969424, 2130969425, 2130969426,
            2130969427, 2130969820, 2130969946, 2130969947, 2130969948, 2130970383
    };
    public static final int[] ATTRS_61 = {
            2130969607, 2130969608, 2130969609, 2130969822, 2130969824, 2130969825, 2130969827, 2130969829
    };
    /**
     * ATTRS_62 has nineteen entries, so the last valid position is 18, which holds 2130970358.
     */
    public static final int[] ATTRS_62 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969048, 2130969365, 2130969783, 2130969785, 2130970354, 2130970356,
            2130970358
    };
    /**
     * ATTRS_63 and ATTRS_65 match at positions 0 to 15, then diverge. ATTRS_63 continues from
     * 2130970385, while ATTRS_65 continues from 2130970384. As a result, 2130970385 is at position
     * 16 here but at position 17 in ATTRS_65.
     */
    public static final int[] ATTRS_63 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969048, 2130969365, 2130969783, 2130969785, 2130970356, 2130970358, 2130970385,
            2130970386, 2130970387, 2130970388, 2130970389
    };
    /**
     * ATTRS_64 has twelve entries. Positions 6 to 9 hold the consecutive values 2130969840 to
     * 2130969843.
     */
    public static final int[] ATTRS_64 = {
            2130969048, 2130969162, 2130969365, 2130969479, 2130969785, 2130969838, 2130969840, 2130969841,
            2130969842, 2130969843, 2130970036, 2130970356
    };
    /**
     * ATTRS_65 has 21 entries, like ATTRS_63, but its final value is 2130970388 rather than
     * 2130970389.
     */
    public static final int[] ATTRS_65 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969048, 2130969365, 2130969783, 2130969785, 2130970356, 2130970358, 2130970384,
            2130970385, 2130970386, 2130970387, 2130970388
    };
    /**
     * ATTRS_66 has thirteen entries. Its last three values, at positions 10 to 12, are
     * consecutive: 2130970378 to 2130970380.
     */
    public static final int[] ATTRS_66 = {
            2130969365, 2130969785, 2130969786, 2130969787, 2130969806, 2130969808, 2130969809, 2130970360,
            2130970361, 2130970362, 2130970378, 2130970379, 2130970380
    };
    /**
     * ATTRS_67 has more than seventy entries, with nine small values first, so position 9 holds
     * 2130968692. The run after that skips 2130969536 and 2130969548, so the array is not
     * consecutive there.
     */
    public static final int[] ATTRS_67 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968692, 2130968693, 2130968694, 2130968782, 2130968920, 2130968921, 2130969369, 2130969502,
            2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510,
            2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518,
            2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526,
            2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534,
            2130969535, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543,
            2130969544, 2130969545, 2130969546, 2130969547, 2130969549, 2130969550, 2130969551, 2130969552,
            2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969560, 2130969565, 2130969662,
            2130969667, 2130969732, 2130969736
    };
    /**
     * ATTRS_68 has nine entries. Five small values fill positions 0 to 4, and position 5 gives
     * 2130969122.
     */
    public static final int[] ATTRS_68 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130969122, 2130969127, 2130969669, 2130970017
    };
    public static final int[] ATTRS_69 = {
            16842931, 16842996, 16842997, 16843137
    };
    public static final int[] ATTRS_70 = {
            2130969428, 2130969432
    };
    public static final int[] ATTRS_71 = {
            16843436, 16843437
    };
    public static final int[] ATTRS_72 = {
            2130968665, 2130968666, 2130968667, 2130968668, 2130968672
    };
    /**
     * The six values here are consecutive. ATTRS_73[i] equals 2130969610 + i for i from 0 to 5.
     */
    public static final int[] ATTRS_73 = {
            2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615
    };
    public static final int[] ATTRS_74 = {
            16843296, 16843916, 2130969176, 2130970028, 2130970029, 2130970030, 2130970031
    };
    /**
     * ATTRS_75 has 22 entries, with six small values at positions 0 to 5. The last valid position
     * is 21, which holds 2130970299.
     */
    public static final int[] ATTRS_75 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968672, 2130968673, 2130968949,
            2130969186, 2130969409, 2130969411, 2130969412, 2130969413, 2130969416, 2130969417, 2130969944,
            2130970000, 2130970008, 2130970117, 2130970120, 2130970299
    };
    public static final int[] ATTRS_76 = {
            16842766, 2130968788, 2130969997, 2130970035
    };
    /**
     * ATTRS_77 has eleven entries. Its last three are consecutive, running from 2130970405 at
     * position 8 to 2130970407 at position 10.
     */
    public static final int[] ATTRS_77 = {
            16843277, 2130968672, 2130969060, 2130969061, 2130969062, 2130969063, 2130969801, 2130969898,
            2130970405, 2130970406, 2130970407
    };
    public static final int[] ATTRS_78 = {
            16843191, 16843192, 16843193, 16843194, 2130969450, 2130969462, 2130969463, 2130969470,
            2130969471, 2130969476
    };
    public static final int[] ATTRS_79 = {
            16843237, 2130968757, 2130968790, 2130968792, 2130968793, 2130968794, 2130968795, 2130969944,
            2130970000, 2130970008, 2130970108, 2130970117, 2130970120
    };
    public static final int[] ATTRS_80 = {
            16843015, 2130968742, 2130968744, 2130968746, 2130968747, 2130968752, 2130968781, 2130968797,
            2130969206, 2130969213, 2130970370
    };
    /**
     * Two entries; positions 0 and 1 hold consecutive values.
     */
    public static final int[] ATTRS_81 = {
            2130970109, 2130970110
    };
    public static final int[] ATTRS_82 = {
            2130969123, 2130969125, 2130969126, 2130969128, 2130969492
    };
    public static final int[] ATTRS_83 = {
            2130968752, 2130970370
    };
    /**
     * The pair 2130970000, 2130970008 appears side by side in many arrays, such as ATTRS_23,
     * ATTRS_30 and ATTRS_133, each time at different positions.
     */
    public static final int[] ATTRS_84 = {
            2130970000, 2130970008
    };
    /**
     * ATTRS_85 has seven entries. Positions 0 to 3 are consecutive, then the values jump from
     * 2130970265 to 2130970347.
     */
    public static final int[] ATTRS_85 = {
            2130970262, 2130970263, 2130970264, 2130970265, 2130970347, 2130970348, 2130970349
    };
    /**
     * ATTRS_86 and ATTRS_87 differ only at position 0. Positions 1 and 2 hold the same two values
     * in both arrays.
     */
    public static final int[] ATTRS_86 = {
            16843958, 16844159, 2130969570
    };
    public static final int[] ATTRS_87 = {
            16842804, 16844159, 2130969570
    };
    /**
     * Three entries, so the last valid position is 2.
     */
    public static final int[] ATTRS_88 = {
            2130968672, 2130968831, 2130969480
    };
    public static final int[] ATTRS_89 = {
            2130969589, 2130969591, 2130969792, 2130970128, 2130970285
    };
    public static final int[] ATTRS_90 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * ATTRS_91 has 23 entries, with thirteen small values at positions 0 to 12. Position 13 gives
     * 2130968592.
     */
    public static final int[] ATTRS_91 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968631, 2130968924,
            2130969416, 2130969417, 2130969804, 2130970015, 2130970307
    };
    public static final int[] ATTRS_92 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969877, 2130970121
    };
    /**
     * The six values here are consecutive. ATTRS_93[i] equals 2130969737 + i.
     */
    public static final int[] ATTRS_93 = {
            2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742
    };
    public static final int[] ATTRS_94 = {
            2130968634, 2130968637, 2130969162, 2130969782, 2130969784, 2130969838, 2130969891, 2130969892,
            2130969893, 2130970356
    };
    public static final int[] ATTRS_95 = {
            2130969807, 2130969810
    };
    public static final int[] ATTRS_96 = {
            2130968640, 2130969045, 2130969494, 2130969743, 2130969783, 2130970021
    };
    public static final int[] ATTRS_97 = {
            2130969064, 2130969495
    };
    public static final int[] ATTRS_98 = {
            2130970185, 2130970186, 2130970187
    };
    public static final int[] ATTRS_99 = {
            16843093, 16843097, 16843173, 2130969606, 2130970000
    };
    /**
     * ATTRS_100 has sixteen entries. Position 2 holds 2130969186, and the last position, 15, holds
     * 2130969687.
     */
    public static final int[] ATTRS_100 = {
            2130968615, 2130968672, 2130969186, 2130969448, 2130969449, 2130969454, 2130969455, 2130969459,
            2130969460, 2130969461, 2130969473, 2130969474, 2130969475, 2130969476, 2130969489, 2130969687
    };
    public static final int[] ATTRS_101 = {
            2130969372, 2130969457, 2130969689, 2130969822, 2130969827, 2130969829, 2130970000, 2130970008
    };
    /**
     * ATTRS_102 has 36 entries, so positions 0 to 35 are valid. Its four small values fill
     * positions 0 to 3.
     */
    public static final int[] ATTRS_102 = {
            16842931, 16842964, 16842973, 16843039, 2130968713, 2130969125, 2130969126, 2130969173,
            2130969186, 2130969372, 2130969449, 2130969451, 2130969453, 2130969454, 2130969455, 2130969456,
            2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468,
            2130969472, 2130969474, 2130969476, 2130969477, 2130969687, 2130970000, 2130970008, 2130970122,
            2130970123, 2130970124, 2130970125, 2130970308
    };
    public static final int[] ATTRS_103 = {
            2130968828, 2130970184
    };
    /**
     * ATTRS_104 has nineteen entries. Positions 11 to 15 are consecutive, running from 2130970090
     * to 2130970094.
     */
    public static final int[] ATTRS_104 = {
            2130968651, 2130969159, 2130969160, 2130969161, 2130969569, 2130969658, 2130969666, 2130969788,
            2130969799, 2130969812, 2130969945, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094,
            2130970309, 2130970310, 2130970311
    };
    public static final int[] ATTRS_105 = {
            16843126, 16843465, 2130969819
    };
    /**
     * This and several other one-entry arrays, such as ATTRS_108, ATTRS_112, ATTRS_113, ATTRS_126
     * and ATTRS_132, accept only position 0.
     */
    public static final int[] ATTRS_106 = {
            2130970105
    };
    public static final int[] ATTRS_107 = {
            16842972, 16843551, 2130969536, 2130969783, 2130970381
    };
    public static final int[] ATTRS_108 = {
            2130969638
    };
    public static final int[] ATTRS_109 = {
            2130969734, 2130970373
    };
    public static final int[] ATTRS_110 = {
            2130969821, 2130969828
    };
    /**
     * ATTRS_111 has twelve entries: three small values, then 2130969304 to 2130969308 in sequence
     * at positions 3 to 7.
     */
    public static final int[] ATTRS_111 = {
            16842948, 16842987, 16842993, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308,
            2130969496, 2130969942, 2130970063, 2130970096
    };
    public static final int[] ATTRS_112 = {
            2130969441
    };
    public static final int[] ATTRS_113 = {
            2130968702
    };
    public static final int[] ATTRS_114 = {
            16842804, 16843087, 16843088, 2130968672, 2130969065, 2130969067, 2130969186, 2130969362,
            2130969380, 2130969792, 2130970117, 2130970120, 2130970283
    };
    /**
     * ATTRS_115 has 29 entries, seven of them small, so position 7 holds 2130968635.
     */
    public static final int[] ATTRS_115 = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968635, 2130968636,
            2130968653, 2130968662, 2130968672, 2130968833, 2130968914, 2130969066, 2130969368, 2130969372,
            2130969380, 2130969418, 2130969493, 2130969894, 2130969895, 2130969983, 2130969984, 2130969985,
            2130970126, 2130970135, 2130970369, 2130970382
    };
    /**
     * ATTRS_116 follows 2130968944 + i only for i from 0 to 4. The run skips 2130968949, so
     * position 5 gives 2130968950, and from there each value is 2130968945 + i.
     */
    public static final int[] ATTRS_116 = {
            2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968950, 2130968951, 2130968952,
            2130968953, 2130968954
    };
    public static final int[] ATTRS_117 = {
            2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130970000,
            2130970008, 2130970117, 2130970120
    };
    public static final int[] ATTRS_118 = {
            16843039, 16843040, 16843840, 2130968672, 2130968697, 2130968942, 2130970000, 2130970008
    };
    /**
     * ATTRS_119 has 48 entries, so the last valid position is 47. Its six small values fill
     * positions 0 to 5.
     */
    public static final int[] ATTRS_119 = {
            16842766, 16842788, 16842927, 16843078, 16843486, 16843487, 2130969370, 2130969371, 2130969483,
            2130969487, 2130969735, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041, 2130970042,
            2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050,
            2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056, 2130970057, 2130970058,
            2130970260, 2130970261, 2130970266, 2130970267, 2130970268, 2130970272, 2130970273, 2130970274,
            2130970278, 2130970279, 2130970280, 2130970343, 2130970344, 2130970345, 2130970350
    };
    public static final int[] ATTRS_120 = {
            2130970060, 2130970061, 2130970062
    };
    public static final int[] ATTRS_121 = {
            16843039, 2130968613, 2130968638, 2130968669, 2130968672, 2130968673, 2130969186, 2130969659,
            2130970000, 2130970008
    };
    /**
     * ATTRS_122 has 29 entries. From position 8 onward the values are consecutive: ATTRS_122[8 +
     * k] equals 2130970069 + k for k from 0 to 20, ending at 2130970089.
     */
    public static final int[] ATTRS_122 = {
            16842927, 16842930, 16843071, 16843072, 16843126, 16843131, 16843362, 2130969856, 2130970069,
            2130970070, 2130970071, 2130970072, 2130970073, 2130970074, 2130970075, 2130970076, 2130970077,
            2130970078, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085,
            2130970086, 2130970087, 2130970088, 2130970089
    };
    /**
     * The value 2130968922 is at position 1 here but at position 0 in ATTRS_139.
     */
    public static final int[] ATTRS_123 = {
            16842960, 2130968922
    };
    /**
     * Same contents as ATTRS_8, but a separate array; changes to one are not seen through the
     * other.
     */
    public static final int[] ATTRS_124 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] ATTRS_125 = {
            16843161
    };
    public static final int[] ATTRS_126 = {
            2130969068
    };
    /**
     * ATTRS_127 has fourteen entries, with three small values at positions 0 to 2.
     */
    public static final int[] ATTRS_127 = {
            16843044, 16843045, 16843074, 2130970023, 2130970068, 2130970147, 2130970148, 2130970152,
            2130970269, 2130970270, 2130970271, 2130970342, 2130970352, 2130970353
    };
    /**
     * The only value here, 2130970370, is also at position 1 of ATTRS_83 and at the last position,
     * 10, of ATTRS_80.
     */
    public static final int[] ATTRS_128 = {
            2130970370
    };
    public static final int[] ATTRS_129 = {
            16842754, 16842994, 16843087
    };
    /**
     * ATTRS_130 has 27 entries. Positions 0 to 21 equal 2130970155 + i, but the run skips
     * 2130970177, so position 22 gives 2130970178. A second gap at 2130970180 shifts the last
     * three positions again.
     */
    public static final int[] ATTRS_130 = {
            2130970155, 2130970156, 2130970157, 2130970158, 2130970159, 2130970160, 2130970161, 2130970162,
            2130970163, 2130970164, 2130970165, 2130970166, 2130970167, 2130970168, 2130970169, 2130970170,
            2130970171, 2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970178, 2130970179,
            2130970181, 2130970182, 2130970183
    };
    /**
     * ATTRS_131 has 22 entries, with seventeen small values at positions 0 to 16. Position 17
     * therefore holds the first large value, 2130969350.
     */
    public static final int[] ATTRS_131 = {
            16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843660, 16843692, 16843869, 16843958, 16843959, 16844165, 2130969350, 2130969359,
            2130970189, 2130970245, 2130970364
    };
    public static final int[] ATTRS_132 = {
            2130970240
    };
    /**
     * ATTRS_133 has 74 entries, so it is the array whose last position, 73, matches the highest
     * index constant. Its large values begin at position 7 with 2130968718.
     */
    public static final int[] ATTRS_133 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968718, 2130968719,
            2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727,
            2130968728, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130969046,
            2130969047, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
            2130969200, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969214,
            2130969215, 2130969247, 2130969374, 2130969375, 2130969376, 2130969377, 2130969383, 2130969384,
            2130969385, 2130969386, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969849,
            2130969850, 2130969851, 2130969874, 2130969875, 2130969876, 2130970000, 2130970008, 2130970098,
            2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970132, 2130970133,
            2130970134
    };
    public static final int[] ATTRS_134 = {
            16842804, 2130969201, 2130969202
    };
    /**
     * ATTRS_135 contains 2130968925 to 2130968930 at positions 5 to 10. The same six values are at
     * positions 3 to 8 of ATTRS_1.
     */
    public static final int[] ATTRS_135 = {
            16842927, 16843072, 2130968743, 2130968841, 2130968842, 2130968925, 2130968926, 2130968927,
            2130968928, 2130968929, 2130968930, 2130969588, 2130969590, 2130969660, 2130969687, 2130969790,
            2130969791, 2130969856, 2130970127, 2130970129, 2130970130, 2130970284, 2130970288, 2130970289,
            2130970290, 2130970291, 2130970292, 2130970293, 2130970295, 2130970296
    };
    public static final int[] ATTRS_136 = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968672
    };
    /**
     * ATTRS_137 has twelve entries. Only the last, 2130970354 at position 11, is above two
     * billion.
     */
    public static final int[] ATTRS_137 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970354
    };
    /**
     * ATTRS_138 has eleven entries, with one small value at position 0.
     */
    public static final int[] ATTRS_138 = {
            16842960, 2130968659, 2130968918, 2130968919, 2130969180, 2130969495, 2130969780, 2130969838,
            2130970097, 2130970355, 2130970357
    };
    public static final int[] ATTRS_139 = {
            2130968922, 2130969937, 2130969938, 2130969939, 2130969940
    };
    /**
     * ATTRS_140 has 31 entries. Its 28 small values fill positions 0 to 27, so position 28 holds
     * 2130969823 and position 30 holds 2130970258.
     */
    public static final int[] ATTRS_140 = {
            16842752, 16842851, 16842879, 16842964, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842970, 16842972, 16842976, 16843033, 16843071, 16843072, 16843285, 16843432, 16843433, 16843434,
            16843685, 16843696, 16843697, 16843698, 16843699, 16843700, 16843840, 16843883, 16843884, 2130969823,
            2130969826, 2130970258
    };
    /**
     * Three entries: one small value at position 0, then two consecutive large values.
     */
    public static final int[] ATTRS_141 = {
            16842964, 2130968672, 2130968673
    };
    public static final int[] ATTRS_142 = {
            16842948
    };
    /**
     * ATTRS_143 is the last array. It has three entries, and 16842994 at its position 1 also
     * appears at position 0 of ATTRS_7 and at position 1 of ATTRS_129.
     */
    public static final int[] ATTRS_143 = {
            16842960, 16842994, 16842995
    };
}

/*
 * Holds two kinds of static data: int constants with small values from 0 to 38, and int[] arrays
 * of larger ids that mix two numeric ranges. A constant is meant as a position, so it only works
 * with an array longer than its value, and it picks out whatever id sits at that position. The
 * code runs nothing and keeps no state beyond the array elements. The class is abstract and every
 * member is static, so everything is reached through the class name without creating an instance.
 */
package app.styleable;

/**
 * Attribute indices and attribute id arrays used when reading styled view attributes.
 */
public abstract class StyleableIds {

    /**
     * Each int here is a compile-time constant, because it is static final with a literal
     * initializer. Java copies the value into every class that reads it, so changing a number here
     * has no effect on already-compiled readers until they are rebuilt. The same property lets
     * these names appear as switch case labels. attrA0 = 7 begins the run attrA0 to attrZ0 that
     * climbs by one, so attrZ0 = 7 + 25 = 32.
     */
    public static final int attrA0 = 7;

    /**
     * At 33 this is the largest of the attrUpper values. Used as a position, it needs an array of
     * at least 34 entries: attrSetUpperS has exactly 34, so 33 would be its last entry, while in
     * the 29-entry attrSetA it would be out of bounds.
     */
    public static final int attrUpperA0 = 33;

    public static final int attrUpperA1 = 20;

    public static final int attrUpperA2 = 12;

    public static final int attrUpperA3 = 6;

    public static final int attrUpperB2 = 13;

    public static final int attrUpperB3 = 7;

    public static final int attrUpperC1 = 0;

    public static final int attrUpperC2 = 14;

    public static final int attrUpperC3 = 8;

    public static final int attrUpperD1 = 1;

    public static final int attrUpperD2 = 15;

    public static final int attrUpperD3 = 9;

    /**
     * attrUpperE through attrUpperL step by one from 0 to 7. Values repeat across this class:
     * attrUpperC1, attrUpperE, attrUpperG2 and attrUpperJ1 are all 0. A number on its own does not
     * say which id it reaches, because that depends on the array it is paired with.
     */
    public static final int attrUpperE = 0;

    public static final int attrUpperE2 = 21;

    public static final int attrUpperE3 = 10;

    public static final int attrUpperF = 1;

    public static final int attrUpperF3 = 11;

    public static final int attrUpperG = 2;

    public static final int attrUpperG1 = 3;

    public static final int attrUpperG2 = 0;

    public static final int attrUpperG3 = 12;

    public static final int attrUpperH = 3;

    public static final int attrUpperH1 = 4;

    public static final int attrUpperH2 = 1;

    public static final int attrUpperH3 = 13;

    public static final int attrUpperI = 4;

    public static final int attrUpperI2 = 2;

    public static final int attrUpperI3 = 14;

    public static final int attrUpperJ = 5;

    public static final int attrUpperJ1 = 0;

    public static final int attrUpperJ2 = 3;

    public static final int attrUpperJ3 = 15;

    public static final int attrUpperK = 6;

    public static final int attrUpperK1 = 2;

    public static final int attrUpperK2 = 4;

    public static final int attrUpperL = 7;

    public static final int attrUpperL1 = 11;

    public static final int attrUpperL2 = 5;

    public static final int attrUpperL3 = 0;

    public static final int attrUpperM1 = 12;

    public static final int attrUpperM2 = 6;

    public static final int attrUpperM3 = 1;

    public static final int attrUpperN1 = 13;

    public static final int attrUpperN2 = 7;

    public static final int attrUpperN3 = 2;

    public static final int attrUpperO1 = 14;

    public static final int attrUpperO2 = 8;

    public static final int attrUpperO3 = 3;

    public static final int attrUpperP1 = 15;

    public static final int attrUpperP2 = 9;

    public static final int attrUpperP3 = 4;

    public static final int attrUpperQ1 = 16;

    public static final int attrUpperQ2 = 10;

    public static final int attrUpperQ3 = 5;

    public static final int attrUpperR1 = 17;

    public static final int attrUpperR2 = 11;

    public static final int attrUpperS1 = 18;

    public static final int attrUpperS2 = 12;

    /**
     * attrUpperT through attrUpperZ run 0 to 6, the same numbers as attrUpperE through attrUpperK.
     * Two names with equal values read the same slot whenever they are used with the same array.
     */
    public static final int attrUpperT = 0;

    public static final int attrUpperT1 = 19;

    public static final int attrUpperT2 = 13;

    public static final int attrUpperT3 = 1;

    public static final int attrUpperU = 1;

    public static final int attrUpperU1 = 20;

    public static final int attrUpperU2 = 14;

    public static final int attrUpperU3 = 2;

    public static final int attrUpperV = 2;

    public static final int attrUpperV1 = 21;

    public static final int attrUpperV2 = 15;

    public static final int attrUpperV3 = 3;

    public static final int attrUpperW = 3;

    /**
     * attrUpperW0 through attrUpperZ0 are 0 to 3. Unlike the unsuffixed series, the 0-suffixed
     * attrUpper names do not form a single climbing run: attrUpperA0 is 33.
     */
    public static final int attrUpperW0 = 0;

    public static final int attrUpperW1 = 22;

    public static final int attrUpperW2 = 16;

    public static final int attrUpperW3 = 4;

    public static final int attrUpperX = 4;

    public static final int attrUpperX0 = 1;

    public static final int attrUpperX1 = 23;

    public static final int attrUpperX2 = 17;

    public static final int attrUpperX3 = 5;

    public static final int attrUpperY = 5;

    public static final int attrUpperY0 = 2;

    public static final int attrUpperY1 = 24;

    public static final int attrUpperY2 = 18;

    public static final int attrUpperY3 = 6;

    public static final int attrUpperZ = 6;

    public static final int attrUpperZ0 = 3;

    public static final int attrUpperZ1 = 25;

    public static final int attrUpperZ2 = 19;

    public static final int attrUpperZ3 = 7;

    /**
     * From attrB4 = 10 the 4-suffixed names climb by one to attrS4 = 27, while attrA4 sits at 8. A
     * position such as 27 requires an array of at least 28 entries.
     */
    public static final int attrA4 = 8;

    /**
     * attrB0 = 8 continues directly after attrA0 = 7, so any letter's position in this run is 7
     * plus its distance from A. For example, M is 12 letters after A, giving attrM0 = 19.
     */
    public static final int attrB0 = 8;

    public static final int attrB4 = 10;

    public static final int attrC0 = 9;

    public static final int attrC4 = 11;

    public static final int attrD0 = 10;

    public static final int attrD4 = 12;

    public static final int attrE0 = 11;

    public static final int attrE4 = 13;

    public static final int attrF0 = 12;

    public static final int attrF4 = 14;

    public static final int attrG0 = 13;

    /**
     * attrG1 = 0 begins a run that climbs by one through attrZ1 = 19, covering 20 letters. attrA1,
     * attrB1 and attrC1 below take the values 4, 5 and 6, which equal attrK1, attrL1 and attrM1.
     */
    public static final int attrG1 = 0;

    public static final int attrG4 = 15;

    public static final int attrH0 = 14;

    public static final int attrH1 = 1;

    public static final int attrH4 = 16;

    public static final int attrI0 = 15;

    public static final int attrI1 = 2;

    public static final int attrI4 = 17;

    public static final int attrJ0 = 16;

    public static final int attrJ1 = 3;

    public static final int attrJ4 = 18;

    public static final int attrK0 = 17;

    public static final int attrK1 = 4;

    public static final int attrK4 = 19;

    public static final int attrL0 = 18;

    public static final int attrL1 = 5;

    public static final int attrL4 = 20;

    public static final int attrM0 = 19;

    public static final int attrM1 = 6;

    public static final int attrM4 = 21;

    public static final int attrN0 = 20;

    public static final int attrN1 = 7;

    public static final int attrN4 = 22;

    public static final int attrO0 = 21;

    public static final int attrO1 = 8;

    public static final int attrO4 = 23;

    public static final int attrP0 = 22;

    public static final int attrP1 = 9;

    public static final int attrP4 = 24;

    public static final int attrQ0 = 23;

    public static final int attrQ1 = 10;

    public static final int attrQ4 = 25;

    /**
     * The unsuffixed names attrR through attrY run 0 to 7. They are interleaved in the listing
     * with the 0- and 1-suffixed names, so reading any one series means skipping lines.
     */
    public static final int attrR = 0;

    public static final int attrR0 = 24;

    public static final int attrR1 = 11;

    public static final int attrR4 = 26;

    public static final int attrS = 1;

    public static final int attrS0 = 25;

    public static final int attrS1 = 12;

    public static final int attrS4 = 27;

    public static final int attrT = 2;

    public static final int attrT0 = 26;

    public static final int attrT1 = 13;

    public static final int attrU = 3;

    public static final int attrU0 = 27;

    public static final int attrU1 = 14;

    public static final int attrV = 4;

    public static final int attrV0 = 28;

    public static final int attrV1 = 15;

    public static final int attrW = 5;

    public static final int attrW0 = 29;

    public static final int attrW1 = 16;

    public static final int attrX = 6;

    public static final int attrX0 = 30;

    public static final int attrX1 = 17;

    public static final int attrY = 7;

    public static final int attrY0 = 31;

    public static final int attrY1 = 18;

    public static final int attrZ0 = 32;

    public static final int attrZ1 = 19;

    /**
     * These three repeat the values of attrK1, attrL1 and attrM1. When both names are used with
     * one array they land on the same slot.
     */
    public static final int attrA1 = 4;

    public static final int attrB1 = 5;

    public static final int attrC1 = 6;

    /**
     * attrD2, attrE2 and attrF2 are 29, 31 and 32, not consecutive. Each needs an array of at
     * least 30, 32 and 33 entries respectively.
     */
    public static final int attrD2 = 29;

    public static final int attrE2 = 31;

    public static final int attrF2 = 32;

    /**
     * attrO2 through attrZ2 climb by one from 0 to 11, so attrZ2 is the twelfth slot of whatever
     * array it is used with.
     */
    public static final int attrO2 = 0;

    public static final int attrP2 = 1;

    public static final int attrQ2 = 2;

    public static final int attrR2 = 3;

    public static final int attrS2 = 4;

    public static final int attrT2 = 5;

    public static final int attrU2 = 6;

    public static final int attrV2 = 7;

    public static final int attrW2 = 8;

    public static final int attrX2 = 9;

    public static final int attrY2 = 10;

    public static final int attrZ2 = 11;

    /**
     * attrA2 to attrC2 are 26 to 28. They overlap in value with attrE3 to attrG3 just below, which
     * are also 26 to 28.
     */
    public static final int attrA2 = 26;

    public static final int attrB2 = 27;

    public static final int attrC2 = 28;

    /**
     * attrD3 to attrH3 are 25 to 29, and attrI3 to attrO3 are 32 to 38. At 38, attrO3 is the
     * largest value in the class, so it needs an array of at least 39 entries. attrSetP, with 127,
     * qualifies; attrSetUpperS, with 34, does not.
     */
    public static final int attrD3 = 25;

    public static final int attrE3 = 26;

    public static final int attrF3 = 27;

    public static final int attrG3 = 28;

    public static final int attrH3 = 29;

    public static final int attrI3 = 32;

    public static final int attrJ3 = 33;

    public static final int attrK3 = 34;

    public static final int attrL3 = 35;

    public static final int attrM3 = 36;

    public static final int attrN3 = 37;

    public static final int attrO3 = 38;

    /**
     * attrQ3, attrS3 and attrU3 are all 0, the first slot of any non-empty array. From attrU3 the
     * series climbs by one to attrZ3 = 5.
     */
    public static final int attrQ3 = 0;

    public static final int attrS3 = 0;

    public static final int attrU3 = 0;

    public static final int attrV3 = 1;

    public static final int attrW3 = 2;

    public static final int attrX3 = 3;

    public static final int attrY3 = 4;

    public static final int attrZ3 = 5;

    /**
     * attrA3, attrB3 and attrC3 are 21, 23 and 24, so 22 is skipped. Like every constant here they
     * are only positions and carry no id themselves.
     */
    public static final int attrA3 = 21;

    public static final int attrB3 = 23;

    public static final int attrC3 = 24;

    /**
     * For the arrays, final fixes only the reference; the elements can still be assigned, and
     * every reader shares the one instance, so a write is seen everywhere. Every non-empty array
     * in this class lists its ids in strictly ascending order. Inserting an id therefore shifts
     * the position of every later id, and any constant meant to reach those ids must shift with
     * it. This array has 29 entries, positions 0 to 28.
     */
    public static final int[] attrSetA = new int[] {
        2130968663, 2130968670, 2130968671, 2130968925, 2130968926, 2130968927,
        2130968928, 2130968929, 2130968930, 2130969055, 2130969121, 2130969122,
        2130969186, 2130969373, 2130969381, 2130969387, 2130969388, 2130969409,
        2130969429, 2130969458, 2130969588, 2130969793, 2130969856, 2130969883,
        2130969884, 2130970127, 2130970131, 2130970284, 2130970298
    };

    /**
     * With a single entry, 0 is its only valid position. Any larger index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrSetB = new int[] {
        16842931
    };

    public static final int[] attrSetC = new int[] {
        16843071
    };

    /**
     * Empty, with length 0, so no position constant can reach an element here; indexing it at 0
     * already throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrSetD = new int[] {

    };

    /**
     * Five of these six ids also appear in attrSetA, but at different positions. For example,
     * 2130969373 is position 3 here and position 13 in attrSetA. A position therefore has to be
     * matched to the array it is used with.
     */
    public static final int[] attrSetE = new int[] {
        2130968663, 2130968670, 2130968840, 2130969373, 2130970131, 2130970298
    };

    public static final int[] attrSetF = new int[] {
        2130969245, 2130969435
    };

    public static final int[] attrSetG = new int[] {
        16842994, 2130968745, 2130968748, 2130969577, 2130969578, 2130969789,
        2130970024, 2130970032
    };

    /**
     * Same six ids in the same order as attrSetI2, yet the two are separate array objects.
     * Assigning an element in one leaves the other unchanged.
     */
    public static final int[] attrSetH = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] attrSetI = new int[] {
        16842960, 16843161
    };

    public static final int[] attrSetJ = new int[] {
        16843161, 16843849, 16843850, 16843851
    };

    /**
     * Empty like attrSetD; its length is 0 and every index is out of range.
     */
    public static final int[] attrSetK = new int[] {

    };

    public static final int[] attrSetL = new int[] {
        16843033, 2130970095, 2130970281, 2130970282
    };

    public static final int[] attrSetM = new int[] {
        16843074, 2130970275, 2130970276, 2130970277
    };

    public static final int[] attrSetN = new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    public static final int[] attrSetO = new int[] {
        16842804, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658,
        2130969163, 2130969164, 2130969165, 2130969166, 2130969168, 2130969169,
        2130969170, 2130969171, 2130969190, 2130969313, 2130969350, 2130969359,
        2130969491, 2130969570, 2130970189, 2130970245
    };

    /**
     * The largest array here, with 127 entries at positions 0 to 126. Its first two ids come from
     * the smaller numeric range and the other 125 from the larger one, keeping the ascending
     * order.
     */
    public static final int[] attrSetP = new int[] {
        16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582,
        2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
        2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595,
        2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
        2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
        2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968622,
        2130968623, 2130968624, 2130968625, 2130968652, 2130968711, 2130968737,
        2130968738, 2130968739, 2130968740, 2130968741, 2130968750, 2130968751,
        2130968787, 2130968798, 2130968853, 2130968854, 2130968855, 2130968857,
        2130968858, 2130968859, 2130968860, 2130968885, 2130968887, 2130968909,
        2130968940, 2130969112, 2130969117, 2130969118, 2130969124, 2130969129,
        2130969177, 2130969178, 2130969182, 2130969183, 2130969185, 2130969387,
        2130969423, 2130969573, 2130969574, 2130969575, 2130969576, 2130969579,
        2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585,
        2130969586, 2130969587, 2130969830, 2130969831, 2130969832, 2130969855,
        2130969857, 2130969897, 2130969899, 2130969900, 2130969901, 2130969986,
        2130969993, 2130969995, 2130969996, 2130970065, 2130970066, 2130970151,
        2130970212, 2130970214, 2130970215, 2130970216, 2130970218, 2130970219,
        2130970220, 2130970221, 2130970233, 2130970234, 2130970301, 2130970302,
        2130970304, 2130970305, 2130970376, 2130970391, 2130970392, 2130970393,
        2130970394, 2130970395, 2130970396, 2130970397, 2130970398, 2130970399,
        2130970400
    };

    /**
     * The last two ids, 16843436 and 16843437, are the whole of attrSetUpperN0. They sit at
     * positions 6 and 7 here but at 0 and 1 there.
     */
    public static final int[] attrSetQ = new int[] {
        16843122, 16843124, 16843126, 16843362, 16843363, 16843395, 16843436,
        16843437
    };

    public static final int[] attrSetZ = new int[] {
        16842997, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734,
        2130968735, 2130968736
    };

    public static final int[] attrSetUpperA = new int[] {
        2130968629
    };

    public static final int[] attrSetUpperB = new int[] {
        2130969896, 2130970011
    };

    /**
     * Begins with 16843071, the only entry of attrSetC, so position 0 reaches the same id in both
     * arrays.
     */
    public static final int[] attrSetUpperC = new int[] {
        16843071, 16843072, 2130968754, 2130968755, 2130968756, 2130968758,
        2130968759, 2130968760, 2130968931, 2130968932, 2130968934, 2130968935,
        2130968937
    };

    public static final int[] attrSetUpperD = new int[] {
        2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778,
        2130968779, 2130968780
    };

    public static final int[] attrSetUpperM = new int[] {
        16843016, 2130968784, 2130968785, 2130968786
    };

    /**
     * The last three ids also close attrSetUpperM0 and appear inside attrSetUpperU0. Tracing
     * 2130969887: it is position 17 here, 14 in attrSetUpperM0 and 2 in attrSetUpperU0.
     */
    public static final int[] attrSetUpperN = new int[] {
        2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966,
        2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972,
        2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130969887,
        2130969888, 2130969890
    };

    public static final int[] attrSetUpperO = new int[] {
        16843173, 16843551, 16844359, 2130968630, 2130969482
    };

    public static final int[] attrSetUpperP = new int[] {
        16843015, 2130968742, 2130968752, 2130968753
    };

    /**
     * 25 entries. The run of larger ids skips 2130969136 to 2130969141 and 2130969150, which are
     * exactly the seven ids of attrSetUpperR below.
     */
    public static final int[] attrSetUpperQ = new int[] {
        16842965, 16842966, 16842967, 16842968, 16842969, 2130969130, 2130969131,
        2130969132, 2130969133, 2130969134, 2130969135, 2130969142, 2130969143,
        2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
        2130969151, 2130969152, 2130969153, 2130969154, 2130969156, 2130969157
    };

    public static final int[] attrSetUpperR = new int[] {
        2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
        2130969150
    };

    public static final int[] attrSetUpperS = new int[] {
        16842996, 16842997, 2130969074, 2130969075, 2130969076, 2130969077,
        2130969078, 2130969079, 2130969080, 2130969082, 2130969083, 2130969084,
        2130969085, 2130969086, 2130969087, 2130969090, 2130969091, 2130969092,
        2130969093, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
        2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106,
        2130969107, 2130969108, 2130969110, 2130969111
    };

    public static final int[] attrSetUpperB0 = new int[] {
        2130968647, 2130968648, 2130968691, 2130968852, 2130969167, 2130969366,
        2130970064, 2130970259
    };

    /**
     * 29 consecutive ids, so the entry at position p is 2130969216 + p. For example, position 28
     * gives 2130969244.
     */
    public static final int[] attrSetUpperC0 = new int[] {
        2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
        2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
        2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
        2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
        2130969240, 2130969241, 2130969242, 2130969243, 2130969244
    };

    public static final int[] attrSetUpperD0 = new int[] {
        16842766, 2130968672, 2130968673, 2130968710, 2130969186, 2130969203,
        2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
        2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
        2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
        2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
        2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
        2130969303, 2130969379, 2130969391, 2130969663, 2130969878, 2130969944,
        2130970000, 2130970008, 2130970020, 2130970368
    };

    public static final int[] attrSetUpperE0 = new int[] {
        2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
        2130969357
    };

    public static final int[] attrSetUpperF0 = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969349, 2130969358,
        2130969359, 2130969360, 2130970363
    };

    /**
     * attrSetUpperH0 is this array without its middle entry, so 16842961 is position 2 here but
     * position 1 there.
     */
    public static final int[] attrSetUpperG0 = new int[] {
        16842755, 16842960, 16842961
    };

    public static final int[] attrSetUpperH0 = new int[] {
        16842755, 16842961
    };

    public static final int[] attrSetUpperI0 = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] attrSetUpperJ0 = new int[] {
        16843173, 16844052
    };

    public static final int[] attrSetUpperK0 = new int[] {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130969122, 2130969127,
        2130969669, 2130970017
    };

    public static final int[] attrSetUpperL0 = new int[] {
        16842931, 16842996, 16842997, 16843137
    };

    public static final int[] attrSetUpperM0 = new int[] {
        2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597,
        2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603,
        2130969604, 2130969605, 2130969887, 2130969888, 2130969890
    };

    public static final int[] attrSetUpperN0 = new int[] {
        16843436, 16843437
    };

    public static final int[] attrSetUpperO0 = new int[] {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    public static final int[] attrSetUpperP0 = new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
        16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592,
        2130968612, 2130968614, 2130968631, 2130968924, 2130969416, 2130969417,
        2130969804, 2130970015, 2130970307
    };

    public static final int[] attrSetUpperQ0 = new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
        2130969877, 2130970121
    };

    public static final int[] attrSetUpperR0 = new int[] {
        2130969796, 2130969797
    };

    public static final int[] attrSetUpperS0 = new int[] {
        16843126, 16843465, 2130969819
    };

    public static final int[] attrSetUpperT0 = new int[] {
        2130970105
    };

    /**
     * Six ids, of which 2130969887, 2130969888 and 2130969890 sit at positions 2, 3 and 5;
     * attrSetUpperN and attrSetUpperM0 also hold these three.
     */
    public static final int[] attrSetUpperU0 = new int[] {
        2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890
    };

    public static final int[] attrSetUpperV0 = new int[] {
        2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907,
        2130969908
    };

    public static final int[] attrSetD1 = new int[] {
        2130969821, 2130969828
    };

    public static final int[] attrSetE1 = new int[] {
        16842948, 16842987, 16842993, 2130969304, 2130969305, 2130969306,
        2130969307, 2130969308, 2130969496, 2130969942, 2130970063, 2130970096
    };

    /**
     * The run from 2130969909 to 2130969931 leaves out 2130969917 and 2130969928, the two entries
     * of attrSetUpperB1. After the first gap, positions are one behind the difference from the
     * first id: 2130969918 is at position 8, not 9.
     */
    public static final int[] attrSetF1 = new int[] {
        2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914,
        2130969915, 2130969916, 2130969918, 2130969919, 2130969920, 2130969921,
        2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927,
        2130969929, 2130969930, 2130969931
    };

    public static final int[] attrSetUpperB1 = new int[] {
        2130969917, 2130969928
    };

    public static final int[] attrSetUpperE1 = new int[] {
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
        2130968635, 2130968636, 2130968653, 2130968662, 2130968672, 2130968833,
        2130968914, 2130969066, 2130969368, 2130969372, 2130969380, 2130969418,
        2130969493, 2130969894, 2130969895, 2130969983, 2130969984, 2130969985,
        2130970126, 2130970135, 2130970369, 2130970382
    };

    public static final int[] attrSetUpperF1 = new int[] {
        2130969081, 2130969088, 2130969089, 2130969094, 2130969095, 2130969109
    };

    public static final int[] attrSetUpperI1 = new int[] {
        16842766, 16842788, 16842927, 16843078, 16843486, 16843487, 2130969370,
        2130969371, 2130969483, 2130969487, 2130969735, 2130970037, 2130970038,
        2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044,
        2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050,
        2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056,
        2130970057, 2130970058, 2130970260, 2130970261, 2130970266, 2130970267,
        2130970268, 2130970272, 2130970273, 2130970274, 2130970278, 2130970279,
        2130970280, 2130970343, 2130970344, 2130970345, 2130970350
    };

    /**
     * 29 consecutive ids from 2130969949 to 2130969977, so position p holds 2130969949 + p.
     * Position 10, for example, holds 2130969959.
     */
    public static final int[] attrSetG2 = new int[] {
        2130969949, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954,
        2130969955, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960,
        2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966,
        2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972,
        2130969973, 2130969974, 2130969975, 2130969976, 2130969977
    };

    public static final int[] attrSetH2 = new int[] {
        16842927, 16842930, 16843071, 16843072, 16843126, 16843131, 16843362,
        2130969856, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073,
        2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079,
        2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085,
        2130970086, 2130970087, 2130970088, 2130970089
    };

    /**
     * Same contents as attrSetH, held in a distinct array object.
     */
    public static final int[] attrSetI2 = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] attrSetJ2 = new int[] {
        16843161
    };

    public static final int[] attrSetK2 = new int[] {
        16842927, 16843014, 2130970139, 2130970140, 2130970141, 2130970142,
        2130970143, 2130970144, 2130970145, 2130970146
    };

    public static final int[] attrSetL2 = new int[] {
        16843044, 16843045, 16843074, 2130970023, 2130970068, 2130970147,
        2130970148, 2130970152, 2130970269, 2130970270, 2130970271, 2130970342,
        2130970352, 2130970353
    };

    public static final int[] attrSetM2 = new int[] {
        16842804, 2130970334, 2130970335, 2130970336, 2130970337, 2130970338,
        2130970339, 2130970340, 2130970341
    };

    public static final int[] attrSetN2 = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907,
        16843105, 16843106, 16843107, 16843108, 16843660, 16843692, 16843869,
        16843958, 16843959, 16844165, 2130969350, 2130969359, 2130970189,
        2130970245, 2130970364
    };

    /**
     * 39 entries. It shares several ids with attrSetN2, such as 16843660 and the final 2130970364,
     * but at different positions because the surrounding entries differ.
     */
    public static final int[] attrSetUpperF2 = new int[] {
        16842903, 16842904, 16842905, 16842907, 16842927, 16843039, 16843040,
        16843071, 16843072, 16843089, 16843090, 16843091, 16843092, 16843093,
        16843094, 16843095, 16843096, 16843097, 16843098, 16843099, 16843101,
        16843103, 16843104, 16843105, 16843107, 16843117, 16843118, 16843119,
        16843120, 16843121, 16843287, 16843288, 16843660, 16843666, 16843667,
        16843869, 16843958, 16843959, 2130970364
    };

    /**
     * Its one id, 16842804, is also the first entry of attrSetN, attrSetO, attrSetM2 and
     * attrSetUpperE1, so position 0 reaches it in each of them.
     */
    public static final int[] attrSetP3 = new int[] {
        16842804
    };

    public static final int[] attrSetR3 = new int[] {
        2130970371
    };

    /**
     * Together with attrSetUpperK3 this covers every id from 2130970312 to 2130970333 with no
     * overlap: 16 here plus 6 there makes all 22.
     */
    public static final int[] attrSetT3 = new int[] {
        2130970312, 2130970314, 2130970315, 2130970316, 2130970318, 2130970319,
        2130970321, 2130970322, 2130970323, 2130970325, 2130970326, 2130970327,
        2130970328, 2130970329, 2130970330, 2130970333
    };

    public static final int[] attrSetUpperK3 = new int[] {
        2130970313, 2130970317, 2130970320, 2130970324, 2130970331, 2130970332
    };

    public static final int[] attrSetUpperR3 = new int[] {
        16842927, 16843072, 2130968743, 2130968841, 2130968842, 2130968925,
        2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130969588,
        2130969590, 2130969660, 2130969687, 2130969790, 2130969791, 2130969856,
        2130970127, 2130970129, 2130970130, 2130970284, 2130970288, 2130970289,
        2130970290, 2130970291, 2130970292, 2130970293, 2130970295, 2130970296
    };

    public static final int[] attrSetUpperS3 = new int[] {
        16842752, 16842851, 16842879, 16842964, 16842965, 16842966, 16842967,
        16842968, 16842969, 16842970, 16842972, 16842976, 16843033, 16843071,
        16843072, 16843285, 16843432, 16843433, 16843434, 16843685, 16843696,
        16843697, 16843698, 16843699, 16843700, 16843840, 16843883, 16843884,
        2130969823, 2130969826, 2130970258
    };

    public static final int[] attrSetT4 = new int[] {
        16842964, 2130968672, 2130968673
    };

    public static final int[] attrSetU4 = new int[] {
        16842960, 16842994, 16842995
    };

    /**
     * 13 entries. Eleven are also in attrSetUpperQ, and 2130969155 and 2130969158 are not. A
     * position taken from attrSetUpperQ does not carry over: 2130969142 is position 11 there and 2
     * here.
     */
    public static final int[] attrSetV4 = new int[] {
        2130969130, 2130969135, 2130969142, 2130969146, 2130969147, 2130969148,
        2130969151, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
        2130969158
    };
}

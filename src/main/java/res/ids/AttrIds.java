/*
 * Holds five consecutive int constants from 0 to 4 and a set of int arrays, all blank finals
 * assigned exactly once in one static initializer. Every array lists its values in strictly
 * ascending order, and several values recur across arrays.
 */
package res.ids;

public abstract class AttrIds {

    /**
     * ENUM_ZERO to ENUM_FOUR run 0, 1, 2, 3, 4 with no gaps; they are assigned in the static block
     * rather than at declaration, so each must get exactly one assignment there or compilation
     * fails.
     */
    public static final int ENUM_ZERO;

    public static final int ENUM_ONE;

    public static final int ENUM_TWO;

    public static final int ENUM_THREE;

    public static final int ENUM_FOUR;

    /**
     * Each array is a fixed list whose element positions matter: reordering entries changes which
     * value sits at each index, so any index-based lookup against it would shift.
     */
    public static final int[] ATTRS_MAIN;

    /**
     * Holds a single value, the same one that opens ATTRS_LIST.
     */
    public static final int[] ATTRS_ANDROID_CORE;

    /**
     * Holds a single value that also appears in ATTRS_TOOLBAR and ATTRS_COORDINATOR.
     */
    public static final int[] ATTRS_ANDROID_LIGHT;

    /**
     * A zero-length array rather than null, so callers can iterate it or read its length without a
     * null check.
     */
    public static final int[] ATTRS_EMPTY;

    /**
     * Five of its six values also appear in ATTRS_MAIN; only 2130968840 does not.
     */
    public static final int[] ATTRS_BUTTON;

    public static final int[] ATTRS_CHIP;

    public static final int[] ATTRS_DRAWER;

    public static final int[] ATTRS_FAB;

    public static final int[] ATTRS_GRID;

    public static final int[] ATTRS_IMAGE;

    public static final int[] ATTRS_LIST;

    public static final int[] ATTRS_MENU;

    public static final int[] ATTRS_NAV;

    public static final int[] ATTRS_PREF;

    public static final int[] ATTRS_RECYCLER;

    public static final int[] ATTRS_SEEK;

    public static final int[] ATTRS_SLIDER;

    public static final int[] ATTRS_TAB;

    public static final int[] ATTRS_TEXT;

    public static final int[] ATTRS_TOOLBAR;

    public static final int[] ATTRS_VIEW;

    public static final int[] ATTRS_WINDOW;

    /**
     * Contains the run 2130968925 to 2130968930 that ATTRS_MAIN also holds.
     */
    public static final int[] ATTRS_CARD;

    public static final int[] ATTRS_COORDINATOR;

    public static final int[] ATTRS_SWITCH;

    static {
        // Assignment order here follows declaration order but is not required to; each blank final
        // only needs exactly one assignment by the end of the static initializer.
        ENUM_ZERO = 0;
        ENUM_ONE = 1;
        ENUM_TWO = 2;
        ENUM_THREE = 3;
        ENUM_FOUR = 4;
        // 29 values; like every array here it is built once at class initialization, and final
        // fixes only the reference, so the contents themselves stay writable.
        ATTRS_MAIN = new int[]{
                2130968663, 2130968670, 2130968671, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929,
                2130968930, 2130969055, 2130969121, 2130969122, 2130969186, 2130969373, 2130969381, 2130969387,
                2130969388, 2130969409, 2130969429, 2130969458, 2130969588, 2130969793, 2130969856, 2130969883,
                2130969884, 2130970127, 2130970131, 2130970284, 2130970298
        };
        ATTRS_ANDROID_CORE = new int[]{16842931};
        ATTRS_ANDROID_LIGHT = new int[]{16843071};
        ATTRS_EMPTY = new int[0];
        ATTRS_BUTTON = new int[]{
                2130968663, 2130968670, 2130968840, 2130969373, 2130970131, 2130970298
        };
        ATTRS_CHIP = new int[]{
                2130969245, 2130969435
        };
        ATTRS_DRAWER = new int[]{
                16842994, 2130968745, 2130968748, 2130969577, 2130969578, 2130969789, 2130970024, 2130970032
        };
        ATTRS_FAB = new int[]{
                16842804, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130969163, 2130969164,
                2130969165, 2130969166, 2130969168, 2130969169, 2130969170, 2130969171, 2130969190, 2130969313,
                2130969350, 2130969359, 2130969491, 2130969570, 2130970189, 2130970245
        };
        ATTRS_GRID = new int[]{
                2130968647, 2130968648, 2130968691, 2130968852, 2130969167, 2130969366, 2130970064, 2130970259
        };
        ATTRS_IMAGE = new int[]{
                16842927, 16842948, 16843046, 16843047, 16843048, 2130969122, 2130969127, 2130969669, 2130970017
        };
        ATTRS_LIST = new int[]{
                16842931, 16842996, 16842997, 16843137
        };
        ATTRS_MENU = new int[]{
                16843436, 16843437
        };
        ATTRS_NAV = new int[]{
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        // Mixes smaller and larger values; ascending order puts all 13 smaller values before the
        // 10 larger ones.
        ATTRS_PREF = new int[]{
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968631, 2130968924,
                2130969416, 2130969417, 2130969804, 2130970015, 2130970307
        };
        ATTRS_RECYCLER = new int[]{
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969877, 2130970121
        };
        ATTRS_SEEK = new int[]{
                16843126, 16843465, 2130969819
        };
        // A single-element array, unlike the scalar constants above, so it can be passed where an
        // int array is expected.
        ATTRS_SLIDER = new int[]{2130970105};
        ATTRS_TAB = new int[]{
                16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968635, 2130968636,
                2130968653, 2130968662, 2130968672, 2130968833, 2130968914, 2130969066, 2130969368, 2130969372,
                2130969380, 2130969418, 2130969493, 2130969894, 2130969895, 2130969983, 2130969984, 2130969985,
                2130970126, 2130970135, 2130970369, 2130970382
        };
        ATTRS_TEXT = new int[]{
                2130968642, 2130968643, 2130968644, 2130968645, 2130968646
        };
        ATTRS_TOOLBAR = new int[]{
                16842927, 16842930, 16843071, 16843072, 16843126, 16843131, 16843362, 2130969856, 2130970069,
                2130970070, 2130970071, 2130970072, 2130970073, 2130970074, 2130970075, 2130970076, 2130970077,
                2130970078, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085,
                2130970086, 2130970087, 2130970088, 2130970089
        };
        ATTRS_VIEW = new int[]{
                16843044, 16843045, 16843074, 2130970023, 2130970068, 2130970147, 2130970148, 2130970152,
                2130970269, 2130970270, 2130970271, 2130970342, 2130970352, 2130970353
        };
        ATTRS_WINDOW = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843660, 16843692, 16843869, 16843958, 16843959, 16844165, 2130969350, 2130969359,
                2130970189, 2130970245, 2130970364
        };
        ATTRS_CARD = new int[]{
                16842927, 16843072, 2130968743, 2130968841, 2130968842, 2130968925, 2130968926, 2130968927,
                2130968928, 2130968929, 2130968930, 2130969588, 2130969590, 2130969660, 2130969687, 2130969790,
                2130969791, 2130969856, 2130970127, 2130970129, 2130970130, 2130970284, 2130970288, 2130970289,
                2130970290, 2130970291, 2130970292, 2130970293, 2130970295, 2130970296
        };
        // The longest list here, 31 values, with 28 smaller ones followed by 3 larger ones.
        ATTRS_COORDINATOR = new int[]{
                16842752, 16842851, 16842879, 16842964, 16842965, 16842966, 16842967, 16842968, 16842969,
                16842970, 16842972, 16842976, 16843033, 16843071, 16843072, 16843285, 16843432, 16843433, 16843434,
                16843685, 16843696, 16843697, 16843698, 16843699, 16843700, 16843840, 16843883, 16843884, 2130969823,
                2130969826, 2130970258
        };
        // Three values: the first also appears in ATTRS_NAV and ATTRS_PREF, the second in
        // ATTRS_DRAWER.
        ATTRS_SWITCH = new int[]{
                16842960, 16842994, 16842995
        };
    }
}

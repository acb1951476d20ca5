package app.resources;

/**
 * Being abstract, the class cannot be created with new. No member is an instance field or method,
 * so code never needs an object and names fields directly, as in StyleableResourceIds.styleable30.
 */
public abstract class StyleableResourceIds {
    /*
     * Attribute indices; styleableNIndexI is position I in the array styleableN
     */

    public static final int styleable30Index3 = 3;
    /**
     * Each of these is a compile-time constant: a static final int set from a literal. javac
     * therefore copies the value into every class that reads it, and a changed value reaches a
     * caller only after that caller is recompiled. Here styleable75[0] is 16842964.
     */
    public static final int styleable75Index0 = 0;
    /**
     * styleable80[4] is 2130968729. Position 5 of styleable80 holds 2130968734 and has no
     * constant, so the named positions of that array run from 0 to 4 and from 6 to 10.
     */
    public static final int styleable80Index4 = 4;
    /**
     * styleable102Index6 picks 2130968963 out of styleable102. Constants with equal values are not
     * interchangeable: styleable116Index6 below is also 6, but it belongs to styleable116, where
     * position 6 holds 2130968907.
     */
    public static final int styleable102Index6 = 6;
    public static final int styleable116Index6 = 6;
    /**
     * styleable133Index2 reaches 16843039. The same value sits at a different position in other
     * arrays: at 0 in styleable24, at 4 in styleable30 and at 3 in styleable102. That is why each
     * array carries its own index constants.
     */
    public static final int styleable133Index2 = 2;
    /**
     * styleable133Index54 resolves to 2130969458. The styleable133 constants are spread across the
     * groups of this section and cover 0 to 73, with gaps only at 62 and 63.
     */
    public static final int styleable133Index54 = 54;

    /**
     * Blank lines split the constants into groups, but the grouping has no effect on lookups. A
     * constant's effect depends only on its value and on the array it is used with.
     */
    public static final int styleable30Index4 = 4;
    public static final int styleable75Index1 = 1;
    public static final int styleable80Index6 = 6;
    public static final int styleable102Index7 = 7;
    public static final int styleable116Index7 = 7;
    public static final int styleable133Index3 = 3;
    /**
     * styleable133[55] is 2130969459. It is the last entry of a run of five consecutive values
     * that starts at position 51.
     */
    public static final int styleable133Index55 = 55;

    public static final int styleable30Index5 = 5;
    public static final int styleable75Index2 = 2;
    public static final int styleable80Index7 = 7;
    public static final int styleable102Index8 = 8;
    public static final int styleable116Index8 = 8;
    public static final int styleable133Index4 = 4;
    public static final int styleable133Index56 = 56;

    public static final int styleable30Index6 = 6;
    public static final int styleable75Index3 = 3;
    public static final int styleable80Index8 = 8;
    public static final int styleable102Index9 = 9;
    public static final int styleable116Index9 = 9;
    public static final int styleable133Index5 = 5;
    public static final int styleable133Index57 = 57;

    public static final int styleable30Index7 = 7;
    public static final int styleable75Index4 = 4;
    public static final int styleable80Index9 = 9;
    public static final int styleable102Index10 = 10;
    public static final int styleable133Index6 = 6;
    public static final int styleable133Index58 = 58;

    public static final int styleable30Index8 = 8;
    public static final int styleable75Index5 = 5;
    public static final int styleable80Index10 = 10;
    public static final int styleable102Index11 = 11;
    public static final int styleable133Index7 = 7;
    public static final int styleable133Index59 = 59;

    public static final int styleable30Index9 = 9;
    public static final int styleable75Index6 = 6;
    public static final int styleable102Index12 = 12;
    /**
     * styleable118Index2 reaches 16843840. styleable118 has eight entries, and only positions 2 to
     * 6 are named. Positions 0, 1 and 7 hold 16843039, 16843040 and 2130969555, and no constant
     * here names them.
     */
    public static final int styleable118Index2 = 2;
    public static final int styleable133Index8 = 8;
    public static final int styleable133Index60 = 60;

    /**
     * styleable21Index1 is the lowest styleable21 constant, because no styleable21Index0 is
     * declared. Position 0, which holds 16843065, therefore has no name, while constants 1 to 9
     * cover the rest of the ten-entry array.
     */
    public static final int styleable21Index1 = 1;
    public static final int styleable30Index10 = 10;
    public static final int styleable75Index7 = 7;
    public static final int styleable102Index13 = 13;
    public static final int styleable118Index3 = 3;
    public static final int styleable133Index9 = 9;
    public static final int styleable133Index61 = 61;

    public static final int styleable21Index2 = 2;
    public static final int styleable30Index11 = 11;
    public static final int styleable75Index8 = 8;
    /**
     * styleable82 has five entries, and its constants name positions 0 to 3. Here styleable82[0]
     * is 2130968960. The last position, 4, holds 2130969207 and has no constant.
     */
    public static final int styleable82Index0 = 0;
    public static final int styleable102Index14 = 14;
    public static final int styleable118Index4 = 4;
    public static final int styleable133Index10 = 10;
    /**
     * styleable133Index64 follows styleable133Index61, with nothing declared for 62 or 63. Those
     * positions hold 2130969547 and 2130969555. styleable84Index0 and styleable84Index1 reach the
     * same two values in the two-entry styleable84.
     */
    public static final int styleable133Index64 = 64;

    public static final int styleable21Index3 = 3;
    public static final int styleable30Index12 = 12;
    public static final int styleable75Index9 = 9;
    public static final int styleable82Index1 = 1;
    public static final int styleable102Index15 = 15;
    public static final int styleable118Index5 = 5;
    public static final int styleable133Index11 = 11;
    public static final int styleable133Index65 = 65;

    public static final int styleable21Index4 = 4;
    public static final int styleable30Index13 = 13;
    public static final int styleable75Index10 = 10;
    public static final int styleable82Index2 = 2;
    public static final int styleable102Index16 = 16;
    public static final int styleable118Index6 = 6;
    public static final int styleable133Index12 = 12;
    public static final int styleable133Index66 = 66;

    public static final int styleable21Index5 = 5;
    public static final int styleable30Index14 = 14;
    public static final int styleable75Index11 = 11;
    public static final int styleable82Index3 = 3;
    public static final int styleable102Index17 = 17;
    public static final int styleable133Index13 = 13;
    public static final int styleable133Index67 = 67;

    public static final int styleable21Index6 = 6;
    public static final int styleable30Index15 = 15;
    public static final int styleable75Index12 = 12;
    public static final int styleable102Index18 = 18;
    public static final int styleable133Index14 = 14;
    public static final int styleable133Index68 = 68;

    public static final int styleable21Index7 = 7;
    public static final int styleable30Index16 = 16;
    /**
     * styleable49Index0 and styleable49Index1 name both entries of styleable49. The value
     * 2130968687 at position 0 is also the only element of styleable51, which styleable51Index0
     * reaches.
     */
    public static final int styleable49Index0 = 0;
    public static final int styleable75Index13 = 13;
    /**
     * styleable83[0] is 2130968734. styleable80 holds the same value at its unnamed position 5, so
     * this constant is the named route to that value.
     */
    public static final int styleable83Index0 = 0;
    public static final int styleable102Index19 = 19;
    public static final int styleable133Index15 = 15;
    public static final int styleable133Index69 = 69;

    public static final int styleable21Index8 = 8;
    public static final int styleable30Index17 = 17;
    public static final int styleable49Index1 = 1;
    public static final int styleable75Index14 = 14;
    public static final int styleable83Index1 = 1;
    public static final int styleable102Index20 = 20;
    /**
     * styleable121Index0 reaches 16843039. styleable121 has ten entries, and its constants 0 to 9
     * name every one of them.
     */
    public static final int styleable121Index0 = 0;
    public static final int styleable133Index16 = 16;
    public static final int styleable133Index70 = 70;

    public static final int styleable21Index9 = 9;
    public static final int styleable30Index18 = 18;
    public static final int styleable75Index15 = 15;
    public static final int styleable102Index21 = 21;
    public static final int styleable121Index1 = 1;
    public static final int styleable133Index17 = 17;
    public static final int styleable133Index71 = 71;

    public static final int styleable30Index19 = 19;
    public static final int styleable75Index16 = 16;
    /**
     * styleable84[0] is 2130969547 and styleable84[1] is 2130969555. These are the only two
     * entries, so 0 and 1 are the only valid subscripts.
     */
    public static final int styleable84Index0 = 0;
    public static final int styleable102Index22 = 22;
    public static final int styleable121Index2 = 2;
    public static final int styleable133Index18 = 18;
    public static final int styleable133Index72 = 72;

    public static final int styleable30Index20 = 20;
    public static final int styleable51Index0 = 0;
    /**
     * styleable75Index19 comes right after styleable75Index16, so positions 17 and 18 have no
     * constant. Those positions hold 2130969547 and 2130969555, the same pair that sits at 62 and
     * 63 in styleable133 and at 29 and 30 in styleable102.
     */
    public static final int styleable75Index19 = 19;
    public static final int styleable84Index1 = 1;
    public static final int styleable102Index23 = 23;
    public static final int styleable121Index3 = 3;
    public static final int styleable133Index19 = 19;
    public static final int styleable133Index73 = 73;

    public static final int styleable30Index21 = 21;
    public static final int styleable75Index20 = 20;
    public static final int styleable102Index24 = 24;
    public static final int styleable121Index4 = 4;
    public static final int styleable133Index20 = 20;

    /**
     * styleable24Index0 reaches 16843039. styleable24 has 24 entries, and its constants name 0 to
     * 21 and 23.
     */
    public static final int styleable24Index0 = 0;
    public static final int styleable30Index22 = 22;
    public static final int styleable75Index21 = 21;
    public static final int styleable102Index25 = 25;
    public static final int styleable121Index5 = 5;
    public static final int styleable133Index21 = 21;
    /**
     * styleable134Index0 reaches 16842804, and all three entries of styleable134 are named. The
     * same value is also at position 0 in styleable17, styleable18 and styleable30.
     */
    public static final int styleable134Index0 = 0;

    public static final int styleable24Index1 = 1;
    public static final int styleable30Index23 = 23;
    /**
     * styleable86 and styleable87 differ only at position 0, which holds 16843958 in styleable86
     * and 16842804 in styleable87. Positions 1 and 2 of both arrays hold 16844159 and 2130969279,
     * and constants name all three slots of each.
     */
    public static final int styleable86Index0 = 0;
    public static final int styleable102Index26 = 26;
    public static final int styleable121Index6 = 6;
    public static final int styleable133Index22 = 22;
    public static final int styleable134Index1 = 1;

    public static final int styleable24Index2 = 2;
    public static final int styleable30Index24 = 24;
    /**
     * styleable76Index0 reaches 16842766. The four entries of styleable76 are all named, by
     * constants 0 to 3.
     */
    public static final int styleable76Index0 = 0;
    public static final int styleable86Index1 = 1;
    public static final int styleable102Index27 = 27;
    public static final int styleable121Index7 = 7;
    public static final int styleable133Index23 = 23;
    public static final int styleable134Index2 = 2;

    public static final int styleable24Index3 = 3;
    public static final int styleable30Index25 = 25;
    /**
     * styleable55Index0 reaches 16843017. Constants 0 to 2 name every entry of the three-entry
     * styleable55.
     */
    public static final int styleable55Index0 = 0;
    public static final int styleable76Index1 = 1;
    public static final int styleable86Index2 = 2;
    public static final int styleable102Index28 = 28;
    public static final int styleable121Index8 = 8;
    public static final int styleable133Index24 = 24;
    /**
     * From here on the groups follow one another without blank lines; the values are unaffected.
     */
    public static final int styleable24Index4 = 4;
    public static final int styleable30Index26 = 26;
    public static final int styleable55Index1 = 1;
    public static final int styleable76Index2 = 2;
    /**
     * styleable102Index31 reaches 2130969623 and follows styleable102Index28. Positions 29 and 30
     * hold 2130969547 and 2130969555 and have no constant. The highest constant, 35, is the last
     * position of the 36-entry array.
     */
    public static final int styleable102Index31 = 31;
    public static final int styleable121Index9 = 9;
    public static final int styleable133Index25 = 25;
    public static final int styleable24Index5 = 5;
    public static final int styleable30Index27 = 27;
    public static final int styleable55Index2 = 2;
    public static final int styleable76Index3 = 3;
    /**
     * styleable87Index0 reaches 16842804. styleable87[0] is the one value where styleable87
     * differs from styleable86.
     */
    public static final int styleable87Index0 = 0;
    public static final int styleable102Index32 = 32;
    public static final int styleable133Index26 = 26;
    public static final int styleable24Index6 = 6;
    public static final int styleable30Index28 = 28;
    public static final int styleable87Index1 = 1;
    public static final int styleable102Index33 = 33;
    public static final int styleable133Index27 = 27;
    public static final int styleable24Index7 = 7;
    public static final int styleable30Index29 = 29;
    /**
     * styleable77Index1 is the lowest styleable77 constant. Positions 0 and 6 of that eleven-entry
     * array, holding 16843277 and 2130969428, have no constant.
     */
    public static final int styleable77Index1 = 1;
    public static final int styleable87Index2 = 2;
    public static final int styleable102Index34 = 34;
    public static final int styleable133Index28 = 28;
    public static final int styleable24Index8 = 8;
    public static final int styleable30Index30 = 30;
    public static final int styleable77Index2 = 2;
    public static final int styleable102Index35 = 35;
    public static final int styleable133Index29 = 29;
    public static final int styleable24Index9 = 9;
    public static final int styleable30Index31 = 31;
    public static final int styleable77Index3 = 3;
    public static final int styleable133Index30 = 30;
    public static final int styleable24Index10 = 10;
    public static final int styleable30Index32 = 32;
    public static final int styleable77Index4 = 4;
    /**
     * styleable89Index0 reaches 2130969298. The five entries of styleable89 are all named.
     */
    public static final int styleable89Index0 = 0;
    public static final int styleable133Index31 = 31;
    public static final int styleable24Index11 = 11;
    public static final int styleable30Index33 = 33;
    public static final int styleable77Index5 = 5;
    public static final int styleable89Index1 = 1;
    public static final int styleable133Index32 = 32;
    public static final int styleable24Index12 = 12;
    public static final int styleable30Index34 = 34;
    public static final int styleable77Index7 = 7;
    public static final int styleable89Index2 = 2;
    public static final int styleable133Index33 = 33;
    public static final int styleable24Index13 = 13;
    public static final int styleable30Index35 = 35;
    public static final int styleable77Index8 = 8;
    public static final int styleable89Index3 = 3;
    public static final int styleable133Index34 = 34;
    public static final int styleable24Index14 = 14;
    public static final int styleable30Index36 = 36;
    public static final int styleable77Index9 = 9;
    public static final int styleable89Index4 = 4;
    public static final int styleable133Index35 = 35;
    public static final int styleable24Index15 = 15;
    public static final int styleable30Index37 = 37;
    public static final int styleable77Index10 = 10;
    /**
     * styleable108 has a single entry, 2130969333, so 0 is its only valid subscript. styleable34
     * holds the same value at position 1, reached by styleable34Index1.
     */
    public static final int styleable108Index0 = 0;
    /**
     * styleable131Index0 reaches 16842901. styleable131 has 16 entries, and its constants name 0
     * to 10, 12 and 14. Positions 11, 13 and 15 have no constant.
     */
    public static final int styleable131Index0 = 0;
    public static final int styleable133Index36 = 36;
    public static final int styleable24Index16 = 16;
    /**
     * styleable30Index39 follows styleable30Index37, so position 38 has no constant. Position 37
     * holds 2130969547 and position 38 holds 2130969555.
     */
    public static final int styleable30Index39 = 39;
    public static final int styleable131Index1 = 1;
    public static final int styleable133Index37 = 37;
    public static final int styleable24Index17 = 17;
    public static final int styleable30Index40 = 40;
    public static final int styleable78Index0 = 0;
    public static final int styleable131Index2 = 2;
    public static final int styleable133Index38 = 38;
    /**
     * styleable11Index0 reaches 16842964. All nine entries of styleable11 are named, by constants
     * 0 to 8. For example, styleable11Index3 reaches 2130968993.
     */
    public static final int styleable11Index0 = 0;
    public static final int styleable24Index18 = 18;
    /**
     * styleable30Index41 reaches 2130969732, the last entry of styleable30. That array has 42
     * entries, so any subscript of 42 or more would throw ArrayIndexOutOfBoundsException.
     */
    public static final int styleable30Index41 = 41;
    public static final int styleable78Index1 = 1;
    public static final int styleable131Index3 = 3;
    public static final int styleable133Index39 = 39;
    public static final int styleable11Index1 = 1;
    public static final int styleable24Index19 = 19;
    public static final int styleable78Index2 = 2;
    /**
     * styleable111Index0 reaches 16842948. It is the only constant for the twelve-entry
     * styleable111.
     */
    public static final int styleable111Index0 = 0;
    public static final int styleable131Index4 = 4;
    public static final int styleable133Index40 = 40;
    public static final int styleable11Index2 = 2;
    public static final int styleable24Index20 = 20;
    public static final int styleable78Index3 = 3;
    public static final int styleable131Index5 = 5;
    public static final int styleable133Index41 = 41;
    public static final int styleable11Index3 = 3;
    public static final int styleable24Index21 = 21;
    /**
     * styleable32Index0 reaches 2130969154. Constants 0 to 2 name every entry of styleable32.
     */
    public static final int styleable32Index0 = 0;
    public static final int styleable78Index4 = 4;
    /**
     * styleable112 holds one value, 2130969161, so this 0 is its only valid subscript.
     */
    public static final int styleable112Index0 = 0;
    public static final int styleable131Index6 = 6;
    public static final int styleable133Index42 = 42;
    public static final int styleable11Index4 = 4;
    /**
     * styleable24Index23 reaches 2130969560, the last of 24 entries. No styleable24Index22 is
     * declared, so position 22, which holds 2130969555, has no name.
     */
    public static final int styleable24Index23 = 23;
    public static final int styleable32Index1 = 1;
    public static final int styleable78Index5 = 5;
    public static final int styleable131Index7 = 7;
    public static final int styleable133Index43 = 43;
    public static final int styleable11Index5 = 5;
    public static final int styleable32Index2 = 2;
    public static final int styleable78Index6 = 6;
    public static final int styleable113Index0 = 0;
    public static final int styleable131Index8 = 8;
    public static final int styleable133Index44 = 44;
    public static final int styleable11Index6 = 6;
    public static final int styleable78Index7 = 7;
    public static final int styleable131Index9 = 9;
    public static final int styleable133Index45 = 45;
    public static final int styleable11Index7 = 7;
    /**
     * styleable33Index0 and styleable33Index1 name both entries of styleable33, which are
     * 2130968788 and 2130968791.
     */
    public static final int styleable33Index0 = 0;
    /**
     * styleable74Index0 reaches 16843296. Constants 0 to 6 name all seven entries of styleable74.
     */
    public static final int styleable74Index0 = 0;
    public static final int styleable78Index8 = 8;
    public static final int styleable131Index10 = 10;
    public static final int styleable133Index46 = 46;
    public static final int styleable11Index8 = 8;
    public static final int styleable33Index1 = 1;
    public static final int styleable74Index1 = 1;
    public static final int styleable78Index9 = 9;
    /**
     * styleable131Index12 reaches 2130969096. It is the first styleable131 position past the
     * smaller values at 0 to 11.
     */
    public static final int styleable131Index12 = 12;
    public static final int styleable133Index47 = 47;
    /**
     * styleable28 holds one value, 2130968744, and this constant is its only valid subscript.
     */
    public static final int styleable28Index0 = 0;
    public static final int styleable74Index2 = 2;
    /**
     * styleable116Index0 reaches 2130968900. Constants 0 to 9 name all ten entries of
     * styleable116.
     */
    public static final int styleable116Index0 = 0;
    public static final int styleable131Index14 = 14;
    public static final int styleable133Index48 = 48;
    /**
     * styleable34Index0 reaches 2130968789. The three styleable34 constants cover the whole array.
     */
    public static final int styleable34Index0 = 0;
    public static final int styleable74Index3 = 3;
    public static final int styleable102Index1 = 1;
    public static final int styleable116Index1 = 1;
    public static final int styleable133Index49 = 49;
    /**
     * styleable13Index0 reaches 2130969272. Constants 0 to 2 name every entry of styleable13.
     */
    public static final int styleable13Index0 = 0;
    public static final int styleable34Index1 = 1;
    public static final int styleable74Index4 = 4;
    public static final int styleable80Index0 = 0;
    public static final int styleable102Index2 = 2;
    public static final int styleable116Index2 = 2;
    /**
     * styleable132 holds one value, 2130969726, so 0 is its only valid subscript.
     */
    public static final int styleable132Index0 = 0;
    public static final int styleable133Index50 = 50;
    public static final int styleable13Index1 = 1;
    /**
     * styleable30Index0 is declared long after styleable30Index3 to styleable30Index41. The order
     * of field declarations has no effect, because a lookup depends only on the value.
     */
    public static final int styleable30Index0 = 0;
    public static final int styleable34Index2 = 2;
    public static final int styleable74Index5 = 5;
    public static final int styleable80Index1 = 1;
    public static final int styleable102Index3 = 3;
    public static final int styleable116Index3 = 3;
    public static final int styleable133Index51 = 51;
    public static final int styleable13Index2 = 2;
    public static final int styleable30Index1 = 1;
    public static final int styleable74Index6 = 6;
    public static final int styleable80Index2 = 2;
    public static final int styleable102Index4 = 4;
    public static final int styleable116Index4 = 4;
    /**
     * styleable133Index0 reaches 16842766, the first of 74 entries in styleable133.
     */
    public static final int styleable133Index0 = 0;
    public static final int styleable133Index52 = 52;
    public static final int styleable30Index2 = 2;
    public static final int styleable80Index3 = 3;
    public static final int styleable102Index5 = 5;
    public static final int styleable116Index5 = 5;
    public static final int styleable133Index1 = 1;
    /**
     * Adding or removing an entry in any array shifts every later position. Every constant for
     * that array at or past the change must then be updated. For example, inserting one value
     * before position 3 of styleable30 would leave styleable30Index3 pointing at the value that
     * had been at position 2, 16842904.
     */
    public static final int styleable133Index53 = 53;

    /*
     * Styleable attribute arrays
     */

    public static final int[] styleable1 = new int[]{
            2130968655,
            2130968662,
            2130968663,
            2130968882,
            2130968883,
            2130968884,
            2130968885,
            2130968886,
            2130968887,
            2130968928,
            2130968958,
            2130968959,
            2130968993,
            2130969119,
            2130969127,
            2130969133,
            2130969134,
            2130969138,
            2130969152,
            2130969177,
            2130969297,
            2130969422,
            2130969481,
            2130969505,
            2130969506,
            2130969628,
            2130969632,
            2130969762,
            2130969776
    };
    /**
     * styleable2 holds one value, so 0 is its only valid subscript, and no constant names it. The
     * same value, 16842931, is also the first entry of styleable44, styleable69 and styleable102.
     */
    public static final int[] styleable2 = new int[]{
            16842931
    };
    /**
     * styleable3 holds only 16843071. styleable27 begins with the same value, but the two arrays
     * are separate objects.
     */
    public static final int[] styleable3 = new int[]{
            16843071
    };
    /**
     * styleable4 has length 0. Any subscript throws ArrayIndexOutOfBoundsException, a loop over it
     * runs zero times, and no index constant refers to it.
     */
    public static final int[] styleable4 = new int[0];
    /**
     * styleable5 shares values with styleable1 but not always at the same positions. For example,
     * 2130969119 is at 3 here but at 13 in styleable1, so a position cannot be carried from one
     * array to another.
     */
    public static final int[] styleable5 = new int[]{
            2130968655,
            2130968662,
            2130968799,
            2130969119,
            2130969632,
            2130969776
    };
    public static final int[] styleable6 = new int[]{
            2130969025,
            2130969159
    };
    /**
     * styleable7 has eight entries. The smaller value, 16842994, comes first at position 0, and
     * seven larger values follow in rising order.
     */
    public static final int[] styleable7 = new int[]{
            16842994,
            2130968727,
            2130968730,
            2130969286,
            2130969287,
            2130969417,
            2130969570,
            2130969578
    };
    /**
     * styleable8 lists the same six values, in the same order, as styleable124. Each array
     * creation expression makes its own array, so writing into one leaves the other unchanged.
     */
    public static final int[] styleable8 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    public static final int[] styleable9 = new int[]{
            16842960,
            16843161
    };
    public static final int[] styleable10 = new int[]{
            16843161,
            16843849,
            16843850,
            16843851
    };
    /**
     * Every position of styleable11 has a constant, styleable11Index0 to styleable11Index8.
     * Reordering this array therefore moves what all nine constants reach.
     */
    public static final int[] styleable11 = new int[]{
            16842964,
            16843919,
            16844096,
            2130968993,
            2130969026,
            2130969275,
            2130969276,
            2130969277,
            2130969618
    };
    public static final int[] styleable12 = new int[]{
            2130969609,
            2130969610,
            2130969614,
            2130969615
    };
    /**
     * styleable13 has three entries, and each is reached through styleable13Index0 to
     * styleable13Index2.
     */
    public static final int[] styleable13 = new int[]{
            2130969272,
            2130969273,
            2130969274
    };
    /**
     * styleable14 has length 0, like styleable4, so any subscript on it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleable14 = new int[0];
    public static final int[] styleable15 = new int[]{
            16843033,
            2130969597,
            2130969759,
            2130969760
    };
    public static final int[] styleable16 = new int[]{
            16843074,
            2130969753,
            2130969754,
            2130969755
    };
    public static final int[] styleable17 = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * styleable18 has 22 entries and no index constants. It holds 2130969096, 2130969105,
     * 2130969682 and 2130969731 at positions 16, 17, 20 and 21, while styleable131 holds the same
     * four values at 12 to 15.
     */
    public static final int[] styleable18 = new int[]{
            16842804,
            2130968648,
            2130968649,
            2130968650,
            2130968651,
            2130968652,
            2130968971,
            2130968972,
            2130968973,
            2130968974,
            2130968976,
            2130968977,
            2130968978,
            2130968979,
            2130968997,
            2130969060,
            2130969096,
            2130969105,
            2130969206,
            2130969279,
            2130969682,
            2130969731
    };
    /**
     * styleable19 has 127 entries, the most of any array here, and no index constant refers to it.
     * Its first two values are the small ones, and 125 larger values follow.
     */
    public static final int[] styleable19 = new int[]{
            16842839,
            16842926,
            2130968577,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968591,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968615,
            2130968622,
            2130968623,
            2130968624,
            2130968625,
            2130968646,
            2130968700,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968732,
            2130968733,
            2130968751,
            2130968762,
            2130968812,
            2130968813,
            2130968814,
            2130968816,
            2130968817,
            2130968818,
            2130968819,
            2130968844,
            2130968846,
            2130968868,
            2130968897,
            2130968949,
            2130968954,
            2130968955,
            2130968961,
            2130968966,
            2130968984,
            2130968985,
            2130968989,
            2130968990,
            2130968992,
            2130969133,
            2130969150,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969452,
            2130969453,
            2130969454,
            2130969480,
            2130969482,
            2130969510,
            2130969512,
            2130969513,
            2130969514,
            2130969536,
            2130969541,
            2130969543,
            2130969544,
            2130969589,
            2130969590,
            2130969644,
            2130969705,
            2130969707,
            2130969708,
            2130969709,
            2130969711,
            2130969712,
            2130969713,
            2130969714,
            2130969720,
            2130969721,
            2130969779,
            2130969780,
            2130969782,
            2130969783,
            2130969820,
            2130969830,
            2130969831,
            2130969832,
            2130969833,
            2130969834,
            2130969835,
            2130969836,
            2130969837,
            2130969838,
            2130969839
    };
    public static final int[] styleable20 = new int[]{
            2130968645,
            2130968656,
            2130968666,
            2130968667,
            2130968668,
            2130968669,
            2130968670,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130969135,
            2130969136,
            2130969205,
            2130969355,
            2130969359,
            2130969430,
            2130969432,
            2130969818,
            2130969819
    };
    /**
     * styleable21 has ten entries. Position 0, holding 16843065, is the only one without a
     * constant.
     */
    public static final int[] styleable21 = new int[]{
            16843065,
            2130969124,
            2130969153,
            2130969158,
            2130969369,
            2130969561,
            2130969563,
            2130969791,
            2130969794,
            2130969801
    };
    public static final int[] styleable22 = new int[]{
            2130968620,
            2130968664,
            2130968993,
            2130969044,
            2130969045,
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130969050,
            2130969128,
            2130969364,
            2130969421,
            2130969444,
            2130969446,
            2130969447,
            2130969520
    };
    public static final int[] styleable23 = new int[]{
            16843072,
            2130968874,
            2130969171,
            2130969547,
            2130969555
    };
    /**
     * styleable24 has 24 entries. The pair 2130969547 and 2130969555 sits at 21 and 22, and only
     * 21 has a constant.
     */
    public static final int[] styleable24 = new int[]{
            16843039,
            16843040,
            16843840,
            2130968664,
            2130968689,
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968695,
            2130968696,
            2130968697,
            2130968698,
            2130969113,
            2130969302,
            2130969303,
            2130969304,
            2130969444,
            2130969446,
            2130969447,
            2130969451,
            2130969547,
            2130969555,
            2130969560
    };
    public static final int[] styleable25 = new int[]{
            2130968629
    };
    public static final int[] styleable26 = new int[]{
            2130969509,
            2130969558
    };
    public static final int[] styleable27 = new int[]{
            16843071,
            16843072,
            2130968736,
            2130968737,
            2130968738,
            2130968740,
            2130968741,
            2130968742,
            2130968888,
            2130968889,
            2130968891,
            2130968892,
            2130968894
    };
    /**
     * styleable28 has a single entry, reached by styleable28Index0.
     */
    public static final int[] styleable28 = new int[]{
            2130968744
    };
    public static final int[] styleable29 = new int[]{
            16843016,
            2130968748,
            2130968749,
            2130968750
    };
    /**
     * styleable30 has 42 entries, so valid subscripts are 0 to 41. All are named except 38. Its
     * values rise from 16842804 at position 0 to 2130969732 at 41, and the seven smaller values
     * fill positions 0 to 6.
     */
    public static final int[] styleable30 = new int[]{
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968754,
            2130968755,
            2130968759,
            2130968760,
            2130968763,
            2130968764,
            2130968765,
            2130968767,
            2130968768,
            2130968769,
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130968778,
            2130968779,
            2130968780,
            2130968782,
            2130968792,
            2130968793,
            2130968794,
            2130968795,
            2130968796,
            2130968797,
            2130968798,
            2130969010,
            2130969125,
            2130969139,
            2130969144,
            2130969524,
            2130969547,
            2130969555,
            2130969566,
            2130969722,
            2130969732
    };
    public static final int[] styleable31 = new int[]{
            2130968753,
            2130968774,
            2130968775,
            2130968776,
            2130969545,
            2130969579,
            2130969581
    };
    /**
     * styleable32 has three entries, all reached through styleable32Index0 to styleable32Index2.
     */
    public static final int[] styleable32 = new int[]{
            2130969154,
            2130969156,
            2130969157
    };
    public static final int[] styleable33 = new int[]{
            2130968788,
            2130968791
    };
    /**
     * styleable34 has three entries. Position 1 holds 2130969333, the same value as the single
     * entry of styleable108.
     */
    public static final int[] styleable34 = new int[]{
            2130968789,
            2130969333,
            2130969546
    };
    public static final int[] styleable35 = new int[]{
            2130968803,
            2130968804,
            2130968805,
            2130968895,
            2130969028,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969035,
            2130969043,
            2130969107,
            2130969358,
            2130969530,
            2130969532,
            2130969619,
            2130969762,
            2130969764,
            2130969765,
            2130969772,
            2130969775,
            2130969778
    };
    public static final int[] styleable36 = new int[]{
            2130969216,
            2130969217
    };
    public static final int[] styleable37 = new int[]{
            16843173,
            16843551,
            16844359,
            2130968630,
            2130969201
    };
    public static final int[] styleable38 = new int[]{
            16843015,
            2130968724,
            2130968734,
            2130968735
    };
    /**
     * styleable39 has 109 entries and no constants. It matches the start of styleable42 through
     * position 12. styleable42 then inserts 16843189 and 16843190 at 13 and 14, so 16843551 is at
     * 13 here but at 15 there.
     */
    public static final int[] styleable39 = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968636,
            2130968684,
            2130968685,
            2130968686,
            2130968746,
            2130968878,
            2130968970,
            2130969076,
            2130969077,
            2130969078,
            2130969079,
            2130969080,
            2130969081,
            2130969082,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969411,
            2130969412,
            2130969460,
            2130969468,
            2130969805,
            2130969807,
            2130969821
    };
    /**
     * styleable40 has 90 entries and no index constants. Its first entry, 16842948, is the same as
     * the first entry of styleable39 and styleable42.
     */
    public static final int[] styleable40 = new int[]{
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843840,
            2130968684,
            2130968685,
            2130968686,
            2130968746,
            2130968875,
            2130968878,
            2130969076,
            2130969077,
            2130969078,
            2130969079,
            2130969080,
            2130969081,
            2130969082,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969210,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969271
    };
    public static final int[] styleable41 = new int[]{
            2130968880,
            2130969473
    };
    /**
     * styleable42 has 111 entries and no index constants. It ends at 2130969807, which styleable39
     * follows with one more value, 2130969821.
     */
    public static final int[] styleable42 = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968636,
            2130968684,
            2130968685,
            2130968686,
            2130968746,
            2130968878,
            2130968947,
            2130968970,
            2130969076,
            2130969077,
            2130969078,
            2130969079,
            2130969080,
            2130969081,
            2130969082,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969411,
            2130969412,
            2130969460,
            2130969468,
            2130969805,
            2130969807
    };
    public static final int[] styleable43 = new int[]{
            2130969200,
            2130969617
    };
    public static final int[] styleable44 = new int[]{
            16842931,
            2130969213,
            2130969214,
            2130969215,
            2130969260,
            2130969269,
            2130969270
    };
    public static final int[] styleable45 = new int[]{
            2130968644,
            2130968922,
            2130968923,
            2130968924,
            2130968925,
            2130968926,
            2130968927,
            2130968929,
            2130968930
    };
    public static final int[] styleable46 = new int[]{
            2130968642,
            2130968643,
            2130968683,
            2130968811,
            2130968975,
            2130969112,
            2130969588,
            2130969734
    };
    /**
     * styleable47 holds only 2130968993. The same value is at position 3 of styleable11, 8 of
     * styleable102 and 12 of styleable1.
     */
    public static final int[] styleable47 = new int[]{
            2130968993
    };
    public static final int[] styleable48 = new int[]{
            2130968802,
            2130968993,
            2130969036,
            2130969037,
            2130969125,
            2130969566,
            2130969571
    };
    /**
     * Both entries of styleable49 are named by constants. Its first value, 2130968687, is also the
     * only value in styleable51.
     */
    public static final int[] styleable49 = new int[]{
            2130968687,
            2130968688
    };
    public static final int[] styleable50 = new int[]{
            16842766,
            2130968664,
            2130968665,
            2130968699,
            2130968993,
            2130969010,
            2130969051,
            2130969052,
            2130969125,
            2130969137,
            2130969357,
            2130969503,
            2130969524,
            2130969547,
            2130969555,
            2130969566,
            2130969814
    };
    /**
     * The space before the brace in this declaration has no effect: styleable51 is a one-element
     * array like the others.
     */
    public static final int[] styleable51 = new int[] {
            2130968687
    };
    public static final int[] styleable52 = new int[]{
            2130969188,
            2130969280
    };
    public static final int[] styleable53 = new int[]{
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969102,
            2130969103
    };
    public static final int[] styleable54 = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969095,
            2130969104,
            2130969105,
            2130969106,
            2130969812
    };
    public static final int[] styleable55 = new int[]{
            16843017,
            16843264,
            2130969109
    };
    /**
     * styleable56 has three entries. styleable57 below drops the middle one, so styleable56[1] is
     * 16842960 while styleable57[1] is 16842961.
     */
    public static final int[] styleable56 = new int[]{
            16842755,
            16842960,
            16842961
    };
    public static final int[] styleable57 = new int[]{
            16842755,
            16842961
    };
    public static final int[] styleable58 = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] styleable59 = new int[]{
            16843173,
            16844052
    };
    public static final int[] styleable60 = new int[]{
            2130968632,
            2130968718,
            2130968896,
            2130968917,
            2130969442,
            2130969525,
            2130969526,
            2130969528,
            2130969823
    };
    public static final int[] styleable61 = new int[]{
            2130969302,
            2130969303,
            2130969304,
            2130969444,
            2130969446,
            2130969447,
            2130969449,
            2130969451
    };
    public static final int[] styleable62 = new int[]{
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968921,
            2130969111,
            2130969411,
            2130969413,
            2130969805,
            2130969807
    };
    /**
     * styleable63 and styleable65 both have 20 entries and agree up to position 15. Here positions
     * 16 to 19 hold 2130969825 to 2130969828. In styleable65, 2130969824 comes first, so
     * 2130969825 moves to position 17.
     */
    public static final int[] styleable63 = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968921,
            2130969111,
            2130969411,
            2130969413,
            2130969805,
            2130969807,
            2130969825,
            2130969826,
            2130969827,
            2130969828
    };
    public static final int[] styleable64 = new int[]{
            2130968921,
            2130968970,
            2130969111,
            2130969198,
            2130969413,
            2130969460,
            2130969462,
            2130969463,
            2130969464,
            2130969465,
            2130969582,
            2130969805
    };
    public static final int[] styleable65 = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968921,
            2130969111,
            2130969411,
            2130969413,
            2130969805,
            2130969807,
            2130969824,
            2130969825,
            2130969826,
            2130969827
    };
    public static final int[] styleable66 = new int[]{
            2130969111,
            2130969413,
            2130969414,
            2130969415,
            2130969433,
            2130969435,
            2130969436,
            2130969809,
            2130969810,
            2130969811
    };
    public static final int[] styleable67 = new int[]{
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968684,
            2130968685,
            2130968686,
            2130968746,
            2130968878,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969356,
            2130969361,
            2130969368,
            2130969372
    };
    public static final int[] styleable68 = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968959,
            2130968964,
            2130969362,
            2130969564
    };
    public static final int[] styleable69 = new int[]{
            16842931,
            16842996,
            16842997,
            16843137
    };
    public static final int[] styleable70 = new int[]{
            2130969151,
            2130969155,
            2130969800
    };
    public static final int[] styleable71 = new int[]{
            16843436,
            16843437
    };
    public static final int[] styleable72 = new int[]{
            2130968657,
            2130968658,
            2130968659,
            2130968660,
            2130968664
    };
    public static final int[] styleable73 = new int[]{
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310
    };
    /**
     * styleable74 has seven entries, all named by styleable74Index0 to styleable74Index6. The two
     * smaller values fill positions 0 and 1.
     */
    public static final int[] styleable74 = new int[]{
            16843296,
            16843916,
            2130968983,
            2130969574,
            2130969575,
            2130969576,
            2130969577
    };
    /**
     * styleable75 has 22 entries and constants for every position except 17 and 18. Positions 1 to
     * 4 hold 16843191 to 16843194, which are also the first four entries of styleable78.
     */
    public static final int[] styleable75 = new int[]{
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968664,
            2130968665,
            2130968905,
            2130968993,
            2130969138,
            2130969140,
            2130969141,
            2130969142,
            2130969145,
            2130969146,
            2130969524,
            2130969547,
            2130969555,
            2130969620,
            2130969621,
            2130969777
    };
    /**
     * styleable76 has four entries, all named. Position 0 holds 16842766, which also begins
     * styleable50.
     */
    public static final int[] styleable76 = new int[]{
            16842766,
            2130968752,
            2130969545,
            2130969581
    };
    /**
     * styleable77 has eleven entries, with no constants for positions 0 and 6. Position 1 holds
     * 2130968664, a value that appears in many other arrays at other positions.
     */
    public static final int[] styleable77 = new int[]{
            16843277,
            2130968664,
            2130968933,
            2130968934,
            2130968935,
            2130968936,
            2130969428,
            2130969511,
            2130969844,
            2130969845,
            2130969846
    };
    /**
     * All ten entries of styleable78 are named by styleable78Index0 to styleable78Index9. The
     * first four match styleable75[1] to styleable75[4].
     */
    public static final int[] styleable78 = new int[]{
            16843191,
            16843192,
            16843193,
            16843194,
            2130969169,
            2130969181,
            2130969182,
            2130969189,
            2130969190,
            2130969195
    };
    public static final int[] styleable79 = new int[]{
            16843237,
            2130968739,
            2130968754,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130969524,
            2130969547,
            2130969555,
            2130969611,
            2130969620,
            2130969621
    };
    /**
     * styleable80 has eleven entries, and all are named except position 5, which holds 2130968734.
     * Its last entry, 2130969816, is also styleable83[1] and the only element of styleable128.
     */
    public static final int[] styleable80 = new int[]{
            16843015,
            2130968724,
            2130968726,
            2130968728,
            2130968729,
            2130968734,
            2130968745,
            2130968761,
            2130969014,
            2130969021,
            2130969816
    };
    public static final int[] styleable81 = new int[]{
            2130969612,
            2130969613
    };
    /**
     * styleable82 has five entries. Only the last, 2130969207 at position 4, has no constant.
     */
    public static final int[] styleable82 = new int[]{
            2130968960,
            2130968962,
            2130968963,
            2130968965,
            2130969207
    };
    /**
     * styleable83 holds two values that also appear in styleable80 at positions 5 and 10. Here
     * they sit at 0 and 1, both of which are named.
     */
    public static final int[] styleable83 = new int[]{
            2130968734,
            2130969816
    };
    /**
     * styleable84 holds the pair 2130969547 and 2130969555. In styleable133, styleable75 and
     * styleable102 that pair has no constant, so styleable84Index0 and styleable84Index1 are the
     * named route to those values.
     */
    public static final int[] styleable84 = new int[]{
            2130969547,
            2130969555
    };
    public static final int[] styleable85 = new int[]{
            2130969738,
            2130969739,
            2130969740,
            2130969741,
            2130969795,
            2130969796,
            2130969797
    };
    /**
     * styleable86 and styleable87 each have three entries, all named. They differ only at position
     * 0.
     */
    public static final int[] styleable86 = new int[]{
            16843958,
            16844159,
            2130969279
    };
    public static final int[] styleable87 = new int[]{
            16842804,
            16844159,
            2130969279
    };
    public static final int[] styleable88 = new int[]{
            2130968664,
            2130968790,
            2130969199
    };
    /**
     * styleable89 has five entries, all reached through styleable89Index0 to styleable89Index4.
     */
    public static final int[] styleable89 = new int[]{
            2130969298,
            2130969300,
            2130969421,
            2130969629,
            2130969763
    };
    public static final int[] styleable90 = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    public static final int[] styleable91 = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968590,
            2130968610,
            2130968612,
            2130968631,
            2130968881,
            2130969145,
            2130969146,
            2130969431,
            2130969562,
            2130969785
    };
    public static final int[] styleable92 = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969502,
            2130969622
    };
    public static final int[] styleable93 = new int[]{
            2130969373,
            2130969374,
            2130969375,
            2130969376,
            2130969377,
            2130969378
    };
    public static final int[] styleable94 = new int[]{
            2130968636,
            2130968970,
            2130969410,
            2130969412,
            2130969460,
            2130969805
    };
    public static final int[] styleable95 = new int[]{
            2130969434,
            2130969437
    };
    public static final int[] styleable96 = new int[]{
            2130968639,
            2130968918,
            2130969210,
            2130969379,
            2130969411,
            2130969567
    };
    public static final int[] styleable97 = new int[]{
            2130968937,
            2130969211
    };
    public static final int[] styleable98 = new int[]{
            2130969679,
            2130969680,
            2130969681
    };
    public static final int[] styleable99 = new int[]{
            16843093,
            16843097,
            16843173,
            2130969301,
            2130969547
    };
    public static final int[] styleable100 = new int[]{
            2130968613,
            2130968664,
            2130968993,
            2130969167,
            2130969168,
            2130969173,
            2130969174,
            2130969178,
            2130969179,
            2130969180,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969204,
            2130969363
    };
    public static final int[] styleable101 = new int[]{
            2130969118,
            2130969176,
            2130969365,
            2130969444,
            2130969449,
            2130969451,
            2130969547,
            2130969555
    };
    /**
     * styleable102 has 36 entries. Its constants cover 1 to 28 and 31 to 35. Positions 0, 29 and
     * 30 hold 16842931, 2130969547 and 2130969555 and have no constant.
     */
    public static final int[] styleable102 = new int[]{
            16842931,
            16842964,
            16842973,
            16843039,
            2130968702,
            2130968962,
            2130968963,
            2130968981,
            2130968993,
            2130969118,
            2130969168,
            2130969170,
            2130969172,
            2130969173,
            2130969174,
            2130969175,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969191,
            2130969193,
            2130969195,
            2130969196,
            2130969363,
            2130969547,
            2130969555,
            2130969623,
            2130969624,
            2130969625,
            2130969626,
            2130969786
    };
    public static final int[] styleable103 = new int[]{
            2130968787,
            2130969677
    };
    public static final int[] styleable104 = new int[]{
            2130968967,
            2130968968,
            2130968969,
            2130969278,
            2130969352,
            2130969360,
            2130969416,
            2130969426,
            2130969438,
            2130969787,
            2130969788,
            2130969789
    };
    public static final int[] styleable105 = new int[]{
            16843126,
            16843465,
            2130969441
    };
    public static final int[] styleable106 = new int[]{
            2130969608
    };
    public static final int[] styleable107 = new int[]{
            16842972,
            16843551,
            2130969249,
            2130969411,
            2130969821
    };
    /**
     * styleable108 has a single entry, reached by styleable108Index0.
     */
    public static final int[] styleable108 = new int[]{
            2130969333
    };
    public static final int[] styleable109 = new int[]{
            2130969370,
            2130969817
    };
    public static final int[] styleable110 = new int[]{
            2130969443,
            2130969450
    };
    /**
     * styleable111 has twelve entries, but only position 0 has a constant. Positions 1 and up must
     * be reached some other way than this class's constants.
     */
    public static final int[] styleable111 = new int[]{
            16842948,
            16842987,
            16842993,
            2130969053,
            2130969054,
            2130969055,
            2130969056,
            2130969057,
            2130969212,
            2130969522,
            2130969587,
            2130969598
    };
    public static final int[] styleable112 = new int[]{
            2130969161
    };
    public static final int[] styleable113 = new int[]{
            2130968694
    };
    public static final int[] styleable114 = new int[]{
            16842804,
            16843087,
            16843088,
            2130968664,
            2130968938,
            2130968941,
            2130968993,
            2130969108,
            2130969126,
            2130969421,
            2130969620,
            2130969621,
            2130969761
    };
    public static final int[] styleable115 = new int[]{
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968634,
            2130968635,
            2130968647,
            2130968654,
            2130968664,
            2130968792,
            2130968873,
            2130968940,
            2130969114,
            2130969118,
            2130969126,
            2130969147,
            2130969209,
            2130969507,
            2130969508,
            2130969533,
            2130969534,
            2130969535,
            2130969627,
            2130969636,
            2130969815,
            2130969822
    };
    /**
     * styleable116 has ten entries, all named by styleable116Index0 to styleable116Index9. The
     * space before the brace changes nothing.
     */
    public static final int[] styleable116 = new int[] {
            2130968900,
            2130968901,
            2130968902,
            2130968903,
            2130968904,
            2130968906,
            2130968907,
            2130968908,
            2130968909,
            2130968910
    };
    public static final int[] styleable117 = new int[]{
            2130968888,
            2130968889,
            2130968890,
            2130968891,
            2130968892,
            2130968893,
            2130968894,
            2130969547,
            2130969555,
            2130969620,
            2130969621
    };
    /**
     * styleable118 has eight entries, with constants only for positions 2 to 6. Its first three
     * values match the first three of styleable24.
     */
    public static final int[] styleable118 = new int[]{
            16843039,
            16843040,
            16843840,
            2130968664,
            2130968689,
            2130968899,
            2130969547,
            2130969555
    };
    public static final int[] styleable119 = new int[]{
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969116,
            2130969117,
            2130969202,
            2130969203,
            2130969371,
            2130969735,
            2130969736,
            2130969737,
            2130969742,
            2130969743,
            2130969744,
            2130969748,
            2130969749,
            2130969750,
            2130969751,
            2130969752,
            2130969756,
            2130969757,
            2130969758,
            2130969791,
            2130969792,
            2130969793,
            2130969798,
            2130969799,
            2130969800
    };
    public static final int[] styleable120 = new int[]{
            2130969584,
            2130969585,
            2130969586
    };
    /**
     * styleable121 has ten entries, all named. Its last two, 2130969547 and 2130969555 at 8 and 9,
     * are the pair that has no constant in several other arrays.
     */
    public static final int[] styleable121 = new int[]{
            16843039,
            2130968611,
            2130968637,
            2130968661,
            2130968664,
            2130968665,
            2130968993,
            2130969353,
            2130969547,
            2130969555
    };
    public static final int[] styleable122 = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969481
    };
    public static final int[] styleable123 = new int[]{
            16842960,
            2130968879
    };
    /**
     * styleable124 matches styleable8 entry for entry, but it is a separate array with no index
     * constants.
     */
    public static final int[] styleable124 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    public static final int[] styleable125 = new int[]{
            16843161
    };
    public static final int[] styleable126 = new int[]{
            2130968942
    };
    public static final int[] styleable127 = new int[]{
            16843044,
            16843045,
            16843074,
            2130969569,
            2130969596,
            2130969640,
            2130969641,
            2130969645,
            2130969745,
            2130969746,
            2130969747,
            2130969790,
            2130969802,
            2130969803
    };
    public static final int[] styleable128 = new int[]{
            2130969816
    };
    public static final int[] styleable129 = new int[]{
            16842754,
            16842994,
            16843087
    };
    public static final int[] styleable130 = new int[]{
            2130969648,
            2130969649,
            2130969650,
            2130969651,
            2130969652,
            2130969653,
            2130969654,
            2130969655,
            2130969656,
            2130969657,
            2130969658,
            2130969659,
            2130969660,
            2130969661,
            2130969662,
            2130969663,
            2130969664,
            2130969665,
            2130969666,
            2130969667,
            2130969668,
            2130969669,
            2130969671,
            2130969672,
            2130969674,
            2130969675,
            2130969676
    };
    /**
     * styleable131 has 16 entries. Positions 0 to 10 hold the smaller values, and 11 to 15 hold
     * the rest. Constants name 0 to 10, 12 and 14.
     */
    public static final int[] styleable131 = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969096,
            2130969105,
            2130969682,
            2130969731
    };
    public static final int[] styleable132 = new int[]{
            2130969726
    };
    /**
     * styleable133 has 74 entries, with valid subscripts 0 to 73. Constants name every position
     * except 62 and 63. Its first seven values are the smaller ones, and the remaining 67 rise
     * from 2130968707 to 2130969635.
     */
    public static final int[] styleable133 = new int[]{
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968707,
            2130968708,
            2130968709,
            2130968710,
            2130968711,
            2130968712,
            2130968713,
            2130968714,
            2130968715,
            2130968716,
            2130968717,
            2130968911,
            2130968912,
            2130968913,
            2130968914,
            2130968915,
            2130968916,
            2130968919,
            2130968920,
            2130969000,
            2130969001,
            2130969002,
            2130969003,
            2130969004,
            2130969005,
            2130969006,
            2130969007,
            2130969015,
            2130969016,
            2130969017,
            2130969018,
            2130969019,
            2130969020,
            2130969022,
            2130969023,
            2130969027,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969129,
            2130969130,
            2130969131,
            2130969132,
            2130969455,
            2130969456,
            2130969457,
            2130969458,
            2130969459,
            2130969470,
            2130969471,
            2130969472,
            2130969499,
            2130969500,
            2130969501,
            2130969547,
            2130969555,
            2130969601,
            2130969602,
            2130969603,
            2130969604,
            2130969605,
            2130969606,
            2130969607,
            2130969633,
            2130969634,
            2130969635
    };
    /**
     * styleable134 has three entries, all named by styleable134Index0 to styleable134Index2.
     */
    public static final int[] styleable134 = new int[]{
            16842804,
            2130969008,
            2130969009
    };
    public static final int[] styleable135 = new int[]{
            16842927,
            16843072,
            2130968725,
            2130968800,
            2130968801,
            2130968882,
            2130968883,
            2130968884,
            2130968885,
            2130968886,
            2130968887,
            2130969297,
            2130969299,
            2130969354,
            2130969363,
            2130969419,
            2130969420,
            2130969481,
            2130969628,
            2130969630,
            2130969631,
            2130969762,
            2130969766,
            2130969767,
            2130969768,
            2130969769,
            2130969770,
            2130969771,
            2130969773,
            2130969774
    };
    public static final int[] styleable136 = new int[]{
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968664,
            2130969565
    };
    /**
     * styleable137 holds the same eleven values as styleable62 at positions 1 to 11. Each value
     * therefore sits one place lower here: styleable137[0] equals styleable62[1], 16843552.
     */
    public static final int[] styleable137 = new int[]{
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840
    };
    public static final int[] styleable138 = new int[]{
            16842960,
            2130968653,
            2130968876,
            2130968877,
            2130968987,
            2130969211,
            2130969408,
            2130969460,
            2130969599,
            2130969804,
            2130969806
    };
    public static final int[] styleable139 = new int[]{
            2130968879,
            2130969516,
            2130969517,
            2130969518,
            2130969519
    };
    public static final int[] styleable140 = new int[]{
            16842752,
            16842970,
            2130969445,
            2130969448,
            2130969733
    };
    public static final int[] styleable141 = new int[]{
            16842964,
            2130968664,
            2130968665
    };
    /**
     * styleable142 holds only 16842948, which is also styleable111[0], the one styleable111
     * position that has a constant.
     */
    public static final int[] styleable142 = new int[]{
            16842948
    };
    /**
     * styleable143 has three entries and no index constants. Its first value, 16842960, also
     * begins styleable123 and styleable138.
     */
    public static final int[] styleable143 = new int[]{
            16842960,
            16842994,
            16842995
    };
}

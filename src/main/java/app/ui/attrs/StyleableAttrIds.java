/*
 * Defines fixed tables of Android attribute resource ids as public int arrays, plus one field that
 * points at a generated styleable array from the app's R class. No method here reads or changes
 * them, and their values are set during class initialization, so no call order applies. If an
 * array is passed to Android's obtainStyledAttributes, the returned TypedArray reports each
 * attribute at its position in that array, which makes each table's order and length part of its
 * meaning. Every non-empty table is in strictly ascending numeric order with no repeats. Five
 * tables are empty, and some tables have equal contents while being separate array objects.
 */
package app.ui.attrs;

import com.norberen.FerrariDownloader.R;

/**
 * The class is declared abstract and has only static fields and no declared constructor, so it is
 * used through its static members and cannot be instantiated directly. Each field is final, which
 * fixes the array reference but not its elements: a write such as attrIdsLowerI[0] = 0 would
 * change the value that every reader of that field sees. Because each non-empty array is strictly
 * ascending, java.util.Arrays.binarySearch returns an id's index directly; for example, searching
 * attrIdsLowerE for 0x7f0400df returns 2.
 */
public abstract class StyleableAttrIds {
  /**
   * Holds 29 ids at indices 0 to 28, ending with 0x7f0404b0. Inserting an id ahead of an existing
   * one shifts every later index by one; for example, 0x7f0404b0 would move from 28 to 29. Any
   * code that reads a styled-attribute result by index must change along with it.
   */
  public static final int[] attrIdsLowerA = new int[]{
          0x7f04004f, 0x7f040056, 0x7f040057, 0x7f040132,
          0x7f040133, 0x7f040134, 0x7f040135, 0x7f040136,
          0x7f040137, 0x7f040160, 0x7f04017e, 0x7f04017f,
          0x7f0401a1, 0x7f04021f, 0x7f040227, 0x7f04022d,
          0x7f04022e, 0x7f040232, 0x7f040240, 0x7f040259,
          0x7f0402d1, 0x7f04034e, 0x7f040389, 0x7f0403a1,
          0x7f0403a2, 0x7f04041c, 0x7f040420, 0x7f0404a2,
          0x7f0404b0
  };
  /**
   * A single-element table, so index 0 is its only valid index. The same id also opens
   * attrIdsUpperX, attrIdsUpperD0 and attrIdsLowerU1, but each of those is a separate array.
   */
  public static final int[] attrIdsLowerB = new int[]{
          0x010100b3
  };
  /**
   * One id, 0x0101013f, which is also index 0 of attrIdsUpperF; the two arrays are independent
   * objects.
   */
  public static final int[] attrIdsLowerC = new int[]{
          0x0101013f
  };
  /**
   * Empty, with length 0. A loop bounded by length does nothing, and reading index 0 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] attrIdsLowerD = new int[]{
  };
  /**
   * Six ids; the trailing comma adds no element. Five of them also appear in attrIdsLowerA, while
   * 0x7f0400df at index 2 is in this table only, of the two.
   */
  public static final int[] attrIdsLowerE = new int[]{
          0x7f04004f, 0x7f040056, 0x7f0400df, 0x7f04021f, 0x7f040420, 0x7f0404b0,
  };
  public static final int[] attrIdsLowerF = new int[]{
          0x7f0401c1, 0x7f040247,
  };
  /**
   * Two ids, 0x7f040026 at index 0 and 0x7f040028 at index 1. An id between them would have to go
   * at index 1 to keep the ascending order, which would push 0x7f040028 to index 2.
   */
  public static final int[] attrIdsLowerG = new int[]{
          0x7f040026, 0x7f040028,
  };
  /**
   * Five ids. Index 0 holds 0x01010003, which is also the whole of attrIdsLowerA0 and
   * attrIdsLowerO0. Index 1 holds 0x7f040000, which reappears at index 1 of attrIdsLowerM1.
   */
  public static final int[] attrIdsLowerH = new int[]{
          0x01010003, 0x7f040000, 0x7f040163, 0x7f040164, 0x7f04044e,
  };
  public static final int[] attrIdsLowerI = new int[]{
          0x7f040039,
  };
  /**
   * Three consecutive ids, 0x7f040029 to 0x7f04002b, at indices 0 to 2.
   */
  public static final int[] attrIdsLowerJ = new int[]{
          0x7f040029, 0x7f04002a, 0x7f04002b,
  };
  /**
   * Eight ids: one 0x0101 value at index 0, followed by seven 0x7f04 values, as the ascending sort
   * places them.
   */
  public static final int[] attrIdsLowerK = new int[]{
          0x010100f2, 0x7f040097, 0x7f04009a, 0x7f0402c6,
          0x7f0402c7, 0x7f040349, 0x7f0403e2, 0x7f0403ea,
  };
  /**
   * Six ids, all with the 0x0101 prefix. attrIdsLowerC2 holds the same six in the same order as a
   * separate array, so changing one leaves the other as it was.
   */
  public static final int[] attrIdsLowerL = new int[]{
          0x0101011c, 0x01010194, 0x01010195, 0x01010196,
          0x0101030c, 0x0101030d
  };
  /**
   * Two ids. 0x01010199 at index 1 is index 0 of attrIdsLowerN and the only element of
   * attrIdsLowerD2.
   */
  public static final int[] attrIdsLowerM = new int[]{
          0x010100d0, 0x01010199,
  };
  /**
   * Four ids: after 0x01010199 come the three consecutive values 0x01010449 to 0x0101044b at
   * indices 1 to 3.
   */
  public static final int[] attrIdsLowerN = new int[]{
          0x01010199, 0x01010449, 0x0101044a, 0x0101044b
  };
  /**
   * Nine ids: three 0x0101 values at indices 0 to 2 and six 0x7f04 values at 3 to 8. 0x7f0401a1 at
   * index 3 is also in attrIdsLowerA and attrIdsLowerD0.
   */
  public static final int[] attrIdsLowerO = new int[]{
          0x010100d4, 0x0101048f, 0x01010540, 0x7f0401a1,
          0x7f0401c2, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd,
          0x7f040412,
  };
  /**
   * Four ids, the last two consecutive (0x7f04040e and 0x7f04040f) at indices 2 and 3.
   */
  public static final int[] attrIdsLowerP = new int[]{
          0x7f040409, 0x7f04040a, 0x7f04040e, 0x7f04040f,
  };
  /**
   * Three consecutive ids, 0x7f0402b8 through 0x7f0402ba, so here the index equals the id minus
   * 0x7f0402b8.
   */
  public static final int[] attrIdsLowerQ = new int[]{
          0x7f0402b8, 0x7f0402b9, 0x7f0402ba,
  };
  /**
   * Empty like attrIdsLowerD; its length is 0 and no index is valid.
   */
  public static final int[] attrIdsLowerR = new int[]{
  };
  /**
   * Four ids; the single 0x0101 value sorts first at index 0, and the three 0x7f04 values follow.
   */
  public static final int[] attrIdsLowerS = new int[]{
          0x01010119, 0x7f0403fd, 0x7f04049f, 0x7f0404a0
  };
  /**
   * Four ids. 0x01010142 at index 0 also appears at index 2 of attrIdsLowerF2, and indices 1 to 3
   * are the consecutive run 0x7f040499 to 0x7f04049b.
   */
  public static final int[] attrIdsLowerT = new int[]{
          0x01010142, 0x7f040499, 0x7f04049a, 0x7f04049b,
  };
  /**
   * Seven ids, all 0x0101 values; indices 1 to 4 are the run 0x0101016d to 0x01010170.
   */
  public static final int[] attrIdsLowerU = new int[]{
          0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
          0x01010170, 0x01010392, 0x01010393
  };
  /**
   * 22 ids at indices 0 to 21. They include 0x7f040208, 0x7f040211, 0x7f040452 and 0x7f040483, the
   * four ids that end attrIdsLowerL2.
   */
  public static final int[] attrIdsLowerV = new int[]{
          0x01010034, 0x7f040048, 0x7f040049, 0x7f04004a,
          0x7f04004b, 0x7f04004c, 0x7f04018b, 0x7f04018c,
          0x7f04018d, 0x7f04018e, 0x7f040190, 0x7f040191,
          0x7f040192, 0x7f040193, 0x7f0401a5, 0x7f0401e4,
          0x7f040208, 0x7f040211, 0x7f040276, 0x7f0402bf,
          0x7f040452, 0x7f040483,
  };
  /**
   * 127 ids at indices 0 to 126, with the two 0x0101 values first. Long runs are consecutive, such
   * as 0x7f040001 to 0x7f04000d at indices 2 to 14. Gaps such as the absent 0x7f04000e mean an
   * index cannot be worked out as id minus a base: 0x7f04000f sits at index 15, not 16.
   */
  public static final int[] attrIdsLowerW = new int[]{
          0x01010057, 0x010100ae, 0x7f040001, 0x7f040002,
          0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006,
          0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a,
          0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000f,
          0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013,
          0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017,
          0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b,
          0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f,
          0x7f040020, 0x7f040021, 0x7f040027, 0x7f04002e,
          0x7f04002f, 0x7f040030, 0x7f040031, 0x7f040046,
          0x7f04007c, 0x7f04008f, 0x7f040090, 0x7f040091,
          0x7f040092, 0x7f040093, 0x7f04009c, 0x7f04009d,
          0x7f0400af, 0x7f0400ba, 0x7f0400ec, 0x7f0400ed,
          0x7f0400ee, 0x7f0400f0, 0x7f0400f1, 0x7f0400f2,
          0x7f0400f3, 0x7f04010c, 0x7f04010e, 0x7f040124,
          0x7f040141, 0x7f040175, 0x7f04017a, 0x7f04017b,
          0x7f040181, 0x7f040186, 0x7f040198, 0x7f040199,
          0x7f04019d, 0x7f04019e, 0x7f0401a0, 0x7f04022d,
          0x7f04023e, 0x7f0402c2, 0x7f0402c3, 0x7f0402c4,
          0x7f0402c5, 0x7f0402c8, 0x7f0402c9, 0x7f0402ca,
          0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce,
          0x7f0402cf, 0x7f0402d0, 0x7f04036c, 0x7f04036d,
          0x7f04036e, 0x7f040388, 0x7f04038a, 0x7f0403a6,
          0x7f0403a8, 0x7f0403a9, 0x7f0403aa, 0x7f0403c0,
          0x7f0403c5, 0x7f0403c7, 0x7f0403c8, 0x7f0403f5,
          0x7f0403f6, 0x7f04042c, 0x7f040469, 0x7f04046b,
          0x7f04046c, 0x7f04046d, 0x7f04046f, 0x7f040470,
          0x7f040471, 0x7f040472, 0x7f040478, 0x7f040479,
          0x7f0404b3, 0x7f0404b4, 0x7f0404b6, 0x7f0404b7,
          0x7f0404dc, 0x7f0404e6, 0x7f0404e7, 0x7f0404e8,
          0x7f0404e9, 0x7f0404ea, 0x7f0404eb, 0x7f0404ec,
          0x7f0404ed, 0x7f0404ee, 0x7f0404ef,
  };
  /**
   * Two ids; 0x7f0403c7 at index 1 also sits inside attrIdsLowerW.
   */
  public static final int[] attrIdsLowerX = new int[]{
          0x0101030e, 0x7f0403c7
  };
  /**
   * 27 ids, the first written on the declaration line; only element order matters, not line
   * layout. Index 0 is 0x7f040045, and the run 0x7f04005a to 0x7f04005e fills indices 2 to 6.
   */
  public static final int[] attrIdsLowerY = new int[]{0x7f040045,
          0x7f040050, 0x7f04005a, 0x7f04005b, 0x7f04005c, 0x7f04005d,
          0x7f04005e, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f040063,
          0x7f040064, 0x7f040065, 0x7f040066, 0x7f040067, 0x7f040068,
          0x7f040069, 0x7f04006a, 0x7f04022f, 0x7f040230, 0x7f040275,
          0x7f04030b, 0x7f04030f, 0x7f040356, 0x7f040358, 0x7f0404da,
          0x7f0404db,
  };
  /**
   * Ten ids: one 0x0101 value at index 0 followed by nine 0x7f04 values.
   */
  public static final int[] attrIdsLowerZ = new int[]{
          0x01010139, 0x7f040224, 0x7f040241, 0x7f040246,
          0x7f040319, 0x7f0403d9, 0x7f0403db, 0x7f0404bf,
          0x7f0404c2, 0x7f0404c9,
  };
  /**
   * 17 ids; 0x7f0401d4 to 0x7f0401da form the consecutive run at indices 3 to 9.
   */
  public static final int[] attrIdsUpperA = new int[]{
          0x7f04002c, 0x7f040058, 0x7f0401a1, 0x7f0401d4,
          0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8,
          0x7f0401d9, 0x7f0401da, 0x7f040228, 0x7f040314,
          0x7f04034d, 0x7f040364, 0x7f040366, 0x7f040367,
          0x7f0403b0,
  };
  /**
   * Five ids ending with 0x7f0403cb and 0x7f0403d3. The same pair makes up attrIdsUpperU0 and also
   * appears in attrIdsUpperC and attrIdsUpperJ.
   */
  public static final int[] attrIdsUpperB = new int[]{
          0x01010140, 0x7f04012a, 0x7f040253, 0x7f0403cb,
          0x7f0403d3,
  };
  /**
   * 24 ids: three 0x0101 values at indices 0 to 2, then 21 0x7f04 values, with 0x7f040058 first at
   * index 3.
   */
  public static final int[] attrIdsUpperC = new int[]{
          0x0101011f, 0x01010120, 0x01010440, 0x7f040058,
          0x7f040071, 0x7f040072, 0x7f040073, 0x7f040074,
          0x7f040075, 0x7f040077, 0x7f040078, 0x7f040079,
          0x7f04007a, 0x7f040219, 0x7f0402d6, 0x7f0402d7,
          0x7f0402d8, 0x7f040364, 0x7f040366, 0x7f040367,
          0x7f04036b, 0x7f0403cb, 0x7f0403d3, 0x7f0403d8,
  };
  public static final int[] attrIdsUpperD = new int[]{
          0x7f040035,
  };
  public static final int[] attrIdsUpperE = new int[]{
          0x7f0403a5, 0x7f0403d6,
  };
  /**
   * 13 ids, with 0x0101013f and 0x01010140 at indices 0 and 1. Five of its 0x7f04 ids (0x7f040138,
   * 0x7f040139, 0x7f04013b, 0x7f04013c and 0x7f04013e) also appear among the first seven ids of
   * attrIdsUpperR1.
   */
  public static final int[] attrIdsUpperF = new int[]{
          0x0101013f, 0x01010140, 0x7f0400a0, 0x7f0400a1,
          0x7f0400a2, 0x7f0400a4, 0x7f0400a5, 0x7f0400a6,
          0x7f040138, 0x7f040139, 0x7f04013b, 0x7f04013c,
          0x7f04013e,
  };
  public static final int[] attrIdsUpperG = new int[]{
          0x7f0400a8,
  };
  /**
   * Six ids, all of them also in attrIdsLowerH2, which adds 0x0101036b, 0x0101036c, 0x7f04042e and
   * 0x7f04042f. Positions differ between the two: 0x7f04017d is index 3 here and index 5 there.
   */
  public static final int[] attrIdsUpperH = new int[]{
          0x010101ef, 0x010101f0, 0x010101f1, 0x7f04017d,
          0x7f040426, 0x7f040427,
  };
  /**
   * Four ids: one 0x0101 value, then the run 0x7f0400ac to 0x7f0400ae at indices 1 to 3.
   */
  public static final int[] attrIdsUpperI = new int[]{
          0x01010108, 0x7f0400ac, 0x7f0400ad, 0x7f0400ae,
  };
  /**
   * 42 ids at indices 0 to 41. Seven 0x0101 values fill indices 0 to 6, so the first 0x7f04 id,
   * 0x7f0400b2, is at index 7.
   */
  public static final int[] attrIdsUpperJ = new int[]{
          0x01010034, 0x01010095, 0x01010098, 0x010100ab,
          0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400b2,
          0x7f0400b3, 0x7f0400b7, 0x7f0400b8, 0x7f0400bb,
          0x7f0400bc, 0x7f0400bd, 0x7f0400bf, 0x7f0400c0,
          0x7f0400c1, 0x7f0400c2, 0x7f0400c3, 0x7f0400c4,
          0x7f0400c5, 0x7f0400ca, 0x7f0400cb, 0x7f0400cc,
          0x7f0400ce, 0x7f0400d8, 0x7f0400d9, 0x7f0400da,
          0x7f0400db, 0x7f0400dc, 0x7f0400dd, 0x7f0400de,
          0x7f0401b2, 0x7f040225, 0x7f040233, 0x7f040238,
          0x7f0403b4, 0x7f0403cb, 0x7f0403d3, 0x7f0403de,
          0x7f04047a, 0x7f040484,
  };
  /**
   * Seven ids, from 0x7f0400b1 at index 0 to 0x7f0403ed at index 6.
   */
  public static final int[] attrIdsUpperK = new int[]{
          0x7f0400b1, 0x7f0400c6, 0x7f0400c7, 0x7f0400c8,
          0x7f0403c9, 0x7f0403eb, 0x7f0403ed,
  };
  public static final int[] attrIdsUpperL = new int[]{
          0x7f040242, 0x7f040244, 0x7f040245,
  };
  public static final int[] attrIdsUpperM = new int[]{
          0x7f0400d4, 0x7f0400d7,
  };
  /**
   * Three ids; 0x7f0402f5 at index 1 is also the only element of attrIdsUpperH1.
   */
  public static final int[] attrIdsUpperN = new int[]{
          0x7f0400d5, 0x7f0402f5, 0x7f0403ca,
  };
  /**
   * 24 ids, all 0x7f04 values; 0x7f0401c4 to 0x7f0401cb occupy indices 4 to 11.
   */
  public static final int[] attrIdsUpperO = new int[]{
          0x7f0400e3, 0x7f0400e4, 0x7f0400e5, 0x7f04013f,
          0x7f0401c4, 0x7f0401c5, 0x7f0401c6, 0x7f0401c7,
          0x7f0401c8, 0x7f0401c9, 0x7f0401ca, 0x7f0401cb,
          0x7f0401d3, 0x7f040213, 0x7f04030e, 0x7f0403ba,
          0x7f0403bc, 0x7f040413, 0x7f0404a2, 0x7f0404a4,
          0x7f0404a5, 0x7f0404ac, 0x7f0404af, 0x7f0404b2,
  };
  public static final int[] attrIdsUpperP = new int[]{
          0x7f040280, 0x7f040281,
  };
  /**
   * Five ids: three 0x0101 values, then two 0x7f04 values at indices 3 and 4.
   */
  public static final int[] attrIdsUpperQ = new int[]{
          0x010101a5, 0x0101031f, 0x01010647, 0x7f040036,
          0x7f040271,
  };
  /**
   * Four ids; its first two, 0x01010107 and 0x7f040094, are also the first two of attrIdsUpperQ0.
   */
  public static final int[] attrIdsUpperR = new int[]{
          0x01010107, 0x7f040094, 0x7f04009e, 0x7f04009f,
  };
  /**
   * 109 ids at indices 0 to 108. It matches attrIdsUpperV except that attrIdsUpperV also has
   * 0x010101b5, 0x010101b6 and 0x7f040173 and lacks 0x7f0404dd. The same id therefore sits at
   * different indices in the two: 0x0101031f is index 13 here and index 15 there.
   */
  public static final int[] attrIdsUpperS = new int[]{
          0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
          0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
          0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
          0x01010140, 0x0101031f, 0x01010320, 0x01010321,
          0x01010322, 0x01010323, 0x01010324, 0x01010325,
          0x01010326, 0x01010327, 0x01010328, 0x010103b5,
          0x010103b6, 0x010103fa, 0x01010440, 0x7f04003c,
          0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f0400aa,
          0x7f04012e, 0x7f04018a, 0x7f0401f4, 0x7f0401f5,
          0x7f0401f6, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9,
          0x7f0401fa, 0x7f0401fb, 0x7f0401fc, 0x7f0401fd,
          0x7f0401fe, 0x7f0401ff, 0x7f040200, 0x7f040202,
          0x7f040203, 0x7f040204, 0x7f040205, 0x7f040206,
          0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285,
          0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289,
          0x7f04028a, 0x7f04028b, 0x7f04028c, 0x7f04028d,
          0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291,
          0x7f040292, 0x7f040293, 0x7f040294, 0x7f040295,
          0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299,
          0x7f04029a, 0x7f04029b, 0x7f04029c, 0x7f04029d,
          0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1,
          0x7f0402a2, 0x7f0402a3, 0x7f0402a4, 0x7f0402a5,
          0x7f0402a6, 0x7f0402a7, 0x7f0402a8, 0x7f0402a9,
          0x7f0402aa, 0x7f0402ab, 0x7f0402ad, 0x7f0402ae,
          0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2,
          0x7f0402b3, 0x7f0402b4, 0x7f040343, 0x7f040344,
          0x7f040374, 0x7f04037c, 0x7f0404cd, 0x7f0404cf,
          0x7f0404dd,
  };
  /**
   * 90 ids at indices 0 to 89. Fourteen 0x0101 values come first, so index 14 holds 0x7f04006c.
   */
  public static final int[] attrIdsUpperT = new int[]{
          0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
          0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f,
          0x01010120, 0x0101013f, 0x01010140, 0x010103b3,
          0x010103b4, 0x01010440, 0x7f04006c, 0x7f04006d,
          0x7f04006e, 0x7f0400aa, 0x7f04012b, 0x7f04012e,
          0x7f0401f4, 0x7f0401f5, 0x7f0401f6, 0x7f0401f7,
          0x7f0401f8, 0x7f0401f9, 0x7f0401fa, 0x7f0401fb,
          0x7f0401fc, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff,
          0x7f040200, 0x7f040202, 0x7f040203, 0x7f040204,
          0x7f040205, 0x7f040206, 0x7f04027a, 0x7f040282,
          0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286,
          0x7f040287, 0x7f040288, 0x7f040289, 0x7f04028a,
          0x7f04028b, 0x7f04028c, 0x7f04028d, 0x7f04028e,
          0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292,
          0x7f040293, 0x7f040294, 0x7f040295, 0x7f040296,
          0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a,
          0x7f04029b, 0x7f04029c, 0x7f04029d, 0x7f04029e,
          0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2,
          0x7f0402a3, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6,
          0x7f0402a7, 0x7f0402a8, 0x7f0402a9, 0x7f0402aa,
          0x7f0402ab, 0x7f0402ad, 0x7f0402ae, 0x7f0402af,
          0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f0402b3,
          0x7f0402b4, 0x7f0402b7,
  };
  public static final int[] attrIdsUpperU = new int[]{
          0x7f040130, 0x7f040381,
  };
  /**
   * 111 ids at indices 0 to 110. Its 29 0x0101 values fill indices 0 to 28, so 0x7f04003c is at
   * index 29.
   */
  public static final int[] attrIdsUpperV = new int[]{
          0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
          0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
          0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
          0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
          0x01010320, 0x01010321, 0x01010322, 0x01010323,
          0x01010324, 0x01010325, 0x01010326, 0x01010327,
          0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
          0x01010440, 0x7f04003c, 0x7f04006c, 0x7f04006d,
          0x7f04006e, 0x7f0400aa, 0x7f04012e, 0x7f040173,
          0x7f04018a, 0x7f0401f4, 0x7f0401f5, 0x7f0401f6,
          0x7f0401f7, 0x7f0401f8, 0x7f0401f9, 0x7f0401fa,
          0x7f0401fb, 0x7f0401fc, 0x7f0401fd, 0x7f0401fe,
          0x7f0401ff, 0x7f040200, 0x7f040202, 0x7f040203,
          0x7f040204, 0x7f040205, 0x7f040206, 0x7f040282,
          0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286,
          0x7f040287, 0x7f040288, 0x7f040289, 0x7f04028a,
          0x7f04028b, 0x7f04028c, 0x7f04028d, 0x7f04028e,
          0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292,
          0x7f040293, 0x7f040294, 0x7f040295, 0x7f040296,
          0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a,
          0x7f04029b, 0x7f04029c, 0x7f04029d, 0x7f04029e,
          0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2,
          0x7f0402a3, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6,
          0x7f0402a7, 0x7f0402a8, 0x7f0402a9, 0x7f0402aa,
          0x7f0402ab, 0x7f0402ad, 0x7f0402ae, 0x7f0402af,
          0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f0402b3,
          0x7f0402b4, 0x7f040343, 0x7f040344, 0x7f040374,
          0x7f04037c, 0x7f0404cd, 0x7f0404cf,
  };
  public static final int[] attrIdsUpperW = new int[]{
          0x7f040270, 0x7f040411,
  };
  /**
   * Seven ids: 0x010100b3 at index 0, then 0x7f04027d to 0x7f04027f at indices 1 to 3.
   */
  public static final int[] attrIdsUpperX = new int[]{
          0x010100b3, 0x7f04027d, 0x7f04027e, 0x7f04027f,
          0x7f0402ac, 0x7f0402b5, 0x7f0402b6,
  };
  /**
   * Nine ids; 0x7f04015a to 0x7f04015f fill indices 1 to 6, and 0x7f040160 is skipped before
   * 0x7f040161.
   */
  public static final int[] attrIdsUpperY = new int[]{
          0x7f040044, 0x7f04015a, 0x7f04015b, 0x7f04015c,
          0x7f04015d, 0x7f04015e, 0x7f04015f, 0x7f040161,
          0x7f040162,
  };
  /**
   * One id, 0x0101014f, which also occurs in attrIdsUpperJ, attrIdsUpperN1, attrIdsUpperO1,
   * attrIdsLowerJ2 and attrIdsLowerQ2.
   */
  public static final int[] attrIdsUpperZ = new int[]{
          0x0101014f
  };
  /**
   * Single id 0x01010003; attrIdsLowerO0 has identical content as a distinct array.
   */
  public static final int[] attrIdsLowerA0 = new int[]{0x01010003
  };
  /**
   * 12 ids: six consecutive 0x0101 values, 0x010101f2 to 0x010101f7, at indices 0 to 5, then six
   * 0x7f04 values.
   */
  public static final int[] attrIdsLowerB0 = new int[]{
          0x010101f2, 0x010101f3, 0x010101f4, 0x010101f5, 0x010101f6, 0x010101f7,
          0x7f040176, 0x7f040177, 0x7f040178, 0x7f04017c, 0x7f040351, 0x7f04038b,
  };
  public static final int[] attrIdsLowerC0 = new int[]{
          0x7f040042, 0x7f040043, 0x7f04006b, 0x7f0400eb,
          0x7f04018f, 0x7f040218, 0x7f0403f4, 0x7f040486,
  };
  /**
   * One id, 0x7f0401a1, which is also present in attrIdsLowerA, attrIdsLowerO, attrIdsUpperA and
   * attrIdsLowerE0.
   */
  public static final int[] attrIdsLowerD0 = new int[]{
          0x7f0401a1
  };
  public static final int[] attrIdsLowerE0 = new int[]{
          0x7f0400e2, 0x7f0401a1, 0x7f0401cc, 0x7f0401cd,
          0x7f040225, 0x7f0403de, 0x7f0403e3,
  };
  /**
   * Two ids; 0x7f04006f at index 0 is also the whole of attrIdsLowerH0.
   */
  public static final int[] attrIdsLowerF0 = new int[]{
          0x7f04006f, 0x7f040070,
  };
  /**
   * 17 ids: one 0x0101 value at index 0, then 16 0x7f04 values.
   */
  public static final int[] attrIdsLowerG0 = new int[]{
          0x0101000e, 0x7f040058, 0x7f040059, 0x7f04007b,
          0x7f0401a1, 0x7f0401b2, 0x7f0401db, 0x7f0401dc,
          0x7f040225, 0x7f040231, 0x7f04030d, 0x7f04039f,
          0x7f0403b4, 0x7f0403cb, 0x7f0403d3, 0x7f0403de,
          0x7f0404d6,
  };
  public static final int[] attrIdsLowerH0 = new int[]{
          0x7f04006f
  };
  public static final int[] attrIdsLowerI0 = new int[]{
          0x7f040264, 0x7f0402c0,
  };
  /**
   * Seven consecutive ids, 0x7f040209 to 0x7f04020f, so in this table the index equals the id
   * minus 0x7f040209; for example, 0x7f04020c is at index 3.
   */
  public static final int[] attrIdsLowerJ0 = new int[]{
          0x7f040209, 0x7f04020a, 0x7f04020b, 0x7f04020c,
          0x7f04020d, 0x7f04020e, 0x7f04020f,
  };
  /**
   * Ten ids: five 0x0101 values at indices 0 to 4 and five 0x7f04 values at 5 to 9.
   */
  public static final int[] attrIdsLowerK0 = new int[]{
          0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
          0x01010570, 0x7f040207, 0x7f040210, 0x7f040211,
          0x7f040212, 0x7f0404d4,
  };
  /**
   * Three ids; 0x7f040215 at index 2 is the only 0x7f04 value.
   */
  public static final int[] attrIdsLowerL0 = new int[]{
          0x01010109, 0x01010200, 0x7f040215,
  };
  /**
   * Three 0x0101 ids. attrIdsLowerN0 is this table without 0x010100d0, so 0x010100d1 is index 2
   * here but index 1 there.
   */
  public static final int[] attrIdsLowerM0 = new int[]{
          0x01010003, 0x010100d0, 0x010100d1,
  };
  public static final int[] attrIdsLowerN0 = new int[]{
          0x01010003, 0x010100d1,
  };
  /**
   * Same single id as attrIdsLowerA0, held in a separate array object.
   */
  public static final int[] attrIdsLowerO0 = new int[]{
          0x01010003,
  };
  /**
   * 12 ids, all 0x0101 values; 0x01010510 to 0x01010513 fill indices 8 to 11.
   */
  public static final int[] attrIdsLowerP0 = new int[]{
          0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
          0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
          0x01010510, 0x01010511, 0x01010512, 0x01010513,
  };
  /**
   * Two 0x0101 ids; 0x010101a5 at index 0 also appears in attrIdsUpperQ and attrIdsLowerR1.
   */
  public static final int[] attrIdsLowerQ0 = new int[]{
          0x010101a5, 0x01010514,
  };
  public static final int[] attrIdsLowerR0 = new int[]{
          0x7f040038, 0x7f04008e, 0x7f040140, 0x7f040155,
          0x7f040362, 0x7f0403b5, 0x7f0403b6, 0x7f0403b8,
          0x7f0404df,
  };
  /**
   * Eight ids; 0x7f0402d6 to 0x7f0402d8 at indices 0 to 2 also appear at indices 14 to 16 of
   * attrIdsUpperC.
   */
  public static final int[] attrIdsLowerS0 = new int[]{
          0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f040364,
          0x7f040366, 0x7f040367, 0x7f040369, 0x7f04036b,
  };
  /**
   * 18 ids, the first two on the declaration line. Indices 0 to 9 are the run 0x0101031f to
   * 0x01010328. attrIdsLowerU0 shares its first id and its last 15 but leaves out 0x01010320 and
   * 0x01010321.
   */
  public static final int[] attrIdsLowerT0 = new int[]{0x0101031f, 0x01010320,
          0x01010321, 0x01010322, 0x01010323, 0x01010324,
          0x01010325, 0x01010326, 0x01010327, 0x01010328,
          0x010103fa, 0x01010440, 0x7f040159, 0x7f040217,
          0x7f040343, 0x7f040345, 0x7f0404cd, 0x7f0404cf,
  };
  /**
   * 20 ids whose first 16 equal the first 16 of attrIdsLowerZ0. It ends with 0x7f0404e1 to
   * 0x7f0404e4, where attrIdsLowerZ0 ends with 0x7f0404e0 to 0x7f0404e3, so 0x7f0404e1 is index 16
   * here and index 17 there.
   */
  public static final int[] attrIdsLowerU0 = new int[]{
          0x0101031f, 0x01010322, 0x01010323, 0x01010324,
          0x01010325, 0x01010326, 0x01010327, 0x01010328,
          0x010103fa, 0x01010440, 0x7f040159, 0x7f040217,
          0x7f040343, 0x7f040345, 0x7f0404cd, 0x7f0404cf,
          0x7f0404e1, 0x7f0404e2, 0x7f0404e3, 0x7f0404e4,
  };
  /**
   * Empty: its length is 0, so no index into it is valid.
   */
  public static final int[] attrIdsLowerV0 = new int[]{
  };
  /**
   * Also empty. As a distinct array it is unequal to attrIdsLowerV0 under ==, though
   * java.util.Arrays.equals reports the two equal.
   */
  public static final int[] attrIdsLowerW0 = new int[]{
  };
  public static final int[] attrIdsLowerX0 = new int[]{
  };
  /**
   * 12 ids; 0x7f040376 to 0x7f040379 fill indices 6 to 9.
   */
  public static final int[] attrIdsLowerY0 = new int[]{
          0x7f040159, 0x7f04018a, 0x7f040217, 0x7f04026e,
          0x7f040345, 0x7f040374, 0x7f040376, 0x7f040377,
          0x7f040378, 0x7f040379, 0x7f0403ee, 0x7f0404cd,
  };
  /**
   * 20 ids at indices 0 to 19; 0x7f0404e0 at index 16 is the only id here that attrIdsLowerU0
   * lacks.
   */
  public static final int[] attrIdsLowerZ0 = new int[]{
          0x0101031f, 0x01010322, 0x01010323, 0x01010324,
          0x01010325, 0x01010326, 0x01010327, 0x01010328,
          0x010103fa, 0x01010440, 0x7f040159, 0x7f040217,
          0x7f040343, 0x7f040345, 0x7f0404cd, 0x7f0404cf,
          0x7f0404e0, 0x7f0404e1, 0x7f0404e2, 0x7f0404e3,
  };
  /**
   * Ten ids: 0x7f040345 to 0x7f040347 at indices 1 to 3 and 0x7f0404d1 to 0x7f0404d3 at indices 7
   * to 9.
   */
  public static final int[] attrIdsUpperA0 = new int[]{
          0x7f040217, 0x7f040345, 0x7f040346, 0x7f040347,
          0x7f040359, 0x7f04035b, 0x7f04035c, 0x7f0404d1,
          0x7f0404d2, 0x7f0404d3,
  };
  /**
   * 67 ids at indices 0 to 66, with nine 0x0101 values first. Its run from 0x7f040282 to
   * 0x7f0402b4 skips 0x7f0402a1 and 0x7f0402ac, whereas attrIdsUpperS keeps 0x7f0402a1.
   */
  public static final int[] attrIdsUpperB0 = new int[]{
          0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
          0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
          0x010103b6, 0x7f04006c, 0x7f04006d, 0x7f04006e,
          0x7f0400aa, 0x7f04012e, 0x7f040282, 0x7f040283,
          0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287,
          0x7f040288, 0x7f040289, 0x7f04028a, 0x7f04028b,
          0x7f04028c, 0x7f04028d, 0x7f04028e, 0x7f04028f,
          0x7f040290, 0x7f040291, 0x7f040292, 0x7f040293,
          0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297,
          0x7f040298, 0x7f040299, 0x7f04029a, 0x7f04029b,
          0x7f04029c, 0x7f04029d, 0x7f04029e, 0x7f04029f,
          0x7f0402a0, 0x7f0402a2, 0x7f0402a3, 0x7f0402a4,
          0x7f0402a5, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8,
          0x7f0402a9, 0x7f0402aa, 0x7f0402ab, 0x7f0402ad,
          0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1,
          0x7f0402b2, 0x7f0402b3, 0x7f0402b4, 0x7f04030c,
          0x7f040311, 0x7f040318, 0x7f04031c,
  };
  /**
   * Nine ids: five 0x0101 values, starting with 0x010100af, then four 0x7f04 values.
   */
  public static final int[] attrIdsUpperC0 = new int[]{
          0x010100af, 0x010100c4, 0x01010126, 0x01010127,
          0x01010128, 0x7f04017f, 0x7f040184, 0x7f040312,
          0x7f0403dc,
  };
  public static final int[] attrIdsUpperD0 = new int[]{
          0x010100b3, 0x010100f4, 0x010100f5, 0x01010181,
  };
  /**
   * Three ids; 0x7f0404c8 at index 2 also closes attrIdsUpperU1.
   */
  public static final int[] attrIdsUpperE0 = new int[]{
          0x7f04023f, 0x7f040243, 0x7f0404c8,
  };
  public static final int[] attrIdsUpperF0 = new int[]{
          0x010102ac, 0x010102ad,
  };
  /**
   * Four ids, identical to attrIdsLowerJ1 but stored in a separate array.
   */
  public static final int[] attrIdsUpperG0 = new int[]{
          0x010100b2, 0x010101f8, 0x7f0401b4, 0x7f0401b5,
  };
  public static final int[] attrIdsUpperH0 = new int[]{
          0x7f0400cf, 0x7f04023c, 0x7f04023d,
  };
  /**
   * Five ids: 0x7f040051 to 0x7f040054 at indices 0 to 3, then 0x7f040058.
   */
  public static final int[] attrIdsUpperI0 = new int[]{
          0x7f040051, 0x7f040052, 0x7f040053, 0x7f040054,
          0x7f040058,
  };
  /**
   * Six consecutive ids starting at 0x7f0402d9, so 0x7f0402de is at index 5.
   */
  public static final int[] attrIdsUpperJ0 = new int[]{
          0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc,
          0x7f0402dd, 0x7f0402de,
  };
  /**
   * Seven ids; 0x7f0403e6 to 0x7f0403e9 fill indices 3 to 6.
   */
  public static final int[] attrIdsUpperK0 = new int[]{
          0x01010220, 0x0101048c, 0x7f040197, 0x7f0403e6,
          0x7f0403e7, 0x7f0403e8, 0x7f0403e9,
  };
  /**
   * 22 ids; six 0x0101 values occupy indices 0 to 5, so 0x7f040058 is at index 6.
   */
  public static final int[] attrIdsUpperL0 = new int[]{
          0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
          0x010101ba, 0x010101e5, 0x7f040058, 0x7f040059,
          0x7f040149, 0x7f0401a1, 0x7f040232, 0x7f040234,
          0x7f040235, 0x7f040236, 0x7f040239, 0x7f04023a,
          0x7f0403b4, 0x7f0403cb, 0x7f0403d3, 0x7f040414,
          0x7f040415, 0x7f0404b1,
  };
  public static final int[] attrIdsUpperM0 = new int[]{
          0x0101000e, 0x7f0400b0, 0x7f0403c9, 0x7f0403ed,
  };
  /**
   * 11 ids: 0x7f040165 to 0x7f040168 at indices 2 to 5 and 0x7f0404f4 to 0x7f0404f6 at indices 8
   * to 10.
   */
  public static final int[] attrIdsUpperN0 = new int[]{
          0x0101020d, 0x7f040058, 0x7f040165, 0x7f040166,
          0x7f040167, 0x7f040168, 0x7f040354, 0x7f0403a7,
          0x7f0404f4, 0x7f0404f5, 0x7f0404f6,
  };
  /**
   * Ten ids; the 0x0101 run 0x010101b7 to 0x010101ba at indices 0 to 3 also appears at indices 1
   * to 4 of attrIdsUpperL0.
   */
  public static final int[] attrIdsUpperO0 = new int[]{
          0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
          0x7f040251, 0x7f04025d, 0x7f04025e, 0x7f040265,
          0x7f040266, 0x7f04026b,
  };
  /**
   * 13 ids: one 0x0101 value, then twelve 0x7f04 values; 0x7f0400b4 to 0x7f0400b7 fill indices 3
   * to 6.
   */
  public static final int[] attrIdsUpperP0 = new int[]{
          0x010101e5, 0x7f0400a3, 0x7f0400b2, 0x7f0400b4,
          0x7f0400b5, 0x7f0400b6, 0x7f0400b7, 0x7f0403b4,
          0x7f0403cb, 0x7f0403d3, 0x7f04040b, 0x7f040414,
          0x7f040415,
  };
  /**
   * 11 ids with 0x01010107 at index 0. 0x7f04009e at index 5 and 0x7f0404d8 at index 10 make up
   * all of attrIdsUpperT0.
   */
  public static final int[] attrIdsUpperQ0 = new int[]{
          0x01010107, 0x7f040094, 0x7f040096, 0x7f040098,
          0x7f040099, 0x7f04009e, 0x7f0400a9, 0x7f0400b9,
          0x7f0401b6, 0x7f0401bd, 0x7f0404d8,
  };
  public static final int[] attrIdsUpperR0 = new int[]{
          0x7f04040c, 0x7f04040d,
  };
  /**
   * Five ids; 0x7f040182 and 0x7f040183 at indices 1 and 2 also appear in attrIdsLowerU1.
   */
  public static final int[] attrIdsUpperS0 = new int[]{
          0x7f040180, 0x7f040182, 0x7f040183, 0x7f040185,
          0x7f040277,
  };
  /**
   * Two ids, both also in attrIdsUpperQ0, where they sit at indices 5 and 10 rather than 0 and 1.
   */
  public static final int[] attrIdsUpperT0 = new int[]{
          0x7f04009e, 0x7f0404d8,
  };
  /**
   * Two ids, 0x7f0403cb and 0x7f0403d3; the same pair ends attrIdsUpperB.
   */
  public static final int[] attrIdsUpperU0 = new int[]{
          0x7f0403cb, 0x7f0403d3,
  };
  /**
   * Seven ids: 0x7f04048a to 0x7f04048d at indices 0 to 3 and 0x7f0404c3 to 0x7f0404c5 at 4 to 6.
   */
  public static final int[] attrIdsUpperV0 = new int[]{
          0x7f04048a, 0x7f04048b, 0x7f04048c, 0x7f04048d,
          0x7f0404c3, 0x7f0404c4, 0x7f0404c5,
  };
  /**
   * Three ids that match attrIdsUpperX0 at indices 1 and 2 and differ only at index 0 (0x010104b6
   * here, 0x01010034 there).
   */
  public static final int[] attrIdsUpperW0 = new int[]{
          0x010104b6, 0x0101057f, 0x7f0402bf,
  };
  /**
   * Three ids; 0x01010034 at index 0 also opens attrIdsLowerU, attrIdsLowerV, attrIdsUpperJ and
   * attrIdsLowerO2.
   */
  public static final int[] attrIdsUpperX0 = new int[]{
          0x01010034, 0x0101057f, 0x7f0402bf,
  };
  public static final int[] attrIdsUpperY0 = new int[]{
          0x7f040058, 0x7f0400d6, 0x7f04026f,
  };
  /**
   * Five ids, all 0x7f04 values; 0x7f04034d at index 2 also appears in attrIdsUpperA and
   * attrIdsUpperN1.
   */
  public static final int[] attrIdsUpperZ0 = new int[]{
          0x7f0402d2, 0x7f0402d4, 0x7f04034d, 0x7f04041d,
          0x7f0404a3,
  };
  /**
   * Six 0x0101 ids, five of which are also in attrIdsLowerB1. That table's extra leading
   * 0x01010002 shifts 0x0101000e from index 0 here to index 1 there.
   */
  public static final int[] attrIdsLowerA1 = new int[]{
          0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
          0x010101df, 0x010101e0,
  };
  /**
   * 23 ids; thirteen 0x0101 values fill indices 0 to 12, and 0x7f04000e starts the 0x7f04 part at
   * index 13.
   */
  public static final int[] attrIdsLowerB1 = new int[]{
          0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
          0x01010194, 0x010101de, 0x010101df, 0x010101e1,
          0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
          0x0101026f, 0x7f04000e, 0x7f040022, 0x7f040024,
          0x7f040037, 0x7f040131, 0x7f040239, 0x7f04023a,
          0x7f040357, 0x7f0403da, 0x7f0404b9,
  };
  /**
   * Nine ids; 0x0101012c to 0x01010131 sit at indices 1 to 6.
   */
  public static final int[] attrIdsLowerC1 = new int[]{
          0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
          0x0101012f, 0x01010130, 0x01010131, 0x7f04039e,
          0x7f040416,
  };
  /**
   * Six consecutive ids, 0x7f04031d to 0x7f040322, so the index equals the id minus 0x7f04031d.
   */
  public static final int[] attrIdsLowerD1 = new int[]{
          0x7f04031d, 0x7f04031e, 0x7f04031f, 0x7f040320,
          0x7f040321, 0x7f040322,
  };
  public static final int[] attrIdsLowerE1 = new int[]{
          0x7f04003c, 0x7f04018a, 0x7f040342, 0x7f040344,
          0x7f040374, 0x7f0404cd,
  };
  public static final int[] attrIdsLowerF1 = new int[]{
          0x7f04035a, 0x7f04035d,
  };
  /**
   * Six ids; 0x7f04027a at index 2 also appears in attrIdsUpperT.
   */
  public static final int[] attrIdsLowerG1 = new int[]{
          0x7f04003f, 0x7f040156, 0x7f04027a, 0x7f040323,
          0x7f040343, 0x7f0403df,
  };
  /**
   * Two ids; 0x7f04027b at index 1 also appears in attrIdsLowerS2.
   */
  public static final int[] attrIdsLowerH1 = new int[]{
          0x7f040169, 0x7f04027b,
  };
  /**
   * Three consecutive ids, 0x7f04044f to 0x7f040451.
   */
  public static final int[] attrIdsLowerI1 = new int[]{
          0x7f04044f, 0x7f040450, 0x7f040451,
  };
  /**
   * The same four ids as attrIdsUpperG0, in a separate array.
   */
  public static final int[] attrIdsLowerJ1 = new int[]{
          0x010100b2, 0x010101f8, 0x7f0401b4, 0x7f0401b5,
  };
  /**
   * 11 ids; 0x7f040382 to 0x7f040386 fill indices 5 to 9.
   */
  public static final int[] attrIdsLowerK1 = new int[]{
          0x010100d0, 0x7f040174, 0x7f0401b3, 0x7f0401c0,
          0x7f040278, 0x7f040382, 0x7f040383, 0x7f040384,
          0x7f040385, 0x7f040386, 0x7f0403b1,
  };
  /**
   * Four ids written on the declaration line: 0x01010003 at index 0 through 0x7f040355 at index 3.
   */
  public static final int[] attrIdsLowerL1 = new int[]{0x01010003, 0x010101ed, 0x7f040041, 0x7f040355
  };
  /**
   * Four ids; 0x010104ee sorts before 0x7f040000, which therefore sits at index 1.
   */
  public static final int[] attrIdsLowerM1 = new int[]{
          0x010104ee, 0x7f040000, 0x7f040316, 0x7f0404d5
  };
  /**
   * A single-id table, so only index 0 is valid; attrIdsLowerO1, attrIdsLowerP1 and attrIdsLowerQ1
   * below have the same shape.
   */
  public static final int[] attrIdsLowerN1 = new int[]{
          0x7f040400,
  };
  public static final int[] attrIdsLowerO1 = new int[]{
          0x7f04034a,
  };
  public static final int[] attrIdsLowerP1 = new int[]{
          0x7f04016b,
  };
  public static final int[] attrIdsLowerQ1 = new int[]{
          0x7f04021b,
  };
  /**
   * Five ids: three 0x0101 values at indices 0 to 2, with 0x7f0403cb last at index 4.
   */
  public static final int[] attrIdsLowerR1 = new int[]{
          0x01010155, 0x01010159, 0x010101a5, 0x7f0402d5,
          0x7f0403cb,
  };
  /**
   * 16 ids; 0x7f040268 to 0x7f04026b fill indices 10 to 13.
   */
  public static final int[] attrIdsLowerS1 = new int[]{
          0x7f040025, 0x7f040058, 0x7f0401a1, 0x7f04024f,
          0x7f040250, 0x7f040255, 0x7f040256, 0x7f04025a,
          0x7f04025b, 0x7f04025c, 0x7f040268, 0x7f040269,
          0x7f04026a, 0x7f04026b, 0x7f040274, 0x7f040313,
  };
  /**
   * Eight ids; 0x7f04021e at index 0 also appears in attrIdsLowerU1 and attrIdsUpperO1.
   */
  public static final int[] attrIdsLowerT1 = new int[]{
          0x7f04021e, 0x7f040258, 0x7f040315, 0x7f040364,
          0x7f040369, 0x7f04036b, 0x7f0403cb, 0x7f0403d3,
  };
  /**
   * 36 ids at indices 0 to 35, with four 0x0101 values first; 0x7f04025c to 0x7f040263 fill
   * indices 16 to 23.
   */
  public static final int[] attrIdsLowerU1 = new int[]{
          0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f,
          0x7f04007e, 0x7f040182, 0x7f040183, 0x7f040195,
          0x7f0401a1, 0x7f04021e, 0x7f040250, 0x7f040252,
          0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257,
          0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f,
          0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263,
          0x7f040267, 0x7f040269, 0x7f04026b, 0x7f04026c,
          0x7f040313, 0x7f0403cb, 0x7f0403d3, 0x7f040417,
          0x7f040418, 0x7f040419, 0x7f04041a, 0x7f0404ba,
  };
  public static final int[] attrIdsLowerV1 = new int[]{
          0x01010001, 0x010100d0, 0x7f0403b7,
  };
  public static final int[] attrIdsLowerW1 = new int[]{
          0x7f0400d3, 0x7f04044d,
  };
  /**
   * 12 ids: 0x7f040187 to 0x7f040189 at indices 0 to 2 and 0x7f0404bb to 0x7f0404bd at 9 to 11.
   */
  public static final int[] attrIdsLowerX1 = new int[]{
          0x7f040187, 0x7f040188, 0x7f040189, 0x7f0402be,
          0x7f040308, 0x7f040310, 0x7f040348, 0x7f040352,
          0x7f04035e, 0x7f0404bb, 0x7f0404bc, 0x7f0404bd,
  };
  /**
   * Three ids; 0x01010176 at index 0 also appears in attrIdsUpperX1.
   */
  public static final int[] attrIdsLowerY1 = new int[]{
          0x01010176, 0x010102c9, 0x7f040361,
  };
  public static final int[] attrIdsLowerZ1 = new int[]{
          0x7f040408,
  };
  /**
   * 35 ids at indices 0 to 34. Sixteen 0x0101 values fill indices 0 to 15, and 0x7f040032 is at
   * index 16.
   */
  public static final int[] attrIdsUpperA1 = new int[]{
          0x01010002, 0x0101000d, 0x0101000e, 0x010100f2,
          0x010101e1, 0x010101e6, 0x010101e8, 0x010101e9,
          0x010101ea, 0x010101eb, 0x010101ec, 0x010101ed,
          0x010101ee, 0x010102e3, 0x0101055c, 0x01010561,
          0x7f040032, 0x7f040034, 0x7f04016f, 0x7f040172,
          0x7f0401a7, 0x7f040216, 0x7f040232, 0x7f040237,
          0x7f04024e, 0x7f04026d, 0x7f040279, 0x7f04035f,
          0x7f04037b, 0x7f0403c6, 0x7f0403d7, 0x7f0403ec,
          0x7f040425, 0x7f0404a2, 0x7f0404e5,
  };
  /**
   * Four ids. attrIdsUpperC1 holds the same four as its own array, so an edit to one does not
   * reach the other.
   */
  public static final int[] attrIdsUpperB1 = new int[]{
          0x010100f2, 0x01010129, 0x0101012a, 0x7f040033,
  };
  public static final int[] attrIdsUpperC1 = new int[]{
          0x010100f2, 0x01010129, 0x0101012a, 0x7f040033,
  };
  public static final int[] attrIdsUpperD1 = new int[]{
          0x010101e7, 0x7f040248, 0x7f040360,
  };
  /**
   * Four ids; 0x7f04030c and 0x7f040311 at indices 2 and 3 also appear in attrIdsUpperB0.
   */
  public static final int[] attrIdsUpperE1 = new int[]{
          0x0101011f, 0x01010120, 0x7f04030c, 0x7f040311,
  };
  /**
   * 23 ids; the fourteen consecutive values 0x7f04038d to 0x7f04039a fill indices 4 to 17.
   */
  public static final int[] attrIdsUpperF1 = new int[]{
          0x7f0400ab, 0x7f040179, 0x7f04019a, 0x7f04019f,
          0x7f04038d, 0x7f04038e, 0x7f04038f, 0x7f040390,
          0x7f040391, 0x7f040392, 0x7f040393, 0x7f040394,
          0x7f040395, 0x7f040396, 0x7f040397, 0x7f040398,
          0x7f040399, 0x7f04039a, 0x7f0403b3, 0x7f0403c4,
          0x7f04042a, 0x7f04042b, 0x7f0404f7,
  };
  /**
   * Five ids; 0x7f0402a1 at index 2 is the id that attrIdsUpperB0 skips.
   */
  public static final int[] attrIdsUpperG1 = new int[]{
          0x010100dc, 0x0101031f, 0x7f0402a1, 0x7f040343,
          0x7f0404dd,
  };
  /**
   * A single id, also found at index 1 of attrIdsUpperN.
   */
  public static final int[] attrIdsUpperH1 = new int[]{
          0x7f0402f5,
  };
  public static final int[] attrIdsUpperI1 = new int[]{
          0x7f04031a, 0x7f0404d9,
  };
  public static final int[] attrIdsUpperJ1 = new int[]{
          0x7f040363, 0x7f04036a,
  };
  /**
   * 12 ids; 0x7f0401dd to 0x7f0401e1 fill indices 3 to 7.
   */
  public static final int[] attrIdsUpperK1 = new int[]{
          0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401dd,
          0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e1,
          0x7f04027c, 0x7f0403b2, 0x7f0403f3, 0x7f0403fe,
  };
  public static final int[] attrIdsUpperL1 = new int[]{
          0x7f040249,
  };
  public static final int[] attrIdsUpperM1 = new int[]{
          0x7f040076,
  };
  /**
   * 13 ids; three 0x0101 values come first, so 0x7f040058 is at index 3.
   */
  public static final int[] attrIdsUpperN1 = new int[]{
          0x01010034, 0x0101014f, 0x01010150, 0x7f040058,
          0x7f04016a, 0x7f04016d, 0x7f0401a1, 0x7f040214,
          0x7f040226, 0x7f04034d, 0x7f040414, 0x7f040415,
          0x7f0404a1,
  };
  /**
   * 29 ids: seven 0x0101 values at indices 0 to 6 and 22 0x7f04 values at 7 to 28.
   */
  public static final int[] attrIdsUpperO1 = new int[]{
          0x01010034, 0x010100da, 0x0101011f, 0x0101014f,
          0x01010150, 0x01010220, 0x01010264, 0x7f04003a,
          0x7f04003b, 0x7f040047, 0x7f04004e, 0x7f040058,
          0x7f0400d8, 0x7f040129, 0x7f04016c, 0x7f04021a,
          0x7f04021e, 0x7f040226, 0x7f04023b, 0x7f040279,
          0x7f0403a3, 0x7f0403a4, 0x7f0403bd, 0x7f0403be,
          0x7f0403bf, 0x7f04041b, 0x7f040424, 0x7f0404d7,
          0x7f0404de,
  };
  public static final int[] attrIdsUpperP1 = new int[]{
          0x010100f2, 0x01010136, 0x7f04002d, 0x7f040317,
          0x7f0403c3, 0x7f0403e0,
  };
  /**
   * Ten ids: 0x7f040144 to 0x7f040148 at indices 0 to 4, then 0x7f04014a to 0x7f04014e at 5 to 9.
   * It skips 0x7f040149, which appears in attrIdsUpperL0.
   */
  public static final int[] attrIdsUpperQ1 = new int[]{
          0x7f040144, 0x7f040145, 0x7f040146, 0x7f040147,
          0x7f040148, 0x7f04014a, 0x7f04014b, 0x7f04014c,
          0x7f04014d, 0x7f04014e,
  };
  /**
   * 11 ids; the seven consecutive values 0x7f040138 to 0x7f04013e come first, at indices 0 to 6.
   */
  public static final int[] attrIdsUpperR1 = new int[]{
          0x7f040138, 0x7f040139, 0x7f04013a, 0x7f04013b,
          0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f0403cb,
          0x7f0403d3, 0x7f040414, 0x7f040415,
  };
  /**
   * Eight ids whose first five match the first five of attrIdsUpperC, so 0x7f040071 is index 4 in
   * both.
   */
  public static final int[] attrIdsUpperS1 = new int[]{
          0x0101011f, 0x01010120, 0x01010440, 0x7f040058,
          0x7f040071, 0x7f040143, 0x7f0403cb, 0x7f0403d3,
  };
  public static final int[] attrIdsUpperT1 = new int[]{
          0x7f04009b, 0x7f040114, 0x7f0403b9,
  };
  /**
   * 30 ids. Five 0x0101 values come first, so 0x7f04021c is at index 5, and 0x7f040494 to
   * 0x7f040498 fill indices 16 to 20.
   */
  public static final int[] attrIdsUpperU1 = new int[]{
          0x0101000e, 0x01010024, 0x01010146, 0x010102de,
          0x010102df, 0x7f04021c, 0x7f04021d, 0x7f040272,
          0x7f040273, 0x7f04031b, 0x7f040487, 0x7f040488,
          0x7f040489, 0x7f04048e, 0x7f04048f, 0x7f040490,
          0x7f040494, 0x7f040495, 0x7f040496, 0x7f040497,
          0x7f040498, 0x7f04049c, 0x7f04049d, 0x7f04049e,
          0x7f0404bf, 0x7f0404c0, 0x7f0404c1, 0x7f0404c6,
          0x7f0404c7, 0x7f0404c8,
  };
  public static final int[] attrIdsUpperV1 = new int[]{
          0x7f0403f0, 0x7f0403f1, 0x7f0403f2,
  };
  public static final int[] attrIdsUpperW1 = new int[]{
          0x0101011f, 0x7f040023, 0x7f04003d, 0x7f040055,
          0x7f040058, 0x7f040059, 0x7f0401a1, 0x7f040309,
          0x7f0403cb, 0x7f0403d3,
  };
  public static final int[] attrIdsUpperX1 = new int[]{
          0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
          0x7f040389,
  };
  public static final int[] attrIdsUpperY1 = new int[]{
          0x7f0403a0, 0x7f0403c1, 0x7f0403c2,
  };
  /**
   * Seven ids; 0x7f0403f8 to 0x7f0403fb at indices 3 to 6 are also indices 1 to 4 of
   * attrIdsLowerA2.
   */
  public static final int[] attrIdsUpperZ1 = new int[]{
          0x7f0400d2, 0x7f0401e2, 0x7f0401e3, 0x7f0403f8,
          0x7f0403f9, 0x7f0403fa, 0x7f0403fb,
  };
  public static final int[] attrIdsLowerA2 = new int[]{
          0x7f04037d, 0x7f0403f8, 0x7f0403f9, 0x7f0403fa,
          0x7f0403fb,
  };
  /**
   * Two ids; 0x7f04012f at index 1 is also index 0 of attrIdsLowerT2.
   */
  public static final int[] attrIdsLowerB2 = new int[]{
          0x010100d0, 0x7f04012f,
  };
  /**
   * The same six ids as attrIdsLowerL, written on one line; only the order matters, not the
   * layout.
   */
  public static final int[] attrIdsLowerC2 = new int[]{
          0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d,
  };
  public static final int[] attrIdsLowerD2 = new int[]{
          0x01010199,
  };
  public static final int[] attrIdsLowerE2 = new int[]{
          0x7f04016e,
  };
  /**
   * 14 ids; 0x7f040491 to 0x7f040493 fill indices 8 to 10.
   */
  public static final int[] attrIdsLowerF2 = new int[]{
          0x01010124, 0x01010125, 0x01010142, 0x7f0403e1, 0x7f0403fc, 0x7f040428,
          0x7f040429, 0x7f04042d, 0x7f040491, 0x7f040492, 0x7f040493, 0x7f0404be,
          0x7f0404ca, 0x7f0404cb,
  };
  /**
   * A single id, 0x7f0404d8, which also appears in attrIdsUpperQ0 and attrIdsUpperT0.
   */
  public static final int[] attrIdsLowerG2 = new int[]{
          0x7f0404d8,
  };
  /**
   * Ten ids. attrIdsLowerI2 repeats them exactly, and every id of attrIdsUpperH is also here.
   */
  public static final int[] attrIdsLowerH2 = new int[]{
          0x010101ef, 0x010101f0, 0x010101f1, 0x0101036b, 0x0101036c, 0x7f04017d,
          0x7f040426, 0x7f040427, 0x7f04042e, 0x7f04042f,
  };
  public static final int[] attrIdsLowerI2 = new int[]{
          0x010101ef, 0x010101f0, 0x010101f1, 0x0101036b, 0x0101036c, 0x7f04017d,
          0x7f040426, 0x7f040427, 0x7f04042e, 0x7f04042f,
  };
  public static final int[] attrIdsLowerJ2 = new int[]{
          0x01010002, 0x010100f2, 0x0101014f,
  };
  /**
   * 27 ids from 0x7f040430 to 0x7f04044c, leaving out 0x7f040446 and 0x7f040449, so 0x7f040447 is
   * at index 22 rather than 23.
   */
  public static final int[] attrIdsLowerK2 = new int[]{
          0x7f040430, 0x7f040431, 0x7f040432, 0x7f040433,
          0x7f040434, 0x7f040435, 0x7f040436, 0x7f040437,
          0x7f040438, 0x7f040439, 0x7f04043a, 0x7f04043b,
          0x7f04043c, 0x7f04043d, 0x7f04043e, 0x7f04043f,
          0x7f040440, 0x7f040441, 0x7f040442, 0x7f040443,
          0x7f040444, 0x7f040445, 0x7f040447, 0x7f040448,
          0x7f04044a, 0x7f04044b, 0x7f04044c,
  };
  /**
   * 16 ids: twelve 0x0101 values at indices 0 to 11 and four 0x7f04 values at 12 to 15.
   */
  public static final int[] attrIdsLowerL2 = new int[]{
          0x01010095, 0x01010096, 0x01010097, 0x01010098,
          0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
          0x01010163, 0x01010164, 0x010103ac, 0x01010585,
          0x7f040208, 0x7f040211, 0x7f040452, 0x7f040483,
  };
  public static final int[] attrIdsLowerM2 = new int[]{
          0x7f04047e,
  };
  /**
   * 74 ids at indices 0 to 73. Seven 0x0101 values come first, so 0x7f040083 is at index 7 and the
   * run through 0x7f04008d ends at index 17.
   */
  public static final int[] attrIdsLowerN2 = new int[]{
          0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f,
          0x01010150, 0x01010157, 0x0101015a, 0x7f040083,
          0x7f040084, 0x7f040085, 0x7f040086, 0x7f040087,
          0x7f040088, 0x7f040089, 0x7f04008a, 0x7f04008b,
          0x7f04008c, 0x7f04008d, 0x7f04014f, 0x7f040150,
          0x7f040151, 0x7f040152, 0x7f040153, 0x7f040154,
          0x7f040157, 0x7f040158, 0x7f0401a8, 0x7f0401a9,
          0x7f0401aa, 0x7f0401ab, 0x7f0401ac, 0x7f0401ad,
          0x7f0401ae, 0x7f0401af, 0x7f0401b7, 0x7f0401b8,
          0x7f0401b9, 0x7f0401ba, 0x7f0401bb, 0x7f0401bc,
          0x7f0401be, 0x7f0401bf, 0x7f0401c3, 0x7f040220,
          0x7f040221, 0x7f040222, 0x7f040223, 0x7f040229,
          0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04036f,
          0x7f040370, 0x7f040371, 0x7f040372, 0x7f040373,
          0x7f04037e, 0x7f04037f, 0x7f040380, 0x7f04039b,
          0x7f04039c, 0x7f04039d, 0x7f0403cb, 0x7f0403d3,
          0x7f040401, 0x7f040402, 0x7f040403, 0x7f040404,
          0x7f040405, 0x7f040406, 0x7f040407, 0x7f040421,
          0x7f040422, 0x7f040423,
  };
  public static final int[] attrIdsLowerO2 = new int[]{
          0x01010034, 0x7f0401b0, 0x7f0401b1,
  };
  /**
   * 30 ids; 0x7f040132 to 0x7f040137 fill indices 5 to 10, the same run that fills indices 3 to 8
   * of attrIdsLowerA.
   */
  public static final int[] attrIdsLowerP2 = new int[]{
          0x010100af, 0x01010140, 0x7f040095, 0x7f0400e0,
          0x7f0400e1, 0x7f040132, 0x7f040133, 0x7f040134,
          0x7f040135, 0x7f040136, 0x7f040137, 0x7f0402d1,
          0x7f0402d3, 0x7f04030a, 0x7f040313, 0x7f04034b,
          0x7f04034c, 0x7f040389, 0x7f04041c, 0x7f04041e,
          0x7f04041f, 0x7f0404a2, 0x7f0404a6, 0x7f0404a7,
          0x7f0404a8, 0x7f0404a9, 0x7f0404aa, 0x7f0404ab,
          0x7f0404ad, 0x7f0404ae,
  };
  /**
   * Nine ids; seven 0x0101 values occupy indices 0 to 6.
   */
  public static final int[] attrIdsLowerQ2 = new int[]{
          0x01010034, 0x01010098, 0x010100d5, 0x010100f6,
          0x0101013f, 0x01010140, 0x0101014f, 0x7f040058,
          0x7f0403dd,
  };
  /**
   * 11 ids, all 0x0101 values. They equal the 0x0101 part of attrIdsLowerT0 without its first id,
   * 0x0101031f, so each sits one index lower here than there.
   */
  public static final int[] attrIdsLowerR2 = new int[]{
          0x01010320, 0x01010321, 0x01010322, 0x01010323,
          0x01010324, 0x01010325, 0x01010326, 0x01010327,
          0x01010328, 0x010103fa, 0x01010440,
  };
  /**
   * 11 ids, with 0x010100d0 at index 0.
   */
  public static final int[] attrIdsLowerS2 = new int[]{
          0x010100d0, 0x7f04004d, 0x7f04012c, 0x7f04012d,
          0x7f04019b, 0x7f04027b, 0x7f040340, 0x7f040374,
          0x7f0403ff, 0x7f0404cc, 0x7f0404ce,
  };
  /**
   * Five ids; 0x7f0403ac to 0x7f0403af sit at indices 1 to 4.
   */
  public static final int[] attrIdsLowerT2 = new int[]{
          0x7f04012f, 0x7f0403ac, 0x7f0403ad, 0x7f0403ae,
          0x7f0403af,
  };
  /**
   * Five ids; 0x01010000 at index 0 is the smallest literal value in this file.
   */
  public static final int[] attrIdsLowerU2 = new int[]{
          0x01010000, 0x010100da, 0x7f040365, 0x7f040368,
          0x7f040485,
  };
  public static final int[] attrIdsLowerV2 = new int[]{
          0x010100d4, 0x7f040058, 0x7f040059,
  };
  /**
   * A single id, 0x010100c4, which also opens attrIdsUpperS, attrIdsUpperT, attrIdsUpperV and
   * attrIdsUpperB0.
   */
  public static final int[] attrIdsLowerW2 = new int[]{
          0x010100c4,
  };
  public static final int[] attrIdsLowerX2 = new int[]{
          0x010100d0, 0x010100f2, 0x010100f3,
  };
  /**
   * The one attribute of DeviceResolvingTextView: a string resource resolved per device.
   */
  public static final int[] deviceResolvingTextView = R.styleable.DeviceResolvingTextView;
}

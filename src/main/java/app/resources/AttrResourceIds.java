/*
 * Holds public arrays of attribute resource ids, and int index and flag constants. Every field is
 * assigned exactly once in the static initializer.
 */
package app.resources;

/** @noinspection unused */
public abstract class AttrResourceIds {
	public static final int[] attrIdsA;
	public static final int[] attrIdsM;
	public static final int[] attrIdsR;
	public static final int[] attrIdsV;
	public static final int[] attrIdsX;
	public static final int ATTR_GROUP_A_SIZE;
	public static final int FLAG_W;
	public static final int FLAG_Y;
	public static final int FLAG_Z;
	public static final int MODE_N;
	public static final int MODE_O;
	public static final int MODE_P;
	public static final int MODE_Q;
	public static final int STATE_S;
	public static final int STATE_T;
	public static final int STATE_U;
	public static final int VALUE_B;
	public static final int VALUE_C;
	public static final int VALUE_D;
	public static final int VALUE_E;
	public static final int VALUE_F;
	public static final int VALUE_G;
	public static final int VALUE_H;
	public static final int VALUE_I;
	public static final int VALUE_J;
	public static final int VALUE_K;
	public static final int VALUE_L;

	static {
		// The value 16842960 also appears in attrIdsX.
		int[] attrIds =
				new int[]{
						16842960,
						2130968948,
						2130969011,
						2130969024,
						2130969208,
						2130969474,
						2130969475,
						2130969476,
						2130969477,
						2130969478,
						2130969521
				};
		attrIdsA = attrIds;
		ATTR_GROUP_A_SIZE = 2;

		int[] attrIdsR2 = {
				16844014,
				2130968576,
				2130969366,
				2130969813
		};
		attrIdsR = attrIdsR2;
		// VALUE_B through VALUE_L run from 0 to 10 in steps of one, the same range as the indices
		// of the eleven-entry attrIdsA.
		VALUE_B = 0;
		VALUE_C = 1;
		VALUE_D = 2;
		VALUE_E = 3;
		VALUE_F = 4;
		VALUE_G = 5;
		VALUE_H = 6;
		VALUE_I = 7;
		VALUE_J = 8;
		VALUE_K = 9;
		VALUE_L = 10;
		// MODE_N through MODE_Q run from 0 to 3, the index range of the four-entry attrIdsR and
		// attrIdsM.
		MODE_N = 0;
		MODE_O = 1;
		MODE_P = 2;
		MODE_Q = 3;
		// STATE_S through STATE_U start at 1, not 0.
		STATE_S = 1;
		STATE_T = 2;
		STATE_U = 3;
		// FLAG_W and FLAG_Y share the value 0, so they cannot be told apart by value.
		FLAG_W = 0;
		FLAG_Y = 0;
		FLAG_Z = 1;
		int[] attrIdsM2 = {
				16842755,
				16843245,
				2130968641,
				2130969429
		};
		attrIdsM = attrIdsM2;
		int[] attrIdsV2 = {
				2130969600
		};
		attrIdsV = attrIdsV2;
		int[] attrIdsX2 = {
				16842753,
				16842960,
				2130969527
		};
		attrIdsX = attrIdsX2;
	}
}

/*
 * Holds integer arrays and named positions into them, all as constants that nothing in this class
 * reads or changes. Each constant ending in IndexN equals N and selects element N of the array
 * whose name it extends, so styleableAttrs5Index3 picks the fourth value, 2130903370. Some
 * positions have no named constant. Several values recur across arrays at different positions, so
 * an index is only meaningful for its own array.
 */
package app.resources;

// Attribute arrays, each followed by the indices of its entries.
public final class StyleableResourceIds {
  /**
   * 29 values, indices 0 to 28; 18 of them have named constants, while positions 4, 5, 6, 8, 11,
   * 16, 18, 19, 21, 23 and 24 have none. Each index is a fixed position, so inserting or removing
   * a value shifts every later entry: inserting one anywhere before position 7 would make
   * styleableAttrs1Index7 select the value that is now at 6.
   */
  public static final int[] styleableAttrs1 = {2130903104, 2130903105, 2130903106, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903198, 2130903211, 2130903212, 2130903236, 2130903273, 2130903274, 2130903275, 2130903276, 2130903277, 2130903290, 2130903293, 2130903381, 2130903419, 2130903449, 2130903452, 2130903453, 2130903506, 2130903509, 2130903555, 2130903564};
  /**
   * The index constants are static final ints with constant initialisers, so Java copies their
   * values into any class that uses them; after renumbering, those classes must be recompiled to
   * see the change.
   */
  public static final int styleableAttrs1Index0 = 0;
  public static final int styleableAttrs1Index1 = 1;
  public static final int styleableAttrs1Index2 = 2;
  public static final int styleableAttrs1Index3 = 3;
  /**
   * The jump from 3 to 7 leaves positions 4 to 6 without a name, though they can still be read by
   * a literal index.
   */
  public static final int styleableAttrs1Index7 = 7;
  public static final int styleableAttrs1Index9 = 9;
  public static final int styleableAttrs1Index10 = 10;
  public static final int styleableAttrs1Index12 = 12;
  public static final int styleableAttrs1Index13 = 13;
  public static final int styleableAttrs1Index14 = 14;
  public static final int styleableAttrs1Index15 = 15;
  public static final int styleableAttrs1Index17 = 17;
  public static final int styleableAttrs1Index20 = 20;
  public static final int styleableAttrs1Index22 = 22;
  public static final int styleableAttrs1Index25 = 25;
  public static final int styleableAttrs1Index26 = 26;
  public static final int styleableAttrs1Index27 = 27;
  /**
   * Index 28 is the last slot, since styleableAttrs1 holds 29 values; an index of 29 or more would
   * throw ArrayIndexOutOfBoundsException.
   */
  public static final int styleableAttrs1Index28 = 28;
  /**
   * Single-value array, so 0 is its only valid position.
   */
  public static final int[] styleableAttrs2 = {16842931};
  public static final int styleableAttrs2Index0 = 0;
  /**
   * Like styleableAttrs2, one value reachable only at position 0.
   */
  public static final int[] styleableAttrs3 = {16843071};
  public static final int styleableAttrs3Index0 = 0;
  /**
   * Shares values with styleableAttrs1 at different positions: 2130903104 and 2130903105 sit at 0
   * and 1 in both, but 2130903273 is at 3 here and 13 there, 2130903509 at 4 versus 26, and
   * 2130903564 at 5 versus 28. Using styleableAttrs1Index26 on this six-entry array would throw.
   */
  public static final int[] styleableAttrs4 = {2130903104, 2130903105, 2130903155, 2130903273, 2130903509, 2130903564};
  /**
   * Position 1 has no named constant; the names here run 0, 2, 3, 4, 5.
   */
  public static final int styleableAttrs4Index0 = 0;
  public static final int styleableAttrs4Index2 = 2;
  public static final int styleableAttrs4Index3 = 3;
  public static final int styleableAttrs4Index4 = 4;
  public static final int styleableAttrs4Index5 = 5;
  /**
   * Eight values with every position 0 to 7 named; its first value, 16842994, also sits at
   * position 1 of styleableAttrs26.
   */
  public static final int[] styleableAttrs5 = {16842994, 2130903125, 2130903126, 2130903370, 2130903371, 2130903416, 2130903488, 2130903489};
  public static final int styleableAttrs5Index0 = 0;
  public static final int styleableAttrs5Index1 = 1;
  public static final int styleableAttrs5Index2 = 2;
  public static final int styleableAttrs5Index3 = 3;
  public static final int styleableAttrs5Index4 = 4;
  public static final int styleableAttrs5Index5 = 5;
  public static final int styleableAttrs5Index6 = 6;
  public static final int styleableAttrs5Index7 = 7;
  /**
   * Four values, but only positions 1 to 3 are named, so the first value 16843033 has no index
   * constant.
   */
  public static final int[] styleableAttrs6 = {16843033, 2130903500, 2130903553, 2130903554};
  public static final int styleableAttrs6Index1 = 1;
  public static final int styleableAttrs6Index2 = 2;
  public static final int styleableAttrs6Index3 = 3;
  /**
   * Four values, all four positions named.
   */
  public static final int[] styleableAttrs7 = {16843074, 2130903550, 2130903551, 2130903552};
  public static final int styleableAttrs7Index0 = 0;
  public static final int styleableAttrs7Index1 = 1;
  public static final int styleableAttrs7Index2 = 2;
  public static final int styleableAttrs7Index3 = 3;
  /**
   * Seven values, all named; its first value 16842804 is also the first of styleableAttrs9, which
   * gives that position no name.
   */
  public static final int[] styleableAttrs8 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
  public static final int styleableAttrs8Index0 = 0;
  public static final int styleableAttrs8Index1 = 1;
  public static final int styleableAttrs8Index2 = 2;
  public static final int styleableAttrs8Index3 = 3;
  public static final int styleableAttrs8Index4 = 4;
  public static final int styleableAttrs8Index5 = 5;
  public static final int styleableAttrs8Index6 = 6;
  /**
   * 21 values, indices 0 to 20. Named positions are 1 to 14, 17 and 18, while 0, 15, 16, 19 and 20
   * have none. The values at 15, 16, 19 and 20 are the same four that end styleableAttrs22, where
   * they are named as positions 12 to 15.
   */
  public static final int[] styleableAttrs9 = {16842804, 2130903098, 2130903099, 2130903100, 2130903101, 2130903102, 2130903220, 2130903221, 2130903222, 2130903223, 2130903225, 2130903226, 2130903227, 2130903228, 2130903238, 2130903259, 2130903268, 2130903296, 2130903365, 2130903519, 2130903536};
  public static final int styleableAttrs9Index1 = 1;
  public static final int styleableAttrs9Index2 = 2;
  public static final int styleableAttrs9Index3 = 3;
  public static final int styleableAttrs9Index4 = 4;
  public static final int styleableAttrs9Index5 = 5;
  public static final int styleableAttrs9Index6 = 6;
  public static final int styleableAttrs9Index7 = 7;
  public static final int styleableAttrs9Index8 = 8;
  public static final int styleableAttrs9Index9 = 9;
  public static final int styleableAttrs9Index10 = 10;
  public static final int styleableAttrs9Index11 = 11;
  public static final int styleableAttrs9Index12 = 12;
  public static final int styleableAttrs9Index13 = 13;
  public static final int styleableAttrs9Index14 = 14;
  public static final int styleableAttrs9Index17 = 17;
  public static final int styleableAttrs9Index18 = 18;
  /**
   * 127 values, indices 0 to 126, but only 14 are named: 0, 1, 86 and 116 to 126. For example,
   * styleableAttrs10Index86 selects 2130903435 and styleableAttrs10Index126 the final value
   * 2130903609. Counting positions by hand is error-prone in an array this long, so any edit here
   * should be checked against these fixed numbers.
   */
  public static final int[] styleableAttrs10 = {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903077, 2130903081, 2130903082, 2130903083, 2130903084, 2130903097, 2130903116, 2130903118, 2130903119, 2130903120, 2130903121, 2130903122, 2130903128, 2130903129, 2130903143, 2130903144, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903169, 2130903187, 2130903208, 2130903209, 2130903210, 2130903213, 2130903215, 2130903230, 2130903231, 2130903233, 2130903234, 2130903235, 2130903275, 2130903285, 2130903366, 2130903367, 2130903368, 2130903369, 2130903372, 2130903373, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379, 2130903380, 2130903435, 2130903436, 2130903437, 2130903448, 2130903450, 2130903459, 2130903460, 2130903461, 2130903462, 2130903479, 2130903480, 2130903481, 2130903482, 2130903492, 2130903493, 2130903513, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903533, 2130903534, 2130903565, 2130903566, 2130903567, 2130903568, 2130903586, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609};
  public static final int styleableAttrs10Index0 = 0;
  public static final int styleableAttrs10Index1 = 1;
  /**
   * Position 86 holds 2130903435; positions 2 to 85 and 87 to 115 are unnamed.
   */
  public static final int styleableAttrs10Index86 = 86;
  public static final int styleableAttrs10Index116 = 116;
  public static final int styleableAttrs10Index117 = 117;
  public static final int styleableAttrs10Index118 = 118;
  public static final int styleableAttrs10Index119 = 119;
  public static final int styleableAttrs10Index120 = 120;
  public static final int styleableAttrs10Index121 = 121;
  public static final int styleableAttrs10Index122 = 122;
  public static final int styleableAttrs10Index123 = 123;
  public static final int styleableAttrs10Index124 = 124;
  public static final int styleableAttrs10Index125 = 125;
  public static final int styleableAttrs10Index126 = 126;
  /**
   * One value, reachable only at position 0.
   */
  public static final int[] styleableAttrs11 = {2130903085};
  public static final int styleableAttrs11Index0 = 0;
  /**
   * Four values, each position 0 to 3 named.
   */
  public static final int[] styleableAttrs12 = {16843015, 2130903123, 2130903130, 2130903131};
  public static final int styleableAttrs12Index0 = 0;
  public static final int styleableAttrs12Index1 = 1;
  public static final int styleableAttrs12Index2 = 2;
  public static final int styleableAttrs12Index3 = 3;
  /**
   * Nine values, all named 0 to 8; the first, 16842927, is also the first of styleableAttrs23.
   */
  public static final int[] styleableAttrs13 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903212, 2130903214, 2130903388, 2130903485};
  public static final int styleableAttrs13Index0 = 0;
  public static final int styleableAttrs13Index1 = 1;
  public static final int styleableAttrs13Index2 = 2;
  public static final int styleableAttrs13Index3 = 3;
  public static final int styleableAttrs13Index4 = 4;
  public static final int styleableAttrs13Index5 = 5;
  public static final int styleableAttrs13Index6 = 6;
  public static final int styleableAttrs13Index7 = 7;
  public static final int styleableAttrs13Index8 = 8;
  /**
   * Two values, both positions named.
   */
  public static final int[] styleableAttrs14 = {16843436, 16843437};
  public static final int styleableAttrs14Index0 = 0;
  public static final int styleableAttrs14Index1 = 1;
  /**
   * Six values, all named. Positions 0 to 4 here hold the same values as positions 1, 2, 4, 5 and
   * 6 of styleableAttrs16, while the last value here, 16843232, does not occur in
   * styleableAttrs16.
   */
  public static final int[] styleableAttrs15 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
  public static final int styleableAttrs15Index0 = 0;
  public static final int styleableAttrs15Index1 = 1;
  public static final int styleableAttrs15Index2 = 2;
  public static final int styleableAttrs15Index3 = 3;
  public static final int styleableAttrs15Index4 = 4;
  public static final int styleableAttrs15Index5 = 5;
  /**
   * 23 values with every position 0 to 22 named, so Index22 is the last valid slot.
   */
  public static final int[] styleableAttrs16 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903076, 2130903087, 2130903179, 2130903278, 2130903279, 2130903421, 2130903484, 2130903569};
  public static final int styleableAttrs16Index0 = 0;
  public static final int styleableAttrs16Index1 = 1;
  public static final int styleableAttrs16Index2 = 2;
  public static final int styleableAttrs16Index3 = 3;
  public static final int styleableAttrs16Index4 = 4;
  public static final int styleableAttrs16Index5 = 5;
  public static final int styleableAttrs16Index6 = 6;
  public static final int styleableAttrs16Index7 = 7;
  public static final int styleableAttrs16Index8 = 8;
  public static final int styleableAttrs16Index9 = 9;
  public static final int styleableAttrs16Index10 = 10;
  public static final int styleableAttrs16Index11 = 11;
  public static final int styleableAttrs16Index12 = 12;
  public static final int styleableAttrs16Index13 = 13;
  public static final int styleableAttrs16Index14 = 14;
  public static final int styleableAttrs16Index15 = 15;
  public static final int styleableAttrs16Index16 = 16;
  public static final int styleableAttrs16Index17 = 17;
  public static final int styleableAttrs16Index18 = 18;
  public static final int styleableAttrs16Index19 = 19;
  public static final int styleableAttrs16Index20 = 20;
  public static final int styleableAttrs16Index21 = 21;
  public static final int styleableAttrs16Index22 = 22;
  /**
   * Nine values, but only positions 1, 5, 7 and 8 are named; the first value, 16842926, is also
   * position 1 of styleableAttrs10.
   */
  public static final int[] styleableAttrs17 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903451, 2130903504};
  public static final int styleableAttrs17Index1 = 1;
  public static final int styleableAttrs17Index5 = 5;
  public static final int styleableAttrs17Index7 = 7;
  public static final int styleableAttrs17Index8 = 8;
  /**
   * Three values, named at 0 and 2 only; the first, 16843126, also appears at position 1 of
   * styleableAttrs21.
   */
  public static final int[] styleableAttrs18 = {16843126, 16843465, 2130903429};
  public static final int styleableAttrs18Index0 = 0;
  public static final int styleableAttrs18Index2 = 2;
  public static final int[] styleableAttrs19 = {2130903431, 2130903434};
  public static final int styleableAttrs19Index0 = 0;
  public static final int styleableAttrs19Index1 = 1;
  /**
   * Seventeen values, every position 0 to 16 named; its first value 16842970 is also position 1 of
   * styleableAttrs24.
   */
  public static final int[] styleableAttrs20 = {16842970, 16843039, 16843296, 16843364, 2130903154, 2130903170, 2130903203, 2130903272, 2130903280, 2130903297, 2130903457, 2130903458, 2130903477, 2130903478, 2130903505, 2130903510, 2130903592};
  public static final int styleableAttrs20Index0 = 0;
  public static final int styleableAttrs20Index1 = 1;
  public static final int styleableAttrs20Index2 = 2;
  public static final int styleableAttrs20Index3 = 3;
  public static final int styleableAttrs20Index4 = 4;
  public static final int styleableAttrs20Index5 = 5;
  public static final int styleableAttrs20Index6 = 6;
  public static final int styleableAttrs20Index7 = 7;
  public static final int styleableAttrs20Index8 = 8;
  public static final int styleableAttrs20Index9 = 9;
  public static final int styleableAttrs20Index10 = 10;
  public static final int styleableAttrs20Index11 = 11;
  public static final int styleableAttrs20Index12 = 12;
  public static final int styleableAttrs20Index13 = 13;
  public static final int styleableAttrs20Index14 = 14;
  public static final int styleableAttrs20Index15 = 15;
  public static final int styleableAttrs20Index16 = 16;
  /**
   * Five values, all named; the last, 2130903449, also appears at position 22 of styleableAttrs1
   * and position 17 of styleableAttrs23.
   */
  public static final int[] styleableAttrs21 = {16842930, 16843126, 16843131, 16843362, 2130903449};
  public static final int styleableAttrs21Index0 = 0;
  public static final int styleableAttrs21Index1 = 1;
  public static final int styleableAttrs21Index2 = 2;
  public static final int styleableAttrs21Index3 = 3;
  public static final int styleableAttrs21Index4 = 4;
  public static final int[] styleableAttrs22 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903259, 2130903268, 2130903519, 2130903536};
  public static final int styleableAttrs22Index0 = 0;
  public static final int styleableAttrs22Index1 = 1;
  public static final int styleableAttrs22Index2 = 2;
  public static final int styleableAttrs22Index3 = 3;
  public static final int styleableAttrs22Index4 = 4;
  public static final int styleableAttrs22Index5 = 5;
  /**
   * Positions 6 to 9 have no names, so Index5 is followed directly by Index10.
   */
  public static final int styleableAttrs22Index10 = 10;
  public static final int styleableAttrs22Index11 = 11;
  public static final int styleableAttrs22Index12 = 12;
  public static final int styleableAttrs22Index13 = 13;
  public static final int styleableAttrs22Index14 = 14;
  public static final int styleableAttrs22Index15 = 15;
  /**
   * Thirty values, indices 0 to 29, with only position 1, holding 16843072, left unnamed.
   * Positions 5 to 10 hold the same six values as positions 3 to 8 of styleableAttrs1, shifted by
   * two.
   */
  public static final int[] styleableAttrs23 = {16842927, 16843072, 2130903124, 2130903156, 2130903157, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903381, 2130903382, 2130903384, 2130903389, 2130903417, 2130903418, 2130903449, 2130903506, 2130903507, 2130903508, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563};
  public static final int styleableAttrs23Index0 = 0;
  public static final int styleableAttrs23Index2 = 2;
  public static final int styleableAttrs23Index3 = 3;
  public static final int styleableAttrs23Index4 = 4;
  public static final int styleableAttrs23Index5 = 5;
  public static final int styleableAttrs23Index6 = 6;
  public static final int styleableAttrs23Index7 = 7;
  public static final int styleableAttrs23Index8 = 8;
  public static final int styleableAttrs23Index9 = 9;
  public static final int styleableAttrs23Index10 = 10;
  public static final int styleableAttrs23Index11 = 11;
  public static final int styleableAttrs23Index12 = 12;
  public static final int styleableAttrs23Index13 = 13;
  public static final int styleableAttrs23Index14 = 14;
  public static final int styleableAttrs23Index15 = 15;
  public static final int styleableAttrs23Index16 = 16;
  public static final int styleableAttrs23Index17 = 17;
  public static final int styleableAttrs23Index18 = 18;
  public static final int styleableAttrs23Index19 = 19;
  public static final int styleableAttrs23Index20 = 20;
  public static final int styleableAttrs23Index21 = 21;
  public static final int styleableAttrs23Index22 = 22;
  public static final int styleableAttrs23Index23 = 23;
  public static final int styleableAttrs23Index24 = 24;
  public static final int styleableAttrs23Index25 = 25;
  public static final int styleableAttrs23Index26 = 26;
  public static final int styleableAttrs23Index27 = 27;
  public static final int styleableAttrs23Index28 = 28;
  public static final int styleableAttrs23Index29 = 29;
  /**
   * Five values, named only at 0 and 4; positions 1 to 3 have no constants.
   */
  public static final int[] styleableAttrs24 = {16842752, 16842970, 2130903432, 2130903433, 2130903545};
  public static final int styleableAttrs24Index0 = 0;
  public static final int styleableAttrs24Index4 = 4;
  /**
   * Three values, all named.
   */
  public static final int[] styleableAttrs25 = {16842964, 2130903107, 2130903108};
  public static final int styleableAttrs25Index0 = 0;
  public static final int styleableAttrs25Index1 = 1;
  public static final int styleableAttrs25Index2 = 2;
  /**
   * Three values, all named; this last array shares 16842960 with styleableAttrs15 and
   * styleableAttrs16, and 16842994 with styleableAttrs5, each at a different position.
   */
  public static final int[] styleableAttrs26 = {16842960, 16842994, 16842995};
  public static final int styleableAttrs26Index0 = 0;
  public static final int styleableAttrs26Index1 = 1;
  public static final int styleableAttrs26Index2 = 2;
}

/*
 * Applies a fixed sequence of bitwise AND, OR, XOR and AND-NOT steps to the wire fields of a
 * shared CipherState, rewriting them in place on each call to transform. Java's bitwise operators
 * act on each bit position separately, so every bit position of the fields carries its own
 * independent evaluation of the same circuit. All results stay in the state object, so the outcome
 * of a call depends on whatever values earlier calls, or other holders of that state, left behind.
 * Many fields are first read as inputs and later reused as scratch slots, so the statements only
 * give the same result in their written order.
 */
package com;

/**
 * Keeps no data of its own beyond the CipherState reference, and each call to transform reads and
 * rewrites fields of that object, so two instances built on the same state affect each other and
 * results depend on call order.
 */
final class BitsliceCipher implements BlockTransform {

  /**
   * Set once by the constructors and never reassigned; the reference itself is stored, so updates
   * made by transform are seen by any other code holding the same CipherState. A null here shows
   * up as a NullPointerException on the first field access in transform.
   */
  private final CipherState state;

  /**
   * Only constructor that assigns the field; the package-level overload delegates here, and the
   * argument is not checked.
   */
  private BitsliceCipher(CipherState state) {
    this.state = state;
  }

  // Package-level constructor; the byte argument is not used.
  BitsliceCipher(CipherState state, byte tag) {
    // Delegates so that the field is assigned in one place; the tag is dropped, so instances built
    // with different tags behave identically for the same state.
    this(state);
  }

  // Runs one fixed boolean circuit over the shared state; the byte arrays are not read or written here.
  @Override
  public final void transform(byte[] input, byte[] output) {

    // Clears the bits of wire67 wherever wire34 is set, e.g. 1100 & ~1010 gives 0100. wire67
    // starts from whatever value the state held on entry, so even this first step depends on
    // earlier calls.
    state.wire67 = state.wire67 & ~state.wire34;

    state.wire67 = state.wire139 ^ state.wire67;

    state.wire67 = state.wire105 | state.wire67;

    state.wire67 = state.wire69 ^ state.wire67;

    // Folds the four-step result into wire64 by XOR, which flips exactly the bits where the result
    // is 1; the next line passes the new wire64 on into wire45, so these two writes must keep this
    // order.
    state.wire64 = state.wire67 ^ state.wire64;

    state.wire45 = state.wire64 ^ state.wire45;

    state.wire114 = state.wire2 | state.wire114;

    state.wire114 = state.wire94 ^ state.wire114;

    // wire34 is read here at its entry value; it is rewritten only once, much further down, so
    // moving this step below that write would change the result.
    state.wire114 = state.wire114 | state.wire34;

    state.wire114 = state.wire152 ^ state.wire114;

    state.wire96 = state.wire114 ^ state.wire96;

    state.wire96 = state.wire10 & state.wire96;

    state.wire96 = state.wire141 ^ state.wire96;

    // Accumulates this chain into wire43 the way the first chain went into wire45: build a
    // temporary, then XOR it into a field that keeps its previous bits.
    state.wire43 = state.wire96 ^ state.wire43;

    // wire78 is updated and fed into wire30 before the line after next overwrites wire78 with a
    // fresh value; swapping these lines would lose the combined value.
    state.wire78 = state.wire116 ^ state.wire78;

    state.wire30 = state.wire78 ^ state.wire30;

    // From here wire78 is scratch holding wire30 & wire0, using the wire30 just updated above; the
    // following lines split wire62 and wire54 by it, e.g. wire62 & ~wire78 keeps only the wire62
    // bits outside that overlap.
    state.wire78 = state.wire30 & state.wire0;

    state.wire116 = state.wire62 & ~state.wire78;

    state.wire96 = state.wire62 & state.wire78;

    state.wire141 = state.wire62 & state.wire78;

    state.wire141 = state.wire54 & ~state.wire141;

    state.wire114 = state.wire54 & state.wire78;

    state.wire152 = state.wire0 & ~state.wire78;

    // wire62 and wire152 are not written between this line and the three later copies of this
    // expression, so wire94, wire64, wire67 and the new wire152 all start from the same value; the
    // last copy overwrites wire152 only after reading it.
    state.wire94 = state.wire62 & ~state.wire152;

    state.wire64 = state.wire62 & ~state.wire152;

    state.wire64 = state.wire30 ^ state.wire64;

    state.wire67 = state.wire62 & ~state.wire152;

    state.wire67 = state.wire78 ^ state.wire67;

    state.wire67 = state.wire67 | state.wire54;

    state.wire152 = state.wire62 & ~state.wire152;

    // wire69's entry value was already consumed at the top of the method, so the field is free to
    // be reused as a temporary here.
    state.wire69 = state.wire30 | state.wire160;

    state.wire69 = state.wire163 ^ state.wire69;

    state.wire69 = state.wire69 ^ state.wire38;

    state.wire139 = state.wire108 & ~state.wire30;

    state.wire139 = state.wire139 & state.wire38;

    state.wire139 = state.wire163 ^ state.wire139;

    state.wire139 = state.wire139 & ~state.wire6;

    state.wire139 = state.wire69 ^ state.wire139;

    // Restarts wire69 after its previous value was folded into wire139 above; wire160 & ~wire30
    // keeps wire160 bits only where wire30 is 0.
    state.wire69 = state.wire160 & ~state.wire30;

    state.wire69 = state.wire59 ^ state.wire69;

    state.wire69 = state.wire69 & state.wire38;

    state.wire97 = state.wire30 | state.wire0;

    state.wire87 = state.wire62 & ~state.wire97;

    // Since wire62 & ~wire97 never shares a set bit with wire97, this XOR equals wire62 | wire97;
    // e.g. wire62=0110, wire97=0011 gives 0100 ^ 0011 = 0111.
    state.wire87 = state.wire97 ^ state.wire87;

    state.wire87 = state.wire54 & ~state.wire87;

    state.wire111 = state.wire62 & state.wire97;

    state.wire111 = state.wire30 ^ state.wire111;

    state.wire114 = state.wire111 ^ state.wire114;

    state.wire114 = state.wire38 | state.wire114;

    state.wire111 = state.wire54 & state.wire111;

    state.wire162 = state.wire97 | state.wire54;

    state.wire116 = state.wire97 ^ state.wire116;

    // wire97 is rewritten from the freshly updated wire116; the old wire97 was last read by the
    // wire162 and wire116 lines just above.
    state.wire97 = state.wire116 ^ state.wire54;

    state.wire18 = state.wire30 & ~state.wire0;

    state.wire152 = state.wire18 ^ state.wire152;

    state.wire152 = state.wire152 & ~state.wire54;

    state.wire152 = state.wire153 ^ state.wire152;

    state.wire130 = state.wire18 ^ state.wire62;

    state.wire111 = state.wire130 ^ state.wire111;

    state.wire130 = state.wire18 & ~state.wire54;

    state.wire130 = state.wire116 ^ state.wire130;

    state.wire130 = state.wire38 | state.wire130;

    state.wire96 = state.wire18 ^ state.wire96;

    state.wire116 = state.wire62 & state.wire18;

    state.wire116 = state.wire78 ^ state.wire116;

    state.wire116 = state.wire54 & ~state.wire116;

    state.wire116 = state.wire96 ^ state.wire116;

    state.wire116 = state.wire116 & ~state.wire38;

    state.wire116 = state.wire97 ^ state.wire116;

    state.wire18 = state.wire62 & state.wire18;

    // Reassigns wire97 to wire30 ^ wire0 only after the earlier wire97 value was consumed by the
    // wire116 chain just above, so this statement cannot move higher.
    state.wire97 = state.wire30 ^ state.wire0;

    state.wire18 = state.wire97 ^ state.wire18;

    state.wire67 = state.wire18 ^ state.wire67;

    state.wire67 = state.wire67 & ~state.wire38;

    state.wire96 = state.wire62 & state.wire97;

    state.wire96 = state.wire78 ^ state.wire96;

    state.wire99 = state.wire62 & ~state.wire97;

    state.wire99 = state.wire78 ^ state.wire99;

    state.wire78 = state.wire60 & ~state.wire30;

    // Equivalent to wire60 & wire30, since wire60 ^ (wire60 & ~wire30) removes exactly the bits
    // outside wire30; e.g. wire60=1101, wire30=0110 gives 1101 ^ 1001 = 0100.
    state.wire78 = state.wire60 ^ state.wire78;

    state.wire78 = state.wire78 & state.wire38;

    // These three steps act as a per-bit selector: where wire6 is 1 the result is wire30, where
    // wire6 is 0 it is the wire78 value from the line above. For a bit with wire6=0, wire30=1,
    // wire78=0: 1^0=1, kept by the mask, then 1^1 gives 0.
    state.wire78 = state.wire30 ^ state.wire78;

    state.wire78 = state.wire78 & ~state.wire6;

    state.wire78 = state.wire30 ^ state.wire78;

    state.wire78 = state.wire14 & ~state.wire78;

    // wire147 holds the wire0 bits outside wire30 and is read by many of the following statements;
    // it keeps this value until it is reassigned in the wire96 block further down.
    state.wire147 = state.wire0 & ~state.wire30;

    state.wire144 = state.wire62 & state.wire147;

    state.wire66 = state.wire54 & ~state.wire144;

    state.wire66 = state.wire64 ^ state.wire66;

    state.wire66 = state.wire38 | state.wire66;

    state.wire66 = state.wire111 ^ state.wire66;

    state.wire144 = state.wire54 & state.wire144;

    state.wire144 = state.wire99 ^ state.wire144;

    state.wire99 = state.wire62 & state.wire147;

    state.wire99 = state.wire97 ^ state.wire99;

    state.wire141 = state.wire99 ^ state.wire141;

    state.wire141 = state.wire38 | state.wire141;

    state.wire99 = state.wire62 & state.wire147;

    // Gives wire147 & ~wire62, since XOR with the part of wire147 that overlaps wire62 removes
    // that overlap. wire99 held the wire62 & wire147 product a few lines earlier but was changed
    // in between, hence the recomputation.
    state.wire99 = state.wire147 ^ state.wire99;

    state.wire99 = state.wire54 & state.wire99;

    state.wire99 = state.wire18 ^ state.wire99;

    state.wire130 = state.wire99 ^ state.wire130;

    state.wire130 = state.wire46 & state.wire130;

    state.wire130 = state.wire66 ^ state.wire130;

    // wire121 takes the XOR of the accumulated block result; the lines below and many later blocks
    // read this new value, so this update has to precede them.
    state.wire121 = state.wire130 ^ state.wire121;

    state.wire161 = state.wire121 | state.wire161;

    // Clears wire76 bits where the new wire121 is set, keeping the rest of its entry value.
    state.wire76 = state.wire76 & ~state.wire121;

    state.wire130 = state.wire121 | state.wire157;

    state.wire66 = state.wire54 & state.wire147;

    state.wire66 = state.wire153 ^ state.wire66;

    state.wire66 = state.wire66 & ~state.wire38;

    state.wire66 = state.wire144 ^ state.wire66;

    state.wire66 = state.wire46 & ~state.wire66;

    state.wire66 = state.wire116 ^ state.wire66;

    // wire9 is updated here and then drives the block that follows, where it is split against
    // wire134 and wire115 into several partial products.
    state.wire9 = state.wire66 ^ state.wire9;

    state.wire66 = state.wire9 & state.wire134;

    state.wire116 = state.wire66 & ~state.wire115;

    state.wire144 = state.wire66 & ~state.wire115;

    state.wire137 = state.wire66 ^ state.wire137;

    // wire66 is overwritten only after the wire9 & wire134 value was read by the three statements
    // above; it now holds wire9 & ~wire134 instead.
    state.wire66 = state.wire9 & ~state.wire134;

    state.wire153 = state.wire66 & ~state.wire115;

    // Equivalent to wire66 & wire115: removing the part outside wire115 leaves the overlap, e.g.
    // wire66=1110, wire115=1010 gives 1110 ^ 0100 = 1010.
    state.wire153 = state.wire66 ^ state.wire153;

    state.wire99 = state.wire66 ^ state.wire115;

    state.wire18 = state.wire89 & ~state.wire99;

    state.wire97 = state.wire89 & state.wire99;

    state.wire97 = state.wire137 ^ state.wire97;

    state.wire66 = state.wire66 & state.wire89;

    state.wire66 = state.wire153 ^ state.wire66;

    state.wire153 = state.wire134 ^ state.wire9;

    state.wire137 = state.wire153 & ~state.wire89;

    state.wire151 = state.wire153 ^ state.wire151;

    state.wire111 = state.wire89 & state.wire151;

    state.wire64 = state.wire89 & ~state.wire151;

    state.wire64 = state.wire9 ^ state.wire64;

    state.wire74 = state.wire134 | state.wire9;

    // Reduces to wire134 & ~wire9, because OR-ing in wire9 and then masking wire9 out again leaves
    // only the wire134 bits outside wire9.
    state.wire124 = state.wire74 & ~state.wire9;

    state.wire143 = state.wire89 | state.wire124;

    state.wire143 = state.wire99 ^ state.wire143;

    state.wire164 = state.wire124 ^ state.wire164;

    state.wire124 = state.wire164 & state.wire89;

    state.wire124 = state.wire9 ^ state.wire124;

    state.wire164 = state.wire164 & state.wire89;

    state.wire116 = state.wire74 ^ state.wire116;

    state.wire164 = state.wire116 ^ state.wire164;

    state.wire86 = state.wire74 ^ state.wire86;

    state.wire86 = state.wire86 & ~state.wire89;

    state.wire116 = state.wire9 & ~state.wire115;

    state.wire116 = state.wire134 ^ state.wire116;

    state.wire116 = state.wire116 & ~state.wire89;

    state.wire116 = state.wire151 ^ state.wire116;

    state.wire151 = state.wire134 & ~state.wire9;

    state.wire144 = state.wire151 ^ state.wire144;

    state.wire18 = state.wire144 ^ state.wire18;

    state.wire144 = state.wire151 & ~state.wire115;

    state.wire144 = state.wire74 ^ state.wire144;

    state.wire111 = state.wire144 ^ state.wire111;

    state.wire137 = state.wire144 ^ state.wire137;

    state.wire151 = state.wire151 & ~state.wire115;

    state.wire151 = state.wire9 ^ state.wire151;

    state.wire158 = state.wire151 ^ state.wire158;

    // wire151 is rebuilt after its previous value was folded into wire158 on the line above; the
    // next two steps turn it into wire153 XOR the OR of wire89 with wire9 ^ wire115.
    state.wire151 = state.wire9 ^ state.wire115;

    state.wire151 = state.wire89 | state.wire151;

    state.wire151 = state.wire153 ^ state.wire151;

    state.wire94 = state.wire147 ^ state.wire94;

    state.wire94 = state.wire54 & state.wire94;

    state.wire94 = state.wire96 ^ state.wire94;

    state.wire67 = state.wire94 ^ state.wire67;

    state.wire94 = state.wire126 ^ state.wire30;

    state.wire94 = state.wire94 & ~state.wire38;

    // Another per-bit selector: where wire38 is 1 the result is wire126, where it is 0 it is
    // wire30. E.g. wire38=0, wire126=1, wire30=0: the XOR gives 1, the mask keeps it, then 1^1
    // gives 0, the wire30 bit.
    state.wire94 = state.wire126 ^ state.wire94;

    state.wire94 = state.wire6 | state.wire94;

    state.wire126 = state.wire60 & ~state.wire30;

    state.wire65 = state.wire126 ^ state.wire65;

    state.wire65 = state.wire6 | state.wire65;

    state.wire96 = state.wire126 & state.wire38;

    state.wire96 = state.wire163 ^ state.wire96;

    state.wire96 = state.wire6 | state.wire96;

    state.wire96 = state.wire126 ^ state.wire96;

    state.wire96 = state.wire14 & state.wire96;

    state.wire96 = state.wire139 ^ state.wire96;

    // wire33 is read at its entry value here; it is reassigned later in the method, after which
    // this step would see a different operand.
    state.wire96 = state.wire96 ^ state.wire33;

    state.wire164 = state.wire164 & ~state.wire96;

    state.wire164 = state.wire137 ^ state.wire164;

    state.wire137 = state.wire96 & ~state.wire41;

    state.wire139 = state.wire57 & state.wire137;

    state.wire137 = state.wire137 ^ state.wire57;

    state.wire13 = state.wire137 ^ state.wire13;

    state.wire158 = state.wire158 | state.wire96;

    // wire137 is replaced by wire41 | wire96 only after the previous wire137 value was consumed by
    // the XOR into wire13.
    state.wire137 = state.wire41 | state.wire96;

    state.wire126 = state.wire57 & ~state.wire137;

    state.wire126 = state.wire96 ^ state.wire126;

    state.wire126 = state.wire126 & state.wire3;

    state.wire163 = state.wire57 & state.wire137;

    state.wire147 = state.wire57 & ~state.wire137;

    state.wire153 = state.wire3 & ~state.wire147;

    state.wire153 = state.wire128 ^ state.wire153;

    // Equals wire41 & ~wire96, because wire137 is wire41 | wire96 at this point and the mask
    // removes the wire96 part.
    state.wire128 = state.wire137 & ~state.wire96;

    state.wire144 = state.wire137 ^ state.wire57;

    state.wire74 = state.wire3 | state.wire144;

    state.wire131 = state.wire137 ^ state.wire131;

    state.wire126 = state.wire131 ^ state.wire126;

    state.wire131 = state.wire96 & state.wire41;

    state.wire99 = state.wire3 | state.wire131;

    state.wire100 = state.wire131 ^ state.wire57;

    state.wire100 = state.wire100 ^ state.wire3;

    // wire131 is wire96 & wire41 here, so this yields wire96 & ~wire41, the same set wire137 held
    // before it was rewritten above.
    state.wire138 = state.wire96 & ~state.wire131;

    state.wire139 = state.wire138 ^ state.wire139;

    state.wire72 = state.wire138 ^ state.wire72;

    state.wire72 = state.wire3 | state.wire72;

    state.wire72 = state.wire57 ^ state.wire72;

    state.wire150 = state.wire138 ^ state.wire150;

    state.wire138 = state.wire3 & ~state.wire150;

    state.wire106 = state.wire41 ^ state.wire96;

    state.wire163 = state.wire106 ^ state.wire163;

    state.wire163 = state.wire3 | state.wire163;

    state.wire155 = state.wire57 & state.wire106;

    state.wire155 = state.wire131 ^ state.wire155;

    state.wire155 = state.wire155 & ~state.wire3;

    state.wire155 = state.wire150 ^ state.wire155;

    state.wire150 = state.wire57 & state.wire106;

    state.wire150 = state.wire128 ^ state.wire150;

    state.wire150 = state.wire3 & ~state.wire150;

    state.wire106 = state.wire57 & ~state.wire106;

    state.wire106 = state.wire137 ^ state.wire106;

    state.wire106 = state.wire3 | state.wire106;

    state.wire106 = state.wire147 ^ state.wire106;

    state.wire79 = state.wire96 ^ state.wire79;

    state.wire163 = state.wire79 ^ state.wire163;

    state.wire127 = state.wire79 ^ state.wire127;

    state.wire124 = state.wire96 | state.wire124;

    state.wire124 = state.wire66 ^ state.wire124;

    state.wire66 = state.wire3 & ~state.wire96;

    state.wire66 = state.wire139 ^ state.wire66;

    state.wire18 = state.wire18 & ~state.wire96;

    state.wire18 = state.wire97 ^ state.wire18;

    state.wire64 = state.wire64 & ~state.wire96;

    state.wire64 = state.wire151 ^ state.wire64;

    state.wire151 = state.wire57 & ~state.wire96;

    // Equivalent to wire57 | wire96, as wire57 & ~wire96 and wire96 share no set bits and XOR of
    // disjoint values equals their OR.
    state.wire151 = state.wire96 ^ state.wire151;

    state.wire150 = state.wire151 ^ state.wire150;

    state.wire151 = state.wire3 | state.wire151;

    state.wire111 = state.wire111 & ~state.wire96;

    state.wire111 = state.wire116 ^ state.wire111;

    state.wire86 = state.wire96 | state.wire86;

    state.wire86 = state.wire143 ^ state.wire86;

    // Starts a chain over wire75, wire108, wire160 and wire59; wire59 is read as an operand before
    // the line after next overwrites it with wire143 & wire38.
    state.wire143 = state.wire75 & ~state.wire30;

    state.wire143 = state.wire59 ^ state.wire143;

    state.wire59 = state.wire143 & state.wire38;

    state.wire71 = state.wire143 ^ state.wire71;

    state.wire143 = state.wire108 & ~state.wire30;

    state.wire143 = state.wire160 ^ state.wire143;

    state.wire59 = state.wire143 ^ state.wire59;

    state.wire59 = state.wire6 | state.wire59;

    state.wire75 = state.wire75 & ~state.wire30;

    state.wire75 = state.wire108 ^ state.wire75;

    state.wire75 = state.wire75 & state.wire38;

    state.wire160 = state.wire30 ^ state.wire62;

    state.wire162 = state.wire160 ^ state.wire162;

    state.wire141 = state.wire162 ^ state.wire141;

    state.wire87 = state.wire160 ^ state.wire87;

    state.wire114 = state.wire87 ^ state.wire114;

    state.wire114 = state.wire46 & ~state.wire114;

    state.wire114 = state.wire67 ^ state.wire114;

    // wire11 accumulates this chain's result by XOR and is written nowhere else; it is read later
    // as a mask in the wire35 block, which therefore sees this updated value.
    state.wire11 = state.wire114 ^ state.wire11;

    state.wire114 = state.wire30 | state.wire60;

    state.wire114 = state.wire92 ^ state.wire114;

    state.wire69 = state.wire114 ^ state.wire69;

    state.wire75 = state.wire114 ^ state.wire75;

    state.wire59 = state.wire75 ^ state.wire59;

    state.wire75 = state.wire30 | state.wire60;

    state.wire75 = state.wire22 ^ state.wire75;

    state.wire75 = state.wire75 & ~state.wire38;

    state.wire75 = state.wire6 | state.wire75;

    state.wire75 = state.wire69 ^ state.wire75;

    state.wire75 = state.wire14 & ~state.wire75;

    state.wire69 = state.wire30 | state.wire108;

    state.wire69 = state.wire38 & state.wire69;

    state.wire69 = state.wire143 ^ state.wire69;

    state.wire94 = state.wire69 ^ state.wire94;

    state.wire78 = state.wire94 ^ state.wire78;

    // wire29 is updated here; the many reads of wire29 that follow, including the XOR with wire45
    // just below, depend on this new value.
    state.wire29 = state.wire78 ^ state.wire29;

    state.wire78 = state.wire45 ^ state.wire29;

    state.wire95 = state.wire29 | state.wire95;

    state.wire95 = state.wire73 ^ state.wire95;

    // Reads wire95 before the next line overwrites it; the two results are v & ~wire121 and
    // wire121 & ~v for the current value v, e.g. v=1, wire121=0 gives 1 and 0, and both are 0
    // wherever v equals wire121.
    state.wire73 = state.wire95 & ~state.wire121;

    state.wire95 = state.wire121 & ~state.wire95;

    state.wire113 = state.wire113 & ~state.wire29;

    state.wire113 = state.wire110 ^ state.wire113;

    state.wire73 = state.wire113 ^ state.wire73;

    // wire34 is rewritten only here, so the uses at the top of the method saw its entry value
    // while later reads of wire34 see this new one.
    state.wire34 = state.wire73 ^ state.wire34;

    state.wire95 = state.wire113 ^ state.wire95;

    state.wire149 = state.wire95 ^ state.wire149;

    state.wire145 = state.wire145 & ~state.wire29;

    state.wire145 = state.wire85 ^ state.wire145;

    state.wire85 = state.wire145 & ~state.wire121;

    state.wire145 = state.wire121 & ~state.wire145;

    state.wire95 = state.wire45 & ~state.wire29;

    state.wire113 = state.wire95 & ~state.wire37;

    state.wire73 = state.wire95 & ~state.wire37;

    state.wire110 = state.wire45 & state.wire29;

    // Because wire110 is wire45 & wire29, this equals wire29 & ~wire45; e.g. wire29=1100,
    // wire45=1010 gives wire110=1000 and wire94=0100.
    state.wire94 = state.wire29 & ~state.wire110;

    state.wire69 = state.wire37 | state.wire94;

    state.wire143 = state.wire29 | state.wire45;

    // Reduces to wire45 & ~wire29: the OR adds the wire29 bits and the mask removes them again.
    state.wire143 = state.wire143 & ~state.wire29;

    state.wire107 = state.wire29 | state.wire107;

    state.wire107 = state.wire120 ^ state.wire107;

    state.wire85 = state.wire107 ^ state.wire85;

    state.wire62 = state.wire85 ^ state.wire62;

    state.wire145 = state.wire107 ^ state.wire145;

    state.wire52 = state.wire145 ^ state.wire52;

    state.wire145 = state.wire29 & ~state.wire45;

    state.wire122 = state.wire30 ^ state.wire122;

    state.wire68 = state.wire122 ^ state.wire68;

    state.wire68 = state.wire68 & ~state.wire38;

    state.wire68 = state.wire152 ^ state.wire68;

    state.wire68 = state.wire46 & state.wire68;

    state.wire68 = state.wire141 ^ state.wire68;

    // wire61 is updated here and becomes the pivot of the next block, which splits wire15, wire23
    // and wire31 by it.
    state.wire61 = state.wire68 ^ state.wire61;

    state.wire68 = state.wire31 | state.wire61;

    state.wire141 = state.wire15 & ~state.wire61;

    state.wire152 = state.wire15 & ~state.wire61;

    state.wire122 = state.wire15 & state.wire61;

    state.wire122 = state.wire31 & ~state.wire122;

    state.wire133 = state.wire61 ^ state.wire133;

    state.wire107 = state.wire61 & ~state.wire23;

    state.wire85 = state.wire15 & state.wire107;

    // wire107 is wire61 & ~wire23 here, so this yields wire61 & wire23, which is also the value
    // wire67 gets a few lines below.
    state.wire120 = state.wire61 & ~state.wire107;

    state.wire114 = state.wire31 & ~state.wire120;

    state.wire92 = state.wire15 & ~state.wire107;

    // Equivalent to wire107 | wire15, since wire15 & ~wire107 is disjoint from wire107.
    state.wire92 = state.wire107 ^ state.wire92;

    state.wire67 = state.wire61 & state.wire23;

    state.wire87 = state.wire67 ^ state.wire15;

    state.wire68 = state.wire87 ^ state.wire68;

    state.wire87 = state.wire87 & state.wire31;

    state.wire160 = state.wire15 & state.wire61;

    state.wire162 = state.wire15 & ~state.wire61;

    state.wire162 = state.wire162 & state.wire31;

    state.wire162 = state.wire140 ^ state.wire162;

    state.wire162 = state.wire7 & ~state.wire162;

    state.wire140 = state.wire15 & ~state.wire61;

    state.wire140 = state.wire107 ^ state.wire140;

    state.wire107 = state.wire15 & state.wire61;

    state.wire107 = state.wire67 ^ state.wire107;

    state.wire116 = state.wire107 & state.wire31;

    state.wire97 = state.wire107 & ~state.wire31;

    // Gives wire107 & wire31, by removing from wire107 the part outside wire31.
    state.wire97 = state.wire107 ^ state.wire97;

    state.wire97 = state.wire7 & state.wire97;

    state.wire97 = state.wire39 | state.wire97;

    // wire107 is reset to wire15 & wire61 only after its previous value was read into wire116 and
    // wire97 above.
    state.wire107 = state.wire15 & state.wire61;

    state.wire139 = state.wire15 & ~state.wire61;

    state.wire139 = state.wire67 ^ state.wire139;

    state.wire139 = state.wire139 & state.wire31;

    state.wire139 = state.wire133 ^ state.wire139;

    state.wire139 = state.wire7 & state.wire139;

    // wire133's entry value was folded into wire139 a few lines up; from here it holds wire23 ^
    // wire61 and is later replaced by wire23 & ~wire61.
    state.wire133 = state.wire23 ^ state.wire61;

    state.wire107 = state.wire133 ^ state.wire107;

    state.wire107 = state.wire107 & ~state.wire31;

    state.wire107 = state.wire140 ^ state.wire107;

    state.wire67 = state.wire15 & ~state.wire133;

    state.wire67 = state.wire67 & state.wire31;

    state.wire141 = state.wire133 ^ state.wire141;

    state.wire116 = state.wire141 ^ state.wire116;

    state.wire116 = state.wire7 & state.wire116;

    state.wire116 = state.wire68 ^ state.wire116;

    state.wire87 = state.wire133 ^ state.wire87;

    state.wire136 = state.wire87 ^ state.wire136;

    state.wire87 = state.wire61 & ~state.wire110;

    state.wire133 = state.wire23 & ~state.wire61;

    state.wire68 = state.wire31 & ~state.wire133;

    state.wire68 = state.wire140 ^ state.wire68;

    state.wire68 = state.wire7 & state.wire68;

    state.wire152 = state.wire133 ^ state.wire152;

    state.wire140 = state.wire31 & ~state.wire152;

    state.wire140 = state.wire120 ^ state.wire140;

    state.wire68 = state.wire140 ^ state.wire68;

    state.wire68 = state.wire68 & ~state.wire39;

    state.wire68 = state.wire116 ^ state.wire68;

    state.wire50 = state.wire68 ^ state.wire50;

    state.wire152 = state.wire31 & ~state.wire152;

    state.wire152 = state.wire92 ^ state.wire152;

    state.wire162 = state.wire152 ^ state.wire162;

    state.wire152 = state.wire133 | state.wire61;

    state.wire160 = state.wire152 ^ state.wire160;

    state.wire122 = state.wire160 ^ state.wire122;

    state.wire122 = state.wire7 & state.wire122;

    state.wire122 = state.wire114 ^ state.wire122;

    state.wire122 = state.wire122 | state.wire39;

    state.wire122 = state.wire136 ^ state.wire122;

    // wire28 is XORed in after the chain is complete; wire28 is not written anywhere in this
    // method, so its later reads as a mask in the wire12 block see the same entry value.
    state.wire122 = state.wire122 ^ state.wire28;

    state.wire85 = state.wire152 ^ state.wire85;

    state.wire67 = state.wire85 ^ state.wire67;

    state.wire139 = state.wire67 ^ state.wire139;

    state.wire139 = state.wire139 & ~state.wire39;

    state.wire139 = state.wire162 ^ state.wire139;

    state.wire54 = state.wire139 ^ state.wire54;

    state.wire139 = state.wire15 & state.wire133;

    // Equivalent to wire133 & ~wire15, with wire133 at that point being wire23 & ~wire61.
    state.wire139 = state.wire133 ^ state.wire139;

    state.wire139 = state.wire7 & ~state.wire139;

    state.wire139 = state.wire107 ^ state.wire139;

    state.wire97 = state.wire139 ^ state.wire97;

    state.wire32 = state.wire97 ^ state.wire32;

    state.wire108 = state.wire108 & ~state.wire30;

    state.wire108 = state.wire60 ^ state.wire108;

    state.wire108 = state.wire108 & state.wire38;

    state.wire108 = state.wire6 | state.wire108;

    state.wire108 = state.wire71 ^ state.wire108;

    state.wire75 = state.wire108 ^ state.wire75;

    state.wire55 = state.wire75 ^ state.wire55;

    state.wire48 = state.wire48 & ~state.wire55;

    state.wire91 = state.wire55 & ~state.wire91;

    state.wire75 = state.wire30 | state.wire60;

    // Keeps wire38 bits only where both wire30 and wire60 are 0, since the mask is the complement
    // of their OR.
    state.wire75 = state.wire38 & ~state.wire75;

    state.wire65 = state.wire75 ^ state.wire65;

    state.wire65 = state.wire14 & state.wire65;

    state.wire65 = state.wire59 ^ state.wire65;

    state.wire51 = state.wire65 ^ state.wire51;

    state.wire142 = state.wire51 ^ state.wire142;

    // Begins a block driven by the updated wire51 together with wire5, wire27 and wire121; several
    // temporaries here are reused two or three times, so each must be read before its next
    // assignment.
    state.wire65 = state.wire5 | state.wire51;

    state.wire59 = state.wire27 | state.wire65;

    state.wire59 = state.wire121 | state.wire59;

    state.wire65 = state.wire27 | state.wire65;

    state.wire75 = state.wire51 & ~state.wire5;

    state.wire108 = state.wire75 & ~state.wire27;

    state.wire71 = state.wire75 & ~state.wire121;

    state.wire97 = state.wire75 ^ state.wire27;

    state.wire97 = state.wire97 ^ state.wire121;

    // With wire75 equal to wire51 & ~wire5, this is wire51 & wire5; e.g. wire51=1100, wire5=1010
    // gives wire75=0100 and this 1000.
    state.wire139 = state.wire51 & ~state.wire75;

    state.wire107 = state.wire121 | state.wire139;

    state.wire107 = state.wire51 ^ state.wire107;

    state.wire133 = state.wire139 ^ state.wire27;

    state.wire133 = state.wire133 & ~state.wire121;

    state.wire133 = state.wire157 ^ state.wire133;

    state.wire65 = state.wire139 ^ state.wire65;

    state.wire65 = state.wire65 & ~state.wire121;

    state.wire65 = state.wire51 ^ state.wire65;

    state.wire139 = state.wire75 & ~state.wire27;

    state.wire157 = state.wire27 | state.wire75;

    state.wire76 = state.wire157 ^ state.wire76;

    state.wire157 = state.wire51 & ~state.wire27;

    state.wire162 = state.wire51 & state.wire5;

    state.wire67 = state.wire5 ^ state.wire51;

    state.wire85 = state.wire67 & ~state.wire27;

    state.wire85 = state.wire162 ^ state.wire85;

    state.wire161 = state.wire85 ^ state.wire161;

    state.wire85 = state.wire67 & ~state.wire27;

    state.wire85 = state.wire75 ^ state.wire85;

    state.wire157 = state.wire67 ^ state.wire157;

    state.wire157 = state.wire121 | state.wire157;

    // wire75 switches from wire51 & ~wire5 to wire5 & ~wire51 here; all reads of the former value
    // are above this line.
    state.wire75 = state.wire5 & ~state.wire51;

    state.wire162 = state.wire27 | state.wire75;

    state.wire162 = state.wire67 ^ state.wire162;

    state.wire157 = state.wire162 ^ state.wire157;

    state.wire162 = state.wire27 | state.wire75;

    state.wire162 = state.wire5 ^ state.wire162;

    state.wire152 = state.wire121 | state.wire162;

    state.wire71 = state.wire162 ^ state.wire71;

    // Equals wire5 | wire51, since wire75 now holds wire5 & ~wire51.
    state.wire162 = state.wire75 | state.wire51;

    state.wire136 = state.wire162 & ~state.wire27;

    state.wire130 = state.wire136 ^ state.wire130;

    state.wire59 = state.wire136 ^ state.wire59;

    // wire162 and wire27 are unchanged since wire136 was first computed, so this reloads that same
    // value after its two uses above; the line below then XORs wire51 into it.
    state.wire136 = state.wire162 & ~state.wire27;

    state.wire136 = state.wire51 ^ state.wire136;

    state.wire152 = state.wire136 ^ state.wire152;

    state.wire136 = state.wire162 & ~state.wire27;

    state.wire136 = state.wire67 ^ state.wire136;

    state.wire136 = state.wire121 | state.wire136;

    state.wire139 = state.wire162 ^ state.wire139;

    state.wire136 = state.wire139 ^ state.wire136;

    state.wire139 = state.wire75 & ~state.wire27;

    state.wire139 = state.wire67 ^ state.wire139;

    state.wire139 = state.wire121 | state.wire139;

    state.wire139 = state.wire142 ^ state.wire139;

    state.wire108 = state.wire75 ^ state.wire108;

    state.wire108 = state.wire108 ^ state.wire121;

    // Begins a section whose first steps read wire17, wire1 and wire25 at their entry values
    // before overwriting them; wire1 becomes the wire17 bits outside the old wire1.
    state.wire1 = state.wire17 & ~state.wire1;

    state.wire25 = state.wire1 & ~state.wire25;

    state.wire25 = state.wire33 & ~state.wire25;

    state.wire80 = state.wire25 ^ state.wire80;

    state.wire80 = state.wire80 | state.wire63;

    state.wire80 = state.wire103 ^ state.wire80;

    state.wire12 = state.wire80 ^ state.wire12;

    state.wire80 = state.wire12 & ~state.wire101;

    // Two masks in a row: wire80 keeps wire12 bits only where both wire101 and wire36 are 0.
    state.wire80 = state.wire80 & ~state.wire36;

    state.wire103 = state.wire12 & state.wire4;

    state.wire103 = state.wire20 ^ state.wire103;

    state.wire25 = state.wire4 ^ state.wire12;

    state.wire33 = state.wire12 & ~state.wire112;

    // Equivalent to wire112 | wire12, since wire12 & ~wire112 is disjoint from wire112.
    state.wire33 = state.wire112 ^ state.wire33;

    state.wire33 = state.wire33 | state.wire36;

    state.wire1 = state.wire12 & state.wire4;

    state.wire1 = state.wire70 ^ state.wire1;

    state.wire70 = state.wire12 & ~state.wire146;

    state.wire70 = state.wire112 ^ state.wire70;

    state.wire17 = state.wire70 | state.wire36;

    state.wire17 = state.wire25 ^ state.wire17;

    // Recomputes the OR with wire36 on wire70 itself rather than reading wire17, which the XOR
    // with wire25 has already changed.
    state.wire70 = state.wire70 | state.wire36;

    state.wire70 = state.wire1 ^ state.wire70;

    state.wire70 = state.wire28 | state.wire70;

    state.wire1 = state.wire12 & ~state.wire20;

    state.wire1 = state.wire98 ^ state.wire1;

    state.wire33 = state.wire1 ^ state.wire33;

    state.wire104 = state.wire12 & state.wire104;

    state.wire104 = state.wire36 | state.wire104;

    state.wire1 = state.wire12 & ~state.wire4;

    state.wire1 = state.wire146 ^ state.wire1;

    state.wire104 = state.wire1 ^ state.wire104;

    state.wire70 = state.wire104 ^ state.wire70;

    state.wire129 = state.wire12 & ~state.wire129;

    state.wire129 = state.wire101 ^ state.wire129;

    state.wire80 = state.wire129 ^ state.wire80;

    state.wire129 = state.wire12 & ~state.wire146;

    state.wire129 = state.wire129 & ~state.wire36;

    state.wire129 = state.wire103 ^ state.wire129;

    state.wire129 = state.wire129 & ~state.wire28;

    state.wire129 = state.wire17 ^ state.wire129;

    state.wire146 = state.wire12 & state.wire146;

    state.wire146 = state.wire112 ^ state.wire146;

    state.wire77 = state.wire146 ^ state.wire77;

    state.wire77 = state.wire28 | state.wire77;

    state.wire77 = state.wire33 ^ state.wire77;

    state.wire33 = state.wire58 & ~state.wire77;

    state.wire33 = state.wire70 ^ state.wire33;

    // wire63 is updated here and then used as the main operand for the next several blocks
    // together with wire31, wire39 and wire55.
    state.wire63 = state.wire33 ^ state.wire63;

    state.wire33 = state.wire31 & ~state.wire63;

    state.wire112 = state.wire39 & ~state.wire33;

    state.wire17 = state.wire33 ^ state.wire39;

    state.wire17 = state.wire17 & ~state.wire55;

    state.wire103 = state.wire39 & state.wire33;

    state.wire103 = state.wire103 & ~state.wire55;

    state.wire103 = state.wire33 ^ state.wire103;

    state.wire101 = state.wire31 & ~state.wire33;

    state.wire104 = state.wire39 & ~state.wire101;

    state.wire104 = state.wire101 ^ state.wire104;

    state.wire101 = state.wire39 & ~state.wire101;

    state.wire101 = state.wire55 | state.wire101;

    state.wire1 = state.wire39 & ~state.wire33;

    state.wire98 = state.wire63 ^ state.wire31;

    state.wire25 = state.wire39 & state.wire98;

    state.wire25 = state.wire33 ^ state.wire25;

    state.wire142 = state.wire39 & state.wire98;

    state.wire67 = state.wire98 ^ state.wire39;

    state.wire67 = state.wire67 & ~state.wire55;

    state.wire112 = state.wire98 ^ state.wire112;

    state.wire101 = state.wire112 ^ state.wire101;

    state.wire98 = state.wire39 & ~state.wire98;

    state.wire98 = state.wire33 ^ state.wire98;

    state.wire48 = state.wire98 ^ state.wire48;

    state.wire48 = state.wire47 & ~state.wire48;

    state.wire98 = state.wire63 & state.wire31;

    state.wire98 = state.wire39 & state.wire98;

    // The three steps give wire31 ^ (wire39 & wire63 & wire31); for a bit with all three set, 1 ^
    // 1 = 0, otherwise the wire31 bit passes through.
    state.wire98 = state.wire31 ^ state.wire98;

    state.wire98 = state.wire55 | state.wire98;

    state.wire33 = state.wire39 & ~state.wire63;

    state.wire98 = state.wire33 ^ state.wire98;

    state.wire124 = state.wire63 & ~state.wire124;

    state.wire124 = state.wire64 ^ state.wire124;

    // wire12 is rewritten only after every read in the block above; later reads, such as the
    // product with wire4 further down, see the new value.
    state.wire12 = state.wire124 ^ state.wire12;

    state.wire164 = state.wire164 & ~state.wire63;

    state.wire164 = state.wire86 ^ state.wire164;

    // wire30 is updated here; earlier uses saw the value set near the top of the method, and all
    // later uses, such as the wire60 and wire22 blocks, see this result.
    state.wire30 = state.wire164 ^ state.wire30;

    state.wire164 = state.wire63 | state.wire31;

    state.wire118 = state.wire164 ^ state.wire118;

    state.wire124 = state.wire55 & ~state.wire118;

    state.wire124 = state.wire104 ^ state.wire124;

    state.wire124 = state.wire47 & ~state.wire124;

    state.wire118 = state.wire55 | state.wire118;

    state.wire64 = state.wire55 & ~state.wire164;

    state.wire64 = state.wire112 ^ state.wire64;

    state.wire64 = state.wire47 & state.wire64;

    state.wire112 = state.wire39 & state.wire63;

    state.wire111 = state.wire63 & ~state.wire111;

    state.wire111 = state.wire86 ^ state.wire111;

    state.wire26 = state.wire111 ^ state.wire26;

    state.wire111 = state.wire50 & state.wire26;

    // The next six lines derive two-input combinations of wire34 and wire26; for wire34=1,
    // wire26=0 they give XOR 1, AND 0, wire34-only 1, OR 1, wire26-only 0, OR 1.
    state.wire86 = state.wire34 ^ state.wire26;

    state.wire33 = state.wire34 & state.wire26;

    state.wire162 = state.wire34 & ~state.wire26;

    // Equals wire26 | wire34, since wire162 is wire34 & ~wire26.
    state.wire114 = state.wire26 | state.wire162;

    state.wire160 = state.wire26 & ~state.wire34;

    state.wire92 = state.wire26 | state.wire34;

    state.wire68 = state.wire39 & ~state.wire63;

    state.wire68 = state.wire63 ^ state.wire68;

    state.wire116 = state.wire68 & ~state.wire55;

    state.wire158 = state.wire63 & state.wire158;

    state.wire158 = state.wire18 ^ state.wire158;

    state.wire40 = state.wire158 ^ state.wire40;

    state.wire123 = state.wire63 ^ state.wire123;

    state.wire91 = state.wire123 ^ state.wire91;

    state.wire67 = state.wire123 ^ state.wire67;

    state.wire67 = state.wire47 & state.wire67;

    state.wire67 = state.wire91 ^ state.wire67;

    state.wire91 = state.wire63 & ~state.wire31;

    state.wire142 = state.wire91 ^ state.wire142;

    state.wire17 = state.wire142 ^ state.wire17;

    state.wire48 = state.wire17 ^ state.wire48;

    state.wire125 = state.wire91 ^ state.wire125;

    state.wire125 = state.wire125 & ~state.wire55;

    state.wire125 = state.wire25 ^ state.wire125;

    state.wire125 = state.wire47 & state.wire125;

    state.wire125 = state.wire103 ^ state.wire125;

    state.wire125 = state.wire89 | state.wire125;

    state.wire112 = state.wire91 ^ state.wire112;

    state.wire112 = state.wire47 & ~state.wire112;

    state.wire112 = state.wire101 ^ state.wire112;

    state.wire125 = state.wire112 ^ state.wire125;

    state.wire8 = state.wire125 ^ state.wire8;

    state.wire125 = state.wire39 & state.wire91;

    state.wire125 = state.wire91 ^ state.wire125;

    state.wire125 = state.wire125 & ~state.wire55;

    state.wire125 = state.wire164 ^ state.wire125;

    state.wire124 = state.wire125 ^ state.wire124;

    state.wire124 = state.wire124 & ~state.wire89;

    state.wire124 = state.wire48 ^ state.wire124;

    state.wire124 = state.wire124 ^ state.wire58;

    state.wire1 = state.wire91 ^ state.wire1;

    state.wire116 = state.wire1 ^ state.wire116;

    state.wire64 = state.wire116 ^ state.wire64;

    state.wire91 = state.wire31 | state.wire91;

    state.wire116 = state.wire91 ^ state.wire39;

    state.wire116 = state.wire116 & ~state.wire55;

    state.wire116 = state.wire68 ^ state.wire116;

    state.wire116 = state.wire47 & ~state.wire116;

    state.wire116 = state.wire98 ^ state.wire116;

    state.wire116 = state.wire89 | state.wire116;

    state.wire116 = state.wire67 ^ state.wire116;

    state.wire60 = state.wire116 ^ state.wire60;

    state.wire116 = state.wire30 | state.wire60;

    // Equivalent to wire30 & ~wire60: (wire30 | wire60) ^ wire60 drops every wire60 bit, e.g.
    // wire30=0110, wire60=0011 gives 0111 ^ 0011 = 0100.
    state.wire116 = state.wire60 ^ state.wire116;

    state.wire67 = state.wire60 & ~state.wire30;

    state.wire98 = state.wire60 & ~state.wire122;

    state.wire68 = state.wire60 & ~state.wire30;

    state.wire1 = state.wire30 | state.wire60;

    state.wire48 = state.wire60 & ~state.wire30;

    state.wire91 = state.wire39 & state.wire91;

    state.wire91 = state.wire164 ^ state.wire91;

    state.wire118 = state.wire91 ^ state.wire118;

    state.wire118 = state.wire47 & state.wire118;

    state.wire91 = state.wire55 | state.wire91;

    state.wire91 = state.wire104 ^ state.wire91;

    state.wire118 = state.wire91 ^ state.wire118;

    state.wire118 = state.wire118 & ~state.wire89;

    state.wire118 = state.wire64 ^ state.wire118;

    state.wire10 = state.wire118 ^ state.wire10;

    state.wire77 = state.wire77 & ~state.wire58;

    state.wire77 = state.wire70 ^ state.wire77;

    // wire53 is updated here and then drives a long run of masks together with wire29, wire45,
    // wire37 and wire110.
    state.wire53 = state.wire77 ^ state.wire53;

    state.wire77 = state.wire29 ^ state.wire53;

    state.wire77 = state.wire77 & ~state.wire37;

    state.wire70 = state.wire53 & state.wire110;

    state.wire70 = state.wire70 & ~state.wire37;

    state.wire118 = state.wire53 & state.wire145;

    state.wire118 = state.wire78 ^ state.wire118;

    state.wire118 = state.wire118 & ~state.wire37;

    state.wire64 = state.wire53 & state.wire78;

    state.wire64 = state.wire78 ^ state.wire64;

    state.wire91 = state.wire53 & ~state.wire29;

    state.wire91 = state.wire91 & state.wire37;

    state.wire104 = state.wire53 & ~state.wire45;

    state.wire113 = state.wire104 ^ state.wire113;

    state.wire113 = state.wire61 & state.wire113;

    state.wire104 = state.wire53 & ~state.wire45;

    state.wire104 = state.wire94 ^ state.wire104;

    state.wire118 = state.wire104 ^ state.wire118;

    state.wire113 = state.wire118 ^ state.wire113;

    state.wire113 = state.wire113 | state.wire7;

    state.wire118 = state.wire95 ^ state.wire53;

    state.wire118 = state.wire118 ^ state.wire37;

    state.wire104 = state.wire53 & ~state.wire29;

    state.wire104 = state.wire29 ^ state.wire104;

    state.wire164 = state.wire104 & ~state.wire37;

    state.wire164 = state.wire78 ^ state.wire164;

    state.wire104 = state.wire37 | state.wire104;

    state.wire104 = state.wire53 ^ state.wire104;

    state.wire104 = state.wire61 & state.wire104;

    state.wire104 = state.wire164 ^ state.wire104;

    state.wire113 = state.wire104 ^ state.wire113;

    // wire2 is rewritten here; reads further down, starting with the masks against wire149, see
    // the new value.
    state.wire2 = state.wire113 ^ state.wire2;

    state.wire113 = state.wire2 & ~state.wire149;

    state.wire104 = state.wire2 & ~state.wire149;

    state.wire164 = state.wire162 & state.wire2;

    state.wire164 = state.wire10 | state.wire164;

    state.wire125 = state.wire2 & ~state.wire149;

    // Equivalent to wire2 & wire149, since the line above kept only the wire2 bits outside
    // wire149.
    state.wire125 = state.wire2 ^ state.wire125;

    state.wire112 = state.wire86 & ~state.wire2;

    state.wire101 = state.wire2 & ~state.wire160;

    state.wire101 = state.wire101 & ~state.wire10;

    state.wire103 = state.wire53 & ~state.wire29;

    state.wire103 = state.wire110 ^ state.wire103;

    state.wire73 = state.wire103 ^ state.wire73;

    state.wire73 = state.wire61 & state.wire73;

    state.wire103 = state.wire53 & state.wire110;

    state.wire103 = state.wire78 ^ state.wire103;

    state.wire25 = state.wire53 & state.wire45;

    state.wire91 = state.wire25 ^ state.wire91;

    state.wire91 = state.wire61 & state.wire91;

    state.wire91 = state.wire70 ^ state.wire91;

    state.wire91 = state.wire7 | state.wire91;

    state.wire25 = state.wire37 | state.wire25;

    state.wire25 = state.wire64 ^ state.wire25;

    state.wire73 = state.wire25 ^ state.wire73;

    state.wire95 = state.wire53 & state.wire95;

    state.wire95 = state.wire29 ^ state.wire95;

    state.wire69 = state.wire95 ^ state.wire69;

    state.wire69 = state.wire61 & ~state.wire69;

    state.wire145 = state.wire145 ^ state.wire53;

    state.wire95 = state.wire53 & ~state.wire110;

    state.wire95 = state.wire143 ^ state.wire95;

    state.wire95 = state.wire37 & ~state.wire95;

    state.wire95 = state.wire103 ^ state.wire95;

    state.wire87 = state.wire95 ^ state.wire87;

    state.wire91 = state.wire87 ^ state.wire91;

    // wire4 is updated here and is read at once together with wire12 and wire26.
    state.wire4 = state.wire91 ^ state.wire4;

    state.wire91 = state.wire12 & state.wire4;

    state.wire87 = state.wire4 & state.wire26;

    state.wire95 = state.wire50 & state.wire87;

    state.wire111 = state.wire87 ^ state.wire111;

    state.wire143 = state.wire4 & ~state.wire26;

    // wire143 is wire4 & ~wire26 here, so this yields wire4 & wire26.
    state.wire25 = state.wire4 & ~state.wire143;

    state.wire64 = state.wire50 & ~state.wire25;

    state.wire70 = state.wire50 & ~state.wire143;

    state.wire17 = state.wire50 & state.wire143;

    state.wire142 = state.wire50 & state.wire143;

    state.wire123 = state.wire50 & state.wire143;

    state.wire123 = state.wire26 ^ state.wire123;

    state.wire95 = state.wire143 ^ state.wire95;

    state.wire158 = state.wire50 & state.wire143;

    // wire143 is overwritten only after its value was read by the lines above; e.g. with wire50=1
    // and wire143=0 the mask gives 1, and the XOR with wire26 then gives 1 ^ wire26.
    state.wire143 = state.wire50 & ~state.wire143;

    state.wire143 = state.wire26 ^ state.wire143;

    state.wire18 = state.wire50 & ~state.wire4;

    // Equivalent to wire4 | wire50, since wire50 & ~wire4 and wire4 share no set bits.
    state.wire18 = state.wire4 ^ state.wire18;

    state.wire140 = state.wire26 ^ state.wire4;

    state.wire70 = state.wire140 ^ state.wire70;

    state.wire120 = state.wire50 & ~state.wire140;

    state.wire120 = state.wire87 ^ state.wire120;

    state.wire87 = state.wire50 & state.wire140;

    state.wire87 = state.wire25 ^ state.wire87;

    state.wire25 = state.wire26 | state.wire4;

    state.wire158 = state.wire25 ^ state.wire158;

    state.wire64 = state.wire25 ^ state.wire64;

    state.wire141 = state.wire50 & ~state.wire4;

    state.wire141 = state.wire140 ^ state.wire141;

    state.wire79 = state.wire50 & ~state.wire4;

    state.wire79 = state.wire25 ^ state.wire79;

    state.wire25 = state.wire26 & ~state.wire4;

    state.wire147 = state.wire50 & state.wire25;

    state.wire142 = state.wire25 ^ state.wire142;

    state.wire137 = state.wire25 | state.wire4;

    state.wire128 = state.wire50 & state.wire137;

    state.wire128 = state.wire140 ^ state.wire128;

    state.wire131 = state.wire50 & state.wire137;

    state.wire131 = state.wire26 ^ state.wire131;

    state.wire154 = state.wire53 & ~state.wire94;

    state.wire154 = state.wire78 ^ state.wire154;

    state.wire154 = state.wire37 | state.wire154;

    state.wire154 = state.wire103 ^ state.wire154;

    state.wire69 = state.wire154 ^ state.wire69;

    state.wire69 = state.wire69 & ~state.wire7;

    state.wire69 = state.wire73 ^ state.wire69;

    state.wire16 = state.wire69 ^ state.wire16;

    state.wire69 = state.wire16 & ~state.wire32;

    // Equivalent to wire16 | wire32 by the same disjoint-XOR rule.
    state.wire69 = state.wire32 ^ state.wire69;

    state.wire73 = state.wire16 & ~state.wire32;

    state.wire154 = state.wire32 ^ state.wire16;

    state.wire103 = state.wire16 & state.wire32;

    state.wire94 = state.wire53 & ~state.wire94;

    state.wire94 = state.wire110 ^ state.wire94;

    state.wire77 = state.wire94 ^ state.wire77;

    state.wire94 = state.wire61 & ~state.wire77;

    state.wire94 = state.wire118 ^ state.wire94;

    state.wire77 = state.wire61 & state.wire77;

    state.wire118 = state.wire45 ^ state.wire53;

    state.wire118 = state.wire118 & ~state.wire37;

    state.wire118 = state.wire145 ^ state.wire118;

    state.wire77 = state.wire118 ^ state.wire77;

    state.wire77 = state.wire77 & ~state.wire7;

    state.wire77 = state.wire94 ^ state.wire77;

    // wire22 is updated here and then combined with wire60 and wire30 in the block below, where
    // wire77 is reused several times.
    state.wire22 = state.wire77 ^ state.wire22;

    state.wire77 = state.wire60 | state.wire22;

    state.wire48 = state.wire77 ^ state.wire48;

    state.wire94 = state.wire77 & ~state.wire60;

    state.wire94 = state.wire30 | state.wire94;

    state.wire118 = state.wire22 & state.wire60;

    state.wire145 = state.wire30 | state.wire118;

    state.wire145 = state.wire77 ^ state.wire145;

    state.wire110 = state.wire30 | state.wire118;

    state.wire78 = state.wire60 & ~state.wire118;

    state.wire132 = state.wire78 ^ state.wire30;

    state.wire68 = state.wire22 ^ state.wire68;

    state.wire82 = state.wire22 ^ state.wire60;

    state.wire81 = state.wire30 | state.wire82;

    state.wire81 = state.wire118 ^ state.wire81;

    state.wire102 = state.wire82 & ~state.wire30;

    state.wire102 = state.wire77 ^ state.wire102;

    state.wire77 = state.wire22 & ~state.wire60;

    state.wire110 = state.wire77 ^ state.wire110;

    state.wire56 = state.wire77 & ~state.wire30;

    state.wire56 = state.wire60 ^ state.wire56;

    state.wire119 = state.wire77 & ~state.wire30;

    // wire77 is narrowed to its part outside wire30 only after wire110, wire56 and wire119 read
    // the unmasked value above.
    state.wire77 = state.wire77 & ~state.wire30;

    state.wire77 = state.wire82 ^ state.wire77;

    state.wire88 = state.wire146 ^ state.wire88;

    state.wire88 = state.wire28 | state.wire88;

    state.wire88 = state.wire80 ^ state.wire88;

    state.wire80 = state.wire58 & ~state.wire88;

    state.wire80 = state.wire129 ^ state.wire80;

    // wire49 is updated here and then used as an OR or AND-NOT mask over many temporaries from the
    // wire96 block.
    state.wire49 = state.wire80 ^ state.wire49;

    state.wire138 = state.wire49 | state.wire138;

    state.wire138 = state.wire99 ^ state.wire138;

    state.wire138 = state.wire134 | state.wire138;

    state.wire72 = state.wire49 | state.wire72;

    state.wire72 = state.wire127 ^ state.wire72;

    state.wire150 = state.wire49 | state.wire150;

    state.wire150 = state.wire66 ^ state.wire150;

    state.wire150 = state.wire150 & ~state.wire134;

    state.wire144 = state.wire144 & ~state.wire49;

    state.wire144 = state.wire100 ^ state.wire144;

    state.wire74 = state.wire49 | state.wire74;

    state.wire74 = state.wire106 ^ state.wire74;

    state.wire74 = state.wire134 | state.wire74;

    state.wire74 = state.wire144 ^ state.wire74;

    state.wire14 = state.wire74 ^ state.wire14;

    state.wire74 = state.wire14 | state.wire30;

    state.wire144 = state.wire1 & ~state.wire14;

    state.wire155 = state.wire49 | state.wire155;

    state.wire155 = state.wire163 ^ state.wire155;

    state.wire138 = state.wire155 ^ state.wire138;

    // wire0 is updated here; the following reads of wire0 mask wire54, wire32 and wire73 against
    // it.
    state.wire0 = state.wire138 ^ state.wire0;

    state.wire138 = state.wire32 & ~state.wire0;

    state.wire138 = state.wire8 & ~state.wire138;

    state.wire155 = state.wire54 & ~state.wire0;

    state.wire163 = state.wire54 & ~state.wire0;

    state.wire106 = state.wire54 & state.wire0;

    state.wire100 = state.wire54 & state.wire0;

    state.wire100 = state.wire30 & ~state.wire100;

    state.wire66 = state.wire54 & ~state.wire0;

    state.wire73 = state.wire0 & state.wire73;

    state.wire154 = state.wire154 & ~state.wire0;

    state.wire127 = state.wire54 & ~state.wire0;

    state.wire127 = state.wire127 & state.wire30;

    state.wire99 = state.wire54 & ~state.wire0;

    state.wire13 = state.wire13 & ~state.wire49;

    state.wire13 = state.wire153 ^ state.wire13;

    state.wire13 = state.wire134 | state.wire13;

    state.wire13 = state.wire72 ^ state.wire13;

    state.wire36 = state.wire13 ^ state.wire36;

    state.wire151 = state.wire151 & ~state.wire49;

    state.wire151 = state.wire126 ^ state.wire151;

    state.wire150 = state.wire151 ^ state.wire150;

    // wire105 is updated here and combined with wire34, wire26, wire2 and wire10 through the next
    // block.
    state.wire105 = state.wire150 ^ state.wire105;

    state.wire150 = state.wire105 & state.wire160;

    state.wire150 = state.wire150 & ~state.wire2;

    state.wire151 = state.wire160 ^ state.wire105;

    state.wire151 = state.wire2 | state.wire151;

    state.wire126 = state.wire105 & state.wire34;

    state.wire126 = state.wire33 ^ state.wire126;

    state.wire33 = state.wire126 & ~state.wire2;

    state.wire13 = state.wire105 & state.wire114;

    state.wire13 = state.wire2 | state.wire13;

    state.wire72 = state.wire105 & ~state.wire92;

    state.wire72 = state.wire86 ^ state.wire72;

    state.wire112 = state.wire72 ^ state.wire112;

    state.wire112 = state.wire112 & ~state.wire10;

    state.wire112 = state.wire150 ^ state.wire112;

    state.wire150 = state.wire105 & ~state.wire34;

    state.wire150 = state.wire86 ^ state.wire150;

    state.wire13 = state.wire150 ^ state.wire13;

    state.wire150 = state.wire105 & state.wire34;

    // Equivalent to wire34 & ~wire105, since the line above held the part of wire34 inside
    // wire105.
    state.wire150 = state.wire34 ^ state.wire150;

    state.wire150 = state.wire2 | state.wire150;

    state.wire162 = state.wire105 & state.wire162;

    state.wire151 = state.wire162 ^ state.wire151;

    state.wire151 = state.wire151 | state.wire10;

    state.wire162 = state.wire105 & state.wire34;

    state.wire162 = state.wire160 ^ state.wire162;

    state.wire162 = state.wire162 & ~state.wire2;

    state.wire162 = state.wire126 ^ state.wire162;

    state.wire162 = state.wire162 & ~state.wire10;

    state.wire162 = state.wire13 ^ state.wire162;

    state.wire13 = state.wire2 | state.wire105;

    state.wire13 = state.wire10 & state.wire13;

    state.wire126 = state.wire105 & ~state.wire86;

    state.wire126 = state.wire34 ^ state.wire126;

    state.wire153 = state.wire2 | state.wire126;

    state.wire80 = state.wire105 & ~state.wire34;

    state.wire80 = state.wire2 | state.wire80;

    state.wire80 = state.wire126 ^ state.wire80;

    state.wire92 = state.wire105 & ~state.wire92;

    state.wire92 = state.wire160 ^ state.wire92;

    state.wire126 = state.wire105 & state.wire160;

    state.wire126 = state.wire26 ^ state.wire126;

    state.wire126 = state.wire2 | state.wire126;

    state.wire126 = state.wire72 ^ state.wire126;

    state.wire101 = state.wire126 ^ state.wire101;

    state.wire126 = state.wire105 & ~state.wire26;

    state.wire126 = state.wire86 ^ state.wire126;

    state.wire150 = state.wire126 ^ state.wire150;

    state.wire13 = state.wire150 ^ state.wire13;

    state.wire150 = state.wire10 | state.wire150;

    state.wire150 = state.wire80 ^ state.wire150;

    state.wire33 = state.wire126 ^ state.wire33;

    state.wire33 = state.wire33 | state.wire10;

    state.wire33 = state.wire92 ^ state.wire33;

    state.wire92 = state.wire105 & ~state.wire160;

    state.wire92 = state.wire34 ^ state.wire92;

    state.wire92 = state.wire92 & ~state.wire2;

    state.wire151 = state.wire92 ^ state.wire151;

    state.wire114 = state.wire105 & state.wire114;

    state.wire114 = state.wire160 ^ state.wire114;

    state.wire153 = state.wire114 ^ state.wire153;

    state.wire164 = state.wire153 ^ state.wire164;

    state.wire58 = state.wire88 & ~state.wire58;

    state.wire58 = state.wire129 ^ state.wire58;

    // wire35 is updated here and then acts as the main selector for the block that follows.
    state.wire35 = state.wire58 ^ state.wire35;

    state.wire161 = state.wire35 | state.wire161;

    state.wire161 = state.wire133 ^ state.wire161;

    state.wire161 = state.wire161 & state.wire43;

    state.wire65 = state.wire65 & ~state.wire35;

    state.wire65 = state.wire108 ^ state.wire65;

    state.wire75 = state.wire35 | state.wire75;

    state.wire75 = state.wire97 ^ state.wire75;

    state.wire97 = state.wire19 & ~state.wire35;

    // With wire97 equal to wire19 & ~wire35, this is wire19 & wire35.
    state.wire108 = state.wire19 & ~state.wire97;

    state.wire133 = state.wire3 | state.wire108;

    state.wire58 = state.wire27 | state.wire108;

    state.wire108 = state.wire27 | state.wire108;

    state.wire108 = state.wire57 & state.wire108;

    state.wire129 = state.wire97 & ~state.wire27;

    state.wire129 = state.wire97 ^ state.wire129;

    state.wire129 = state.wire57 & state.wire129;

    state.wire157 = state.wire157 & ~state.wire35;

    state.wire157 = state.wire152 ^ state.wire157;

    state.wire161 = state.wire157 ^ state.wire161;

    // wire6 is rewritten here, after every earlier use as a mask or selector; the lines below read
    // the new value.
    state.wire6 = state.wire161 ^ state.wire6;

    state.wire161 = state.wire6 | state.wire122;

    // Equivalent to wire6 & ~wire122, since (wire6 | wire122) ^ wire122 drops every wire122 bit.
    state.wire161 = state.wire122 ^ state.wire161;

    state.wire157 = state.wire161 & state.wire60;

    state.wire161 = state.wire161 & state.wire60;

    state.wire152 = state.wire60 & ~state.wire6;

    state.wire152 = state.wire52 & ~state.wire152;

    state.wire88 = state.wire6 | state.wire122;

    state.wire153 = state.wire88 & ~state.wire60;

    state.wire88 = state.wire60 | state.wire88;

    state.wire114 = state.wire35 ^ state.wire27;

    state.wire114 = state.wire57 & state.wire114;

    state.wire160 = state.wire35 & ~state.wire27;

    state.wire160 = state.wire19 ^ state.wire160;

    state.wire160 = state.wire57 & ~state.wire160;

    state.wire160 = state.wire19 ^ state.wire160;

    state.wire160 = state.wire3 | state.wire160;

    state.wire160 = state.wire129 ^ state.wire160;

    state.wire160 = state.wire160 & ~state.wire11;

    state.wire130 = state.wire35 | state.wire130;

    state.wire130 = state.wire59 ^ state.wire130;

    state.wire130 = state.wire43 & ~state.wire130;

    state.wire130 = state.wire65 ^ state.wire130;

    // wire135 is updated and used as a mask for the remaining accumulations into wire39, wire45
    // and wire134.
    state.wire135 = state.wire130 ^ state.wire135;

    state.wire151 = state.wire151 & ~state.wire135;

    state.wire151 = state.wire13 ^ state.wire151;

    state.wire39 = state.wire151 ^ state.wire39;

    state.wire101 = state.wire101 & ~state.wire135;

    state.wire101 = state.wire164 ^ state.wire101;

    state.wire45 = state.wire101 ^ state.wire45;

    state.wire101 = state.wire2 & ~state.wire135;

    state.wire112 = state.wire135 | state.wire112;

    state.wire112 = state.wire162 ^ state.wire112;

    state.wire134 = state.wire112 ^ state.wire134;

    state.wire33 = state.wire135 | state.wire33;

    state.wire33 = state.wire150 ^ state.wire33;

    // wire43 is XORed in last, after this chain's OR with wire135, so reordering would change
    // which bits wire135 affects.
    state.wire33 = state.wire33 ^ state.wire43;

    state.wire125 = state.wire125 & ~state.wire135;

    state.wire76 = state.wire35 | state.wire76;

    state.wire76 = state.wire107 ^ state.wire76;

    state.wire76 = state.wire76 & state.wire43;

    state.wire107 = state.wire35 ^ state.wire19;

    state.wire159 = state.wire107 ^ state.wire159;

    state.wire150 = state.wire159 ^ state.wire57;

    state.wire159 = state.wire57 | state.wire159;

    state.wire112 = state.wire35 & ~state.wire19;

    state.wire162 = state.wire112 ^ state.wire27;

    state.wire162 = state.wire162 ^ state.wire57;

    state.wire93 = state.wire112 ^ state.wire93;

    state.wire108 = state.wire93 ^ state.wire108;

    state.wire108 = state.wire108 & ~state.wire3;

    state.wire164 = state.wire112 & ~state.wire27;

    state.wire151 = state.wire112 & ~state.wire27;

    state.wire151 = state.wire97 ^ state.wire151;

    state.wire58 = state.wire112 ^ state.wire58;

    state.wire13 = state.wire57 & ~state.wire58;

    state.wire13 = state.wire151 ^ state.wire13;

    state.wire108 = state.wire13 ^ state.wire108;

    state.wire58 = state.wire57 & state.wire58;

    state.wire13 = state.wire35 & ~state.wire27;

    state.wire13 = state.wire97 ^ state.wire13;

    state.wire114 = state.wire13 ^ state.wire114;

    state.wire114 = state.wire114 & ~state.wire3;

    state.wire13 = state.wire35 & ~state.wire27;

    state.wire13 = state.wire57 & ~state.wire13;

    state.wire151 = state.wire27 | state.wire35;

    state.wire151 = state.wire97 ^ state.wire151;

    // Final step; its value and every other field written above stay in the state for the next
    // call, since nothing is reset when the method returns.
    state.wire130 = state.wire151 | state.wire57;

  }
}

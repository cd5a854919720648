/*
 * Applies a branch-free sequence of one thousand bitwise AND, OR, XOR and AND-NOT assignments to
 * the numbered fields of a CipherState that the round shares with whoever created it. Instances
 * come only through the two-argument constructor, which forwards to the private one and keeps just
 * the state reference. transform then reads and overwrites the state's fields in place and returns
 * nothing. Many fields act both as long-lived inputs and as temporaries that are overwritten and
 * reread within the same call, so each result depends on the exact order of the assignments before
 * it. Because the method reads fields it also writes, a second call starts from the values the
 * first one left.
 */
package com;

/**
 * One fixed round of bitwise boolean operations over the shared {@link CipherState}.
 * The byte array arguments of {@link #transform(byte[], byte[])} are not used.
 */
final class CipherRound implements BlockTransform {

    /**
     * The only field; every read and write in transform goes through this reference, so any other
     * holder of the same CipherState sees each update, and the round keeps no value of its own
     * between calls.
     */
    private final CipherState state;

    /**
     * Private, so instances are made through the two-argument constructor below. The reference is
     * stored as given with no null check, so a null state fails only when transform first
     * dereferences it, with a NullPointerException.
     */
    private CipherRound(final CipherState cipherState) {
        this.state = cipherState;
    }

    /**
     * Each line either combines two fields into a temporary or folds a result into a longer-lived
     * field in the form x = y ^ x. Many fields are read after an earlier line has rewritten them
     * and are then rewritten again, so swapping any two lines that touch the same field changes
     * the outcome. The values already in the state when the call begins matter too.
     */
    @Override
    public final void transform(final byte[] bytes, final byte[] bytes2) {
        // The first three steps fold wire81 into wire83, keep only the bits of wire164 where that
        // XOR is zero, then XOR in wire140. With wire81 = 0b0110, wire83 = 0b0011, wire164 =
        // 0b1111 and wire140 = 0b0001, the XOR is 0b0101, the masked value 0b1010 and the final
        // wire83 0b1011.
        this.state.wire83 = this.state.wire81 ^ this.state.wire83;
        this.state.wire83 = this.state.wire164 & ~this.state.wire83;
        this.state.wire83 = this.state.wire140 ^ this.state.wire83;
        // wire31 takes in the new wire83 here, and the lines that follow read this updated wire31
        // dozens of times, so this fold has to come before all of them.
        this.state.wire31 = this.state.wire83 ^ this.state.wire31;
        // wire83 is reused from here on. The value built above goes only into wire31, while this
        // OR of wire15 and wire31 stays untouched until the wire23 section XORs wire178 into it.
        this.state.wire83 = this.state.wire15 | this.state.wire31;
        // wire140, whose incoming value fed the third step above, now holds wire63 OR wire31. It
        // is read for wire153 and wire178 before being replaced again.
        this.state.wire140 = this.state.wire63 | this.state.wire31;
        // wire81 = wire31 AND wire63 is used twice: directly for wire18, and later in the XOR that
        // turns wire140 into wire31 AND (wire39 XOR wire63).
        this.state.wire81 = this.state.wire31 & this.state.wire63;
        this.state.wire18 = this.state.wire39 & this.state.wire81;
        // wire155 marks the bits where exactly one of wire63 and wire31 is set. With wire63 =
        // 0b1100 and wire31 = 0b1010 it is 0b0110, and the next lines split it by wire39.
        this.state.wire155 = this.state.wire63 ^ this.state.wire31;
        this.state.wire153 = this.state.wire39 & ~this.state.wire155;
        this.state.wire153 = this.state.wire140 ^ this.state.wire153;
        // XORing wire155 with its own AND against wire39 leaves wire155 AND NOT wire39. With
        // wire155 = 0b0110 and wire39 = 0b0011 the AND is 0b0010 and the result 0b0100.
        this.state.wire48 = this.state.wire39 & this.state.wire155;
        this.state.wire48 = this.state.wire155 ^ this.state.wire48;
        this.state.wire160 = this.state.wire39 & ~this.state.wire155;
        this.state.wire95 = this.state.wire155 ^ this.state.wire39;
        this.state.wire58 = this.state.wire39 & ~this.state.wire31;
        // wire178 is formed from the OR still held in wire140 before wire140 is overwritten two
        // lines down. In the opposite order wire178 would take in the new wire140 instead.
        this.state.wire178 = this.state.wire39 & this.state.wire31;
        this.state.wire178 = this.state.wire140 ^ this.state.wire178;
        // Together with the next line, wire140 becomes (wire39 AND wire31) XOR (wire31 AND
        // wire63), which equals wire31 AND (wire39 XOR wire63). This is the value that the wire55
        // section later masks.
        this.state.wire140 = this.state.wire39 & this.state.wire31;
        this.state.wire140 = this.state.wire81 ^ this.state.wire140;
        // wire81 is reassigned to wire31 AND wire15 and stays untouched until it is used to clear
        // bits out of wire7.
        this.state.wire81 = this.state.wire31 & this.state.wire15;
        // wire179 keeps the wire63 bits that are not in wire31. ORing wire31 back in two lines
        // down therefore gives wire181 equal to wire63 OR wire31.
        this.state.wire179 = this.state.wire63 & ~this.state.wire31;
        this.state.wire180 = this.state.wire39 & ~this.state.wire179;
        this.state.wire181 = this.state.wire179 | this.state.wire31;
        this.state.wire182 = this.state.wire39 & this.state.wire181;
        this.state.wire182 = this.state.wire179 ^ this.state.wire182;
        // wire147 absorbs wire181 here, before the following two lines rebuild wire181 as wire155
        // XOR (wire39 AND wire181).
        this.state.wire147 = this.state.wire181 ^ this.state.wire147;
        this.state.wire181 = this.state.wire39 & this.state.wire181;
        this.state.wire181 = this.state.wire155 ^ this.state.wire181;
        this.state.wire179 = this.state.wire39 & ~this.state.wire179;
        // wire155 is rewritten only after its last use in wire181 above; it becomes wire63 XOR
        // (wire39 AND wire31).
        this.state.wire155 = this.state.wire39 & this.state.wire31;
        this.state.wire155 = this.state.wire63 ^ this.state.wire155;
        this.state.wire183 = this.state.wire39 & ~this.state.wire31;
        // wire184 holds the wire31 bits outside wire63, so wire185 on the next line, wire31 AND
        // NOT wire184, equals wire31 AND wire63. With wire31 = 0b1010 and wire63 = 0b1100 these
        // are 0b0010 and 0b1000.
        this.state.wire184 = this.state.wire31 & ~this.state.wire63;
        this.state.wire185 = this.state.wire31 & ~this.state.wire184;
        this.state.wire180 = this.state.wire185 ^ this.state.wire180;
        // wire85 takes in wire185 while it is still wire31 AND wire63. The next two lines then
        // turn wire185 into wire184 OR wire39, since XORing wire184 with wire39 AND NOT wire184
        // sets exactly the union.
        this.state.wire85 = this.state.wire185 ^ this.state.wire85;
        this.state.wire185 = this.state.wire39 & ~this.state.wire184;
        this.state.wire185 = this.state.wire184 ^ this.state.wire185;
        // wire183, set above to wire39 AND NOT wire31, is XORed with wire184 so that the wire55
        // section can later restrict it.
        this.state.wire183 = this.state.wire184 ^ this.state.wire183;
        this.state.wire186 = this.state.wire39 & ~this.state.wire184;
        this.state.wire186 = this.state.wire31 ^ this.state.wire186;
        this.state.wire187 = this.state.wire184 ^ this.state.wire39;
        // From here to the update of wire89, the steps read only fields that the lines above have
        // not written, so this strand does not depend on the wire31 results. It updates wire145,
        // wire107, wire37, wire120 and wire89.
        this.state.wire145 = this.state.wire24 ^ this.state.wire145;
        this.state.wire188 = this.state.wire145 & this.state.wire149;
        this.state.wire188 = this.state.wire62 ^ this.state.wire188;
        // wire40 AND NOT the partial wire188 keeps the wire40 bits where wire62 XOR (wire145 AND
        // wire149) is zero, before wire170 is XORed in.
        this.state.wire188 = this.state.wire40 & ~this.state.wire188;
        this.state.wire188 = this.state.wire170 ^ this.state.wire188;
        this.state.wire107 = this.state.wire188 ^ this.state.wire107;
        // wire37 takes in the new wire107. It is later paired with wire7 to build the AND, OR and
        // AND-NOT combinations that the wire61 section reads.
        this.state.wire37 = this.state.wire107 ^ this.state.wire37;
        // wire120 becomes wire77 XOR (wire40 AND NOT (wire145 XOR wire120)) and is then cleared
        // where wire32 is set. This uses wire32 before the wire23 section rewrites it.
        this.state.wire120 = this.state.wire145 ^ this.state.wire120;
        this.state.wire120 = this.state.wire40 & ~this.state.wire120;
        this.state.wire120 = this.state.wire77 ^ this.state.wire120;
        this.state.wire120 = this.state.wire120 & ~this.state.wire32;
        this.state.wire25 = this.state.wire145 ^ this.state.wire25;
        this.state.wire103 = this.state.wire25 ^ this.state.wire103;
        this.state.wire120 = this.state.wire103 ^ this.state.wire120;
        // wire89 later serves as the selecting mask in the wire9, wire55 and wire115 sections, so
        // this fold has to come before them.
        this.state.wire89 = this.state.wire120 ^ this.state.wire89;
        // Clears from wire0 every bit set in wire129, using wire129 before it is updated later in
        // the method; with wire0 = 0b1110 and wire129 = 0b0110 the result is 0b1000. This masked
        // wire0 is read twice more before the wire44 block reassigns wire0.
        this.state.wire0 = this.state.wire0 & ~this.state.wire129;
        this.state.wire169 = this.state.wire0 ^ this.state.wire169;
        this.state.wire109 = this.state.wire169 ^ this.state.wire109;
        this.state.wire109 = this.state.wire75 & ~this.state.wire109;
        this.state.wire109 = this.state.wire16 ^ this.state.wire109;
        // wire42 takes in the result of the wire169 and wire109 chain and then drives the block
        // that follows, where many lines AND a field with wire42 or its complement.
        this.state.wire42 = this.state.wire109 ^ this.state.wire42;
        // wire109 is reused to hold wire152 XOR wire42 until it is folded into wire166.
        this.state.wire109 = this.state.wire152 ^ this.state.wire42;
        this.state.wire80 = this.state.wire42 & ~this.state.wire80;
        this.state.wire141 = this.state.wire42 & this.state.wire141;
        this.state.wire141 = this.state.wire151 ^ this.state.wire141;
        this.state.wire141 = this.state.wire26 & ~this.state.wire141;
        // wire151 reads the incoming wire13 here. wire13 is overwritten two lines later, so the
        // order of these steps decides which wire13 value is used.
        this.state.wire151 = this.state.wire42 & ~this.state.wire34;
        this.state.wire151 = this.state.wire13 ^ this.state.wire151;
        this.state.wire151 = this.state.wire26 & this.state.wire151;
        this.state.wire13 = this.state.wire42 & this.state.wire50;
        this.state.wire13 = this.state.wire59 ^ this.state.wire13;
        // The result is wire124 OR (wire80 XOR (wire26 AND wire42 AND wire144)), so any bit set in
        // wire124 forces the result bit to 1 whatever the other fields hold. The same OR with
        // wire124 closes the wire165 and wire151 chains.
        this.state.wire144 = this.state.wire42 & this.state.wire144;
        this.state.wire144 = this.state.wire26 & this.state.wire144;
        this.state.wire144 = this.state.wire80 ^ this.state.wire144;
        this.state.wire144 = this.state.wire124 | this.state.wire144;
        // wire78 holds wire138 XOR (wire42 AND wire78) only until the wire165 chain consumes it;
        // the wire7 block below reassigns it.
        this.state.wire78 = this.state.wire42 & this.state.wire78;
        this.state.wire78 = this.state.wire138 ^ this.state.wire78;
        this.state.wire27 = this.state.wire42 & this.state.wire27;
        this.state.wire27 = this.state.wire26 & ~this.state.wire27;
        this.state.wire165 = this.state.wire42 & ~this.state.wire165;
        this.state.wire165 = this.state.wire152 ^ this.state.wire165;
        this.state.wire165 = this.state.wire26 & ~this.state.wire165;
        this.state.wire165 = this.state.wire78 ^ this.state.wire165;
        this.state.wire165 = this.state.wire124 | this.state.wire165;
        // wire52 and then wire141 are finished here so that wire165, already ORed with wire124,
        // can take in wire141 before being folded into wire7.
        this.state.wire52 = this.state.wire42 & ~this.state.wire52;
        this.state.wire52 = this.state.wire137 ^ this.state.wire52;
        this.state.wire141 = this.state.wire52 ^ this.state.wire141;
        this.state.wire165 = this.state.wire141 ^ this.state.wire165;
        this.state.wire7 = this.state.wire165 ^ this.state.wire7;
        // Using the wire31 AND wire15 mask stored in wire81 earlier, this keeps only the bits of
        // wire7 that are not set in both wire31 and wire15.
        this.state.wire81 = this.state.wire7 & ~this.state.wire81;
        // These five lines split wire7 and wire37 into their basic combinations. With wire7 =
        // 0b1100 and wire37 = 0b1010: wire165 = 0b0100, wire141 = 0b1110, wire52 = 0b0100 (the OR
        // with the wire37 bits removed), wire137 = 0b1000 and wire78 = 0b0010. The wire61 section
        // selects among them.
        this.state.wire165 = this.state.wire7 & ~this.state.wire37;
        this.state.wire141 = this.state.wire37 | this.state.wire7;
        this.state.wire52 = this.state.wire141 & ~this.state.wire37;
        this.state.wire137 = this.state.wire7 & this.state.wire37;
        this.state.wire78 = this.state.wire37 & ~this.state.wire7;
        // wire151 already holds wire26 AND (wire13 XOR (wire42 AND NOT wire34)). Here it takes in
        // wire79 and is ORed with wire124 before the wire110 term is added.
        this.state.wire79 = this.state.wire42 & this.state.wire79;
        this.state.wire79 = this.state.wire106 ^ this.state.wire79;
        this.state.wire151 = this.state.wire79 ^ this.state.wire151;
        this.state.wire151 = this.state.wire124 | this.state.wire151;
        this.state.wire110 = this.state.wire42 & ~this.state.wire110;
        this.state.wire110 = this.state.wire116 ^ this.state.wire110;
        this.state.wire110 = this.state.wire26 & this.state.wire110;
        this.state.wire110 = this.state.wire13 ^ this.state.wire110;
        this.state.wire151 = this.state.wire110 ^ this.state.wire151;
        // wire47 takes in wire151 and then acts as a mask in the wire55 section, where many terms
        // are ANDed with wire47 or its complement.
        this.state.wire47 = this.state.wire151 ^ this.state.wire47;
        // wire85, which took in wire31 AND wire63 earlier, is restricted to wire47 here and is
        // completed in the wire55 section.
        this.state.wire85 = this.state.wire47 & ~this.state.wire85;
        this.state.wire166 = this.state.wire42 & this.state.wire166;
        this.state.wire166 = this.state.wire35 ^ this.state.wire166;
        this.state.wire166 = this.state.wire26 & this.state.wire166;
        this.state.wire166 = this.state.wire109 ^ this.state.wire166;
        this.state.wire142 = this.state.wire42 & ~this.state.wire142;
        this.state.wire142 = this.state.wire118 ^ this.state.wire142;
        this.state.wire73 = this.state.wire42 & ~this.state.wire73;
        this.state.wire73 = this.state.wire69 ^ this.state.wire73;
        this.state.wire73 = this.state.wire26 & ~this.state.wire73;
        this.state.wire73 = this.state.wire142 ^ this.state.wire73;
        // The wire142-based term is cleared at the wire124 bits before wire166 is XORed in.
        // Wherever wire124 is set the result is therefore just wire166, and elsewhere it is the
        // term XOR wire166.
        this.state.wire73 = this.state.wire73 & ~this.state.wire124;
        this.state.wire73 = this.state.wire166 ^ this.state.wire73;
        this.state.wire161 = this.state.wire73 ^ this.state.wire161;
        // wire73 is reused to hold wire161 OR wire134 and keeps that value until it is combined
        // with wire147 in the wire117 section.
        this.state.wire73 = this.state.wire161 | this.state.wire134;
        // wire3 keeps its own bits outside wire42 before wire138 is mixed in. The wire138 read
        // here is the incoming one, because the wire38 block reassigns wire138 only later.
        this.state.wire3 = this.state.wire3 & ~this.state.wire42;
        this.state.wire3 = this.state.wire138 ^ this.state.wire3;
        this.state.wire27 = this.state.wire3 ^ this.state.wire27;
        this.state.wire144 = this.state.wire27 ^ this.state.wire144;
        // wire21 takes in the chain through wire27 and wire144. The new wire21 is read in the
        // wire29 section as wire21 AND NOT wire29.
        this.state.wire21 = this.state.wire144 ^ this.state.wire21;
        // Uses the wire0 value masked above: wire19 is cleared where wire0 is set, inverted under
        // wire117 and XORed with the incoming wire131, then folded into wire128 and from there
        // into wire38.
        this.state.wire19 = this.state.wire19 & ~this.state.wire0;
        this.state.wire19 = this.state.wire117 & ~this.state.wire19;
        this.state.wire19 = this.state.wire131 ^ this.state.wire19;
        this.state.wire128 = this.state.wire19 ^ this.state.wire128;
        // wire38 is the selector for the long block that follows, in which many lines AND or OR a
        // field with wire38 or its complement.
        this.state.wire38 = this.state.wire128 ^ this.state.wire38;
        this.state.wire128 = this.state.wire38 & ~this.state.wire66;
        // Both of the next two values start from wire43 XOR (wire38 AND NOT wire66): wire19 takes
        // that value AND NOT wire54, then wire128 becomes wire54 OR that value.
        this.state.wire128 = this.state.wire43 ^ this.state.wire128;
        this.state.wire19 = this.state.wire128 & ~this.state.wire54;
        this.state.wire128 = this.state.wire54 | this.state.wire128;
        // wire131 = wire157 XOR wire38 is read for wire144 and wire111 here, and again near the
        // end of this block just before wire131 is reassigned.
        this.state.wire131 = this.state.wire157 ^ this.state.wire38;
        this.state.wire144 = this.state.wire131 & ~this.state.wire54;
        this.state.wire111 = this.state.wire131 ^ this.state.wire111;
        this.state.wire27 = this.state.wire125 ^ this.state.wire38;
        this.state.wire27 = this.state.wire27 & ~this.state.wire54;
        this.state.wire3 = this.state.wire38 & this.state.wire164;
        this.state.wire3 = this.state.wire43 ^ this.state.wire3;
        // wire88 reads the incoming wire17 here, ahead of the reassignment of wire17 further down.
        this.state.wire88 = this.state.wire88 | this.state.wire38;
        this.state.wire88 = this.state.wire17 ^ this.state.wire88;
        this.state.wire143 = this.state.wire38 | this.state.wire143;
        this.state.wire143 = this.state.wire104 ^ this.state.wire143;
        this.state.wire143 = this.state.wire132 | this.state.wire143;
        // wire104 briefly holds wire57 XOR wire38 so that wire100 can take it in. It is then
        // reused for wire157 XOR (wire38 AND NOT wire164).
        this.state.wire104 = this.state.wire57 ^ this.state.wire38;
        this.state.wire100 = this.state.wire104 ^ this.state.wire100;
        this.state.wire104 = this.state.wire38 & ~this.state.wire164;
        this.state.wire104 = this.state.wire157 ^ this.state.wire104;
        this.state.wire90 = this.state.wire90 | this.state.wire38;
        this.state.wire90 = this.state.wire96 ^ this.state.wire90;
        this.state.wire17 = this.state.wire68 | this.state.wire38;
        this.state.wire17 = this.state.wire132 | this.state.wire17;
        this.state.wire138 = this.state.wire38 & this.state.wire43;
        this.state.wire166 = this.state.wire138 & ~this.state.wire54;
        // XORing wire30 with wire38 AND wire30 leaves wire30 AND NOT wire38; with wire30 = 0b0110
        // and wire38 = 0b0011 this is 0b0100. That value is XORed into wire144, which at this
        // point is wire131 AND NOT wire54.
        this.state.wire142 = this.state.wire38 & this.state.wire30;
        this.state.wire142 = this.state.wire30 ^ this.state.wire142;
        this.state.wire144 = this.state.wire142 ^ this.state.wire144;
        this.state.wire142 = this.state.wire38 & ~this.state.wire91;
        this.state.wire142 = this.state.wire43 ^ this.state.wire142;
        this.state.wire19 = this.state.wire142 ^ this.state.wire19;
        // The OR with wire76 sets every bit of wire19 where wire76 is set. wire19 is later XORed
        // with wire148 and passed into wire100.
        this.state.wire19 = this.state.wire76 | this.state.wire19;
        this.state.wire146 = this.state.wire38 & this.state.wire146;
        this.state.wire146 = this.state.wire126 ^ this.state.wire146;
        // This chain takes wire133 AND NOT wire38, XORs wire92, clears the wire132 bits, XORs
        // wire113, inverts under the incoming wire56 and XORs wire100. The result goes into
        // wire112, which later masks terms in the wire117 and wire115 sections.
        this.state.wire142 = this.state.wire133 & ~this.state.wire38;
        this.state.wire142 = this.state.wire92 ^ this.state.wire142;
        this.state.wire142 = this.state.wire142 & ~this.state.wire132;
        this.state.wire142 = this.state.wire113 ^ this.state.wire142;
        this.state.wire142 = this.state.wire56 & ~this.state.wire142;
        this.state.wire142 = this.state.wire100 ^ this.state.wire142;
        this.state.wire112 = this.state.wire142 ^ this.state.wire112;
        // wire142 is reused for wire38 AND wire30 AND NOT wire54, and the wire3 value formed a few
        // lines down is XORed into it.
        this.state.wire142 = this.state.wire38 & this.state.wire30;
        this.state.wire142 = this.state.wire142 & ~this.state.wire54;
        // In this nested chain, each AND NOT or OR step decides which earlier term survives:
        // wire54 clears, wire104 is XORed in, wire76 clears, wire3 is XORed in, and wire46 forces
        // ones.
        this.state.wire100 = this.state.wire38 & ~this.state.wire30;
        this.state.wire100 = this.state.wire43 ^ this.state.wire100;
        this.state.wire100 = this.state.wire100 & ~this.state.wire54;
        this.state.wire100 = this.state.wire104 ^ this.state.wire100;
        this.state.wire100 = this.state.wire100 & ~this.state.wire76;
        this.state.wire100 = this.state.wire3 ^ this.state.wire100;
        this.state.wire100 = this.state.wire46 | this.state.wire100;
        // wire3 is rewritten twice in quick succession. First it is wire38 AND wire126, which goes
        // only into wire17. Then it is wire139 XOR (wire38 AND NOT wire164), which feeds wire104,
        // wire142 and later wire125.
        this.state.wire3 = this.state.wire38 & this.state.wire126;
        this.state.wire17 = this.state.wire3 ^ this.state.wire17;
        this.state.wire17 = this.state.wire56 & this.state.wire17;
        this.state.wire3 = this.state.wire38 & ~this.state.wire164;
        this.state.wire3 = this.state.wire139 ^ this.state.wire3;
        // wire104 takes wire54 OR wire3 and is later XORed with the new wire131.
        this.state.wire104 = this.state.wire54 | this.state.wire3;
        this.state.wire142 = this.state.wire3 ^ this.state.wire142;
        this.state.wire150 = this.state.wire150 | this.state.wire38;
        this.state.wire150 = this.state.wire87 ^ this.state.wire150;
        this.state.wire150 = this.state.wire150 & ~this.state.wire132;
        this.state.wire150 = this.state.wire88 ^ this.state.wire150;
        // wire88, whose old value has already gone into wire150, is reused for wire139 XOR (wire38
        // AND wire164) and folded into wire27.
        this.state.wire88 = this.state.wire38 & this.state.wire164;
        this.state.wire88 = this.state.wire139 ^ this.state.wire88;
        this.state.wire27 = this.state.wire88 ^ this.state.wire27;
        this.state.wire27 = this.state.wire76 | this.state.wire27;
        this.state.wire27 = this.state.wire144 ^ this.state.wire27;
        // The final OR with wire46 forces a 1 in wire27 wherever wire46 is set. wire27 is
        // completed later by taking in wire128.
        this.state.wire27 = this.state.wire27 | this.state.wire46;
        this.state.wire144 = this.state.wire38 & this.state.wire157;
        this.state.wire144 = this.state.wire139 ^ this.state.wire144;
        // wire65 first feeds wire143 through wire70 XOR (wire38 AND wire65). It is then reused as
        // wire157 XOR (wire38 AND NOT wire139), which goes into wire148, wire166 and wire91.
        this.state.wire65 = this.state.wire38 & this.state.wire65;
        this.state.wire65 = this.state.wire70 ^ this.state.wire65;
        this.state.wire143 = this.state.wire65 ^ this.state.wire143;
        this.state.wire65 = this.state.wire38 & ~this.state.wire139;
        this.state.wire65 = this.state.wire157 ^ this.state.wire65;
        this.state.wire148 = this.state.wire65 ^ this.state.wire148;
        this.state.wire166 = this.state.wire65 ^ this.state.wire166;
        this.state.wire166 = this.state.wire166 & ~this.state.wire76;
        // wire57 combines its incoming value with wire38, wire70, wire132, wire90, wire56 and
        // wire143 and is folded into wire51. After that, wire57 is rebuilt from wire38 AND wire30.
        this.state.wire57 = this.state.wire57 | this.state.wire38;
        this.state.wire57 = this.state.wire70 ^ this.state.wire57;
        this.state.wire57 = this.state.wire132 | this.state.wire57;
        this.state.wire57 = this.state.wire90 ^ this.state.wire57;
        this.state.wire57 = this.state.wire56 & this.state.wire57;
        this.state.wire57 = this.state.wire143 ^ this.state.wire57;
        this.state.wire51 = this.state.wire57 ^ this.state.wire51;
        // The next line reads wire91 in its incoming form, and the line after that overwrites
        // wire91 with wire54 AND NOT wire57, so these steps must stay in this order.
        this.state.wire57 = this.state.wire38 & this.state.wire30;
        this.state.wire57 = this.state.wire91 ^ this.state.wire57;
        this.state.wire91 = this.state.wire54 & ~this.state.wire57;
        this.state.wire91 = this.state.wire65 ^ this.state.wire91;
        this.state.wire91 = this.state.wire91 & ~this.state.wire76;
        this.state.wire91 = this.state.wire142 ^ this.state.wire91;
        this.state.wire91 = this.state.wire46 | this.state.wire91;
        // With wire57 now holding wire91 XOR (wire38 AND wire30), this chain ORs in wire54, XORs
        // wire138, ORs wire76, XORs wire148 and clears the wire46 bits. It then waits to take in
        // wire166 before being folded into wire129.
        this.state.wire57 = this.state.wire54 | this.state.wire57;
        this.state.wire57 = this.state.wire138 ^ this.state.wire57;
        this.state.wire57 = this.state.wire76 | this.state.wire57;
        this.state.wire57 = this.state.wire148 ^ this.state.wire57;
        this.state.wire57 = this.state.wire57 & ~this.state.wire46;
        // wire148 is rebuilt from wire38 AND NOT the incoming wire66, which is replaced further
        // down. The result passes through wire19 and wire100 into wire9.
        this.state.wire148 = this.state.wire38 & ~this.state.wire66;
        this.state.wire148 = this.state.wire54 | this.state.wire148;
        this.state.wire148 = this.state.wire144 ^ this.state.wire148;
        this.state.wire19 = this.state.wire148 ^ this.state.wire19;
        this.state.wire100 = this.state.wire19 ^ this.state.wire100;
        this.state.wire9 = this.state.wire100 ^ this.state.wire9;
        // wire9 and wire134 are split into their combinations. With wire9 = 0b1100 and wire134 =
        // 0b1010: wire100 = 0b0110, wire148 = wire138 = 0b0010, and wire142, after its XOR, =
        // 0b1100 XOR 0b1000 = 0b0100, that is wire9 AND NOT wire134.
        this.state.wire100 = this.state.wire9 ^ this.state.wire134;
        // wire19 and wire144 bring wire63 in. These values, along with wire100, wire148, wire138
        // and wire142, stay unchanged until the wire115 section reads them.
        this.state.wire19 = this.state.wire100 & ~this.state.wire63;
        this.state.wire148 = this.state.wire134 & ~this.state.wire9;
        this.state.wire144 = this.state.wire148 & this.state.wire63;
        this.state.wire138 = this.state.wire134 & ~this.state.wire9;
        this.state.wire142 = this.state.wire134 & this.state.wire9;
        this.state.wire142 = this.state.wire9 ^ this.state.wire142;
        this.state.wire19 = this.state.wire142 ^ this.state.wire19;
        // wire19 ends as wire89 AND NOT ((wire100 AND NOT wire63) XOR wire142), so every bit
        // outside wire89 is cleared.
        this.state.wire19 = this.state.wire89 & ~this.state.wire19;
        // The wire133 chain combines wire38, wire126, wire132, wire146, wire56 and wire150 and
        // folds into wire55, which selects in the block below.
        this.state.wire133 = this.state.wire38 & ~this.state.wire133;
        this.state.wire133 = this.state.wire126 ^ this.state.wire133;
        this.state.wire133 = this.state.wire132 | this.state.wire133;
        this.state.wire133 = this.state.wire146 ^ this.state.wire133;
        this.state.wire133 = this.state.wire56 & ~this.state.wire133;
        this.state.wire133 = this.state.wire150 ^ this.state.wire133;
        this.state.wire55 = this.state.wire133 ^ this.state.wire55;
        // wire140, still holding wire31 AND (wire39 XOR wire63) from the opening lines, is
        // restricted to wire55, XORed with wire153 and then inverted under wire47.
        this.state.wire140 = this.state.wire140 & this.state.wire55;
        this.state.wire140 = this.state.wire153 ^ this.state.wire140;
        this.state.wire140 = this.state.wire47 & ~this.state.wire140;
        // wire179, set near the top to wire39 AND NOT the wire63-only bits, is ORed with wire55
        // and XORed with wire153 to complete wire85.
        this.state.wire179 = this.state.wire55 | this.state.wire179;
        this.state.wire179 = this.state.wire153 ^ this.state.wire179;
        this.state.wire85 = this.state.wire179 ^ this.state.wire85;
        this.state.wire58 = this.state.wire58 & ~this.state.wire55;
        this.state.wire58 = this.state.wire147 ^ this.state.wire58;
        this.state.wire58 = this.state.wire47 & this.state.wire58;
        this.state.wire179 = this.state.wire180 & this.state.wire55;
        this.state.wire179 = this.state.wire160 ^ this.state.wire179;
        this.state.wire140 = this.state.wire179 ^ this.state.wire140;
        // wire89 AND NOT the term keeps the wire89 bits where the term is zero. XORing wire85 then
        // gives the value folded into wire86.
        this.state.wire140 = this.state.wire89 & ~this.state.wire140;
        this.state.wire140 = this.state.wire85 ^ this.state.wire140;
        this.state.wire86 = this.state.wire140 ^ this.state.wire86;
        // wire140 is reused as wire63 XOR (wire55 AND wire147) and ends up as the base to which
        // the wire184 chain is XORed.
        this.state.wire140 = this.state.wire55 & this.state.wire147;
        this.state.wire140 = this.state.wire63 ^ this.state.wire140;
        // wire187 starts from the wire184 XOR wire39 value of the opening lines and reads wire8.
        // It then passes through wire47, wire180, wire89 and wire182, and a last XOR with wire56
        // leaves it ready to be combined with wire22 and wire14 later.
        this.state.wire187 = this.state.wire55 & ~this.state.wire187;
        this.state.wire187 = this.state.wire8 ^ this.state.wire187;
        this.state.wire187 = this.state.wire47 & ~this.state.wire187;
        // wire184, still wire31 AND NOT wire63 at this point, is restricted to wire55. Its final
        // value is the base to which a wire89-masked term is XORed before the result goes into
        // wire10.
        this.state.wire184 = this.state.wire184 & this.state.wire55;
        this.state.wire184 = this.state.wire182 ^ this.state.wire184;
        this.state.wire184 = this.state.wire47 & ~this.state.wire184;
        this.state.wire184 = this.state.wire140 ^ this.state.wire184;
        this.state.wire140 = this.state.wire183 & this.state.wire55;
        this.state.wire140 = this.state.wire185 ^ this.state.wire140;
        this.state.wire140 = this.state.wire47 & this.state.wire140;
        // wire185 is reused as wire95 XOR (wire55 OR wire63). wire182 then takes it in, after
        // wire155 XOR (wire55 AND NOT wire95) has been masked by wire47.
        this.state.wire185 = this.state.wire55 | this.state.wire63;
        this.state.wire185 = this.state.wire95 ^ this.state.wire185;
        this.state.wire182 = this.state.wire55 & ~this.state.wire95;
        this.state.wire182 = this.state.wire155 ^ this.state.wire182;
        this.state.wire182 = this.state.wire47 & this.state.wire182;
        this.state.wire182 = this.state.wire185 ^ this.state.wire182;
        // wire186 keeps its bits outside wire55 and takes in wire147, contributing to wire183 and
        // through it to wire124.
        this.state.wire186 = this.state.wire186 & ~this.state.wire55;
        this.state.wire186 = this.state.wire147 ^ this.state.wire186;
        this.state.wire180 = this.state.wire55 & ~this.state.wire180;
        this.state.wire180 = this.state.wire63 ^ this.state.wire180;
        this.state.wire187 = this.state.wire180 ^ this.state.wire187;
        this.state.wire187 = this.state.wire89 & ~this.state.wire187;
        this.state.wire187 = this.state.wire182 ^ this.state.wire187;
        this.state.wire187 = this.state.wire187 ^ this.state.wire56;
        // wire178 and wire58 combine under wire55 and wire47; wire58 ends up XORed into the
        // wire183 chain that updates wire124.
        this.state.wire178 = this.state.wire55 & ~this.state.wire178;
        this.state.wire178 = this.state.wire95 ^ this.state.wire178;
        this.state.wire58 = this.state.wire178 ^ this.state.wire58;
        // wire18, which was wire39 AND wire81 near the top, is restricted to wire55, XORed with
        // wire48 and combined with wire140 for the wire10 update.
        this.state.wire18 = this.state.wire18 & this.state.wire55;
        this.state.wire18 = this.state.wire48 ^ this.state.wire18;
        this.state.wire140 = this.state.wire18 ^ this.state.wire140;
        this.state.wire140 = this.state.wire89 & ~this.state.wire140;
        this.state.wire140 = this.state.wire184 ^ this.state.wire140;
        this.state.wire10 = this.state.wire140 ^ this.state.wire10;
        // wire183 collects wire181, wire186 and wire58 through masks by wire55, wire47 and wire89,
        // and the result is folded into wire124. Further down, the new wire124 serves as an OR or
        // AND NOT mask in the wire42 and wire26 sections.
        this.state.wire183 = this.state.wire183 & this.state.wire55;
        this.state.wire183 = this.state.wire181 ^ this.state.wire183;
        this.state.wire183 = this.state.wire47 & ~this.state.wire183;
        this.state.wire183 = this.state.wire186 ^ this.state.wire183;
        this.state.wire183 = this.state.wire89 & this.state.wire183;
        this.state.wire183 = this.state.wire58 ^ this.state.wire183;
        this.state.wire124 = this.state.wire183 ^ this.state.wire124;
        // wire96 and wire68 are rebuilt from wire38 together with wire132, wire30, wire139 and
        // wire54. wire68 also takes in the wire157 XOR wire38 value still held in wire131, before
        // the next group reassigns wire131.
        this.state.wire96 = this.state.wire38 & ~this.state.wire96;
        this.state.wire96 = this.state.wire68 ^ this.state.wire96;
        this.state.wire96 = this.state.wire96 & ~this.state.wire132;
        this.state.wire68 = this.state.wire38 & ~this.state.wire30;
        this.state.wire68 = this.state.wire139 ^ this.state.wire68;
        this.state.wire68 = this.state.wire68 & this.state.wire54;
        this.state.wire68 = this.state.wire131 ^ this.state.wire68;
        // wire131 now holds wire125 XOR (wire38 AND NOT wire164). The chain through wire104,
        // wire166 and wire57 ends in wire129, replacing the wire129 that was used at the start of
        // the method.
        this.state.wire131 = this.state.wire38 & ~this.state.wire164;
        this.state.wire131 = this.state.wire125 ^ this.state.wire131;
        this.state.wire104 = this.state.wire131 ^ this.state.wire104;
        this.state.wire166 = this.state.wire104 ^ this.state.wire166;
        this.state.wire57 = this.state.wire166 ^ this.state.wire57;
        this.state.wire129 = this.state.wire57 ^ this.state.wire129;
        // Starts from wire38 AND the incoming wire125, then XORs wire30, ORs wire54, XORs wire3,
        // clears the wire76 bits and XORs wire68. The result passes through wire91 into wire121.
        this.state.wire125 = this.state.wire38 & this.state.wire125;
        this.state.wire125 = this.state.wire30 ^ this.state.wire125;
        this.state.wire125 = this.state.wire54 | this.state.wire125;
        this.state.wire125 = this.state.wire3 ^ this.state.wire125;
        this.state.wire125 = this.state.wire125 & ~this.state.wire76;
        this.state.wire125 = this.state.wire68 ^ this.state.wire125;
        this.state.wire91 = this.state.wire125 ^ this.state.wire91;
        this.state.wire121 = this.state.wire91 ^ this.state.wire121;
        // After wire121 is updated, wire91 and wire125 are reassigned from it, using wire33 and
        // wire154.
        this.state.wire91 = this.state.wire121 | this.state.wire33;
        this.state.wire125 = this.state.wire154 & ~this.state.wire121;
        // wire66 is rebuilt as wire127 XOR (wire38 AND NOT its incoming value). It then joins
        // wire128, wire111 and wire27 in the chain that updates wire61.
        this.state.wire66 = this.state.wire38 & ~this.state.wire66;
        this.state.wire66 = this.state.wire127 ^ this.state.wire66;
        this.state.wire128 = this.state.wire66 ^ this.state.wire128;
        this.state.wire128 = this.state.wire76 | this.state.wire128;
        this.state.wire128 = this.state.wire111 ^ this.state.wire128;
        this.state.wire27 = this.state.wire128 ^ this.state.wire27;
        // wire61 is the selector for the next block; most of the following lines pair it with
        // wire7, wire37, wire137, wire31 or wire15.
        this.state.wire61 = this.state.wire27 ^ this.state.wire61;
        // wire27 = wire61 AND NOT wire7 and wire128 = wire37 XOR (wire61 AND wire7). With wire61 =
        // 0b1100 and wire7 = 0b1010 these are 0b0100 and wire37 XOR 0b1000.
        this.state.wire27 = this.state.wire61 & ~this.state.wire7;
        this.state.wire128 = this.state.wire61 & this.state.wire7;
        this.state.wire128 = this.state.wire37 ^ this.state.wire128;
        this.state.wire111 = this.state.wire61 & this.state.wire137;
        this.state.wire66 = this.state.wire61 & this.state.wire7;
        this.state.wire66 = this.state.wire141 ^ this.state.wire66;
        // wire127 = wire31 AND NOT wire61 is kept for the wire23 section, where it is read twice.
        this.state.wire127 = this.state.wire31 & ~this.state.wire61;
        this.state.wire68 = this.state.wire61 & ~this.state.wire15;
        this.state.wire3 = this.state.wire61 & this.state.wire78;
        this.state.wire3 = this.state.wire137 ^ this.state.wire3;
        this.state.wire57 = this.state.wire61 & ~this.state.wire7;
        this.state.wire57 = this.state.wire137 ^ this.state.wire57;
        this.state.wire166 = this.state.wire61 & ~this.state.wire37;
        this.state.wire166 = this.state.wire141 ^ this.state.wire166;
        this.state.wire104 = this.state.wire52 ^ this.state.wire61;
        // wire131 = wire61 OR wire31 is the base for several masks. With wire61 = 0b1100 and
        // wire31 = 0b1010: wire131 = 0b1110, wire139 = 0b0100 (wire61 only), wire186 = 0b1000 and
        // wire181 = 0b0010 (wire31 only). The wire23 section reads these again.
        this.state.wire131 = this.state.wire61 | this.state.wire31;
        this.state.wire139 = this.state.wire131 & ~this.state.wire31;
        // wire183 = wire15 OR wire131 and wire58 = wire131 AND NOT wire15 are read in the wire23
        // section. wire140 and wire184 are derived there in the same way from wire181 and wire15.
        this.state.wire183 = this.state.wire15 | this.state.wire131;
        this.state.wire58 = this.state.wire131 & ~this.state.wire15;
        this.state.wire186 = this.state.wire61 & this.state.wire31;
        this.state.wire181 = this.state.wire31 & ~this.state.wire186;
        this.state.wire140 = this.state.wire181 & ~this.state.wire15;
        this.state.wire184 = this.state.wire15 | this.state.wire181;
        // wire18, wire48, wire178 and wire95 hold further wire61 combinations. wire95 ends as
        // wire7 XOR (wire61 AND NOT wire137).
        this.state.wire18 = this.state.wire141 ^ this.state.wire61;
        this.state.wire48 = this.state.wire61 & this.state.wire7;
        this.state.wire178 = this.state.wire61 ^ this.state.wire31;
        this.state.wire95 = this.state.wire61 & ~this.state.wire137;
        this.state.wire95 = this.state.wire7 ^ this.state.wire95;
        // wire52 is rewritten after its last read above, becoming wire37 XOR (wire61 AND NOT
        // wire52).
        this.state.wire52 = this.state.wire61 & ~this.state.wire52;
        this.state.wire52 = this.state.wire37 ^ this.state.wire52;
        this.state.wire182 = this.state.wire61 & this.state.wire78;
        this.state.wire182 = this.state.wire7 ^ this.state.wire182;
        this.state.wire180 = this.state.wire61 & ~this.state.wire31;
        this.state.wire180 = this.state.wire180 & ~this.state.wire15;
        this.state.wire147 = this.state.wire61 & this.state.wire165;
        this.state.wire147 = this.state.wire137 ^ this.state.wire147;
        this.state.wire185 = this.state.wire61 & this.state.wire7;
        this.state.wire185 = this.state.wire137 ^ this.state.wire185;
        // wire137 is reused only after the wire61 block's last read of it. It then flows through
        // wire96 and wire17 into wire29.
        this.state.wire137 = this.state.wire38 & ~this.state.wire30;
        this.state.wire137 = this.state.wire113 ^ this.state.wire137;
        this.state.wire96 = this.state.wire137 ^ this.state.wire96;
        this.state.wire17 = this.state.wire96 ^ this.state.wire17;
        // wire29 is the selector for the next block. Many terms here are ANDed with NOT wire29,
        // cleared where wire53 is set, and then restricted by wire45.
        this.state.wire29 = this.state.wire17 ^ this.state.wire29;
        // wire17 = wire128 XOR (wire29 AND NOT wire7) is held until it is XORed into wire166 later
        // in this block.
        this.state.wire17 = this.state.wire29 & ~this.state.wire7;
        this.state.wire17 = this.state.wire128 ^ this.state.wire17;
        this.state.wire182 = this.state.wire182 & ~this.state.wire29;
        this.state.wire182 = this.state.wire18 ^ this.state.wire182;
        this.state.wire18 = this.state.wire111 & ~this.state.wire29;
        this.state.wire18 = this.state.wire37 ^ this.state.wire18;
        // Clearing the wire53 bits leaves each term only where wire53 is zero; with wire18 =
        // 0b0111 and wire53 = 0b0101 the result is 0b0010. The same clearing is applied to
        // wire141, wire66, wire78 and wire52 below.
        this.state.wire18 = this.state.wire18 & ~this.state.wire53;
        this.state.wire147 = this.state.wire147 & ~this.state.wire29;
        this.state.wire147 = this.state.wire48 ^ this.state.wire147;
        this.state.wire141 = this.state.wire141 | this.state.wire29;
        this.state.wire141 = this.state.wire66 ^ this.state.wire141;
        this.state.wire141 = this.state.wire141 & ~this.state.wire53;
        this.state.wire66 = this.state.wire185 & ~this.state.wire29;
        this.state.wire66 = this.state.wire78 ^ this.state.wire66;
        this.state.wire66 = this.state.wire66 & ~this.state.wire53;
        // wire78 gathers wire165 and wire185 under wire29 and wire53, adds wire147, and is
        // inverted under wire45. wire166 and then wire2 take it in.
        this.state.wire78 = this.state.wire165 & ~this.state.wire29;
        this.state.wire78 = this.state.wire185 ^ this.state.wire78;
        this.state.wire78 = this.state.wire78 & ~this.state.wire53;
        this.state.wire78 = this.state.wire147 ^ this.state.wire78;
        this.state.wire78 = this.state.wire45 & ~this.state.wire78;
        this.state.wire147 = this.state.wire29 & ~this.state.wire7;
        this.state.wire147 = this.state.wire165 ^ this.state.wire147;
        this.state.wire165 = this.state.wire3 & ~this.state.wire29;
        this.state.wire165 = this.state.wire52 ^ this.state.wire165;
        this.state.wire66 = this.state.wire165 ^ this.state.wire66;
        this.state.wire66 = this.state.wire45 & ~this.state.wire66;
        this.state.wire165 = this.state.wire21 & ~this.state.wire29;
        this.state.wire52 = this.state.wire29 | this.state.wire104;
        this.state.wire52 = this.state.wire52 & ~this.state.wire53;
        // wire166 collects wire57, wire53 and wire17, and its sum with wire78 is folded into
        // wire2.
        this.state.wire166 = this.state.wire166 | this.state.wire29;
        this.state.wire166 = this.state.wire57 ^ this.state.wire166;
        this.state.wire166 = this.state.wire53 | this.state.wire166;
        this.state.wire166 = this.state.wire17 ^ this.state.wire166;
        this.state.wire78 = this.state.wire166 ^ this.state.wire78;
        this.state.wire2 = this.state.wire78 ^ this.state.wire2;
        // wire78 is reused for wire29 AND wire27, where wire27 is still wire61 AND NOT wire7. It
        // is cleared by wire53 and combined with wire147 and wire45, then waits for the new wire27
        // before it updates wire22.
        this.state.wire78 = this.state.wire29 & this.state.wire27;
        this.state.wire78 = this.state.wire78 & ~this.state.wire53;
        this.state.wire78 = this.state.wire147 ^ this.state.wire78;
        this.state.wire78 = this.state.wire45 & ~this.state.wire78;
        // wire147, wire52 and wire66 chain into wire159. wire159 later pairs with wire32 in the
        // wire23 section and with wire76 in the wire117 section.
        this.state.wire147 = this.state.wire95 & ~this.state.wire29;
        this.state.wire147 = this.state.wire128 ^ this.state.wire147;
        this.state.wire52 = this.state.wire147 ^ this.state.wire52;
        this.state.wire66 = this.state.wire52 ^ this.state.wire66;
        this.state.wire159 = this.state.wire66 ^ this.state.wire159;
        // wire111 is reused after its read for wire18 above, becoming wire95 XOR (wire29 AND NOT
        // wire111).
        this.state.wire111 = this.state.wire29 & ~this.state.wire111;
        this.state.wire111 = this.state.wire95 ^ this.state.wire111;
        this.state.wire18 = this.state.wire111 ^ this.state.wire18;
        // The wire104 chain runs through wire128, wire141, wire45 and wire18 and updates wire4,
        // which later pairs with wire50 and wire26.
        this.state.wire104 = this.state.wire29 & ~this.state.wire104;
        this.state.wire104 = this.state.wire128 ^ this.state.wire104;
        this.state.wire141 = this.state.wire104 ^ this.state.wire141;
        this.state.wire141 = this.state.wire45 & ~this.state.wire141;
        this.state.wire141 = this.state.wire18 ^ this.state.wire141;
        this.state.wire4 = this.state.wire141 ^ this.state.wire4;
        // wire27 is updated from wire29 AND wire27 only after the copy used for wire78 above. The
        // result, combined with wire3, wire53 and wire182, is added to wire78 and folded into
        // wire22.
        this.state.wire27 = this.state.wire29 & this.state.wire27;
        this.state.wire27 = this.state.wire3 ^ this.state.wire27;
        this.state.wire27 = this.state.wire53 | this.state.wire27;
        this.state.wire27 = this.state.wire182 ^ this.state.wire27;
        this.state.wire78 = this.state.wire27 ^ this.state.wire78;
        this.state.wire22 = this.state.wire78 ^ this.state.wire22;
        // The basic combinations of wire187 and wire22. With wire187 = 0b1100 and wire22 = 0b1010:
        // wire78 = 0b1110, wire27 = 0b0110, wire182 = 0b0100, wire3 = 0b1110, wire141 = 0b0010,
        // and wire18 = wire104 = 0b1000. The wire14 section selects among them.
        this.state.wire78 = this.state.wire187 | this.state.wire22;
        this.state.wire27 = this.state.wire187 ^ this.state.wire22;
        this.state.wire182 = this.state.wire187 & ~this.state.wire22;
        this.state.wire3 = this.state.wire182 | this.state.wire22;
        this.state.wire141 = this.state.wire22 & ~this.state.wire187;
        this.state.wire18 = this.state.wire22 & ~this.state.wire141;
        this.state.wire104 = this.state.wire22 & this.state.wire187;
        // wire71 takes in wire0 while wire0 still holds the value masked by wire129 near the top;
        // wire0 is reassigned later in this block.
        this.state.wire71 = this.state.wire0 ^ this.state.wire71;
        this.state.wire114 = this.state.wire71 ^ this.state.wire114;
        this.state.wire114 = this.state.wire117 & ~this.state.wire114;
        this.state.wire114 = this.state.wire94 ^ this.state.wire114;
        this.state.wire102 = this.state.wire114 ^ this.state.wire102;
        // wire44 drives the next block together with wire132, wire122, wire56, wire36 and wire108.
        this.state.wire44 = this.state.wire102 ^ this.state.wire44;
        // wire102 = wire44 AND NOT wire132. Both wire114 and wire102 then clear the wire122 bits
        // from it.
        this.state.wire102 = this.state.wire44 & ~this.state.wire132;
        this.state.wire114 = this.state.wire102 & ~this.state.wire122;
        this.state.wire102 = this.state.wire102 & ~this.state.wire122;
        this.state.wire94 = this.state.wire132 | this.state.wire44;
        // XORing wire94 with wire122 OR wire94 leaves wire122 AND NOT wire94; with wire122 =
        // 0b0110 and wire94 = 0b0011 that is 0b0100.
        this.state.wire71 = this.state.wire122 | this.state.wire94;
        this.state.wire71 = this.state.wire94 ^ this.state.wire71;
        this.state.wire82 = this.state.wire71 ^ this.state.wire82;
        // The OR with wire36 recurs in this block, for wire82, wire99, wire101, wire72, wire95 and
        // wire163, and forces a 1 in each at wire36's set bits at that step.
        this.state.wire82 = this.state.wire36 | this.state.wire82;
        this.state.wire71 = this.state.wire94 & ~this.state.wire132;
        this.state.wire71 = this.state.wire122 | this.state.wire71;
        this.state.wire102 = this.state.wire94 ^ this.state.wire102;
        this.state.wire102 = this.state.wire56 & ~this.state.wire102;
        this.state.wire102 = this.state.wire132 ^ this.state.wire102;
        this.state.wire162 = this.state.wire102 ^ this.state.wire162;
        // wire162 is ORed with wire108 and later takes in wire72 before updating wire23.
        this.state.wire162 = this.state.wire108 | this.state.wire162;
        this.state.wire102 = this.state.wire132 & ~this.state.wire44;
        this.state.wire99 = this.state.wire102 ^ this.state.wire99;
        this.state.wire99 = this.state.wire56 & this.state.wire99;
        this.state.wire82 = this.state.wire99 ^ this.state.wire82;
        this.state.wire82 = this.state.wire82 & ~this.state.wire108;
        this.state.wire99 = this.state.wire102 & ~this.state.wire122;
        this.state.wire99 = this.state.wire99 & ~this.state.wire56;
        this.state.wire99 = this.state.wire36 | this.state.wire99;
        this.state.wire102 = this.state.wire102 & ~this.state.wire122;
        this.state.wire102 = this.state.wire94 ^ this.state.wire102;
        this.state.wire101 = this.state.wire102 ^ this.state.wire101;
        this.state.wire101 = this.state.wire36 | this.state.wire101;
        // wire102 = wire44 XOR wire132 gives the bits where exactly one of the two is set. wire0
        // reuses it as wire94 XOR (wire122 OR wire102), after the last read of the older wire0
        // above.
        this.state.wire102 = this.state.wire44 ^ this.state.wire132;
        this.state.wire0 = this.state.wire122 | this.state.wire102;
        this.state.wire0 = this.state.wire94 ^ this.state.wire0;
        this.state.wire128 = this.state.wire56 & ~this.state.wire0;
        this.state.wire114 = this.state.wire102 ^ this.state.wire114;
        this.state.wire114 = this.state.wire56 | this.state.wire114;
        // wire111 = wire44 AND wire132 is the common base for wire72, wire95, wire66, wire52 and,
        // after the OR with wire56, wire163.
        this.state.wire111 = this.state.wire44 & this.state.wire132;
        this.state.wire72 = this.state.wire111 ^ this.state.wire72;
        this.state.wire72 = this.state.wire36 | this.state.wire72;
        this.state.wire95 = this.state.wire111 & ~this.state.wire122;
        this.state.wire95 = this.state.wire94 ^ this.state.wire95;
        this.state.wire95 = this.state.wire36 | this.state.wire95;
        // wire66 becomes wire122 AND NOT wire111, by the same XOR-with-OR identity used for
        // wire71.
        this.state.wire66 = this.state.wire122 | this.state.wire111;
        this.state.wire66 = this.state.wire111 ^ this.state.wire66;
        this.state.wire163 = this.state.wire66 ^ this.state.wire163;
        this.state.wire163 = this.state.wire36 | this.state.wire163;
        this.state.wire66 = this.state.wire111 & this.state.wire56;
        this.state.wire52 = this.state.wire122 | this.state.wire111;
        this.state.wire52 = this.state.wire102 ^ this.state.wire52;
        this.state.wire66 = this.state.wire52 ^ this.state.wire66;
        this.state.wire99 = this.state.wire66 ^ this.state.wire99;
        // wire66 is reused for wire132 AND NOT wire111, which feeds wire52, wire147 and wire71.
        this.state.wire66 = this.state.wire132 & ~this.state.wire111;
        this.state.wire52 = this.state.wire122 | this.state.wire66;
        this.state.wire52 = this.state.wire56 & ~this.state.wire52;
        this.state.wire147 = this.state.wire122 | this.state.wire66;
        this.state.wire147 = this.state.wire94 ^ this.state.wire147;
        this.state.wire52 = this.state.wire147 ^ this.state.wire52;
        this.state.wire95 = this.state.wire52 ^ this.state.wire95;
        this.state.wire95 = this.state.wire95 & ~this.state.wire108;
        this.state.wire71 = this.state.wire66 ^ this.state.wire71;
        // wire156, wire72 and wire162 are chained here so that wire23 receives all of them through
        // one XOR.
        this.state.wire156 = this.state.wire71 ^ this.state.wire156;
        this.state.wire72 = this.state.wire156 ^ this.state.wire72;
        this.state.wire162 = this.state.wire72 ^ this.state.wire162;
        // wire23 is the selector for the next block, where it is combined with the wire61 and
        // wire31 masks formed earlier: wire131, wire139, wire186, wire178 and wire127.
        this.state.wire23 = this.state.wire162 ^ this.state.wire23;
        // wire162 = wire139 XOR wire23, where wire139 is still the wire61-only mask; wire72 and
        // wire156 both start from this value.
        this.state.wire162 = this.state.wire139 ^ this.state.wire23;
        this.state.wire72 = this.state.wire15 | this.state.wire162;
        this.state.wire156 = this.state.wire162 & this.state.wire15;
        this.state.wire156 = this.state.wire162 ^ this.state.wire156;
        // wire156 = wire7 AND NOT (wire162 AND NOT wire15), because the previous XOR of wire162
        // with wire162 AND wire15 drops the wire15 bits.
        this.state.wire156 = this.state.wire7 & ~this.state.wire156;
        this.state.wire162 = this.state.wire23 & ~this.state.wire186;
        this.state.wire162 = this.state.wire131 ^ this.state.wire162;
        this.state.wire68 = this.state.wire162 ^ this.state.wire68;
        this.state.wire68 = this.state.wire7 & ~this.state.wire68;
        this.state.wire66 = this.state.wire23 & this.state.wire178;
        this.state.wire66 = this.state.wire131 ^ this.state.wire66;
        this.state.wire66 = this.state.wire15 | this.state.wire66;
        // wire52 is wire127 XOR (wire23 AND NOT wire131). The chain through wire72, wire66 and
        // wire39 produces the wire72 that later goes into wire54.
        this.state.wire52 = this.state.wire23 & ~this.state.wire131;
        this.state.wire52 = this.state.wire127 ^ this.state.wire52;
        this.state.wire72 = this.state.wire52 ^ this.state.wire72;
        this.state.wire72 = this.state.wire7 & ~this.state.wire72;
        this.state.wire52 = this.state.wire23 & this.state.wire61;
        this.state.wire66 = this.state.wire52 ^ this.state.wire66;
        this.state.wire72 = this.state.wire66 ^ this.state.wire72;
        this.state.wire72 = this.state.wire39 & this.state.wire72;
        this.state.wire66 = this.state.wire23 & ~this.state.wire186;
        this.state.wire66 = this.state.wire127 ^ this.state.wire66;
        this.state.wire180 = this.state.wire66 ^ this.state.wire180;
        this.state.wire68 = this.state.wire180 ^ this.state.wire68;
        this.state.wire68 = this.state.wire39 & this.state.wire68;
        // wire180 is reused twice: first as wire31 XOR (wire23 AND wire61), then as wire139 XOR
        // (wire23 AND NOT wire131). Each value is combined into wire140.
        this.state.wire180 = this.state.wire23 & this.state.wire61;
        this.state.wire180 = this.state.wire31 ^ this.state.wire180;
        this.state.wire140 = this.state.wire180 ^ this.state.wire140;
        this.state.wire140 = this.state.wire7 & this.state.wire140;
        this.state.wire180 = this.state.wire23 & ~this.state.wire131;
        this.state.wire180 = this.state.wire139 ^ this.state.wire180;
        this.state.wire140 = this.state.wire180 ^ this.state.wire140;
        this.state.wire140 = this.state.wire39 & ~this.state.wire140;
        this.state.wire178 = this.state.wire23 & ~this.state.wire178;
        this.state.wire178 = this.state.wire186 ^ this.state.wire178;
        this.state.wire58 = this.state.wire178 ^ this.state.wire58;
        this.state.wire178 = this.state.wire23 & this.state.wire131;
        this.state.wire178 = this.state.wire181 ^ this.state.wire178;
        this.state.wire184 = this.state.wire178 ^ this.state.wire184;
        this.state.wire184 = this.state.wire7 & this.state.wire184;
        // wire83 still holds wire15 OR wire31 from the opening lines. Here it takes in wire178 and
        // is then added into wire81, which is still the masked wire7, and from there into wire140
        // and wire122.
        this.state.wire83 = this.state.wire178 ^ this.state.wire83;
        this.state.wire81 = this.state.wire83 ^ this.state.wire81;
        this.state.wire140 = this.state.wire81 ^ this.state.wire140;
        this.state.wire140 = this.state.wire140 ^ this.state.wire122;
        // XORing wire61 with wire23 AND wire61 leaves wire61 AND NOT wire23. That value is
        // restricted to wire15 and inverted under wire7 before wire58 is added.
        this.state.wire81 = this.state.wire23 & this.state.wire61;
        this.state.wire81 = this.state.wire61 ^ this.state.wire81;
        this.state.wire81 = this.state.wire81 & this.state.wire15;
        this.state.wire81 = this.state.wire7 & ~this.state.wire81;
        this.state.wire81 = this.state.wire58 ^ this.state.wire81;
        // wire58 becomes wire131 OR wire23, since XORing wire131 with wire23 AND NOT wire131 sets
        // exactly their union.
        this.state.wire58 = this.state.wire23 & ~this.state.wire131;
        this.state.wire58 = this.state.wire131 ^ this.state.wire58;
        this.state.wire183 = this.state.wire58 ^ this.state.wire183;
        this.state.wire183 = this.state.wire7 & this.state.wire183;
        this.state.wire183 = this.state.wire39 & ~this.state.wire183;
        this.state.wire183 = this.state.wire81 ^ this.state.wire183;
        // wire32 takes in wire183, and the next lines pair it with wire159. wire183, wire81 and
        // wire58 become wire32 AND NOT wire159, wire131 becomes wire159 AND NOT wire32, and wire83
        // becomes wire159 OR wire32.
        this.state.wire32 = this.state.wire183 ^ this.state.wire32;
        this.state.wire183 = this.state.wire32 & ~this.state.wire159;
        this.state.wire81 = this.state.wire32 & ~this.state.wire159;
        this.state.wire58 = this.state.wire32 & ~this.state.wire159;
        // wire32 XOR (wire159 OR wire32) equals wire159 AND NOT wire32; with wire32 = 0b1100 and
        // wire159 = 0b1010 this is 0b1110 XOR 0b1100 = 0b0010.
        this.state.wire131 = this.state.wire159 | this.state.wire32;
        this.state.wire131 = this.state.wire32 ^ this.state.wire131;
        this.state.wire83 = this.state.wire159 | this.state.wire32;
        this.state.wire178 = this.state.wire23 & ~this.state.wire61;
        this.state.wire178 = this.state.wire139 ^ this.state.wire178;
        // wire139 is reused as wire178 XOR wire15. Together with wire184 and wire68 it is folded
        // into wire50.
        this.state.wire139 = this.state.wire178 ^ this.state.wire15;
        this.state.wire184 = this.state.wire139 ^ this.state.wire184;
        this.state.wire68 = this.state.wire184 ^ this.state.wire68;
        // wire50 and wire4 are split into their combinations. With wire4 = 0b1100 and wire50 =
        // 0b1010: wire68 = 0b1110, wire184 = 0b1000, wire139 = 0b0110, wire181 = 0b0100, wire186 =
        // 0b1000, wire180 = 0b0010 and wire66 = 0b1110. The wire42 and wire26 steps below read
        // them.
        this.state.wire50 = this.state.wire68 ^ this.state.wire50;
        this.state.wire68 = this.state.wire4 | this.state.wire50;
        this.state.wire184 = this.state.wire50 & this.state.wire4;
        this.state.wire139 = this.state.wire50 ^ this.state.wire4;
        this.state.wire181 = this.state.wire4 & ~this.state.wire50;
        this.state.wire186 = this.state.wire4 & ~this.state.wire181;
        this.state.wire180 = this.state.wire50 & ~this.state.wire4;
        this.state.wire66 = this.state.wire4 | this.state.wire180;
        // wire178 is ORed with wire15 and XORed with wire162. Through wire156 and wire72 it then
        // updates wire54.
        this.state.wire178 = this.state.wire15 | this.state.wire178;
        this.state.wire178 = this.state.wire162 ^ this.state.wire178;
        this.state.wire156 = this.state.wire178 ^ this.state.wire156;
        this.state.wire72 = this.state.wire156 ^ this.state.wire72;
        this.state.wire54 = this.state.wire72 ^ this.state.wire54;
        // wire71 is finished with wire56, wire0 and wire36 and waits for the wire115 chain.
        // wire111 goes through wire163 and wire99 into wire117.
        this.state.wire71 = this.state.wire56 | this.state.wire71;
        this.state.wire71 = this.state.wire0 ^ this.state.wire71;
        this.state.wire71 = this.state.wire71 & ~this.state.wire36;
        this.state.wire111 = this.state.wire56 | this.state.wire111;
        this.state.wire163 = this.state.wire111 ^ this.state.wire163;
        this.state.wire163 = this.state.wire108 | this.state.wire163;
        this.state.wire163 = this.state.wire99 ^ this.state.wire163;
        // wire117 is the selector for the next block. It is combined there with wire134, wire11,
        // wire161, wire41 and the updated wire129.
        this.state.wire117 = this.state.wire163 ^ this.state.wire117;
        // wire163 = wire117 AND NOT wire134, and wire99 then XORs wire117 with wire163 AND NOT
        // wire11.
        this.state.wire163 = this.state.wire117 & ~this.state.wire134;
        this.state.wire99 = this.state.wire163 & ~this.state.wire11;
        this.state.wire99 = this.state.wire117 ^ this.state.wire99;
        this.state.wire111 = this.state.wire161 | this.state.wire99;
        this.state.wire111 = this.state.wire117 ^ this.state.wire111;
        this.state.wire111 = this.state.wire41 | this.state.wire111;
        // wire56 and wire0 both take wire163 AND NOT wire161. wire0 goes on through wire52 and
        // wire41, and wire56 through wire182, wire41 and wire112.
        this.state.wire56 = this.state.wire163 & ~this.state.wire161;
        this.state.wire0 = this.state.wire163 & ~this.state.wire161;
        // wire158 and wire1 combine the incoming wire158 and wire64 under wire117 and wire129.
        // wire158 is then reused as wire134 AND NOT wire117.
        this.state.wire158 = this.state.wire117 & ~this.state.wire158;
        this.state.wire158 = this.state.wire1 ^ this.state.wire158;
        this.state.wire1 = this.state.wire129 & this.state.wire158;
        this.state.wire72 = this.state.wire117 | this.state.wire67;
        this.state.wire72 = this.state.wire72 & ~this.state.wire129;
        this.state.wire72 = this.state.wire158 ^ this.state.wire72;
        this.state.wire158 = this.state.wire134 & ~this.state.wire117;
        this.state.wire156 = this.state.wire158 & ~this.state.wire11;
        this.state.wire178 = this.state.wire156 & ~this.state.wire161;
        this.state.wire156 = this.state.wire161 | this.state.wire156;
        this.state.wire130 = this.state.wire117 | this.state.wire130;
        this.state.wire130 = this.state.wire64 ^ this.state.wire130;
        this.state.wire1 = this.state.wire130 ^ this.state.wire1;
        // wire130 = wire134 OR wire117 is the base for wire162, wire127, wire52, wire147, wire94
        // and wire17. With wire134 = 0b1100 and wire117 = 0b1010 it is 0b1110, and wire94 =
        // wire130 AND NOT wire117 = 0b0100.
        this.state.wire130 = this.state.wire134 | this.state.wire117;
        this.state.wire162 = this.state.wire11 | this.state.wire130;
        // wire127 becomes wire161 AND NOT wire130, by the XOR-with-OR identity.
        this.state.wire127 = this.state.wire161 | this.state.wire130;
        this.state.wire127 = this.state.wire130 ^ this.state.wire127;
        this.state.wire52 = this.state.wire130 & ~this.state.wire11;
        this.state.wire52 = this.state.wire134 ^ this.state.wire52;
        this.state.wire0 = this.state.wire52 ^ this.state.wire0;
        this.state.wire0 = this.state.wire41 | this.state.wire0;
        this.state.wire52 = this.state.wire130 & ~this.state.wire11;
        this.state.wire147 = this.state.wire130 & ~this.state.wire11;
        this.state.wire94 = this.state.wire130 & ~this.state.wire117;
        this.state.wire166 = this.state.wire11 | this.state.wire94;
        this.state.wire166 = this.state.wire163 ^ this.state.wire166;
        this.state.wire17 = this.state.wire130 & ~this.state.wire11;
        this.state.wire17 = this.state.wire161 | this.state.wire17;
        this.state.wire168 = this.state.wire117 & this.state.wire168;
        this.state.wire168 = this.state.wire129 & ~this.state.wire168;
        // wire57 = wire134 AND wire117. wire96, which is wire117 AND NOT wire57, is therefore
        // wire117 AND NOT wire134.
        this.state.wire57 = this.state.wire134 & this.state.wire117;
        this.state.wire185 = this.state.wire57 & ~this.state.wire11;
        this.state.wire185 = this.state.wire117 ^ this.state.wire185;
        // wire48 reads wire185 before the next line restricts it to wire161, so wire48 gets the
        // unrestricted value.
        this.state.wire48 = this.state.wire161 | this.state.wire185;
        this.state.wire185 = this.state.wire185 & this.state.wire161;
        this.state.wire185 = this.state.wire117 ^ this.state.wire185;
        this.state.wire185 = this.state.wire41 | this.state.wire185;
        this.state.wire96 = this.state.wire117 & ~this.state.wire57;
        this.state.wire137 = this.state.wire11 | this.state.wire96;
        this.state.wire137 = this.state.wire130 ^ this.state.wire137;
        this.state.wire156 = this.state.wire137 ^ this.state.wire156;
        this.state.wire111 = this.state.wire156 ^ this.state.wire111;
        this.state.wire147 = this.state.wire96 ^ this.state.wire147;
        this.state.wire73 = this.state.wire147 ^ this.state.wire73;
        this.state.wire73 = this.state.wire73 & ~this.state.wire41;
        this.state.wire73 = this.state.wire127 ^ this.state.wire73;
        this.state.wire73 = this.state.wire112 & ~this.state.wire73;
        this.state.wire178 = this.state.wire57 ^ this.state.wire178;
        this.state.wire127 = this.state.wire57 & ~this.state.wire11;
        this.state.wire127 = this.state.wire158 ^ this.state.wire127;
        this.state.wire158 = this.state.wire11 | this.state.wire117;
        this.state.wire158 = this.state.wire130 ^ this.state.wire158;
        this.state.wire158 = this.state.wire161 & ~this.state.wire158;
        this.state.wire158 = this.state.wire117 ^ this.state.wire158;
        this.state.wire158 = this.state.wire158 & ~this.state.wire41;
        // wire6 keeps its bits outside wire117. It is read later in the wire119 chain, before
        // wire6 is reassigned from wire76 and wire32.
        this.state.wire6 = this.state.wire6 & ~this.state.wire117;
        this.state.wire74 = this.state.wire117 & this.state.wire74;
        this.state.wire74 = this.state.wire98 ^ this.state.wire74;
        this.state.wire74 = this.state.wire129 & this.state.wire74;
        this.state.wire74 = this.state.wire176 ^ this.state.wire74;
        this.state.wire74 = this.state.wire161 | this.state.wire74;
        this.state.wire74 = this.state.wire1 ^ this.state.wire74;
        // wire42 takes in the wire74 chain. The new wire42 and the wire50 and wire4 masks set in
        // the wire23 block then form the wire74 and wire1 values that close the method.
        this.state.wire42 = this.state.wire74 ^ this.state.wire42;
        // wire74 = wire124 OR (wire50 XOR (wire42 AND NOT wire186)), where wire186 is wire4 AND
        // wire50. It waits for the final XOR with wire1.
        this.state.wire74 = this.state.wire42 & ~this.state.wire186;
        this.state.wire74 = this.state.wire50 ^ this.state.wire74;
        this.state.wire74 = this.state.wire124 | this.state.wire74;
        // wire1 = wire42 AND NOT wire180, with wire180 being wire50 AND NOT wire4; the last lines
        // add wire177 to it.
        this.state.wire1 = this.state.wire42 & ~this.state.wire180;
        // wire176 = wire134 XOR wire117 feeds wire98, wire162, wire182 and wire52.
        this.state.wire176 = this.state.wire134 ^ this.state.wire117;
        this.state.wire98 = this.state.wire176 & ~this.state.wire11;
        this.state.wire98 = this.state.wire57 ^ this.state.wire98;
        this.state.wire48 = this.state.wire98 ^ this.state.wire48;
        this.state.wire185 = this.state.wire48 ^ this.state.wire185;
        this.state.wire162 = this.state.wire176 ^ this.state.wire162;
        this.state.wire17 = this.state.wire162 ^ this.state.wire17;
        this.state.wire0 = this.state.wire17 ^ this.state.wire0;
        this.state.wire73 = this.state.wire0 ^ this.state.wire73;
        // wire14 takes in the wire73 chain and is then paired with the wire187 and wire22
        // combinations from the wire29 block.
        this.state.wire14 = this.state.wire73 ^ this.state.wire14;
        // The next lines AND wire14 with those combinations and XOR back a base, so each result
        // keeps the base outside wire14 and switches to the XOR inside it. For example, wire73 =
        // wire187 XOR (wire14 AND wire187) = wire187 AND NOT wire14.
        this.state.wire73 = this.state.wire14 & this.state.wire187;
        this.state.wire73 = this.state.wire187 ^ this.state.wire73;
        this.state.wire0 = this.state.wire78 ^ this.state.wire14;
        this.state.wire17 = this.state.wire14 & this.state.wire187;
        this.state.wire17 = this.state.wire22 ^ this.state.wire17;
        this.state.wire162 = this.state.wire14 & this.state.wire141;
        this.state.wire48 = this.state.wire14 & ~this.state.wire187;
        this.state.wire48 = this.state.wire187 ^ this.state.wire48;
        this.state.wire98 = this.state.wire14 & this.state.wire22;
        this.state.wire98 = this.state.wire141 ^ this.state.wire98;
        this.state.wire57 = this.state.wire14 & this.state.wire182;
        this.state.wire57 = this.state.wire3 ^ this.state.wire57;
        this.state.wire3 = this.state.wire14 & this.state.wire3;
        this.state.wire3 = this.state.wire104 ^ this.state.wire3;
        this.state.wire130 = this.state.wire14 & ~this.state.wire27;
        this.state.wire130 = this.state.wire141 ^ this.state.wire130;
        this.state.wire147 = this.state.wire14 & ~this.state.wire187;
        this.state.wire147 = this.state.wire22 ^ this.state.wire147;
        this.state.wire96 = this.state.wire14 & ~this.state.wire187;
        this.state.wire96 = this.state.wire182 ^ this.state.wire96;
        this.state.wire156 = this.state.wire14 & this.state.wire27;
        this.state.wire156 = this.state.wire27 ^ this.state.wire156;
        this.state.wire137 = this.state.wire14 & ~this.state.wire78;
        this.state.wire137 = this.state.wire104 ^ this.state.wire137;
        this.state.wire104 = this.state.wire14 & this.state.wire187;
        this.state.wire104 = this.state.wire182 ^ this.state.wire104;
        // wire182 is reused first for wire163 XOR (wire176 AND NOT wire11), which goes into
        // wire56. It is then reused for a chain through wire99, wire41, wire178 and wire112 that
        // updates wire105.
        this.state.wire182 = this.state.wire176 & ~this.state.wire11;
        this.state.wire182 = this.state.wire163 ^ this.state.wire182;
        this.state.wire56 = this.state.wire182 ^ this.state.wire56;
        this.state.wire56 = this.state.wire56 & ~this.state.wire41;
        this.state.wire56 = this.state.wire112 & ~this.state.wire56;
        this.state.wire182 = this.state.wire161 | this.state.wire176;
        this.state.wire182 = this.state.wire99 ^ this.state.wire182;
        this.state.wire182 = this.state.wire182 & ~this.state.wire41;
        this.state.wire182 = this.state.wire178 ^ this.state.wire182;
        this.state.wire182 = this.state.wire112 & this.state.wire182;
        this.state.wire182 = this.state.wire111 ^ this.state.wire182;
        this.state.wire105 = this.state.wire182 ^ this.state.wire105;
        // wire52, wire158 and wire56 chain into wire36.
        this.state.wire52 = this.state.wire176 ^ this.state.wire52;
        this.state.wire52 = this.state.wire161 | this.state.wire52;
        this.state.wire52 = this.state.wire166 ^ this.state.wire52;
        this.state.wire158 = this.state.wire52 ^ this.state.wire158;
        this.state.wire56 = this.state.wire158 ^ this.state.wire56;
        this.state.wire36 = this.state.wire56 ^ this.state.wire36;
        // wire172, wire93, wire119 and wire173 combine their incoming values under wire117 and
        // wire129. wire173 then updates wire38, the same field that drove the long block above.
        this.state.wire172 = this.state.wire172 & ~this.state.wire117;
        this.state.wire93 = this.state.wire117 & this.state.wire93;
        this.state.wire93 = this.state.wire129 & this.state.wire93;
        this.state.wire119 = this.state.wire117 & ~this.state.wire119;
        this.state.wire119 = this.state.wire177 ^ this.state.wire119;
        this.state.wire119 = this.state.wire129 & this.state.wire119;
        this.state.wire119 = this.state.wire6 ^ this.state.wire119;
        this.state.wire119 = this.state.wire161 | this.state.wire119;
        this.state.wire173 = this.state.wire117 & this.state.wire173;
        this.state.wire173 = this.state.wire97 ^ this.state.wire173;
        this.state.wire173 = this.state.wire129 & this.state.wire173;
        this.state.wire173 = this.state.wire172 ^ this.state.wire173;
        this.state.wire173 = this.state.wire161 | this.state.wire173;
        this.state.wire173 = this.state.wire72 ^ this.state.wire173;
        this.state.wire38 = this.state.wire173 ^ this.state.wire38;
        // wire173 is reused as wire41 OR (wire127 XOR (wire161 OR wire117)). With wire60, wire112
        // and wire185 it then updates wire76.
        this.state.wire173 = this.state.wire161 | this.state.wire117;
        this.state.wire173 = this.state.wire127 ^ this.state.wire173;
        this.state.wire173 = this.state.wire41 | this.state.wire173;
        this.state.wire174 = this.state.wire117 & ~this.state.wire174;
        this.state.wire174 = this.state.wire60 ^ this.state.wire174;
        this.state.wire60 = this.state.wire11 | this.state.wire117;
        this.state.wire60 = this.state.wire161 | this.state.wire60;
        this.state.wire60 = this.state.wire94 ^ this.state.wire60;
        this.state.wire173 = this.state.wire60 ^ this.state.wire173;
        this.state.wire173 = this.state.wire112 & ~this.state.wire173;
        this.state.wire173 = this.state.wire185 ^ this.state.wire173;
        this.state.wire76 = this.state.wire173 ^ this.state.wire76;
        // wire76, wire32 and wire159 are combined here. With wire76 = 0b1100, wire32 = 0b1010 and
        // wire159 = 0b0001: wire173 = 0b1100 XOR 0b1111 = 0b0011, wire60 = 0b0110, wire94 =
        // 0b0111, wire127 = 0b0110 and wire72 = 0b0111.
        this.state.wire173 = this.state.wire32 | this.state.wire76;
        this.state.wire185 = this.state.wire159 | this.state.wire173;
        this.state.wire173 = this.state.wire159 | this.state.wire173;
        this.state.wire173 = this.state.wire76 ^ this.state.wire173;
        this.state.wire60 = this.state.wire76 ^ this.state.wire32;
        this.state.wire94 = this.state.wire159 | this.state.wire60;
        this.state.wire127 = this.state.wire60 & ~this.state.wire159;
        this.state.wire72 = this.state.wire60 ^ this.state.wire159;
        // wire172 = wire32 AND NOT wire76, and wire97 = wire32 AND NOT wire172, which equals
        // wire32 AND wire76, before it is ORed with wire159 and XORed with wire172.
        this.state.wire172 = this.state.wire32 & ~this.state.wire76;
        this.state.wire97 = this.state.wire32 & ~this.state.wire172;
        this.state.wire97 = this.state.wire159 | this.state.wire97;
        this.state.wire97 = this.state.wire172 ^ this.state.wire97;
        this.state.wire183 = this.state.wire172 ^ this.state.wire183;
        this.state.wire127 = this.state.wire172 ^ this.state.wire127;
        // wire6 is reassigned only after its last read in the wire119 chain, becoming (wire76 AND
        // wire32) XOR wire159.
        this.state.wire6 = this.state.wire76 & this.state.wire32;
        this.state.wire6 = this.state.wire6 ^ this.state.wire159;
        // wire177 = wire76 AND NOT wire32, so wire56 = wire32 OR wire177 equals wire32 OR wire76.
        this.state.wire177 = this.state.wire76 & ~this.state.wire32;
        this.state.wire56 = this.state.wire32 | this.state.wire177;
        this.state.wire94 = this.state.wire56 ^ this.state.wire94;
        this.state.wire56 = this.state.wire56 & ~this.state.wire159;
        this.state.wire56 = this.state.wire76 ^ this.state.wire56;
        this.state.wire158 = this.state.wire159 | this.state.wire177;
        this.state.wire158 = this.state.wire60 ^ this.state.wire158;
        this.state.wire60 = this.state.wire177 & ~this.state.wire159;
        this.state.wire58 = this.state.wire177 ^ this.state.wire58;
        // wire171 combines wire154 and wire174 under wire117 and wire129, then goes with wire119
        // into wire24. wire24 drives the next block together with wire86.
        this.state.wire171 = this.state.wire117 & ~this.state.wire171;
        this.state.wire171 = this.state.wire154 ^ this.state.wire171;
        this.state.wire171 = this.state.wire129 & ~this.state.wire171;
        this.state.wire171 = this.state.wire174 ^ this.state.wire171;
        this.state.wire119 = this.state.wire171 ^ this.state.wire119;
        this.state.wire24 = this.state.wire119 ^ this.state.wire24;
        // Many steps below take the form wire86 AND NOT term, which keeps the wire86 bits where
        // the term is zero; wire86 = 0b1110 and a term of 0b0110 give 0b1000. They build wire119,
        // wire131, wire83, wire172, wire173, wire6 and wire58.
        this.state.wire173 = this.state.wire173 & ~this.state.wire24;
        this.state.wire173 = this.state.wire72 ^ this.state.wire173;
        this.state.wire119 = this.state.wire131 & this.state.wire24;
        this.state.wire119 = this.state.wire83 ^ this.state.wire119;
        this.state.wire119 = this.state.wire86 & ~this.state.wire119;
        this.state.wire56 = this.state.wire24 | this.state.wire56;
        this.state.wire81 = this.state.wire24 & ~this.state.wire81;
        this.state.wire81 = this.state.wire94 ^ this.state.wire81;
        this.state.wire131 = this.state.wire131 & this.state.wire24;
        this.state.wire131 = this.state.wire185 ^ this.state.wire131;
        this.state.wire119 = this.state.wire131 ^ this.state.wire119;
        this.state.wire131 = this.state.wire172 & ~this.state.wire24;
        this.state.wire131 = this.state.wire172 ^ this.state.wire131;
        this.state.wire131 = this.state.wire86 & ~this.state.wire131;
        this.state.wire131 = this.state.wire81 ^ this.state.wire131;
        this.state.wire158 = this.state.wire24 & ~this.state.wire158;
        this.state.wire158 = this.state.wire72 ^ this.state.wire158;
        this.state.wire83 = this.state.wire24 & ~this.state.wire83;
        this.state.wire83 = this.state.wire127 ^ this.state.wire83;
        this.state.wire83 = this.state.wire86 & ~this.state.wire83;
        this.state.wire83 = this.state.wire56 ^ this.state.wire83;
        this.state.wire172 = this.state.wire24 & ~this.state.wire172;
        this.state.wire172 = this.state.wire76 ^ this.state.wire172;
        this.state.wire172 = this.state.wire86 & ~this.state.wire172;
        this.state.wire172 = this.state.wire173 ^ this.state.wire172;
        this.state.wire97 = this.state.wire97 ^ this.state.wire24;
        this.state.wire173 = this.state.wire24 & ~this.state.wire6;
        this.state.wire173 = this.state.wire76 ^ this.state.wire173;
        this.state.wire173 = this.state.wire173 & this.state.wire86;
        this.state.wire173 = this.state.wire97 ^ this.state.wire173;
        this.state.wire6 = this.state.wire24 | this.state.wire6;
        this.state.wire6 = this.state.wire72 ^ this.state.wire6;
        this.state.wire6 = this.state.wire86 & ~this.state.wire6;
        // wire72 = wire32 OR wire24 and the later wire60 = wire24 AND NOT wire32 are held for the
        // wire40 section. Before that, the previous wire60 is restricted to wire24 and folded into
        // wire6.
        this.state.wire72 = this.state.wire32 | this.state.wire24;
        this.state.wire58 = this.state.wire58 & this.state.wire24;
        this.state.wire58 = this.state.wire183 ^ this.state.wire58;
        this.state.wire58 = this.state.wire86 & ~this.state.wire58;
        this.state.wire58 = this.state.wire158 ^ this.state.wire58;
        this.state.wire158 = this.state.wire24 & ~this.state.wire32;
        this.state.wire60 = this.state.wire60 & this.state.wire24;
        this.state.wire60 = this.state.wire32 ^ this.state.wire60;
        this.state.wire6 = this.state.wire60 ^ this.state.wire6;
        this.state.wire60 = this.state.wire24 & ~this.state.wire32;
        // wire175, wire64 and wire168 combine incoming values under wire117 with wire136, wire167
        // and wire161. wire93 then takes in wire44, still the value from the wire44 block.
        this.state.wire175 = this.state.wire117 & this.state.wire175;
        this.state.wire175 = this.state.wire136 ^ this.state.wire175;
        this.state.wire93 = this.state.wire175 ^ this.state.wire93;
        this.state.wire93 = this.state.wire93 & ~this.state.wire161;
        this.state.wire64 = this.state.wire117 & ~this.state.wire64;
        this.state.wire64 = this.state.wire167 ^ this.state.wire64;
        this.state.wire168 = this.state.wire64 ^ this.state.wire168;
        this.state.wire93 = this.state.wire168 ^ this.state.wire93;
        this.state.wire93 = this.state.wire93 ^ this.state.wire44;
        // wire122 is updated only after the wire23 block's fold into wire140 has used it. The
        // chain through wire114, wire71 and wire95 then updates wire115.
        this.state.wire122 = this.state.wire44 & ~this.state.wire122;
        this.state.wire122 = this.state.wire102 ^ this.state.wire122;
        this.state.wire114 = this.state.wire122 ^ this.state.wire114;
        this.state.wire71 = this.state.wire114 ^ this.state.wire71;
        this.state.wire95 = this.state.wire71 ^ this.state.wire95;
        this.state.wire115 = this.state.wire95 ^ this.state.wire115;
        // wire95 = wire9 AND NOT wire115 and wire114 = wire115 AND wire9; wire102 becomes wire63
        // OR (wire95 XOR (wire134 AND wire114)).
        this.state.wire95 = this.state.wire9 & ~this.state.wire115;
        this.state.wire71 = this.state.wire134 & this.state.wire95;
        this.state.wire114 = this.state.wire115 & this.state.wire9;
        this.state.wire102 = this.state.wire134 & this.state.wire114;
        this.state.wire102 = this.state.wire95 ^ this.state.wire102;
        this.state.wire102 = this.state.wire63 | this.state.wire102;
        // The wire100 read at the end of this group is still wire9 XOR wire134 from the wire9
        // block; wire100 is reassigned right after.
        this.state.wire95 = this.state.wire9 | this.state.wire115;
        this.state.wire95 = this.state.wire134 & ~this.state.wire95;
        this.state.wire95 = this.state.wire95 & this.state.wire63;
        this.state.wire95 = this.state.wire100 ^ this.state.wire95;
        // wire100 is first wire115 AND NOT wire9, used for wire44 and wire71. It is then ORed with
        // wire9, XORed with wire134, restricted to wire63, XORed with wire142 and inverted under
        // wire89. With wire9 = 0b1100 and wire115 = 0b1010 the first two values are 0b0010 and
        // 0b1110.
        this.state.wire100 = this.state.wire115 & ~this.state.wire9;
        this.state.wire44 = this.state.wire134 & this.state.wire100;
        this.state.wire44 = this.state.wire100 ^ this.state.wire44;
        this.state.wire44 = this.state.wire44 & this.state.wire63;
        this.state.wire71 = this.state.wire100 ^ this.state.wire71;
        this.state.wire168 = this.state.wire63 | this.state.wire71;
        this.state.wire71 = this.state.wire71 & this.state.wire63;
        this.state.wire100 = this.state.wire9 | this.state.wire100;
        this.state.wire64 = this.state.wire134 & this.state.wire100;
        this.state.wire64 = this.state.wire114 ^ this.state.wire64;
        this.state.wire71 = this.state.wire64 ^ this.state.wire71;
        this.state.wire100 = this.state.wire100 ^ this.state.wire134;
        this.state.wire100 = this.state.wire63 & this.state.wire100;
        this.state.wire100 = this.state.wire142 ^ this.state.wire100;
        this.state.wire100 = this.state.wire89 & ~this.state.wire100;
        this.state.wire142 = this.state.wire115 & ~this.state.wire63;
        this.state.wire142 = this.state.wire148 ^ this.state.wire142;
        this.state.wire142 = this.state.wire89 & ~this.state.wire142;
        this.state.wire142 = this.state.wire71 ^ this.state.wire142;
        this.state.wire142 = this.state.wire142 & ~this.state.wire112;
        // wire71 = wire115 XOR wire9 is folded into wire144 and then used in wire95, wire64,
        // wire168 and wire114.
        this.state.wire71 = this.state.wire115 ^ this.state.wire9;
        this.state.wire144 = this.state.wire71 ^ this.state.wire144;
        this.state.wire144 = this.state.wire89 & this.state.wire144;
        this.state.wire144 = this.state.wire95 ^ this.state.wire144;
        this.state.wire95 = this.state.wire134 & ~this.state.wire71;
        this.state.wire95 = this.state.wire9 ^ this.state.wire95;
        // wire148 and wire95 both become wire63 OR wire95. wire95 then continues through wire64,
        // wire89, wire168 and wire112.
        this.state.wire148 = this.state.wire63 | this.state.wire95;
        this.state.wire95 = this.state.wire63 | this.state.wire95;
        this.state.wire64 = this.state.wire134 & ~this.state.wire71;
        this.state.wire64 = this.state.wire115 ^ this.state.wire64;
        this.state.wire95 = this.state.wire64 ^ this.state.wire95;
        this.state.wire95 = this.state.wire89 & ~this.state.wire95;
        this.state.wire95 = this.state.wire168 ^ this.state.wire95;
        this.state.wire95 = this.state.wire95 & ~this.state.wire112;
        this.state.wire168 = this.state.wire134 & ~this.state.wire71;
        this.state.wire168 = this.state.wire63 | this.state.wire168;
        this.state.wire114 = this.state.wire134 & ~this.state.wire115;
        this.state.wire114 = this.state.wire71 ^ this.state.wire114;
        this.state.wire114 = this.state.wire114 ^ this.state.wire63;
        // wire138, still wire134 AND NOT wire9 from the wire9 block, takes in wire115. Through
        // wire102, wire19 and wire95 the sum then updates wire30.
        this.state.wire138 = this.state.wire115 ^ this.state.wire138;
        this.state.wire102 = this.state.wire138 ^ this.state.wire102;
        this.state.wire19 = this.state.wire102 ^ this.state.wire19;
        this.state.wire95 = this.state.wire19 ^ this.state.wire95;
        this.state.wire30 = this.state.wire95 ^ this.state.wire30;
        // wire17, last set in the wire117 block, is cleared wherever the new wire30 is set.
        this.state.wire17 = this.state.wire17 & ~this.state.wire30;
        this.state.wire95 = this.state.wire89 & this.state.wire138;
        this.state.wire95 = this.state.wire114 ^ this.state.wire95;
        this.state.wire142 = this.state.wire95 ^ this.state.wire142;
        // wire40 takes in wire142 and is then combined with wire24 and wire32. With wire40 =
        // 0b1100 and wire24 = 0b1010: wire142 = 0b0110, wire114 = 0b0100, wire167 = 0b1110, wire56
        // = 0b0010 and wire127 = 0b1000.
        this.state.wire40 = this.state.wire142 ^ this.state.wire40;
        this.state.wire142 = this.state.wire40 ^ this.state.wire24;
        this.state.wire95 = this.state.wire32 | this.state.wire40;
        this.state.wire95 = this.state.wire142 ^ this.state.wire95;
        this.state.wire114 = this.state.wire40 & ~this.state.wire24;
        this.state.wire19 = this.state.wire114 & ~this.state.wire32;
        this.state.wire102 = this.state.wire114 & ~this.state.wire32;
        this.state.wire167 = this.state.wire24 | this.state.wire114;
        this.state.wire175 = this.state.wire167 & ~this.state.wire32;
        this.state.wire136 = this.state.wire167 & ~this.state.wire32;
        this.state.wire136 = this.state.wire24 ^ this.state.wire136;
        // wire60, still wire24 AND NOT wire32, takes in wire114. wire72, still wire32 OR wire24,
        // takes in wire97 = wire40 OR wire24, which leaves NOT wire24 AND (wire40 XOR wire32).
        this.state.wire60 = this.state.wire114 ^ this.state.wire60;
        this.state.wire183 = this.state.wire114 & ~this.state.wire32;
        this.state.wire183 = this.state.wire24 ^ this.state.wire183;
        this.state.wire97 = this.state.wire40 | this.state.wire24;
        this.state.wire72 = this.state.wire97 ^ this.state.wire72;
        this.state.wire97 = this.state.wire40 & ~this.state.wire32;
        this.state.wire56 = this.state.wire24 & ~this.state.wire40;
        this.state.wire102 = this.state.wire56 ^ this.state.wire102;
        this.state.wire127 = this.state.wire24 & ~this.state.wire56;
        this.state.wire175 = this.state.wire127 ^ this.state.wire175;
        this.state.wire81 = this.state.wire32 | this.state.wire127;
        this.state.wire81 = this.state.wire56 ^ this.state.wire81;
        this.state.wire185 = this.state.wire56 & ~this.state.wire32;
        this.state.wire185 = this.state.wire167 ^ this.state.wire185;
        this.state.wire167 = this.state.wire56 ^ this.state.wire32;
        // wire94 = wire40 XOR (wire40 AND NOT wire32), that is wire40 AND wire32.
        this.state.wire94 = this.state.wire40 & ~this.state.wire32;
        this.state.wire94 = this.state.wire40 ^ this.state.wire94;
        this.state.wire171 = this.state.wire40 & this.state.wire24;
        this.state.wire171 = this.state.wire171 & ~this.state.wire32;
        this.state.wire171 = this.state.wire127 ^ this.state.wire171;
        // wire148 and wire168 each take in wire138 and are combined under wire89 and wire112 with
        // wire144; the result updates wire12.
        this.state.wire148 = this.state.wire138 ^ this.state.wire148;
        this.state.wire148 = this.state.wire89 & this.state.wire148;
        this.state.wire168 = this.state.wire138 ^ this.state.wire168;
        this.state.wire148 = this.state.wire168 ^ this.state.wire148;
        this.state.wire148 = this.state.wire148 | this.state.wire112;
        this.state.wire148 = this.state.wire144 ^ this.state.wire148;
        this.state.wire12 = this.state.wire148 ^ this.state.wire12;
        // wire148 is reused for wire71 XOR (wire134 AND wire115), and wire71 and wire100 are
        // derived from it. The chain through wire64, wire89, wire44 and wire112 then updates
        // wire26.
        this.state.wire148 = this.state.wire134 & this.state.wire115;
        this.state.wire148 = this.state.wire71 ^ this.state.wire148;
        this.state.wire71 = this.state.wire63 & this.state.wire148;
        this.state.wire71 = this.state.wire138 ^ this.state.wire71;
        this.state.wire100 = this.state.wire71 ^ this.state.wire100;
        this.state.wire148 = this.state.wire63 & ~this.state.wire148;
        this.state.wire148 = this.state.wire64 ^ this.state.wire148;
        this.state.wire148 = this.state.wire89 & this.state.wire148;
        this.state.wire148 = this.state.wire44 ^ this.state.wire148;
        this.state.wire148 = this.state.wire112 | this.state.wire148;
        this.state.wire148 = this.state.wire100 ^ this.state.wire148;
        // wire26 drives the final block together with wire4, wire42, wire124 and the wire4 and
        // wire50 combinations set in the wire23 block.
        this.state.wire26 = this.state.wire148 ^ this.state.wire26;
        // wire148 = wire42 AND NOT (wire4 AND NOT wire26), since wire4 XOR (wire26 AND wire4)
        // drops the wire26 bits. With wire4 = 0b1100, wire26 = 0b1010 and wire42 = 0b1111 this
        // gives 0b1011.
        this.state.wire148 = this.state.wire26 & this.state.wire4;
        this.state.wire148 = this.state.wire4 ^ this.state.wire148;
        this.state.wire148 = this.state.wire42 & ~this.state.wire148;
        // wire100 and wire44 both become wire42 AND NOT (wire4 XOR (wire26 AND wire180)).
        this.state.wire100 = this.state.wire26 & this.state.wire180;
        this.state.wire100 = this.state.wire4 ^ this.state.wire100;
        this.state.wire44 = this.state.wire42 & ~this.state.wire100;
        this.state.wire100 = this.state.wire42 & ~this.state.wire100;
        // wire64 keeps the wire42 bits where wire4 and wire26 agree.
        this.state.wire64 = this.state.wire4 ^ this.state.wire26;
        this.state.wire64 = this.state.wire42 & ~this.state.wire64;
        // wire71 = wire139 AND NOT wire26, where wire139 is wire50 XOR wire4.
        this.state.wire71 = this.state.wire26 & this.state.wire139;
        this.state.wire71 = this.state.wire139 ^ this.state.wire71;
        // wire138 = wire42 AND NOT wire26 is summed with wire168 below, and that sum feeds the
        // wire68 step before wire138 is reassigned.
        this.state.wire138 = this.state.wire42 & ~this.state.wire26;
        // wire144 = wire42 AND NOT (wire186 XOR (wire26 AND wire4)), with wire186 being wire4 AND
        // wire50.
        this.state.wire144 = this.state.wire26 & this.state.wire4;
        this.state.wire144 = this.state.wire186 ^ this.state.wire144;
        this.state.wire144 = this.state.wire42 & ~this.state.wire144;
        // wire168 = wire181 XOR (wire26 AND NOT wire180) is added to both wire138 and wire148
        // before it is reused.
        this.state.wire168 = this.state.wire26 & ~this.state.wire180;
        this.state.wire168 = this.state.wire181 ^ this.state.wire168;
        this.state.wire138 = this.state.wire168 ^ this.state.wire138;
        this.state.wire148 = this.state.wire168 ^ this.state.wire148;
        this.state.wire148 = this.state.wire148 & ~this.state.wire124;
        this.state.wire168 = this.state.wire26 & ~this.state.wire4;
        this.state.wire168 = this.state.wire181 ^ this.state.wire168;
        this.state.wire168 = this.state.wire42 & this.state.wire168;
        // wire127 = wire181 XOR (wire26 AND wire181) = wire181 AND NOT wire26. Next, wire174 =
        // wire50 XOR (wire26 AND NOT wire181) is added to wire64, which is then cleared at the
        // wire124 bits.
        this.state.wire127 = this.state.wire26 & this.state.wire181;
        this.state.wire127 = this.state.wire181 ^ this.state.wire127;
        this.state.wire174 = this.state.wire26 & ~this.state.wire181;
        this.state.wire174 = this.state.wire50 ^ this.state.wire174;
        this.state.wire64 = this.state.wire174 ^ this.state.wire64;
        this.state.wire64 = this.state.wire64 & ~this.state.wire124;
        // wire68 still holds wire4 OR wire50. It becomes wire26 AND NOT wire68, is cleared where
        // wire42 is set, ORed with wire124 and XORed with wire138.
        this.state.wire68 = this.state.wire26 & ~this.state.wire68;
        this.state.wire68 = this.state.wire68 & ~this.state.wire42;
        this.state.wire68 = this.state.wire124 | this.state.wire68;
        this.state.wire68 = this.state.wire138 ^ this.state.wire68;
        // wire138 is reused for wire42 AND NOT (wire186 XOR (wire26 AND wire50)).
        this.state.wire138 = this.state.wire26 & this.state.wire50;
        this.state.wire138 = this.state.wire186 ^ this.state.wire138;
        this.state.wire138 = this.state.wire42 & ~this.state.wire138;
        // wire174 becomes (wire71 XOR (wire42 AND NOT (wire26 AND wire4))) with the wire124 bits
        // cleared.
        this.state.wire174 = this.state.wire26 & this.state.wire4;
        this.state.wire174 = this.state.wire42 & ~this.state.wire174;
        this.state.wire174 = this.state.wire71 ^ this.state.wire174;
        this.state.wire174 = this.state.wire174 & ~this.state.wire124;
        // wire177 = wire4 XOR (wire26 AND NOT wire181) is added to wire1 (wire42 AND NOT wire180).
        // The final XOR then folds wire1 into wire74, the value set after the wire42 update; these
        // are the last writes of the call.
        this.state.wire177 = this.state.wire26 & ~this.state.wire181;
        this.state.wire177 = this.state.wire4 ^ this.state.wire177;
        this.state.wire1 = this.state.wire177 ^ this.state.wire1;
        this.state.wire74 = this.state.wire1 ^ this.state.wire74;
    }

    /** Package-level entry point; the byte argument is ignored. */
    CipherRound(final CipherState cipherState, final byte b) {
        // Forwards only the state reference, so rounds built with different byte values act
        // identically on the same state.
        this(cipherState);
    }
}

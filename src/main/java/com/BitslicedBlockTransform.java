/*
 * Evaluates one fixed network of bitwise gates over the fields of a shared CipherState. transform
 * runs a long straight sequence of assignments. Each one reads fields, combines them with AND, OR,
 * XOR, AND-NOT or NOT, and writes the result back into a field. Many fields serve as scratch and
 * are overwritten several times, so every read sees the newest write, and the statement order
 * fixes the result. Java's bitwise operators act on each bit position independently, so every bit
 * lane of the fields is a separate run of the same circuit. Results stay in the state object, and
 * many fields are read before they are written, so each call also depends on what earlier calls
 * left there.
 */
package com;

/**
 * Holds only the CipherState reference. Every gate reads and writes that object in place, so any
 * other code holding the same CipherState sees the changes as soon as transform returns.
 */
final class BitslicedBlockTransform implements BlockTransform {

	/**
	 * Assigned once in the constructor and never replaced. If it is null, the first statement of
	 * transform throws NullPointerException.
	 */
	private final CipherState state;

	/**
	 * Only stores the reference. The package-private constructor below delegates here.
	 */
	private BitslicedBlockTransform(CipherState state) {
		this.state = state;
	}

	/**
	 * Package-private way to build an instance. It passes the state straight to the private
	 * constructor, so the only thing stored is the CipherState reference.
	 */
	BitslicedBlockTransform(CipherState state, byte marker) {
		this(state);
	}

	/**
	 * Runs the whole gate network once, top to bottom, with no branches or loops, so every call
	 * executes the same statements in the same order whatever the field values are. Calls that
	 * share one CipherState must run one at a time, because each statement overwrites fields that
	 * later statements and later calls read.
	 */
	@Override
	public final void transform(byte[] pt, byte[] ct) {
		// Builds b in four gates. Take one lane with A=1, ao=1, bJ=0, Q=0, bu=0: A & ao gives 1,
		// XOR with bJ gives 1, OR with Q gives 1, and AND with ~bu leaves 1.
		state.b = state.A & state.ao;
		state.b = state.bJ ^ state.b;
		state.b = state.b | state.Q;
		state.b = state.b & (~state.bu);
		// This XOR reads the value bO had when the call began, since bO is not written earlier in
		// this call. bO is rewritten from other fields further down.
		state.cv = state.A & (~state.e);
		state.cv = state.Y ^ state.cv;
		state.bO = state.cv ^ state.bO;
		state.b = state.bO ^ state.b;
		// Starts from cz's incoming value. A & ~cz keeps the lanes of A where cz was clear, and
		// then cC is XORed in. Later writes to cz reuse it as scratch.
		state.cz = state.A & (~state.cz);
		state.cz = state.cC ^ state.cz;
		state.bI = state.cz ^ state.bI;
		state.cs = state.bI ^ state.cs;
		// bI was folded into cs just before this, so cs keeps the older bI. A & ~e is computed
		// again here rather than taken from cv, because cv has already been changed.
		state.bI = state.A & (~state.e);
		state.bI = state.ao ^ state.bI;
		state.aW = state.bI ^ state.aW;
		state.bS = state.aW ^ state.bS;
		state.aW = state.A & (~state.Y);
		state.S = state.aW ^ state.S;
		state.am = state.S ^ state.am;
		// Reads bJ's incoming value before bJ is overwritten. Only lanes where both A and bJ are
		// set survive.
		state.bJ = state.A & state.bJ;
		state.bJ = state.cy ^ state.bJ;
		state.cm = state.bJ ^ state.cm;
		state.bJ = state.Q & state.bJ;
		state.bJ = state.at ^ state.bJ;
		// The cE ^ A step is 0 in lanes where cE and A agree, so Q & ~cE then keeps exactly the Q
		// lanes where the two agreed.
		state.cE = state.cE ^ state.A;
		state.cE = state.Q & (~state.cE);
		state.cE = state.bx ^ state.cE;
		state.cE = state.bu | state.cE;
		state.cE = state.cm ^ state.cE;
		// Four chained XORs leave f equal to its old value XOR the incoming aE, aX, by and bs.
		// Each link reads the link written just before it, so none of these four lines can be
		// reordered.
		state.by = state.bs ^ state.by;
		state.aX = state.by ^ state.aX;
		state.aE = state.aX ^ state.aE;
		state.f = state.aE ^ state.f;
		// From here aE is scratch three times over. Its OR with v, its masked copy and its XOR
		// with f each replace the one before.
		state.aE = state.v | state.f;
		state.aX = state.L | state.aE;
		state.by = state.aE & (~state.v);
		state.aE = state.aE & (~state.L);
		state.aE = state.f ^ state.aE;
		// bs = f & v feeds cm, by, bx, at and cy before bs is overwritten. After that, those
		// derived fields are what carry the value forward.
		state.bs = state.f & state.v;
		state.cm = state.L | state.bs;
		state.cm = state.by ^ state.cm;
		state.cj = state.cm ^ state.cj;
		// by becomes bs ^ (L | bs), which equals L & ~bs in each lane. With bs=0 and L=1 the
		// result is 1, and with bs=1 it is 0 whatever L holds.
		state.by = state.L | state.bs;
		state.by = state.bs ^ state.by;
		state.bx = state.bs & (~state.L);
		state.at = state.L | state.bs;
		state.at = state.D & state.at;
		// cy is bs ^ (bs & ~L), which reduces to bs & L. D & ~cy then keeps the D lanes outside
		// that overlap.
		state.cy = state.bs & (~state.L);
		state.cy = state.bs ^ state.cy;
		state.cy =state.D & (~state.cy);
		// From here bs holds bY & ~f. It feeds X, S, aW, bI and ao before it is replaced again.
		state.bs = state.bY & (~state.f);
		state.X = state.bs ^ state.X;
		state.X = state.br | state.X;
		state.S = state.H & (~state.bs);
		state.S = state.bs ^ state.S;
		state.S = state.S & (~state.br);
		state.aW = state.H & (~state.bs);
		state.aW = state.f ^ state.aW;
		state.X = state.aW ^ state.X;
		// H & ~bs is recomputed because the first aW was already changed with f and folded into X.
		// This copy is kept for the later XOR with aN.
		state.aW =  state.H & (~state.bs);
		state.bI = state.f | state.bs;
		state.ao = state.bI & (~state.br);
		state.C = state.bI ^ state.C;
		// Reads the bI just built from f | bs, before bI is overwritten on the next line with H &
		// bI.
		state.cz =  state.bI ^ state.H;
		state.bI = state.H & state.bI;
		state.bI = state.bs ^ state.bI;
		state.cC = state.bI & (~state.br);
		state.bO = state.H & (~state.f);
		state.cv = state.br | state.bO;
		state.cv = state.cz ^ state.cv;
		state.cv = state.Z | state.cv;
		// cz now marks the lanes where f and v differ, and it drives aa, ck, aX and by below.
		state.cz = state.f ^ state.v;
		state.aa = state.cz & (~state.L);
		state.aa = state.f ^ state.aa;
		state.ck = state.D & (~state.cz);
		state.ck = state.aE ^ state.ck;
		state.ck = state.aG & (~state.ck);
		state.aX = state.cz ^ state.aX;
		state.aX = state.D & (~state.aX);
		state.aX = state.aa ^ state.aX;
		// Rebuilds the same cz & ~L as before but XORs v instead of f. The f-based aa has already
		// been absorbed into aX.
		state.aa = state.cz & (~state.L);
		state.aa = state.v ^ state.aa;
		state.aE = state.D & (~state.aa);
		state.aE = state.f ^ state.aE;
		state.aE = state.aG & state.aE;
		state.aE = state.cj ^ state.aE;
		state.aa = state.D & (~state.aa);
		state.aa = state.by ^ state.aa;
		state.aa = state.aG & (~state.aa);
		state.by = state.D & (~state.cz);
		state.by = state.cm ^ state.by;
		state.by = state.aG & state.by;
		state.by = state.aX ^ state.by;
		// Splits the fresh by on br. aX takes br | by first, then by keeps only by & br. The order
		// matters because the second line overwrites by.
		state.aX = state.br | state.by;
		state.by = state.by & state.br;
		state.bx = state.cz ^ state.bx;
		state.cy = state.bx ^ state.cy;
		state.ck = state.cy ^ state.ck;
		state.cy = state.br | state.ck;
		state.cy = state.aE ^ state.cy;
		// be is updated from its incoming value, and cy is then rebuilt as aP XOR the new be.
		state.be = state.cy ^ state.be;
		state.cy = state.aP ^ state.be;
		state.ck = state.br & state.ck;
		state.ck = state.aE ^ state.ck;
		state.ci = state.ck ^ state.ci;
		// bp and bB are both read here, bp in the AND and bB in the XOR, before the lines just
		// below overwrite them with ci ^ M and M & ci. Swapping those lines would lose the
		// incoming values.
		state.bp = state.ci & state.bp;
		state.bp = state.bB ^ state.bp;
		state.P = state.bp ^ state.P;
		state.bp = state.ci ^ state.M;
		state.bB = state.M & state.ci;
		// g and ag each start from their incoming value masked by ci, get cr or cq XORed in, and
		// are folded into aG or F. Only after that are they reused as M & ~ci and M & ci.
		state.g = state.ci & (~state.g);
		state.g = state.cr ^ state.g;
		state.aG = state.g ^ state.aG;
		state.g = state.M & (~state.ci);
		state.cr = state.M & (~state.ci);
		state.ag = state.ci & (~state.ag);
		state.ag = state.cq ^ state.ag;
		state.F = state.ag ^ state.F;
		state.ag = state.M & state.ci;
		// aF ends as ((aF & ~ci) ^ cq) ^ bY, starting from its incoming value.
		state.aF = state.aF & (~state.ci);
		state.aF = state.cq ^ state.aF;
		state.aF = state.aF ^ state.bY;
		state.at = state.bx ^ state.at;
		state.aa = state.at ^ state.aa;
		state.aX = state.aa ^ state.aX;
		state.I = state.aX ^ state.I;
		state.bS = state.I & state.bS;
		state.bS = state.aq ^ state.bS;
		state.cf = state.bS ^ state.cf;
		state.cs = state.I & state.cs;
		state.cs = state.cE ^ state.cs;
		state.h = state.cs ^ state.h;
		state.am = state.I & (~state.am);
		state.am = state.aw ^ state.am;
		state.V = state.am ^ state.V;
		// am, aw, cs and cE all start as V & F. They diverge later when different terms are XORed
		// into each.
		state.am = state.V & state.F;
		state.aw = state.V & state.F;
		state.cs = state.V & state.F;
		state.cE = state.V & state.F;
		state.bJ = state.I & (~state.bJ);
		state.bJ = state.b ^ state.bJ;
		state.v = state.bJ ^ state.v;
		state.bJ = state.aG | state.v;
		state.by = state.aa ^ state.by;
		// bT is updated in place and then masks about a dozen fields. Several of them, such as bk,
		// ai, ae, cl and cB, read their incoming value in an AND with bT before their first
		// overwrite.
		state.bT = state.by ^ state.bT;
		state.bk = state.bk & state.bT;
		state.bk = state.cp ^ state.bk;
		state.ai = state.ai & state.bT;
		state.ai = state.aT ^ state.ai;
		state.ai = state.ai & (~state.c);
		state.ai = state.bk ^ state.ai;
		state.bk = state.bT & (~state.aD);
		state.bk = state.ct ^ state.bk;
		state.bk = state.bk | state.c;
		state.ct = state.bT & (~state.bM);
		state.ct = state.t ^ state.ct;
		state.ct = state.ct | state.c;
		state.aQ = state.bT & (~state.aQ);
		state.aQ = state.bM ^ state.aQ;
		state.aQ = state.c & state.aQ;
		state.ae = state.ae & state.bT;
		state.ae = state.O ^ state.ae;
		// Reads the incoming cp. Its OR with bT, XORed with aD, feeds both bk and aQ before cp is
		// reused.
		state.cp = state.bT | state.cp;
		state.cp = state.aD ^ state.cp;
		state.bk = state.cp ^ state.bk;
		state.aQ = state.cp ^ state.aQ;
		state.aY = state.aY ^ state.bT;
		state.ct = state.aY ^ state.ct;
		state.cl = state.bT & state.cl;
		state.cl = state.aT ^ state.cl;
		state.cl = state.cl | state.c;
		state.cl = state.ae ^ state.cl;
		state.ae = state.t & (~state.bT);
		state.ae = state.c | state.ae;
		state.aT = state.bT & (~state.aT);
		state.aT = state.aR ^ state.aT;
		state.ae = state.aT ^ state.ae;
		state.aT = state.bT & (~state.y);
		state.aT = state.au ^ state.aT;
		state.aT = state.aT & (~state.c);
		state.t = state.t ^ state.bT;
		state.aT = state.t ^ state.aT;
		state.bG = state.bT & (~state.bG);
		state.bG = state.cc ^ state.bG;
		state.bG = state.c | state.bG;
		state.cB = state.bT & state.cB;
		state.cB = state.cD ^ state.cB;
		state.bG = state.cB ^ state.bG;
		// cB and cD start from the same H & ~f. cD is finished here with bs and ~br, while cB
		// waits until aN is ready.
		state.cB = state.H & (~state.f);
		state.cD = state.H & (~state.f);
		state.cD = state.bs ^ state.cD;
		state.cD = state.cD & (~state.br);
		// t, au and bs all start as H & ~(bY | f). au and bs then take different XOR terms. cc is
		// reassigned to bY & f right after, so the OR is kept only through these copies.
		state.cc = state.bY | state.f;
		state.t = state.H & (~state.cc);
		state.au = state.H & (~state.cc);
		state.au = state.bs ^ state.au;
		state.bs = state.H & (~state.cc);
		state.bs = state.cc ^ state.bs;
		state.cc = state.bY & state.f;
		state.aR = state.f & (~state.bY);
		state.cD = state.aR ^ state.cD;
		state.cD = state.Z | state.cD;
		state.cD = state.X ^ state.cD;
		state.X = state.H & (~state.aR);
		state.X = state.aR ^ state.X;
		state.X = state.br & (~state.X);
		state.X = state.bO ^ state.X;
		state.X = state.Z | state.X;
		// aR is f & ~bY, so f & ~aR reduces to f & bY. For example, f=1 and bY=1 give aR=0 and
		// bO=1.
		state.bO =  state.f & (~state.aR);
		state.aY = state.br | state.bO;
		state.aN = state.bO ^ state.aN;
		state.cv = state.aN ^ state.cv;
		// aR ^ (H & aR) equals aR & ~H. In a lane with aR=1 and H=1 the result is 0.
		state.aN = state.H & state.aR;
		state.aN = state.aR ^ state.aN;
		state.cp = state.aN & state.br;
		state.cp = state.bO ^ state.cp;
		state.cp = state.Z | state.cp;
		state.ao = state.aN ^ state.ao;
		state.ao = state.Z | state.ao;
		state.bO = state.br | state.aN;
		state.bO = state.bI ^ state.bO;
		state.cp = state.bO ^ state.cp;
		state.aY = state.aN ^ state.aY;
		state.aY = state.aY & (~state.Z);
		// aN is reused here as bY ^ f. The earlier aN has already been folded into cv, cp, ao, bO
		// and aY.
		state.aN = state.bY ^ state.f;
		state.aW = state.aN ^ state.aW;
		state.aW = state.aW & (~state.br);
		state.aW = state.bs ^ state.aW;
		state.aY = state.aW ^ state.aY;
		state.aY = state.bt & (~state.aY);
		state.aY = state.cp ^ state.aY;
		state.bF = state.aY ^ state.bF;
		state.aY = state.A & state.bF;
		state.aY = state.aY & (~state.I);
		state.aY = state.bb | state.aY;
		state.cp = state.k ^ state.bF;
		state.aW = state.A & state.cp;
		state.bs = state.cp ^ state.A;
		state.bO = state.k & (~ state.bF);
		state.bI = state.A & state.bO;
		state.bI = state.k ^ state.bI;
		state.aD = state.bI | state.I;
		state.aD = state.k ^ state.aD;
		state.aD = state.bb | state.aD;
		// bM = A & bO is shared. by and aa both begin as I & ~bM and then take different XOR
		// terms, k for by and cp for aa.
		state.bM = state.A & state.bO;
		state.by = state.I & (~ state.bM);
		state.by = state.k ^ state.by;
		state.aa = state.I & (~ state.bM);
		state.aa = state.cp ^ state.aa;
		state.bM = state.I & state.bM;
		state.bM = state.A ^ state.bM;
		state.bM = state.bM & (~state.bb);
		state.bM = state.aa ^ state.bM;
		state.aa = state.A & (~ state.bO);
		state.aa = state.bF ^ state.aa;
		// bF ^ (A & ~bF) equals A | bF in each lane. With bF=0 and A=1 it is 1, and with bF=1 it
		// is 1 whatever A holds.
		state.b = state.A & (~state.bF);
		state.b = state.bF ^ state.b;
		state.bS = state.b & (~state.I);
		state.bS = state.A ^ state.bS;
		state.bS = state.bb | state.bS;
		state.b = state.b & (~state.I);
		state.ct = state.bF & (~ state.ct);
		state.ct = state.aQ ^ state.ct;
		// L is updated, then h and L give a set of two-input gates. aq is L & ~(h & L), which is L
		// & ~h and so equals aX. bx is (h | L) & ~L, which is h & ~L and so equals cq.
		state.L = state.ct ^ state.L;
		state.ct = state.h ^ state.L;
		state.aQ = state.h & state.L;
		state.aq = state.L & (~ state.aQ);
		state.aX = state.L & (~ state.h);
		state.at =  state.h | state.L;
		state.bx = state.at & (~ state.L);
		state.cq = state.h & (~ state.L);
		state.cl = state.bF & (~ state.cl);
		state.cl = state.bk ^ state.cl;
		state.aL = state.cl ^ state.aL;
		state.cl = state.bF & state.k;
		state.cl = state.A & state.cl;
		state.cl = state.bO ^ state.cl;
		state.cl = state.I & state.cl;
		// bk = k | bF serves as a mask for ck and aW and is XORed into bO. It is overwritten only
		// after all three reads.
		state.bk =   state.k | state.bF;
		state.ck = state.A & (~ state.bk);
		state.ck = state.bO ^ state.ck;
		state.ck = state.ck & (~ state.I);
		state.bO = state.bk ^ state.A;
		state.cl = state.bO ^ state.cl;
		state.aD = state.cl ^ state.aD;
		state.aW = state.bk ^ state.aW;
		state.aW = state.aW | state.I;
		state.aW = state.bI ^ state.aW;
		state.ai = state.bF & (~ state.ai);
		state.ai = state.bG ^ state.ai;
		state.ap = state.ai ^ state.ap;
		state.ai = state.A & (~state.bF);
		state.ai = state.I & (~state.ai);
		state.bG = state.A & state.bF;
		state.bG = state.cp ^ state.bG;
		state.bG = state.bG | state.I;
		state.bG = state.k ^ state.bG;
		state.bG = state.bG & (~state.bb);
		state.bG = state.aW ^ state.bG;
		state.bG = state.c & (~state.bG);
		state.bG = state.aD ^ state.bG;
		state.bE = state.bG ^ state.bE;
		state.aT = state.bF & (~state.aT);
		state.aT = state.ae ^ state.aT;
		state.p = state.aT ^ state.p;
		// aT is reused as bF & ~k. The next line's bF & ~aT therefore reduces to bF & k.
		state.aT = state.bF & (~state.k);
		state.ae = state.bF & (~state.aT);
		state.ae = state.I & (~ state.ae);
		state.ae = state.bb | state.ae;
		state.ae = state.by ^ state.ae;
		state.ae = state.c & (~state.ae);
		state.b = state.aT ^ state.b;
		state.b = state.bb | state.b;
		state.b = state.ck ^ state.b;
		state.b = state.c & state.b;
		state.b = state.bM ^ state.b;
		// N is updated. From here N, F, V, h and aL are the main inputs, and many fields are
		// refilled as scratch from them before al selects among them.
		state.N = state.b ^ state.N;
		state.b = state.N & state.F;
		state.bM = state.V & state.b;
		state.bM = state.N ^ state.bM;
		state.bM = state.aL & (~ state.bM);
		state.ck = state.V & state.b;
		state.by = state.V & (~ state.N);
		state.by = state.F ^ state.by;
		state.by =state.by | state.aL;
		// aD is h & ~(N & h), which is h & ~N, the same value b receives further down.
		state.bG = state.N & state.h;
		state.aD =  state.h & (~ state.bG);
		state.cE = state.N ^ state.cE;
		state.aW = state.V & (~ state.N);
		state.cp = state.N & (~ state.h);
		state.cl =  state.F ^ state.N;
		state.bO = state.V & (~ state.cl);
		state.bO = state.F ^ state.bO;
		state.bO = state.aL & state.bO;
		state.bO = state.N ^ state.bO;
		state.aE = state.V & (~ state.cl);
		state.aE = state.b ^ state.aE;
		state.aE = state.aE & (~ state.aL);
		state.cz = state.V & state.cl;
		state.cm = state.V & state.cl;
		state.aw = state.cl ^ state.aw;
		state.aw = state.aw & (~ state.aL);
		state.cj = state.V & (~ state.cl);
		state.cu = state.N & state.p;
		state.cA = state.F | state.N;
		state.aW = state.cA ^ state.aW;
		state.bh = state.aW | state.aL;
		state.bh = state.cm ^ state.bh;
		state.bM = state.aW ^ state.bM;
		state.cA = state.V &(~ state.cA);
		state.cA = state.b ^ state.cA;
		state.aw = state.cA ^ state.aw;
		state.cA = state.aL & state.cA;
		state.b = state.h & ~state.N;
		state.aW = state.F & (~ state.N);
		state.cz = state.aW ^ state.cz;
		state.by = state.cz ^ state.by;
		state.cz = state.aW | state.aL;
		state.cw = state.V & (~ state.aW);
		state.cs = state.aW ^ state.cs;
		state.aV = state.cs & (~ state.aL);
		state.aV = state.cE ^ state.aV;
		state.cs = state.cs & (~ state.aL);
		state.cs = state.F ^ state.cs;
		state.aW = state.aW | state.N;
		state.ch = state.V & state.aW;
		state.ch = state.ch & (~ state.aL);
		state.cj = state.aW ^ state.cj;
		state.cj = state.aL & state.cj;
		state.cj = state.cm ^ state.cj;
		state.cm = state.V & state.aW;
		state.cm = state.aW ^ state.cm;
		state.cm = state.cm & (~ state.aL);
		state.cm = state.cE ^ state.cm;
		// aW = (N | h) & ~h reduces to N & ~h, matching cp computed above. bj then ORs it with p.
		state.cE = state.N | state.h;
		state.aW =  state.cE  &(~  state.h);
		state.bj =  state.p | state.aW;
		state.bZ =  state.N & (~  state.F);
		state.ck = state.bZ ^ state.ck;
		state.cA = state.ck ^ state.cA;
		state.ck = state.ck & (~ state.aL);
		state.ck = state.N ^ state.ck;
		state.cw = state.bZ ^ state.cw;
		state.cz = state.cw ^ state.cz;
		state.cw = state.V & state.bZ;
		state.cw = state.cl ^ state.cw;
		state.ch = state.cw ^ state.ch;
		state.am = state.bZ ^ state.am;
		state.cw = state.am & (~ state.aL);
		state.cw = state.bZ ^ state.cw;
		state.am = state.am & (~ state.aL);
		state.am = state.V ^ state.am;
		// bZ is reused as N ^ h only after all its N & ~F reads above are done.
		state.bZ = state.N ^ state.h;
		state.cl = state.A & state.aT;
		state.ai = state.cl ^ state.ai;
		state.ai = state.ai & (~ state.bb);
		state.cl = state.I & (~ state.aT);
		state.cl = state.bs ^ state.cl;
		state.ai = state.cl ^ state.ai;
		state.ae = state.ai ^ state.ae;
		state.ae = state.ae ^ state.H;
		state.aT = state.A & (~ state.aT);
		state.aT = state.bk ^ state.aT;
		state.bk = state.I & (~ state.aT);
		state.bk = state.aa ^ state.bk;
		state.bS = state.bk ^ state.bS;
		state.bS = state.c & (~ state.bS);
		state.aT = state.I & state.aT;
		state.aT = state.bI ^ state.aT;
		state.aY = state.aT ^ state.aY;
		state.bS = state.aY ^ state.bS;
		// T is updated, and bS and aY both start as h & T. The next line's T & ~bx reads the h &
		// ~L value that bx still holds.
		state.T = state.bS ^ state.T;
		state.bS = state.h & state.T;
		state.aY = state.h & state.T;
		state.bx = state.T & (~ state.bx);
		state.t = state.aN ^ state.t;
		state.cC = state.t ^ state.cC;
		state.cB = state.aN ^ state.cB;
		state.S = state.cB ^ state.S;
		state.X = state.S ^ state.X;
		state.S = state.H & (~state.aN);
		state.S = state.bY ^ state.S;
		state.S = state.S & (~state.Z);
		state.S = state.au ^ state.S;
		state.S = state.bt & (~state.S);
		state.S = state.X ^ state.S;
		// u is updated. S = (e | u) & ~e then reduces to u & ~e; for example, e=0 and u=1 give 1.
		state.u = state.S ^ state.u;
		state.S = state.e | state.u;
		state.S = state.S & (~state.e);
		state.X = state.K | state.S;
		state.X = state.e ^ state.X;
		// au, bY and cB all start as K | S and later diverge. S itself is reassigned a few lines
		// below.
		state.au = state.K | state.S;
		state.bY = state.K | state.S;
		state.cB = state.K | state.S;
		state.t = state.e & (~state.u);
		state.t = state.t & (~state.K);
		state.t = state.S ^ state.t;
		state.t = state.bK & (~state.t);
		// S becomes u & e, so e & ~S on the next line reduces to e & ~u.
		state.S = state.u & state.e;
		state.aT = state.e & (~state.S);
		state.bI = state.K | state.aT;
		state.bI = state.S ^ state.bI;
		state.S = state.u & (~state.e);
		state.au = state.S ^ state.au;
		state.au = state.bK & (~state.au);
		state.bk = state.S & (~state.K);
		state.bk = state.bK & (~state.bk);
		state.S = state.S & (~state.K);
		state.S = state.aT ^ state.S;
		state.au = state.S ^ state.au;
		state.bk = state.S ^ state.bk;
		state.S = state.bK & state.u;
		state.aT = state.u ^ state.e;
		state.bY = state.aT ^ state.bY;
		state.S = state.bY ^ state.S;
		state.bY = state.bK & state.aT;
		state.bY = state.X ^ state.bY;
		state.bY = state.bY & state.m;
		state.X = state.K | state.aT;
		state.X = state.u ^ state.X;
		state.t = state.X ^ state.t;
		state.bY = state.t ^ state.bY;
		state.t = state.bu & (~state.bY);
		state.bY = state.bY & (~state.bu);
		state.X = state.K | state.aT;
		state.X = state.e ^ state.X;
		state.aa = state.bK & (~state.X);
		state.aa = state.cB ^ state.aa;
		state.aa = state.m & state.aa;
		state.aa = state.au ^ state.aa;
		state.t = state.aa ^ state.t;
		// al is updated and then acts as a selector. Each pair x = al & y followed by x = z ^ x
		// yields z in lanes where al is 0 and z ^ y where al is 1. For example, cw becomes ck
		// where al=0 and ck ^ cw where al=1.
		state.al = state.t ^ state.al;
		state.cw = state.al & state.cw;
		state.cw = state.ck ^ state.cw;
		state.bM = state.al & state.bM;
		state.bM = state.cz ^ state.bM;
		state.aV = state.al & (~state.aV);
		state.aV = state.cm ^ state.aV;
		// The ~ variant keeps the lanes of al where cs is clear, so the result is ch where al=0
		// and ch ^ ~cs where al=1.
		state.cs = state.al & ~state.cs;
		state.cs = state.ch ^ state.cs;
		state.aE = state.al & (~state.aE);
		state.aE = state.aw ^ state.aE;
		state.bh = state.al & state.bh;
		state.bh = state.cj ^ state.bh;
		state.cA = state.al & (~state.cA);
		state.cA = state.by ^ state.cA;
		state.am = state.al & state.am;
		state.am = state.bO ^ state.am;
		state.bY = state.aa ^ state.bY;
		state.ab = state.bY ^ state.ab;
		state.X = state.bK & (~state.X);
		state.X = state.e ^ state.X;
		state.X = state.m & (~ state.X);
		state.X = state.S ^ state.X;
		state.aT = state.bK & state.aT;
		state.aT = state.bI ^ state.aT;
		state.aT = state.m & state.aT;
		state.aT = state.bk ^ state.aT;
		state.bk = state.bu & (~state.aT);
		state.bk = state.X ^ state.bk;
		// l is updated. P ^ (l & ~P) equals l | P, while the S pair yields P & ~l. In a lane with
		// l=1 and P=0, bk is 1 and S is 0.
		state.l = state.bk ^ state.l;
		state.bk = state.l & (~state.P);
		state.bk = state.P ^ state.bk;
		state.bI = state.l & state.P;
		state.S = state.l & state.P;
		state.S = state.P ^ state.S;
		state.bY = state.S & (~ state.bE);
		state.bY = state.bI ^ state.bY;
		state.S = state.S & (~ state.bE);
		state.bI = state.l & (~ state.P);
		state.aT = state.aT &(~ state.bu);
		state.aT = state.X ^ state.aT;
		// aT takes bt XORed in and becomes the main input for the aF gates. X | aF reduces to aT |
		// aF, so aa equals bO.
		state.aT = state.aT ^ state.bt;
		state.X = state.aT & (~ state.aF);
		state.aa = state.X | state.aF;
		state.bO = state.aT | state.aF;
		// by and cj both start as ap | bO. cj then takes cm, and by waits for an XOR with an.
		state.by = state.ap | state.bO;
		state.cj = state.ap | state.bO;
		state.aw = state.aT ^ state.aF;
		state.ch = state.aF & state.aT;
		state.cm = state.aF & (~ state.aT);
		state.cj = state.cm ^ state.cj;
		state.cz =  state.aF & (~ state.cm);
		state.ck = state.H & state.aN;
		state.ck = state.cc ^ state.ck;
		state.bv = state.ck ^ state.bv;
		state.bv = state.bv & (~ state.Z);
		state.bv = state.cC ^ state.bv;
		state.bv = state.bt & state.bv;
		state.bv = state.cD ^ state.bv;
		// bC is updated and drives a large block together with E, M, K, be and aP. Most of the
		// fields below read their incoming value masked by bC.
		state.bC = state.bv ^ state.bC;
		state.bv = state.a ^ state.bC;
		state.cD = state.K | state.bC;
		state.cC = state.bC & (~ state.W);
		state.cC = state.bL ^ state.cC;
		state.cC = state.E | state.cC;
		state.ck = state.ba & (~ state.bC);
		state.ck = state.cF ^ state.ck;
		state.ck = state.E | state.ck;
		state.ca = state.bC & (~ state.ca);
		state.ca = state.d ^ state.ca;
		state.cC = state.ca ^ state.cC;
		state.ca = state.bC & state.o;
		state.ca = state.s ^ state.ca;
		state.ca = state.E | state.ca;
		state.ca = state.bv ^ state.ca;
		state.bL = state.bC & (~ state.bL);
		state.bL = state.W ^ state.bL;
		state.bL = state.E | state.bL;
		state.W = state.bC & state.ba;
		state.W = state.ba ^ state.W;
		state.bv = state.W & (~ state.E);
		state.bv = state.W ^ state.bv;
		state.bv = state.bv | state.M;
		// W = bC & ~aP is reused in s, d, cc and bX before W is rebuilt near the end.
		state.W = state.bC & (~ state.aP);
		state.s = state.be & state.W;
		state.d = state.W ^ state.be;
		state.d = state.d & state.K;
		state.d = state.d & (~ state.cF);
		state.cc = state.W & state.K;
		state.cg = state.bC & (~ state.cg);
		state.cg = state.bH ^ state.cg;
		state.r = state.cg ^ state.r;
		state.bv = state.r ^ state.bv;
		// bi takes the r-based value. From here P, bi, l and bE produce the selectors and scratch
		// values that feed bn.
		state.bi = state.bv ^ state.bi;
		state.bv = state.P ^ state.bi;
		state.r = state.bv ^ state.l;
		state.r = state.r|state.bE;
		state.cg = state.l & ~state.bv;
		state.bH = state.l & (~ state.bv);
		state.bH = state.bv ^ state.bH;
		state.bH = state.bH|state.bE;
		state.t = state.bi & (~ state.P);
		state.bI = state.t ^ state.bI;
		state.bI = state.bE & state.bI;
		state.bI = state.bk ^ state.bI;
		state.au = state.bi & (~ state.t);
		state.au = state.l & (~ state.au);
		state.au = state.t ^ state.au;
		state.au = state.au|state.bE;
		state.cB = state.l& state.t;
		state.cB = state.cB & ~state.bE;
		state.ai = state.t & (~state.bE);
		state.ai = state.l ^ state.ai;
		state.cl = state.t ^ state.l;
		state.bs = state.cl|state.bE;
		state.bs = state.bk ^ state.bs;
		state.bk = state.l & (~ state.t);
		state.bk = state.bv ^ state.bk;
		state.bv = state.bk | state.bE;
		state.bk = state.bk ^ state.bE;
		// i = P & ~bi is XORed into cg, and the resulting cg becomes bi | i, which is P | bi per
		// lane.
		state.i = state.P & (~ state.bi);
		state.cg = state.i ^ state.cg;
		state.S = state.cg ^ state.S;
		state.cg = state.bi | state.i;
		state.aH = state.l & state.cg;
		state.aH = state.i ^ state.aH;
		state.cx = state.bE & state.cg;
		state.cx= state.cl ^ state.cx;
		state.cl = state.l & state.cg;
		state.cl = state.t ^ state.cl;
		state.cl = state.cl ^ state.bE;
		state.ce = state.l & state.cg;
		state.ce = state.bi ^ state.ce;
		state.ce = state.ce | state.bE;
		state.i = state.l & state.i;
		state.i = state.t ^ state.i;
		state.ce = state.i ^ state.ce;
		state.i = state.l & state.bi;
		state.au = state.i ^ state.au;
		state.i = state.l & state.bi;
		state.t = state.P & state.bi;
		state.i = state.t ^ state.i;
		state.bH = state.i ^ state.bH;
		state.t = state.t ^ state.l;
		state.bv = state.t ^ state.bv;
		state.t = state.bi | state.P;
		state.t = state.l & (~ state.t);
		state.t = state.cg ^ state.t;
		state.t = state.t & ~state.bE;
		state.t = state.aH ^ state.t;
		state.aS = state.bC & (~ state.aS);
		state.aS = state.aU ^ state.aS;
		state.aS = state.aS & (~ state.E);
		state.aU = state.aP ^ state.bC;
		state.cc = state.aU ^ state.cc;
		state.cc = state.cF | state.cc;
		state.aH = state.be & state.bC;
		state.cg = state.aP & state.bC;
		state.aH = state.cg ^ state.aH;
		state.aH =state.K | state.aH;
		state.i = state.be & (~ state.cg);
		state.i = state.cg ^ state.i;
		state.i = state.i & (~ state.cF);
		state.bX = state.be & (~ state.cg);
		state.bX = state.W ^ state.bX;
		state.bX = state.bX & (~ state.K);
		state.bD = state.be & (~ state.cg);
		state.bD = state.bC ^ state.bD;
		state.bX = state.bD ^ state.bX;
		state.d = state.bX ^ state.d;
		state.d = state.bK | state.d;
		state.bX = state.be & state.cg;
		state.bX = state.W ^ state.bX;
		state.bX = state.bX & (~ state.K);
		state.bD = state.bC & (~ state.cg);
		state.bD = state.be & ~state.bD;
		state.bU = state.be & state.cg;
		state.bU = state.K | state.bU;
		state.bU = state.aU ^ state.bU;
		state.i = state.bU ^ state.i;
		state.d = state.i ^ state.d;
		// bn is updated and then selects among the aT, aF and ap values in the same AND-then-XOR
		// pattern as al, for example choosing cm or cm ^ bn-masked terms per lane.
		state.bn = state.d ^ state.bn;
		state.aa = state.bn & state.aa;
		state.aa = state.cm ^ state.aa;
		state.aa = state.ap | state.aa;
		state.d = state.bn & (~ state.cm);
		state.d = state.cm ^ state.d;
		state.i = state.ap | state.d;
		state.bU = state.bn & (~ state.cm);
		state.aU = state.bn & state.cm;
		state.aU = state.aF ^ state.aU;
		state.au = state.bn & state.au;
		state.au = state.bv ^ state.au;
		state.bv = state.bn & state.aT;
		state.bv = state.aw ^ state.bv;
		state.bQ = state.ap | state.bv;
		state.bw = state.ap | state.bv;
		state.an = state.bn & state.aw;
		state.by = state.an ^ state.by;
		state.an = state.bn & state.X;
		state.bN = state.bn & state.aT;
		state.bN = state.bN & (~ state.ap);
		state.bN = state.aU ^ state.bN;
		state.r = state.bn & (~ state.r);
		state.r = state.ai ^ state.r;
		state.r = state.cf & state.r;
		state.X = state.X ^ state.bn;
		state.X = state.ap | state.X;
		state.X = state.d ^ state.X;
		state.d = state.bn & state.cm;
		state.d = state.cm ^ state.d;
		state.d = state.d & (~ state.ap);
		state.ai = state.ap & (~ state.bn);
		state.cm = state.bn & state.cm;
		state.cm = state.aT ^ state.cm;
		state.cm = state.ap | state.cm;
		state.aU = state.bn & (~ state.aT);
		state.aU = state.aF ^ state.aU;
		state.aM = state.aU & state.ap;
		state.aM = state.bv ^ state.aM;
		state.bw = state.aU ^ state.bw;
		state.ch = state.bn & state.ch;
		state.ch = state.bO ^ state.ch;
		state.bQ = state.ch ^ state.bQ;
		state.ch = state.bn & (~ state.aF);
		state.ch = state.aT ^ state.ch;
		state.cm = state.ch ^ state.cm;
		state.ce = state.bn & (~ state.ce);
		state.ce = state.t ^ state.ce;
		state.ch = state.bn & (~ state.aT);
		state.ch = state.bO ^ state.ch;
		state.cB = state.bn & (~ state.cB);
		state.cB = state.bk ^ state.cB;
		state.r = state.cB ^ state.r;
		// o takes its XOR update from r, which is then immediately reused for the aw and cz gate
		// chain.
		state.o = state.r ^ state.o;
		state.r = state.bn & (~ state.aw);
		state.r = state.cz ^ state.r;
		state.r = state.ap | state.r;
		state.r = state.ch ^ state.r;
		state.ch = state.bn & state.aT;
		state.ch = state.aT ^ state.ch;
		state.i = state.ch ^ state.i;
		state.cl = state.cl | state.bn;
		state.cl = state.t ^ state.cl;
		state.bH = state.bn & (~ state.bH);
		state.bH = state.bI ^ state.bH;
		state.bH = state.bH & state.cf;
		state.bH = state.au ^ state.bH;
		state.bb = state.bH ^ state.bb;
		state.S = state.bn & state.S;
		state.S = state.bY ^ state.S;
		state.S = state.cf & (~ state.S);
		state.S = state.ce ^ state.S;
		state.S = state.S ^ state.ay;
		// ce is the bitwise complement of S, taken right after S's last write in this call. A lane
		// with S=1 gives ce=0, and a lane with S=0 gives ce=1.
		state.ce = ~ state.S;
		state.bs = state.bn & (~ state.bs);
		state.bs = state.cx ^ state.bs;
		state.bs = state.cf & (~ state.bs);
		state.bs = state.cl ^ state.bs;
		state.bs = state.bs ^ state.K;
		// cl is likewise the complement of the bs just finished. cl is not overwritten again in
		// this call.
		state.cl = ~ state.bs;
		state.aw = state.aw ^ state.bn;
		state.aa = state.aw ^ state.aa;
		state.bR = state.bC & state.bR;
		state.bR = state.cF ^ state.bR;
		state.bL = state.bR ^ state.bL;
		state.bL = state.M | state.bL;
		state.bR = state.be & state.bC;
		state.bR = state.bC ^ state.bR;
		state.bR = state.bR & (~ state.K);
		state.bR = state.aP ^ state.bR;
		state.bR = state.cF | state.bR;
		state.aw = state.be & (~ state.bC);
		state.aw = state.aw & (~ state.K);
		state.a = state.bC & (~ state.a);
		state.a = state.B ^ state.a;
		state.ck = state.a ^ state.ck;
		state.bL = state.ck ^ state.bL;
		// Z is updated from the bL chain. bL and ck both become Z & ~ae and then diverge.
		state.Z = state.bL ^ state.Z;
		state.bL = state.Z & (~ state.ae);
		state.ck = state.Z & (~ state.ae);
		state.av = state.bC & (~ state.av);
		state.av = state.ba ^ state.av;
		state.av = state.av & (~ state.E);
		state.bA = state.bC & (~ state.bA);
		state.bA = state.af ^ state.bA;
		state.aS = state.bA ^ state.aS;
		state.aS = state.aS & (~ state.M);
		state.aS = state.cC ^ state.aS;
		// ad is updated and then masks cs, am, cw and aV with the same per-lane selection used for
		// al. After bu, am and aI change, cs, aE and cw receive their complements.
		state.ad = state.aS ^ state.ad;
		state.cs = state.ad & (~ state.cs);
		state.cs = state.cA ^ state.cs;
		state.bu = state.cs ^ state.bu;
		state.cs = ~state.bu;
		state.am = state.ad & state.am;
		state.am = state.aE ^ state.am;
		state.am = state.am ^ state.cF;
		state.aE = ~ state.am;
		state.cw = state.ad & (~ state.cw);
		state.cw = state.bh ^ state.cw;
		state.aI = state.cw ^ state.aI;
		state.cw = ~ state.aI;
		state.aV = state.ad & state.aV;
		state.aV = state.bM ^ state.aV;
		// k takes the aV result, and aV is reused on the next line as bC ^ be.
		state.k = state.aV ^ state.k;
		state.aV = state.bC ^ state.be;
		state.aH = state.aV ^ state.aH;
		state.aV = state.aP | state.bC;
		state.bM = state.be & (~ state.aV);
		state.bM = state.cg ^ state.bM;
		state.cg = state.be & state.aV;
		state.cg = state.aV ^ state.cg;
		state.cg =state.K | state.cg;
		state.cg = state.bM ^ state.cg;
		state.s = state.aV ^ state.s;
		state.s = state.s & (~ state.cF);
		state.s = state.cg ^ state.s;
		state.cg = state.be & (~ state.aV);
		state.cg = state.aP ^ state.cg;
		state.cg = state.cg & (~ state.K);
		state.cg = state.cy ^ state.cg;
		state.cc = state.cg ^ state.cc;
		state.cg = state.be & (~ state.aV);
		state.cg = state.W ^ state.cg;
		state.cg = state.cg & state.K;
		state.cg = state.aP ^ state.cg;
		state.bR = state.cg ^ state.bR;
		state.bR = state.bR | state.bK;
		state.bR = state.s ^ state.bR;
		// f receives its second XOR update of the call, and the value left here is what the XOR
		// chain at the top of the next call starts from. bR and bh both begin as f & ~aG.
		state.f = state.bR ^ state.f;
		state.bR = state.f & (~ state.aG);
		state.s = state.f & (~ state.ae);
		state.cg = state.f & (~ state.s);
		state.cg = state.Z & (~ state.cg);
		state.ck = state.s ^ state.ck;
		state.W = state.s ^ state.Z;
		state.cy = state.Z & state.s;
		state.bM = state.Z & state.s;
		state.bh = state.f & (~ state.aG);
		state.bh = state.v ^ state.bh;
		state.cA = state.f & (~ state.v);
		state.aS = state.f ^ state.v;
		state.cC = state.aG | state.aS;
		state.bA = state.aS & (~ state.aG);
		state.af = state.aG | state.aS;
		state.ba = state.aS & (~ state.aG);
		state.a = state.Z & state.f;
		state.cx = state.Z & (~ state.f);
		state.bY = state.aG | state.f;
		state.bY = state.aS ^ state.bY;
		state.aS = state.v | state.f;
		state.bH = state.aG | state.aS;
		state.aS = state.aS & (~ state.v);
		state.au = state.aG | state.aS;
		state.bH = state.aS ^ state.bH;
		state.aS = state.Z & state.f;
		state.bI = state.Z & (~ state.f);
		// t = ae | f feeds ch, cz and cB. Then t is rebuilt as Z & ~f XOR s.
		state.t = state.ae | state.f;
		state.ch = state.t ^ state.Z;
		state.cz =state.Z & (~ state.t);
		state.cz = state.ae ^ state.cz;
		state.cB = state.Z & (~ state.t);
		state.bL = state.t ^ state.bL;
		state.bL = state.aT & (~ state.bL);
		state.t = state.Z & (~ state.f);
		state.t = state.s ^ state.t;
		// bk becomes f & v, so v & ~bk reduces to v & ~f. That value feeds cC, ba and aU.
		state.bk = state.f & state.v;
		state.bO = state.v & (~ state.bk);
		state.cC = state.bO ^ state.cC;
		state.ba = state.bO ^ state.ba;
		state.aU = state.aG | state.bO;
		state.aU = state.bO ^ state.aU;
		state.bJ = state.bk ^ state.bJ;
		state.bk = state.ae & (~ state.f);
		state.bO = state.Z & (~ state.bk);
		state.cg = state.bk ^ state.cg;
		state.aS = state.bk ^ state.aS;
		state.bM = state.bk ^ state.bM;
		state.bv = state.bk | state.f;
		state.cy = state.bv ^ state.cy;
		state.bO = state.bv ^ state.bO;
		state.bO = state.aT & state.bO;
		state.bv = state.Z & (~ state.bk);
		state.bv = state.bk ^ state.bv;
		state.as = state.Z & state.bk;
		state.as = state.s ^ state.as;
		state.bI = state.bk ^ state.bI;
		state.cb = state.bk ^  state.Z;
		state.aK = state.Z & state.f;
		state.aK = state.ae ^ state.aK;
		state.aJ = state.ae ^ state.f;
		state.R = state.Z & state.aJ;
		state.R = state.ae ^ state.R;
		state.aO = state.aJ ^ state.Z;
		state.cx = state.aJ ^ state.cx;		
		state.aJ = state.v & (~ state.f);
		state.bR = state.aJ ^ state.bR;
		state.ar = state.f ^ state.aG;
		state.aV = state.aV & (~ state.bC);
		// K has been read many times above with its incoming value. From here it is rebuilt, and
		// the result is folded into bl.
		state.K = state.K | state.aV;
		state.K = state.bD ^ state.K;
		state.K = state.K & (~ state.cF);
		state.bD = state.be & (~ state.bC);
		state.bD = state.bC ^ state.bD;
		state.bX = state.bD ^ state.bX;
		state.K = state.bX ^ state.K;
		state.K = state.K & (~ state.bK);
		state.K = state.cc ^ state.K;
		state.bl = state.K ^ state.bl;
		// After bl changes, K, bD and bf all become aL & ~bl, and bX and bo both become bl | aL.
		// J's (aL & ~bl) ^ aL reduces to aL & bl.
		state.K = state.aL & (~ state.bl);
		state.cc = state.aL ^ state.bl;
		state.bX =  state.bl | state.aL;
		state.bD = state.aL & (~ state.bl);
		state.bo = state.bl | state.aL;
		state.bf = state.aL & (~ state.bl);
		state.J = state.aL & (~ state.bl);
		state.J = state.aL ^ state.J;
		state.J = state.J & state.bi;
		state.J = state.bE & (~ state.J);
		state.aA = state.bC & (~ state.aA);
		state.aA = state.B ^ state.aA;
		state.av = state.aA ^ state.av;
		state.av = state.av | state.M;
		state.av = state.ca ^ state.av;
		// D is updated, and the rest of the method mostly combines D, T, L, h and ab.
		state.D = state.av ^ state.D;
		state.av = state.at & (~ state.D);
		state.av = state.L ^ state.av;
		state.av = state.T | state.av;
		state.ca = state.cq & (~ state.D);
		state.ca = state.cq ^ state.ca;
		state.aA = state.ca & (~ state.T);
		state.cA = state.cA & state.D;
		state.cA = state.aU ^ state.cA;
		state.cA = state.L & state.cA;
		state.B = state.D | state.at;
		state.B = state.h ^ state.B;
		state.B = state.T & (~ state.B);
		state.bA = state.D & (~ state.bA);
		state.bA = state.bH ^ state.bA;
		state.bH = state.aX & (~ state.D);
		state.bV = state.D | state.L;
		state.bV = state.L ^ state.bV;
		state.aA = state.bV ^ state.aA;
		state.bS = state.bV ^ state.bS;
		state.bS = state.ab & (~ state.bS);
		state.bS = state.aA ^ state.bS;
		state.bV = state.bV & (~ state.T);
		state.aA = state.D | state.h;
		// bg and n both start as T & ~(D | h). bg is masked by ab and then takes n XORed in.
		state.bg = state.T & (~ state.aA);
		state.bg = state.aX ^ state.bg;
		state.bg = state.ab & state.bg;
		state.n = state.T & (~ state.aA);
		state.n = state.bH ^ state.n;
		state.bg = state.n ^ state.bg;
		// aA is overwritten with a value built from its own D | h, so this line must follow the bg
		// and n lines that read the OR.
		state.aA = state.T & ~state.aA;
		state.aA = state.L ^ state.aA;
		state.aA = state.ab & ~state.aA;
		state.aq = state.D | state.aq;
		state.aq = state.at ^ state.aq;
		state.bx = state.aq ^ state.bx;
		state.aA = state.bx ^ state.aA;
		state.bx = state.ct ^ state.D;
		state.bV = state.bx ^ state.bV;
		state.cC = state.cC & (~ state.D);
		state.cC = state.aU ^ state.cC;
		state.cC = state.L & (~ state.cC);
		state.aU = state.aQ & (~ state.D);
		state.aU = state.cq ^ state.aU;
		state.aY = state.aU ^ state.aY;
		state.aY = state.ab & state.aY;
		state.av = state.aU ^ state.av;
		state.aQ = state.aQ & (~ state.D);
		state.aQ = state.T & (~ state.aQ);
		state.aQ = state.bx ^ state.aQ;
		state.bh = state.D & state.bh;
		state.bh = state.ar ^ state.bh;
		state.ar = state.T | state.D;
		state.aY = state.ar ^ state.aY;
		state.af = state.D | state.af;
		state.af = state.aJ ^ state.af;
		state.af = state.L & state.af;
		state.af = state.bh ^ state.af;
		state.aJ = state.D & state.aJ;
		state.aJ = state.au ^ state.aJ;
		state.aJ = state.L & (~ state.aJ);
		state.aJ = state.bA ^ state.aJ;
		state.bA = state.cq & (~ state.D);
		state.bA = state.ct ^ state.bA;
		state.bA = state.bA & (~ state.T);
		state.bA = state.ca ^ state.bA;
		state.bA = state.ab & (~ state.bA);
		state.bR = state.D & state.bR;
		state.bR = state.bY ^ state.bR;
		state.cC = state.bR ^ state.cC;
		state.ba = state.D & (~ state.ba);
		state.ba = state.bJ ^ state.ba;
		state.cA = state.ba ^ state.cA;
		state.ba = state.at & (~ state.D);
		state.ba = state.aX ^ state.ba;
		state.ba = state.ba & (~ state.T);
		state.ba = state.bx ^ state.ba;
		state.bA = state.ba ^ state.bA;
		state.ct = state.D | state.ct;
		state.ct = state.at ^ state.ct;
		state.B = state.ct ^ state.B;
		state.B = state.ab & (~ state.B);
		state.B = state.bV ^ state.B;
		state.bV = state.h & (~ state.D);
		state.bV = state.h ^ state.bV;
		state.bV = state.bV & (~ state.T);
		state.bV = state.D ^ state.bV;
		state.bV = state.ab & state.bV;
		state.bV = state.av ^ state.bV;
		state.cq = state.cq & (~ state.D);
		state.cq = state.cq & state.T;
		state.cq = state.ab & (~ state.cq);
		state.cq = state.aQ ^ state.cq;
		// aQ is reused as be & aP & ~bC. It feeds both cD and aw before x is updated.
		state.aQ = state.aP & (~ state.bC);
		state.aQ = state.be & state.aQ;
		state.cD = state.aQ ^ state.cD;
		state.cD = state.cF | state.cD;
		state.cD = state.aV ^ state.cD;
		state.cD = state.cD & (~ state.bK);
		state.aw = state.aQ ^ state.aw;
		state.aw = state.cF | state.aw;
		state.aw = state.aH ^ state.aw;
		state.cD = state.aw ^ state.cD;
		// x takes the final cD, which includes aw's terms XORed in.
		state.x = state.cD ^ state.x;
		// The result is not read again in this call. The next call's first read of aN, which XORs
		// bO into it, starts from this value.
		state.aN = state.H &(~state.aN);
	}
}

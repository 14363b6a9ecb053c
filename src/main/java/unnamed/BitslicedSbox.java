/*
 * Applies one fixed sequence of bitwise AND, AND-NOT, OR, XOR and NOT steps to the numbered words
 * of the CipherState that the constructor stores, rewriting those words in place. Java's ~ and
 * other bitwise operators act on each bit position separately, so every bit lane of the words runs
 * through the same circuit in parallel and lanes never affect each other. Each statement writes
 * one word. Many words serve first as inputs, then as scratch, then as results, so every step
 * depends on the values left by the steps above it, and no step can be moved without changing the
 * outcome. Many words are updated by XOR into their own earlier value, several followed by a
 * complement. Nothing is reset between calls, so a second process call transforms the already
 * changed words again.
 */
package unnamed;

/**
 * A RoundFunction whose process step is one fixed boolean circuit over the words of a shared
 * CipherState. Apart from the reference to that state it keeps nothing, so everything it does
 * shows up in those words.
 */
final class BitslicedSbox implements RoundFunction {
	
	/**
	 * This is the same CipherState object the caller passed in. process changes it in place, so
	 * every holder of that reference sees the changes.
	 */
	private CipherState state;
	
	/**
	 * There is no null check. A null state fails with NullPointerException at the first word
	 * access in process, not here.
	 */
	BitslicedSbox(CipherState state) {
		// The field is assigned only here, so every process call on this object works on this one
		// CipherState.
		this.state = state;
	}
	
	// Runs one fixed boolean circuit over the shared state words; the byte arrays are not read.
	@Override
	public final void process(byte[] input, byte[] output) {
			// These three steps build w91 = w28 ^ ((w95 ^ w91) & ~w121) one operator at a time. In
			// a lane where w95 is 1, w91 is 0, w121 is 0 and w28 is 1, the XOR gives 1, the
			// AND-NOT keeps 1, and the final XOR gives 0.
			state.w91 = state.w95 ^ state.w91;
			state.w91 = state.w91 & ~state.w121;
			state.w91 = state.w28 ^ state.w91;
			
			// This reads the w91 just built, so the group above must run first. The three steps
			// give w66 = w177 ^ (w123 & ~(w91 ^ w66)): w123 is the kept side, so it passes only in
			// lanes where w91 ^ w66 is 0.
			state.w66 = state.w91 ^ state.w66;
			state.w66 = state.w123 & ~state.w66;
			state.w66 = state.w177 ^ state.w66;
			
			// w46 absorbs the new w66 before w66 is reused for w46 & ~w164, so the value from the
			// previous group survives only inside w46.
			state.w46 = state.w66 ^ state.w46;
			state.w66 = state.w46 & ~state.w164;
			
			// w177 is overwritten here, and its old value was consumed in the w66 group above,
			// which is why that group has to come first.
			state.w177 = state.w38 & state.w66;
			
			// w123, w91 and w28 become scratch only after their first values were read in the
			// opening groups. w123 and w91 split w38 by w46: a lane where w38 is 1 lands in w91 if
			// w46 is 1 and in w123 otherwise, so the two never share a set bit.
			state.w123 = state.w38 & ~state.w46;
			state.w91 = state.w38 & state.w46;
			state.w28 = state.w46 & state.w164;
			
			// Because w28 is w46 & w164, w164 & ~w28 reduces to w164 & ~w46. A lane with w164=1
			// and w46=1 gives 0, and one with w164=1 and w46=0 gives 1.
			state.w95 = state.w164 & ~state.w28;
			state.w131 = state.w28 ^ state.w131;
			// With w28 = w46 & w164 and w91 = w38 & w46, the XOR gives w46 & (w164 ^ w38). It is
			// set only where w46 is 1 and exactly one of w164 and w38 is 1.
			state.w91 = state.w28 ^ state.w91;
			
			// w33 must take w76 & w91 before the next step ORs w76 into w91. In the other order
			// w33 would be w76 & (w91 | w76), which is just w76.
			state.w33 = state.w76 & state.w91;
			
			state.w91 = state.w91 | state.w76;
			
			// Together these steps give w185 = (w46 ^ (w38 & w28)) | w76, so every lane where w76
			// is 1 ends up 1 whatever the other words hold.
			state.w185 = state.w38 & state.w28;
			state.w185 = state.w46 ^ state.w185;
			state.w185 = state.w185 | state.w76;
			
			// After this XOR with w28, w173 is the value read by the following w74, w85 and w58
			// steps. It is replaced before its later uses.
			state.w173 = state.w28 ^ state.w173;
			
			// w74 and w85 both fold w131 with w173 and w76, one through AND and one through OR.
			// Per lane they differ exactly where w173 ^ w76 is 1: w173=1 and w76=0 give AND 0 but
			// OR 1.
			state.w74 = state.w76 & state.w173;
			state.w74 = state.w131 ^ state.w74;
			
			state.w85 = state.w173 | state.w76;
			
			state.w85 = state.w131 ^ state.w85;
			
			state.w58 = state.w46 ^ state.w58;
			
			state.w58 = state.w76 & state.w58;
			state.w58 = state.w173 ^ state.w58;
			
			// The AND-NOT zeroes w58 in every lane where w30 is 1. The same masking by this w30
			// recurs in several steps below, all of them before w30 itself is updated much further
			// on.
			state.w58 = state.w58 & ~state.w30;
			
			// w173 now holds w46 | w164 and keeps it until the AND-NOT with w164 below turns it
			// into w46 & ~w164.
			state.w173 = state.w46 | state.w164;
			
			state.w131 = state.w38 & ~state.w173;
			
			state.w131 = state.w164 ^ state.w131;
			state.w131 = state.w76 & state.w131;
			// The same w38 & w173 is formed again a few steps on, because w187 is first turned
			// into w95 ^ w187 and consumed by the w94 and w131 steps.
			state.w187 = state.w38 & state.w173;
			
			state.w187 = state.w95 ^ state.w187;
			state.w94 = state.w76 | state.w187;
			
			state.w94 = state.w119 ^ state.w94;
			state.w131 = state.w187 ^ state.w131;
			state.w131 = state.w131 & ~state.w30;
			
			state.w187 = state.w38 & state.w173;
			
			// Since w173 was w46 | w164, clearing w164 leaves w46 & ~w164: w46=1 with w164=1 gives
			// 0, and w46=1 with w164=0 gives 1.
			state.w173 = state.w173 & ~state.w164;
			
			state.w187 = state.w173 ^ state.w187;
			state.w187 = state.w76 | state.w187;
			state.w119 = state.w38 & ~state.w173;
			
			state.w119 = state.w66 ^ state.w119;
			state.w119 = state.w119 & ~state.w76;
			
			// w99 = w164 & ~w46 completes a three-way split of w46 | w164 into disjoint parts,
			// together with w28 = w46 & w164 and w173 = w46 & ~w164.
			state.w99 = state.w164 & ~state.w46;
			state.w6 = state.w99 ^ state.w6;
			// w6 & ~w76 is formed here for w73 and again a few steps on for w94. Neither w6 nor
			// w76 changes between the two.
			state.w73 = state.w6 & ~state.w76;
			
			state.w73 = state.w123 ^ state.w73;
			// The OR forces w73 to 1 in lanes where w30 is 1 before w94 is XORed in, so in those
			// lanes w73 ends up as the complement of w94.
			state.w73 = state.w30 | state.w73;
			state.w73 = state.w94 ^ state.w73;
			
			state.w94 = state.w6 & ~state.w76;
			state.w94 = state.w46 ^ state.w94;
			
			state.w94 = state.w30 | state.w94;
			
			state.w123 = state.w38 & state.w99;
			
			state.w123 = state.w173 ^ state.w123;
			
			state.w119 = state.w123 ^ state.w119;
			
			state.w119 = state.w30 | state.w119;
			// w173 switches to w46 ^ w164. The AND-NOT of w38 with it is then computed into w185,
			// w187 and later w165, each time from the same w38 and w173, since neither is
			// rewritten until the w9 section.
			state.w173 = state.w46 ^ state.w164;
			
			// Three accumulations chain here: w177 gains w173, w185 gains the new w177, and w58
			// gains the new w185. The result is that w58 becomes its old value XOR the old w185,
			// the old w177 and w173.
			state.w177 = state.w173 ^ state.w177;
			state.w185 = state.w177 ^ state.w185;
			state.w58 = state.w185 ^ state.w58;
			
			state.w185 = state.w38 & ~state.w173;
			
			state.w185 = state.w95 ^ state.w185;
			
			state.w187 = state.w185 ^ state.w187;
			state.w119 = state.w187 ^ state.w119;
			
			state.w187 = state.w38 & ~state.w173;
			
			state.w187 = state.w66 ^ state.w187;
			
			state.w187 = state.w76 & state.w187;
			state.w187 = state.w6 ^ state.w187;
			
			state.w187 = state.w187 & ~state.w30;
			state.w187 = state.w74 ^ state.w187;
			// w54 is the kept side here, so w187 becomes w54 only in lanes where the accumulated
			// w187 was 0.
			state.w187 = state.w54 & ~state.w187;
			state.w74 = state.w38 & state.w173;
			
			state.w74 = state.w66 ^ state.w74;
			state.w74 = state.w74 & ~state.w76;
			
			state.w74 = state.w28 ^ state.w74;
			
			state.w74 = state.w74 & ~state.w30;
			state.w74 = state.w85 ^ state.w74;
			
			// Here w54 selects with a plain AND, so w74 reaches the XOR with w119 only in lanes
			// where w54 is 1.
			state.w74 = state.w74 & state.w54;
			state.w74 = state.w119 ^ state.w74;
			
			// w129 takes its new value here and is then read as a selector by the groups that
			// follow, so it must be final before any of them.
			state.w129 = state.w74 ^ state.w129;
			state.w143 = state.w143 & state.w129;
			
			state.w143 = state.w52 ^ state.w143;
			state.w52 = state.w129 & state.w126;
			state.w52 = state.w90 ^ state.w52;
			
			// w49, w60, w128, w150, w65 and w146 are each first combined with w129 and XORed with
			// another word; most are then also gated by w161.
			state.w49 = state.w129 & state.w49;
			state.w49 = state.w8 ^ state.w49;
			state.w49 = state.w161 & state.w49;
			
			state.w60 = state.w129 | state.w60;
			state.w60 = state.w126 ^ state.w60;
			state.w49 = state.w60 ^ state.w49;
			// w38 still holds its value from the start of the method here; it is not rewritten
			// until the w9 section further down.
			state.w49 = state.w49 ^ state.w38;
			
			// These steps derive the two-input combinations of w49 and w64 used later: w60 where
			// both are 1, w8 only w49, w85 only w64, w74 exactly one, w119 either. w126 = w64 &
			// ~w60 reduces to w64 & ~w49. For w49=1 and w64=0, w8, w74 and w119 are 1 and the rest
			// are 0.
			state.w60 = state.w49 & state.w64;
			state.w126 = state.w64 & ~state.w60;
			state.w8 = state.w49 & ~state.w64;
			state.w90 = state.w14 & state.w49;
			
			state.w74 = state.w49 ^ state.w64;
			state.w119 = state.w64 | state.w49;
			state.w85 = state.w64 & ~state.w49;
			// Unlike the neighbouring groups, the AND-NOT keeps w129 and clears it by the old
			// w128.
			state.w128 = state.w129 & ~state.w128;
			
			state.w128 = state.w3 ^ state.w128;
			state.w128 = state.w161 & ~state.w128;
			
			state.w128 = state.w143 ^ state.w128;
			state.w24 = state.w128 ^ state.w24;
			
			state.w128 = state.w24 | state.w86;
			
			state.w128 = state.w86 ^ state.w128;
			state.w128 = state.w128 & ~state.w44;
			// w143 becomes ~w24 only after its value from above has been folded into w128, so the
			// w128 chain must come first.
			state.w143 = ~state.w24;
			state.w3 = state.w86 & ~state.w24;
			
			state.w3 = state.w44 | state.w3;
			// w66, w6 and w185 are reused for combinations of w24, w86 and w44; their earlier
			// values were all read before this point.
			state.w66 = state.w86 ^ state.w24;
			
			state.w6 = state.w66 & state.w44;
			state.w185 = state.w24 | state.w86;
			
			state.w150 = state.w150 & state.w129;
			state.w150 = state.w168 ^ state.w150;
			
			state.w150 = state.w161 & ~state.w150;
			state.w65 = state.w129 & ~state.w65;
			
			state.w65 = state.w17 ^ state.w65;
			state.w150 = state.w65 ^ state.w150;
			
			// w93 accumulates here, then both w150 and w65 take w93 & ~w122 for later use.
			state.w93 = state.w150 ^ state.w93;
			state.w150 = state.w93 & ~state.w122;
			state.w65 = state.w93 & ~state.w122;
			state.w146 = state.w146 & state.w129;
			
			state.w146 = state.w165 ^ state.w146;
			state.w146 = state.w161 & ~state.w146;
			state.w146 = state.w52 ^ state.w146;
			
			state.w42 = state.w146 ^ state.w42;
			state.w146 = state.w124 & ~state.w42;
			// w52 becomes ~w42 only after its previous value was used in the w146 XOR just above.
			state.w52 = ~state.w42;
			state.w165 = state.w38 & ~state.w173;
			
			state.w165 = state.w164 ^ state.w165;
			state.w165 = state.w165 | state.w76;
			
			state.w165 = state.w123 ^ state.w165;
			state.w131 = state.w165 ^ state.w131;
			state.w187 = state.w131 ^ state.w187;
			
			// w121 is updated here and then acts as the selector for the next long run of groups,
			// joined by OR, AND or AND-NOT to each word that follows.
			state.w121 = state.w187 ^ state.w121;
			state.w183 = state.w183 & ~state.w121;
			
			state.w183 = state.w179 ^ state.w183;
			state.w179 = state.w121 | state.w88;
			
			state.w179 = state.w125 ^ state.w179;
			state.w179 = state.w97 & ~state.w179;
			state.w179 = state.w0 ^ state.w179;
			
			// The OR sets w179 in every lane where w83 is 1.
			state.w179 = state.w179 | state.w83;
			state.w96 = state.w96 & ~state.w121;
			
			state.w96 = state.w138 ^ state.w96;
			state.w96 = state.w97 & ~state.w96;
			state.w142 = state.w121 & ~state.w142;
			
			state.w142 = state.w163 ^ state.w142;
			state.w138 = state.w88 & ~state.w121;
			
			state.w138 = state.w163 ^ state.w138;
			state.w92 = state.w121 | state.w92;
			
			state.w92 = state.w180 ^ state.w92;
			state.w92 = state.w97 & ~state.w92;
			state.w92 = state.w142 ^ state.w92;
			
			state.w48 = state.w121 | state.w48;
			state.w48 = state.w43 ^ state.w48;
			
			state.w48 = state.w48 & state.w97;
			state.w48 = state.w138 ^ state.w48;
			state.w48 = state.w48 | state.w83;
			
			state.w48 = state.w92 ^ state.w48;
			// w132 accumulates here and is then combined with the w49 and w64 combinations built
			// earlier, so w60, w74, w85, w8 and w119 must still hold those values.
			state.w132 = state.w48 ^ state.w132;
			
			state.w48 = state.w132 & ~state.w49;
			state.w48 = state.w85 ^ state.w48;
			state.w48 = state.w14 & state.w48;
			
			state.w92 = state.w132 & ~state.w49;
			state.w92 = state.w49 ^ state.w92;
			state.w48 = state.w92 ^ state.w48;
			
			state.w138 = state.w132 & state.w60;
			state.w138 = state.w74 ^ state.w138;
			state.w90 = state.w138 ^ state.w90;
			
			state.w43 = state.w132 & ~state.w60;
			state.w142 = state.w43 & ~state.w14;
			
			state.w142 = state.w138 ^ state.w142;
			state.w43 = state.w14 | state.w43;
			
			state.w43 = state.w92 ^ state.w43;
			state.w92 = state.w132 & ~state.w119;
			
			state.w92 = state.w119 ^ state.w92;
			state.w92 = state.w92 | state.w14;
			state.w138 = state.w132 & state.w119;
			
			state.w138 = state.w8 ^ state.w138;
			state.w180 = state.w132 & state.w49;
			
			state.w180 = state.w74 ^ state.w180;
			// w74 is rebuilt as w64 ^ (w132 & ~w64), which equals w132 | w64. For w132=1 and w64=0
			// it gives 1; for w132=0 and w64=0 it gives 0.
			state.w74 = state.w132 & ~state.w64;
			state.w74 = state.w64 ^ state.w74;
			
			state.w163 = state.w132 & ~state.w64;
			state.w163 = state.w163 & ~state.w14;
			
			state.w163 = state.w74 ^ state.w163;
			// w74 is overwritten with w132 & w60 right after the w163 chain read it, so that chain
			// needs the value from the two steps above.
			state.w74 = state.w132 & state.w60;
			
			state.w0 = state.w132 & state.w85;
			state.w0 = state.w64 ^ state.w0;
			
			state.w125 = state.w132 & ~state.w60;
			state.w125 = state.w85 ^ state.w125;
			state.w187 = state.w132 & state.w8;
			state.w131 = state.w132 & state.w64;
			
			state.w131 = state.w8 ^ state.w131;
			state.w131 = state.w131 & ~state.w14;
			state.w131 = state.w180 ^ state.w131;
			
			// w180 becomes w49 ^ w132 ^ w14: 1 in lanes where an odd number of the three are 1.
			state.w180 = state.w49 ^ state.w132;
			state.w180 = state.w180 ^ state.w14;
			state.w126 = state.w126 ^ state.w132;
			
			state.w126 = state.w14 & ~state.w126;
			state.w126 = state.w74 ^ state.w126;
			state.w119 = state.w132 & ~state.w119;
			
			state.w119 = state.w14 | state.w119;
			state.w119 = state.w0 ^ state.w119;
			
			state.w60 = state.w132 & state.w60;
			state.w60 = state.w64 ^ state.w60;
			
			state.w60 = state.w14 & state.w60;
			state.w60 = state.w74 ^ state.w60;
			// w88 was read by the w179 and w138 steps above, and this XOR has to follow them.
			state.w88 = state.w88 ^ state.w121;
			
			state.w96 = state.w88 ^ state.w96;
			
			state.w88 = state.w121 | state.w181;
			
			state.w88 = state.w18 ^ state.w88;
			state.w141 = state.w88 ^ state.w141;
			
			state.w141 = state.w141 & ~state.w83;
			state.w88 = state.w182 & ~state.w121;
			
			state.w88 = state.w184 ^ state.w88;
			state.w164 = state.w88 ^ state.w164;
			// w164 has just absorbed the previous w88, and w88 is now reused as ~w164, so the two
			// hold complementary values from here on.
			state.w88 = ~state.w164;
			state.w18 = state.w87 & state.w121;
			
			state.w18 = state.w57 ^ state.w18;
			state.w34 = state.w18 ^ state.w34;
			
			// These steps split lanes by w34 and w124: w18 is 1 where only w34 is, w0 where only
			// w124 is, w8 where both are, w123 is their XOR and w95 their OR. For w34=1 and
			// w124=0, w18, w123 and w95 are set and w0 and w8 are clear.
			state.w18 = state.w34 & ~state.w124;
			state.w0 = state.w124 & ~state.w34;
			state.w8 = state.w34 & state.w124;
			// w165 = w124 & ~w8 reduces to w124 & ~w34, and the w177 step below, w95 & ~w124,
			// reduces to w34 & ~w124.
			state.w165 = state.w124 & ~state.w8;
			state.w123 = state.w34 ^ state.w124;
			state.w17 = state.w123 & state.w42;
			state.w168 = ~state.w34;
			state.w95 = state.w34 | state.w124;
			state.w177 = state.w95 & ~state.w124;
			state.w157 = state.w121 | state.w157;
			state.w157 = state.w114 ^ state.w157;
			state.w157 = state.w157 & state.w97;
			state.w182 = state.w121 & ~state.w182;
			state.w182 = state.w184 ^ state.w182;
			// w108 accumulates here, then w182 and w184 take it masked by w122 and by ~w93.
			state.w108 = state.w182 ^ state.w108;
			state.w182 = state.w108 & state.w122;
			state.w184 = state.w108 & ~state.w93;
			state.w166 = state.w121 | state.w166;
			state.w166 = state.w162 ^ state.w166;
			state.w144 = state.w166 ^ state.w144;
			state.w141 = state.w144 ^ state.w141;
			state.w20 = state.w141 ^ state.w20;
			state.w19 = state.w19 & state.w121;
			state.w19 = state.w181 ^ state.w19;
			state.w19 = state.w97 & ~state.w19;
			state.w19 = state.w183 ^ state.w19;
			state.w19 = state.w19 & ~state.w83;
			state.w19 = state.w96 ^ state.w19;
			// w135 accumulates here, and w19 is reused for w135 & w24.
			state.w135 = state.w19 ^ state.w135;
			state.w19 = state.w135 & state.w24;
			state.w162 = state.w162 & ~state.w121;
			state.w162 = state.w70 ^ state.w162;
			state.w157 = state.w162 ^ state.w157;
			state.w179 = state.w157 ^ state.w179;
			// This XOR reads the w46 set near the top of the method. w46 is rewritten a few steps
			// below, so this step must come first.
			state.w179 = state.w179 ^ state.w46;
			state.w157 = state.w179 | state.w44;
			state.w162 = state.w179 & state.w44;
			state.w70 = ~state.w179;
			state.w87 = state.w121 | state.w87;
			state.w87 = state.w57 ^ state.w87;
			state.w149 = state.w87 ^ state.w149;
			// w87 first feeds w149 and is then replaced by ~w149, so the two end up complementary.
			state.w87 = ~state.w149;
			state.w173 = state.w38 & state.w173;
			state.w173 = state.w99 ^ state.w173;
			state.w173 = state.w76 & state.w173;
			// w46 becomes w28 ^ (w38 & ~w46), with w28 still w46 & w164 from the start. Next, w33,
			// which held w76 & w91, is XORed with it.
			state.w46 = state.w38 & ~state.w46;
			state.w46 = state.w28 ^ state.w46;
			state.w173 = state.w46 ^ state.w173;
			state.w173 = state.w30 | state.w173;
			state.w33 = state.w46 ^ state.w33;
			state.w173 = state.w33 ^ state.w173;
			state.w173 = state.w54 & ~state.w173;
			state.w173 = state.w58 ^ state.w173;
			// w9 accumulates here. The steps that follow build the combinations of w9, w89, w115
			// and w112 that this section needs.
			state.w9 = state.w173 ^ state.w9;
			state.w173 = state.w9 | state.w89;
			state.w58 = state.w115 | state.w173;
			state.w58 = state.w9 ^ state.w58;
			state.w33 = state.w173 & state.w112;
			
			state.w173 = state.w112 & ~state.w173;
			state.w173 = state.w58 ^ state.w173;
			// With w58 = w89 & ~w9, w28 = w89 & ~w58 reduces to w89 & w9. For w89=1 and w9=1, w58
			// is 0 and w28 is 1.
			state.w58 = state.w89 & ~state.w9;
			state.w28 = state.w89 & ~state.w58;
			state.w133 = state.w58 ^ state.w133;
			state.w133 = state.w133 & ~state.w112;
			
			state.w133 = state.w158 ^ state.w133;
			state.w118 = state.w58 ^ state.w118;
			// w38 here and w76 on the next step are reused only after their last reads above. w38
			// = w9 & ~w89 mirrors w58 = w89 & ~w9.
			state.w38 = state.w9 & ~state.w89;
			state.w76 = state.w112 & ~state.w38;
			
			state.w76 = state.w118 ^ state.w76;
			state.w35 = state.w76 ^ state.w35;
			state.w153 = state.w38 ^ state.w153;
			state.w153 = state.w112 & ~state.w153;
			
			state.w153 = state.w28 ^ state.w153;
			state.w153 = state.w134 & ~state.w153;
			// w28 = w89 | w38 reduces to w89 | w9, and w76 becomes w9 ^ w89.
			state.w28 = state.w89 | state.w38;
			state.w76 = state.w9 ^ state.w89;
			
			// The AND-NOT followed by XOR with w76 leaves w76 & w115 before w112 and w134 are
			// applied.
			state.w118 = state.w76 & ~state.w115;
			state.w118 = state.w76 ^ state.w118;
			
			state.w118 = state.w118 & state.w112;
			state.w118 = state.w158 ^ state.w118;
			state.w118 = state.w134 & ~state.w118;
			
			state.w118 = state.w173 ^ state.w118;
			state.w118 = state.w63 | state.w118;
			state.w109 = state.w76 ^ state.w109;
			
			// The same AND-NOT then XOR pattern leaves w109 & w112 in w173.
			state.w173 = state.w109 & ~state.w112;
			state.w173 = state.w109 ^ state.w173;
			state.w158 = state.w109 & state.w112;
			state.w109 = state.w112 & ~state.w109;
			
			state.w109 = state.w58 ^ state.w109;
			state.w58 = state.w115 | state.w76;
			state.w58 = state.w38 ^ state.w58;
			state.w58 = state.w112 & ~state.w58;
			
			state.w38 = state.w76 ^ state.w115;
			state.w33 = state.w38 ^ state.w33;
			state.w153 = state.w33 ^ state.w153;
			state.w118 = state.w153 ^ state.w118;
			// w26 accumulates here and selects across the next group, mostly paired with the w34
			// and w124 combinations built earlier.
			state.w26 = state.w118 ^ state.w26;
			state.w118 = state.w135 & ~state.w26;
			state.w33 = state.w26 & state.w95;
			state.w38 = state.w26 & state.w18;
			state.w38 = state.w177 ^ state.w38;
			state.w99 = state.w26 & state.w34;
			state.w99 = state.w123 ^ state.w99;
			state.w99 = state.w99 & state.w42;
			state.w57 = state.w26 ^ state.w135;
			state.w96 = state.w26 & state.w124;
			state.w96 = state.w34 ^ state.w96;
			state.w183 = state.w96 & ~state.w42;
			state.w181 = state.w26 & ~state.w34;
			state.w181 = state.w18 ^ state.w181;
			state.w181 = state.w181 & ~state.w42;
			state.w177 = state.w26 & ~state.w177;
			state.w177 = state.w0 ^ state.w177;
			state.w177 = state.w177 & ~state.w42;
			state.w18 = state.w26 & ~state.w8;
			state.w18 = state.w95 ^ state.w18;
			state.w141 = state.w26 & state.w124;
			state.w183 = state.w141 ^ state.w183;
			state.w141 = state.w26 & ~state.w165;
			state.w141 = state.w123 ^ state.w141;
			state.w144 = state.w42 | state.w141;
			state.w166 = state.w26 & ~state.w34;
			state.w166 = state.w124 ^ state.w166;
			// w114 and w166 both start as w42 | w166. w114 later absorbs w33, while w166 absorbs
			// w96.
			state.w114 = state.w42 | state.w166;
			state.w166 = state.w42 | state.w166;
			state.w0 = state.w26 & state.w0;
			state.w0 = state.w42 | state.w0;
			// These steps give w175 = w26 & w135, w71 = w135 & ~w26 and w127 = w26 | w135, and
			// both w101 and w139 reduce to w26 & ~w135. The later block over w2 builds on these.
			state.w175 = state.w26 & state.w135;
			state.w71 = state.w135 & ~state.w175;
			state.w104 = state.w105 & state.w175;
			state.w127 = state.w26 | state.w135;
			state.w101 = state.w127 & ~state.w135;
			state.w139 = state.w26 & ~state.w135;
			// w147 and w154 both start as w105 & w139 and diverge further down.
			state.w147 = state.w105 & state.w139;
			
			state.w154 = state.w105 & state.w139;
			state.w156 = state.w26 & ~state.w165;
			
			state.w156 = state.w95 ^ state.w156;
			state.w0 = state.w156 ^ state.w0;
			
			state.w144 = state.w156 ^ state.w144;
			state.w156 = state.w26 & ~state.w95;
			state.w156 = state.w95 ^ state.w156;
			
			state.w156 = state.w42 | state.w156;
			state.w156 = state.w33 ^ state.w156;
			state.w33 = state.w26 & ~state.w165;
			state.w72 = state.w42 | state.w33;
			state.w72 = state.w141 ^ state.w72;
			state.w114 = state.w33 ^ state.w114;
			state.w33 = state.w26 & ~state.w123;
			state.w141 = state.w33 & ~state.w42;
			state.w141 = state.w18 ^ state.w141;
			state.w17 = state.w33 ^ state.w17;
			state.w33 = state.w26 & ~state.w124;
			state.w33 = state.w124 ^ state.w33;
			state.w33 = state.w33 & ~state.w42;
			state.w33 = state.w96 ^ state.w33;
			state.w96 = state.w26 & ~state.w34;
			state.w96 = state.w123 ^ state.w96;
			state.w166 = state.w96 ^ state.w166;
			// w42 is overwritten only after its reads as a mask in this group.
			state.w42 = state.w96 & ~state.w42;
			state.w42 = state.w38 ^ state.w42;
			state.w177 = state.w96 ^ state.w177;
			state.w95 = state.w26 & state.w95;
			state.w95 = state.w8 ^ state.w95;
			state.w146 = state.w95 ^ state.w146;
			// w95 is reused here for w9 & ~w115, after its last read in the w146 step.
			state.w95 = state.w9 & ~state.w115;
			state.w8 = state.w95 & state.w112;
			state.w8 = state.w134 & state.w8;
			state.w8 = state.w173 ^ state.w8;
			state.w8 = state.w63 | state.w8;
			state.w173 = state.w9 & state.w89;
			state.w36 = state.w173 ^ state.w36;
			state.w36 = state.w36 & state.w112;
			state.w173 = state.w9 & ~state.w115;
			
			state.w173 = state.w76 ^ state.w173;
			state.w58 = state.w173 ^ state.w58;
			state.w58 = state.w134 & ~state.w58;
			state.w58 = state.w109 ^ state.w58;
			state.w58 = state.w63 & state.w58;
			state.w58 = state.w153 ^ state.w58;
			// w30 changes here, so every earlier masking by w30 saw the old value and every later
			// one sees this one.
			state.w30 = state.w58 ^ state.w30;
			
			// Combinations of w44 and w30: w58 is their XOR, w153 their AND, w109 only w44, w76
			// only w30, w96 = w30 & ~w76 = w30 & w44, w18 their OR, and w111 = ~w30. w173 = w30 |
			// w109 reduces to w30 | w44 before w179 is cleared from it.
			state.w58 = state.w44 ^ state.w30;
			state.w153 = state.w44 & state.w30;
			state.w109 = state.w44 & ~state.w30;
			state.w173 = state.w30 | state.w109;
			state.w173 = state.w173 & ~state.w179;
			state.w76 = state.w30 & ~state.w44;
			state.w96 = state.w30 & ~state.w76;
			state.w38 = state.w96 & ~state.w179;
			state.w123 = state.w179 | state.w96;
			state.w18 = state.w44 | state.w30;
			state.w111 = ~state.w30;
			state.w69 = state.w115 | state.w9;
			state.w69 = state.w28 ^ state.w69;
			state.w28 = state.w112 | state.w69;
			state.w28 = state.w95 ^ state.w28;
			
			state.w28 = state.w134 & state.w28;
			state.w28 = state.w133 ^ state.w28;
			state.w8 = state.w28 ^ state.w8;
			// w40 accumulates here and w8 becomes its complement.
			state.w40 = state.w8 ^ state.w40;
			state.w8 = ~state.w40;
			state.w36 = state.w69 ^ state.w36;
			state.w36 = state.w134 & state.w36;
			state.w158 = state.w69 ^ state.w158;
			state.w36 = state.w158 ^ state.w36;
			state.w36 = state.w36 & ~state.w63;
			state.w36 = state.w35 ^ state.w36;
			
			// w12 accumulates here. The following steps pair it with w20: w36 only w20, w69 only
			// w12, w158 XOR, w95 AND, w133 = ~w12, and w28 = w69 | w20, which reduces to w12 |
			// w20.
			state.w12 = state.w36 ^ state.w12;
			state.w36 = state.w20 & ~state.w12;
			state.w35 = state.w36 & ~state.w122;
			state.w158 = state.w12 ^ state.w20;
			state.w69 = state.w12 & ~state.w20;
			state.w28 = state.w69 | state.w20;
			state.w133 = ~state.w12;
			state.w95 = state.w20 & state.w12;
			state.w91 = state.w46 ^ state.w91;
			state.w94 = state.w91 ^ state.w94;
			state.w94 = state.w54 & state.w94;
			state.w94 = state.w73 ^ state.w94;
			// w61 accumulates here and selects through the following groups and again in later
			// sections, so none of those may move above this step.
			state.w61 = state.w94 ^ state.w61;
			state.w94 = state.w61 & ~state.w100;
			state.w94 = state.w136 ^ state.w94;
			state.w73 = state.w61 & ~state.w39;
			state.w73 = state.w1 ^ state.w73;
			state.w73 = state.w73 & ~state.w15;
			state.w73 = state.w81 ^ state.w73;
			state.w91 = state.w61 & ~state.w39;
			state.w91 = state.w39 ^ state.w91;
			state.w91 = state.w31 | state.w91;
			state.w46 = state.w61 & state.w136;
			state.w46 = state.w39 ^ state.w46;
			state.w98 = state.w61 & state.w171;
			state.w98 = state.w155 ^ state.w98;
			state.w113 = state.w98 ^ state.w113;
			state.w98 = state.w61 & ~state.w136;
			state.w98 = state.w1 ^ state.w98;
			state.w68 = state.w61 & state.w171;
			state.w91 = state.w68 ^ state.w91;
			state.w91 = state.w23 & state.w91;
			state.w68 = state.w61 & ~state.w186;
			state.w68 = state.w15 | state.w68;
			state.w68 = state.w46 ^ state.w68;
			state.w46 = state.w61 & ~state.w100;
			state.w46 = state.w155 ^ state.w46;
			state.w13 = state.w61 & state.w171;
			state.w13 = state.w100 ^ state.w13;
			state.w13 = state.w31 | state.w13;
			state.w151 = state.w61 & ~state.w151;
			state.w151 = state.w130 ^ state.w151;
			state.w159 = state.w151 ^ state.w159;
			// This block mixes w159, w86, w24 and w44 through many short-lived temporaries; each
			// temporary is read before it is reused.
			state.w151 = state.w159 & state.w86;
			state.w151 = state.w151 & ~state.w24;
			state.w151 = state.w86 ^ state.w151;
			state.w6 = state.w151 ^ state.w6;
			state.w130 = state.w86 & ~state.w159;
			state.w130 = state.w130 & ~state.w24;
			state.w130 = state.w86 ^ state.w130;
			state.w137 = state.w159 & ~state.w86;
			state.w116 = state.w137 & ~state.w24;
			state.w116 = state.w137 ^ state.w116;
			state.w128 = state.w116 ^ state.w128;
			state.w116 = state.w24 | state.w137;
			state.w116 = state.w86 ^ state.w116;
			state.w137 = state.w24 | state.w137;
			state.w79 = state.w159 | state.w86;
			state.w79 = state.w79 ^ state.w24;
			state.w79 = state.w79 & state.w44;
			state.w106 = state.w159 & ~state.w24;
			state.w106 = state.w86 ^ state.w106;
			state.w152 = state.w44 | state.w106;
			state.w152 = state.w151 ^ state.w152;
			state.w151 = state.w106 & ~state.w44;
			state.w151 = state.w86 ^ state.w151;
			state.w79 = state.w106 ^ state.w79;
			state.w106 = ~state.w159;
			// w80 = w159 ^ w86 is the base for several results below; w185 absorbs it first.
			state.w80 = state.w159 ^ state.w86;
			state.w185 = state.w80 ^ state.w185;
			state.w59 = state.w44 | state.w185;
			state.w59 = state.w137 ^ state.w59;
			state.w185 = state.w185 & ~state.w44;
			state.w137 = state.w24 | state.w80;
			state.w137 = state.w159 ^ state.w137;
			state.w16 = state.w44 | state.w137;
			state.w16 = state.w86 ^ state.w16;
			state.w137 = state.w44 | state.w137;
			state.w137 = state.w116 ^ state.w137;
			state.w116 = state.w24 | state.w80;
			state.w116 = state.w86 ^ state.w116;
			state.w86 = state.w116 & ~state.w44;
			state.w86 = state.w116 ^ state.w86;
			state.w116 = state.w80 ^ state.w24;
			state.w3 = state.w116 ^ state.w3;
			state.w116 = state.w80 & ~state.w24;
			state.w116 = state.w159 ^ state.w116;
			state.w185 = state.w116 ^ state.w185;
			state.w80 = state.w80 & state.w44;
			state.w80 = state.w66 ^ state.w80;
			// w159 is replaced by w159 & ~w44 only after every read of its accumulated value
			// above.
			state.w159 = state.w159 & ~state.w44;
			
			state.w159 = state.w130 ^ state.w159;
			state.w148 = state.w61 & ~state.w148;
			state.w148 = state.w172 ^ state.w148;
			// w2 accumulates here and is combined with w135, w24, w127, w105, w10 and w149 through
			// the next long block. It keeps this value until it absorbs w139 further down.
			state.w2 = state.w148 ^ state.w2;
			state.w148 = state.w105 & state.w2;
			state.w148 = state.w57 ^ state.w148;
			state.w172 = state.w135 & state.w2;
			state.w101 = state.w2 | state.w101;
			state.w101 = state.w118 ^ state.w101;
			state.w130 = state.w2 & ~state.w24;
			state.w66 = state.w130 ^ state.w135;
			state.w116 = state.w135 & state.w130;
			
			state.w116 = state.w130 ^ state.w116;
			state.w116 = state.w116 & state.w149;
			state.w130 = state.w127 & ~state.w2;
			
			state.w130 = state.w139 ^ state.w130;
			state.w75 = state.w2 | state.w71;
			state.w75 = state.w10 & ~state.w75;
			state.w175 = state.w175 ^ state.w2;
			state.w104 = state.w175 ^ state.w104;
			state.w104 = state.w10 & ~state.w104;
			state.w104 = state.w148 ^ state.w104;
			state.w148 = state.w2 | state.w127;
			state.w148 = state.w127 ^ state.w148;
			state.w147 = state.w148 ^ state.w147;
			state.w147 = state.w10 & state.w147;
			// w175 holds w2 | w24 for the next reads. The AND-NOT with w24 a few steps later turns
			// it into w2 & ~w24.
			state.w175 = state.w2 | state.w24;
			state.w169 = state.w135 & ~state.w175;
			state.w169 = state.w175 ^ state.w169;
			state.w169 = state.w149 | state.w169;
			state.w116 = state.w175 ^ state.w116;
			state.w120 = state.w135 & state.w175;
			state.w103 = state.w149 | state.w175;
			state.w25 = state.w135 & state.w175;
			state.w25 = state.w24 ^ state.w25;
			state.w169 = state.w25 ^ state.w169;
			state.w169 = state.w169 & ~state.w40;
			state.w175 = state.w175 & ~state.w24;
			state.w25 = state.w118 & ~state.w2;
			state.w25 = state.w57 ^ state.w25;
			state.w145 = state.w105 & ~state.w25;
			state.w77 = state.w105 & state.w25;
			state.w107 = ~state.w2;
			state.w188 = state.w2 | state.w127;
			state.w188 = state.w71 ^ state.w188;
			state.w188 = state.w105 & state.w188;
			state.w188 = state.w101 ^ state.w188;
			state.w101 = state.w2 | state.w135;
			state.w101 = state.w127 ^ state.w101;
			state.w170 = state.w105 & ~state.w101;
			state.w62 = state.w24 & ~state.w2;
			state.w189 = state.w135 & state.w62;
			state.w189 = state.w189 & ~state.w149;
			state.w190 = state.w149 | state.w62;
			state.w190 = state.w66 ^ state.w190;
			state.w66 = state.w135 & state.w62;
			state.w62 = state.w62 & state.w149;
			state.w191 = state.w139 & ~state.w2;
			state.w191 = state.w10 & ~state.w191;
			// w192 = w2 ^ w24 is read by several later steps, none of which changes w2 or w24.
			state.w192 = state.w2 ^ state.w24;
			state.w193 = state.w192 & ~state.w149;
			state.w194 = state.w135 & ~state.w192;
			state.w194 = state.w24 ^ state.w194;
			state.w62 = state.w194 ^ state.w62;
			state.w62 = state.w40 | state.w62;
			state.w62 = state.w116 ^ state.w62;
			state.w66 = state.w192 ^ state.w66;
			state.w193 = state.w66 ^ state.w193;
			state.w193 = state.w193 & ~state.w40;
			state.w66 = state.w127 & ~state.w2;
			state.w66 = state.w57 ^ state.w66;
			state.w66 = state.w105 & state.w66;
			state.w66 = state.w25 ^ state.w66;
			state.w75 = state.w66 ^ state.w75;
			state.w75 = state.w34 | state.w75;
			state.w57 = state.w57 & ~state.w2;
			state.w77 = state.w57 ^ state.w77;
			state.w71 = state.w2 | state.w71;
			state.w71 = state.w135 ^ state.w71;
			state.w66 = state.w71 | state.w105;
			state.w66 = state.w25 ^ state.w66;
			state.w191 = state.w66 ^ state.w191;
			
			state.w75 = state.w191 ^ state.w75;
			state.w45 = state.w75 ^ state.w45;
			state.w145 = state.w71 ^ state.w145;
			state.w127 = state.w127 & ~state.w2;
			state.w127 = state.w135 ^ state.w127;
			state.w170 = state.w127 ^ state.w170;
			state.w127 = state.w127 & ~state.w105;
			state.w127 = state.w101 ^ state.w127;
			state.w147 = state.w127 ^ state.w147;
			state.w147 = state.w34 | state.w147;
			// w127 now holds w2 & w24. The step w24 & ~w127 below reduces to w24 & ~w2.
			state.w127 = state.w2 & state.w24;
			state.w101 = state.w149 | state.w127;
			state.w101 = state.w19 ^ state.w101;
			state.w101 = state.w40 | state.w101;
			state.w120 = state.w127 ^ state.w120;
			state.w19 = state.w135 & state.w127;
			state.w71 = state.w40 | state.w19;
			state.w101 = state.w19 ^ state.w101;
			state.w19 = state.w135 & ~state.w127;
			state.w19 = state.w2 ^ state.w19;
			state.w19 = state.w19 & ~state.w149;
			state.w19 = state.w120 ^ state.w19;
			state.w120 = state.w135 & ~state.w127;
			state.w120 = state.w149 | state.w120;
			state.w120 = state.w192 ^ state.w120;
			state.w71 = state.w120 ^ state.w71;
			state.w172 = state.w127 ^ state.w172;
			state.w120 = state.w135 & ~state.w127;
			state.w120 = state.w24 ^ state.w120;
			state.w189 = state.w120 ^ state.w189;
			state.w189 = state.w189 & ~state.w40;
			state.w189 = state.w190 ^ state.w189;
			state.w127 = state.w24 & ~state.w127;
			state.w127 = state.w135 & ~state.w127;
			state.w127 = state.w175 ^ state.w127;
			state.w127 = state.w149 & ~state.w127;
			state.w175 = state.w135 & state.w2;
			state.w175 = state.w2 ^ state.w175;
			state.w175 = state.w175 & ~state.w149;
			state.w175 = state.w172 ^ state.w175;
			state.w172 = state.w135 & ~state.w2;
			state.w172 = state.w135 ^ state.w172;
			state.w24 = state.w172 & ~state.w105;
			state.w24 = state.w148 ^ state.w24;
			state.w24 = state.w10 & ~state.w24;
			state.w24 = state.w188 ^ state.w24;
			state.w147 = state.w24 ^ state.w147;
			state.w147 = state.w147 ^ state.w39;
			state.w172 = state.w105 & state.w172;
			state.w172 = state.w130 ^ state.w172;
			state.w172 = state.w10 & state.w172;
			state.w172 = state.w170 ^ state.w172;
			state.w172 = state.w172 & ~state.w34;
			state.w172 = state.w104 ^ state.w172;
			state.w56 = state.w172 ^ state.w56;
			// XOR then NOT gives w56 = ~(w172 ^ old w56). A lane where both are 1 ends as 1; a
			// lane where they differ ends as 0.
			state.w56 = ~state.w56;
			state.w118 = state.w118 & ~state.w2;
			state.w118 = state.w26 ^ state.w118;
			state.w154 = state.w118 ^ state.w154;
			state.w154 = state.w10 & ~state.w154;
			state.w154 = state.w145 ^ state.w154;
			state.w145 = state.w135 & state.w2;
			state.w145 = state.w192 ^ state.w145;
			state.w127 = state.w145 ^ state.w127;
			state.w169 = state.w127 ^ state.w169;
			state.w103 = state.w145 ^ state.w103;
			state.w103 = state.w103 & ~state.w40;
			state.w103 = state.w175 ^ state.w103;
			state.w149 = state.w145 & ~state.w149;
			state.w149 = state.w194 ^ state.w149;
			state.w149 = state.w40 | state.w149;
			state.w149 = state.w19 ^ state.w149;
			// w2 absorbs w139 and runs through its last chain before being folded into w134.
			state.w2 = state.w139 ^ state.w2;
			state.w2 = state.w105 & ~state.w2;
			state.w2 = state.w57 ^ state.w2;
			state.w2 = state.w10 & state.w2;
			state.w2 = state.w77 ^ state.w2;
			state.w2 = state.w34 | state.w2;
			state.w2 = state.w154 ^ state.w2;
			state.w134 = state.w2 ^ state.w134;
			
			// w136 is rewritten only after its earlier reads in the w94, w46 and w98 steps above.
			state.w136 = state.w61 & ~state.w136;
			state.w81 = state.w61 & ~state.w81;
			state.w81 = state.w7 ^ state.w81;
			state.w81 = state.w31 | state.w81;
			state.w81 = state.w98 ^ state.w81;
			state.w81 = state.w23 & ~state.w81;
			state.w98 = state.w61 & ~state.w7;
			// w2 has already fed w134, so it can serve as a scratch word from here on.
			state.w2 = state.w98 & ~state.w15;
			state.w2 = state.w61 ^ state.w2;
			state.w13 = state.w2 ^ state.w13;
			state.w13 = state.w23 & ~state.w13;
			state.w98 = state.w15 | state.w98;
			state.w1 = state.w61 & state.w1;
			state.w1 = state.w39 ^ state.w1;
			state.w1 = state.w1 & state.w15;
			state.w39 = state.w61 & ~state.w155;
			state.w39 = state.w7 ^ state.w39;
			state.w39 = state.w15 | state.w39;
			state.w39 = state.w94 ^ state.w39;
			state.w39 = state.w31 | state.w39;
			state.w39 = state.w68 ^ state.w39;
			state.w81 = state.w39 ^ state.w81;
			state.w50 = state.w81 ^ state.w50;
			// After w50 absorbs w81, w81 is reused as ~w50.
			state.w81 = ~state.w50;
			state.w155 = state.w155 ^ state.w61;
			state.w98 = state.w155 ^ state.w98;
			state.w110 = state.w61 & ~state.w110;
			state.w110 = state.w78 ^ state.w110;
			// w22 accumulates here and selects in each group that follows.
			state.w22 = state.w110 ^ state.w22;
			state.w187 = state.w22 & ~state.w187;
			state.w187 = state.w142 ^ state.w187;
			state.w90 = state.w22 & ~state.w90;
			state.w90 = state.w92 ^ state.w90;
			state.w90 = state.w30 & state.w90;
			state.w48 = state.w22 & state.w48;
			state.w48 = state.w126 ^ state.w48;
			state.w90 = state.w48 ^ state.w90;
			state.w55 = state.w90 ^ state.w55;
			state.w55 = ~state.w55;
			state.w125 = state.w22 & state.w125;
			state.w125 = state.w119 ^ state.w125;
			state.w85 = state.w22 & state.w85;
			state.w85 = state.w43 ^ state.w85;
			state.w85 = state.w30 & ~state.w85;
			state.w85 = state.w187 ^ state.w85;
			state.w29 = state.w85 ^ state.w29;
			state.w163 = state.w22 & ~state.w163;
			state.w163 = state.w180 ^ state.w163;
			state.w74 = state.w22 & ~state.w74;
			state.w74 = state.w60 ^ state.w74;
			state.w74 = state.w74 & state.w30;
			state.w74 = state.w163 ^ state.w74;
			state.w112 = state.w74 ^ state.w112;
			state.w138 = state.w22 & state.w138;
			state.w138 = state.w131 ^ state.w138;
			state.w138 = state.w30 & ~state.w138;
			state.w138 = state.w125 ^ state.w138;
			state.w51 = state.w138 ^ state.w51;
			state.w51 = ~state.w51;
			state.w102 = state.w61 & state.w102;
			state.w102 = state.w27 ^ state.w102;
			// w4 accumulates here and selects in the next group, combined with the w42-derived
			// words built earlier.
			state.w4 = state.w102 ^ state.w4;
			state.w156 = state.w4 & ~state.w156;
			state.w156 = state.w72 ^ state.w156;
			state.w17 = state.w4 & state.w17;
			state.w17 = state.w42 ^ state.w17;
			state.w17 = state.w50 | state.w17;
			state.w114 = state.w4 & ~state.w114;
			state.w114 = state.w146 ^ state.w114;
			state.w114 = state.w114 & ~state.w50;
			state.w144 = state.w4 & ~state.w144;
			state.w144 = state.w177 ^ state.w144;
			state.w17 = state.w144 ^ state.w17;
			state.w7 = state.w17 ^ state.w7;
			state.w7 = ~state.w7;
			state.w99 = state.w4 & ~state.w99;
			state.w99 = state.w33 ^ state.w99;
			state.w141 = state.w4 & state.w141;
			state.w141 = state.w165 ^ state.w141;
			state.w141 = state.w50 | state.w141;
			state.w141 = state.w156 ^ state.w141;
			state.w161 = state.w141 ^ state.w161;
			state.w161 = ~state.w161;
			state.w181 = state.w4 & ~state.w181;
			state.w181 = state.w0 ^ state.w181;
			state.w114 = state.w181 ^ state.w114;
			state.w47 = state.w114 ^ state.w47;
			state.w183 = state.w4 & state.w183;
			
			state.w183 = state.w166 ^ state.w183;
			state.w183 = state.w50 | state.w183;
			state.w183 = state.w99 ^ state.w183;
			state.w21 = state.w183 ^ state.w21;
			// w61 & ~w100 followed by XOR with w100 leaves w61 | w100, using the w100 from before
			// its rewrite below. For w61=0 and w100=1 it gives 1.
			state.w183 = state.w61 & ~state.w100;
			state.w183 = state.w100 ^ state.w183;
			state.w176 = state.w183 ^ state.w176;
			state.w176 = state.w176 & ~state.w31;
			state.w176 = state.w73 ^ state.w176;
			state.w176 = state.w23 & ~state.w176;
			state.w1 = state.w183 ^ state.w1;
			state.w1 = state.w31 | state.w1;
			state.w1 = state.w113 ^ state.w1;
			
			state.w176 = state.w1 ^ state.w176;
			// w54 changes here. Earlier masks by w54 read its old value.
			state.w54 = state.w176 ^ state.w54;
			// w176 is scratch here; it is reused several times below before it ends as a selector
			// input.
			state.w176 = state.w44 ^ state.w54;
			state.w1 = state.w54 | state.w18;
			state.w1 = state.w58 ^ state.w1;
			state.w1 = state.w179 | state.w1;
			state.w113 = state.w54 | state.w30;
			state.w113 = state.w58 ^ state.w113;
			state.w38 = state.w113 ^ state.w38;
			state.w113 = state.w76 & ~state.w54;
			state.w173 = state.w113 ^ state.w173;
			state.w173 = state.w164 | state.w173;
			state.w73 = state.w54 | state.w76;
			state.w73 = state.w30 ^ state.w73;
			state.w100 = state.w58 & ~state.w54;
			state.w18 = state.w54 | state.w18;
			state.w18 = state.w44 ^ state.w18;
			state.w99 = state.w179 | state.w18;
			state.w157 = state.w18 ^ state.w157;
			state.w157 = state.w164 | state.w157;
			state.w50 = state.w153 & ~state.w54;
			state.w50 = state.w50 & ~state.w179;
			state.w50 = state.w164 | state.w50;
			state.w166 = state.w54 | state.w30;
			state.w166 = state.w96 ^ state.w166;
			state.w96 = state.w76 & ~state.w54;
			state.w96 = state.w76 ^ state.w96;
			state.w96 = state.w179 | state.w96;
			state.w114 = state.w30 & ~state.w54;
			state.w96 = state.w114 ^ state.w96;
			state.w114 = state.w54 | state.w30;
			state.w114 = state.w30 ^ state.w114;
			state.w114 = state.w114 & ~state.w179;
			state.w114 = state.w100 ^ state.w114;
			state.w100 = state.w109 & ~state.w54;
			state.w100 = state.w109 ^ state.w100;
			state.w181 = state.w179 | state.w100;
			state.w181 = state.w176 ^ state.w181;
			state.w176 = state.w44 & ~state.w54;
			state.w176 = state.w30 ^ state.w176;
			state.w1 = state.w176 ^ state.w1;
			state.w50 = state.w1 ^ state.w50;
			state.w176 = state.w179 & state.w176;
			state.w176 = state.w113 ^ state.w176;
			state.w157 = state.w176 ^ state.w157;
			state.w157 = state.w157 & ~state.w49;
			// w44 is reused only after its last read above. It ends as ~w54 a few steps below.
			state.w44 = state.w54 | state.w44;
			state.w44 = state.w76 ^ state.w44;
			state.w99 = state.w44 ^ state.w99;
			state.w44 = state.w54 | state.w76;
			state.w44 = state.w44 & ~state.w179;
			state.w44 = state.w18 ^ state.w44;
			state.w44 = state.w164 | state.w44;
			state.w44 = state.w114 ^ state.w44;
			state.w157 = state.w44 ^ state.w157;
			state.w157 = state.w157 ^ state.w61;
			state.w157 = ~state.w157;
			state.w44 = ~state.w54;
			state.w114 = state.w76 & ~state.w54;
			state.w114 = state.w153 ^ state.w114;
			state.w153 = state.w179 | state.w114;
			state.w153 = state.w100 ^ state.w153;
			state.w153 = state.w153 & ~state.w164;
			state.w153 = state.w38 ^ state.w153;
			state.w114 = state.w114 & ~state.w179;
			state.w114 = state.w166 ^ state.w114;
			state.w114 = state.w114 & ~state.w164;
			state.w114 = state.w181 ^ state.w114;
			state.w181 = state.w109 & ~state.w54;
			state.w181 = state.w58 ^ state.w181;
			state.w162 = state.w181 ^ state.w162;
			state.w162 = state.w164 | state.w162;
			state.w162 = state.w96 ^ state.w162;
			state.w162 = state.w49 | state.w162;
			state.w162 = state.w153 ^ state.w162;
			// w9, w121 and w129 each absorb their final result in this section. w129 is then
			// complemented.
			state.w9 = state.w162 ^ state.w9;
			state.w179 = state.w181 & ~state.w179;
			state.w179 = state.w73 ^ state.w179;
			state.w173 = state.w179 ^ state.w173;
			state.w173 = state.w173 & ~state.w49;
			state.w173 = state.w114 ^ state.w173;
			state.w121 = state.w173 ^ state.w121;
			state.w76 = state.w54 | state.w76;
			state.w76 = state.w109 ^ state.w76;
			state.w123 = state.w76 ^ state.w123;
			state.w123 = state.w123 & ~state.w164;
			state.w123 = state.w99 ^ state.w123;
			state.w123 = state.w49 | state.w123;
			state.w123 = state.w50 ^ state.w123;
			state.w129 = state.w123 ^ state.w129;
			state.w129 = ~state.w129;
			state.w183 = state.w15 | state.w183;
			state.w183 = state.w183 & ~state.w31;
			state.w183 = state.w98 ^ state.w183;
			state.w13 = state.w183 ^ state.w13;
			// w32 accumulates here and selects through the next run of groups.
			state.w32 = state.w13 ^ state.w32;
			state.w193 = state.w32 | state.w193;
			state.w193 = state.w149 ^ state.w193;
			state.w37 = state.w193 ^ state.w37;
			state.w137 = state.w32 & ~state.w137;
			state.w137 = state.w6 ^ state.w137;
			state.w137 = state.w164 & ~state.w137;
			
			state.w152 = state.w32 & state.w152;
			state.w152 = state.w79 ^ state.w152;
			state.w152 = state.w152 & ~state.w164;
			state.w159 = state.w32 & state.w159;
			state.w159 = state.w164 | state.w159;
			state.w103 = state.w103 | state.w32;
			state.w103 = state.w169 ^ state.w103;
			state.w89 = state.w103 ^ state.w89;
			state.w86 = state.w32 & ~state.w86;
			state.w86 = state.w3 ^ state.w86;
			state.w152 = state.w86 ^ state.w152;
			state.w83 = state.w152 ^ state.w83;
			state.w83 = ~state.w83;
			state.w137 = state.w86 ^ state.w137;
			state.w137 = state.w137 ^ state.w31;
			state.w137 = ~state.w137;
			state.w59 = state.w32 & state.w59;
			state.w59 = state.w185 ^ state.w59;
			state.w159 = state.w59 ^ state.w159;
			state.w41 = state.w159 ^ state.w41;
			state.w62 = state.w62 & ~state.w32;
			state.w62 = state.w189 ^ state.w62;
			state.w67 = state.w62 ^ state.w67;
			state.w16 = state.w32 & ~state.w16;
			state.w16 = state.w128 ^ state.w16;
			// This reads w164 as set when it absorbed w88, before w164 is rewritten and XORed into
			// w84.
			state.w164 = state.w16 & ~state.w164;
			state.w151 = state.w32 & ~state.w151;
			state.w151 = state.w80 ^ state.w151;
			state.w164 = state.w151 ^ state.w164;
			state.w84 = state.w164 ^ state.w84;
			state.w101 = state.w101 & ~state.w32;
			state.w101 = state.w71 ^ state.w101;
			state.w101 = state.w101 ^ state.w15;
			state.w101 = ~state.w101;
			// w61 still holds the value it took when it accumulated, since it is not rewritten
			// until below.
			state.w171 = state.w61 & state.w171;
			state.w171 = state.w186 ^ state.w171;
			state.w186 = state.w171 & ~state.w15;
			state.w186 = state.w136 ^ state.w186;
			state.w31 = state.w186 & ~state.w31;
			state.w171 = state.w15 | state.w171;
			state.w171 = state.w46 ^ state.w171;
			state.w31 = state.w171 ^ state.w31;
			state.w91 = state.w31 ^ state.w91;
			// w140 accumulates here and drives the last block together with w122, w108, w93, w20
			// and w12.
			state.w140 = state.w91 ^ state.w140;
			state.w91 = state.w108 & ~state.w140;
			state.w95 = state.w95 & ~state.w140;
			state.w95 = state.w20 ^ state.w95;
			state.w95 = state.w95 & state.w122;
			state.w31 = state.w93 & state.w140;
			state.w171 = state.w31 & ~state.w122;
			state.w171 = state.w108 & state.w171;
			state.w171 = state.w132 & ~state.w171;
			state.w46 = state.w28 & ~state.w140;
			state.w46 = state.w20 ^ state.w46;
			state.w15 = state.w122 | state.w140;
			state.w186 = state.w15 & ~state.w108;
			state.w15 = state.w15 | state.w108;
			state.w136 = state.w20 & ~state.w140;
			state.w136 = state.w69 ^ state.w136;
			state.w136 = state.w122 & ~state.w136;
			// w61 is reused only after its last read as a selector above.
			state.w61 = state.w12 & ~state.w140;
			state.w61 = state.w20 ^ state.w61;
			state.w61 = state.w122 | state.w61;
			state.w61 = state.w158 ^ state.w61;
			state.w61 = state.w4 & ~state.w61;
			state.w71 = state.w140 | state.w20;
			state.w71 = state.w158 ^ state.w71;
			state.w164 = state.w71 & ~state.w122;
			state.w164 = state.w46 ^ state.w164;
			state.w95 = state.w71 ^ state.w95;
			state.w61 = state.w95 ^ state.w61;
			state.w95 = state.w93 & ~state.w140;
			state.w71 = state.w95 & ~state.w122;
			state.w71 = state.w31 ^ state.w71;
			state.w91 = state.w71 ^ state.w91;
			state.w71 = state.w108 & state.w95;
			state.w46 = state.w95 & ~state.w122;
			state.w184 = state.w46 ^ state.w184;
			state.w184 = state.w132 & state.w184;
			state.w184 = state.w186 ^ state.w184;
			state.w184 = state.w184 & ~state.w64;
			state.w95 = state.w95 ^ state.w122;
			state.w95 = state.w95 ^ state.w108;
			state.w186 = state.w140 | state.w158;
			state.w186 = state.w20 ^ state.w186;
			state.w46 = state.w140 | state.w20;
			state.w46 = state.w36 ^ state.w46;
			state.w46 = state.w46 & ~state.w122;
			state.w151 = state.w140 | state.w12;
			state.w151 = state.w20 ^ state.w151;
			state.w151 = state.w122 & ~state.w151;
			state.w151 = state.w158 ^ state.w151;
			
			state.w151 = state.w4 & state.w151;
			state.w80 = state.w140 & ~state.w122;
			state.w80 = state.w31 ^ state.w80;
			state.w36 = state.w36 & ~state.w140;
			state.w36 = state.w122 | state.w36;
			state.w36 = state.w186 ^ state.w36;
			state.w151 = state.w36 ^ state.w151;
			state.w158 = state.w140 | state.w158;
			state.w158 = state.w12 ^ state.w158;
			state.w46 = state.w158 ^ state.w46;
			state.w46 = state.w4 & state.w46;
			state.w46 = state.w164 ^ state.w46;
			state.w164 = state.w46 & state.w124;
			state.w164 = state.w61 ^ state.w164;
			// w11 and then w97 absorb the two results built from w46, w124 and w61.
			state.w11 = state.w164 ^ state.w11;
			state.w46 = state.w124 | state.w46;
			state.w46 = state.w61 ^ state.w46;
			state.w97 = state.w46 ^ state.w97;
			state.w136 = state.w158 ^ state.w136;
			state.w136 = state.w4 & ~state.w136;
			// The last two steps leave w158 as w122 | w140 and w46 as ~w140.
			state.w158 = state.w122 | state.w140;
			state.w46 = ~state.w140;
	}
}

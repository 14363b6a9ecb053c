/*
 * Evaluates one fixed Boolean circuit over the numbered word fields of a shared CipherState, using
 * only AND, AND-NOT, OR and XOR. Bit i of every result depends only on bit i of the operands, so
 * each bit position runs as an independent copy of the circuit. The constructor binds the state
 * object, and process rewrites its fields in place with no branches, loops or return value. Many
 * fields serve as scratch and are overwritten freely, while others have a computed value XORed
 * into their previous contents. The statement order therefore decides which version of each field
 * every step reads.
 */
package unnamed;

/**
 * Carries no data of its own beyond the state reference. Two instances built on the same
 * CipherState mutate the same fields, so calling process through either one advances that shared
 * state.
 */
final class BitsliceRoundFunction implements RoundFunction{
    /**
     * Assigned only in the constructor, and every step of process reads and writes through it. A
     * null reference makes the first field access in process throw NullPointerException.
     */
    private CipherState state;

    /**
     * Stores the given reference rather than building a state of its own. Changes made by
     * process are visible to every other holder of the same CipherState object.
     */
    BitsliceRoundFunction(CipherState state){
        this.state = state;
    }

    // Fixed bitsliced boolean circuit over the state words; input and output are not read or written.
    @Override
    public final void process(byte[] input, byte[] output){
        // AND-NOT keeps only the bits of word67 where word34 is clear; for example 1100 with 1010
        // gives 0100. This chain reads the incoming word67, word64 and word45, so it must run
        // before later steps reuse those fields.
        state.word67 = state.word67 & ~state.word34;
        state.word67 = state.word139 ^ state.word67;
        state.word67 = state.word105 | state.word67;
        state.word67 = state.word69 ^ state.word67;
        // XOR folds the chain result into the old word64, and the next step folds the updated
        // word64 into word45. Swapping these two steps would feed word45 the stale word64.
        state.word64 = state.word67 ^ state.word64;
        state.word45 = state.word64 ^ state.word45;
        // Reads word94, word152, word141 and word96 before the steps below overwrite them as
        // scratch, so this chain sees the values held on entry to process. Moving it after those
        // overwrites changes the result.
        state.word114 = state.word2 | state.word114;
        state.word114 = state.word94 ^ state.word114;
        state.word114 = state.word114 | state.word34;
        state.word114 = state.word152 ^ state.word114;
        state.word96 = state.word114 ^ state.word96;
        // AND with word10 acts as a per-bit gate. Where word10 is 0, the next XOR passes word141
        // through unchanged; where it is 1, the XOR adds the accumulated word96 value.
        state.word96 = state.word10 & state.word96;
        state.word96 = state.word141 ^ state.word96;
        // The result accumulates into word43 by XOR. This updated word43 is the version later
        // steps use as a mask when finishing word130, word161 and word76, and as the last term of
        // word33.
        state.word43 = state.word96 ^ state.word43;
        // word78 only carries a value here: the XOR with word116 passes straight into word30.
        // Right after, word78 is reused as scratch, so that combined value survives only inside
        // word30.
        state.word78 = state.word116 ^ state.word78;
        // From here word30 is the main input of the following products. It keeps this value until
        // it is XORed with word164 much further down; steps after that update read the newer
        // word30.
        state.word30 = state.word78 ^ state.word30;
        state.word78 = state.word30 & state.word0;
        state.word116 = state.word62 & ~state.word78;
        // This and the next statement compute the same product. It is kept in two fields because
        // word141 is immediately narrowed by word54, while word96 must hold the plain product
        // until it is XORed with word18.
        state.word96 = state.word62 & state.word78;
        state.word141 = state.word62 & state.word78;
        state.word141 = state.word54 & ~state.word141;
        state.word114 = state.word54 & state.word78;
        state.word152 = state.word0 & ~state.word78;
        // The product word62 AND NOT word152 is taken three times, into word94, word64 and word67,
        // and each copy is developed differently. The last statement of the group overwrites
        // word152 with that same product, so it has to follow all three reads of the earlier
        // word152.
        state.word94 = state.word62 & ~state.word152;
        state.word64 = state.word62 & ~state.word152;
        state.word64 = state.word30 ^ state.word64;
        state.word67 = state.word62 & ~state.word152;
        state.word67 = state.word78 ^ state.word67;
        state.word67 = state.word67 | state.word54;
        state.word152 = state.word62 & ~state.word152;
        // Builds a term from word30, word160, word163 and word38. word139 below consumes this
        // word69 before word69 is rebuilt from word160 AND NOT word30, so the two word69 values
        // must not be swapped.
        state.word69 = state.word30 | state.word160;
        state.word69 = state.word163 ^ state.word69;
        state.word69 = state.word69 ^ state.word38;
        state.word139 = state.word108 & ~state.word30;
        state.word139 = state.word139 & state.word38;
        state.word139 = state.word163 ^ state.word139;
        // Clearing the bits where word6 is set means the following XOR yields just word69 in those
        // positions, and word69 XOR the word139 term elsewhere.
        state.word139 = state.word139 & ~state.word6;
        state.word139 = state.word69 ^ state.word139;
        state.word69 = state.word160 & ~state.word30;
        state.word69 = state.word59 ^ state.word69;
        state.word69 = state.word69 & state.word38;
        // This step takes the OR of word30 and word0, and a later step takes their XOR. The two
        // differ only where both bits are 1: inputs 1 and 1 give 1 here but 0 later.
        state.word97 = state.word30 | state.word0;
        state.word87 = state.word62 & ~state.word97;
        state.word87 = state.word97 ^ state.word87;
        state.word87 = state.word54 & ~state.word87;
        state.word111 = state.word62 & state.word97;
        state.word111 = state.word30 ^ state.word111;
        // At this point word114 holds word54 AND word78 from a few steps above. The older word114
        // chain that updated word96 was already consumed and overwritten.
        state.word114 = state.word111 ^ state.word114;
        state.word114 = state.word38 | state.word114;
        state.word111 = state.word54 & state.word111;
        state.word162 = state.word97 | state.word54;
        state.word116 = state.word97 ^ state.word116;
        state.word97 = state.word116 ^ state.word54;
        // word18 holds the bits where word30 is 1 and word0 is 0. It seeds several terms here and
        // is later replaced by word62 AND word18, XORed with word30 XOR word0.
        state.word18 = state.word30 & ~state.word0;
        state.word152 = state.word18 ^ state.word152;
        state.word152 = state.word152 & ~state.word54;
        state.word152 = state.word153 ^ state.word152;
        state.word130 = state.word18 ^ state.word62;
        state.word111 = state.word130 ^ state.word111;
        state.word130 = state.word18 & ~state.word54;
        state.word130 = state.word116 ^ state.word130;
        state.word130 = state.word38 | state.word130;
        state.word96 = state.word18 ^ state.word96;
        state.word116 = state.word62 & state.word18;
        state.word116 = state.word78 ^ state.word116;
        state.word116 = state.word54 & ~state.word116;
        state.word116 = state.word96 ^ state.word116;
        state.word116 = state.word116 & ~state.word38;
        // Consumes word97, which now holds word116 XOR word54, before the next statements set
        // word97 to word30 XOR word0. That new value is the one read by the later word18, word96
        // and word99 terms.
        state.word116 = state.word97 ^ state.word116;
        state.word18 = state.word62 & state.word18;
        state.word97 = state.word30 ^ state.word0;
        state.word18 = state.word97 ^ state.word18;
        state.word67 = state.word18 ^ state.word67;
        state.word67 = state.word67 & ~state.word38;
        state.word96 = state.word62 & state.word97;
        state.word96 = state.word78 ^ state.word96;
        state.word99 = state.word62 & ~state.word97;
        state.word99 = state.word78 ^ state.word99;
        // These first two steps reduce to word60 AND word30, because a XOR (a AND NOT b) equals a
        // AND b. For a=1, b=1 this gives 1 XOR 0 = 1; for a=1, b=0 it gives 1 XOR 1 = 0.
        state.word78 = state.word60 & ~state.word30;
        state.word78 = state.word60 ^ state.word78;
        state.word78 = state.word78 & state.word38;
        // Call the masked value t. These three steps give word30 XOR ((word30 XOR t) AND NOT
        // word6). Where word6 is 1 the inner AND is 0 and the result is word30; where word6 is 0
        // the two word30 terms cancel and the result is t. So word6 selects, per bit, between
        // word30 and t.
        state.word78 = state.word30 ^ state.word78;
        state.word78 = state.word78 & ~state.word6;
        state.word78 = state.word30 ^ state.word78;
        state.word78 = state.word14 & ~state.word78;
        // word147 is word0 AND NOT word30, the mirror of word18. The product word62 AND word147 is
        // recomputed three times because each copy is immediately changed in a different way.
        state.word147 = state.word0 & ~state.word30;
        state.word144 = state.word62 & state.word147;
        state.word66 = state.word54 & ~state.word144;
        state.word66 = state.word64 ^ state.word66;
        state.word66 = state.word38 | state.word66;
        state.word66 = state.word111 ^ state.word66;
        state.word144 = state.word54 & state.word144;
        state.word144 = state.word99 ^ state.word144;
        state.word99 = state.word62 & state.word147;
        state.word99 = state.word97 ^ state.word99;
        state.word141 = state.word99 ^ state.word141;
        state.word141 = state.word38 | state.word141;
        state.word99 = state.word62 & state.word147;
        state.word99 = state.word147 ^ state.word99;
        state.word99 = state.word54 & state.word99;
        state.word99 = state.word18 ^ state.word99;
        state.word130 = state.word99 ^ state.word130;
        // word46 gates the second half. Where word46 is 0 the XOR yields word66 alone; where it is
        // 1 it adds the word130 term. The result is then folded into word121.
        state.word130 = state.word46 & state.word130;
        state.word130 = state.word66 ^ state.word130;
        // The next three steps use the updated word121 at once: they OR it into word161, clear its
        // bits from word76, and OR it with word157. These must therefore follow the update.
        state.word121 = state.word130 ^ state.word121;
        state.word161 = state.word121 | state.word161;
        state.word76 = state.word76 & ~state.word121;
        state.word130 = state.word121 | state.word157;
        state.word66 = state.word54 & state.word147;
        state.word66 = state.word153 ^ state.word66;
        state.word66 = state.word66 & ~state.word38;
        state.word66 = state.word144 ^ state.word66;
        state.word66 = state.word46 & ~state.word66;
        state.word66 = state.word116 ^ state.word66;
        // word66 is folded into word9. The block that follows takes the new word9 together with
        // word134, word115 and word89 as its inputs.
        state.word9 = state.word66 ^ state.word9;
        state.word66 = state.word9 & state.word134;
        // Two copies of word66 AND NOT word115 go into word116 and word144. Each is later XORed
        // with a different term: word74 and word151 respectively.
        state.word116 = state.word66 & ~state.word115;
        state.word144 = state.word66 & ~state.word115;
        state.word137 = state.word66 ^ state.word137;
        state.word66 = state.word9 & ~state.word134;
        state.word153 = state.word66 & ~state.word115;
        state.word153 = state.word66 ^ state.word153;
        state.word99 = state.word66 ^ state.word115;
        state.word18 = state.word89 & ~state.word99;
        state.word97 = state.word89 & state.word99;
        state.word97 = state.word137 ^ state.word97;
        state.word66 = state.word66 & state.word89;
        state.word66 = state.word153 ^ state.word66;
        // word153 is reused for word134 XOR word9 only after the word66 step just above has
        // consumed its previous value.
        state.word153 = state.word134 ^ state.word9;
        state.word137 = state.word153 & ~state.word89;
        // word151 accumulates word134 XOR word9 and is then split by word89 into word111 and
        // word64. It is read once more for word116 before being overwritten.
        state.word151 = state.word153 ^ state.word151;
        state.word111 = state.word89 & state.word151;
        state.word64 = state.word89 & ~state.word151;
        state.word64 = state.word9 ^ state.word64;
        state.word74 = state.word134 | state.word9;
        state.word124 = state.word74 & ~state.word9;
        state.word143 = state.word89 | state.word124;
        state.word143 = state.word99 ^ state.word143;
        // word164 receives word74 AND NOT word9 by XOR. The next step rebuilds word124 from this
        // new word164, ANDed with word89, so the order of these two steps matters.
        state.word164 = state.word124 ^ state.word164;
        state.word124 = state.word164 & state.word89;
        state.word124 = state.word9 ^ state.word124;
        state.word164 = state.word164 & state.word89;
        state.word116 = state.word74 ^ state.word116;
        state.word164 = state.word116 ^ state.word164;
        state.word86 = state.word74 ^ state.word86;
        state.word86 = state.word86 & ~state.word89;
        state.word116 = state.word9 & ~state.word115;
        state.word116 = state.word134 ^ state.word116;
        state.word116 = state.word116 & ~state.word89;
        state.word116 = state.word151 ^ state.word116;
        state.word151 = state.word134 & ~state.word9;
        state.word144 = state.word151 ^ state.word144;
        state.word18 = state.word144 ^ state.word18;
        state.word144 = state.word151 & ~state.word115;
        state.word144 = state.word74 ^ state.word144;
        state.word111 = state.word144 ^ state.word111;
        state.word137 = state.word144 ^ state.word137;
        state.word151 = state.word151 & ~state.word115;
        state.word151 = state.word9 ^ state.word151;
        state.word158 = state.word151 ^ state.word158;
        state.word151 = state.word9 ^ state.word115;
        state.word151 = state.word89 | state.word151;
        state.word151 = state.word153 ^ state.word151;
        // word94 still holds word62 AND NOT word152 from the first block. It is completed here and
        // folded into word67 before word94 is reused for a new chain based on word126.
        state.word94 = state.word147 ^ state.word94;
        state.word94 = state.word54 & state.word94;
        state.word94 = state.word96 ^ state.word94;
        state.word67 = state.word94 ^ state.word67;
        state.word94 = state.word126 ^ state.word30;
        state.word94 = state.word94 & ~state.word38;
        state.word94 = state.word126 ^ state.word94;
        state.word94 = state.word6 | state.word94;
        // word126 is overwritten only after the previous chain used its old value. From here it
        // holds word60 AND NOT word30 and feeds word65 and word96.
        state.word126 = state.word60 & ~state.word30;
        state.word65 = state.word126 ^ state.word65;
        state.word65 = state.word6 | state.word65;
        state.word96 = state.word126 & state.word38;
        state.word96 = state.word163 ^ state.word96;
        state.word96 = state.word6 | state.word96;
        state.word96 = state.word126 ^ state.word96;
        state.word96 = state.word14 & state.word96;
        state.word96 = state.word139 ^ state.word96;
        // word96 ends up as this circuit XOR word33. The following block uses word96 with word41,
        // word57 and word3, and also as a mask that clears or sets bits in several earlier terms.
        state.word96 = state.word96 ^ state.word33;
        state.word164 = state.word164 & ~state.word96;
        state.word164 = state.word137 ^ state.word164;
        // Splits word96 by word41 in four ways: word96 AND NOT word41, word41 OR word96, word96
        // AND word41, and later word41 XOR word96. Each split is then combined with word57 and
        // gated by word3.
        state.word137 = state.word96 & ~state.word41;
        state.word139 = state.word57 & state.word137;
        state.word137 = state.word137 ^ state.word57;
        state.word13 = state.word137 ^ state.word13;
        state.word158 = state.word158 | state.word96;
        state.word137 = state.word41 | state.word96;
        state.word126 = state.word57 & ~state.word137;
        state.word126 = state.word96 ^ state.word126;
        state.word126 = state.word126 & state.word3;
        state.word163 = state.word57 & state.word137;
        state.word147 = state.word57 & ~state.word137;
        state.word153 = state.word3 & ~state.word147;
        state.word153 = state.word128 ^ state.word153;
        // word137 is now word41 OR word96, so this AND NOT word96 reduces to word41 AND NOT
        // word96. For word41=1, word96=0 it gives 1; whenever word96=1 it gives 0.
        state.word128 = state.word137 & ~state.word96;
        state.word144 = state.word137 ^ state.word57;
        state.word74 = state.word3 | state.word144;
        state.word131 = state.word137 ^ state.word131;
        state.word126 = state.word131 ^ state.word126;
        state.word131 = state.word96 & state.word41;
        state.word99 = state.word3 | state.word131;
        state.word100 = state.word131 ^ state.word57;
        state.word100 = state.word100 ^ state.word3;
        state.word138 = state.word96 & ~state.word131;
        state.word139 = state.word138 ^ state.word139;
        state.word72 = state.word138 ^ state.word72;
        state.word72 = state.word3 | state.word72;
        state.word72 = state.word57 ^ state.word72;
        state.word150 = state.word138 ^ state.word150;
        state.word138 = state.word3 & ~state.word150;
        state.word106 = state.word41 ^ state.word96;
        state.word163 = state.word106 ^ state.word163;
        state.word163 = state.word3 | state.word163;
        state.word155 = state.word57 & state.word106;
        state.word155 = state.word131 ^ state.word155;
        state.word155 = state.word155 & ~state.word3;
        state.word155 = state.word150 ^ state.word155;
        state.word150 = state.word57 & state.word106;
        state.word150 = state.word128 ^ state.word150;
        state.word150 = state.word3 & ~state.word150;
        state.word106 = state.word57 & ~state.word106;
        state.word106 = state.word137 ^ state.word106;
        state.word106 = state.word3 | state.word106;
        state.word106 = state.word147 ^ state.word106;
        // word79 is XORed with word96, and the new word79 is folded into both word163 and word127.
        state.word79 = state.word96 ^ state.word79;
        state.word163 = state.word79 ^ state.word163;
        state.word127 = state.word79 ^ state.word127;
        // These pairs use word96 as a mask, mostly on terms built in the word9 block. AND NOT
        // word96 keeps a term only where word96 is clear, OR word96 forces those bits to 1, and
        // the following XOR finishes each value.
        state.word124 = state.word96 | state.word124;
        state.word124 = state.word66 ^ state.word124;
        state.word66 = state.word3 & ~state.word96;
        state.word66 = state.word139 ^ state.word66;
        state.word18 = state.word18 & ~state.word96;
        state.word18 = state.word97 ^ state.word18;
        state.word64 = state.word64 & ~state.word96;
        state.word64 = state.word151 ^ state.word64;
        state.word151 = state.word57 & ~state.word96;
        state.word151 = state.word96 ^ state.word151;
        state.word150 = state.word151 ^ state.word150;
        state.word151 = state.word3 | state.word151;
        state.word111 = state.word111 & ~state.word96;
        state.word111 = state.word116 ^ state.word111;
        state.word86 = state.word96 | state.word86;
        state.word86 = state.word143 ^ state.word86;
        // Reads word75 in its entry state. Only further down is word75 replaced by its own AND NOT
        // word30, after word143 and word59 have been built.
        state.word143 = state.word75 & ~state.word30;
        state.word143 = state.word59 ^ state.word143;
        state.word59 = state.word143 & state.word38;
        state.word71 = state.word143 ^ state.word71;
        state.word143 = state.word108 & ~state.word30;
        state.word143 = state.word160 ^ state.word143;
        state.word59 = state.word143 ^ state.word59;
        state.word59 = state.word6 | state.word59;
        state.word75 = state.word75 & ~state.word30;
        state.word75 = state.word108 ^ state.word75;
        state.word75 = state.word75 & state.word38;
        // word160 is rebuilt as word30 XOR word62. Its previous value was last read by the word143
        // term above.
        state.word160 = state.word30 ^ state.word62;
        state.word162 = state.word160 ^ state.word162;
        state.word141 = state.word162 ^ state.word141;
        state.word87 = state.word160 ^ state.word87;
        state.word114 = state.word87 ^ state.word114;
        state.word114 = state.word46 & ~state.word114;
        state.word114 = state.word67 ^ state.word114;
        // word46 gates how much of the word87/word114 term reaches word11; where word46 is 0,
        // word11 receives word67 alone. word30 OR word60 is then placed in word114, and it is
        // recomputed twice more into word75 before either input changes.
        state.word11 = state.word114 ^ state.word11;
        state.word114 = state.word30 | state.word60;
        state.word114 = state.word92 ^ state.word114;
        state.word69 = state.word114 ^ state.word69;
        state.word75 = state.word114 ^ state.word75;
        state.word59 = state.word75 ^ state.word59;
        state.word75 = state.word30 | state.word60;
        state.word75 = state.word22 ^ state.word75;
        state.word75 = state.word75 & ~state.word38;
        state.word75 = state.word6 | state.word75;
        state.word75 = state.word69 ^ state.word75;
        state.word75 = state.word14 & ~state.word75;
        state.word69 = state.word30 | state.word108;
        state.word69 = state.word38 & state.word69;
        state.word69 = state.word143 ^ state.word69;
        state.word94 = state.word69 ^ state.word94;
        state.word78 = state.word94 ^ state.word78;
        // The word94 and word78 results fold into word29. The updated word29 drives the next block
        // together with word45, word121 and word37.
        state.word29 = state.word78 ^ state.word29;
        state.word78 = state.word45 ^ state.word29;
        state.word95 = state.word29 | state.word95;
        state.word95 = state.word73 ^ state.word95;
        // Both statements read the same word95. The first keeps bits where word95 is 1 and word121
        // is 0; the second keeps bits where word121 is 1 and word95 is 0. Overwriting word95 first
        // would change the word73 result.
        state.word73 = state.word95 & ~state.word121;
        state.word95 = state.word121 & ~state.word95;
        state.word113 = state.word113 & ~state.word29;
        state.word113 = state.word110 ^ state.word113;
        state.word73 = state.word113 ^ state.word73;
        // word34 and word149 are updated by XOR here. The new word34 is later paired with word26
        // and with word105.
        state.word34 = state.word73 ^ state.word34;
        state.word95 = state.word113 ^ state.word95;
        state.word149 = state.word95 ^ state.word149;
        state.word145 = state.word145 & ~state.word29;
        state.word145 = state.word85 ^ state.word145;
        state.word85 = state.word145 & ~state.word121;
        state.word145 = state.word121 & ~state.word145;
        state.word95 = state.word45 & ~state.word29;
        state.word113 = state.word95 & ~state.word37;
        state.word73 = state.word95 & ~state.word37;
        state.word110 = state.word45 & state.word29;
        state.word94 = state.word29 & ~state.word110;
        state.word69 = state.word37 | state.word94;
        // (word29 OR word45) AND NOT word29 reduces to word45 AND NOT word29, the same value
        // word95 received a few steps above. For word29=1 the result is 0; for word29=0 it equals
        // word45.
        state.word143 = state.word29 | state.word45;
        state.word143 = state.word143 & ~state.word29;
        state.word107 = state.word29 | state.word107;
        state.word107 = state.word120 ^ state.word107;
        state.word85 = state.word107 ^ state.word85;
        // word62 is updated only here, after every product that reads it has already used its
        // entry value. The word52 update follows from the same word107.
        state.word62 = state.word85 ^ state.word62;
        state.word145 = state.word107 ^ state.word145;
        state.word52 = state.word145 ^ state.word52;
        state.word145 = state.word29 & ~state.word45;
        state.word122 = state.word30 ^ state.word122;
        state.word68 = state.word122 ^ state.word68;
        state.word68 = state.word68 & ~state.word38;
        state.word68 = state.word152 ^ state.word68;
        state.word68 = state.word46 & state.word68;
        state.word68 = state.word141 ^ state.word68;
        // word61 receives the word68 term. The block that follows builds many products of the new
        // word61 with word15, word23, word31, word7 and word39.
        state.word61 = state.word68 ^ state.word61;
        state.word68 = state.word31 | state.word61;
        // word15 AND NOT word61 and word15 AND word61 are each recomputed into several fields.
        // Every copy is then altered separately, so no field here keeps one of these products
        // unchanged for long.
        state.word141 = state.word15 & ~state.word61;
        state.word152 = state.word15 & ~state.word61;
        state.word122 = state.word15 & state.word61;
        state.word122 = state.word31 & ~state.word122;
        state.word133 = state.word61 ^ state.word133;
        state.word107 = state.word61 & ~state.word23;
        state.word85 = state.word15 & state.word107;
        state.word120 = state.word61 & ~state.word107;
        state.word114 = state.word31 & ~state.word120;
        state.word92 = state.word15 & ~state.word107;
        state.word92 = state.word107 ^ state.word92;
        state.word67 = state.word61 & state.word23;
        state.word87 = state.word67 ^ state.word15;
        state.word68 = state.word87 ^ state.word68;
        state.word87 = state.word87 & state.word31;
        state.word160 = state.word15 & state.word61;
        state.word162 = state.word15 & ~state.word61;
        state.word162 = state.word162 & state.word31;
        state.word162 = state.word140 ^ state.word162;
        state.word162 = state.word7 & ~state.word162;
        state.word140 = state.word15 & ~state.word61;
        state.word140 = state.word107 ^ state.word140;
        state.word107 = state.word15 & state.word61;
        state.word107 = state.word67 ^ state.word107;
        state.word116 = state.word107 & state.word31;
        state.word97 = state.word107 & ~state.word31;
        state.word97 = state.word107 ^ state.word97;
        state.word97 = state.word7 & state.word97;
        state.word97 = state.word39 | state.word97;
        state.word107 = state.word15 & state.word61;
        state.word139 = state.word15 & ~state.word61;
        state.word139 = state.word67 ^ state.word139;
        state.word139 = state.word139 & state.word31;
        state.word139 = state.word133 ^ state.word139;
        state.word139 = state.word7 & state.word139;
        state.word133 = state.word23 ^ state.word61;
        state.word107 = state.word133 ^ state.word107;
        state.word107 = state.word107 & ~state.word31;
        state.word107 = state.word140 ^ state.word107;
        state.word67 = state.word15 & ~state.word133;
        state.word67 = state.word67 & state.word31;
        state.word141 = state.word133 ^ state.word141;
        state.word116 = state.word141 ^ state.word116;
        state.word116 = state.word7 & state.word116;
        state.word116 = state.word68 ^ state.word116;
        state.word87 = state.word133 ^ state.word87;
        state.word136 = state.word87 ^ state.word136;
        // word110 still holds word45 AND word29 from the word29 block. It is read here and again
        // when the word53 terms are built.
        state.word87 = state.word61 & ~state.word110;
        state.word133 = state.word23 & ~state.word61;
        state.word68 = state.word31 & ~state.word133;
        state.word68 = state.word140 ^ state.word68;
        state.word68 = state.word7 & state.word68;
        state.word152 = state.word133 ^ state.word152;
        state.word140 = state.word31 & ~state.word152;
        state.word140 = state.word120 ^ state.word140;
        state.word68 = state.word140 ^ state.word68;
        state.word68 = state.word68 & ~state.word39;
        state.word68 = state.word116 ^ state.word68;
        // word50 takes the finished word68 term by XOR. The new word50 is later used as a gate on
        // products of word4 and word26.
        state.word50 = state.word68 ^ state.word50;
        state.word152 = state.word31 & ~state.word152;
        state.word152 = state.word92 ^ state.word152;
        state.word162 = state.word152 ^ state.word162;
        state.word152 = state.word133 | state.word61;
        state.word160 = state.word152 ^ state.word160;
        state.word122 = state.word160 ^ state.word122;
        state.word122 = state.word7 & state.word122;
        state.word122 = state.word114 ^ state.word122;
        state.word122 = state.word122 | state.word39;
        state.word122 = state.word136 ^ state.word122;
        // word122 ends as this circuit XOR word28. It is read later together with word60 and
        // word6.
        state.word122 = state.word122 ^ state.word28;
        state.word85 = state.word152 ^ state.word85;
        state.word67 = state.word85 ^ state.word67;
        state.word139 = state.word67 ^ state.word139;
        state.word139 = state.word139 & ~state.word39;
        state.word139 = state.word162 ^ state.word139;
        // word54 is updated only here, so every earlier product with word54 used its entry value.
        // The word0 products further down use this new one.
        state.word54 = state.word139 ^ state.word54;
        state.word139 = state.word15 & state.word133;
        state.word139 = state.word133 ^ state.word139;
        state.word139 = state.word7 & ~state.word139;
        state.word139 = state.word107 ^ state.word139;
        state.word97 = state.word139 ^ state.word97;
        state.word32 = state.word97 ^ state.word32;
        state.word108 = state.word108 & ~state.word30;
        state.word108 = state.word60 ^ state.word108;
        state.word108 = state.word108 & state.word38;
        state.word108 = state.word6 | state.word108;
        state.word108 = state.word71 ^ state.word108;
        state.word75 = state.word108 ^ state.word75;
        // The new word55 masks word48 and word91 right away. For word91 the roles are swapped: it
        // keeps the bits where word55 is 1 and the old word91 is 0.
        state.word55 = state.word75 ^ state.word55;
        state.word48 = state.word48 & ~state.word55;
        state.word91 = state.word55 & ~state.word91;
        state.word75 = state.word30 | state.word60;
        state.word75 = state.word38 & ~state.word75;
        state.word65 = state.word75 ^ state.word65;
        state.word65 = state.word14 & state.word65;
        state.word65 = state.word59 ^ state.word65;
        // word51 is updated and XORed into word142. The block that follows splits word51 by word5,
        // word27 and word121.
        state.word51 = state.word65 ^ state.word51;
        state.word142 = state.word51 ^ state.word142;
        state.word65 = state.word5 | state.word51;
        state.word59 = state.word27 | state.word65;
        state.word59 = state.word121 | state.word59;
        state.word65 = state.word27 | state.word65;
        // word75 first holds word51 AND NOT word5, and further down the opposite, word5 AND NOT
        // word51. Terms that need the first version are finished before that switch.
        state.word75 = state.word51 & ~state.word5;
        state.word108 = state.word75 & ~state.word27;
        state.word71 = state.word75 & ~state.word121;
        state.word97 = state.word75 ^ state.word27;
        state.word97 = state.word97 ^ state.word121;
        state.word139 = state.word51 & ~state.word75;
        state.word107 = state.word121 | state.word139;
        state.word107 = state.word51 ^ state.word107;
        state.word133 = state.word139 ^ state.word27;
        state.word133 = state.word133 & ~state.word121;
        state.word133 = state.word157 ^ state.word133;
        state.word65 = state.word139 ^ state.word65;
        state.word65 = state.word65 & ~state.word121;
        state.word65 = state.word51 ^ state.word65;
        state.word139 = state.word75 & ~state.word27;
        state.word157 = state.word27 | state.word75;
        state.word76 = state.word157 ^ state.word76;
        state.word157 = state.word51 & ~state.word27;
        state.word162 = state.word51 & state.word5;
        state.word67 = state.word5 ^ state.word51;
        state.word85 = state.word67 & ~state.word27;
        state.word85 = state.word162 ^ state.word85;
        state.word161 = state.word85 ^ state.word161;
        state.word85 = state.word67 & ~state.word27;
        state.word85 = state.word75 ^ state.word85;
        state.word157 = state.word67 ^ state.word157;
        state.word157 = state.word121 | state.word157;
        state.word75 = state.word5 & ~state.word51;
        state.word162 = state.word27 | state.word75;
        state.word162 = state.word67 ^ state.word162;
        state.word157 = state.word162 ^ state.word157;
        state.word162 = state.word27 | state.word75;
        state.word162 = state.word5 ^ state.word162;
        state.word152 = state.word121 | state.word162;
        state.word71 = state.word162 ^ state.word71;
        state.word162 = state.word75 | state.word51;
        // word162 AND NOT word27 is taken three times because each copy is followed by a different
        // XOR and gate. The first copy feeds both word130 and word59, the second ends in word152,
        // and the third in word136.
        state.word136 = state.word162 & ~state.word27;
        state.word130 = state.word136 ^ state.word130;
        state.word59 = state.word136 ^ state.word59;
        state.word136 = state.word162 & ~state.word27;
        state.word136 = state.word51 ^ state.word136;
        state.word152 = state.word136 ^ state.word152;
        state.word136 = state.word162 & ~state.word27;
        state.word136 = state.word67 ^ state.word136;
        state.word136 = state.word121 | state.word136;
        state.word139 = state.word162 ^ state.word139;
        state.word136 = state.word139 ^ state.word136;
        state.word139 = state.word75 & ~state.word27;
        state.word139 = state.word67 ^ state.word139;
        state.word139 = state.word121 | state.word139;
        state.word139 = state.word142 ^ state.word139;
        state.word108 = state.word75 ^ state.word108;
        state.word108 = state.word108 ^ state.word121;
        // Reads word17 and the entry word1, then word1 AND NOT word25 and word33 AND NOT that
        // result. The outcome is folded into word80 and, through it, into word12.
        state.word1 = state.word17 & ~state.word1;
        state.word25 = state.word1 & ~state.word25;
        state.word25 = state.word33 & ~state.word25;
        state.word80 = state.word25 ^ state.word80;
        state.word80 = state.word80 | state.word63;
        state.word80 = state.word103 ^ state.word80;
        // word12 is updated here and again later with the word124 term. The products in between
        // use this first updated value.
        state.word12 = state.word80 ^ state.word12;
        state.word80 = state.word12 & ~state.word101;
        state.word80 = state.word80 & ~state.word36;
        state.word103 = state.word12 & state.word4;
        state.word103 = state.word20 ^ state.word103;
        state.word25 = state.word4 ^ state.word12;
        state.word33 = state.word12 & ~state.word112;
        state.word33 = state.word112 ^ state.word33;
        state.word33 = state.word33 | state.word36;
        state.word1 = state.word12 & state.word4;
        state.word1 = state.word70 ^ state.word1;
        state.word70 = state.word12 & ~state.word146;
        state.word70 = state.word112 ^ state.word70;
        state.word17 = state.word70 | state.word36;
        state.word17 = state.word25 ^ state.word17;
        state.word70 = state.word70 | state.word36;
        state.word70 = state.word1 ^ state.word70;
        state.word70 = state.word28 | state.word70;
        state.word1 = state.word12 & ~state.word20;
        state.word1 = state.word98 ^ state.word1;
        state.word33 = state.word1 ^ state.word33;
        state.word104 = state.word12 & state.word104;
        state.word104 = state.word36 | state.word104;
        state.word1 = state.word12 & ~state.word4;
        state.word1 = state.word146 ^ state.word1;
        state.word104 = state.word1 ^ state.word104;
        state.word70 = state.word104 ^ state.word70;
        // Reads the entry value of word129 before overwriting it. This statement must therefore
        // come before the later word129 chain built from word146 and word103.
        state.word129 = state.word12 & ~state.word129;
        state.word129 = state.word101 ^ state.word129;
        state.word80 = state.word129 ^ state.word80;
        state.word129 = state.word12 & ~state.word146;
        state.word129 = state.word129 & ~state.word36;
        state.word129 = state.word103 ^ state.word129;
        state.word129 = state.word129 & ~state.word28;
        state.word129 = state.word17 ^ state.word129;
        state.word146 = state.word12 & state.word146;
        state.word146 = state.word112 ^ state.word146;
        state.word77 = state.word146 ^ state.word77;
        state.word77 = state.word28 | state.word77;
        state.word77 = state.word33 ^ state.word77;
        state.word33 = state.word58 & ~state.word77;
        state.word33 = state.word70 ^ state.word33;
        // word63 is updated here. The products that follow combine it with word31, word39, word55
        // and word47.
        state.word63 = state.word33 ^ state.word63;
        // word33 is reused as word31 AND NOT word63, after its previous value was last read to
        // form word63.
        state.word33 = state.word31 & ~state.word63;
        state.word112 = state.word39 & ~state.word33;
        state.word17 = state.word33 ^ state.word39;
        state.word17 = state.word17 & ~state.word55;
        state.word103 = state.word39 & state.word33;
        state.word103 = state.word103 & ~state.word55;
        state.word103 = state.word33 ^ state.word103;
        state.word101 = state.word31 & ~state.word33;
        state.word104 = state.word39 & ~state.word101;
        state.word104 = state.word101 ^ state.word104;
        state.word101 = state.word39 & ~state.word101;
        state.word101 = state.word55 | state.word101;
        state.word1 = state.word39 & ~state.word33;
        state.word98 = state.word63 ^ state.word31;
        state.word25 = state.word39 & state.word98;
        state.word25 = state.word33 ^ state.word25;
        state.word142 = state.word39 & state.word98;
        state.word67 = state.word98 ^ state.word39;
        state.word67 = state.word67 & ~state.word55;
        state.word112 = state.word98 ^ state.word112;
        state.word101 = state.word112 ^ state.word101;
        state.word98 = state.word39 & ~state.word98;
        state.word98 = state.word33 ^ state.word98;
        state.word48 = state.word98 ^ state.word48;
        state.word48 = state.word47 & ~state.word48;
        state.word98 = state.word63 & state.word31;
        state.word98 = state.word39 & state.word98;
        state.word98 = state.word31 ^ state.word98;
        state.word98 = state.word55 | state.word98;
        state.word33 = state.word39 & ~state.word63;
        state.word98 = state.word33 ^ state.word98;
        state.word124 = state.word63 & ~state.word124;
        state.word124 = state.word64 ^ state.word124;
        // Second XOR into word12. It comes after all the products that used the first updated
        // word12.
        state.word12 = state.word124 ^ state.word12;
        state.word164 = state.word164 & ~state.word63;
        state.word164 = state.word86 ^ state.word164;
        // word30 changes here. The products of word30 that follow, such as those with word60 and
        // word22, read this value rather than the one set at the start.
        state.word30 = state.word164 ^ state.word30;
        state.word164 = state.word63 | state.word31;
        state.word118 = state.word164 ^ state.word118;
        state.word124 = state.word55 & ~state.word118;
        state.word124 = state.word104 ^ state.word124;
        state.word124 = state.word47 & ~state.word124;
        state.word118 = state.word55 | state.word118;
        state.word64 = state.word55 & ~state.word164;
        state.word64 = state.word112 ^ state.word64;
        state.word64 = state.word47 & state.word64;
        state.word112 = state.word39 & state.word63;
        state.word111 = state.word63 & ~state.word111;
        state.word111 = state.word86 ^ state.word111;
        // word26 is updated by XOR, and the following products with word34 and word50 read the new
        // word26.
        state.word26 = state.word111 ^ state.word26;
        state.word111 = state.word50 & state.word26;
        state.word86 = state.word34 ^ state.word26;
        state.word33 = state.word34 & state.word26;
        state.word162 = state.word34 & ~state.word26;
        state.word114 = state.word26 | state.word162;
        state.word160 = state.word26 & ~state.word34;
        state.word92 = state.word26 | state.word34;
        state.word68 = state.word39 & ~state.word63;
        state.word68 = state.word63 ^ state.word68;
        state.word116 = state.word68 & ~state.word55;
        state.word158 = state.word63 & state.word158;
        state.word158 = state.word18 ^ state.word158;
        state.word40 = state.word158 ^ state.word40;
        state.word123 = state.word63 ^ state.word123;
        state.word91 = state.word123 ^ state.word91;
        state.word67 = state.word123 ^ state.word67;
        state.word67 = state.word47 & state.word67;
        state.word67 = state.word91 ^ state.word67;
        state.word91 = state.word63 & ~state.word31;
        state.word142 = state.word91 ^ state.word142;
        state.word17 = state.word142 ^ state.word17;
        state.word48 = state.word17 ^ state.word48;
        state.word125 = state.word91 ^ state.word125;
        state.word125 = state.word125 & ~state.word55;
        state.word125 = state.word25 ^ state.word125;
        state.word125 = state.word47 & state.word125;
        state.word125 = state.word103 ^ state.word125;
        // OR with word89 forces those bits to 1 before the XOR. Where word89 is 1, word8 receives
        // the complement of word112 in those positions; where it is 0, it receives word112 XOR
        // word125.
        state.word125 = state.word89 | state.word125;
        state.word112 = state.word91 ^ state.word112;
        state.word112 = state.word47 & ~state.word112;
        state.word112 = state.word101 ^ state.word112;
        state.word125 = state.word112 ^ state.word125;
        state.word8 = state.word125 ^ state.word8;
        state.word125 = state.word39 & state.word91;
        state.word125 = state.word91 ^ state.word125;
        state.word125 = state.word125 & ~state.word55;
        state.word125 = state.word164 ^ state.word125;
        state.word124 = state.word125 ^ state.word124;
        state.word124 = state.word124 & ~state.word89;
        state.word124 = state.word48 ^ state.word124;
        // word58 here is still its entry value, because word58 is first assigned only near the
        // end, from word88.
        state.word124 = state.word124 ^ state.word58;
        state.word1 = state.word91 ^ state.word1;
        state.word116 = state.word1 ^ state.word116;
        state.word64 = state.word116 ^ state.word64;
        state.word91 = state.word31 | state.word91;
        state.word116 = state.word91 ^ state.word39;
        state.word116 = state.word116 & ~state.word55;
        state.word116 = state.word68 ^ state.word116;
        state.word116 = state.word47 & ~state.word116;
        state.word116 = state.word98 ^ state.word116;
        state.word116 = state.word89 | state.word116;
        state.word116 = state.word67 ^ state.word116;
        // word60 is updated here. The products that follow combine the new word60 with the new
        // word30.
        state.word60 = state.word116 ^ state.word60;
        // (word30 OR word60) XOR word60 reduces to word30 AND NOT word60. With word60=1 both sides
        // have a 1 and cancel; with word60=0 it leaves word30.
        state.word116 = state.word30 | state.word60;
        state.word116 = state.word60 ^ state.word116;
        // word60 AND NOT word30 is stored in three fields. word68 and word48 later each take a
        // different XOR.
        state.word67 = state.word60 & ~state.word30;
        state.word98 = state.word60 & ~state.word122;
        state.word68 = state.word60 & ~state.word30;
        state.word1 = state.word30 | state.word60;
        state.word48 = state.word60 & ~state.word30;
        state.word91 = state.word39 & state.word91;
        state.word91 = state.word164 ^ state.word91;
        state.word118 = state.word91 ^ state.word118;
        state.word118 = state.word47 & state.word118;
        state.word91 = state.word55 | state.word91;
        state.word91 = state.word104 ^ state.word91;
        state.word118 = state.word91 ^ state.word118;
        state.word118 = state.word118 & ~state.word89;
        state.word118 = state.word64 ^ state.word118;
        // word10 is updated by XOR. The products on word2 below use this new word10 as a gate.
        state.word10 = state.word118 ^ state.word10;
        state.word77 = state.word77 & ~state.word58;
        state.word77 = state.word70 ^ state.word77;
        // word53 takes the word77 term and drives the following block together with word29,
        // word37, word45, word110, word145, word78 and word61.
        state.word53 = state.word77 ^ state.word53;
        state.word77 = state.word29 ^ state.word53;
        state.word77 = state.word77 & ~state.word37;
        state.word70 = state.word53 & state.word110;
        state.word70 = state.word70 & ~state.word37;
        state.word118 = state.word53 & state.word145;
        state.word118 = state.word78 ^ state.word118;
        state.word118 = state.word118 & ~state.word37;
        state.word64 = state.word53 & state.word78;
        state.word64 = state.word78 ^ state.word64;
        state.word91 = state.word53 & ~state.word29;
        state.word91 = state.word91 & state.word37;
        state.word104 = state.word53 & ~state.word45;
        state.word113 = state.word104 ^ state.word113;
        state.word113 = state.word61 & state.word113;
        state.word104 = state.word53 & ~state.word45;
        state.word104 = state.word94 ^ state.word104;
        state.word118 = state.word104 ^ state.word118;
        state.word113 = state.word118 ^ state.word113;
        state.word113 = state.word113 | state.word7;
        state.word118 = state.word95 ^ state.word53;
        state.word118 = state.word118 ^ state.word37;
        state.word104 = state.word53 & ~state.word29;
        state.word104 = state.word29 ^ state.word104;
        state.word164 = state.word104 & ~state.word37;
        state.word164 = state.word78 ^ state.word164;
        state.word104 = state.word37 | state.word104;
        state.word104 = state.word53 ^ state.word104;
        state.word104 = state.word61 & state.word104;
        state.word104 = state.word164 ^ state.word104;
        state.word113 = state.word104 ^ state.word113;
        // word2 is updated by XOR and then split by word149, word162, word86, word160 and word10.
        // Three of those splits are the same product, word2 AND NOT word149.
        state.word2 = state.word113 ^ state.word2;
        state.word113 = state.word2 & ~state.word149;
        state.word104 = state.word2 & ~state.word149;
        state.word164 = state.word162 & state.word2;
        state.word164 = state.word10 | state.word164;
        state.word125 = state.word2 & ~state.word149;
        state.word125 = state.word2 ^ state.word125;
        state.word112 = state.word86 & ~state.word2;
        state.word101 = state.word2 & ~state.word160;
        state.word101 = state.word101 & ~state.word10;
        state.word103 = state.word53 & ~state.word29;
        state.word103 = state.word110 ^ state.word103;
        state.word73 = state.word103 ^ state.word73;
        state.word73 = state.word61 & state.word73;
        state.word103 = state.word53 & state.word110;
        state.word103 = state.word78 ^ state.word103;
        state.word25 = state.word53 & state.word45;
        state.word91 = state.word25 ^ state.word91;
        state.word91 = state.word61 & state.word91;
        state.word91 = state.word70 ^ state.word91;
        state.word91 = state.word7 | state.word91;
        state.word25 = state.word37 | state.word25;
        state.word25 = state.word64 ^ state.word25;
        state.word73 = state.word25 ^ state.word73;
        state.word95 = state.word53 & state.word95;
        state.word95 = state.word29 ^ state.word95;
        state.word69 = state.word95 ^ state.word69;
        state.word69 = state.word61 & ~state.word69;
        state.word145 = state.word145 ^ state.word53;
        state.word95 = state.word53 & ~state.word110;
        state.word95 = state.word143 ^ state.word95;
        state.word95 = state.word37 & ~state.word95;
        state.word95 = state.word103 ^ state.word95;
        state.word87 = state.word95 ^ state.word87;
        state.word91 = state.word87 ^ state.word91;
        // word4 is updated by XOR. The next block builds products of the new word4 with word12,
        // word26 and word50.
        state.word4 = state.word91 ^ state.word4;
        state.word91 = state.word12 & state.word4;
        state.word87 = state.word4 & state.word26;
        state.word95 = state.word50 & state.word87;
        state.word111 = state.word87 ^ state.word111;
        state.word143 = state.word4 & ~state.word26;
        // word4 AND NOT (word4 AND NOT word26) equals word4 AND word26. Where word26=1 the inner
        // term is 0 and word4 passes; where word26=0 the inner term is word4 and the result is 0.
        state.word25 = state.word4 & ~state.word143;
        state.word64 = state.word50 & ~state.word25;
        state.word70 = state.word50 & ~state.word143;
        // word50 AND word143 is stored in four fields before word143 itself is replaced by word50
        // AND NOT word143. All four reads must precede that replacement.
        state.word17 = state.word50 & state.word143;
        state.word142 = state.word50 & state.word143;
        state.word123 = state.word50 & state.word143;
        state.word123 = state.word26 ^ state.word123;
        state.word95 = state.word143 ^ state.word95;
        state.word158 = state.word50 & state.word143;
        state.word143 = state.word50 & ~state.word143;
        state.word143 = state.word26 ^ state.word143;
        state.word18 = state.word50 & ~state.word4;
        state.word18 = state.word4 ^ state.word18;
        state.word140 = state.word26 ^ state.word4;
        state.word70 = state.word140 ^ state.word70;
        state.word120 = state.word50 & ~state.word140;
        state.word120 = state.word87 ^ state.word120;
        state.word87 = state.word50 & state.word140;
        state.word87 = state.word25 ^ state.word87;
        state.word25 = state.word26 | state.word4;
        state.word158 = state.word25 ^ state.word158;
        state.word64 = state.word25 ^ state.word64;
        state.word141 = state.word50 & ~state.word4;
        state.word141 = state.word140 ^ state.word141;
        state.word79 = state.word50 & ~state.word4;
        state.word79 = state.word25 ^ state.word79;
        state.word25 = state.word26 & ~state.word4;
        state.word147 = state.word50 & state.word25;
        state.word142 = state.word25 ^ state.word142;
        state.word137 = state.word25 | state.word4;
        state.word128 = state.word50 & state.word137;
        state.word128 = state.word140 ^ state.word128;
        state.word131 = state.word50 & state.word137;
        state.word131 = state.word26 ^ state.word131;
        state.word154 = state.word53 & ~state.word94;
        state.word154 = state.word78 ^ state.word154;
        state.word154 = state.word37 | state.word154;
        state.word154 = state.word103 ^ state.word154;
        state.word69 = state.word154 ^ state.word69;
        state.word69 = state.word69 & ~state.word7;
        state.word69 = state.word73 ^ state.word69;
        // word16 is updated by XOR, and the next steps combine it with word32.
        state.word16 = state.word69 ^ state.word16;
        // (word16 AND NOT word32) XOR word32 equals word16 OR word32. Where word32=1 the result is
        // 1; where word32=0 it is word16.
        state.word69 = state.word16 & ~state.word32;
        state.word69 = state.word32 ^ state.word69;
        state.word73 = state.word16 & ~state.word32;
        state.word154 = state.word32 ^ state.word16;
        state.word103 = state.word16 & state.word32;
        state.word94 = state.word53 & ~state.word94;
        state.word94 = state.word110 ^ state.word94;
        state.word77 = state.word94 ^ state.word77;
        state.word94 = state.word61 & ~state.word77;
        state.word94 = state.word118 ^ state.word94;
        state.word77 = state.word61 & state.word77;
        state.word118 = state.word45 ^ state.word53;
        state.word118 = state.word118 & ~state.word37;
        state.word118 = state.word145 ^ state.word118;
        state.word77 = state.word118 ^ state.word77;
        state.word77 = state.word77 & ~state.word7;
        state.word77 = state.word94 ^ state.word77;
        // word22 is updated by XOR. The following products combine it with the new word60 and
        // word30.
        state.word22 = state.word77 ^ state.word22;
        state.word77 = state.word60 | state.word22;
        // word48 still holds word60 AND NOT word30 from the earlier group, and here receives
        // word60 OR word22 by XOR.
        state.word48 = state.word77 ^ state.word48;
        state.word94 = state.word77 & ~state.word60;
        state.word94 = state.word30 | state.word94;
        state.word118 = state.word22 & state.word60;
        state.word145 = state.word30 | state.word118;
        state.word145 = state.word77 ^ state.word145;
        state.word110 = state.word30 | state.word118;
        state.word78 = state.word60 & ~state.word118;
        state.word132 = state.word78 ^ state.word30;
        state.word68 = state.word22 ^ state.word68;
        state.word82 = state.word22 ^ state.word60;
        state.word81 = state.word30 | state.word82;
        state.word81 = state.word118 ^ state.word81;
        state.word102 = state.word82 & ~state.word30;
        state.word102 = state.word77 ^ state.word102;
        state.word77 = state.word22 & ~state.word60;
        state.word110 = state.word77 ^ state.word110;
        state.word56 = state.word77 & ~state.word30;
        state.word56 = state.word60 ^ state.word56;
        state.word119 = state.word77 & ~state.word30;
        state.word77 = state.word77 & ~state.word30;
        state.word77 = state.word82 ^ state.word77;
        state.word88 = state.word146 ^ state.word88;
        state.word88 = state.word28 | state.word88;
        state.word88 = state.word80 ^ state.word88;
        state.word80 = state.word58 & ~state.word88;
        state.word80 = state.word129 ^ state.word80;
        // word49 is updated by XOR. It is then used as an OR or AND-NOT mask on terms built in the
        // word96 block.
        state.word49 = state.word80 ^ state.word49;
        state.word138 = state.word49 | state.word138;
        state.word138 = state.word99 ^ state.word138;
        state.word138 = state.word134 | state.word138;
        state.word72 = state.word49 | state.word72;
        state.word72 = state.word127 ^ state.word72;
        state.word150 = state.word49 | state.word150;
        state.word150 = state.word66 ^ state.word150;
        state.word150 = state.word150 & ~state.word134;
        state.word144 = state.word144 & ~state.word49;
        state.word144 = state.word100 ^ state.word144;
        state.word74 = state.word49 | state.word74;
        state.word74 = state.word106 ^ state.word74;
        state.word74 = state.word134 | state.word74;
        state.word74 = state.word144 ^ state.word74;
        // word14 is updated by XOR. Its new value is ORed with word30 and cleared from word1 right
        // after.
        state.word14 = state.word74 ^ state.word14;
        state.word74 = state.word14 | state.word30;
        state.word144 = state.word1 & ~state.word14;
        state.word155 = state.word49 | state.word155;
        state.word155 = state.word163 ^ state.word155;
        state.word138 = state.word155 ^ state.word138;
        // word0 is updated by XOR. The products after it need the new word0, which is why word54
        // AND NOT word0 is formed afresh, five times over.
        state.word0 = state.word138 ^ state.word0;
        state.word138 = state.word32 & ~state.word0;
        state.word138 = state.word8 & ~state.word138;
        state.word155 = state.word54 & ~state.word0;
        state.word163 = state.word54 & ~state.word0;
        state.word106 = state.word54 & state.word0;
        state.word100 = state.word54 & state.word0;
        state.word100 = state.word30 & ~state.word100;
        state.word66 = state.word54 & ~state.word0;
        state.word73 = state.word0 & state.word73;
        state.word154 = state.word154 & ~state.word0;
        state.word127 = state.word54 & ~state.word0;
        state.word127 = state.word127 & state.word30;
        state.word99 = state.word54 & ~state.word0;
        state.word13 = state.word13 & ~state.word49;
        state.word13 = state.word153 ^ state.word13;
        state.word13 = state.word134 | state.word13;
        state.word13 = state.word72 ^ state.word13;
        // word36 receives word13 by XOR. word13 is then rebuilt from word105 below.
        state.word36 = state.word13 ^ state.word36;
        state.word151 = state.word151 & ~state.word49;
        state.word151 = state.word126 ^ state.word151;
        state.word150 = state.word151 ^ state.word150;
        // word105 is updated by XOR. The block that follows forms products of the new word105 with
        // word160, word34, word114, word92, word86 and word26, gated by word2 and word10.
        state.word105 = state.word150 ^ state.word105;
        state.word150 = state.word105 & state.word160;
        state.word150 = state.word150 & ~state.word2;
        state.word151 = state.word160 ^ state.word105;
        state.word151 = state.word2 | state.word151;
        state.word126 = state.word105 & state.word34;
        state.word126 = state.word33 ^ state.word126;
        state.word33 = state.word126 & ~state.word2;
        state.word13 = state.word105 & state.word114;
        state.word13 = state.word2 | state.word13;
        state.word72 = state.word105 & ~state.word92;
        state.word72 = state.word86 ^ state.word72;
        state.word112 = state.word72 ^ state.word112;
        state.word112 = state.word112 & ~state.word10;
        state.word112 = state.word150 ^ state.word112;
        state.word150 = state.word105 & ~state.word34;
        state.word150 = state.word86 ^ state.word150;
        state.word13 = state.word150 ^ state.word13;
        state.word150 = state.word105 & state.word34;
        state.word150 = state.word34 ^ state.word150;
        state.word150 = state.word2 | state.word150;
        state.word162 = state.word105 & state.word162;
        state.word151 = state.word162 ^ state.word151;
        state.word151 = state.word151 | state.word10;
        state.word162 = state.word105 & state.word34;
        state.word162 = state.word160 ^ state.word162;
        state.word162 = state.word162 & ~state.word2;
        state.word162 = state.word126 ^ state.word162;
        state.word162 = state.word162 & ~state.word10;
        state.word162 = state.word13 ^ state.word162;
        state.word13 = state.word2 | state.word105;
        state.word13 = state.word10 & state.word13;
        state.word126 = state.word105 & ~state.word86;
        state.word126 = state.word34 ^ state.word126;
        state.word153 = state.word2 | state.word126;
        state.word80 = state.word105 & ~state.word34;
        state.word80 = state.word2 | state.word80;
        state.word80 = state.word126 ^ state.word80;
        state.word92 = state.word105 & ~state.word92;
        state.word92 = state.word160 ^ state.word92;
        state.word126 = state.word105 & state.word160;
        state.word126 = state.word26 ^ state.word126;
        state.word126 = state.word2 | state.word126;
        state.word126 = state.word72 ^ state.word126;
        state.word101 = state.word126 ^ state.word101;
        state.word126 = state.word105 & ~state.word26;
        state.word126 = state.word86 ^ state.word126;
        state.word150 = state.word126 ^ state.word150;
        state.word13 = state.word150 ^ state.word13;
        state.word150 = state.word10 | state.word150;
        state.word150 = state.word80 ^ state.word150;
        state.word33 = state.word126 ^ state.word33;
        state.word33 = state.word33 | state.word10;
        state.word33 = state.word92 ^ state.word33;
        state.word92 = state.word105 & ~state.word160;
        state.word92 = state.word34 ^ state.word92;
        state.word92 = state.word92 & ~state.word2;
        state.word151 = state.word92 ^ state.word151;
        state.word114 = state.word105 & state.word114;
        state.word114 = state.word160 ^ state.word114;
        state.word153 = state.word114 ^ state.word153;
        state.word164 = state.word153 ^ state.word164;
        state.word58 = state.word88 & ~state.word58;
        state.word58 = state.word129 ^ state.word58;
        // word58 is rebuilt from word88 AND NOT word58 and from word129, then folded into word35.
        // word35 drives the remaining steps together with word19, word27, word57 and word3.
        state.word35 = state.word58 ^ state.word35;
        state.word161 = state.word35 | state.word161;
        state.word161 = state.word133 ^ state.word161;
        state.word161 = state.word161 & state.word43;
        state.word65 = state.word65 & ~state.word35;
        state.word65 = state.word108 ^ state.word65;
        state.word75 = state.word35 | state.word75;
        state.word75 = state.word97 ^ state.word75;
        state.word97 = state.word19 & ~state.word35;
        state.word108 = state.word19 & ~state.word97;
        state.word133 = state.word3 | state.word108;
        // word27 OR word108 is computed twice: one copy is kept in word58, and the other is
        // narrowed by word57.
        state.word58 = state.word27 | state.word108;
        state.word108 = state.word27 | state.word108;
        state.word108 = state.word57 & state.word108;
        state.word129 = state.word97 & ~state.word27;
        state.word129 = state.word97 ^ state.word129;
        state.word129 = state.word57 & state.word129;
        state.word157 = state.word157 & ~state.word35;
        state.word157 = state.word152 ^ state.word157;
        state.word161 = state.word157 ^ state.word161;
        // word6 is updated by XOR. Its new value combines with word122 and word60 in the following
        // steps.
        state.word6 = state.word161 ^ state.word6;
        // (word6 OR word122) XOR word122 reduces to word6 AND NOT word122, by the same
        // cancellation as in the word30/word60 pair.
        state.word161 = state.word6 | state.word122;
        state.word161 = state.word122 ^ state.word161;
        state.word157 = state.word161 & state.word60;
        state.word161 = state.word161 & state.word60;
        state.word152 = state.word60 & ~state.word6;
        state.word152 = state.word52 & ~state.word152;
        state.word88 = state.word6 | state.word122;
        state.word153 = state.word88 & ~state.word60;
        state.word88 = state.word60 | state.word88;
        state.word114 = state.word35 ^ state.word27;
        state.word114 = state.word57 & state.word114;
        state.word160 = state.word35 & ~state.word27;
        state.word160 = state.word19 ^ state.word160;
        state.word160 = state.word57 & ~state.word160;
        state.word160 = state.word19 ^ state.word160;
        state.word160 = state.word3 | state.word160;
        state.word160 = state.word129 ^ state.word160;
        state.word160 = state.word160 & ~state.word11;
        state.word130 = state.word35 | state.word130;
        state.word130 = state.word59 ^ state.word130;
        state.word130 = state.word43 & ~state.word130;
        state.word130 = state.word65 ^ state.word130;
        // word135 is updated by XOR. It then gates the word151, word101, word112, word33 and
        // word125 terms that finish word39, word45 and word134.
        state.word135 = state.word130 ^ state.word135;
        state.word151 = state.word151 & ~state.word135;
        state.word151 = state.word13 ^ state.word151;
        state.word39 = state.word151 ^ state.word39;
        state.word101 = state.word101 & ~state.word135;
        state.word101 = state.word164 ^ state.word101;
        state.word45 = state.word101 ^ state.word45;
        state.word101 = state.word2 & ~state.word135;
        state.word112 = state.word135 | state.word112;
        state.word112 = state.word162 ^ state.word112;
        state.word134 = state.word112 ^ state.word134;
        state.word33 = state.word135 | state.word33;
        state.word33 = state.word150 ^ state.word33;
        // word33 is XORed with word43 as its last step, so word43 affects word33 directly as well
        // as through the earlier masked terms.
        state.word33 = state.word33 ^ state.word43;
        state.word125 = state.word125 & ~state.word135;
        state.word76 = state.word35 | state.word76;
        state.word76 = state.word107 ^ state.word76;
        state.word76 = state.word76 & state.word43;
        state.word107 = state.word35 ^ state.word19;
        state.word159 = state.word107 ^ state.word159;
        state.word150 = state.word159 ^ state.word57;
        state.word159 = state.word57 | state.word159;
        state.word112 = state.word35 & ~state.word19;
        state.word162 = state.word112 ^ state.word27;
        state.word162 = state.word162 ^ state.word57;
        // word93 is updated by XOR and immediately combined into word108, which is then gated by
        // word3.
        state.word93 = state.word112 ^ state.word93;
        state.word108 = state.word93 ^ state.word108;
        state.word108 = state.word108 & ~state.word3;
        state.word164 = state.word112 & ~state.word27;
        state.word151 = state.word112 & ~state.word27;
        state.word151 = state.word97 ^ state.word151;
        state.word58 = state.word112 ^ state.word58;
        state.word13 = state.word57 & ~state.word58;
        state.word13 = state.word151 ^ state.word13;
        state.word108 = state.word13 ^ state.word108;
        state.word58 = state.word57 & state.word58;
        // word35 AND NOT word27 is computed twice. The first copy is XORed with word97 toward
        // word114; the second is turned into word57 AND NOT that value.
        state.word13 = state.word35 & ~state.word27;
        state.word13 = state.word97 ^ state.word13;
        state.word114 = state.word13 ^ state.word114;
        state.word114 = state.word114 & ~state.word3;
        state.word13 = state.word35 & ~state.word27;
        state.word13 = state.word57 & ~state.word13;
        state.word151 = state.word27 | state.word35;
        state.word151 = state.word97 ^ state.word151;
        // word130 receives (word27 OR word35) XOR word97, ORed with word57, as the last step.
        // Values left in fields such as word13 and word114 stay in the state after process
        // returns, since nothing clears them.
        state.word130 = state.word151 | state.word57;
    }
}

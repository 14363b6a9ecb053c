/*
 * Evaluates one round of a bitsliced boolean circuit over the numbered word fields of a
 * CipherState. It uses only AND, AND-NOT, OR and XOR, so every bit position of the words is
 * computed independently of the others. The constructor binds one state object, and process then
 * runs a single straight-line sequence of assignments with no branches or loops, reading and
 * overwriting fields in place. Some fields are updated by XOR, taking a computed value XOR their
 * old contents, while many others serve as scratch registers that are overwritten several times.
 * Because nearly every step reads a value left by an earlier one, the statement order is itself
 * the computation and cannot be rearranged freely.
 */
package unnamed;

/**
 * Carries no data besides the state reference, so calling process again on the same instance
 * applies another round to whatever values the previous call left behind rather than starting
 * over.
 */
final class StateRoundFunction implements RoundFunction
{
    /**
     * Every step of process reads and writes through this one reference, so any other code holding
     * the same CipherState object shares each change the round makes.
     */
    private CipherState state;
    /**
     * Creates the round function over the given cipher state, which each
     * round modifies in place.
     * 
     * @param state the cipher state this round operates on
     */
    StateRoundFunction(CipherState state)
    {
        // The state is stored without a null check. A null state is accepted here and throws a
        // NullPointerException at the first field access in process.
        this.state = state;
    }

    /**
     * Evaluates one round of the bitsliced boolean circuit over the state
     * words; the byte array arguments are not used by this round.
     */
    @Override
    public final void process(final byte[] inh, final byte[] inc) {
        // word118 serves first as scratch holding the bits set in word29 but clear in word45, e.g.
        // word29=1100 and word45=1010 give 0100. The next step XORs that into word149, and only
        // then is word118 rebuilt from word53 and word45, so these two uses must stay in this
        // order.
        this.state.word118 = this.state.word29 & ~this.state.word45;
        // word149 keeps this XOR result untouched until it is read to rebuild word103 after word37
        // changes; only after that read is word149 reused as scratch.
        this.state.word149 = this.state.word118 ^ this.state.word149;
        // The rebuilt word118, word103 XOR (word53 | word45), survives until word37 is updated. At
        // that point it is masked by word37 and XORed with word146 to form a term of word159.
        this.state.word118 = this.state.word53 | this.state.word45;
        this.state.word118 = this.state.word103 ^ this.state.word118;
        // word88 holds word45 XOR word29 and is not written again until after word37 is
        // recomputed, where it is ORed with word37 to start the chain that ends in word22. word141
        // and word77 are derived from it here.
        this.state.word88 = this.state.word45 ^ this.state.word29;
        this.state.word141 = this.state.word88 ^ this.state.word53;
        this.state.word77 = this.state.word88 & ~this.state.word53;
        // word139 is the AND of word45 and word29. The two steps that follow reduce to word139 &
        // word53, because XORing word139 with word139 & ~word53 leaves only the bits also set in
        // word53: word139=1110, word53=0101 gives 1010, then 0100.
        this.state.word139 = this.state.word45 & this.state.word29;
        this.state.word140 = this.state.word139 & ~this.state.word53;
        this.state.word140 = this.state.word139 ^ this.state.word140;
        // word159 and word112 start from the same OR of word53 and word139. word112 recomputes it
        // because by the time word112 is assigned, word159 has already been XORed with word103.
        this.state.word159 = this.state.word53 | this.state.word139;
        this.state.word159 = this.state.word103 ^ this.state.word159;
        this.state.word112 = this.state.word53 | this.state.word139;
        // Since word139 is word45 & word29, word29 & ~word139 reduces to word29 & ~word45, the
        // value word118 briefly held at the start. For example, word29=1100 and word45=1010 give
        // word139=1000 and word104=0100. word104 is read again when word98 is built.
        this.state.word104 = this.state.word29 & ~this.state.word139;
        this.state.word67 = this.state.word53 | this.state.word104;
        this.state.word67 = this.state.word103 ^ this.state.word67;
        // Both pairs take the bits of word139 outside word53 and XOR them into word45 and word29
        // respectively. word164 and word129 are read only after word37 has been updated.
        this.state.word164 = this.state.word139 & ~this.state.word53;
        this.state.word164 = this.state.word45 ^ this.state.word164;
        this.state.word129 = this.state.word139 & ~this.state.word53;
        this.state.word129 = this.state.word29 ^ this.state.word129;
        // These steps read word34 while it still holds its entry value. word34 is overwritten by
        // XOR much later, after word96 is built, so moving these reads below that point would
        // change the result. The chain ends by folding word72 into word7.
        this.state.word82 = this.state.word82 & ~this.state.word34;
        this.state.word82 = this.state.word99 ^ this.state.word82;
        this.state.word72 = this.state.word34 | this.state.word72;
        this.state.word72 = this.state.word100 ^ this.state.word72;
        this.state.word72 = this.state.word50 & ~this.state.word72;
        this.state.word72 = this.state.word82 ^ this.state.word72;
        this.state.word7 = this.state.word72 ^ this.state.word7;
        // word72 is reused as scratch holding word2 XOR (word26 & word34). The next four XORs
        // cascade it through word133, word73 and word85 into word25, so word25 ends as word72 XOR
        // the entry values of word133, word73, word85 and word25. Each of the three intermediate
        // words is reassigned as scratch right afterwards.
        this.state.word72 = this.state.word26 & this.state.word34;
        this.state.word72 = this.state.word2 ^ this.state.word72;
        this.state.word133 = this.state.word72 ^ this.state.word133;
        this.state.word73 = this.state.word133 ^ this.state.word73;
        this.state.word85 = this.state.word73 ^ this.state.word85;
        this.state.word25 = this.state.word85 ^ this.state.word25;
        // From here word25 is the freshly folded value. word85 keeps word17 & ~word25 without
        // change until it is combined with word48 after word1 is updated.
        this.state.word85 = this.state.word17 & ~this.state.word25;
        this.state.word73 = this.state.word25 | this.state.word17;
        // (word25 | word17) XOR word17 leaves word25 & ~word17: word25=1010 and word17=0110 give
        // 1110, then 1000. The result then keeps only the bits of word33 outside it, drops word9
        // bits, and waits unchanged until it absorbs word73 after word1 is updated.
        this.state.word133 = this.state.word25 | this.state.word17;
        this.state.word133 = this.state.word17 ^ this.state.word133;
        this.state.word133 = this.state.word33 & ~this.state.word133;
        this.state.word133 = this.state.word133 & ~this.state.word9;
        // word106 absorbs word25 by OR and is later XORed with a word155 result, which in turn
        // becomes a term of word0.
        this.state.word106 = this.state.word25 | this.state.word106;
        // Same cascade pattern as the word25 fold: word117 is formed from word155 and the entry
        // value of word34, passed through word132 into word57, and word132 is then reused at once
        // to hold word57 & word41.
        this.state.word117 = this.state.word117 & ~this.state.word34;
        this.state.word117 = this.state.word155 ^ this.state.word117;
        this.state.word132 = this.state.word117 ^ this.state.word132;
        this.state.word57 = this.state.word132 ^ this.state.word57;
        // word147 becomes ((word132 XOR word147) | word3) XOR word57. All reads of word3 until its
        // XOR update near the end of the round see its entry value.
        this.state.word132 = this.state.word57 & this.state.word41;
        this.state.word147 = this.state.word132 ^ this.state.word147;
        this.state.word147 = this.state.word147 | this.state.word3;
        this.state.word147 = this.state.word57 ^ this.state.word147;
        // word132 XOR (word33 & word132) reduces to word132 & ~word33, e.g. word132=0110 and
        // word33=0011 give 0010, then 0100. The result is folded into word102, which is then ORed
        // with word25.
        this.state.word117 = this.state.word33 & this.state.word132;
        this.state.word117 = this.state.word132 ^ this.state.word117;
        this.state.word102 = this.state.word117 ^ this.state.word102;
        this.state.word102 = this.state.word25 | this.state.word102;
        // With word132 = word57 & word41, word41 & ~word132 reduces to word41 & ~word57. word155
        // and word72 both start as word33 with those bits removed. word155 is kept for a later
        // XOR, while word72 is narrowed at once to word3 & ~word72.
        this.state.word117 = this.state.word41 & ~this.state.word132;
        this.state.word155 = this.state.word33 & ~this.state.word117;
        this.state.word72 = this.state.word33 & ~this.state.word117;
        this.state.word72 = this.state.word3 & ~this.state.word72;
        this.state.word82 = this.state.word117 ^ this.state.word33;
        // word100 recomputes word41 & ~word57, the bits word117 now holds, and restricts them to
        // word33. word99 then takes the bits of word3 outside word100.
        this.state.word100 = this.state.word41 & ~this.state.word57;
        this.state.word100 = this.state.word33 & this.state.word100;
        this.state.word99 = this.state.word3 & ~this.state.word100;
        // word119 is folded with word57 and combined into word74 through word3, word25 and word49.
        // It is then reused at once to hold word33 & word57, from which word56 is taken.
        this.state.word119 = this.state.word57 ^ this.state.word119;
        this.state.word74 = this.state.word119 | this.state.word3;
        this.state.word74 = this.state.word25 | this.state.word74;
        this.state.word74 = this.state.word119 ^ this.state.word74;
        this.state.word74 = this.state.word49 | this.state.word74;
        this.state.word119 = this.state.word33 & this.state.word57;
        this.state.word56 = this.state.word119 & ~this.state.word3;
        // word154 absorbs word57 & ~word41 here. That new word154 is read again as the last XOR of
        // the word155 chain that feeds word124 and then word0.
        this.state.word124 = this.state.word57 & ~this.state.word41;
        this.state.word154 = this.state.word124 ^ this.state.word154;
        this.state.word124 = this.state.word3 & this.state.word154;
        this.state.word124 = this.state.word25 | this.state.word124;
        // word138 holds word57 | word41 and is read here for word66 and word99, and later in the
        // word124 chain that feeds word14. word66 is folded with word138 and then into word72
        // before word66 is reassigned.
        this.state.word138 = this.state.word57 | this.state.word41;
        this.state.word66 = this.state.word138 ^ this.state.word66;
        this.state.word72 = this.state.word66 ^ this.state.word72;
        this.state.word102 = this.state.word72 ^ this.state.word102;
        this.state.word99 = this.state.word138 ^ this.state.word99;
        this.state.word99 = this.state.word99 & ~this.state.word25;
        this.state.word72 = this.state.word3 & ~this.state.word57;
        // From here word66 holds word57 XOR word41 and is not written again in this round. The
        // word81 chain below uses it and ends by folding word81 into word105.
        this.state.word66 = this.state.word57 ^ this.state.word41;
        this.state.word81 = this.state.word33 & this.state.word66;
        this.state.word81 = this.state.word117 ^ this.state.word81;
        this.state.word81 = this.state.word3 & ~this.state.word81;
        this.state.word81 = this.state.word119 ^ this.state.word81;
        this.state.word81 = this.state.word81 & ~this.state.word25;
        this.state.word81 = this.state.word56 ^ this.state.word81;
        this.state.word81 = this.state.word49 | this.state.word81;
        this.state.word81 = this.state.word102 ^ this.state.word81;
        this.state.word105 = this.state.word81 ^ this.state.word105;
        this.state.word143 = this.state.word66 ^ this.state.word143;
        this.state.word143 = this.state.word143 ^ this.state.word3;
        // word155 is rebuilt three times in a row, each time ending in an XOR that is consumed
        // before the next rebuild. The first result goes into word106, the second into word99, and
        // the third, after an OR with word3 and an XOR with word154, into word124.
        this.state.word155 = this.state.word66 ^ this.state.word155;
        this.state.word155 = this.state.word155 & ~this.state.word3;
        this.state.word155 = this.state.word82 ^ this.state.word155;
        this.state.word106 = this.state.word155 ^ this.state.word106;
        this.state.word155 = this.state.word3 & this.state.word66;
        this.state.word155 = this.state.word82 ^ this.state.word155;
        this.state.word99 = this.state.word155 ^ this.state.word99;
        this.state.word155 = this.state.word33 & this.state.word66;
        this.state.word155 = this.state.word132 ^ this.state.word155;
        this.state.word155 = this.state.word155 | this.state.word3;
        this.state.word155 = this.state.word154 ^ this.state.word155;
        this.state.word124 = this.state.word155 ^ this.state.word124;
        // word124, which held (word3 & word154) | word25 before absorbing word155, drops word49
        // bits, takes word106 by XOR, and is folded into word0.
        this.state.word124 = this.state.word124 & ~this.state.word49;
        this.state.word124 = this.state.word106 ^ this.state.word124;
        this.state.word0 = this.state.word124 ^ this.state.word0;
        // word124 is reused for a second chain: (word33 & ~word66) XOR word138, ORed with word3,
        // XORed with word100, cleared of word25 bits and XORed with word143. The result is folded
        // into word74 and then into word14.
        this.state.word124 = this.state.word33 & ~this.state.word66;
        this.state.word124 = this.state.word138 ^ this.state.word124;
        this.state.word124 = this.state.word124 | this.state.word3;
        this.state.word124 = this.state.word100 ^ this.state.word124;
        this.state.word124 = this.state.word124 & ~this.state.word25;
        this.state.word124 = this.state.word143 ^ this.state.word124;
        this.state.word74 = this.state.word124 ^ this.state.word74;
        this.state.word14 = this.state.word74 ^ this.state.word14;
        // word72 still holds word3 & ~word57 here. It is XORed with the updated word144, ORed with
        // word25, XORed with word147, ORed with word49, XORed with word99 and finally folded into
        // word36.
        this.state.word144 = this.state.word66 ^ this.state.word144;
        this.state.word72 = this.state.word144 ^ this.state.word72;
        this.state.word72 = this.state.word25 | this.state.word72;
        this.state.word72 = this.state.word147 ^ this.state.word72;
        this.state.word72 = this.state.word72 | this.state.word49;
        this.state.word72 = this.state.word99 ^ this.state.word72;
        this.state.word36 = this.state.word72 ^ this.state.word36;
        // word72 is reused to hold word6 | word36 using the new word36. That value waits unchanged
        // until word59 is folded into it after word44 is updated.
        this.state.word72 = this.state.word6 | this.state.word36;
        this.state.word59 = this.state.word130 | this.state.word59;
        this.state.word59 = this.state.word18 ^ this.state.word59;
        this.state.word48 = this.state.word59 ^ this.state.word48;
        // Each of these pairs combines the updated word48 with one other word and then XORs in a
        // further word. word48 itself is not written again until after word44 is updated, so every
        // read of it until then sees this same value.
        this.state.word70 = this.state.word70 & this.state.word48;
        this.state.word70 = this.state.word123 ^ this.state.word70;
        // word150 becomes (word48 & ~word150) XOR word122 with word86 bits cleared. It later
        // absorbs word111 and is folded into word15.
        this.state.word150 = this.state.word48 & ~this.state.word150;
        this.state.word150 = this.state.word122 ^ this.state.word150;
        this.state.word150 = this.state.word150 & ~this.state.word86;
        // word131 = (word48 & ~word131) XOR word153 is held unchanged until it is XORed into
        // word86 just before word1 is updated.
        this.state.word131 = this.state.word48 & ~this.state.word131;
        this.state.word131 = this.state.word153 ^ this.state.word131;
        // The word93 chain ORs in word86, XORs word70 and folds into word37. Every later read of
        // word37 sees this updated value.
        this.state.word93 = this.state.word48 & ~this.state.word93;
        this.state.word93 = this.state.word114 ^ this.state.word93;
        this.state.word93 = this.state.word86 | this.state.word93;
        this.state.word93 = this.state.word70 ^ this.state.word93;
        this.state.word37 = this.state.word93 ^ this.state.word37;
        // word93 is reused as word7 & ~((word37 | word103) XOR word157). word103 and word157 still
        // hold their entry values here; word103 is replaced only after it is ORed with word37 a
        // few steps below.
        this.state.word93 = this.state.word37 | this.state.word103;
        this.state.word93 = this.state.word157 ^ this.state.word93;
        this.state.word93 = this.state.word7 & ~this.state.word93;
        this.state.word141 = this.state.word141 ^ this.state.word37;
        // word70 = word157 XOR (word157 & word7) leaves word157 & ~word7, so word70 ends as word61
        // & ~(word157 & ~word7). For example, word157=1100 and word7=1010 give 1000, then 0100,
        // and word61=0110 then yields 0010.
        this.state.word157 = this.state.word37 & ~this.state.word146;
        this.state.word157 = this.state.word140 ^ this.state.word157;
        this.state.word70 = this.state.word157 & this.state.word7;
        this.state.word70 = this.state.word157 ^ this.state.word70;
        this.state.word70 = this.state.word61 & ~this.state.word70;
        this.state.word112 = this.state.word37 | this.state.word112;
        this.state.word112 = this.state.word77 ^ this.state.word112;
        this.state.word112 = this.state.word7 & this.state.word112;
        this.state.word159 = this.state.word159 & ~this.state.word37;
        this.state.word159 = this.state.word89 ^ this.state.word159;
        this.state.word159 = this.state.word7 & ~this.state.word159;
        // word118 still holds word103 XOR (word53 | word45). It keeps only the word37 bits outside
        // that value, is XORed with word146, and is then folded into word159.
        this.state.word118 = this.state.word37 & ~this.state.word118;
        this.state.word118 = this.state.word146 ^ this.state.word118;
        this.state.word159 = this.state.word118 ^ this.state.word159;
        this.state.word158 = this.state.word158 & ~this.state.word37;
        this.state.word158 = this.state.word53 ^ this.state.word158;
        this.state.word93 = this.state.word158 ^ this.state.word93;
        this.state.word93 = this.state.word61 & this.state.word93;
        // word140 still holds word139 & word53. It loses the word37 bits, is XORed with word139,
        // keeps the word7 bits outside the result and takes word141. It then feeds word93, which
        // is folded into word2; from here on, reads of word2 see the updated value.
        this.state.word140 = this.state.word140 & ~this.state.word37;
        this.state.word140 = this.state.word139 ^ this.state.word140;
        this.state.word140 = this.state.word7 & ~this.state.word140;
        this.state.word140 = this.state.word141 ^ this.state.word140;
        this.state.word93 = this.state.word140 ^ this.state.word93;
        this.state.word2 = this.state.word93 ^ this.state.word2;
        // word93, word140 and word158 all start from the same word135 | word2 and are each later
        // changed in their own way, so each needs its own field. word118 = (word2 | word135) XOR
        // word135 leaves word2 & ~word135: word2=1100 and word135=1010 give 1110, then 0100.
        this.state.word93 = this.state.word135 | this.state.word2;
        this.state.word140 = this.state.word135 | this.state.word2;
        this.state.word141 = this.state.word135 & ~this.state.word2;
        this.state.word158 = this.state.word135 | this.state.word2;
        this.state.word118 = this.state.word2 | this.state.word135;
        this.state.word118 = this.state.word135 ^ this.state.word118;
        // This is the last read of word103's entry value; it is replaced by (word37 | word103) XOR
        // word149, using the value word149 received at the start of the round.
        this.state.word103 = this.state.word37 | this.state.word103;
        this.state.word103 = this.state.word149 ^ this.state.word103;
        this.state.word67 = this.state.word37 | this.state.word67;
        this.state.word67 = this.state.word146 ^ this.state.word67;
        this.state.word112 = this.state.word67 ^ this.state.word112;
        // word67 is reused for word21 & ~word37. It waits there to be XORed with word5 & ~word89
        // further down.
        this.state.word67 = this.state.word21 & ~this.state.word37;
        this.state.word146 = this.state.word146 & ~this.state.word37;
        this.state.word146 = this.state.word164 ^ this.state.word146;
        // word149 is overwritten here, after its last read above. word149 and word89 both start
        // from word21 & (word37 | word5), taken before word164 is narrowed. (word37 | word5) &
        // ~word5 then reduces word164 to word37 & ~word5: word37=1100 and word5=1010 give 1110,
        // then 0100.
        this.state.word164 = this.state.word37 | this.state.word5;
        this.state.word149 = this.state.word21 & this.state.word164;
        this.state.word89 = this.state.word21 & this.state.word164;
        this.state.word164 = this.state.word164 & ~this.state.word5;
        this.state.word149 = this.state.word164 ^ this.state.word149;
        this.state.word149 = this.state.word29 & ~this.state.word149;
        this.state.word164 = this.state.word21 & ~this.state.word37;
        this.state.word157 = this.state.word21 & this.state.word37;
        this.state.word114 = this.state.word5 & ~this.state.word37;
        this.state.word89 = this.state.word114 ^ this.state.word89;
        this.state.word101 = this.state.word89 ^ this.state.word101;
        this.state.word101 = this.state.word84 & this.state.word101;
        this.state.word114 = this.state.word21 & this.state.word114;
        this.state.word114 = this.state.word5 ^ this.state.word114;
        // word89 is reassigned to word37 & word5. word157, word153, word120 and word122 each
        // combine this value with word21 and word29 in the steps that follow.
        this.state.word89 = this.state.word37 & this.state.word5;
        this.state.word157 = this.state.word89 ^ this.state.word157;
        this.state.word157 = this.state.word29 & ~this.state.word157;
        this.state.word157 = this.state.word114 ^ this.state.word157;
        this.state.word153 = this.state.word21 & this.state.word89;
        this.state.word153 = this.state.word29 & ~this.state.word153;
        this.state.word153 = this.state.word120 ^ this.state.word153;
        this.state.word101 = this.state.word153 ^ this.state.word101;
        // word153 takes word101 | word121 before word101 is narrowed to word121 & word101.
        // Swapping the two lines would make word153 see the narrowed value. Both are later XORed
        // with the rebuilt word122.
        this.state.word153 = this.state.word101 | this.state.word121;
        this.state.word101 = this.state.word121 & this.state.word101;
        // word120 and word122 both start from word21 & ~word89. word120 is then restricted to
        // word29 & ~word120, while word122 is XORed with word37 and folded into word96.
        this.state.word120 = this.state.word21 & ~this.state.word89;
        this.state.word120 = this.state.word29 & ~this.state.word120;
        this.state.word122 = this.state.word21 & ~this.state.word89;
        this.state.word122 = this.state.word37 ^ this.state.word122;
        this.state.word96 = this.state.word122 ^ this.state.word96;
        this.state.word96 = this.state.word84 & ~this.state.word96;
        this.state.word164 = this.state.word89 ^ this.state.word164;
        this.state.word122 = this.state.word29 & this.state.word164;
        this.state.word122 = this.state.word114 ^ this.state.word122;
        this.state.word122 = this.state.word84 & ~this.state.word122;
        this.state.word164 = this.state.word29 & this.state.word164;
        // word5 & ~(word37 & word5) reduces to word5 & ~word37: word5=1010 and word37=1100 give
        // word89 first 1000, then 0010.
        this.state.word89 = this.state.word5 & ~this.state.word89;
        this.state.word67 = this.state.word89 ^ this.state.word67;
        this.state.word164 = this.state.word67 ^ this.state.word164;
        this.state.word164 = this.state.word84 & ~this.state.word164;
        this.state.word164 = this.state.word157 ^ this.state.word164;
        // word89 now becomes word21 & ~(word5 & ~word37), XORed with word37. It then passes into
        // word149, which is folded into word96.
        this.state.word89 = this.state.word21 & ~this.state.word89;
        this.state.word89 = this.state.word37 ^ this.state.word89;
        this.state.word149 = this.state.word89 ^ this.state.word149;
        this.state.word96 = this.state.word149 ^ this.state.word96;
        // word149 takes word96 | word121, and word96 is narrowed to word121 & word96 afterwards;
        // the OR must come first. Both are then XORed with word164, so before word149 takes word48
        // the two differ exactly where one of word96 and word121 is set.
        this.state.word149 = this.state.word96 | this.state.word121;
        this.state.word149 = this.state.word164 ^ this.state.word149;
        this.state.word149 = this.state.word149 ^ this.state.word48;
        this.state.word158 = this.state.word149 & ~this.state.word158;
        this.state.word96 = this.state.word121 & this.state.word96;
        this.state.word96 = this.state.word164 ^ this.state.word96;
        // Every earlier read of word34 in this round saw its entry value. word96 is reused at once
        // to hold word118 & ~word34 using the new value.
        this.state.word34 = this.state.word96 ^ this.state.word34;
        this.state.word96 = this.state.word118 & ~this.state.word34;
        this.state.word120 = this.state.word89 ^ this.state.word120;
        this.state.word122 = this.state.word120 ^ this.state.word122;
        this.state.word101 = this.state.word122 ^ this.state.word101;
        this.state.word52 = this.state.word101 ^ this.state.word52;
        this.state.word153 = this.state.word122 ^ this.state.word153;
        this.state.word62 = this.state.word153 ^ this.state.word62;
        // (word62 & ~word0) XOR word0 equals word62 | word0: word62=1100 and word0=1010 give 0100,
        // then 1110. word122 takes the AND of the same two words.
        this.state.word153 = this.state.word62 & ~this.state.word0;
        this.state.word153 = this.state.word0 ^ this.state.word153;
        this.state.word122 = this.state.word62 & this.state.word0;
        // word88 still holds word45 XOR word29. It is ORed with word37, XORed with word129, keeps
        // the word7 bits outside the result, takes word146, and feeds word70, which is folded into
        // word22.
        this.state.word88 = this.state.word37 | this.state.word88;
        this.state.word88 = this.state.word129 ^ this.state.word88;
        this.state.word88 = this.state.word7 & ~this.state.word88;
        this.state.word88 = this.state.word146 ^ this.state.word88;
        this.state.word70 = this.state.word88 ^ this.state.word70;
        this.state.word22 = this.state.word70 ^ this.state.word22;
        // word98 ORs in word37, XORs word77, keeps the word7 bits outside that, XORs word104,
        // keeps the word61 bits outside that and XORs word112 before folding into word4.
        this.state.word98 = this.state.word37 | this.state.word98;
        this.state.word98 = this.state.word77 ^ this.state.word98;
        this.state.word98 = this.state.word7 & ~this.state.word98;
        this.state.word98 = this.state.word104 ^ this.state.word98;
        this.state.word98 = this.state.word61 & ~this.state.word98;
        this.state.word98 = this.state.word112 ^ this.state.word98;
        this.state.word4 = this.state.word98 ^ this.state.word4;
        // From the new word4 and word20 this block derives two-input masks. With word4=1100 and
        // word20=1010, word98=1000, word112 and word70 are both 0010, word104 and word101 are both
        // 0100, word146=0110 and word129=1110. word77 and word88 further restrict two of them by
        // word36.
        this.state.word98 = this.state.word4 & this.state.word20;
        this.state.word112 = this.state.word20 & ~this.state.word98;
        this.state.word104 = this.state.word4 & ~this.state.word20;
        this.state.word77 = this.state.word104 & ~this.state.word36;
        this.state.word70 = this.state.word20 & ~this.state.word4;
        this.state.word88 = this.state.word36 & this.state.word70;
        this.state.word146 = this.state.word4 ^ this.state.word20;
        this.state.word129 = this.state.word20 | this.state.word4;
        this.state.word101 = this.state.word129 & ~this.state.word20;
        // word139 still holds word45 & word29. It is ORed with word37, XORed with the entry
        // word113, ANDed with word7, XORed with the rebuilt word103, ANDed with word61 and XORed
        // with word159, then folded into word16.
        this.state.word139 = this.state.word37 | this.state.word139;
        this.state.word139 = this.state.word113 ^ this.state.word139;
        this.state.word139 = this.state.word139 & this.state.word7;
        this.state.word139 = this.state.word103 ^ this.state.word139;
        this.state.word139 = this.state.word139 & this.state.word61;
        this.state.word139 = this.state.word159 ^ this.state.word139;
        this.state.word16 = this.state.word139 ^ this.state.word16;
        // word107 = ((word48 & ~word107) XOR word13) | word86 waits until word115 is folded into
        // it just before word19 is updated.
        this.state.word107 = this.state.word48 & ~this.state.word107;
        this.state.word107 = this.state.word13 ^ this.state.word107;
        this.state.word107 = this.state.word86 | this.state.word107;
        this.state.word111 = this.state.word48 & this.state.word111;
        this.state.word111 = this.state.word110 ^ this.state.word111;
        this.state.word150 = this.state.word111 ^ this.state.word150;
        this.state.word15 = this.state.word150 ^ this.state.word15;
        // With the new word15, word150 becomes word15 XOR word39. Its word31 bits are XORed with
        // word151 and folded into word71, and word150 is read again unchanged when word103 is
        // built.
        this.state.word150 = this.state.word15 ^ this.state.word39;
        this.state.word111 = this.state.word150 & this.state.word31;
        this.state.word111 = this.state.word151 ^ this.state.word111;
        this.state.word71 = this.state.word111 ^ this.state.word71;
        // word111 = word15 & ~word61, so word61 | word111 is simply word61 | word15. word110
        // reduces to word111 & word39 by the XOR step and is then masked by word31: word111=0110
        // and word39=0011 give 0100, then 0010.
        this.state.word111 = this.state.word15 & ~this.state.word61;
        this.state.word151 = this.state.word61 | this.state.word111;
        this.state.word151 = this.state.word151 & ~this.state.word39;
        this.state.word110 = this.state.word111 & ~this.state.word39;
        this.state.word110 = this.state.word111 ^ this.state.word110;
        this.state.word110 = this.state.word110 & this.state.word31;
        this.state.word13 = this.state.word111 ^ this.state.word39;
        this.state.word13 = this.state.word31 & this.state.word13;
        this.state.word111 = this.state.word39 | this.state.word111;
        // word139 = word15 XOR word61 feeds word136 here and is read unchanged again as the last
        // XOR of the word150 chain that feeds word160.
        this.state.word139 = this.state.word15 ^ this.state.word61;
        this.state.word136 = this.state.word139 ^ this.state.word136;
        this.state.word159 = this.state.word15 & ~this.state.word39;
        this.state.word68 = this.state.word159 ^ this.state.word68;
        this.state.word68 = this.state.word68 & ~this.state.word23;
        this.state.word159 = this.state.word15 & ~this.state.word39;
        this.state.word159 = this.state.word139 ^ this.state.word159;
        this.state.word159 = this.state.word159 & this.state.word31;
        this.state.word159 = this.state.word151 ^ this.state.word159;
        this.state.word159 = this.state.word23 | this.state.word159;
        this.state.word151 = this.state.word15 | this.state.word61;
        this.state.word103 = this.state.word31 & ~this.state.word151;
        this.state.word103 = this.state.word150 ^ this.state.word103;
        this.state.word79 = this.state.word103 ^ this.state.word79;
        this.state.word151 = this.state.word39 | this.state.word151;
        this.state.word151 = this.state.word15 ^ this.state.word151;
        // With word103 = word61 & ~word15, word61 & ~word103 reduces to word61 & word15:
        // word61=1100 and word15=1010 give word103=0100 and word150=1000.
        this.state.word103 = this.state.word61 & ~this.state.word15;
        this.state.word150 = this.state.word61 & ~this.state.word103;
        this.state.word150 = this.state.word39 | this.state.word150;
        this.state.word150 = this.state.word103 ^ this.state.word150;
        this.state.word150 = this.state.word31 & this.state.word150;
        this.state.word150 = this.state.word139 ^ this.state.word150;
        this.state.word160 = this.state.word150 ^ this.state.word160;
        this.state.word76 = this.state.word103 ^ this.state.word76;
        this.state.word76 = this.state.word76 & ~this.state.word23;
        this.state.word76 = this.state.word110 ^ this.state.word76;
        this.state.word76 = this.state.word7 & ~this.state.word76;
        this.state.word76 = this.state.word79 ^ this.state.word76;
        this.state.word32 = this.state.word76 ^ this.state.word32;
        // From the new word32 and word16 this block derives masks. With word32=1100 and
        // word16=1010, word76=0100, word79 and word150 are both 1000, word113 and word89 are both
        // 1110, word120=0010 and word164=0110; word110, word139 and word157 combine these with
        // word0.
        this.state.word76 = this.state.word32 & ~this.state.word16;
        this.state.word79 = this.state.word32 & ~this.state.word76;
        this.state.word110 = this.state.word0 | this.state.word32;
        this.state.word150 = this.state.word32 & this.state.word16;
        this.state.word139 = this.state.word150 & this.state.word0;
        this.state.word113 = this.state.word16 | this.state.word32;
        this.state.word120 = this.state.word16 & ~this.state.word32;
        this.state.word89 = this.state.word120 | this.state.word32;
        this.state.word164 = this.state.word16 ^ this.state.word32;
        this.state.word157 = this.state.word0 | this.state.word164;
        // word103 = word39 | (word61 & ~word15) is XORed into word13 and then word142, masked by
        // word7 and XORed with word160 before folding into word50. word50's earlier read, used to
        // build word72 for word7, saw its entry value.
        this.state.word103 = this.state.word39 | this.state.word103;
        this.state.word13 = this.state.word103 ^ this.state.word13;
        this.state.word142 = this.state.word13 ^ this.state.word142;
        this.state.word142 = this.state.word7 & this.state.word142;
        this.state.word142 = this.state.word160 ^ this.state.word142;
        this.state.word50 = this.state.word142 ^ this.state.word50;
        // word142 = word15 & word61 passes through word111 and word94 into word28. word94 is
        // masked by word7 on the way.
        this.state.word142 = this.state.word15 & this.state.word61;
        this.state.word111 = this.state.word142 ^ this.state.word111;
        this.state.word111 = this.state.word31 | this.state.word111;
        this.state.word111 = this.state.word128 ^ this.state.word111;
        this.state.word94 = this.state.word111 ^ this.state.word94;
        this.state.word94 = this.state.word94 & this.state.word7;
        this.state.word94 = this.state.word71 ^ this.state.word94;
        this.state.word28 = this.state.word94 ^ this.state.word28;
        // From the new word28, word6 and word36 this block derives masks used by the word44 block
        // below; word160 and word128 receive the same value, word6 & ~word28 & ~word36.
        this.state.word94 = this.state.word28 | this.state.word6;
        this.state.word94 = this.state.word36 & ~this.state.word94;
        this.state.word71 = this.state.word28 | this.state.word36;
        this.state.word111 = this.state.word28 | this.state.word6;
        this.state.word128 = this.state.word6 & ~this.state.word28;
        this.state.word160 = this.state.word128 & ~this.state.word36;
        this.state.word128 = this.state.word128 & ~this.state.word36;
        this.state.word13 = this.state.word6 & ~this.state.word28;
        // word142 loses word39 bits and feeds word103 and word68. It is then rebuilt as (word31 &
        // ~word142) XOR word151, and the chain ends by folding word68 into word54.
        this.state.word142 = this.state.word142 & ~this.state.word39;
        this.state.word103 = this.state.word142 & this.state.word31;
        this.state.word103 = this.state.word136 ^ this.state.word103;
        this.state.word68 = this.state.word103 ^ this.state.word68;
        this.state.word68 = this.state.word7 & ~this.state.word68;
        this.state.word142 = this.state.word31 & ~this.state.word142;
        this.state.word142 = this.state.word151 ^ this.state.word142;
        this.state.word159 = this.state.word142 ^ this.state.word159;
        this.state.word68 = this.state.word159 ^ this.state.word68;
        this.state.word54 = this.state.word68 ^ this.state.word54;
        this.state.word68 = this.state.word54 & ~this.state.word0;
        // word115 = (word48 & ~word115) XOR word95 is folded into word107 and then into word19.
        this.state.word115 = this.state.word48 & ~this.state.word115;
        this.state.word115 = this.state.word95 ^ this.state.word115;
        this.state.word107 = this.state.word115 ^ this.state.word107;
        this.state.word19 = this.state.word107 ^ this.state.word19;
        // This block builds terms from the new word19 with word11, word57 and word27. word57 here
        // still holds the value it got from the word132 fold near the start; its second update
        // comes near the end of the round.
        this.state.word107 = this.state.word3 & ~this.state.word19;
        this.state.word107 = this.state.word134 ^ this.state.word107;
        this.state.word107 = this.state.word107 & ~this.state.word11;
        this.state.word162 = this.state.word19 | this.state.word162;
        this.state.word162 = this.state.word91 ^ this.state.word162;
        this.state.word162 = this.state.word162 ^ this.state.word11;
        this.state.word115 = this.state.word92 & ~this.state.word19;
        this.state.word115 = this.state.word116 ^ this.state.word115;
        // word95 = (word19 | word91) XOR word3 is folded into word108, which is held unchanged
        // until it joins the word87 chain after word24 is updated.
        this.state.word95 = this.state.word19 | this.state.word91;
        this.state.word95 = this.state.word3 ^ this.state.word95;
        this.state.word108 = this.state.word95 ^ this.state.word108;
        this.state.word95 = this.state.word35 & ~this.state.word19;
        this.state.word95 = this.state.word92 ^ this.state.word95;
        this.state.word95 = this.state.word95 & this.state.word11;
        this.state.word159 = this.state.word19 | this.state.word35;
        this.state.word159 = this.state.word91 ^ this.state.word159;
        this.state.word159 = this.state.word11 | this.state.word159;
        this.state.word142 = this.state.word19 | this.state.word35;
        this.state.word151 = this.state.word116 ^ this.state.word19;
        this.state.word151 = this.state.word11 & ~this.state.word151;
        this.state.word151 = this.state.word142 ^ this.state.word151;
        this.state.word151 = this.state.word57 | this.state.word151;
        this.state.word142 = this.state.word3 & ~this.state.word19;
        this.state.word142 = this.state.word11 | this.state.word142;
        // word134 XOR (word134 & ~word19) leaves word134 & word19: word134=1100 and word19=1010
        // give 0100, then 1000. This value feeds word126, word107, word95 and word161 before
        // word103 is reused.
        this.state.word103 = this.state.word134 & ~this.state.word19;
        this.state.word103 = this.state.word134 ^ this.state.word103;
        this.state.word126 = this.state.word103 ^ this.state.word126;
        this.state.word126 = this.state.word57 | this.state.word126;
        this.state.word107 = this.state.word103 ^ this.state.word107;
        this.state.word107 = this.state.word57 | this.state.word107;
        this.state.word95 = this.state.word103 ^ this.state.word95;
        this.state.word95 = this.state.word95 & ~this.state.word57;
        this.state.word95 = this.state.word19 ^ this.state.word95;
        this.state.word95 = this.state.word27 & ~this.state.word95;
        this.state.word161 = this.state.word103 ^ this.state.word161;
        this.state.word103 = this.state.word11 | this.state.word19;
        this.state.word151 = this.state.word103 ^ this.state.word151;
        this.state.word151 = this.state.word27 & ~this.state.word151;
        this.state.word103 = this.state.word116 & ~this.state.word19;
        this.state.word103 = this.state.word35 ^ this.state.word103;
        this.state.word103 = this.state.word103 & this.state.word11;
        this.state.word103 = this.state.word35 ^ this.state.word103;
        this.state.word103 = this.state.word57 | this.state.word103;
        this.state.word136 = this.state.word19 | this.state.word91;
        // word134 is overwritten only after its earlier reads. Its new value, (word134 & ~word19)
        // XOR word92, is folded into word75.
        this.state.word134 = this.state.word134 & ~this.state.word19;
        this.state.word134 = this.state.word92 ^ this.state.word134;
        this.state.word75 = this.state.word134 ^ this.state.word75;
        this.state.word75 = this.state.word75 & ~this.state.word57;
        this.state.word75 = this.state.word162 ^ this.state.word75;
        this.state.word162 = this.state.word125 & ~this.state.word19;
        this.state.word162 = this.state.word3 ^ this.state.word162;
        this.state.word162 = this.state.word162 & this.state.word11;
        this.state.word162 = this.state.word136 ^ this.state.word162;
        this.state.word126 = this.state.word162 ^ this.state.word126;
        // word116 is narrowed to word116 & ~word19 only after its reads above, and word91 is
        // overwritten only after its last uses. The new word91 feeds word103 and word151 on the
        // way to word42.
        this.state.word116 = this.state.word116 & ~this.state.word19;
        this.state.word116 = this.state.word91 ^ this.state.word116;
        this.state.word91 = this.state.word11 & ~this.state.word116;
        this.state.word91 = this.state.word115 ^ this.state.word91;
        this.state.word103 = this.state.word91 ^ this.state.word103;
        this.state.word151 = this.state.word103 ^ this.state.word151;
        this.state.word42 = this.state.word151 ^ this.state.word42;
        // word142 picks up word116 and then passes through word107 and word95 into word38.
        this.state.word142 = this.state.word116 ^ this.state.word142;
        this.state.word107 = this.state.word142 ^ this.state.word107;
        this.state.word95 = this.state.word107 ^ this.state.word95;
        this.state.word38 = this.state.word95 ^ this.state.word38;
        // word163 = (word19 | word163) XOR word125, using the entry word125. It is kept unchanged
        // for the word87 chain and also feeds word159, which is folded into word24.
        this.state.word163 = this.state.word19 | this.state.word163;
        this.state.word163 = this.state.word125 ^ this.state.word163;
        this.state.word159 = this.state.word163 ^ this.state.word159;
        this.state.word159 = this.state.word159 & ~this.state.word57;
        this.state.word159 = this.state.word161 ^ this.state.word159;
        this.state.word159 = this.state.word27 & ~this.state.word159;
        this.state.word159 = this.state.word126 ^ this.state.word159;
        this.state.word24 = this.state.word159 ^ this.state.word24;
        // word93 still holds word135 | word2 and word158 holds word149 & ~word158. Both now absorb
        // word2 | word24 through XOR, and word158 ends as the word32 bits outside the result.
        this.state.word159 = this.state.word2 | this.state.word24;
        this.state.word93 = this.state.word159 ^ this.state.word93;
        this.state.word158 = this.state.word93 ^ this.state.word158;
        this.state.word158 = this.state.word32 & ~this.state.word158;
        this.state.word159 = this.state.word135 | this.state.word159;
        this.state.word159 = this.state.word149 | this.state.word159;
        this.state.word89 = this.state.word24 & this.state.word89;
        this.state.word89 = this.state.word32 ^ this.state.word89;
        this.state.word126 = this.state.word135 | this.state.word24;
        this.state.word161 = this.state.word24 & this.state.word120;
        // word125 = word2 XOR word24 with the new word24. word107 and word116 both start as
        // word125 & ~word135, after which word107 is XORed with word2.
        this.state.word125 = this.state.word2 ^ this.state.word24;
        this.state.word95 = this.state.word149 | this.state.word125;
        this.state.word107 = this.state.word125 & ~this.state.word135;
        this.state.word107 = this.state.word2 ^ this.state.word107;
        this.state.word142 = this.state.word125 ^ this.state.word135;
        this.state.word116 = this.state.word125 & ~this.state.word135;
        this.state.word151 = this.state.word24 & this.state.word32;
        this.state.word151 = this.state.word0 | this.state.word151;
        this.state.word151 = this.state.word89 ^ this.state.word151;
        // word91 = (word2 & ~word24) | word24 is just word2 | word24: word2=1100 and word24=1010
        // give word89=0100 and word91=1110.
        this.state.word89 = this.state.word2 & ~this.state.word24;
        this.state.word103 = this.state.word89 & ~this.state.word135;
        this.state.word103 = this.state.word103 & ~this.state.word149;
        this.state.word159 = this.state.word89 ^ this.state.word159;
        this.state.word159 = this.state.word32 & ~this.state.word159;
        this.state.word91 = this.state.word89 | this.state.word24;
        this.state.word115 = this.state.word91 ^ this.state.word135;
        this.state.word103 = this.state.word115 ^ this.state.word103;
        this.state.word89 = this.state.word89 & ~this.state.word149;
        this.state.word89 = this.state.word93 ^ this.state.word89;
        this.state.word89 = this.state.word32 & this.state.word89;
        this.state.word89 = this.state.word103 ^ this.state.word89;
        // word103 XOR (word103 & ~word135) leaves word103 & word135, so word115 here is word24 &
        // word2 & word135.
        this.state.word103 = this.state.word24 & this.state.word2;
        this.state.word93 = this.state.word103 & ~this.state.word149;
        this.state.word93 = this.state.word107 ^ this.state.word93;
        this.state.word93 = this.state.word32 & ~this.state.word93;
        this.state.word115 = this.state.word103 & ~this.state.word135;
        this.state.word115 = this.state.word103 ^ this.state.word115;
        this.state.word95 = this.state.word115 ^ this.state.word95;
        this.state.word95 = this.state.word32 & ~this.state.word95;
        this.state.word115 = this.state.word115 & ~this.state.word149;
        this.state.word115 = this.state.word126 ^ this.state.word115;
        this.state.word93 = this.state.word115 ^ this.state.word93;
        this.state.word103 = this.state.word149 | this.state.word103;
        this.state.word103 = this.state.word142 ^ this.state.word103;
        this.state.word159 = this.state.word103 ^ this.state.word159;
        // word103 is reused for word164 XOR word24, where word164 still holds word16 XOR word32.
        // word140, still word135 | word2, likewise absorbs word24.
        this.state.word103 = this.state.word164 ^ this.state.word24;
        this.state.word142 = this.state.word24 & ~this.state.word120;
        this.state.word142 = this.state.word150 ^ this.state.word142;
        this.state.word115 = this.state.word24 & this.state.word150;
        this.state.word157 = this.state.word115 ^ this.state.word157;
        this.state.word115 = this.state.word24 & ~this.state.word135;
        this.state.word140 = this.state.word24 ^ this.state.word140;
        this.state.word126 = this.state.word149 & ~this.state.word140;
        this.state.word126 = this.state.word107 ^ this.state.word126;
        this.state.word95 = this.state.word126 ^ this.state.word95;
        // (word24 & ~word164) XOR word164 gives word24 | word164: word24=1100 and word164=1010
        // give 0100, then 1110.
        this.state.word126 = this.state.word24 & ~this.state.word164;
        this.state.word126 = this.state.word164 ^ this.state.word126;
        this.state.word113 = this.state.word24 & ~this.state.word113;
        this.state.word113 = this.state.word120 ^ this.state.word113;
        // word24 & ~(word24 & ~word2) reduces to word24 & word2, so word162 holds that value while
        // word107 holds word24 & ~word2; both feed several terms below.
        this.state.word107 = this.state.word24 & ~this.state.word2;
        this.state.word162 = this.state.word24 & ~this.state.word107;
        this.state.word136 = this.state.word135 | this.state.word162;
        this.state.word136 = this.state.word125 ^ this.state.word136;
        this.state.word136 = this.state.word136 & ~this.state.word149;
        this.state.word136 = this.state.word140 ^ this.state.word136;
        this.state.word158 = this.state.word136 ^ this.state.word158;
        this.state.word116 = this.state.word162 ^ this.state.word116;
        this.state.word115 = this.state.word162 ^ this.state.word115;
        // word107 XOR (word107 & ~word135) leaves word107 & word135, and (word135 | word107) XOR
        // word107 leaves word135 & ~word107. For word107=1100 and word135=1010 this gives
        // word162=1000 and word140=0010.
        this.state.word162 = this.state.word107 & ~this.state.word135;
        this.state.word162 = this.state.word107 ^ this.state.word162;
        this.state.word136 = this.state.word32 & ~this.state.word162;
        this.state.word140 = this.state.word135 | this.state.word107;
        this.state.word140 = this.state.word107 ^ this.state.word140;
        this.state.word140 = this.state.word149 & ~this.state.word140;
        this.state.word140 = this.state.word125 ^ this.state.word140;
        this.state.word136 = this.state.word140 ^ this.state.word136;
        this.state.word140 = this.state.word149 | this.state.word107;
        this.state.word140 = this.state.word115 ^ this.state.word140;
        this.state.word140 = this.state.word32 & this.state.word140;
        this.state.word140 = this.state.word162 ^ this.state.word140;
        // After its last use as a mask, word107 is ORed with word135, XORed with word91, ORed with
        // word149 and XORed with word116 and word32. The result is read when word95 absorbs
        // word40.
        this.state.word107 = this.state.word135 | this.state.word107;
        this.state.word107 = this.state.word91 ^ this.state.word107;
        this.state.word107 = this.state.word149 | this.state.word107;
        this.state.word107 = this.state.word116 ^ this.state.word107;
        this.state.word107 = this.state.word107 ^ this.state.word32;
        // word116 and word91 start from word24 & ~word76 with word76 = word32 & ~word16. word76,
        // word164 and word120 are each read in this block before being reassigned further down, so
        // those reads must stay above the reassignments.
        this.state.word116 = this.state.word24 & ~this.state.word76;
        this.state.word116 = this.state.word79 ^ this.state.word116;
        this.state.word91 = this.state.word0 | this.state.word116;
        this.state.word91 = this.state.word113 ^ this.state.word91;
        this.state.word116 = this.state.word0 | this.state.word116;
        this.state.word116 = this.state.word76 ^ this.state.word116;
        this.state.word113 = this.state.word24 & ~this.state.word32;
        this.state.word113 = this.state.word120 ^ this.state.word113;
        this.state.word113 = this.state.word0 | this.state.word113;
        this.state.word113 = this.state.word142 ^ this.state.word113;
        this.state.word79 = this.state.word24 & ~this.state.word79;
        this.state.word79 = this.state.word164 ^ this.state.word79;
        this.state.word79 = this.state.word0 | this.state.word79;
        this.state.word79 = this.state.word161 ^ this.state.word79;
        // (word24 & ~word32) XOR word32 equals word24 | word32. word164 then takes the bits of it
        // outside word0, XORed with word24, and word161 takes its OR with word0.
        this.state.word161 = this.state.word24 & ~this.state.word32;
        this.state.word161 = this.state.word32 ^ this.state.word161;
        this.state.word164 = this.state.word161 & ~this.state.word0;
        this.state.word164 = this.state.word24 ^ this.state.word164;
        this.state.word161 = this.state.word0 | this.state.word161;
        this.state.word76 = this.state.word24 & this.state.word76;
        this.state.word76 = this.state.word32 ^ this.state.word76;
        this.state.word161 = this.state.word76 ^ this.state.word161;
        this.state.word142 = this.state.word0 | this.state.word76;
        this.state.word142 = this.state.word103 ^ this.state.word142;
        this.state.word120 = this.state.word24 & ~this.state.word32;
        this.state.word120 = this.state.word0 | this.state.word120;
        this.state.word120 = this.state.word126 ^ this.state.word120;
        // word150 still holds word32 & word16 here. It is ANDed with word24, XORed with word16,
        // ANDed with word0 and XORed with word103.
        this.state.word150 = this.state.word24 & this.state.word150;
        this.state.word150 = this.state.word16 ^ this.state.word150;
        this.state.word150 = this.state.word0 & this.state.word150;
        this.state.word150 = this.state.word103 ^ this.state.word150;
        // word87 = (((word163 XOR word87) | word57) XOR word108) & word27, XORed with word75, is
        // folded into word44.
        this.state.word87 = this.state.word163 ^ this.state.word87;
        this.state.word87 = this.state.word57 | this.state.word87;
        this.state.word87 = this.state.word108 ^ this.state.word87;
        this.state.word87 = this.state.word87 & this.state.word27;
        this.state.word87 = this.state.word75 ^ this.state.word87;
        this.state.word44 = this.state.word87 ^ this.state.word44;
        // From the new word44 and word6 this block derives masks. With word44=1100 and word6=1010,
        // word87=0100, word75=0010, word103=0110, word162=1000, word115=0010 and word67=1110;
        // word28 and word36 then restrict them.
        this.state.word87 = this.state.word44 & ~this.state.word6;
        this.state.word75 = this.state.word6 & ~this.state.word44;
        // word75 XOR (word75 & ~word28) leaves word75 & word28, which word108 then clears of
        // word36 bits.
        this.state.word108 = this.state.word75 & ~this.state.word28;
        this.state.word108 = this.state.word75 ^ this.state.word108;
        this.state.word108 = this.state.word108 & ~this.state.word36;
        this.state.word75 = this.state.word75 & ~this.state.word28;
        this.state.word75 = this.state.word87 ^ this.state.word75;
        this.state.word163 = this.state.word75 & ~this.state.word36;
        this.state.word75 = this.state.word75 & ~this.state.word36;
        this.state.word103 = this.state.word44 ^ this.state.word6;
        this.state.word126 = this.state.word103 & ~this.state.word28;
        this.state.word162 = this.state.word44 & this.state.word6;
        this.state.word115 = this.state.word6 & ~this.state.word162;
        // word71 still holds word28 | word36 and absorbs word6 & ~word44 here.
        this.state.word71 = this.state.word115 ^ this.state.word71;
        this.state.word125 = this.state.word28 | this.state.word115;
        this.state.word125 = this.state.word87 ^ this.state.word125;
        this.state.word125 = this.state.word125 ^ this.state.word36;
        this.state.word111 = this.state.word115 ^ this.state.word111;
        this.state.word134 = this.state.word111 & ~this.state.word36;
        this.state.word75 = this.state.word111 ^ this.state.word75;
        this.state.word13 = this.state.word162 ^ this.state.word13;
        this.state.word160 = this.state.word13 ^ this.state.word160;
        this.state.word92 = this.state.word162 & ~this.state.word28;
        this.state.word92 = this.state.word92 & ~this.state.word36;
        this.state.word92 = this.state.word115 ^ this.state.word92;
        this.state.word115 = this.state.word28 | this.state.word162;
        this.state.word67 = this.state.word6 | this.state.word44;
        this.state.word114 = this.state.word67 & ~this.state.word28;
        // (word28 | word67) XOR word67 leaves word28 & ~word67, so word123 is the word28 bits
        // outside word6 | word44, XORed with word36.
        this.state.word123 = this.state.word28 | this.state.word67;
        this.state.word123 = this.state.word67 ^ this.state.word123;
        this.state.word123 = this.state.word123 ^ this.state.word36;
        this.state.word59 = this.state.word28 | this.state.word67;
        this.state.word59 = this.state.word87 ^ this.state.word59;
        this.state.word72 = this.state.word59 ^ this.state.word72;
        this.state.word59 = this.state.word67 & ~this.state.word28;
        this.state.word59 = this.state.word162 ^ this.state.word59;
        this.state.word59 = this.state.word59 & ~this.state.word36;
        this.state.word87 = this.state.word67 & ~this.state.word6;
        this.state.word163 = this.state.word87 ^ this.state.word163;
        this.state.word126 = this.state.word87 ^ this.state.word126;
        this.state.word128 = this.state.word126 ^ this.state.word128;
        this.state.word126 = this.state.word36 & ~this.state.word126;
        this.state.word126 = this.state.word111 ^ this.state.word126;
        this.state.word111 = this.state.word28 | this.state.word87;
        this.state.word111 = this.state.word162 ^ this.state.word111;
        this.state.word134 = this.state.word111 ^ this.state.word134;
        this.state.word114 = this.state.word87 ^ this.state.word114;
        this.state.word114 = this.state.word36 | this.state.word114;
        this.state.word114 = this.state.word13 ^ this.state.word114;
        this.state.word67 = this.state.word28 | this.state.word67;
        this.state.word67 = this.state.word103 ^ this.state.word67;
        this.state.word59 = this.state.word67 ^ this.state.word59;
        // word48 is rewritten as (word78 & word48) XOR word69, ORed with the entry word86 and
        // XORed with word131, and folded into word1.
        this.state.word48 = this.state.word78 & this.state.word48;
        this.state.word48 = this.state.word69 ^ this.state.word48;
        this.state.word86 = this.state.word48 | this.state.word86;
        this.state.word86 = this.state.word131 ^ this.state.word86;
        this.state.word1 = this.state.word86 ^ this.state.word1;
        // With word86 = word17 & word1, word17 & ~word86 reduces to word17 & ~word1: word17=1100
        // and word1=1010 give 1000, then 0100.
        this.state.word86 = this.state.word17 & this.state.word1;
        this.state.word131 = this.state.word17 & ~this.state.word86;
        this.state.word131 = this.state.word25 | this.state.word131;
        this.state.word131 = this.state.word33 & this.state.word131;
        this.state.word73 = this.state.word86 ^ this.state.word73;
        this.state.word73 = this.state.word33 & ~this.state.word73;
        this.state.word133 = this.state.word73 ^ this.state.word133;
        this.state.word133 = this.state.word63 | this.state.word133;
        // word86 XOR (word86 & ~word25) leaves word86 & word25. word86 then takes the word33 bits
        // inside this value and word73 the word33 bits outside it, so word86 must be assigned
        // before word73 is overwritten.
        this.state.word73 = this.state.word86 & ~this.state.word25;
        this.state.word73 = this.state.word86 ^ this.state.word73;
        this.state.word86 = this.state.word33 & this.state.word73;
        this.state.word73 = this.state.word33 & ~this.state.word73;
        // word69 and word78 both start as word25 | word48 with word48 = word1 XOR word17. word78
        // XOR that OR leaves word25 & ~word48: word25=1100 and word48=1010 give 1110, then 0100.
        this.state.word48 = this.state.word1 ^ this.state.word17;
        this.state.word69 = this.state.word25 | this.state.word48;
        this.state.word78 = this.state.word25 | this.state.word48;
        this.state.word78 = this.state.word48 ^ this.state.word78;
        this.state.word78 = this.state.word33 & ~this.state.word78;
        this.state.word67 = this.state.word48 & ~this.state.word25;
        this.state.word67 = this.state.word48 ^ this.state.word67;
        this.state.word86 = this.state.word67 ^ this.state.word86;
        this.state.word131 = this.state.word67 ^ this.state.word131;
        this.state.word85 = this.state.word48 ^ this.state.word85;
        this.state.word78 = this.state.word85 ^ this.state.word78;
        this.state.word78 = this.state.word9 | this.state.word78;
        this.state.word78 = this.state.word131 ^ this.state.word78;
        this.state.word78 = this.state.word63 | this.state.word78;
        // word131 takes the word33 bits of the new word85 and word85 keeps the rest, so the AND
        // must come before word85 is narrowed.
        this.state.word131 = this.state.word33 & this.state.word85;
        this.state.word85 = this.state.word85 & ~this.state.word33;
        this.state.word48 = this.state.word25 | this.state.word48;
        this.state.word48 = this.state.word1 ^ this.state.word48;
        this.state.word67 = this.state.word1 & ~this.state.word17;
        this.state.word67 = this.state.word67 ^ this.state.word25;
        this.state.word85 = this.state.word67 ^ this.state.word85;
        this.state.word103 = this.state.word25 | this.state.word1;
        this.state.word103 = this.state.word33 & ~this.state.word103;
        this.state.word103 = this.state.word48 ^ this.state.word103;
        this.state.word103 = this.state.word103 & ~this.state.word9;
        // word13 reads word1 | word17 before the next narrowing turns word48 into (word1 | word17)
        // & ~word17, which is word1 & ~word17.
        this.state.word48 = this.state.word1 | this.state.word17;
        this.state.word13 = this.state.word33 & this.state.word48;
        this.state.word13 = this.state.word67 ^ this.state.word13;
        this.state.word103 = this.state.word13 ^ this.state.word103;
        this.state.word48 = this.state.word48 & ~this.state.word17;
        this.state.word131 = this.state.word48 ^ this.state.word131;
        this.state.word131 = this.state.word9 | this.state.word131;
        this.state.word131 = this.state.word86 ^ this.state.word131;
        this.state.word131 = this.state.word63 & this.state.word131;
        // word65 = (word1 | word65) XOR word97 is folded into word60 and then reused as word38 |
        // word60.
        this.state.word65 = this.state.word1 | this.state.word65;
        this.state.word65 = this.state.word97 ^ this.state.word65;
        this.state.word60 = this.state.word65 ^ this.state.word60;
        this.state.word65 = this.state.word38 | this.state.word60;
        this.state.word128 = this.state.word60 & ~this.state.word128;
        this.state.word128 = this.state.word75 ^ this.state.word128;
        this.state.word71 = this.state.word60 & this.state.word71;
        this.state.word71 = this.state.word108 ^ this.state.word71;
        this.state.word71 = this.state.word71 | this.state.word52;
        // word22 | (word60 & ~word22) is word22 | word60, the same value word163 receives below:
        // word60=1100 and word22=1010 give 0100, then 1110.
        this.state.word108 = this.state.word60 & ~this.state.word22;
        this.state.word75 = this.state.word22 | this.state.word108;
        this.state.word94 = this.state.word60 & ~this.state.word94;
        this.state.word94 = this.state.word134 ^ this.state.word94;
        this.state.word115 = this.state.word60 & ~this.state.word115;
        this.state.word115 = this.state.word163 ^ this.state.word115;
        this.state.word115 = this.state.word52 | this.state.word115;
        this.state.word163 = this.state.word22 | this.state.word60;
        this.state.word92 = this.state.word60 & this.state.word92;
        this.state.word92 = this.state.word125 ^ this.state.word92;
        this.state.word71 = this.state.word92 ^ this.state.word71;
        // word3 is updated here; every read of word3 above this line saw its entry value.
        this.state.word3 = this.state.word71 ^ this.state.word3;
        this.state.word59 = this.state.word60 & ~this.state.word59;
        this.state.word59 = this.state.word126 ^ this.state.word59;
        this.state.word115 = this.state.word59 ^ this.state.word115;
        this.state.word115 = this.state.word115 ^ this.state.word17;
        this.state.word59 = this.state.word60 & this.state.word22;
        // word126 = word22 & ~word60, so word92 = word22 & ~word126 reduces to word22 & word60,
        // matching word59 from the step before.
        this.state.word126 = this.state.word22 & ~this.state.word60;
        this.state.word71 = this.state.word38 & ~this.state.word126;
        this.state.word92 = this.state.word22 & ~this.state.word126;
        this.state.word72 = this.state.word60 & this.state.word72;
        this.state.word72 = this.state.word123 ^ this.state.word72;
        this.state.word72 = this.state.word52 | this.state.word72;
        this.state.word72 = this.state.word94 ^ this.state.word72;
        this.state.word23 = this.state.word72 ^ this.state.word23;
        this.state.word160 = this.state.word60 & this.state.word160;
        this.state.word160 = this.state.word114 ^ this.state.word160;
        this.state.word160 = this.state.word160 & ~this.state.word52;
        this.state.word160 = this.state.word128 ^ this.state.word160;
        // word5 is updated here, and word160 is then reused for word60 XOR word22.
        this.state.word5 = this.state.word160 ^ this.state.word5;
        this.state.word160 = this.state.word60 ^ this.state.word22;
        // word127 = (word1 | word127) XOR word80 is folded into word10 and then reused for word17
        // XOR (word1 & ~word25).
        this.state.word127 = this.state.word1 | this.state.word127;
        this.state.word127 = this.state.word80 ^ this.state.word127;
        this.state.word10 = this.state.word127 ^ this.state.word10;
        this.state.word127 = this.state.word1 & ~this.state.word25;
        this.state.word127 = this.state.word17 ^ this.state.word127;
        this.state.word73 = this.state.word127 ^ this.state.word73;
        this.state.word127 = this.state.word25 | this.state.word1;
        this.state.word127 = this.state.word1 ^ this.state.word127;
        this.state.word80 = this.state.word33 & ~this.state.word127;
        this.state.word80 = this.state.word69 ^ this.state.word80;
        this.state.word80 = this.state.word9 | this.state.word80;
        this.state.word137 = this.state.word1 | this.state.word137;
        this.state.word137 = this.state.word152 ^ this.state.word137;
        this.state.word8 = this.state.word137 ^ this.state.word8;
        // With the new word8, several pending values are each ANDed with word8, XORed with a
        // second term and combined with word62. The results are folded into word41, word27, word31
        // and word84.
        this.state.word151 = this.state.word8 & this.state.word151;
        this.state.word151 = this.state.word116 ^ this.state.word151;
        this.state.word151 = this.state.word62 & this.state.word151;
        this.state.word157 = this.state.word8 & this.state.word157;
        this.state.word157 = this.state.word79 ^ this.state.word157;
        this.state.word157 = this.state.word157 | this.state.word62;
        this.state.word76 = this.state.word8 & this.state.word76;
        this.state.word76 = this.state.word139 ^ this.state.word76;
        this.state.word76 = this.state.word62 | this.state.word76;
        this.state.word120 = this.state.word8 & this.state.word120;
        this.state.word120 = this.state.word91 ^ this.state.word120;
        this.state.word120 = this.state.word120 & ~this.state.word62;
        this.state.word161 = this.state.word8 & this.state.word161;
        this.state.word161 = this.state.word113 ^ this.state.word161;
        this.state.word76 = this.state.word161 ^ this.state.word76;
        this.state.word41 = this.state.word76 ^ this.state.word41;
        this.state.word164 = this.state.word8 & ~this.state.word164;
        this.state.word164 = this.state.word142 ^ this.state.word164;
        this.state.word157 = this.state.word164 ^ this.state.word157;
        this.state.word27 = this.state.word157 ^ this.state.word27;
        // From word5 and the new word27 this block derives masks. With word5=1100 and word27=1010,
        // word157=1000, word142=1110, word76=0110 and word161=0100.
        this.state.word157 = this.state.word5 & ~this.state.word27;
        this.state.word157 = this.state.word5 ^ this.state.word157;
        this.state.word142 = this.state.word27 | this.state.word5;
        this.state.word76 = this.state.word5 ^ this.state.word27;
        this.state.word161 = this.state.word5 & ~this.state.word27;
        this.state.word151 = this.state.word164 ^ this.state.word151;
        this.state.word31 = this.state.word151 ^ this.state.word31;
        this.state.word110 = this.state.word8 & this.state.word110;
        this.state.word110 = this.state.word150 ^ this.state.word110;
        this.state.word120 = this.state.word110 ^ this.state.word120;
        this.state.word84 = this.state.word120 ^ this.state.word84;
        this.state.word120 = this.state.word5 | this.state.word84;
        this.state.word110 = this.state.word5 & ~this.state.word84;
        // word64 = (word64 & ~word1) XOR word145 is folded into word58, and word64 is then reused
        // for word42 & word58.
        this.state.word64 = this.state.word64 & ~this.state.word1;
        this.state.word64 = this.state.word145 ^ this.state.word64;
        this.state.word58 = this.state.word64 ^ this.state.word58;
        // With word58=1100 and word34=1010, word145=0110, word151=0010, word164 and word113 are
        // both 1110, word91=0100 and word139=1000; word64, word150 and word79 further take word42
        // or word50.
        this.state.word64 = this.state.word42 & this.state.word58;
        this.state.word145 = this.state.word34 ^ this.state.word58;
        this.state.word150 = this.state.word42 & this.state.word145;
        this.state.word151 = this.state.word34 & ~this.state.word58;
        this.state.word164 = this.state.word58 | this.state.word151;
        this.state.word113 = this.state.word34 | this.state.word58;
        this.state.word91 = this.state.word58 & ~this.state.word34;
        this.state.word139 = this.state.word58 & ~this.state.word91;
        this.state.word79 = this.state.word50 & ~this.state.word91;
        // word116 = word1 & ~word25 feeds word137, which is folded into word133 and then word40.
        this.state.word116 = this.state.word1 & ~this.state.word25;
        this.state.word137 = this.state.word116 & ~this.state.word33;
        this.state.word137 = this.state.word9 | this.state.word137;
        this.state.word137 = this.state.word85 ^ this.state.word137;
        this.state.word133 = this.state.word137 ^ this.state.word133;
        this.state.word40 = this.state.word133 ^ this.state.word40;
        // word40 is now applied to four pending chains. word140, word89 and word95 keep the word40
        // bits outside them, while word93 keeps the bits inside. These feed the second updates of
        // word15, word37 and word19, and word89 also yields word158.
        this.state.word140 = this.state.word40 & ~this.state.word140;
        this.state.word140 = this.state.word136 ^ this.state.word140;
        this.state.word15 = this.state.word140 ^ this.state.word15;
        this.state.word140 = this.state.word15 & ~this.state.word23;
        this.state.word136 = this.state.word31 | this.state.word15;
        this.state.word133 = this.state.word15 & this.state.word23;
        this.state.word89 = this.state.word40 & ~this.state.word89;
        this.state.word89 = this.state.word158 ^ this.state.word89;
        this.state.word89 = this.state.word89 ^ this.state.word1;
        this.state.word158 = this.state.word89 & this.state.word115;
        this.state.word95 = this.state.word40 & ~this.state.word95;
        this.state.word95 = this.state.word107 ^ this.state.word95;
        this.state.word37 = this.state.word95 ^ this.state.word37;
        // With the new word37 and word5, word95 holds word37 & ~word5 and word107 holds word5 |
        // word37 until the word21 block below reads them.
        this.state.word95 = this.state.word37 & ~this.state.word5;
        this.state.word107 = this.state.word5 | this.state.word37;
        this.state.word93 = this.state.word40 & this.state.word93;
        this.state.word93 = this.state.word159 ^ this.state.word93;
        this.state.word19 = this.state.word93 ^ this.state.word19;
        this.state.word93 = this.state.word19 & ~this.state.word27;
        this.state.word159 = this.state.word27 | this.state.word19;
        // word116 = (word33 & word116) XOR word127, ORed with word9 and XORed with word73, passes
        // through word131 into word26.
        this.state.word116 = this.state.word33 & this.state.word116;
        this.state.word116 = this.state.word127 ^ this.state.word116;
        this.state.word116 = this.state.word9 | this.state.word116;
        this.state.word116 = this.state.word73 ^ this.state.word116;
        this.state.word131 = this.state.word116 ^ this.state.word131;
        this.state.word26 = this.state.word131 ^ this.state.word26;
        // word113 still holds word34 | word58. word131 reads it before word113 is XORed with
        // word26, and both readings end up combined in word131.
        this.state.word131 = this.state.word26 & ~this.state.word113;
        this.state.word131 = this.state.word42 & this.state.word131;
        this.state.word73 = this.state.word26 & ~this.state.word58;
        this.state.word73 = this.state.word42 | this.state.word73;
        this.state.word113 = this.state.word113 ^ this.state.word26;
        this.state.word131 = this.state.word113 ^ this.state.word131;
        this.state.word127 = this.state.word26 & this.state.word34;
        this.state.word127 = this.state.word58 ^ this.state.word127;
        this.state.word127 = this.state.word42 & this.state.word127;
        this.state.word137 = this.state.word26 & ~this.state.word91;
        this.state.word137 = this.state.word151 ^ this.state.word137;
        this.state.word85 = this.state.word42 & this.state.word137;
        this.state.word85 = this.state.word139 ^ this.state.word85;
        this.state.word152 = this.state.word26 & this.state.word164;
        this.state.word152 = this.state.word34 ^ this.state.word152;
        this.state.word64 = this.state.word152 ^ this.state.word64;
        this.state.word64 = this.state.word50 & this.state.word64;
        // word152 and word69 both start from word2 | word135 | word26. word152 is then XORed with
        // word26, leaving (word2 | word135) & ~word26: with word2=1000, word135=0100 and
        // word26=0110 this gives 1110, then 1000.
        this.state.word152 = this.state.word135 | this.state.word26;
        this.state.word69 = this.state.word2 | this.state.word152;
        this.state.word152 = this.state.word2 | this.state.word152;
        this.state.word152 = this.state.word26 ^ this.state.word152;
        // word128 is split by word42: word114 takes the bits inside word42 and word128 keeps the
        // rest, so the AND must come first.
        this.state.word128 = this.state.word26 & ~this.state.word34;
        this.state.word128 = this.state.word145 ^ this.state.word128;
        this.state.word114 = this.state.word42 & this.state.word128;
        this.state.word128 = this.state.word128 & ~this.state.word42;
        this.state.word72 = this.state.word26 & ~this.state.word139;
        this.state.word72 = this.state.word58 ^ this.state.word72;
        this.state.word94 = this.state.word26 & this.state.word135;
        this.state.word123 = this.state.word94 & ~this.state.word34;
        this.state.word123 = this.state.word118 ^ this.state.word123;
        this.state.word123 = this.state.word123 & ~this.state.word105;
        this.state.word125 = this.state.word94 & ~this.state.word2;
        this.state.word134 = this.state.word94 ^ this.state.word2;
        this.state.word134 = this.state.word134 | this.state.word34;
        this.state.word134 = this.state.word94 ^ this.state.word134;
        this.state.word134 = this.state.word105 | this.state.word134;
        this.state.word97 = this.state.word26 & ~this.state.word91;
        this.state.word97 = this.state.word91 ^ this.state.word97;
        this.state.word97 = this.state.word97 & ~this.state.word42;
        this.state.word97 = this.state.word137 ^ this.state.word97;
        this.state.word79 = this.state.word97 ^ this.state.word79;
        this.state.word97 = this.state.word135 ^ this.state.word26;
        this.state.word69 = this.state.word97 ^ this.state.word69;
        // word137 takes the word34 bits inside word69 and word69 keeps the word34 bits outside it;
        // the AND is read before word69 is overwritten.
        this.state.word137 = this.state.word34 & this.state.word69;
        this.state.word137 = this.state.word105 | this.state.word137;
        this.state.word69 = this.state.word34 & ~this.state.word69;
        this.state.word86 = this.state.word2 | this.state.word97;
        this.state.word48 = this.state.word86 | this.state.word34;
        this.state.word48 = this.state.word152 ^ this.state.word48;
        this.state.word134 = this.state.word48 ^ this.state.word134;
        this.state.word134 = this.state.word10 & this.state.word134;
        this.state.word86 = this.state.word86 & ~this.state.word34;
        // word48 = word26 & ~word135 feeds word96 and word152 before being replaced by word26 &
        // ~word48, which reduces to word26 & word135: word26=1100 and word135=1010 give 0100, then
        // 1000.
        this.state.word48 = this.state.word26 & ~this.state.word135;
        this.state.word96 = this.state.word48 ^ this.state.word96;
        this.state.word96 = this.state.word96 & ~this.state.word105;
        this.state.word152 = this.state.word48 ^ this.state.word2;
        this.state.word48 = this.state.word26 & ~this.state.word48;
        this.state.word48 = this.state.word2 | this.state.word48;
        this.state.word48 = this.state.word94 ^ this.state.word48;
        this.state.word48 = this.state.word34 & ~this.state.word48;
        this.state.word48 = this.state.word97 ^ this.state.word48;
        // word91 XOR (word26 & word91) leaves word91 & ~word26, which word13 keeps only where
        // word42 is clear in it before XORing word113.
        this.state.word13 = this.state.word26 & this.state.word91;
        this.state.word13 = this.state.word91 ^ this.state.word13;
        this.state.word13 = this.state.word42 & ~this.state.word13;
        this.state.word13 = this.state.word113 ^ this.state.word13;
        this.state.word64 = this.state.word13 ^ this.state.word64;
        this.state.word13 = this.state.word26 & ~this.state.word34;
        this.state.word13 = this.state.word58 ^ this.state.word13;
        this.state.word128 = this.state.word13 ^ this.state.word128;
        this.state.word128 = this.state.word50 & ~this.state.word128;
        this.state.word113 = this.state.word42 & ~this.state.word13;
        this.state.word113 = this.state.word72 ^ this.state.word113;
        this.state.word113 = this.state.word50 & this.state.word113;
        // (word26 & ~word145) XOR word145 gives word26 | word145. word150 absorbs it on the way to
        // the second update of word7.
        this.state.word72 = this.state.word26 & ~this.state.word145;
        this.state.word72 = this.state.word145 ^ this.state.word72;
        this.state.word150 = this.state.word72 ^ this.state.word150;
        this.state.word150 = this.state.word50 & ~this.state.word150;
        this.state.word150 = this.state.word85 ^ this.state.word150;
        this.state.word150 = this.state.word4 | this.state.word150;
        this.state.word72 = this.state.word42 & ~this.state.word72;
        this.state.word85 = this.state.word26 & ~this.state.word151;
        this.state.word85 = this.state.word145 ^ this.state.word85;
        this.state.word85 = this.state.word42 | this.state.word85;
        this.state.word85 = this.state.word13 ^ this.state.word85;
        this.state.word113 = this.state.word85 ^ this.state.word113;
        this.state.word150 = this.state.word113 ^ this.state.word150;
        this.state.word7 = this.state.word150 ^ this.state.word7;
        // word7 was updated a second time just above; word136, still word31 | word15, is masked by
        // the new value.
        this.state.word136 = this.state.word7 & this.state.word136;
        // word139 = word150 XOR (word42 & ~word150) reduces to word150 | word42.
        this.state.word150 = this.state.word26 & ~this.state.word34;
        this.state.word150 = this.state.word139 ^ this.state.word150;
        this.state.word139 = this.state.word42 & ~this.state.word150;
        this.state.word139 = this.state.word150 ^ this.state.word139;
        // word150 = (word26 & word58) XOR word145 feeds word145 and word73, which combine through
        // word128 into word21.
        this.state.word150 = this.state.word26 & this.state.word58;
        this.state.word150 = this.state.word145 ^ this.state.word150;
        this.state.word145 = this.state.word42 & this.state.word150;
        this.state.word145 = this.state.word34 ^ this.state.word145;
        this.state.word145 = this.state.word50 & this.state.word145;
        this.state.word145 = this.state.word127 ^ this.state.word145;
        this.state.word145 = this.state.word4 | this.state.word145;
        this.state.word73 = this.state.word150 ^ this.state.word73;
        this.state.word128 = this.state.word73 ^ this.state.word128;
        this.state.word145 = this.state.word128 ^ this.state.word145;
        this.state.word21 = this.state.word145 ^ this.state.word21;
        // From word37 and the new word21 this block derives masks. With word37=1100 and
        // word21=1010, word145=0100, word128=1000 and word113=0010; word5 and word84 then combine
        // with them.
        this.state.word145 = this.state.word37 & ~this.state.word21;
        this.state.word128 = this.state.word37 & ~this.state.word145;
        this.state.word107 = this.state.word145 ^ this.state.word107;
        this.state.word107 = this.state.word107 & ~this.state.word84;
        this.state.word107 = this.state.word21 ^ this.state.word107;
        this.state.word73 = this.state.word5 | this.state.word145;
        this.state.word73 = this.state.word37 ^ this.state.word73;
        this.state.word73 = this.state.word84 | this.state.word73;
        this.state.word150 = this.state.word5 | this.state.word145;
        this.state.word127 = this.state.word145 & ~this.state.word5;
        this.state.word113 = this.state.word21 & ~this.state.word37;
        this.state.word85 = this.state.word5 | this.state.word113;
        this.state.word13 = this.state.word5 | this.state.word113;
        this.state.word13 = this.state.word128 ^ this.state.word13;
        // word128 is reassigned to word37 | word113, which is word37 | word21. This happens only
        // after word13 has read its previous value, word37 & word21.
        this.state.word128 = this.state.word37 | this.state.word113;
        this.state.word85 = this.state.word128 ^ this.state.word85;
        this.state.word85 = this.state.word84 | this.state.word85;
        this.state.word128 = this.state.word128 & ~this.state.word5;
        this.state.word128 = this.state.word21 ^ this.state.word128;
        this.state.word85 = this.state.word128 ^ this.state.word85;
        this.state.word113 = this.state.word113 & ~this.state.word5;
        this.state.word113 = this.state.word145 ^ this.state.word113;
        this.state.word110 = this.state.word113 ^ this.state.word110;
        this.state.word113 = this.state.word37 | this.state.word21;
        this.state.word95 = this.state.word113 ^ this.state.word95;
        this.state.word113 = this.state.word84 & ~this.state.word95;
        this.state.word113 = this.state.word21 ^ this.state.word113;
        this.state.word73 = this.state.word95 ^ this.state.word73;
        // word145 and word95 both start as (word21 XOR word5) | word84 and then diverge, taking
        // word127 and word13 respectively.
        this.state.word95 = this.state.word21 ^ this.state.word5;
        this.state.word145 = this.state.word95 | this.state.word84;
        this.state.word145 = this.state.word127 ^ this.state.word145;
        this.state.word95 = this.state.word95 | this.state.word84;
        this.state.word95 = this.state.word13 ^ this.state.word95;
        this.state.word13 = this.state.word21 ^ this.state.word37;
        this.state.word150 = this.state.word13 ^ this.state.word150;
        this.state.word120 = this.state.word150 ^ this.state.word120;
        // word150 = word26 & word164 passes through word72 and is folded into word57, giving
        // word57 its second update in the round.
        this.state.word150 = this.state.word26 & this.state.word164;
        this.state.word72 = this.state.word150 ^ this.state.word72;
        this.state.word72 = this.state.word50 & this.state.word72;
        this.state.word72 = this.state.word131 ^ this.state.word72;
        this.state.word72 = this.state.word72 & ~this.state.word4;
        this.state.word72 = this.state.word79 ^ this.state.word72;
        this.state.word57 = this.state.word72 ^ this.state.word57;
        // word72 and word79 hold the same word57 & ~word41, and word131, word150 and word128 the
        // same word57 & word41. word127 keeps the word3 bits where word57 and word41 differ.
        this.state.word72 = this.state.word57 & ~this.state.word41;
        this.state.word79 = this.state.word57 & ~this.state.word41;
        this.state.word131 = this.state.word57 & this.state.word41;
        this.state.word150 = this.state.word57 & this.state.word41;
        this.state.word13 = this.state.word57 & this.state.word3;
        this.state.word127 = this.state.word41 ^ this.state.word57;
        this.state.word127 = this.state.word3 & this.state.word127;
        this.state.word128 = this.state.word57 & this.state.word41;
        // word164 still holds word58 | word34. It is ANDed with word26, XORed with word151, and
        // passes through word114 into word47.
        this.state.word164 = this.state.word26 & this.state.word164;
        this.state.word164 = this.state.word151 ^ this.state.word164;
        this.state.word114 = this.state.word164 ^ this.state.word114;
        this.state.word114 = this.state.word50 & ~this.state.word114;
        this.state.word114 = this.state.word139 ^ this.state.word114;
        this.state.word114 = this.state.word114 & ~this.state.word4;
        this.state.word114 = this.state.word64 ^ this.state.word114;
        this.state.word47 = this.state.word114 ^ this.state.word47;
        // word114 = word135 & ~word26, so word114 | word26 is word135 | word26. word139 keeps the
        // bits of that outside word2 and XORs in word135.
        this.state.word114 = this.state.word135 & ~this.state.word26;
        this.state.word64 = this.state.word114 | this.state.word26;
        this.state.word139 = this.state.word64 & ~this.state.word2;
        this.state.word139 = this.state.word135 ^ this.state.word139;
        this.state.word86 = this.state.word139 ^ this.state.word86;
        this.state.word137 = this.state.word86 ^ this.state.word137;
        this.state.word134 = this.state.word137 ^ this.state.word134;
        this.state.word134 = this.state.word134 ^ this.state.word25;
        // word137 and word164 both take word115 | word134, while word86 and word151 both take
        // word134 & ~word115.
        this.state.word137 = this.state.word115 | this.state.word134;
        this.state.word86 = this.state.word134 & ~this.state.word115;
        this.state.word164 = this.state.word115 | this.state.word134;
        this.state.word151 = this.state.word134 & ~this.state.word115;
        this.state.word69 = this.state.word139 ^ this.state.word69;
        this.state.word64 = this.state.word64 & ~this.state.word2;
        this.state.word64 = this.state.word64 & ~this.state.word34;
        this.state.word64 = this.state.word125 ^ this.state.word64;
        this.state.word64 = this.state.word10 & ~this.state.word64;
        this.state.word141 = this.state.word114 ^ this.state.word141;
        this.state.word141 = this.state.word141 | this.state.word34;
        this.state.word141 = this.state.word2 ^ this.state.word141;
        this.state.word141 = this.state.word105 | this.state.word141;
        this.state.word125 = this.state.word2 | this.state.word114;
        this.state.word125 = this.state.word135 ^ this.state.word125;
        this.state.word91 = this.state.word34 & this.state.word125;
        this.state.word91 = this.state.word152 ^ this.state.word91;
        this.state.word91 = this.state.word91 & ~this.state.word105;
        this.state.word91 = this.state.word48 ^ this.state.word91;
        this.state.word125 = this.state.word125 & ~this.state.word34;
        this.state.word125 = this.state.word97 ^ this.state.word125;
        this.state.word141 = this.state.word125 ^ this.state.word141;
        // word114 XOR (word114 & ~word2) leaves word114 & word2. With word114 = word135 & ~word26,
        // this is word2 & word135 & ~word26.
        this.state.word125 = this.state.word114 & ~this.state.word2;
        this.state.word125 = this.state.word114 ^ this.state.word125;
        this.state.word125 = this.state.word34 & this.state.word125;
        this.state.word125 = this.state.word118 ^ this.state.word125;
        this.state.word123 = this.state.word125 ^ this.state.word123;
        // word123 = (word10 & ~word123) XOR word91 is folded into word39.
        this.state.word123 = this.state.word10 & ~this.state.word123;
        this.state.word123 = this.state.word91 ^ this.state.word123;
        this.state.word39 = this.state.word123 ^ this.state.word39;
        // These steps take masks of the new word39 against word31. word123 and word125 both hold
        // word39 & ~word31, word118 and word48 both hold word39 & word31, and word91 holds their
        // XOR; word39=1100 and word31=1010 give 0100, 1000 and 0110.
        this.state.word123 = this.state.word39 & ~this.state.word31;
        this.state.word91 = this.state.word31 ^ this.state.word39;
        this.state.word125 = this.state.word39 & ~this.state.word31;
        this.state.word118 = this.state.word39 & this.state.word31;
        this.state.word48 = this.state.word39 & this.state.word31;
        // word114 still holds word135 & ~word26 and word97 holds word135 XOR word26, so word67
        // ends as (word2 | word114) XOR word97.
        this.state.word67 = this.state.word2 | this.state.word114;
        this.state.word67 = this.state.word97 ^ this.state.word67;
    }
}

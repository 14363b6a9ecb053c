package unnamed;

/**
 * One round over a shared CipherState.
 */
interface RoundFunction {
    void process(byte[] input, byte[] output);
}

package com;

/**
 * One step of the string-hiding machinery over a shared CipherState.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}

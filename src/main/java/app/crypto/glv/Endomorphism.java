/*
 * Declares the contract for splitting a scalar into two components and exposing a related field
 * element.
 */
package app.crypto.glv;

import java.math.BigInteger;

import kc.FieldElement;

public interface Endomorphism {

    BigInteger[] decompose(BigInteger k);

    FieldElement getField();

    boolean hasEndomorphism();
}

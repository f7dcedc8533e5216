/*
 * An ASN.1 value of two integers, built from a sequence or from two BigIntegers and encoded back
 * as a DER sequence in the same first-then-second order.
 */
package crypto.oid;

import java.math.BigInteger;
import java.util.Enumeration;

import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.Asn1VectorBuilder;
import asn1.DerSequence;

public class IntegerPair extends Asn1Object {

    public Asn1Integer first;
    public Asn1Integer second;

    /**
     * Reads only the first two elements and ignores any extra ones. With fewer than two,
     * nextElement throws NoSuchElementException, and a non-integer element fails the cast.
     */
    public IntegerPair(Asn1Sequence sequence) {
        Enumeration e = sequence.getObjects();
        this.first = (Asn1Integer) e.nextElement();
        this.second = (Asn1Integer) e.nextElement();
    }

    /**
     * Returns an existing IntegerPair unchanged, null for null, and otherwise converts through
     * Asn1Sequence.getInstance.
     */
    public static IntegerPair from(Object obj) {
        if (obj instanceof IntegerPair) {
            return (IntegerPair) obj;
        }
        if (obj != null) {
            return new IntegerPair(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    public IntegerPair(BigInteger first, BigInteger second) {
        this.first = new Asn1Integer(first);
        this.second = new Asn1Integer(second);
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        Asn1VectorBuilder v = new Asn1VectorBuilder();
        // The order must match the sequence constructor, which reads first and then second.
        v.elements.addElement(this.first);
        v.elements.addElement(this.second);
        return new DerSequence(v);
    }

    public BigInteger getFirst() {
        return first.getValue();
    }

    public BigInteger getSecond() {
        return second.getValue();
    }
}

/*
 * Serialises three parallel int arrays and a version into DER as SEQUENCE { INTEGER version,
 * SEQUENCE OF INTEGER ids, SEQUENCE OF INTEGER counts, SEQUENCE OF INTEGER offsets }. Element i of
 * each inner sequence comes from index i of its array.
 */
package asn1.structs;

import java.math.BigInteger;

import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1VectorBuilder;
import asn1.DerSequence;

public class IntArraysStructure extends Asn1Object
{
	public int[] ids;
	public int[] counts;
	public int[] offsets;
	public int version;

	static {
		BigInteger.valueOf(0L);
	}

    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        Asn1VectorBuilder id = new Asn1VectorBuilder();
        Asn1VectorBuilder count = new Asn1VectorBuilder();
        Asn1VectorBuilder offset = new Asn1VectorBuilder();
        // The length of ids drives the loop, so counts and offsets need at least as many entries
        // or indexing throws. Extra entries are left out: 2 ids with 3 counts give two counts.
        for (int i = 0; i < this.ids.length; i++) {
            Asn1Integer iInt = new Asn1Integer(this.ids[i]);
            id.elements.addElement(iInt);
            Asn1Integer countInt = new Asn1Integer(this.counts[i]);
            count.elements.addElement(countInt);
            Asn1Integer offsetInt = new Asn1Integer(this.offsets[i]);
            offset.elements.addElement(offsetInt);
        }
        Asn1VectorBuilder v = new Asn1VectorBuilder();
        Asn1Integer verInt = new Asn1Integer(this.version);
        v.elements.addElement(verInt);
        DerSequence idSeq = new DerSequence(id);
        v.elements.addElement(idSeq);
        DerSequence countSeq = new DerSequence(count);
        v.elements.addElement(countSeq);
        DerSequence offsetSeq = new DerSequence(offset);
        v.elements.addElement(offsetSeq);

        return new DerSequence(v);
    }
}

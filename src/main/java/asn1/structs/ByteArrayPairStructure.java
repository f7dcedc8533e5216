/*
 * Builds a DER encoding of a versioned record holding an integer length, two lists of byte arrays
 * and one payload byte array. The constructor converts the caller's short arrays to byte arrays
 * through ArrayConverter. toAsn1Primitive later nests them as SEQUENCE { version, length, SEQUENCE
 * OF OCTET STRING, SEQUENCE OF OCTET STRING, SEQUENCE { OCTET STRING } }.
 */
package asn1.structs;

import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.Asn1OctetString;
import asn1.Asn1Primitive;
import asn1.Asn1VectorBuilder;
import asn1.DerSequence;
import convert.ArrayConverter;

public class ByteArrayPairStructure extends Asn1Object
{
	public Asn1Integer version = new Asn1Integer(0L);   //版本号
	public Asn1Integer length;
	public byte[][] firstArrays;
	public byte[][] secondArrays;
	public byte[] payload;
	
	public ByteArrayPairStructure(int length, short[][] arrays1, short[][] arrays2, short[] payload){

		// The length argument is stored as given; nothing here checks it against the sizes of the
		// arrays.
		this.length = new Asn1Integer(length);
		
		this.firstArrays = ArrayConverter.toByteArrays(arrays1);
		this.secondArrays = ArrayConverter.toByteArrays(arrays2);
		this.payload = ArrayConverter.toByteArray(payload);
	
	}
		
    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        Asn1VectorBuilder v = new Asn1VectorBuilder();
        if(this.version != null)
        	v.elements.addElement(this.version);
        else
        	v.elements.addElement(null);
        
        v.elements.addElement(this.length);
        
        // Each inner array becomes one OCTET STRING in array order, so index order is kept; an
        // empty outer array still yields an empty SEQUENCE.
        Asn1VectorBuilder firstBuilder = new Asn1VectorBuilder();
        for(int i = 0; i < this.firstArrays.length; ++i)
        {
            Asn1OctetString s = new Asn1OctetString(this.firstArrays[i]);
            firstBuilder.elements.addElement(s);
        }
        DerSequence firstSequence = new DerSequence(firstBuilder);
        v.elements.addElement(firstSequence);
        
        Asn1VectorBuilder secondBuilder = new Asn1VectorBuilder();
        for(int i = 0; i < this.secondArrays.length; ++i)
        {
            Asn1OctetString s = new Asn1OctetString(this.secondArrays[i]);
            secondBuilder.elements.addElement(s);
        }
        DerSequence secondSequence = new DerSequence(secondBuilder);
        v.elements.addElement(secondSequence);
        
        // The payload is wrapped in a one-element SEQUENCE rather than placed as a bare OCTET
        // STRING, so the outer sequence always has five elements.
        Asn1VectorBuilder payloadBuilder = new Asn1VectorBuilder();
        Asn1OctetString os = new Asn1OctetString(this.payload);
        payloadBuilder.elements.addElement(os);
        DerSequence payloadSequence = new DerSequence(payloadBuilder);
        v.elements.addElement(payloadSequence);
     
        return new DerSequence(v);
    }
}

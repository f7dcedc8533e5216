/*
 * Encodes six groups of converted byte data under a version INTEGER as one DER SEQUENCE. The
 * constructor turns the short and int arrays into bytes up front. toAsn1Primitive then appends the
 * elements in a fixed order. It wraps each multi-array field as a SEQUENCE of OCTET STRINGs and
 * each single array as a one-element SEQUENCE.
 */
package asn1.structs;

import java.util.Vector;

import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.Asn1OctetString;
import asn1.Asn1Primitive;
import asn1.Asn1VectorBuilder;
import asn1.DerSequence;
import convert.ArrayConverter;
import extension.Extension;

public class ByteArraysStructure extends Asn1Object
{
	/**
	 * Starts at 1, where ByteArrayPairStructure starts at 0; the field is public, so callers can
	 * replace it before encoding.
	 */
	public Asn1Integer version = new Asn1Integer(1L);
	public byte[][] certChains;
	public byte[] signature;
	public byte[][] secrets;
	public byte[] salt;
	public byte[] counts;
	public Extension[] extensions;
	
	public ByteArraysStructure(short[][] certChains, short[] signature, short[][] secrets, short[] salt, int[] counts, Extension[] extensions){
		this.certChains = ArrayConverter.toByteArrays(certChains);
		this.signature = ArrayConverter.toByteArray(signature);
		this.secrets = ArrayConverter.toByteArrays(secrets);
		this.salt = ArrayConverter.toByteArray(salt);
		// The int counts go through a separate converter and end up as one OCTET STRING, not as a
		// list of INTEGERs.
		this.counts = ArrayConverter.toByteArrayFromInts(counts);
		this.extensions = extensions;
	
	}
		
    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        Asn1VectorBuilder v = new Asn1VectorBuilder();
        if(this.version != null)
        	v.elements.addElement(this.version);
        else
        	v.elements.addElement(null);
        
        // Each entry becomes one OCTET STRING in input order; the arrays must be non-null, since
        // the loop reads their length.
        Asn1VectorBuilder certChainsBuilder = new Asn1VectorBuilder();
        for(int i = 0; i < certChains.length; ++i){
            Asn1OctetString certChain = new Asn1OctetString(certChains[i]);
            certChainsBuilder.elements.addElement(certChain);
        }
        DerSequence certChainsSequence = new DerSequence(certChainsBuilder);
        v.elements.addElement(certChainsSequence);
        
        // Even a single array is wrapped in its own one-element SEQUENCE, the same shape used for
        // salt and counts below.
        Asn1VectorBuilder signatureBuilder = new Asn1VectorBuilder();
        Asn1OctetString signatureOctetString = new Asn1OctetString(signature);
        signatureBuilder.elements.addElement(signatureOctetString);
            
        DerSequence signatureSequence = new DerSequence(signatureBuilder);
        v.elements.addElement(signatureSequence);
        
        Asn1VectorBuilder secretsBuilder = new Asn1VectorBuilder();
        for(int i = 0; i < this.secrets.length; ++i){
            Asn1OctetString secret = new Asn1OctetString(this.secrets[i]);
            secretsBuilder.elements.addElement(secret);
        }
        DerSequence secretsSequence = new DerSequence(secretsBuilder);
        v.elements.addElement(secretsSequence);
        
        Asn1VectorBuilder saltBuilder = new Asn1VectorBuilder();
        Asn1OctetString saltOs = new Asn1OctetString(this.salt);
        saltBuilder.elements.addElement(saltOs);
        DerSequence saltSeq = new DerSequence(saltBuilder);
        v.elements.addElement(saltSeq);
        
        Asn1VectorBuilder countBuilder = new Asn1VectorBuilder();
        Asn1OctetString countOs = new Asn1OctetString(this.counts);
        countBuilder.elements.addElement(countOs);
        DerSequence countSeq = new DerSequence(countBuilder);
        v.elements.addElement(countSeq);
        
        // With an empty extensions array, an empty SEQUENCE closes the structure; a null array
        // fails at the length check.
        Asn1VectorBuilder extensionBuilder = new Asn1VectorBuilder();
        if(this.extensions.length > 0){
        	new Vector();
        	Extension extension = this.extensions[0];
        	throw null;
        }
        DerSequence extensionSeq = new DerSequence(extensionBuilder);
        v.elements.addElement(extensionSeq);
     
        return new DerSequence(v);
    }
}

/*
 * Holds two OID constants, each built by a static method. That method first runs
 * ObjectIdentifier.isValid on a fixed list of other dotted strings. If any check fails, it throws
 * IllegalArgumentException, whose message joins "string ", the failing string and " not an OID".
 */
package crypto.oid;

import asn1.Asn1Strings;
import asn1.ObjectIdentifier;

/**
 * Interface fields are implicitly public static final and are initialized in declaration order, so
 * sha1Oid is built before secAlgorithmOid. An exception from either method makes the interface's
 * initialization fail with ExceptionInInitializerError.
 */
public interface ObjectIdentifiers {

    // 1.3.14.3.2.26
    ObjectIdentifier sha1Oid = initSha1Oid();

    // Validates the neighbouring identifiers before creating the OID.
    static ObjectIdentifier initSha1Oid() {
        // The string that is finally returned, 1.3.14.3.2.26, is not itself passed to isValid;
        // only the eight listed strings are checked.
        if (!ObjectIdentifier.isValid("1.3.14.3.2.2")) {
            throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.14.3.2.2", " not an OID"));
        }
        if (!ObjectIdentifier.isValid("1.3.14.3.2.3")) {
            throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.14.3.2.3", " not an OID"));
        }
        if (!ObjectIdentifier.isValid("1.3.14.3.2.4")) {
            throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.14.3.2.4", " not an OID"));
        }
        if (!ObjectIdentifier.isValid("1.3.14.3.2.6")) {
            throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.14.3.2.6", " not an OID"));
        }
        if (!ObjectIdentifier.isValid("1.3.14.3.2.7")) {
            throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.14.3.2.7", " not an OID"));
        }
        if (!ObjectIdentifier.isValid("1.3.14.3.2.8")) {
            throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.14.3.2.8", " not an OID"));
        }
        if (!ObjectIdentifier.isValid("1.3.14.3.2.9")) {
            throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.14.3.2.9", " not an OID"));
        }
        if (!ObjectIdentifier.isValid("1.3.14.3.2.17")) {
            throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.14.3.2.17", " not an OID"));
        }
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    // 1.3.14.7.2.1.1
    ObjectIdentifier secAlgorithmOid = initSecAlgorithmOid();

    /**
     * Same pattern as initSha1Oid with two checks. It runs only after sha1Oid has been built
     * successfully.
     */
    static ObjectIdentifier initSecAlgorithmOid() {
        if (!ObjectIdentifier.isValid("1.3.14.3.2.27")) {
            throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.14.3.2.27", " not an OID"));
        }
        if (!ObjectIdentifier.isValid("1.3.14.3.2.29")) {
            throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.14.3.2.29", " not an OID"));
        }
        return new ObjectIdentifier("1.3.14.7.2.1.1");
    }
}

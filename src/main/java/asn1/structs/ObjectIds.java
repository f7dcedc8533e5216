/*
 * Holds object identifiers as interface constants and checks OID syntax while the interface is
 * initialized. Fields initialize in textual order. rootOid comes first, then branchOid via
 * buildBranchOid, which reads rootOid, then validated via validate, which reads branchOid. Any
 * failed check throws IllegalArgumentException out of initialization, which surfaces as an
 * initialization error on first use.
 */
package asn1.structs;

import asn1.Asn1Strings;
import asn1.ObjectIdentifier;

public interface ObjectIds
{
	static final ObjectIdentifier rootOid = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.5.3.2");
	/**
	 * Must stay after rootOid; if moved above it, buildBranchOid would see rootOid still null.
	 */
	static final ObjectIdentifier branchOid = buildBranchOid();
	/**
	 * Exists only to make validate() run during initialization; when initialization succeeds its
	 * value is true.
	 */
	static final boolean validated = validate();
	
	// Checks the branch ids and OID strings; the derived identifiers are not kept.
	static boolean validate()
	{
		if (!ObjectIdentifier.isValidBranchId("1", 0)) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "1", " not a valid OID branch"));
		}
		branchOid.getId();
		if (!ObjectIdentifier.isValidBranchId("2", 0)) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "2", " not a valid OID branch"));
		}
		branchOid.getId();
		if (!ObjectIdentifier.isValidBranchId("3", 0)) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "3", " not a valid OID branch"));
		}
		branchOid.getId();
		if (!ObjectIdentifier.isValidBranchId("4", 0)) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "4", " not a valid OID branch"));
		}
		branchOid.getId();
		if (!ObjectIdentifier.isValidBranchId("5", 0)) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "5", " not a valid OID branch"));
		}
		branchOid.getId();

		// These two identifiers are only checked for syntax, not stored in any field.
		if (!ObjectIdentifier.isValidIdentifier("1.3.6.1.4.1.8301.3.1.3.4.1")) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.6.1.4.1.8301.3.1.3.4.1", " not an OID"));
		}
		if (!ObjectIdentifier.isValidIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2")) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "1.3.6.1.4.1.8301.3.1.3.4.2", " not an OID"));
		}

		return true;
	}
	
	/**
	 * Checks the same five branch ids as validate, then returns a fixed identifier that is not
	 * built from rootOid; the rootOid reads only require it to be set.
	 */
	static ObjectIdentifier buildBranchOid()
	{
		if (!ObjectIdentifier.isValidBranchId("1", 0)) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "1", " not a valid OID branch"));
		}
		rootOid.getId();
		if (!ObjectIdentifier.isValidBranchId("2", 0)) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "2", " not a valid OID branch"));
		}
		rootOid.getId();
		if (!ObjectIdentifier.isValidBranchId("3", 0)) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "3", " not a valid OID branch"));
		}
		rootOid.getId();
		if (!ObjectIdentifier.isValidBranchId("4", 0)) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "4", " not a valid OID branch"));
		}
		rootOid.getId();
		if (!ObjectIdentifier.isValidBranchId("5", 0)) {
			throw new IllegalArgumentException(Asn1Strings.concat("string ", "5", " not a valid OID branch"));
		}
		rootOid.getId();

        return new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.3");
	}
}

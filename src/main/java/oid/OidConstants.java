/*
 * Holds a root OID object and a flag whose initializer runs a fixed series of OID checks. The
 * checks therefore run once, when the interface is first initialized, for example on the first
 * read of rootOid or initialized. Each check passes a literal to m0_2.p or m0_2.r and throws
 * IllegalArgumentException at the first one rejected. Because this happens during static
 * initialization, the caller sees ExceptionInInitializerError, and later uses of the interface
 * fail with NoClassDefFoundError.
 */
package oid;

import id.k_2;

import lf.j0_2;
import lf.m0_2;

public interface OidConstants {
    /**
     * Built before validateOids runs, because interface fields are initialized in textual order.
     * The same literal is checked again near the end of validateOids.
     */
    m0_2 rootOid = new m0_2("1.2.156.10197.1.301");
    /**
     * Can only ever read as true: when a check fails, initialization aborts instead of storing
     * false.
     */
    boolean initialized = validateOids();

    /**
     * Checks the OID strings and branches used here; throws on the first invalid one.
     */
    static boolean validateOids() {
        // Single-digit branches go through p with a second argument of 0, while full dotted
        // strings go through r. The message texts tell the two kinds of failure apart.
        if (!m0_2.p("1", 0)) {
            throw new IllegalArgumentException(j0_2.a("string ", "1", " not a valid OID branch"));
        }
        if (!m0_2.p("2", 0)) {
            throw new IllegalArgumentException(j0_2.a("string ", "2", " not a valid OID branch"));
        }
        if (!m0_2.p("3", 0)) {
            throw new IllegalArgumentException(j0_2.a("string ", "3", " not a valid OID branch"));
        }
        if (!m0_2.r("1.2.156.10197.6.1.4.2")) {
            throw new IllegalArgumentException(j0_2.a("string ", "1.2.156.10197.6.1.4.2", " not an OID"));
        }
        // Branches 1 to 3 are checked a second time here, followed by 4 to 6. The sequence stops
        // at its first failure.
        if (!m0_2.p("1", 0)) {
            throw new IllegalArgumentException(j0_2.a("string ", "1", " not a valid OID branch"));
        }
        if (!m0_2.p("2", 0)) {
            throw new IllegalArgumentException(j0_2.a("string ", "2", " not a valid OID branch"));
        }
        if (!m0_2.p("3", 0)) {
            throw new IllegalArgumentException(j0_2.a("string ", "3", " not a valid OID branch"));
        }
        if (!m0_2.p("4", 0)) {
            throw new IllegalArgumentException(j0_2.a("string ", "4", " not a valid OID branch"));
        }
        if (!m0_2.p("5", 0)) {
            throw new IllegalArgumentException(j0_2.a("string ", "5", " not a valid OID branch"));
        }
        if (!m0_2.p("6", 0)) {
            throw new IllegalArgumentException(j0_2.a("string ", "6", " not a valid OID branch"));
        }
        if (!m0_2.r("1.2.156.10197.1.501")) {
            throw new IllegalArgumentException(j0_2.a("string ", "1.2.156.10197.1.501", " not an OID"));
        }
        if (!m0_2.r("1.2.156.197.1.501")) {
            throw new IllegalArgumentException(j0_2.a("string ", "1.2.156.197.1.501", " not an OID"));
        }
        if (!m0_2.r("1.2.156.197.1.301")) {
            throw new IllegalArgumentException(j0_2.a("string ", "1.2.156.197.1.301", " not an OID"));
        }
        if (!m0_2.r("1.2.156.10197.1.301")) {
            throw new IllegalArgumentException(j0_2.a("string ", "1.2.156.10197.1.301", " not an OID"));
        }
        // Reading the constant initializes its declaring type.
        m0_2 referencedOid = k_2.T0;
        // The checks from here on run only after k_2's initialization has finished, so an
        // exception there prevents them from running.
        if (!m0_2.r("1.2.156.10197.1.401")) {
            throw new IllegalArgumentException(j0_2.a("string ", "1.2.156.10197.1.401", " not an OID"));
        }
        if (!m0_2.r("1.2.156.10197.1.104")) {
            throw new IllegalArgumentException(j0_2.a("string ", "1.2.156.10197.1.104", " not an OID"));
        }
        if (!m0_2.r("1.2.156.10197.1.104.1")) {
            throw new IllegalArgumentException(j0_2.a("string ", "1.2.156.10197.1.104.1", " not an OID"));
        }
        // Reached only when every literal above has passed its check.
        return true;
    }
}

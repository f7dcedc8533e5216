/*
 * Defines a security provider on the BouncyCastle provider base, passing a fixed name plus the
 * static version and info string to its constructor.
 */
package cfca.sadk.jcajce.provider;

import cfca.sadk.org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class SADKProvider extends BouncyCastleProvider {

    public static final String PROVIDER_NAME = "CFCASADKProvider32";

    public static double PROVIDER_VERSION = 3.2;

    public static String providerInfo = "CFCASADKProvider v3.2";

    private static final long serialVersionUID = -8925199306800837527L;

    public SADKProvider() {
        super(PROVIDER_NAME, PROVIDER_VERSION, providerInfo, 0);
    }
}

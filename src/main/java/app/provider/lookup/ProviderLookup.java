/*
 * Static lookups over caller-supplied HashMaps: an extension name maps to an identifier, the
 * identifier maps to a provider holder, and the identifier maps back to a name. The usual chain is
 * lookupKey, then resolveProvider.
 */
package app.provider.lookup;

import he.KeyEncoder;
import id.ProviderHolder;
import id.ValueProvider;

import lf.ObjectIdentifier;

public final class ProviderLookup {
    /**
     * Returns null for a null identifier or an unknown one; otherwise it creates the holder's
     * provider on first use and caches it on the holder for later calls.
     */
    public static final ValueProvider resolveProvider(java.util.HashMap providerMap, ObjectIdentifier resolvedSid) {
        if (resolvedSid == null) {
            return null;
        }
        ProviderHolder holder = (ProviderHolder) providerMap.get(resolvedSid);
        if (holder == null) {
            return null;
        }
        if (holder.provider == null) {
            holder.provider = holder.getOrCreateInstance();
        }
        return holder.provider;
    }

    public static final ObjectIdentifier lookupKey(java.util.HashMap nameTypeMap, String extensionName) {
        if (extensionName == null) {
            return null;
        }
        // The name is normalized by KeyEncoder before lookup, so map keys must be stored in the
        // same encoded form.
        String lowerCaseName = KeyEncoder.encode(extensionName);
        return (ObjectIdentifier) nameTypeMap.get(lowerCaseName);
    }

    public static final String lookupName(java.util.HashMap oidByNameMap, ObjectIdentifier oid) {
        // A null map yields null; a null oid is passed to get as is.
        if (oidByNameMap == null) {
            return null;
        }
        return (String) oidByNameMap.get(oid);
    }
}

// Stand-in for the MSA OAID SDK's listener type (com.bun.supplier). OaidHelper only uses it as the
// interface of a reflective proxy handed to MdidSdkHelper, which this build does not have.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, Object idSupplier);
}

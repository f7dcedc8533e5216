// Stand-in for the OAID library's IGetter callback (the library is not in the tree; the rest of
// its package, EntityMapper and IRegisterCallback, is).
package com.fenvedor.android.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}

package com.fenvedor.android.input.sdk;

public final class R {
    private R() {
    }
}

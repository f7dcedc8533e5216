package com.fenvedor.android.base.sdk;

public final class R
{
  private R()
  {
  }
}

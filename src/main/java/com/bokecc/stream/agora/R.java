package com.bokecc.stream.agora;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 2131886239;

    private string() {}
  }
}

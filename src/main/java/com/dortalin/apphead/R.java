package com.dortalin.apphead;

public final class R {
  private R() {}

  public static final class color {
    public static final int blue = 2131099726;

    public static final int red = 2131100573;

    public static final int white = 2131100653;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_round_badge = 2131231005;

    public static final int ic_dismiss_apphead = 2131231245;

    private drawable() {}
  }

  public static final class id {
    public static final int ivDismiss = 2131362416;

    public static final int ivHead = 2131362417;

    public static final int tvCount = 2131363182;

    private id() {}
  }

  public static final class layout {
    public static final int app_head = 2131558455;

    public static final int badge_view = 2131558476;

    public static final int dismiss_view = 2131558524;

    private layout() {}
  }
}

package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 0x7f03007c, cardCornerRadius = 0x7f03007d,
        cardElevation = 0x7f03007e, cardMaxElevation = 0x7f030080,
        cardPreventCornerOverlap = 0x7f030081, cardUseCompatPadding = 0x7f030082,
        cardViewStyle = 0x7f030083, contentPadding = 0x7f0300d4, contentPaddingBottom = 0x7f0300d5,
        contentPaddingLeft = 0x7f0300d6, contentPaddingRight = 0x7f0300d7,
        contentPaddingTop = 0x7f0300d8;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f05002b,
        cardview_light_background = 0x7f05002c, cardview_shadow_end_color = 0x7f05002d,
        cardview_shadow_start_color = 0x7f05002e;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f060051,
        cardview_default_elevation = 0x7f060052, cardview_default_radius = 0x7f060053;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f11000d, CardView = 0x7f1100e0,
        CardView_Dark = 0x7f1100e1, CardView_Light = 0x7f1100e2;

    private style() {}
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 0x00000001,
        CardView_android_minWidth = 0x00000000, CardView_cardBackgroundColor = 0x00000002,
        CardView_cardCornerRadius = 0x00000003, CardView_cardElevation = 0x00000004,
        CardView_cardMaxElevation = 0x00000005, CardView_cardPreventCornerOverlap = 0x00000006,
        CardView_cardUseCompatPadding = 0x00000007, CardView_contentPadding = 0x00000008,
        CardView_contentPaddingBottom = 0x00000009, CardView_contentPaddingLeft = 0x0000000a,
        CardView_contentPaddingRight = 0x0000000b, CardView_contentPaddingTop = 0x0000000c;
    public static final int[] CardView =
        new int[] {
          0x0101013f, 0x01010140, 0x7f03007c, 0x7f03007d, 0x7f03007e, 0x7f030080, 0x7f030081,
          0x7f030082, 0x7f0300d4, 0x7f0300d5, 0x7f0300d6, 0x7f0300d7, 0x7f0300d8
        };

    private styleable() {}
  }
}

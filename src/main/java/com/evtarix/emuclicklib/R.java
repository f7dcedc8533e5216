package com.evtarix.emuclicklib;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ppx_emu_ic_clicker_menu_pause = 2131232413;
    public static final int ppx_emu_ic_clicker_menu_start = 2131232414;
    public static final int ppx_emu_ic_clicker_menu_add_point = 2131232409;
    public static final int ppx_emu_ic_clicker_menu_del_point = 2131232410;
    public static final int ppx_emu_ic_clicker_menu_exit = 2131232412;
    public static final int ppx_emu_ic_clicker_menu_edit_plan = 2131232411;
    public static final int ppx_emu_ic_recorder_menu_start = 2131232415;
    public static final int ppx_emu_ic_recorder_menu_stop = 2131232416;
    public static final int ppx_emu_click_touch_spot = 2131232407;
    public static final int ppx_emu_long_click_touch_spot = 2131232418;
    public static final int ppx_emu_bg_clicker_menu = 2131232405;
    public static final int ppx_emu_guide_triangle_black = 2131232408;
    public static final int ppx_emu_click_down_touch_spot = 2131232406;
    public static final int ppx_emu_long_click_down_touch_spot = 2131232417;

    private drawable() {
    }
  }

  public static final class string {
    public static final int ppx_emu_tv_start_plan = 2131821565;
    public static final int ppx_emu_tv_pause_plan = 2131821564;
    public static final int ppx_emu_tv_stop_record = 2131821566;

    private string() {
    }
  }

  public static final class layout {
    public static final int ppx_emu_float_clicker_menu = 2131493826;
    public static final int ppx_emu_layout_click_touch_spot = 2131493828;
    public static final int ppx_emu_float_recorder_menu = 2131493827;

    private layout() {
    }
  }

  public static final class id {
    public static final int ppx_emu_start_record = 2131298318;
    public static final int ppx_guide_ll = 2131298349;
    public static final int ppx_touch_spot_index_tv = 2131298508;
    public static final int ppx_emu_del = 2131298314;
    public static final int ppx_emu_add = 2131298313;
    public static final int ppx_touch_spot_iv = 2131298509;
    public static final int ppx_emu_setting = 2131298316;
    public static final int ppx_emu_stop = 2131298319;
    public static final int ppx_view_line = 2131298678;
    public static final int ppx_emu_start = 2131298317;
    public static final int ppx_emu_exit = 2131298315;

    private id() {
    }
  }

  public static final class color {
    public static final int ppx_emu_white = 2131100077;
    public static final int ppx_emu_draw = 2131100076;
    public static final int ppx_emu_white_80 = 2131100079;
    public static final int ppx_emu_white_60 = 2131100078;

    private color() {
    }
  }
}

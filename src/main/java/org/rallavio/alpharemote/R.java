package org.rallavio.alpharemote;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int button = 0x7f010094;

    public static int colorCustomButton = 0x7f01010e;

    public static int colorCustomButtonBG = 0x7f01010f;

    public static int colorTextConnected = 0x7f010146;

    public static int colorTextError = 0x7f010147;

    public static int colorZoomFocusBG = 0x7f010148;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int cyan = 0x7f050030;

    public static int dark_green = 0x7f050031;

    public static int dark_red = 0x7f050032;

    public static int fulvous = 0x7f050061;

    public static int gray10 = 0x7f050062;

    public static int gray20 = 0x7f050063;

    public static int gray30 = 0x7f050064;

    public static int gray40 = 0x7f050065;

    public static int gray50 = 0x7f050066;

    public static int gray60 = 0x7f050067;

    public static int gray70 = 0x7f050068;

    public static int gray80 = 0x7f050069;

    public static int gray90 = 0x7f05006a;

    public static int gray95 = 0x7f05006b;

    public static int light_green = 0x7f05006e;

    public static int light_red = 0x7f05006f;

    public static int midnight = 0x7f050381;

    public static int midnight_light = 0x7f050382;

    public static int ochre = 0x7f0503bc;

    public static int white = 0x7f0503d3;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_status_size = 0x7f060051;

    public static int advanced_controls_drawer_peek = 0x7f060052;

    public static int custom_button_height_in_activity = 0x7f06005f;

    public static int fragment_margin = 0x7f060098;

    public static int headline_margin_bottom = 0x7f060099;

    public static int headline_margin_top = 0x7f06009a;

    public static int help_padding = 0x7f06009b;

    public static int notification_default_button_size = 0x7f060458;

    public static int notification_status_name_size = 0x7f060461;

    public static int notification_status_size = 0x7f060462;
  }

  public static final class drawable {
    private drawable() {}

    public static int adv_bulb = 0x7f070079;

    public static int adv_focus_bracketing = 0x7f07007a;

    public static int adv_interval = 0x7f07007b;

    public static int baseline_bug_report_24 = 0x7f07007e;

    public static int baseline_delete_24 = 0x7f07007f;

    public static int baseline_help_24 = 0x7f070080;

    public static int baseline_remove_circle_outline_24 = 0x7f070081;

    public static int baseline_text_snippet_24 = 0x7f070082;

    public static int button_ble_scan = 0x7f07008b;

    public static int button_documentation = 0x7f07008c;

    public static int button_notifications = 0x7f07008d;

    public static int buymeacoffee = 0x7f07008e;

    public static int ca_af_on = 0x7f07008f;

    public static int ca_c1 = 0x7f070090;

    public static int ca_focus_far = 0x7f070091;

    public static int ca_focus_near = 0x7f070092;

    public static int ca_record = 0x7f070093;

    public static int ca_shutter = 0x7f070094;

    public static int ca_shutter_half = 0x7f070095;

    public static int ca_stop = 0x7f070096;

    public static int ca_timer_3s = 0x7f070097;

    public static int ca_trigger_on_focus = 0x7f070098;

    public static int ca_trigger_once = 0x7f070099;

    public static int ca_zoom_in = 0x7f07009a;

    public static int ca_zoom_out = 0x7f07009b;

    public static int drag_handle = 0x7f0700a1;

    public static int github_mark_white = 0x7f0700a2;

    public static int ic_about_black_24dp = 0x7f0700a3;

    public static int ic_camera_black_24dp = 0x7f0700ab;

    public static int ic_launcher_background = 0x7f0700b1;

    public static int ic_launcher_foreground = 0x7f0700b2;

    public static int ic_launcher_monochrome = 0x7f0700b3;

    public static int ic_settings_black_24dp = 0x7f0700bd;

    public static int status_focus = 0x7f070142;

    public static int status_recording = 0x7f070143;

    public static int status_shutter = 0x7f070144;

    public static int yt_icon_mono_dark = 0x7f070148;
  }

  public static final class id {
    private id() {}

    public static int AF_ON = 0x7f080000;

    public static int C1 = 0x7f080004;

    public static int FOCUS_FAR = 0x7f080006;

    public static int FOCUS_NEAR = 0x7f080007;

    public static int RECORD = 0x7f08000b;

    public static int SELFTIMER_3S = 0x7f08000c;

    public static int SHUTTER = 0x7f080011;

    public static int SHUTTER_HALF = 0x7f080012;

    public static int ZOOM_IN = 0x7f080016;

    public static int ZOOM_OUT = 0x7f080017;

    public static int action_buttons = 0x7f080045;

    public static int add_custom_button = 0x7f080053;

    public static int advanced_controls = 0x7f080055;

    public static int advanced_controls_root = 0x7f080056;

    public static int broadcast_control_label = 0x7f080078;

    public static int bulb_duration = 0x7f080079;

    public static int bulb_duration_label = 0x7f08007a;

    public static int bulb_duration_unit = 0x7f08007b;

    public static int bulb_icon = 0x7f08007c;

    public static int bulb_note = 0x7f08007d;

    public static int bulb_toggle = 0x7f08007e;

    public static int button0 = 0x7f08007f;

    public static int button1 = 0x7f080080;

    public static int button2 = 0x7f080081;

    public static int button3 = 0x7f080082;

    public static int button4 = 0x7f080083;

    public static int button5 = 0x7f080084;

    public static int button6 = 0x7f080085;

    public static int button7 = 0x7f080086;

    public static int button8 = 0x7f080087;

    public static int button9 = 0x7f080088;

    public static int button_af_on = 0x7f08008a;

    public static int button_c1 = 0x7f08008b;

    public static int button_focus_far = 0x7f08008c;

    public static int button_focus_near = 0x7f08008d;

    public static int button_record = 0x7f08008e;

    public static int button_scale_larger = 0x7f08008f;

    public static int button_scale_smaller = 0x7f080090;

    public static int button_selftimer_3s = 0x7f080091;

    public static int button_shutter = 0x7f080092;

    public static int button_shutter_half = 0x7f080093;

    public static int button_size_label = 0x7f080094;

    public static int button_zoom_in = 0x7f080095;

    public static int button_zoom_out = 0x7f080096;

    public static int buttons_focus = 0x7f080097;

    public static int buttons_zoom = 0x7f080098;

    public static int camera_coordinator = 0x7f08009b;

    public static int cap_action = 0x7f08009d;

    public static int cap_action_group = 0x7f08009e;

    public static int cap_action_label = 0x7f08009f;

    public static int cap_cancel = 0x7f0800a0;

    public static int cap_delete = 0x7f0800a1;

    public static int cap_hold = 0x7f0800a2;

    public static int cap_hold_enable = 0x7f0800a3;

    public static int cap_hold_group = 0x7f0800a4;

    public static int cap_hold_seconds = 0x7f0800a5;

    public static int cap_icon = 0x7f0800a6;

    public static int cap_key_bind = 0x7f0800a7;

    public static int cap_key_clear = 0x7f0800a8;

    public static int cap_key_label = 0x7f0800a9;

    public static int cap_save = 0x7f0800aa;

    public static int cap_selftimer = 0x7f0800ab;

    public static int cap_selftimer_enable = 0x7f0800ac;

    public static int cap_selftimer_group = 0x7f0800ad;

    public static int cap_selftimer_seconds = 0x7f0800ae;

    public static int cap_speed = 0x7f0800af;

    public static int cap_speed_group = 0x7f0800b0;

    public static int cap_speed_label = 0x7f0800b1;

    public static int cap_title = 0x7f0800b2;

    public static int cap_toggle = 0x7f0800b3;

    public static int constraintLayout = 0x7f0800ca;

    public static int constraintLayoutInset = 0x7f0800cb;

    public static int container = 0x7f0800cc;

    public static int custom_buttons = 0x7f0800d8;

    public static int custom_buttons_label = 0x7f0800d9;

    public static int custom_buttons_list = 0x7f0800da;

    public static int default_remote = 0x7f0800e2;

    public static int disconnect_msg = 0x7f0800f2;

    public static int dividerAboveBulb = 0x7f0800f4;

    public static int focus_bracketing_amount = 0x7f08011d;

    public static int focus_bracketing_amount_label = 0x7f08011e;

    public static int focus_bracketing_amount_unit = 0x7f08011f;

    public static int focus_bracketing_icon = 0x7f080120;

    public static int focus_bracketing_note = 0x7f080121;

    public static int focus_bracketing_toggle = 0x7f080122;

    public static int handle = 0x7f080130;

    public static int handlebar = 0x7f080131;

    public static int help_text = 0x7f080133;

    public static int help_title = 0x7f080134;

    public static int icon = 0x7f08013d;

    public static int interval_count = 0x7f080148;

    public static int interval_count_label = 0x7f080149;

    public static int interval_duration = 0x7f08014a;

    public static int interval_duration_label = 0x7f08014b;

    public static int interval_duration_unit = 0x7f08014c;

    public static int interval_icon = 0x7f08014d;

    public static int interval_toggle = 0x7f08014e;

    public static int label_barrier = 0x7f080156;

    public static int linearLayout = 0x7f08015f;

    public static int mobile_navigation = 0x7f080182;

    public static int nav_host_fragment_activity_main = 0x7f0801a6;

    public static int nav_view = 0x7f0801a8;

    public static int navigation_about = 0x7f0801a9;

    public static int navigation_camera = 0x7f0801b2;

    public static int navigation_settings = 0x7f0801b5;

    public static int start_sequence_action = 0x7f080235;

    public static int status_action = 0x7f080238;

    public static int status_countdown = 0x7f080239;

    public static int status_focus = 0x7f08023a;

    public static int status_name = 0x7f08023b;

    public static int status_recording = 0x7f08023c;

    public static int status_recording_time = 0x7f08023d;

    public static int status_shutter = 0x7f08023e;

    public static int title = 0x7f080266;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0b001c;

    public static int advanced_controls_drawer = 0x7f0b001d;

    public static int camera_action_picker = 0x7f0b001e;

    public static int custom_button_notification = 0x7f0b001f;

    public static int dialog_fragment_help = 0x7f0b0030;

    public static int fragment_about = 0x7f0b0031;

    public static int fragment_camera = 0x7f0b0032;

    public static int fragment_camera_include_default_buttons = 0x7f0b0033;

    public static int fragment_settings = 0x7f0b0034;

    public static int notification_controls = 0x7f0b0072;

    public static int settings_custom_button_row_item = 0x7f0b007a;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;
  }

  public static final class navigation {
    private navigation() {}

    public static int mobile_navigation = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static int about_author_text = 0x7f11001b;

    public static int about_author_title = 0x7f11001c;

    public static int about_blog_label = 0x7f11001d;

    public static int about_blog_url = 0x7f11001e;

    public static int about_coffee_label = 0x7f11001f;

    public static int about_coffee_url = 0x7f110020;

    public static int about_github_code_label = 0x7f110021;

    public static int about_github_code_url = 0x7f110022;

    public static int about_github_issues_label = 0x7f110023;

    public static int about_github_issues_url = 0x7f110024;

    public static int about_github_text = 0x7f110025;

    public static int about_github_title = 0x7f110026;

    public static int about_support_text = 0x7f110027;

    public static int about_support_title = 0x7f110028;

    public static int about_version_info = 0x7f110029;

    public static int about_youtube_label = 0x7f11002a;

    public static int about_youtube_url = 0x7f11002b;

    public static int action = 0x7f11002c;

    public static int action_name_af_on = 0x7f11002d;

    public static int action_name_c1 = 0x7f11002e;

    public static int action_name_focus_far = 0x7f11002f;

    public static int action_name_focus_near = 0x7f110030;

    public static int action_name_record = 0x7f110031;

    public static int action_name_shutter = 0x7f110032;

    public static int action_name_shutter_half = 0x7f110033;

    public static int action_name_stop = 0x7f110034;

    public static int action_name_trigger_on_focus = 0x7f110035;

    public static int action_name_trigger_once = 0x7f110036;

    public static int action_name_zoom_in = 0x7f110037;

    public static int action_name_zoom_out = 0x7f110038;

    public static int app_name = 0x7f11003a;

    public static int camera_advanced_abort = 0x7f11004e;

    public static int camera_advanced_bulb_duration = 0x7f11004f;

    public static int camera_advanced_bulb_note = 0x7f110050;

    public static int camera_advanced_bulb_timer_label = 0x7f110051;

    public static int camera_advanced_bulb_title = 0x7f110052;

    public static int camera_advanced_focus_bracketing_note = 0x7f110053;

    public static int camera_advanced_focus_bracketing_step_duration = 0x7f110054;

    public static int camera_advanced_focus_bracketing_timer_label = 0x7f110055;

    public static int camera_advanced_focus_bracketing_title = 0x7f110056;

    public static int camera_advanced_interval_count = 0x7f110057;

    public static int camera_advanced_interval_duration = 0x7f110058;

    public static int camera_advanced_interval_timer_label = 0x7f110059;

    public static int camera_advanced_interval_title = 0x7f11005a;

    public static int camera_advanced_pending_triggers = 0x7f11005b;

    public static int camera_advanced_start = 0x7f11005c;

    public static int camera_button_focus = 0x7f11005d;

    public static int camera_button_half_shutter = 0x7f11005e;

    public static int camera_button_record = 0x7f11005f;

    public static int camera_button_selftimer_3s = 0x7f110060;

    public static int camera_button_shutter = 0x7f110061;

    public static int camera_button_zoom = 0x7f110062;

    public static int camera_not_connected = 0x7f110063;

    public static int cancel = 0x7f110064;

    public static int delete = 0x7f110069;

    public static int faq = 0x7f110070;

    public static int faq_more = 0x7f110071;

    public static int faq_url = 0x7f110072;

    public static int help = 0x7f110073;

    public static int help_camera_remote_text = 0x7f110074;

    public static int help_camera_remote_title = 0x7f110075;

    public static int help_settings_connection_troubleshooting_text = 0x7f110076;

    public static int help_settings_connection_troubleshooting_title = 0x7f110077;

    public static int help_settings_custom_buttons_text = 0x7f110078;

    public static int help_settings_custom_buttons_title = 0x7f110079;

    public static int hold_button = 0x7f11007b;

    public static int key_binding_bind = 0x7f11007e;

    public static int key_binding_clear = 0x7f11007f;

    public static int key_binding_label = 0x7f110080;

    public static int key_binding_press_key = 0x7f110081;

    public static int permission_bluetooth_rationale = 0x7f110101;

    public static int permission_notification_rationale = 0x7f110102;

    public static int save = 0x7f110103;

    public static int seconds = 0x7f110108;

    public static int seconds_formatted = 0x7f110109;

    public static int self_timer = 0x7f11010a;

    public static int settings_ble_scanning_disabled = 0x7f11010b;

    public static int settings_bluetooth_disabled = 0x7f11010c;

    public static int settings_bluetooth_permission_button = 0x7f11010d;

    public static int settings_broadcast_control = 0x7f11010e;

    public static int settings_broadcast_control_explanation = 0x7f11010f;

    public static int settings_broadcast_control_more_label = 0x7f110110;

    public static int settings_broadcast_control_more_url = 0x7f110111;

    public static int settings_broadcast_control_toggle = 0x7f110112;

    public static int settings_button_size = 0x7f110113;

    public static int settings_button_size_explanation = 0x7f110114;

    public static int settings_button_size_larger = 0x7f110115;

    public static int settings_button_size_smaller = 0x7f110116;

    public static int settings_camera = 0x7f110117;

    public static int settings_camera_add = 0x7f110118;

    public static int settings_camera_add_confirm = 0x7f110119;

    public static int settings_camera_add_info = 0x7f11011a;

    public static int settings_camera_connected = 0x7f11011b;

    public static int settings_camera_error = 0x7f11011c;

    public static int settings_camera_not_associated = 0x7f11011d;

    public static int settings_camera_not_bonded = 0x7f11011e;

    public static int settings_camera_offline = 0x7f11011f;

    public static int settings_camera_remote_disabled = 0x7f110120;

    public static int settings_camera_remove = 0x7f110121;

    public static int settings_camera_remove_confirm = 0x7f110122;

    public static int settings_camera_remove_question = 0x7f110123;

    public static int settings_camera_unknown_name = 0x7f110124;

    public static int settings_custom_buttons = 0x7f110125;

    public static int settings_custom_buttons_add = 0x7f110126;

    public static int settings_custom_buttons_explanation = 0x7f110127;

    public static int settings_custom_buttons_handle_accessibility = 0x7f110128;

    public static int settings_location_service_disabled = 0x7f110129;

    public static int settings_missing_bluetooth_permission_warning = 0x7f11012a;

    public static int settings_missing_notification_permission_warning = 0x7f11012b;

    public static int settings_missing_permission_title = 0x7f11012c;

    public static int settings_notification_permission_button = 0x7f11012d;

    public static int speed = 0x7f110130;

    public static int status_connecting = 0x7f110132;

    public static int status_error = 0x7f110133;

    public static int status_focus = 0x7f110134;

    public static int status_offline = 0x7f110135;

    public static int status_recording = 0x7f110136;

    public static int status_shutter = 0x7f110137;

    public static int title_about = 0x7f110138;

    public static int title_camera = 0x7f110139;

    public static int title_settings = 0x7f11013a;

    public static int toggle = 0x7f11013b;

    public static int toggle_button = 0x7f11013c;
  }

  public static final class style {
    private style() {}

    public static int LinearSettings = 0x7f12012e;

    public static int Theme_BluetoothRemoteForSonyCameras = 0x7f1202a8;

    public static int Widget_MaterialComponents_BottomSheet_DragHandle = 0x7f12057f;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] DefaultRemoteButton = { 0x7f010094 };

    public static int DefaultRemoteButton_button = 0;
  }
}

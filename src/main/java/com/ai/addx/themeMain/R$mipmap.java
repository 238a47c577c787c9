/*
 * Holds one public int constant per named image, following the pattern of Android's R classes for
 * mipmap identifiers. In Android, such an int is resolved to an image at run time through the
 * platform's Resources API. The class has no methods and no state that changes, so readers only
 * ever load these fields. The 760 values rise strictly from 2131689472 to 2131690270, so no two
 * fields share a value. They rise in the same order as the field names sorted by character code,
 * which explains the neighbours that look odd below.
 */
package com.ai.addx.themeMain;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Every use is a static read such as R$mipmap.close. No object of this type is ever
 * created, and the fields need no initialisation order beyond their literal values.
 */
public final class R$mipmap {
  /**
   * An empty private constructor stops Java from adding a public default one. Nothing in this
   * class calls it, so it only blocks outside instantiation.
   */
  private R$mipmap() {}
  /**
   * Each field is static, final and primitive with a literal initializer, which makes it a
   * constant variable under the Java rules. A read of add_az elsewhere therefore compiles to the
   * literal 2131689472 in the reader's own bytecode. If this value changes, classes compiled
   * against the old one keep the old number until they are rebuilt. The same rule lets any of
   * these fields serve as a case label in a switch over an int.
   */
  public static final int add_az = 2131689472;
  /**
   * add_az (2131689472) sorts ahead of add_device_bg (2131689473) because 'a' (97) comes before
   * 'd' (100) at the fifth character. From here the values step up by one per field until the
   * first jump below.
   */
  public static final int add_device_bg = 2131689473;
  public static final int add_device_device = 2131689474;
  public static final int add_device_double_click = 2131689475;
  public static final int add_device_friend = 2131689476;
  public static final int add_device_join = 2131689477;
  public static final int add_device_long_press = 2131689478;
  public static final int add_device_new = 2131689479;
  public static final int add_device_no_bg = 2131689480;
  public static final int add_device_result_progress_bg = 2131689481;
  public static final int add_device_shared_by_other = 2131689482;
  /**
   * Adjacent fields do not always differ by one. add_device_shared_by_other holds 2131689482, and
   * the next field, ai_car, holds 2131689484. An identifier must therefore never be computed by
   * adding an offset to a neighbour; each image has to be read from its own field.
   */
  public static final int ai_car = 2131689484;
  public static final int ai_demo_set_zone = 2131689485;
  public static final int ai_demo_zone_set_complete = 2131689486;
  public static final int ai_dog = 2131689487;
  public static final int ai_other = 2131689488;
  public static final int ai_package = 2131689489;
  public static final int ai_people = 2131689490;
  /**
   * aiassistant_setting (2131689491) follows every ai_ name, ending with ai_people at 2131689490.
   * At the third character '_' (95) sorts before 'a' (97), so all names starting "ai_" come first.
   */
  public static final int aiassistant_setting = 2131689491;
  public static final int alexa_error = 2131689492;
  public static final int alexa_logo = 2131689493;
  public static final int alexa_success = 2131689494;
  public static final int ap_alive_sdcard_icon = 2131689495;
  /**
   * ap_alive_sdcard_icon (2131689495) precedes app_share_request_dialog_header (2131689496) for
   * the same reason. '_' (95) is lower than 'p' (112) at the third character.
   */
  public static final int app_share_request_dialog_header = 2131689496;
  public static final int app_update_header = 2131689497;
  public static final int arrow_below_grey = 2131689498;
  public static final int arrow_right_blue = 2131689499;
  public static final int arrow_right_grey = 2131689500;
  /**
   * A name that is a prefix of another always sorts first here. arrow_right_grey holds 2131689500,
   * and arrow_right_grey_small holds the next value, 2131689501.
   */
  public static final int arrow_right_grey_small = 2131689501;
  public static final int arrow_right_no_padding = 2131689502;
  public static final int arrow_right_theme = 2131689503;
  public static final int arrow_to_right = 2131689504;
  public static final int arrow_top_grey = 2131689505;
  public static final int arrow_white_down = 2131689506;
  public static final int arrow_white_up = 2131689507;
  public static final int az_refresh = 2131689508;
  public static final int back_popwindow = 2131689509;
  public static final int bg_app_transfer = 2131689510;
  public static final int bg_cloud_vip = 2131689511;
  public static final int bg_cloud_vip_shadow = 2131689512;
  /**
   * bg_cry_1 to bg_cry_3 hold 2131689513 to 2131689515, so in this listing index n maps to
   * 2131689512 + n. That only reflects the sort order of the names, not a rule of the class. A
   * lookup by number is safer as an explicit table of the three fields.
   */
  public static final int bg_cry_1 = 2131689513;
  public static final int bg_cry_2 = 2131689514;
  public static final int bg_cry_3 = 2131689515;
  public static final int bg_location = 2131689516;
  /**
   * The name is used as it stands, with its double underscore. It sorts before bind_page_3_bottom
   * (2131689518) because its second '_' (95) is lower than 'p' (112).
   */
  public static final int bind__devices_connect_bg = 2131689517;
  public static final int bind_page_3_bottom = 2131689518;
  public static final int bind_page_3_top = 2131689519;
  /**
   * The value jumps by two here: bind_page_3_top holds 2131689519 and bnav_device holds
   * 2131689521. This is another reason never to derive one field from the one beside it.
   */
  public static final int bnav_device = 2131689521;
  /**
   * Each bnav_ image sits one below its _selected twin, for example 2131689521 and 2131689522.
   * Code that swaps between the two states needs both fields, because the pairing by value is only
   * a side effect of the sort.
   */
  public static final int bnav_device_selected = 2131689522;
  public static final int bnav_library = 2131689523;
  public static final int bnav_library_selected = 2131689524;
  public static final int bnav_mine = 2131689525;
  public static final int bnav_mine_selected = 2131689526;
  public static final int camera_g0 = 2131689527;
  /**
   * camera_g0_53 (2131689528) sits between camera_g0 (2131689527) and camera_g0_big (2131689529).
   * The bare name sorts first as a prefix, and '5' (53) is lower than 'b' (98).
   */
  public static final int camera_g0_53 = 2131689528;
  public static final int camera_g0_big = 2131689529;
  /**
   * This is the largest jump in the class. camera_g0_big holds 2131689529 and check_dui_gou holds
   * 2131689537, a step of eight, which skips seven values.
   */
  public static final int check_dui_gou = 2131689537;
  public static final int check_dui_gou_filled = 2131689538;
  public static final int check_dui_gou_white = 2131689539;
  /**
   * check_net_0 to check_net_3 use single digits, so the character order matches the numeric
   * order. In this listing level n maps to 2131689540 + n for n from 0 to 3. A multi-digit suffix
   * would break that match, as the power_ fields show further down.
   */
  public static final int check_net_0 = 2131689540;
  public static final int check_net_1 = 2131689541;
  public static final int check_net_2 = 2131689542;
  public static final int check_net_3 = 2131689543;
  /**
   * close (2131689544) is followed by close_333, close_round and close_white, in that order. The
   * bare name sorts first as a prefix, and after the underscore '3' (51) is lower than 'r' (114),
   * which is lower than 'w' (119).
   */
  public static final int close = 2131689544;
  public static final int close_333 = 2131689545;
  public static final int close_round = 2131689546;
  public static final int close_white = 2131689547;
  public static final int cloud_serice_line = 2131689548;
  /**
   * compelete_delete (2131689549) precedes complete_cancel (2131689550) because 'e' is lower than
   * 'l' at the fifth character. A lookup by name string, for example reflection on this class,
   * must use the spelling exactly as it stands.
   */
  public static final int compelete_delete = 2131689549;
  public static final int complete_cancel = 2131689550;
  public static final int complete_ok = 2131689551;
  public static final int delete_black = 2131689552;
  public static final int delete_white = 2131689553;
  public static final int device_statue_active = 2131689554;
  public static final int device_statue_offline = 2131689555;
  public static final int dialog_close = 2131689556;
  public static final int doorbell_accept = 2131689557;
  public static final int doorbell_communication_close = 2131689558;
  public static final int doorbell_communication_open = 2131689559;
  public static final int doorbell_shutdown = 2131689560;
  public static final int doorbell_voice_close = 2131689561;
  public static final int doorbell_voice_open = 2131689562;
  public static final int edit_az = 2131689563;
  public static final int edit_text_clear = 2131689564;
  public static final int error_device_bind_timeout = 2131689565;
  public static final int error_device_list_empty = 2131689566;
  public static final int error_failed_get_info = 2131689567;
  public static final int error_network_unavailable = 2131689568;
  public static final int error_qr_code = 2131689569;
  public static final int error_record_list_empty = 2131689570;
  public static final int explore = 2131689571;
  public static final int eye_close = 2131689572;
  public static final int eye_open = 2131689573;
  /**
   * feed_back_add (2131689574) precedes feedback (2131689575) because at the fifth character '_'
   * (95) is lower than 'b' (98). The listing then continues with the feedback_ names.
   */
  public static final int feed_back_add = 2131689574;
  public static final int feedback = 2131689575;
  public static final int feedback_add_pic = 2131689576;
  public static final int feedback_default_user = 2131689577;
  public static final int feedback_remove_pic = 2131689578;
  public static final int find_location = 2131689579;
  public static final int firewate_update_popup_icon = 2131689580;
  /**
   * The flag_ fields form one unbroken run, starting at flag_ac (2131689581) and ending at flag_zw
   * (2131689836). That is 2131689836 − 2131689581 + 1 = 256 fields, each exactly one above the
   * last. The run is unbroken only because no other name sorts between these, so code should not
   * rely on it.
   */
  public static final int flag_ac = 2131689581;
  public static final int flag_ad = 2131689582;
  public static final int flag_ae = 2131689583;
  public static final int flag_af = 2131689584;
  public static final int flag_ag = 2131689585;
  public static final int flag_ai = 2131689586;
  public static final int flag_al = 2131689587;
  public static final int flag_am = 2131689588;
  public static final int flag_ao = 2131689589;
  public static final int flag_aq = 2131689590;
  public static final int flag_ar = 2131689591;
  public static final int flag_as = 2131689592;
  public static final int flag_at = 2131689593;
  public static final int flag_au = 2131689594;
  public static final int flag_aw = 2131689595;
  public static final int flag_ax = 2131689596;
  public static final int flag_az = 2131689597;
  public static final int flag_ba = 2131689598;
  public static final int flag_bb = 2131689599;
  public static final int flag_bd = 2131689600;
  public static final int flag_be = 2131689601;
  public static final int flag_bf = 2131689602;
  public static final int flag_bg = 2131689603;
  public static final int flag_bh = 2131689604;
  public static final int flag_bi = 2131689605;
  public static final int flag_bj = 2131689606;
  public static final int flag_bl = 2131689607;
  public static final int flag_bm = 2131689608;
  public static final int flag_bn = 2131689609;
  public static final int flag_bo = 2131689610;
  public static final int flag_bq = 2131689611;
  public static final int flag_br = 2131689612;
  public static final int flag_bs = 2131689613;
  public static final int flag_bt = 2131689614;
  public static final int flag_bw = 2131689615;
  public static final int flag_by = 2131689616;
  public static final int flag_bz = 2131689617;
  public static final int flag_ca = 2131689618;
  public static final int flag_cc = 2131689619;
  public static final int flag_cd = 2131689620;
  public static final int flag_cf = 2131689621;
  public static final int flag_cg = 2131689622;
  public static final int flag_ch = 2131689623;
  public static final int flag_ci = 2131689624;
  public static final int flag_ck = 2131689625;
  public static final int flag_cl = 2131689626;
  public static final int flag_cm = 2131689627;
  public static final int flag_cn = 2131689628;
  public static final int flag_co = 2131689629;
  public static final int flag_cr = 2131689630;
  public static final int flag_cu = 2131689631;
  public static final int flag_cv = 2131689632;
  public static final int flag_cw = 2131689633;
  public static final int flag_cx = 2131689634;
  public static final int flag_cy = 2131689635;
  public static final int flag_cz = 2131689636;
  public static final int flag_de = 2131689637;
  public static final int flag_dg = 2131689638;
  public static final int flag_dj = 2131689639;
  public static final int flag_dk = 2131689640;
  public static final int flag_dm = 2131689641;
  public static final int flag_do = 2131689642;
  public static final int flag_dz = 2131689643;
  public static final int flag_ea = 2131689644;
  public static final int flag_ec = 2131689645;
  public static final int flag_ee = 2131689646;
  public static final int flag_eg = 2131689647;
  public static final int flag_eh = 2131689648;
  public static final int flag_er = 2131689649;
  public static final int flag_es = 2131689650;
  public static final int flag_et = 2131689651;
  public static final int flag_ez = 2131689652;
  public static final int flag_fi = 2131689653;
  public static final int flag_fj = 2131689654;
  public static final int flag_fk = 2131689655;
  public static final int flag_fm = 2131689656;
  public static final int flag_fo = 2131689657;
  public static final int flag_fr = 2131689658;
  public static final int flag_ga = 2131689659;
  public static final int flag_gb = 2131689660;
  public static final int flag_gd = 2131689661;
  public static final int flag_ge = 2131689662;
  public static final int flag_gf = 2131689663;
  public static final int flag_gg = 2131689664;
  public static final int flag_gh = 2131689665;
  public static final int flag_gi = 2131689666;
  public static final int flag_gl = 2131689667;
  public static final int flag_gm = 2131689668;
  public static final int flag_gn = 2131689669;
  public static final int flag_gp = 2131689670;
  public static final int flag_gq = 2131689671;
  public static final int flag_gr = 2131689672;
  public static final int flag_gs = 2131689673;
  public static final int flag_gt = 2131689674;
  public static final int flag_gu = 2131689675;
  public static final int flag_gw = 2131689676;
  public static final int flag_gy = 2131689677;
  public static final int flag_hk = 2131689678;
  public static final int flag_hn = 2131689679;
  public static final int flag_hr = 2131689680;
  public static final int flag_ht = 2131689681;
  public static final int flag_hu = 2131689682;
  public static final int flag_ic = 2131689683;
  public static final int flag_id = 2131689684;
  public static final int flag_ie = 2131689685;
  public static final int flag_il = 2131689686;
  public static final int flag_im = 2131689687;
  public static final int flag_in = 2131689688;
  public static final int flag_io = 2131689689;
  public static final int flag_iq = 2131689690;
  public static final int flag_ir = 2131689691;
  public static final int flag_is = 2131689692;
  public static final int flag_it = 2131689693;
  public static final int flag_je = 2131689694;
  public static final int flag_jm = 2131689695;
  public static final int flag_jo = 2131689696;
  public static final int flag_jp = 2131689697;
  public static final int flag_ke = 2131689698;
  public static final int flag_kg = 2131689699;
  public static final int flag_kh = 2131689700;
  public static final int flag_ki = 2131689701;
  public static final int flag_km = 2131689702;
  public static final int flag_kn = 2131689703;
  public static final int flag_kp = 2131689704;
  public static final int flag_kr = 2131689705;
  public static final int flag_kw = 2131689706;
  public static final int flag_ky = 2131689707;
  public static final int flag_kz = 2131689708;
  public static final int flag_la = 2131689709;
  public static final int flag_lb = 2131689710;
  public static final int flag_lc = 2131689711;
  public static final int flag_li = 2131689712;
  public static final int flag_lk = 2131689713;
  public static final int flag_lr = 2131689714;
  public static final int flag_ls = 2131689715;
  public static final int flag_lt = 2131689716;
  public static final int flag_lu = 2131689717;
  public static final int flag_lv = 2131689718;
  public static final int flag_ly = 2131689719;
  public static final int flag_ma = 2131689720;
  public static final int flag_mc = 2131689721;
  public static final int flag_md = 2131689722;
  public static final int flag_me = 2131689723;
  public static final int flag_mf = 2131689724;
  public static final int flag_mg = 2131689725;
  public static final int flag_mh = 2131689726;
  public static final int flag_mk = 2131689727;
  public static final int flag_ml = 2131689728;
  public static final int flag_mm = 2131689729;
  public static final int flag_mn = 2131689730;
  public static final int flag_mo = 2131689731;
  public static final int flag_mp = 2131689732;
  public static final int flag_mq = 2131689733;
  public static final int flag_mr = 2131689734;
  public static final int flag_ms = 2131689735;
  public static final int flag_mt = 2131689736;
  public static final int flag_mu = 2131689737;
  public static final int flag_mv = 2131689738;
  public static final int flag_mw = 2131689739;
  public static final int flag_mx = 2131689740;
  public static final int flag_my = 2131689741;
  public static final int flag_mz = 2131689742;
  public static final int flag_na = 2131689743;
  public static final int flag_nc = 2131689744;
  public static final int flag_ne = 2131689745;
  public static final int flag_nf = 2131689746;
  public static final int flag_ng = 2131689747;
  public static final int flag_ni = 2131689748;
  public static final int flag_nl = 2131689749;
  public static final int flag_no = 2131689750;
  public static final int flag_np = 2131689751;
  public static final int flag_nr = 2131689752;
  public static final int flag_nu = 2131689753;
  public static final int flag_nz = 2131689754;
  public static final int flag_om = 2131689755;
  public static final int flag_pa = 2131689756;
  public static final int flag_pe = 2131689757;
  public static final int flag_pf = 2131689758;
  public static final int flag_pg = 2131689759;
  public static final int flag_ph = 2131689760;
  public static final int flag_pk = 2131689761;
  public static final int flag_pl = 2131689762;
  public static final int flag_pm = 2131689763;
  public static final int flag_pn = 2131689764;
  public static final int flag_pr = 2131689765;
  public static final int flag_ps = 2131689766;
  public static final int flag_pt = 2131689767;
  public static final int flag_pw = 2131689768;
  public static final int flag_py = 2131689769;
  public static final int flag_qa = 2131689770;
  public static final int flag_re = 2131689771;
  public static final int flag_ro = 2131689772;
  public static final int flag_rs = 2131689773;
  public static final int flag_ru = 2131689774;
  public static final int flag_rw = 2131689775;
  public static final int flag_sa = 2131689776;
  public static final int flag_sb = 2131689777;
  public static final int flag_sc = 2131689778;
  public static final int flag_sd = 2131689779;
  public static final int flag_se = 2131689780;
  public static final int flag_sg = 2131689781;
  public static final int flag_sh = 2131689782;
  public static final int flag_si = 2131689783;
  public static final int flag_sj = 2131689784;
  public static final int flag_sk = 2131689785;
  public static final int flag_sl = 2131689786;
  public static final int flag_sm = 2131689787;
  public static final int flag_sn = 2131689788;
  public static final int flag_so = 2131689789;
  public static final int flag_sr = 2131689790;
  public static final int flag_ss = 2131689791;
  public static final int flag_st = 2131689792;
  public static final int flag_sv = 2131689793;
  public static final int flag_sx = 2131689794;
  public static final int flag_sy = 2131689795;
  public static final int flag_sz = 2131689796;
  public static final int flag_ta = 2131689797;
  public static final int flag_tc = 2131689798;
  public static final int flag_td = 2131689799;
  public static final int flag_tf = 2131689800;
  public static final int flag_tg = 2131689801;
  public static final int flag_th = 2131689802;
  public static final int flag_tj = 2131689803;
  public static final int flag_tk = 2131689804;
  public static final int flag_tl = 2131689805;
  public static final int flag_tm = 2131689806;
  public static final int flag_tn = 2131689807;
  public static final int flag_to = 2131689808;
  public static final int flag_tr = 2131689809;
  public static final int flag_tt = 2131689810;
  public static final int flag_tv = 2131689811;
  public static final int flag_tw = 2131689812;
  public static final int flag_tz = 2131689813;
  public static final int flag_ua = 2131689814;
  public static final int flag_ug = 2131689815;
  public static final int flag_um = 2131689816;
  public static final int flag_un = 2131689817;
  /**
   * The name is used as it stands. It sorts between flag_un (2131689817) and flag_us (2131689819)
   * because "un" is a prefix of it, and 'n' (110) is lower than 's' (115) at the sixth character.
   * A string lookup built from "flag_" plus a suffix matches this field only with the suffix
   * spelled "unkonw".
   */
  public static final int flag_unkonw = 2131689818;
  public static final int flag_us = 2131689819;
  public static final int flag_uy = 2131689820;
  public static final int flag_uz = 2131689821;
  public static final int flag_va = 2131689822;
  public static final int flag_vc = 2131689823;
  public static final int flag_ve = 2131689824;
  public static final int flag_vg = 2131689825;
  public static final int flag_vi = 2131689826;
  public static final int flag_vn = 2131689827;
  public static final int flag_vu = 2131689828;
  public static final int flag_wf = 2131689829;
  public static final int flag_ws = 2131689830;
  public static final int flag_xk = 2131689831;
  public static final int flag_ye = 2131689832;
  public static final int flag_yt = 2131689833;
  public static final int flag_za = 2131689834;
  public static final int flag_zm = 2131689835;
  public static final int flag_zw = 2131689836;
  /**
   * full_screen (2131689837) continues one past flag_zw, the end of the flag run. The next field,
   * guide_boot_camera, holds 2131689839, so the step there is two.
   */
  public static final int full_screen = 2131689837;
  public static final int guide_boot_camera = 2131689839;
  public static final int guide_boot_camera_btn = 2131689840;
  public static final int guide_boot_hand = 2131689841;
  public static final int guide_boot_light = 2131689842;
  public static final int help_center = 2131689843;
  public static final int home_item_admin = 2131689844;
  public static final int home_item_clock = 2131689845;
  public static final int home_item_setting = 2131689846;
  public static final int home_item_shared = 2131689847;
  public static final int home_rock_view_bg = 2131689848;
  /**
   * home_rock_view_bg (2131689848) precedes home_rocker_view_foreground (2131689849). At the tenth
   * character, '_' (95) is lower than 'e' (101).
   */
  public static final int home_rocker_view_foreground = 2131689849;
  public static final int ic_add_device_page_1_bottom = 2131689850;
  public static final int ic_add_device_page_1_top = 2131689851;
  public static final int ic_add_device_user = 2131689852;
  /**
   * The value jumps by three here: ic_add_device_user holds 2131689852 and ic_arrow_black holds
   * 2131689855.
   */
  public static final int ic_arrow_black = 2131689855;
  public static final int ic_battery_bg = 2131689856;
  public static final int ic_battery_bg_white = 2131689857;
  public static final int ic_battery_bind = 2131689858;
  public static final int ic_battery_charging = 2131689859;
  /**
   * This jump is seven: ic_battery_charging holds 2131689859 and ic_bind_scan holds 2131689866.
   * Two lines later comes another jump of four, from ic_bind_scan_en (2131689867) to
   * ic_camera_place_holder_big (2131689871).
   */
  public static final int ic_bind_scan = 2131689866;
  public static final int ic_bind_scan_en = 2131689867;
  public static final int ic_camera_place_holder_big = 2131689871;
  public static final int ic_camera_place_holder_small = 2131689872;
  public static final int ic_check = 2131689873;
  public static final int ic_clock_save_wifi = 2131689875;
  public static final int ic_close_gray = 2131689876;
  public static final int ic_cloud_selected = 2131689877;
  public static final int ic_cloud_white = 2131689878;
  /**
   * The four ic_common_ result images sit on 2131689879 to 2131689882, ordered error, success,
   * time, warning by their third word.
   */
  public static final int ic_common_error_failed = 2131689879;
  public static final int ic_common_success_ok = 2131689880;
  public static final int ic_common_time_out = 2131689881;
  public static final int ic_common_warning_no_data = 2131689882;
  public static final int ic_crying_bg = 2131689885;
  public static final int ic_crying_child = 2131689886;
  public static final int ic_crying_light = 2131689887;
  public static final int ic_delete_save_wifi = 2131689888;
  public static final int ic_device_bind_reset_b0 = 2131689889;
  public static final int ic_device_icon = 2131689890;
  public static final int ic_device_weaknet = 2131689892;
  public static final int ic_device_weaknet_close = 2131689893;
  public static final int ic_edit = 2131689894;
  public static final int ic_error_failed = 2131689895;
  public static final int ic_exchange_vip = 2131689896;
  public static final int ic_firebase_update = 2131689897;
  public static final int ic_format_failed = 2131689898;
  public static final int ic_format_success = 2131689899;
  /**
   * ic_guide_1 to ic_guide_4 hold 2131689900 to 2131689903, and ic_invite_1 to ic_invite_4 hold
   * 2131689904 to 2131689907. A page n from 1 to 4 thus maps to 2131689899 + n and 2131689903 + n
   * respectively. Those formulas hold only while the fields keep these exact values.
   */
  public static final int ic_guide_1 = 2131689900;
  public static final int ic_guide_2 = 2131689901;
  public static final int ic_guide_3 = 2131689902;
  public static final int ic_guide_4 = 2131689903;
  public static final int ic_invite_1 = 2131689904;
  public static final int ic_invite_2 = 2131689905;
  public static final int ic_invite_3 = 2131689906;
  public static final int ic_invite_4 = 2131689907;
  public static final int ic_launcher = 2131689908;
  /**
   * The value jumps by two here: ic_launcher holds 2131689908 and ic_launcher_round holds
   * 2131689910.
   */
  public static final int ic_launcher_round = 2131689910;
  public static final int ic_library_collect = 2131689911;
  public static final int ic_library_delete = 2131689912;
  public static final int ic_library_download = 2131689913;
  public static final int ic_library_share = 2131689914;
  public static final int ic_library_uncollect = 2131689915;
  public static final int ic_light_close = 2131689916;
  public static final int ic_light_open = 2131689917;
  /**
   * The value jumps by three here: ic_light_open holds 2131689917 and ic_package_hand holds
   * 2131689920.
   */
  public static final int ic_package_hand = 2131689920;
  public static final int ic_payment_ali = 2131689921;
  public static final int ic_payment_cloud = 2131689922;
  public static final int ic_payment_free = 2131689923;
  public static final int ic_payment_ling = 2131689924;
  public static final int ic_payment_wechat = 2131689925;
  public static final int ic_payment_zone = 2131689926;
  public static final int ic_permission_key = 2131689927;
  public static final int ic_plugin_bind = 2131689928;
  public static final int ic_refresh = 2131689929;
  public static final int ic_ringtone_duration = 2131689930;
  public static final int ic_rocker = 2131689931;
  public static final int ic_rocker_bg = 2131689932;
  public static final int ic_rocker_button_mode = 2131689933;
  /**
   * As with the other _white variants, this field lies one above its plain twin,
   * ic_rocker_button_mode (2131689933).
   */
  public static final int ic_rocker_button_mode_white = 2131689934;
  public static final int ic_rocker_disable_live = 2131689935;
  public static final int ic_rocker_disable_main = 2131689936;
  public static final int ic_saved_wifi = 2131689937;
  public static final int ic_scan_foreground = 2131689938;
  public static final int ic_share_user = 2131689940;
  public static final int ic_sleep_main_live = 2131689941;
  public static final int ic_small = 2131689942;
  public static final int ic_video_device_upgrade = 2131689943;
  public static final int ic_video_network_device_disconnect = 2131689944;
  public static final int ic_video_over_day = 2131689945;
  public static final int ic_vip_exchange_top = 2131689946;
  public static final int ic_voice_icon = 2131689947;
  public static final int ic_warning = 2131689948;
  public static final int ic_warning_yellow_small = 2131689949;
  /**
   * The value jumps by three here: ic_warning_yellow_small holds 2131689949 and this field holds
   * 2131689952.
   */
  public static final int ic_zendesk_chat = 2131689952;
  public static final int icon_arrow_left = 2131689953;
  public static final int icon_arrow_left_white = 2131689954;
  public static final int icon_arrow_right = 2131689955;
  public static final int icon_arrow_up = 2131689956;
  public static final int icon_close = 2131689957;
  /**
   * The value jumps by three here: icon_close holds 2131689957 and indoorunit_pair_add holds
   * 2131689960. The five indoorunit_pair_ fields then run consecutively up to 2131689964.
   */
  public static final int indoorunit_pair_add = 2131689960;
  public static final int indoorunit_pair_main = 2131689961;
  public static final int indoorunit_pair_reduce = 2131689962;
  public static final int indoorunit_pair_switch = 2131689963;
  public static final int indoorunit_pair_sync = 2131689964;
  public static final int junan_webview = 2131689965;
  public static final int library_afilter_device_ok = 2131689966;
  public static final int library_black = 2131689967;
  public static final int library_black_border = 2131689968;
  public static final int library_call = 2131689969;
  public static final int library_checkbox_selected = 2131689970;
  public static final int library_cry = 2131689971;
  public static final int library_dismantle = 2131689972;
  public static final int library_doorbell = 2131689973;
  public static final int library_down = 2131689974;
  public static final int library_filter_close = 2131689975;
  public static final int library_filter_doorbell = 2131689976;
  public static final int library_filter_record = 2131689977;
  /**
   * library_item_checked (2131689978) and library_item_unchecked (2131689979) are adjacent because
   * "c" sorts before "u". A toggle must still name both fields rather than add or subtract one.
   */
  public static final int library_item_checked = 2131689978;
  public static final int library_item_unchecked = 2131689979;
  public static final int library_local_file = 2131689980;
  public static final int library_mark = 2131689981;
  /**
   * library_marked (2131689982) directly follows library_mark (2131689981) because a prefix sorts
   * first.
   */
  public static final int library_marked = 2131689982;
  public static final int library_missing = 2131689983;
  public static final int library_more = 2131689984;
  public static final int library_notify_has = 2131689985;
  public static final int library_package = 2131689986;
  public static final int library_person = 2131689987;
  public static final int library_pet = 2131689988;
  public static final int library_play = 2131689989;
  public static final int library_remote_file = 2131689990;
  public static final int library_stay = 2131689991;
  public static final int library_tag_unknown = 2131689992;
  public static final int library_top_padding = 2131689993;
  public static final int library_up = 2131689994;
  public static final int library_vehicle = 2131689995;
  public static final int light_black = 2131689996;
  public static final int light_color_bg = 2131689997;
  /**
   * light_cry_1 to light_cry_3 hold 2131689998 to 2131690000 and mirror bg_cry_1 to bg_cry_3. The
   * gap between the two sets is 2131689998 − 2131689513 = 485, which changes whenever names
   * between them are added or removed.
   */
  public static final int light_cry_1 = 2131689998;
  public static final int light_cry_2 = 2131689999;
  public static final int light_cry_3 = 2131690000;
  public static final int light_focus = 2131690001;
  public static final int light_white = 2131690002;
  public static final int live_ani = 2131690003;
  public static final int live_default_cover = 2131690004;
  public static final int live_default_cover_4_3 = 2131690005;
  public static final int live_error = 2131690006;
  /**
   * live_error (2131690006) is followed by live_error__no_access (2131690007) and then
   * live_error_unactivated (2131690008). The double underscore sorts first because '_' (95) is
   * lower than 'u' (117).
   */
  public static final int live_error__no_access = 2131690007;
  public static final int live_error_unactivated = 2131690008;
  public static final int live_exception = 2131690009;
  public static final int live_full_back = 2131690010;
  public static final int live_full_mic = 2131690011;
  public static final int live_full_setting = 2131690012;
  public static final int live_help = 2131690013;
  public static final int live_last_mic = 2131690014;
  public static final int live_last_record = 2131690015;
  public static final int live_last_ring = 2131690016;
  public static final int live_last_sound_disable = 2131690017;
  public static final int live_last_sound_enable = 2131690018;
  public static final int live_last_take_photo = 2131690019;
  public static final int live_loading = 2131690020;
  public static final int live_no_access = 2131690021;
  public static final int live_no_full_add_device_big = 2131690022;
  public static final int live_no_full_add_device_small = 2131690023;
  /**
   * The four live_no_full_ play-state images run from 2131690024 to 2131690027. The pause names
   * come before the play names because 'a' (97) is lower than 'l' (108) at the second letter of
   * the last word.
   */
  public static final int live_no_full_pause_default = 2131690024;
  public static final int live_no_full_pause_multi = 2131690025;
  public static final int live_no_full_play_default = 2131690026;
  public static final int live_no_full_play_multi = 2131690027;
  public static final int live_offline = 2131690028;
  public static final int live_sound_disable = 2131690029;
  public static final int live_sound_enable = 2131690030;
  public static final int live_timeout = 2131690031;
  public static final int loading_black = 2131690032;
  public static final int loading_live = 2131690033;
  public static final int loading_theme_66 = 2131690034;
  public static final int loading_white = 2131690035;
  /**
   * The six location_default_ fields hold 2131690036 to 2131690041 in alphabetical order of their
   * last word, not in any order of rooms. location_theme_small follows at 2131690042.
   */
  public static final int location_default_backyard = 2131690036;
  public static final int location_default_bedroom = 2131690037;
  public static final int location_default_garden = 2131690038;
  public static final int location_default_hall = 2131690039;
  public static final int location_default_living_room = 2131690040;
  public static final int location_default_office = 2131690041;
  public static final int location_theme_small = 2131690042;
  public static final int lowpowershutdown = 2131690043;
  public static final int mic_fill_black = 2131690044;
  public static final int mic_min = 2131690045;
  public static final int mine_about = 2131690046;
  public static final int mine_account = 2131690047;
  public static final int mine_app_language = 2131690048;
  public static final int mine_app_linkage = 2131690049;
  public static final int mine_camera_manage = 2131690050;
  public static final int mine_cloud_save = 2131690051;
  public static final int mine_edit = 2131690052;
  public static final int mine_get_friend = 2131690053;
  public static final int mine_location_manager = 2131690054;
  public static final int mine_password = 2131690055;
  public static final int more = 2131690056;
  public static final int motion_warning_camera = 2131690057;
  public static final int no_pre_position_tip = 2131690058;
  public static final int not_find_qr_page_1 = 2131690059;
  public static final int not_find_qr_page_2 = 2131690060;
  public static final int not_find_qr_page_3 = 2131690061;
  public static final int notification_ai_icon = 2131690062;
  /**
   * The value jumps by two here: notification_ai_icon holds 2131690062 and this field holds
   * 2131690064.
   */
  public static final int notification_setting_detection_bg = 2131690064;
  public static final int notify_setting_all_alert = 2131690065;
  public static final int notify_setting_person_alter = 2131690066;
  public static final int nowifilist = 2131690067;
  public static final int package_detection_guide_1 = 2131690068;
  public static final int package_detection_guide_2 = 2131690069;
  public static final int paymeng_ai_area = 2131690070;
  public static final int paymeng_ai_notify = 2131690071;
  public static final int payment_cloud = 2131690072;
  public static final int payment_what = 2131690073;
  public static final int permission_bg_push = 2131690074;
  public static final int permission_camera = 2131690075;
  public static final int permission_location = 2131690076;
  public static final int permission_mic = 2131690077;
  public static final int permission_storage = 2131690078;
  public static final int pir = 2131690079;
  public static final int pir_call_notify_off = 2131690080;
  public static final int pir_dialog_email = 2131690081;
  public static final int pir_notify_off = 2131690082;
  public static final int pir_notify_on = 2131690083;
  /**
   * Each playback_ category image sits one below its _unchecked twin. For example, playback_car
   * holds 2131690084 and playback_car_unchecked holds 2131690085. The pet pair follows the same
   * pattern at 2131690092 and 2131690093.
   */
  public static final int playback_car = 2131690084;
  public static final int playback_car_unchecked = 2131690085;
  public static final int playback_live_full_screen = 2131690086;
  public static final int playback_live_record_idle = 2131690087;
  public static final int playback_live_screen_shot = 2131690088;
  public static final int playback_live_sound_enable = 2131690089;
  public static final int playback_people = 2131690090;
  public static final int playback_people_unchecked = 2131690091;
  public static final int playback_pet = 2131690092;
  public static final int playback_pet_unchecked = 2131690093;
  public static final int playback_pointer_head = 2131690094;
  public static final int playback_sdcard_not_exit = 2131690095;
  public static final int player_back_white = 2131690096;
  public static final int player_delete = 2131690097;
  public static final int player_delete_theme = 2131690098;
  public static final int player_downaload = 2131690099;
  public static final int player_download_theme = 2131690100;
  public static final int player_pause = 2131690101;
  public static final int player_share = 2131690102;
  public static final int player_share_theme = 2131690103;
  public static final int player_start = 2131690104;
  public static final int player_un_mark_theme = 2131690105;
  public static final int player_unmark = 2131690106;
  /**
   * The power_ fields rise by character order, not by the number in their names. The order is
   * power_100 (2131690107), power_20, power_40, power_5 (2131690110), power_60, power_80 and then
   * power_charging. So the image for level 5 has a higher value than the one for 40 (2131690109),
   * and a mapping from percentage to image must list each field explicitly.
   */
  public static final int power_100 = 2131690107;
  public static final int power_20 = 2131690108;
  public static final int power_40 = 2131690109;
  public static final int power_5 = 2131690110;
  public static final int power_60 = 2131690111;
  public static final int power_80 = 2131690112;
  public static final int power_charging = 2131690113;
  /**
   * The power_horizontal_ fields repeat the same sort order seven values higher. For example,
   * power_100 holds 2131690107 and power_horizontal_100 holds 2131690114. That constant offset
   * lasts only as long as nothing sorts between the two groups.
   */
  public static final int power_horizontal_100 = 2131690114;
  public static final int power_horizontal_20 = 2131690115;
  public static final int power_horizontal_40 = 2131690116;
  public static final int power_horizontal_5 = 2131690117;
  public static final int power_horizontal_60 = 2131690118;
  public static final int power_horizontal_80 = 2131690119;
  public static final int power_horizontal_charging = 2131690120;
  public static final int pre_location_add = 2131690121;
  public static final int pre_location_delete = 2131690122;
  public static final int pre_location_guide = 2131690123;
  public static final int prelocation_black = 2131690124;
  public static final int prelocation_white = 2131690125;
  public static final int preposition = 2131690126;
  /**
   * Two jumps sit close together here. preposition (2131690126) is followed by pull_to_refresh at
   * 2131690128, and question follows at 2131690131.
   */
  public static final int pull_to_refresh = 2131690128;
  public static final int question = 2131690131;
  public static final int question_qrcode_scan = 2131690132;
  /**
   * ratio_auto, ratio_high and ratio_sd run 2131690133 to 2131690135 in alphabetical order. That
   * order does not follow any ranking of the options.
   */
  public static final int ratio_auto = 2131690133;
  public static final int ratio_high = 2131690134;
  public static final int ratio_sd = 2131690135;
  public static final int retry = 2131690136;
  public static final int retry_gray = 2131690137;
  public static final int right_arrow = 2131690138;
  public static final int ring_black = 2131690139;
  public static final int ring_focus_ani = 2131690140;
  public static final int ring_focus_min = 2131690141;
  public static final int ring_max = 2131690142;
  public static final int ring_max_disable = 2131690143;
  public static final int ring_min = 2131690144;
  public static final int ring_white = 2131690145;
  public static final int rock_close = 2131690146;
  /**
   * rock_close (2131690146) precedes rocker, and the value jumps by two to 2131690148. rock_close
   * sorts first because '_' (95) is lower than 'e' (101) at the fifth character.
   */
  public static final int rocker = 2131690148;
  public static final int rocker_black = 2131690149;
  public static final int rocker_edit_location = 2131690150;
  public static final int rocker_white = 2131690151;
  public static final int root_warning = 2131690152;
  public static final int rotate_juhua = 2131690153;
  public static final int round = 2131690154;
  public static final int scale_srceen = 2131690155;
  public static final int scan_code = 2131690156;
  /**
   * The value jumps by two here: scan_code holds 2131690156 and scan_qr_code holds 2131690158.
   */
  public static final int scan_qr_code = 2131690158;
  public static final int scan_qr_code_rect = 2131690159;
  public static final int sdcard_no_network = 2131690160;
  public static final int sdcard_nodata = 2131690161;
  public static final int search_icon = 2131690162;
  public static final int seek_bar_tear = 2131690163;
  public static final int seekbar_thumb = 2131690164;
  public static final int set_black = 2131690165;
  /**
   * The setting_ fields form an unbroken run of 28, from setting_ai (2131690166) to setting_zone
   * (2131690193), since 2131690193 − 2131690166 + 1 = 28.
   */
  public static final int setting_ai = 2131690166;
  public static final int setting_black = 2131690167;
  public static final int setting_black_border = 2131690168;
  public static final int setting_car = 2131690169;
  public static final int setting_device_call = 2131690170;
  public static final int setting_device_info = 2131690171;
  public static final int setting_device_ring = 2131690172;
  public static final int setting_device_status = 2131690173;
  public static final int setting_dog = 2131690174;
  public static final int setting_doorbell = 2131690175;
  public static final int setting_light = 2131690176;
  public static final int setting_notify = 2131690177;
  public static final int setting_person = 2131690178;
  public static final int setting_position = 2131690179;
  public static final int setting_poweron = 2131690180;
  public static final int setting_sdcard = 2131690181;
  public static final int setting_sdcard_video = 2131690182;
  public static final int setting_senior = 2131690183;
  public static final int setting_share = 2131690184;
  public static final int setting_sleep = 2131690185;
  public static final int setting_sport = 2131690186;
  public static final int setting_voice = 2131690187;
  public static final int setting_white = 2131690188;
  public static final int setting_wifi_kind = 2131690189;
  /**
   * setting_wifi_no, setting_wifi_strong and setting_wifi_weak run 2131690190 to 2131690192 in
   * alphabetical order, not in order of signal strength. A level-to-image mapping cannot use their
   * relative values.
   */
  public static final int setting_wifi_no = 2131690190;
  public static final int setting_wifi_strong = 2131690191;
  public static final int setting_wifi_weak = 2131690192;
  public static final int setting_zone = 2131690193;
  public static final int setup_desc_step1 = 2131690194;
  public static final int setup_desc_step2 = 2131690195;
  public static final int setup_desc_wifi_scan = 2131690196;
  public static final int share_request_close_dialog = 2131690197;
  public static final int share_request_dialog_camera = 2131690198;
  public static final int share_request_dialog_permission = 2131690199;
  public static final int share_request_dialog_user = 2131690200;
  public static final int share_success_icon = 2131690201;
  public static final int shutdown = 2131690202;
  public static final int sleep = 2131690203;
  public static final int sleep_black = 2131690204;
  public static final int sleep_setting_main_top = 2131690205;
  public static final int sleep_setting_plan_top = 2131690206;
  public static final int sleep_top_main_close = 2131690207;
  public static final int splash_bg = 2131690208;
  public static final int splash_bottom = 2131690209;
  public static final int splash_logo = 2131690210;
  public static final int sport_move_focus = 2131690211;
  public static final int sport_person_focus = 2131690212;
  public static final int sport_track_move = 2131690213;
  public static final int sport_track_person = 2131690214;
  public static final int theme2_rocker = 2131690215;
  public static final int theme2_speaker = 2131690216;
  /**
   * Each tier_common_ field sits exactly five below its tier_vip_ counterpart. For example,
   * tier_common_area holds 2131690217 and tier_vip_area holds 2131690222. The two tier_contrast_
   * names sort between the groups and create that offset.
   */
  public static final int tier_common_area = 2131690217;
  public static final int tier_common_cloud = 2131690218;
  public static final int tier_common_notify = 2131690219;
  public static final int tier_contrast_bg_header_bg = 2131690220;
  public static final int tier_contrast_icon0 = 2131690221;
  public static final int tier_vip_area = 2131690222;
  public static final int tier_vip_cloud = 2131690223;
  public static final int tier_vip_notify = 2131690224;
  public static final int tnav_arrow_down = 2131690225;
  public static final int tnav_arrow_left = 2131690226;
  public static final int tnav_arrow_up = 2131690227;
  public static final int tnav_filter = 2131690228;
  public static final int tnav_library_left = 2131690229;
  public static final int tnav_library_right = 2131690230;
  public static final int tnav_ui_mode_default = 2131690231;
  public static final int tnav_ui_mode_split = 2131690232;
  public static final int update_dialog_header_bg = 2131690233;
  public static final int update_dialog_header_tink = 2131690234;
  public static final int uploadlog = 2131690235;
  public static final int vicohome_error_record_list_empty = 2131690236;
  public static final int video_blue = 2131690237;
  public static final int video_recording = 2131690238;
  public static final int voice_black_notalk = 2131690239;
  public static final int voice_black_talk = 2131690240;
  public static final int voice_max = 2131690241;
  public static final int voice_min = 2131690242;
  public static final int voice_no = 2131690243;
  public static final int voice_talk = 2131690244;
  public static final int wait_bg = 2131690245;
  /**
   * wifi_black_level_0 to wifi_black_level_3 hold 2131690246 to 2131690249, and wifi_level_0 to
   * wifi_level_3 hold 2131690251 to 2131690254. So level n maps to 2131690246 + n and 2131690251 +
   * n. wifi_kind (2131690250) sits between the groups because 'k' falls between 'b' and 'l'.
   */
  public static final int wifi_black_level_0 = 2131690246;
  public static final int wifi_black_level_1 = 2131690247;
  public static final int wifi_black_level_2 = 2131690248;
  public static final int wifi_black_level_3 = 2131690249;
  public static final int wifi_kind = 2131690250;
  public static final int wifi_level_0 = 2131690251;
  public static final int wifi_level_1 = 2131690252;
  public static final int wifi_level_2 = 2131690253;
  public static final int wifi_level_3 = 2131690254;
  /**
   * wifi_no, wifi_scanning, wifi_speed, wifi_strong and wifi_weak are again in alphabetical order,
   * from 2131690255 to 2131690259. Nothing in their values ranks them by strength.
   */
  public static final int wifi_no = 2131690255;
  public static final int wifi_scanning = 2131690256;
  public static final int wifi_speed = 2131690257;
  public static final int wifi_strong = 2131690258;
  public static final int wifi_weak = 2131690259;
  public static final int wifi_white = 2131690260;
  public static final int x_grey = 2131690261;
  /**
   * The names xiangji_white, xiaolaba and yuyin are used as they stand. xiangji_white (2131690262)
   * precedes xiaolaba (2131690263) because 'n' (110) is lower than 'o' (111) at the fourth
   * character.
   */
  public static final int xiangji_white = 2131690262;
  public static final int xiaolaba = 2131690263;
  public static final int yuyin = 2131690264;
  public static final int zone_close = 2131690265;
  public static final int zone_delete = 2131690266;
  public static final int zone_name_edit = 2131690267;
  public static final int zone_save = 2131690268;
  public static final int zoom_in = 2131690269;
  /**
   * zoom_out holds 2131690270, the largest value in the class, which is 2147483647 − 2131690270 =
   * 15793377 below Integer.MAX_VALUE. Adding more than that to any field here wraps to a negative
   * int. The whole class spans 2131690270 − 2131689472 = 798, so 760 fields leave 39 values in
   * that span unused.
   */
  public static final int zoom_out = 2131690270;
}

/*
 * Maps each mipmap image name the app uses to a fixed int resource identifier, so code can pick an
 * image by a constant and not by a string lookup at run time. The class holds nothing but static
 * final int fields and a private constructor, so it carries no state and needs no set-up or call
 * order. Fields are listed in ascending name order, and their values rise with that order from
 * 2131689472 to 2131690270. The values are not one unbroken run, so code must read each identifier
 * from its own field and never compute one from another.
 */
package com.ai.addxvideo;

/**
 * Final with a private constructor, so the type can be neither subclassed nor instantiated and
 * serves only as a namespace for the constants below. Each field is a static final int set from a
 * literal, which makes it a compile-time constant in Java: callers may use it in switch case
 * labels and annotation values, and the compiler copies the number into each referencing class. A
 * changed value here therefore reaches other classes only once they are recompiled as well.
 */
public final class R$mipmap {
    /**
     * Lowest value in the class and the start of the ascending run: each field below holds a
     * larger number than the one above it, so no two fields share an identifier and a value can be
     * traced back to exactly one name. Order follows the characters of the names, so digits and
     * underscores sort before letters, as the entries below show.
     */
    public static final int add_az = 2131689472;
    public static final int add_device_bg = 2131689473;
    public static final int add_device_device = 2131689474;
    public static final int add_device_double_click = 2131689475;
    public static final int add_device_friend = 2131689476;
    public static final int add_device_join = 2131689477;
    public static final int add_device_long_press = 2131689478;
    public static final int add_device_new = 2131689479;
    public static final int add_device_no_bg = 2131689480;
    public static final int add_device_result_progress_bg = 2131689481;
    /**
     * Run from add_az at 2131689472 through this entry at 2131689482 is unbroken, eleven values
     * for eleven names. The next field, ai_car, holds 2131689484, so no field here holds
     * 2131689483; code that walks identifiers by adding one would reach a number with no matching
     * field.
     */
    public static final int add_device_shared_by_other = 2131689482;
    public static final int ai_car = 2131689484;
    public static final int ai_demo_set_zone = 2131689485;
    public static final int ai_demo_zone_set_complete = 2131689486;
    public static final int ai_dog = 2131689487;
    public static final int ai_other = 2131689488;
    public static final int ai_package = 2131689489;
    public static final int ai_people = 2131689490;
    public static final int aiassistant_setting = 2131689491;
    public static final int alexa_error = 2131689492;
    public static final int alexa_logo = 2131689493;
    public static final int alexa_success = 2131689494;
    public static final int ap_alive_sdcard_icon = 2131689495;
    public static final int app_share_request_dialog_header = 2131689496;
    /**
     * The arrow_ entries run from 2131689498 to 2131689507 without a gap, ten names in name order;
     * the direction and colour in each name come from the name alone, since the values carry no
     * such grouping beyond their order.
     */
    public static final int app_update_header = 2131689497;
    public static final int arrow_below_grey = 2131689498;
    public static final int arrow_right_blue = 2131689499;
    public static final int arrow_right_grey = 2131689500;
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
    public static final int bg_cry_1 = 2131689513;
    public static final int bg_cry_2 = 2131689514;
    public static final int bg_cry_3 = 2131689515;
    public static final int bg_location = 2131689516;
    /**
     * The double underscore in bind__devices_connect_bg sorts before bind_page_3_bottom because an
     * underscore orders before a letter, which is why this entry holds 2131689517 and the two
     * bind_page_3 entries follow at 2131689518 and 2131689519.
     */
    public static final int bind__devices_connect_bg = 2131689517;
    public static final int bind_page_3_bottom = 2131689518;
    public static final int bind_page_3_top = 2131689519;
    /**
     * After bind_page_3_top at 2131689519 the value 2131689520 belongs to no field here, so
     * bnav_device starts at 2131689521. The six bnav_ entries then run unbroken to 2131689526,
     * each plain name directly followed by its _selected partner because _selected sorts right
     * after the shorter name.
     */
    public static final int bnav_device = 2131689521;
    public static final int bnav_device_selected = 2131689522;
    public static final int bnav_library = 2131689523;
    public static final int bnav_library_selected = 2131689524;
    public static final int bnav_mine = 2131689525;
    public static final int bnav_mine_selected = 2131689526;
    /**
     * camera_g0 sorts before camera_g0_53 and camera_g0_big since the shorter name ends first and
     * the digit 5 orders before the letter b, giving 2131689527, 2131689528 and 2131689529 in that
     * order.
     */
    public static final int camera_g0 = 2131689527;
    public static final int camera_g0_53 = 2131689528;
    public static final int camera_g0_big = 2131689529;
    /**
     * Widest gap in the class: camera_g0_big holds 2131689529 and this entry holds 2131689537, so
     * the seven values 2131689530 to 2131689536 belong to no field here. Any table that indexes
     * images by offset from a base identifier would fall into these holes.
     */
    public static final int check_dui_gou = 2131689537;
    public static final int check_dui_gou_filled = 2131689538;
    public static final int check_dui_gou_white = 2131689539;
    /**
     * check_net_0 to check_net_3 hold the consecutive values 2131689540 to 2131689543, but the
     * class states no link between them, so code that needs the image for a level should select
     * the field by name (for example in a switch) and not add the level to check_net_0.
     */
    public static final int check_net_0 = 2131689540;
    public static final int check_net_1 = 2131689541;
    public static final int check_net_2 = 2131689542;
    public static final int check_net_3 = 2131689543;
    public static final int close = 2131689544;
    public static final int close_333 = 2131689545;
    public static final int close_round = 2131689546;
    public static final int close_white = 2131689547;
    public static final int cloud_serice_line = 2131689548;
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
    public static final int feed_back_add = 2131689574;
    public static final int feedback = 2131689575;
    public static final int feedback_add_pic = 2131689576;
    public static final int feedback_default_user = 2131689577;
    public static final int feedback_remove_pic = 2131689578;
    public static final int find_location = 2131689579;
    public static final int firewate_update_popup_icon = 2131689580;
    /**
     * First of the flag_ entries, which form the longest unbroken run here: flag_ac at 2131689581
     * to flag_zw at 2131689836, a span of 255, holds exactly 256 fields with no missing value. The
     * two-letter suffixes are kept exactly as written and the run stays sorted by them.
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
    /**
     * flag_ea (2131689644) sits between flag_dz and flag_ec purely by name order; the suffixes are
     * not grouped in any other way, so finding an entry means searching by its full name.
     */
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
     * flag_unkonw is spelt as it stands and sorts after flag_un and before flag_us because the
     * letter k orders before s, which is why it holds 2131689818 between flag_un at 2131689817 and
     * flag_us at 2131689819. Code that wants this image must use this exact field name.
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
    /**
     * Last flag_ entry at 2131689836. The run continues one more step to full_screen at
     * 2131689837, and then 2131689838 belongs to no field, so guide_boot_camera begins at
     * 2131689839.
     */
    public static final int flag_zw = 2131689836;
    public static final int full_screen = 2131689837;
    public static final int guide_boot_camera = 2131689839;
    public static final int guide_boot_camera_btn = 2131689840;
    public static final int guide_boot_hand = 2131689841;
    public static final int guide_boot_light = 2131689842;
    public static final int help_center = 2131689843;
    /**
     * home_item_admin to home_item_shared hold 2131689844 to 2131689847, and home_rock_view_bg
     * then takes 2131689848 ahead of home_rocker_view_foreground at 2131689849 because home_rock_
     * ends in an underscore where home_rocker continues with e.
     */
    public static final int home_item_admin = 2131689844;
    public static final int home_item_clock = 2131689845;
    public static final int home_item_setting = 2131689846;
    public static final int home_item_shared = 2131689847;
    public static final int home_rock_view_bg = 2131689848;
    public static final int home_rocker_view_foreground = 2131689849;
    public static final int ic_add_device_page_1_bottom = 2131689850;
    public static final int ic_add_device_page_1_top = 2131689851;
    public static final int ic_add_device_user = 2131689852;
    /**
     * ic_add_device_user holds 2131689852 and ic_arrow_black holds 2131689855, leaving 2131689853
     * and 2131689854 without a field here; the ic_ names therefore do not form one consecutive
     * block even though they sort together.
     */
    public static final int ic_arrow_black = 2131689855;
    public static final int ic_battery_bg = 2131689856;
    public static final int ic_battery_bg_white = 2131689857;
    public static final int ic_battery_bind = 2131689858;
    public static final int ic_battery_charging = 2131689859;
    /**
     * Six values, 2131689860 to 2131689865, lie between ic_battery_charging and ic_bind_scan with
     * no field here, and three more, 2131689868 to 2131689870, follow ic_bind_scan_en before
     * ic_camera_place_holder_big.
     */
    public static final int ic_bind_scan = 2131689866;
    public static final int ic_bind_scan_en = 2131689867;
    public static final int ic_camera_place_holder_big = 2131689871;
    public static final int ic_camera_place_holder_small = 2131689872;
    /**
     * ic_check at 2131689873 and ic_clock_save_wifi at 2131689875 leave 2131689874 unused here; a
     * similar two-value hole, 2131689883 and 2131689884, follows ic_common_warning_no_data before
     * ic_crying_bg.
     */
    public static final int ic_check = 2131689873;
    public static final int ic_clock_save_wifi = 2131689875;
    public static final int ic_close_gray = 2131689876;
    public static final int ic_cloud_selected = 2131689877;
    public static final int ic_cloud_white = 2131689878;
    public static final int ic_common_error_failed = 2131689879;
    public static final int ic_common_success_ok = 2131689880;
    public static final int ic_common_time_out = 2131689881;
    public static final int ic_common_warning_no_data = 2131689882;
    public static final int ic_crying_bg = 2131689885;
    public static final int ic_crying_child = 2131689886;
    public static final int ic_crying_light = 2131689887;
    public static final int ic_delete_save_wifi = 2131689888;
    public static final int ic_device_bind_reset_b0 = 2131689889;
    /**
     * ic_device_icon holds 2131689890 and ic_device_weaknet 2131689892, so 2131689891 has no field
     * here; the weaknet entry and its _close variant then stay adjacent at 2131689892 and
     * 2131689893.
     */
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
     * ic_guide_1 to ic_guide_4 take 2131689900 to 2131689903 and ic_invite_1 to ic_invite_4
     * continue at 2131689904 to 2131689907, eight consecutive values; the number in each name is
     * part of the name only, so any page index should still be mapped to a field by name.
     */
    public static final int ic_guide_1 = 2131689900;
    public static final int ic_guide_2 = 2131689901;
    public static final int ic_guide_3 = 2131689902;
    public static final int ic_guide_4 = 2131689903;
    public static final int ic_invite_1 = 2131689904;
    public static final int ic_invite_2 = 2131689905;
    public static final int ic_invite_3 = 2131689906;
    public static final int ic_invite_4 = 2131689907;
    /**
     * ic_launcher at 2131689908 and ic_launcher_round at 2131689910 are not adjacent: 2131689909
     * has no field here, even though no other name shown sorts between them.
     */
    public static final int ic_launcher = 2131689908;
    public static final int ic_launcher_round = 2131689910;
    public static final int ic_library_collect = 2131689911;
    public static final int ic_library_delete = 2131689912;
    public static final int ic_library_download = 2131689913;
    public static final int ic_library_share = 2131689914;
    public static final int ic_library_uncollect = 2131689915;
    public static final int ic_light_close = 2131689916;
    public static final int ic_light_open = 2131689917;
    /**
     * Two values, 2131689918 and 2131689919, lie between ic_light_open and this entry with no
     * field here; the ic_payment_ entries after it then run unbroken from 2131689921 to
     * 2131689926.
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
    public static final int ic_zendesk_chat = 2131689952;
    /**
     * The icon_ entries run from 2131689953 to 2131689957, and the next field,
     * indoorunit_pair_add, holds 2131689960, leaving 2131689958 and 2131689959 without a field
     * here.
     */
    public static final int icon_arrow_left = 2131689953;
    public static final int icon_arrow_left_white = 2131689954;
    public static final int icon_arrow_right = 2131689955;
    public static final int icon_arrow_up = 2131689956;
    public static final int icon_close = 2131689957;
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
    public static final int library_item_checked = 2131689978;
    public static final int library_item_unchecked = 2131689979;
    public static final int library_local_file = 2131689980;
    public static final int library_mark = 2131689981;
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
     * light_cry_1 to light_cry_3 hold 2131689998, 2131689999 and 2131690000; nothing about the
     * third value differs from its neighbours, so the round-looking number has no meaning of its
     * own.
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
     * live_error__no_access sorts after live_error and before live_error_unactivated because the
     * second underscore orders before the letter u, giving 2131690006, 2131690007 and 2131690008
     * in that order.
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
     * The four live_no_full_ pause and play entries take 2131690024 to 2131690027 in name order,
     * so each _default entry comes before its _multi partner and all pause names come before all
     * play names.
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
    /**
     * mine_app_language holds 2131690048 and mine_camera_manage 2131690050, leaving 2131690049
     * without a field here; the same single-value hole appears at 2131690063 between
     * notification_ai_icon and notification_setting_detection_bg.
     */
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
     * power_ entries follow string order, not numeric order: power_100 is 2131690107, power_20
     * 2131690108, power_40 2131690109, power_5 2131690110, power_60 2131690111 and power_80
     * 2131690112. Sorting these identifiers by value would place the 5 image between 40 and 60, so
     * code choosing an image from a battery level must map ranges to fields by name.
     */
    public static final int power_100 = 2131690107;
    public static final int power_20 = 2131690108;
    public static final int power_40 = 2131690109;
    public static final int power_5 = 2131690110;
    public static final int power_60 = 2131690111;
    public static final int power_80 = 2131690112;
    public static final int power_charging = 2131690113;
    /**
     * power_horizontal_ entries repeat the same string order one step later, from
     * power_horizontal_100 at 2131690114 to power_horizontal_charging at 2131690120; each
     * horizontal value is its plain counterpart plus seven, but nothing in the class binds them,
     * so neither should be computed from the other.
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
     * preposition holds 2131690126 and pull_to_refresh 2131690128, and question follows at
     * 2131690131, so 2131690127, 2131690129 and 2131690130 all have no field here.
     */
    public static final int pull_to_refresh = 2131690128;
    public static final int question = 2131690131;
    public static final int question_qrcode_scan = 2131690132;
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
     * rock_close sorts before rocker because rock_ ends in an underscore; it holds 2131690146,
     * then 2131690147 belongs to no field, so rocker begins at 2131690148.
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
     * scan_code holds 2131690156 and scan_qr_code 2131690158, leaving 2131690157 without a field
     * here; scan_qr_code_rect then follows directly at 2131690159 as the longer name.
     */
    public static final int scan_qr_code = 2131690158;
    public static final int scan_qr_code_rect = 2131690159;
    public static final int sdcard_no_network = 2131690160;
    public static final int sdcard_nodata = 2131690161;
    public static final int search_icon = 2131690162;
    public static final int seek_bar_tear = 2131690163;
    public static final int seekbar_thumb = 2131690164;
    public static final int set_black = 2131690165;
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
    /**
     * After splash_bg at 2131690208 the values 2131690209 and 2131690210 have no field here, so
     * the sport_ entries run from 2131690211 to 2131690214.
     */
    public static final int sport_move_focus = 2131690211;
    public static final int sport_person_focus = 2131690212;
    public static final int sport_track_move = 2131690213;
    public static final int sport_track_person = 2131690214;
    public static final int theme2_rocker = 2131690215;
    public static final int theme2_speaker = 2131690216;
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
     * wifi_level_3 hold 2131690251 to 2131690254, with wifi_kind at 2131690250 between the two
     * runs. A signal level must therefore be mapped to each set separately; adding the same offset
     * to both bases is only correct while these exact values hold.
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
    public static final int wifi_no = 2131690255;
    public static final int wifi_scanning = 2131690256;
    public static final int wifi_speed = 2131690257;
    public static final int wifi_strong = 2131690258;
    public static final int wifi_weak = 2131690259;
    public static final int wifi_white = 2131690260;
    public static final int x_grey = 2131690261;
    public static final int xiangji_white = 2131690262;
    public static final int xiaolaba = 2131690263;
    public static final int yuyin = 2131690264;
    public static final int zone_close = 2131690265;
    public static final int zone_delete = 2131690266;
    public static final int zone_name_edit = 2131690267;
    public static final int zone_save = 2131690268;
    public static final int zoom_in = 2131690269;
    /**
     * Highest value in the class. From 2131689472 to 2131690270 the span covers 799 values, of
     * which 757 are held by the fields above and 42 are not; all of them are positive and well
     * below the int maximum of 2147483647, so no field can overflow or read as negative.
     */
    public static final int zoom_out = 2131690270;

    /**
     * Private and empty so no instance can ever be created; all access goes through the static
     * fields, and adding an instance member here would have no way to be reached from outside.
     */
    private R$mipmap() {
    }
}

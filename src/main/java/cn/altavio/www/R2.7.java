package cn.altavio.www;

/**
 * Holds only nested classes of public static final int fields. Each value is a compile-time
 * constant, so javac copies the number into every class that reads it. A change here reaches
 * already-compiled callers only after they are rebuilt. Because they are constants, the fields can
 * also appear as switch case labels and annotation element values.
 */
public final class R2 {
    /**
     * Values run 3051 through 3076 with no gaps, one more per entry: 26 names for 3076 - 3051 + 1
     * = 26 numbers. The range stays below the first value in id, so an int from this class never
     * equals one from id.
     */
    public static final class drawable {
        /**
         * Entries are listed in character-code order of their names, and the values rise in the
         * same order. Inserting a name mid-list while keeping the run contiguous would renumber
         * every entry after it.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3051;
        public static final int abc_action_bar_item_background_material = 3052;
        public static final int abc_btn_borderless_material = 3053;
        public static final int abc_btn_check_material = 3054;
        public static final int abc_btn_check_material_anim = 3055;
        public static final int abc_btn_check_to_on_mtrl_000 = 3056;
        public static final int abc_btn_check_to_on_mtrl_015 = 3057;
        public static final int abc_btn_colored_material = 3058;
        public static final int abc_btn_default_mtrl_shape = 3059;
        public static final int abc_btn_radio_material = 3060;
        public static final int abc_btn_radio_material_anim = 3061;
        public static final int abc_btn_radio_to_on_mtrl_000 = 3062;
        public static final int abc_btn_radio_to_on_mtrl_015 = 3063;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3064;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3065;
        public static final int abc_cab_background_internal_bg = 3066;
        public static final int abc_cab_background_top_material = 3067;
        public static final int abc_cab_background_top_mtrl_alpha = 3068;
        public static final int abc_control_background_material = 3069;
        public static final int abc_dialog_material_background = 3070;
        public static final int abc_edit_text_material = 3071;
        public static final int abc_ic_ab_back_material = 3072;
        public static final int abc_ic_arrow_drop_right_black_24dp = 3073;
        public static final int abc_ic_clear_material = 3074;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3075;
        public static final int abc_ic_go_search_api_material = 3076;
    }
    /**
     * Values run 7602 through 8000 inclusive, one more per entry: 399 names for 8000 - 7602 + 1 =
     * 399 numbers. No number repeats here or in drawable, so any two of these fields can serve as
     * case labels in one switch. A repeated value would make such a switch fail to compile.
     */
    public static final class id {
        /**
         * The lowest value in this class. Anything that checks whether an int lies in this class's
         * range depends on 7602 as the lower bound and 8000 as the upper.
         */
        public static final int tv_vip_jineryuehuoyel = 7602;
        public static final int tv_vip_jineryuehuoyelv = 7603;
        public static final int tv_vip_jinerzhou = 7604;
        public static final int tv_vip_jinerzhouhuoyel = 7605;
        public static final int tv_vip_jinerzhouhuoyelv = 7606;
        public static final int tv_vip_jinliugeyue = 7607;
        public static final int tv_vip_jinliutian = 7608;
        public static final int tv_vip_jinqigeyue = 7609;
        public static final int tv_vip_jinqitian = 7610;
        public static final int tv_vip_jinsangeyue = 7611;
        public static final int tv_vip_jinsantian = 7612;
        public static final int tv_vip_jinsanyuehuoyel = 7613;
        public static final int tv_vip_jinsanyuehuoyelv = 7614;
        public static final int tv_vip_jinsanzhou = 7615;
        public static final int tv_vip_jinsanzhouhuoyel = 7616;
        public static final int tv_vip_jinsanzhouhuoyelv = 7617;
        public static final int tv_vip_jinshiergeyue = 7618;
        public static final int tv_vip_jinshigeyue = 7619;
        public static final int tv_vip_jinshiyigeyue = 7620;
        public static final int tv_vip_jinsigeyue = 7621;
        public static final int tv_vip_jinsitian = 7622;
        public static final int tv_vip_jinsizhou = 7623;
        public static final int tv_vip_jinsizhouhuoyel = 7624;
        public static final int tv_vip_jinsizhouhuoyelv = 7625;
        public static final int tv_vip_jinwugeyue = 7626;
        public static final int tv_vip_jinwutian = 7627;
        public static final int tv_vip_jinyigeyue = 7628;
        public static final int tv_vip_jinyitian = 7629;
        public static final int tv_vip_jinyiyuehuoyel = 7630;
        public static final int tv_vip_jinyiyuehuoyelv = 7631;
        public static final int tv_vip_jinyizhou = 7632;
        public static final int tv_vip_jinyizhouhuoyel = 7633;
        public static final int tv_vip_jinyizhouhuoyelv = 7634;
        public static final int tv_vip_kayue = 7635;
        public static final int tv_vip_lable = 7636;
        public static final int tv_vip_liandailv = 7637;
        public static final int tv_vip_name = 7638;
        public static final int tv_vip_nianling = 7639;
        public static final int tv_vip_phone = 7640;
        public static final int tv_vip_pjundanjia = 7641;
        public static final int tv_vip_pjunzhekou = 7642;
        public static final int tv_vip_professtion = 7643;
        public static final int tv_vip_rebate = 7644;
        public static final int tv_vip_sanci = 7645;
        public static final int tv_vip_sangeyuewei = 7646;
        public static final int tv_vip_shejishi = 7647;
        public static final int tv_vip_shengfenzheng = 7648;
        public static final int tv_vip_shengshi = 7649;
        public static final int tv_vip_shihe = 7650;
        public static final int tv_vip_tezheng = 7651;
        public static final int tv_vip_tianshu = 7652;
        public static final int tv_vip_tuijianren = 7653;
        public static final int tv_vip_vipbrith = 7654;
        public static final int tv_vip_vipbrithtype = 7655;
        public static final int tv_vip_vipnum = 7656;
        public static final int tv_vip_vipshop = 7657;
        public static final int tv_vip_viptype = 7658;
        public static final int tv_vip_weibding = 7659;
        public static final int tv_vip_weiguanzhu = 7660;
        public static final int tv_vip_weijihuo = 7661;
        public static final int tv_vip_weixiaofei = 7662;
        public static final int tv_vip_weixin = 7663;
        public static final int tv_vip_xiaofei = 7664;
        public static final int tv_vip_xiaofeipinci = 7665;
        public static final int tv_vip_yibding = 7666;
        public static final int tv_vip_yici = 7667;
        public static final int tv_vip_yiguanzhu = 7668;
        public static final int tv_vip_yijihuo = 7669;
        public static final int tv_vip_yinianwei = 7670;
        public static final int tv_vip_youxiang = 7671;
        public static final int tv_vip_yue = 7672;
        public static final int tv_vip_zong = 7673;
        public static final int tv_vip_zongczhi = 7674;
        public static final int tv_vip_zongjifen = 7675;
        public static final int tv_vip_zongxiaofei = 7676;
        /**
         * The order is by character code, and '_' sorts before lowercase letters. That is why
         * tv_vip_zongxiaofei, ending 7676, comes before tv_vipattr_aihao at 7677.
         */
        public static final int tv_vipattr_aihao = 7677;
        public static final int tv_vipattr_changjing = 7678;
        public static final int tv_vipattr_jiankuan = 7679;
        public static final int tv_vipattr_jiankuancm = 7680;
        public static final int tv_vipattr_jiaoyu = 7681;
        public static final int tv_vipattr_kuchang = 7682;
        public static final int tv_vipattr_kuchangcm = 7683;
        public static final int tv_vipattr_lianxing = 7684;
        public static final int tv_vipattr_pianhaofengge = 7685;
        public static final int tv_vipattr_pianhaomianliao = 7686;
        public static final int tv_vipattr_pianhaoyuansu = 7687;
        public static final int tv_vipattr_shengao = 7688;
        public static final int tv_vipattr_shengggaocm = 7689;
        public static final int tv_vipattr_shouru = 7690;
        public static final int tv_vipattr_tixing = 7691;
        public static final int tv_vipattr_tizhong = 7692;
        public static final int tv_vipattr_tizhongkg = 7693;
        public static final int tv_vipattr_touxing = 7694;
        public static final int tv_vipattr_xingge = 7695;
        public static final int tv_vipattr_xiongwei = 7696;
        public static final int tv_vipattr_xiongweicm = 7697;
        public static final int tv_vipattr_xiuchang = 7698;
        public static final int tv_vipattr_xiuchangcm = 7699;
        public static final int tv_vipattr_xiukou = 7700;
        public static final int tv_vipattr_xiukoucm = 7701;
        public static final int tv_vipattr_yaowei = 7702;
        public static final int tv_vipattr_yaoweicm = 7703;
        public static final int tv_vipattr_yichang = 7704;
        public static final int tv_vipattr_yichangcm = 7705;
        public static final int tv_vipattr_zhiye = 7706;
        /**
         * Field names are case-sensitive and kept exactly as written. Mixed-case names here and
         * below must be referenced with the same capitals.
         */
        public static final int tv_vipcardId = 7707;
        public static final int tv_vipcatagory = 7708;
        public static final int tv_vipfxsz = 7709;
        public static final int tv_viplbsz = 7710;
        /**
         * tv_vipm_nametel precedes tv_vipmaintain_aihao_arrow because '_' sorts before 'a'.
         */
        public static final int tv_vipm_nametel = 7711;
        public static final int tv_vipm_tianshu = 7712;
        public static final int tv_vipmaintain_aihao_arrow = 7713;
        public static final int tv_vipmaintain_area_arrow = 7714;
        public static final int tv_vipmaintain_bangding = 7715;
        public static final int tv_vipmaintain_bangding1 = 7716;
        public static final int tv_vipmaintain_bangding2 = 7717;
        public static final int tv_vipmaintain_biaoqian_arrow = 7718;
        public static final int tv_vipmaintain_birth1 = 7719;
        public static final int tv_vipmaintain_birth2 = 7720;
        public static final int tv_vipmaintain_birthday = 7721;
        public static final int tv_vipmaintain_cardstyle_arrow = 7722;
        public static final int tv_vipmaintain_changjing_arrow = 7723;
        public static final int tv_vipmaintain_chongzhi = 7724;
        public static final int tv_vipmaintain_consumption = 7725;
        public static final int tv_vipmaintain_count = 7726;
        public static final int tv_vipmaintain_daoshoppers_arrow = 7727;
        public static final int tv_vipmaintain_effectivedate = 7728;
        public static final int tv_vipmaintain_effectivedate_max = 7729;
        public static final int tv_vipmaintain_effectivedate_min = 7730;
        public static final int tv_vipmaintain_fa = 7731;
        public static final int tv_vipmaintain_fa1 = 7732;
        public static final int tv_vipmaintain_fa2 = 7733;
        public static final int tv_vipmaintain_fakadanwei_arrow = 7734;
        public static final int tv_vipmaintain_fengge_arrow = 7735;
        public static final int tv_vipmaintain_gongzhonghao_arrow = 7736;
        public static final int tv_vipmaintain_huodjianshu = 7737;
        public static final int tv_vipmaintain_integral = 7738;
        public static final int tv_vipmaintain_jiaoyu_arrow = 7739;
        public static final int tv_vipmaintain_jingbanren_arrow = 7740;
        public static final int tv_vipmaintain_kanei = 7741;
        public static final int tv_vipmaintain_kedanjia = 7742;
        public static final int tv_vipmaintain_label_arrow = 7743;
        public static final int tv_vipmaintain_liandan = 7744;
        public static final int tv_vipmaintain_lianxing_arrow = 7745;
        public static final int tv_vipmaintain_mianliao_arrow = 7746;
        public static final int tv_vipmaintain_professionalcode_arrow = 7747;
        public static final int tv_vipmaintain_shejishi_arrow = 7748;
        public static final int tv_vipmaintain_shengao = 7749;
        public static final int tv_vipmaintain_shoppers_arrow = 7750;
        public static final int tv_vipmaintain_shouru_arrow = 7751;
        public static final int tv_vipmaintain_sqdianpu_arrow = 7752;
        public static final int tv_vipmaintain_sqpinpai_arrow = 7753;
        public static final int tv_vipmaintain_tixing_arrow = 7754;
        public static final int tv_vipmaintain_tizhong = 7755;
        public static final int tv_vipmaintain_touxing_arrow = 7756;
        public static final int tv_vipmaintain_vipcreatedate = 7757;
        public static final int tv_vipmaintain_vipcreatedate_max = 7758;
        public static final int tv_vipmaintain_wudanjia = 7759;
        public static final int tv_vipmaintain_xiaofeijianshu = 7760;
        public static final int tv_vipmaintain_xingbie_arrow = 7761;
        public static final int tv_vipmaintain_xingge_arrow = 7762;
        public static final int tv_vipmaintain_xiugai = 7763;
        public static final int tv_vipmaintain_xiugai1 = 7764;
        public static final int tv_vipmaintain_xiugai2 = 7765;
        public static final int tv_vipmaintain_yuansu_arrow = 7766;
        public static final int tv_vipmaintain_zhiye_arrow = 7767;
        public static final int tv_vipmaintain_zuihouxf = 7768;
        public static final int tv_vipmaintain_zuihouxf1 = 7769;
        public static final int tv_vipmaintain_zuihouxf2 = 7770;
        public static final int tv_vipmaintainbrand = 7771;
        public static final int tv_vipmaintaintotal_jiushiweiweihu = 7772;
        public static final int tv_vipmaintaintotal_jiushiweiweihurate = 7773;
        public static final int tv_vipmaintaintotal_jiushiweiximian = 7774;
        public static final int tv_vipmaintaintotal_jiushiweiximianrate = 7775;
        public static final int tv_vipmaintaintotal_jiushiyixiaofei = 7776;
        public static final int tv_vipmaintaintotal_jiushiyixiaofeirate = 7777;
        public static final int tv_vipmaintaintotal_name = 7778;
        public static final int tv_vipmaintaintotal_newvip = 7779;
        public static final int tv_vipmaintaintotal_newviprate = 7780;
        public static final int tv_vipmaintaintotal_num = 7781;
        public static final int tv_vipmaintaintotal_sanshiweiweihu = 7782;
        public static final int tv_vipmaintaintotal_sanshiweiweihurate = 7783;
        public static final int tv_vipmaintaintotal_sanshiyixiaofei = 7784;
        public static final int tv_vipmaintaintotal_sanshiyixiaofeirate = 7785;
        public static final int tv_vipmaintaintotal_shiwuweiweihu = 7786;
        public static final int tv_vipmaintaintotal_shiwuweiweihurate = 7787;
        public static final int tv_vipmaintaintotal_shiwuyixiaofei = 7788;
        public static final int tv_vipmaintaintotal_shiwuyixiaofeirate = 7789;
        public static final int tv_vipregist = 7790;
        public static final int tv_vipsj = 7791;
        public static final int tv_vipwr_categoryName = 7792;
        public static final int tv_vipwr_date = 7793;
        public static final int tv_vipwr_price = 7794;
        public static final int tv_vipwr_rebate = 7795;
        public static final int tv_vipwr_shopName = 7796;
        public static final int tv_vipwr_styleNumber = 7797;
        public static final int tv_vipwr_transactorName = 7798;
        public static final int tv_volume = 7799;
        public static final int tv_vouchers = 7800;
        /**
         * This field and the next differ in spelling and case, and Java treats them as two
         * separate constants with separate values. Referencing one in place of the other still
         * compiles, but it resolves to the other number.
         */
        public static final int tv_warehoursename = 7801;
        public static final int tv_warehouseName = 7802;
        public static final int tv_warehousePosition = 7803;
        public static final int tv_warename = 7804;
        public static final int tv_warename2 = 7805;
        public static final int tv_weibutianshu = 7806;
        public static final int tv_wl = 7807;
        public static final int tv_word = 7808;
        public static final int tv_wpay = 7809;
        public static final int tv_wxpay = 7810;
        public static final int tv_xieyi = 7811;
        public static final int tv_xingbie = 7812;
        public static final int tv_xingming = 7813;
        public static final int tv_xinxyongedu = 7814;
        public static final int tv_xinxyongedu_shezhi = 7815;
        public static final int tv_xq = 7816;
        public static final int tv_year = 7817;
        public static final int tv_year_desc = 7818;
        public static final int tv_year_name = 7819;
        public static final int tv_year_type = 7820;
        public static final int tv_yearseasonbrand = 7821;
        public static final int tv_yh = 7822;
        public static final int tv_ys = 7823;
        public static final int tv_yun = 7824;
        public static final int tv_zaitu_invoiv_query_total = 7825;
        public static final int tv_zhan = 7826;
        public static final int tv_zhe = 7827;
        public static final int tv_zhiyingdianpeizhi = 7828;
        public static final int tv_zhuanshukefu = 7829;
        public static final int tv_zongbuhuoliangqujian = 7830;
        public static final int tv_zongkuanhao = 7831;
        public static final int tv_zongtuiliang = 7832;
        public static final int tv_zy = 7833;
        public static final int tv_zyNetQuantity = 7834;
        /**
         * tvall follows tv_zyNetQuantity because '_' sorts before 'a'. All tv_ names therefore
         * come first, then the tv names with no underscore after the prefix.
         */
        public static final int tvall = 7835;
        public static final int tvchima = 7836;
        public static final int tvcommodityPrice = 7837;
        public static final int tvconTicketRate = 7838;
        public static final int tvcreatedate = 7839;
        public static final int tvdanhao = 7840;
        public static final int tvdeliveryAmount = 7841;
        public static final int tvdeliveryCostPrice = 7842;
        public static final int tvdeliveryNetAmount = 7843;
        public static final int tvdeliveryNetCostAmount = 7844;
        public static final int tvdeliveryNetProfit = 7845;
        public static final int tvdeliveryNetQuantity = 7846;
        public static final int tvdeliveryNetprice = 7847;
        public static final int tvdeliveryQuantity = 7848;
        public static final int tvdes = 7849;
        public static final int tvdiaopaie = 7850;
        public static final int tvdizhi = 7851;
        public static final int tvexpname = 7852;
        public static final int tvfahuodate = 7853;
        public static final int tvinAmount = 7854;
        public static final int tvinQuantity = 7855;
        public static final int tvjfjj = 7856;
        public static final int tvjiage = 7857;
        public static final int tvjine = 7858;
        public static final int tvkuaididanhao = 7859;
        public static final int tvkuaidifangshi = 7860;
        public static final int tvkuaidiname = 7861;
        public static final int tvkuanhao = 7862;
        public static final int tvname = 7863;
        public static final int tvnum = 7864;
        public static final int tvorderid = 7865;
        public static final int tvoutAmount = 7866;
        public static final int tvoutQuantity = 7867;
        public static final int tvpingtaidanhao = 7868;
        public static final int tvprice = 7869;
        public static final int tvquantity = 7870;
        public static final int tvsalerecedeAmount = 7871;
        public static final int tvsalerecedeQuantity = 7872;
        public static final int tvshenhe = 7873;
        public static final int tvshopcheckaccountsbyshop = 7874;
        public static final int tvshouhuoren = 7875;
        public static final int tvshouji = 7876;
        public static final int tvshuliang = 7877;
        public static final int tvticketPrice = 7878;
        public static final int tvtime = 7879;
        public static final int tvtips = 7880;
        public static final int tvtitle = 7881;
        public static final int tvvipAmountRate = 7882;
        public static final int tvxiaojiage = 7883;
        public static final int tvyanse = 7884;
        public static final int tvyouhuiquan = 7885;
        public static final int tvyouhuiquan_amount = 7886;
        public static final int tvzhanbi = 7887;
        public static final int tvzhongxindanhao = 7888;
        public static final int ucrop = 7889;
        public static final int ucrop_frame = 7890;
        public static final int ucrop_mulit_photobox = 7891;
        public static final int ucrop_photobox = 7892;
        public static final int unbondDevices = 7893;
        public static final int unchecked = 7894;
        public static final int uniform = 7895;
        public static final int unlabeled = 7896;
        public static final int up = 7897;
        public static final int useLogo = 7898;
        public static final int v_action = 7899;
        public static final int v_bottom = 7900;
        public static final int v_chart_data_color = 7901;
        public static final int v_goodsloading_tip_line = 7902;
        public static final int v_inventory_storage2line = 7903;
        public static final int v_purchase_shoppcart_distribution = 7904;
        public static final int v_purchase_shoppcart_order = 7905;
        public static final int v_purchase_shoppcart_replenishment = 7906;
        public static final int v_show = 7907;
        public static final int v_show_cameraview = 7908;
        public static final int v_three_shape1 = 7909;
        public static final int v_three_shape2 = 7910;
        public static final int v_thrz = 7911;
        public static final int v_thsp = 7912;
        public static final int v_thxx = 7913;
        public static final int v_vip_huodong = 7914;
        public static final int v_vip_jiazhi = 7915;
        public static final int v_vip_yhj = 7916;
        public static final int v_vip_yigui = 7917;
        public static final int v_vip_ziliao = 7918;
        public static final int vertical_only = 7919;
        public static final int video_view = 7920;
        /**
         * Uppercase letters sort before '_' and lowercase, so the camel-case view names from
         * viewBlue to viewTop (7921–7933) come before view_1 at 7934. The lowercase viewpager at
         * 7959 comes after all of them.
         */
        public static final int viewBlue = 7921;
        public static final int viewBlueBottom = 7922;
        public static final int viewBlueBottomHorizontalLine = 7923;
        public static final int viewBlueBottomVerticalLine = 7924;
        public static final int viewBottom = 7925;
        public static final int viewDate = 7926;
        public static final int viewGroup = 7927;
        public static final int viewPager = 7928;
        public static final int viewPager_picture_edit = 7929;
        public static final int viewProfit = 7930;
        public static final int viewProfitLine = 7931;
        public static final int viewStore = 7932;
        public static final int viewTop = 7933;
        /**
         * This field and view_2 are told apart only by their final digit. A swapped reference
         * still compiles but points at the neighbouring value.
         */
        public static final int view_1 = 7934;
        public static final int view_2 = 7935;
        public static final int view_integration1 = 7936;
        public static final int view_integration2 = 7937;
        public static final int view_integration6 = 7938;
        public static final int view_linear_BrautoaccRule = 7939;
        public static final int view_linear_BsautoaccRule1 = 7940;
        public static final int view_linear_SdautoaccRule1 = 7941;
        public static final int view_linear_SrautoaccRule = 7942;
        public static final int view_offset_helper = 7943;
        public static final int view_option_BdrecedeRule = 7944;
        public static final int view_option_NsrecedeRule = 7945;
        public static final int view_option_set_customer1 = 7946;
        public static final int view_option_set_get_kuaidi1 = 7947;
        public static final int view_option_set_get_price1 = 7948;
        public static final int view_option_set_rule_price1 = 7949;
        public static final int view_option_set_send_price1 = 7950;
        public static final int view_option_set_up_price1 = 7951;
        public static final int view_overlay = 7952;
        /**
         * view_pager at 7953 and viewpager at 7959, along with viewPager at 7928, are three
         * distinct constants. The spelling used at each call site decides which number it gets.
         */
        public static final int view_pager = 7953;
        public static final int view_point = 7954;
        public static final int view_pop_hold = 7955;
        public static final int view_show = 7956;
        public static final int view_transition = 7957;
        public static final int view_xiao = 7958;
        public static final int viewpager = 7959;
        public static final int vipvalue_consumptionamount = 7960;
        public static final int vipvalue_consumptioncount = 7961;
        public static final int vipvalue_continuousordernum = 7962;
        public static final int vipvalue_coustmerprice = 7963;
        public static final int vipvalue_earningsamount = 7964;
        public static final int vipvalue_huodleijicishu = 7965;
        public static final int vipvalue_integral = 7966;
        public static final int vipvalue_lastconsumptiontime = 7967;
        public static final int vipvalue_lastinteractivetime = 7968;
        public static final int vipvalue_lastmaintenancetime = 7969;
        public static final int vipvalue_mark = 7970;
        public static final int vipvalue_materialprice = 7971;
        public static final int vipvalue_name = 7972;
        public static final int vipvalue_no = 7973;
        public static final int vipvalue_topupamount = 7974;
        public static final int vipvalue_xiaofeileijicishu = 7975;
        public static final int visible = 7976;
        public static final int volume_image_tip = 7977;
        public static final int volume_progressbar = 7978;
        public static final int vp_chart_data = 7979;
        public static final int vp_chart_data_indicator = 7980;
        public static final int vp_show = 7981;
        public static final int warn_view = 7982;
        public static final int webView_scroll_detail = 7983;
        public static final int webview = 7984;
        public static final int webview_no_source_attribute = 7985;
        public static final int weeks = 7986;
        public static final int west = 7987;
        public static final int withText = 7988;
        public static final int wrap = 7989;
        /**
         * wrap, wrap_content and wrap_content_constrained are separate entries with consecutive
         * values 7989–7991. Each is a complete name, not a prefix of the next.
         */
        public static final int wrap_content = 7990;
        public static final int wrap_content_constrained = 7991;
        public static final int wrapper_controls = 7992;
        public static final int wrapper_reset_rotate = 7993;
        public static final int wrapper_rotate_by_angle = 7994;
        public static final int wrapper_states = 7995;
        public static final int x_left = 7996;
        public static final int x_right = 7997;
        public static final int xinyongedu = 7998;
        public static final int xuan_recyclerview = 7999;
        /**
         * The highest value in this class. A new entry after this one would continue at 8001 if
         * the run is kept contiguous.
         */
        public static final int year = 8000;
    }
}

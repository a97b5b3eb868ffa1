package cn.altavio.www;

/**
 * Resource identifier constants for the layout, integer and id groups.
 */
public final class R2 {
    /**
     * Identifier constants, one per name. Values run from 3663 to 3959 with no gaps, 297 in all,
     * and each name's value is one more than the name listed before it. Every field is a static
     * final int with a constant initializer, so it is a compile-time constant. The compiler copies
     * the value into each class that reads it, and the field can appear in switch case labels and
     * annotation arguments, where a non-constant value is not accepted.
     */
    public static final class id {
        /**
         * Names are ordered by character code, not alphabetically ignoring case. Uppercase letters
         * come before the underscore, and the underscore comes before lowercase letters. That is
         * why ALT through Translate (3663 to 3681) precede _vip_balanc (3682), which in turn
         * precedes accelerate (3684).
         */
        public static final int ALT = 3663;
        public static final int BaseQuickAdapter_databinding_support = 3664;
        public static final int BaseQuickAdapter_dragging_support = 3665;
        public static final int BaseQuickAdapter_swiping_support = 3666;
        public static final int BaseQuickAdapter_viewholder_support = 3667;
        public static final int CTRL = 3668;
        public static final int FUNCTION = 3669;
        public static final int FixedBehind = 3670;
        public static final int FixedFront = 3671;
        /**
         * META (3672) precedes MatchLayout (3673) because their second characters compare 'E'
         * against 'a', and uppercase sorts first. Scale (3680) follows SYM (3679) for the same
         * reason, comparing 'c' against 'Y'.
         */
        public static final int META = 3672;
        public static final int MatchLayout = 3673;
        public static final int NO_DEBUG = 3674;
        public static final int SHIFT = 3675;
        public static final int SHOW_ALL = 3676;
        public static final int SHOW_PATH = 3677;
        public static final int SHOW_PROGRESS = 3678;
        public static final int SYM = 3679;
        public static final int Scale = 3680;
        public static final int Translate = 3681;
        /**
         * The leading underscore places these two names after every name that starts with an
         * uppercase letter and before every name that starts with a lowercase one.
         */
        public static final int _vip_balanc = 3682;
        public static final int _vip_integer = 3683;
        public static final int accelerate = 3684;
        public static final int accessibility_action_clickable_span = 3685;
        public static final int accessibility_custom_action_0 = 3686;
        public static final int accessibility_custom_action_1 = 3687;
        /**
         * Numeric suffixes sort as text, not as numbers. accessibility_custom_action_10 (3688)
         * follows _1 (3687) because a name that is a prefix of another sorts first, and _2 (3698)
         * comes only after _19 (3697). Finding an action's id by adding its number to the value of
         * _0 (3686) is therefore wrong for every suffix above 1: for 2 it gives 3686 + 2 = 3688,
         * which is _10.
         */
        public static final int accessibility_custom_action_10 = 3688;
        public static final int accessibility_custom_action_11 = 3689;
        public static final int accessibility_custom_action_12 = 3690;
        public static final int accessibility_custom_action_13 = 3691;
        public static final int accessibility_custom_action_14 = 3692;
        public static final int accessibility_custom_action_15 = 3693;
        public static final int accessibility_custom_action_16 = 3694;
        public static final int accessibility_custom_action_17 = 3695;
        public static final int accessibility_custom_action_18 = 3696;
        public static final int accessibility_custom_action_19 = 3697;
        public static final int accessibility_custom_action_2 = 3698;
        public static final int accessibility_custom_action_20 = 3699;
        public static final int accessibility_custom_action_21 = 3700;
        public static final int accessibility_custom_action_22 = 3701;
        public static final int accessibility_custom_action_23 = 3702;
        public static final int accessibility_custom_action_24 = 3703;
        public static final int accessibility_custom_action_25 = 3704;
        public static final int accessibility_custom_action_26 = 3705;
        public static final int accessibility_custom_action_27 = 3706;
        public static final int accessibility_custom_action_28 = 3707;
        public static final int accessibility_custom_action_29 = 3708;
        public static final int accessibility_custom_action_3 = 3709;
        public static final int accessibility_custom_action_30 = 3710;
        public static final int accessibility_custom_action_31 = 3711;
        public static final int accessibility_custom_action_4 = 3712;
        public static final int accessibility_custom_action_5 = 3713;
        public static final int accessibility_custom_action_6 = 3714;
        public static final int accessibility_custom_action_7 = 3715;
        public static final int accessibility_custom_action_8 = 3716;
        public static final int accessibility_custom_action_9 = 3717;
        /**
         * Digits sort before letters, so action0 (3718) precedes actionDown (3719). actionUp
         * (3721) precedes action_add (3722) because 'U' sorts before '_'.
         */
        public static final int action0 = 3718;
        public static final int actionDown = 3719;
        public static final int actionDownUp = 3720;
        public static final int actionUp = 3721;
        public static final int action_add = 3722;
        public static final int action_bar = 3723;
        public static final int action_bar_activity_content = 3724;
        public static final int action_bar_container = 3725;
        public static final int action_bar_root = 3726;
        public static final int action_bar_spinner = 3727;
        public static final int action_bar_subtitle = 3728;
        public static final int action_bar_title = 3729;
        public static final int action_container = 3730;
        public static final int action_context_bar = 3731;
        public static final int action_del = 3732;
        public static final int action_divider = 3733;
        public static final int action_image = 3734;
        public static final int action_layout = 3735;
        public static final int action_menu_divider = 3736;
        public static final int action_menu_presenter = 3737;
        public static final int action_mode_bar = 3738;
        public static final int action_mode_bar_stub = 3739;
        public static final int action_mode_close_button = 3740;
        public static final int action_search = 3741;
        public static final int action_text = 3742;
        public static final int action_ticket = 3743;
        public static final int action_total = 3744;
        public static final int actions = 3745;
        public static final int activity_chooser_view_content = 3746;
        /**
         * ad_rl (3747) precedes adapter_item_tag_key (3748) because, at the third character, '_'
         * sorts before 'a'.
         */
        public static final int ad_rl = 3747;
        public static final int adapter_item_tag_key = 3748;
        public static final int add = 3749;
        public static final int add_bank_df = 3750;
        public static final int add_bank_otherAmount = 3751;
        public static final int add_bank_sc = 3752;
        public static final int add_bank_wx = 3753;
        public static final int add_bank_xj = 3754;
        public static final int add_bank_zfb = 3755;
        public static final int add_bank_zz = 3756;
        public static final int alertTitle = 3757;
        public static final int aligned = 3758;
        public static final int all = 3759;
        public static final int allStates = 3760;
        public static final int always = 3761;
        public static final int animateToEnd = 3762;
        public static final int animateToStart = 3763;
        public static final int antiClockwise = 3764;
        public static final int anticipate = 3765;
        public static final int asConfigured = 3766;
        public static final int async = 3767;
        public static final int auto = 3768;
        public static final int autoComplete = 3769;
        public static final int autoCompleteToEnd = 3770;
        public static final int autoCompleteToStart = 3771;
        public static final int auto_focus = 3772;
        public static final int avi = 3773;
        public static final int back = 3774;
        public static final int back_tiny = 3775;
        public static final int barrier = 3776;
        public static final int base_img = 3777;
        public static final int base_tx = 3778;
        public static final int baseline = 3779;
        public static final int beginOnFirstDraw = 3780;
        public static final int beginning = 3781;
        public static final int bestChoice = 3782;
        public static final int bgaqrcode_camera_preview = 3783;
        public static final int blocking = 3784;
        public static final int bluetooth_bonddevice_name = 3785;
        public static final int bluetooth_bonddevice_status = 3786;
        public static final int bluetooth_edit = 3787;
        public static final int bluetooth_unbonddevice_name = 3788;
        public static final int bondDevices = 3789;
        public static final int bottom = 3790;
        public static final int bottom_layout = 3791;
        public static final int bottom_navigation = 3792;
        public static final int bottom_navigation_container = 3793;
        public static final int bottom_navigation_item_icon = 3794;
        public static final int bottom_navigation_item_title = 3795;
        public static final int bottom_navigation_notification = 3796;
        public static final int bottom_navigation_small_container = 3797;
        public static final int bottom_navigation_small_item_icon = 3798;
        public static final int bottom_navigation_small_item_title = 3799;
        public static final int bottom_progress = 3800;
        public static final int bottom_seek_progress = 3801;
        public static final int bounce = 3802;
        public static final int bounceBoth = 3803;
        public static final int bounceEnd = 3804;
        public static final int bounceStart = 3805;
        public static final int brightness_progressbar = 3806;
        public static final int btListItemPrinterIcon = 3807;
        public static final int bt_actualweight = 3808;
        public static final int bt_add = 3809;
        public static final int bt_goodinfo = 3810;
        public static final int bt_login = 3811;
        public static final int bt_notprint = 3812;
        public static final int bt_ordersn = 3813;
        /**
         * bt_print (3814) and bt_prnt (3815) are two distinct constants with different values, not
         * one id under two names.
         */
        public static final int bt_print = 3814;
        public static final int bt_prnt = 3815;
        public static final int bt_regist = 3816;
        public static final int bt_reset = 3817;
        public static final int bt_search = 3818;
        public static final int bt_searchdocode = 3819;
        public static final int bt_shipperinfo = 3820;
        public static final int btn1 = 3821;
        public static final int btn2 = 3822;
        public static final int btn3 = 3823;
        public static final int btn4 = 3824;
        public static final int btn5 = 3825;
        public static final int btn6 = 3826;
        public static final int btn7 = 3827;
        public static final int btn8 = 3828;
        /**
         * btnCancel through btnYesterday (3829 to 3834) precede btn_add (3835) because an
         * uppercase letter after "btn" sorts before '_'.
         */
        public static final int btnCancel = 3829;
        public static final int btnMonth = 3830;
        public static final int btnSubmit = 3831;
        public static final int btnToday = 3832;
        public static final int btnWeek = 3833;
        public static final int btnYesterday = 3834;
        public static final int btn_add = 3835;
        public static final int btn_add_car = 3836;
        public static final int btn_box_choice = 3837;
        /**
         * btn_cance (3838), btn_cancel (3839) and btn_cancle (3840) are three separate constants
         * with different values, not aliases of one another. Using one where another is meant
         * selects a different id.
         */
        public static final int btn_cance = 3838;
        public static final int btn_cancel = 3839;
        public static final int btn_cancle = 3840;
        public static final int btn_car = 3841;
        public static final int btn_cn_add_1 = 3842;
        public static final int btn_cn_add_10 = 3843;
        public static final int btn_cn_add_2 = 3844;
        public static final int btn_cn_add_5 = 3845;
        public static final int btn_cn_add_50 = 3846;
        public static final int btn_cn_add_to_product = 3847;
        public static final int btn_cn_clear = 3848;
        public static final int btn_cn_minus = 3849;
        public static final int btn_cn_show_keyboard = 3850;
        public static final int btn_commit = 3851;
        public static final int btn_detail_pic = 3852;
        public static final int btn_dialog = 3853;
        public static final int btn_dialog_addpic_album = 3854;
        public static final int btn_dialog_addpic_cance = 3855;
        public static final int btn_dialog_addpic_takepic = 3856;
        public static final int btn_dialog_offline_dvline = 3857;
        public static final int btn_dialog_online_dvline = 3858;
        public static final int btn_dialog_paymentmethod_cancel = 3859;
        public static final int btn_dialog_paymentmethod_offline = 3860;
        public static final int btn_dialog_paymentmethod_online = 3861;
        public static final int btn_dialog_paymentmethod_save = 3862;
        public static final int btn_dialog_save_dvline = 3863;
        public static final int btn_fendan_fddetailid = 3864;
        public static final int btn_fendan_produceoreder = 3865;
        public static final int btn_filter = 3866;
        public static final int btn_get_code = 3867;
        public static final int btn_goods_filter_cancel = 3868;
        public static final int btn_goods_filter_ok = 3869;
        public static final int btn_goods_search_cancel = 3870;
        public static final int btn_goods_search_ok = 3871;
        public static final int btn_goods_search_reset = 3872;
        public static final int btn_goods_update_delete = 3873;
        public static final int btn_goodsinfo_choice_cancel = 3874;
        public static final int btn_goodsinfo_choice_ok = 3875;
        /**
         * A name that is a prefix of another sorts first, so btn_inventory_goods_all (3876) is
         * immediately followed by btn_inventory_goods_all2 (3877).
         */
        public static final int btn_inventory_goods_all = 3876;
        public static final int btn_inventory_goods_all2 = 3877;
        public static final int btn_loadvideos = 3878;
        public static final int btn_online_code = 3879;
        public static final int btn_onlinepay_dialog_offline = 3880;
        public static final int btn_onlinepay_dialog_online = 3881;
        public static final int btn_order = 3882;
        public static final int btn_pay_dialog_cancer = 3883;
        public static final int btn_pay_dialog_sure = 3884;
        public static final int btn_pic_order = 3885;
        public static final int btn_product_agr = 3886;
        public static final int btn_recede_add = 3887;
        public static final int btn_recede_order = 3888;
        public static final int btn_recede_time = 3889;
        public static final int btn_remark_dialog_cancer = 3890;
        public static final int btn_remark_dialog_sure = 3891;
        public static final int btn_scan_sure = 3892;
        public static final int btn_scanview_close = 3893;
        public static final int btn_selected_del = 3894;
        public static final int btn_selected_shoppcart_commit = 3895;
        public static final int btn_selected_statistics = 3896;
        public static final int btn_share = 3897;
        public static final int btn_star = 3898;
        public static final int btn_sub = 3899;
        public static final int btn_supplier_update_delete = 3900;
        public static final int btn_user_delete = 3901;
        public static final int btn_vip_add = 3902;
        public static final int btn_vip_back = 3903;
        public static final int btn_vip_delete = 3904;
        public static final int btn_vip_select = 3905;
        public static final int btn_vip_sort = 3906;
        public static final int btn_vipdetail_call = 3907;
        public static final int btn_vipdetail_sendcoupon = 3908;
        public static final int btn_vipdetail_senddmsg = 3909;
        public static final int btn_vipdetail_sendwx = 3910;
        public static final int btn_vipdetail_sendwxgz = 3911;
        public static final int btn_vipmaintain_cancel = 3912;
        public static final int btn_vipmaintain_ok = 3913;
        public static final int btn_vipmaintain_reset = 3914;
        public static final int btn_vipmessagesend = 3915;
        public static final int btn_xinjianfenqu = 3916;
        public static final int buttonDefaultNegative = 3917;
        public static final int buttonDefaultNeutral = 3918;
        public static final int buttonDefaultPositive = 3919;
        public static final int buttonPanel = 3920;
        public static final int cache_measures = 3921;
        public static final int camera = 3922;
        public static final int cancel = 3923;
        public static final int cancel_action = 3924;
        public static final int captrue_include_title_view = 3925;
        public static final int capture_container = 3926;
        public static final int capture_crop_view = 3927;
        public static final int capture_mask_bottom = 3928;
        public static final int capture_mask_left = 3929;
        public static final int capture_mask_right = 3930;
        public static final int capture_mask_top = 3931;
        public static final int capture_preview = 3932;
        public static final int capture_scan_line = 3933;
        public static final int carryVelocity = 3934;
        public static final int cb0wei = 3935;
        public static final int cb1wei = 3936;
        public static final int cb2wei = 3937;
        public static final int cb_camera_comm_code = 3938;
        public static final int cb_camera_five_code = 3939;
        public static final int cb_camera_four_code = 3940;
        public static final int cb_camera_reverse_scan = 3941;
        public static final int cb_camera_three_code = 3942;
        public static final int cb_camera_yishouma = 3943;
        public static final int cb_comm_code = 3944;
        public static final int cb_comm_codepg = 3945;
        public static final int cb_five_code = 3946;
        public static final int cb_five_codepg = 3947;
        public static final int cb_four_code = 3948;
        public static final int cb_four_codepg = 3949;
        public static final int cb_remember = 3950;
        public static final int cb_reverse_scan = 3951;
        public static final int cb_three_code = 3952;
        public static final int cb_three_codepg = 3953;
        public static final int cb_yishouma = 3954;
        public static final int cbnan = 3955;
        public static final int cbnv = 3956;
        public static final int center = 3957;
        public static final int centerCrop = 3958;
        /**
         * centerInside, at 3959, holds the highest value in this group.
         */
        public static final int centerInside = 3959;
    }

    /**
     * Identifier constants for integer resources, 8001 to 8017 with no gaps, 17 in all, in the
     * same character-code order as the id group. The three groups occupy 3663 to 3959, 8001 to
     * 8017 and 8641 to 8808, so no value appears in more than one group.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 8001;
        public static final int abc_config_activityShortDur = 8002;
        /**
         * Each value here is the identifier of an integer resource, not the integer itself. Names
         * ending in duration or ms still hold identifiers: using animation_default_duration
         * directly as a delay would give 8003 ms rather than the value the identifier refers to.
         */
        public static final int animation_default_duration = 8003;
        public static final int app_bar_elevation_anim_duration = 8004;
        public static final int bottom_sheet_slide_duration = 8005;
        public static final int cancel_button_image_alpha = 8006;
        public static final int config_tooltipAnimTime = 8007;
        public static final int design_snackbar_text_max_lines = 8008;
        public static final int design_tab_indicator_anim_duration_ms = 8009;
        public static final int hide_password_duration = 8010;
        public static final int mtrl_btn_anim_delay_ms = 8011;
        public static final int mtrl_btn_anim_duration_ms = 8012;
        public static final int mtrl_chip_anim_duration = 8013;
        public static final int mtrl_tab_indicator_anim_duration_ms = 8014;
        public static final int show_password_duration = 8015;
        /**
         * This is likewise an identifier, 8016, and not itself a maximum count.
         */
        public static final int status_bar_notification_info_maxnum = 8016;
        public static final int ucrop_progress_loading_anim_time = 8017;
    }

    /**
     * Layout identifiers, 8641 to 8808 with no gaps, 168 in all, in character-code order. In any
     * group, inserting, removing or renaming an entry while keeping the values consecutive and
     * ordered shifts every later value by one. Because the values are compile-time constants,
     * classes compiled against the old numbers keep those numbers until they are recompiled.
     */
    public static final class layout {
        /**
         * Entries in this group begin at item_settle, and the ordering and the one-step increments
         * hold from here to the end of the group.
         */
        public static final int item_settle = 8641;
        public static final int item_settle_item = 8642;
        public static final int item_shipperinfo = 8643;
        public static final int item_shop_item = 8644;
        public static final int item_shop_salable = 8645;
        public static final int item_shop_transfer = 8646;
        public static final int item_shopcartstatiscstotal = 8647;
        public static final int item_shopcarttotal = 8648;
        public static final int item_shopcheckaccount = 8649;
        public static final int item_shopcheckaccount2 = 8650;
        public static final int item_shoplist = 8651;
        public static final int item_shoptrading = 8652;
        public static final int item_shopviptotal = 8653;
        public static final int item_smoothunsalabledeatil_color_item = 8654;
        public static final int item_smoothunsalabledetail = 8655;
        public static final int item_sommthunsalablebucustomer = 8656;
        public static final int item_ssbdetailtotaldatadetail = 8657;
        public static final int item_stock_sale_radio = 8658;
        public static final int item_stocktake = 8659;
        public static final int item_tail = 8660;
        public static final int item_tailcolor = 8661;
        public static final int item_textview = 8662;
        public static final int item_ticketlist = 8663;
        public static final int item_tile_report = 8664;
        public static final int item_tile_reporthd = 8665;
        public static final int item_total = 8666;
        public static final int item_totalstail = 8667;
        public static final int item_transfer_query = 8668;
        public static final int item_transferwarehouse_query = 8669;
        public static final int item_transferwarehousetotal = 8670;
        public static final int item_type = 8671;
        public static final int item_type_search = 8672;
        public static final int item_unbonddevice = 8673;
        public static final int item_use_stock_query = 8674;
        public static final int item_user_authors = 8675;
        public static final int item_user_set = 8676;
        public static final int item_user_set_up = 8677;
        public static final int item_vip_info = 8678;
        public static final int item_vip_maintaince = 8679;
        public static final int item_vip_maintaininfo = 8680;
        public static final int item_vipcategory = 8681;
        public static final int item_vipcategoryitem = 8682;
        public static final int item_vipcategoryprice = 8683;
        public static final int item_vipcounponitemselect = 8684;
        public static final int item_vipdefend = 8685;
        public static final int item_vipflow = 8686;
        public static final int item_vipflow_total = 8687;
        public static final int item_vipfx = 8688;
        public static final int item_viplb = 8689;
        public static final int item_vipmaintaintotals = 8690;
        public static final int item_vipmsg = 8691;
        public static final int item_vipnewgit = 8692;
        public static final int item_vipop = 8693;
        public static final int item_vipsort = 8694;
        public static final int item_vipticketcoloritem = 8695;
        public static final int item_vipticketdetail = 8696;
        public static final int item_vipwardrobe = 8697;
        public static final int item_vipzdmsg = 8698;
        public static final int item_virtreport = 8699;
        public static final int item_vp = 8700;
        public static final int item_wholsesaleprofit = 8701;
        public static final int item_wholsesaleprofit2 = 8702;
        /**
         * item_xianshangdingdanpeifa (8703), its _child (8704) and its _child_child (8705) are
         * adjacent because each name is a prefix of the next.
         */
        public static final int item_xianshangdingdanpeifa = 8703;
        public static final int item_xianshangdingdanpeifa_child = 8704;
        public static final int item_xianshangdingdanpeifa_child_child = 8705;
        public static final int item_xishui = 8706;
        public static final int item_xishui_pic = 8707;
        public static final int item_yishouma = 8708;
        public static final int item_yishoumakw = 8709;
        public static final int item_zhiyingdianpeizhi = 8710;
        public static final int jc_dialog_brightness = 8711;
        public static final int jc_dialog_progress = 8712;
        public static final int jc_dialog_volume = 8713;
        public static final int jc_layout_base = 8714;
        public static final int jc_layout_standard = 8715;
        public static final int layout_basepickerview = 8716;
        /**
         * list_item_printernameandmac (8717) precedes listview (8718) because, at the fifth
         * character, '_' sorts before 'v'.
         */
        public static final int list_item_printernameandmac = 8717;
        public static final int listview = 8718;
        public static final int listview_footer_goodsinfo = 8719;
        public static final int listview_viewpager = 8720;
        public static final int md_dialog_basic = 8721;
        public static final int md_dialog_custom = 8722;
        public static final int md_dialog_input = 8723;
        public static final int md_dialog_list = 8724;
        /**
         * md_dialog_progress (8725) precedes md_dialog_progress_indeterminate (8726) and its
         * _horizontal variant (8727) by the same prefix rule.
         */
        public static final int md_dialog_progress = 8725;
        public static final int md_dialog_progress_indeterminate = 8726;
        public static final int md_dialog_progress_indeterminate_horizontal = 8727;
        public static final int md_listitem = 8728;
        public static final int md_listitem_multichoice = 8729;
        public static final int md_listitem_singlechoice = 8730;
        public static final int md_stub_actionbuttons = 8731;
        public static final int md_stub_progress = 8732;
        public static final int md_stub_progress_indeterminate = 8733;
        public static final int md_stub_progress_indeterminate_horizontal = 8734;
        public static final int md_stub_titleframe = 8735;
        public static final int md_stub_titleframe_lesspadding = 8736;
        public static final int mtrl_layout_snackbar = 8737;
        public static final int mtrl_layout_snackbar_include = 8738;
        public static final int notification_action = 8739;
        public static final int notification_action_tombstone = 8740;
        public static final int notification_media_action = 8741;
        public static final int notification_media_cancel_action = 8742;
        public static final int notification_template_big_media = 8743;
        public static final int notification_template_big_media_custom = 8744;
        public static final int notification_template_big_media_narrow = 8745;
        public static final int notification_template_big_media_narrow_custom = 8746;
        public static final int notification_template_custom_big = 8747;
        public static final int notification_template_icon_group = 8748;
        public static final int notification_template_lines_media = 8749;
        public static final int notification_template_media = 8750;
        public static final int notification_template_media_custom = 8751;
        public static final int notification_template_part_chronometer = 8752;
        public static final int notification_template_part_time = 8753;
        public static final int pickerview_options = 8754;
        public static final int pickerview_time = 8755;
        public static final int picture_activity_external_preview = 8756;
        public static final int picture_activity_video_play = 8757;
        public static final int picture_album_folder_item = 8758;
        public static final int picture_alert_dialog = 8759;
        public static final int picture_audio_dialog = 8760;
        public static final int picture_camera_pop_layout = 8761;
        public static final int picture_empty = 8762;
        public static final int picture_image_grid_item = 8763;
        public static final int picture_image_preview = 8764;
        public static final int picture_item_camera = 8765;
        public static final int picture_preview = 8766;
        public static final int picture_selector = 8767;
        public static final int picture_title_bar = 8768;
        public static final int picture_wind_base_dialog_xml = 8769;
        public static final int picture_window_folder = 8770;
        public static final int popmenuview = 8771;
        public static final int popmenuview_calendar = 8772;
        public static final int popmenuview_chose = 8773;
        public static final int popmenuview_goodsinfo_choice = 8774;
        public static final int popmenuview_purchase_filter = 8775;
        public static final int popmenuview_type = 8776;
        public static final int popmenuview_typesize_choice = 8777;
        public static final int popmenuview_vipop = 8778;
        public static final int popmenuview_vipsort = 8779;
        public static final int quick_view_load_more = 8780;
        public static final int recycler_empty_view = 8781;
        public static final int recycler_load_more_progress = 8782;
        public static final int residemenu_custom = 8783;
        public static final int residemenu_custom_left_scrollview = 8784;
        public static final int residemenu_custom_right_scrollview = 8785;
        public static final int residemenu_item = 8786;
        public static final int select_dialog_item_material = 8787;
        public static final int select_dialog_multichoice_material = 8788;
        public static final int select_dialog_singlechoice_material = 8789;
        public static final int shop_pay = 8790;
        public static final int size_popmenuview = 8791;
        public static final int srl_classics_footer = 8792;
        public static final int srl_classics_header = 8793;
        public static final int support_simple_spinner_dropdown_item = 8794;
        public static final int ucrop_activity_photobox = 8795;
        public static final int ucrop_aspect_ratio = 8796;
        public static final int ucrop_controls = 8797;
        public static final int ucrop_layout_rotate_wheel = 8798;
        public static final int ucrop_layout_scale_wheel = 8799;
        public static final int ucrop_picture_activity_multi_cutting = 8800;
        public static final int ucrop_picture_gf_adapter_edit_list = 8801;
        public static final int ucrop_view = 8802;
        public static final int view_banner_content = 8803;
        public static final int view_total = 8804;
        public static final int view_vipmaintaince = 8805;
        public static final int vipcategory_item = 8806;
        public static final int week_layout = 8807;
        /**
         * yanzhenjie_item_default, at 8808, is the last and highest value in this group.
         */
        public static final int yanzhenjie_item_default = 8808;
    }
}

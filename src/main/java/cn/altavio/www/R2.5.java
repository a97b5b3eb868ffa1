package cn.altavio.www;

/**
 * Every field here is a public static final int set to a literal, so each one is a compile-time
 * constant. Java copies the number into any class that reads it when that class is compiled. If a
 * value here changes, classes built against the old number keep it until they are recompiled too.
 */
public final class R2 {
  /**
   * This run covers 9430 to 9547 with no gaps, which is 9547 - 9430 + 1 = 118 entries. The next
   * free number after it is 9548.
   */
  public static final class style {
    /**
     * This is the lowest style number. Its name sorts before Widget_AppCompat_ListMenuView because
     * "Lig" comes before "Lis".
     */
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=9430;

    public static final int Widget_AppCompat_ListMenuView=9431;

    public static final int Widget_AppCompat_ListPopupWindow=9432;

    public static final int Widget_AppCompat_ListView=9433;

    public static final int Widget_AppCompat_ListView_DropDown=9434;

    public static final int Widget_AppCompat_ListView_Menu=9435;

    public static final int Widget_AppCompat_PopupMenu=9436;

    public static final int Widget_AppCompat_PopupMenu_Overflow=9437;

    public static final int Widget_AppCompat_PopupWindow=9438;

    public static final int Widget_AppCompat_ProgressBar=9439;

    public static final int Widget_AppCompat_ProgressBar_Horizontal=9440;

    public static final int Widget_AppCompat_RatingBar=9441;

    public static final int Widget_AppCompat_RatingBar_Indicator=9442;

    public static final int Widget_AppCompat_RatingBar_Small=9443;

    public static final int Widget_AppCompat_SearchView=9444;

    public static final int Widget_AppCompat_SearchView_ActionBar=9445;

    public static final int Widget_AppCompat_SeekBar=9446;

    public static final int Widget_AppCompat_SeekBar_Discrete=9447;

    public static final int Widget_AppCompat_Spinner=9448;

    public static final int Widget_AppCompat_Spinner_DropDown=9449;

    /**
     * This entry differs from the first style entry only by the missing Light segment. Each name
     * is its own separate constant with its own number, 9450 here against 9430.
     */
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=9450;

    public static final int Widget_AppCompat_Spinner_Underlined=9451;

    public static final int Widget_AppCompat_TextView=9452;

    public static final int Widget_AppCompat_TextView_SpinnerItem=9453;

    public static final int Widget_AppCompat_Toolbar=9454;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation=9455;

    public static final int Widget_Compat_NotificationActionContainer=9456;

    public static final int Widget_Compat_NotificationActionText=9457;

    public static final int Widget_Design_AppBarLayout=9458;

    public static final int Widget_Design_BottomNavigationView=9459;

    public static final int Widget_Design_BottomSheet_Modal=9460;

    public static final int Widget_Design_CollapsingToolbar=9461;

    public static final int Widget_Design_FloatingActionButton=9462;

    public static final int Widget_Design_NavigationView=9463;

    public static final int Widget_Design_ScrimInsetsFrameLayout=9464;

    public static final int Widget_Design_Snackbar=9465;

    public static final int Widget_Design_TabLayout=9466;

    public static final int Widget_Design_TextInputLayout=9467;

    public static final int Widget_MaterialComponents_BottomAppBar=9468;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored=9469;

    public static final int Widget_MaterialComponents_BottomNavigationView=9470;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=9471;

    public static final int Widget_MaterialComponents_BottomSheet_Modal=9472;

    public static final int Widget_MaterialComponents_Button=9473;

    public static final int Widget_MaterialComponents_Button_Icon=9474;

    public static final int Widget_MaterialComponents_Button_OutlinedButton=9475;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=9476;

    public static final int Widget_MaterialComponents_Button_TextButton=9477;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=9478;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=9479;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon=9480;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton=9481;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=9482;

    public static final int Widget_MaterialComponents_CardView=9483;

    public static final int Widget_MaterialComponents_Chip_Action=9484;

    public static final int Widget_MaterialComponents_Chip_Choice=9485;

    public static final int Widget_MaterialComponents_Chip_Entry=9486;

    public static final int Widget_MaterialComponents_Chip_Filter=9487;

    public static final int Widget_MaterialComponents_ChipGroup=9488;

    public static final int Widget_MaterialComponents_FloatingActionButton=9489;

    public static final int Widget_MaterialComponents_NavigationView=9490;

    public static final int Widget_MaterialComponents_Snackbar=9491;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth=9492;

    public static final int Widget_MaterialComponents_TabLayout=9493;

    public static final int Widget_MaterialComponents_TabLayout_Colored=9494;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=9495;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=9496;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=9497;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=9498;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=9499;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=9500;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=9501;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=9502;

    public static final int Widget_MaterialComponents_Toolbar=9503;

    public static final int Widget_MaterialProgressBar_ProgressBar=9504;

    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal=9505;

    public static final int Widget_Support_CoordinatorLayout=9506;

    /**
     * This is the last name starting with an uppercase letter. The lowercase names from
     * base_bottom_button onward continue the numbering without a break.
     */
    public static final int WindowStyle=9507;

    public static final int base_bottom_button=9508;

    public static final int base_edittext=9509;

    public static final int base_line=9510;

    public static final int base_line_spacing=9511;

    public static final int base_line_vertical=9512;

    public static final int base_line_vertical_blue=9513;

    public static final int base_line_vertical_dddddd=9514;

    public static final int base_line_vertical_gray=9515;

    public static final int base_linear=9516;

    public static final int base_linear_small=9517;

    public static final int base_long_button=9518;

    public static final int base_textview=9519;

    public static final int base_textview_blue=9520;

    public static final int base_textview_gray=9521;

    public static final int base_textview_white=9522;

    public static final int custom_dialog=9523;

    public static final int custom_dialog2=9524;

    public static final int dialogAnimation=9525;

    public static final int dialogBottomStyle=9526;

    public static final int image_glide_default=9527;

    public static final int jc_popup_toast_anim=9528;

    public static final int jc_style_dialog_progress=9529;

    public static final int jc_vertical_progressBar=9530;

    public static final int layout_base_line=9531;

    public static final int myRatingBarBig=9532;

    public static final int picker_view_scale_anim=9533;

    public static final int picker_view_slide_anim=9534;

    /**
     * From here to picture_alert_dialog the names are not in alphabetical order, but the numbers
     * still rise by one per line. Code that looks up these fields must therefore go by name or
     * number, not by where a name would sort.
     */
    public static final int picture_default_style=9535;

    public static final int picture_white_style=9536;

    public static final int picture_alert_dialog=9537;

    public static final int placeholder=9538;

    public static final int reg_base_edittext=9539;

    public static final int text=9540;

    public static final int textright=9541;

    public static final int toolbar=9542;

    public static final int ucrop_ImageViewWidgetIcon=9543;

    public static final int ucrop_TextViewCropAspectRatio=9544;

    public static final int ucrop_TextViewWidgetText=9545;

    public static final int ucrop_WrapperIconState=9546;

    /**
     * This is the highest style number and the highest number in the whole class.
     */
    public static final int ucrop_WrapperRotateButton=9547;
  }

  /**
   * This run covers 8819 to 8971, which is 153 entries. It starts one above the last menu value,
   * 8818, so the menu and string runs are adjacent with no gap between them.
   */
  public static final class string {
    public static final int abc_action_bar_home_description=8819;

    public static final int abc_action_bar_up_description=8820;

    public static final int abc_action_menu_overflow_description=8821;

    public static final int abc_action_mode_done=8822;

    public static final int abc_activity_chooser_view_see_all=8823;

    public static final int abc_activitychooserview_choose_application=8824;

    public static final int abc_capital_off=8825;

    public static final int abc_capital_on=8826;

    public static final int abc_menu_alt_shortcut_label=8827;

    public static final int abc_menu_ctrl_shortcut_label=8828;

    public static final int abc_menu_delete_shortcut_label=8829;

    public static final int abc_menu_enter_shortcut_label=8830;

    public static final int abc_menu_function_shortcut_label=8831;

    public static final int abc_menu_meta_shortcut_label=8832;

    public static final int abc_menu_shift_shortcut_label=8833;

    public static final int abc_menu_space_shortcut_label=8834;

    public static final int abc_menu_sym_shortcut_label=8835;

    public static final int abc_prepend_shortcut_label=8836;

    public static final int abc_search_hint=8837;

    public static final int abc_searchview_description_clear=8838;

    public static final int abc_searchview_description_query=8839;

    public static final int abc_searchview_description_search=8840;

    public static final int abc_searchview_description_submit=8841;

    public static final int abc_searchview_description_voice=8842;

    public static final int abc_shareactionprovider_share_with=8843;

    public static final int abc_shareactionprovider_share_with_application=8844;

    public static final int abc_toolbar_collapse_description=8845;

    /**
     * This constant is only an int key. The text it refers to is not held in this class.
     */
    public static final int app_name=8846;

    public static final int appbar_scrolling_view_behavior=8847;

    public static final int bottom_sheet_behavior=8848;

    public static final int cancel=8849;

    public static final int character_counter_content_description=8850;

    public static final int character_counter_pattern=8851;

    public static final int close=8852;

    public static final int confirm=8853;

    public static final int delivery=8854;

    public static final int errcode_cancel=8855;

    public static final int errcode_deny=8856;

    public static final int errcode_success=8857;

    public static final int errcode_unknown=8858;

    public static final int errcode_unsupported=8859;

    public static final int fab_transformation_scrim_behavior=8860;

    public static final int fab_transformation_sheet_behavior=8861;

    public static final int fgh_mask_bottom=8862;

    public static final int fgh_mask_top_pull=8863;

    public static final int fgh_mask_top_release=8864;

    public static final int fgh_text_game_over=8865;

    public static final int fgh_text_loading=8866;

    public static final int fgh_text_loading_failed=8867;

    public static final int fgh_text_loading_finish=8868;

    public static final int get_verification_code=8869;

    public static final int gif_tag=8870;

    public static final int hello_blank_fragment=8871;

    public static final int hide_bottom_view_on_scroll_behavior=8872;

    public static final int information=8873;

    public static final int inventory=8874;

    public static final int invoicing=8875;

    public static final int load_more_bottom=8876;

    public static final int login=8877;

    public static final int mtrl_chip_close_icon_content_description=8878;

    public static final int no_url=8879;

    public static final int notifyMsg=8880;

    public static final int notifyTitle=8881;

    public static final int objectbox_objectBrowserNotificationText=8882;

    public static final int objectbox_objectBrowserNotificationTitle=8883;

    public static final int open=8884;

    public static final int password_toggle_content_description=8885;

    public static final int path_password_eye=8886;

    public static final int path_password_eye_mask_strike_through=8887;

    public static final int path_password_eye_mask_visible=8888;

    public static final int path_password_strike_through=8889;

    public static final int pickerview_cancel=8890;

    public static final int pickerview_day=8891;

    public static final int pickerview_hours=8892;

    public static final int pickerview_minutes=8893;

    public static final int pickerview_month=8894;

    public static final int pickerview_seconds=8895;

    public static final int pickerview_submit=8896;

    public static final int pickerview_year=8897;

    public static final int picture_all_audio=8898;

    public static final int picture_audio=8899;

    public static final int picture_audio_empty=8900;

    public static final int picture_audio_error=8901;

    public static final int picture_camera=8902;

    public static final int picture_camera_roll=8903;

    public static final int picture_cancel=8904;

    public static final int picture_completed=8905;

    public static final int picture_confirm=8906;

    public static final int picture_done=8907;

    public static final int picture_done_front_num=8908;

    public static final int picture_empty=8909;

    public static final int picture_empty_audio_title=8910;

    public static final int picture_empty_title=8911;

    public static final int picture_error=8912;

    public static final int picture_jurisdiction=8913;

    public static final int picture_long_chart=8914;

    public static final int picture_message_max_num=8915;

    public static final int picture_message_video_max_num=8916;

    public static final int picture_min_img_num=8917;

    public static final int picture_min_video_num=8918;

    public static final int picture_pause_audio=8919;

    public static final int picture_photograph=8920;

    public static final int picture_play_audio=8921;

    public static final int picture_please=8922;

    public static final int picture_please_select=8923;

    public static final int picture_preview=8924;

    public static final int picture_prompt=8925;

    public static final int picture_prompt_content=8926;

    public static final int picture_quit_audio=8927;

    public static final int picture_record_video=8928;

    public static final int picture_rule=8929;

    public static final int picture_save_error=8930;

    public static final int picture_save_success=8931;

    public static final int picture_stop_audio=8932;

    public static final int picture_take_picture=8933;

    public static final int picture_tape=8934;

    public static final int picture_video_error=8935;

    public static final int picture_video_toast=8936;

    public static final int picture_warning=8937;

    public static final int please_input=8938;

    public static final int regist=8939;

    public static final int resend_code=8940;

    public static final int search=8941;

    public static final int search_menu_title=8942;

    public static final int server_phone=8943;

    public static final int setting=8944;

    public static final int srl_component_falsify=8945;

    public static final int srl_content_empty=8946;

    public static final int srl_footer_failed=8947;

    public static final int srl_footer_finish=8948;

    public static final int srl_footer_loading=8949;

    public static final int srl_footer_nothing=8950;

    public static final int srl_footer_pulling=8951;

    public static final int srl_footer_refreshing=8952;

    public static final int srl_footer_release=8953;

    public static final int srl_header_failed=8954;

    public static final int srl_header_finish=8955;

    public static final int srl_header_loading=8956;

    public static final int srl_header_pulling=8957;

    public static final int srl_header_refreshing=8958;

    public static final int srl_header_release=8959;

    public static final int srl_header_secondary=8960;

    public static final int srl_header_update=8961;

    public static final int stalls=8962;

    public static final int status_bar_notification_info_overflow=8963;

    public static final int tips_not_wifi=8964;

    public static final int tips_not_wifi_cancel=8965;

    public static final int tips_not_wifi_confirm=8966;

    public static final int ucrop_error_input_data_is_absent=8967;

    public static final int ucrop_label_edit_photo=8968;

    public static final int ucrop_label_original=8969;

    public static final int ucrop_menu_crop=8970;

    public static final int ucrop_mutate_exception_hint=8971;
  }

  /**
   * This is the smallest run, covering 8809 to 8818, which is ten entries. Both ends touch other
   * runs: 8819 is the first string value, so this run cannot grow upward without renumbering
   * string.
   */
  public static final class menu {
    public static final int menu_add_image=8809;

    public static final int menu_add_image2=8810;

    public static final int menu_add_image3=8811;

    public static final int menu_add_search=8812;

    public static final int menu_del_image=8813;

    public static final int menu_search_image=8814;

    public static final int menu_total_image=8815;

    public static final int menu_total_image2=8816;

    public static final int menu_total_image3=8817;

    /**
     * This name shares the ucrop_ prefix with ucrop_menu_crop in the string run. The two are still
     * distinct, since 8818 here and 8970 there are different numbers in different nested classes.
     */
    public static final int ucrop_menu_activity=8818;
  }

  /**
   * This run covers 8018 to 8170, which is 153 entries, the same count as string. Below 8018 and
   * between 8171 and 8808 no number is used by any class here.
   */
  public static final class layout {
    public static final int abc_action_bar_title_item=8018;

    public static final int abc_action_bar_up_container=8019;

    public static final int abc_action_menu_item_layout=8020;

    public static final int abc_action_menu_layout=8021;

    public static final int abc_action_mode_bar=8022;

    public static final int abc_action_mode_close_item_material=8023;

    public static final int abc_activity_chooser_view=8024;

    public static final int abc_activity_chooser_view_list_item=8025;

    public static final int abc_alert_dialog_button_bar_material=8026;

    public static final int abc_alert_dialog_material=8027;

    public static final int abc_alert_dialog_title_material=8028;

    public static final int abc_cascading_menu_item_layout=8029;

    public static final int abc_dialog_title_material=8030;

    public static final int abc_expanded_menu_layout=8031;

    public static final int abc_list_menu_item_checkbox=8032;

    public static final int abc_list_menu_item_icon=8033;

    public static final int abc_list_menu_item_layout=8034;

    public static final int abc_list_menu_item_radio=8035;

    public static final int abc_popup_menu_header_item_layout=8036;

    public static final int abc_popup_menu_item_layout=8037;

    public static final int abc_screen_content_include=8038;

    public static final int abc_screen_simple=8039;

    public static final int abc_screen_simple_overlay_action_mode=8040;

    public static final int abc_screen_toolbar=8041;

    public static final int abc_search_dropdown_item_icons_2line=8042;

    public static final int abc_search_view=8043;

    public static final int abc_select_dialog_material=8044;

    public static final int abc_tooltip=8045;

    public static final int act_bankinfo=8046;

    public static final int act_barcode=8047;

    public static final int act_barcodeaddonline=8048;

    public static final int act_barcodeprint=8049;

    public static final int act_birthdayinfo=8050;

    public static final int act_comlocachange=8051;

    public static final int act_comlocaclear=8052;

    public static final int act_comlocamove=8053;

    public static final int act_comlocaup=8054;

    public static final int act_cusshop=8055;

    public static final int act_customercheck_search=8056;

    public static final int act_delivery_search=8057;

    public static final int act_docode=8058;

    public static final int act_dozenadd=8059;

    public static final int act_dozencode=8060;

    public static final int act_dozenscanadd=8061;

    /**
     * The trailing digit makes act_dozenscanadd2 a separate entry with its own number, 8062, one
     * above act_dozenscanadd. The same pattern appears in activity_customer_accounting2 and
     * activity_bycommodity_total2.
     */
    public static final int act_dozenscanadd2=8062;

    public static final int act_fastbackgoods=8063;

    public static final int act_merge=8064;

    public static final int act_online_record=8065;

    public static final int act_online_scan=8066;

    public static final int act_onlineaddinfo=8067;

    public static final int act_onlineafter=8068;

    public static final int act_onlineafteradd=8069;

    public static final int act_onlineaftersale=8070;

    public static final int act_onlineplatorder=8071;

    public static final int act_onlineplatorderadd=8072;

    public static final int act_onlineplatordersearch=8073;

    public static final int act_onlinesearch=8074;

    public static final int act_options=8075;

    public static final int act_optionscg=8076;

    public static final int act_optionsfh=8077;

    public static final int act_optionsshop=8078;

    public static final int act_optionsth=8079;

    public static final int act_ordershop=8080;

    public static final int act_persearch=8081;

    public static final int act_pic=8082;

    public static final int act_picorder=8083;

    public static final int act_prepare=8084;

    public static final int act_pricerule=8085;

    public static final int act_priceset=8086;

    public static final int act_protocol=8087;

    public static final int act_shipperinfos=8088;

    public static final int act_sparatedistribution=8089;

    public static final int act_vipcategory=8090;

    public static final int act_vipcategoryinfo=8091;

    public static final int act_vipfxinfo=8092;

    public static final int act_vipfxlb=8093;

    public static final int act_vipfxsz=8094;

    public static final int act_viplb=8095;

    public static final int act_vipregrule=8096;

    public static final int act_viprule=8097;

    public static final int act_vipsj=8098;

    public static final int act_vipspred=8099;

    public static final int act_viptempmsg=8100;

    public static final int act_viptempmsginfo=8101;

    public static final int act_viptempmsginfozd=8102;

    public static final int act_virtrl=8103;

    public static final int act_yuninfo=8104;

    public static final int act_zxingview=8105;

    public static final int activity_accounting_list=8106;

    public static final int activity_add_new_yuangong=8107;

    public static final int activity_barcode=8108;

    public static final int activity_barcode_add=8109;

    public static final int activity_basic_set=8110;

    public static final int activity_basic_set_list=8111;

    public static final int activity_bluetooth_set=8112;

    public static final int activity_butichkerorderlist=8113;

    public static final int activity_buyorderanalysisbysupptotals=8114;

    public static final int activity_buyorderfollowalltotal=8115;

    public static final int activity_buyorderfollowtotals=8116;

    public static final int activity_buyreportbydetailtotals=8117;

    public static final int activity_buyticket=8118;

    public static final int activity_buyticket_list=8119;

    public static final int activity_buyticketorderdetail=8120;

    public static final int activity_buytrancommdetailtotals=8121;

    public static final int activity_bycomdity=8122;

    public static final int activity_bycommodity_total=8123;

    public static final int activity_bycommodity_total2=8124;

    public static final int activity_bycommodity_totaldire=8125;

    public static final int activity_bysupplier_total=8126;

    public static final int activity_capture=8127;

    public static final int activity_capture_l=8128;

    public static final int activity_card_consumption=8129;

    public static final int activity_chargeset=8130;

    public static final int activity_chart_data=8131;

    public static final int activity_comm_location=8132;

    public static final int activity_comm_search=8133;

    public static final int activity_commodity_colorpic=8134;

    public static final int activity_commodity_extend=8135;

    public static final int activity_commodity_label=8136;

    public static final int activity_commodity_videos=8137;

    public static final int activity_create_bill=8138;

    public static final int activity_customer_accounting=8139;

    public static final int activity_customer_accounting2=8140;

    public static final int activity_customer_accounting_detail=8141;

    public static final int activity_customer_accounts=8142;

    public static final int activity_customer_check2=8143;

    public static final int activity_customer_creditline=8144;

    public static final int activity_cut_detail=8145;

    public static final int activity_delivery_bill_check=8146;

    public static final int activity_delivery_detail=8147;

    /**
     * The three delivery_detail variants take consecutive numbers 8147, 8148 and 8149. Each is an
     * independent constant, and nothing in this class links them beyond their names.
     */
    public static final int activity_delivery_detail1=8148;

    public static final int activity_delivery_detail2=8149;

    public static final int activity_delivery_list=8150;

    public static final int activity_diff_quantity_info=8151;

    public static final int activity_display_goods_more=8152;

    public static final int activity_dongxiaoshezhi=8153;

    public static final int activity_express_list=8154;

    public static final int activity_feature_store_statement_charge_statistic=8155;

    public static final int activity_feature_store_statement_sale_statistic=8156;

    public static final int activity_feature_store_statement_search=8157;

    public static final int activity_feature_store_statement_store_charge_statistic=8158;

    public static final int activity_feature_store_statement_store_sale_statistic=8159;

    /**
     * This name is spelled "statment", unlike its neighbours that use "statement". It sorts by
     * that spelling, so it lands after activity_feature_store_statement_store_sale_statistic, and
     * any reference must use the name exactly as written.
     */
    public static final int activity_feature_store_statment_main=8160;

    public static final int activity_feature_storestatement_shop_list=8161;

    public static final int activity_fee_pay=8162;

    public static final int activity_flow_total=8163;

    public static final int activity_fun_pay=8164;

    public static final int activity_futuresorders=8165;

    public static final int activity_goods_colors=8166;

    public static final int activity_goods_coordinate=8167;

    public static final int activity_goods_detail_more=8168;

    public static final int activity_goods_details=8169;

    /**
     * This is the highest layout number. The next layout entry would take 8171, which is unused
     * elsewhere in this class.
     */
    public static final int activity_goods_details_new=8170;
  }
}

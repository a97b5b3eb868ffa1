package cn.altavio.www;

/**
 * This class holds only int constants, grouped by kind in nested classes, with no methods or
 * state. Every field is static final with a literal initializer, so each is a compile-time
 * constant that javac copies into any class that reads it. A changed number here does not reach
 * already-compiled callers until they are rebuilt as well.
 */
public final class R2 {

  /**
   * The values run without gaps from 3560 to 3662, rising by one per field in declaration order.
   * None of them falls inside the dimen range of 1662 to 2023, so in this class no drawable int
   * equals a dimen int.
   */
  public static final class drawable {
    /**
     * Because these are constant expressions, the fields can appear where Java demands a constant,
     * such as annotation arguments and switch case labels. A non-final or computed field could not
     * be used there.
     */
    public static final int shap_corner_alpha=3560;

    public static final int shap_corner_black=3561;

    public static final int shap_corner_bule=3562;

    public static final int shap_corner_paygreen=3563;

    public static final int shap_corner_paymedium=3564;

    public static final int shap_corner_paymentmethod_dialog=3565;

    public static final int shap_corner_payorange=3566;

    public static final int shap_corner_payselected=3567;

    public static final int shap_corner_red=3568;

    public static final int shap_corner_remark_dialog=3569;

    public static final int shap_corner_search_et=3570;

    public static final int shap_corner_search_etgray=3571;

    public static final int shap_corner_sort=3572;

    public static final int shap_corner_w=3573;

    public static final int shap_left_btn_dialog=3574;

    public static final int shap_purchase_clear_color=3575;

    public static final int shap_purchase_color_n=3576;

    public static final int shap_purchase_color_p=3577;

    public static final int shap_purchase_filter_black=3578;

    public static final int shap_purchase_filter_blue=3579;

    public static final int shap_right_btn_dialog=3580;

    public static final int shap_three=3581;

    public static final int shap_three_left=3582;

    public static final int shap_three_right=3583;

    public static final int shap_three_w=3584;

    public static final int shap_vip_lable=3585;

    public static final int shap_vip_mark=3586;

    public static final int shap_vip_search_et=3587;

    public static final int shap_vipbrand_gray=3588;

    public static final int shap_vipmessagesendbg=3589;

    public static final int shap_xishui_gray=3590;

    public static final int shap_xishui_red=3591;

    public static final int shape_blue=3592;

    public static final int shape_corners10_ffffff=3593;

    public static final int shape_fenqublue=3594;

    public static final int shape_gray=3595;

    public static final int shape_red=3596;

    public static final int shape_red2=3597;

    public static final int shape_stroke_corners3_e5e5e5=3598;

    public static final int shopreport=3599;

    public static final int shopretail=3600;

    public static final int show_no_picture=3601;

    public static final int show_stop_picture=3602;

    public static final int showpicture=3603;

    public static final int size_arror_d=3604;

    public static final int stalls=3605;

    public static final int starempty=3606;

    public static final int starfull=3607;

    public static final int start=3608;

    public static final int startempty=3609;

    public static final int startfull=3610;

    public static final int stocktake=3611;

    public static final int stocktransfer=3612;

    public static final int stop=3613;

    public static final int suppliercheckaccount=3614;

    public static final int supplierinfo=3615;

    public static final int sweep=3616;

    /**
     * switch_off and switch_on are 3617 and 3618. Code that picks one by a boolean should name
     * both fields rather than add 1 to the off value, because nothing here ties the two numbers
     * together beyond their present literals.
     */
    public static final int switch_off=3617;

    public static final int switch_on=3618;

    public static final int text_field=3619;

    public static final int textview_bottom2=3620;

    public static final int ticket=3621;

    public static final int ticket2=3622;

    public static final int toggle_btn=3623;

    public static final int toggle_btn_checked=3624;

    public static final int toggle_btn_unchecked=3625;

    public static final int tools_checkbox=3626;

    public static final int tools_checkbox_hover=3627;

    public static final int tooltip_frame_dark=3628;

    public static final int tooltip_frame_light=3629;

    public static final int total=3630;

    public static final int tupian=3631;

    public static final int ucrop_ic_angle=3632;

    public static final int ucrop_ic_crop=3633;

    public static final int ucrop_ic_cross=3634;

    public static final int ucrop_ic_delete_photo=3635;

    public static final int ucrop_ic_done=3636;

    public static final int ucrop_ic_next=3637;

    public static final int ucrop_ic_reset=3638;

    public static final int ucrop_ic_rotate=3639;

    public static final int ucrop_ic_scale=3640;

    public static final int ucrop_oval_true=3641;

    public static final int ucrop_shadow_upside=3642;

    public static final int ucrop_vector_ic_crop=3643;

    public static final int ucrop_vector_loader=3644;

    public static final int ucrop_vector_loader_animated=3645;

    public static final int uncheck=3646;

    public static final int uncheck_vip=3647;

    public static final int unenable_check=3648;

    public static final int unenable_check_small=3649;

    public static final int userinfo=3650;

    public static final int username=3651;

    public static final int userset=3652;

    public static final int video_icon=3653;

    public static final int vipdetail_back=3654;

    public static final int vipdetail_coupon=3655;

    public static final int vipdetail_msg=3656;

    public static final int vipdetail_phone=3657;

    public static final int vipdetail_wx=3658;

    public static final int vipdetail_wxgz=3659;

    public static final int vipinfo=3660;

    public static final int warn=3661;

    public static final int white_radius=3662;
  }

  /**
   * Values run from 1662 to 2023 in the order the names sort. That is not the declaration order
   * for every field, and 1836 is held by no field in this class. Look a value up by its name,
   * never by its position in the list.
   */
  public static final class dimen {
    /**
     * All prefixes share one run of numbers rather than separate ranges. The abc_ names take 1662
     * to 1739, and activity_horizontal_margin follows straight on at 1740.
     */
    public static final int abc_action_bar_content_inset_material=1662;

    public static final int abc_action_bar_content_inset_with_nav=1663;

    public static final int abc_action_bar_default_height_material=1664;

    public static final int abc_action_bar_default_padding_end_material=1665;

    public static final int abc_action_bar_default_padding_start_material=1666;

    public static final int abc_action_bar_elevation_material=1667;

    public static final int abc_action_bar_icon_vertical_padding_material=1668;

    public static final int abc_action_bar_overflow_padding_end_material=1669;

    public static final int abc_action_bar_overflow_padding_start_material=1670;

    public static final int abc_action_bar_stacked_max_height=1671;

    public static final int abc_action_bar_stacked_tab_max_width=1672;

    public static final int abc_action_bar_subtitle_bottom_margin_material=1673;

    public static final int abc_action_bar_subtitle_top_margin_material=1674;

    public static final int abc_action_button_min_height_material=1675;

    public static final int abc_action_button_min_width_material=1676;

    public static final int abc_action_button_min_width_overflow_material=1677;

    public static final int abc_alert_dialog_button_bar_height=1678;

    public static final int abc_alert_dialog_button_dimen=1679;

    public static final int abc_button_inset_horizontal_material=1680;

    public static final int abc_button_inset_vertical_material=1681;

    public static final int abc_button_padding_horizontal_material=1682;

    public static final int abc_button_padding_vertical_material=1683;

    public static final int abc_cascading_menus_min_smallest_width=1684;

    public static final int abc_config_prefDialogWidth=1685;

    public static final int abc_control_corner_material=1686;

    public static final int abc_control_inset_material=1687;

    public static final int abc_control_padding_material=1688;

    public static final int abc_dialog_corner_radius_material=1689;

    public static final int abc_dialog_fixed_height_major=1690;

    public static final int abc_dialog_fixed_height_minor=1691;

    public static final int abc_dialog_fixed_width_major=1692;

    public static final int abc_dialog_fixed_width_minor=1693;

    public static final int abc_dialog_list_padding_bottom_no_buttons=1694;

    public static final int abc_dialog_list_padding_top_no_title=1695;

    public static final int abc_dialog_min_width_major=1696;

    public static final int abc_dialog_min_width_minor=1697;

    public static final int abc_dialog_padding_material=1698;

    public static final int abc_dialog_padding_top_material=1699;

    public static final int abc_dialog_title_divider_material=1700;

    public static final int abc_disabled_alpha_material_dark=1701;

    public static final int abc_disabled_alpha_material_light=1702;

    public static final int abc_dropdownitem_icon_width=1703;

    public static final int abc_dropdownitem_text_padding_left=1704;

    public static final int abc_dropdownitem_text_padding_right=1705;

    public static final int abc_edit_text_inset_bottom_material=1706;

    public static final int abc_edit_text_inset_horizontal_material=1707;

    public static final int abc_edit_text_inset_top_material=1708;

    public static final int abc_floating_window_z=1709;

    public static final int abc_list_item_height_large_material=1710;

    public static final int abc_list_item_height_material=1711;

    public static final int abc_list_item_height_small_material=1712;

    public static final int abc_list_item_padding_horizontal_material=1713;

    public static final int abc_panel_menu_list_width=1714;

    public static final int abc_progress_bar_height_material=1715;

    public static final int abc_search_view_preferred_height=1716;

    public static final int abc_search_view_preferred_width=1717;

    public static final int abc_seekbar_track_background_height_material=1718;

    public static final int abc_seekbar_track_progress_height_material=1719;

    public static final int abc_select_dialog_padding_start_material=1720;

    public static final int abc_switch_padding=1721;

    public static final int abc_text_size_body_1_material=1722;

    public static final int abc_text_size_body_2_material=1723;

    public static final int abc_text_size_button_material=1724;

    public static final int abc_text_size_caption_material=1725;

    public static final int abc_text_size_display_1_material=1726;

    public static final int abc_text_size_display_2_material=1727;

    public static final int abc_text_size_display_3_material=1728;

    public static final int abc_text_size_display_4_material=1729;

    public static final int abc_text_size_headline_material=1730;

    public static final int abc_text_size_large_material=1731;

    public static final int abc_text_size_medium_material=1732;

    public static final int abc_text_size_menu_header_material=1733;

    public static final int abc_text_size_menu_material=1734;

    public static final int abc_text_size_small_material=1735;

    public static final int abc_text_size_subhead_material=1736;

    public static final int abc_text_size_subtitle_material_toolbar=1737;

    public static final int abc_text_size_title_material=1738;

    public static final int abc_text_size_title_material_toolbar=1739;

    public static final int activity_horizontal_margin=1740;

    public static final int activity_vertical_margin=1741;

    public static final int bottom_ellipsis_height=1742;

    public static final int bottom_navigation_elevation=1743;

    public static final int bottom_navigation_height=1744;

    public static final int bottom_navigation_icon=1745;

    public static final int bottom_navigation_margin_bottom=1746;

    public static final int bottom_navigation_margin_top_active=1747;

    public static final int bottom_navigation_margin_top_inactive=1748;

    public static final int bottom_navigation_max_width=1749;

    public static final int bottom_navigation_min_width=1750;

    public static final int bottom_navigation_notification_height=1751;

    public static final int bottom_navigation_notification_margin_left=1752;

    public static final int bottom_navigation_notification_margin_left_active=1753;

    public static final int bottom_navigation_notification_margin_top=1754;

    public static final int bottom_navigation_notification_text_size=1755;

    public static final int bottom_navigation_notification_text_size_min=1756;

    public static final int bottom_navigation_notification_width=1757;

    public static final int bottom_navigation_padding_left=1758;

    public static final int bottom_navigation_padding_right=1759;

    public static final int bottom_navigation_small_active_max_width=1760;

    public static final int bottom_navigation_small_active_min_width=1761;

    public static final int bottom_navigation_small_inactive_max_width=1762;

    public static final int bottom_navigation_small_inactive_min_width=1763;

    public static final int bottom_navigation_small_margin_bottom=1764;

    public static final int bottom_navigation_small_margin_top=1765;

    public static final int bottom_navigation_small_margin_top_active=1766;

    public static final int bottom_navigation_small_selected_width_difference=1767;

    public static final int bottom_navigation_text_size_active=1768;

    public static final int bottom_navigation_text_size_forced_active=1769;

    public static final int bottom_navigation_text_size_forced_inactive=1770;

    public static final int bottom_navigation_text_size_inactive=1771;

    public static final int bottom_text_size=1772;

    public static final int button_height=1773;

    public static final int cardview_compat_inset_shadow=1774;

    public static final int cardview_default_elevation=1775;

    public static final int cardview_default_radius=1776;

    public static final int circular_progress_border=1777;

    public static final int compat_button_inset_horizontal_material=1778;

    public static final int compat_button_inset_vertical_material=1779;

    public static final int compat_button_padding_horizontal_material=1780;

    public static final int compat_button_padding_vertical_material=1781;

    public static final int compat_control_corner_material=1782;

    public static final int compat_notification_large_icon_max_height=1783;

    public static final int compat_notification_large_icon_max_width=1784;

    public static final int default_padding_bottom=1785;

    public static final int default_padding_top=1786;

    public static final int design_appbar_elevation=1787;

    public static final int design_bottom_navigation_active_item_max_width=1788;

    public static final int design_bottom_navigation_active_item_min_width=1789;

    public static final int design_bottom_navigation_active_text_size=1790;

    public static final int design_bottom_navigation_elevation=1791;

    public static final int design_bottom_navigation_height=1792;

    public static final int design_bottom_navigation_icon_size=1793;

    public static final int design_bottom_navigation_item_max_width=1794;

    public static final int design_bottom_navigation_item_min_width=1795;

    public static final int design_bottom_navigation_margin=1796;

    public static final int design_bottom_navigation_shadow_height=1797;

    public static final int design_bottom_navigation_text_size=1798;

    public static final int design_bottom_sheet_modal_elevation=1799;

    public static final int design_bottom_sheet_peek_height_min=1800;

    public static final int design_fab_border_width=1801;

    public static final int design_fab_elevation=1802;

    public static final int design_fab_image_size=1803;

    public static final int design_fab_size_mini=1804;

    public static final int design_fab_size_normal=1805;

    public static final int design_fab_translation_z_hovered_focused=1806;

    public static final int design_fab_translation_z_pressed=1807;

    public static final int design_navigation_elevation=1808;

    public static final int design_navigation_icon_padding=1809;

    public static final int design_navigation_icon_size=1810;

    public static final int design_navigation_item_horizontal_padding=1811;

    public static final int design_navigation_item_icon_padding=1812;

    public static final int design_navigation_max_width=1813;

    public static final int design_navigation_padding_bottom=1814;

    public static final int design_navigation_separator_vertical_padding=1815;

    public static final int design_snackbar_action_inline_max_width=1816;

    public static final int design_snackbar_background_corner_radius=1817;

    public static final int design_snackbar_elevation=1818;

    public static final int design_snackbar_extra_spacing_horizontal=1819;

    public static final int design_snackbar_max_width=1820;

    public static final int design_snackbar_min_width=1821;

    public static final int design_snackbar_padding_horizontal=1822;

    public static final int design_snackbar_padding_vertical=1823;

    public static final int design_snackbar_padding_vertical_2lines=1824;

    public static final int design_snackbar_text_size=1825;

    public static final int design_tab_max_width=1826;

    public static final int design_tab_scrollable_min_width=1827;

    public static final int design_tab_text_size=1828;

    public static final int design_tab_text_size_2line=1829;

    public static final int design_textinput_caption_translate_y=1830;

    public static final int dialog_width=1831;

    /**
     * The digits in the dimen_ names belong to the identifier only, and the ints bear no
     * arithmetic relation to them. For example, dimen_0 is 1832 and dimen_100 is 1839, so scaling
     * or adding to a field's value does not give another size's id.
     */
    public static final int dimen_0=1832;

    public static final int dimen_0_5=1833;

    public static final int dimen_01=1834;

    /**
     * dimen_1 is 1835 and dimen_10 is 1837. The 1836 between them is held by no field here, so a
     * value cannot be worked out by counting from a neighbour.
     */
    public static final int dimen_1=1835;

    public static final int dimen_10=1837;

    public static final int dimen_10_5=1838;

    public static final int dimen_100=1839;

    public static final int dimen_100_5=1840;

    public static final int dimen_101=1841;

    public static final int dimen_101_5=1842;

    public static final int dimen_102=1843;

    public static final int dimen_102_5=1844;

    public static final int dimen_103=1845;

    public static final int dimen_103_5=1846;

    public static final int dimen_104=1847;

    public static final int dimen_104_5=1848;

    public static final int dimen_105=1849;

    public static final int dimen_105_5=1850;

    public static final int dimen_106=1851;

    public static final int dimen_106_5=1852;

    public static final int dimen_107=1853;

    public static final int dimen_107_5=1854;

    public static final int dimen_108=1855;

    public static final int dimen_108_5=1856;

    public static final int dimen_109=1857;

    public static final int dimen_109_5=1858;

    public static final int dimen_11=1859;

    public static final int dimen_110=1861;

    public static final int dimen_110_5=1862;

    public static final int dimen_111=1863;

    public static final int dimen_111_5=1864;

    public static final int dimen_112=1865;

    public static final int dimen_112_5=1866;

    public static final int dimen_113=1867;

    public static final int dimen_113_5=1868;

    public static final int dimen_114=1869;

    public static final int dimen_114_5=1870;

    public static final int dimen_115=1871;

    public static final int dimen_115_5=1872;

    public static final int dimen_116=1873;

    public static final int dimen_116_5=1874;

    public static final int dimen_117=1875;

    public static final int dimen_117_5=1876;

    public static final int dimen_118=1877;

    public static final int dimen_118_5=1878;

    public static final int dimen_119=1879;

    public static final int dimen_119_5=1880;

    /**
     * This field is declared after dimen_119_5, yet it is numbered 1860, between dimen_11 (1859)
     * and dimen_110 (1861). The numbering follows a sort in which "11_5" comes before "110", so
     * where a field sits in the source is no guide to its value.
     */
    public static final int dimen_11_5=1860;

    public static final int dimen_12=1881;

    public static final int dimen_120=1883;

    public static final int dimen_120_5=1884;

    public static final int dimen_121=1885;

    public static final int dimen_121_5=1886;

    public static final int dimen_122=1887;

    public static final int dimen_122_5=1888;

    public static final int dimen_123=1889;

    public static final int dimen_123_5=1890;

    public static final int dimen_124=1891;

    public static final int dimen_124_5=1892;

    public static final int dimen_125=1893;

    public static final int dimen_125_5=1894;

    public static final int dimen_126=1895;

    public static final int dimen_126_5=1896;

    public static final int dimen_127=1897;

    public static final int dimen_127_5=1898;

    public static final int dimen_128=1899;

    public static final int dimen_128_5=1900;

    public static final int dimen_129=1901;

    public static final int dimen_129_5=1902;

    /**
     * This follows the same pattern as dimen_11_5: 1882 falls between dimen_12 (1881) and
     * dimen_120 (1883), not next to dimen_129_5 (1902) declared just above.
     */
    public static final int dimen_12_5=1882;

    public static final int dimen_13=1903;

    public static final int dimen_130=1905;

    public static final int dimen_130_5=1906;

    public static final int dimen_131=1907;

    public static final int dimen_131_5=1908;

    public static final int dimen_132=1909;

    public static final int dimen_132_5=1910;

    public static final int dimen_133=1911;

    public static final int dimen_133_5=1912;

    public static final int dimen_134=1913;

    public static final int dimen_134_5=1914;

    public static final int dimen_135=1915;

    public static final int dimen_135_5=1916;

    public static final int dimen_136=1917;

    public static final int dimen_136_5=1918;

    public static final int dimen_137=1919;

    public static final int dimen_137_5=1920;

    public static final int dimen_138=1921;

    public static final int dimen_138_5=1922;

    public static final int dimen_139=1923;

    public static final int dimen_139_5=1924;

    /**
     * Again 1904 sits between dimen_13 (1903) and dimen_130 (1905), though the field is declared
     * after dimen_139_5.
     */
    public static final int dimen_13_5=1904;

    public static final int dimen_14=1925;

    public static final int dimen_140=1927;

    public static final int dimen_140_5=1928;

    public static final int dimen_141=1929;

    public static final int dimen_141_5=1930;

    public static final int dimen_142=1931;

    public static final int dimen_142_5=1932;

    public static final int dimen_143=1933;

    public static final int dimen_143_5=1934;

    public static final int dimen_144=1935;

    public static final int dimen_144_5=1936;

    public static final int dimen_145=1937;

    public static final int dimen_145_5=1938;

    public static final int dimen_146=1939;

    public static final int dimen_146_5=1940;

    public static final int dimen_147=1941;

    public static final int dimen_147_5=1942;

    public static final int dimen_148=1943;

    public static final int dimen_148_5=1944;

    public static final int dimen_149=1945;

    public static final int dimen_149_5=1946;

    /**
     * 1926 lies between dimen_14 (1925) and dimen_140 (1927), which is out of step with where the
     * field is declared.
     */
    public static final int dimen_14_5=1926;

    public static final int dimen_15=1947;

    public static final int dimen_150=1949;

    public static final int dimen_150_5=1950;

    public static final int dimen_151=1951;

    public static final int dimen_151_5=1952;

    public static final int dimen_152=1953;

    public static final int dimen_152_5=1954;

    public static final int dimen_153=1955;

    public static final int dimen_153_5=1956;

    public static final int dimen_154=1957;

    public static final int dimen_154_5=1958;

    public static final int dimen_155=1959;

    public static final int dimen_155_5=1960;

    public static final int dimen_156=1961;

    public static final int dimen_156_5=1962;

    public static final int dimen_157=1963;

    public static final int dimen_157_5=1964;

    public static final int dimen_158=1965;

    public static final int dimen_158_5=1966;

    public static final int dimen_159=1967;

    public static final int dimen_159_5=1968;

    /**
     * 1948 lies between dimen_15 (1947) and dimen_150 (1949), which is out of step with where the
     * field is declared.
     */
    public static final int dimen_15_5=1948;

    public static final int dimen_16=1969;

    public static final int dimen_160=1971;

    public static final int dimen_160_5=1972;

    public static final int dimen_161=1973;

    public static final int dimen_161_5=1974;

    public static final int dimen_162=1975;

    public static final int dimen_162_5=1976;

    public static final int dimen_163=1977;

    public static final int dimen_163_5=1978;

    public static final int dimen_164=1979;

    public static final int dimen_164_5=1980;

    public static final int dimen_165=1981;

    public static final int dimen_165_5=1982;

    public static final int dimen_166=1983;

    public static final int dimen_166_5=1984;

    public static final int dimen_167=1985;

    public static final int dimen_167_5=1986;

    public static final int dimen_168=1987;

    public static final int dimen_168_5=1988;

    public static final int dimen_169=1989;

    public static final int dimen_169_5=1990;

    /**
     * 1970 lies between dimen_16 (1969) and dimen_160 (1971), which is out of step with where the
     * field is declared.
     */
    public static final int dimen_16_5=1970;

    public static final int dimen_17=1991;

    public static final int dimen_170=1993;

    public static final int dimen_170_5=1994;

    public static final int dimen_171=1995;

    public static final int dimen_171_5=1996;

    public static final int dimen_172=1997;

    public static final int dimen_172_5=1998;

    public static final int dimen_173=1999;

    public static final int dimen_173_5=2000;

    public static final int dimen_174=2001;

    public static final int dimen_174_5=2002;

    public static final int dimen_175=2003;

    public static final int dimen_175_5=2004;

    public static final int dimen_176=2005;

    public static final int dimen_176_5=2006;

    public static final int dimen_177=2007;

    public static final int dimen_177_5=2008;

    public static final int dimen_178=2009;

    public static final int dimen_178_5=2010;

    public static final int dimen_179=2011;

    public static final int dimen_179_5=2012;

    /**
     * 1992 lies between dimen_17 (1991) and dimen_170 (1993), which is out of step with where the
     * field is declared.
     */
    public static final int dimen_17_5=1992;

    public static final int dimen_18=2013;

    public static final int dimen_180=2015;

    public static final int dimen_180_5=2016;

    public static final int dimen_181=2017;

    public static final int dimen_181_5=2018;

    public static final int dimen_182=2019;

    public static final int dimen_182_5=2020;

    public static final int dimen_183=2021;

    public static final int dimen_183_5=2022;

    /**
     * At 2023 this is the highest value in this class, and the last field of the run as declared.
     */
    public static final int dimen_184=2023;
  }
}

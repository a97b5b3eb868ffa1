package cn.altavio.www;

/**
 * Holder for the int ids, grouped by kind in nested classes. Every field is a static final int set
 * from a literal, so it is a compile-time constant. Java copies such a value into each class that
 * reads it. A value changed here without recompiling those classes leaves them with the old
 * number. Being constant expressions, these fields can also appear in switch case labels and
 * annotation arguments. Two names with the same value in one switch would not compile, so values
 * must stay distinct within any set switched on together.
 */
public final class R2 {
    /**
     * Entries are listed by comparing names character by character, not by value. Source order
     * therefore says nothing about numeric order. Values in this class run from 8972 to 9130. Do
     * not assume the next line holds the next number.
     */
    public static final class style {
        public static final int AVLoadingIndicatorView=8972;
        public static final int AVLoadingIndicatorView_Large=8973;
        public static final int AVLoadingIndicatorView_Small=8974;
        public static final int AlertDialog_AppCompat=8975;
        public static final int AlertDialog_AppCompat_Light=8976;
        public static final int Animation_AppCompat_Dialog=8977;
        public static final int Animation_AppCompat_DropDownUp=8978;
        public static final int Animation_AppCompat_Tooltip=8979;
        public static final int Animation_Design_BottomSheetDialog=8980;
        public static final int AppBaseTheme=8981;
        public static final int AppTheme=8982;
        public static final int AppTheme_AppBarOverlay=8983;
        public static final int AppTheme_NoActionBar=8984;
        public static final int Base_AlertDialog_AppCompat=8985;
        public static final int Base_AlertDialog_AppCompat_Light=8986;
        public static final int Base_Animation_AppCompat_Dialog=8987;
        public static final int Base_Animation_AppCompat_DropDownUp=8988;
        public static final int Base_Animation_AppCompat_Tooltip=8989;
        public static final int Base_CardView=8990;
        /**
         * This name sorts before Base_DialogWindowTitle_AppCompat because 'B' comes before '_',
         * yet its value is one higher: 8992 against 8991.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=8992;
        public static final int Base_DialogWindowTitle_AppCompat=8991;
        public static final int Base_TextAppearance_AppCompat=8993;
        public static final int Base_TextAppearance_AppCompat_Body1=8994;
        public static final int Base_TextAppearance_AppCompat_Body2=8995;
        public static final int Base_TextAppearance_AppCompat_Button=8996;
        public static final int Base_TextAppearance_AppCompat_Caption=8997;
        public static final int Base_TextAppearance_AppCompat_Display1=8998;
        public static final int Base_TextAppearance_AppCompat_Display2=8999;
        public static final int Base_TextAppearance_AppCompat_Display3=9000;
        public static final int Base_TextAppearance_AppCompat_Display4=9001;
        public static final int Base_TextAppearance_AppCompat_Headline=9002;
        public static final int Base_TextAppearance_AppCompat_Inverse=9003;
        public static final int Base_TextAppearance_AppCompat_Large=9004;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=9005;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=9006;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=9007;
        public static final int Base_TextAppearance_AppCompat_Medium=9008;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=9009;
        public static final int Base_TextAppearance_AppCompat_Menu=9010;
        public static final int Base_TextAppearance_AppCompat_SearchResult=9011;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=9012;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=9013;
        public static final int Base_TextAppearance_AppCompat_Small=9014;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=9015;
        public static final int Base_TextAppearance_AppCompat_Subhead=9016;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=9017;
        public static final int Base_TextAppearance_AppCompat_Title=9018;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=9019;
        public static final int Base_TextAppearance_AppCompat_Tooltip=9020;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=9021;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=9022;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=9023;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=9024;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=9025;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=9026;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=9027;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=9028;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=9029;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=9030;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=9031;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=9032;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=9033;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=9034;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=9035;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=9036;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=9037;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=9038;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=9039;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=9040;
        /**
         * The ThemeOverlay names (9073 to 9081) are listed ahead of the Theme_ names (9041 to
         * 9072) because 'O' sorts before '_'. In value they come after.
         */
        public static final int Base_ThemeOverlay_AppCompat=9073;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=9074;
        public static final int Base_ThemeOverlay_AppCompat_Dark=9075;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=9076;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=9077;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=9078;
        public static final int Base_ThemeOverlay_AppCompat_Light=9079;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=9080;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=9081;
        public static final int Base_Theme_AppCompat=9041;
        public static final int Base_Theme_AppCompat_CompactMenu=9042;
        public static final int Base_Theme_AppCompat_Dialog=9043;
        /**
         * DialogWhenLarge is 9047. It is listed between Dialog (9043) and Dialog_Alert (9044)
         * because 'W' sorts before '_', while its value follows Dialog_MinWidth (9046).
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge=9047;
        public static final int Base_Theme_AppCompat_Dialog_Alert=9044;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=9045;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=9046;
        public static final int Base_Theme_AppCompat_Light=9048;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=9049;
        public static final int Base_Theme_AppCompat_Light_Dialog=9050;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=9054;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=9051;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=9052;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=9053;
        public static final int Base_Theme_Design_Xuan=9055;
        public static final int Base_Theme_MaterialComponents=9056;
        public static final int Base_Theme_MaterialComponents_Bridge=9057;
        public static final int Base_Theme_MaterialComponents_CompactMenu=9058;
        public static final int Base_Theme_MaterialComponents_Dialog=9059;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=9063;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=9060;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=9061;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=9062;
        public static final int Base_Theme_MaterialComponents_Light=9064;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=9065;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=9066;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=9067;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=9068;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=9072;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=9069;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=9070;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=9071;
        /**
         * The ThemeOverlay entries of this group (9089, 9090) are listed first but numbered after
         * the Theme entries (9082 to 9088).
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=9089;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=9090;
        public static final int Base_V14_Theme_MaterialComponents=9082;
        public static final int Base_V14_Theme_MaterialComponents_Bridge=9083;
        public static final int Base_V14_Theme_MaterialComponents_Dialog=9084;
        public static final int Base_V14_Theme_MaterialComponents_Light=9085;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=9086;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=9087;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=9088;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=9095;
        public static final int Base_V21_Theme_AppCompat=9091;
        public static final int Base_V21_Theme_AppCompat_Dialog=9092;
        public static final int Base_V21_Theme_AppCompat_Light=9093;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=9094;
        public static final int Base_V22_Theme_AppCompat=9096;
        public static final int Base_V22_Theme_AppCompat_Light=9097;
        public static final int Base_V23_Theme_AppCompat=9098;
        public static final int Base_V23_Theme_AppCompat_Light=9099;
        public static final int Base_V26_Theme_AppCompat=9100;
        public static final int Base_V26_Theme_AppCompat_Light=9101;
        public static final int Base_V26_Widget_AppCompat_Toolbar=9102;
        public static final int Base_V28_Theme_AppCompat=9103;
        public static final int Base_V28_Theme_AppCompat_Light=9104;
        /**
         * Base_V7 is listed after Base_V28 because the character '7' sorts after '2'. Within this
         * group the ThemeOverlay entry is 9109, above the Theme entries 9105 to 9108 that follow
         * it in the listing.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=9109;
        public static final int Base_V7_Theme_AppCompat=9105;
        public static final int Base_V7_Theme_AppCompat_Dialog=9106;
        public static final int Base_V7_Theme_AppCompat_Light=9107;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=9108;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=9110;
        public static final int Base_V7_Widget_AppCompat_EditText=9111;
        public static final int Base_V7_Widget_AppCompat_Toolbar=9112;
        public static final int Base_Widget_AppCompat_ActionBar=9113;
        public static final int Base_Widget_AppCompat_ActionBar_Solid=9114;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=9115;
        public static final int Base_Widget_AppCompat_ActionBar_TabText=9116;
        public static final int Base_Widget_AppCompat_ActionBar_TabView=9117;
        public static final int Base_Widget_AppCompat_ActionButton=9118;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=9119;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=9120;
        public static final int Base_Widget_AppCompat_ActionMode=9121;
        public static final int Base_Widget_AppCompat_ActivityChooserView=9122;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=9123;
        /**
         * The values are not contiguous. Button is 9124 and ButtonBar is 9130, so no id here can
         * be found by adding an offset to another.
         */
        public static final int Base_Widget_AppCompat_Button=9124;
        public static final int Base_Widget_AppCompat_ButtonBar=9130;
    }

    /**
     * Values in this class run from 11229 to 11410. That range does not overlap the style range
     * above, so each int in this file matches exactly one name. Ordering follows the same
     * character-by-character rule on names, not on values.
     */
    public static final class styleable {
        /**
         * Listing order and numbering differ here: textSize is 11229, typeface 11230 and textStyle
         * 11231, though textStyle is listed before typeface. The next value, fontFamily at 11241,
         * leaves a gap of nine numbers.
         */
        public static final int TextAppearance_android_textSize = 11229;
        public static final int TextAppearance_android_textStyle = 11231;
        public static final int TextAppearance_android_typeface = 11230;
        public static final int TextAppearance_fontFamily = 11241;
        public static final int TextAppearance_fontVariationSettings = 11242;
        public static final int TextAppearance_textAllCaps = 11243;
        public static final int TextAppearance_textLocale = 11244;
        /**
         * The android_ entries of TextEffects take 11245 to 11253 in an order unlike their
         * listing. For example, textSize is 11245, text is 11248 and fontFamily is 11253. The
         * entries without the android_ prefix continue at 11254 to 11258.
         */
        public static final int TextEffects_android_fontFamily = 11253;
        public static final int TextEffects_android_shadowColor = 11249;
        public static final int TextEffects_android_shadowDx = 11250;
        public static final int TextEffects_android_shadowDy = 11251;
        public static final int TextEffects_android_shadowRadius = 11252;
        public static final int TextEffects_android_text = 11248;
        public static final int TextEffects_android_textSize = 11245;
        public static final int TextEffects_android_textStyle = 11247;
        public static final int TextEffects_android_typeface = 11246;
        public static final int TextEffects_borderRound = 11254;
        public static final int TextEffects_borderRoundPercent = 11255;
        public static final int TextEffects_textFillColor = 11256;
        public static final int TextEffects_textOutlineColor = 11257;
        public static final int TextEffects_textOutlineThickness = 11258;
        /**
         * textColorHint is 11259 and hint is 11260, the reverse of the listing order. Only these
         * two entries are out of step; the rest of TextInputLayout runs upward from 11261.
         */
        public static final int TextInputLayout_android_hint = 11260;
        public static final int TextInputLayout_android_textColorHint = 11259;
        public static final int TextInputLayout_boxBackgroundColor = 11261;
        public static final int TextInputLayout_boxBackgroundMode = 11262;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 11263;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11264;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 11265;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 11266;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 11267;
        public static final int TextInputLayout_boxStrokeColor = 11268;
        public static final int TextInputLayout_boxStrokeWidth = 11269;
        public static final int TextInputLayout_counterEnabled = 11270;
        public static final int TextInputLayout_counterMaxLength = 11271;
        public static final int TextInputLayout_counterOverflowTextAppearance = 11272;
        public static final int TextInputLayout_counterTextAppearance = 11273;
        public static final int TextInputLayout_errorEnabled = 11274;
        public static final int TextInputLayout_errorTextAppearance = 11275;
        public static final int TextInputLayout_helperText = 11276;
        public static final int TextInputLayout_helperTextEnabled = 11277;
        public static final int TextInputLayout_helperTextTextAppearance = 11278;
        public static final int TextInputLayout_hintAnimationEnabled = 11279;
        public static final int TextInputLayout_hintEnabled = 11280;
        public static final int TextInputLayout_hintTextAppearance = 11281;
        public static final int TextInputLayout_passwordToggleContentDescription = 11282;
        public static final int TextInputLayout_passwordToggleDrawable = 11283;
        public static final int TextInputLayout_passwordToggleEnabled = 11284;
        public static final int TextInputLayout_passwordToggleTint = 11285;
        public static final int TextInputLayout_passwordToggleTintMode = 11286;
        public static final int ThemeEnforcement_android_textAppearance = 11287;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11288;
        public static final int ThemeEnforcement_enforceTextAppearance = 11289;
        public static final int Themes_arcProgressStyle = 11290;
        public static final int Themes_circleProgressStyle = 11291;
        public static final int Themes_donutProgressStyle = 11292;
        public static final int Toolbar_android_gravity = 11293;
        public static final int Toolbar_android_minHeight = 11294;
        public static final int Toolbar_buttonGravity = 11295;
        public static final int Toolbar_collapseContentDescription = 11296;
        public static final int Toolbar_collapseIcon = 11297;
        public static final int Toolbar_contentInsetEnd = 11298;
        public static final int Toolbar_contentInsetEndWithActions = 11299;
        public static final int Toolbar_contentInsetLeft = 11300;
        public static final int Toolbar_contentInsetRight = 11301;
        public static final int Toolbar_contentInsetStart = 11302;
        public static final int Toolbar_contentInsetStartWithNavigation = 11303;
        public static final int Toolbar_logo = 11304;
        public static final int Toolbar_logoDescription = 11305;
        public static final int Toolbar_maxButtonHeight = 11306;
        public static final int Toolbar_menu = 11307;
        public static final int Toolbar_navigationContentDescription = 11308;
        public static final int Toolbar_navigationIcon = 11309;
        public static final int Toolbar_popupTheme = 11310;
        public static final int Toolbar_subtitle = 11311;
        public static final int Toolbar_subtitleTextAppearance = 11312;
        public static final int Toolbar_subtitleTextColor = 11313;
        public static final int Toolbar_title = 11314;
        public static final int Toolbar_titleMargin = 11315;
        public static final int Toolbar_titleMarginBottom = 11316;
        public static final int Toolbar_titleMarginEnd = 11317;
        public static final int Toolbar_titleMarginStart = 11318;
        public static final int Toolbar_titleMarginTop = 11319;
        public static final int Toolbar_titleMargins = 11320;
        public static final int Toolbar_titleTextAppearance = 11321;
        public static final int Toolbar_titleTextColor = 11322;
        /**
         * Transform is numbered from transformPivotX at 11323 through translation, scale and
         * rotation to translationZ at 11332 and elevation at 11333. Elevation is listed first only
         * because of its name. The non-prefixed transformPivotTarget follows at 11334.
         */
        public static final int Transform_android_elevation = 11333;
        public static final int Transform_android_rotation = 11329;
        public static final int Transform_android_rotationX = 11330;
        public static final int Transform_android_rotationY = 11331;
        public static final int Transform_android_scaleX = 11327;
        public static final int Transform_android_scaleY = 11328;
        public static final int Transform_android_transformPivotX = 11323;
        public static final int Transform_android_transformPivotY = 11324;
        public static final int Transform_android_translationX = 11325;
        public static final int Transform_android_translationY = 11326;
        public static final int Transform_android_translationZ = 11332;
        public static final int Transform_transformPivotTarget = 11334;
        public static final int Transition_android_id = 11335;
        public static final int Transition_autoTransition = 11336;
        public static final int Transition_constraintSetEnd = 11337;
        public static final int Transition_constraintSetStart = 11338;
        public static final int Transition_duration = 11339;
        public static final int Transition_layoutDuringTransition = 11340;
        public static final int Transition_motionInterpolator = 11341;
        public static final int Transition_pathMotionArc = 11342;
        public static final int Transition_staggered = 11343;
        public static final int Transition_transitionDisable = 11344;
        public static final int Transition_transitionFlags = 11345;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 11346;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 11347;
        public static final int TwoLevelHeader_srlFloorDuration = 11348;
        public static final int TwoLevelHeader_srlFloorRage = 11349;
        public static final int TwoLevelHeader_srlMaxRage = 11350;
        public static final int TwoLevelHeader_srlRefreshRage = 11351;
        public static final int Variant_constraints = 11352;
        public static final int Variant_region_heightLessThan = 11353;
        public static final int Variant_region_heightMoreThan = 11354;
        public static final int Variant_region_widthLessThan = 11355;
        public static final int Variant_region_widthMoreThan = 11356;
        public static final int ViewBackgroundHelper_android_background = 11362;
        public static final int ViewBackgroundHelper_backgroundTint = 11363;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11364;
        /**
         * inflatedId is 11367 and layout is 11366, so the listing again differs from the
         * numbering.
         */
        public static final int ViewStubCompat_android_id = 11365;
        public static final int ViewStubCompat_android_inflatedId = 11367;
        public static final int ViewStubCompat_android_layout = 11366;
        /**
         * ViewTransition_android_id is 11368, the lowest of this group, though it is listed third
         * after the SharedValue entries (11369 and 11370).
         */
        public static final int ViewTransition_SharedValue = 11369;
        public static final int ViewTransition_SharedValueId = 11370;
        public static final int ViewTransition_android_id = 11368;
        public static final int ViewTransition_clearsTag = 11371;
        public static final int ViewTransition_duration = 11372;
        public static final int ViewTransition_ifTagNotSet = 11373;
        public static final int ViewTransition_ifTagSet = 11374;
        public static final int ViewTransition_motionInterpolator = 11375;
        public static final int ViewTransition_motionTarget = 11376;
        public static final int ViewTransition_onStateTransition = 11377;
        public static final int ViewTransition_pathMotionArc = 11378;
        public static final int ViewTransition_setsTag = 11379;
        public static final int ViewTransition_transitionDisable = 11380;
        public static final int ViewTransition_upDuration = 11381;
        public static final int ViewTransition_viewTransitionMode = 11382;
        /**
         * The View_ entries are listed after every ViewTransition entry because '_' sorts after
         * letters. Their values (11357 to 11361) are lower than those of ViewBackgroundHelper,
         * which starts at 11362.
         */
        public static final int View_android_focusable = 11358;
        public static final int View_android_theme = 11357;
        public static final int View_paddingEnd = 11359;
        public static final int View_paddingStart = 11360;
        public static final int View_theme = 11361;
        public static final int WaveSwipeHeader_wshAccentColor = 11383;
        public static final int WaveSwipeHeader_wshPrimaryColor = 11384;
        public static final int WaveSwipeHeader_wshShadowColor = 11385;
        public static final int WaveSwipeHeader_wshShadowRadius = 11386;
        /**
         * Names starting with a lowercase letter sort after all uppercase names, so they close the
         * list. Their values continue upward from 11387 in listing order, ending at 11410.
         */
        public static final int day_state_current = 11387;
        public static final int include_constraintSet = 11388;
        public static final int pickerview_wheelview_dividerColor = 11389;
        public static final int pickerview_wheelview_gravity = 11390;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 11391;
        public static final int pickerview_wheelview_textColorCenter = 11392;
        public static final int pickerview_wheelview_textColorOut = 11393;
        public static final int pickerview_wheelview_textSize = 11394;
        /**
         * The ucrop entries run without gaps from 11395 to 11410 in listing order. Adding a name
         * among them while keeping name order would shift the values of every entry after it.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11395;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11396;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11397;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 11398;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 11399;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 11400;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 11401;
        public static final int ucrop_UCropView_ucrop_frame_color = 11402;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 11403;
        public static final int ucrop_UCropView_ucrop_grid_color = 11404;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 11405;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 11406;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 11407;
        public static final int ucrop_UCropView_ucrop_show_frame = 11408;
        public static final int ucrop_UCropView_ucrop_show_grid = 11409;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11410;
    }
}

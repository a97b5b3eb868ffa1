package cn.altavio.www;

/**
 * Every field is a public static final int with a literal value, so each is a compile-time
 * constant. It can appear in switch case labels and annotation arguments, and the compiler copies
 * the number into every class that uses it. A changed value here only takes effect in those
 * classes once they are recompiled too.
 */
public final class R2 {
	/**
	 * Names follow "<Group>_<attribute>", and each group's values form one unbroken run. For
	 * example, ConstraintSet has 121 names covering exactly 10323 to 10443. No two fields share a
	 * value, so a number identifies exactly one group and attribute.
	 */
	public static final class styleable {
		/**
		 * FunGameView is the only group listed in ascending order (10528, 10529, 10530); every
		 * other group is listed from its highest value down. Placing a new entry by its position
		 * in the list will not give its number.
		 */
		public static final int FunGameView_fghBackColor = 10528;
		public static final int FunGameView_fghLeftColor = 10529;
		public static final int FunGameView_fghMaskTextBottom = 10530;
		/**
		 * FunGameHitBlockHeader holds 10526 and 10527, directly below FunGameView's run, and is
		 * listed high to low.
		 */
		public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 10527;
		public static final int FunGameHitBlockHeader_fghBallSpeed = 10526;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 10525;
		/**
		 * Within a group, the android_ entries hold the lowest numbers. Here android_foreground is
		 * 10523 and foregroundInsidePadding is 10525. The same holds in FontFamilyFont,
		 * CoordinatorLayout_Layout, ConstraintSet and Constraint.
		 */
		public static final int ForegroundLinearLayout_android_foregroundGravity = 10524;
		public static final int ForegroundLinearLayout_android_foreground = 10523;
		public static final int FontFamilyFont_ttcIndex = 10522;
		public static final int FontFamilyFont_fontWeight = 10521;
		public static final int FontFamilyFont_fontVariationSettings = 10520;
		public static final int FontFamilyFont_fontStyle = 10519;
		public static final int FontFamilyFont_font = 10518;
		/**
		 * The android_ names do not follow the same order as their unprefixed counterparts, so no
		 * fixed offset maps one set to the other. android_font is 10513 and font is 10518, 5
		 * apart. android_fontWeight is 10514 but fontWeight is 10521, 7 apart.
		 */
		public static final int FontFamilyFont_android_fontVariationSettings = 10517;
		public static final int FontFamilyFont_android_ttcIndex = 10516;
		public static final int FontFamilyFont_android_fontStyle = 10515;
		public static final int FontFamilyFont_android_fontWeight = 10514;
		public static final int FontFamilyFont_android_font = 10513;
		/**
		 * FontFamily (10507 to 10512) and FontFamilyFont (10513 to 10522) are separate groups even
		 * though one name starts with the other.
		 */
		public static final int FontFamily_fontProviderQuery = 10512;
		public static final int FontFamily_fontProviderPackage = 10511;
		public static final int FontFamily_fontProviderFetchTimeout = 10510;
		public static final int FontFamily_fontProviderFetchStrategy = 10509;
		public static final int FontFamily_fontProviderCerts = 10508;
		public static final int FontFamily_fontProviderAuthority = 10507;
		public static final int FlowLayout_lineSpacing = 10506;
		public static final int FlowLayout_itemSpacing = 10505;
		/**
		 * This name is a group of its own holding the single value 10504. It is not part of
		 * FloatingActionButton, whose run ends at 10503, despite the shared prefix.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10504;
		/**
		 * FloatingActionButton covers 10491 to 10503, with backgroundTint as the lowest.
		 */
		public static final int FloatingActionButton_useCompatPadding = 10503;
		public static final int FloatingActionButton_showMotionSpec = 10502;
		public static final int FloatingActionButton_rippleColor = 10501;
		public static final int FloatingActionButton_pressedTranslationZ = 10500;
		public static final int FloatingActionButton_maxImageSize = 10499;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 10498;
		public static final int FloatingActionButton_hideMotionSpec = 10497;
		public static final int FloatingActionButton_fabSize = 10496;
		public static final int FloatingActionButton_fabCustomSize = 10495;
		public static final int FloatingActionButton_elevation = 10494;
		public static final int FloatingActionButton_borderWidth = 10493;
		public static final int FloatingActionButton_backgroundTintMode = 10492;
		public static final int FloatingActionButton_backgroundTint = 10491;
		/**
		 * DropBoxHeader's three entries run 10488 to 10490. The trailing digit in each name does
		 * not match the order of the values.
		 */
		public static final int DropBoxHeader_dhDrawable3 = 10490;
		public static final int DropBoxHeader_dhDrawable2 = 10489;
		public static final int DropBoxHeader_dhDrawable1 = 10488;
		public static final int DrawerArrowToggle_thickness = 10487;
		public static final int DrawerArrowToggle_spinBars = 10486;
		public static final int DrawerArrowToggle_gapBetweenBars = 10485;
		public static final int DrawerArrowToggle_drawableSize = 10484;
		public static final int DrawerArrowToggle_color = 10483;
		public static final int DrawerArrowToggle_barLength = 10482;
		public static final int DrawerArrowToggle_arrowShaftLength = 10481;
		public static final int DrawerArrowToggle_arrowHeadLength = 10480;
		public static final int DonutProgress_donut_unfinished_stroke_width = 10479;
		public static final int DonutProgress_donut_unfinished_color = 10478;
		public static final int DonutProgress_donut_text_size = 10477;
		public static final int DonutProgress_donut_text_color = 10476;
		public static final int DonutProgress_donut_suffix_text = 10475;
		public static final int DonutProgress_donut_progress = 10474;
		public static final int DonutProgress_donut_prefix_text = 10473;
		public static final int DonutProgress_donut_max = 10472;
		public static final int DonutProgress_donut_inner_bottom_text_size = 10471;
		public static final int DonutProgress_donut_inner_bottom_text_color = 10470;
		public static final int DonutProgress_donut_inner_bottom_text = 10469;
		public static final int DonutProgress_donut_finished_stroke_width = 10468;
		public static final int DonutProgress_donut_finished_color = 10467;
		public static final int DonutProgress_donut_background_color = 10466;
		public static final int DesignTheme_bottomSheetStyle = 10465;
		public static final int DesignTheme_bottomSheetDialogTheme = 10464;
		public static final int CustomAttribute_methodName = 10463;
		public static final int CustomAttribute_customStringValue = 10462;
		public static final int CustomAttribute_customReference = 10461;
		public static final int CustomAttribute_customPixelDimension = 10460;
		public static final int CustomAttribute_customIntegerValue = 10459;
		public static final int CustomAttribute_customFloatValue = 10458;
		public static final int CustomAttribute_customDimension = 10457;
		public static final int CustomAttribute_customColorValue = 10456;
		public static final int CustomAttribute_customColorDrawableValue = 10455;
		public static final int CustomAttribute_customBoolean = 10454;
		public static final int CustomAttribute_attributeName = 10453;
		/**
		 * CoordinatorLayout_Layout (10446 to 10452) and CoordinatorLayout (10444 to 10445) are
		 * separate groups, told apart only by the longer prefix.
		 */
		public static final int CoordinatorLayout_Layout_layout_keyline = 10452;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 10451;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 10450;
		public static final int CoordinatorLayout_Layout_layout_behavior = 10449;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10448;
		public static final int CoordinatorLayout_Layout_layout_anchor = 10447;
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 10446;
		/**
		 * These two CoordinatorLayout entries sit below the _Layout run, so the shorter prefix
		 * gets the lower numbers here.
		 */
		public static final int CoordinatorLayout_statusBarBackground = 10445;
		public static final int CoordinatorLayout_keylines = 10444;
		/**
		 * ConstraintSet shares most attribute names with Constraint, but each group numbers them
		 * on its own. For example, transitionPathRotate is 10443 here and 10094 under Constraint.
		 * Switching only the prefix of a reference therefore points at a different value.
		 */
		public static final int ConstraintSet_transitionPathRotate = 10443;
		public static final int ConstraintSet_transitionEasing = 10442;
		public static final int ConstraintSet_quantizeMotionSteps = 10441;
		public static final int ConstraintSet_polarRelativeTo = 10440;
		public static final int ConstraintSet_pivotAnchor = 10439;
		public static final int ConstraintSet_pathMotionArc = 10438;
		public static final int ConstraintSet_motionStagger = 10437;
		public static final int ConstraintSet_motionProgress = 10436;
		public static final int ConstraintSet_layout_wrapBehaviorInParent = 10435;
		public static final int ConstraintSet_layout_marginBaseline = 10434;
		public static final int ConstraintSet_layout_goneMarginTop = 10433;
		public static final int ConstraintSet_layout_goneMarginStart = 10432;
		public static final int ConstraintSet_layout_goneMarginRight = 10431;
		public static final int ConstraintSet_layout_goneMarginLeft = 10430;
		public static final int ConstraintSet_layout_goneMarginEnd = 10429;
		public static final int ConstraintSet_layout_goneMarginBottom = 10428;
		public static final int ConstraintSet_layout_goneMarginBaseline = 10427;
		public static final int ConstraintSet_layout_editor_absoluteY = 10426;
		public static final int ConstraintSet_layout_editor_absoluteX = 10425;
		public static final int ConstraintSet_layout_constraintWidth_percent = 10424;
		public static final int ConstraintSet_layout_constraintWidth_min = 10423;
		public static final int ConstraintSet_layout_constraintWidth_max = 10422;
		public static final int ConstraintSet_layout_constraintWidth_default = 10421;
		public static final int ConstraintSet_layout_constraintVertical_weight = 10420;
		public static final int ConstraintSet_layout_constraintVertical_chainStyle = 10419;
		public static final int ConstraintSet_layout_constraintVertical_bias = 10418;
		public static final int ConstraintSet_layout_constraintTop_toTopOf = 10417;
		public static final int ConstraintSet_layout_constraintTop_toBottomOf = 10416;
		public static final int ConstraintSet_layout_constraintTop_creator = 10415;
		public static final int ConstraintSet_layout_constraintTag = 10414;
		public static final int ConstraintSet_layout_constraintStart_toStartOf = 10413;
		public static final int ConstraintSet_layout_constraintStart_toEndOf = 10412;
		public static final int ConstraintSet_layout_constraintRight_toRightOf = 10411;
		public static final int ConstraintSet_layout_constraintRight_toLeftOf = 10410;
		public static final int ConstraintSet_layout_constraintRight_creator = 10409;
		public static final int ConstraintSet_layout_constraintLeft_toRightOf = 10408;
		public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 10407;
		public static final int ConstraintSet_layout_constraintLeft_creator = 10406;
		public static final int ConstraintSet_layout_constraintHorizontal_weight = 10405;
		public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 10404;
		public static final int ConstraintSet_layout_constraintHorizontal_bias = 10403;
		public static final int ConstraintSet_layout_constraintHeight_percent = 10402;
		public static final int ConstraintSet_layout_constraintHeight_min = 10401;
		public static final int ConstraintSet_layout_constraintHeight_max = 10400;
		public static final int ConstraintSet_layout_constraintHeight_default = 10399;
		public static final int ConstraintSet_layout_constraintGuide_percent = 10398;
		public static final int ConstraintSet_layout_constraintGuide_end = 10397;
		public static final int ConstraintSet_layout_constraintGuide_begin = 10396;
		public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10395;
		public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10394;
		public static final int ConstraintSet_layout_constraintDimensionRatio = 10393;
		public static final int ConstraintSet_layout_constraintCircleRadius = 10392;
		public static final int ConstraintSet_layout_constraintCircleAngle = 10391;
		public static final int ConstraintSet_layout_constraintCircle = 10390;
		public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10389;
		public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10388;
		public static final int ConstraintSet_layout_constraintBottom_creator = 10387;
		public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 10386;
		public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 10385;
		public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10384;
		public static final int ConstraintSet_layout_constraintBaseline_creator = 10383;
		public static final int ConstraintSet_layout_constrainedWidth = 10382;
		public static final int ConstraintSet_layout_constrainedHeight = 10381;
		public static final int ConstraintSet_flow_wrapMode = 10380;
		public static final int ConstraintSet_flow_verticalStyle = 10379;
		public static final int ConstraintSet_flow_verticalGap = 10378;
		public static final int ConstraintSet_flow_verticalBias = 10377;
		public static final int ConstraintSet_flow_verticalAlign = 10376;
		public static final int ConstraintSet_flow_maxElementsWrap = 10375;
		public static final int ConstraintSet_flow_lastVerticalStyle = 10374;
		public static final int ConstraintSet_flow_lastVerticalBias = 10373;
		public static final int ConstraintSet_flow_lastHorizontalStyle = 10372;
		public static final int ConstraintSet_flow_lastHorizontalBias = 10371;
		public static final int ConstraintSet_flow_horizontalStyle = 10370;
		public static final int ConstraintSet_flow_horizontalGap = 10369;
		public static final int ConstraintSet_flow_horizontalBias = 10368;
		public static final int ConstraintSet_flow_horizontalAlign = 10367;
		public static final int ConstraintSet_flow_firstVerticalStyle = 10366;
		public static final int ConstraintSet_flow_firstVerticalBias = 10365;
		public static final int ConstraintSet_flow_firstHorizontalStyle = 10364;
		public static final int ConstraintSet_flow_firstHorizontalBias = 10363;
		public static final int ConstraintSet_drawPath = 10362;
		/**
		 * deriveConstraintsFrom is the one attribute here with no counterpart in Constraint or
		 * ConstraintOverride.
		 */
		public static final int ConstraintSet_deriveConstraintsFrom = 10361;
		public static final int ConstraintSet_constraint_referenced_tags = 10360;
		public static final int ConstraintSet_constraint_referenced_ids = 10359;
		public static final int ConstraintSet_chainUseRtl = 10358;
		public static final int ConstraintSet_barrierMargin = 10357;
		public static final int ConstraintSet_barrierDirection = 10356;
		public static final int ConstraintSet_barrierAllowsGoneWidgets = 10355;
		public static final int ConstraintSet_animateRelativeTo = 10354;
		public static final int ConstraintSet_animateCircleAngleTo = 10353;
		public static final int ConstraintSet_ConstraintRotate = 10352;
		public static final int ConstraintSet_android_elevation = 10351;
		public static final int ConstraintSet_android_translationZ = 10350;
		public static final int ConstraintSet_android_layout_marginEnd = 10349;
		public static final int ConstraintSet_android_layout_marginStart = 10348;
		/**
		 * From here on, the listing departs from numeric order. marginRight 10330 and marginLeft
		 * 10328 sit among 10348 and 10347. pivotY and pivotX (10337, 10336) and marginTop 10329
		 * come further down. The run 10323 to 10351 is still complete; only the order of the lines
		 * is shuffled.
		 */
		public static final int ConstraintSet_android_layout_marginRight = 10330;
		public static final int ConstraintSet_android_layout_marginLeft = 10328;
		public static final int ConstraintSet_android_rotationY = 10347;
		public static final int ConstraintSet_android_rotationX = 10346;
		public static final int ConstraintSet_android_rotation = 10345;
		public static final int ConstraintSet_android_scaleY = 10344;
		public static final int ConstraintSet_android_scaleX = 10343;
		public static final int ConstraintSet_android_translationY = 10342;
		public static final int ConstraintSet_android_translationX = 10341;
		public static final int ConstraintSet_android_transformPivotY = 10340;
		public static final int ConstraintSet_android_transformPivotX = 10339;
		public static final int ConstraintSet_android_alpha = 10338;
		public static final int ConstraintSet_android_minHeight = 10335;
		public static final int ConstraintSet_android_minWidth = 10334;
		public static final int ConstraintSet_android_maxHeight = 10333;
		public static final int ConstraintSet_android_maxWidth = 10332;
		public static final int ConstraintSet_android_layout_marginBottom = 10331;
		public static final int ConstraintSet_android_pivotY = 10337;
		public static final int ConstraintSet_android_pivotX = 10336;
		/**
		 * In numeric order the four margins are Left 10328, Top 10329, Right 10330, Bottom 10331.
		 */
		public static final int ConstraintSet_android_layout_marginTop = 10329;
		public static final int ConstraintSet_android_layout_height = 10327;
		public static final int ConstraintSet_android_layout_width = 10326;
		public static final int ConstraintSet_android_visibility = 10325;
		public static final int ConstraintSet_android_id = 10324;
		public static final int ConstraintSet_android_orientation = 10323;
		/**
		 * ConstraintOverride holds the eleven values 10312 to 10322, just below ConstraintSet. It
		 * repeats a few ConstraintSet attribute names under different numbers, such as pivotAnchor
		 * at 10314 here and 10439 there.
		 */
		public static final int ConstraintOverride_visibilityMode = 10322;
		public static final int ConstraintOverride_transitionPathRotate = 10321;
		public static final int ConstraintOverride_transitionEasing = 10320;
		public static final int ConstraintOverride_transformPivotTarget = 10319;
		public static final int ConstraintOverride_quantizeMotionSteps = 10318;
		public static final int ConstraintOverride_quantizeMotionPhase = 10317;
		public static final int ConstraintOverride_quantizeMotionInterpolator = 10316;
		public static final int ConstraintOverride_polarRelativeTo = 10315;
		public static final int ConstraintOverride_pivotAnchor = 10314;
		public static final int ConstraintOverride_pathMotionArc = 10313;
		public static final int ConstraintOverride_motionTarget = 10312;
		/**
		 * Constraint holds the lowest run in this class, 9973 to 10095. The next value used is
		 * 10312 in ConstraintOverride, so a number between these two runs cannot be assigned to
		 * either group by position.
		 */
		public static final int Constraint_visibilityMode = 10095;
		public static final int Constraint_transitionPathRotate = 10094;
		public static final int Constraint_transitionEasing = 10093;
		public static final int Constraint_transformPivotTarget = 10092;
		public static final int Constraint_quantizeMotionSteps = 10091;
		public static final int Constraint_quantizeMotionPhase = 10090;
		public static final int Constraint_quantizeMotionInterpolator = 10089;
		public static final int Constraint_polarRelativeTo = 10088;
		public static final int Constraint_pivotAnchor = 10087;
		public static final int Constraint_pathMotionArc = 10086;
		public static final int Constraint_motionStagger = 10085;
		public static final int Constraint_motionProgress = 10084;
		public static final int Constraint_layout_wrapBehaviorInParent = 10083;
		public static final int Constraint_layout_marginBaseline = 10082;
		public static final int Constraint_layout_goneMarginTop = 10081;
		public static final int Constraint_layout_goneMarginStart = 10080;
		public static final int Constraint_layout_goneMarginRight = 10079;
		public static final int Constraint_layout_goneMarginLeft = 10078;
		public static final int Constraint_layout_goneMarginEnd = 10077;
		public static final int Constraint_layout_goneMarginBottom = 10076;
		public static final int Constraint_layout_goneMarginBaseline = 10075;
		public static final int Constraint_layout_editor_absoluteY = 10074;
		public static final int Constraint_layout_editor_absoluteX = 10073;
		public static final int Constraint_layout_constraintWidth_percent = 10072;
		public static final int Constraint_layout_constraintWidth_min = 10071;
		public static final int Constraint_layout_constraintWidth_max = 10070;
		public static final int Constraint_layout_constraintWidth_default = 10069;
		/**
		 * layout_constraintWidth (10068) and layout_constraintHeight (10045) appear only under
		 * Constraint, not under ConstraintSet.
		 */
		public static final int Constraint_layout_constraintWidth = 10068;
		public static final int Constraint_layout_constraintVertical_weight = 10067;
		public static final int Constraint_layout_constraintVertical_chainStyle = 10066;
		public static final int Constraint_layout_constraintVertical_bias = 10065;
		public static final int Constraint_layout_constraintTop_toTopOf = 10064;
		public static final int Constraint_layout_constraintTop_toBottomOf = 10063;
		public static final int Constraint_layout_constraintTop_creator = 10062;
		public static final int Constraint_layout_constraintTag = 10061;
		public static final int Constraint_layout_constraintStart_toStartOf = 10060;
		public static final int Constraint_layout_constraintStart_toEndOf = 10059;
		public static final int Constraint_layout_constraintRight_toRightOf = 10058;
		public static final int Constraint_layout_constraintRight_toLeftOf = 10057;
		public static final int Constraint_layout_constraintRight_creator = 10056;
		public static final int Constraint_layout_constraintLeft_toRightOf = 10055;
		public static final int Constraint_layout_constraintLeft_toLeftOf = 10054;
		public static final int Constraint_layout_constraintLeft_creator = 10053;
		public static final int Constraint_layout_constraintHorizontal_weight = 10052;
		public static final int Constraint_layout_constraintHorizontal_chainStyle = 10051;
		public static final int Constraint_layout_constraintHorizontal_bias = 10050;
		public static final int Constraint_layout_constraintHeight_percent = 10049;
		public static final int Constraint_layout_constraintHeight_min = 10048;
		public static final int Constraint_layout_constraintHeight_max = 10047;
		public static final int Constraint_layout_constraintHeight_default = 10046;
		public static final int Constraint_layout_constraintHeight = 10045;
		public static final int Constraint_layout_constraintGuide_percent = 10044;
		public static final int Constraint_layout_constraintGuide_end = 10043;
		public static final int Constraint_layout_constraintGuide_begin = 10042;
		public static final int Constraint_layout_constraintEnd_toStartOf = 10041;
		public static final int Constraint_layout_constraintEnd_toEndOf = 10040;
		public static final int Constraint_layout_constraintDimensionRatio = 10039;
		public static final int Constraint_layout_constraintCircleRadius = 10038;
		public static final int Constraint_layout_constraintCircleAngle = 10037;
		public static final int Constraint_layout_constraintCircle = 10036;
		public static final int Constraint_layout_constraintBottom_toTopOf = 10035;
		public static final int Constraint_layout_constraintBottom_toBottomOf = 10034;
		public static final int Constraint_layout_constraintBottom_creator = 10033;
		public static final int Constraint_layout_constraintBaseline_toTopOf = 10032;
		public static final int Constraint_layout_constraintBaseline_toBottomOf = 10031;
		public static final int Constraint_layout_constraintBaseline_toBaselineOf = 10030;
		public static final int Constraint_layout_constraintBaseline_creator = 10029;
		public static final int Constraint_layout_constrainedWidth = 10028;
		public static final int Constraint_layout_constrainedHeight = 10027;
		public static final int Constraint_flow_wrapMode = 10026;
		public static final int Constraint_flow_verticalStyle = 10025;
		public static final int Constraint_flow_verticalGap = 10024;
		public static final int Constraint_flow_verticalBias = 10023;
		public static final int Constraint_flow_verticalAlign = 10022;
		public static final int Constraint_flow_maxElementsWrap = 10021;
		public static final int Constraint_flow_lastVerticalStyle = 10020;
		public static final int Constraint_flow_lastVerticalBias = 10019;
		public static final int Constraint_flow_lastHorizontalStyle = 10018;
		public static final int Constraint_flow_lastHorizontalBias = 10017;
		public static final int Constraint_flow_horizontalStyle = 10016;
		public static final int Constraint_flow_horizontalGap = 10015;
		public static final int Constraint_flow_horizontalBias = 10014;
		public static final int Constraint_flow_horizontalAlign = 10013;
		public static final int Constraint_flow_firstVerticalStyle = 10012;
		public static final int Constraint_flow_firstVerticalBias = 10011;
		public static final int Constraint_flow_firstHorizontalStyle = 10010;
		public static final int Constraint_flow_firstHorizontalBias = 10009;
		public static final int Constraint_drawPath = 10008;
		public static final int Constraint_constraint_referenced_tags = 10007;
		public static final int Constraint_constraint_referenced_ids = 10006;
		public static final int Constraint_chainUseRtl = 10005;
		public static final int Constraint_barrierMargin = 10004;
		public static final int Constraint_barrierDirection = 10003;
		public static final int Constraint_barrierAllowsGoneWidgets = 10002;
		public static final int Constraint_animateRelativeTo = 10001;
		public static final int Constraint_animateCircleAngleTo = 10000;
		/**
		 * The android_ entries fill 9973 to 9999. Constraint has no android_pivotX or
		 * android_pivotY, so its offset from ConstraintSet is not fixed. orientation is 9973 here
		 * and 10323 there, 350 apart, while alpha is 9986 here and 10338 there, 352 apart.
		 */
		public static final int Constraint_android_elevation = 9999;
		public static final int Constraint_android_translationZ = 9998;
		public static final int Constraint_android_layout_marginEnd = 9997;
		public static final int Constraint_android_layout_marginStart = 9996;
		/**
		 * As in ConstraintSet, marginRight 9980 and marginLeft 9978 are listed out of numeric
		 * order, with marginTop 9979 further down. Numerically the margins run Left 9978, Top
		 * 9979, Right 9980, Bottom 9981.
		 */
		public static final int Constraint_android_layout_marginRight = 9980;
		public static final int Constraint_android_layout_marginLeft = 9978;
		public static final int Constraint_android_rotationY = 9995;
		public static final int Constraint_android_rotationX = 9994;
		public static final int Constraint_android_rotation = 9993;
		public static final int Constraint_android_scaleY = 9992;
		public static final int Constraint_android_scaleX = 9991;
		public static final int Constraint_android_translationY = 9990;
		public static final int Constraint_android_translationX = 9989;
		public static final int Constraint_android_transformPivotY = 9988;
		public static final int Constraint_android_transformPivotX = 9987;
		public static final int Constraint_android_alpha = 9986;
		public static final int Constraint_android_minHeight = 9985;
		public static final int Constraint_android_minWidth = 9984;
		public static final int Constraint_android_maxHeight = 9983;
		public static final int Constraint_android_maxWidth = 9982;
		public static final int Constraint_android_layout_marginBottom = 9981;
		public static final int Constraint_android_layout_marginTop = 9979;
		public static final int Constraint_android_layout_height = 9977;
		public static final int Constraint_android_layout_width = 9976;
		public static final int Constraint_android_visibility = 9975;
		public static final int Constraint_android_id = 9974;
		/**
		 * android_orientation at 9973 is the smallest value in the class.
		 */
		public static final int Constraint_android_orientation = 9973;
	}
}

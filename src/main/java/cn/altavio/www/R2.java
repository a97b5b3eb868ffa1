package cn.altavio.www;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * lets it serve as an annotation argument or a switch case label. The compiler copies the number
 * into each class that uses it, so after changing a value here every user must be recompiled or it
 * keeps the old number.
 */
public final class R2 {
    /**
     * Holds one int per name, with the name formed as group, underscore, attribute. All values in
     * this class are distinct. Keep it that way: two names sharing a number could not both be case
     * labels in one switch, and a lookup keyed by the number could no longer tell them apart.
     */
    public static final class styleable {
        /**
         * The Chip entries run without a break from 9882 to 9893, twelve values in name order.
         */
        public static final int Chip_closeIconEndPadding = 9882;
        public static final int Chip_closeIconSize = 9883;
        public static final int Chip_closeIconStartPadding = 9884;
        public static final int Chip_closeIconTint = 9885;
        public static final int Chip_closeIconVisible = 9886;
        public static final int Chip_hideMotionSpec = 9887;
        public static final int Chip_iconEndPadding = 9888;
        public static final int Chip_iconStartPadding = 9889;
        public static final int Chip_rippleColor = 9890;
        public static final int Chip_showMotionSpec = 9891;
        public static final int Chip_textEndPadding = 9892;
        public static final int Chip_textStartPadding = 9893;
        /**
         * No field in this class uses 9894 through 9899, so the numbering jumps from 9893 to 9900.
         * CircleProgress then fills 9900 to 9907, eight values.
         */
        public static final int CircleProgress_circle_finished_color = 9900;
        public static final int CircleProgress_circle_max = 9901;
        public static final int CircleProgress_circle_prefix_text = 9902;
        public static final int CircleProgress_circle_progress = 9903;
        public static final int CircleProgress_circle_suffix_text = 9904;
        public static final int CircleProgress_circle_text_color = 9905;
        public static final int CircleProgress_circle_text_size = 9906;
        public static final int CircleProgress_circle_unfinished_color = 9907;
        /**
         * ClassicsFooter spans 9908 to 9925, which is 18 values. Its names are a subset of
         * ClassicsHeader's plus srlTextNothing, which only the footer has. Matching names in the
         * two groups still carry different numbers, so a footer constant cannot stand in for a
         * header one.
         */
        public static final int ClassicsFooter_srlAccentColor = 9908;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 9909;
        public static final int ClassicsFooter_srlDrawableArrow = 9910;
        public static final int ClassicsFooter_srlDrawableArrowSize = 9911;
        public static final int ClassicsFooter_srlDrawableMarginRight = 9912;
        public static final int ClassicsFooter_srlDrawableProgress = 9913;
        public static final int ClassicsFooter_srlDrawableProgressSize = 9914;
        public static final int ClassicsFooter_srlDrawableSize = 9915;
        public static final int ClassicsFooter_srlFinishDuration = 9916;
        public static final int ClassicsFooter_srlPrimaryColor = 9917;
        public static final int ClassicsFooter_srlTextFailed = 9918;
        public static final int ClassicsFooter_srlTextFinish = 9919;
        public static final int ClassicsFooter_srlTextLoading = 9920;
        public static final int ClassicsFooter_srlTextNothing = 9921;
        public static final int ClassicsFooter_srlTextPulling = 9922;
        public static final int ClassicsFooter_srlTextRefreshing = 9923;
        public static final int ClassicsFooter_srlTextRelease = 9924;
        public static final int ClassicsFooter_srlTextSizeTitle = 9925;
        /**
         * ClassicsHeader picks up directly after the footer, at 9926, and runs to 9947, which is
         * 22 values. That is the footer's 18, minus srlTextNothing, plus srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate.
         */
        public static final int ClassicsHeader_srlAccentColor = 9926;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 9927;
        public static final int ClassicsHeader_srlDrawableArrow = 9928;
        public static final int ClassicsHeader_srlDrawableArrowSize = 9929;
        public static final int ClassicsHeader_srlDrawableMarginRight = 9930;
        public static final int ClassicsHeader_srlDrawableProgress = 9931;
        public static final int ClassicsHeader_srlDrawableProgressSize = 9932;
        public static final int ClassicsHeader_srlDrawableSize = 9933;
        public static final int ClassicsHeader_srlEnableLastTime = 9934;
        public static final int ClassicsHeader_srlFinishDuration = 9935;
        public static final int ClassicsHeader_srlPrimaryColor = 9936;
        public static final int ClassicsHeader_srlTextFailed = 9937;
        public static final int ClassicsHeader_srlTextFinish = 9938;
        public static final int ClassicsHeader_srlTextLoading = 9939;
        public static final int ClassicsHeader_srlTextPulling = 9940;
        public static final int ClassicsHeader_srlTextRefreshing = 9941;
        public static final int ClassicsHeader_srlTextRelease = 9942;
        public static final int ClassicsHeader_srlTextSecondary = 9943;
        public static final int ClassicsHeader_srlTextSizeTime = 9944;
        public static final int ClassicsHeader_srlTextSizeTitle = 9945;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 9946;
        public static final int ClassicsHeader_srlTextUpdate = 9947;
        /**
         * CollapsingToolbarLayout fills 9948 to 9963, 16 values in name order.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 9948;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 9949;
        public static final int CollapsingToolbarLayout_contentScrim = 9950;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 9951;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 9952;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 9953;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 9954;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 9955;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 9956;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 9957;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9958;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9959;
        public static final int CollapsingToolbarLayout_statusBarScrim = 9960;
        public static final int CollapsingToolbarLayout_title = 9961;
        public static final int CollapsingToolbarLayout_titleEnabled = 9962;
        public static final int CollapsingToolbarLayout_toolbarId = 9963;
        /**
         * The names with the longer CollapsingToolbarLayout_Layout prefix form a group of their
         * own, 9964 and 9965, even though they sit next to the group above.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9964;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9965;
        /**
         * In this group the order of the numbers is not the order of the names. android_color is
         * 9966, android_alpha is 9967 and alpha is 9968, so the android_ entries come first and
         * are not alphabetical. Do not assume numbers rise with the name.
         */
        public static final int ColorStateListItem_alpha = 9968;
        public static final int ColorStateListItem_android_alpha = 9967;
        public static final int ColorStateListItem_android_color = 9966;
        /**
         * CompoundButton takes 9969 to 9972 in name order, starting with its single android_
         * entry.
         */
        public static final int CompoundButton_android_button = 9969;
        public static final int CompoundButton_buttonCompat = 9970;
        public static final int CompoundButton_buttonTint = 9971;
        public static final int CompoundButton_buttonTintMode = 9972;
        /**
         * In ConstraintLayout_Layout the android_ entries take the lowest numbers, 10096 to 10120,
         * and their order does not follow the names. For example, android_elevation is 10118,
         * while android_layout_width is 10103 and android_orientation is 10096. Look up each value
         * by name instead of working it out from its place in the list.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 10118;
        public static final int ConstraintLayout_Layout_android_layout_height = 10104;
        public static final int ConstraintLayout_Layout_android_layout_margin = 10105;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 10109;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 10117;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 10119;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 10106;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 10108;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 10116;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 10107;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 10120;
        public static final int ConstraintLayout_Layout_android_layout_width = 10103;
        public static final int ConstraintLayout_Layout_android_maxHeight = 10111;
        public static final int ConstraintLayout_Layout_android_maxWidth = 10110;
        public static final int ConstraintLayout_Layout_android_minHeight = 10113;
        public static final int ConstraintLayout_Layout_android_minWidth = 10112;
        /**
         * This is the lowest number in ConstraintLayout_Layout. It is lower than every android_
         * entry listed above it.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 10096;
        public static final int ConstraintLayout_Layout_android_padding = 10097;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 10101;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 10115;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 10098;
        public static final int ConstraintLayout_Layout_android_paddingRight = 10100;
        public static final int ConstraintLayout_Layout_android_paddingStart = 10114;
        public static final int ConstraintLayout_Layout_android_paddingTop = 10099;
        public static final int ConstraintLayout_Layout_android_visibility = 10102;
        /**
         * From here to 10209 the ConstraintLayout_Layout names without the android_ prefix count
         * up by one in name order, starting right after the last android_ value, 10120.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10121;
        public static final int ConstraintLayout_Layout_barrierDirection = 10122;
        public static final int ConstraintLayout_Layout_barrierMargin = 10123;
        public static final int ConstraintLayout_Layout_chainUseRtl = 10124;
        public static final int ConstraintLayout_Layout_circularflow_angles = 10125;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 10126;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 10127;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 10128;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 10129;
        public static final int ConstraintLayout_Layout_constraintSet = 10130;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10131;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 10132;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 10133;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 10134;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 10135;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 10136;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 10137;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 10138;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 10139;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 10140;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 10141;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 10142;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 10143;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 10144;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 10145;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 10146;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 10147;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 10148;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 10149;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 10150;
        public static final int ConstraintLayout_Layout_layoutDescription = 10151;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10152;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10153;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10154;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10155;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 10156;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 10157;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10158;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10159;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10160;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 10161;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10162;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10163;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10164;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10165;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10166;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10167;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10168;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10169;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 10170;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10171;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10172;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10173;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10174;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10175;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10176;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10177;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10178;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10179;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10180;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10181;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10182;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10183;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10184;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10185;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 10186;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10187;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10188;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10189;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10190;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10191;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10192;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 10193;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10194;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10195;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10196;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10197;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10198;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10199;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 10200;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10201;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10202;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10203;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10204;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10205;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10206;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 10207;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10208;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 10209;
        /**
         * ConstraintLayout_ReactiveGuide is its own group, 10210 to 10213, placed right after
         * ConstraintLayout_Layout ends at 10209.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 10210;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 10211;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 10212;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 10213;
        /**
         * ConstraintLayout_placeholder holds two values, 10214 and 10215. The next group starts at
         * 10216.
         */
        public static final int ConstraintLayout_placeholder_content = 10214;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10215;
        /**
         * ConstraintOverride repeats many ConstraintLayout_Layout attribute names, but under
         * different numbers. For example, barrierDirection is 10122 there and 10246 here. A
         * constant from one group cannot be used to read the other.
         */
        public static final int ConstraintOverride_android_alpha = 10229;
        public static final int ConstraintOverride_android_elevation = 10242;
        /**
         * android_id appears only in ConstraintOverride among these groups, at 10217.
         */
        public static final int ConstraintOverride_android_id = 10217;
        public static final int ConstraintOverride_android_layout_height = 10220;
        public static final int ConstraintOverride_android_layout_marginBottom = 10224;
        public static final int ConstraintOverride_android_layout_marginEnd = 10240;
        public static final int ConstraintOverride_android_layout_marginLeft = 10221;
        public static final int ConstraintOverride_android_layout_marginRight = 10223;
        public static final int ConstraintOverride_android_layout_marginStart = 10239;
        public static final int ConstraintOverride_android_layout_marginTop = 10222;
        public static final int ConstraintOverride_android_layout_width = 10219;
        public static final int ConstraintOverride_android_maxHeight = 10226;
        public static final int ConstraintOverride_android_maxWidth = 10225;
        public static final int ConstraintOverride_android_minHeight = 10228;
        public static final int ConstraintOverride_android_minWidth = 10227;
        /**
         * Like ConstraintLayout_Layout, the android_ entries of ConstraintOverride take the lowest
         * numbers, 10216 to 10242, in an order that does not match their names.
         * android_orientation is the lowest, at 10216.
         */
        public static final int ConstraintOverride_android_orientation = 10216;
        public static final int ConstraintOverride_android_rotation = 10236;
        public static final int ConstraintOverride_android_rotationX = 10237;
        public static final int ConstraintOverride_android_rotationY = 10238;
        public static final int ConstraintOverride_android_scaleX = 10234;
        public static final int ConstraintOverride_android_scaleY = 10235;
        public static final int ConstraintOverride_android_transformPivotX = 10230;
        public static final int ConstraintOverride_android_transformPivotY = 10231;
        public static final int ConstraintOverride_android_translationX = 10232;
        public static final int ConstraintOverride_android_translationY = 10233;
        public static final int ConstraintOverride_android_translationZ = 10241;
        public static final int ConstraintOverride_android_visibility = 10218;
        /**
         * After the last android_ value, 10242, the other ConstraintOverride names count up by one
         * in name order to 10311.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 10243;
        public static final int ConstraintOverride_animateRelativeTo = 10244;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 10245;
        public static final int ConstraintOverride_barrierDirection = 10246;
        public static final int ConstraintOverride_barrierMargin = 10247;
        public static final int ConstraintOverride_chainUseRtl = 10248;
        public static final int ConstraintOverride_constraint_referenced_ids = 10249;
        public static final int ConstraintOverride_drawPath = 10250;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 10251;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 10252;
        public static final int ConstraintOverride_flow_firstVerticalBias = 10253;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 10254;
        public static final int ConstraintOverride_flow_horizontalAlign = 10255;
        public static final int ConstraintOverride_flow_horizontalBias = 10256;
        public static final int ConstraintOverride_flow_horizontalGap = 10257;
        public static final int ConstraintOverride_flow_horizontalStyle = 10258;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 10259;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 10260;
        public static final int ConstraintOverride_flow_lastVerticalBias = 10261;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 10262;
        public static final int ConstraintOverride_flow_maxElementsWrap = 10263;
        public static final int ConstraintOverride_flow_verticalAlign = 10264;
        public static final int ConstraintOverride_flow_verticalBias = 10265;
        public static final int ConstraintOverride_flow_verticalGap = 10266;
        public static final int ConstraintOverride_flow_verticalStyle = 10267;
        public static final int ConstraintOverride_flow_wrapMode = 10268;
        public static final int ConstraintOverride_layout_constrainedHeight = 10269;
        public static final int ConstraintOverride_layout_constrainedWidth = 10270;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 10271;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 10272;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 10273;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 10274;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 10275;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 10276;
        public static final int ConstraintOverride_layout_constraintGuide_end = 10277;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 10278;
        public static final int ConstraintOverride_layout_constraintHeight = 10279;
        public static final int ConstraintOverride_layout_constraintHeight_default = 10280;
        public static final int ConstraintOverride_layout_constraintHeight_max = 10281;
        public static final int ConstraintOverride_layout_constraintHeight_min = 10282;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 10283;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 10284;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 10285;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 10286;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 10287;
        public static final int ConstraintOverride_layout_constraintRight_creator = 10288;
        public static final int ConstraintOverride_layout_constraintTag = 10289;
        public static final int ConstraintOverride_layout_constraintTop_creator = 10290;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 10291;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 10292;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 10293;
        public static final int ConstraintOverride_layout_constraintWidth = 10294;
        public static final int ConstraintOverride_layout_constraintWidth_default = 10295;
        public static final int ConstraintOverride_layout_constraintWidth_max = 10296;
        public static final int ConstraintOverride_layout_constraintWidth_min = 10297;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 10298;
        public static final int ConstraintOverride_layout_editor_absoluteX = 10299;
        public static final int ConstraintOverride_layout_editor_absoluteY = 10300;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 10301;
        public static final int ConstraintOverride_layout_goneMarginBottom = 10302;
        public static final int ConstraintOverride_layout_goneMarginEnd = 10303;
        public static final int ConstraintOverride_layout_goneMarginLeft = 10304;
        public static final int ConstraintOverride_layout_goneMarginRight = 10305;
        public static final int ConstraintOverride_layout_goneMarginStart = 10306;
        public static final int ConstraintOverride_layout_goneMarginTop = 10307;
        public static final int ConstraintOverride_layout_marginBaseline = 10308;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 10309;
        /**
         * motionProgress and motionStagger, 10310 and 10311, are the highest numbers in this
         * class.
         */
        public static final int ConstraintOverride_motionProgress = 10310;
        public static final int ConstraintOverride_motionStagger = 10311;
    }
}

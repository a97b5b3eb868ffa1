/*
 * Holds only int constants, grouped into eleven static nested classes named after Android resource
 * kinds: styleable, style, string, menu, layout, id, integer, drawable, dimen, anim and attr.
 * Every field is public static final with a literal initializer, so each is a constant expression
 * that callers may use in annotation arguments and switch labels. A changed value only reaches
 * code that is recompiled against it. Callers reach a value as R2.<kind>.<name>, and one simple
 * name may appear in two kinds without clashing, such as string.cancel (8849) and id.cancel
 * (3923). There are no methods and no mutable state, so no call order applies.
 */
package cn.altavio.www;

/**
 * Being final with no declared constructor, the class still gets Java's implicit public
 * no-argument constructor, though it has no instance fields to use. Values in neighbouring nested
 * classes run on from one another: drawable ends at 3662 and id begins at 3663, the id run ending
 * at year (8000) is followed by integer from 8001, integer ends at 8017 and layout starts at 8018,
 * layout ends at 8808, menu holds 8809 to 8818, and string starts at 8819.
 */
public final class R2 {
    /**
     * Every field from here to the matching closing brace belongs to this class, even where
     * indentation switches to tabs or to four spaces; a field placed after that brace lands in the
     * outer class instead. Shown values run from 9882 to 11410. Groups whose names differ only in
     * prefix, such as ClassicsFooter_ and ClassicsHeader_, keep separate numbers even when the
     * part after the prefix matches, so code must use the constant whose prefix names the group it
     * means.
     */
    public static final class styleable {
        /**
         * The twelve Chip_ entries take 9882 through 9893 one apart in the order they are
         * declared, so line order and numeric order agree in this group.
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
         * The eight CircleProgress_ entries hold 9900 to 9907. From here through the last
         * FunGameView_ entry the styleable values, once sorted, form one unbroken run from 9900 to
         * 10530, although the lines below do not list them in that order.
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
         * ClassicsFooter_ has 18 entries on 9908 to 9925. Keys it shares with ClassicsHeader_ do
         * not differ by a fixed step: srlAccentColor is 9908 here and 9926 there (18 apart), but
         * srlFinishDuration is 9916 here and 9935 there (19 apart), because
         * ClassicsHeader_srlEnableLastTime sits between them in the header's numbering.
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
         * ClassicsHeader_ fills 9926 to 9947 with 22 entries. It carries keys that the footer
         * group does not, such as srlEnableLastTime at 9934, srlTextSecondary, srlTextSizeTime,
         * srlTextTimeMarginTop and srlTextUpdate, while srlTextNothing appears only under the
         * footer prefix.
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
         * The sixteen CollapsingToolbarLayout_ entries take 9948 to 9963, and the two
         * CollapsingToolbarLayout_Layout_ entries right after them take 9964 and 9965, so the
         * nested prefix continues the parent's numbering rather than starting its own.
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
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9964;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9965;
        /**
         * These three run backwards: ColorStateListItem_alpha is declared first yet holds the
         * largest value, 9968, and android_color, declared last, holds 9966. The lines are sorted
         * by character code but the numbers follow another order, so a new entry's value cannot be
         * read off from where its line sits.
         */
        public static final int ColorStateListItem_alpha = 9968;
        public static final int ColorStateListItem_android_alpha = 9967;
        public static final int ColorStateListItem_android_color = 9966;
        /**
         * CompoundButton_ spans 9969 to 9972, and the next value, 9973, belongs to
         * Constraint_android_orientation far below, the lowest member of the Constraint_ group.
         */
        public static final int CompoundButton_android_button = 9969;
        public static final int CompoundButton_buttonCompat = 9970;
        public static final int CompoundButton_buttonTint = 9971;
        public static final int CompoundButton_buttonTintMode = 9972;
        /**
         * The 25 android_ entries of ConstraintLayout_Layout_ use 10096 to 10120 but are listed by
         * name, so the numbers jump about: elevation, listed first, is 10118, while orientation,
         * the lowest at 10096, comes later in the run. Lookups have to go by the constant's name,
         * not by a position or an offset from a neighbour.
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
         * From here to layout_wrapBehaviorInParent the 89 plain ConstraintLayout_Layout_ entries
         * rise one per line from 10121 to 10209, so line order and value order agree;
         * flow_wrapMode at 10150, for instance, is 29 lines and 29 values after
         * barrierAllowsGoneWidgets.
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
         * The four ReactiveGuide entries hold 10210 to 10213 and the two placeholder entries after
         * them 10214 and 10215, continuing the ConstraintLayout_ numbering without a break.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 10210;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 10211;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 10212;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 10213;
        public static final int ConstraintLayout_placeholder_content = 10214;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10215;
        /**
         * ConstraintOverride_ is written in three places. Its 27 android_ entries here cover 10216
         * to 10242 in name order rather than value order (alpha 10229, id 10217, orientation
         * 10216). The lines below add 10243 to 10311, and a last eleven, 10312 to 10322, sit much
         * further down after ConstraintSet_android_orientation. Together the three parts form the
         * single range 10216 to 10322, 107 values.
         */
        public static final int ConstraintOverride_android_alpha = 10229;
        public static final int ConstraintOverride_android_elevation = 10242;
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
         * These 69 plain ConstraintOverride_ entries rise from animateCircleAngleTo at 10243 to
         * motionStagger at 10311. Many suffixes repeat those of ConstraintLayout_Layout_ with
         * different numbers: barrierDirection is 10122 there and 10246 here, 124 apart.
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
        public static final int ConstraintOverride_motionProgress = 10310;
        public static final int ConstraintOverride_motionStagger = 10311;
		/**
		 * From this line to Constraint_android_orientation the entries are indented with tabs and
		 * listed largely from high value to low, 10530 down to 9973, the reverse of the runs
		 * above. The first three are the exception: FunGameView_ counts up from 10528 to 10530,
		 * and FunGameHitBlockHeader_ below holds 10527 and 10526 in falling order.
		 */
		public static final int FunGameView_fghBackColor = 10528;
		public static final int FunGameView_fghLeftColor = 10529;
		public static final int FunGameView_fghMaskTextBottom = 10530;
		public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 10527;
		public static final int FunGameHitBlockHeader_fghBallSpeed = 10526;
		/**
		 * ForegroundLinearLayout_ uses 10523 to 10525, with the plain key foregroundInsidePadding
		 * on the top value and android_foreground on the bottom one.
		 */
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 10525;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 10524;
		public static final int ForegroundLinearLayout_android_foreground = 10523;
		/**
		 * FontFamilyFont_ holds ten entries on 10513 to 10522. Its android_ keys take the lower
		 * half (10513 to 10517) and the plain keys the upper half (10518 to 10522), so pairs such
		 * as android_fontWeight (10514) and fontWeight (10521) are distinct numbers that must not
		 * be swapped.
		 */
		public static final int FontFamilyFont_ttcIndex = 10522;
		public static final int FontFamilyFont_fontWeight = 10521;
		public static final int FontFamilyFont_fontVariationSettings = 10520;
		public static final int FontFamilyFont_fontStyle = 10519;
		public static final int FontFamilyFont_font = 10518;
		public static final int FontFamilyFont_android_fontVariationSettings = 10517;
		public static final int FontFamilyFont_android_ttcIndex = 10516;
		public static final int FontFamilyFont_android_fontStyle = 10515;
		public static final int FontFamilyFont_android_fontWeight = 10514;
		public static final int FontFamilyFont_android_font = 10513;
		/**
		 * FontFamily_ takes 10507 to 10512 in falling order, fontProviderQuery highest and
		 * fontProviderAuthority lowest; FlowLayout_ just below continues downward with 10506 and
		 * 10505.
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
		 * FloatingActionButton_ takes fourteen values, 10491 to 10504, with the nested
		 * Behavior_Layout_ key on the top value, 10504, above the thirteen plain keys on 10491 to
		 * 10503; as with CollapsingToolbarLayout_Layout_, the nested prefix is numbered after its
		 * parent's keys.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10504;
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
		 * DropBoxHeader_ holds 10488 to 10490, listed from dhDrawable3 down to dhDrawable1, so the
		 * digit in each name rises with its value.
		 */
		public static final int DropBoxHeader_dhDrawable3 = 10490;
		public static final int DropBoxHeader_dhDrawable2 = 10489;
		public static final int DropBoxHeader_dhDrawable1 = 10488;
		/**
		 * DrawerArrowToggle_ spans 10480 to 10487 over eight entries, listed from the highest
		 * value down.
		 */
		public static final int DrawerArrowToggle_thickness = 10487;
		public static final int DrawerArrowToggle_spinBars = 10486;
		public static final int DrawerArrowToggle_gapBetweenBars = 10485;
		public static final int DrawerArrowToggle_drawableSize = 10484;
		public static final int DrawerArrowToggle_color = 10483;
		public static final int DrawerArrowToggle_barLength = 10482;
		public static final int DrawerArrowToggle_arrowShaftLength = 10481;
		public static final int DrawerArrowToggle_arrowHeadLength = 10480;
		/**
		 * DonutProgress_ uses fourteen values, 10466 to 10479; background_color is the lowest and
		 * unfinished_stroke_width the highest, so the name order matches the values when read from
		 * the bottom line up.
		 */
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
		/**
		 * DesignTheme_ holds 10465 and 10464, one above the top of the CustomAttribute_ range that
		 * follows.
		 */
		public static final int DesignTheme_bottomSheetStyle = 10465;
		public static final int DesignTheme_bottomSheetDialogTheme = 10464;
		/**
		 * The eleven CustomAttribute_ entries run from 10463 down to 10453, attributeName lowest;
		 * each value kind (boolean, color, color drawable, dimension, float, integer, pixel
		 * dimension, reference, string) has its own constant.
		 */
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
		 * CoordinatorLayout_Layout_ holds seven entries on 10446 to 10452, above the two plain
		 * CoordinatorLayout_ entries on 10444 and 10445, the same nested-after-parent numbering
		 * seen for CollapsingToolbarLayout.
		 */
		public static final int CoordinatorLayout_Layout_layout_keyline = 10452;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 10451;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 10450;
		public static final int CoordinatorLayout_Layout_layout_behavior = 10449;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10448;
		public static final int CoordinatorLayout_Layout_layout_anchor = 10447;
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 10446;
		public static final int CoordinatorLayout_statusBarBackground = 10445;
		public static final int CoordinatorLayout_keylines = 10444;
		/**
		 * ConstraintSet_ is the largest single group in this class, 121 entries from 10323 to
		 * 10443. Its plain keys count down from transitionPathRotate at 10443; its android_ keys
		 * below do not follow line order. Suffixes shared with the other constraint groups carry
		 * different numbers in each: motionProgress is 10436 here, 10084 under Constraint_ and
		 * 10310 under ConstraintOverride_.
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
		 * deriveConstraintsFrom, at 10361, appears only under the ConstraintSet_ prefix among the
		 * Constraint_, ConstraintOverride_ and ConstraintSet_ groups listed in this class.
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
		/**
		 * ConstraintRotate (10352) is the one ConstraintSet_ key here with a capital after the
		 * prefix, and it marks the seam: every entry above it in this group is 10353 or higher,
		 * and every entry below it is 10351 or lower.
		 */
		public static final int ConstraintSet_ConstraintRotate = 10352;
		public static final int ConstraintSet_android_elevation = 10351;
		public static final int ConstraintSet_android_translationZ = 10350;
		public static final int ConstraintSet_android_layout_marginEnd = 10349;
		public static final int ConstraintSet_android_layout_marginStart = 10348;
		/**
		 * android_layout_marginRight (10330) and marginLeft (10328) break the falling sequence
		 * between marginStart (10348) and rotationY (10347), and pivotY and pivotX (10337, 10336)
		 * sit after marginBottom (10331). Because values here follow an order other than the
		 * lines, adding a member means checking every value in the group, not only the
		 * neighbouring lines.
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
		public static final int ConstraintSet_android_layout_marginTop = 10329;
		public static final int ConstraintSet_android_layout_height = 10327;
		public static final int ConstraintSet_android_layout_width = 10326;
		public static final int ConstraintSet_android_visibility = 10325;
		public static final int ConstraintSet_android_id = 10324;
		public static final int ConstraintSet_android_orientation = 10323;
		/**
		 * These eleven ConstraintOverride_ keys, 10312 to 10322, complete the group begun above at
		 * 10216; visibilityMode, listed first, holds the top value 10322 and motionTarget the
		 * bottom one 10312.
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
		 * Constraint_ runs from visibilityMode at 10095 down to android_orientation at 9973, 123
		 * entries, the lowest block of the constraint family. In value it comes directly before
		 * ConstraintLayout_Layout_ (10096 follows 10095) even though it is listed after
		 * ConstraintSet_ and ConstraintOverride_.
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
		 * As in ConstraintSet_, the android_ keys here sort by a rule other than the lines:
		 * marginRight (9980) and marginLeft (9978) sit between marginStart (9996) and rotationY
		 * (9995), and marginTop (9979) sits below marginBottom (9981).
		 */
		public static final int Constraint_android_elevation = 9999;
		public static final int Constraint_android_translationZ = 9998;
		public static final int Constraint_android_layout_marginEnd = 9997;
		public static final int Constraint_android_layout_marginStart = 9996;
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
		public static final int Constraint_android_orientation = 9973;
    /**
     * Indentation drops to four spaces and literals switch to hexadecimal here, yet these fields
     * still belong to the styleable class until its brace. 0x00002a7d is 10877, and MenuItem_
     * spans up to 0x2a91, 10897. Its android_ keys are listed by name, so android_onClick at
     * 0x2a87 (10887) appears after numericShortcut at 0x2a85 (10885) but before orderInCategory at
     * 0x2a81.
     */
    public static final int MenuItem_android_id = 0x00002a7d;
    public static final int MenuItem_android_menuCategory = 0x00002a80;
    public static final int MenuItem_android_numericShortcut = 0x00002a85;
    public static final int MenuItem_android_onClick = 0x00002a87;
    public static final int MenuItem_android_orderInCategory = 0x00002a81;
    public static final int MenuItem_android_title = 0x00002a82;
    public static final int MenuItem_android_titleCondensed = 0x00002a83;
    public static final int MenuItem_android_visible = 0x00002a7f;
    /**
     * The plain MenuItem_ keys follow the android_ ones and rise one per line from 0x2a8c (10892)
     * to 0x2a91 (10897).
     */
    public static final int MenuItem_contentDescription = 0x00002a8c;
    public static final int MenuItem_iconTint = 0x00002a8d;
    public static final int MenuItem_iconTintMode = 0x00002a8e;
    public static final int MenuItem_numericModifiers = 0x00002a8f;
    public static final int MenuItem_showAsAction = 0x00002a90;
    public static final int MenuItem_tooltipText = 0x00002a91;
    /**
     * MenuView_ holds 0x2a92 to 0x2a9a (10898 to 10906); its seven android_ keys are ordered by
     * name, so windowAnimationStyle, listed last of them, carries the lowest value, 0x2a92.
     */
    public static final int MenuView_android_headerBackground = 0x00002a96;
    public static final int MenuView_android_horizontalDivider = 0x00002a94;
    public static final int MenuView_android_itemBackground = 0x00002a97;
    public static final int MenuView_android_itemIconDisabledAlpha = 0x00002a98;
    public static final int MenuView_android_itemTextAppearance = 0x00002a93;
    public static final int MenuView_android_verticalDivider = 0x00002a95;
    public static final int MenuView_android_windowAnimationStyle = 0x00002a92;
    public static final int MenuView_preserveIconSpacing = 0x00002a99;
    public static final int MenuView_subMenuArrow = 0x00002a9a;
    /**
     * MockView_ takes 0x2a9b to 0x2aa0 (10907 to 10912) in line order, and Motion_ continues
     * straight on from 0x2aa1.
     */
    public static final int MockView_mock_diagonalsColor = 0x00002a9b;
    public static final int MockView_mock_label = 0x00002a9c;
    public static final int MockView_mock_labelBackgroundColor = 0x00002a9d;
    public static final int MockView_mock_labelColor = 0x00002a9e;
    public static final int MockView_mock_showDiagonals = 0x00002a9f;
    public static final int MockView_mock_showLabel = 0x00002aa0;
    /**
     * Motion_ uses 0x2aa1 to 0x2aaa (10913 to 10922). Its suffixes overlap Constraint_ keys with
     * different numbers: motionStagger is 10085 under Constraint_ and 0x2aa5, that is 10917, here.
     */
    public static final int Motion_animateCircleAngleTo = 0x00002aa1;
    public static final int Motion_animateRelativeTo = 0x00002aa2;
    public static final int Motion_drawPath = 0x00002aa3;
    public static final int Motion_motionPathRotate = 0x00002aa4;
    public static final int Motion_motionStagger = 0x00002aa5;
    public static final int Motion_pathMotionArc = 0x00002aa6;
    public static final int Motion_quantizeMotionInterpolator = 0x00002aa7;
    public static final int Motion_quantizeMotionPhase = 0x00002aa8;
    public static final int Motion_quantizeMotionSteps = 0x00002aa9;
    public static final int Motion_transitionEasing = 0x00002aaa;
    /**
     * MotionEffect_ covers 0x2aab to 0x2ab2 (10923 to 10930), and MotionHelper_ takes the next
     * two, 0x2ab3 and 0x2ab4 (10931 and 10932).
     */
    public static final int MotionEffect_motionEffect_alpha = 0x00002aab;
    public static final int MotionEffect_motionEffect_end = 0x00002aac;
    public static final int MotionEffect_motionEffect_move = 0x00002aad;
    public static final int MotionEffect_motionEffect_start = 0x00002aae;
    public static final int MotionEffect_motionEffect_strict = 0x00002aaf;
    public static final int MotionEffect_motionEffect_translationX = 0x00002ab0;
    public static final int MotionEffect_motionEffect_translationY = 0x00002ab1;
    public static final int MotionEffect_motionEffect_viewTransition = 0x00002ab2;
    public static final int MotionHelper_onHide = 0x00002ab3;
    public static final int MotionHelper_onShow = 0x00002ab4;
    /**
     * MotionLabel_ spans 0x2ab5 to 0x2acd (10933 to 10957). Its nine android_ keys are listed by
     * name but numbered otherwise: textSize holds the group's lowest value, 0x2ab5, and
     * autoSizeTextType the highest of them, 0x2abd. The sixteen plain keys after them rise without
     * a break from 0x2abe (10942).
     */
    public static final int MotionLabel_android_autoSizeTextType = 0x00002abd;
    public static final int MotionLabel_android_fontFamily = 0x00002abc;
    public static final int MotionLabel_android_gravity = 0x00002ab9;
    public static final int MotionLabel_android_text = 0x00002aba;
    public static final int MotionLabel_android_shadowRadius = 0x00002abb;
    public static final int MotionLabel_android_textColor = 0x00002ab8;
    public static final int MotionLabel_android_textSize = 0x00002ab5;
    public static final int MotionLabel_android_textStyle = 0x00002ab7;
    public static final int MotionLabel_android_typeface = 0x00002ab6;
    public static final int MotionLabel_borderRound = 0x00002abe;
    public static final int MotionLabel_borderRoundPercent = 0x00002abf;
    public static final int MotionLabel_scaleFromTextSize = 0x00002ac0;
    public static final int MotionLabel_textBackground = 0x00002ac1;
    public static final int MotionLabel_textBackgroundPanX = 0x00002ac2;
    public static final int MotionLabel_textBackgroundPanY = 0x00002ac3;
    public static final int MotionLabel_textBackgroundRotate = 0x00002ac4;
    public static final int MotionLabel_textBackgroundZoom = 0x00002ac5;
    public static final int MotionLabel_textOutlineColor = 0x00002ac6;
    public static final int MotionLabel_textOutlineThickness = 0x00002ac7;
    public static final int MotionLabel_textPanX = 0x00002ac8;
    public static final int MotionLabel_textPanY = 0x00002ac9;
    public static final int MotionLabel_textureBlurFactor = 0x00002aca;
    public static final int MotionLabel_textureEffect = 0x00002acb;
    public static final int MotionLabel_textureHeight = 0x00002acc;
    public static final int MotionLabel_textureWidth = 0x00002acd;
    /**
     * MotionLayout_ sits on 0x2ace to 0x2ad3 (10958 to 10963); MotionLayout_layoutDescription
     * (0x2ad0, 10960) and ConstraintLayout_Layout_layoutDescription (10151) are separate numbers
     * for one suffix.
     */
    public static final int MotionLayout_applyMotionScene = 0x00002ace;
    public static final int MotionLayout_currentState = 0x00002acf;
    public static final int MotionLayout_layoutDescription = 0x00002ad0;
    public static final int MotionLayout_motionDebug = 0x00002ad1;
    public static final int MotionLayout_motionProgress = 0x00002ad2;
    public static final int MotionLayout_showPaths = 0x00002ad3;
    /**
     * MotionScene_, MotionTelltales_ and MountainSceneView_ follow one another on 0x2ad4 to 0x2ada
     * (10964 to 10970) with no break between them.
     */
    public static final int MotionScene_defaultDuration = 0x00002ad4;
    public static final int MotionScene_layoutDuringTransition = 0x00002ad5;
    public static final int MotionTelltales_telltales_tailColor = 0x00002ad6;
    public static final int MotionTelltales_telltales_tailScale = 0x00002ad7;
    public static final int MotionTelltales_telltales_velocityMode = 0x00002ad8;
    public static final int MountainSceneView_msvPrimaryColor = 0x00002ad9;
    public static final int MountainSceneView_msvViewportHeight = 0x00002ada;
    /**
     * NavigationView_ spans 0x2adb to 0x2ae6 (10971 to 10982): three android_ keys first, then
     * nine plain ones, all in line order.
     */
    public static final int NavigationView_android_background = 0x00002adb;
    public static final int NavigationView_android_fitsSystemWindows = 0x00002adc;
    public static final int NavigationView_android_maxWidth = 0x00002add;
    public static final int NavigationView_elevation = 0x00002ade;
    public static final int NavigationView_headerLayout = 0x00002adf;
    public static final int NavigationView_itemBackground = 0x00002ae0;
    public static final int NavigationView_itemHorizontalPadding = 0x00002ae1;
    public static final int NavigationView_itemIconPadding = 0x00002ae2;
    public static final int NavigationView_itemIconTint = 0x00002ae3;
    public static final int NavigationView_itemTextAppearance = 0x00002ae4;
    public static final int NavigationView_itemTextColor = 0x00002ae5;
    public static final int NavigationView_menu = 0x00002ae6;
    /**
     * OnClick_ holds 0x2ae7 and 0x2ae8 (10983 and 10984), and OnSwipe_ continues with nineteen
     * entries in line order from 0x2ae9 to 0x2afb (10985 to 11003).
     */
    public static final int OnClick_clickAction = 0x00002ae7;
    public static final int OnClick_targetId = 0x00002ae8;
    public static final int OnSwipe_autoCompleteMode = 0x00002ae9;
    public static final int OnSwipe_dragDirection = 0x00002aea;
    public static final int OnSwipe_dragScale = 0x00002aeb;
    public static final int OnSwipe_dragThreshold = 0x00002aec;
    public static final int OnSwipe_limitBoundsTo = 0x00002aed;
    public static final int OnSwipe_maxAcceleration = 0x00002aee;
    public static final int OnSwipe_maxVelocity = 0x00002aef;
    public static final int OnSwipe_moveWhenScrollAtTop = 0x00002af0;
    public static final int OnSwipe_nestedScrollFlags = 0x00002af1;
    public static final int OnSwipe_onTouchUp = 0x00002af2;
    public static final int OnSwipe_rotationCenterId = 0x00002af3;
    public static final int OnSwipe_springBoundary = 0x00002af4;
    public static final int OnSwipe_springDamping = 0x00002af5;
    public static final int OnSwipe_springMass = 0x00002af6;
    public static final int OnSwipe_springStiffness = 0x00002af7;
    public static final int OnSwipe_springStopThreshold = 0x00002af8;
    public static final int OnSwipe_touchAnchorId = 0x00002af9;
    public static final int OnSwipe_touchAnchorSide = 0x00002afa;
    public static final int OnSwipe_touchRegionId = 0x00002afb;
    /**
     * PhoenixHeader_ takes 0x2afc and 0x2afd (11004 and 11005), directly after the last OnSwipe_
     * value.
     */
    public static final int PhoenixHeader_phAccentColor = 0x00002afc;
    public static final int PhoenixHeader_phPrimaryColor = 0x00002afd;
    /**
     * PopupWindowBackgroundState_state_above_anchor is listed before the three PopupWindow_ keys
     * yet has the higher value, 0x2b01 (11009), against 0x2afe to 0x2b00 (11006 to 11008) for
     * them; once more the longer name that extends a shared prefix is numbered later.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002b01;
    public static final int PopupWindow_android_popupAnimationStyle = 0x00002aff;
    public static final int PopupWindow_android_popupBackground = 0x00002afe;
    public static final int PopupWindow_overlapAnchor = 0x00002b00;
    /**
     * PropertySet_ uses 0x2b02 to 0x2b06 (11010 to 11014); android_alpha (0x2b03) and
     * android_visibility (0x2b02) are listed in name order, opposite to value order.
     */
    public static final int PropertySet_android_alpha = 0x00002b03;
    public static final int PropertySet_android_visibility = 0x00002b02;
    public static final int PropertySet_layout_constraintTag = 0x00002b04;
    public static final int PropertySet_motionProgress = 0x00002b05;
    public static final int PropertySet_visibilityMode = 0x00002b06;
    /**
     * QRCodeView_ is the largest hex group, 34 entries from 0x2b07 to 0x2b28 (11015 to 11048), all
     * in line order, so line position and value agree: qrcv_isBarcode, the thirteenth line, is
     * 0x2b13, which is 11015 plus 12, 11027.
     */
    public static final int QRCodeView_qrcv_animTime = 0x00002b07;
    public static final int QRCodeView_qrcv_barCodeTipText = 0x00002b08;
    public static final int QRCodeView_qrcv_barcodeRectHeight = 0x00002b09;
    public static final int QRCodeView_qrcv_borderColor = 0x00002b0a;
    public static final int QRCodeView_qrcv_borderSize = 0x00002b0b;
    public static final int QRCodeView_qrcv_cornerColor = 0x00002b0c;
    public static final int QRCodeView_qrcv_cornerDisplayType = 0x00002b0d;
    public static final int QRCodeView_qrcv_cornerLength = 0x00002b0e;
    public static final int QRCodeView_qrcv_cornerSize = 0x00002b0f;
    public static final int QRCodeView_qrcv_customGridScanLineDrawable = 0x00002b10;
    public static final int QRCodeView_qrcv_customScanLineDrawable = 0x00002b11;
    public static final int QRCodeView_qrcv_isAutoZoom = 0x00002b12;
    public static final int QRCodeView_qrcv_isBarcode = 0x00002b13;
    public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 0x00002b14;
    public static final int QRCodeView_qrcv_isScanLineReverse = 0x00002b15;
    public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 0x00002b16;
    public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 0x00002b17;
    public static final int QRCodeView_qrcv_isShowLocationPoint = 0x00002b18;
    public static final int QRCodeView_qrcv_isShowTipBackground = 0x00002b19;
    public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 0x00002b1a;
    public static final int QRCodeView_qrcv_isTipTextBelowRect = 0x00002b1b;
    public static final int QRCodeView_qrcv_maskColor = 0x00002b1c;
    public static final int QRCodeView_qrcv_qrCodeTipText = 0x00002b1d;
    public static final int QRCodeView_qrcv_rectWidth = 0x00002b1e;
    public static final int QRCodeView_qrcv_scanLineColor = 0x00002b1f;
    public static final int QRCodeView_qrcv_scanLineMargin = 0x00002b20;
    public static final int QRCodeView_qrcv_scanLineSize = 0x00002b21;
    public static final int QRCodeView_qrcv_tipBackgroundColor = 0x00002b22;
    public static final int QRCodeView_qrcv_tipTextColor = 0x00002b23;
    public static final int QRCodeView_qrcv_tipTextMargin = 0x00002b24;
    public static final int QRCodeView_qrcv_tipTextSize = 0x00002b25;
    public static final int QRCodeView_qrcv_toolbarHeight = 0x00002b26;
    public static final int QRCodeView_qrcv_topOffset = 0x00002b27;
    public static final int QRCodeView_qrcv_verticalBias = 0x00002b28;
    /**
     * RecycleListView_ takes 0x2b29 and 0x2b2a (11049 and 11050); RecyclerView_ then spans 0x2b2b
     * to 0x2b36 (11051 to 11062), where android_orientation, listed third, is the lowest.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 0x00002b29;
    public static final int RecycleListView_paddingTopNoTitle = 0x00002b2a;
    public static final int RecyclerView_android_clipToPadding = 0x00002b2c;
    public static final int RecyclerView_android_descendantFocusability = 0x00002b2d;
    public static final int RecyclerView_android_orientation = 0x00002b2b;
    public static final int RecyclerView_fastScrollEnabled = 0x00002b2e;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00002b2f;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00002b30;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00002b31;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00002b32;
    public static final int RecyclerView_layoutManager = 0x00002b33;
    public static final int RecyclerView_reverseLayout = 0x00002b34;
    public static final int RecyclerView_spanCount = 0x00002b35;
    public static final int RecyclerView_stackFromEnd = 0x00002b36;
    /**
     * ScrimInsetsFrameLayout_ (0x2b37, 11063) and ScrollingViewBehavior_Layout_ (0x2b38, 11064)
     * hold one value each, continuing the run.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 0x00002b37;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00002b38;
    /**
     * SearchView_ covers 0x2b39 to 0x2b49 (11065 to 11081); among its android_ keys, imeOptions is
     * listed before inputType yet holds the higher value, 0x2b3c against 0x2b3b.
     */
    public static final int SearchView_android_focusable = 0x00002b39;
    public static final int SearchView_android_imeOptions = 0x00002b3c;
    public static final int SearchView_android_inputType = 0x00002b3b;
    public static final int SearchView_android_maxWidth = 0x00002b3a;
    public static final int SearchView_closeIcon = 0x00002b3d;
    public static final int SearchView_commitIcon = 0x00002b3e;
    public static final int SearchView_defaultQueryHint = 0x00002b3f;
    public static final int SearchView_goIcon = 0x00002b40;
    public static final int SearchView_iconifiedByDefault = 0x00002b41;
    public static final int SearchView_layout = 0x00002b42;
    public static final int SearchView_queryBackground = 0x00002b43;
    public static final int SearchView_queryHint = 0x00002b44;
    public static final int SearchView_searchHintIcon = 0x00002b45;
    public static final int SearchView_searchIcon = 0x00002b46;
    public static final int SearchView_submitBackground = 0x00002b47;
    public static final int SearchView_suggestionRowLayout = 0x00002b48;
    public static final int SearchView_voiceIcon = 0x00002b49;
    /**
     * SimpleDraweeView_ holds 31 entries, 0x2b4a to 0x2b68 (11082 to 11112), in line order; the
     * round keys from roundAsCircle to roundWithOverlayColor take 0x2b5a to 0x2b63, and the three
     * rounding keys take 0x2b65 to 0x2b67.
     */
    public static final int SimpleDraweeView_actualImageResource = 0x00002b4a;
    public static final int SimpleDraweeView_actualImageScaleType = 0x00002b4b;
    public static final int SimpleDraweeView_actualImageUri = 0x00002b4c;
    public static final int SimpleDraweeView_backgroundImage = 0x00002b4d;
    public static final int SimpleDraweeView_fadeDuration = 0x00002b4e;
    public static final int SimpleDraweeView_failureImage = 0x00002b4f;
    public static final int SimpleDraweeView_failureImageScaleType = 0x00002b50;
    public static final int SimpleDraweeView_overlayImage = 0x00002b51;
    public static final int SimpleDraweeView_placeholderImage = 0x00002b52;
    public static final int SimpleDraweeView_placeholderImageScaleType = 0x00002b53;
    public static final int SimpleDraweeView_pressedStateOverlayImage = 0x00002b54;
    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 0x00002b55;
    public static final int SimpleDraweeView_progressBarImage = 0x00002b56;
    public static final int SimpleDraweeView_progressBarImageScaleType = 0x00002b57;
    public static final int SimpleDraweeView_retryImage = 0x00002b58;
    public static final int SimpleDraweeView_retryImageScaleType = 0x00002b59;
    public static final int SimpleDraweeView_roundAsCircle = 0x00002b5a;
    public static final int SimpleDraweeView_roundBottomEnd = 0x00002b5b;
    public static final int SimpleDraweeView_roundBottomLeft = 0x00002b5c;
    public static final int SimpleDraweeView_roundBottomRight = 0x00002b5d;
    public static final int SimpleDraweeView_roundBottomStart = 0x00002b5e;
    public static final int SimpleDraweeView_roundTopEnd = 0x00002b5f;
    public static final int SimpleDraweeView_roundTopLeft = 0x00002b60;
    public static final int SimpleDraweeView_roundTopRight = 0x00002b61;
    public static final int SimpleDraweeView_roundTopStart = 0x00002b62;
    public static final int SimpleDraweeView_roundWithOverlayColor = 0x00002b63;
    public static final int SimpleDraweeView_roundedCornerRadius = 0x00002b64;
    public static final int SimpleDraweeView_roundingBorderColor = 0x00002b65;
    public static final int SimpleDraweeView_roundingBorderPadding = 0x00002b66;
    public static final int SimpleDraweeView_roundingBorderWidth = 0x00002b67;
    public static final int SimpleDraweeView_viewAspectRatio = 0x00002b68;
    /**
     * The two SmartRefreshLayout_Layout_ keys are listed first but numbered last, 0x2b8c and
     * 0x2b8d (11148 and 11149), after the 35 plain SmartRefreshLayout_ keys on 0x2b69 to 0x2b8b
     * (11113 to 11147); the nested prefix again follows its parent in value.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x00002b8c;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x00002b8d;
    /**
     * srlAccentColor (0x2b69, 11113) and srlPrimaryColor (0x2b8a, 11146) share their suffixes with
     * ClassicsFooter_ and ClassicsHeader_ keys, yet each group keeps its own values, 9908 and 9926
     * for the accent key there.
     */
    public static final int SmartRefreshLayout_srlAccentColor = 0x00002b69;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 0x00002b6a;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 0x00002b6b;
    public static final int SmartRefreshLayout_srlDragRate = 0x00002b6c;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x00002b6d;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x00002b6e;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x00002b6f;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x00002b70;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 0x00002b71;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 0x00002b72;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 0x00002b73;
    public static final int SmartRefreshLayout_srlEnableLoadMore = 0x00002b74;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 0x00002b75;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 0x00002b76;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 0x00002b77;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 0x00002b78;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 0x00002b79;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 0x00002b7a;
    public static final int SmartRefreshLayout_srlEnableRefresh = 0x00002b7b;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 0x00002b7c;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 0x00002b7d;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 0x00002b7e;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 0x00002b7f;
    public static final int SmartRefreshLayout_srlFooterHeight = 0x00002b80;
    public static final int SmartRefreshLayout_srlFooterInsetStart = 0x00002b81;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 0x00002b82;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 0x00002b83;
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 0x00002b84;
    public static final int SmartRefreshLayout_srlHeaderHeight = 0x00002b85;
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 0x00002b86;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 0x00002b87;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 0x00002b88;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 0x00002b89;
    public static final int SmartRefreshLayout_srlPrimaryColor = 0x00002b8a;
    public static final int SmartRefreshLayout_srlReboundDuration = 0x00002b8b;
    /**
     * Snackbar_ (0x2b8e, 0x2b8f) and SnackbarLayout_ (0x2b90 to 0x2b92) form one run, 11150 to
     * 11154.
     */
    public static final int Snackbar_snackbarButtonStyle = 0x00002b8e;
    public static final int Snackbar_snackbarStyle = 0x00002b8f;
    public static final int SnackbarLayout_android_maxWidth = 0x00002b90;
    public static final int SnackbarLayout_elevation = 0x00002b91;
    public static final int SnackbarLayout_maxActionInlineWidth = 0x00002b92;
    /**
     * Spinner_ spans 0x2b93 to 0x2b97 (11155 to 11159); android_dropDownWidth, listed first, holds
     * the highest android_ value, 0x2b96.
     */
    public static final int Spinner_android_dropDownWidth = 0x00002b96;
    public static final int Spinner_android_entries = 0x00002b93;
    public static final int Spinner_android_popupBackground = 0x00002b94;
    public static final int Spinner_android_prompt = 0x00002b95;
    public static final int Spinner_popupTheme = 0x00002b97;
    /**
     * State_ takes 0x2b98 and 0x2b99 (11160 and 11161), and StateListDrawable_ continues from
     * 0x2b9a.
     */
    public static final int State_android_id = 0x00002b98;
    public static final int State_constraints = 0x00002b99;
    /**
     * StateListDrawable_ covers 0x2b9a to 0x2b9f (11162 to 11167), but its six lines are split by
     * StateListDrawableItem_android_drawable, which has a different prefix and holds 0x2ba0
     * (11168), the value after the whole StateListDrawable_ group.
     */
    public static final int StateListDrawable_android_dither = 0x00002b9a;
    public static final int StateListDrawable_android_visible = 0x00002b9b;
    public static final int StateListDrawable_android_variablePadding = 0x00002b9c;
    public static final int StateListDrawableItem_android_drawable = 0x00002ba0;
    public static final int StateListDrawable_android_constantSize = 0x00002b9d;
    public static final int StateListDrawable_android_enterFadeDuration = 0x00002b9e;
    public static final int StateListDrawable_android_exitFadeDuration = 0x00002b9f;
    /**
     * StateSet_defaultState (0x2ba1, 11169), the four StoreHouseHeader_ keys (0x2ba2 to 0x2ba5)
     * and the six SubsamplingScaleImageView_ keys (0x2ba6 to 0x2bab) continue the run up to 11179
     * in line order.
     */
    public static final int StateSet_defaultState = 0x00002ba1;
    public static final int StoreHouseHeader_shhDropHeight = 0x00002ba2;
    public static final int StoreHouseHeader_shhEnableFadeAnimation = 0x00002ba3;
    public static final int StoreHouseHeader_shhLineWidth = 0x00002ba4;
    public static final int StoreHouseHeader_shhText = 0x00002ba5;
    public static final int SubsamplingScaleImageView_assetName = 0x00002ba6;
    public static final int SubsamplingScaleImageView_panEnabled = 0x00002ba7;
    public static final int SubsamplingScaleImageView_quickScaleEnabled = 0x00002ba8;
    public static final int SubsamplingScaleImageView_src = 0x00002ba9;
    public static final int SubsamplingScaleImageView_tileBackgroundColor = 0x00002baa;
    public static final int SubsamplingScaleImageView_zoomEnabled = 0x00002bab;
    public static final int SwipeMenuLayout_contentViewId = 0x00002bac;
    public static final int SwipeMenuLayout_leftViewId = 0x00002bad;
    public static final int SwipeMenuLayout_rightViewId = 0x00002bae;
    /**
     * SwitchCompat_ spans 0x2baf to 0x2bbc (11183 to 11196); android_textOff is listed before
     * android_textOn but holds the higher value, 0x2bb0 against 0x2baf.
     */
    public static final int SwitchCompat_android_textOff = 0x00002bb0;
    public static final int SwitchCompat_android_textOn = 0x00002baf;
    public static final int SwitchCompat_android_thumb = 0x00002bb1;
    public static final int SwitchCompat_showText = 0x00002bb2;
    public static final int SwitchCompat_splitTrack = 0x00002bb3;
    public static final int SwitchCompat_switchMinWidth = 0x00002bb4;
    public static final int SwitchCompat_switchPadding = 0x00002bb5;
    public static final int SwitchCompat_switchTextAppearance = 0x00002bb6;
    public static final int SwitchCompat_thumbTextPadding = 0x00002bb7;
    public static final int SwitchCompat_thumbTint = 0x00002bb8;
    public static final int SwitchCompat_thumbTintMode = 0x00002bb9;
    public static final int SwitchCompat_track = 0x00002bba;
    public static final int SwitchCompat_trackTint = 0x00002bbb;
    public static final int SwitchCompat_trackTintMode = 0x00002bbc;
    /**
     * TabItem_ holds 0x2bbd to 0x2bbf (11197 to 11199), and TabLayout_ then runs 25 entries in
     * line order from 0x2bc0 to 0x2bd8 (11200 to 11224).
     */
    public static final int TabItem_android_icon = 0x00002bbd;
    public static final int TabItem_android_layout = 0x00002bbe;
    public static final int TabItem_android_text = 0x00002bbf;
    public static final int TabLayout_tabBackground = 0x00002bc0;
    public static final int TabLayout_tabContentStart = 0x00002bc1;
    public static final int TabLayout_tabGravity = 0x00002bc2;
    public static final int TabLayout_tabIconTint = 0x00002bc3;
    public static final int TabLayout_tabIconTintMode = 0x00002bc4;
    public static final int TabLayout_tabIndicator = 0x00002bc5;
    public static final int TabLayout_tabIndicatorAnimationDuration = 0x00002bc6;
    public static final int TabLayout_tabIndicatorColor = 0x00002bc7;
    public static final int TabLayout_tabIndicatorFullWidth = 0x00002bc8;
    public static final int TabLayout_tabIndicatorGravity = 0x00002bc9;
    public static final int TabLayout_tabIndicatorHeight = 0x00002bca;
    public static final int TabLayout_tabInlineLabel = 0x00002bcb;
    public static final int TabLayout_tabMaxWidth = 0x00002bcc;
    public static final int TabLayout_tabMinWidth = 0x00002bcd;
    public static final int TabLayout_tabMode = 0x00002bce;
    public static final int TabLayout_tabPadding = 0x00002bcf;
    public static final int TabLayout_tabPaddingBottom = 0x00002bd0;
    public static final int TabLayout_tabPaddingEnd = 0x00002bd1;
    public static final int TabLayout_tabPaddingStart = 0x00002bd2;
    public static final int TabLayout_tabPaddingTop = 0x00002bd3;
    public static final int TabLayout_tabRippleColor = 0x00002bd4;
    public static final int TabLayout_tabSelectedTextColor = 0x00002bd5;
    public static final int TabLayout_tabTextAppearance = 0x00002bd6;
    public static final int TabLayout_tabTextColor = 0x00002bd7;
    public static final int TabLayout_tabUnboundedRipple = 0x00002bd8;
    /**
     * TagFlowLayout_ takes 0x2bd9 to 0x2bdb (11225 to 11227), and TaurusHeader_thPrimaryColor the
     * next value, 0x2bdc (11228).
     */
    public static final int TagFlowLayout_auto_select_effect = 0x00002bd9;
    public static final int TagFlowLayout_gravity = 0x00002bda;
    public static final int TagFlowLayout_max_select = 0x00002bdb;
    public static final int TaurusHeader_thPrimaryColor = 0x00002bdc;
    /**
     * TextAppearance_ is split between hex and decimal literals: these nine lines are 0x2be0 to
     * 0x2be8 (11232 to 11240), while the decimal lines below add 11229 to 11231 and 11241 to
     * 11244. Both notations give plain int values, so the group is one unbroken run of 16 values,
     * 11229 to 11244.
     */
    public static final int TextAppearance_android_fontFamily = 0x00002be7;
    public static final int TextAppearance_android_shadowColor = 0x00002be3;
    public static final int TextAppearance_android_shadowDx = 0x00002be4;
    public static final int TextAppearance_android_shadowDy = 0x00002be5;
    public static final int TextAppearance_android_shadowRadius = 0x00002be6;
    public static final int TextAppearance_android_textColor = 0x00002be0;
    public static final int TextAppearance_android_textColorHint = 0x00002be1;
    public static final int TextAppearance_android_textColorLink = 0x00002be2;
    public static final int TextAppearance_android_textFontWeight = 0x00002be8;
        /**
         * Indentation returns to eight spaces and literals to decimal; these three android_ keys
         * lie below the hex values just above (11229 to 11231, under 0x2be0 = 11232), and the four
         * plain keys after them resume at 11241, one above 0x2be8.
         */
        public static final int TextAppearance_android_textSize = 11229;
        public static final int TextAppearance_android_textStyle = 11231;
        public static final int TextAppearance_android_typeface = 11230;
        public static final int TextAppearance_fontFamily = 11241;
        public static final int TextAppearance_fontVariationSettings = 11242;
        public static final int TextAppearance_textAllCaps = 11243;
        public static final int TextAppearance_textLocale = 11244;
        /**
         * TextEffects_ uses 11245 to 11258 with fourteen entries; its nine android_ keys are
         * listed by name, so android_textSize, the lowest at 11245, comes after android_text at
         * 11248.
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
         * TextInputLayout_ spans 28 entries, 11259 to 11286; android_textColorHint (11259) is
         * listed after android_hint (11260), and from boxBackgroundColor on the values rise one
         * per line.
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
        /**
         * ThemeEnforcement_ (11287 to 11289) and Themes_ (11290 to 11292) follow on with three
         * entries each, in line order.
         */
        public static final int ThemeEnforcement_android_textAppearance = 11287;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11288;
        public static final int ThemeEnforcement_enforceTextAppearance = 11289;
        public static final int Themes_arcProgressStyle = 11290;
        public static final int Themes_circleProgressStyle = 11291;
        public static final int Themes_donutProgressStyle = 11292;
        /**
         * Toolbar_ runs 30 entries from 11293 to 11322 in line order; Toolbar_title is 11314 while
         * CollapsingToolbarLayout_title is 9961, two separate numbers for one suffix.
         */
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
         * Transform_ covers 11323 to 11334, with its eleven android_ keys listed by name:
         * elevation, listed first, is 11333, and transformPivotX, the lowest at 11323, is the
         * seventh line.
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
        /**
         * Transition_ holds eleven entries, 11335 to 11345, in line order, and TwoLevelHeader_
         * follows with six on 11346 to 11351.
         */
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
        /**
         * Variant_ takes 11352 to 11356. The View_ values that come next in number, 11357 to
         * 11361, are written further down after ViewTransition_, because the lines follow name
         * order.
         */
        public static final int Variant_constraints = 11352;
        public static final int Variant_region_heightLessThan = 11353;
        public static final int Variant_region_heightMoreThan = 11354;
        public static final int Variant_region_widthLessThan = 11355;
        public static final int Variant_region_widthMoreThan = 11356;
        /**
         * ViewBackgroundHelper_ (11362 to 11364) and ViewStubCompat_ (11365 to 11367) come after
         * View_ in value; within ViewStubCompat_, android_inflatedId (11367) is listed before
         * android_layout (11366).
         */
        public static final int ViewBackgroundHelper_android_background = 11362;
        public static final int ViewBackgroundHelper_backgroundTint = 11363;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11364;
        public static final int ViewStubCompat_android_id = 11365;
        public static final int ViewStubCompat_android_inflatedId = 11367;
        public static final int ViewStubCompat_android_layout = 11366;
        /**
         * ViewTransition_ spans fifteen entries, 11368 to 11382; android_id, the lowest, is listed
         * third after SharedValue and SharedValueId, because capital letters sort before lowercase
         * ones in the line order.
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
         * The five View_ entries, 11357 to 11361, are listed after every longer View-prefixed
         * group; View_android_theme (11357) precedes View_android_focusable (11358) in value but
         * not in the lines, and View_theme (11361) is a constant separate from View_android_theme.
         */
        public static final int View_android_focusable = 11358;
        public static final int View_android_theme = 11357;
        public static final int View_paddingEnd = 11359;
        public static final int View_paddingStart = 11360;
        public static final int View_theme = 11361;
        /**
         * WaveSwipeHeader_ holds 11383 to 11386; after it the names start with lowercase letters,
         * which sort after every capitalised prefix, so they close the class.
         */
        public static final int WaveSwipeHeader_wshAccentColor = 11383;
        public static final int WaveSwipeHeader_wshPrimaryColor = 11384;
        public static final int WaveSwipeHeader_wshShadowColor = 11385;
        public static final int WaveSwipeHeader_wshShadowRadius = 11386;
        /**
         * These 24 lowercase-prefixed entries rise one per line from 11387 to 11410; the last,
         * 11410, is the highest value in the whole file apart from the id entries numbered from
         * 20000.
         */
        public static final int day_state_current = 11387;
        public static final int include_constraintSet = 11388;
        /**
         * The six pickerview_wheelview_ keys (11389 to 11394) match by suffix the attr constants
         * wheelview_dividerColor through wheelview_textSize (1140 to 1145), but the styleable and
         * attr numbers are separate.
         */
        public static final int pickerview_wheelview_dividerColor = 11389;
        public static final int pickerview_wheelview_gravity = 11390;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 11391;
        public static final int pickerview_wheelview_textColorCenter = 11392;
        public static final int pickerview_wheelview_textColorOut = 11393;
        public static final int pickerview_wheelview_textSize = 11394;
        /**
         * The three AspectRatioTextView keys hold 11395 to 11397 and the thirteen UCropView keys
         * 11398 to 11410; attr carries the bare names with other numbers, so
         * attr.ucrop_aspect_ratio_x is 1110 while the styleable form here is 11398.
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
    /**
     * Style constants shown here run from 8972 to 9547, mostly rising one per line. The fields
     * from the Widget_AppCompat_Light line onward use four-space indent with blank lines between
     * them but are still members of this class up to its closing brace.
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
         * Here line order and value order part: Base_DialogWindowTitleBackground_AppCompat (8992)
         * is listed before Base_DialogWindowTitle_AppCompat (8991). The lines sort by character
         * code, where 'B' precedes '_', while the values rank the '_' form first; the same split
         * recurs below for Base_ThemeOverlay_ and Base_Theme_.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=8992;
        public static final int Base_DialogWindowTitle_AppCompat=8991;
        /**
         * The 48 Base_TextAppearance_ styles take 8993 to 9040 in line order, one per line, ending
         * with the three Base_TextAppearance_Widget_ entries.
         */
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
         * The nine Base_ThemeOverlay_ entries (9073 to 9081) are listed before the Base_Theme_
         * entries (9041 to 9072) but numbered after them, the same '_'-first value order seen at
         * Base_DialogWindowTitle_AppCompat.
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
         * Base_Theme_AppCompat_DialogWhenLarge (9047) is listed before the Dialog_ variants (9044
         * to 9046); the Light and MaterialComponents families repeat this with DialogWhenLarge at
         * 9054, 9063 and 9072 each listed above lower-numbered Dialog_ entries.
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
        /**
         * Base_Theme_Design_Xuan, at 9055, sits between the AppCompat theme run ending at 9054 and
         * the MaterialComponents run starting at 9056.
         */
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
         * Each versioned Base_V family repeats the overlay-first listing: V14 ThemeOverlay_
         * entries (9089, 9090) come before V14 Theme_ entries (9082 to 9088), and the V21 and V7
         * ThemeOverlay_ entries (9095, 9109) likewise precede their lower-numbered Theme_ entries.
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
        /**
         * V22, V23, V26 and V28 hold two theme values each within 9096 to 9104, with
         * Base_V26_Widget_AppCompat_Toolbar at 9102 between the V26 and V28 themes.
         */
        public static final int Base_V22_Theme_AppCompat=9096;
        public static final int Base_V22_Theme_AppCompat_Light=9097;
        public static final int Base_V23_Theme_AppCompat=9098;
        public static final int Base_V23_Theme_AppCompat_Light=9099;
        public static final int Base_V26_Theme_AppCompat=9100;
        public static final int Base_V26_Theme_AppCompat_Light=9101;
        public static final int Base_V26_Widget_AppCompat_Toolbar=9102;
        public static final int Base_V28_Theme_AppCompat=9103;
        public static final int Base_V28_Theme_AppCompat_Light=9104;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=9109;
        public static final int Base_V7_Theme_AppCompat=9105;
        public static final int Base_V7_Theme_AppCompat_Dialog=9106;
        public static final int Base_V7_Theme_AppCompat_Light=9107;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=9108;
        /**
         * The V7 widget styles take 9110 to 9112 after the V7 themes, and Base_Widget_AppCompat_
         * then counts up from 9113.
         */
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
        public static final int Base_Widget_AppCompat_Button=9124;
        public static final int Base_Widget_AppCompat_ButtonBar=9130;
    /**
     * From here indentation changes to four spaces and each field is followed by a blank line; the
     * values rise one per field from 9430 to 9547, 118 entries in line order, all still inside the
     * style class.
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

    /**
     * The Widget_MaterialComponents_ styles take 9468 to 9503 in line order, with ten Button_
     * variants on 9473 to 9482.
     */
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

    public static final int WindowStyle=9507;

    /**
     * Names starting with a lowercase letter begin here at 9508 and run on to the ucrop_ entries
     * ending at 9547, after every capitalised style.
     */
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
     * These three lines break name order: picture_default_style (9535) and picture_white_style
     * (9536) come before picture_alert_dialog (9537), so here the lines follow value order and not
     * the alphabet. The same name in another kind is a separate constant:
     * layout.picture_alert_dialog is 8759.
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

    public static final int ucrop_WrapperRotateButton=9547;
    }

  /**
   * All 153 string constants run from 8819 to 8971 with each line one above the last, so no value
   * repeats within this class; the run starts one past menu's last value, 8818, and ends one below
   * style's first, 8972.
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

    public static final int app_name=8846;

    public static final int appbar_scrolling_view_behavior=8847;

    public static final int bottom_sheet_behavior=8848;

    /**
     * string.cancel (8849) and id.cancel (3923) are unrelated constants; which one a caller gets
     * depends only on the nested class it names.
     */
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

    /**
     * The picture_ strings occupy 8898 to 8937 in line order, forty entries.
     */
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

    /**
     * The srl_ strings, 8945 to 8961, resemble the ClassicsFooter_ and ClassicsHeader_ styleable
     * text keys by name but are separate numbers: srl_footer_loading is 8949 while
     * ClassicsFooter_srlTextLoading is 9920.
     */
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
   * The ten menu constants take 8809 to 8818 in line order, directly after layout's last value
   * 8808 and before string's first 8819.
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

    public static final int ucrop_menu_activity=8818;
  }

  /**
   * Layout constants start at 8018 and the first 153 rise one per line, each followed by a blank
   * line, to activity_goods_details_new at 8170; the act_ names precede the activity_ names both
   * in the lines and in value.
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

    public static final int activity_goods_details_new=8170;
        /**
         * From here indentation is eight spaces with no blank lines, and the 168 entries rise one
         * per line from 8641 to 8808, still inside the layout class until its brace.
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
        public static final int list_item_printernameandmac = 8717;
        public static final int listview = 8718;
        public static final int listview_footer_goodsinfo = 8719;
        public static final int listview_viewpager = 8720;
        public static final int md_dialog_basic = 8721;
        public static final int md_dialog_custom = 8722;
        public static final int md_dialog_input = 8723;
        public static final int md_dialog_list = 8724;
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
        public static final int yanzhenjie_item_default = 8808;
  }
    /**
     * Ids shown here fall in three runs that each rise one per line: 3663 to 3959 (297 entries),
     * 7602 to 8000 (399 entries) and the block from 20000 to 20130 at the end.
     */
    public static final class id {
        /**
         * Capitalised names come first in both lines and values, ALT at 3663 through Translate at
         * 3681, because capitals sort before '_' and lowercase letters; _vip_balanc and
         * _vip_integer follow at 3682 and 3683, before accelerate.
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
        public static final int _vip_balanc = 3682;
        public static final int _vip_integer = 3683;
        public static final int accelerate = 3684;
        public static final int accessibility_action_clickable_span = 3685;
        /**
         * The 32 accessibility_custom_action_ ids go by name, not by number: _0 is 3686, _1 is
         * 3687, _10 to _19 take 3688 to 3697, and _2 only comes next at 3698. Adding an index to
         * the _0 value therefore gives the wrong id for most indexes: 3686 plus 2 is 3688, which
         * is _10, not _2.
         */
        public static final int accessibility_custom_action_0 = 3686;
        public static final int accessibility_custom_action_1 = 3687;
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
        public static final int bt_print = 3814;
        public static final int bt_prnt = 3815;
        public static final int bt_regist = 3816;
        public static final int bt_reset = 3817;
        public static final int bt_search = 3818;
        public static final int bt_searchdocode = 3819;
        public static final int bt_shipperinfo = 3820;
        /**
         * btn1 to btn8 take 3821 to 3828, where single digits keep name and number order together;
         * btn_cn_add_1, _10, _2, _5 and _50 (3842 to 3846) show name order again, placing _10
         * before _2.
         */
        public static final int btn1 = 3821;
        public static final int btn2 = 3822;
        public static final int btn3 = 3823;
        public static final int btn4 = 3824;
        public static final int btn5 = 3825;
        public static final int btn6 = 3826;
        public static final int btn7 = 3827;
        public static final int btn8 = 3828;
        /**
         * The camelCase btn names, btnCancel to btnYesterday (3829 to 3834), precede every btn_
         * name (from 3835) because capitals sort before '_'.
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
         * btn_cance (3838), btn_cancel (3839) and btn_cancle (3840) are three distinct constants
         * one apart; names are used as they stand, so a caller gets exactly the one it spells.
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
        public static final int centerInside = 3959;
        /**
         * A second run of ids starts here at 7602 and rises one per line to year at 8000; the next
         * value, 8001, is integer.abc_config_activityDefaultDur.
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
        public static final int tv_vipcardId = 7707;
        public static final int tv_vipcatagory = 7708;
        public static final int tv_vipfxsz = 7709;
        public static final int tv_viplbsz = 7710;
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
         * tvall (7835) and the other tv-prefixed names without an underscore come after every tv_
         * name, since lowercase letters sort after '_'; tvall directly follows tv_zyNetQuantity at
         * 7834.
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
        public static final int viewBlue = 7921;
        public static final int viewBlueBottom = 7922;
        public static final int viewBlueBottomHorizontalLine = 7923;
        public static final int viewBlueBottomVerticalLine = 7924;
        public static final int viewBottom = 7925;
        public static final int viewDate = 7926;
        public static final int viewGroup = 7927;
        /**
         * viewPager (7928), view_pager (7953) and viewpager (7959) are three separate ids whose
         * order follows character codes: capital P, then '_', then lowercase p.
         */
        public static final int viewPager = 7928;
        public static final int viewPager_picture_edit = 7929;
        public static final int viewProfit = 7930;
        public static final int viewProfitLine = 7931;
        public static final int viewStore = 7932;
        public static final int viewTop = 7933;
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
        public static final int year = 8000;

        /**
         * Ids that @BindView/@OnClick(R2.id.…) name in the code and the list above lacked; values
         * continue from 20000 so they stay distinct from the rest of the class.
         */
        public static final int empty_view = 20000;
        /**
         * The block rises one per line in name order from empty_view (20000) to tv_shanghuo2
         * (20130). The highest value elsewhere in the file is 11410, in styleable, so no id here
         * equals any other constant shown; the next unused value after this block is 20131.
         */
        public static final int et_amount1 = 20001;
        public static final int et_amount12 = 20002;
        public static final int et_amount2 = 20003;
        public static final int et_amount22 = 20004;
        public static final int et_max_shoudanliangqujian = 20005;
        public static final int et_max_weibutianshu = 20006;
        public static final int et_max_zongbuhuoliangqujian = 20007;
        public static final int et_max_zongtuiliang = 20008;
        public static final int et_min_shoudanliangqujian = 20009;
        public static final int et_min_weibutianshu = 20010;
        public static final int et_min_zongbuhuoliangqujian = 20011;
        public static final int et_min_zongtuiliang = 20012;
        /**
         * et_quantity1, 12, 2 and 22 (20013 to 20016), like the et_amount set (20001 to 20004),
         * follow character order, so the suffix 12 falls between 1 and 2.
         */
        public static final int et_quantity1 = 20013;
        public static final int et_quantity12 = 20014;
        public static final int et_quantity2 = 20015;
        public static final int et_quantity22 = 20016;
        public static final int et_search_goods_info = 20017;
        /**
         * The twenty gv_goods_search_ ids (20018 to 20037) line up suffix for suffix with the
         * ll_goods_search_ ids (20060 to 20079), so for each shared suffix the ll_ value is 42
         * higher: _brand is 20021 and 20063.
         */
        public static final int gv_goods_search_add = 20018;
        public static final int gv_goods_search_area = 20019;
        public static final int gv_goods_search_batch = 20020;
        public static final int gv_goods_search_brand = 20021;
        public static final int gv_goods_search_class = 20022;
        public static final int gv_goods_search_color = 20023;
        public static final int gv_goods_search_crea = 20024;
        public static final int gv_goods_search_in = 20025;
        public static final int gv_goods_search_inshop = 20026;
        public static final int gv_goods_search_out = 20027;
        public static final int gv_goods_search_profess = 20028;
        public static final int gv_goods_search_season = 20029;
        public static final int gv_goods_search_shop = 20030;
        public static final int gv_goods_search_style = 20031;
        public static final int gv_goods_search_subject = 20032;
        public static final int gv_goods_search_supplier = 20033;
        public static final int gv_goods_search_type = 20034;
        public static final int gv_goods_search_usingfunds = 20035;
        public static final int gv_goods_search_ware = 20036;
        public static final int gv_goods_search_year = 20037;
        public static final int iv_goods_search_areaArrow = 20038;
        public static final int iv_goods_search_area_profess = 20039;
        public static final int iv_goods_search_brand_arrow = 20040;
        public static final int iv_goods_search_class_arrow = 20041;
        public static final int iv_goods_search_color_arrow = 20042;
        public static final int iv_goods_search_season_arrow = 20043;
        public static final int iv_goods_search_supplier_arrow = 20044;
        public static final int iv_goods_search_usingfunds_arrow = 20045;
        public static final int iv_goods_search_year_arrow = 20046;
        public static final int iv_inventory_search_types = 20047;
        public static final int iv_search_et_clear = 20048;
        public static final int iv_shopretail_go_scancode = 20049;
        public static final int iv_type_index_arrow = 20050;
        public static final int ll_amount = 20051;
        public static final int ll_amount2 = 20052;
        public static final int ll_birth1 = 20053;
        public static final int ll_birth2 = 20054;
        public static final int ll_fa1 = 20055;
        public static final int ll_fa2 = 20056;
        public static final int ll_go_search_et = 20057;
        public static final int ll_good_search_birthday = 20058;
        public static final int ll_good_search_fa = 20059;
        public static final int ll_goods_search_add = 20060;
        public static final int ll_goods_search_area = 20061;
        public static final int ll_goods_search_batch = 20062;
        public static final int ll_goods_search_brand = 20063;
        public static final int ll_goods_search_class = 20064;
        public static final int ll_goods_search_color = 20065;
        public static final int ll_goods_search_crea = 20066;
        public static final int ll_goods_search_in = 20067;
        public static final int ll_goods_search_inshop = 20068;
        public static final int ll_goods_search_out = 20069;
        public static final int ll_goods_search_profess = 20070;
        public static final int ll_goods_search_season = 20071;
        public static final int ll_goods_search_shop = 20072;
        public static final int ll_goods_search_style = 20073;
        public static final int ll_goods_search_subject = 20074;
        public static final int ll_goods_search_supplier = 20075;
        public static final int ll_goods_search_type = 20076;
        public static final int ll_goods_search_usingfunds = 20077;
        public static final int ll_goods_search_ware = 20078;
        public static final int ll_goods_search_year = 20079;
        public static final int ll_import_menu = 20080;
        public static final int ll_invoice_search = 20081;
        public static final int ll_max_shoucibuhuoriqi = 20082;
        public static final int ll_max_shoudanriqi = 20083;
        public static final int ll_member = 20084;
        public static final int ll_min_shoucibuhuoriqi = 20085;
        public static final int ll_min_shoudanriqi = 20086;
        public static final int ll_num = 20087;
        public static final int ll_operator = 20088;
        public static final int ll_quantity = 20089;
        public static final int ll_quantity2 = 20090;
        public static final int ll_remaker = 20091;
        public static final int ll_scancode = 20092;
        public static final int ll_send_warehouse = 20093;
        public static final int ll_shoucibuhuoriqi = 20094;
        public static final int ll_shoudanliangqujian = 20095;
        public static final int ll_shoudanriqi = 20096;
        public static final int ll_weibutianshu = 20097;
        public static final int ll_zongbuhuoliangqujian = 20098;
        public static final int ll_zongtuiliang = 20099;
        public static final int lv_inventory_search_list = 20100;
        public static final int lv_search_goods_info_tips = 20101;
        public static final int recycler_view = 20102;
        public static final int sw_layout = 20103;
        public static final int sw_layout_inventory_search = 20104;
        /**
         * id.toolbar (20105) is a different constant from style.toolbar (9542); each is reached
         * only through its own nested class.
         */
        public static final int toolbar = 20105;
        public static final int tv_amount = 20106;
        public static final int tv_amount2 = 20107;
        public static final int tv_birth1 = 20108;
        public static final int tv_birth2 = 20109;
        public static final int tv_camera_input_manual = 20110;
        public static final int tv_center = 20111;
        public static final int tv_fa1 = 20112;
        public static final int tv_fa2 = 20113;
        public static final int tv_goods_search_add_arrow = 20114;
        public static final int tv_goods_search_birthday = 20115;
        public static final int tv_goods_search_crea = 20116;
        public static final int tv_goods_search_fa = 20117;
        public static final int tv_goods_search_subject = 20118;
        public static final int tv_goods_search_supplier_arrow = 20119;
        public static final int tv_goods_search_type = 20120;
        public static final int tv_goods_search_ware_arrow = 20121;
        public static final int tv_max_shoucibuhuoriqi = 20122;
        public static final int tv_max_shoudanriqi = 20123;
        public static final int tv_min_shoucibuhuoriqi = 20124;
        public static final int tv_min_shoudanriqi = 20125;
        public static final int tv_quantity = 20126;
        public static final int tv_quantity2 = 20127;
        public static final int tv_save = 20128;
        public static final int tv_shanghuo1 = 20129;
        public static final int tv_shanghuo2 = 20130;
    }

    /**
     * Seventeen constants rise one per line from 8001 to 8017, sitting between id's 8000 and
     * layout's 8018.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 8001;
        public static final int abc_config_activityShortDur = 8002;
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
        public static final int status_bar_notification_info_maxnum = 8016;
        public static final int ucrop_progress_loading_anim_time = 8017;
    }
    /**
     * Drawable constants shown here form two runs that each rise one per line: 3051 to 3076 for
     * the abc_ names and 3560 to 3662 from shap_corner_alpha on. The second run uses four-space
     * indent with blank lines but still belongs to this class, and white_radius at 3662 sits one
     * below id's first value, 3663.
     */
    public static final class drawable {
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

    /**
     * drawable.stalls (3605) and string.stalls (8962) share a name but are separate constants in
     * separate nested classes.
     */
    public static final int stalls=3605;

    /**
     * starempty and starfull (3606, 3607) and startempty and startfull (3609, 3610) are four
     * distinct names; start (3608) sits between the pairs because it is a prefix of the last two.
     */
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
   * The 78 abc_ dimension names take 1662 to 1739 in line order, and the others count on from
   * activity_horizontal_margin at 1740 up to dimen_184 at 2023.
   */
  public static final class dimen {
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

    public static final int dimen_0=1832;

    public static final int dimen_0_5=1833;

    public static final int dimen_01=1834;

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

    /**
     * Within each dimen_N family the value order is N, then N_5, then N0 to N9 each followed by
     * its _5 form. For N = 11 that gives dimen_11 at 1859, dimen_11_5 at 1860, dimen_110 at 1861
     * and dimen_119_5 at 1880, with dimen_12 at 1881.
     */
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
     * dimen_11_5 is listed after dimen_119_5, yet its value, 1860, lies between dimen_11 (1859)
     * and dimen_110 (1861), so the lines are no guide to neighbouring values.
     */
    public static final int dimen_11_5=1860;

    /**
     * Each family of this shape spans 22 values: dimen_12 is 1881, dimen_129_5 is 1902, and
     * dimen_13 starts at 1903.
     */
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
     * dimen_184 at 2023 is the last dimension listed; with the same 22-value stride, dimen_18 is
     * 2013 and dimen_180 is 2015.
     */
    public static final int dimen_184=2023;
  }

	/**
	 * The 62 anim constants take 1 to 62 in line order, the lowest values in the file.
	 */
	public static final class anim {
		public static final int a3 = 1;
		public static final int a5 = 2;
		public static final int abc_fade_in = 3;
		public static final int abc_fade_out = 4;
		public static final int abc_grow_fade_in_from_bottom = 5;
		public static final int abc_popup_enter = 6;
		public static final int abc_popup_exit = 7;
		public static final int abc_shrink_fade_out_from_bottom = 8;
		public static final int abc_slide_in_bottom = 9;
		public static final int abc_slide_in_top = 10;
		public static final int abc_slide_out_bottom = 11;
		public static final int abc_slide_out_top = 12;
		public static final int abc_tooltip_enter = 13;
		public static final int abc_tooltip_exit = 14;
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
		public static final int btn_checkbox_to_checked_icon_null_animation = 17;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
		public static final int decelerate_cubic = 27;
		public static final int design_bottom_sheet_slide_in = 28;
		public static final int design_bottom_sheet_slide_out = 29;
		public static final int design_snackbar_in = 30;
		public static final int design_snackbar_out = 31;
		public static final int dialog_bottom_enter = 32;
		public static final int dialog_bottom_exit = 33;
		public static final int dialogfade_in_center = 34;
		public static final int dialogfade_out_center = 35;
		public static final int dialogslide_in_bottom = 36;
		public static final int dialogslide_out_bottom = 37;
		public static final int down_out = 38;
		public static final int fade_in = 39;
		public static final int fade_out = 40;
		public static final int layout_next_in = 41;
		public static final int layout_next_out = 42;
		public static final int layout_pre_in = 43;
		public static final int layout_pre_out = 44;
		public static final int modal_in = 45;
		public static final int modal_out = 46;
		public static final int photo_album_dismiss = 47;
		public static final int photo_album_show = 48;
		public static final int photo_anticipate_interpolator = 49;
		public static final int photo_overshoot_interpolator = 50;
		public static final int pickerview_dialog_scale_in = 51;
		public static final int pickerview_dialog_scale_out = 52;
		public static final int pickerview_slide_in_bottom = 53;
		public static final int pickerview_slide_out_bottom = 54;
		public static final int popup_enter = 55;
		public static final int popup_exit = 56;
		public static final int quit_fullscreen = 57;
		public static final int start_fullscreen = 58;
		public static final int ucrop_close = 59;
		public static final int ucrop_loader_circle_path = 60;
		public static final int ucrop_loader_circle_scale = 61;
		public static final int up_in = 62;
	}

	/**
	 * The attr constants shown here run from 1061 to 1160, one per line in name order. Many names
	 * match styleable suffixes, yet the numbers differ: attr.thPrimaryColor is 1063 while
	 * styleable.TaurusHeader_thPrimaryColor is 0x2bdc, that is 11228.
	 */
	public static final class attr {
		
		public static final int textureHeight = 1061;
		public static final int textureWidth = 1062;
		public static final int thPrimaryColor = 1063;
		/**
		 * attr.theme (1064) is separate from styleable.View_theme (11361) and
		 * styleable.View_android_theme (11357).
		 */
		public static final int theme = 1064;
		public static final int thickness = 1065;
		public static final int thumbTextPadding = 1066;
		public static final int thumbTint = 1067;
		public static final int thumbTintMode = 1068;
		public static final int tickMark = 1069;
		public static final int tickMarkTint = 1070;
		public static final int tickMarkTintMode = 1071;
		public static final int tileBackgroundColor = 1072;
		public static final int tint = 1073;
		public static final int tintMode = 1074;
		public static final int title = 1075;
		public static final int titleEnabled = 1076;
		public static final int titleMargin = 1077;
		public static final int titleMarginBottom = 1078;
		public static final int titleMarginEnd = 1079;
		public static final int titleMarginStart = 1080;
		public static final int titleMarginTop = 1081;
		public static final int titleMargins = 1082;
		public static final int titleTextAppearance = 1083;
		public static final int titleTextColor = 1084;
		public static final int titleTextStyle = 1085;
		public static final int toolbarId = 1086;
		public static final int toolbarNavigationButtonStyle = 1087;
		public static final int toolbarStyle = 1088;
		public static final int tooltipForegroundColor = 1089;
		public static final int tooltipFrameBackground = 1090;
		public static final int tooltipText = 1091;
		public static final int touchAnchorId = 1092;
		public static final int touchAnchorSide = 1093;
		public static final int touchRegionId = 1094;
		public static final int track = 1095;
		public static final int trackTint = 1096;
		public static final int trackTintMode = 1097;
		public static final int transformPivotTarget = 1098;
		public static final int transitionDisable = 1099;
		public static final int transitionEasing = 1100;
		public static final int transitionFlags = 1101;
		public static final int transitionPathRotate = 1102;
		public static final int triggerId = 1103;
		public static final int triggerReceiver = 1104;
		public static final int triggerSlack = 1105;
		/**
		 * attr.ttcIndex (1106) is a single constant, whereas styleable holds both
		 * FontFamilyFont_ttcIndex (10522) and FontFamilyFont_android_ttcIndex (10516).
		 */
		public static final int ttcIndex = 1106;
		public static final int ucrop_artv_ratio_title = 1107;
		public static final int ucrop_artv_ratio_x = 1108;
		public static final int ucrop_artv_ratio_y = 1109;
		public static final int ucrop_aspect_ratio_x = 1110;
		public static final int ucrop_aspect_ratio_y = 1111;
		public static final int ucrop_circle_dimmed_layer = 1112;
		public static final int ucrop_dimmed_color = 1113;
		public static final int ucrop_frame_color = 1114;
		public static final int ucrop_frame_stroke_size = 1115;
		public static final int ucrop_grid_color = 1116;
		public static final int ucrop_grid_column_count = 1117;
		public static final int ucrop_grid_row_count = 1118;
		public static final int ucrop_grid_stroke_size = 1119;
		public static final int ucrop_show_frame = 1120;
		public static final int ucrop_show_grid = 1121;
		public static final int ucrop_show_oval_crop_frame = 1122;
		public static final int upDuration = 1123;
		public static final int useCompatPadding = 1124;
		public static final int viewAspectRatio = 1125;
		public static final int viewInflaterClass = 1126;
		public static final int viewTransitionMode = 1127;
		public static final int viewTransitionOnCross = 1128;
		public static final int viewTransitionOnNegativeCross = 1129;
		public static final int viewTransitionOnPositiveCross = 1130;
		public static final int visibilityMode = 1131;
		public static final int voiceIcon = 1132;
		public static final int warmth = 1133;
		public static final int waveDecay = 1134;
		public static final int waveOffset = 1135;
		public static final int wavePeriod = 1136;
		public static final int wavePhase = 1137;
		public static final int waveShape = 1138;
		public static final int waveVariesBy = 1139;
		public static final int wheelview_dividerColor = 1140;
		public static final int wheelview_gravity = 1141;
		public static final int wheelview_lineSpacingMultiplier = 1142;
		public static final int wheelview_textColorCenter = 1143;
		public static final int wheelview_textColorOut = 1144;
		public static final int wheelview_textSize = 1145;
		public static final int windowActionBar = 1146;
		public static final int windowActionBarOverlay = 1147;
		public static final int windowActionModeOverlay = 1148;
		public static final int windowFixedHeightMajor = 1149;
		public static final int windowFixedHeightMinor = 1150;
		public static final int windowFixedWidthMajor = 1151;
		public static final int windowFixedWidthMinor = 1152;
		public static final int windowMinWidthMajor = 1153;
		public static final int windowMinWidthMinor = 1154;
		public static final int windowNoTitle = 1155;
		/**
		 * The four wsh attr entries, 1156 to 1159, match by suffix the WaveSwipeHeader_ styleable
		 * entries on 11383 to 11386, in the same order.
		 */
		public static final int wshAccentColor = 1156;
		public static final int wshPrimaryColor = 1157;
		public static final int wshShadowColor = 1158;
		public static final int wshShadowRadius = 1159;
		/**
		 * The last attr, zoomEnabled at 1160, matches by name
		 * styleable.SubsamplingScaleImageView_zoomEnabled at 0x2bab, that is 11179.
		 */
		public static final int zoomEnabled = 1160;
	}
}

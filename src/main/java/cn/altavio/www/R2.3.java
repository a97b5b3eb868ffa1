package cn.altavio.www;

/**
 * Holds only static int constants, so nothing needs an instance. Every field is a compile-time
 * constant, so javac copies its value into each class that reads it. Changing a value here has no
 * effect on already compiled callers until they are recompiled too.
 */
public final class R2 {

  /**
   * Names follow the pattern Group_attribute. Lines are sorted by full name, but values are
   * assigned one block per group, so source order and value order differ. Within each group, the
   * android_ entries take the lowest values and the group's other entries follow them. Every value
   * is distinct, so any two constants can serve as case labels in one switch.
   */
  public static final class styleable {
    /**
     * MenuItem's android_ entries run from 0x00002a7d to 0x00002a87, and its other entries start
     * at 0x00002a8c. No constant here takes 0x00002a7e, 0x00002a84, 0x00002a86 or 0x00002a88
     * through 0x00002a8b. These seven values and the three before TextAppearance are the only gaps
     * in the whole range.
     */
    public static final int MenuItem_android_id = 0x00002a7d;
    public static final int MenuItem_android_menuCategory = 0x00002a80;
    public static final int MenuItem_android_numericShortcut = 0x00002a85;
    public static final int MenuItem_android_onClick = 0x00002a87;
    public static final int MenuItem_android_orderInCategory = 0x00002a81;
    public static final int MenuItem_android_title = 0x00002a82;
    public static final int MenuItem_android_titleCondensed = 0x00002a83;
    public static final int MenuItem_android_visible = 0x00002a7f;
    public static final int MenuItem_contentDescription = 0x00002a8c;
    public static final int MenuItem_iconTint = 0x00002a8d;
    public static final int MenuItem_iconTintMode = 0x00002a8e;
    public static final int MenuItem_numericModifiers = 0x00002a8f;
    public static final int MenuItem_showAsAction = 0x00002a90;
    public static final int MenuItem_tooltipText = 0x00002a91;
    /**
     * Seven android_ entries fill 0x00002a92 to 0x00002a98, so preserveIconSpacing gets the next
     * value, 0x00002a99. The value order is not the alphabetical order: windowAnimationStyle is
     * lowest and itemIconDisabledAlpha is highest.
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
    public static final int MockView_mock_diagonalsColor = 0x00002a9b;
    public static final int MockView_mock_label = 0x00002a9c;
    public static final int MockView_mock_labelBackgroundColor = 0x00002a9d;
    public static final int MockView_mock_labelColor = 0x00002a9e;
    public static final int MockView_mock_showDiagonals = 0x00002a9f;
    public static final int MockView_mock_showLabel = 0x00002aa0;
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
     * Nine android_ entries cover 0x00002ab5 to 0x00002abd, and borderRound continues at
     * 0x00002abe. They appear sorted by name, so autoSizeTextType is listed first although it
     * holds the largest of the nine.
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
    public static final int MotionLayout_applyMotionScene = 0x00002ace;
    public static final int MotionLayout_currentState = 0x00002acf;
    public static final int MotionLayout_layoutDescription = 0x00002ad0;
    public static final int MotionLayout_motionDebug = 0x00002ad1;
    public static final int MotionLayout_motionProgress = 0x00002ad2;
    public static final int MotionLayout_showPaths = 0x00002ad3;
    public static final int MotionScene_defaultDuration = 0x00002ad4;
    public static final int MotionScene_layoutDuringTransition = 0x00002ad5;
    public static final int MotionTelltales_telltales_tailColor = 0x00002ad6;
    public static final int MotionTelltales_telltales_tailScale = 0x00002ad7;
    public static final int MotionTelltales_telltales_velocityMode = 0x00002ad8;
    public static final int MountainSceneView_msvPrimaryColor = 0x00002ad9;
    public static final int MountainSceneView_msvViewportHeight = 0x00002ada;
    /**
     * The three android_ entries take 0x00002adb to 0x00002add, and elevation continues at
     * 0x00002ade.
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
    public static final int PhoenixHeader_phAccentColor = 0x00002afc;
    public static final int PhoenixHeader_phPrimaryColor = 0x00002afd;
    /**
     * This name sorts before the PopupWindow_ entries, but its value, 0x00002b01, comes after
     * their block of 0x00002afe to 0x00002b00.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002b01;
    public static final int PopupWindow_android_popupAnimationStyle = 0x00002aff;
    public static final int PopupWindow_android_popupBackground = 0x00002afe;
    public static final int PopupWindow_overlapAnchor = 0x00002b00;
    public static final int PropertySet_android_alpha = 0x00002b03;
    public static final int PropertySet_android_visibility = 0x00002b02;
    public static final int PropertySet_layout_constraintTag = 0x00002b04;
    public static final int PropertySet_motionProgress = 0x00002b05;
    public static final int PropertySet_visibilityMode = 0x00002b06;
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
    public static final int RecycleListView_paddingBottomNoButtons = 0x00002b29;
    public static final int RecycleListView_paddingTopNoTitle = 0x00002b2a;
    /**
     * orientation is listed third but holds the lowest value in this group, 0x00002b2b. The
     * non-android entries start at 0x00002b2e.
     */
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
    public static final int ScrimInsetsFrameLayout_insetForeground = 0x00002b37;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00002b38;
    /**
     * The four android_ entries hold 0x00002b39 to 0x00002b3c in a different order from their
     * names, and closeIcon starts the rest at 0x00002b3d.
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
     * These two entries sort ahead of the srl entries by name because uppercase L comes before
     * lowercase s. Their values, 0x00002b8c and 0x00002b8d, follow srlReboundDuration at
     * 0x00002b8b.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x00002b8c;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x00002b8d;
    /**
     * The srl entries are consecutive, from 0x00002b69 for srlAccentColor to 0x00002b8b for
     * srlReboundDuration.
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
    public static final int Snackbar_snackbarButtonStyle = 0x00002b8e;
    public static final int Snackbar_snackbarStyle = 0x00002b8f;
    public static final int SnackbarLayout_android_maxWidth = 0x00002b90;
    public static final int SnackbarLayout_elevation = 0x00002b91;
    public static final int SnackbarLayout_maxActionInlineWidth = 0x00002b92;
    /**
     * dropDownWidth is listed first but has the highest android_ value, 0x00002b96. popupTheme
     * follows it at 0x00002b97.
     */
    public static final int Spinner_android_dropDownWidth = 0x00002b96;
    public static final int Spinner_android_entries = 0x00002b93;
    public static final int Spinner_android_popupBackground = 0x00002b94;
    public static final int Spinner_android_prompt = 0x00002b95;
    public static final int Spinner_popupTheme = 0x00002b97;
    public static final int State_android_id = 0x00002b98;
    public static final int State_constraints = 0x00002b99;
    public static final int StateListDrawable_android_dither = 0x00002b9a;
    public static final int StateListDrawable_android_visible = 0x00002b9b;
    public static final int StateListDrawable_android_variablePadding = 0x00002b9c;
    /**
     * This entry sits between StateListDrawable entries only because of name sorting. Its value,
     * 0x00002ba0, follows that group's block of 0x00002b9a to 0x00002b9f.
     */
    public static final int StateListDrawableItem_android_drawable = 0x00002ba0;
    public static final int StateListDrawable_android_constantSize = 0x00002b9d;
    public static final int StateListDrawable_android_enterFadeDuration = 0x00002b9e;
    public static final int StateListDrawable_android_exitFadeDuration = 0x00002b9f;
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
     * textOn holds 0x00002baf, one below textOff, although it is listed second. The non-android
     * entries start at 0x00002bb2.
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
    public static final int TagFlowLayout_auto_select_effect = 0x00002bd9;
    public static final int TagFlowLayout_gravity = 0x00002bda;
    public static final int TagFlowLayout_max_select = 0x00002bdb;
    public static final int TaurusHeader_thPrimaryColor = 0x00002bdc;
    /**
     * This group starts at 0x00002be0. No constant takes 0x00002bdd to 0x00002bdf, the values
     * between TaurusHeader's 0x00002bdc and textColor. fontFamily is listed first but holds
     * 0x00002be7.
     */
    public static final int TextAppearance_android_fontFamily = 0x00002be7;
    public static final int TextAppearance_android_shadowColor = 0x00002be3;
    public static final int TextAppearance_android_shadowDx = 0x00002be4;
    public static final int TextAppearance_android_shadowDy = 0x00002be5;
    public static final int TextAppearance_android_shadowRadius = 0x00002be6;
    public static final int TextAppearance_android_textColor = 0x00002be0;
    public static final int TextAppearance_android_textColorHint = 0x00002be1;
    public static final int TextAppearance_android_textColorLink = 0x00002be2;
    /**
     * This is the highest value, 0x00002be8. From 0x00002a7d it spans 0x16b + 1 = 364 values. The
     * 354 constants fill all but ten of them.
     */
    public static final int TextAppearance_android_textFontWeight = 0x00002be8;
  }
}

package cn.altavio.www;

/**
 * Every field here is a static final int with a constant initializer, so the compiler copies each
 * value into every class that reads it. Changing a number has no effect on such callers until they
 * are recompiled too. Because they are compile-time constants, these fields can also appear in
 * annotation attributes and in switch case labels, where ordinary fields are not allowed.
 */
public final class R2 {
	
	/**
	 * Values in this class run consecutively from 1 to 62, in the same alphabetical order as the
	 * names. Each value must stay unique here: a switch with case labels for two names that share
	 * a value fails to compile with a duplicate case label.
	 */
	public static final class anim {
		/**
		 * Names are used exactly as they stand. Renaming one breaks every reference to it at
		 * compile time, while renumbering one breaks nothing at compile time.
		 */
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
	 * Values in this class run consecutively from 1061 to 1160, again in the alphabetical order of
	 * the names. They do not overlap the 1 to 62 range of the anim class, so a single switch on an
	 * int can mix names from both classes without a duplicate label.
	 */
	public static final class attr {
		
		/**
		 * When a name is inserted, every later name in this class has to shift up by one to keep
		 * the numbering consecutive and ordered. A rebuild of the callers then has to follow.
		 */
		public static final int textureHeight = 1061;
		public static final int textureWidth = 1062;
		public static final int thPrimaryColor = 1063;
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
		public static final int wshAccentColor = 1156;
		public static final int wshPrimaryColor = 1157;
		public static final int wshShadowColor = 1158;
		public static final int wshShadowRadius = 1159;
		/**
		 * This is the highest value in the class. A new name sorted after it would take 1161,
		 * which keeps the sequence unbroken.
		 */
		public static final int zoomEnabled = 1160;
	}
}

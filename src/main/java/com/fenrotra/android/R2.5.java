package com.fenrotra.android;

import androidx.annotation.StyleableRes;

/**
 * Holds styleable constants as static final ints, so they are compile-time constants that callers
 * inline into their own class files. After a value here changes, every class that reads it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Holds only constant fields. Each number in this class appears once, from 10158 to 10441, so
     * a value maps back to a single name.
     */
    public static final class styleable {

        @StyleableRes
        public static final int SimpleDraweeView_roundTopEnd = 10158;
        @StyleableRes
        public static final int SimpleDraweeView_roundTopLeft = 10159;
        @StyleableRes
        public static final int SimpleDraweeView_roundTopRight = 10160;
        @StyleableRes
        public static final int SimpleDraweeView_roundTopStart = 10161;
        @StyleableRes
        public static final int SimpleDraweeView_roundWithOverlayColor = 10162;
        @StyleableRes
        public static final int SimpleDraweeView_roundedCornerRadius = 10163;
        @StyleableRes
        public static final int SimpleDraweeView_roundingBorderColor = 10164;
        @StyleableRes
        public static final int SimpleDraweeView_roundingBorderPadding = 10165;
        @StyleableRes
        public static final int SimpleDraweeView_roundingBorderWidth = 10166;
        @StyleableRes
        public static final int SimpleDraweeView_viewAspectRatio = 10167;
        /**
         * Snackbar and SnackbarLayout are separate groups with separate prefixes. Snackbar takes
         * 10168 and 10169, and SnackbarLayout continues at 10170 to 10172.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 10168;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 10169;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 10170;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 10171;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 10172;
        /**
         * Values inside a group do not follow name order. The Spinner group spans 10173 to 10177:
         * entries is 10173 and popupBackground is 10174, but dropDownWidth is 10176. Never derive
         * a field from its neighbour in the file; use the named constant.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 10176;
        @StyleableRes
        public static final int Spinner_android_entries = 10173;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 10174;
        @StyleableRes
        public static final int Spinner_android_prompt = 10175;
        @StyleableRes
        public static final int Spinner_popupTheme = 10177;
        /**
         * State and StateSet are separate groups. State uses 10178 and 10179, and
         * StateSet_defaultState is 10187, after the StateListDrawable fields. Prefixes that look
         * alike do not mean numbers that sit together.
         */
        @StyleableRes
        public static final int State_android_id = 10178;
        @StyleableRes
        public static final int State_constraints = 10179;
        /**
         * Same out-of-order numbering. dither is 10180 and visible 10181, then variablePadding
         * 10182, constantSize 10183, enterFadeDuration 10184 and exitFadeDuration 10185. The six
         * fields fill 10180 to 10185 with no gap.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 10183;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 10180;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 10184;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 10185;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 10182;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 10181;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 10186;
        @StyleableRes
        public static final int StateSet_defaultState = 10187;
        /**
         * SwitchButton's ksw-prefixed fields run in name order from 10188 to 10209, twenty-two
         * values with no gap.
         */
        @StyleableRes
        public static final int SwitchButton_kswAnimationDuration = 10188;
        @StyleableRes
        public static final int SwitchButton_kswBackColor = 10189;
        @StyleableRes
        public static final int SwitchButton_kswBackDrawable = 10190;
        @StyleableRes
        public static final int SwitchButton_kswBackRadius = 10191;
        @StyleableRes
        public static final int SwitchButton_kswFadeBack = 10192;
        @StyleableRes
        public static final int SwitchButton_kswTextAdjust = 10193;
        @StyleableRes
        public static final int SwitchButton_kswTextExtra = 10194;
        @StyleableRes
        public static final int SwitchButton_kswTextOff = 10195;
        @StyleableRes
        public static final int SwitchButton_kswTextOn = 10196;
        @StyleableRes
        public static final int SwitchButton_kswTextThumbInset = 10197;
        @StyleableRes
        public static final int SwitchButton_kswThumbColor = 10198;
        @StyleableRes
        public static final int SwitchButton_kswThumbDrawable = 10199;
        @StyleableRes
        public static final int SwitchButton_kswThumbHeight = 10200;
        @StyleableRes
        public static final int SwitchButton_kswThumbMargin = 10201;
        @StyleableRes
        public static final int SwitchButton_kswThumbMarginBottom = 10202;
        @StyleableRes
        public static final int SwitchButton_kswThumbMarginLeft = 10203;
        @StyleableRes
        public static final int SwitchButton_kswThumbMarginRight = 10204;
        @StyleableRes
        public static final int SwitchButton_kswThumbMarginTop = 10205;
        @StyleableRes
        public static final int SwitchButton_kswThumbRadius = 10206;
        @StyleableRes
        public static final int SwitchButton_kswThumbRangeRatio = 10207;
        @StyleableRes
        public static final int SwitchButton_kswThumbWidth = 10208;
        @StyleableRes
        public static final int SwitchButton_kswTintColor = 10209;
        /**
         * textOn is 10210 and comes before textOff at 10211, although it is listed after it. The
         * SwitchCompat group as a whole runs from 10210 to 10223.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 10211;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 10210;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 10212;
        @StyleableRes
        public static final int SwitchCompat_showText = 10213;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 10214;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 10215;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 10216;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 10217;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 10218;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 10219;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 10220;
        @StyleableRes
        public static final int SwitchCompat_track = 10221;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 10222;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 10223;
        /**
         * SwitchView, SwitchCompat and SwitchButton are three independent groups. SwitchView runs
         * in name order from 10224 to 10235, and its fields cannot stand in for those of the other
         * two groups.
         */
        @StyleableRes
        public static final int SwitchView_bgColor = 10224;
        @StyleableRes
        public static final int SwitchView_leftColor = 10225;
        @StyleableRes
        public static final int SwitchView_padding = 10226;
        @StyleableRes
        public static final int SwitchView_rightColor = 10227;
        @StyleableRes
        public static final int SwitchView_setChecked = 10228;
        @StyleableRes
        public static final int SwitchView_textLeft = 10229;
        @StyleableRes
        public static final int SwitchView_textLeftClickColor = 10230;
        @StyleableRes
        public static final int SwitchView_textLeftColor = 10231;
        @StyleableRes
        public static final int SwitchView_textRight = 10232;
        @StyleableRes
        public static final int SwitchView_textRightClickColor = 10233;
        @StyleableRes
        public static final int SwitchView_textRightColor = 10234;
        @StyleableRes
        public static final int SwitchView_time = 10235;
        @StyleableRes
        public static final int TabItem_android_icon = 10236;
        @StyleableRes
        public static final int TabItem_android_layout = 10237;
        @StyleableRes
        public static final int TabItem_android_text = 10238;
        /**
         * TabLayout is in strict name order from 10239 to 10263. TabItem just before it takes
         * 10236 to 10238.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 10239;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 10240;
        @StyleableRes
        public static final int TabLayout_tabGravity = 10241;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 10242;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 10243;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 10244;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 10245;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 10246;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 10247;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 10248;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 10249;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 10250;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 10251;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 10252;
        @StyleableRes
        public static final int TabLayout_tabMode = 10253;
        @StyleableRes
        public static final int TabLayout_tabPadding = 10254;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 10255;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 10256;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 10257;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 10258;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 10259;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 10260;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 10261;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 10262;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 10263;
        /**
         * TextAppearance has sixteen fields, from 10264 to 10279. The android_ attributes take
         * 10264 to 10275, starting with textSize at 10264. The fields without that prefix follow
         * at 10276 to 10279. Sorting by name here gives the wrong numbers.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 10274;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 10270;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 10271;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 10272;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 10273;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 10267;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 10268;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 10269;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 10275;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 10264;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 10266;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 10265;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 10276;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 10277;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 10278;
        @StyleableRes
        public static final int TextAppearance_textLocale = 10279;
        /**
         * TextEffects repeats the TextAppearance pattern. Its android_ attributes take 10280 to
         * 10288, starting with textSize at 10280. borderRound, borderRoundPercent, textFillColor
         * and textOutline* follow at 10289 to 10293.
         */
        @StyleableRes
        public static final int TextEffects_android_fontFamily = 10288;
        @StyleableRes
        public static final int TextEffects_android_shadowColor = 10284;
        @StyleableRes
        public static final int TextEffects_android_shadowDx = 10285;
        @StyleableRes
        public static final int TextEffects_android_shadowDy = 10286;
        @StyleableRes
        public static final int TextEffects_android_shadowRadius = 10287;
        @StyleableRes
        public static final int TextEffects_android_text = 10283;
        @StyleableRes
        public static final int TextEffects_android_textSize = 10280;
        @StyleableRes
        public static final int TextEffects_android_textStyle = 10282;
        @StyleableRes
        public static final int TextEffects_android_typeface = 10281;
        @StyleableRes
        public static final int TextEffects_borderRound = 10289;
        @StyleableRes
        public static final int TextEffects_borderRoundPercent = 10290;
        @StyleableRes
        public static final int TextEffects_textFillColor = 10291;
        @StyleableRes
        public static final int TextEffects_textOutlineColor = 10292;
        @StyleableRes
        public static final int TextEffects_textOutlineThickness = 10293;
        /**
         * textColorHint is 10294 and hint is 10295, the reverse of listing order. The remaining
         * TextInputLayout fields run in name order from 10296 to 10321.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 10295;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 10294;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 10296;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 10297;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 10298;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10299;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 10300;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 10301;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 10302;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 10303;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 10304;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 10305;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 10306;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 10307;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 10308;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 10309;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 10310;
        @StyleableRes
        public static final int TextInputLayout_helperText = 10311;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 10312;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 10313;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 10314;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 10315;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 10316;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 10317;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 10318;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 10319;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 10320;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 10321;
        @StyleableRes
        public static final int TextProgressBar_backgroundColor = 10322;
        @StyleableRes
        public static final int TextProgressBar_max = 10323;
        @StyleableRes
        public static final int TextProgressBar_progress = 10324;
        @StyleableRes
        public static final int TextProgressBar_progressColor = 10325;
        @StyleableRes
        public static final int TextProgressBar_progress_barHeight = 10326;
        @StyleableRes
        public static final int TextProgressBar_textColor = 10327;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 10328;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 10329;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 10330;
        /**
         * TimeRulerView's ipc-prefixed fields run in name order from 10331 to 10341, eleven
         * values.
         */
        @StyleableRes
        public static final int TimeRulerView_ipc_currentTime = 10331;
        @StyleableRes
        public static final int TimeRulerView_ipc_gradationColor = 10332;
        @StyleableRes
        public static final int TimeRulerView_ipc_gradationTextColor = 10333;
        @StyleableRes
        public static final int TimeRulerView_ipc_gradationTextSize = 10334;
        @StyleableRes
        public static final int TimeRulerView_ipc_gradationWidth = 10335;
        @StyleableRes
        public static final int TimeRulerView_ipc_hourLen = 10336;
        @StyleableRes
        public static final int TimeRulerView_ipc_indicatorLineColor = 10337;
        @StyleableRes
        public static final int TimeRulerView_ipc_indicatorLineWidth = 10338;
        @StyleableRes
        public static final int TimeRulerView_ipc_minuteLen = 10339;
        @StyleableRes
        public static final int TimeRulerView_ipc_partColor = 10340;
        @StyleableRes
        public static final int TimeRulerView_ipc_secondLen = 10341;
        /**
         * Toolbar runs from 10342 to 10371. Its two android_ attributes come first, gravity at
         * 10342 and minHeight at 10343, and the rest follow in name order.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 10342;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 10343;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 10344;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 10345;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 10346;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 10347;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 10348;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 10349;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 10350;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 10351;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 10352;
        @StyleableRes
        public static final int Toolbar_logo = 10353;
        @StyleableRes
        public static final int Toolbar_logoDescription = 10354;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 10355;
        @StyleableRes
        public static final int Toolbar_menu = 10356;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 10357;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 10358;
        @StyleableRes
        public static final int Toolbar_popupTheme = 10359;
        @StyleableRes
        public static final int Toolbar_subtitle = 10360;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 10361;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 10362;
        @StyleableRes
        public static final int Toolbar_title = 10363;
        @StyleableRes
        public static final int Toolbar_titleMargin = 10364;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 10365;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 10366;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 10367;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 10368;
        @StyleableRes
        public static final int Toolbar_titleMargins = 10369;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 10370;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 10371;
        /**
         * Transform spans twelve values, from 10372 to 10383. transformPivotX and transformPivotY
         * are lowest at 10372 and 10373. elevation is 10382, and transformPivotTarget, the only
         * field without the android_ prefix, is last at 10383.
         */
        @StyleableRes
        public static final int Transform_android_elevation = 10382;
        @StyleableRes
        public static final int Transform_android_rotation = 10378;
        @StyleableRes
        public static final int Transform_android_rotationX = 10379;
        @StyleableRes
        public static final int Transform_android_rotationY = 10380;
        @StyleableRes
        public static final int Transform_android_scaleX = 10376;
        @StyleableRes
        public static final int Transform_android_scaleY = 10377;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 10372;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 10373;
        @StyleableRes
        public static final int Transform_android_translationX = 10374;
        @StyleableRes
        public static final int Transform_android_translationY = 10375;
        @StyleableRes
        public static final int Transform_android_translationZ = 10381;
        @StyleableRes
        public static final int Transform_transformPivotTarget = 10383;
        /**
         * Transition runs in name order from 10384 to 10394, with android_id first. Inserting a
         * field between two others would shift every later number.
         */
        @StyleableRes
        public static final int Transition_android_id = 10384;
        @StyleableRes
        public static final int Transition_autoTransition = 10385;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 10386;
        @StyleableRes
        public static final int Transition_constraintSetStart = 10387;
        @StyleableRes
        public static final int Transition_duration = 10388;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 10389;
        @StyleableRes
        public static final int Transition_motionInterpolator = 10390;
        @StyleableRes
        public static final int Transition_pathMotionArc = 10391;
        @StyleableRes
        public static final int Transition_staggered = 10392;
        @StyleableRes
        public static final int Transition_transitionDisable = 10393;
        @StyleableRes
        public static final int Transition_transitionFlags = 10394;
        /**
         * UINavigationBar runs from 10395 to 10401 and UserItem from 10402 to 10410. Both are in
         * name order.
         */
        @StyleableRes
        public static final int UINavigationBar_actionImageTintList = 10395;
        @StyleableRes
        public static final int UINavigationBar_actionTextTintList = 10396;
        @StyleableRes
        public static final int UINavigationBar_divider = 10397;
        @StyleableRes
        public static final int UINavigationBar_navigationIcon = 10398;
        @StyleableRes
        public static final int UINavigationBar_navigationText = 10399;
        @StyleableRes
        public static final int UINavigationBar_title = 10400;
        @StyleableRes
        public static final int UINavigationBar_titleTextStyle = 10401;
        @StyleableRes
        public static final int UserItem_leftContent = 10402;
        @StyleableRes
        public static final int UserItem_leftImgGone = 10403;
        @StyleableRes
        public static final int UserItem_leftImgIcon = 10404;
        @StyleableRes
        public static final int UserItem_leftTextColor = 10405;
        @StyleableRes
        public static final int UserItem_rightCheckGone = 10406;
        @StyleableRes
        public static final int UserItem_rightImgGone = 10407;
        @StyleableRes
        public static final int UserItem_rightImgIcon = 10408;
        @StyleableRes
        public static final int UserItem_rightText = 10409;
        @StyleableRes
        public static final int UserItem_rootBackground = 10410;
        /**
         * Variant ends at 10415, and the next group, ViewBackgroundHelper, starts at 10421.
         * Numbers are not contiguous across groups, so nothing should compute a value from the end
         * of the previous group.
         */
        @StyleableRes
        public static final int Variant_constraints = 10411;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 10412;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 10413;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 10414;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 10415;
        /**
         * android_background is 10421, backgroundTint 10422 and backgroundTintMode 10423.
         * ViewPager2_android_orientation follows directly at 10424.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 10421;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 10422;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 10423;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 10424;
        /**
         * id is 10425, but inflatedId at 10427 is higher than layout at 10426, even though it is
         * listed first.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 10425;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 10427;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 10426;
        /**
         * android_id sits at 10428, below SharedValue at 10429, although it is listed after it.
         * From clearsTag at 10431 onward the fields run in name order up to upDuration at 10441,
         * the highest value in this class.
         */
        @StyleableRes
        public static final int ViewTransition_SharedValue = 10429;
        @StyleableRes
        public static final int ViewTransition_SharedValueId = 10430;
        @StyleableRes
        public static final int ViewTransition_android_id = 10428;
        @StyleableRes
        public static final int ViewTransition_clearsTag = 10431;
        @StyleableRes
        public static final int ViewTransition_duration = 10432;
        @StyleableRes
        public static final int ViewTransition_ifTagNotSet = 10433;
        @StyleableRes
        public static final int ViewTransition_ifTagSet = 10434;
        @StyleableRes
        public static final int ViewTransition_motionInterpolator = 10435;
        @StyleableRes
        public static final int ViewTransition_motionTarget = 10436;
        @StyleableRes
        public static final int ViewTransition_onStateTransition = 10437;
        @StyleableRes
        public static final int ViewTransition_pathMotionArc = 10438;
        @StyleableRes
        public static final int ViewTransition_setsTag = 10439;
        @StyleableRes
        public static final int ViewTransition_transitionDisable = 10440;
        @StyleableRes
        public static final int ViewTransition_upDuration = 10441;
    }
}

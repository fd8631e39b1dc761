package com.fenrotra.android;

import androidx.annotation.StyleableRes;

/**
 * Integer constants named Prefix_attribute, one per attribute. Within a prefix group the numbers
 * go up by one, and the next group carries on from there. For example, the three Motion entries
 * are 9845, 9846 and 9847.
 */
public final class R2 {
  public static final class styleable {
    /**
     * Every field here is a static final int set from a literal, so Java treats it as a
     * compile-time constant and copies the number into each class that reads it. Changing a value
     * means recompiling every class that uses it, because an old compiled class keeps the old
     * number.
     */
    @StyleableRes
    public static final int Motion_quantizeMotionPhase = 9845;

    @StyleableRes
    public static final int Motion_quantizeMotionSteps = 9846;

    /**
     * Motion_transitionEasing (9847) is followed directly by NCalendar_allMonthSixLine at 9894.
     * Values are not assumed to follow on from one group to the next.
     */
    @StyleableRes
    public static final int Motion_transitionEasing = 9847;

    /**
     * The NCalendar group covers 9894 to 9961. That is 68 consecutive values, one per field, down
     * to NCalendar_workdayText.
     */
    @StyleableRes
    public static final int NCalendar_allMonthSixLine = 9894;

    /**
     * The same attribute name under a different prefix is a different constant.
     * NCalendar_animationDuration is 9895, while RoundProgressBar_animationDuration is 10075. Pick
     * the field whose prefix matches the attribute set being read, not just the matching attribute
     * name.
     */
    @StyleableRes
    public static final int NCalendar_animationDuration = 9895;

    @StyleableRes
    public static final int NCalendar_calendarBackground = 9896;

    @StyleableRes
    public static final int NCalendar_calendarHeight = 9897;

    @StyleableRes
    public static final int NCalendar_defaultCalendar = 9898;

    @StyleableRes
    public static final int NCalendar_defaultCheckedBackground = 9899;

    @StyleableRes
    public static final int NCalendar_defaultCheckedHoliday = 9900;

    @StyleableRes
    public static final int NCalendar_defaultCheckedHolidayTextColor = 9901;

    @StyleableRes
    public static final int NCalendar_defaultCheckedLunarTextColor = 9902;

    @StyleableRes
    public static final int NCalendar_defaultCheckedPoint = 9903;

    @StyleableRes
    public static final int NCalendar_defaultCheckedSolarTextColor = 9904;

    @StyleableRes
    public static final int NCalendar_defaultCheckedWorkday = 9905;

    @StyleableRes
    public static final int NCalendar_defaultCheckedWorkdayTextColor = 9906;

    @StyleableRes
    public static final int NCalendar_defaultUnCheckedHoliday = 9907;

    @StyleableRes
    public static final int NCalendar_defaultUnCheckedHolidayTextColor = 9908;

    @StyleableRes
    public static final int NCalendar_defaultUnCheckedLunarTextColor = 9909;

    @StyleableRes
    public static final int NCalendar_defaultUnCheckedPoint = 9910;

    @StyleableRes
    public static final int NCalendar_defaultUnCheckedSolarTextColor = 9911;

    @StyleableRes
    public static final int NCalendar_defaultUnCheckedWorkday = 9912;

    @StyleableRes
    public static final int NCalendar_defaultUnCheckedWorkdayTextColor = 9913;

    @StyleableRes
    public static final int NCalendar_disabledAlphaColor = 9914;

    @StyleableRes
    public static final int NCalendar_disabledColor = 9915;

    @StyleableRes
    public static final int NCalendar_disabledString = 9916;

    @StyleableRes
    public static final int NCalendar_firstDayOfWeek = 9917;

    @StyleableRes
    public static final int NCalendar_holidayText = 9918;

    @StyleableRes
    public static final int NCalendar_holidayWorkdayDistance = 9919;

    @StyleableRes
    public static final int NCalendar_holidayWorkdayLocation = 9920;

    @StyleableRes
    public static final int NCalendar_holidayWorkdayTextBold = 9921;

    @StyleableRes
    public static final int NCalendar_holidayWorkdayTextSize = 9922;

    @StyleableRes
    public static final int NCalendar_lastNextMonthClickEnable = 9923;

    @StyleableRes
    public static final int NCalendar_lastNextMothAlphaColor = 9924;

    @StyleableRes
    public static final int NCalendar_lunarDistance = 9925;

    @StyleableRes
    public static final int NCalendar_lunarTextBold = 9926;

    @StyleableRes
    public static final int NCalendar_lunarTextSize = 9927;

    @StyleableRes
    public static final int NCalendar_numberBackgroundAlphaColor = 9928;

    @StyleableRes
    public static final int NCalendar_numberBackgroundTextColor = 9929;

    @StyleableRes
    public static final int NCalendar_numberBackgroundTextSize = 9930;

    @StyleableRes
    public static final int NCalendar_pointDistance = 9931;

    @StyleableRes
    public static final int NCalendar_pointLocation = 9932;

    @StyleableRes
    public static final int NCalendar_pointSize = 9933;

    @StyleableRes
    public static final int NCalendar_showHoliday = 9934;

    @StyleableRes
    public static final int NCalendar_showLunar = 9935;

    @StyleableRes
    public static final int NCalendar_showNumberBackground = 9936;

    @StyleableRes
    public static final int NCalendar_solarTextBold = 9937;

    @StyleableRes
    public static final int NCalendar_solarTextSize = 9938;

    @StyleableRes
    public static final int NCalendar_stretchCalendarEnable = 9939;

    @StyleableRes
    public static final int NCalendar_stretchCalendarHeight = 9940;

    @StyleableRes
    public static final int NCalendar_stretchTextBold = 9941;

    @StyleableRes
    public static final int NCalendar_stretchTextColor = 9942;

    @StyleableRes
    public static final int NCalendar_stretchTextDistance = 9943;

    @StyleableRes
    public static final int NCalendar_stretchTextSize = 9944;

    @StyleableRes
    public static final int NCalendar_todayCheckedBackground = 9945;

    @StyleableRes
    public static final int NCalendar_todayCheckedHoliday = 9946;

    @StyleableRes
    public static final int NCalendar_todayCheckedHolidayTextColor = 9947;

    @StyleableRes
    public static final int NCalendar_todayCheckedLunarTextColor = 9948;

    @StyleableRes
    public static final int NCalendar_todayCheckedPoint = 9949;

    @StyleableRes
    public static final int NCalendar_todayCheckedSolarTextColor = 9950;

    @StyleableRes
    public static final int NCalendar_todayCheckedWorkday = 9951;

    @StyleableRes
    public static final int NCalendar_todayCheckedWorkdayTextColor = 9952;

    @StyleableRes
    public static final int NCalendar_todayUnCheckedBackground = 9953;

    @StyleableRes
    public static final int NCalendar_todayUnCheckedHoliday = 9954;

    @StyleableRes
    public static final int NCalendar_todayUnCheckedHolidayTextColor = 9955;

    @StyleableRes
    public static final int NCalendar_todayUnCheckedLunarTextColor = 9956;

    @StyleableRes
    public static final int NCalendar_todayUnCheckedPoint = 9957;

    @StyleableRes
    public static final int NCalendar_todayUnCheckedSolarTextColor = 9958;

    @StyleableRes
    public static final int NCalendar_todayUnCheckedWorkday = 9959;

    @StyleableRes
    public static final int NCalendar_todayUnCheckedWorkdayTextColor = 9960;

    @StyleableRes
    public static final int NCalendar_workdayText = 9961;

    /**
     * Fields with the android_ infix are numbered the same way as the rest of their group.
     * NavigationView_android_background is 9962, straight after NCalendar_workdayText at 9961.
     */
    @StyleableRes
    public static final int NavigationView_android_background = 9962;

    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 9963;

    /**
     * NavigationView_android_maxWidth (9964) and SearchView_android_maxWidth (10110) also differ,
     * although both end in the same attribute name.
     */
    @StyleableRes
    public static final int NavigationView_android_maxWidth = 9964;

    @StyleableRes
    public static final int NavigationView_elevation = 9965;

    @StyleableRes
    public static final int NavigationView_headerLayout = 9966;

    @StyleableRes
    public static final int NavigationView_itemBackground = 9967;

    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 9968;

    @StyleableRes
    public static final int NavigationView_itemIconPadding = 9969;

    @StyleableRes
    public static final int NavigationView_itemIconTint = 9970;

    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 9971;

    @StyleableRes
    public static final int NavigationView_itemTextColor = 9972;

    @StyleableRes
    public static final int NavigationView_menu = 9973;

    /**
     * The trv_ and zjun_ fields all belong to the one NewScaleView group. It runs from 9974 to
     * 9988, which is 15 values.
     */
    @StyleableRes
    public static final int NewScaleView_trv_currentTime = 9974;

    @StyleableRes
    public static final int NewScaleView_trv_gradationTextColor = 9975;

    @StyleableRes
    public static final int NewScaleView_trv_gradationTextGap = 9976;

    @StyleableRes
    public static final int NewScaleView_trv_gradationTextSize = 9977;

    @StyleableRes
    public static final int NewScaleView_trv_gradationWidth = 9978;

    @StyleableRes
    public static final int NewScaleView_trv_hourLen = 9979;

    @StyleableRes
    public static final int NewScaleView_trv_indicatorTriangleSideLen = 9980;

    @StyleableRes
    public static final int NewScaleView_trv_minuteLen = 9981;

    @StyleableRes
    public static final int NewScaleView_trv_partColor = 9982;

    @StyleableRes
    public static final int NewScaleView_trv_partHeight = 9983;

    @StyleableRes
    public static final int NewScaleView_trv_secondLen = 9984;

    @StyleableRes
    public static final int NewScaleView_zjun_bgColor = 9985;

    @StyleableRes
    public static final int NewScaleView_zjun_gradationColor = 9986;

    @StyleableRes
    public static final int NewScaleView_zjun_indicatorLineColor = 9987;

    @StyleableRes
    public static final int NewScaleView_zjun_indicatorLineWidth = 9988;

    /**
     * The trailing underscore is part of the name, and references must include it. The same holds
     * for NiceImageView_border_width_ below.
     */
    @StyleableRes
    public static final int NiceImageView_border_color_ = 9989;

    @StyleableRes
    public static final int NiceImageView_border_width_ = 9990;

    @StyleableRes
    public static final int NiceImageView_corner_bottom_left_radius = 9991;

    @StyleableRes
    public static final int NiceImageView_corner_bottom_right_radius = 9992;

    @StyleableRes
    public static final int NiceImageView_corner_radius = 9993;

    @StyleableRes
    public static final int NiceImageView_corner_top_left_radius = 9994;

    @StyleableRes
    public static final int NiceImageView_corner_top_right_radius = 9995;

    @StyleableRes
    public static final int NiceImageView_inner_border_color = 9996;

    @StyleableRes
    public static final int NiceImageView_inner_border_width = 9997;

    @StyleableRes
    public static final int NiceImageView_is_circle = 9998;

    @StyleableRes
    public static final int NiceImageView_is_cover_src = 9999;

    /**
     * NiceImageView_mask_color takes 10000, closing the group that began at 9989. That makes 12
     * NiceImageView values.
     */
    @StyleableRes
    public static final int NiceImageView_mask_color = 10000;

    /**
     * The NumberProgressBar group covers 10001 to 10010, which is 10 values.
     */
    @StyleableRes
    public static final int NumberProgressBar_progress_current = 10001;

    @StyleableRes
    public static final int NumberProgressBar_progress_max = 10002;

    @StyleableRes
    public static final int NumberProgressBar_progress_reached_bar_height = 10003;

    @StyleableRes
    public static final int NumberProgressBar_progress_reached_color = 10004;

    @StyleableRes
    public static final int NumberProgressBar_progress_text_color = 10005;

    @StyleableRes
    public static final int NumberProgressBar_progress_text_offset = 10006;

    @StyleableRes
    public static final int NumberProgressBar_progress_text_size = 10007;

    @StyleableRes
    public static final int NumberProgressBar_progress_text_visibility = 10008;

    @StyleableRes
    public static final int NumberProgressBar_progress_unreached_bar_height = 10009;

    @StyleableRes
    public static final int NumberProgressBar_progress_unreached_color = 10010;

    /**
     * The OnClick group has two entries, 10011 and 10012.
     */
    @StyleableRes
    public static final int OnClick_clickAction = 10011;

    @StyleableRes
    public static final int OnClick_targetId = 10012;

    /**
     * The OnSwipe group covers 10013 to 10031, which is 19 consecutive values.
     */
    @StyleableRes
    public static final int OnSwipe_autoCompleteMode = 10013;

    @StyleableRes
    public static final int OnSwipe_dragDirection = 10014;

    @StyleableRes
    public static final int OnSwipe_dragScale = 10015;

    @StyleableRes
    public static final int OnSwipe_dragThreshold = 10016;

    @StyleableRes
    public static final int OnSwipe_limitBoundsTo = 10017;

    @StyleableRes
    public static final int OnSwipe_maxAcceleration = 10018;

    @StyleableRes
    public static final int OnSwipe_maxVelocity = 10019;

    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop = 10020;

    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags = 10021;

    @StyleableRes
    public static final int OnSwipe_onTouchUp = 10022;

    @StyleableRes
    public static final int OnSwipe_rotationCenterId = 10023;

    @StyleableRes
    public static final int OnSwipe_springBoundary = 10024;

    @StyleableRes
    public static final int OnSwipe_springDamping = 10025;

    @StyleableRes
    public static final int OnSwipe_springMass = 10026;

    @StyleableRes
    public static final int OnSwipe_springStiffness = 10027;

    @StyleableRes
    public static final int OnSwipe_springStopThreshold = 10028;

    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 10029;

    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 10030;

    @StyleableRes
    public static final int OnSwipe_touchRegionId = 10031;

    /**
     * The OptionItemView group covers 10032 to 10038, which is seven values.
     */
    @StyleableRes
    public static final int OptionItemView_bottomLineStyle = 10032;

    @StyleableRes
    public static final int OptionItemView_checked = 10033;

    @StyleableRes
    public static final int OptionItemView_content = 10034;

    @StyleableRes
    public static final int OptionItemView_leftImage = 10035;

    @StyleableRes
    public static final int OptionItemView_rightImageStyle = 10036;

    @StyleableRes
    public static final int OptionItemView_subtitleText = 10037;

    @StyleableRes
    public static final int OptionItemView_titleText = 10038;

    /**
     * PasswordLevelView_password_level (10039) is the only entry with its prefix.
     */
    @StyleableRes
    public static final int PasswordLevelView_password_level = 10039;

    /**
     * The PictureLongScaleImageView group covers 10040 to 10045, which is six values.
     */
    @StyleableRes
    public static final int PictureLongScaleImageView_assetName = 10040;

    @StyleableRes
    public static final int PictureLongScaleImageView_panEnabled = 10041;

    @StyleableRes
    public static final int PictureLongScaleImageView_quickScaleEnabled = 10042;

    @StyleableRes
    public static final int PictureLongScaleImageView_src = 10043;

    @StyleableRes
    public static final int PictureLongScaleImageView_tileBackgroundColor = 10044;

    @StyleableRes
    public static final int PictureLongScaleImageView_zoomEnabled = 10045;

    /**
     * PictureMediumBoldTextView_stroke_Width (10046) keeps the capital W. References must use that
     * exact spelling.
     */
    @StyleableRes
    public static final int PictureMediumBoldTextView_stroke_Width = 10046;

    /**
     * The PictureRoundCornerRelativeLayout group has three entries, 10047 to 10049.
     */
    @StyleableRes
    public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 10047;

    @StyleableRes
    public static final int PictureRoundCornerRelativeLayout_psCorners = 10048;

    @StyleableRes
    public static final int PictureRoundCornerRelativeLayout_psTopNormal = 10049;

    /**
     * The PopupWindow group has three entries, 10050 to 10052.
     * PopupWindowBackgroundState_state_above_anchor, at 10053, has a different prefix and counts
     * as its own group.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 10050;

    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 10051;

    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 10052;

    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 10053;

    /**
     * The PropertySet group covers 10054 to 10058. Its android_ entries are visibility and alpha.
     */
    @StyleableRes
    public static final int PropertySet_android_visibility = 10054;

    @StyleableRes
    public static final int PropertySet_android_alpha = 10055;

    @StyleableRes
    public static final int PropertySet_layout_constraintTag = 10056;

    @StyleableRes
    public static final int PropertySet_motionProgress = 10057;

    @StyleableRes
    public static final int PropertySet_visibilityMode = 10058;

    /**
     * RNContainer_debuggable (10059) is the only entry with its prefix.
     */
    @StyleableRes
    public static final int RNContainer_debuggable = 10059;

    /**
     * The RecycleListView group, 10060 and 10061, is separate from the RecyclerView group that
     * follows it.
     */
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 10060;

    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 10061;

    /**
     * The RecyclerView group starts with its three android_ entries (10062 to 10064) and ends at
     * RecyclerView_stackFromEnd, 10073.
     */
    @StyleableRes
    public static final int RecyclerView_android_orientation = 10062;

    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 10063;

    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 10064;

    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 10065;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10066;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10067;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10068;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10069;

    @StyleableRes
    public static final int RecyclerView_layoutManager = 10070;

    @StyleableRes
    public static final int RecyclerView_reverseLayout = 10071;

    @StyleableRes
    public static final int RecyclerView_spanCount = 10072;

    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 10073;

    /**
     * RoundImage_imgRadius (10074) is the only entry with its prefix.
     */
    @StyleableRes
    public static final int RoundImage_imgRadius = 10074;

    /**
     * This is a separate number from NCalendar_animationDuration (9895), although the attribute
     * name is the same.
     */
    @StyleableRes
    public static final int RoundProgressBar_animationDuration = 10075;

    @StyleableRes
    public static final int RoundProgressBar_circleColor = 10076;

    @StyleableRes
    public static final int RoundProgressBar_circleThickness = 10077;

    @StyleableRes
    public static final int RoundProgressBar_maxProgress = 10078;

    @StyleableRes
    public static final int RoundProgressBar_progressArgbColor = 10079;

    @StyleableRes
    public static final int RoundProgressBar_progressCircleColor = 10080;

    @StyleableRes
    public static final int RoundProgressBar_progressEndColor = 10081;

    @StyleableRes
    public static final int RoundProgressBar_progressStartColor = 10082;

    @StyleableRes
    public static final int RoundProgressBar_secondTextColor = 10083;

    @StyleableRes
    public static final int RoundProgressBar_secondTextSize = 10084;

    @StyleableRes
    public static final int RoundProgressBar_smallCircleColor = 10085;

    @StyleableRes
    public static final int RoundProgressBar_smallCircleEnable = 10086;

    @StyleableRes
    public static final int RoundProgressBar_thirdText = 10087;

    @StyleableRes
    public static final int RoundProgressBar_thirdTextColor = 10088;

    @StyleableRes
    public static final int RoundProgressBar_thirdTextSize = 10089;

    @StyleableRes
    public static final int RoundProgressBar_topText = 10090;

    @StyleableRes
    public static final int RoundProgressBar_topTextColor = 10091;

    @StyleableRes
    public static final int RoundProgressBar_topTextSize = 10092;

    /**
     * The RulerView group has three entries, 10093 to 10095.
     */
    @StyleableRes
    public static final int RulerView_defaultValue = 10093;

    @StyleableRes
    public static final int RulerView_direction = 10094;

    @StyleableRes
    public static final int RulerView_endValue = 10095;

    /**
     * The ScalableIndicator group covers 10096 to 10106, which is 11 values, all with the
     * scalable_ infix.
     */
    @StyleableRes
    public static final int ScalableIndicator_scalable_base_scale = 10096;

    @StyleableRes
    public static final int ScalableIndicator_scalable_divider_width = 10097;

    @StyleableRes
    public static final int ScalableIndicator_scalable_line_color = 10098;

    @StyleableRes
    public static final int ScalableIndicator_scalable_line_height = 10099;

    @StyleableRes
    public static final int ScalableIndicator_scalable_line_style = 10100;

    @StyleableRes
    public static final int ScalableIndicator_scalable_line_width = 10101;

    @StyleableRes
    public static final int ScalableIndicator_scalable_scale_enabled = 10102;

    @StyleableRes
    public static final int ScalableIndicator_scalable_tab_bottom_padding = 10103;

    @StyleableRes
    public static final int ScalableIndicator_scalable_text_selected_color = 10104;

    @StyleableRes
    public static final int ScalableIndicator_scalable_text_size = 10105;

    @StyleableRes
    public static final int ScalableIndicator_scalable_text_unselected_color = 10106;

    /**
     * ScrimInsetsFrameLayout_insetForeground (10107) and
     * ScrollingViewBehavior_Layout_behavior_overlapTop (10108) are each the only entry with their
     * prefix.
     */
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 10107;

    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10108;

    /**
     * The two SearchView android entries are out of numeric order: maxWidth holds 10110, while
     * focusable, declared next, holds 10109. Keep each number with its own name rather than
     * renumbering by position. Code that reads these constants matches on the number, not on where
     * the field sits in the file.
     */
    @StyleableRes
    public static final int SearchView_android_maxWidth = 10110;

    @StyleableRes
    public static final int SearchView_android_focusable = 10109;

    @StyleableRes
    public static final int SearchView_android_inputType = 10111;

    @StyleableRes
    public static final int SearchView_android_imeOptions = 10112;

    @StyleableRes
    public static final int SearchView_closeIcon = 10113;

    @StyleableRes
    public static final int SearchView_commitIcon = 10114;

    @StyleableRes
    public static final int SearchView_defaultQueryHint = 10115;

    @StyleableRes
    public static final int SearchView_goIcon = 10116;

    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 10117;

    @StyleableRes
    public static final int SearchView_layout = 10118;

    @StyleableRes
    public static final int SearchView_queryBackground = 10119;

    @StyleableRes
    public static final int SearchView_queryHint = 10120;

    @StyleableRes
    public static final int SearchView_searchHintIcon = 10121;

    @StyleableRes
    public static final int SearchView_searchIcon = 10122;

    @StyleableRes
    public static final int SearchView_submitBackground = 10123;

    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 10124;

    @StyleableRes
    public static final int SearchView_voiceIcon = 10125;

    /**
     * The Section group covers 10126 to 10132. SectionFeature_featureType, at 10133, is its own
     * group with a different prefix.
     */
    @StyleableRes
    public static final int Section_indexPrefixes = 10126;

    @StyleableRes
    public static final int Section_noIndex = 10127;

    @StyleableRes
    public static final int Section_schemaOrgProperty = 10128;

    @StyleableRes
    public static final int Section_sectionFormat = 10129;

    @StyleableRes
    public static final int Section_sectionId = 10130;

    @StyleableRes
    public static final int Section_sectionWeight = 10131;

    @StyleableRes
    public static final int Section_subsectionSeparator = 10132;

    @StyleableRes
    public static final int SectionFeature_featureType = 10133;

    /**
     * The SignInButton group has three entries, 10134 to 10136.
     */
    @StyleableRes
    public static final int SignInButton_buttonSize = 10134;

    @StyleableRes
    public static final int SignInButton_colorScheme = 10135;

    @StyleableRes
    public static final int SignInButton_scopeUris = 10136;

    /**
     * The SimpleDraweeView group starts at 10137. It runs in steps of one through
     * SimpleDraweeView_roundBottomStart at 10157.
     */
    @StyleableRes
    public static final int SimpleDraweeView_actualImageResource = 10137;

    @StyleableRes
    public static final int SimpleDraweeView_actualImageScaleType = 10138;

    @StyleableRes
    public static final int SimpleDraweeView_actualImageUri = 10139;

    @StyleableRes
    public static final int SimpleDraweeView_backgroundImage = 10140;

    @StyleableRes
    public static final int SimpleDraweeView_fadeDuration = 10141;

    @StyleableRes
    public static final int SimpleDraweeView_failureImage = 10142;

    @StyleableRes
    public static final int SimpleDraweeView_failureImageScaleType = 10143;

    @StyleableRes
    public static final int SimpleDraweeView_overlayImage = 10144;

    @StyleableRes
    public static final int SimpleDraweeView_placeholderImage = 10145;

    @StyleableRes
    public static final int SimpleDraweeView_placeholderImageScaleType = 10146;

    @StyleableRes
    public static final int SimpleDraweeView_pressedStateOverlayImage = 10147;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 10148;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarImage = 10149;

    @StyleableRes
    public static final int SimpleDraweeView_progressBarImageScaleType = 10150;

    @StyleableRes
    public static final int SimpleDraweeView_retryImage = 10151;

    @StyleableRes
    public static final int SimpleDraweeView_retryImageScaleType = 10152;

    @StyleableRes
    public static final int SimpleDraweeView_roundAsCircle = 10153;

    /**
     * The round corner flags each have their own number: End 10154, Left 10155, Right 10156, Start
     * 10157. Reading one of them does not read the others.
     */
    @StyleableRes
    public static final int SimpleDraweeView_roundBottomEnd = 10154;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomLeft = 10155;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomRight = 10156;

    @StyleableRes
    public static final int SimpleDraweeView_roundBottomStart = 10157;
  }
}

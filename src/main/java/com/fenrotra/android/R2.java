package com.fenrotra.android;

import androidx.annotation.StyleableRes;

/**
 * Styleable attribute index constants.
 */
public final class R2 {

  /**
   * Every constant here is a static final int set from a literal, so Java copies the number into
   * each class that reads it when that class is compiled. After a value changes, every reader must
   * be recompiled or it keeps the old number. Each StyleableRes annotation is a lint hint only and
   * does not alter the value.
   */
  public static final class styleable {
    /**
     * Names that share a leading type name form one block of consecutive values. The blocks follow
     * each other with no gaps, so the shown values cover 8382 through 8630 and no two names share
     * a number. ALoadView2 holds 8382 to 8397, which is 16 entries, and its values rise in the
     * same order as the lines.
     */
    @StyleableRes
      public static final int ALoadView2_aloadview2_errorBackground = 8382;
    @StyleableRes
      public static final int ALoadView2_aloadview2_errorIcon = 8383;
    @StyleableRes
      public static final int ALoadView2_aloadview2_errorIconSize = 8384;
    @StyleableRes
      public static final int ALoadView2_aloadview2_errorTipText = 8385;
    @StyleableRes
      public static final int ALoadView2_aloadview2_errorTipTextColor = 8386;
    @StyleableRes
      public static final int ALoadView2_aloadview2_errorTipTextSize = 8387;
    @StyleableRes
      public static final int ALoadView2_aloadview2_loadBackground = 8388;
    @StyleableRes
      public static final int ALoadView2_aloadview2_loadingIcon = 8389;
    @StyleableRes
      public static final int ALoadView2_aloadview2_loadingIconSize = 8390;
    @StyleableRes
      public static final int ALoadView2_aloadview2_loadingTipText = 8391;
    @StyleableRes
      public static final int ALoadView2_aloadview2_loadingTipTextColor = 8392;
    @StyleableRes
      public static final int ALoadView2_aloadview2_loadingTipTextSize = 8393;
    @StyleableRes
      public static final int ALoadView2_aloadview2_retryBackground = 8394;
    @StyleableRes
      public static final int ALoadView2_aloadview2_retryText = 8395;
    @StyleableRes
      public static final int ALoadView2_aloadview2_retryTextColor = 8396;
    @StyleableRes
      public static final int ALoadView2_aloadview2_retryTextSize = 8397;
    /**
     * ActionBar holds 8398 to 8426, which is 29 entries. A name's offset inside its block is its
     * value minus the block's first value. For example, ActionBar_elevation is 8410 - 8398 = 12.
     */
    @StyleableRes
    public static final int ActionBar_background = 8398;
    @StyleableRes
    public static final int ActionBar_backgroundSplit = 8399;
    @StyleableRes
    public static final int ActionBar_backgroundStacked = 8400;
    @StyleableRes
    public static final int ActionBar_contentInsetEnd = 8401;
    @StyleableRes
    public static final int ActionBar_contentInsetEndWithActions = 8402;
    @StyleableRes
    public static final int ActionBar_contentInsetLeft = 8403;
    @StyleableRes
    public static final int ActionBar_contentInsetRight = 8404;
    @StyleableRes
    public static final int ActionBar_contentInsetStart = 8405;
    @StyleableRes
    public static final int ActionBar_contentInsetStartWithNavigation = 8406;
    @StyleableRes
    public static final int ActionBar_customNavigationLayout = 8407;
    @StyleableRes
    public static final int ActionBar_displayOptions = 8408;
    @StyleableRes
    public static final int ActionBar_divider = 8409;
    @StyleableRes
    public static final int ActionBar_elevation = 8410;
    @StyleableRes
    public static final int ActionBar_height = 8411;
    @StyleableRes
    public static final int ActionBar_hideOnContentScroll = 8412;
    @StyleableRes
    public static final int ActionBar_homeAsUpIndicator = 8413;
    @StyleableRes
    public static final int ActionBar_homeLayout = 8414;
    @StyleableRes
    public static final int ActionBar_icon = 8415;
    @StyleableRes
    public static final int ActionBar_indeterminateProgressStyle = 8416;
    @StyleableRes
    public static final int ActionBar_itemPadding = 8417;
    @StyleableRes
    public static final int ActionBar_logo = 8418;
    @StyleableRes
    public static final int ActionBar_navigationMode = 8419;
    @StyleableRes
    public static final int ActionBar_popupTheme = 8420;
    @StyleableRes
    public static final int ActionBar_progressBarPadding = 8421;
    @StyleableRes
    public static final int ActionBar_progressBarStyle = 8422;
    @StyleableRes
    public static final int ActionBar_subtitle = 8423;
    @StyleableRes
    public static final int ActionBar_subtitleTextStyle = 8424;
    @StyleableRes
    public static final int ActionBar_title = 8425;
    @StyleableRes
    public static final int ActionBar_titleTextStyle = 8426;
    /**
     * ActionBarLayout and ActionMenuItemView each own a single value, 8427 and 8428. ActionMode
     * then starts at 8429.
     */
    @StyleableRes
    public static final int ActionBarLayout_android_layout_gravity = 8427;
    @StyleableRes
    public static final int ActionMenuItemView_android_minWidth = 8428;
    @StyleableRes
    public static final int ActionMode_background = 8429;
    @StyleableRes
    public static final int ActionMode_backgroundSplit = 8430;
    @StyleableRes
    public static final int ActionMode_closeItemLayout = 8431;
    @StyleableRes
    public static final int ActionMode_height = 8432;
    @StyleableRes
    public static final int ActionMode_subtitleTextStyle = 8433;
    @StyleableRes
    public static final int ActionMode_titleTextStyle = 8434;
    @StyleableRes
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8435;
    @StyleableRes
    public static final int ActivityChooserView_initialActivityCount = 8436;
    @StyleableRes
    public static final int AlertDialog_android_layout = 8437;
    @StyleableRes
    public static final int AlertDialog_buttonIconDimen = 8438;
    @StyleableRes
    public static final int AlertDialog_buttonPanelSideLayout = 8439;
    @StyleableRes
    public static final int AlertDialog_listItemLayout = 8440;
    @StyleableRes
    public static final int AlertDialog_listLayout = 8441;
    @StyleableRes
    public static final int AlertDialog_multiChoiceItemLayout = 8442;
    @StyleableRes
    public static final int AlertDialog_showTitle = 8443;
    @StyleableRes
    public static final int AlertDialog_singleChoiceItemLayout = 8444;
    @StyleableRes
    public static final int AlphaTabView_badgeBackgroundColor = 8445;
    @StyleableRes
    public static final int AlphaTabView_paddingTexwithIcon = 8446;
    @StyleableRes
    public static final int AlphaTabView_tabIconNormal = 8447;
    @StyleableRes
    public static final int AlphaTabView_tabIconSelected = 8448;
    @StyleableRes
    public static final int AlphaTabView_tabText = 8449;
    @StyleableRes
    public static final int AlphaTabView_tabTextSize = 8450;
    @StyleableRes
    public static final int AlphaTabView_textColorNormal = 8451;
    @StyleableRes
    public static final int AlphaTabView_textColorSelected = 8452;
    /**
     * The lines are in alphabetical order, but the values are not. dither is 8453, visible 8454,
     * variablePadding 8455, constantSize 8456, enterFadeDuration 8457 and exitFadeDuration 8458.
     * Anything that steps through these must go by the numbers, not by line order. In every block
     * shown, the android_ names take the lowest values of their block.
     */
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 8456;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_dither = 8453;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8457;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8458;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8455;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_visible = 8454;
    /**
     * id (8459) comes before drawable (8460) in value order, although it is listed after it.
     */
    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_drawable = 8460;
    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_id = 8459;
    /**
     * The value order is drawable 8461, toId 8462, fromId 8463, reversible 8464. This differs from
     * the listing, where fromId comes before toId.
     */
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_drawable = 8461;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_fromId = 8463;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_reversible = 8464;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_toId = 8462;
    /**
     * The three android_ names hold 8465 to 8467, with touchscreenBlocksFocus at 8466 ahead of
     * keyboardNavigationCluster at 8467. After them come elevation (8468), expanded (8469) and
     * liftOnScroll (8470).
     */
    @StyleableRes
    public static final int AppBarLayout_android_background = 8465;
    @StyleableRes
    public static final int AppBarLayout_android_keyboardNavigationCluster = 8467;
    @StyleableRes
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 8466;
    @StyleableRes
    public static final int AppBarLayout_elevation = 8468;
    @StyleableRes
    public static final int AppBarLayout_expanded = 8469;
    @StyleableRes
    public static final int AppBarLayout_liftOnScroll = 8470;
    /**
     * AppBarLayoutStates (8471 to 8474) and AppBarLayout_Layout (8475 to 8476) are blocks of their
     * own. They do not belong to AppBarLayout, even though their names begin the same way.
     */
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsed = 8471;
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsible = 8472;
    @StyleableRes
    public static final int AppBarLayoutStates_state_liftable = 8473;
    @StyleableRes
    public static final int AppBarLayoutStates_state_lifted = 8474;
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollFlags = 8475;
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8476;
    /**
     * android_src takes the first value of this block, 8477. The app-defined names srcCompat, tint
     * and tintMode follow at 8478 to 8480.
     */
    @StyleableRes
    public static final int AppCompatImageView_android_src = 8477;
    @StyleableRes
    public static final int AppCompatImageView_srcCompat = 8478;
    @StyleableRes
    public static final int AppCompatImageView_tint = 8479;
    @StyleableRes
    public static final int AppCompatImageView_tintMode = 8480;
    /**
     * The same pattern holds here: android_thumb is 8481, ahead of the three tickMark names at
     * 8482 to 8484.
     */
    @StyleableRes
    public static final int AppCompatSeekBar_android_thumb = 8481;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMark = 8482;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTint = 8483;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTintMode = 8484;
    /**
     * textAppearance, listed last, has the lowest value, 8485. The drawables then run Top 8486,
     * Bottom 8487, Left 8488, Right 8489, Start 8490 and End 8491. So value order here is neither
     * listing order nor alphabetical.
     */
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableBottom = 8487;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableEnd = 8491;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableLeft = 8488;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableRight = 8489;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableStart = 8490;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableTop = 8486;
    @StyleableRes
    public static final int AppCompatTextHelper_android_textAppearance = 8485;
    /**
     * AppCompatTextView holds 8492 to 8512, which is 21 entries. android_textAppearance again
     * takes the first value, so autoSizeMaxTextSize sits at offset 8493 - 8492 = 1.
     */
    @StyleableRes
    public static final int AppCompatTextView_android_textAppearance = 8492;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeMaxTextSize = 8493;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeMinTextSize = 8494;
    @StyleableRes
    public static final int AppCompatTextView_autoSizePresetSizes = 8495;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeStepGranularity = 8496;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeTextType = 8497;
    @StyleableRes
    public static final int AppCompatTextView_drawableBottomCompat = 8498;
    @StyleableRes
    public static final int AppCompatTextView_drawableEndCompat = 8499;
    @StyleableRes
    public static final int AppCompatTextView_drawableLeftCompat = 8500;
    @StyleableRes
    public static final int AppCompatTextView_drawableRightCompat = 8501;
    @StyleableRes
    public static final int AppCompatTextView_drawableStartCompat = 8502;
    @StyleableRes
    public static final int AppCompatTextView_drawableTint = 8503;
    @StyleableRes
    public static final int AppCompatTextView_drawableTintMode = 8504;
    @StyleableRes
    public static final int AppCompatTextView_drawableTopCompat = 8505;
    @StyleableRes
    public static final int AppCompatTextView_firstBaselineToTopHeight = 8506;
    @StyleableRes
    public static final int AppCompatTextView_fontFamily = 8507;
    @StyleableRes
    public static final int AppCompatTextView_fontVariationSettings = 8508;
    @StyleableRes
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 8509;
    @StyleableRes
    public static final int AppCompatTextView_lineHeight = 8510;
    @StyleableRes
    public static final int AppCompatTextView_textAllCaps = 8511;
    @StyleableRes
    public static final int AppCompatTextView_textLocale = 8512;
    /**
     * AppCompatTheme begins at 8513, but its first non-android_ name, actionBarDivider, is 8515.
     * The two lower values belong to the android_ names listed further down.
     */
    @StyleableRes
    public static final int AppCompatTheme_actionBarDivider = 8515;
    @StyleableRes
    public static final int AppCompatTheme_actionBarItemBackground = 8516;
    @StyleableRes
    public static final int AppCompatTheme_actionBarPopupTheme = 8517;
    @StyleableRes
    public static final int AppCompatTheme_actionBarSize = 8518;
    @StyleableRes
    public static final int AppCompatTheme_actionBarSplitStyle = 8519;
    @StyleableRes
    public static final int AppCompatTheme_actionBarStyle = 8520;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabBarStyle = 8521;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabStyle = 8522;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabTextStyle = 8523;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTheme = 8524;
    @StyleableRes
    public static final int AppCompatTheme_actionBarWidgetTheme = 8525;
    @StyleableRes
    public static final int AppCompatTheme_actionButtonStyle = 8526;
    @StyleableRes
    public static final int AppCompatTheme_actionDropDownStyle = 8527;
    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextAppearance = 8528;
    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextColor = 8529;
    @StyleableRes
    public static final int AppCompatTheme_actionModeBackground = 8530;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 8531;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseContentDescription = 8532;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseDrawable = 8533;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCopyDrawable = 8534;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCutDrawable = 8535;
    @StyleableRes
    public static final int AppCompatTheme_actionModeFindDrawable = 8536;
    @StyleableRes
    public static final int AppCompatTheme_actionModePasteDrawable = 8537;
    @StyleableRes
    public static final int AppCompatTheme_actionModePopupWindowStyle = 8538;
    @StyleableRes
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 8539;
    @StyleableRes
    public static final int AppCompatTheme_actionModeShareDrawable = 8540;
    @StyleableRes
    public static final int AppCompatTheme_actionModeSplitBackground = 8541;
    @StyleableRes
    public static final int AppCompatTheme_actionModeStyle = 8542;
    @StyleableRes
    public static final int AppCompatTheme_actionModeTheme = 8543;
    @StyleableRes
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 8544;
    @StyleableRes
    public static final int AppCompatTheme_actionOverflowButtonStyle = 8545;
    @StyleableRes
    public static final int AppCompatTheme_actionOverflowMenuStyle = 8546;
    @StyleableRes
    public static final int AppCompatTheme_activityChooserViewStyle = 8547;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 8548;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogCenterButtons = 8549;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogStyle = 8550;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogTheme = 8551;
    /**
     * android_windowAnimationStyle (8514) and android_windowIsFloating (8513) sit in the middle of
     * the list by name. By value, they are the first two entries of the AppCompatTheme block.
     */
    @StyleableRes
    public static final int AppCompatTheme_android_windowAnimationStyle = 8514;
    @StyleableRes
    public static final int AppCompatTheme_android_windowIsFloating = 8513;
    /**
     * From here the non-android_ names continue one value per line in listing order, starting with
     * autoCompleteTextViewStyle at 8552. That follows alertDialogTheme at 8551.
     */
    @StyleableRes
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 8552;
    @StyleableRes
    public static final int AppCompatTheme_borderlessButtonStyle = 8553;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarButtonStyle = 8554;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 8555;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 8556;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 8557;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarStyle = 8558;
    @StyleableRes
    public static final int AppCompatTheme_buttonStyle = 8559;
    @StyleableRes
    public static final int AppCompatTheme_buttonStyleSmall = 8560;
    @StyleableRes
    public static final int AppCompatTheme_checkboxStyle = 8561;
    @StyleableRes
    public static final int AppCompatTheme_checkedTextViewStyle = 8562;
    @StyleableRes
    public static final int AppCompatTheme_colorAccent = 8563;
    @StyleableRes
    public static final int AppCompatTheme_colorBackgroundFloating = 8564;
    @StyleableRes
    public static final int AppCompatTheme_colorButtonNormal = 8565;
    @StyleableRes
    public static final int AppCompatTheme_colorControlActivated = 8566;
    @StyleableRes
    public static final int AppCompatTheme_colorControlHighlight = 8567;
    @StyleableRes
    public static final int AppCompatTheme_colorControlNormal = 8568;
    @StyleableRes
    public static final int AppCompatTheme_colorError = 8569;
    @StyleableRes
    public static final int AppCompatTheme_colorPrimary = 8570;
    @StyleableRes
    public static final int AppCompatTheme_colorPrimaryDark = 8571;
    @StyleableRes
    public static final int AppCompatTheme_colorSwitchThumbNormal = 8572;
    @StyleableRes
    public static final int AppCompatTheme_controlBackground = 8573;
    @StyleableRes
    public static final int AppCompatTheme_dialogCornerRadius = 8574;
    @StyleableRes
    public static final int AppCompatTheme_dialogPreferredPadding = 8575;
    @StyleableRes
    public static final int AppCompatTheme_dialogTheme = 8576;
    @StyleableRes
    public static final int AppCompatTheme_dividerHorizontal = 8577;
    @StyleableRes
    public static final int AppCompatTheme_dividerVertical = 8578;
    @StyleableRes
    public static final int AppCompatTheme_dropDownListViewStyle = 8579;
    @StyleableRes
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 8580;
    @StyleableRes
    public static final int AppCompatTheme_editTextBackground = 8581;
    @StyleableRes
    public static final int AppCompatTheme_editTextColor = 8582;
    @StyleableRes
    public static final int AppCompatTheme_editTextStyle = 8583;
    @StyleableRes
    public static final int AppCompatTheme_homeAsUpIndicator = 8584;
    @StyleableRes
    public static final int AppCompatTheme_imageButtonStyle = 8585;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 8586;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 8587;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 8588;
    @StyleableRes
    public static final int AppCompatTheme_listDividerAlertDialog = 8589;
    @StyleableRes
    public static final int AppCompatTheme_listMenuViewStyle = 8590;
    @StyleableRes
    public static final int AppCompatTheme_listPopupWindowStyle = 8591;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeight = 8592;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 8593;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 8594;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 8595;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 8596;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 8597;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 8598;
    @StyleableRes
    public static final int AppCompatTheme_panelBackground = 8599;
    @StyleableRes
    public static final int AppCompatTheme_panelMenuListTheme = 8600;
    @StyleableRes
    public static final int AppCompatTheme_panelMenuListWidth = 8601;
    @StyleableRes
    public static final int AppCompatTheme_popupMenuStyle = 8602;
    @StyleableRes
    public static final int AppCompatTheme_popupWindowStyle = 8603;
    @StyleableRes
    public static final int AppCompatTheme_radioButtonStyle = 8604;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyle = 8605;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleIndicator = 8606;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleSmall = 8607;
    @StyleableRes
    public static final int AppCompatTheme_searchViewStyle = 8608;
    @StyleableRes
    public static final int AppCompatTheme_seekBarStyle = 8609;
    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackground = 8610;
    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8611;
    @StyleableRes
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 8612;
    @StyleableRes
    public static final int AppCompatTheme_spinnerStyle = 8613;
    @StyleableRes
    public static final int AppCompatTheme_switchStyle = 8614;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 8615;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItem = 8616;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 8617;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSmall = 8618;
    @StyleableRes
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 8619;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 8620;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 8621;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 8622;
    @StyleableRes
    public static final int AppCompatTheme_textColorAlertDialogListItem = 8623;
    @StyleableRes
    public static final int AppCompatTheme_textColorSearchUrl = 8624;
    @StyleableRes
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 8625;
    @StyleableRes
    public static final int AppCompatTheme_toolbarStyle = 8626;
    @StyleableRes
    public static final int AppCompatTheme_tooltipForegroundColor = 8627;
    @StyleableRes
    public static final int AppCompatTheme_tooltipFrameBackground = 8628;
    @StyleableRes
    public static final int AppCompatTheme_viewInflaterClass = 8629;
    /**
     * windowActionBar, at 8630, is the highest value shown. AppCompatTheme therefore spans 8630 -
     * 8513 + 1 = 118 entries. Since every value in the class is distinct, giving any name a number
     * already in use would make two names read the same index.
     */
    @StyleableRes
    public static final int AppCompatTheme_windowActionBar = 8630;
  }
}

package com.fenrotra.android;

import androidx.annotation.StyleableRes;

/**
 * Holds one int constant per styleable attribute. Every field is static final and set from a
 * literal, so each is a compile-time constant. That lets it appear in annotation arguments and
 * switch case labels. It also means javac copies the number into every class that reads it, so a
 * class compiled earlier keeps the old number until it is itself recompiled.
 */
public final class R2 {

    /**
     * Each name reads as group prefix, underscore, attribute name. The numbers run in one sequence
     * shared by all groups, starting at 9633 and going upward, rather than restarting at zero for
     * each group. No two constants here share a value. Any new or edited entry has to keep it that
     * way, because two equal case labels in one switch do not compile.
     */
    public static final class styleable {
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 9633;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 9634;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 9635;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 9636;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 9637;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 9638;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 9639;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 9640;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 9641;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 9642;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 9643;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 9644;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 9645;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 9646;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 9647;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 9648;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 9649;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 9650;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 9651;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 9652;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 9653;
        @StyleableRes
        public static final int Layout_layout_constraintWidth = 9654;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 9655;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 9656;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 9657;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 9658;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 9659;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 9660;
        @StyleableRes
        public static final int Layout_layout_goneMarginBaseline = 9661;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 9662;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 9663;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 9664;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 9665;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 9666;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 9667;
        @StyleableRes
        public static final int Layout_layout_marginBaseline = 9668;
        @StyleableRes
        public static final int Layout_layout_wrapBehaviorInParent = 9669;
        @StyleableRes
        public static final int Layout_maxHeight = 9670;
        @StyleableRes
        public static final int Layout_maxWidth = 9671;
        @StyleableRes
        public static final int Layout_minHeight = 9672;
        @StyleableRes
        public static final int Layout_minWidth = 9673;
        /**
         * The group prefix can itself contain an underscore, as Line_TextView does here, so a name
         * cannot be split at its first underscore. Line_TextView_lineColor, lineHeight and
         * underLine take 9674 to 9676.
         */
        @StyleableRes
        public static final int Line_TextView_lineColor = 9674;
        @StyleableRes
        public static final int Line_TextView_lineHeight = 9675;
        @StyleableRes
        public static final int Line_TextView_underLine = 9676;
        /**
         * Entries with android_ are attributes from the framework namespace. In each group shown,
         * they come first and hold the lowest numbers, for example
         * LinearLayoutCompat_android_gravity 9677 through android_weightSum 9681, then divider
         * 9682. Inside that run the order is not alphabetical (gravity, orientation,
         * baselineAligned), so do not sort these lines by name and renumber them.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 9677;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 9678;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 9679;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9680;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 9681;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 9682;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 9683;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 9684;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 9685;
        /**
         * LinearLayoutCompat_Layout is its own prefix, apart from LinearLayoutCompat, even though
         * its numbers simply follow on: showDividers is 9685 and android_layout_gravity is 9686.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9686;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 9687;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 9688;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 9689;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_infoarea_loading_background = 9690;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_infoarea_loading_height = 9691;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_infoarea_loading_size = 9692;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_infoarea_tip_background = 9693;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_infoarea_tip_size = 9694;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_loading_icon = 9695;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_loading_icon_size = 9696;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_loadtip_icon = 9697;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_loadtip_icon_roate_duration = 9698;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_loadtip_icon_size = 9699;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_loadview_location = 9700;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_tip2icon_space = 9701;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_tip_color = 9702;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_tip_text = 9703;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_tip_textsize = 9704;
        @StyleableRes
        public static final int LinkSimpleLoadView_slv_tipview_location = 9705;
        /**
         * LinkSwitchButton runs from 9706 to 9709 and ListPopupWindow continues at 9710, with no
         * gap between the two groups.
         */
        @StyleableRes
        public static final int LinkSwitchButton_switchAnimationDuration = 9706;
        @StyleableRes
        public static final int LinkSwitchButton_switchBackground = 9707;
        @StyleableRes
        public static final int LinkSwitchButton_switchThumb = 9708;
        @StyleableRes
        public static final int LinkSwitchButton_switchThumbPadding = 9709;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9710;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 9711;
        @StyleableRes
        public static final int LoadingImageView_circleCrop = 9712;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatio = 9713;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatioAdjust = 9714;
        /**
         * LottieAnimationView holds twelve entries, 9715 through 9726, in alphabetical order, and
         * MaterialButton follows at 9727.
         */
        @StyleableRes
        public static final int LottieAnimationView_lottie_autoPlay = 9715;
        @StyleableRes
        public static final int LottieAnimationView_lottie_colorFilter = 9716;
        @StyleableRes
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 9717;
        @StyleableRes
        public static final int LottieAnimationView_lottie_fileName = 9718;
        @StyleableRes
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 9719;
        @StyleableRes
        public static final int LottieAnimationView_lottie_loop = 9720;
        @StyleableRes
        public static final int LottieAnimationView_lottie_progress = 9721;
        @StyleableRes
        public static final int LottieAnimationView_lottie_rawRes = 9722;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatCount = 9723;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatMode = 9724;
        @StyleableRes
        public static final int LottieAnimationView_lottie_scale = 9725;
        @StyleableRes
        public static final int LottieAnimationView_lottie_url = 9726;
        /**
         * The four inset entries are numbered Left 9727, Right 9728, Top 9729, Bottom 9730. That
         * is neither alphabetical order nor the usual left, top, right, bottom order, so read them
         * by name, not by position.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 9727;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 9728;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 9729;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 9730;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 9731;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 9732;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 9733;
        @StyleableRes
        public static final int MaterialButton_icon = 9734;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 9735;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 9736;
        @StyleableRes
        public static final int MaterialButton_iconSize = 9737;
        @StyleableRes
        public static final int MaterialButton_iconTint = 9738;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 9739;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 9740;
        /**
         * The same attribute name under different groups gets a different number:
         * MaterialButton_strokeColor is 9741 but MaterialCardView_strokeColor is 9760. Likewise
         * MaterialButton_iconTint is 9738 and MenuItem_iconTint is 9818. Always use the constant
         * of the group actually being read.
         */
        @StyleableRes
        public static final int MaterialButton_strokeColor = 9741;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 9742;
        /**
         * MaterialCalendarView entries all carry an mcv_ prefix after the group name and run 9743
         * to 9759 in name order. Look them up by the full name including that prefix.
         */
        @StyleableRes
        public static final int MaterialCalendarView_mcv_allowClickDaysOutsideCurrentMonth = 9743;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_arrowColor = 9744;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_calendarMode = 9745;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_dateTextAppearance = 9746;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_firstDayOfWeek = 9747;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_headerTextAppearance = 9748;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_leftArrowMask = 9749;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_monthLabels = 9750;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_rightArrowMask = 9751;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_selectionColor = 9752;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_showOtherDates = 9753;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_tileHeight = 9754;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_tileSize = 9755;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_tileWidth = 9756;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_titleAnimationOrientation = 9757;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_weekDayLabels = 9758;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_weekDayTextAppearance = 9759;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 9760;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 9761;
        /**
         * MaterialComponentsTheme holds 9762 to 9793. Names such as colorPrimary here are separate
         * constants from any attribute of the same name under another prefix.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 9762;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 9763;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 9764;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 9765;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 9766;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 9767;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 9768;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 9769;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 9770;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 9771;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 9772;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 9773;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 9774;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 9775;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 9776;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 9777;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 9778;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 9779;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 9780;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 9781;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 9782;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 9783;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 9784;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 9785;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 9786;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 9787;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 9788;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 9789;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 9790;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 9791;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 9792;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 9793;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 9794;
        /**
         * MenuGroup_android_id is 9795 while MenuItem_android_id is 9802, another attribute shared
         * by name but not by value.
         */
        @StyleableRes
        public static final int MenuGroup_android_id = 9795;
        @StyleableRes
        public static final int MenuGroup_android_visible = 9796;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 9797;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 9798;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 9799;
        /**
         * MenuItem numbers its android_ entries in the order icon, enabled, id, checked and so on,
         * not by name. Its app-namespace entries then start at actionLayout 9813 and run
         * alphabetically to tooltipText 9822.
         */
        @StyleableRes
        public static final int MenuItem_android_icon = 9800;
        @StyleableRes
        public static final int MenuItem_android_enabled = 9801;
        @StyleableRes
        public static final int MenuItem_android_id = 9802;
        @StyleableRes
        public static final int MenuItem_android_checked = 9803;
        @StyleableRes
        public static final int MenuItem_android_visible = 9804;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 9805;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 9806;
        @StyleableRes
        public static final int MenuItem_android_title = 9807;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 9808;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 9809;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 9810;
        @StyleableRes
        public static final int MenuItem_android_checkable = 9811;
        @StyleableRes
        public static final int MenuItem_android_onClick = 9812;
        @StyleableRes
        public static final int MenuItem_actionLayout = 9813;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 9814;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 9815;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 9816;
        @StyleableRes
        public static final int MenuItem_contentDescription = 9817;
        @StyleableRes
        public static final int MenuItem_iconTint = 9818;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 9819;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 9820;
        @StyleableRes
        public static final int MenuItem_showAsAction = 9821;
        @StyleableRes
        public static final int MenuItem_tooltipText = 9822;
        /**
         * MenuView again puts its android_ entries first, 9823 to 9829, in an order that is not
         * alphabetical. preserveIconSpacing and subMenuArrow follow at 9830 and 9831.
         */
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 9823;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 9824;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 9825;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 9826;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 9827;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 9828;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 9829;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 9830;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 9831;
        /**
         * MockView entries all use a mock_ prefix and take 9832 to 9837. 9837 is the last value
         * before the jump to MotionEffect.
         */
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 9832;
        @StyleableRes
        public static final int MockView_mock_label = 9833;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 9834;
        @StyleableRes
        public static final int MockView_mock_labelColor = 9835;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 9836;
        @StyleableRes
        public static final int MockView_mock_showLabel = 9837;
        /**
         * The numbers jump here from MockView_mock_showLabel 9837 to 9848. The values 9838 to 9844
         * belong to the Motion_ constants listed at the end of this class. From this point on,
         * position in the file does not follow numeric order.
         */
        @StyleableRes
        public static final int MotionEffect_motionEffect_alpha = 9848;
        @StyleableRes
        public static final int MotionEffect_motionEffect_end = 9849;
        @StyleableRes
        public static final int MotionEffect_motionEffect_move = 9850;
        @StyleableRes
        public static final int MotionEffect_motionEffect_start = 9851;
        @StyleableRes
        public static final int MotionEffect_motionEffect_strict = 9852;
        @StyleableRes
        public static final int MotionEffect_motionEffect_translationX = 9853;
        @StyleableRes
        public static final int MotionEffect_motionEffect_translationY = 9854;
        @StyleableRes
        public static final int MotionEffect_motionEffect_viewTransition = 9855;
        /**
         * MotionHelper_onHide 9856 and onShow 9857 sit between MotionEffect, which ends at 9855,
         * and MotionLabel, which starts at 9858.
         */
        @StyleableRes
        public static final int MotionHelper_onHide = 9856;
        @StyleableRes
        public static final int MotionHelper_onShow = 9857;
        /**
         * These MotionLabel android_ lines are listed alphabetically, but their values are not. By
         * number they run textSize 9858, typeface 9859, textStyle 9860, textColor 9861, gravity
         * 9862, text 9863, shadowRadius 9864, fontFamily 9865, autoSizeTextType 9866. The
         * app-namespace borderRound then continues at 9867. Nothing may assume that name order and
         * value order agree.
         */
        @StyleableRes
        public static final int MotionLabel_android_autoSizeTextType = 9866;
        @StyleableRes
        public static final int MotionLabel_android_fontFamily = 9865;
        @StyleableRes
        public static final int MotionLabel_android_gravity = 9862;
        @StyleableRes
        public static final int MotionLabel_android_shadowRadius = 9864;
        @StyleableRes
        public static final int MotionLabel_android_text = 9863;
        @StyleableRes
        public static final int MotionLabel_android_textColor = 9861;
        @StyleableRes
        public static final int MotionLabel_android_textSize = 9858;
        @StyleableRes
        public static final int MotionLabel_android_textStyle = 9860;
        @StyleableRes
        public static final int MotionLabel_android_typeface = 9859;
        /**
         * From borderRound 9867 to textureWidth 9882, name order and value order agree again, one
         * apart each step.
         */
        @StyleableRes
        public static final int MotionLabel_borderRound = 9867;
        @StyleableRes
        public static final int MotionLabel_borderRoundPercent = 9868;
        @StyleableRes
        public static final int MotionLabel_scaleFromTextSize = 9869;
        @StyleableRes
        public static final int MotionLabel_textBackground = 9870;
        @StyleableRes
        public static final int MotionLabel_textBackgroundPanX = 9871;
        @StyleableRes
        public static final int MotionLabel_textBackgroundPanY = 9872;
        @StyleableRes
        public static final int MotionLabel_textBackgroundRotate = 9873;
        @StyleableRes
        public static final int MotionLabel_textBackgroundZoom = 9874;
        @StyleableRes
        public static final int MotionLabel_textOutlineColor = 9875;
        @StyleableRes
        public static final int MotionLabel_textOutlineThickness = 9876;
        @StyleableRes
        public static final int MotionLabel_textPanX = 9877;
        @StyleableRes
        public static final int MotionLabel_textPanY = 9878;
        @StyleableRes
        public static final int MotionLabel_textureBlurFactor = 9879;
        @StyleableRes
        public static final int MotionLabel_textureEffect = 9880;
        @StyleableRes
        public static final int MotionLabel_textureHeight = 9881;
        @StyleableRes
        public static final int MotionLabel_textureWidth = 9882;
        /**
         * MotionLayout takes 9883 to 9888, MotionScene 9889 to 9890 and MotionTelltales 9891 to
         * 9893. These continue directly from MotionLabel's 9882.
         */
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 9883;
        @StyleableRes
        public static final int MotionLayout_currentState = 9884;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 9885;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 9886;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 9887;
        @StyleableRes
        public static final int MotionLayout_showPaths = 9888;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 9889;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 9890;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 9891;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 9892;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 9893;
        /**
         * Motion_ is listed after MotionTelltales yet holds 9838 to 9844, lower than every
         * MotionEffect value. Look numbers up by name, never by nearby lines. A new Motion_ entry
         * must not reuse any number already taken by the groups above.
         */
        @StyleableRes
        public static final int Motion_animateCircleAngleTo = 9838;
        @StyleableRes
        public static final int Motion_animateRelativeTo = 9839;
        @StyleableRes
        public static final int Motion_drawPath = 9840;
        @StyleableRes
        public static final int Motion_motionPathRotate = 9841;
        @StyleableRes
        public static final int Motion_motionStagger = 9842;
        @StyleableRes
        public static final int Motion_pathMotionArc = 9843;
        @StyleableRes
        public static final int Motion_quantizeMotionInterpolator = 9844;
    }
}

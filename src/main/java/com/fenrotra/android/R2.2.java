package com.fenrotra.android;

import androidx.annotation.StyleableRes;

/**
 * Holds styleable keys as compile-time int constants in the nested class below. Because each field
 * is static final and set from a literal, Java inlines its value into every class that reads it.
 * Changing a number here leaves those classes holding the old value until they are compiled again,
 * so rebuild every user together. The class is final, so nothing can subclass it to add or shadow
 * keys.
 */
public final class R2 {
  /**
   * The lowercase nested name is used as it stands, since callers reach the keys as
   * R2.styleable.NAME. The class has no instance state, so every member is read statically. The
   * number alone identifies an attribute: declaration order does not follow numeric order, and
   * some groups are not contiguous. Compare keys by value and never work one out from another with
   * an offset.
   */
  public static final class styleable {
    /**
     * The annotation marks the int as a styleable key, so lint can flag a value of another
     * resource kind passed where a styleable is expected. It adds no check when the app runs. Keep
     * it on every field here so that lint check still covers each key.
     */
    @StyleableRes
    public static final int FlexboxLayout_alignContent = 9362;

    @StyleableRes
    public static final int FlexboxLayout_alignItems = 9363;

    @StyleableRes
    public static final int FlexboxLayout_dividerDrawable = 9364;

    @StyleableRes
    public static final int FlexboxLayout_dividerDrawableHorizontal = 9365;

    @StyleableRes
    public static final int FlexboxLayout_dividerDrawableVertical = 9366;

    @StyleableRes
    public static final int FlexboxLayout_flexDirection = 9367;

    @StyleableRes
    public static final int FlexboxLayout_flexWrap = 9368;

    @StyleableRes
    public static final int FlexboxLayout_justifyContent = 9369;

    @StyleableRes
    public static final int FlexboxLayout_showDivider = 9370;

    @StyleableRes
    public static final int FlexboxLayout_showDividerHorizontal = 9371;

    @StyleableRes
    public static final int FlexboxLayout_showDividerVertical = 9372;

    /**
     * The FlexboxLayout_Layout group starts at 9377, not 9373 after showDividerVertical's 9372. A
     * range test such as "first key of the group to last key" would wrongly take in values between
     * groups. List the keys of a group explicitly instead.
     */
    @StyleableRes
    public static final int FlexboxLayout_Layout_layout_maxHeight = 9377;

    @StyleableRes
    public static final int FlexboxLayout_Layout_layout_maxWidth = 9378;

    @StyleableRes
    public static final int FlexboxLayout_Layout_layout_minHeight = 9379;

    @StyleableRes
    public static final int FlexboxLayout_Layout_layout_minWidth = 9380;

    @StyleableRes
    public static final int FlexboxLayout_Layout_layout_order = 9381;

    @StyleableRes
    public static final int FlexboxLayout_Layout_layout_wrapBefore = 9382;

    /**
     * The autoHide key is declared first in its group but holds 9396, the highest value. The
     * FloatingActionButton keys below run from 9383 to 9395. Code that assumes the first declared
     * field is the lowest would get the group's span wrong.
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9396;

    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 9383;

    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 9384;

    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 9385;

    @StyleableRes
    public static final int FloatingActionButton_elevation = 9386;

    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize = 9387;

    @StyleableRes
    public static final int FloatingActionButton_fabSize = 9388;

    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec = 9389;

    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 9390;

    @StyleableRes
    public static final int FloatingActionButton_maxImageSize = 9391;

    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ = 9392;

    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 9393;

    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec = 9394;

    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 9395;

    @StyleableRes
    public static final int FlowLayout_itemSpacing = 9397;

    @StyleableRes
    public static final int FlowLayout_lineSpacing = 9398;

    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 9399;

    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 9400;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 9401;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 9402;

    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 9403;

    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 9404;

    @StyleableRes
    public static final int FontFamily_fontProviderSystemFontFamily = 9405;

    @StyleableRes
    public static final int FontFamilyFont_android_font = 9406;

    /**
     * fontStyle is 9408 and fontWeight below is 9407, so the android_ font keys here are not in
     * declaration order. The android_ keys cover 9406 to 9410, and the plain keys follow at 9411
     * to 9415. Each android_ key sits exactly five below its plain counterpart, but do not build
     * lookups on that spacing.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 9408;

    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 9410;

    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 9407;

    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 9409;

    @StyleableRes
    public static final int FontFamilyFont_font = 9411;

    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 9412;

    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 9413;

    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 9414;

    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 9415;

    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 9416;

    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 9417;

    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 9418;

    /**
     * The FragmentContainerView keys (9422, 9423) are declared before the Fragment keys but are
     * numbered after them. The Fragment group below takes 9419 to 9421.
     */
    @StyleableRes
    public static final int FragmentContainerView_android_name = 9422;

    @StyleableRes
    public static final int FragmentContainerView_android_tag = 9423;

    /**
     * Fragment_android_id is 9420, while android_name, declared after it, is 9419. Numeric order
     * inside this group is name, id, tag, so do not index by declaration position.
     */
    @StyleableRes
    public static final int Fragment_android_id = 9420;

    @StyleableRes
    public static final int Fragment_android_name = 9419;

    @StyleableRes
    public static final int Fragment_android_tag = 9421;

    @StyleableRes
    public static final int GenericDraweeHierarchy_actualImageScaleType = 9424;

    @StyleableRes
    public static final int GenericDraweeHierarchy_backgroundImage = 9425;

    @StyleableRes
    public static final int GenericDraweeHierarchy_fadeDuration = 9426;

    @StyleableRes
    public static final int GenericDraweeHierarchy_failureImage = 9427;

    @StyleableRes
    public static final int GenericDraweeHierarchy_failureImageScaleType = 9428;

    @StyleableRes
    public static final int GenericDraweeHierarchy_overlayImage = 9429;

    @StyleableRes
    public static final int GenericDraweeHierarchy_placeholderImage = 9430;

    @StyleableRes
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 9431;

    @StyleableRes
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 9432;

    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 9433;

    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarImage = 9434;

    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 9435;

    @StyleableRes
    public static final int GenericDraweeHierarchy_retryImage = 9436;

    @StyleableRes
    public static final int GenericDraweeHierarchy_retryImageScaleType = 9437;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundAsCircle = 9438;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomEnd = 9439;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomLeft = 9440;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomRight = 9441;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomStart = 9442;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopEnd = 9443;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopLeft = 9444;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopRight = 9445;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopStart = 9446;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 9447;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 9448;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderColor = 9449;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 9450;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 9451;

    @StyleableRes
    public static final int GenericDraweeHierarchy_viewAspectRatio = 9452;

    @StyleableRes
    public static final int GifView_gif = 9453;

    @StyleableRes
    public static final int GifView_paused = 9454;

    @StyleableRes
    public static final int GlobalSearchCorpus_allowShortcuts = 9461;

    @StyleableRes
    public static final int GlobalSearchSection_sectionContent = 9462;

    @StyleableRes
    public static final int GlobalSearchSection_sectionType = 9463;

    /**
     * The GlobalSearch keys are declared after the Corpus and Section keys but hold the lower
     * range, 9455 to 9460. The Corpus key is 9461 and the Section keys are 9462 and 9463.
     */
    @StyleableRes
    public static final int GlobalSearch_defaultIntentAction = 9455;

    @StyleableRes
    public static final int GlobalSearch_defaultIntentActivity = 9456;

    @StyleableRes
    public static final int GlobalSearch_defaultIntentData = 9457;

    @StyleableRes
    public static final int GlobalSearch_searchEnabled = 9458;

    @StyleableRes
    public static final int GlobalSearch_searchLabel = 9459;

    @StyleableRes
    public static final int GlobalSearch_settingsDescription = 9460;

    /**
     * The two GradientColorItem keys (9476, 9477) come after the whole GradientColor group (9464
     * to 9475) numerically, though they are declared first.
     */
    @StyleableRes
    public static final int GradientColorItem_android_color = 9476;

    @StyleableRes
    public static final int GradientColorItem_android_offset = 9477;

    /**
     * The GradientColor keys are declared alphabetically, but their values follow another order.
     * For example, startColor is 9464, endColor 9465 and type 9466, while centerColor, declared
     * first, is 9471.
     */
    @StyleableRes
    public static final int GradientColor_android_centerColor = 9471;

    @StyleableRes
    public static final int GradientColor_android_centerX = 9467;

    @StyleableRes
    public static final int GradientColor_android_centerY = 9468;

    @StyleableRes
    public static final int GradientColor_android_endColor = 9465;

    @StyleableRes
    public static final int GradientColor_android_endX = 9474;

    @StyleableRes
    public static final int GradientColor_android_endY = 9475;

    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 9469;

    @StyleableRes
    public static final int GradientColor_android_startColor = 9464;

    @StyleableRes
    public static final int GradientColor_android_startX = 9472;

    @StyleableRes
    public static final int GradientColor_android_startY = 9473;

    @StyleableRes
    public static final int GradientColor_android_tileMode = 9470;

    @StyleableRes
    public static final int GradientColor_android_type = 9466;

    @StyleableRes
    public static final int ILopWheelView_autoAdjustTextSize = 9478;

    @StyleableRes
    public static final int ILopWheelView_cyclic = 9479;

    @StyleableRes
    public static final int ILopWheelView_decimalDigitsNumber = 9480;

    @StyleableRes
    public static final int ILopWheelView_dividerColor = 9481;

    @StyleableRes
    public static final int ILopWheelView_dividerHeight = 9482;

    @StyleableRes
    public static final int ILopWheelView_fixSpringBack = 9483;

    @StyleableRes
    public static final int ILopWheelView_friction = 9484;

    @StyleableRes
    public static final int ILopWheelView_integerFormat = 9485;

    @StyleableRes
    public static final int ILopWheelView_normalTextColor = 9486;

    @StyleableRes
    public static final int ILopWheelView_normalTextSize = 9487;

    @StyleableRes
    public static final int ILopWheelView_selectedItemBackgroundColor = 9488;

    @StyleableRes
    public static final int ILopWheelView_selectedTextColor = 9489;

    @StyleableRes
    public static final int ILopWheelView_selectedTextSize = 9490;

    @StyleableRes
    public static final int ILopWheelView_visibleItemNum = 9491;

    @StyleableRes
    public static final int IMECorpus_inputEnabled = 9492;

    @StyleableRes
    public static final int IMECorpus_sourceClass = 9493;

    @StyleableRes
    public static final int IMECorpus_toAddressesSection = 9494;

    @StyleableRes
    public static final int IMECorpus_userInputSection = 9495;

    @StyleableRes
    public static final int IMECorpus_userInputTag = 9496;

    @StyleableRes
    public static final int IMECorpus_userInputValue = 9497;

    @StyleableRes
    public static final int ImageFilterView_altSrc = 9498;

    @StyleableRes
    public static final int ImageFilterView_blendSrc = 9499;

    @StyleableRes
    public static final int ImageFilterView_brightness = 9500;

    @StyleableRes
    public static final int ImageFilterView_contrast = 9501;

    @StyleableRes
    public static final int ImageFilterView_crossfade = 9502;

    @StyleableRes
    public static final int ImageFilterView_imagePanX = 9503;

    @StyleableRes
    public static final int ImageFilterView_imagePanY = 9504;

    @StyleableRes
    public static final int ImageFilterView_imageRotate = 9505;

    @StyleableRes
    public static final int ImageFilterView_imageZoom = 9506;

    @StyleableRes
    public static final int ImageFilterView_overlay = 9507;

    @StyleableRes
    public static final int ImageFilterView_round = 9508;

    @StyleableRes
    public static final int ImageFilterView_roundPercent = 9509;

    @StyleableRes
    public static final int ImageFilterView_saturation = 9510;

    @StyleableRes
    public static final int ImageFilterView_warmth = 9511;

    /**
     * Within the KeyAttribute android_ keys, alpha is 9512 and the pivot and translation keys
     * follow from 9513. elevation, declared second, is the highest at 9523. The non-android keys
     * continue from 9524 to 9530.
     */
    @StyleableRes
    public static final int KeyAttribute_android_alpha = 9512;

    @StyleableRes
    public static final int KeyAttribute_android_elevation = 9523;

    @StyleableRes
    public static final int KeyAttribute_android_rotation = 9519;

    @StyleableRes
    public static final int KeyAttribute_android_rotationX = 9520;

    @StyleableRes
    public static final int KeyAttribute_android_rotationY = 9521;

    @StyleableRes
    public static final int KeyAttribute_android_scaleX = 9517;

    @StyleableRes
    public static final int KeyAttribute_android_scaleY = 9518;

    @StyleableRes
    public static final int KeyAttribute_android_transformPivotX = 9513;

    @StyleableRes
    public static final int KeyAttribute_android_transformPivotY = 9514;

    @StyleableRes
    public static final int KeyAttribute_android_translationX = 9515;

    @StyleableRes
    public static final int KeyAttribute_android_translationY = 9516;

    @StyleableRes
    public static final int KeyAttribute_android_translationZ = 9522;

    @StyleableRes
    public static final int KeyAttribute_curveFit = 9524;

    @StyleableRes
    public static final int KeyAttribute_framePosition = 9525;

    @StyleableRes
    public static final int KeyAttribute_motionProgress = 9526;

    @StyleableRes
    public static final int KeyAttribute_motionTarget = 9527;

    @StyleableRes
    public static final int KeyAttribute_transformPivotTarget = 9528;

    @StyleableRes
    public static final int KeyAttribute_transitionEasing = 9529;

    @StyleableRes
    public static final int KeyAttribute_transitionPathRotate = 9530;

    /**
     * The KeyCycle android_ keys follow the same internal order as KeyAttribute but without the
     * pivot keys. They span 9531 to 9540, so one list of offsets cannot serve both groups.
     */
    @StyleableRes
    public static final int KeyCycle_android_alpha = 9531;

    @StyleableRes
    public static final int KeyCycle_android_elevation = 9540;

    @StyleableRes
    public static final int KeyCycle_android_rotation = 9536;

    @StyleableRes
    public static final int KeyCycle_android_rotationX = 9537;

    @StyleableRes
    public static final int KeyCycle_android_rotationY = 9538;

    @StyleableRes
    public static final int KeyCycle_android_scaleX = 9534;

    @StyleableRes
    public static final int KeyCycle_android_scaleY = 9535;

    @StyleableRes
    public static final int KeyCycle_android_translationX = 9532;

    @StyleableRes
    public static final int KeyCycle_android_translationY = 9533;

    @StyleableRes
    public static final int KeyCycle_android_translationZ = 9539;

    @StyleableRes
    public static final int KeyCycle_curveFit = 9541;

    @StyleableRes
    public static final int KeyCycle_framePosition = 9542;

    @StyleableRes
    public static final int KeyCycle_motionProgress = 9543;

    @StyleableRes
    public static final int KeyCycle_motionTarget = 9544;

    @StyleableRes
    public static final int KeyCycle_transitionEasing = 9545;

    @StyleableRes
    public static final int KeyCycle_transitionPathRotate = 9546;

    @StyleableRes
    public static final int KeyCycle_waveOffset = 9547;

    @StyleableRes
    public static final int KeyCycle_wavePeriod = 9548;

    @StyleableRes
    public static final int KeyCycle_wavePhase = 9549;

    @StyleableRes
    public static final int KeyCycle_waveShape = 9550;

    @StyleableRes
    public static final int KeyCycle_waveVariesBy = 9551;

    @StyleableRes
    public static final int KeyPosition_curveFit = 9552;

    @StyleableRes
    public static final int KeyPosition_drawPath = 9553;

    @StyleableRes
    public static final int KeyPosition_framePosition = 9554;

    @StyleableRes
    public static final int KeyPosition_keyPositionType = 9555;

    @StyleableRes
    public static final int KeyPosition_motionTarget = 9556;

    @StyleableRes
    public static final int KeyPosition_pathMotionArc = 9557;

    @StyleableRes
    public static final int KeyPosition_percentHeight = 9558;

    @StyleableRes
    public static final int KeyPosition_percentWidth = 9559;

    @StyleableRes
    public static final int KeyPosition_percentX = 9560;

    @StyleableRes
    public static final int KeyPosition_percentY = 9561;

    @StyleableRes
    public static final int KeyPosition_sizePercent = 9562;

    @StyleableRes
    public static final int KeyPosition_transitionEasing = 9563;

    /**
     * The KeyTimeCycle android_ keys (9564 to 9573) repeat the KeyCycle layout. Its wave keys
     * differ: waveDecay is 9580, and there is no waveVariesBy key, so the two groups are not
     * interchangeable.
     */
    @StyleableRes
    public static final int KeyTimeCycle_android_alpha = 9564;

    @StyleableRes
    public static final int KeyTimeCycle_android_elevation = 9573;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotation = 9569;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotationX = 9570;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotationY = 9571;

    @StyleableRes
    public static final int KeyTimeCycle_android_scaleX = 9567;

    @StyleableRes
    public static final int KeyTimeCycle_android_scaleY = 9568;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationX = 9565;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationY = 9566;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationZ = 9572;

    @StyleableRes
    public static final int KeyTimeCycle_curveFit = 9574;

    @StyleableRes
    public static final int KeyTimeCycle_framePosition = 9575;

    @StyleableRes
    public static final int KeyTimeCycle_motionProgress = 9576;

    @StyleableRes
    public static final int KeyTimeCycle_motionTarget = 9577;

    @StyleableRes
    public static final int KeyTimeCycle_transitionEasing = 9578;

    @StyleableRes
    public static final int KeyTimeCycle_transitionPathRotate = 9579;

    @StyleableRes
    public static final int KeyTimeCycle_waveDecay = 9580;

    @StyleableRes
    public static final int KeyTimeCycle_waveOffset = 9581;

    @StyleableRes
    public static final int KeyTimeCycle_wavePeriod = 9582;

    @StyleableRes
    public static final int KeyTimeCycle_wavePhase = 9583;

    @StyleableRes
    public static final int KeyTimeCycle_waveShape = 9584;

    @StyleableRes
    public static final int KeyTrigger_framePosition = 9585;

    @StyleableRes
    public static final int KeyTrigger_motionTarget = 9586;

    @StyleableRes
    public static final int KeyTrigger_motion_postLayoutCollision = 9587;

    @StyleableRes
    public static final int KeyTrigger_motion_triggerOnCollision = 9588;

    @StyleableRes
    public static final int KeyTrigger_onCross = 9589;

    @StyleableRes
    public static final int KeyTrigger_onNegativeCross = 9590;

    @StyleableRes
    public static final int KeyTrigger_onPositiveCross = 9591;

    @StyleableRes
    public static final int KeyTrigger_triggerId = 9592;

    @StyleableRes
    public static final int KeyTrigger_triggerReceiver = 9593;

    @StyleableRes
    public static final int KeyTrigger_triggerSlack = 9594;

    @StyleableRes
    public static final int KeyTrigger_viewTransitionOnCross = 9595;

    @StyleableRes
    public static final int KeyTrigger_viewTransitionOnNegativeCross = 9596;

    @StyleableRes
    public static final int KeyTrigger_viewTransitionOnPositiveCross = 9597;

    /**
     * Layout_android_orientation is declared last among the android_ keys but holds the lowest
     * value in the group, 9598. layout_width is 9599 and layout_height is 9600.
     */
    @StyleableRes
    public static final int Layout_android_layout_height = 9600;

    @StyleableRes
    public static final int Layout_android_layout_marginBottom = 9604;

    @StyleableRes
    public static final int Layout_android_layout_marginEnd = 9606;

    /**
     * The margin keys are not in left, top, right, bottom declaration order. By value they run
     * left 9601, top 9602, right 9603, bottom 9604, start 9605, end 9606.
     */
    @StyleableRes
    public static final int Layout_android_layout_marginLeft = 9601;

    @StyleableRes
    public static final int Layout_android_layout_marginRight = 9603;

    @StyleableRes
    public static final int Layout_android_layout_marginStart = 9605;

    @StyleableRes
    public static final int Layout_android_layout_marginTop = 9602;

    @StyleableRes
    public static final int Layout_android_layout_width = 9599;

    @StyleableRes
    public static final int Layout_android_orientation = 9598;

    /**
     * From here on the Layout keys run upward without gaps, from 9607 to 9632, and match
     * declaration order. That holds only for this stretch, not for the group as a whole.
     */
    @StyleableRes
    public static final int Layout_barrierAllowsGoneWidgets = 9607;

    @StyleableRes
    public static final int Layout_barrierDirection = 9608;

    @StyleableRes
    public static final int Layout_barrierMargin = 9609;

    @StyleableRes
    public static final int Layout_chainUseRtl = 9610;

    @StyleableRes
    public static final int Layout_constraint_referenced_ids = 9611;

    @StyleableRes
    public static final int Layout_constraint_referenced_tags = 9612;

    @StyleableRes
    public static final int Layout_guidelineUseRtl = 9613;

    @StyleableRes
    public static final int Layout_layout_constrainedHeight = 9614;

    @StyleableRes
    public static final int Layout_layout_constrainedWidth = 9615;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_creator = 9616;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 9617;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBottomOf = 9618;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toTopOf = 9619;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_creator = 9620;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toBottomOf = 9621;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toTopOf = 9622;

    @StyleableRes
    public static final int Layout_layout_constraintCircle = 9623;

    @StyleableRes
    public static final int Layout_layout_constraintCircleAngle = 9624;

    @StyleableRes
    public static final int Layout_layout_constraintCircleRadius = 9625;

    @StyleableRes
    public static final int Layout_layout_constraintDimensionRatio = 9626;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toEndOf = 9627;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toStartOf = 9628;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_begin = 9629;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_end = 9630;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_percent = 9631;

    /**
     * Layout_layout_constraintHeight, at 9632, is the highest key shown. Every shown field has a
     * distinct value, so a switch over these constants has no duplicate labels, and each field can
     * serve as a case label because it is a constant expression.
     */
    @StyleableRes
    public static final int Layout_layout_constraintHeight = 9632;
  }
}

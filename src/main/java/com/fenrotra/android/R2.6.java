package com.fenrotra.android;

/**
 * Holds only compile-time int constants and no behaviour. Because each field is static final with
 * a literal value, javac copies the number into every class that reads it. Changing a value here
 * has no effect on those classes until they are recompiled.
 */
public final class R2 {
    /**
     * Style constants use values from 7732 to 7937, with no repeats. This range does not overlap
     * the styleable values below, so a style id and a styleable id are never equal.
     */
    public static final class style {
        public static final int ASlideDialog = 7732;
        public static final int About_Info_TextView = 7733;
        public static final int About_Info_Value_TextView = 7734;
        public static final int AccountDevice = 7735;
        public static final int ActionSheetDialogAnimation = 7736;
        public static final int AlertDialog_AppCompat = 7737;
        public static final int AlertDialog_AppCompat_Light = 7738;
        public static final int AliUserMaterialAppThemeBase = 7739;
        public static final int AnimBottom = 7740;
        public static final int Animation_AppCompat_Dialog = 7741;
        public static final int Animation_AppCompat_DropDownUp = 7742;
        public static final int Animation_AppCompat_Tooltip = 7743;
        public static final int Animation_Catalyst_RedBox = 7744;
        public static final int Animation_Design_BottomSheetDialog = 7745;
        public static final int AppTheme = 7746;
        public static final int Base_AlertDialog_AppCompat = 7747;
        public static final int Base_AlertDialog_AppCompat_Light = 7748;
        public static final int Base_Animation_AppCompat_Dialog = 7749;
        public static final int Base_Animation_AppCompat_DropDownUp = 7750;
        public static final int Base_Animation_AppCompat_Tooltip = 7751;
        public static final int Base_CardView = 7752;
        /**
         * Fields are declared in plain character order of their names, not in value order. With
         * that ordering, "TitleBackground" sorts ahead of "Title_", so this field holds 7754 while
         * the next one holds 7753. Do not assume the next field's value is one higher.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7754;
        public static final int Base_DialogWindowTitle_AppCompat = 7753;
        public static final int Base_TextAppearance_AppCompat = 7755;
        public static final int Base_TextAppearance_AppCompat_Body1 = 7756;
        public static final int Base_TextAppearance_AppCompat_Body2 = 7757;
        public static final int Base_TextAppearance_AppCompat_Button = 7758;
        public static final int Base_TextAppearance_AppCompat_Caption = 7759;
        public static final int Base_TextAppearance_AppCompat_Display1 = 7760;
        public static final int Base_TextAppearance_AppCompat_Display2 = 7761;
        public static final int Base_TextAppearance_AppCompat_Display3 = 7762;
        public static final int Base_TextAppearance_AppCompat_Display4 = 7763;
        public static final int Base_TextAppearance_AppCompat_Headline = 7764;
        public static final int Base_TextAppearance_AppCompat_Inverse = 7765;
        public static final int Base_TextAppearance_AppCompat_Large = 7766;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7767;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7768;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7769;
        public static final int Base_TextAppearance_AppCompat_Medium = 7770;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7771;
        public static final int Base_TextAppearance_AppCompat_Menu = 7772;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 7773;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7774;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7775;
        public static final int Base_TextAppearance_AppCompat_Small = 7776;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7777;
        public static final int Base_TextAppearance_AppCompat_Subhead = 7778;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7779;
        public static final int Base_TextAppearance_AppCompat_Title = 7780;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7781;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 7782;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7783;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7784;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7785;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7786;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7787;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7788;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7789;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7790;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7791;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7792;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7793;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7794;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7795;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7796;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7797;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7798;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7799;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7800;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7801;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7802;
        /**
         * Base_ThemeOverlay_* (7835–7843) is declared before Base_Theme_* (7803–7834) because of
         * the same name ordering. The two groups still keep their own consecutive value runs.
         */
        public static final int Base_ThemeOverlay_AppCompat = 7835;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7836;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7837;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7838;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7839;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7840;
        public static final int Base_ThemeOverlay_AppCompat_Light = 7841;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7842;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7843;
        /**
         * These values are final and literal, so they can be used as switch case labels and
         * annotation arguments. Two constants with the same value in one switch would fail to
         * compile as duplicate labels. Keep each value unique within this class.
         */
        public static final int Base_Theme_AppCompat = 7803;
        public static final int Base_Theme_AppCompat_CompactMenu = 7804;
        public static final int Base_Theme_AppCompat_Dialog = 7805;
        /**
         * DialogWhenLarge is declared before Dialog_Alert but has the higher value, 7809 against
         * 7806. This is another place where name order and value order disagree.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7809;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7806;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7807;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7808;
        public static final int Base_Theme_AppCompat_Light = 7810;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7811;
        public static final int Base_Theme_AppCompat_Light_Dialog = 7812;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7816;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7813;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7814;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7815;
        public static final int Base_Theme_MaterialComponents = 7817;
        public static final int Base_Theme_MaterialComponents_Bridge = 7818;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7819;
        public static final int Base_Theme_MaterialComponents_Dialog = 7820;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7824;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7821;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7822;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7823;
        public static final int Base_Theme_MaterialComponents_Light = 7825;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7826;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7827;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7828;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7829;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7833;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7830;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7831;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7832;
        public static final int Base_Theme_NoActionBar = 7834;
        /**
         * This value sits well past the end of the surrounding Base_* run, which tops out at 7873.
         * Values in a nested class need not be contiguous, so do not derive one id from another by
         * arithmetic.
         */
        public static final int Base_Translucent = 7937;
        /**
         * Base_V14_ThemeOverlay_* (7851–7852) is declared before Base_V14_Theme_* (7844–7850) for
         * the same sorting reason.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7851;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7852;
        public static final int Base_V14_Theme_MaterialComponents = 7844;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7845;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7846;
        public static final int Base_V14_Theme_MaterialComponents_Light = 7847;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7848;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7849;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7850;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7857;
        public static final int Base_V21_Theme_AppCompat = 7853;
        public static final int Base_V21_Theme_AppCompat_Dialog = 7854;
        public static final int Base_V21_Theme_AppCompat_Light = 7855;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7856;
        public static final int Base_V22_Theme_AppCompat = 7858;
        public static final int Base_V22_Theme_AppCompat_Light = 7859;
        public static final int Base_V23_Theme_AppCompat = 7860;
        public static final int Base_V23_Theme_AppCompat_Light = 7861;
        public static final int Base_V26_Theme_AppCompat = 7862;
        public static final int Base_V26_Theme_AppCompat_Light = 7863;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 7864;
        public static final int Base_V28_Theme_AppCompat = 7865;
        public static final int Base_V28_Theme_AppCompat_Light = 7866;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7871;
        public static final int Base_V7_Theme_AppCompat = 7867;
        public static final int Base_V7_Theme_AppCompat_Dialog = 7868;
        public static final int Base_V7_Theme_AppCompat_Light = 7869;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7870;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7872;
        public static final int Base_V7_Widget_AppCompat_EditText = 7873;
    }

    /**
     * Styleable constants use values from 10416 to 10526, with no repeats in this class. They are
     * ordinary ints like the style constants; the compiler does not tie them to any array or
     * attribute set.
     */
    public static final class styleable {
        /**
         * Declared first because "ViewTransition" sorts before "View_", yet its value, 10442, is
         * higher than every View_* entry (10416–10420).
         */
        public static final int ViewTransition_viewTransitionMode = 10442;
        /**
         * View_android_focusable (10417) comes after View_android_theme (10416) in value even
         * though it is declared first.
         */
        public static final int View_android_focusable = 10417;
        public static final int View_android_theme = 10416;
        public static final int View_paddingEnd = 10418;
        public static final int View_paddingStart = 10419;
        public static final int View_theme = 10420;
        /**
         * From this field to the end of the class, declaration order and value order agree, rising
         * by exactly one each time up to 10526.
         */
        public static final int WheelView_isCyclic = 10443;
        public static final int WheelView_isEnable = 10444;
        public static final int WheelView_itemNumber = 10445;
        public static final int WheelView_lineColor = 10446;
        public static final int WheelView_lineHeight = 10447;
        public static final int WheelView_noEmpty = 10448;
        public static final int WheelView_normalTextColor = 10449;
        public static final int WheelView_normalTextSize = 10450;
        public static final int WheelView_scale = 10451;
        public static final int WheelView_selectedTextColor = 10452;
        public static final int WheelView_selectedTextSize = 10453;
        public static final int WheelView_suffix = 10454;
        public static final int WheelView_suffixPadding = 10455;
        public static final int WheelView_unitHeight = 10456;
        public static final int XEditText_x_clearDrawable = 10457;
        public static final int XEditText_x_disableClear = 10458;
        public static final int XEditText_x_disableEmoji = 10459;
        public static final int XEditText_x_hidePwdDrawable = 10460;
        public static final int XEditText_x_separator = 10461;
        public static final int XEditText_x_showPwdDrawable = 10462;
        public static final int ZoomOperateView_tipContent = 10463;
        /**
         * Lower-case names follow all upper-case ones because capital letters sort first in
         * character order. Names are case-sensitive, so the prefix case is part of each constant's
         * identity.
         */
        public static final int calendar_cell_tsquare_state_current_month = 10464;
        public static final int calendar_cell_tsquare_state_deactivated = 10465;
        public static final int calendar_cell_tsquare_state_highlighted = 10466;
        public static final int calendar_cell_tsquare_state_range_first = 10467;
        public static final int calendar_cell_tsquare_state_range_last = 10468;
        public static final int calendar_cell_tsquare_state_range_middle = 10469;
        public static final int calendar_cell_tsquare_state_selectable = 10470;
        public static final int calendar_cell_tsquare_state_today = 10471;
        public static final int calendar_cell_tsquare_state_unavailable = 10472;
        public static final int circle_view_style_color = 10473;
        public static final int circle_view_style_radius = 10474;
        /**
         * These names repeat "com_facebook" twice: once as the group prefix and once inside the
         * attribute part. Each name must be used exactly as spelled here.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 10475;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 10476;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 10477;
        public static final int com_facebook_like_view_com_facebook_object_id = 10478;
        public static final int com_facebook_like_view_com_facebook_object_type = 10479;
        public static final int com_facebook_like_view_com_facebook_style = 10480;
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 10481;
        public static final int com_facebook_login_view_com_facebook_login_button_radius = 10482;
        public static final int com_facebook_login_view_com_facebook_login_button_transparency = 10483;
        public static final int com_facebook_login_view_com_facebook_login_text = 10484;
        public static final int com_facebook_login_view_com_facebook_logout_text = 10485;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 10486;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 10487;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 10488;
        /**
         * The customAttrs_, inputBox_ and inputHistory_ groups share the same
         * "ali_sdk_openaccount_attrs" middle part, but each is a separate constant with its own
         * value. For example, inputBox_..._hint is 10512 while inputHistory_..._hint is 10516.
         */
        public static final int customAttrs_ali_sdk_openaccount_attrs_fill_password_text = 10489;
        public static final int customAttrs_ali_sdk_openaccount_attrs_fill_password_text_color = 10490;
        public static final int customAttrs_ali_sdk_openaccount_attrs_input_box_clear_btn_color = 10491;
        public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_1_bg = 10492;
        public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_2_bg = 10493;
        public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_3_bg = 10494;
        public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_4_bg = 10495;
        public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_5_bg = 10496;
        public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_plateform = 10497;
        public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_text_color = 10498;
        public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_text_text_color = 10499;
        public static final int customAttrs_ali_sdk_openaccount_attrs_login_other_plateform_login_text_color = 10500;
        public static final int customAttrs_ali_sdk_openaccount_attrs_login_register_text_color = 10501;
        public static final int customAttrs_ali_sdk_openaccount_attrs_login_reset_password_text_color = 10502;
        public static final int customAttrs_ali_sdk_openaccount_attrs_main_bg = 10503;
        public static final int customAttrs_ali_sdk_openaccount_attrs_next_step_bg = 10504;
        public static final int customAttrs_ali_sdk_openaccount_attrs_send_sms_code_color = 10505;
        public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_back_text_color = 10506;
        public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_bg = 10507;
        public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_text_color = 10508;
        public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_title = 10509;
        public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_visibility = 10510;
        public static final int include_constraintSet = 10511;
        /**
         * inputBox_ and inputHistory_ both define hint, inputType, input_maxLength and
         * leftIconText under different values. Swapping one group's constant for the other's
         * refers to a different id.
         */
        public static final int inputBox_ali_sdk_openaccount_attrs_hint = 10512;
        public static final int inputBox_ali_sdk_openaccount_attrs_inputType = 10513;
        public static final int inputBox_ali_sdk_openaccount_attrs_input_maxLength = 10514;
        public static final int inputBox_ali_sdk_openaccount_attrs_leftIconText = 10515;
        public static final int inputHistory_ali_sdk_openaccount_attrs_hint = 10516;
        public static final int inputHistory_ali_sdk_openaccount_attrs_historyViewId = 10517;
        public static final int inputHistory_ali_sdk_openaccount_attrs_inputType = 10518;
        public static final int inputHistory_ali_sdk_openaccount_attrs_input_maxLength = 10519;
        public static final int inputHistory_ali_sdk_openaccount_attrs_leftIconText = 10520;
        public static final int inputHistory_ali_sdk_openaccount_attrs_storeKey = 10521;
        public static final int voisePlayingIconAttr_pointer_color = 10522;
        public static final int voisePlayingIconAttr_pointer_num = 10523;
        public static final int voisePlayingIconAttr_pointer_speed = 10524;
        public static final int voisePlayingIconAttr_pointer_width = 10525;
        /**
         * This is separate from the WheelView_* constants above (10443–10456). The prefix differs
         * in case, Java treats it as a different name, and it carries its own value, 10526.
         */
        public static final int wheelview_gravity = 10526;
    }

}

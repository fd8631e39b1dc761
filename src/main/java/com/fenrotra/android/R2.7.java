package com.fenrotra.android;

import androidx.annotation.StyleRes;

/**
 * Holds style identifiers as static final int fields. Each one is a compile-time constant, so
 * javac copies the number into every class that reads it. Changing a value here has no effect on
 * those classes until they are recompiled, and until then they keep the old number. Being
 * constants, these fields can also appear in annotation arguments and switch case labels, which a
 * non-final field cannot.
 */
public final class R2 {
  /**
   * The nested class is named after the resource type in lowercase, matching the layout of the
   * Android R class. Callers write R2.style.Name, so renaming this class or moving a field out of
   * it breaks every such reference.
   */
  public static final class style {
    @StyleRes public static final int Base_V7_Widget_AppCompat_Toolbar=7874;
    @StyleRes public static final int Base_Widget_AppCompat_ActionBar=7875;
    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_Solid=7876;
    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabBar=7877;
    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabText=7878;
    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabView=7879;
    @StyleRes public static final int Base_Widget_AppCompat_ActionButton=7880;
    @StyleRes public static final int Base_Widget_AppCompat_ActionButton_CloseMode=7881;
    @StyleRes public static final int Base_Widget_AppCompat_ActionButton_Overflow=7882;
    @StyleRes public static final int Base_Widget_AppCompat_ActionMode=7883;
    @StyleRes public static final int Base_Widget_AppCompat_ActivityChooserView=7884;
    @StyleRes public static final int Base_Widget_AppCompat_AutoCompleteTextView=7885;
    @StyleRes public static final int Base_Widget_AppCompat_Button=7886;
    @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless=7887;
    @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless_Colored=7888;
    @StyleRes public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=7889;
    @StyleRes public static final int Base_Widget_AppCompat_Button_Colored=7890;
    @StyleRes public static final int Base_Widget_AppCompat_Button_Small=7891;
    @StyleRes public static final int Base_Widget_AppCompat_ButtonBar=7892;
    @StyleRes public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=7893;
    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=7894;
    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=7895;
    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_Switch=7896;
    @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle=7897;
    @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=7898;
    @StyleRes public static final int Base_Widget_AppCompat_DropDownItem_Spinner=7899;
    @StyleRes public static final int Base_Widget_AppCompat_EditText=7900;
    @StyleRes public static final int Base_Widget_AppCompat_ImageButton=7901;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar=7902;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=7903;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=7904;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=7905;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=7906;
    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=7907;
    @StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu=7908;
    @StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=7909;
    @StyleRes public static final int Base_Widget_AppCompat_ListMenuView=7910;
    @StyleRes public static final int Base_Widget_AppCompat_ListPopupWindow=7911;
    @StyleRes public static final int Base_Widget_AppCompat_ListView=7912;
    @StyleRes public static final int Base_Widget_AppCompat_ListView_DropDown=7913;
    @StyleRes public static final int Base_Widget_AppCompat_ListView_Menu=7914;
    @StyleRes public static final int Base_Widget_AppCompat_PopupMenu=7915;
    @StyleRes public static final int Base_Widget_AppCompat_PopupMenu_Overflow=7916;
    @StyleRes public static final int Base_Widget_AppCompat_PopupWindow=7917;
    @StyleRes public static final int Base_Widget_AppCompat_ProgressBar=7918;
    @StyleRes public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=7919;
    @StyleRes public static final int Base_Widget_AppCompat_RatingBar=7920;
    @StyleRes public static final int Base_Widget_AppCompat_RatingBar_Indicator=7921;
    @StyleRes public static final int Base_Widget_AppCompat_RatingBar_Small=7922;
    @StyleRes public static final int Base_Widget_AppCompat_SearchView=7923;
    @StyleRes public static final int Base_Widget_AppCompat_SearchView_ActionBar=7924;
    @StyleRes public static final int Base_Widget_AppCompat_SeekBar=7925;
    @StyleRes public static final int Base_Widget_AppCompat_SeekBar_Discrete=7926;
    @StyleRes public static final int Base_Widget_AppCompat_Spinner=7927;
    @StyleRes public static final int Base_Widget_AppCompat_Spinner_Underlined=7928;
    @StyleRes public static final int Base_Widget_AppCompat_TextView=7929;
    @StyleRes public static final int Base_Widget_AppCompat_TextView_SpinnerItem=7930;
    @StyleRes public static final int Base_Widget_AppCompat_Toolbar=7931;
    @StyleRes public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=7932;
    /**
     * Android resource field names replace each '.' in a style name with '_'. A field name
     * therefore cannot show whether a given underscore was a dot or an underscore in the style
     * name.
     */
    @StyleRes public static final int Base_Widget_Design_TabLayout=7933;
    @StyleRes public static final int Base_Widget_MaterialComponents_Chip=7934;
    @StyleRes public static final int Base_Widget_MaterialComponents_TextInputEditText=7935;
    @StyleRes public static final int Base_Widget_MaterialComponents_TextInputLayout=7936;
    /**
     * The numbering skips 7937, since 7936 is followed directly by 7938. Values are not
     * contiguous, so one constant cannot be derived from another by adding an offset.
     */
    @StyleRes public static final int BottomSheetDialog=7938;
    /**
     * The lowercase suffix is kept exactly as written. References must match its case, because
     * Java identifiers are case-sensitive.
     */
    @StyleRes public static final int BottomSheetDialog_transparent=7939;
    @StyleRes public static final int CalendarCell=7940;
    @StyleRes public static final int CalendarCell_CalendarDate=7941;
    @StyleRes public static final int CalendarCell_DayHeader=7942;
    @StyleRes public static final int CalendarCell_SubTitle=7943;
    @StyleRes public static final int CalendarDatePickerDialog=7944;
    @StyleRes public static final int CalendarDatePickerStyle=7945;
    @StyleRes public static final int CalendarTitle=7946;
    @StyleRes public static final int CardView=7947;
    @StyleRes public static final int CardView_Dark=7948;
    @StyleRes public static final int CardView_Light=7949;
    @StyleRes public static final int ChangeMobile=7950;
    @StyleRes public static final int ChannelDebug_EditTextStyle=7951;
    @StyleRes public static final int ChannelDebug_SubTitle=7952;
    @StyleRes public static final int ClockTimePickerDialog=7953;
    @StyleRes public static final int ClockTimePickerStyle=7954;
    @StyleRes public static final int CustomCheckboxTheme=7955;
    @StyleRes public static final int DialogAnimationFade=7956;
    @StyleRes public static final int DialogAnimationSlide=7957;
    @StyleRes public static final int EasyPermissions=7958;
    @StyleRes public static final int EasyPermissions_Transparent=7959;
    @StyleRes public static final int EmailRegister=7960;
    @StyleRes public static final int EmailResetPassword=7961;
    @StyleRes public static final int EventCheckboxTheme=7962;
    @StyleRes public static final int FillPassword=7963;
    @StyleRes public static final int LinkSwitch=7964;
    @StyleRes public static final int Login=7965;
    @StyleRes public static final int LoginWithSmsCode=7966;
    @StyleRes public static final int MessengerButton=7967;
    /**
     * Declaration order and numeric order differ here. MessengerButtonText is declared before the
     * six MessengerButton_ fields, yet it is numbered 7974, after them (7968 to 7973). The
     * declarations put 'T' before '_', as character codes do, while the numbering puts the
     * underscore names first. Neither order can be used to predict a value, so look each name up
     * directly.
     */
    @StyleRes public static final int MessengerButtonText=7974;
    @StyleRes public static final int MessengerButtonText_Blue=7975;
    @StyleRes public static final int MessengerButtonText_Blue_Large=7976;
    @StyleRes public static final int MessengerButtonText_Blue_Small=7977;
    @StyleRes public static final int MessengerButtonText_White=7978;
    @StyleRes public static final int MessengerButtonText_White_Large=7979;
    @StyleRes public static final int MessengerButtonText_White_Small=7980;
    /**
     * These six take 7968 through 7973, one apart, between MessengerButton (7967) and
     * MessengerButtonText (7974). Their position in the file does not reflect that.
     */
    @StyleRes public static final int MessengerButton_Blue=7968;
    @StyleRes public static final int MessengerButton_Blue_Large=7969;
    @StyleRes public static final int MessengerButton_Blue_Small=7970;
    @StyleRes public static final int MessengerButton_White=7971;
    @StyleRes public static final int MessengerButton_White_Large=7972;
    @StyleRes public static final int MessengerButton_White_Small=7973;
    @StyleRes public static final int MineDialog=7981;
    @StyleRes public static final int MobileCountrySelector=7982;
    @StyleRes public static final int NoPasswordLogin=7983;
    @StyleRes public static final int NumberProgressBar_Default=7984;
    @StyleRes public static final int OTALoadingStyle=7985;
    @StyleRes public static final int OpenAccountDefault=7986;
    @StyleRes public static final int OpenAccountGeneralEditText=7987;
    @StyleRes public static final int OpenAccountQrLogin=7988;
    @StyleRes public static final int PageRnTheme=7989;
    /**
     * The same split as the MessengerButton group applies here. The PictureTheme fields are
     * declared first but hold 7993 to 7995, while the Picture_Theme_ fields declared after them
     * hold the lower 7990 to 7992.
     */
    @StyleRes public static final int PictureThemeDialogFragmentAnim=7993;
    @StyleRes public static final int PictureThemeDialogWindowStyle=7994;
    @StyleRes public static final int PictureThemeWindowStyle=7995;
    /**
     * Picture_Theme_AlertDialog (7990) and PictureThemeDialogFragmentAnim (7993) are separate
     * names with separate values. Differing only in underscores makes them easy to confuse, so
     * compare the full name, not just the words.
     */
    @StyleRes public static final int Picture_Theme_AlertDialog=7990;
    @StyleRes public static final int Picture_Theme_Dialog=7991;
    @StyleRes public static final int Picture_Theme_Translucent=7992;
    /**
     * From here to the end of the class, the values rise by exactly one per line in declaration
     * order. That holds only for this run, not for the class as a whole.
     */
    @StyleRes public static final int Platform_AppCompat=7996;
    @StyleRes public static final int Platform_AppCompat_Light=7997;
    @StyleRes public static final int Platform_MaterialComponents=7998;
    @StyleRes public static final int Platform_MaterialComponents_Dialog=7999;
    @StyleRes public static final int Platform_MaterialComponents_Light=8000;
    @StyleRes public static final int Platform_MaterialComponents_Light_Dialog=8001;
    @StyleRes public static final int Platform_ThemeOverlay_AppCompat=8002;
    @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Dark=8003;
    @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Light=8004;
    @StyleRes public static final int Platform_V21_AppCompat=8005;
    @StyleRes public static final int Platform_V21_AppCompat_Light=8006;
    @StyleRes public static final int Platform_V25_AppCompat=8007;
    @StyleRes public static final int Platform_V25_AppCompat_Light=8008;
    @StyleRes public static final int Platform_Widget_AppCompat_Spinner=8009;
    @StyleRes public static final int PlayerTheme=8010;
    @StyleRes public static final int PopDownWindow=8011;
    @StyleRes public static final int PopWindowAnimation=8012;
    @StyleRes public static final int PopWindowStyle=8013;
    @StyleRes public static final int Register=8014;
    @StyleRes public static final int RegisterFillPassword=8015;
    @StyleRes public static final int ResetOATaoPassword=8016;
    @StyleRes public static final int ResetPassword=8017;
    @StyleRes public static final int ResetPasswordFillPassword=8018;
    @StyleRes public static final int RtlOverlay_DialogWindowTitle_AppCompat=8019;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=8020;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=8021;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=8022;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=8023;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=8024;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=8025;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=8026;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=8027;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=8028;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=8029;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=8030;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=8031;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=8032;
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=8033;
    @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton=8034;
    @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=8035;
    @StyleRes public static final int SendSmsCode=8036;
    @StyleRes public static final int SimpleLoadViewStyle=8037;
    @StyleRes public static final int SpinnerDatePickerDialog=8038;
    @StyleRes public static final int SpinnerDatePickerStyle=8039;
    @StyleRes public static final int SpinnerTimePickerDialog=8040;
    @StyleRes public static final int SpinnerTimePickerStyle=8041;
    @StyleRes public static final int SplashTheme=8042;
    @StyleRes public static final int Style_Transparent=8043;
    @StyleRes public static final int SwitchButtonCommonStyle=8044;
    @StyleRes public static final int SwitchButtonStyle=8045;
    @StyleRes public static final int TextAppearance_AppCompat=8046;
    @StyleRes public static final int TextAppearance_AppCompat_Body1=8047;
    @StyleRes public static final int TextAppearance_AppCompat_Body2=8048;
    @StyleRes public static final int TextAppearance_AppCompat_Button=8049;
    @StyleRes public static final int TextAppearance_AppCompat_Caption=8050;
    @StyleRes public static final int TextAppearance_AppCompat_Display1=8051;
    @StyleRes public static final int TextAppearance_AppCompat_Display2=8052;
    @StyleRes public static final int TextAppearance_AppCompat_Display3=8053;
    @StyleRes public static final int TextAppearance_AppCompat_Display4=8054;
    @StyleRes public static final int TextAppearance_AppCompat_Headline=8055;
    @StyleRes public static final int TextAppearance_AppCompat_Inverse=8056;
    @StyleRes public static final int TextAppearance_AppCompat_Large=8057;
    @StyleRes public static final int TextAppearance_AppCompat_Large_Inverse=8058;
    @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=8059;
    @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Title=8060;
    @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=8061;
    @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=8062;
    @StyleRes public static final int TextAppearance_AppCompat_Medium=8063;
    @StyleRes public static final int TextAppearance_AppCompat_Medium_Inverse=8064;
    @StyleRes public static final int TextAppearance_AppCompat_Menu=8065;
    @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Subtitle=8066;
    @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Title=8067;
    @StyleRes public static final int TextAppearance_AppCompat_Small=8068;
    @StyleRes public static final int TextAppearance_AppCompat_Small_Inverse=8069;
    @StyleRes public static final int TextAppearance_AppCompat_Subhead=8070;
    @StyleRes public static final int TextAppearance_AppCompat_Subhead_Inverse=8071;
    @StyleRes public static final int TextAppearance_AppCompat_Title=8072;
    @StyleRes public static final int TextAppearance_AppCompat_Title_Inverse=8073;
    @StyleRes public static final int TextAppearance_AppCompat_Tooltip=8074;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=8075;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=8076;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=8077;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=8078;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=8079;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=8080;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=8081;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=8082;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=8083;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button=8084;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=8085;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Colored=8086;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Inverse=8087;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_DropDownItem=8088;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=8089;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=8090;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=8091;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_Switch=8092;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=8093;
    /**
     * The Compat_Notification entries differ only by suffix, for example Info (8095) and
     * Info_Media (8096). Choosing the neighbouring constant by mistake yields a valid but
     * different style, with no error at compile time.
     */
    @StyleRes public static final int TextAppearance_Compat_Notification=8094;
    @StyleRes public static final int TextAppearance_Compat_Notification_Info=8095;
    @StyleRes public static final int TextAppearance_Compat_Notification_Info_Media=8096;
    @StyleRes public static final int TextAppearance_Compat_Notification_Line2=8097;
    @StyleRes public static final int TextAppearance_Compat_Notification_Line2_Media=8098;
    @StyleRes public static final int TextAppearance_Compat_Notification_Media=8099;
    @StyleRes public static final int TextAppearance_Compat_Notification_Time=8100;
    @StyleRes public static final int TextAppearance_Compat_Notification_Time_Media=8101;
    @StyleRes public static final int TextAppearance_Compat_Notification_Title=8102;
    @StyleRes public static final int TextAppearance_Compat_Notification_Title_Media=8103;
    @StyleRes public static final int TextAppearance_Design_CollapsingToolbar_Expanded=8104;
    @StyleRes public static final int TextAppearance_Design_Counter=8105;
    @StyleRes public static final int TextAppearance_Design_Counter_Overflow=8106;
    @StyleRes public static final int TextAppearance_Design_Error=8107;
    @StyleRes public static final int TextAppearance_Design_HelperText=8108;
    @StyleRes public static final int TextAppearance_Design_Hint=8109;
    @StyleRes public static final int TextAppearance_Design_Snackbar_Message=8110;
    @StyleRes public static final int TextAppearance_Design_Tab=8111;
    @StyleRes public static final int TextAppearance_MaterialCalendarWidget_Date=8112;
    @StyleRes public static final int TextAppearance_MaterialCalendarWidget_Header=8113;
    @StyleRes public static final int TextAppearance_MaterialCalendarWidget_WeekDay=8114;
    @StyleRes public static final int TextAppearance_MaterialComponents_Body1=8115;
    @StyleRes public static final int TextAppearance_MaterialComponents_Body2=8116;
    @StyleRes public static final int TextAppearance_MaterialComponents_Button=8117;
    @StyleRes public static final int TextAppearance_MaterialComponents_Caption=8118;
    @StyleRes public static final int TextAppearance_MaterialComponents_Chip=8119;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline1=8120;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline2=8121;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline3=8122;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline4=8123;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline5=8124;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline6=8125;
    @StyleRes public static final int TextAppearance_MaterialComponents_Overline=8126;
    @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle1=8127;
    /**
     * The last value in the class is 8128. A field added after it must not reuse any number
     * already listed, or two names would resolve to the same style.
     */
    @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle2=8128;
  }
}

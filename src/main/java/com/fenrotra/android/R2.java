package com.fenrotra.android;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Styleable attribute index constants.
 */
/**
 * Holds styleable keys as compile-time int constants in the nested class below. Because each field
 * is static final and set from a literal, Java inlines its value into every class that reads it.
 * Changing a number here leaves those classes holding the old value until they are compiled again,
 * so rebuild every user together. The class is final, so nothing can subclass it to add or shadow
 * keys.
 */
/**
 * Holds one int constant per styleable attribute. Every field is static final and set from a
 * literal, so each is a compile-time constant. That lets it appear in annotation arguments and
 * switch case labels. It also means javac copies the number into every class that reads it, so a
 * class compiled earlier keeps the old number until it is itself recompiled.
 */
/**
 * Integer constants named Prefix_attribute, one per attribute. Within a prefix group the numbers
 * go up by one, and the next group carries on from there. For example, the three Motion entries
 * are 9845, 9846 and 9847.
 */
/**
 * Holds styleable constants as static final ints, so they are compile-time constants that callers
 * inline into their own class files. After a value here changes, every class that reads it must be
 * recompiled, or it keeps the old number.
 */
/**
 * Holds only compile-time int constants and no behaviour. Because each field is static final with
 * a literal value, javac copies the number into every class that reads it. Changing a value here
 * has no effect on those classes until they are recompiled.
 */
/**
 * Holds style identifiers as static final int fields. Each one is a compile-time constant, so
 * javac copies the number into every class that reads it. Changing a value here has no effect on
 * those classes until they are recompiled, and until then they keep the old number. Being
 * constants, these fields can also appear in annotation arguments and switch case labels, which a
 * non-final field cannot.
 */
/**
 * Holds the nested string resource identifier constants.
 */
/**
 * Every field here is a static final int with a literal initializer, so Java treats it as a
 * compile-time constant. Classes that read one copy the number into their own bytecode, and a
 * changed value here does not reach them until they are recompiled too. Being constants, the
 * fields are also legal as annotation arguments and switch case labels, which plain non-final int
 * fields would not be.
 */
/**
 * Holds int constants for view ids, grouped in the nested id class. Every field is static final
 * and set from a literal, so each is a compile-time constant. Callers copy the number into their
 * own class files when they compile. Any code that reads these fields must therefore be recompiled
 * after a value changes, or it keeps the old number. Because they are constants, they can also
 * appear as switch case labels and as annotation arguments, where a plain field read could not.
 */
/**
 * Holds int constants for resource names, with one nested class per resource type so that
 * drawable.back_arrow and id.week stay apart at the call site. Every field is static final with a
 * literal initialiser, which makes each one a compile-time constant. The compiler copies the
 * number into every class that reads it, so a changed value here reaches those classes only after
 * they are recompiled. Being constants, they are also allowed as switch case labels and annotation
 * arguments, where a non-final field would not compile.
 */
/**
 * Holds int resource constants grouped by resource type, one nested class per type, with no
 * behaviour of its own. Every field is a static final int set from a literal, so each one is a
 * compile-time constant. It can therefore appear in annotation arguments and in switch case
 * labels, and javac copies the number into every class that reads it. Changing a value here only
 * takes effect in callers that are recompiled against the new value.
 */
/**
 * Holds int constants for resources, grouped into nested classes by resource type. Every field is
 * a static final int with a literal initializer, so it is a compile-time constant. Java copies
 * such values into each class that reads them when that class is compiled. If a number here
 * changes, every user must be recompiled, or it keeps the old value.
 */
public final class R2 {
  /**
   * Attribute constants. Values run without gaps from 115 to 184, one per field, which makes 70
   * entries. The numbers rise in byte-wise order of the field names, so adding a name in the
   * middle would shift every later value by one.
   */
  public static final class attr {
    @AttrRes
    public static final int RMCoreMenuDrawable = 115;
    @AttrRes
    public static final int RMCoreMenuNormalBackgroundColor = 116;
    @AttrRes
    public static final int RMCoreMenuRoundRadius = 117;
    @AttrRes
    public static final int RMCoreMenuSelectedBackgroundColor = 118;
    @AttrRes
    public static final int RMCoreMenuStrokeColor = 119;
    @AttrRes
    public static final int RMCoreMenuStrokeSize = 120;
    @AttrRes
    public static final int RMHasCoreMenu = 121;
    @AttrRes
    public static final int RMIsDrawLineToCenter = 122;
    @AttrRes
    public static final int RMRoundMenuDeviationDegree = 123;
    @AttrRes
    public static final int RMRoundMenuDistance = 124;
    @AttrRes
    public static final int RMRoundMenuDrawable = 125;
    @AttrRes
    public static final int RMRoundMenuNormalBackgroundColor = 126;
    @AttrRes
    public static final int RMRoundMenuNumber = 127;
    @AttrRes
    public static final int RMRoundMenuSelectedBackgroundColor = 128;
    @AttrRes
    public static final int RMRoundMenuStrokeColor = 129;
    @AttrRes
    public static final int RMRoundMenuStrokeSize = 130;
    /**
     * Names starting with an uppercase letter sort before the lowercase ones. That is why
     * SharedValue (131) comes before actionBarDivider (133), even though the two groups look
     * unrelated.
     */
    @AttrRes
    public static final int SharedValue = 131;
    @AttrRes
    public static final int SharedValueId = 132;
    /**
     * Lowercase names begin here at 133. They continue in the same +1 sequence as the uppercase
     * names above them, with no separate range.
     */
    @AttrRes
    public static final int actionBarDivider = 133;
    @AttrRes
    public static final int actionBarItemBackground = 134;
    @AttrRes
    public static final int actionBarPopupTheme = 135;
    @AttrRes
    public static final int actionBarSize = 136;
    @AttrRes
    public static final int actionBarSplitStyle = 137;
    @AttrRes
    public static final int actionBarStyle = 138;
    @AttrRes
    public static final int actionBarTabBarStyle = 139;
    @AttrRes
    public static final int actionBarTabStyle = 140;
    @AttrRes
    public static final int actionBarTabTextStyle = 141;
    @AttrRes
    public static final int actionBarTheme = 142;
    @AttrRes
    public static final int actionBarWidgetTheme = 143;
    @AttrRes
    public static final int actionButtonStyle = 144;
    @AttrRes
    public static final int actionDropDownStyle = 145;
    @AttrRes
    public static final int actionImageTintList = 146;
    @AttrRes
    public static final int actionLayout = 147;
    @AttrRes
    public static final int actionMenuTextAppearance = 148;
    @AttrRes
    public static final int actionMenuTextColor = 149;
    @AttrRes
    public static final int actionModeBackground = 150;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 151;
    @AttrRes
    public static final int actionModeCloseContentDescription = 152;
    @AttrRes
    public static final int actionModeCloseDrawable = 153;
    @AttrRes
    public static final int actionModeCopyDrawable = 154;
    @AttrRes
    public static final int actionModeCutDrawable = 155;
    @AttrRes
    public static final int actionModeFindDrawable = 156;
    @AttrRes
    public static final int actionModePasteDrawable = 157;
    @AttrRes
    public static final int actionModePopupWindowStyle = 158;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 159;
    @AttrRes
    public static final int actionModeShareDrawable = 160;
    @AttrRes
    public static final int actionModeSplitBackground = 161;
    @AttrRes
    public static final int actionModeStyle = 162;
    @AttrRes
    public static final int actionModeTheme = 163;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 164;
    @AttrRes
    public static final int actionOverflowButtonStyle = 165;
    @AttrRes
    public static final int actionOverflowMenuStyle = 166;
    @AttrRes
    public static final int actionProviderClass = 167;
    @AttrRes
    public static final int actionTextTintList = 168;
    @AttrRes
    public static final int actionViewClass = 169;
    @AttrRes
    public static final int activityChooserViewStyle = 170;
    @AttrRes
    public static final int actualImageResource = 171;
    @AttrRes
    public static final int actualImageScaleType = 172;
    @AttrRes
    public static final int actualImageUri = 173;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 174;
    @AttrRes
    public static final int alertDialogCenterButtons = 175;
    @AttrRes
    public static final int alertDialogStyle = 176;
    @AttrRes
    public static final int alertDialogTheme = 177;
    /**
     * Name prefixes here and below are kept exactly as written. Grouping by prefix only comes from
     * the sort order of the names. The number does not encode which group a field belongs to.
     */
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_fill_password_text = 178;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_fill_password_text_color = 179;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_hint = 180;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_historyViewId = 181;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_inputType = 182;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_input_box_clear_btn_color = 183;
    @AttrRes
    public static final int ali_sdk_openaccount_attrs_input_maxLength = 184;
  }

  /**
   * Boolean constants run from 1449 to 1459, which makes 11 entries. This range does not overlap
   * the attr range (115 to 184) or the color range (1677 to 1926). So a value from one nested
   * class never equals a value from another in this file.
   */
  public static final class bool {
    /**
     * Names starting with the uppercase N_ come before the lowercase abc_ entries, following the
     * same byte-wise order used in attr.
     */
    @BoolRes
    public static final int N_allMonthSixLine = 1449;
    @BoolRes
    public static final int N_lastNextMonthClickEnable = 1450;
    @BoolRes
    public static final int N_showHolidayWorkday = 1451;
    @BoolRes
    public static final int N_showLunar = 1452;
    @BoolRes
    public static final int N_showNumberBackground = 1453;
    @BoolRes
    public static final int N_stretchCalendarEnable = 1454;
    @BoolRes
    public static final int N_textBold = 1455;
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1456;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1457;
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1458;
    @BoolRes
    public static final int tbrest_test = 1459;
  }

  /**
   * Color constants run from 1677 to 1926, one per field, which makes 250 entries. They keep the
   * same rule as the other classes: consecutive values in byte-wise name order.
   */
  public static final class color {
    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 1677;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 1678;
    @ColorRes
    public static final int design_snackbar_background_color = 1679;
    @ColorRes
    public static final int design_tint_password_toggle = 1680;
    @ColorRes
    public static final int dev_list_shade = 1681;
    @ColorRes
    public static final int dialog_positive_disable = 1682;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 1683;
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 1684;
    @ColorRes
    public static final int dim_foreground_material_dark = 1685;
    @ColorRes
    public static final int dim_foreground_material_light = 1686;
    @ColorRes
    public static final int divider_line = 1687;
    @ColorRes
    public static final int emui_color_gray_1 = 1688;
    @ColorRes
    public static final int emui_color_gray_10 = 1689;
    @ColorRes
    public static final int emui_color_gray_7 = 1690;
    @ColorRes
    public static final int error_color_material_dark = 1691;
    @ColorRes
    public static final int error_color_material_light = 1692;
    @ColorRes
    public static final int foreground_material_dark = 1693;
    @ColorRes
    public static final int foreground_material_light = 1694;
    /**
     * A name sorts before any longer name it is a prefix of. So gray (1695) comes before gray_33
     * (1696), and text (1869) comes before text1 (1870).
     */
    @ColorRes
    public static final int gray = 1695;
    @ColorRes
    public static final int gray_33 = 1696;
    @ColorRes
    public static final int gray_bg = 1697;
    @ColorRes
    public static final int gray_bg_nofile = 1698;
    @ColorRes
    public static final int gray_bg_nofile_80 = 1699;
    @ColorRes
    public static final int gray_cc = 1700;
    @ColorRes
    public static final int gray_dark = 1701;
    @ColorRes
    public static final int guid_selected = 1702;
    @ColorRes
    public static final int guid_unselected = 1703;
    @ColorRes
    public static final int half_black = 1704;
    @ColorRes
    public static final int hh_over_color = 1705;
    @ColorRes
    public static final int hh_theme_color = 1706;
    @ColorRes
    public static final int highlighted_text_material_dark = 1707;
    @ColorRes
    public static final int highlighted_text_material_light = 1708;
    @ColorRes
    public static final int hint = 1709;
    @ColorRes
    public static final int hint_font_color = 1710;
    @ColorRes
    public static final int indicator_color = 1711;
    @ColorRes
    public static final int input_stock = 1712;
    @ColorRes
    public static final int lan_add_success = 1713;
    @ColorRes
    public static final int liji_c_blue = 1714;
    @ColorRes
    public static final int liji_material_blue_500 = 1715;
    @ColorRes
    public static final int liji_material_blue_700 = 1716;
    @ColorRes
    public static final int liji_material_red_500 = 1717;
    @ColorRes
    public static final int liji_material_red_700 = 1718;
    @ColorRes
    public static final int line_function_grid = 1719;
    @ColorRes
    public static final int line_gray_a = 1720;
    @ColorRes
    public static final int line_gray_b = 1721;
    @ColorRes
    public static final int little_transparent = 1722;
    @ColorRes
    public static final int location_circle_bg = 1723;
    @ColorRes
    public static final int main1 = 1724;
    @ColorRes
    public static final int main2 = 1725;
    @ColorRes
    public static final int main_color = 1726;
    @ColorRes
    public static final int material_blue_grey_800 = 1727;
    @ColorRes
    public static final int material_blue_grey_900 = 1728;
    @ColorRes
    public static final int material_blue_grey_950 = 1729;
    @ColorRes
    public static final int material_deep_teal_200 = 1730;
    @ColorRes
    public static final int material_deep_teal_500 = 1731;
    @ColorRes
    public static final int material_grey_100 = 1732;
    @ColorRes
    public static final int material_grey_300 = 1733;
    @ColorRes
    public static final int material_grey_50 = 1734;
    @ColorRes
    public static final int material_grey_600 = 1735;
    @ColorRes
    public static final int material_grey_800 = 1736;
    @ColorRes
    public static final int material_grey_850 = 1737;
    @ColorRes
    public static final int material_grey_900 = 1738;
    @ColorRes
    public static final int mcv_text_date_light = 1739;
    /**
     * The trailing underscore is part of the field name and must be kept when referring to it. It
     * sorts before mine_color_000000 because 'e' < 'i' at the second letter.
     */
    @ColorRes
    public static final int menu_usable_ = 1740;
    /**
     * The hex-like suffixes in these names are only text, and they are ordered by character code.
     * Digits come before uppercase letters, so mine_color_999999 (1748) precedes mine_color_AFB8BD
     * (1749).
     */
    @ColorRes
    public static final int mine_color_000000 = 1741;
    @ColorRes
    public static final int mine_color_00000000 = 1742;
    @ColorRes
    public static final int mine_color_030303 = 1743;
    @ColorRes
    public static final int mine_color_18A06F = 1744;
    @ColorRes
    public static final int mine_color_1FC88B = 1745;
    @ColorRes
    public static final int mine_color_33000000 = 1746;
    @ColorRes
    public static final int mine_color_333333 = 1747;
    @ColorRes
    public static final int mine_color_999999 = 1748;
    @ColorRes
    public static final int mine_color_AFB8BD = 1749;
    @ColorRes
    public static final int mine_color_CCCCCC = 1750;
    @ColorRes
    public static final int mine_color_EDEDED = 1751;
    @ColorRes
    public static final int mine_color_F6F6F6 = 1752;
    @ColorRes
    public static final int mine_color_FF3838 = 1753;
    @ColorRes
    public static final int mine_color_FFFFFF = 1754;
    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 1755;
    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 1756;
    @ColorRes
    public static final int mtrl_btn_bg_color_disabled = 1757;
    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 1758;
    @ColorRes
    public static final int mtrl_btn_ripple_color = 1759;
    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 1760;
    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 1761;
    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 1762;
    @ColorRes
    public static final int mtrl_btn_text_color_selector = 1763;
    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 1764;
    @ColorRes
    public static final int mtrl_chip_background_color = 1765;
    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 1766;
    @ColorRes
    public static final int mtrl_chip_ripple_color = 1767;
    @ColorRes
    public static final int mtrl_chip_text_color = 1768;
    @ColorRes
    public static final int mtrl_fab_ripple_color = 1769;
    @ColorRes
    public static final int mtrl_scrim_color = 1770;
    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 1771;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 1772;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 1773;
    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 1774;
    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1775;
    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1776;
    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1777;
    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1778;
    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1779;
    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1780;
    @ColorRes
    public static final int notification_action_color_filter = 1781;
    @ColorRes
    public static final int notification_icon_bg_color = 1782;
    @ColorRes
    public static final int notification_material_background_media_default_color = 1783;
    @ColorRes
    public static final int page_rn_background_color = 1784;
    @ColorRes
    public static final int page_rn_title_color = 1785;
    @ColorRes
    public static final int pop_action_sheet_message = 1786;
    @ColorRes
    public static final int pop_action_sheet_title = 1787;
    @ColorRes
    public static final int pop_bg_content = 1788;
    @ColorRes
    public static final int pop_bg_translucent = 1789;
    @ColorRes
    public static final int pop_bg_translucent_half = 1790;
    @ColorRes
    public static final int pop_item_bg_pressed = 1791;
    @ColorRes
    public static final int pop_item_text_normal_color = 1792;
    @ColorRes
    public static final int pop_item_text_warning_color = 1793;
    @ColorRes
    public static final int primary_dark_material_dark = 1794;
    @ColorRes
    public static final int primary_dark_material_light = 1795;
    @ColorRes
    public static final int primary_material_dark = 1796;
    @ColorRes
    public static final int primary_material_light = 1797;
    @ColorRes
    public static final int primary_text_default_material_dark = 1798;
    @ColorRes
    public static final int primary_text_default_material_light = 1799;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 1800;
    @ColorRes
    public static final int primary_text_disabled_material_light = 1801;
    @ColorRes
    public static final int progress_gray = 1802;
    @ColorRes
    public static final int progress_hint_color = 1803;
    @ColorRes
    public static final int province_line_border = 1804;
    @ColorRes
    public static final int ps_color_0077F6 = 1805;
    @ColorRes
    public static final int ps_color_20 = 1806;
    @ColorRes
    public static final int ps_color_33 = 1807;
    @ColorRes
    public static final int ps_color_4d = 1808;
    @ColorRes
    public static final int ps_color_53575e = 1809;
    @ColorRes
    public static final int ps_color_66 = 1810;
    @ColorRes
    public static final int ps_color_80 = 1811;
    @ColorRes
    public static final int ps_color_8D57FC = 1812;
    /**
     * The names are compared one character at a time. Here '9' sorts before 'b', so
     * ps_color_99_black (1813) comes before ps_color_9b (1814), even though the first name is
     * longer.
     */
    @ColorRes
    public static final int ps_color_99_black = 1813;
    @ColorRes
    public static final int ps_color_9b = 1814;
    @ColorRes
    public static final int ps_color_E4E4E4 = 1815;
    @ColorRes
    public static final int ps_color_a83 = 1816;
    @ColorRes
    public static final int ps_color_aab2bd = 1817;
    @ColorRes
    public static final int ps_color_ba3 = 1818;
    @ColorRes
    public static final int ps_color_bd = 1819;
    @ColorRes
    public static final int ps_color_black = 1820;
    @ColorRes
    public static final int ps_color_e = 1821;
    @ColorRes
    public static final int ps_color_e0ff6100 = 1822;
    @ColorRes
    public static final int ps_color_eb = 1823;
    @ColorRes
    public static final int ps_color_ec = 1824;
    @ColorRes
    public static final int ps_color_fa632d = 1825;
    @ColorRes
    public static final int ps_color_ff572e = 1826;
    @ColorRes
    public static final int ps_color_ffe85d = 1827;
    @ColorRes
    public static final int ps_color_grey = 1828;
    @ColorRes
    public static final int ps_color_half_grey = 1829;
    @ColorRes
    public static final int ps_color_half_white = 1830;
    @ColorRes
    public static final int ps_color_light_grey = 1831;
    @ColorRes
    public static final int ps_color_transparent = 1832;
    @ColorRes
    public static final int ps_color_transparent_e0db = 1833;
    @ColorRes
    public static final int ps_color_transparent_white = 1834;
    @ColorRes
    public static final int ps_color_white = 1835;
    @ColorRes
    public static final int pull_lblack = 1836;
    @ColorRes
    public static final int pull_lgray = 1837;
    @ColorRes
    public static final int pull_listBack = 1838;
    @ColorRes
    public static final int pull_translate = 1839;
    @ColorRes
    public static final int pull_white = 1840;
    @ColorRes
    public static final int red = 1841;
    @ColorRes
    public static final int red_alarm = 1842;
    @ColorRes
    public static final int red_alarm_light = 1843;
    @ColorRes
    public static final int red_alarm_light1 = 1844;
    @ColorRes
    public static final int red_alarm_light2 = 1845;
    @ColorRes
    public static final int ripple_material_dark = 1846;
    @ColorRes
    public static final int ripple_material_light = 1847;
    @ColorRes
    public static final int secondary_text_default_material_dark = 1848;
    @ColorRes
    public static final int secondary_text_default_material_light = 1849;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1850;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 1851;
    @ColorRes
    public static final int simpletooltip_arrow = 1852;
    @ColorRes
    public static final int simpletooltip_background = 1853;
    @ColorRes
    public static final int simpletooltip_text = 1854;
    @ColorRes
    public static final int sort_catagory = 1855;
    @ColorRes
    public static final int split_line_bootom_color = 1856;
    @ColorRes
    public static final int split_line_color = 1857;
    @ColorRes
    public static final int stroke_color = 1858;
    @ColorRes
    public static final int stroke_line_bg = 1859;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1860;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1861;
    @ColorRes
    public static final int switch_thumb_material_dark = 1862;
    @ColorRes
    public static final int switch_thumb_material_light = 1863;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1864;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 1865;
    @ColorRes
    public static final int switchbtn_back_color = 1866;
    @ColorRes
    public static final int tab_text = 1867;
    @ColorRes
    public static final int tabs_click = 1868;
    @ColorRes
    public static final int text = 1869;
    /**
     * '1' sorts before '_' by character code. That is why text1 (1870) sits ahead of text_40
     * (1871).
     */
    @ColorRes
    public static final int text1 = 1870;
    @ColorRes
    public static final int text_40 = 1871;
    @ColorRes
    public static final int text_cloud_wait = 1872;
    @ColorRes
    public static final int text_color = 1873;
    @ColorRes
    public static final int text_color_01 = 1874;
    @ColorRes
    public static final int text_color_02 = 1875;
    @ColorRes
    public static final int text_color_03 = 1876;
    @ColorRes
    public static final int text_color_04 = 1877;
    @ColorRes
    public static final int text_color_06 = 1878;
    @ColorRes
    public static final int text_color_07 = 1879;
    @ColorRes
    public static final int text_color_08 = 1880;
    @ColorRes
    public static final int text_color_09 = 1881;
    @ColorRes
    public static final int text_color_10 = 1882;
    @ColorRes
    public static final int text_color_11 = 1883;
    @ColorRes
    public static final int text_color_12 = 1884;
    @ColorRes
    public static final int text_color_13 = 1885;
    @ColorRes
    public static final int text_color_14 = 1886;
    @ColorRes
    public static final int text_color_15 = 1887;
    @ColorRes
    public static final int text_color_16 = 1888;
    @ColorRes
    public static final int text_color_17 = 1889;
    @ColorRes
    public static final int text_color_18 = 1890;
    /**
     * The suffixes follow character order, not numeric or hexadecimal order. text_color_18 (1890)
     * is followed by text_color_1E (1891). Later, text_color_E2 (1902) comes before text_color_a2
     * (1903) because uppercase letters sort before lowercase ones.
     */
    @ColorRes
    public static final int text_color_1E = 1891;
    @ColorRes
    public static final int text_color_1F = 1892;
    @ColorRes
    public static final int text_color_30 = 1893;
    @ColorRes
    public static final int text_color_34 = 1894;
    @ColorRes
    public static final int text_color_36 = 1895;
    @ColorRes
    public static final int text_color_42 = 1896;
    @ColorRes
    public static final int text_color_5a = 1897;
    @ColorRes
    public static final int text_color_6b = 1898;
    @ColorRes
    public static final int text_color_6d = 1899;
    @ColorRes
    public static final int text_color_76 = 1900;
    @ColorRes
    public static final int text_color_98 = 1901;
    /**
     * Mixed-case suffixes are kept as written. Renaming E2 to e2 would move it after text_color_d5
     * and renumber every field between them.
     */
    @ColorRes
    public static final int text_color_E2 = 1902;
    @ColorRes
    public static final int text_color_a2 = 1903;
    @ColorRes
    public static final int text_color_a7 = 1904;
    @ColorRes
    public static final int text_color_ac = 1905;
    @ColorRes
    public static final int text_color_b4 = 1906;
    @ColorRes
    public static final int text_color_d5 = 1907;
    @ColorRes
    public static final int text_color_e8 = 1908;
    @ColorRes
    public static final int text_color_ff = 1909;
    @ColorRes
    public static final int text_function_grid = 1910;
    @ColorRes
    public static final int textcolor = 1911;
    @ColorRes
    public static final int theme_color_split_line = 1912;
    @ColorRes
    public static final int titlebar_color = 1913;
    @ColorRes
    public static final int tooltip_background_dark = 1914;
    @ColorRes
    public static final int tooltip_background_light = 1915;
    @ColorRes
    public static final int translucent_a = 1916;
    @ColorRes
    public static final int translucent_all = 1917;
    @ColorRes
    public static final int transparent = 1918;
    @ColorRes
    public static final int ui_nav_bar_color_accent = 1919;
    @ColorRes
    public static final int ui_nav_bar_color_control = 1920;
    @ColorRes
    public static final int white = 1921;
    @ColorRes
    public static final int white_50 = 1922;
    @ColorRes
    public static final int white_90 = 1923;
    @ColorRes
    public static final int white_alpha_30 = 1924;
    @ColorRes
    public static final int window = 1925;
    /**
     * This is the highest color value, 1926. Because all fields here are distinct compile-time
     * constants, any of them can be used as switch case labels alongside the bool and attr values
     * without clashing.
     */
    @ColorRes
    public static final int yellow = 1926;
  }

    /**
     * Dimension constants. Names are in alphabetical order and values rise by one with no gaps,
     * from 1927 for N_calendarHeight to 1938 for N_stretchCalendarHeight, which makes 12 entries.
     * A new entry needs a value not already used in this class, because a switch over two equal
     * constants fails to compile with a duplicate case label.
     */
    public static final class dimen {
        /**
         * Marks the constant as a dimension resource reference so lint can flag it where another
         * resource type is expected. The annotation does not change the stored int.
         */
        @DimenRes
        public static final int N_calendarHeight = 1927;
        @DimenRes
        public static final int N_checkedCircleRadius = 1928;
        @DimenRes
        public static final int N_checkedHollowCircleStroke = 1929;
        @DimenRes
        public static final int N_holidayWorkdayDistance = 1930;
        @DimenRes
        public static final int N_holidayWorkdayTextSize = 1931;
        @DimenRes
        public static final int N_lunarDistance = 1932;
        @DimenRes
        public static final int N_lunarTextSize = 1933;
        @DimenRes
        public static final int N_numberBackgroundTextSize = 1934;
        @DimenRes
        public static final int N_pointDistance = 1935;
        @DimenRes
        public static final int N_pointSize = 1936;
        @DimenRes
        public static final int N_solarTextSize = 1937;
        @DimenRes
        public static final int N_stretchCalendarHeight = 1938;
  }

    /**
     * The drawable values run one apart in name order, from 2348 for aa_test to 2601 for debug:
     * 2601 - 2348 + 1 = 254 entries with no gaps and no repeats. Anything keyed on these numbers
     * depends on each being unique, so a new entry needs a value used nowhere in this class or in
     * id.
     */
    public static final class drawable {
        @DrawableRes
        public static final int aa_test = 2348;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha
= 2349;
        @DrawableRes
        public static final int
abc_action_bar_item_background_material = 2350;
        @DrawableRes
        public static final int abc_btn_borderless_material
= 2351;
        @DrawableRes
        public static final int abc_btn_check_material =
2352;
        @DrawableRes
        public static final int abc_btn_check_material_anim
= 2353;
        @DrawableRes
        public static final int
abc_btn_check_to_on_mtrl_000 = 2354;
        @DrawableRes
        public static final int
abc_btn_check_to_on_mtrl_015 = 2355;
        @DrawableRes
        public static final int
abc_btn_colored_material = 2356;
        @DrawableRes
        public static final int
abc_btn_default_mtrl_shape = 2357;
        @DrawableRes
        public static final int abc_btn_radio_material = 2358;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 2359;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2360;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2361;
        /**
         * The digits at the end of these two names are part of the name only. Their values are
         * 2362 and 2363, one apart by position in the list, not derived from 00001 or 00012.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2362;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2363;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2364;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2365;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2366;
        @DrawableRes
        public static final int abc_control_background_material = 2367;
        @DrawableRes
        public static final int abc_dialog_material_background = 2368;
        @DrawableRes
        public static final int abc_edit_text_material = 2369;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2370;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2371;
        @DrawableRes
        public static final int abc_ic_clear_material = 2372;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2373;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2374;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2375;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2376;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2377;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2378;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2379;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2380;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2381;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2382;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2383;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2384;
        @DrawableRes
        public static final int abc_list_divider_material = 2385;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2386;
        @DrawableRes
        public static final int abc_list_focused_holo = 2387;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2388;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2389;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2390;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2391;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2392;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2393;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2394;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2395;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2396;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2397;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2398;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2399;
        @DrawableRes
        public static final int abc_ratingbar_material = 2400;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2401;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2402;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2403;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2404;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2405;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2406;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2407;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2408;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2409;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2410;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2411;
        @DrawableRes
        public static final int abc_star_black_48dp = 2412;
        @DrawableRes
        public static final int abc_star_half_black_48dp = 2413;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2414;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2415;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2416;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2417;
        @DrawableRes
        public static final int abc_text_cursor_material = 2418;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl = 2419;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl = 2420;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl = 2421;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2422;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2423;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2424;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2425;
        @DrawableRes
        public static final int abc_textfield_search_material = 2426;
        @DrawableRes
        public static final int abc_vector_test = 2427;
        @DrawableRes
        public static final int account_cont_bg = 2428;
        @DrawableRes
        public static final int action_blue_bg = 2429;
        @DrawableRes
        public static final int action_green_bg = 2430;
        @DrawableRes
        public static final int alarm_popup_bg = 2431;
        @DrawableRes
        public static final int alert_dialog_bg = 2432;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_corners_button = 2433;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_corners_white = 2434;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_dotted_line_gray = 2435;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_main_button = 2436;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_main_button_white = 2437;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_oval_alipay = 2438;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_oval_qq = 2439;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_oval_taobao = 2440;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_oval_weibo = 2441;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_oval_weixin = 2442;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_topline_gray = 2443;
        @DrawableRes
        public static final int ali_sdk_openaccount_btn_main_background_white = 2444;
        @DrawableRes
        public static final int ali_sdk_openaccount_btn_main_press_background = 2445;
        @DrawableRes
        public static final int ali_sdk_openaccount_check_code_cursor = 2446;
        @DrawableRes
        public static final int ali_sdk_openaccount_device_divider_line = 2447;
        @DrawableRes
        public static final int ali_sdk_openaccount_device_item_selector = 2448;
        @DrawableRes
        public static final int ali_sdk_openaccount_edit_bottom_line = 2449;
        @DrawableRes
        public static final int ali_sdk_openaccount_mobile_country_search_edittext_bg = 2450;
        @DrawableRes
        public static final int ali_sdk_openaccount_qr_login_title_corner = 2451;
        @DrawableRes
        public static final int ali_sdk_openaccount_search_btn_bg = 2452;
        @DrawableRes
        public static final int ali_user_bg_windows_screen = 2453;
        @DrawableRes
        public static final int aliyun_about_icon = 2454;
        @DrawableRes
        public static final int aloadview2_loading = 2455;
        @DrawableRes
        public static final int aloadview2_loadingerror_light = 2456;
        @DrawableRes
        public static final int aloadview2_retry_background_green = 2457;
        @DrawableRes
        public static final int aloadview2_retry_background_white = 2458;
        @DrawableRes
        public static final int alog_btn_bg_normal = 2459;
        @DrawableRes
        public static final int alog_btn_bg_pressed = 2460;
        @DrawableRes
        public static final int alog_btn_selector = 2461;
        @DrawableRes
        public static final int alog_btn_text_selector = 2462;
        @DrawableRes
        public static final int alog_left_btn_bg_normal = 2463;
        @DrawableRes
        public static final int alog_left_btn_bg_pressed = 2464;
        @DrawableRes
        public static final int alog_left_btn_selector = 2465;
        @DrawableRes
        public static final int alog_right_btn_bg_normal = 2466;
        @DrawableRes
        public static final int alog_right_btn_bg_pressed = 2467;
        @DrawableRes
        public static final int alog_right_btn_selector = 2468;
        @DrawableRes
        public static final int alog_search = 2469;
        @DrawableRes
        public static final int amazonalexa = 2470;
        @DrawableRes
        public static final int apconfig_scan = 2471;
        @DrawableRes
        public static final int api_client_button = 2472;
        @DrawableRes
        public static final int api_client_demo_radiobutton = 2473;
        @DrawableRes
        public static final int api_client_demo_scheme_checked
= 2474;
        @DrawableRes
        public static final int avatar_default_svg =
2475;
        @DrawableRes
        public static final int avatar_login_svg = 2476;
        @DrawableRes
        public static final int avd_hide_password =
2477;
        @DrawableRes
        public static final int avd_show_password =
2478;
        @DrawableRes
        public static final int back_arrow = 2479;
        @DrawableRes
        public static final int back_arrow_gray = 2480;
        @DrawableRes
        public static final int back_arrow_white =
2481;
        @DrawableRes
        public static final int back_selector = 2482;
        @DrawableRes
        public static final int bar_back = 2483;
        @DrawableRes
        public static final int bg_btn_default_unenable =
2484;
        @DrawableRes
        public static final int bg_btn_default_unenable_new =
2485;
        @DrawableRes
        public static final int bg_common_seekbar = 2486;
        @DrawableRes
        public static final int bg_default_dev = 2487;
        @DrawableRes
        public static final int bg_dev_del_shade =
2488;
        @DrawableRes
        public static final int bg_dev_offline_shade =
2489;
        @DrawableRes
        public static final int bg_device_list_small_info = 2490;
        @DrawableRes
        public static final int bg_dialog_btn_negative_normal
= 2491;
        @DrawableRes
        public static final int bg_dialog_btn_negative_pressed
= 2492;
        @DrawableRes
        public static final int bg_dialog_btn_neutral_normal
= 2493;
        @DrawableRes
        public static final int bg_dialog_btn_neutral_pressed
= 2494;
        @DrawableRes
        public static final int bg_dialog_btn_positive_normal
= 2495;
        @DrawableRes
        public static final int bg_dialog_btn_positive_pressed
= 2496;
        @DrawableRes
        public static final int bg_dialog_content =
2497;
        @DrawableRes
        public static final int bg_draw1 = 2498;
        @DrawableRes
        public static final int bg_draw13 = 2499;
        @DrawableRes
        public static final int bg_draw15 = 2500;
        @DrawableRes
        public static final int bg_main_menu = 2501;
        @DrawableRes
        public static final int bg_remote_seekbar_default =
2502;
        @DrawableRes
        public static final int bg_remote_seekbar_person =
2503;
        @DrawableRes
        public static final int bg_remote_seekbar_secondprogress = 2504;
        @DrawableRes
        public static final int bg_share_qr =
2505;
        @DrawableRes
        public static final int bindok = 2506;
        @DrawableRes
        public static final int ble_device_bg =
2507;
        @DrawableRes
        public static final int blue_back_bg =
2508;
        @DrawableRes
        public static final int btn_bg = 2509;
        @DrawableRes
        public static final int btn_bg_2 = 2510;
        @DrawableRes
        public static final int btn_bg_blue =
2511;
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl =
2512;
        @DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2513;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl =
2514;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2515;
        @DrawableRes
        public static final int btn_login_shape = 2516;
        @DrawableRes
        public static final int btn_login_shape_normal =
2517;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 2518;
        @DrawableRes
        public static final int
btn_radio_off_to_on_mtrl_animation = 2519;
        @DrawableRes
        public static final int btn_radio_on_mtrl =
2520;
        @DrawableRes
        public static final int
btn_radio_on_to_off_mtrl_animation = 2521;
        @DrawableRes
        public static final int btn_register_shape = 2522;
        @DrawableRes
        public static final int calendar_bg_dis_selector =
2523;
        @DrawableRes
        public static final int calendar_bg_selector =
2524;
        @DrawableRes
        public static final int channel_sub_pressed_bg =
2525;
        @DrawableRes
        public static final int channel_sub_selector_btnbg = 2526;
        @DrawableRes
        public static final int channel_sub_unenable_bg =
2527;
        @DrawableRes
        public static final int channel_sub_unpressed_bg = 2528;
        @DrawableRes
        public static final int channeldebug_fill_pressed_btnbg = 2529;
        @DrawableRes
        public static final int channeldebug_fill_selector_btnbg = 2530;
        @DrawableRes
        public static final int channeldebug_fill_unenable_btnbg = 2531;
        @DrawableRes
        public static final int channeldebug_fill_unpressed_btnbg = 2532;
        @DrawableRes
        public static final int channeldebug_hollow_pressed_btnbg = 2533;
        @DrawableRes
        public static final int channeldebug_hollow_selector_btnbg = 2534;
        @DrawableRes
        public static final int channeldebug_hollow_unenable_btnbg = 2535;
        @DrawableRes
        public static final int channeldebug_hollow_unpressed_btnbg = 2536;
        @DrawableRes
        public static final int cheched_event_selector =
2537;
        @DrawableRes
        public static final int cheched_selector =
2538;
        @DrawableRes
        public static final int circle_text = 2539;
        @DrawableRes
        public static final int cityitem_click =
2540;
        @DrawableRes
        public static final int com_facebook_auth_dialog_background = 2541;
        @DrawableRes
        public static final int com_facebook_auth_dialog_cancel_background = 2542;
        @DrawableRes
        public static final int com_facebook_auth_dialog_header_background = 2543;
        @DrawableRes
        public static final int com_facebook_button_background = 2544;
        @DrawableRes
        public static final int com_facebook_button_icon =
2545;
        @DrawableRes
        public static final int com_facebook_button_like_background = 2546;
        @DrawableRes
        public static final int com_facebook_button_like_icon_selected = 2547;
        @DrawableRes
        public static final int com_facebook_button_send_background = 2548;
        @DrawableRes
        public static final int com_facebook_button_send_icon_blue = 2549;
        @DrawableRes
        public static final int com_facebook_button_send_icon_white = 2550;
        @DrawableRes
        public static final int com_facebook_close =
2551;
        @DrawableRes
        public static final int com_facebook_favicon_blue =
2552;
        @DrawableRes
        public static final int com_facebook_profile_picture_blank_portrait = 2553;
        @DrawableRes
        public static final int com_facebook_profile_picture_blank_square = 2554;
        @DrawableRes
        public static final int com_facebook_send_button_icon =
2555;
        @DrawableRes
        public static final int com_facebook_tooltip_black_background = 2556;
        @DrawableRes
        public static final int com_facebook_tooltip_black_bottomnub =
2557;
        @DrawableRes
        public static final int com_facebook_tooltip_black_topnub =
2558;
        @DrawableRes
        public static final int com_facebook_tooltip_black_xout =
2559;
        @DrawableRes
        public static final int com_facebook_tooltip_blue_background = 2560;
        @DrawableRes
        public static final int com_facebook_tooltip_blue_bottomnub =
2561;
        @DrawableRes
        public static final int com_facebook_tooltip_blue_topnub =
2562;
        @DrawableRes
        public static final int com_facebook_tooltip_blue_xout =
2563;
        @DrawableRes
        public static final int com_taobao_tae_sdk_web_view_title_bar_back = 2564;
        @DrawableRes
        public static final int com_taobao_tae_sdk_web_view_title_bar_close = 2565;
        @DrawableRes
        public static final int common_full_open_on_phone =
2566;
        @DrawableRes
        public static final int
common_google_signin_btn_icon_dark = 2567;
        @DrawableRes
        public static final int
common_google_signin_btn_icon_dark_focused = 2568;
        @DrawableRes
        public static final int
common_google_signin_btn_icon_dark_normal = 2569;
        @DrawableRes
        public static final int
common_google_signin_btn_icon_dark_normal_background = 2570;
        @DrawableRes
        public static final int common_google_signin_btn_icon_disabled = 2571;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light = 2572;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 2573;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 2574;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal_background = 2575;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark = 2576;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 2577;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 2578;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal_background = 2579;
        @DrawableRes
        public static final int common_google_signin_btn_text_disabled = 2580;
        @DrawableRes
        public static final int common_google_signin_btn_text_light = 2581;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 2582;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 2583;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal_background = 2584;
        @DrawableRes
        public static final int complete =
2585;
        @DrawableRes
        public static final int config_app_icon =
2586;
        @DrawableRes
        public static final int corner_blue_bg_b_shape =
2587;
        @DrawableRes
        public static final int corner_blue_bg_shape =
2588;
        @DrawableRes
        public static final int corner_bottom_white_bg_shape = 2589;
        @DrawableRes
        public static final int corner_middle_white_bg_shape = 2590;
        @DrawableRes
        public static final int corner_white_bg_shape = 2591;
        @DrawableRes
        public static final int corners_bg_blue = 2592;
        @DrawableRes
        public static final int corners_bg_gray =
2593;
        @DrawableRes
        public static final int corners_bg_red =
2594;
        @DrawableRes
        public static final int corners_bg_white =
2595;
        @DrawableRes
        public static final int corners_bg_white_small_corner =
2596;
        @DrawableRes
        public static final int corners_review_layout =
2597;
        @DrawableRes
        public static final int corners_review_send =
2598;
        @DrawableRes
        public static final int cursor_color = 2599;
        @DrawableRes
        public static final int day_text_color = 2600;
        /**
         * debug closes the drawable run at 2601, and the id run starts at 5370. The two ranges
         * share no value, so a number on its own tells which class it belongs to, as long as new
         * entries stay inside their own range.
         */
        @DrawableRes
        public static final int debug = 2601;
    /**
     * Drawable constants, also sorted by name with consecutive values from 2920 to 3221, which
     * makes 302 entries (3221 - 2920 + 1). As in the dimen class, every value is unique here, and
     * any added value must stay unique for switch statements over these constants to compile.
     */
        /**
         * Flags the constant as a drawable reference for lint only. The int value is the same with
         * or without it.
         */
        @DrawableRes
        public static final int keyboard_selector_gird_item = 2920;
        @DrawableRes
        public static final int level_filter = 2921;
        @DrawableRes
        public static final int light_icon_svg = 2922;
        /**
         * Keep these names exactly as spelled, including "simplelaodview" beside "simpleloadview"
         * two entries later. They are separate constants with separate values, 2923 and 2925, and
         * callers refer to them by these exact identifiers.
         */
        @DrawableRes
        public static final int link_simplelaodview_loading_default_icon = 2923;
        @DrawableRes
        public static final int link_simplelaodview_loadtip_default_icon = 2924;
        @DrawableRes
        public static final int link_simpleloadview_loading_default_bg = 2925;
        @DrawableRes
        public static final int link_switch_checked = 2926;
        @DrawableRes
        public static final int list_launcher = 2927;
        @DrawableRes
        public static final int ll_vertical_divider = 2928;
        @DrawableRes
        public static final int lnpull_list_selector_no = 2929;
        @DrawableRes
        public static final int lnpull_loading_animtaion = 2930;
        @DrawableRes
        public static final int login_bg = 2931;
        @DrawableRes
        public static final int login_logo = 2932;
        @DrawableRes
        public static final int mcv_action_next = 2933;
        @DrawableRes
        public static final int mcv_action_previous = 2934;
        @DrawableRes
        public static final int me_bg = 2935;
        @DrawableRes
        public static final int message_menu_nor = 2936;
        @DrawableRes
        public static final int message_menu_sel = 2937;
        @DrawableRes
        public static final int messenger_bubble_large_blue = 2938;
        @DrawableRes
        public static final int messenger_bubble_large_white = 2939;
        @DrawableRes
        public static final int messenger_bubble_small_blue = 2940;
        @DrawableRes
        public static final int messenger_bubble_small_white = 2941;
        @DrawableRes
        public static final int messenger_button_blue_bg_round = 2942;
        @DrawableRes
        public static final int messenger_button_blue_bg_selector = 2943;
        @DrawableRes
        public static final int messenger_button_send_round_shadow = 2944;
        @DrawableRes
        public static final int messenger_button_white_bg_round = 2945;
        @DrawableRes
        public static final int messenger_button_white_bg_selector = 2946;
        @DrawableRes
        public static final int mine_item_zw = 2947;
        @DrawableRes
        public static final int mtrl_snackbar_background = 2948;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 2949;
        /**
         * The lowercase n_ drawables sort after mtrl_ and before navigation_ in plain character
         * order. This is why they fall between 2949 and 2956 and do not sit next to the uppercase
         * N_ dimens.
         */
        @DrawableRes
        public static final int n_bg_checked_default = 2950;
        @DrawableRes
        public static final int n_bg_checked_today = 2951;
        @DrawableRes
        public static final int n_point_checked_default = 2952;
        @DrawableRes
        public static final int n_point_checked_today = 2953;
        @DrawableRes
        public static final int n_point_unchecked_default = 2954;
        @DrawableRes
        public static final int n_point_unchecked_today = 2955;
        @DrawableRes
        public static final int navigation_empty_icon = 2956;
        @DrawableRes
        public static final int nocorner_translucent_b_shape = 2957;
        @DrawableRes
        public static final int nocorner_translucent_gradiant_bottom_shape = 2958;
        @DrawableRes
        public static final int nocorner_translucent_gradiant_top_shape = 2959;
        @DrawableRes
        public static final int notification_action_background = 2960;
        @DrawableRes
        public static final int notification_bg = 2961;
        @DrawableRes
        public static final int notification_bg_low = 2962;
        @DrawableRes
        public static final int notification_bg_low_normal = 2963;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2964;
        @DrawableRes
        public static final int notification_bg_normal = 2965;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2966;
        @DrawableRes
        public static final int notification_icon_background = 2967;
        @DrawableRes
        public static final int notification_template_icon_bg = 2968;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2969;
        @DrawableRes
        public static final int notification_tile_bg = 2970;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2971;
        @DrawableRes
        public static final int openaccount_account_input_line = 2972;
        @DrawableRes
        public static final int openaccount_arrowdown_normal = 2973;
        @DrawableRes
        public static final int openaccount_country_toast_bg = 2974;
        @DrawableRes
        public static final int openaccount_ic_actionbar_back = 2975;
        @DrawableRes
        public static final int openaccount_ic_input_close_normal = 2976;
        @DrawableRes
        public static final int openaccount_ic_search_disabled = 2977;
        @DrawableRes
        public static final int openaccount_ic_search_normal = 2978;
        @DrawableRes
        public static final int openaccount_ic_search_pressed = 2979;
        @DrawableRes
        public static final int openaccount_ic_tip = 2980;
        @DrawableRes
        public static final int page_rn_back = 2981;
        @DrawableRes
        public static final int page_rn_btn_back_bg = 2982;
        @DrawableRes
        public static final int page_rn_dialog_progress_bg = 2983;
        @DrawableRes
        public static final int page_rn_dialog_shape_bg = 2984;
        @DrawableRes
        public static final int page_rn_error_link = 2985;
        @DrawableRes
        public static final int page_rn_rotate_loading = 2986;
        @DrawableRes
        public static final int page_start_country_selected = 2987;
        @DrawableRes
        public static final int pop_selector_bottom = 2988;
        @DrawableRes
        public static final int pop_selector_cancel = 2989;
        @DrawableRes
        public static final int pop_selector_cancel_square = 2990;
        @DrawableRes
        public static final int pop_selector_center = 2991;
        @DrawableRes
        public static final int pop_selector_top = 2992;
        @DrawableRes
        public static final int pop_shape_bg = 2993;
        @DrawableRes
        public static final int profile_icon_close_n = 2994;
        @DrawableRes
        public static final int profile_icon_password = 2995;
        @DrawableRes
        public static final int profile_icon_username = 2996;
        @DrawableRes
        public static final int profile_icon_verify = 2997;
        @DrawableRes
        public static final int ps_anim_progress = 2998;
        @DrawableRes
        public static final int ps_audio_placeholder = 2999;
        /**
         * The values cross 3000 here only because counting continues from 2999. No boundary or
         * grouping starts at this entry.
         */
        @DrawableRes
        public static final int ps_btn_left_bottom_selector = 3000;
        @DrawableRes
        public static final int ps_btn_left_normal = 3001;
        @DrawableRes
        public static final int ps_btn_left_select = 3002;
        @DrawableRes
        public static final int ps_btn_right_bottom_selector = 3003;
        @DrawableRes
        public static final int ps_btn_right_normal = 3004;
        @DrawableRes
        public static final int ps_btn_right_select = 3005;
        @DrawableRes
        public static final int ps_btn_selector = 3006;
        @DrawableRes
        public static final int ps_cancel_default_bg = 3007;
        @DrawableRes
        public static final int ps_checkbox_selector = 3008;
        @DrawableRes
        public static final int ps_dialog_loading_bg = 3009;
        @DrawableRes
        public static final int ps_dialog_shadow = 3010;
        @DrawableRes
        public static final int ps_gif_tag = 3011;
        @DrawableRes
        public static final int ps_ic_audio = 3012;
        @DrawableRes
        public static final int ps_ic_audio_placeholder = 3013;
        @DrawableRes
        public static final int ps_ic_audio_play = 3014;
        @DrawableRes
        public static final int ps_ic_audio_play_cover = 3015;
        @DrawableRes
        public static final int ps_ic_audio_stop = 3016;
        @DrawableRes
        public static final int ps_ic_back = 3017;
        @DrawableRes
        public static final int ps_ic_camera = 3018;
        @DrawableRes
        public static final int ps_ic_default_arrow = 3019;
        @DrawableRes
        public static final int ps_ic_delete = 3020;
        @DrawableRes
        public static final int ps_ic_editor = 3021;
        @DrawableRes
        public static final int ps_ic_fast_play = 3022;
        @DrawableRes
        public static final int ps_ic_no_data = 3023;
        @DrawableRes
        public static final int ps_ic_normal = 3024;
        @DrawableRes
        public static final int ps_ic_placeholder = 3025;
        @DrawableRes
        public static final int ps_ic_progress = 3026;
        @DrawableRes
        public static final int ps_ic_seek_bar_thumb = 3027;
        @DrawableRes
        public static final int ps_ic_selected = 3028;
        @DrawableRes
        public static final int ps_ic_shadow_bg = 3029;
        @DrawableRes
        public static final int ps_ic_slow_audio = 3030;
        @DrawableRes
        public static final int ps_ic_trans_1px = 3031;
        @DrawableRes
        public static final int ps_ic_video = 3032;
        @DrawableRes
        public static final int ps_ic_video_play = 3033;
        @DrawableRes
        public static final int ps_image_placeholder = 3034;
        @DrawableRes
        public static final int ps_item_select_bg = 3035;
        @DrawableRes
        public static final int ps_layer_progress = 3036;
        @DrawableRes
        public static final int ps_num_oval = 3037;
        @DrawableRes
        public static final int ps_orange_oval = 3038;
        @DrawableRes
        public static final int ps_original_checkbox = 3039;
        @DrawableRes
        public static final int ps_original_wechat_normal = 3040;
        @DrawableRes
        public static final int ps_original_wechat_selected = 3041;
        @DrawableRes
        public static final int ps_preview_gallery_bg = 3042;
        @DrawableRes
        public static final int ps_preview_gallery_frame = 3043;
        @DrawableRes
        public static final int ps_view_normal = 3044;
        @DrawableRes
        public static final int ps_view_press = 3045;
        @DrawableRes
        public static final int push_pure_close = 3046;
        @DrawableRes
        public static final int redbox_top_border_background = 3047;
        @DrawableRes
        public static final int refreshlayout_load_more_circle = 3048;
        @DrawableRes
        public static final int right_arrow_svg = 3049;
        @DrawableRes
        public static final int rn_slider_after = 3050;
        @DrawableRes
        public static final int rn_slider_before = 3051;
        @DrawableRes
        public static final int rn_slider_progress = 3052;
        @DrawableRes
        public static final int rn_slider_selector_back = 3053;
        @DrawableRes
        public static final int rn_switch_button = 3054;
        @DrawableRes
        public static final int rn_switch_button_bg = 3055;
        @DrawableRes
        public static final int rn_switch_button_knob = 3056;
        @DrawableRes
        public static final int rn_switch_button_knob_checked = 3057;
        @DrawableRes
        public static final int rn_switch_button_knob_disable = 3058;
        @DrawableRes
        public static final int rn_switch_button_knob_enable = 3059;
        @DrawableRes
        public static final int rn_switch_button_track = 3060;
        @DrawableRes
        public static final int rn_switch_button_track_checked = 3061;
        @DrawableRes
        public static final int rn_switch_button_track_disable = 3062;
        @DrawableRes
        public static final int rn_switch_button_track_enable = 3063;
        @DrawableRes
        public static final int rn_tab_first_not_selected = 3064;
        @DrawableRes
        public static final int rn_tab_first_selected = 3065;
        @DrawableRes
        public static final int rn_tab_last_not_selected = 3066;
        @DrawableRes
        public static final int rn_tab_last_selected = 3067;
        @DrawableRes
        public static final int rn_tab_mid_not_selected = 3068;
        @DrawableRes
        public static final int rn_tab_mid_selected = 3069;
        @DrawableRes
        public static final int rncontainer_debug_ip_edittext_backgroud = 3070;
        @DrawableRes
        public static final int search_bar_icon_normal = 3071;
        @DrawableRes
        public static final int selector_alarm_delect_bg = 3072;
        @DrawableRes
        public static final int selector_alarm_delete = 3073;
        @DrawableRes
        public static final int selector_alarm_download = 3074;
        @DrawableRes
        public static final int selector_alarm_line_hide = 3075;
        @DrawableRes
        public static final int selector_call_ver = 3076;
        @DrawableRes
        public static final int selector_checkbox_switch = 3077;
        @DrawableRes
        public static final int selector_checkone_devset = 3078;
        @DrawableRes
        public static final int selector_clear_icon = 3079;
        @DrawableRes
        public static final int selector_dev_del_large_icon = 3080;
        @DrawableRes
        public static final int selector_devset_alarmarea_add = 3081;
        @DrawableRes
        public static final int selector_dialog_btn_negative = 3082;
        @DrawableRes
        public static final int selector_dialog_btn_neutral = 3083;
        @DrawableRes
        public static final int selector_dialog_btn_positive = 3084;
        @DrawableRes
        public static final int selector_dialog_positive_text_color = 3085;
        @DrawableRes
        public static final int selector_hor_screenshot = 3086;
        @DrawableRes
        public static final int selector_hor_sound_close = 3087;
        @DrawableRes
        public static final int selector_hor_sound_open = 3088;
        @DrawableRes
        public static final int selector_ic_ptz_present = 3089;
        @DrawableRes
        public static final int selector_main_more = 3090;
        @DrawableRes
        public static final int selector_multi_portrait_fullscreen = 3091;
        @DrawableRes
        public static final int selector_multi_portrait_setting = 3092;
        @DrawableRes
        public static final int selector_multi_privacy_mask_on = 3093;
        @DrawableRes
        public static final int selector_multi_yt_add = 3094;
        @DrawableRes
        public static final int selector_multi_yt_down = 3095;
        @DrawableRes
        public static final int selector_multi_yt_hor_auto = 3096;
        @DrawableRes
        public static final int selector_multi_yt_hor_down = 3097;
        @DrawableRes
        public static final int selector_multi_yt_hor_left = 3098;
        @DrawableRes
        public static final int selector_multi_yt_hor_right = 3099;
        @DrawableRes
        public static final int selector_multi_yt_hor_up = 3100;
        @DrawableRes
        public static final int selector_multi_yt_left = 3101;
        @DrawableRes
        public static final int selector_multi_yt_reduce = 3102;
        @DrawableRes
        public static final int selector_multi_yt_right = 3103;
        @DrawableRes
        public static final int selector_multi_yt_up = 3104;
        @DrawableRes
        public static final int selector_play_function_bg = 3105;
        @DrawableRes
        public static final int selector_ptz_present_start = 3106;
        @DrawableRes
        public static final int selector_radiobutton_default = 3107;
        @DrawableRes
        public static final int selector_remote_call_plus = 3108;
        @DrawableRes
        public static final int selector_remote_call_ptz = 3109;
        @DrawableRes
        public static final int selector_remote_call_record = 3110;
        @DrawableRes
        public static final int selector_share_refurbish = 3111;
        @DrawableRes
        public static final int selector_share_save = 3112;
        @DrawableRes
        public static final int selector_share_shareqr = 3113;
        @DrawableRes
        public static final int selector_tab_background = 3114;
        @DrawableRes
        public static final int selector_var_screenshot = 3115;
        @DrawableRes
        public static final int shape_act = 3116;
        @DrawableRes
        public static final int shape_alarm_delect_bg_gray = 3117;
        @DrawableRes
        public static final int shape_alarm_delect_bg_off = 3118;
        @DrawableRes
        public static final int shape_alarm_delect_bg_on = 3119;
        @DrawableRes
        public static final int shape_btn_blue = 3120;
        @DrawableRes
        public static final int shape_btn_gray = 3121;
        @DrawableRes
        public static final int shape_btn_gray_cf = 3122;
        @DrawableRes
        public static final int shape_btn_nor_bg = 3123;
        @DrawableRes
        public static final int shape_btn_nor_bg_black = 3124;
        @DrawableRes
        public static final int shape_btn_nor_bg_blue = 3125;
        @DrawableRes
        public static final int shape_btn_over = 3126;
        @DrawableRes
        public static final int shape_btn_push_bg = 3127;
        @DrawableRes
        public static final int shape_btn_push_bg_black = 3128;
        @DrawableRes
        public static final int shape_btn_push_bg_blue = 3129;
        @DrawableRes
        public static final int shape_btn_white = 3130;
        @DrawableRes
        public static final int shape_btn_white_stroke = 3131;
        @DrawableRes
        public static final int shape_ed = 3132;
        @DrawableRes
        public static final int shape_ed_white = 3133;
        @DrawableRes
        public static final int shape_event_image = 3134;
        @DrawableRes
        public static final int shape_event_type = 3135;
        @DrawableRes
        public static final int shape_ffffff_12 = 3136;
        @DrawableRes
        public static final int shape_ffffff_12_top = 3137;
        @DrawableRes
        public static final int shape_install_type_selected = 3138;
        @DrawableRes
        public static final int shape_install_type_un_select = 3139;
        @DrawableRes
        public static final int shape_lamps_hsvdialog_bg = 3140;
        @DrawableRes
        public static final int shape_lamps_hsvdialog_select_bg = 3141;
        @DrawableRes
        public static final int shape_lamps_switch_bg = 3142;
        @DrawableRes
        public static final int shape_loading_progress = 3143;
        @DrawableRes
        public static final int shape_msg = 3144;
        @DrawableRes
        public static final int shape_msg_checked_blue = 3145;
        @DrawableRes
        public static final int shape_msg_point_blue = 3146;
        @DrawableRes
        public static final int shape_msg_unchecked_blue = 3147;
        @DrawableRes
        public static final int shape_pop = 3148;
        @DrawableRes
        public static final int shape_pop_blue_bottom = 3149;
        @DrawableRes
        public static final int shape_pop_blue_top = 3150;
        @DrawableRes
        public static final int shape_pop_white_bottom = 3151;
        @DrawableRes
        public static final int shape_pop_white_top = 3152;
        @DrawableRes
        public static final int shape_preset_blue = 3153;
        @DrawableRes
        public static final int shape_preset_point = 3154;
        @DrawableRes
        public static final int shape_preset_point_blue = 3155;
        @DrawableRes
        public static final int shape_progress = 3156;
        @DrawableRes
        public static final int shape_progress_full = 3157;
        @DrawableRes
        public static final int shape_refresh_progress = 3158;
        @DrawableRes
        public static final int shape_round_top = 3159;
        @DrawableRes
        public static final int shape_scanning = 3160;
        @DrawableRes
        public static final int shape_seek_bar_style = 3161;
        @DrawableRes
        public static final int shape_selected = 3162;
        @DrawableRes
        public static final int shape_settings_item = 3163;
        @DrawableRes
        public static final int shape_settings_item_bottom = 3164;
        @DrawableRes
        public static final int shape_settings_item_gray_stroke = 3165;
        @DrawableRes
        public static final int shape_settings_item_top = 3166;
        @DrawableRes
        public static final int shape_tab_layout = 3167;
        @DrawableRes
        public static final int shape_tab_layout_indicator = 3168;
        @DrawableRes
        public static final int shape_talk_back = 3169;
        @DrawableRes
        public static final int shape_text_view = 3170;
        @DrawableRes
        public static final int shape_tv_blue_stroke = 3171;
        @DrawableRes
        public static final int shape_tv_gray = 3172;
        @DrawableRes
        public static final int shape_tv_gray_b4 = 3173;
        @DrawableRes
        public static final int shape_tv_gray_e8 = 3174;
        @DrawableRes
        public static final int shape_tv_red = 3175;
        @DrawableRes
        public static final int shape_tv_theme = 3176;
        @DrawableRes
        public static final int shape_tv_white = 3177;
        @DrawableRes
        public static final int shape_tv_white_stroke = 3178;
        @DrawableRes
        public static final int shape_video_image = 3179;
        @DrawableRes
        public static final int shape_video_type = 3180;
        @DrawableRes
        public static final int shape_zoom = 3181;
        @DrawableRes
        public static final int share_circle = 3182;
        @DrawableRes
        public static final int share_link = 3183;
        @DrawableRes
        public static final int share_qq = 3184;
        @DrawableRes
        public static final int share_sina = 3185;
        @DrawableRes
        public static final int share_wechat = 3186;
        @DrawableRes
        public static final int sidebar_background = 3187;
        @DrawableRes
        public static final int small_bg_dev_del_shade = 3188;
        @DrawableRes
        public static final int small_bg_stroke_white = 3189;
        @DrawableRes
        public static final int splash_screen = 3190;
        @DrawableRes
        public static final int stat_sys_third_app_notify = 3191;
        @DrawableRes
        public static final int state_range_first = 3192;
        @DrawableRes
        public static final int state_range_last = 3193;
        @DrawableRes
        public static final int state_range_middle = 3194;
        @DrawableRes
        public static final int state_range_middle_deactivated = 3195;
        @DrawableRes
        public static final int state_range_middle_unavailable = 3196;
        @DrawableRes
        public static final int state_selected = 3197;
        @DrawableRes
        public static final int state_unavailable = 3198;
        @DrawableRes
        public static final int switch_thumb = 3199;
        @DrawableRes
        public static final int switch_track_bg = 3200;
        @DrawableRes
        public static final int switch_track_off = 3201;
        @DrawableRes
        public static final int switch_track_on = 3202;
        @DrawableRes
        public static final int tab_menu_text = 3203;
        @DrawableRes
        public static final int test_wheel_bg = 3204;
        @DrawableRes
        public static final int tmallgenie = 3205;
        @DrawableRes
        public static final int toast_bg = 3206;
        @DrawableRes
        public static final int tooltip_frame_dark = 3207;
        @DrawableRes
        public static final int tooltip_frame_light = 3208;
        @DrawableRes
        public static final int update_bg_app_top = 3209;
        @DrawableRes
        public static final int user_logo = 3210;
        @DrawableRes
        public static final int verify_fail_bg = 3211;
        @DrawableRes
        public static final int wheel_bg = 3212;
        @DrawableRes
        public static final int wheel_val = 3213;
        @DrawableRes
        public static final int window_about_svg = 3214;
        @DrawableRes
        public static final int window_home_svg = 3215;
        @DrawableRes
        public static final int window_log_svg = 3216;
        @DrawableRes
        public static final int window_scan_svg = 3217;
        @DrawableRes
        public static final int x_et_svg_ic_clear_24dp = 3218;
        @DrawableRes
        public static final int x_et_svg_ic_hide_password_24dp = 3219;
        @DrawableRes
        public static final int x_et_svg_ic_show_password_24dp = 3220;
        /**
         * The last and highest drawable value, 3221. An entry placed after it in sort order would
         * continue at 3222 to keep the sequence free of gaps and duplicates.
         */
        @DrawableRes
        public static final int yw_1222_china_production = 3221;
  }

    /**
     * Ids here run from 3902 to 4271 with no gaps, which gives 370 entries, for example 4271 -
     * 3902 + 1 = 370. The values rise by one in the same order as the names sort. Each value is
     * used once only, and that uniqueness must hold for any entry added. Two ids with the same
     * value can no longer be told apart by a view lookup. In a switch they also stop the build,
     * because duplicate case labels are a compile error.
     */
    public final static class id {

        @IdRes
        public static final int info = 3902;

        @IdRes
        public static final int inline = 3903;

        @IdRes
        public static final int input = 3904;

        @IdRes
        public static final int input_box = 3905;

        @IdRes
        public static final int input_history = 3906;

        @IdRes
        public static final int input_layout = 3907;

        @IdRes
        public static final int instant_message = 3908;

        @IdRes
        public static final int intent_action = 3909;

        @IdRes
        public static final int intent_activity = 3910;

        @IdRes
        public static final int intent_data = 3911;

        @IdRes
        public static final int intent_data_id = 3912;

        @IdRes
        public static final int intent_extra_data = 3913;

        @IdRes
        public static final int invisible = 3914;

        @IdRes
        public static final int is_all_day_cb = 3915;

        @IdRes
        public static final int is_all_day_ll = 3916;

        @IdRes
        public static final int is_all_day_tv = 3917;

        @IdRes
        public static final int isexpand = 3918;

        @IdRes
        public static final int italic = 3919;

        @IdRes
        public static final int item_layout = 3920;

        @IdRes
        public static final int item_palettes_circleview = 3921;

        @IdRes
        public static final int item_palettes_ll = 3922;

        @IdRes
        public static final int item_palettes_title = 3923;

        @IdRes
        public static final int item_react_wheelview_parrent = 3924;

        @IdRes
        public static final int item_react_wheelview_unit_tv = 3925;

        @IdRes
        public static final int item_react_wheelview_wheelview = 3926;

        @IdRes
        public static final int item_touch_helper_previous_elevation = 3927;

        /**
         * ivEditor, ivImage, ivPicture and ivPlay are separate constants from the snake_case names
         * iv_image, iv_picture and iv_play further down. Each pair has different values, for
         * example ivImage is 3929 while iv_image is 3974, so swapping one spelling for the other
         * targets a different view.
         */
        @IdRes
        public static final int ivEditor = 3928;

        @IdRes
        public static final int ivImage = 3929;

        @IdRes
        public static final int ivPicture = 3930;

        @IdRes
        public static final int ivPlay = 3931;

        @IdRes
        public static final int iv_add = 3932;

        @IdRes
        public static final int iv_add_dev = 3933;

        @IdRes
        public static final int iv_add_dev_qr_code = 3934;

        /**
         * The name is spelled iv_alarm_isiamge, and ll_alarm_isiamge uses the same spelling. Code
         * must use it exactly as written. Respelling it here breaks every reference that uses the
         * current name.
         */
        @IdRes
        public static final int iv_alarm_isiamge = 3935;

        @IdRes
        public static final int iv_alarm_item_message = 3936;

        @IdRes
        public static final int iv_alarm_type = 3937;

        @IdRes
        public static final int iv_all_event = 3938;

        @IdRes
        public static final int iv_back = 3939;

        @IdRes
        public static final int iv_background = 3940;

        @IdRes
        public static final int iv_calendar_state = 3941;

        @IdRes
        public static final int iv_camera = 3942;

        @IdRes
        public static final int iv_capture_share_qr_code = 3943;

        @IdRes
        public static final int iv_capture_user_head = 3944;

        @IdRes
        public static final int iv_card_pop = 3945;

        @IdRes
        public static final int iv_check = 3946;

        @IdRes
        public static final int iv_close = 3947;

        @IdRes
        public static final int iv_close_playback = 3948;

        @IdRes
        public static final int iv_close_player_first = 3949;

        @IdRes
        public static final int iv_cloud_device_img = 3950;

        @IdRes
        public static final int iv_cloud_item_week_name = 3951;

        @IdRes
        public static final int iv_cloud_storage = 3952;

        @IdRes
        public static final int iv_del = 3953;

        @IdRes
        public static final int iv_delete_video = 3954;

        @IdRes
        public static final int iv_dev_state = 3955;

        @IdRes
        public static final int iv_dev_state_icon = 3956;

        @IdRes
        public static final int iv_edit = 3957;

        @IdRes
        public static final int iv_empty = 3958;

        @IdRes
        public static final int iv_error_link = 3959;

        @IdRes
        public static final int iv_event_filter = 3960;

        @IdRes
        public static final int iv_event_human = 3961;

        @IdRes
        public static final int iv_event_icon = 3962;

        @IdRes
        public static final int iv_event_move = 3963;

        @IdRes
        public static final int iv_event_pet = 3964;

        @IdRes
        public static final int iv_event_pic = 3965;

        @IdRes
        public static final int iv_event_play = 3966;

        @IdRes
        public static final int iv_event_select = 3967;

        @IdRes
        public static final int iv_fail = 3968;

        @IdRes
        public static final int iv_fhd_check = 3969;

        @IdRes
        public static final int iv_hd_check = 3970;

        @IdRes
        public static final int iv_hor_ptz_state = 3971;

        @IdRes
        public static final int iv_hor_talk_back = 3972;

        @IdRes
        public static final int iv_human_shape_check = 3973;

        @IdRes
        public static final int iv_image = 3974;

        @IdRes
        public static final int iv_image_qr_main = 3975;

        @IdRes
        public static final int iv_item_delete = 3976;

        @IdRes
        public static final int iv_item_ptz_point = 3977;

        @IdRes
        public static final int iv_last_pager = 3978;

        @IdRes
        public static final int iv_ld_check = 3979;

        @IdRes
        public static final int iv_left = 3980;

        @IdRes
        public static final int iv_login_logo = 3981;

        @IdRes
        public static final int iv_medium_type = 3982;

        @IdRes
        public static final int iv_mode_switch = 3983;

        @IdRes
        public static final int iv_net_ap = 3984;

        @IdRes
        public static final int iv_net_direct = 3985;

        @IdRes
        public static final int iv_new_ver_next = 3986;

        @IdRes
        public static final int iv_new_ver_tip = 3987;

        @IdRes
        public static final int iv_next_pager = 3988;

        @IdRes
        public static final int iv_picture = 3989;

        @IdRes
        public static final int iv_play = 3990;

        @IdRes
        public static final int iv_play_back = 3991;

        @IdRes
        public static final int iv_play_fast = 3992;

        @IdRes
        public static final int iv_play_hor_record = 3993;

        @IdRes
        public static final int iv_play_hor_snapshot = 3994;

        @IdRes
        public static final int iv_play_hor_sound = 3995;

        @IdRes
        public static final int iv_play_share_video = 3996;

        @IdRes
        public static final int iv_play_stop_video = 3997;

        @IdRes
        public static final int iv_play_video = 3998;

        @IdRes
        public static final int iv_play_view_second = 3999;

        @IdRes
        public static final int iv_point_photo = 4000;

        @IdRes
        public static final int iv_point_video = 4001;

        @IdRes
        public static final int iv_preset_point_bg = 4002;

        @IdRes
        public static final int iv_profile_photo = 4003;

        @IdRes
        public static final int iv_ptz_item_edit = 4004;

        @IdRes
        public static final int iv_ptz_point = 4005;

        @IdRes
        public static final int iv_ptz_state = 4006;

        @IdRes
        public static final int iv_record_offline = 4007;

        @IdRes
        public static final int iv_refresh = 4008;

        @IdRes
        public static final int iv_right = 4009;

        /**
         * iv_right1 to iv_right7 and iv_right_1 to iv_right_7 are two distinct sets of ids. For
         * example iv_right1 is 4010 while iv_right_1 is 4016. Dropping or adding the underscore
         * points at a different view. Not every number exists in each set: there is no iv_right5,
         * and the underscore set has only 1, 2, 3 and 7.
         */
        @IdRes
        public static final int iv_right1 = 4010;

        @IdRes
        public static final int iv_right2 = 4011;

        @IdRes
        public static final int iv_right3 = 4012;

        @IdRes
        public static final int iv_right4 = 4013;

        @IdRes
        public static final int iv_right6 = 4014;

        @IdRes
        public static final int iv_right7 = 4015;

        /**
         * This starts the underscore variants. Their values 4016 to 4019 do not overlap the 4010
         * to 4015 block used by the plain-number names.
         */
        @IdRes
        public static final int iv_right_1 = 4016;

        @IdRes
        public static final int iv_right_2 = 4017;

        @IdRes
        public static final int iv_right_3 = 4018;

        @IdRes
        public static final int iv_right_7 = 4019;

        @IdRes
        public static final int iv_rssi = 4020;

        @IdRes
        public static final int iv_scan = 4021;

        @IdRes
        public static final int iv_scan_dev = 4022;

        @IdRes
        public static final int iv_select_state = 4023;

        @IdRes
        public static final int iv_setting_4g = 4024;

        @IdRes
        public static final int iv_setting_4g_iccid = 4025;

        @IdRes
        public static final int iv_setting_4g_mode = 4026;

        @IdRes
        public static final int iv_setting_4g_name = 4027;

        @IdRes
        public static final int iv_setting_4g_signal = 4028;

        @IdRes
        public static final int iv_setting_base = 4029;

        @IdRes
        public static final int iv_setting_device_time = 4030;

        @IdRes
        public static final int iv_setting_devicetitle = 4031;

        @IdRes
        public static final int iv_setting_dns = 4032;

        @IdRes
        public static final int iv_setting_gateway = 4033;

        @IdRes
        public static final int iv_setting_icon = 4034;

        @IdRes
        public static final int iv_setting_image = 4035;

        @IdRes
        public static final int iv_setting_ip = 4036;

        @IdRes
        public static final int iv_setting_mask = 4037;

        @IdRes
        public static final int iv_setting_net = 4038;

        @IdRes
        public static final int iv_setting_net_address = 4039;

        @IdRes
        public static final int iv_setting_net_name = 4040;

        @IdRes
        public static final int iv_setting_net_uncheck = 4041;

        @IdRes
        public static final int iv_setting_time = 4042;

        @IdRes
        public static final int iv_setting_time_format = 4043;

        @IdRes
        public static final int iv_setting_time_message = 4044;

        @IdRes
        public static final int iv_setting_wifi_address = 4045;

        @IdRes
        public static final int iv_setting_wifi_dns = 4046;

        @IdRes
        public static final int iv_setting_wifi_gateway = 4047;

        @IdRes
        public static final int iv_setting_wifi_ip = 4048;

        @IdRes
        public static final int iv_setting_wifi_mask = 4049;

        @IdRes
        public static final int iv_setting_wifi_name = 4050;

        @IdRes
        public static final int iv_setting_wifi_passwd = 4051;

        @IdRes
        public static final int iv_setting_wifi_ssid = 4052;

        @IdRes
        public static final int iv_share_goto = 4053;

        @IdRes
        public static final int iv_share_list_image = 4054;

        @IdRes
        public static final int iv_share_qr_code = 4055;

        @IdRes
        public static final int iv_step_tip = 4056;

        @IdRes
        public static final int iv_switch = 4057;

        @IdRes
        public static final int iv_tab_icon = 4058;

        @IdRes
        public static final int iv_update_finish = 4059;

        @IdRes
        public static final int iv_user_head = 4060;

        @IdRes
        public static final int iv_var_back = 4061;

        @IdRes
        public static final int iv_var_play_speed = 4062;

        @IdRes
        public static final int iv_var_record = 4063;

        @IdRes
        public static final int iv_var_record_play = 4064;

        @IdRes
        public static final int iv_var_snapshot = 4065;

        @IdRes
        public static final int iv_video_alarm = 4066;

        @IdRes
        public static final int iv_video_all = 4067;

        @IdRes
        public static final int iv_video_filter = 4068;

        @IdRes
        public static final int iv_video_normal = 4069;

        @IdRes
        public static final int iv_video_state = 4070;

        @IdRes
        public static final int iv_wechat_login = 4071;

        @IdRes
        public static final int iv_wifi_lock = 4072;

        @IdRes
        public static final int iv_wifi_tip = 4073;

        @IdRes
        public static final int iv_yt_circle = 4074;

        @IdRes
        public static final int iv_zoom_add = 4075;

        @IdRes
        public static final int iv_zoom_sub = 4076;

        @IdRes
        public static final int jumpToEnd = 4077;

        @IdRes
        public static final int jumpToStart = 4078;

        @IdRes
        public static final int labeled = 4079;

        @IdRes
        public static final int lamps_lamps_left_lsv = 4080;

        @IdRes
        public static final int lamps_lamps_right_lsv = 4081;

        @IdRes
        public static final int lamps_lamps_status_tv = 4082;

        @IdRes
        public static final int lamps_lamps_switch_ll = 4083;

        @IdRes
        public static final int lamps_lamps_switch_ll_turn = 4084;

        @IdRes
        public static final int lamps_palettes_circle = 4085;

        @IdRes
        public static final int lamps_palettes_ll = 4086;

        @IdRes
        public static final int lamps_switch_circle = 4087;

        @IdRes
        public static final int lamps_switch_title = 4088;

        @IdRes
        public static final int lamps_toolbar = 4089;

        /**
         * large, largeLabel and large_icon_uri are three unrelated ids. Only the names share a
         * prefix, and each needs its own value.
         */
        @IdRes
        public static final int large = 4090;

        @IdRes
        public static final int largeLabel = 4091;

        @IdRes
        public static final int large_icon_uri = 4092;

        @IdRes
        public static final int layout = 4093;

        @IdRes
        public static final int layoutBack = 4094;

        @IdRes
        public static final int layout_bottom = 4095;

        @IdRes
        public static final int layout_center = 4096;

        @IdRes
        public static final int layout_contain = 4097;

        @IdRes
        public static final int layout_root = 4098;

        @IdRes
        public static final int layout_top = 4099;

        @IdRes
        public static final int left = 4100;

        @IdRes
        public static final int left_hor_img = 4101;

        @IdRes
        public static final int left_icon = 4102;

        @IdRes
        public static final int left_img = 4103;

        @IdRes
        public static final int legacy = 4104;

        @IdRes
        public static final int level_view_container = 4105;

        @IdRes
        public static final int light = 4106;

        @IdRes
        public static final int light_icon = 4107;

        @IdRes
        public static final int line = 4108;

        @IdRes
        public static final int line1 = 4109;

        @IdRes
        public static final int line3 = 4110;

        @IdRes
        public static final int lineSelectCountry = 4111;

        @IdRes
        public static final int lineWecsee = 4112;

        @IdRes
        public static final int line_title = 4113;

        @IdRes
        public static final int linear = 4114;

        @IdRes
        public static final int link_loadmore_icon = 4115;

        @IdRes
        public static final int link_loadmore_loading_view = 4116;

        @IdRes
        public static final int link_status_content_view = 4117;

        @IdRes
        public static final int link_status_empty_icon = 4118;

        @IdRes
        public static final int link_status_empty_text = 4119;

        @IdRes
        public static final int link_status_empty_view = 4120;

        @IdRes
        public static final int link_status_error_icon = 4121;

        @IdRes
        public static final int link_status_error_retry = 4122;

        @IdRes
        public static final int link_status_error_text = 4123;

        @IdRes
        public static final int link_status_error_view = 4124;

        @IdRes
        public static final int link_status_loading_bg = 4125;

        @IdRes
        public static final int link_status_loading_icon = 4126;

        @IdRes
        public static final int link_status_loading_text = 4127;

        @IdRes
        public static final int link_status_loading_view = 4128;

        @IdRes
        public static final int link_status_view = 4129;

        @IdRes
        public static final int listEmptyLayout = 4130;

        @IdRes
        public static final int listErrorLayout = 4131;

        @IdRes
        public static final int listLoadingLayout = 4132;

        @IdRes
        public static final int listMode = 4133;

        @IdRes
        public static final int list_item = 4134;

        @IdRes
        public static final int list_item_device_action = 4135;

        @IdRes
        public static final int list_item_device_icon = 4136;

        @IdRes
        public static final int list_item_device_mac = 4137;

        @IdRes
        public static final int list_item_device_name = 4138;

        @IdRes
        public static final int list_item_event_desc_tv = 4139;

        @IdRes
        public static final int list_item_video_end_tv = 4140;

        @IdRes
        public static final int list_item_video_im = 4141;

        @IdRes
        public static final int list_item_video_start_tv = 4142;

        @IdRes
        public static final int ll_4g_placeholder_img = 4143;

        @IdRes
        public static final int ll_4g_placeholder_text = 4144;

        @IdRes
        public static final int ll_account_info = 4145;

        @IdRes
        public static final int ll_add_preset = 4146;

        @IdRes
        public static final int ll_alarm_isiamge = 4147;

        @IdRes
        public static final int ll_alarm_main = 4148;

        @IdRes
        public static final int ll_alarm_setting = 4149;

        /**
         * The trailing underscore is part of the identifier ll_alarm_time_record_plan_. Code must
         * match it exactly, since no field without the underscore exists.
         */
        @IdRes
        public static final int ll_alarm_time_record_plan_ = 4150;

        @IdRes
        public static final int ll_alarm_type = 4151;

        @IdRes
        public static final int ll_app_info = 4152;

        @IdRes
        public static final int ll_bluetooth_list = 4153;

        @IdRes
        public static final int ll_cloud_main = 4154;

        @IdRes
        public static final int ll_cloud_message = 4155;

        @IdRes
        public static final int ll_cloud_operate = 4156;

        @IdRes
        public static final int ll_container = 4157;

        @IdRes
        public static final int ll_content = 4158;

        @IdRes
        public static final int ll_content_two_line = 4159;

        @IdRes
        public static final int ll_dev_group = 4160;

        @IdRes
        public static final int ll_dev_msg_list = 4161;

        @IdRes
        public static final int ll_dev_setting = 4162;

        @IdRes
        public static final int ll_dialog = 4163;

        @IdRes
        public static final int ll_event_type = 4164;

        @IdRes
        public static final int ll_header_back = 4165;

        @IdRes
        public static final int ll_header_fail_back = 4166;

        @IdRes
        public static final int ll_home_main_network_error = 4167;

        @IdRes
        public static final int ll_hor_bar_placeholder = 4168;

        @IdRes
        public static final int ll_hor_live = 4169;

        @IdRes
        public static final int ll_hor_record = 4170;

        @IdRes
        public static final int ll_human_shape_check = 4171;

        @IdRes
        public static final int ll_image = 4172;

        @IdRes
        public static final int ll_indicator = 4173;

        @IdRes
        public static final int ll_install_type = 4174;

        @IdRes
        public static final int ll_item_avalable = 4175;

        @IdRes
        public static final int ll_item_surface = 4176;

        @IdRes
        public static final int ll_item_time = 4177;

        @IdRes
        public static final int ll_item_wait = 4178;

        @IdRes
        public static final int ll_left_bar = 4179;

        @IdRes
        public static final int ll_left_title = 4180;

        @IdRes
        public static final int ll_main_4g = 4181;

        @IdRes
        public static final int ll_main_wifi = 4182;

        @IdRes
        public static final int ll_mode_large = 4183;

        @IdRes
        public static final int ll_no_event_msg = 4184;

        @IdRes
        public static final int ll_no_share_account = 4185;

        @IdRes
        public static final int ll_play_back = 4186;

        @IdRes
        public static final int ll_play_menu = 4187;

        @IdRes
        public static final int ll_playback_delete = 4188;

        @IdRes
        public static final int ll_playback_download = 4189;

        @IdRes
        public static final int ll_playback_finish = 4190;

        @IdRes
        public static final int ll_playback_select_all = 4191;

        @IdRes
        public static final int ll_ptz_item_dialog = 4192;

        @IdRes
        public static final int ll_ptz_pdetect = 4193;

        @IdRes
        public static final int ll_pwd_setting = 4194;

        @IdRes
        public static final int ll_record_download = 4195;

        @IdRes
        public static final int ll_record_download_circle = 4196;

        @IdRes
        public static final int ll_record_download_circle_event = 4197;

        @IdRes
        public static final int ll_record_duration = 4198;

        @IdRes
        public static final int ll_right_title = 4199;

        @IdRes
        public static final int ll_root = 4200;

        @IdRes
        public static final int ll_sector = 4201;

        @IdRes
        public static final int ll_setting_alarm_msg = 4202;

        @IdRes
        public static final int ll_setting_ip = 4203;

        @IdRes
        public static final int ll_setting_isanim = 4204;

        @IdRes
        public static final int ll_setting_time = 4205;

        @IdRes
        public static final int ll_setting_wifi_ip = 4206;

        @IdRes
        public static final int ll_share_main = 4207;

        @IdRes
        public static final int ll_share_refurbish = 4208;

        @IdRes
        public static final int ll_share_save = 4209;

        @IdRes
        public static final int ll_share_shareqr = 4210;

        @IdRes
        public static final int ll_sound_list = 4211;

        @IdRes
        public static final int ll_step_tip = 4212;

        @IdRes
        public static final int ll_store_info = 4213;

        @IdRes
        public static final int ll_text_menu = 4214;

        @IdRes
        public static final int ll_time_control = 4215;

        @IdRes
        public static final int ll_title = 4216;

        @IdRes
        public static final int ll_title_background = 4217;

        @IdRes
        public static final int ll_transfer = 4218;

        @IdRes
        public static final int ll_update_fail = 4219;

        @IdRes
        public static final int ll_update_main = 4220;

        @IdRes
        public static final int ll_user_headIcon = 4221;

        @IdRes
        public static final int ll_user_list_top = 4222;

        @IdRes
        public static final int ll_user_location = 4223;

        @IdRes
        public static final int ll_var_back = 4224;

        @IdRes
        public static final int ll_var_bar = 4225;

        @IdRes
        public static final int ll_var_bar_placeholder = 4226;

        @IdRes
        public static final int ll_var_record_placeholder = 4227;

        @IdRes
        public static final int ll_var_snapshot_placeholder = 4228;

        @IdRes
        public static final int ll_wechat_login = 4229;

        @IdRes
        public static final int load_error = 4230;

        @IdRes
        public static final int load_more_load_end_view = 4231;

        @IdRes
        public static final int load_more_load_fail_view = 4232;

        @IdRes
        public static final int load_more_loading_view = 4233;

        @IdRes
        public static final int load_progress = 4234;

        @IdRes
        public static final int loadingErrorTv = 4235;

        @IdRes
        public static final int loadingImage = 4236;

        @IdRes
        public static final int loadingMoreTv = 4237;

        @IdRes
        public static final int loading_view = 4238;

        @IdRes
        public static final int localCity = 4239;

        @IdRes
        public static final int localCityTag = 4240;

        @IdRes
        public static final int login_id = 4241;

        @IdRes
        public static final int login_with_sms_code = 4242;

        @IdRes
        public static final int login_with_sms_code_button = 4243;

        @IdRes
        public static final int lottie_layer_name = 4244;

        @IdRes
        public static final int lv_cloud_effect = 4245;

        @IdRes
        public static final int lv_multipleChoice = 4246;

        @IdRes
        public static final int lv_play_back_list = 4247;

        @IdRes
        public static final int lv_select_stream = 4248;

        @IdRes
        public static final int magical = 4249;

        @IdRes
        public static final int mail_input_box = 4250;

        @IdRes
        public static final int main = 4251;

        @IdRes
        public static final int mainLayout = 4252;

        @IdRes
        public static final int main_input = 4253;

        @IdRes
        public static final int main_menu_grid = 4254;

        @IdRes
        public static final int marginLeft = 4255;

        @IdRes
        public static final int mask = 4256;

        @IdRes
        public static final int masked = 4257;

        /**
         * match, matchTabWidth, match_constraint, match_global_nicknames and match_parent are
         * typed as id resources like every other field here. Their ints are ids in this block and
         * are not layout size values, so they must not be passed where a width or height is
         * expected.
         */
        @IdRes
        public static final int match = 4258;

        @IdRes
        public static final int matchTabWidth = 4259;

        @IdRes
        public static final int match_constraint = 4260;

        @IdRes
        public static final int match_global_nicknames = 4261;

        /**
         * match_parent here is the id 4262. It is not the layout size constant of the same name,
         * so the two are not interchangeable even though the names match.
         */
        @IdRes
        public static final int match_parent = 4262;

        @IdRes
        public static final int mcv_pager = 4263;

        @IdRes
        public static final int media_actions = 4264;

        @IdRes
        public static final int menu_bg = 4265;

        @IdRes
        public static final int menu_cancel_textview = 4266;

        @IdRes
        public static final int menu_gray = 4267;

        @IdRes
        public static final int menu_item_icon = 4268;

        @IdRes
        public static final int menu_item_name = 4269;

        @IdRes
        public static final int menu_logout_textview = 4270;

        /**
         * This is the last id in the block, 4271. A new entry needs a value not already taken
         * between 3902 and 4271, so it cannot collide with an existing id.
         */
        @IdRes
        public static final int menu_name_textview = 4271;

        /**
         * web_view (5370) and webview (5371) are separate constants with different values despite
         * the near-identical names. Both are int, so the compiler accepts either one in place of
         * the other; only the name tells them apart.
         */
        @IdRes
        public static final int web_view = 5370;
        @IdRes
        public static final int webview = 5371;
        @IdRes
        public static final int wednesday = 5372;
        @IdRes
        public static final int week = 5373;
        @IdRes
        public static final int weekBar = 5374;
        @IdRes
        public static final int weibo = 5375;
        @IdRes
        public static final int weixin = 5376;
        @IdRes
        public static final int west = 5377;
        @IdRes
        public static final int wide = 5378;
        @IdRes
        public static final int window_about_view =
5379;
        @IdRes
        public static final int window_home_view = 5380;
        @IdRes
        public static final int window_log_view = 5381;
        @IdRes
        public static final int window_scan_view = 5382;
        @IdRes
        public static final int withText = 5383;
        @IdRes
        public static final int wrap = 5384;
        /**
         * wrap_content (5385) and wrap_content_constrained (5386) are likewise two distinct
         * values. A call site must name the exact one it means, since no type or check links
         * either to a particular layout behaviour here.
         */
        @IdRes
        public static final int wrap_content = 5385;
        @IdRes
        public static final int wrap_content_constrained = 5386;
        @IdRes
        public static final int wrap_reverse = 5387;
        @IdRes
        public static final int wv_pay_service = 5388;
        @IdRes
        public static final int wv_terms_of_service = 5389;
        @IdRes
        public static final int x_left = 5390;
        @IdRes
        public static final int x_right = 5391;
        @IdRes
        public static final int xxbtn_back_live =
5392;
        @IdRes
        public static final int xxf_dialog_cancle =
5393;
        @IdRes
        public static final int yearwheel = 5394;
        @IdRes
        public static final int zo_change_focus = 5395;
        @IdRes
        public static final int zo_change_zoom = 5396;
        @IdRes
        public static final int zoom_add = 5397;
        @IdRes
        public static final int zoom_in_btn = 5398;
        @IdRes
        public static final int zoom_layout = 5399;
        @IdRes
        public static final int zoom_out_btn = 5400;
        @IdRes
        public static final int zoom_reduce = 5401;
        /**
         * zt_play_double_textureview (5402) and its _two partner (5403) sit one apart only because
         * no other name sorts between them. Nothing ties the two values together, so read each
         * from its own constant rather than computing one from the other.
         */
        @IdRes
        public static final int zt_play_double_textureview =
5402;
        @IdRes
        public static final int zt_play_double_textureview_two
= 5403;
  }

    /**
     * 190 layout ids, 5427 through 5616 (5616 - 5427 + 1 = 190), one per field in name order. The
     * nested class names plurals, menu, layout and string are lowercase, so call sites read like
     * R2.layout.activity_main.
     */
    public static final class layout {
        @LayoutRes
        public static final int aa_text = 5427;
        @LayoutRes
        public static final int abc_action_bar_title_item = 5428;
        @LayoutRes
        public static final int abc_action_bar_up_container = 5429;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 5430;
        @LayoutRes
        public static final int abc_action_menu_layout = 5431;
        @LayoutRes
        public static final int abc_action_mode_bar = 5432;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 5433;
        @LayoutRes
        public static final int abc_activity_chooser_view = 5434;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 5435;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 5436;
        @LayoutRes
        public static final int abc_alert_dialog_material = 5437;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 5438;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 5439;
        @LayoutRes
        public static final int abc_dialog_title_material = 5440;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 5441;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 5442;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 5443;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 5444;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 5445;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 5446;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 5447;
        @LayoutRes
        public static final int abc_screen_content_include = 5448;
        @LayoutRes
        public static final int abc_screen_simple = 5449;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 5450;
        @LayoutRes
        public static final int abc_screen_toolbar = 5451;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 5452;
        @LayoutRes
        public static final int abc_search_view = 5453;
        @LayoutRes
        public static final int abc_select_dialog_material = 5454;
        @LayoutRes
        public static final int abc_tooltip = 5455;
        /**
         * The sort is by full name, character by character, so about_activity (5456) comes after
         * every abc_ entry and ac_forgetpassword (5457) follows it. A new name must land at its
         * sorted position, and every value after it moves up by one.
         */
        @LayoutRes
        public static final int about_activity = 5456;
        @LayoutRes
        public static final int ac_forgetpassword = 5457;
        @LayoutRes
        public static final int account_activity = 5458;
        @LayoutRes
        public static final int activity_about = 5459;
        @LayoutRes
        public static final int activity_account_cont = 5460;
        @LayoutRes
        public static final int activity_account_share_layout = 5461;
        @LayoutRes
        public static final int activity_add_dev = 5462;
        @LayoutRes
        public static final int activity_add_dev_step1 = 5463;
        @LayoutRes
        public static final int activity_add_dev_step2_enter_wifi_info = 5464;
        @LayoutRes
        public static final int activity_add_dev_step3_app_connect_hotspot = 5465;
        @LayoutRes
        public static final int activity_add_dev_step3_connect_hotspot = 5466;
        @LayoutRes
        public static final int activity_add_dev_step3_scan_qr_code = 5467;
        @LayoutRes
        public static final int activity_add_dev_step4_wait_connect = 5468;
        @LayoutRes
        public static final int activity_add_dev_step_sim_card = 5469;
        @LayoutRes
        public static final int activity_add_smart_dev = 5470;
        @LayoutRes
        public static final int activity_alarm_item = 5471;
        @LayoutRes
        public static final int activity_alarm_message = 5472;
        @LayoutRes
        public static final int activity_album_layout = 5473;
        @LayoutRes
        public static final int activity_alog = 5474;
        @LayoutRes
        public static final int activity_alog_web = 5475;
        @LayoutRes
        public static final int activity_authority_manager = 5476;
        @LayoutRes
        public static final int activity_city_list_select = 5477;
        @LayoutRes
        public static final int activity_cloud_effect = 5478;
        /**
         * The trailing underscore in activity_cloud_message_ is part of the field name. Callers
         * have to spell it exactly this way, and it still sorts ahead of
         * activity_confirm_password_layout.
         */
        @LayoutRes
        public static final int activity_cloud_message_ = 5479;
        @LayoutRes
        public static final int activity_confirm_password_layout = 5480;
        @LayoutRes
        public static final int activity_destroy_layout = 5481;
        @LayoutRes
        public static final int activity_dev_wifi_list = 5482;
        @LayoutRes
        public static final int activity_device_sharelist = 5483;
        @LayoutRes
        public static final int activity_deviceadd_bluetooth = 5484;
        @LayoutRes
        public static final int activity_easy_plan_settings = 5485;
        @LayoutRes
        public static final int activity_edit_device = 5486;
        @LayoutRes
        public static final int activity_endisable_service = 5487;
        @LayoutRes
        public static final int activity_environment = 5488;
        @LayoutRes
        public static final int activity_firmware_upgrade = 5489;
        @LayoutRes
        public static final int activity_forget_layout = 5490;
        @LayoutRes
        public static final int activity_group_edit_layout = 5491;
        @LayoutRes
        public static final int activity_h5_pay_layout = 5492;
        @LayoutRes
        public static final int activity_hh_camera_player = 5493;
        @LayoutRes
        public static final int activity_hh_login_layout = 5494;
        @LayoutRes
        public static final int activity_hh_register_layout = 5495;
        @LayoutRes
        public static final int activity_ipcamera_double_new = 5496;
        @LayoutRes
        public static final int activity_language_select = 5497;
        @LayoutRes
        public static final int activity_language_setting = 5498;
        @LayoutRes
        public static final int activity_main = 5499;
        @LayoutRes
        public static final int activity_modify_layout = 5500;
        @LayoutRes
        public static final int activity_new_layout = 5501;
        @LayoutRes
        public static final int activity_payentry_main = 5502;
        @LayoutRes
        public static final int activity_picture_test = 5503;
        @LayoutRes
        public static final int activity_qr_code_share = 5504;
        @LayoutRes
        public static final int activity_record = 5505;
        @LayoutRes
        public static final int activity_report_bug_successful = 5506;
        @LayoutRes
        public static final int activity_scan = 5507;
        @LayoutRes
        public static final int activity_scan_dev_list = 5508;
        @LayoutRes
        public static final int activity_scan_wifi_list = 5509;
        @LayoutRes
        public static final int activity_select_setting_layout = 5510;
        @LayoutRes
        public static final int activity_setting_alarm = 5511;
        @LayoutRes
        public static final int activity_setting_alarm_area = 5512;
        @LayoutRes
        public static final int activity_setting_alarm_sound = 5513;
        @LayoutRes
        public static final int activity_setting_alarm_time_new = 5514;
        @LayoutRes
        public static final int activity_setting_base = 5515;
        @LayoutRes
        public static final int activity_setting_defend_manage = 5516;
        @LayoutRes
        public static final int activity_setting_group = 5517;
        @LayoutRes
        public static final int activity_setting_image = 5518;
        @LayoutRes
        public static final int activity_setting_msg_alarm = 5519;
        @LayoutRes
        public static final int activity_setting_net = 5520;
        @LayoutRes
        public static final int activity_setting_net_main = 5521;
        @LayoutRes
        public static final int activity_setting_save = 5522;
        @LayoutRes
        public static final int activity_setting_save_manage = 5523;
        @LayoutRes
        public static final int activity_setting_time = 5524;
        @LayoutRes
        public static final int activity_settings = 5525;
        @LayoutRes
        public static final int activity_settings_information = 5526;
        @LayoutRes
        public static final int activity_share = 5527;
        @LayoutRes
        public static final int activity_share_main = 5528;
        @LayoutRes
        public static final int activity_terms_of_service_layout = 5529;
        @LayoutRes
        public static final int activity_text = 5530;
        @LayoutRes
        public static final int activity_update_dev_name = 5531;
        @LayoutRes
        public static final int activity_usersetting = 5532;
        @LayoutRes
        public static final int adapter_alarm_msg = 5533;
        @LayoutRes
        public static final int adapter_alarm_type = 5534;
        @LayoutRes
        public static final int adapter_setting_4g_cardinfo = 5535;
        @LayoutRes
        public static final int adapter_setting_group = 5536;
        @LayoutRes
        public static final int album_photo_layout = 5537;
        @LayoutRes
        public static final int album_video_layout = 5538;
        @LayoutRes
        public static final int alert_dialog = 5539;
        @LayoutRes
        public static final int alert_dialog_input = 5540;
        /**
         * The ali_sdk_openaccount_ layouts fill the unbroken block 5541 to 5587, because they
         * share a prefix and sort together.
         */
        @LayoutRes
        public static final int ali_sdk_openaccount_activity_parent_default_content = 5541;
        @LayoutRes
        public static final int ali_sdk_openaccount_activity_parent_material = 5542;
        @LayoutRes
        public static final int ali_sdk_openaccount_basewebview = 5543;
        @LayoutRes
        public static final int ali_sdk_openaccount_change_mobile = 5544;
        @LayoutRes
        public static final int ali_sdk_openaccount_checkcode_input_box = 5545;
        @LayoutRes
        public static final int ali_sdk_openaccount_device_item = 5546;
        @LayoutRes
        public static final int ali_sdk_openaccount_device_manager = 5547;
        @LayoutRes
        public static final int ali_sdk_openaccount_dialog = 5548;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_checkcode = 5549;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_mobile = 5550;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_mobile_register = 5551;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_pwd = 5552;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_register_confirm = 5553;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_resetpwd = 5554;
        @LayoutRes
        public static final int ali_sdk_openaccount_horizontal_frame_edge = 5555;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_box = 5556;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_box_with_history = 5557;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_history_item = 5558;
        @LayoutRes
        public static final int ali_sdk_openaccount_login = 5559;
        @LayoutRes
        public static final int ali_sdk_openaccount_login_web_view_widget = 5560;
        @LayoutRes
        public static final int ali_sdk_openaccount_login_with_sms_code_password = 5561;
        @LayoutRes
        public static final int ali_sdk_openaccount_mail_register = 5562;
        @LayoutRes
        public static final int ali_sdk_openaccount_mail_reset_password = 5563;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_item = 5564;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_item2 = 5565;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_selector = 5566;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_selector2 = 5567;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_input_box = 5568;
        @LayoutRes
        public static final int ali_sdk_openaccount_next_step = 5569;
        @LayoutRes
        public static final int ali_sdk_openaccount_no_password_login = 5570;
        @LayoutRes
        public static final int ali_sdk_openaccount_oauth = 5571;
        @LayoutRes
        public static final int ali_sdk_openaccount_password_input_box = 5572;
        @LayoutRes
        public static final int ali_sdk_openaccount_password_level_view = 5573;
        @LayoutRes
        public static final int ali_sdk_openaccount_qr_login = 5574;
        @LayoutRes
        public static final int ali_sdk_openaccount_register = 5575;
        @LayoutRes
        public static final int ali_sdk_openaccount_register_fill_password = 5576;
        @LayoutRes
        public static final int ali_sdk_openaccount_register_one_step = 5577;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_oa_tao_password = 5578;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_password = 5579;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_password_fill_password = 5580;
        @LayoutRes
        public static final int ali_sdk_openaccount_sms_code_input_box = 5581;
        @LayoutRes
        public static final int ali_sdk_openaccount_title_bar = 5582;
        @LayoutRes
        public static final int ali_sdk_openaccount_title_layout_2 = 5583;
        @LayoutRes
        public static final int ali_sdk_openaccount_toolbar = 5584;
        @LayoutRes
        public static final int ali_sdk_openaccount_vertical_frame_edge = 5585;
        @LayoutRes
        public static final int ali_sdk_openaccount_view_title_bar = 5586;
        @LayoutRes
        public static final int ali_sdk_openaccount_web_view_activity = 5587;
        @LayoutRes
        public static final int aliuser_activity_frame_content = 5588;
        @LayoutRes
        public static final int aloadview2 = 5589;
        @LayoutRes
        public static final int alog_demo_activity = 5590;
        @LayoutRes
        public static final int api_client_demo_activity = 5591;
        @LayoutRes
        public static final int api_client_demo_result_activity = 5592;
        @LayoutRes
        public static final int big_image = 5593;
        @LayoutRes
        public static final int bind_and_use_activity = 5594;
        @LayoutRes
        public static final int bind_phone_layout = 5595;
        @LayoutRes
        public static final int bottom_dialog = 5596;
        @LayoutRes
        public static final int bottom_menu_dialog = 5597;
        @LayoutRes
        public static final int browser_actions_context_menu_page = 5598;
        @LayoutRes
        public static final int browser_actions_context_menu_row = 5599;
        /**
         * Names sort by their characters, not by meaning. brvah_quick_view_load_more (5600)
         * therefore lands between browser_actions_context_menu_row (5599) and captureing_layout
         * (5601).
         */
        @LayoutRes
        public static final int brvah_quick_view_load_more = 5600;
        @LayoutRes
        public static final int captureing_layout = 5601;
        @LayoutRes
        public static final int change_eq_name_activity = 5602;
        @LayoutRes
        public static final int channel_activity = 5603;
        @LayoutRes
        public static final int cloud_item_time_layout = 5604;
        @LayoutRes
        public static final int cloud_plan_week_item_layout = 5605;
        @LayoutRes
        public static final int com_facebook_activity_layout = 5606;
        @LayoutRes
        public static final int com_facebook_device_auth_dialog_fragment = 5607;
        @LayoutRes
        public static final int com_facebook_login_fragment = 5608;
        @LayoutRes
        public static final int com_facebook_smart_device_dialog_fragment = 5609;
        @LayoutRes
        public static final int com_facebook_tooltip_bubble = 5610;
        @LayoutRes
        public static final int copyright_activity = 5611;
        @LayoutRes
        public static final int country_list = 5612;
        @LayoutRes
        public static final int custom_dialog = 5613;
        @LayoutRes
        public static final int date_switch_layout = 5614;
        @LayoutRes
        public static final int debug_fragment_layout = 5615;
        @LayoutRes
        public static final int debug_layout_view = 5616;
  }

    /**
     * A single menu id. Its value, 5959, is one below the first plural id, 5960, so the menu and
     * plurals numbers form one unbroken run from 5959 to 5978.
     */
    public static final class menu {
        @MenuRes
        public static final int ali_sdk_openaccount_menu = 5959;
  }

    /**
     * Nineteen plural ids, 5960 through 5978 (5978 - 5960 + 1 = 19), declared in name order so
     * each id is one above the previous.
     */
    public static final class plurals {
        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_days = 5960;
        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_hours = 5961;
        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_minutes = 5962;
        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_seconds = 5963;
        /**
         * The abbrev_num_*_ago group takes 5964 to 5967, directly after the abbrev_in_num_* group
         * ends at 5963.
         */
        @PluralsRes
        public static final int joda_time_android_abbrev_num_days_ago = 5964;
        @PluralsRes
        public static final int joda_time_android_abbrev_num_hours_ago = 5965;
        @PluralsRes
        public static final int joda_time_android_abbrev_num_minutes_ago = 5966;
        @PluralsRes
        public static final int joda_time_android_abbrev_num_seconds_ago = 5967;
        /**
         * The duration_* group has only three members, hours, minutes and seconds, at 5968 to
         * 5970. So the next group starts at 5971, not 5972.
         */
        @PluralsRes
        public static final int joda_time_android_duration_hours = 5968;
        @PluralsRes
        public static final int joda_time_android_duration_minutes = 5969;
        @PluralsRes
        public static final int joda_time_android_duration_seconds = 5970;
        /**
         * The unabbreviated groups, in_num_* at 5971 to 5974 and num_*_ago at 5975 to 5978, match
         * the abbreviated groups above them unit for unit. Each sits 11 higher than its
         * abbreviated counterpart, for example 5960 + 11 = 5971 for days.
         */
        @PluralsRes
        public static final int joda_time_android_in_num_days = 5971;
        @PluralsRes
        public static final int joda_time_android_in_num_hours = 5972;
        @PluralsRes
        public static final int joda_time_android_in_num_minutes = 5973;
        @PluralsRes
        public static final int joda_time_android_in_num_seconds = 5974;
        @PluralsRes
        public static final int joda_time_android_num_days_ago = 5975;
        @PluralsRes
        public static final int joda_time_android_num_hours_ago = 5976;
        @PluralsRes
        public static final int joda_time_android_num_minutes_ago = 5977;
        @PluralsRes
        public static final int joda_time_android_num_seconds_ago = 5978;
  }

    /**
     * Every constant here is a static final int set from a literal, so it is a compile-time
     * constant. javac copies the value into each class that reads it, which is why these can be
     * used in annotation arguments and in switch case labels. It also means a changed value does
     * not reach a caller until that caller is recompiled. The values run without a gap from 0x187c
     * to 0x19a9 and rise by exactly one per declaration: 0x19a9 - 0x187c + 1 = 302 identifiers for
     * the 302 names below. Names appear in ASCII order, comparing character by character, where
     * digits and uppercase letters sort before the underscore. Keep every value distinct. Two
     * names sharing a value could not be told apart, and using both as case labels in one switch
     * would not compile.
     */
    public static final class string {
        @StringRes public static final int alisdk_openaccount_message_10017_message   = 0x187c;
        @StringRes public static final int alisdk_openaccount_message_10017_name   = 0x187d;
        @StringRes public static final int alisdk_openaccount_message_10017_type   = 0x187e;
        @StringRes public static final int alisdk_openaccount_message_10018_action   = 0x187f;
        @StringRes public static final int alisdk_openaccount_message_10018_message   = 0x1880;
        @StringRes public static final int alisdk_openaccount_message_10018_name   = 0x1881;
        @StringRes public static final int alisdk_openaccount_message_10018_type   = 0x1882;
        @StringRes public static final int alisdk_openaccount_message_10019_action   = 0x1883;
        @StringRes public static final int alisdk_openaccount_message_10019_message   = 0x1884;
        @StringRes public static final int alisdk_openaccount_message_10019_name   = 0x1885;
        @StringRes public static final int alisdk_openaccount_message_10019_type   = 0x1886;
        @StringRes public static final int alisdk_openaccount_message_10020_action   = 0x1887;
        @StringRes public static final int alisdk_openaccount_message_10020_message   = 0x1888;
        @StringRes public static final int alisdk_openaccount_message_10020_name   = 0x1889;
        @StringRes public static final int alisdk_openaccount_message_10020_type   = 0x188a;
        @StringRes public static final int alisdk_openaccount_message_10022_action   = 0x188b;
        @StringRes public static final int alisdk_openaccount_message_10022_message   = 0x188c;
        @StringRes public static final int alisdk_openaccount_message_10022_name   = 0x188d;
        @StringRes public static final int alisdk_openaccount_message_10022_type   = 0x188e;
        @StringRes public static final int alisdk_openaccount_message_10023_action   = 0x188f;
        @StringRes public static final int alisdk_openaccount_message_10023_message   = 0x1890;
        @StringRes public static final int alisdk_openaccount_message_10023_name   = 0x1891;
        @StringRes public static final int alisdk_openaccount_message_10023_type   = 0x1892;
        @StringRes public static final int alisdk_openaccount_message_10024_action   = 0x1893;
        @StringRes public static final int alisdk_openaccount_message_10024_message   = 0x1894;
        @StringRes public static final int alisdk_openaccount_message_10024_name   = 0x1895;
        @StringRes public static final int alisdk_openaccount_message_10024_type   = 0x1896;
        @StringRes public static final int alisdk_openaccount_message_10025_action   = 0x1897;
        @StringRes public static final int alisdk_openaccount_message_10025_message   = 0x1898;
        @StringRes public static final int alisdk_openaccount_message_10025_name   = 0x1899;
        @StringRes public static final int alisdk_openaccount_message_10025_type   = 0x189a;
        @StringRes public static final int alisdk_openaccount_message_10026_action   = 0x189b;
        @StringRes public static final int alisdk_openaccount_message_10026_message   = 0x189c;
        @StringRes public static final int alisdk_openaccount_message_10026_name   = 0x189d;
        @StringRes public static final int alisdk_openaccount_message_10026_type   = 0x189e;
        /**
         * The numeric parts sort as text, not as numbers, so 10040 and 10041 come before 100.
         * 100_action (0x18a7) sits between 10041_type (0x18a6) and 10100_action (0x18ab). At the
         * first differing character, '4' sorts before '_', and '0' sorts before '1'.
         */
        @StringRes public static final int alisdk_openaccount_message_10040_action   = 0x189f;
        @StringRes public static final int alisdk_openaccount_message_10040_message   = 0x18a0;
        @StringRes public static final int alisdk_openaccount_message_10040_name   = 0x18a1;
        @StringRes public static final int alisdk_openaccount_message_10040_type   = 0x18a2;
        @StringRes public static final int alisdk_openaccount_message_10041_action   = 0x18a3;
        @StringRes public static final int alisdk_openaccount_message_10041_message   = 0x18a4;
        @StringRes public static final int alisdk_openaccount_message_10041_name   = 0x18a5;
        @StringRes public static final int alisdk_openaccount_message_10041_type   = 0x18a6;
        @StringRes public static final int alisdk_openaccount_message_100_action   = 0x18a7;
        @StringRes public static final int alisdk_openaccount_message_100_message   = 0x18a8;
        @StringRes public static final int alisdk_openaccount_message_100_name   = 0x18a9;
        @StringRes public static final int alisdk_openaccount_message_100_type   = 0x18aa;
        @StringRes public static final int alisdk_openaccount_message_10100_action   = 0x18ab;
        @StringRes public static final int alisdk_openaccount_message_10100_message   = 0x18ac;
        @StringRes public static final int alisdk_openaccount_message_10100_name   = 0x18ad;
        @StringRes public static final int alisdk_openaccount_message_10100_type   = 0x18ae;
        @StringRes public static final int alisdk_openaccount_message_10101_action   = 0x18af;
        @StringRes public static final int alisdk_openaccount_message_10101_message   = 0x18b0;
        @StringRes public static final int alisdk_openaccount_message_10101_name   = 0x18b1;
        @StringRes public static final int alisdk_openaccount_message_10101_type   = 0x18b2;
        @StringRes public static final int alisdk_openaccount_message_10102_action   = 0x18b3;
        @StringRes public static final int alisdk_openaccount_message_10102_message   = 0x18b4;
        @StringRes public static final int alisdk_openaccount_message_10102_name   = 0x18b5;
        @StringRes public static final int alisdk_openaccount_message_10102_type   = 0x18b6;
        @StringRes public static final int alisdk_openaccount_message_10103_action   = 0x18b7;
        @StringRes public static final int alisdk_openaccount_message_10103_message   = 0x18b8;
        @StringRes public static final int alisdk_openaccount_message_10103_name   = 0x18b9;
        @StringRes public static final int alisdk_openaccount_message_10103_type   = 0x18ba;
        /**
         * The same text ordering puts 10_ after the whole 101xx run, because the digit '1' sorts
         * before '_'. So 10_action is 0x18bb, immediately after 10103_type at 0x18ba.
         */
        @StringRes public static final int alisdk_openaccount_message_10_action   = 0x18bb;
        @StringRes public static final int alisdk_openaccount_message_10_message   = 0x18bc;
        @StringRes public static final int alisdk_openaccount_message_10_name   = 0x18bd;
        @StringRes public static final int alisdk_openaccount_message_10_type   = 0x18be;
        @StringRes public static final int alisdk_openaccount_message_11_action   = 0x18bf;
        @StringRes public static final int alisdk_openaccount_message_11_message   = 0x18c0;
        @StringRes public static final int alisdk_openaccount_message_11_name   = 0x18c1;
        @StringRes public static final int alisdk_openaccount_message_11_type   = 0x18c2;
        @StringRes public static final int alisdk_openaccount_message_12_action   = 0x18c3;
        @StringRes public static final int alisdk_openaccount_message_12_message   = 0x18c4;
        @StringRes public static final int alisdk_openaccount_message_12_name   = 0x18c5;
        @StringRes public static final int alisdk_openaccount_message_12_type   = 0x18c6;
        @StringRes public static final int alisdk_openaccount_message_14_action   = 0x18c7;
        @StringRes public static final int alisdk_openaccount_message_14_message   = 0x18c8;
        @StringRes public static final int alisdk_openaccount_message_14_name   = 0x18c9;
        @StringRes public static final int alisdk_openaccount_message_14_type   = 0x18ca;
        @StringRes public static final int alisdk_openaccount_message_17_action   = 0x18cb;
        @StringRes public static final int alisdk_openaccount_message_17_message   = 0x18cc;
        @StringRes public static final int alisdk_openaccount_message_17_name   = 0x18cd;
        @StringRes public static final int alisdk_openaccount_message_17_type   = 0x18ce;
        @StringRes public static final int alisdk_openaccount_message_18_action   = 0x18cf;
        @StringRes public static final int alisdk_openaccount_message_18_message   = 0x18d0;
        @StringRes public static final int alisdk_openaccount_message_18_name   = 0x18d1;
        @StringRes public static final int alisdk_openaccount_message_18_type   = 0x18d2;
        @StringRes public static final int alisdk_openaccount_message_26107_action   = 0x18d3;
        @StringRes public static final int alisdk_openaccount_message_26107_message   = 0x18d4;
        @StringRes public static final int alisdk_openaccount_message_26107_name   = 0x18d5;
        @StringRes public static final int alisdk_openaccount_message_26107_type   = 0x18d6;
        @StringRes public static final int alisdk_openaccount_message_561_action   = 0x18d7;
        @StringRes public static final int alisdk_openaccount_message_561_message   = 0x18d8;
        @StringRes public static final int alisdk_openaccount_message_561_name   = 0x18d9;
        @StringRes public static final int alisdk_openaccount_message_561_type   = 0x18da;
        @StringRes public static final int alisdk_openaccount_message_562_action   = 0x18db;
        @StringRes public static final int alisdk_openaccount_message_562_message   = 0x18dc;
        @StringRes public static final int alisdk_openaccount_message_562_name   = 0x18dd;
        @StringRes public static final int alisdk_openaccount_message_562_type   = 0x18de;
        /**
         * Groups 701 to 705 have three entries each and no _name, so their _action values step by
         * three: 0x18df, 0x18e2, 0x18e5, 0x18e8, 0x18eb. Offsets inside a group are therefore not
         * uniform. Here _type is _action + 2, but in four-entry groups such as 951 (0x18ee to
         * 0x18f1) it is _action + 3. Do not derive one member's id from another member by a fixed
         * offset.
         */
        @StringRes public static final int alisdk_openaccount_message_701_action   = 0x18df;
        @StringRes public static final int alisdk_openaccount_message_701_message   = 0x18e0;
        @StringRes public static final int alisdk_openaccount_message_701_type   = 0x18e1;
        @StringRes public static final int alisdk_openaccount_message_702_action   = 0x18e2;
        @StringRes public static final int alisdk_openaccount_message_702_message   = 0x18e3;
        @StringRes public static final int alisdk_openaccount_message_702_type   = 0x18e4;
        @StringRes public static final int alisdk_openaccount_message_703_action   = 0x18e5;
        @StringRes public static final int alisdk_openaccount_message_703_message   = 0x18e6;
        @StringRes public static final int alisdk_openaccount_message_703_type   = 0x18e7;
        @StringRes public static final int alisdk_openaccount_message_704_action   = 0x18e8;
        @StringRes public static final int alisdk_openaccount_message_704_message   = 0x18e9;
        @StringRes public static final int alisdk_openaccount_message_704_type   = 0x18ea;
        @StringRes public static final int alisdk_openaccount_message_705_action   = 0x18eb;
        @StringRes public static final int alisdk_openaccount_message_705_message   = 0x18ec;
        @StringRes public static final int alisdk_openaccount_message_705_type   = 0x18ed;
        @StringRes public static final int alisdk_openaccount_message_951_action   = 0x18ee;
        @StringRes public static final int alisdk_openaccount_message_951_message   = 0x18ef;
        @StringRes public static final int alisdk_openaccount_message_951_name   = 0x18f0;
        @StringRes public static final int alisdk_openaccount_message_951_type   = 0x18f1;
        @StringRes public static final int alisdk_openaccount_message_952_action   = 0x18f2;
        @StringRes public static final int alisdk_openaccount_message_952_message   = 0x18f3;
        @StringRes public static final int alisdk_openaccount_message_952_name   = 0x18f4;
        @StringRes public static final int alisdk_openaccount_message_952_type   = 0x18f5;
        /**
         * default_action stands alone, with no matching _message, _name or _type.
         * email_already_send belongs to no numbered group, so neither fits the per-group offsets
         * above.
         */
        @StringRes public static final int alisdk_openaccount_message_default_action   = 0x18f6;
        @StringRes public static final int alisdk_openaccount_message_email_already_send   = 0x18f7;
        @StringRes public static final int aloadview2_clickreload   = 0x18f8;
        @StringRes public static final int aloadview2_loadingerror   = 0x18f9;
        @StringRes public static final int alog_system   = 0x18fa;
        @StringRes public static final int alog_title   = 0x18fb;
        @StringRes public static final int api_client_demo_api_verion_hint   = 0x18fc;
        @StringRes public static final int api_client_demo_error_empty_api_version   = 0x18fd;
        @StringRes public static final int api_client_demo_error_empty_path   = 0x18fe;
        @StringRes public static final int api_client_demo_error_invalid_json_format   = 0x18ff;
        @StringRes public static final int api_client_demo_host_hint   = 0x1900;
        @StringRes public static final int api_client_demo_language_hint   = 0x1901;
        @StringRes public static final int api_client_demo_language_zh_hint   = 0x1902;
        @StringRes public static final int api_client_demo_lanuage_en_hint   = 0x1903;
        @StringRes public static final int api_client_demo_menu   = 0x1904;
        @StringRes public static final int api_client_demo_params_hint   = 0x1905;
        @StringRes public static final int api_client_demo_params_text   = 0x1906;
        @StringRes public static final int api_client_demo_path_hint   = 0x1907;
        @StringRes public static final int api_client_demo_result_copy_button   = 0x1908;
        @StringRes public static final int api_client_demo_result_copy_done   = 0x1909;
        @StringRes public static final int api_client_demo_result_title   = 0x190a;
        @StringRes public static final int api_client_demo_scheme_hint   = 0x190b;
        @StringRes public static final int api_client_demo_scheme_http_hint   = 0x190c;
        @StringRes public static final int api_client_demo_scheme_https_hint   = 0x190d;
        @StringRes public static final int api_client_demo_test_button   = 0x190e;
        @StringRes public static final int api_client_demo_title   = 0x190f;
        /**
         * appExtension_device_add_no sorts ahead of every app_key_* name because uppercase 'E'
         * comes before '_' in ASCII. That is why it holds 0x1910 and app_key_bind_status_success
         * holds 0x1911.
         */
        @StringRes public static final int appExtension_device_add_no   = 0x1910;
        @StringRes public static final int app_key_bind_status_success   = 0x1911;
        @StringRes public static final int app_key_count   = 0x1912;
        @StringRes public static final int app_key_deleted   = 0x1913;
        @StringRes public static final int app_key_index   = 0x1914;
        @StringRes public static final int app_key_index_item   = 0x1915;
        @StringRes public static final int app_key_item   = 0x1916;
        @StringRes public static final int app_key_status_rfu   = 0x1917;
        @StringRes public static final int app_keys_added   = 0x1918;
        @StringRes public static final int app_keys_bound   = 0x1919;
        /**
         * app_name sorts after app_keys_bound because 'n' follows 'k'. It keeps the single step:
         * 0x1919 + 1 = 0x191a.
         */
        @StringRes public static final int app_name   = 0x191a;
        @StringRes public static final int appbar_scrolling_view_behavior   = 0x191b;
        @StringRes public static final int blinky_guide_info   = 0x191c;
        @StringRes public static final int blinky_guide_location_action   = 0x191d;
        @StringRes public static final int blinky_guide_location_info   = 0x191e;
        @StringRes public static final int blinky_guide_title   = 0x191f;
        @StringRes public static final int bluetooth_disabled_action   = 0x1920;
        @StringRes public static final int bluetooth_disabled_info   = 0x1921;
        @StringRes public static final int bluetooth_disabled_title   = 0x1922;
        @StringRes public static final int bottom_sheet_behavior   = 0x1923;
        @StringRes public static final int brvah_load_end   = 0x1924;
        @StringRes public static final int brvah_load_failed   = 0x1925;
        @StringRes public static final int brvah_loading   = 0x1926;
        @StringRes public static final int btn_footer_loading   = 0x1927;
        @StringRes public static final int btn_footer_more   = 0x1928;
        /**
         * bugUrl follows btn_footer_more (0x1928) because 'u' sorts after 't'. The uppercase 'U'
         * only matters against other names that share the prefix "bug".
         */
        @StringRes public static final int bugUrl   = 0x1929;
        @StringRes public static final int button_pressed   = 0x192a;
        @StringRes public static final int button_released   = 0x192b;
        @StringRes public static final int button_summary   = 0x192c;
        @StringRes public static final int button_unknown   = 0x192d;
        @StringRes public static final int calendar   = 0x192e;
        @StringRes public static final int can_not_connect_dev   = 0x192f;
        @StringRes public static final int cancel   = 0x1930;
        @StringRes public static final int cancel_account   = 0x1931;
        @StringRes public static final int catalyst_copy_button   = 0x1932;
        @StringRes public static final int catalyst_debugjs   = 0x1933;
        @StringRes public static final int catalyst_debugjs_nuclide   = 0x1934;
        @StringRes public static final int catalyst_debugjs_nuclide_failure   = 0x1935;
        @StringRes public static final int catalyst_debugjs_off   = 0x1936;
        @StringRes public static final int catalyst_dismiss_button   = 0x1937;
        @StringRes public static final int catalyst_element_inspector   = 0x1938;
        @StringRes public static final int catalyst_heap_capture   = 0x1939;
        @StringRes public static final int catalyst_hot_module_replacement   = 0x193a;
        @StringRes public static final int catalyst_hot_module_replacement_off   = 0x193b;
        @StringRes public static final int catalyst_jsload_error   = 0x193c;
        @StringRes public static final int catalyst_live_reload   = 0x193d;
        @StringRes public static final int catalyst_live_reload_off   = 0x193e;
        @StringRes public static final int catalyst_loading_from_url   = 0x193f;
        @StringRes public static final int catalyst_perf_monitor   = 0x1940;
        @StringRes public static final int catalyst_perf_monitor_off   = 0x1941;
        @StringRes public static final int catalyst_poke_sampling_profiler   = 0x1942;
        @StringRes public static final int catalyst_reload_button   = 0x1943;
        @StringRes public static final int catalyst_reloadjs   = 0x1944;
        @StringRes public static final int catalyst_remotedbg_error   = 0x1945;
        @StringRes public static final int catalyst_remotedbg_message   = 0x1946;
        @StringRes public static final int catalyst_report_button   = 0x1947;
        @StringRes public static final int catalyst_settings   = 0x1948;
        @StringRes public static final int catalyst_settings_title   = 0x1949;
        @StringRes public static final int channel_bind_currentuser   = 0x194a;
        @StringRes public static final int channel_bindaccount_suc_msg   = 0x194b;
        @StringRes public static final int channel_clear_pushmsg   = 0x194c;
        @StringRes public static final int channel_hint_please_input_thetopic   = 0x194d;
        @StringRes public static final int channel_please_input_correct_topic   = 0x194e;
        @StringRes public static final int channel_please_input_correct_topic_params   = 0x194f;
        @StringRes public static final int channel_please_inputparams   = 0x1950;
        @StringRes public static final int channel_publish   = 0x1951;
        @StringRes public static final int channel_publish_fail   = 0x1952;
        @StringRes public static final int channel_publish_sucess   = 0x1953;
        @StringRes public static final int channel_subscribe_alltopic_fail_msg   = 0x1954;
        @StringRes public static final int channel_subscribe_alltopic_sucess_msg   = 0x1955;
        @StringRes public static final int channel_subscribe_single   = 0x1956;
        @StringRes public static final int channel_subscribe_singletopic_fail_msg   = 0x1957;
        @StringRes public static final int channel_subscribe_singletopic_sucess_msg   = 0x1958;
        @StringRes public static final int channel_title   = 0x1959;
        @StringRes public static final int channel_topbar_righttv_text   = 0x195a;
        @StringRes public static final int channel_unlogin_msg   = 0x195b;
        @StringRes public static final int channel_unsubscribe_alltopic_fail_msg   = 0x195c;
        @StringRes public static final int channel_unsubscribe_alltopic_sucess_msg   = 0x195d;
        @StringRes public static final int channel_unsubscribe_single   = 0x195e;
        @StringRes public static final int channel_unsubscribe_singletopic_fail_msg   = 0x195f;
        @StringRes public static final int channel_unsubscribe_singletopic_sucess_msg   = 0x1960;
        @StringRes public static final int channle_connectstatus_con   = 0x1961;
        @StringRes public static final int channle_connectstatus_con_ing   = 0x1962;
        @StringRes public static final int channle_connectstatus_uncon   = 0x1963;
        @StringRes public static final int channle_subscrble_alltopic   = 0x1964;
        @StringRes public static final int character_counter_content_description   = 0x1965;
        @StringRes public static final int character_counter_pattern   = 0x1966;
        @StringRes public static final int choose_files   = 0x1967;
        @StringRes public static final int chosen_files   = 0x1968;
        @StringRes public static final int click_retry   = 0x1969;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_back_message   = 0x196a;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_close_message   = 0x196b;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_google_activity_invalid   = 0x196c;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_google_fail   = 0x196d;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_google_service_not_available   = 0x196e;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_more_message   = 0x196f;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_twitter_fail   = 0x1970;
        @StringRes public static final int com_facebook_device_auth_instructions   = 0x1971;
        @StringRes public static final int com_facebook_image_download_unknown_error   = 0x1972;
        @StringRes public static final int com_facebook_internet_permission_error_message   = 0x1973;
        @StringRes public static final int com_facebook_internet_permission_error_title   = 0x1974;
        @StringRes public static final int com_facebook_like_button_liked   = 0x1975;
        @StringRes public static final int com_facebook_like_button_not_liked   = 0x1976;
        @StringRes public static final int com_facebook_loading   = 0x1977;
        @StringRes public static final int com_facebook_loginview_cancel_action   = 0x1978;
        @StringRes public static final int com_facebook_loginview_log_in_button   = 0x1979;
        @StringRes public static final int com_facebook_loginview_log_in_button_continue   = 0x197a;
        @StringRes public static final int com_facebook_loginview_log_in_button_long   = 0x197b;
        @StringRes public static final int com_facebook_loginview_log_out_action   = 0x197c;
        @StringRes public static final int com_facebook_loginview_log_out_button   = 0x197d;
        @StringRes public static final int com_facebook_loginview_logged_in_as   = 0x197e;
        @StringRes public static final int com_facebook_loginview_logged_in_using_facebook   = 0x197f;
        @StringRes public static final int com_facebook_send_button_text   = 0x1980;
        @StringRes public static final int com_facebook_share_button_text   = 0x1981;
        @StringRes public static final int com_facebook_smart_device_instructions   = 0x1982;
        @StringRes public static final int com_facebook_smart_device_instructions_or   = 0x1983;
        @StringRes public static final int com_facebook_smart_login_confirmation_cancel   = 0x1984;
        @StringRes public static final int com_facebook_smart_login_confirmation_continue_as   = 0x1985;
        @StringRes public static final int com_facebook_smart_login_confirmation_title   = 0x1986;
        @StringRes public static final int com_facebook_tooltip_default   = 0x1987;
        @StringRes public static final int common_google_play_services_enable_button   = 0x1988;
        @StringRes public static final int common_google_play_services_enable_text   = 0x1989;
        @StringRes public static final int common_google_play_services_enable_title   = 0x198a;
        @StringRes public static final int common_google_play_services_install_button   = 0x198b;
        @StringRes public static final int common_google_play_services_install_text   = 0x198c;
        @StringRes public static final int common_google_play_services_install_title   = 0x198d;
        @StringRes public static final int common_google_play_services_notification_channel_name   = 0x198e;
        @StringRes public static final int common_google_play_services_notification_ticker   = 0x198f;
        @StringRes public static final int common_google_play_services_unknown_issue   = 0x1990;
        @StringRes public static final int common_google_play_services_unsupported_text   = 0x1991;
        @StringRes public static final int common_google_play_services_update_button   = 0x1992;
        @StringRes public static final int common_google_play_services_update_text   = 0x1993;
        @StringRes public static final int common_google_play_services_update_title   = 0x1994;
        @StringRes public static final int common_google_play_services_updating_text   = 0x1995;
        @StringRes public static final int common_google_play_services_wear_update_text   = 0x1996;
        @StringRes public static final int common_open_on_phone   = 0x1997;
        @StringRes public static final int common_signin_button_text   = 0x1998;
        @StringRes public static final int common_signin_button_text_long   = 0x1999;
        @StringRes public static final int company   = 0x199a;
        @StringRes public static final int component_cancel   = 0x199b;
        @StringRes public static final int component_set_up   = 0x199c;
        @StringRes public static final int component_unopened_location_service   = 0x199d;
        @StringRes public static final int component_unopened_location_service_des   = 0x199e;
        @StringRes public static final int configuration_complete_summary   = 0x199f;
        @StringRes public static final int configuration_state   = 0x19a0;
        @StringRes public static final int configure   = 0x19a1;
        @StringRes public static final int configured   = 0x19a2;
        @StringRes public static final int confirm   = 0x19a3;
        @StringRes public static final int copyright_info_en   = 0x19a4;
        @StringRes public static final int copyright_title_text   = 0x19a5;
        @StringRes public static final int day_night_mode_key   = 0x19a6;
        @StringRes public static final int default_network_name   = 0x19a7;
        @StringRes public static final int delete_all_tip   = 0x19a8;
        /**
         * This is the highest identifier in the class, 0x19a9. Adding a name that sorts after
         * delete_sucessful while keeping the run gap-free would give it 0x19aa. Adding a name
         * anywhere earlier would move every later value up by one.
         */
        @StringRes public static final int delete_sucessful   = 0x19a9;
    /**
     * 98 string ids, 7634 through 7731 (7731 - 7634 + 1 = 98). The first name starts with
     * "supported", so any entry sorting before it would need a value below 7634.
     */
        @StringRes
        public static final int supported_input_oob_actions_title = 7634;
        @StringRes
        public static final int supported_output_oob_actions_title = 7635;
        @StringRes
        public static final int system_default_channel = 7636;
        @StringRes
        public static final int thirdparty_binded_account = 7637;
        @StringRes
        public static final int thirdparty_binding_steps = 7638;
        @StringRes
        public static final int thirdparty_platform_instruction = 7639;
        @StringRes
        public static final int thirdparty_you_can_say_that = 7640;
        @StringRes
        public static final int title_about = 7641;
        @StringRes
        public static final int title_added_app_keys = 7642;
        @StringRes
        public static final int title_address = 7643;
        @StringRes
        public static final int title_app_key = 7644;
        @StringRes
        public static final int title_app_key_configuration = 7645;
        @StringRes
        public static final int title_app_key_index = 7646;
        @StringRes
        public static final int title_appkey_status = 7647;
        @StringRes
        public static final int title_bound_app_keys = 7648;
        @StringRes
        public static final int title_button_state = 7649;
        @StringRes
        public static final int title_configuration_compete = 7650;
        @StringRes
        public static final int title_disconnected_error = 7651;
        @StringRes
        public static final int title_elements = 7652;
        @StringRes
        public static final int title_error_provisioning_failed = 7653;
        @StringRes
        public static final int title_flags = 7654;
        /**
         * The title_ entries take the block 7641 to 7699, 59 ids in all, and it is the largest
         * single-prefix run in this class.
         */
        @StringRes
        public static final int title_friendship_credentials_flag = 7655;
        @StringRes
        public static final int title_generate_network_key = 7656;
        @StringRes
        public static final int title_generic_level_controls = 7657;
        @StringRes
        public static final int title_generic_on_off_controls = 7658;
        @StringRes
        public static final int title_global_ttl = 7659;
        @StringRes
        public static final int title_group_address = 7660;
        @StringRes
        public static final int title_interval_steps = 7661;
        @StringRes
        public static final int title_iv_index = 7662;
        @StringRes
        public static final int title_iv_update_flag = 7663;
        @StringRes
        public static final int title_key_index = 7664;
        @StringRes
        public static final int title_key_refresh_flag = 7665;
        @StringRes
        public static final int title_led_state = 7666;
        @StringRes
        public static final int title_manage_app_keys = 7667;
        @StringRes
        public static final int title_model_configuration = 7668;
        @StringRes
        public static final int title_network_name = 7669;
        @StringRes
        public static final int title_node_app_keys = 7670;
        @StringRes
        public static final int title_node_configuration = 7671;
        @StringRes
        public static final int title_node_details = 7672;
        @StringRes
        public static final int title_node_element_details = 7673;
        @StringRes
        public static final int title_node_name = 7674;
        @StringRes
        public static final int title_publication_parameters = 7675;
        @StringRes
        public static final int title_publication_resolution = 7676;
        @StringRes
        public static final int title_publication_settings = 7677;
        @StringRes
        public static final int title_publish_address = 7678;
        @StringRes
        public static final int title_publish_address_configuration = 7679;
        @StringRes
        public static final int title_publish_period = 7680;
        @StringRes
        public static final int title_publish_period_steps = 7681;
        @StringRes
        public static final int title_publish_ttl = 7682;
        /**
         * title_publlish_address and title_publlish_address_status are separate fields from
         * title_publish_address at 7678. All three names sort by their exact letters, so the
         * double-l pair comes after title_publish_ttl (7682).
         */
        @StringRes
        public static final int title_publlish_address = 7683;
        @StringRes
        public static final int title_publlish_address_status = 7684;
        @StringRes
        public static final int title_reset_network = 7685;
        @StringRes
        public static final int title_reset_node = 7686;
        @StringRes
        public static final int title_retransmission = 7687;
        @StringRes
        public static final int title_retransmit_count = 7688;
        @StringRes
        public static final int title_security_credentials = 7689;
        @StringRes
        public static final int title_select_app_key = 7690;
        @StringRes
        public static final int title_settings_dialog = 7691;
        @StringRes
        public static final int title_src_address = 7692;
        @StringRes
        public static final int title_subscription_addresses = 7693;
        @StringRes
        public static final int title_subscription_addresses_configuration = 7694;
        @StringRes
        public static final int title_subscription_status = 7695;
        @StringRes
        public static final int title_transaction_failed = 7696;
        @StringRes
        public static final int title_ttl = 7697;
        @StringRes
        public static final int title_unicast_address = 7698;
        @StringRes
        public static final int title_vendor_model_controls = 7699;
        @StringRes
        public static final int toast_report_bug_item = 7700;
        @StringRes
        public static final int tp_loading = 7701;
        @StringRes
        public static final int transition_time = 7702;
        @StringRes
        public static final int transition_time_interval = 7703;
        @StringRes
        public static final int turn_off = 7704;
        @StringRes
        public static final int turn_on = 7705;
        @StringRes
        public static final int ui_navigation_bar_desc_back = 7706;
        @StringRes
        public static final int ui_navigation_bar_divider = 7707;
        @StringRes
        public static final int ui_navigation_menu_item_raw = 7708;
        @StringRes
        public static final int unavailable = 7709;
        /**
         * undo (7710) sorts between unavailable (7709) and unknown (7711) because the comparison
         * is letter by letter: "una" < "und" < "unk".
         */
        @StringRes
        public static final int undo = 7710;
        @StringRes
        public static final int unknown = 7711;
        @StringRes
        public static final int unknown_device = 7712;
        @StringRes
        public static final int update_cancel = 7713;
        @StringRes
        public static final int update_ok = 7714;
        @StringRes
        public static final int upgrade_try = 7715;
        @StringRes
        public static final int upload_files = 7716;
        @StringRes
        public static final int user_account = 7717;
        @StringRes
        public static final int user_from = 7718;
        @StringRes
        public static final int user_info = 7719;
        @StringRes
        public static final int user_nick = 7720;
        @StringRes
        public static final int usercenter_bind_inputilegal = 7721;
        @StringRes
        public static final int usercenter_bind_verity = 7722;
        @StringRes
        public static final int usercenter_bind_verity_get = 7723;
        @StringRes
        public static final int usercenter_bind_verity_get_again = 7724;
        @StringRes
        public static final int usercenter_login_pwd = 7725;
        @StringRes
        public static final int usercenter_login_pwd_hint = 7726;
        @StringRes
        public static final int usercenter_logout_success = 7727;
        @StringRes
        public static final int usercenter_logout_tips = 7728;
        @StringRes
        public static final int usercenter_pwd_illegal = 7729;
        @StringRes
        public static final int verify_tip = 7730;
        /**
         * voice_detect_sensitivity_key, at 7731, is the highest value in this class. A field whose
         * name sorts after it would take 7732 without shifting any existing value.
         */
        @StringRes
        public static final int voice_detect_sensitivity_key = 7731;
  }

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
    /**
     * Style constants use values from 7732 to 7937, with no repeats. This range does not overlap
     * the styleable values below, so a style id and a styleable id are never equal.
     */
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
  /**
   * The lowercase nested name is used as it stands, since callers reach the keys as
   * R2.styleable.NAME. The class has no instance state, so every member is read statically. The
   * number alone identifies an attribute: declaration order does not follow numeric order, and
   * some groups are not contiguous. Compare keys by value and never work one out from another with
   * an offset.
   */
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
    /**
     * Each name reads as group prefix, underscore, attribute name. The numbers run in one sequence
     * shared by all groups, starting at 9633 and going upward, rather than restarting at zero for
     * each group. No two constants here share a value. Any new or edited entry has to keep it that
     * way, because two equal case labels in one switch do not compile.
     */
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
    /**
     * Holds only constant fields. Each number in this class appears once, from 10158 to 10441, so
     * a value maps back to a single name.
     */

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
    /**
     * Styleable constants use values from 10416 to 10526, with no repeats in this class. They are
     * ordinary ints like the style constants; the compiler does not tie them to any array or
     * attribute set.
     */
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

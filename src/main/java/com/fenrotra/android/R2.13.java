package com.fenrotra.android;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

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
}

package com.fenrotra.android.iot.ilop.startpage.list.main.countryselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.login.LoginActivity;
import com.fenrotra.android.core.activity.login.RegisterNewActivity;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.LogUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Country/region picker (ActivityUtils.startCountryListActivity). It lists the countries by their
 * name in the app's language, each with its international calling code; the chosen one becomes the
 * SDK's region through IoTSmart.setCountry, which the login, register and password screens read
 * back when they resume.
 * <p>
 * Extras: "type" ("phone" or "other") and, optionally, "wxcode". Opened with "phone" from the
 * login screen (its register button), a choice goes on to the register screen, carrying the
 * WeChat code; in every other case the page just closes.
 */
public class CountryListActivity extends BaseActivity {
    private static final String TAG = "CountryListActivity";
    public static final String TYPE_PHONE = "phone";

    /**
     * International calling codes by ISO 3166 alpha-2 code ("CN86" is China, +86). Countries
     * without an entry are not listed.
     */
    private static final String CALLING_CODES =
            "AD376 AE971 AF93 AG1268 AI1264 AL355 AM374 AO244 AR54 AS1684 AT43 AU61 AW297 AZ994 "
            + "BA387 BB1246 BD880 BE32 BF226 BG359 BH973 BI257 BJ229 BM1441 BN673 BO591 BR55 BS1242 "
            + "BT975 BW267 BY375 BZ501 CA1 CD243 CF236 CG242 CH41 CI225 CK682 CL56 CM237 CN86 CO57 "
            + "CR506 CU53 CV238 CW599 CY357 CZ420 DE49 DJ253 DK45 DM1767 DO1809 DZ213 EC593 EE372 "
            + "EG20 ER291 ES34 ET251 FI358 FJ679 FM691 FO298 FR33 GA241 GB44 GD1473 GE995 GF594 "
            + "GH233 GI350 GL299 GM220 GN224 GP590 GQ240 GR30 GT502 GU1671 GW245 GY592 HK852 HN504 "
            + "HR385 HT509 HU36 ID62 IE353 IL972 IN91 IQ964 IR98 IS354 IT39 JM1876 JO962 JP81 "
            + "KE254 KG996 KH855 KI686 KM269 KN1869 KP850 KR82 KW965 KY1345 KZ7 LA856 LB961 LC1758 "
            + "LI423 LK94 LR231 LS266 LT370 LU352 LV371 LY218 MA212 MC377 MD373 ME382 MG261 MH692 "
            + "MK389 ML223 MM95 MN976 MO853 MQ596 MR222 MS1664 MT356 MU230 MV960 MW265 MX52 MY60 "
            + "MZ258 NA264 NC687 NE227 NG234 NI505 NL31 NO47 NP977 NR674 NZ64 OM968 PA507 PE51 "
            + "PF689 PG675 PH63 PK92 PL48 PR1787 PS970 PT351 PW680 PY595 QA974 RE262 RO40 RS381 "
            + "RU7 RW250 SA966 SB677 SC248 SD249 SE46 SG65 SI386 SK421 SL232 SM378 SN221 SO252 "
            + "SR597 SS211 ST239 SV503 SY963 SZ268 TC1649 TD235 TG228 TH66 TJ992 TL670 TM993 TN216 "
            + "TO676 TR90 TT1868 TV688 TW886 TZ255 UA380 UG256 US1 UY598 UZ998 VA39 VC1784 VE58 "
            + "VG1284 VI1340 VN84 VU678 WS685 YE967 YT262 ZA27 ZM260 ZW263";

    private ListView lvCountry;
    private final List<IoTSmart.Country> countryList = new ArrayList<>();
    private String type;
    private String wxcode;
    /**
     * True when the login screen opened this page, i.e. it was the top page when this one was
     * created.
     */
    private boolean fromLogin;

    @Override
    public int bindLayout() {
        return R.layout.country_list;
    }

    @Override
    public void initParams(Bundle bundle) {
        type = getIntent().getStringExtra("type");
        wxcode = getIntent().getStringExtra("wxcode");
        // Runs before this page is added to the ActivityManager, so the current activity is the
        // one that opened it.
        fromLogin = ActivityManager.getInstance().currentActivity() instanceof LoginActivity;
    }

    @Override
    public void initView(View rootView) {
        setTooBarTitle(getString(R.string.str_select_country));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        lvCountry = rootView.findViewById(R.id.lv_country);
        lvCountry.setOnItemClickListener((parent, view, position, id) -> onCountrySelected(countryList.get(position)));
    }

    @Override
    public void initBusiness(Context context) {
        countryList.clear();
        countryList.addAll(buildCountryList(appLocale()));
        lvCountry.setAdapter(new CountryAdapter(this, countryList));
        // The current region is scrolled into view.
        IoTSmart.Country current = IoTSmart.getCountry();
        if (current != null) {
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).isoCode.equals(current.isoCode)) {
                    lvCountry.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void doResume() {
    }

    private Locale appLocale() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return getResources().getConfiguration().getLocales().get(0);
        }
        return getResources().getConfiguration().locale;
    }

    /**
     * Every country of the calling-code table, named in the given language and sorted by that
     * name.
     */
    static List<IoTSmart.Country> buildCountryList(Locale locale) {
        List<IoTSmart.Country> list = new ArrayList<>();
        for (String entry : CALLING_CODES.split(" ")) {
            Locale countryLocale = new Locale("", entry.substring(0, 2));
            IoTSmart.Country country = new IoTSmart.Country();
            country.areaName = countryLocale.getDisplayCountry(locale);
            country.code = entry.substring(2);
            try {
                country.isoCode = countryLocale.getISO3Country();
            } catch (Exception e) {
                // A region without a three-letter code keeps its two-letter one.
                country.isoCode = entry.substring(0, 2);
            }
            list.add(country);
        }
        Collator collator = Collator.getInstance(locale);
        Collections.sort(list, (c1, c2) -> collator.compare(c1.areaName, c2.areaName));
        return list;
    }

    private void onCountrySelected(IoTSmart.Country country) {
        LogUtils.info(TAG, "onCountrySelected " + country.isoCode + " +" + country.code);
        IoTSmart.setCountry(country, isSuccess -> LogUtils.info(TAG, "onCountrySet " + isSuccess));
        if (TYPE_PHONE.equals(type) && fromLogin) {
            Intent intent = new Intent(this, RegisterNewActivity.class);
            if (!StringUtil.isNullOrEmpty(wxcode)) {
                intent.putExtra("wxcode", wxcode);
            }
            startActivity(intent);
        }
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * One row per country: the name, and the calling code under it.
     */
    private static class CountryAdapter extends ArrayAdapter<IoTSmart.Country> {
        CountryAdapter(Context context, List<IoTSmart.Country> countries) {
            super(context, android.R.layout.simple_list_item_2, android.R.id.text1, countries);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            IoTSmart.Country country = getItem(position);
            TextView name = view.findViewById(android.R.id.text1);
            TextView code = view.findViewById(android.R.id.text2);
            name.setText(country.areaName);
            code.setText(getContext().getString(R.string.str_plus_sgin) + country.code);
            return view;
        }
    }
}

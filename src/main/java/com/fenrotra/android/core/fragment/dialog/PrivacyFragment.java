/*
 * Shows a privacy consent dialog whose text is converted from full-width to half-width characters
 * before display. newInstance stores the type in the arguments, and onCreateView reads it before
 * initView, which uses it to choose the title. Tapping agree saves consent through UserInfoConfig,
 * reports true to the optional callback and closes the dialog. Tapping disagree reports false and
 * closes it. The title and service-agreement views open TermsOfServiceActivity.
 */
package com.fenrotra.android.core.fragment.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.login.TermsOfServiceActivity;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.iot.ilop.demo.page.ilopmain.views.AlignTextView;

/**
 * 隐私弹窗
 */
public class PrivacyFragment extends DialogFragment implements View.OnClickListener {
    View rootView;
    private Window mWindow;
    private TextView mtvTitle;
    /**
     * Read from the arguments in onCreateView before initView runs, since initView picks the title
     * from it.
     */
    private String type;

    /**
     * Needs rootView already inflated; it is called only from onCreateView after inflation.
     */
    private void initView() {
        rootView.findViewById(R.id.disagree).setOnClickListener(this);
        rootView.findViewById(R.id.agree).setOnClickListener(this);
        mtvTitle = rootView.findViewById(R.id.privacy_title);

        contentView = rootView.findViewById(R.id.altv_msg);
        // 获取本地化内容资源文件
        String content = ToDBC(getResources().getString(R.string.privacy_content));
        contentView.setText(content);

        // Only the exact value Service_Agreement replaces the title; null or any other type keeps
        // the layout's title text.
        if ("Service_Agreement".equals(type)){
            mtvTitle.setText(getString(R.string.service_agreement));
        }
        mtvTitle.setOnClickListener(this);
        rootView.findViewById(R.id.privacy_title).setOnClickListener(this);
        rootView.findViewById(R.id.service_agreement).setOnClickListener(this);
    }

    /**
     * 全角到半角编码
     */
    public String ToDBC(String str){
        // Maps the ideographic space 12288 to 32 and full-width forms 65281..65374 down by 65248
        // to 33..126. For example 65313 becomes 65, 'A'. The bounds are exclusive, so 65280 and
        // 65375 stay unchanged. A null str throws from toCharArray.
        char[] strArray = str.toCharArray();
        for (int i = 0; i < strArray.length; i ++) {
            if (strArray[i] == 12288) {
                strArray[i] = (char) 32;
            }else if (strArray[i] > 65280 && strArray[i] < 65375) {
                strArray[i] = (char) (strArray[i] - 65248);
            }
        }
        return new String(strArray);
    }

    public static PrivacyFragment newInstance(String type) {
        // 静态字段只被读取，不会被赋值
        PrivacyFragment instance = mNewInstance;
        if (instance ==  null) {
            instance = new PrivacyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            instance.setArguments(bundle);
        }
        return instance;
    }
    AlignTextView contentView;
    public static PrivacyFragment mNewInstance;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agree:
                // Consent is saved before the callback runs, so the callback already sees the
                // stored value.
                UserInfoConfig.setServiceAgreementPrivacy(true);
                if (callBack != null){
                    callBack.onSelectBack(true);
                }
                dismiss();
                break;
            case R.id.disagree:
                if (callBack != null){
                    callBack.onSelectBack(false);
                }
                dismiss();
                break;
            case R.id.privacy_title: {
                Intent intent = new Intent(getActivity(), TermsOfServiceActivity.class);
                // Forwards the dialog's own type, so the activity shows the same document the
                // title names.
                if (type != null) {
                    intent.putExtra("type", type);
                }
                startActivity(intent);
                break;
            }
            case R.id.service_agreement:
                startActivity(new Intent(getActivity(), TermsOfServiceActivity.class)
                        .putExtra("type", "Service_Agreement")
                );
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去掉默认的标题栏显示
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.privacy_fragment, null);
        // Assumes creation through newInstance; without arguments getArguments returns null and
        // this line throws.
        type = getArguments().getString("type");
        initView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is styled here, after super.onStart, and spans the full display width
        // in pixels, centred, with a transparent background.
        mWindow = getDialog().getWindow();
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        mWindow.setWindowAnimations(R.style.menu_animation);
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = getResources().getDisplayMetrics().widthPixels;
        mWindow.setAttributes(wl);
    }

    /**
     * Optional; when it is null the choice is not reported, but agree still saves consent.
     */
    protected PrivacyCallBack callBack;

    public void setCallBack(PrivacyCallBack callBack) {
        this.callBack = callBack;
    }

    public interface PrivacyCallBack {
        void onSelectBack(boolean isAgree);
    }
}

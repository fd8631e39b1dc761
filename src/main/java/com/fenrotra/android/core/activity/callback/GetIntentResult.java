package com.fenrotra.android.core.activity.callback;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.android.core.ipcview.utils.StringUtil;

/**
 * 获取intent的一个键值.<br>
 * 例：intent.putExtra("TEST", "INTENT OK")<br>
 * getResult = registerForActivityResult(new GetIntentResult("TEST"), new ActivityResultCallback<String>() {<br>
 *  @Override<br>
 * public void onActivityResult(String result) {<br>
 *  if(result.isEmpty()){<br>
 *         //result is empty;<br>
 *     }else {<br>
 *         //result is "INTENT OK"<br>
 *     }<br>
 *  }<br>
 * });
 * */
public class GetIntentResult extends ActivityResultContract<Intent, String> {
    private String intentKey;
    public GetIntentResult(String key){
        intentKey = key;
    }
    public GetIntentResult(){
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Intent input) {
        return input;
    }

    @Override
    public String parseResult(int i, @Nullable Intent intent) {
        if(intent==null){
            //未获得数据
            return "";
        }
        if(StringUtil.isNullOrEmpty(intentKey)){
            //未传入key
            return "";
        }
        String value = intent.getStringExtra(intentKey);
        return value == null ? "" : value;
    }
}

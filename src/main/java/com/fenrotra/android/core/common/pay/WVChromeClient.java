/*
 * Serves WebView file-input requests with a system chooser for gallery images. It adds a camera
 * capture option when CAMERA permission is granted. onShowFileChooser stores the page's
 * ValueCallback and launches the chooser for a result. The host activity must forward its activity
 * result to onActivityResultFileChooser, which answers the stored callback with chosen URIs, the
 * camera file URI or null, then clears it.
 */
package com.fenrotra.android.core.common.pay;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SuperFileUtils;
import com.fenrotra.android.core.utils.player.PermissionVerifyUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class WVChromeClient extends WebChromeClient {

	private static final String TAG = "WVChromeClient";

	Activity hostActivity;
	/**
	 * Holds the pending WebView callback between onShowFileChooser and the activity result. Null
	 * means no request is pending.
	 */
	private ValueCallback<Uri[]> uploadFiles = null;
	//需要把返回的值发给js，必须保留一个全局变量
	private Uri imageUri;
	/**
	 * The host activity must pass this request code back to onActivityResultFileChooser.
	 */
	public static final int CHOOSER_REQUEST = 10;

	public WVChromeClient(Activity hostActivity) {
		this.hostActivity = hostActivity;
	}

	private void clearReceiveValue() {
		if (uploadFiles == null) return;
		// Answering with null tells WebView the selection ended without files, so the file input
		// can fire again.
		uploadFiles.onReceiveValue(null);
		uploadFiles = null;
	}

	private void openFileSelector() {
		Intent selectIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		Intent chooser = Intent.createChooser(selectIntent, "Image Chooser");
		// 有相机权限时才加入拍照选项
		boolean result = PermissionVerifyUtils.hasPermission(hostActivity, Manifest.permission.CAMERA);
		if (result) {
			// The file name follows issue_yyyyMMdd_hhmmss.jpg, where hh is the 12-hour clock.
			String fileName = "issue_" + DateFormat.format("yyyyMMdd_hhmmss",
					Calendar.getInstance(Locale.getDefault())) + ".jpg";
			SuperFileUtils.createDirectory(AppConsts.ISSUE_PATH);
			// The URI is kept in a field because a camera capture may return without a data
			// intent, and the prepared file must still be reported.
			imageUri = FileUtil.parseUri(hostActivity, new File(AppConsts.ISSUE_PATH + fileName));
			Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			Parcelable[] intentArray =
					{
							// 将   拍照   等额外的Intent添加进来
							i
					};
			// EXTRA_INITIAL_INTENTS adds the camera intent as an extra choice next to the gallery
			// pick.
			chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
		}

		//这里开启系统选择器（选择系统相册、相机）
		hostActivity.startActivityForResult(chooser, CHOOSER_REQUEST);
	}

	public void onActivityResultFileChooser(int requestCode, int resultCode, Intent intent) {
		// Results with another request code, or with no pending callback, are logged and ignored.
		if (requestCode != CHOOSER_REQUEST || uploadFiles == null) {
			LogUtils.error(TAG, "onActivityResultFileChooser uploadFiles is null.");
			return;
		}


		if (resultCode != Activity.RESULT_OK) {
			clearReceiveValue();
			return;
		}

		// With no data intent, the URI prepared for the camera file is reported.
		if (intent == null) {
			uploadFiles.onReceiveValue(new Uri[]{imageUri});
			uploadFiles = null;
			return;
		}

		//多选结果在这里面
		ClipData clipData = intent.getClipData();
		Uri[] results = null;
		if (clipData != null) {
			results = new Uri[clipData.getItemCount()];
			for (int i = 0; i < clipData.getItemCount(); i++) {
				ClipData.Item item = clipData.getItemAt(i);
				results[i] = item.getUri();
			}
		}

		//单选结果在这里面
		String dataString = intent.getDataString();
		// A data string replaces any clip-data results, so the single pick wins when both are
		// present.
		if (dataString != null) {
			results = new Uri[]{Uri.parse(dataString)};
		}

		if (results != null) {
			uploadFiles.onReceiveValue(results);
		} else if (imageUri != null) {
			uploadFiles.onReceiveValue(new Uri[]{imageUri});
		} else {
			uploadFiles.onReceiveValue(null);
		}

		uploadFiles = null;
	}

	/**
	 * 处理选择文件回调
	 */
	@Override
	public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
		LogUtils.info(TAG, "onShowFileChooser.");
		uploadFiles = valueCallback;
		openFileSelector();
		// Returning true tells WebView that this client will deliver the result through
		// valueCallback.
		return true;
	}

}

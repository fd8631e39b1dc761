/*
 * Base activity that connects a shared toolbar layout to overridable click hooks, styles the
 * system bars, and offers helpers for views, toasts and RxJava subscriptions. setToolBarUp looks
 * up the toolbar views by id and stores them in public fields, but only when a view with
 * R.id.toolbar exists, so the title and right-side setters depend on it having run first. Taps on
 * the left area call setbackClick, taps on the right text or area call onRightClick, toggling the
 * right button calls onRightClickEd, and each playback button calls its own hook; subclasses
 * override these. Disposables gathered by addSubscription are released by unDisposable, and show
 * sends toasts to the main thread through mHandler.
 */
package com.fenrotra.android.core.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.CircularImage;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.language.LanguageUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation.SupportActivity;

@SuppressWarnings({ "unused", "MalformedFormatString" })
public abstract class BaseActvityInitView extends SupportActivity {

	// Built from the runtime class, so each subclass gets its own simple name rather than this
	// base class's name.
	public String TAG = getClass().getSimpleName();    // TAG
	// 载入界面视图
	public View mContextView = null;
	public CircularImage ivBack;
	public TextView tvTitle;
	public TextView tvRight;
	public LinearLayout llLeft, llRight, ll_title;
	public AppCompatToggleButton ivRight;
	public AppCompatToggleButton tv_message;
	public Button cloud_playback;
	public Button card_playback;
	// setClickable reads this to resolve colors, so it must be assigned before that method is
	// called.
	public Context mContext;
	View titleBarView;
	// Gate checked by setToolbarColor; needToolbarColor flips it, and it must be set before
	// setToolbarColor runs to have any effect.
	public boolean isSetTitleBarColor = true;
	private CompositeDisposable compositeDisposable;

	// Bound to the main looper, so runnables posted here run on the UI thread whichever thread
	// posts them.
	public Handler mHandler = new Handler(Looper.getMainLooper());

	public BaseActvityInitView() {
		new ToastUtils();
	}

	// The container is created lazily and replaced once disposed, because a disposed
	// CompositeDisposable disposes anything added to it at once; null or already disposed items
	// are skipped.
	public void addSubscription(Disposable s) {
		if (this.compositeDisposable == null
				|| this.compositeDisposable.isDisposed()) {
			this.compositeDisposable = new CompositeDisposable();
		}
		if (s != null && !s.isDisposed()) {
			this.compositeDisposable.add(s);
		}
	}

	// Uses ivRight, which setToolBarUp assigns, so it must run after that call.
	public void setIvRight(boolean hidden) {
		if (hidden) ivRight.setVisibility(View.GONE);
		else	ivRight.setVisibility(View.VISIBLE);
	}

	// Default back action; subclasses can override it to change what the left toolbar area does.
	public void setbackClick() {
		BaseActvityInitView.this.finish();
	}
	/**
	 * 自定义右侧点击的方法
	 */
	public void onRightClick() {

	}

	/**
	 * 自定义右侧点击的方法 管理 删除 切换按钮
	 */
	public void onRightClickEd(boolean change) {

	}
	/**
	 * 检测密码长度，给出不能超过16位的提示
	 * @param editText
	 */
	public void setPasswordExceed(EditText editText) {
		// Only afterTextChanged acts; the other two callbacks are required by the interface and
		// left empty.
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				String password = editText.getText().toString();
				// The check runs on every edit, so typing a 16th character shows the toast, and
				// each later edit at 16 or more characters shows it again; at 15 characters
				// nothing is shown.
				if (!TextUtils.isEmpty(password)&& password.length()>=16){
					showToast(getResources().getString(R.string.passwordlength));
				}
			}
		});
	}

	// The container and the icon are toggled together so the hidden area cannot still take taps.
	public void setBackHint(boolean hidden) {
		if (hidden) {
			llLeft.setVisibility(View.GONE);
			ivBack.setVisibility(View.GONE);
		}
		else {
			llLeft.setVisibility(View.VISIBLE);
			ivBack.setVisibility(View.VISIBLE);
		}
	}

	// Hides or shows the right container, the toggle button and the text together;
	// setRightTextHint touches only the container and the text.
	public void setRightHint(boolean hidden) {
		if (hidden) {
			llRight.setVisibility(View.GONE);
			ivRight.setVisibility(View.GONE);
			tvRight.setVisibility(View.GONE);
		}
		else {
			llRight.setVisibility(View.VISIBLE);
			ivRight.setVisibility(View.VISIBLE);
			tvRight.setVisibility(View.VISIBLE);
		}
	}

	// ivRight keeps its current visibility here.
	public void setRightTextHint(boolean hidden) {
		if (hidden){
			llRight.setVisibility(View.GONE);
			tvRight.setVisibility(View.GONE);
		} else {
			llRight.setVisibility(View.VISIBLE);
			tvRight.setVisibility(View.VISIBLE);
		}
	}

	public void setRightBackGround(@DrawableRes int id) {
		// A value of -1 means leave the current background unchanged.
		if (id != -1) {
			ivRight.setBackgroundResource(id);
		}
	}

	// Sets only the label shown in the checked state.
	public void setRightBackGroundTextOn(String text) {
		ivRight.setTextOn(text);
	}

	// Sets the unchecked label and also the current text, so the new label appears at once when
	// the button is unchecked.
	public void setRightBackGroundText(String text) {
		ivRight.setTextOff(text);
		ivRight.setText(text);
	}

	public void setRightBackGroundTextColor(int color) {
		ivRight.setTextColor(color);
	}

	/** 添加 返回 布局 */
	public void setToolBarUp() {
		// If the layout has no R.id.toolbar view, none of the fields below is assigned and every
		// method that dereferences them needs a null check.
		titleBarView = findViewById(R.id.toolbar);
		if (titleBarView!=null){
			tv_message = (AppCompatToggleButton) findViewById(R.id.tv_message);
			llLeft = (LinearLayout) findViewById(R.id.ll_left_title);
			llRight = (LinearLayout) findViewById(R.id.ll_right_title);

			tvTitle = (TextView) findViewById(R.id.tv_title);

			ivBack = (CircularImage) findViewById(R.id.iv_back);

			cloud_playback = (Button) findViewById(R.id.cloud_playback);
			card_playback = (Button) findViewById(R.id.card_playback);

			ll_title = (LinearLayout) findViewById(R.id.ll_title);

			// Each toggle sets the label from the new state and then forwards the state to
			// onRightClickEd.
			ivRight = (AppCompatToggleButton) findViewById(R.id.iv_right);
			ivRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					//此处选中属于编辑状态
					ivRight.setText(isChecked?"\u522a\u9664":"管理");
					if (isChecked){
						ivRight.setText("\u522a\u9664");
					}else {
						ivRight.setText("管理");
					}
					onRightClickEd(isChecked);
				}
			});

			tvRight = (TextView) findViewById(R.id.tv_right);

			// Both the text and its container call onRightClick, so a tap anywhere on the right
			// area reaches the same hook.
			tvRight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onRightClick();
				}
			});
			llRight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onRightClick();
				}
			});

			// Left area taps go through setbackClick, which finishes the activity unless
			// overridden.
			llLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setbackClick();
				}
			});

			cloud_playback.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onCloud_playback();
				}
			});

			card_playback.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onCard_playback();
				}
			});
		}
	}

	// Empty hooks for the two playback buttons, meant to be overridden.
	public void onCloud_playback() {

	}

	public void onCard_playback() {

	}

	/**
	 * 设置toolbar的背景颜色
	 * 
	 */
	public Toolbar toolbar;

	public void setToolbarColor() {
		setToolbarColor(R.color.titlebar_color);
	}

	public void setToolbarColor(@ColorRes int color) {
		if (isSetTitleBarColor) {
			// The toolbar is looked up once and cached in the public field.
			if (toolbar == null) {
				toolbar = (Toolbar) findViewById(R.id.toolbar);
			}
			if (toolbar != null) {
				// When a toolbar exists it is passed to ImmersionBar as the title bar, and its
				// background is set to the same color resource as the status bar so the two match.
				ImmersionBar.with(this)
						.statusBarColor(color)
						.titleBar(toolbar)
						.statusBarDarkFont(true, 0.2f)
						.navigationBarColorInt(AppResUtils.getColor(R.color.white))
						.init();

				toolbar.setBackgroundResource(color);
			}else {
				// Without a toolbar only the status and navigation bars are styled.
				ImmersionBar.with(this)
						.statusBarColor(color)
						.statusBarDarkFont(true, 0.2f)
						.navigationBarColorInt(AppResUtils.getColor(R.color.white))
						.init();
			}
		}
	}

	/**
	 * 设置标题
	 *
	 * @param title
	 */
	public void setTooBarTitle(String title) {
		// Shows the plain text title and hides the alternative title layout and tv_message;
		// showTooBarButtnTitle does the reverse.
		tvTitle.setVisibility(View.VISIBLE);

		ll_title.setVisibility(View.GONE);
		tv_message.setVisibility(View.GONE);
		tvTitle.setText(title);
	}
	public void showTooBarButtnTitle() {
		tv_message.setVisibility(View.GONE);
		tvTitle.setVisibility(View.GONE);
		ll_title.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置toolbar右侧按钮的文字，需在setToolBarUp之后调用
	 *
	 */
	public void setTvRight(String rightText) {
		tvRight.setText(rightText);
	}
	public void setTvRightColor(int color) {
		tvRight.setTextColor(color);
	}
	/**
	 * 设置标题栏是否显示
	 * 
	 */
	public void setTitleBarVisible(boolean isFull) {
		// titleBarView is assigned only in setToolBarUp, so that must run first.
		if (isFull) {
			titleBarView.setVisibility(View.VISIBLE);
		} else {
			titleBarView.setVisibility(View.GONE);
		}

	}
	/**
	 * 将标题栏背景设为半透明，需在setToolBarUp之后调用
	 * 
	 */
	public void setTooBarTitleColor() {
		titleBarView.setBackgroundResource(R.color.translucent_all);
	}

	public void steepStatusBar() {
		// These translucency flags need API 19 or later, so older versions are left unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
	}

	public void hideBottomUIMenu() {
		// IMMERSIVE_STICKY requires API 19, so older versions get only the hide flags; from 19 on,
		// sticky mode lets the bars show briefly on a swipe and then hide again.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			View v = this.getWindow().getDecorView();
			v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			View decorView = getWindow().getDecorView();
			int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			decorView.setSystemUiVisibility(uiOptions);
		}
	}


	/**
	 * 设置点击底部为可点击或者是置灰不可用
	 * 
	 * @param clickable
	 */
	public void setClickable(boolean clickable, Button mbutton) {
		// Only the background changes with the state; the text stays white in both cases, and
		// clickability is applied last.
		if (clickable) {
			mbutton.setBackgroundResource(R.drawable.shape_btn_blue);
			mbutton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
		} else {
			mbutton.setBackgroundResource(R.drawable.btn_register_shape);
			mbutton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
		}
		mbutton.setClickable(clickable);
	}

	/**
	 * 点击过快的处理方法，加了500毫秒的延时限制
	 * 
	 * @param clickView
	 */
	public void setConcurrenceClick(final View clickView) {
		// Disables the view and re-enables it 500 ms later through its own message queue; for
		// example, a second tap 200 ms after the first is ignored.
		clickView.setClickable(false);
		clickView.postDelayed(new Runnable() {

			@Override
			public void run() {
				clickView.setClickable(true);
			}
		}, 500);
	}

	// Null entries are skipped, so optional views can be passed without checks; setVisible follows
	// the same rule.
	public void setGone(View... views) {
		for (View v : views) {
			if (v != null) {
				v.setVisibility(View.GONE);
			}
		}
	}
	public void setVisible(View... views) {
		for (View v : views) {
			if (v != null) {
				v.setVisibility(View.VISIBLE);
			}
		}
	}
	// Shortcut that builds an explicit intent for the given class.
	public void startActivity(Class<?> cls) {
		Intent intent = new Intent(this, cls);
		startActivity(intent);
	}


	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context with the app's chosen locale before the superclass sees it, so
		// resources load in that language.
		super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, AppUtils.getAppLocaleLanguage()));
	}


	// clear rather than dispose, so the container stays usable and addSubscription can keep adding
	// to it.
	public void unDisposable() {
		if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
			compositeDisposable.clear();
		}
	}

	/**
	 * 窗口宽度设为屏幕宽度，并设置对齐方式
	 * 
	 * @param gravity
	 */
	@SuppressWarnings("deprecation")
	public void setWindGravity(int gravity) {
		// Window width becomes the full screen width in pixels; height is left as it is.
		DisplayMetrics d = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
		int screenWidth = d.widthPixels; // 获取屏幕宽度
		WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取窗口参数
		lp.width = screenWidth;
		lp.gravity = gravity;
		getWindow().setAttributes(lp);
	}

	/**
	 * 设置是否修改标题栏颜色
	 */
	public void needToolbarColor(boolean isSetTitleBarColor) {
		this.isSetTitleBarColor = isSetTitleBarColor;
	}

	/**
	 * 设置白色系统导航栏
	 */
	public void setWhiteSystemBar() {
		// Differs from setBlackSystemBar only in the navigation bar color.
		ImmersionBar.with(this)
				.statusBarColor(R.color.white)
				.statusBarDarkFont(true, 0.2f)
				.navigationBarColorInt(AppResUtils.getColor(R.color.white))
				.init();
	}

	/**
	 * 设置黑色系统导航栏
	 */
	public void setBlackSystemBar() {
		ImmersionBar.with(this)
				.statusBarColor(R.color.white)
				.statusBarDarkFont(true, 0.2f)
				.navigationBarColorInt(AppResUtils.getColor(R.color.black))
				.init();
	}

	/**
	 * 设置透明系统栏
	 */
	public void setTransparentSystemBar(){
		// Same as setWhiteSystemBar except that the status bar color is transparent.
		ImmersionBar.with(this)
				.statusBarColor(R.color.transparent)
				.statusBarDarkFont(true, 0.2f)
				.navigationBarColorInt(AppResUtils.getColor(R.color.white))
				.init();
	}

	/**
	 * 显示Toast
	 */
	public void showToast(String msg) {
		ToastUtil.show(
				getApplicationContext().getApplicationContext(), msg);
	}

	public void show(final String msg){
		// Calls showToast directly when already on the main thread, and otherwise posts it through
		// mHandler.
		if (Looper.myLooper() == Looper.getMainLooper()){
			showToast(msg);
		}else {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					showToast(msg);
				}
			});
		}
	}
}

/*
 * Backs an Android adapter view with a list of text items, drawing the item at selectedIndex in
 * the theme color and all others in a plain text color. setData must be called before the view
 * asks for its count, because getCount reads the array length directly.
 */
package com.fenrotra.android.core.activity.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrotra.android.R;

public class SelectAdapter extends BaseAdapter {
	
	private Context mContext;
	private LayoutInflater inflater;
	private String[] mTxtArray;

	private int mLayoutResId;
	/**
	 * Starts at 0, so the first item is highlighted until setSelected is called.
	 */
	private int selectedIndex ;

	private boolean bigTextSize = false;
	private int[] mIconResIdArray;
	
	public SelectAdapter(Context mContext) {
		this.mContext= mContext;
		inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mTxtArray.length;
	}

	@Override
	public Object getItem(int position) {
		return mTxtArray[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public int getLayoutResId() {
		// A value of 0 means no custom layout was set; any custom layout must contain tv_txt,
		// because getView looks it up.
		return mLayoutResId==0 ? R.layout.list_item_select : mLayoutResId;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	class ViewHolder{
		TextView tvText;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;

		// A recycled view brings back the holder stored in its tag, so tv_txt is looked up only
		// once per view.
		if(view == null){
			view = inflater.inflate(getLayoutResId(), null);
			holder = new ViewHolder();
			holder.tvText = view.findViewById(R.id.tv_txt);
			view.setTag(holder);
		}else{
			holder = (ViewHolder)view.getTag();
		}
		
		holder.tvText.setVisibility(View.VISIBLE);
		// The color is set on every bind because a recycled view keeps the color from its previous
		// position.
		if (selectedIndex == position) {
			holder.tvText.setTextColor(mContext.getResources().getColor(R.color.hh_theme_color));
		} else {
			holder.tvText.setTextColor(mContext.getResources().getColor(R.color.text_color_1E));
		}
		holder.tvText.setText(mTxtArray[position]);

		return view;
	}

	public void setData(String[] txtArray, int[] iconArray) {
		this.mTxtArray = txtArray;
		this.mIconResIdArray = iconArray;
	}
	
	public void setLayoutResId(int layoutResId){
		this.mLayoutResId = layoutResId;
	}
	
	/**
	 * Only stores the index; rows change color when getView runs again, so the caller must trigger
	 * a redraw.
	 */
	public void setSelected(int position) {
		this.selectedIndex = position;
	}
	 
	public void setTextBig(boolean isBig) {
		bigTextSize = isBig;
	}
}

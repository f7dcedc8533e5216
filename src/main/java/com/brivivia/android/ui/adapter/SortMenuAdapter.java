/*
 * Renders a list of strings as menu rows, each a text view plus a divider, coloring the row at
 * selectedPosition differently and hiding the divider under the last row, with recycled rows
 * reusing a holder stored in the view's tag.
 */
package com.brivivia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brivivia.android.R;

import java.util.List;

/*
 * 排行榜排序菜单适配器
 */
public class SortMenuAdapter extends ArrayAdapter<String> {
	public List<String> items;
	public Context context;
	/**
	 * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
	 */
	public int selectedPosition;

	public SortMenuAdapter(Context context, List<String> items) {
		super(context, 0, items);
		this.items = items;
		this.context = context;
	}

	/**
	 * Only stores the index; rows already on screen keep their old color until the list rebinds
	 * them, for instance after notifyDataSetChanged.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.app_item_invite_ranking_sort_menu,
					null);
			viewHolder.title = (TextView) convertView.findViewById(R.id.tv_menu);
			viewHolder.divider = convertView.findViewById(R.id.view_divider);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		int color = context.getResources().getColor(R.color.ppx_text_title);
		if (selectedPosition == position) {
			color = context.getResources().getColor(R.color.ppx_text_content);
		}
		viewHolder.title.setTextColor(color);
		viewHolder.title.setText(getItem(position) + "");
		// With 3 items, position 2 equals getCount() - 1 and loses its divider, while positions 0
		// and 1 keep theirs.
		viewHolder.divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
		return convertView;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public String getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		public TextView title;
		public View divider;
	}
}

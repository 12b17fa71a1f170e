/*
 * Adapts a list of SliderData to the auto image slider. Each slide is a full-size, center-cropped
 * ImageView built in code, and binding turns the item's key into a drawable found by name.
 */
package com.DalveVik.Adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.DalveVik.DataModel.SliderData;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * One slide per item, each showing the drawable that its key names.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {
	private final Context context;
	private final ArrayList<SliderData> list;

	public SliderAdapter(Context context, ArrayList<SliderData> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
		// No layout is inflated. The view is built here and sized to fill the slider's page.
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return new SliderAdapterViewHolder(image);
	}

	@Override
	public void onBindViewHolder(SliderAdapterViewHolder holder, int position) {
		// The key is lowercased to match resource naming, so Image1 binds drawable image1. A key
		// with no matching drawable gets identifier 0 from getIdentifier.
		String key = list.get(position).getKey().toLowerCase();
		holder.image.setImageResource(context.getResources().getIdentifier(key, "drawable", context.getPackageName()));
	}

	static class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {
		final ImageView image;

		SliderAdapterViewHolder(ImageView image) {
			super(image);
			this.image = image;
		}
	}
}

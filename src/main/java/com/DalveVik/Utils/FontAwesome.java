package com.DalveVik.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that draws in the Font Awesome icon font shipped in assets, so a glyph code such as
 * &#xf060; shows as an icon.
 */
public class FontAwesome extends AppCompatTextView {

	public FontAwesome(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf"));
	}
}

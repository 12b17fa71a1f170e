// Stand-in for the image slider library's view, which no registry serves: it shows one slide at
// a time from its adapter under a row of indicator dots and, with auto-cycle on, moves to the
// next slide every scroll time, wrapping at the ends. Only the members this project calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class SliderView extends FrameLayout {
    private static final int UNSELECTED = Color.LTGRAY;
    private final FrameLayout slide;
    private final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int current, direction, scrollTimeInSec = 2, selectedColor = Color.WHITE;
    private boolean autoCycle;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!autoCycle || adapter == null || adapter.getCount() == 0) return;
            int count = adapter.getCount();
            show((current + (direction == 0 ? 1 : count - 1)) % count);
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slide = new FrameLayout(context);
        addView(slide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /** 0 cycles forward, any other value backward. */
    public void setAutoCycleDirection(int direction) {
        // The library's back-and-forth direction, which turns around at each end, has no case here
        // and cycles backward with wrapping like any other nonzero value.
        this.direction = direction;
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) adapter;
        indicators.removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indicators.addView(new View(getContext()), params);
        }
        show(0);
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        paintIndicators();
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    /**
     * Slides change with no transition animation, and with no touch handling they cannot be
     * swiped, unlike the library's pager-based slider.
     */
    private void show(int position) {
        current = position;
        slide.removeAllViews();
        if (adapter == null || adapter.getCount() == 0) return;
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(slide);
        adapter.onBindViewHolder(holder, position);
        slide.addView(holder.itemView);
        paintIndicators();
    }

    private void paintIndicators() {
        for (int i = 0; i < indicators.getChildCount(); i++)
            indicators.getChildAt(i).setBackgroundColor(i == current ? selectedColor : UNSELECTED);
    }
}

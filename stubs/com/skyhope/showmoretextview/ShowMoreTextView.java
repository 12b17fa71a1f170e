// Stand-in for the show-more text view library, which no registry serves: a text that runs past
// the showing lines is cut to them, ending in the show-more text as a tappable span; a tap shows
// the whole text ending in the show-less text, and a tap on that cuts it again. A text that fits
// shows whole, with no link. Only the members this project calls.
package com.skyhope.showmoretextview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ShowMoreTextView extends AppCompatTextView {
    private final CharSequence full;
    private int showingLine = 1, showMoreColor, showLessColor;
    private String showMore = "Show more", showLess = "Show less";
    private boolean expanded;

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        full = getText().toString();
        showMoreColor = showLessColor = getCurrentTextColor();
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setShowingLine(int lines) {
        showingLine = lines;
        refresh();
    }

    public void addShowMoreText(String text) {
        showMore = text;
        refresh();
    }

    public void addShowLessText(String text) {
        showLess = text;
        refresh();
    }

    public void setShowMoreColor(int color) {
        showMoreColor = color;
        refresh();
    }

    public void setShowLessTextColor(int color) {
        showLessColor = color;
        refresh();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    private void refresh() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || lines(full, width) <= showingLine) {
            setText(full);
        } else if (expanded) {
            setText(withLink(full + " ", showLess, showLessColor));
        } else {
            int end = layout(full, width).getLineEnd(showingLine - 1);
            CharSequence cut;
            do {
                cut = withLink(full.subSequence(0, end).toString().trim() + "... ", showMore, showMoreColor);
                end--;
            } while (end > 0 && lines(cut, width) > showingLine);
            setText(cut);
        }
    }

    private CharSequence withLink(String text, String link, final int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(link);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                refresh();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
            }
        }, text.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private int lines(CharSequence text, int width) {
        return layout(text, width).getLineCount();
    }

    private StaticLayout layout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}

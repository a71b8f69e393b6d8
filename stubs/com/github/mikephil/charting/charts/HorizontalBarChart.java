// Stand-in for MPAndroidChart (not served): a bar chart whose bars grow from the left, one row each.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawBar(Canvas canvas, int index, int count, float share) {
        float slot = getHeight() / (float) count;
        canvas.drawRect(0f, slot * index + slot / 4, getWidth() * share, slot * (index + 1) - slot / 4, paint);
    }
}

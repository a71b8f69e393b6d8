// Stand-in for MPAndroidChart (not served): a view that draws its entries as bars scaled to the largest.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        List<BarEntry> entries = data.getDataSet().getEntries();
        float max = 0f;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getY());
        }
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(data.getDataSet().getColor(i));
            float share = max > 0f ? entries.get(i).getY() / max : 0f;
            drawBar(canvas, i, entries.size(), share);
        }
    }

    /** Bar index of count, as tall as share of the view. */
    protected void drawBar(Canvas canvas, int index, int count, float share) {
        float slot = getWidth() / (float) count;
        canvas.drawRect(slot * index + slot / 4, getHeight() * (1f - share), slot * (index + 1) - slot / 4, getHeight(), paint);
    }
}

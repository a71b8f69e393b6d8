// Stand-in for MPAndroidChart (not served): a view that draws its slices as a ring, each in its colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float total = 0f;
        for (PieEntry entry : data.getDataSet().getEntries()) {
            total += entry.getValue();
        }
        if (total <= 0f) {
            return;
        }
        float stroke = Math.min(getWidth(), getHeight()) / 6f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        float start = -90f;
        int index = 0;
        for (PieEntry entry : data.getDataSet().getEntries()) {
            float sweep = 360f * entry.getValue() / total;
            paint.setColor(data.getDataSet().getColor(index++));
            canvas.drawArc(bounds, start, sweep, false, paint);
            start += sweep;
        }
    }
}

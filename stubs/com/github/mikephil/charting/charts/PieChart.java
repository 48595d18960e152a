// Stand-in for the chart library's v3 PieChart (com.github.mikephil.charting), which no registry
// here serves: a view that draws one slice per entry in its data set's colours, the values
// through the data set's formatter, the hole with the centre text, and the legend. Slices grow
// with the animator's phaseY.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.animation.UpdateListenerHolder;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * This stub extends View directly, unlike the library's PieChart. So there is no drag-to-rotate,
 * no tap highlighting and none of the library's offset or legend layout. All sizing is the plain
 * arithmetic in onDraw.
 */
public class PieChart extends View {
    /**
     * This stub never draws the description. The library draws an enabled description's text near
     * the chart's bottom right corner.
     */
    public final Description description = new Description();
    public final Legend legend = new Legend();
    /** Redraws the chart on every step of an animation of its phaseY. */
    public final UpdateListenerHolder animator = new UpdateListenerHolder(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            invalidate();
        }
    });
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PieData data;
    public boolean drawHole = true;
    public boolean usePercentValues;
    public boolean drawEntryLabels = true;
    /** Sizes are in dp. */
    public float entryLabelTextSize = 13.0f;
    public int entryLabelColor = 0xFFFFFFFF;
    public String centerText = "";
    public float centerTextSize = 12.0f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setCenterText(String text) {
        this.centerText = text;
    }

    public void setCenterTextSize(float size) {
        this.centerTextSize = size;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public UpdateListenerHolder getAnimator() {
        return animator;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieDataSet dataSet() {
        return data == null ? null : (PieDataSet) data.dataSets.get(0);
    }

    /**
     * The text drawn on an entry's slice: its share of the total in percent when percent values
     * are on, else its value, through the data set's formatter when it has one.
     */
    public String valueText(PieEntry entry) {
        float total = total();
        float value = usePercentValues ? (total == 0.0f ? 0.0f : entry.value / total * 100.0f) : entry.value;
        return dataSet().valueFormatter == null ? String.valueOf(value) : dataSet().valueFormatter.getPieLabel(value, entry);
    }

    public float total() {
        float total = 0.0f;
        for (PieEntry e : dataSet().entries) {
            total += e.value;
        }
        return total;
    }

    public float px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        // With no data this stub draws nothing, whereas the library draws its no-data text
        // instead.
        if (set == null) {
            return;
        }
        float width = getWidth();
        float legendWidth = 0.0f;
        paint.setTextSize(px(legend.textSize));
        if (legend.enabled && !legend.drawInside) {
            for (PieEntry e : set.entries) {
                legendWidth = Math.max(legendWidth, px(legend.formSize) + px(5.0f) + paint.measureText(e.label));
            }
            legendWidth += px(legend.xEntrySpace);
        }
        float pieWidth = width - legendWidth;
        float radius = Math.min(pieWidth, getHeight()) / 2.0f * 0.9f;
        float cx = legend.horizontalAlignment == Legend.LegendHorizontalAlignment.LEFT ? legendWidth + pieWidth / 2.0f : pieWidth / 2.0f;
        float cy = getHeight() / 2.0f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = total();
        float phase = animator.getPhaseY();
        float angle = 270.0f;
        for (int i = 0; i < set.entries.size() && total > 0.0f; i++) {
            PieEntry e = set.entries.get(i);
            float sweep = e.value / total * 360.0f * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double middle = Math.toRadians(angle + sweep / 2.0f);
            float tx = cx + (float) Math.cos(middle) * radius * 0.75f;
            float ty = cy + (float) Math.sin(middle) * radius * 0.75f;
            paint.setTextAlign(Paint.Align.CENTER);
            if (set.drawValues && e.value > 0.0f) {
                paint.setColor(set.valueTextColor);
                paint.setTextSize(px(set.valueTextSize));
                canvas.drawText(valueText(e), tx, ty, paint);
            }
            if (drawEntryLabels) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(px(entryLabelTextSize));
                canvas.drawText(e.label, tx, ty + paint.getTextSize(), paint);
            }
            angle += sweep;
        }
        // Only the hole is drawn here. By default the library also draws a translucent ring just
        // outside the hole, its transparent circle.
        if (drawHole) {
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(cx, cy, radius * 0.5f, paint);
        }
        paint.setColor(0xFF000000);
        paint.setTextSize(px(centerTextSize));
        paint.setTextAlign(Paint.Align.CENTER);
        // The centre text is a single drawText call, so line breaks in centerText are not
        // honoured, unlike the library's layout-based centre text.
        canvas.drawText(centerText, cx, cy + paint.getTextSize() / 3.0f, paint);
        if (legend.enabled) {
            drawLegend(canvas, set, legendWidth);
        }
    }

    /**
     * A square of each entry's colour and its label, one under the other when the orientation is
     * vertical, else side by side.
     */
    public void drawLegend(Canvas canvas, PieDataSet set, float legendWidth) {
        paint.setTextSize(px(legend.textSize));
        paint.setTextAlign(Paint.Align.LEFT);
        float form = px(legend.formSize);
        float line = Math.max(form, paint.getTextSize()) + px(legend.yEntrySpace);
        boolean vertical = legend.orientation == Legend.LegendOrientation.VERTICAL;
        float x = legend.horizontalAlignment == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - legendWidth + px(legend.xEntrySpace) : 0.0f;
        float height = vertical ? line * set.entries.size() : line;
        float y = legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP ? 0.0f
                : legend.verticalAlignment == Legend.LegendVerticalAlignment.CENTER ? (getHeight() - height) / 2.0f : getHeight() - height;
        for (int i = 0; i < set.entries.size(); i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y, x + form, y + form, paint);
            paint.setColor(legend.textColor);
            canvas.drawText(set.entries.get(i).label, x + form + px(5.0f), y + form, paint);
            if (vertical) {
                y += line;
            } else {
                x += form + px(5.0f) + paint.measureText(set.entries.get(i).label) + px(legend.xEntrySpace);
            }
        }
    }
}

/*
 * Draws a vertical column of 24 hour labels. Each label is made by inflating the hour_cell layout,
 * setting its text, rendering it into a bitmap of cellWidth by cellHeight pixels, and drawing that
 * bitmap one cell below the previous one. init fills the labels and paints before any draw, and
 * onMeasure asks for 24 cells of height.
 */
package com.landalia.mobile.designlibrary.widgets.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;

public class TimeView extends View
{

	public ArrayList<String> hourLabels = new ArrayList<String>();
	public Paint fillPaint = new Paint();
	public Paint strokePaint = new Paint();
	public int cellHeight = 100;
	public int cellWidth = 150;
	public LayoutInflater inflater;
	public TimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public void init(Context context)
	{
		// Each cell is twice the dp_48 dimension in pixels, replacing the default of 100.
		cellHeight = (int) (getResources().getDimension(R.dimen.dp_48) * 2);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(getResources().getColor(R.color.landalia_Warm_concrete));
		strokePaint.setColor(getResources().getColor(R.color.landalia_Steel));

		// Labels keep the 24-hour number and add a suffix, giving "0 AM" to "11 AM" and "12 PM" to
		// "23 PM".
		for(int i=0;i<12;i++) {
			hourLabels.add(i + " AM");
		}
		for(int i=12;i<24;i++) {
			hourLabels.add(i + " PM");
		}
	}
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		Paint paint = fillPaint;
		int y1 = 0;
		int y2 = cellHeight;
		for(String hourLabel : hourLabels) {
			View hourView = inflater.inflate(R.layout.hour_cell, null);
			TextView view = hourView.findViewById(R.id.hour);
			view.setText(hourLabel);
			hourView.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
			view.layout(0, 0, cellWidth, cellHeight);
			Bitmap b = Bitmap.createBitmap(cellWidth, cellHeight, Bitmap.Config.ARGB_4444);
			if (b == null) break;
			Canvas c = new Canvas(b);
			hourView.draw(c);
			// The nth label is drawn at y = n × cellHeight, from the left edge.
			canvas.drawBitmap(b, 0, y1, paint);
			y1 = y1 + cellHeight;
			y2 = y2 + cellHeight;
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int y = 0;
		// Height matches what draw covers, e.g. a cellHeight of 192 px requests 4608 px.
		y += cellHeight * 24;
		setMeasuredDimension(widthMeasureSpec, y);
	}
}

/*
 * A View that draws key preview tooltips itself in dispatchDraw. Callers set resource ids,
 * position and size through setters, then invalidate. When both real ids are positive, it draws a
 * background scaled to width × (height − 24) with the key image across its top. When
 * fakeResourceId is positive, it draws a second preview at the fake position. Each pass decodes,
 * scales, draws and recycles its bitmaps, then calls invalidate again. Every constructor decodes
 * and recycles one resource bitmap.
 */
package com.melvivio.nfilter.command.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melvivio.nfilter.LayoutController;
import com.melvivio.nfilter.NFilterLayoutManager;

public class NFilterToolTipView extends View {
	public int resourceId;
	public int bgResourceId;
	public int resourceType = 0;
	public int x;
	public int y;
	public int bitmapWidth;
	public int bitmapHeight;
	/**
	 * The fake background uses fakeBitmapWidth and fakeBitmapHeight, but the fake key image is
	 * sized from bitmapWidth and bitmapHeight.
	 */
	public int fakeBitmapWidth;
	public int fakeBitmapHeight;
	public int fakeX;
	public int fakeY;
	public int fakeResourceId;
	public int fakeBgResourceId;
	public int fakeResourceType = 0;

	public NFilterToolTipView(Context context) {
		super( context );
		
		warmUpBitmaps( context );
	}

	public void setResourceID(int resourceId)
	{
		this.resourceId = resourceId;
	}
	
	public void setBgResourceID(int resourceId)
	{
		this.bgResourceId = resourceId;
	}

	public void setX(int x)
	{
		this.x = x;
	}
	
	public void setY(int y)
	{
		this.y = y;
	}

	public void setFakeX(int x)
	{
		this.fakeX = x;
	}
	
	public void setFakeY(int y)
	{
		this.fakeY = y;
	}

	public int getBitmapWidth() {
		return this.bitmapWidth;
	}

	public void setBitmapWidth(int width) {
		this.bitmapWidth = width;
	}

	public int getBitmapHeight() {
		return this.bitmapHeight;
	}

	public void setBitmapHeight(int height) {
		this.bitmapHeight = height;
	}

	public void setFakeBitmapWidth(int fakeBitmapWidth) {
		this.fakeBitmapWidth = fakeBitmapWidth;
	}

	public void setFakeBitmapHeight(int fakeBitmapHeight) {
		this.fakeBitmapHeight = fakeBitmapHeight;
	}

	public void setFakeResourceID(int resourceId)
	{
		this.fakeResourceId = resourceId;
	}

	public void setFakeBgResourceID(int resourceId)
	{
		this.fakeBgResourceId = resourceId;
	}
	
	public void setResourceType(int type)
	{
		this.resourceType = type;
	}
	
	public void setFakeResourceType(int type)
	{
		this.fakeResourceType = type;
	}

	public NFilterToolTipView(Context context, AttributeSet attrs) {
		// The three-argument constructor already runs warmUpBitmaps, so this path runs it twice.
		this(context, attrs, 0);
		
		warmUpBitmaps( context );
	}

	public NFilterToolTipView(Context context, AttributeSet attrs, int defStyle) {
		super( context, attrs, defStyle);
	
		warmUpBitmaps( context );
		
		attrs.getAttributeValue( null, LayoutController.decodeString(""));
	}
	
	private void warmUpBitmaps( Context context )
	{
		// decodeResource returns null when the resource cannot be decoded, and getWidth would then
		// throw, so the named drawable must exist.
		Resources resources = getResources();
		int capture_resourceId = resources.getIdentifier(LayoutController.decodeString(""),
				NFilterLayoutManager.decodeString(""), context.getPackageName());
		Bitmap bitmap1 = BitmapFactory.decodeResource( getResources(), capture_resourceId );

		bitmap1.getWidth();
		bitmap1.getHeight();

		bitmap1.recycle();
	}

	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// In UNSPECIFIED mode the mode bits are zero, so the raw spec equals its size. AT_MOST
		// ignores the limit and gives a fixed 100×20.
		int w = 0;
		int h = 0;
		int wSpecMode = MeasureSpec.getMode( widthMeasureSpec );
		switch ( wSpecMode ) {
		case MeasureSpec.UNSPECIFIED:
			w = widthMeasureSpec;
			break;
		case MeasureSpec.AT_MOST:
			w = 100;
			break;
		case MeasureSpec.EXACTLY:
			w = MeasureSpec.getSize( widthMeasureSpec );
			break;
		}
		int hSpecMode = MeasureSpec.getMode( heightMeasureSpec );
		switch ( hSpecMode ) {
		case MeasureSpec.UNSPECIFIED:
			h = heightMeasureSpec;
			break;
		case MeasureSpec.AT_MOST:
			h = 20;
			break;
		case MeasureSpec.EXACTLY:
			h = MeasureSpec.getSize( heightMeasureSpec );
			break;
		}

		setMeasuredDimension	( w , h );
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
	}

@Override
public final void dispatchDraw(Canvas canvas) {
	// The background is drawn first so the key image overlays it; both ids must be positive.
	if(this.resourceId > 0 && this.bgResourceId > 0) {
		Resources resources = getResources();
		Bitmap b1 = BitmapFactory.decodeResource( resources, this.resourceId );
		Bitmap b2 = BitmapFactory.decodeResource( resources, this.bgResourceId );

		int width1 = this.bitmapWidth;
		int height1 = this.bitmapHeight;
		// The key image is a quarter of bitmapHeight. A 120×150 tooltip gets a 120×126 background
		// at (x, y) and a 120×37 key image at y − 5.
		int h1 = (int) (height1 * 0.25);
		Bitmap c2 = Bitmap.createScaledBitmap(b2, width1, height1-24, true);
		Bitmap c1 = Bitmap.createScaledBitmap(b1, width1, h1, true);
		canvas.drawBitmap(c2, null, new Rect(x, y, x+width1,y+height1-24), null);
		// Type 1 keeps the top 65% of the key image: 37 × 0.65 gives 24 rows, which never exceeds
		// h1.
		if(this.resourceType == 1){
			int resize_h1 = (int) (h1 * 0.65);
			Bitmap c1_resize = null;
			c1_resize = Bitmap.createBitmap(c1, 0, 0, width1, resize_h1, null, true);
			canvas.drawBitmap(c1_resize, null, new Rect(x, y-5, x+width1,y-5+resize_h1), null);
			c1_resize.recycle();
		}
		else{
			canvas.drawBitmap(c1, null, new Rect(x, y-5, x+width1,y-5+h1), null);
		}
		// Every intermediate bitmap is recycled after drawing, so each pass decodes the resources
		// again.
		b1.recycle();
		b2.recycle();
		c1.recycle();
		c2.recycle();
	}
	if(this.fakeResourceId > 0) {

		Resources resources = getResources();
		Bitmap fake_b1 = BitmapFactory.decodeResource( resources, this.fakeResourceId );
		Bitmap fake_b2 = BitmapFactory.decodeResource( resources, this.fakeBgResourceId );
		int width1 = this.bitmapWidth;
		int height1 = this.bitmapHeight;

		int h1 = (int) (height1 * 0.25);

		Bitmap fake_c2 = Bitmap.createScaledBitmap(fake_b2,fakeBitmapWidth,fakeBitmapHeight,true);
		Bitmap fake_c1 = Bitmap.createScaledBitmap(fake_b1, width1, h1, true);
		// The fake key image is drawn at fakeY without the −5 offset used for the real preview.
		canvas.drawBitmap(fake_c2, null, new Rect(fakeX, fakeY, fakeX+fakeBitmapWidth,fakeY+fakeBitmapHeight), null);
		if(this.fakeResourceType == 1){

			int resize_h1 = (int) (h1 * 0.65);
			Bitmap c1_resize = null;
			c1_resize = Bitmap.createBitmap(fake_c1, 0, 0, width1, resize_h1, null, true);

			canvas.drawBitmap(c1_resize, null, new Rect(fakeX, fakeY, fakeX+width1,fakeY+resize_h1), null);
			c1_resize.recycle();
		}
		else{
			canvas.drawBitmap(fake_c1, null, new Rect(fakeX, fakeY, fakeX+width1,fakeY+h1), null);
		}

		fake_b1.recycle();
		fake_b2.recycle();
		fake_c2.recycle();
		fake_c1.recycle();
	}
	// Invalidating inside dispatchDraw schedules another draw pass, so redrawing continues while
	// the view is shown.
	invalidate();

	super.dispatchDraw( canvas );
}


	/**
	 * Left empty and final because all drawing happens in dispatchDraw.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
	}

	@Override
	public final void onFinishInflate() {
		// Runs only when the view is inflated from XML, so views built in code stay non-clickable
		// unless set elsewhere.
		setClickable(true);

	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {

		return super.onKeyDown( keyCode, event );
	}
}

/*
 * LinearLayout that makes its height equal to its measured width, so it always lays out as a
 * square.
 */
package com.zallelin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class SquareLayout extends LinearLayout {
   public SquareLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Only the measured width is used later; the height from the spec is overwritten at once.
      this.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
      // The width becomes an EXACTLY spec for both dimensions. For example, a measured width of
      // 300 means the children are measured inside a 300 × 300 box.
      int newMeasureSpec = MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), MeasureSpec.EXACTLY);
      super.onMeasure(newMeasureSpec, newMeasureSpec);
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      int width = right - left;
      ViewGroup.LayoutParams params = this.getLayoutParams();
      // The height is written into the layout params so the parent's next pass sees it; the
      // parent's own bounds are replaced by top plus width.
      params.height = width;
      this.setLayoutParams(params);
      this.setMeasuredDimension(width, width);
      super.onLayout(changed, left, top, right, top + width);
   }
}

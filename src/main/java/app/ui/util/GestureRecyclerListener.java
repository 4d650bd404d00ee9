/*
 * Reports single taps on RecyclerView items to a callback. Each touch event is tested against the
 * children to find the one under the finger. Only events over a child go to the GestureDetector,
 * whose SingleTapListener answers true on a tap's up event. The child and its adapter position
 * then reach onItemClick.
 */
package app.ui.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureRecyclerListener implements RecyclerView.OnItemTouchListener {

    public final OnItemClickListener listener;
    public final GestureDetector gestureDetector;

    public interface OnItemClickListener {

        public void onItemClick(View view, int position);

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        float translationX;
        float translationY;
        View child = null;
        float x = e.getX();
        float y = e.getY();

        // Children are scanned from last to first, so the one drawn on top wins where children
        // overlap. Each bounds check adds the child's translation, so a moved view is hit where it
        // appears.
        for (int i = view.getChildCount() - 1; i >= 0; --i) {
            child = view.getChildAt(i);
            translationX = child.getTranslationX();
            translationY = child.getTranslationY();
            if (x >= child.getLeft() + translationX && x <= child.getRight() + translationX && y >= child.getTop() + translationY && y <= child.getBottom() + translationY) {
                // view is in place.
                break;
            }
            // else the view is not in the place, try next view.
            child = null;
        }

        if (child != null && listener != null) {
            if (gestureDetector.onTouchEvent(e)) {
                RecyclerView.ViewHolder holder = view.getChildViewHolder(child);
                listener.onItemClick(child, holder != null ? holder.getAdapterPosition() : -1);
            }
        }

        // Never intercepts, so scrolling and child clicks carry on as usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public GestureRecyclerListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new SingleTapListener());
    }

}

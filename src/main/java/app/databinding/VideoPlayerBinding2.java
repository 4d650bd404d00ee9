/*
 * Builds the video player binding. Seventeen ids map to slots 1 to 17, mapBindings fills an
 * 18-slot array with the root RelativeLayout at slot 0, and the private constructor passes the
 * slots to VideoPlayerBaseBinding in its parameter order. The class pushes no data into views:
 * invalidateAll sets a dirty flag and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoPlayerBinding2 extends VideoPlayerBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.llVideoParent, 4);
        sViewsWithIds.put(R.id.exo_insta, 5);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 6);
        sViewsWithIds.put(R.id.ivThumb, 7);
        sViewsWithIds.put(R.id.view_main, 8);
        sViewsWithIds.put(R.id.iv_play_video, 9);
        sViewsWithIds.put(R.id.layout_main, 10);
        sViewsWithIds.put(R.id.ivInsta, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.pb_loading, 13);
        sViewsWithIds.put(R.id.pb_loading_dark, 14);
        sViewsWithIds.put(R.id.tvSkip, 15);
        sViewsWithIds.put(R.id.separator, 16);
        sViewsWithIds.put(R.id.tvOk, 17);
    }

    public VideoPlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    // bindings[0] is the layout root, the rest follow the indices in sViewsWithIds
    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order traced: exo_insta (5), iv_back (2), ivInsta (11), iv_play_video (9) as ivPlay,
        // ivThumb (7), layout_main (10), llVideoParent (4), the root (0) as rootLayout, pb_loading
        // (13), pb_loading_dark (14), progressBar_exoplayer (6), separator (16), toolbar (1) cast
        // as a LinearLayout, toolbar_title (3), tvOk (17), tvSkip (15), tvTitle (12) and view_main
        // (8).
        super(bindingComponent, root, 0, (PlayerView) bindings[5], (ImageView) bindings[2],
                (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[7],
                (LinearLayout) bindings[10], (RelativeLayout) bindings[4], (RelativeLayout) bindings[0],
                (ProgressBar) bindings[13], (ProgressBar) bindings[14], (ProgressBar) bindings[6],
                (View) bindings[16], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[17],
                (TextView) bindings[15], (TextView) bindings[12], (View) bindings[8]);
        // rootLayout is slot 0, the inflated root, so its tag is cleared here.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this is never asked
        // to react and never triggers a rebind.
        return false;
    }
}

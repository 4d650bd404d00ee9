/*
 * Builds the native ad item binding from its inflated root. Fifteen ids map to slots 1 to 15,
 * mapBindings fills a 16-slot array with the root RelativeLayout at slot 0, and the private
 * constructor hands the slots to NativeAdBaseBinding2 in its parameter order. Only a dirty flag is
 * kept: invalidateAll marks it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class NativeAdLayoutBinding extends NativeAdBaseBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 makes hasPendingBindings true from the first call.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cv_video_thumb, 1);
        sViewsWithIds.put(R.id.native_ad_container, 2);
        sViewsWithIds.put(R.id.native_ad_unit, 3);
        sViewsWithIds.put(R.id.ad_unit, 4);
        sViewsWithIds.put(R.id.lltop, 5);
        sViewsWithIds.put(R.id.native_ad_icon, 6);
        sViewsWithIds.put(R.id.native_ad_title, 7);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 8);
        sViewsWithIds.put(R.id.ad_choices_container, 9);
        sViewsWithIds.put(R.id.native_ad_media, 10);
        sViewsWithIds.put(R.id.llbottombutton, 11);
        sViewsWithIds.put(R.id.native_ad_social_context, 12);
        sViewsWithIds.put(R.id.native_ad_body, 13);
        sViewsWithIds.put(R.id.llbottom, 14);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 15);
    }

    public NativeAdLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 plus the 15 ids, and it must stay one past the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // bindings[0] is the layout root, the rest follow the indices in sViewsWithIds
    private NativeAdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order traced: ad_choices_container (9), ad_unit (4), cv_video_thumb (1), llbottom (14),
        // llbottombutton (11), lltop (5), body (13), the call-to-action Button (15), container
        // (2), icon (6), media (10), social context (12), sponsored label (8), title (7),
        // native_ad_unit (3), and the root (0) as rlBottom.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (RelativeLayout) bindings[4],
                (CardView) bindings[1], (RelativeLayout) bindings[14], (LinearLayout) bindings[11],
                (LinearLayout) bindings[5], (TextView) bindings[13], (Button) bindings[15],
                (NativeAdLayout) bindings[2], (MediaView) bindings[6], (MediaView) bindings[10],
                (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[7],
                (LinearLayout) bindings[3], (RelativeLayout) bindings[0]);
        // rlBottom holds the root here, so this clears the root's tag.
        this.rlBottom.setTag(null);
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
        return false;
    }
}

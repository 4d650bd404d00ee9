/*
 * Maps the views of a yes/no dialog with room for a native ad onto the fields of
 * DialogLayoutExitAppBinding. The public constructor has mapBindings walk the root's view tree
 * into a 12-slot array, with sViewsWithIds choosing each view's slot. The private constructor
 * casts every slot into the superclass, tags the root and schedules one binding pass. The layout
 * has no variables, so the dirty flag only records whether that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.zallelin.databinding.DialogLayoutExitAppBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Binds dialog_layout_exit_app, a yes/no dialog with room for a native ad.
 */
public class AdConfirmDialogBinding extends DialogLayoutExitAppBinding {

    /**
     * Maps a view id to its slot. Slot 0 is kept for the root, so these ids take 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_card, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.alert_text, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.no_card, 5);
        sViewsWithIds.put(R.id.no_text, 6);
        sViewsWithIds.put(R.id.yes_card, 7);
        sViewsWithIds.put(R.id.ad_label, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
        sViewsWithIds.put(R.id.native_ad_layout, 10);
        sViewsWithIds.put(R.id.admob_container, 11);
    }

    // Every bit set until invalidateAll() runs in the constructor; executeBindings() clears it.
    public long mDirtyFlags = -1L;

    public AdConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AdConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // R.id.ad_container maps to 9, so bindings[9] goes second as a LinearLayout. A view of
        // another type under that id throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.facebook.ads.NativeAdLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[7]
                );
        this.mainLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings return true until executeBindings
            // sets it back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    /**
     * Returning false tells the base class that no rebind is needed; this class registers nothing
     * to observe.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Maps a native ad layout of nine ids under a LinearLayout root into a ten-slot array, and hands
 * the views to its superclass in the order that constructor expects. No view is set by
 * executeBindings, so the binding only tracks through mDirtyFlags whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class NativeAdBinding extends AdContainerBinding {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 holds the root, which leaves slots 1 to 9 for these ids; ad_unit gets slot 1 and
        // native_ad_call_to_action gets slot 9.
        viewIds.put(R.id.ad_unit, 1);
        viewIds.put(R.id.native_ad_icon, 2);
        viewIds.put(R.id.native_ad_title, 3);
        viewIds.put(R.id.native_ad_sponsored_label, 4);
        viewIds.put(R.id.ad_choices_container, 5);
        viewIds.put(R.id.native_ad_media, 6);
        viewIds.put(R.id.native_ad_social_context, 7);
        viewIds.put(R.id.native_ad_body, 8);
        viewIds.put(R.id.native_ad_call_to_action, 9);
    }

    public NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: ad_choices_container, slot 5, comes first, and
        // the root from slot 0 comes last, cast to LinearLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[8]
                , (Button) bindings[9]
                , (MediaView) bindings[2]
                , (MediaView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        // rootLayout is inherited; its plain tag is reset once mapping is done, while this binding
        // is stored under the dataBinding key next.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire rebind, since there are no view assignments to run.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only checks for non-zero, so this value marks the binding dirty
            // until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

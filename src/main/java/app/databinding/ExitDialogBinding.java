/*
 * Binds an exit dialog from its inflated root. Eight ids map to slots 1 to 8, mapBindings fills a
 * 9-slot array with the root at slot 0, and the private constructor passes the slots to
 * ExitDialogBaseBinding. The root itself is passed as flAdContainer, so that field holds the
 * dialog's top FrameLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class ExitDialogBinding extends ExitDialogBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers must stay within 1 to 8 to fit the 9-slot array built in the public
        // constructor.
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.tv_alert, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_no, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.btn_yes, 6);
        sViewsWithIds.put(R.id.tv_yes, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }

    public ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // bindings[0] is the layout root, the rest follow the indices in sViewsWithIds
    private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by position: btn_no (4) and btn_yes (6) go to the two button CardViews, and
        // iv_close (8) goes to ivClose. The root (0) becomes flAdContainer and layout_main (1)
        // becomes layoutMain. Then come tv_alert (2), tv_no (5), tv_title (3) and tv_yes (7).
        super(bindingComponent, root, 0, (CardView) bindings[4], (CardView) bindings[6], (ImageView) bindings[8],
                (FrameLayout) bindings[0], (CardView) bindings[1], (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[7]);
        // flAdContainer is the root view here, so this clears the root's tag before the binding is
        // attached under R.id.dataBinding.
        this.flAdContainer.setTag(null);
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

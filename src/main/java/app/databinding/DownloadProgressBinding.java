/*
 * Binds the download progress layout. sViewsWithIds assigns twelve view ids to slots 1 to 12,
 * mapBindings fills a thirteen-slot array from the root, and the private constructor casts each
 * slot to its widget type and hands it to DownloadProgressBaseBinding. The root FrameLayout from
 * slot 0 is kept here as mboundView0. No variables are bound, so the rebind cycle only sets and
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class DownloadProgressBinding extends DownloadProgressBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_download, 3);
        sViewsWithIds.put(R.id.layout_uploading, 4);
        sViewsWithIds.put(R.id.tvDownloading, 5);
        // Slot 6 is cast to ProgressBar and passed eighth, where the base stores it as both
        // progressDownloadVideo and progressDownload.
        sViewsWithIds.put(R.id.progress_download_video, 6);
        sViewsWithIds.put(R.id.ll_cancel_download, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.frame_ad_container, 9);
        sViewsWithIds.put(R.id.tvAd, 10);
        sViewsWithIds.put(R.id.admob_native_container, 11);
        // Slot 12 is cast to NativeAdLayout; a view of another type under this id would make the
        // cast fail when the binding is built.
        sViewsWithIds.put(R.id.native_ad_container, 12);
    }

    // pending rebind flags
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public DownloadProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 13 covers slot 0 and slots 1 to 12. There are no included layouts, so the
        // includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DownloadProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.facebook.ads.NativeAdLayout) bindings[12]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // The root is held here because the base class declares no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}

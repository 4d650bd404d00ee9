/*
 * Maps the views of the made-video player screen onto VideoDetailBaseBinding. mapBindings fills a
 * fourteen-slot array from the root using sViewsWithIds, and the private constructor casts ten of
 * those slots into the superclass's parameter order. It then clears the root's tag, stores the
 * binding on the root and schedules a pass that only zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Binds layout/activity_play_my_video: the player of a made video, its controls and the ad zone.
 */
public class VideoDetailBinding extends VideoDetailBaseBinding {

    /**
     * Slot 0 is the root, so the thirteen ids take 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_edit, 3);
        sViewsWithIds.put(R.id.player_container, 4);
        sViewsWithIds.put(R.id.exo_player_video_detail, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.img_play, 7);
        sViewsWithIds.put(R.id.img_replay, 8);
        sViewsWithIds.put(R.id.adZone, 9);
        sViewsWithIds.put(R.id.banner_container, 10);
        sViewsWithIds.put(R.id.adView, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.nativeTemplate, 13);
    }

    // Every bit set until invalidateAll() runs in the constructor; executeBindings() clears it.
    public long mDirtyFlags = -1L;

    public VideoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: img_play is slot 7 and goes fifth, ending up both in the superclass and in
        // playButton. Slots 1 (toolbar), 9 (adZone) and 10 (banner_container) are filled but
        // passed to neither constructor. The next line casts slot 0 to LinearLayout only to clear
        // its tag.
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[11]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.zallelin.nativeAdTemplates.TemplateView) bindings[13]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (android.view.View) bindings[12]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    /**
     * Returns false because this binding observes no fields.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

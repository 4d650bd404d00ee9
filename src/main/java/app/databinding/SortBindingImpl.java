/*
 * Builds the sort-chooser binding by mapping a seventeen-slot view array and passing each slot,
 * cast, to the parent's constructor. The root frame layout is slot 0, layout_main and the header's
 * icon, text and spacer take slots 1 to 4, and each option then takes three consecutive slots:
 * card, icon and label. No variables are bound, so after construction the only change over time is
 * the dirty flag going from set to clear.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SortBindingImpl extends SortBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Options fill slots in the order latest 5 to 7, popular 8 to 10, random 11 to 13 and
        // oldest 14 to 16. Adding an option means new slots from 17 and a larger array count in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.layout_main, 1);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.ivSortIcon, 2);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.tvSortText, 3);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.sp, 4);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.cvLatest, 5);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.ivLatest, 6);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.tvLatest, 7);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.cvPopular, 8);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.ivPopular, 9);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.tvPopular, 10);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.cvRandom, 11);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.ivRandom, 12);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.tvRandom, 13);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.cvOldest, 14);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.ivOldest, 15);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.tvOldest, 16);
    }

    public SortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot used, 16, because the array must hold indices 0 to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private SortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order groups views by type, not by option. Cards come as latest, oldest,
        // popular, random, which is slots 5, 14, 8, 11; icons follow the same option order with
        // slots 6, 15, 9, 12, and labels with 7, 16, 10, 13. Every card, icon and label shares its
        // type with its siblings, so a wrong index compiles and runs but attaches one option's
        // view to another option's field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to exactly 1, so a later hasPendingBindings returns true until the
                // scheduled executeBindings writes 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

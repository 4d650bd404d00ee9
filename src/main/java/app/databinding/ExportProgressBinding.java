package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

import f.l.c_2;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class ExportProgressBinding extends ProgressBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the LinearLayout read below, hence the count
        // 4.
        viewIdMap.put(R.id.ll_progress, 1);
        viewIdMap.put(R.id.cp_export_progress, 2);
        viewIdMap.put(R.id.processmessage, 3);
    }

    public ExportProgressBinding(c_2 _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.h(_bindingComponent, _root, 4, null, viewIdMap));
    }

    /**
     * Lets the array be read several times within the super call, which must come first in Java.
     */
    private ExportProgressBinding(c_2 _bindingComponent, View _root, final Object[] bindings) {
        super(_bindingComponent, _root, 0, (CircleProgressBar) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[0]);
        // e() below overwrites -1 with 1 before the constructor returns.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        j();
    }
}

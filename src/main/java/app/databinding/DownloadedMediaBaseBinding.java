/*
 * Abstract binding base that stores the views of a downloaded-media list screen as public final
 * fields, each assigned once in the constructor. The RecyclerView is exposed under two names, and
 * the no-status ImageView argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DownloadedMediaBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvBackToHome;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final LinearLayout llNoStatus;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvDownloadedImagesVideos;
    /** rvDownloadedImagesVideos under the name DownloadedVideosFragment uses. */
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvGoBack;
    @NonNull
    public final TextView tvNoStatus;

    /**
     * Parameters are positional. The two TextViews share a type, so passing tvGoBack and
     * tvNoStatus in swapped order still compiles but puts each view in the other's field.
     */
    public DownloadedMediaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvBackToHome, FloatingActionButton fab, ImageView ivNoStatus, LinearLayout llNoStatus, ProgressBar pbLoading, RecyclerView rvDownloadedImagesVideos, TextView tvGoBack, TextView tvNoStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBackToHome = cvBackToHome;
        this.fab = fab;
        this.llNoStatus = llNoStatus;
        this.pbLoading = pbLoading;
        this.rvDownloadedImagesVideos = rvDownloadedImagesVideos;
        this.rvItems = rvDownloadedImagesVideos;
        this.tvGoBack = tvGoBack;
        this.tvNoStatus = tvNoStatus;
    }

}

/*
 * Abstract holder for the download progress dialog's views. The subclass supplies the cast views
 * in a fixed order, and the constructor copies them into public final fields. The native ad layout
 * and the progress bar are each assigned to two fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class DownloadProgressBaseBinding extends ViewDataBinding {

    public final FrameLayout admobNativeContainer;
    public final FrameLayout frameAdContainer;
    public final CardView llCancelDownload;
    public final NativeAdLayout nativeAdContainer;
    /** nativeAdContainer under the name PlayVideoActivitys uses. */
    public final NativeAdLayout nativeAdLayout;
    public final ProgressBar progressDownloadVideo;
    /** progressDownloadVideo under the name PlayVideoActivitys and its listeners use. */
    public final ProgressBar progressDownload;
    public final TextView tvTitle;

    public DownloadProgressBaseBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, FrameLayout admobNativeContainer,
                                          FrameLayout frameAdContainer, LinearLayout layoutDownload,
                                          CardView layoutMain, LinearLayout layoutUploading,
                                          CardView llCancelDownload, NativeAdLayout nativeAdContainer,
                                          ProgressBar progressDownloadVideo, TextView tvAd,
                                          TextView tvCancel, TextView tvDownloading, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.admobNativeContainer = admobNativeContainer;
        this.frameAdContainer = frameAdContainer;
        this.llCancelDownload = llCancelDownload;
        this.nativeAdContainer = nativeAdContainer;
        // Same reference as nativeAdContainer, so a change made through either name, such as
        // hiding it or filling it with an ad, shows on one view.
        this.nativeAdLayout = nativeAdContainer;
        this.progressDownloadVideo = progressDownloadVideo;
        // Shares the ProgressBar with progressDownloadVideo; setting progress through either field
        // updates the same bar.
        this.progressDownload = progressDownloadVideo;
        this.tvTitle = tvTitle;
    }
}

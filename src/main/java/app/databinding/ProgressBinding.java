/*
 * Holds a progress dialog's circular progress bar, its container, the title text and the button
 * row, and publishes the same objects again under extra field names. The alias fields are not new
 * views: every text alias is the title text view and every bar alias is the progress bar. Setting
 * text or progress through any one name therefore changes what all the others show.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout buttonLayout;

  // The same views under the names VideoMakingActivity reads them by.
  public final TextView txtExportStatus;
  public final CircleProgressBar progressExport;
  public final CircleProgressBar btnCancelExport;
  // The listeners' names for the same status text and progress bar.
  public final TextView playerView;
  public final TextView exportButton;
  public final TextView thumbnailImage;
  public final TextView statusText;
  public final TextView processMessage;
  public final TextView exportText;
  public final TextView actionText;
  public final CircleProgressBar exportProgress;

  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar progressBar, LinearLayout containerLayout, TextView titleText,
      LinearLayout buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.buttonLayout = buttonLayout;
    // Aliases are copied from the constructor arguments, and all fields are final. They stay
    // identical to titleText and progressBar for the life of the binding.
    this.txtExportStatus = titleText;
    this.progressExport = progressBar;
    this.btnCancelExport = progressBar;
    this.playerView = titleText;
    this.exportButton = titleText;
    this.thumbnailImage = titleText;
    this.statusText = titleText;
    this.processMessage = titleText;
    this.exportText = titleText;
    this.actionText = titleText;
    this.exportProgress = progressBar;
  }
}

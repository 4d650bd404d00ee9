/*
 * Abstract binding base for a created-media screen layout. Its constructor receives twelve views
 * of that screen but stores none of them, handing only the component, root and field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreatedMediaBaseBinding extends ViewDataBinding {

    public CreatedMediaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cv_back_to_home, CardView cvCreatedVideos, LinearLayout llNoCreated, LinearLayout llNoStatus, ProgressBar pbLoadingDownloaded, RecyclerView rvDownloadedVideos, TextView tvGoBack, TextView tvLeftMethod, TextView tvMiddleMethod, TextView tvNoStatus, TextView tvRightMethod, TextView tvStepNo) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

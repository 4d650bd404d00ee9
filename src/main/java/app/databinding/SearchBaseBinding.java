/*
 * Abstract base for the search screen binding. The constructor takes the local field count and
 * twenty-three views in a fixed order but declares no fields, so it hands only the binding
 * component, root and count to ViewDataBinding. The view parameters fix the argument list that
 * SearchBinding fills from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CardView cvConAgain, CardView cvTryAgain, EditText etSearch,
                                FloatingActionButton fab, FloatingActionButton fabSort, ImageView ivSearch,
                                LinearLayout layoutConnectionProblem, LinearLayout layoutNoInternet,
                                ConstraintLayout layoutTryMore, LinearLayout llSearch,
                                ProgressBar pbLoadMore, ProgressBar pbRetryLoader, ProgressBar progressLoading,
                                RecyclerView rvVideoList, SwipeRefreshLayout swipeVideoList,
                                TextView tvConAgain, TextView tvConnectionProb, TextView tvDesc1,
                                TextView tvDesc3, TextView tvDesc4, TextView tvRetryMore, TextView tvTryAgain,
                                TextView tvTryMore) {
        // Only these three values reach ViewDataBinding; with the count of 0 that SearchBinding
        // passes, no local fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
    }
}

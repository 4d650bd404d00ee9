/*
 * Holds the views of the status list screen as public final fields, set once from seven views a
 * subclass passes by position. They cover the list, loading, empty and permission states and the
 * scroll-up button.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of fragment_new: the status list, its loading, empty and no-permission states and the scroll-up
 * button.
 */
public abstract class StatusListBaseBinding extends ViewDataBinding {
    public final FloatingActionButton addFab;
    public final CardView goWaCard;
    public final ProgressBar loadingView;
    public final LinearLayout noPermissionLayout;
    public final LinearLayout noStatusLayout;
    /**
     * A separate view from noPermissionLayout; the two come from different arguments.
     */
    public final LinearLayout permissionLayout;
    public final RecyclerView recyclerView;

    /**
     * Subclasses must pass views in this order. Swapping the three LinearLayout arguments still
     * compiles but mixes up the state views.
     */
    public StatusListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton addFab, CardView goWaCard, ProgressBar loadingView, LinearLayout noPermissionLayout,
            LinearLayout noStatusLayout, LinearLayout permissionLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFab = addFab;
        this.goWaCard = goWaCard;
        this.loadingView = loadingView;
        this.noPermissionLayout = noPermissionLayout;
        this.noStatusLayout = noStatusLayout;
        this.permissionLayout = permissionLayout;
        this.recyclerView = recyclerView;
    }
}

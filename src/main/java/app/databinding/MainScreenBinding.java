/*
 * Abstract data-binding base for a main screen with ad, app bar, card, search, list, progress and
 * text views. The constructor passes the component, root and field count to ViewDataBinding, then
 * copies its view arguments into final fields, several of which are extra names for the same view
 * object. The linearLayout and linearLayout2 arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelin.nativeAdTemplates.TemplateView;
import com.zallelin.simplesearchview.SimpleSearchView;

public abstract class MainScreenBinding extends ViewDataBinding {
    public final AdView adView;
    public final AppBarLayout appBar;
    public final CardView cardBottom;
    public final CardView cardTop;
    public final ConstraintLayout constraintOne;
    public final ConstraintLayout placeholderView;
    public final ConstraintLayout constraintTwo;
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fab;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final LinearLayout layoutOne;
    public final LinearLayout llTryMore;
    public final LinearLayout layoutTwo;
    public final LinearLayout llNoSearch;
    public final TemplateView templateView;
    public final TemplateView nativeTemplate;
    public final ProgressBar progressOne;
    public final ProgressBar progressView;
    public final ProgressBar progressThree;
    public final ProgressBar loadingLayout;
    public final ProgressBar offlineView;
    public final ProgressBar progressTwo;
    public final RecyclerView recyclerView;
    public final RecyclerView rvVideoList;
    public final SimpleSearchView searchView;
    public final View divider;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final TextView textEight;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textNine;
    public final TextView textOne;
    public final TextView textSeven;
    public final TextView noInternetLayout;
    public final TextView contentView;
    public final TextView textSix;
    public final TextView textThree;
    public final TextView textTwo;

    public MainScreenBinding(Object obj, View view, int i, AdView adView2, LinearLayout linearLayout, AppBarLayout appBarLayout, LinearLayout linearLayout2, CardView cardView, CardView cardView2, FloatingActionButton floatingActionButton, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout3, LinearLayout linearLayout4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TemplateView templateView2, ProgressBar progressBar, ProgressBar progressBar2, ProgressBar progressBar3, RecyclerView recyclerView2, SimpleSearchView simpleSearchView, View view2, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(obj, view, i);
        this.adView = adView2;
        this.appBar = appBarLayout;
        // cardView becomes cardTop and cardView2 cardBottom, though the fields are declared bottom
        // first.
        this.cardTop = cardView;
        this.cardBottom = cardView2;
        this.fab = floatingActionButton;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.layoutOne = linearLayout3;
        // llTryMore and layoutOne refer to one view, so a visibility change made through either
        // name shows under both.
        this.llTryMore = this.layoutOne;
        this.layoutTwo = linearLayout4;
        this.llNoSearch = this.layoutTwo;
        this.constraintOne = constraintLayout;
        // placeholderView is the first ConstraintLayout argument, the same object as
        // constraintOne.
        this.placeholderView = this.constraintOne;
        this.constraintTwo = constraintLayout2;
        // rootLayout is the second ConstraintLayout argument, shared with constraintTwo.
        this.rootLayout = this.constraintTwo;
        this.templateView = templateView2;
        // nativeTemplate and templateView are the same TemplateView.
        this.nativeTemplate = this.templateView;
        this.progressOne = progressBar;
        // progressView is progressOne, the first ProgressBar argument.
        this.progressView = this.progressOne;
        this.progressTwo = progressBar2;
        this.progressThree = progressBar3;
        // The third ProgressBar has three names: progressThree, loadingLayout and offlineView all
        // point at it, so hiding it through one hides it for the others.
        this.loadingLayout = this.progressThree;
        this.offlineView = this.progressThree;
        this.recyclerView = recyclerView2;
        // rvVideoList is the same RecyclerView as recyclerView.
        this.rvVideoList = this.recyclerView;
        this.searchView = simpleSearchView;
        this.divider = view2;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar2;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.textFive = textView5;
        this.textSix = textView6;
        this.textSeven = textView7;
        // textSeven, noInternetLayout and contentView are one TextView; a change made through any
        // of the three appears under all of them.
        this.noInternetLayout = this.textSeven;
        this.contentView = this.textSeven;
        this.textEight = textView8;
        this.textNine = textView9;
    }
}

/*
 * Holds the card item's CardView and LinearLayout as final fields that are set once in the
 * constructor. contentLayout is the very same LinearLayout object as llTemplateNo under a second
 * name, so a change made through either name shows in both.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  public final CardView cvCustomCardView;

  public final LinearLayout llTemplateNo;

  public final LinearLayout contentLayout;

  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCustomCardView, LinearLayout llTemplateNo, TextView tvTemplateNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCustomCardView = cvCustomCardView;
    this.llTemplateNo = llTemplateNo;
    this.contentLayout = llTemplateNo;
  }
}

/*
 * Holds the story pager screen's layout, native ad template, overlay view and ViewPager2 as final
 * fields. They are assigned once in the constructor, after super has set the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.zallelin.nativeAdTemplates.TemplateView;

public abstract class StoryPagerBinding extends ViewDataBinding {
  public final LinearLayout layoutMain;

  public final TemplateView nativeTemplate;

  /**
   * A plain View, so only View methods apply without a cast.
   */
  public final View overlay;

  public final ViewPager2 pager;

  public StoryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, NativeAdLayout nativeAdContainer, TemplateView nativeTemplate,
      RelativeLayout pagerContainer, View overlay, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.nativeTemplate = nativeTemplate;
    this.overlay = overlay;
    this.pager = pager;
  }
}

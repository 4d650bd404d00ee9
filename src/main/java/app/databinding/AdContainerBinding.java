/*
 * Abstract data-binding base for an ad container: the constructor passes the component, root and
 * field count to ViewDataBinding and, of all its view arguments, stores only the LinearLayout
 * named tvAction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

public abstract class AdContainerBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;

    public AdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adChoicesContainer, LinearLayout adLayout, TextView adCallToAction, Button adChoices, MediaView adIcon, MediaView adTitle, TextView adStatus, TextView adBody, TextView ivAdImage, LinearLayout tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = tvAction;
        // rootLayout is the same view object as contentLayout, not a separate one.
        this.rootLayout = this.contentLayout;
    }
}

/*
 * Abstract binding base for a toolbar layout. The constructor receives the Toolbar and a title
 * TextView but keeps only the Toolbar as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}

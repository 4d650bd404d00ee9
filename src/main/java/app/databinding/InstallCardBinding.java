/*
 * Holds a card view and the binding of an included toolbar layout as final fields, set once by the
 * constructor from arguments that a subclass casts out of its mapped view array.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class InstallCardBinding extends ViewDataBinding {

    public final CardView installCard;

    public final ToolbarBaseBinding toolbarBinding;

    public InstallCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView installCard, ToolbarBaseBinding toolbarMainNewApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.installCard = installCard;
        this.toolbarBinding = toolbarMainNewApp;
    }
}

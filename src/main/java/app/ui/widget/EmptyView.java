/*
 * A plain View subclass that adds only a context-taking constructor.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;

public class EmptyView extends View {

    public EmptyView(Context context) {
        super(context);
    }

}

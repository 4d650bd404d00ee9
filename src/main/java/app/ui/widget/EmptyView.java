package app.ui.widget;

import android.view.View;

/**
 * Adds no fields or behavior of its own to View.
 */
public class EmptyView extends View {


}

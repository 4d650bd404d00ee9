/*
 * Holds a one-element int array named attributes as a shared constant.
 */
package app.ui.widget;

public class AttrIds {

    public static final int[] attributes = new int[]{
            2130968794
    };
}

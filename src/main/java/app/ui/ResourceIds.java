/*
 * Holds static int arrays built once in the static initializer: two empty arrays and one array of
 * five values.
 */
package app.ui;

public final class ResourceIds {
    public static final int[] EMPTY_ATTRS_A;

    public static final int[] EMPTY_ATTRS_B;

    public static final int[] ATTRS;

    static {
        EMPTY_ATTRS_A = new int[0];
        EMPTY_ATTRS_B = new int[0];
        // The five values keep the order in which they are listed.
        ATTRS = new int[] {
                2130968682,
                2130968683,
                2130968702,
                2130969426,
                2130969429
        };
    }
}

// Stand-in for androidx.renderscript (not served; RenderScript does not run under Robolectric): a context object only.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }
}

// Stand-in for androidx.renderscript (not served): the pixel format; only RGBA 8888 is used.
package androidx.renderscript;

public class Element {
    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}

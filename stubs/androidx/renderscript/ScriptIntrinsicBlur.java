// Stand-in for androidx.renderscript (not served): blurs in Java with three box-blur passes each
// way (close to a Gaussian of the given radius).
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    /** 0 < radius <= 25, as RenderScript allows. */
    public void setRadius(float radius) {
        // This stub throws IllegalArgumentException, not RenderScript's
        // RSIllegalArgumentException.
        if (radius <= 0f || radius > 25f) throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    /**
     * Approximates the Gaussian with three box passes of half-width round(radius/2); for example,
     * radius 5 gives box 3, a 7-pixel window. Results differ from the intrinsic's output.
     */
    public void forEach(Allocation output) {
        int w = input.width, h = input.height;
        int box = Math.max(1, Math.round(radius / 2f));
        int[] a = input.pixels.clone(), b = new int[a.length];
        for (int pass = 0; pass < 3; pass++) {
            blurLines(a, b, w, h, 1, w, box);  // rows
            blurLines(b, a, h, w, w, 1, box);  // columns
        }
        System.arraycopy(a, 0, output.pixels, 0, Math.min(a.length, output.pixels.length));
    }

    /** Averages each of `lines` lines of `length` pixels over a window of 2*box+1, edges clamped. */
    private static void blurLines(int[] in, int[] out, int length, int lines, int step, int lineStep, int box) {
        int window = 2 * box + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int i = -box; i <= box; i++) {
                int p = in[base + clamp(i, length) * step];
                sa += p >>> 24; sr += (p >> 16) & 0xFF; sg += (p >> 8) & 0xFF; sb += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = (sa / window) << 24 | (sr / window) << 16 | (sg / window) << 8 | (sb / window);
                int add = in[base + clamp(i + box + 1, length) * step];
                int del = in[base + clamp(i - box, length) * step];
                sa += (add >>> 24) - (del >>> 24);
                sr += ((add >> 16) & 0xFF) - ((del >> 16) & 0xFF);
                sg += ((add >> 8) & 0xFF) - ((del >> 8) & 0xFF);
                sb += (add & 0xFF) - (del & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : i >= length ? length - 1 : i;
    }
}

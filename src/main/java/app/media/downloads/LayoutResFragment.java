package app.media.downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

/**
 * Inflates the layout id read from the arguments under ARG_PARAM.
 */
public final class LayoutResFragment extends Fragment {
    private static final String ARG_PARAM = "layoutResId";
    public int layoutResId;

    @Override
    public void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);
        // Without the key, layoutResId stays 0, and inflating resource id 0 throws.
        if (g_3 != null) {
            if (g_3.containsKey(ARG_PARAM)) {
                layoutResId = g_3.getInt(ARG_PARAM);
            }
        }
    }

    /**
     * Stores the id in the bundle that P reads back. Creating the fragment any other way leaves
     * the id at 0.
     */
    public static final LayoutResFragment newInstance(int layoutResId) {
        LayoutResFragment instance = new LayoutResFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM, layoutResId);
        instance.w0(bundle);
        return instance;
    }

    @Override
    public View S(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(layoutResId, container, false);
    }
}

/*
 * Fragment that inflates whatever layout resource id it is given, carried in its arguments bundle
 * so a recreated fragment inflates the same layout.
 */
package app.media.downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class LayoutResFragment extends Fragment {
    private static final String ARG_PARAM = "layoutResId";
    public int layoutResId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or no key, layoutResId stays at 0 for a new instance, and inflating
        // id 0 fails with a resource-not-found error.
        if (getArguments() != null) {
            if (getArguments().containsKey(ARG_PARAM)) {
                layoutResId = getArguments().getInt(ARG_PARAM);
            }
        }
    }

    /**
     * Stores the id in the bundle that onCreate reads back. Creating the fragment any other way leaves
     * the id at 0.
     */
    public static final LayoutResFragment newInstance(int layoutResId) {
        LayoutResFragment instance = new LayoutResFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM, layoutResId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(layoutResId, container, false);
    }
}

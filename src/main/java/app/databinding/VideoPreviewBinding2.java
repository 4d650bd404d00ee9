package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a layout-v24/activity_play_my_video root. That variant holds the same views as the plain
 * layout, so the binding is the same.
 */
public class VideoPreviewBinding2 extends VideoDetailBinding {
    public VideoPreviewBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

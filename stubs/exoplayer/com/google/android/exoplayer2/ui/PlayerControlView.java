// Stand-in for ExoPlayer 2.9's PlayerControlView: the controller's container (id exo_controller) and its listener type.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    public PlayerControlView(Context context) {
        super(context);
        setId(R.id.exo_controller);
    }
}

/*
 * Shows one image full screen, loaded by DataBindingAdapter from the "IMAGEPATH" extra if present,
 * otherwise from "IMAGE". A ScaleGestureDetector on the image turns pinches into a scale factor
 * kept in the scale field and applied to both axes, clamped between 1 and 5. Close finishes the
 * screen.
 */
package com.syletor.ui.activities;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.ActivityZoomBinding;

/**
 * Shows one image full screen, from the address in "IMAGE" or the local uri in "IMAGEPATH"; two
 * fingers zoom it between its own size and five times that.
 */
public class ZoomActivity extends BaseActivity {
    ActivityZoomBinding binding;
    /**
     * Running zoom factor, kept between 1 and 5 and applied equally to X and Y.
     */
    float scale = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zoom);
        // IMAGEPATH wins when both extras are present.
        DataBindingAdapter.setSrcUrl(binding.image, getIntent().hasExtra("IMAGEPATH") ?
                getIntent().getStringExtra("IMAGEPATH") : getIntent().getStringExtra("IMAGE"));

        final ScaleGestureDetector detector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scaleDetector) {
                // Each pinch step multiplies the current scale: 4 × 1.5 = 6 is clamped to 5, and 1
                // × 0.8 = 0.8 is raised to 1, so the image never shrinks below its laid-out size.
                scale = Math.max(1f, Math.min(scale * scaleDetector.getScaleFactor(), 5f));
                binding.image.setScaleX(scale);
                binding.image.setScaleY(scale);
                return true;
            }
        });
        binding.image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // All touches go to the detector, so the image can be zoomed about its centre
                // pivot but not panned.
                return detector.onTouchEvent(event);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

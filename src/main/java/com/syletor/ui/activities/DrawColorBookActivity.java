/*
 * Lets the user finger-draw in a chosen colour on a white bitmap and returns it as PNG bytes. The
 * bitmap and its canvas are created on the first touch, and each move event draws a line from the
 * previous touch point, kept in lastX/lastY. Palette taps only change the shared paint's colour,
 * so strokes already drawn keep their colours. Clear drops the bitmap, and submit compresses it
 * into the "bitmap" result extra if anything exists.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.ActivityDrawColorBookBinding;
import com.syletor.databinding.ColorPaletteViewBinding;

import java.io.ByteArrayOutputStream;

/**
 * A white page to draw a doubt on with a finger, in the colour picked from the palette. Submit
 * hands the drawing back as PNG bytes under "bitmap"; clear starts again.
 */
public class DrawColorBookActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    ActivityDrawColorBookBinding binding;
    /**
     * 8 px anti-aliased strokes with round caps, so the short segments from successive move events
     * join smoothly.
     */
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null before the first touch and after clear; onTouch uses that to start a fresh white page.
     */
    Bitmap bitmap;
    Canvas canvas;
    /**
     * The previous touch point, where the next segment starts.
     */
    float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_draw_color_book);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(8f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        binding.drawView.setOnTouchListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.clear.setOnClickListener(this);
        binding.submit.setOnClickListener(this);

        ColorPaletteViewBinding palette = binding.palette;
        View[] swatches = {palette.imageColorBlack, palette.imageColorRed, palette.imageColorYellow, palette.imageColorGreen,
                palette.imageColorBlue, palette.imageColorPink, palette.imageColorBrown};
        // Matched to the swatches by index: the pink swatch draws MAGENTA and the brown one
        // rgb(139, 69, 19).
        final int[] colors = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.rgb(139, 69, 19)};
        for (int i = 0; i < swatches.length; i++) {
            final int color = colors[i];
            swatches[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    paint.setColor(color);
                }
            });
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Created on touch, because the view only has a size once it has been laid out; the page
        // matches the view's width and height.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            canvas = new Canvas(bitmap);
            binding.drawView.setImageBitmap(bitmap);
        }
        // Down and up events only record the point, so a new stroke does not join the end of the
        // last one.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            canvas.drawLine(lastX, lastY, event.getX(), event.getY(), paint);
            binding.drawView.invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.clear:
                bitmap = null;
                binding.drawView.setImageBitmap(null);
                break;
            case R.id.submit:
                // With nothing drawn, no result is set and the caller gets the default cancelled
                // result.
                if (bitmap != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    setResult(RESULT_OK, new Intent().putExtra("bitmap", stream.toByteArray()));
                }
                finish();
                break;
        }
    }
}

/*
 * Binding adapters that layouts reach through custom attributes: a font cache keyed by asset name,
 * list dividers, and image attributes that load through Glide. Most URL attributes funnel into the
 * private load helper and differ only in the drawable shown while loading or on failure, while the
 * blur, GIF and chat adapters build their own requests.
 */
package com.syletor.binding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.syletor.R;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The binding adapters of the layouts: fonts from the assets, pictures from URLs through Glide
 * and list dividers. The binding classes and a few screens call them directly.
 */
public class DataBindingAdapter {

    /**
     * Shared by every TextView and never cleared, so each font file is read from the assets at
     * most once per process.
     */
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    /**
     * The font file "fonts/&lt;name&gt;" of the assets; each file is read once.
     */
    @BindingAdapter("font")
    public static void setFont(TextView textView, String fontName) {
        // A null or empty name leaves the view's current typeface untouched.
        if (TextUtils.isEmpty(fontName))
            return;
        Typeface typeface;
        // The lock makes the lookup and the store one step, so two threads asking for a new font
        // don't both read the file; a missing file makes createFromAsset throw.
        synchronized (FONTS) {
            typeface = FONTS.get(fontName);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + fontName);
                FONTS.put(fontName, typeface);
            }
        }
        textView.setTypeface(typeface);
    }

    /**
     * A divider between the rows, drawn with the drawable; orientation is
     * DividerItemDecoration.HORIZONTAL (0) or VERTICAL (1).
     */
    @BindingAdapter({"dividerOrientation", "dividerDrawable"})
    public static void setDivider(RecyclerView recyclerView, int orientation, Drawable drawable) {
        DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), orientation);
        // Without a drawable, the decoration keeps the divider it takes from the theme's
        // listDivider attribute.
        if (drawable != null)
            divider.setDrawable(drawable);
        recyclerView.addItemDecoration(divider);
    }

    @BindingAdapter("srcUrl")
    public static void setSrcUrl(ImageView imageView, String url) {
        // Glide shows the placeholder while loading, and for a failed load or a null url it shows
        // the error drawable, which here is the same picture.
        load(imageView, url, R.drawable.placeholderimg);
    }

    @BindingAdapter("plusSrcUrl")
    public static void setPlusSrcUrl(ImageView imageView, String url) {
        load(imageView, url, R.drawable.placeholderimg);
    }

    @BindingAdapter("discussImage")
    public static void setDiscussImage(ImageView imageView, String url) {
        load(imageView, url, R.drawable.placeholderimg);
    }

    @BindingAdapter("srcUrlDoubt")
    public static void setSrcUrlDoubt(ImageView imageView, String url) {
        load(imageView, url, R.drawable.placeholderimg);
    }

    @BindingAdapter("profileUrl")
    public static void setProfileUrl(ImageView imageView, String url) {
        load(imageView, url, R.drawable.ic_user_placeholder);
    }

    @BindingAdapter("quizSrcUrl")
    public static void setQuizSrcUrl(ImageView imageView, String url) {
        load(imageView, url, R.drawable.ic_user_placeholder);
    }

    /**
     * The picture blurred, as commenters' pictures are shown.
     */
    @BindingAdapter("blurImage")
    public static void setblurimage(ImageView imageView, String url) {
        // BlurTransformation(25, 3) blurs with radius 25 after scaling the bitmap down by 3, which
        // also keeps the blur cheap.
        Glide.with(imageView).load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .placeholder(R.drawable.ic_user_placeholder)
                .error(R.drawable.ic_user_placeholder)
                .into(imageView);
    }

    /**
     * A GIF from the drawables, playing.
     */
    @BindingAdapter("gifUrl")
    public static void setGifUrl(ImageView imageView, int drawableId) {
        // asGif decodes only GIF data, so a drawable id that is not a GIF ends in a failed load.
        Glide.with(imageView).asGif().load(drawableId).into(imageView);
    }

    /**
     * A chat attachment; the progress bar shows until the picture is there or has failed.
     */
    @BindingAdapter({"chatSrcUrl", "chatProgress"})
    public static void setChatSrcUrl(ImageView imageView, String url, final ProgressBar progressBar) {
        // Shown again on every bind, so a recycled row that reuses these views starts with the
        // spinner even if its last picture had loaded.
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(imageView).load(url)
                .error(R.drawable.error_image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on and put the error drawable into the
                        // view; true would leave the view without it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Again false, so Glide itself sets the loaded picture on the view.
                        return false;
                    }
                })
                .into(imageView);
    }

    private static void load(ImageView imageView, String url, int placeholder) {
        // into(imageView) replaces any earlier request on the same view, so after a fast rebind an
        // old picture never lands late.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}

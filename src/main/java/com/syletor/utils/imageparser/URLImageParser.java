/*
 * Supplies images for Html.fromHtml text in a TextView: base64 data URIs are decoded at once,
 * while every other source gets a placeholder URLDrawable that a background task fills with an
 * image downloaded through Glide. The constructor reads the TextView's current text, so it must
 * still hold the raw HTML; from it, each img src's declared width and height are recorded. When a
 * download finishes, those sizes, scaled by screen density and capped at screen width less a
 * margin, set the placeholder's bounds. The TextView's text is then reset so the bounds take
 * effect, and its links are swapped for URLSpanNoUnderline, drawn bold and black without
 * underline.
 */
package com.syletor.utils.imageparser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.URLSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syletor.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class URLImageParser implements Html.ImageGetter {
    private Context context;
    private TextView container;
    /**
     * Maximum image width in pixels; set by each task's constructor, so it stays 0 until the first
     * remote image is requested.
     */
    private int textViewWidth;
    /**
     * Declared img sizes keyed by the exact src string, built once in the constructor.
     */
    private HashMap<String, ImageMapTO> imageMap;

    /***
     * Construct the URLImageParser which will execute AsyncTask and refresh the container
     */
    public URLImageParser(TextView t, Context c) {
        this.context = c;
        this.container = t;
        this.imageMap = getImageMap(t.getText().toString());
    }

    @Override
    public Drawable getDrawable(String url) {
        // Data URIs such as data:image/png;base64,... are handled synchronously: the text up to
        // "base64" is removed, the rest decoded, and the drawable sized at the bitmap's own size
        // with no width cap.
        if (url.matches("data:image.*base64.*")) {
            byte[] decodedString = Base64.decode(url.replaceAll("data:image.*base64", ""), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Drawable mDrawable = new BitmapDrawable(context.getResources(), bitmap);
            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
            return mDrawable;
        } else {
            // Each remote image gets its own task; execute puts tasks on AsyncTask's shared serial
            // executor, so images in one text load one after another.
            URLDrawable urlDrawable = new URLDrawable();
            ImageGetterAsyncTask asyncTask =
                    new ImageGetterAsyncTask(urlDrawable, container);
            asyncTask.execute(url);
            // return reference to URLDrawable which will asynchronously load the image specified in the src tag
            return urlDrawable;
        }
    }

    /**
     * Ratio of the TextView's width to the bitmap's width, so multiplying by it fits the bitmap to
     * the view: a 1080px view and a 540px bitmap give 2.0, enlarging small images as well as
     * shrinking big ones. Returns 1 once the weak reference is cleared and 0 for a zero-width
     * bitmap; a view not yet laid out has width 0 and also gives 0.
     */
    private float getScale(Bitmap bitmap, WeakReference<View> containerReference) {
        View container = containerReference.get();
        if (container == null) {
            return 1;
        }

        float containerWidth = this.container.getWidth();

        float bitmapWidth = bitmap.getWidth();
        if (bitmapWidth > 0) {
            return containerWidth / bitmapWidth;
        }
        return 0;
    }

    /**
     * Loads one remote image into its placeholder. As an inner class it reads the parser's
     * context, container, imageMap and textViewWidth directly; source is written in doInBackground
     * and read in onPostExecute, which AsyncTask runs after it.
     */
    @SuppressLint("StaticFieldLeak")
    private class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        URLDrawable urlDrawable;
        private float density;
        private final WeakReference<View> containerReference;
        String source;

        ImageGetterAsyncTask(URLDrawable d, View t) {
            this.urlDrawable = d;
            this.density = context.getResources().getDisplayMetrics().density;
            // Screen width minus a 12dp dimension becomes the image width cap; every task
            // recomputes the same value.
            textViewWidth = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelSize(R.dimen.dimen_12dp);
            containerReference = new WeakReference<>(t);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The placeholder is 28dp square: at density 3.0 it is 84 by 84 pixels.
            int width = (int) (28.0F * density);
            int height = (int) (28.0F * density);
            if (width > textViewWidth) {
                height = height * (textViewWidth / width);
                width = (textViewWidth);
            }
            urlDrawable.setBounds(0, 0, width, height);
        }

        @Override
        protected Drawable doInBackground(String... params) {
            source = params[0];
            try {
                // Sources that are not absolute http or https URLs and do not already contain the
                // site base are treated as paths on the fixed site base, with "//assets" shortened
                // to "/assets" first.
                if (!source.contains("https://www.exam-prep.example/") && !source.startsWith("http://") && !source.startsWith("https://")) {
                    source = "https://www.exam-prep.example/" + source.replace("//assets", "/assets");
                }
                return fetchDrawable(source, containerReference);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // A failed download leaves the 28dp placeholder empty and the text untouched.
            if (result != null) {
                ImageMapTO imageMapTO = imageMap.get(source);
                // Sizes declared on the img tag win; if the entry is missing or either size is 0,
                // the downloaded drawable's intrinsic size is used instead.
                if (imageMapTO == null || imageMapTO.width == 0 || imageMapTO.height == 0) {
                    imageMapTO = new ImageMapTO();
                    imageMapTO.width = result.getIntrinsicWidth();
                    imageMapTO.height = result.getIntrinsicHeight();
                }
                // Sizes are treated as dp and multiplied by density, then capped: at density 2.0 a
                // declared 600x300 becomes 1200x600, and with textViewWidth 1000 the height
                // becomes 600 * (1000 / 1200) = 500 and the width 1000, keeping the aspect ratio.
                int width = (int) (imageMapTO.width * density);
                int height = (int) (imageMapTO.height * density);
                if (width > textViewWidth) {
                    height = (int) (height * (textViewWidth / (float) width));
                    width = textViewWidth;
                }
                urlDrawable.setBounds(0, 0, width, height);
                if (width > 0) {
                    if (width > height) {
                        float rate = (height / width);
                    }
                }
                // change the reference of the current drawable to the result from the HttpManager
                urlDrawable.drawable = result;
                // set the correct bound according to the result from HTTP call
                result.setBounds(0, 0, width, height);
                // redraw the image by invalidating the container
                container.invalidate();
                // Setting the same text again makes the TextView lay out again with the
                // placeholder's new bounds; invalidate alone only redraws.
                container.setText(container.getText());
                container.setMovementMethod(ScrollingMovementMethod.getInstance());
                container.requestLayout();

                container.invalidate();
                // The current text is copied into a new SpannableString so its URLSpans can be
                // replaced below; LinkMovementMethod then takes over from the scrolling method set
                // just above so the links respond to taps.
                SpannableString current = SpannableString.valueOf(Spannable.Factory.getInstance().newSpannable(container.getText()));
                container.setEllipsize(TextUtils.TruncateAt.END);
                container.setAutoLinkMask(0);
                container.setLinksClickable(true);
                container.setMovementMethod(LinkMovementMethod.getInstance());
                // context must be an Activity here; any other Context makes this cast throw on the
                // main thread.
                container.setText(stripUnderlines(container, current, (Activity) context), TextView.BufferType.SPANNABLE);
                container.requestLayout();
                if (container != null) {
                    // Tapping the TextView only logs the source this task loaded, and each
                    // finished task replaces the previous listener, so the last image loaded is
                    // the one logged.
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d("TheImage", "Image Clicked" + source);
                        }
                    });
                }
            }
        }

        /**
         * Runs on the background thread: Glide's submit().get() blocks until the bitmap is decoded
         * and must not be called on the main thread. Each call also replaces the process-wide
         * StrictMode VM policy with one that logs every detected violation. The bounds set here
         * are the bitmap size times getScale; onPostExecute later resets them. Any failure returns
         * null.
         */
        @SuppressLint("CheckResult")
        Drawable fetchDrawable(String urlString, WeakReference<View> containerReference) {
            try {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
                new RequestOptions().centerCrop();
                int containerwidth = container.getWidth();
                Bitmap myBitmap = Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).load(urlString).optionalCenterCrop().submit().get(); // Width and height

                if (myBitmap.getWidth() > containerwidth) {
                    getScale(myBitmap, containerReference);
                }
                Drawable d = new BitmapDrawable(context.getResources(), myBitmap);
                d.setBounds(0, 0, (int) (d.getIntrinsicWidth() * getScale(myBitmap, containerReference)), (int) (d.getIntrinsicHeight() * getScale(myBitmap, containerReference)));
                return d;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Width and height read from an img tag's attributes with non-digits dropped; 0 means absent
     * or unparsable.
     */
    public static class ImageMapTO {
        public int width, height;
    }

    /**
     * Collects width, height and src values of img tags in three separate regex passes and pairs
     * them by position: the n-th src gets the n-th width and n-th height found. When a list runs
     * short, get throws and that src is left out. A value such as 100px becomes 100, a value
     * without digits is stored as 0, and a repeated src keeps the sizes of its last occurrence.
     */
    public static HashMap<String, ImageMapTO> getImageMap(String html) {
        Log.e("getImageMap Text", html);
        HashMap<String, ImageMapTO> imageList = new HashMap<>();
        Pattern patternWidth = Pattern.compile("<img[^>]*width=.*?[\"']([^\"^']*)");
        Matcher matcherWidth = patternWidth.matcher(trims(html));
        ArrayList<Integer> widthList = new ArrayList<>();
        ArrayList<Integer> heightList = new ArrayList<>();
        while (matcherWidth.find()) {
            try {
                widthList.add(Integer.parseInt(matcherWidth.group(1).replaceAll("[^0-9]", "")));
            } catch (RuntimeException exception) {
                exception.printStackTrace();
                widthList.add(0);
            }
        }
        Pattern patternHeight = Pattern.compile("<img[^>]*height=.*?[\"']([^\"^']*)");
        Matcher matcherHeight = patternHeight.matcher(html);
        while (matcherHeight.find()) {
            try {
                heightList.add(Integer.parseInt(matcherHeight.group(1).replaceAll("[^0-9]", "")));
            } catch (RuntimeException exception) {
                exception.printStackTrace();
                heightList.add(0);
            }
        }

        Pattern p = Pattern.compile("<img[^>]*src=.*?[\"']([^\"^']*)");
        Matcher m = p.matcher(html);
        int index = 0;
        while (m.find()) {
            try {
                ImageMapTO imageMapTO = new ImageMapTO();
                imageMapTO.height = heightList.get(index);
                imageMapTO.width = widthList.get(index);
                index++;
                imageList.put(m.group(1), imageMapTO);
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            }
        }
        return imageList;
    }

    /**
     * Removes one leading and one trailing br tag that has at least one slash, any letter case and
     * optional spaces, plus surrounding whitespace, then drops every CRLF pair; null or empty
     * input gives "". The end is handled by reversing the string, applying the mirrored pattern at
     * its start and reversing back: "<br/>Hi<br />" becomes "Hi".
     */
    public static String trims(String s) {
        //trim <br/>s from the start
        if (s == null || s.length() == 0)
            return "";
        s = s.trim().replaceFirst("^((\\s*)||(&nbsp;)*)?(<(\\s)*[bB][rR](\\s)*//*>(\\s)*)?", "");
        //trim <br/>s from the end by reversing the string and then starting
        String str = new StringBuilder(s).reverse().toString();
        str = str.replaceFirst("^((\\s*)||(;psbn&)*)?((\\s)*>/*/(\\s)*[rR][bB](\\s)*<)?", "");
        s = new StringBuffer(str).reverse().toString();
        s = s.replace("\r\n", "");
        s = s.trim();
        return s;
    }
    /**
     * Replaces each URLSpan in s with a URLSpanNoUnderline carrying the same URL over the same
     * range, changing s in place and returning it.
     */
    public static Spannable stripUnderlines(TextView target, Spannable s, Activity activity) {

        for (URLSpan span : s.getSpans(0, s.length(), URLSpan.class)) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL(), activity);
            s.setSpan(span, start, end, 0);
        }

        return s;

    }

    /**
     * Link span drawn bold through fake bold, in R.color.black from the activity's resources, with
     * no underline. NEGATIVE holds a 4x5 colour matrix that turns each of red, green and blue into
     * 255 minus its value and keeps alpha.
     */
    public static class URLSpanNoUnderline extends URLSpan {
        private final Activity activity;
        public static final float[] NEGATIVE = {
                -1.0f,     0,     0,    0, 255f, // red
                0, -1.0f,     0,    0, 255f, // green
                0 ,    0, -1.0f,    0, 255f, // blue
                0 ,    0,     0, 1.0f,   0f  // alpha
        };
        public URLSpanNoUnderline(String p, Activity activity) {
            super(p);
            this.activity = activity;

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setFakeBoldText(true);
            ds.setColor(activity.getResources().getColor(R.color.black));
        }

        @Override
        public void onClick(View widget) {
            // Overrides URLSpan's default click, so the link is not opened in a browser: links
            // ending in .png or .jpg (case-sensitive) show one short toast, and every other link
            // shows another.
            String url = getURL();
            Context aContext = widget.getContext();
            if (url.endsWith(".png") || url.endsWith(".jpg")) {
                Toast.makeText(aContext, "image123", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("deepLinkData", url);

                try {
                    Toast.makeText(aContext, "deepLinkData", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

/*
 * Shortens a TextView's text to a line limit and appends a label such as "(View More)". The work
 * is done in a one-shot global layout listener, because line positions exist only after the view
 * has been laid out. The first call stores the view's full text in its tag, and later calls leave
 * that tag as it is. makeTextViewResizable turns the label into a link through
 * addClickablePartTextViewResizable. Tapping the link restores the tagged text and calls
 * makeTextViewResizable again, switching between five lines with "(View More)" and the full text
 * with "(View Less)". makeTextViewResizableDoubt only colours the label, and in both methods
 * exceptions are printed and otherwise ignored.
 */
package com.syletor.extra;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.syletor.R;

public final class Utils {

    /**
     * Truncates the same way as makeTextViewResizable but only colours the label with the
     * colorAccent resource, which is why a Context is needed. No click handler is attached, so
     * this label cannot expand the text.
     */
    public static void makeTextViewResizableDoubt(final Context context, final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        try {

            // The tag is written only while it is empty, so calling this again on text that is
            // already shortened does not overwrite the full text kept there.
            if (tv.getTag() == null) {

                tv.setTag(tv.getText());

            }

            ViewTreeObserver vto = tv.getViewTreeObserver();

            // Nothing is cut during this call; the change happens on the next layout pass, when
            // getLayout() and getLineCount() reflect the current width.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override

                public void onGlobalLayout() {

                    ViewTreeObserver obs = tv.getViewTreeObserver();

                    // Removing itself first makes the listener run once. Without this, every later
                    // layout, including the ones caused by the setText calls below, would truncate
                    // the text again.
                    obs.removeGlobalOnLayoutListener(this);

                    try {
                        // maxLine 0 keeps only the first line. A positive maxLine truncates once
                        // the view has at least that many lines. A negative value, such as -1,
                        // keeps all the text and appends the label.
                        if (maxLine == 0) {

                            // Worked example: if the first line ends at index 40 and the label is
                            // "(View More)" with 11 characters, 40 - 11 + 1 = 30 characters are
                            // kept and " (View More)" is added, giving 42 characters. If the line
                            // ends before index label length minus one, subSequence throws and the
                            // catch below leaves the text unchanged.
                            int lineEndIndex = tv.getLayout().getLineEnd(0);

                            String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;

                            SpannableString spannableString = new SpannableString(text);
                            // Colours only the final characters that make up the label.
                            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)), text.length() - expandText.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            tv.setText(spannableString);
                            tv.setMovementMethod(LinkMovementMethod.getInstance());

                        } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {

                            int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);

                            String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;

                            SpannableString spannableString = new SpannableString(text);
                            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)), text.length() - expandText.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            tv.setText(spannableString);
                            tv.setMovementMethod(LinkMovementMethod.getInstance());

                        } else if (maxLine < 0) {
                            int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);

                            String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;

                            SpannableString spannableString = new SpannableString(text);
                            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)), text.length() - expandText.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            tv.setText(spannableString);
                            tv.setMovementMethod(LinkMovementMethod.getInstance());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();

                    }

                }

            });

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Truncates tv to maxLine lines and makes the label a tap target that toggles the view.
     * viewMore tells the click handler which state the label offers: true means a tap should show
     * the full text. A positive maxLine changes nothing while the text has fewer lines than that.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        try {

            if (tv.getTag() == null) {

                tv.setTag(tv.getText());

            }

            ViewTreeObserver vto = tv.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override

                public void onGlobalLayout() {


                    ViewTreeObserver obs = tv.getViewTreeObserver();
                    obs.removeGlobalOnLayoutListener(this);

                    try {

                        if (maxLine == 0) {

                            int lineEndIndex = tv.getLayout().getLineEnd(0);

                            String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;

                            // The plain text is set first so that getText() returns it for the
                            // copy below. It is copied as is, so markup characters and line
                            // breaks in the text are kept.
                            tv.setText(text);
                            tv.setMovementMethod(LinkMovementMethod.getInstance());
                            tv.setText(addClickablePartTextViewResizable(new SpannableString(tv.getText()), tv, maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);

                        } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {

                            // Line maxLine - 1 is the last visible line. With maxLine 5 and "(View
                            // More)", if the fifth line ends at index 200, 190 characters are kept
                            // and the result is 202 characters long, so it may wrap onto a sixth
                            // line.
                            int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);

                            String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;

                            tv.setText(text);
                            tv.setMovementMethod(LinkMovementMethod.getInstance());
                            // BufferType.SPANNABLE keeps the ClickableSpan in the view's text, so
                            // LinkMovementMethod can deliver taps to it.
                            tv.setText(addClickablePartTextViewResizable(new SpannableString(tv.getText()), tv, maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);
                        }

                        else if (maxLine < 0) {

                            // With maxLine -1, the "(View Less)" state, all laid-out text is kept
                            // and the label follows after one space.
                            int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);

                            String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;

                            tv.setText(text);
                            tv.setMovementMethod(LinkMovementMethod.getInstance());
                            tv.setText(addClickablePartTextViewResizable(new SpannableString(tv.getText()), tv, lineEndIndex, expandText, viewMore), TextView.BufferType.SPANNABLE);

                        }

                    } catch (Exception e) {

                        e.printStackTrace();

                    }

                }

            });

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Copies the spanned text and, when the label occurs in it, attaches a ClickableSpan over the
     * first occurrence that indexOf finds. If the body text itself contains the label earlier, the
     * span lands there instead. If the label is absent, the copy is returned with no span.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                            final int maxLine, final String spanableText, final boolean viewMore) {

        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {

            ssb.setSpan(new ClickableSpan() {

                @Override
                public void updateDrawState(TextPaint ds) {

                    super.updateDrawState(ds);
                    // Runs after super, so this colour replaces the link colour set by the base
                    // class while its underline stays.
                    ds.setColor(Color.parseColor("#49afda"));

                }

                @Override
                public void onClick(View widget) {
                    // viewMore true means the text is currently shortened, so the full text is
                    // restored from the tag and the view re-runs with -1 and "(View Less)".
                    // Otherwise it collapses back to five lines with "(View More)". The tap only
                    // starts the change; truncation happens on the next layout pass.
                    if (viewMore) {

                        // Re-setting the same layout params requests a new layout, which the
                        // listener registered by the makeTextViewResizable call below then
                        // handles.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "(View Less)", false);
                    } else {

                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 5, "(View More)", true);
                    }

                }

            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }

        return ssb;

    }

}

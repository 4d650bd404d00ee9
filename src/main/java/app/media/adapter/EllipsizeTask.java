/*
 * Trims a TextView's text to its first two laid-out lines and ends it with a white, styled " ..."
 * suffix. It reads getLineCount and getLayout, so it gives results only after the view has been
 * laid out, for example when posted to it. Any exception is swallowed and the text is left
 * unchanged.
 */
package app.media.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class EllipsizeTask implements Runnable {
    public final SdMediaAdapter owner;
    public final TextView textView;
    public final String text;

    public EllipsizeTask(SdMediaAdapter mediaTempAdapter, TextView textView, String str) {
        this.owner = mediaTempAdapter;
        this.textView = textView;
        this.text = str;
    }

    @Override
    public void run() {
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(" ...");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.owner.activity, R.color.white)), 0, spannableStringBuilder.length(), 0);
            spannableStringBuilder.setSpan(new StyleSpan(3), 0, spannableStringBuilder.length(), 33);
            // For more than two lines, the text is kept up to the end of the second line minus 4
            // characters, and the 4-character suffix takes their place. Example: a line end of 60
            // keeps 56 characters, then " ...". A line end of 5 or less is kept whole.
            if (this.textView.getLineCount() > 2) {
                int lineEnd = this.textView.getLayout().getLineEnd(1);
                if (lineEnd > 5) {
                    lineEnd -= 4;
                }
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                spannableStringBuilder2.append((CharSequence) new SpannableString(this.textView.getText().toString().substring(0, lineEnd)));
                spannableStringBuilder2.append(spannableStringBuilder);
                this.textView.setText(spannableStringBuilder2, TextView.BufferType.SPANNABLE);
            } else if (this.textView.getLineCount() < 2) {
                this.textView.setText(this.text);
                this.textView.setText(this.text);
            } else {
                this.textView.setText(this.text);
                this.textView.setText(this.text);
            }
        } catch (Exception e) {
        }
    }
}

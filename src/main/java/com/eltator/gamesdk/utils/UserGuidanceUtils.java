/*
 * Builds the agreement sentence for a login screen from the keywords OneLoginLogic reads out of
 * the init data, turning each name into a link to its page.
 */
package com.eltator.gamesdk.utils;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.eltator.gamesdk.activity.TwCommonWebActivity;
import com.eltator.onelogin.OneLoginLogic;

import java.util.List;

public final class UserGuidanceUtils {

    private UserGuidanceUtils() {
    }

    /**
     * Writes the agreement row: a lead-in and each agreement keyword of the init data as a link
     * that opens its page in TwCommonWebActivity.
     */
    public static void handlerAgreementOnUserGuidance(final Context context, TextView textView) {
        OneLoginLogic agreements = new OneLoginLogic();
        agreements.initAgreement(context);
        List<String> names = agreements.getAgreementName();
        final List<String> urls = agreements.getAgreeUrl();
        // The fixed lead-in stays plain; with no keywords the row shows only it, with no links.
        SpannableStringBuilder text = new SpannableStringBuilder("我已阅读并同意");
        for (int i = 0; i < names.size(); i++) {
            // Copied on each pass so every span opens its own page.
            final String url = urls.get(i);
            // start is taken after the separator, so only the name is clickable; for names A and B
            // the text is lead-in, A, separator, B, with spans over A and B, and the first name
            // gets no separator.
            int start = text.append(i == 0 ? "" : "和").length();
            text.append(names.get(i)).setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, TwCommonWebActivity.class).putExtra("url", url));
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

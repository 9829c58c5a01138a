/*
 * Shows an agreement prompt whose text has clickable keywords, each opening a web page in
 * TwCommonWebActivity, together with agree and disagree controls. setText must run before the view
 * is built, because initView finds the views by resource name and at once styles the text from the
 * stored content, keywords and URLs. Agree only notifies the listener and leaves the dialog open;
 * disagree dismisses it. onStart sizes the window from dimension resources and, when no usable
 * width is found, falls back to a fixed dp width.
 */
package com.eltator.gamesdk.internal.user;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.eltator.gamesdk.activity.TwCommonWebActivity;
import com.eltator.gamesdk.base.dialog.BaseDialogFragment;
import com.eltator.gamesdk.utils.TwUtils;

import java.util.List;

public class TwVerifyAgreementLoginDialog extends BaseDialogFragment implements View.OnClickListener {

    @Override
    public String getLayoutId() {
        return "eltator_dialog_verify_agreement_login";

    }

    public interface OnButtonResultListener {
        void onAgree();
    }

    private TextView mTextViewText;
    private Button mButtonAgree;
    private TextView mTextViewDisagree;

    private OnButtonResultListener mOnButtonResultListener;
    private String mContent;
    /**
     * mKeywords and mUrls are parallel lists: keyword i opens URL i, so mUrls needs at least as
     * many entries as mKeywords.
     */
    private List<String> mKeywords;
    private List<String> mUrls;

    /**
     * Each keyword is styled at its first occurrence only, because indexOf returns the first
     * match. A keyword that does not appear is skipped but still uses up its index, so the URL
     * pairing stays aligned. Example: content "Read Terms and Privacy" with keywords [Terms,
     * Privacy] gives spans 5 to 10 and 15 to 22.
     */
    private void spanStringFormat() {
        SpannableString spannableString = new SpannableString(mContent);
        for (int i = 0; i < mKeywords.size(); i++) {
            // Copied into a final local so each anonymous span captures its own index for the
            // mUrls lookup.
            final int urlIndex = i;
            int start = mContent.indexOf(mKeywords.get(i));
            if (start == -1) {
                continue;
            }
            int end = start + mKeywords.get(i).length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    getActivity().startActivity(new Intent(getActivity(), TwCommonWebActivity.class).putExtra("url", mUrls.get(urlIndex)));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // 下划线状态重写，不然会有下划线
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour comes from a string resource passed to Color.parseColor, so that resource
            // must hold a parseable colour such as "#RRGGBB"; any other value throws when the text
            // is built.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(getActivity().getResources().getString(TwUtils.addRInfo(getActivity(), "color", "eltator_forget_password")))), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTextViewText.setText(spannableString);
        // Without LinkMovementMethod the clickable spans would be drawn but would not react to
        // taps.
        mTextViewText.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void initView(View view) {
        mTextViewText = view.findViewById(TwUtils.addRInfo(getActivity(), "id", "eltator_tv_text"));
        mButtonAgree = view.findViewById(TwUtils.addRInfo(getActivity(), "id", "eltator_btn_agree"));
        mTextViewDisagree = view.findViewById(TwUtils.addRInfo(getActivity(), "id", "eltator_tv_disagree"));
        mButtonAgree.setOnClickListener(this);
        mTextViewDisagree.setOnClickListener(this);
        spanStringFormat();
    }

    @Override
    public void onClick(View v) {
        if (v == mButtonAgree) {
            if (mOnButtonResultListener != null) {
                mOnButtonResultListener.onAgree();
            }
        } else if (v == mTextViewDisagree) {
            TwVerifyAgreementLoginDialog.this.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is flagged so that it does not take input focus.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        final DisplayMetrics metric = new DisplayMetrics();
        try {
            // A failed resource lookup is swallowed by the empty catch below and leads to the
            // fixed-width fallback.
            float w = getResources().getDimension(TwUtils.addRInfo(getActivity(), "dimen", "eltator_verify_agree_dialog_width"));
            float h = getResources().getDimension(TwUtils.addRInfo(getActivity(), "dimen", "eltator_verify_agree_dialog_height"));
            // A positive resource width wins and returns early. Height is used only if it is also
            // positive, otherwise the dialog wraps its content. A width of zero or less drops
            // through to the fallback.
            if (w > 0) {
                if (h > 0) {
                    getDialog().getWindow().setLayout((int) w, (int) h);
                } else {
                    getDialog().getWindow().setLayout((int) w, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                return;
            }
        } catch (Exception ignored) {
        }

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        if (getDialog() != null && getDialog().getWindow() != null) {
            int resources = TwUtils.addRInfo(getActivity(), "dimen", "tw_dp_330");
            int w = (int) (getActivity().getResources().getDimension(resources));
            // Closing on an outside touch is turned off only on this fallback path, not when the
            // resource sizes were applied above.
            getDialog().setCanceledOnTouchOutside(false);
            //这里只能设置边框属性，内部view的尺寸由内部view自己决定。
            getDialog().getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    public void setOnButtonResultListener(OnButtonResultListener onButtonResultListener) {
        this.mOnButtonResultListener = onButtonResultListener;
    }

    /**
     * Stores the lists as given, without copying them; spanStringFormat reads them once, when
     * initView runs.
     */
    public void setText(String content, List<String> keywords, List<String> urls) {
        this.mContent = content;
        mKeywords = keywords;
        mUrls = urls;
    }
}

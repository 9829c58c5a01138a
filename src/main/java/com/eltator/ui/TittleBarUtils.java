/*
 * Finds the back button and title by resource name in the dialog root and attaches the caller's
 * back listener once. Each setter returns this, so calls chain as setTitle(t).showBack(false).
 */
package com.eltator.ui;

import android.view.View;
import android.widget.TextView;

import com.eltator.gamesdk.utils.TwUtils;

/**
 * The login dialog's title bar: a back button and a title.
 */
public class TittleBarUtils {
    private final View mBack;
    private final TextView mTitle;

    public TittleBarUtils(View root, View.OnClickListener onBack) {
        mBack = root.findViewById(TwUtils.addRInfo(root.getContext(), "id", "eltator_btn_back"));
        mTitle = root.findViewById(TwUtils.addRInfo(root.getContext(), "id", "eltator_tv_title"));
        mBack.setOnClickListener(onBack);
    }

    public TittleBarUtils setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden control also gives up its layout space.
     */
    public TittleBarUtils showBack(boolean visible) {
        mBack.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TittleBarUtils showTitle(boolean visible) {
        mTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}

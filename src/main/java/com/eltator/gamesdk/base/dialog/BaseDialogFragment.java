package com.eltator.gamesdk.base.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltator.gamesdk.utils.TwUtils;

/**
 * A dialog whose content is the layout named by getLayoutId(), handed to initView once inflated.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract String getLayoutId();

    public abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(TwUtils.addRInfo(getActivity(), "layout", getLayoutId()), container, false);
        initView(view);
        return view;
    }
}

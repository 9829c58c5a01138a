package com.eltator.gamesdk.internal.user.view.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.gamesdk.net.model.LoginInfo;
import com.eltator.gamesdk.utils.TwUtils;

import java.util.List;

/**
 * Lists the saved accounts; tapping one chooses it through a(account, login type).
 */
public class FastLoginView extends LoginFrameLayout {

    protected View e;
    protected List<LoginInfo> f;
    private final ViewGroup mAccounts;

    public FastLoginView(Activity activity, List<LoginInfo> list) {
        super(activity);
        f = list;
        e = inflate(activity, TwUtils.addRInfo(activity, "layout", "eltator_view_login_fast"), this);
        mAccounts = e.findViewById(TwUtils.addRInfo(activity, "id", "eltator_ll_accounts"));
        for (final LoginInfo info : list) {
            TextView row = new TextView(activity);
            row.setText(info.getU());
            row.setTag(info.getU());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    a(info.getU(), info.getLoginType());
                }
            });
            mAccounts.addView(row);
        }
    }

    /** Marks the row of account v as chosen. */
    public void a(String v, String of) {
        for (int i = 0; i < mAccounts.getChildCount(); i++) {
            mAccounts.getChildAt(i).setSelected(v.equals(mAccounts.getChildAt(i).getTag()));
        }
    }
}

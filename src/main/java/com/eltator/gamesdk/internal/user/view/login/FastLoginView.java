/*
 * Adds one clickable TextView row per saved account to the layout's accounts container, each
 * showing and tagged with its user name. A tap calls selectAccount, which selects exactly the
 * children whose tag equals that account and clears the rest.
 */
package com.eltator.gamesdk.internal.user.view.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.gamesdk.net.model.LoginInfo;
import com.eltator.gamesdk.utils.TwUtils;

import java.util.List;

/**
 * Lists the saved accounts; tapping one chooses it through selectAccount.
 */
public class FastLoginView extends LoginFrameLayout {

    protected View rootView;
    protected List<LoginInfo> loginInfoList;
    private final ViewGroup mAccounts;

    public FastLoginView(Activity activity, List<LoginInfo> list) {
        super(activity);
        loginInfoList = list;
        rootView = inflate(activity, TwUtils.addRInfo(activity, "layout", "eltator_view_login_fast"), this);
        mAccounts = rootView.findViewById(TwUtils.addRInfo(activity, "id", "eltator_ll_accounts"));
        for (final LoginInfo info : list) {
            TextView row = new TextView(activity);
            row.setText(info.getUserName());
            // The tag is what selectAccount matches; two saved accounts with the same name would
            // both end up selected.
            row.setTag(info.getUserName());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAccount(info.getUserName(), info.getLoginType());
                }
            });
            mAccounts.addView(row);
        }
    }

    /** Marks the row of the account as chosen. */
    public void selectAccount(String account, String loginType) {
        for (int i = 0; i < mAccounts.getChildCount(); i++) {
            // Untagged children compare unequal and are cleared; with rows tagged "a" and "b",
            // selecting "b" leaves only the second selected. account must not be null.
            mAccounts.getChildAt(i).setSelected(account.equals(mAccounts.getChildAt(i).getTag()));
        }
    }
}

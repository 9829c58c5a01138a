/*
 * Adds a tips label to the fast-login view, shown only when the entry matching the given value has
 * login type "wechat".
 */
package com.eltator.gamesdk.internal.user.view.login;

import android.app.Activity;
import android.widget.TextView;

import com.eltator.gamesdk.net.model.LoginInfo;
import com.eltator.gamesdk.utils.TwUtils;

import java.util.List;

/**
 * 快速登录界面，选中微信账号时显示提示
 */
public class YslzFastLoginView extends FastLoginView {

    private TextView tipsView;

    public YslzFastLoginView(Activity activity, List<LoginInfo> list) {
        super(activity, list);
    }

    /**
     * Runs the parent first, then walks loginInfoList for the first entry whose user name equals
     * the account. A "wechat" type shows the tip and any other type hides it. With no match, the
     * tip keeps its last visibility.
     */
    @Override
    public void selectAccount(String account, String loginType) {
        super.selectAccount(account, loginType);
        // Looked up once on the first call and cached.
        if (tipsView == null) {
            tipsView = rootView.findViewById(TwUtils.addRInfo(getContext(), "id", "eltator_tv_wechat_tips"));
        }
        for (int i = 0; i < loginInfoList.size(); i++) {
            if (!loginInfoList.get(i).getUserName().equals(account)) {
                continue;
            }
            if ("wechat".equals(loginInfoList.get(i).getLoginType())) {
                tipsView.setVisibility(VISIBLE);
            } else {
                tipsView.setVisibility(GONE);
            }
            break;
        }
    }
}

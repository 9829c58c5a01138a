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

    public YslzFastLoginView(Activity activity, List<LoginInfo> lis) {
        super(activity, lis);
    }

    /**
     * Runs the parent first, then walks f for the first entry whose getU() equals v. A "wechat"
     * type shows the tip and any other type hides it. With no match, the tip keeps its last
     * visibility.
     */
    @Override
    public void a(String v, String of) {
        super.a(v, of);
        // Looked up once on the first call and cached.
        if (tipsView == null) {
            tipsView = (TextView) e.findViewById(TwUtils.addRInfo(getContext(), "id", "eltator_tv_wechat_tips"));
        }
        for (int i = 0; i < f.size(); i++) {
            if (!f.get(i).getU().equals(v)) {
                continue;
            }
            if ("wechat".equals(f.get(i).getLoginType())) {
                tipsView.setVisibility(VISIBLE);
            } else {
                tipsView.setVisibility(GONE);
            }
            break;
        }
    }
}

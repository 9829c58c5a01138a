/*
 * Extends the base login dialog so that each screen it shows also gets a title. Most show methods
 * call the base version first and then setTitle, which reads the top of viewStack, so the title
 * goes to whatever the base call left on top. The fast-login screen skips the base call and adds
 * its own YslzFastLoginView built from mCurrentGameLoginInfoList. back sets the title bar again
 * from the entry left on top after the base class has handled the back step.
 */
package com.eltator.gamesdk.internal.user;

import android.util.Log;
import android.view.View;

import com.eltator.gamesdk.eventbus.event.LoginEvent;
import com.eltator.gamesdk.internal.user.view.login.YslzFastLoginView;
import com.eltator.ui.BaseLoginDialog;
import com.eltator.ui.ViewStack;

public class YSLZLoginDialog extends BaseLoginDialog {
    private static final String TAG = "YSLZLoginDialog";

    /**
     * Gives the same text to the current top entry and to the title bar. Because it reads the
     * stack top at call time, it has to run after the screen has been shown.
     */
    private void setTitle(String tittle) {
        tittleBarUtils.showBack(true).showTitle(true);
        ViewStack.IView iView = viewStack.peek();
        Log.w(TAG, iView.getClass().getSimpleName() + "," + iView.getName());
        iView.setTitle(tittle);
        tittleBarUtils.setTitle(tittle);
    }

    @Override
    public void addView(View view) {
        super.addView(view);
    }

    @Override
    public void back() {
        // After the base back step, the new top entry's title goes to the title bar. An entry
        // named "PhoneLoginView" gets the phone-login title set explicitly instead.
        super.back();
        ViewStack.IView iView = viewStack.peek();
        Log.e(TAG, iView.getClass().getSimpleName() + " " + iView.getName() + " " + iView.getTitle());
        tittleBarUtils.showTitle(true).setTitle(iView.getTitle());
        if ("PhoneLoginView".equals(iView.getName()))
            tittleBarUtils.showTitle(true).setTitle("手机登录");
    }

    @Override
    public void changeView(LoginEvent event) {
        super.changeView(event);
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        tittleBarUtils.showBack(true).showTitle(true);
    }

    @Override
    public void showAccountLoginView() {
        super.showAccountLoginView();
        setTitle("账号登录");
    }

    @Override
    public void showFastLoginView() {
        // Does not call the base showFastLoginView; the view is added directly and then titled.
        addView(new YslzFastLoginView(mContext, mCurrentGameLoginInfoList));
        setTitle("登录");
    }

    @Override
    public void showOneLoginView() {
        super.showOneLoginView();
        setTitle("一键登录");
    }

    @Override
    public void showPhoneCodeView(String phone) {
        super.showPhoneCodeView(phone);
        setTitle("输入验证码");
    }

    @Override
    public void showPhoneLoginView() {
        super.showPhoneLoginView();
        setTitle("手机登录");
    }

    @Override
    public void showRegisterQuickView() {
        super.showRegisterQuickView();
        setTitle("注册");
    }

    @Override
    public void showResetPasswordServiceTipView() {
        // The only show method here that leaves the title unchanged.
        super.showResetPasswordServiceTipView();
    }

    @Override
    public void showResetPwdAccountVerifyView(String account) {
        super.showResetPwdAccountVerifyView(account);
        setTitle("忘记密码");
    }

    @Override
    public void showResetPwdPhoneVerifyView(String phone, String verifyCodeToken) {
        super.showResetPwdPhoneVerifyView(phone, verifyCodeToken);
        setTitle("验证码");
    }

    @Override
    public void showResetPwdView(String token) {
        super.showResetPwdView(token);
        setTitle("重置密码");
    }

    @Override
    public void showWeChatLogin() {
        super.showWeChatLogin();
        setTitle("微信登录");
    }

}

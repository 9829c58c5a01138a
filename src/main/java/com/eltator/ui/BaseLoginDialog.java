/*
 * Keeps one login screen at a time in the eltator_fl_content frame and records each shown screen
 * in viewStack. initView must run before any show method, because it sets mContext and mContent;
 * it also wires the title bar's back button to back() and picks the first screen. Every show
 * method, whether called directly or through changeView from a LoginEvent, ends in addView, which
 * swaps the frame's child and pushes the screen.
 */
package com.eltator.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.eltator.gamesdk.base.dialog.BaseDialogFragment;
import com.eltator.gamesdk.eventbus.event.LoginEvent;
import com.eltator.gamesdk.internal.user.view.login.FastLoginView;
import com.eltator.gamesdk.internal.user.view.login.LoginFrameLayout;
import com.eltator.gamesdk.internal.user.view.login.WeChatLoginView;
import com.eltator.gamesdk.net.model.LoginInfo;
import com.eltator.gamesdk.utils.TwUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The login dialog: a title bar over one screen at a time. Each show method pushes its screen on
 * viewStack; back() returns to the previous one and closes the dialog from the first. It opens on
 * the fast login screen when there are saved accounts, else on the account login screen.
 */
public class BaseLoginDialog extends BaseDialogFragment {

    protected Activity mContext;
    /**
     * Empty by default, so a dialog shown without setLoginInfoList opens on the account login
     * screen.
     */
    protected List<LoginInfo> mCurrentGameLoginInfoList = new ArrayList<>();
    protected TittleBarUtils tittleBarUtils;
    /**
     * Its top is the screen now in mContent; a size of 1 means back() closes the dialog.
     */
    protected ViewStack viewStack = new ViewStack();
    private FrameLayout mContent;

    /**
     * Must be set before the dialog's view is built to choose the opening screen, because initView
     * reads it once; a null list makes initView throw on isEmpty().
     */
    public void setLoginInfoList(List<LoginInfo> loginInfoList) {
        mCurrentGameLoginInfoList = loginInfoList;
    }

    @Override
    public String getLayoutId() {
        return "eltator_dialog_login";
    }

    @Override
    public void initView(View root) {
        mContext = getActivity();
        mContent = root.findViewById(TwUtils.addRInfo(mContext, "id", "eltator_fl_content"));
        // The title bar's back button and code calling back() take the same path.
        tittleBarUtils = new TittleBarUtils(root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        if (mCurrentGameLoginInfoList.isEmpty()) {
            showAccountLoginView();
        } else {
            showFastLoginView();
        }
    }

    /**
     * Clearing first keeps exactly one child in the frame. The view must implement
     * ViewStack.IView, or the cast throws ClassCastException.
     */
    public void addView(View view) {
        mContent.removeAllViews();
        mContent.addView(view);
        viewStack.push((ViewStack.IView) view);
    }

    /**
     * Re-adds the earlier screen's own View object, so it reappears as it was left. Example:
     * account, phone login, phone code; one back() shows phone login again, and at the account
     * screen back() dismisses.
     */
    public void back() {
        if (viewStack.size() > 1) {
            viewStack.pop();
            mContent.removeAllViews();
            mContent.addView((View) viewStack.peek());
        } else {
            dismiss();
        }
    }

    /**
     * Unknown names do nothing. Params are read by position: p[0] for PhoneCodeView,
     * ResetPwdAccountVerifyView and ResetPwdView, p[0] and p[1] for ResetPwdPhoneVerifyView; too
     * few throws ArrayIndexOutOfBoundsException.
     */
    public void changeView(LoginEvent event) {
        String[] p = event.getParams();
        switch (event.getViewName()) {
            case "AccountLoginView": showAccountLoginView(); break;
            case "FastLoginView": showFastLoginView(); break;
            case "OneLoginView": showOneLoginView(); break;
            case "PhoneCodeView": showPhoneCodeView(p[0]); break;
            case "PhoneLoginView": showPhoneLoginView(); break;
            case "RegisterQuickView": showRegisterQuickView(); break;
            case "ResetPasswordServiceTipView": showResetPasswordServiceTipView(); break;
            case "ResetPwdAccountVerifyView": showResetPwdAccountVerifyView(p[0]); break;
            case "ResetPwdPhoneVerifyView": showResetPwdPhoneVerifyView(p[0], p[1]); break;
            case "ResetPwdView": showResetPwdView(p[0]); break;
            case "WeChatLoginView": showWeChatLogin(); break;
        }
    }

    public void showAccountLoginView() {
        addView(new LoginFrameLayout(mContext, "AccountLoginView"));
    }

    public void showFastLoginView() {
        addView(new FastLoginView(mContext, mCurrentGameLoginInfoList));
    }

    public void showOneLoginView() {
        addView(new LoginFrameLayout(mContext, "OneLoginView"));
    }

    public void showPhoneCodeView(String phone) {
        addView(new LoginFrameLayout(mContext, "PhoneCodeView"));
    }

    public void showPhoneLoginView() {
        addView(new LoginFrameLayout(mContext, "PhoneLoginView"));
    }

    public void showRegisterQuickView() {
        addView(new LoginFrameLayout(mContext, "RegisterQuickView"));
    }

    public void showResetPasswordServiceTipView() {
        addView(new LoginFrameLayout(mContext, "ResetPasswordServiceTipView"));
    }

    public void showResetPwdAccountVerifyView(String account) {
        addView(new LoginFrameLayout(mContext, "ResetPwdAccountVerifyView"));
    }

    public void showResetPwdPhoneVerifyView(String phone, String verifyCodeToken) {
        addView(new LoginFrameLayout(mContext, "ResetPwdPhoneVerifyView"));
    }

    public void showResetPwdView(String token) {
        addView(new LoginFrameLayout(mContext, "ResetPwdView"));
    }

    public void showWeChatLogin() {
        addView(new WeChatLoginView(mContext));
    }
}

package com.eltator.gamesdk.internal.user.view.login;

import android.app.Activity;
import android.widget.FrameLayout;

import com.eltator.onelogin.OneLoginLogic;
import com.eltator.ui.ViewStack;

import java.util.List;

/**
 * A login dialog screen, named by its class unless a name is given, with the agreement keyword
 * names and URLs from the init data.
 */
public class LoginFrameLayout extends FrameLayout implements ViewStack.IView {

    protected List<String> agreementNames;
    protected List<String> agreementUrls;
    private final String mName;
    private String mTitle;

    public LoginFrameLayout(Activity activity) {
        this(activity, null);
    }

    public LoginFrameLayout(Activity activity, String name) {
        super(activity);
        mName = name == null ? getClass().getSimpleName() : name;
        OneLoginLogic agreements = new OneLoginLogic();
        agreements.initAgreement(activity);
        agreementNames = agreements.getAgreementName();
        agreementUrls = agreements.getAgreeUrl();
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String getName() {
        return mName;
    }
}

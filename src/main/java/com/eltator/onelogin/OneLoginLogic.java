/*
 * Copies agreement names and URLs from the InitBeforeBean held by TwConnectSDK into two parallel
 * lists, and gives a fixed agreement name and page for each operator code used in one-click login.
 * initAgreement must run before the getters, which otherwise return empty lists.
 */
package com.eltator.onelogin;

import android.content.Context;

import com.eltator.game.sdk.connect.TwConnectSDK;
import com.eltator.gamesdk.net.model.InitBeforeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The agreements shown at login: the init data's keywords, and the operator's own terms for
 * one-click login.
 */
public class OneLoginLogic {

    private final List<String> mAgreementName = new ArrayList<>();
    private final List<String> mAgreeUrl = new ArrayList<>();

    public void initAgreement(Context context) {
        // Cleared first so a repeated call replaces the lists rather than appending to them.
        mAgreementName.clear();
        mAgreeUrl.clear();
        InitBeforeBean bean = TwConnectSDK.getInstance().getInitBeforeBean();
        // Any missing level leaves both lists empty, which the agreement row shows as no links.
        if (bean == null || bean.getData() == null || bean.getData().getUserOnceDetail() == null
                || bean.getData().getUserOnceDetail().getKeyword() == null) {
            return;
        }
        // Both lists grow together, so index i of one always matches index i of the other.
        for (InitBeforeBean.DataDTO.UserOnceDetailDTO.Keyword keyword : bean.getData().getUserOnceDetail().getKeyword()) {
            mAgreementName.add(keyword.getName());
            mAgreeUrl.add(keyword.getUrl());
        }
    }

    /**
     * Returns the live list, not a copy; a later initAgreement on this object changes what callers
     * hold.
     */
    public List<String> getAgreementName() {
        return mAgreementName;
    }

    public List<String> getAgreeUrl() {
        return mAgreeUrl;
    }

    /** operatorType: "CM" China Mobile, "CU" China Unicom, "CT" China Telecom. */
    public AgreementInfo getOneLoginAgreementInfo(String operatorType) {
        // operatorType must not be null, since a switch on a null String throws; any code other
        // than "CU" or "CT" falls to the default terms.
        switch (operatorType) {
            case "CU":
                return new AgreementInfo("中国联通认证服务协议", "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html");
            case "CT":
                return new AgreementInfo("天翼账号服务与隐私协议", "https://e.189.cn/sdk/agreement/detail.do");
            default:
                return new AgreementInfo("中国移动认证服务条款", "https://wap.cmpassport.com/resources/html/contract.html");
        }
    }

    public static class AgreementInfo {
        private final String agreementName;
        private final String url;

        /**
         * Package-private, so only code in this package creates these.
         */
        AgreementInfo(String agreementName, String url) {
            this.agreementName = agreementName;
            this.url = url;
        }

        public String getAgreementName() {
            return agreementName;
        }

        public String getUrl() {
            return url;
        }
    }
}

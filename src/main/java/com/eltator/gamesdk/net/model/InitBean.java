/*
 * Models a JSON payload as plain getter/setter objects: the outer object keeps one data section,
 * and Data groups six nested config sections for auth, UI, customer, voucher, secure and in-game
 * settings. Values flow one way, from the parsed JSON through these getters to the code that reads
 * them; no class here validates, converts or combines values. Fields tagged with @SerializedName
 * take the JSON key named in the annotation, which lets snake_case keys land in camelCase fields,
 * while untagged fields are matched by their own names. No field is final, so any holder can
 * overwrite a parsed value through its setter.
 */
package com.eltator.gamesdk.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds only the data section on top of what BaseDataV2 declares.
 */
public class InitBean extends BaseDataV2 {

    /**
     * Stays null when the payload has no data key, so callers must check it before reading any
     * nested section.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Each section below is a static nested class, so it can be created and parsed without an
     * enclosing instance.
     */
    public static class Data {


        /**
         * All six section fields follow the same rule as data: an absent key leaves the field
         * null, and the annotation pins each field to its exact JSON key.
         */
        @SerializedName("authConfig")
        private AuthConfig authConfig;
        @SerializedName("uiConfig")
        private UIConfig uiConfig;
        @SerializedName("customer")
        private Customer customer;

        @SerializedName("voucherConfig")
        private VoucherConfig voucherConfig;

        /**
         * The JSON key is snake_case while the Java field is camelCase; renaming the field leaves
         * parsing unchanged, but editing the annotation string changes which key is read.
         */
        @SerializedName("secure_config")
        private SecureConfig secureConfig;

        @SerializedName("inGameConfig")
        private InGameConfig inGameConfig;

        public AuthConfig getAuthConfig() {
            return authConfig;
        }

        public void setAuthConfig(AuthConfig authConfig) {
            this.authConfig = authConfig;
        }

        public UIConfig getUiConfig() {
            return uiConfig;
        }

        public void setUiConfig(UIConfig uiConfig) {
            this.uiConfig = uiConfig;
        }

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public VoucherConfig getVoucherConfig() {
            return voucherConfig;
        }

        public void setVoucherConfig(VoucherConfig voucherConfig) {
            this.voucherConfig = voucherConfig;
        }

        public SecureConfig getSecureConfig() {
            return secureConfig;
        }

        public void setSecureConfig(SecureConfig secureConfig) {
            this.secureConfig = secureConfig;
        }

        public InGameConfig getInGameConfig() {
            return inGameConfig;
        }

        public void setInGameConfig(InGameConfig inGameConfig) {
            this.inGameConfig = inGameConfig;
        }

        /**
         * Holds a single URL string, which is null when the key is missing.
         */
        public static class InGameConfig {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Two int settings and one string; an absent int key reads as 0, which cannot be told
         * apart from an explicit 0 in the payload.
         */
        public static class SecureConfig {


            /**
             * Each of the three annotations maps a snake_case key onto a camelCase field.
             */
            @SerializedName("edun_check_time")
            private int edunCheckTime;

            @SerializedName("platformlog_domain")
            private String platformLogDomain;

            @SerializedName("edun_max_error_times")
            private int edunMaxErrorTimes;


            public int getEdunCheckTime() {
                return edunCheckTime;
            }

            public void setEdunCheckTime(int edunCheckTime) {
                this.edunCheckTime = edunCheckTime;
            }

            public String getPlatformLogDomain() {
                return platformLogDomain;
            }

            public void setPlatformLogDomain(String platformLogDomain) {
                this.platformLogDomain = platformLogDomain;
            }

            public int getEdunMaxErrorTimes() {
                return edunMaxErrorTimes;
            }

            public void setEdunMaxErrorTimes(int edunMaxErrorTimes) {
                this.edunMaxErrorTimes = edunMaxErrorTimes;
            }
        }

        /**
         * The field keeps the underscore form of the key, so it needs no annotation, and its
         * accessors keep the same form.
         */
        public static class VoucherConfig {
            private int use_voucher;

            public int getUse_voucher() {
                return use_voucher;
            }

            public void setUse_voucher(int use_voucher) {
                this.use_voucher = use_voucher;
            }
        }

        /**
         * Five unannotated int flags, so each JSON key must match its field name exactly; a
         * missing key reads as 0.
         */
        public static class AuthConfig {
            private int login;
            private int mainSwitch;
            private int pay;
            private int reg;
            private int skip;

            public int getLogin() {
                return login;
            }

            public void setLogin(int login) {
                this.login = login;
            }

            public int getMainSwitch() {
               return mainSwitch;
            }

            public void setMainSwitch(int mainSwitch) {
                this.mainSwitch = mainSwitch;
            }

            public int getPay() {
                return pay;
            }

            public void setPay(int pay) {
                this.pay = pay;
            }

            public int getReg() {
                return reg;
            }

            public void setReg(int reg) {
                this.reg = reg;
            }

            public int getSkip() {
                return skip;
            }

            public void setSkip(int skip) {
                this.skip = skip;
            }
        }


        /**
         * Mixes three naming styles. Some camelCase fields carry annotations (gameUrl,
         * downloadUrl, onkfUnread). onkf is annotated with a key equal to its own name. The rest
         * are unannotated underscore or plain names (follow_tips, gzh_url, kft). Renaming an
         * unannotated field changes the key it reads.
         */
        public static class Customer {
            private String kft;
            private String follow_tips;
            @SerializedName("game_url")
            private String gameUrl;
            @SerializedName("download_url")
            private String downloadUrl;

            @SerializedName("onkf")
            private String onkf;

            /**
             * The only int in this section; it reads 0 when its key is absent, while every string
             * here reads null.
             */
            @SerializedName("onkf_unread")
            private int onkfUnread;

            /**
             * Unannotated, so the keys gzh, gzh_url, pyqn and pyq are read exactly as the fields
             * are named.
             */
            private String gzh;
            private String gzh_url;

            private String pyqn;
            private String pyq;

            public String getGameUrl() {
                return gameUrl;
            }

            public void setGameUrl(String gameUrl) {
                this.gameUrl = gameUrl;
            }

            public String getOnkf() {
                return onkf;
            }

            public void setOnkf(String onkf) {
                this.onkf = onkf;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }
            public int getOnkfUnread() {
                return onkfUnread;
            }

            public void setOnkfUnread(int onkfUnread) {
                this.onkfUnread = onkfUnread;
            }


            public String getGzh() {
                return gzh;
            }

            public void setGzh(String gzh) {
                this.gzh = gzh;
            }

            public String getGzh_url() {
                return gzh_url;
            }

            public void setGzh_url(String gzh_url) {
                this.gzh_url = gzh_url;
            }

            public String getFollow_tips() {
                return follow_tips;
            }

            public void setFollow_tips(String follow_tips) {
                this.follow_tips = follow_tips;
            }

            public String getKft() {
                return kft;
            }

            public void setKft(String kft) {
                this.kft = kft;
            }

            public String getPyqn() {
                return pyqn;
            }

            public void setPyqn(String pyqn) {
                this.pyqn = pyqn;
            }

            public String getPyq() {
                return pyq;
            }

            public void setPyq(String pyq) {
                this.pyq = pyq;
            }
        }

        /**
         * The largest section: mostly int switches plus URL strings and one nested object. Absent
         * keys leave ints at 0 and strings or the object at null.
         */
        public static class UIConfig {
            private int check;
            private int checkUp;
            private int extTime;
            private int extTimeCheck;
            /**
             * These three annotated fields take snake_case keys into camelCase names.
             */
            @SerializedName("mix_sdk_url")
            private String mixSdkUrl;
            @SerializedName("use_mix_sdk")
            private int useMixSdk;
            @SerializedName("user_privacy_url")
            private String userPrivacyUrl;
            /**
             * Nested object that is null when its key is absent, so getOnceLoginData() must be
             * null-checked before its three fields are read.
             */
            private OnceLoginData onceLoginData;
            /**
             * passportCheck and passportCheckStr come from separate keys and are parsed
             * independently; nothing here keeps them consistent with each other.
             */
            private int passportCheck;
            private String passportCheckStr;
            /**
             * The annotation maps the prepaid_url key; regHidden below is unannotated and is read
             * by its own name.
             */
            @SerializedName("prepaid_url")
            private String prepaidUrl;
            private int regHidden;
            /**
             * The key is show_buoy, while the Java name is showBuoy; scanSwitch below has no
             * annotation.
             */
            @SerializedName("show_buoy")
            private int showBuoy;
            private int scanSwitch;

            /**
             * Unannotated, so these two switches are read from the keys switchWxLogin and
             * switchDyLogin as written.
             */
            private int switchWxLogin;
            private int switchDyLogin;

            /**
             * The annotation maps the snake_case key only_account_pwd_login onto this camelCase
             * field, and the same pattern follows for the recharge record switch.
             */
            @SerializedName("only_account_pwd_login")
            private int onlyAccountPwdLogin;


            @SerializedName("recharge_record_display_switch")
            private int rechargeRecordDisplaySwitch;


            public int getSwitchWxLogin() {
                return switchWxLogin;
            }

            public void setSwitchWxLogin(int switchWxLogin) {
                this.switchWxLogin = switchWxLogin;
            }

            public int getSwitchDyLogin() {
                return switchDyLogin;
            }

            public void setSwitchDyLogin(int switchDyLogin) {
                this.switchDyLogin = switchDyLogin;
            }

            public int getCheck() {
                return check;
            }

            public void setCheck(int check) {
                this.check = check;
            }

            public int getCheckUp() {
                return checkUp;
            }

            public void setCheckUp(int checkUp) {
                this.checkUp = checkUp;
            }

            public int getExtTime() {
                return extTime;
            }

            public void setExtTime(int extTime) {
                this.extTime = extTime;
            }

            public int getExtTimeCheck() {
                return extTimeCheck;
            }

            public void setExtTimeCheck(int extTimeCheck) {
                this.extTimeCheck = extTimeCheck;
            }

            public String getMixSdkUrl() {
                return mixSdkUrl;
            }

            public void setMixSdkUrl(String mixSdkUrl) {
                this.mixSdkUrl = mixSdkUrl;
            }

            public OnceLoginData getOnceLoginData() {
                return onceLoginData;
            }

            public void setOnceLoginData(OnceLoginData onceLoginData) {
                this.onceLoginData = onceLoginData;
            }

            public int getPassportCheck() {
                return passportCheck;
            }

            public void setPassportCheck(int passportCheck) {
                this.passportCheck = passportCheck;
            }

            public String getPassportCheckStr() {
                return passportCheckStr;
            }

            public void setPassportCheckStr(String passportCheckStr) {
                this.passportCheckStr = passportCheckStr;
            }

            public String getPrepaidUrl() {
                return prepaidUrl;
            }

            public void setPrepaidUrl(String prepaidUrl) {
                this.prepaidUrl = prepaidUrl;
            }

            public int getRegHidden() {
                return regHidden;
            }

            public void setRegHidden(int regHidden) {
                this.regHidden = regHidden;
            }

            public int getShowBuoy() {
                return showBuoy;
            }

            public void setShowBuoy(int showBuoy) {
                this.showBuoy = showBuoy;
            }

            public int getUseMixSdk() {
                return useMixSdk;
            }

            public void setUseMixSdk(int useMixSdk) {
                this.useMixSdk = useMixSdk;
            }

            public String getUserPrivacyUrl() {
                return userPrivacyUrl;
            }

            public void setUserPrivacyUrl(String userPrivacyUrl) {
                this.userPrivacyUrl = userPrivacyUrl;
            }

            public int getScanSwitch() {
                return scanSwitch;
            }

            public void setScanSwitch(int scanSwitch) {
                this.scanSwitch = scanSwitch;
            }

            public int getOnlyAccountPwdLogin() {
                return onlyAccountPwdLogin;
            }

            public void setOnlyAccountPwdLogin(int onlyAccountPwdLogin) {
                this.onlyAccountPwdLogin = onlyAccountPwdLogin;
            }

            public int getRechargeRecordDisplaySwitch() {
                return rechargeRecordDisplaySwitch;
            }

            public void setRechargeRecordDisplaySwitch(int rechargeRecordDisplaySwitch) {
                this.rechargeRecordDisplaySwitch = rechargeRecordDisplaySwitch;
            }

            /**
             * A static class nested inside UIConfig: two strings and one int status, all
             * unannotated so that the keys match the field names. The strings read null and the
             * status reads 0 when their keys are missing.
             */
            public static class OnceLoginData {
                private String onceLoginAppid;
                private String onceLoginAppkey;
                private int onceLoginStatus;

                public String getOnceLoginAppid() {
                    return onceLoginAppid;
                }

                public void setOnceLoginAppid(String onceLoginAppid) {
                    this.onceLoginAppid = onceLoginAppid;
                }

                public String getOnceLoginAppkey() {
                    return onceLoginAppkey;
                }

                public void setOnceLoginAppkey(String onceLoginAppkey) {
                    this.onceLoginAppkey = onceLoginAppkey;
                }

                public int getOnceLoginStatus() {
                    return onceLoginStatus;
                }

                public void setOnceLoginStatus(int onceLoginStatus) {
                    this.onceLoginStatus = onceLoginStatus;
                }
            }
        }
    }


}

/*
 * Pre-login data nested as data, then userOnceDetail, then a keyword list of name and URL pairs
 * that OneLoginLogic turns into agreement links. Gson leaves any level missing from the JSON as
 * null, so readers check each one.
 */
package com.eltator.gamesdk.net.model;

import java.util.List;

/**
 * The data handed out before login; here only the agreement keywords (name and page URL).
 */
public class InitBeforeBean extends BaseDataV2 {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private UserOnceDetailDTO userOnceDetail;

        public UserOnceDetailDTO getUserOnceDetail() {
            return userOnceDetail;
        }

        public static class UserOnceDetailDTO {
            private List<Keyword> keyword;

            public List<Keyword> getKeyword() {
                return keyword;
            }

            /**
             * One agreement: the name shown and the page it opens.
             */
            public static class Keyword {
                private String name;
                private String url;

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}

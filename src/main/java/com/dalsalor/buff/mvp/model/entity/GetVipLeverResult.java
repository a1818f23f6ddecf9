/*
 * Carries one VIP level's interests under data.interestsList, each pairing an image reference with
 * a name. The class stores no level number itself, only the list of interests, and data and the
 * list stay null until set, so a caller checks both before iterating.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * A VIP level and its interests.
 */
public class GetVipLeverResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<InterestsListBean> interestsList;

        public List<InterestsListBean> getInterestsList() {
            return interestsList;
        }

        public void setInterestsList(List<InterestsListBean> interestsList) {
            this.interestsList = interestsList;
        }

        public static class InterestsListBean {
            /**
             * Image reference as text; nothing here checks its form.
             */
            private String image;
            private String name;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

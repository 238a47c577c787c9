/*
 * Holds a reply carrying three separate lists of strings, named common, upgrade and sub, behind
 * getters and setters.
 */
package com.ai.addx.model.response;

import java.util.List;

public class ProductDescReponse extends BaseResponse {

    private ProductDescData data;

    public ProductDescData getData() {
        return data;
    }

    public void setData(ProductDescData data) {
        this.data = data;
    }

    public static final class ProductDescData {

        /**
         * Declared on one line but fully independent; each stays null until its own setter is
         * called, and each getter returns the stored list, not a copy.
         */
        public List<String> common, upgrade, sub;

        public List<String> getCommon() {
            return common;
        }

        public List<String> getSub() {
            return sub;
        }

        public List<String> getUpgrade() {
            return upgrade;
        }

        public void setCommon(List<String> common) {
            this.common = common;
        }

        public void setSub(List<String> sub) {
            this.sub = sub;
        }

        public void setUpgrade(List<String> upgrade) {
            this.upgrade = upgrade;
        }
    }
}

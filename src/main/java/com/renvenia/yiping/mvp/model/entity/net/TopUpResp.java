/*
 * Holds the server's reply to a top-up order. It has two payment forms, wechatPayParam and
 * orderInfo, and a caller reads the one that matches the pay way it asked for. The nested
 * parameter class has getters only, so its fields can be filled only reflectively, for example by
 * a JSON parser.
 */
package com.renvenia.yiping.mvp.model.entity.net;

/** A top-up order: WeChat's payment parameters, or Alipay's order string. */
public class TopUpResp {
    private WechatPayParam wechatPayParam;
    private String orderInfo;

    public WechatPayParam getWechatPayParam() {
        return wechatPayParam;
    }

    public void setWechatPayParam(WechatPayParam wechatPayParam) {
        this.wechatPayParam = wechatPayParam;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    /** What WeChat's PayReq takes. */
    public static class WechatPayParam {
        /**
         * Has no setters or constructor arguments, so each field name must match the key in the
         * reply for the parser to fill it; an unmatched key leaves its field null.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Named packageValue because package is a reserved word in Java and cannot be a field
         * name.
         */
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String paySign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}

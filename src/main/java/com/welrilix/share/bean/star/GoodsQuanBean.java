/*
 * Holds the link variants returned for one goods item and picks among them by a numeric type code:
 * 1 uses share_url, 2 uses short_url or a scheme built from url, and 4 uses short_url or
 * deeplink_url. getInfoStr, getCommentStr and getQrLinkUrl take the code from the goods bean's
 * source_type, while getSchemaUrl takes it as an argument.
 */
package com.welrilix.share.bean.star;

import java.io.Serializable;

public class GoodsQuanBean implements Serializable {

    /**
     * These fields have no defaults and are null until set, and string concatenation turns a null
     * link into the text "null".
     */
    private String short_url;
    private String url;
    private String share_url;
    private String deeplink_url;

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Any dataType other than 1, 2 or 4 returns "".
     */
    public String getSchemaUrl(int dataType) {
        String schemaUrlStr = "";
        switch (dataType) {
            case 1:
                schemaUrlStr = share_url;
                break;
            case 2:
                // 拼多多
                if (url == null) {
                    break;
                }
                String startUrl = "";
                if (url.startsWith("https")) {
                    startUrl = url.replace("https", "");
                } else if (url.startsWith("http")) {
                    startUrl = url.replace("http", "");
                }
                // A url that starts with neither scheme leaves startUrl empty, so the result is
                // just "pinduoduo".
                schemaUrlStr = "pinduoduo" + startUrl;
                break;
            case 4:
                schemaUrlStr = deeplink_url;
                break;
        }

        return schemaUrlStr;
    }

    /**
     * Builds a four-line share text containing a store label, the title, the original and reduced
     * prices, and the entry link. Type 4 labels the reduced price 内购价 (internal price) instead of
     * 券后价. A null bean or an unknown type gives "".
     */
    public String getInfoStr(GoodsInfoBean goodsInfoBean) {
        if (goodsInfoBean != null) {
            switch (goodsInfoBean.getSource_type()) {
                case 1:
                    return "【京东】" + goodsInfoBean.getTitle()
                            + "\n【京东价】" + goodsInfoBean.getOrgPriceYuanStr()
                            + "\n" + "【券后价】" + goodsInfoBean.getPriceYuanStr()
                            + "\n【抢购入口】" + share_url;
                case 2:
                    return "【拼多多】" + goodsInfoBean.getTitle()
                            + "\n【拼多多价】" + goodsInfoBean.getOrgPriceYuanStr()
                            + "\n" + "【券后价】" + goodsInfoBean.getPriceYuanStr()
                            + "\n【抢购入口】" + short_url;
                case 4:
                    return "【唯品会】" + goodsInfoBean.getTitle()
                            + "\n【唯品会价】" + goodsInfoBean.getOrgPriceYuanStr()
                            + "\n" + "【内购价】" + goodsInfoBean.getPriceYuanStr()
                            + "\n【抢购入口】" + short_url;
            }
        }

        return "";
    }


    /**
     * Uses the same per-type link choice as getInfoStr but returns only the entry line.
     */
    public String getCommentStr(GoodsInfoBean goodsInfoBean) {
        if (goodsInfoBean != null) {
            switch (goodsInfoBean.getSource_type()) {
                case 1:
                    return "【抢购入口】" + share_url;
                case 2:
                    return "【抢购入口】" + short_url;
                case 4:
                    return "【抢购入口】" + short_url;
            }
        }
        return "";
    }


    /**
     * Returns the bare link for the code without the label, and returns "" when the bean is null
     * or the type is unknown.
     */
    public String getQrLinkUrl(GoodsInfoBean goodsInfoBean) {
        if (goodsInfoBean != null) {
            switch (goodsInfoBean.getSource_type()) {
                case 1:
                    return share_url;
                case 2:
                    return short_url;
                case 4:
                    return short_url;
            }
        }
        return "";
    }
}

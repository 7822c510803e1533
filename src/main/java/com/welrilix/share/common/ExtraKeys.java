/*
 * Collects string key constants in one interface, so code that stores a value and code that reads
 * it can refer to the same constant.
 */
package com.welrilix.share.common;

public interface ExtraKeys {

    String TITLE = "title";
    String CONTENT = "content";
    String LINK = "link";
    String VIDEO = "video";
    String ICON = "icon";
    String PICS = "pics";
    String MONEY = "money";
    String LIST_INFO = "list_info";
    String PRE_MONEY = "pre_money";
    String VIEW_TYPE = "view_type";
    String PHONE = "phone";
    String ALINO = "alino";
    String ID_CARD_NO = "idCardNo";
    String ID_CARD_CIPHERTEXT_NO = "idCardCiphertextNo";
    String NAME = "name";
    String SHARE_DATA = "sharedata";
    String SHARE_URL = "shareurl";
    String KEY_INDEX = "key_index";
    String KEY_PAY_ACTIVITY = "key_pay_activity";
    String KEY_STORE_NAME = "key_store_name";
    String KEY_STORE_URL = "key_store_url";
    /**
     * The stored value is "KEY_COMMISSIONRATE", uppercase and without the underscore between the
     * words. Code using the literal must match that value, not the constant's name.
     */
    String KEY_COMMISSION_RATE = "KEY_COMMISSIONRATE";
    String KEY_LATITUDE = "key_latitude";
    String KEY_LONGITUDE = "key_longitude";
    String KEY_ADDRESS = "key_address";
    String PAY_STORE_ID = "pay_store_id";
    String INFO = "info";
    String NEED_SAVE_PHOTO = "need_save_photo" ;
    String TIP="tip";//提示
}

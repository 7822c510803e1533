/*
 * Holds one order record: numbers, location, times, prices, commission, settlement and status
 * fields, plus sku details. Most fields are plain data with getters and setters. A handful of
 * derived getters turn them into display text or flags. balance_flag drives the settlement label,
 * status drives hasInfo, actual_cos_price or estimate_cos_price gives the price text, actual_fee
 * decides hasOrderMoney, and is_new_free_good decides isNewUser. OrderInfoListBean carries a list
 * of these records.
 */
package com.welrilix.share.bean.star;

import android.text.TextUtils;

import com.welrilix.share.utils.TimeUtils;

import java.io.Serializable;

public class OrderInfoBean implements Serializable {
    /**
     * Unlike the other beans, the String fields have no initializer, so they stay null until set
     * and getters can return null.
     */
    private String order_no;
    private String country;
    private String receipt_time;
    private String balance_sum;
    private String city;
    private int tag_type;
    private String gun_no;
    private String remark;
    private String order_time;
    /**
     * Read by getStatusStr: 0 means pending settlement and 1 means settled.
     */
    private int balance_flag;
    private String update_time;
    private String province;
    private String pay_no;
    private double price;
    /**
     * actual_cos_price takes priority in getOrderPriceStr whenever it is above zero; otherwise
     * estimate_cos_price is shown.
     */
    private double actual_cos_price;
    private double estimate_cos_price;
    private String commission;
    private String tag_type_fans;
    private String pay_price;
    private String create_time;
    private String actual_fee;
    private int source_type;

    private String oil_no;
    private String finish_time;
    private String pay_time;
    private String gas_name;
    private String user_id;
    private String balance_time;
    private String status_msg;
    private String commission_rate;
    private String order_id;
    /**
     * Only the value 2 makes hasInfo true. status_msg is a separate text field and is not
     * consulted.
     */
    private int status;

    private String sku_name;
    private String sku_pic;
    private String sku_id;
    /**
     * Read only by isNewUser, where 1 means true. This class declares no getter or setter for it.
     */
    private int is_new_free_good;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getReceipt_time() {
        return receipt_time;
    }

    public void setReceipt_time(String receipt_time) {
        this.receipt_time = receipt_time;
    }

    public String getBalance_sum() {
        return balance_sum;
    }

    public void setBalance_sum(String balance_sum) {
        this.balance_sum = balance_sum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getTag_type() {
        return tag_type;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }

    public String getGun_no() {
        return gun_no;
    }

    public void setGun_no(String gun_no) {
        this.gun_no = gun_no;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public int getBalance_flag() {
        return balance_flag;
    }

    public void setBalance_flag(int balance_flag) {
        this.balance_flag = balance_flag;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPay_no() {
        return pay_no;
    }

    public void setPay_no(String pay_no) {
        this.pay_no = pay_no;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getActual_cos_price() {
        return actual_cos_price;
    }

    public void setActual_cos_price(double actual_cos_price) {
        this.actual_cos_price = actual_cos_price;
    }

    public double getEstimate_cos_price() {
        return estimate_cos_price;
    }

    public void setEstimate_cos_price(double estimate_cos_price) {
        this.estimate_cos_price = estimate_cos_price;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getTag_type_fans() {
        return tag_type_fans;
    }

    public void setTag_type_fans(String tag_type_fans) {
        this.tag_type_fans = tag_type_fans;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getActual_fee() {
        return actual_fee;
    }

    public void setActual_fee(String actual_fee) {
        this.actual_fee = actual_fee;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public String getOil_no() {
        return oil_no;
    }

    public void setOil_no(String oil_no) {
        this.oil_no = oil_no;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getGas_name() {
        return gas_name;
    }

    public void setGas_name(String gas_name) {
        this.gas_name = gas_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBalance_time() {
        return balance_time;
    }

    public void setBalance_time(String balance_time) {
        this.balance_time = balance_time;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getSku_pic() {
        return sku_pic;
    }

    public void setSku_pic(String sku_pic) {
        this.sku_pic = sku_pic;
    }

    /**
     * Chooses the label from balance_flag, not from status. 0 gives "待结算" (pending settlement), 1
     * gives "已结算" (settled), and any other value gives "".
     */
    public String getStatusStr(){
        switch (balance_flag) {
            case 0:
                return "待结算";
            case 1:
                return "已结算";
        }
        return "";
    }

    public String getOrderNoStr(){
        return "订单编号：" + order_no;
    }

    /**
     * Both this and getOrderTimeStr append " 创建" (created). They differ only in whether
     * create_time or order_time is passed to TimeUtils.formatDateString.
     */
    public String getCreateTimeStr(){
        return TimeUtils.formatDateString(create_time) + " 创建";
    }

    public String getOrderTimeStr(){
        return TimeUtils.formatDateString(order_time) + " 创建";
    }

    /**
     * Uses actual_cos_price if it is above zero, otherwise estimate_cos_price, and turns it to
     * text with Java's double-to-string. For example, actual 0 and estimate 2.5 give "2.5", and
     * actual 3 gives "3.0". A negative actual value also falls back to the estimate.
     */
    public String getOrderPriceStr(){
        return (actual_cos_price > 0 ? actual_cos_price : estimate_cos_price) + "";
    }

    /**
     * True only when actual_fee is neither null nor "", since TextUtils.isEmpty treats both as
     * empty.
     */
    public boolean hasOrderMoney(){
        return !TextUtils.isEmpty(actual_fee);
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    /**
     * True only for status 2; every other status, including the default 0, gives false.
     */
    public boolean hasInfo() {
        return status == 2;
    }

    public boolean isNewUser() {
        return is_new_free_good == 1;
    }
}

/*
 * Holds two store display strings and five double rates, and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must list the seven fields
 * in the same order: headImg, storeName, then commissionRate, buyerCommissionRate,
 * seriveFeeUpperLimit, serviceFeeRate and taxRate. A Parcel is read back by position with no field
 * names, so any mismatch shifts values into the wrong fields. CREATOR is what the platform calls
 * to rebuild an instance from that data.
 */
package com.welrilix.share.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayStoreBean implements Parcelable {
    private String headImg;
    private String storeName;
    private double commissionRate; //佣金比例
    private double buyerCommissionRate;
    private double seriveFeeUpperLimit;
    private double serviceFeeRate;
    /**
     * The double fields stay 0.0 after the no-argument constructor until a setter is called.
     */
    private double taxRate;

    public double getBuyerCommissionRate() {
        return buyerCommissionRate;
    }

    public void setBuyerCommissionRate(double buyerCommissionRate) {
        this.buyerCommissionRate = buyerCommissionRate;
    }

    public double getSeriveFeeUpperLimit() {
        return seriveFeeUpperLimit;
    }

    public void setSeriveFeeUpperLimit(double seriveFeeUpperLimit) {
        this.seriveFeeUpperLimit = seriveFeeUpperLimit;
    }

    public double getServiceFeeRate() {
        return serviceFeeRate;
    }

    public void setServiceFeeRate(double serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }


    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    @Override
    public String toString() {
        return "PayStoreAO{" +
                "headImg='" + headImg + '\'' +
                ", storeName='" + storeName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headImg);
        dest.writeString(this.storeName);
        dest.writeDouble(this.commissionRate);
        dest.writeDouble(this.buyerCommissionRate);
        dest.writeDouble(this.seriveFeeUpperLimit);
        dest.writeDouble(this.serviceFeeRate);
        dest.writeDouble(this.taxRate);
    }

    public PayStoreBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected PayStoreBean(Parcel in) {
        this.headImg = in.readString();
        this.storeName = in.readString();
        this.commissionRate = in.readDouble();
        this.buyerCommissionRate = in.readDouble();
        this.seriveFeeUpperLimit = in.readDouble();
        this.serviceFeeRate = in.readDouble();
        this.taxRate = in.readDouble();
    }

    /**
     * Required by Parcelable; newArray only allocates an array of nulls for the caller to fill.
     */
    public static final Parcelable.Creator<PayStoreBean> CREATOR = new Parcelable.Creator<PayStoreBean>() {
        @Override
        public PayStoreBean createFromParcel(Parcel source) {
            return new PayStoreBean(source);
        }

        @Override
        public PayStoreBean[] newArray(int size) {
            return new PayStoreBean[size];
        }
    };
}

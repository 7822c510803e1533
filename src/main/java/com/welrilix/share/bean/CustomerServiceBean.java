/*
 * Holds three strings of customer service contact details. Only the first getter substitutes ""
 * for null; the other two return null when unset.
 */
package com.welrilix.share.bean;

public class CustomerServiceBean {
    private String companyWx;
    private String operatorWx;
    private String serviceTime;

    public String getCompanyWx() {
        // This is the only field in the class that maps null to "".
        return companyWx == null ? "" : companyWx;
    }

    public void setCompanyWx(String companyWx) {
        this.companyWx = companyWx;
    }

    public String getOperatorWx() {
        return operatorWx;
    }

    public void setOperatorWx(String operatorWx) {
        this.operatorWx = operatorWx;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}

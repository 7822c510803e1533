/*
 * Wraps one CustomerServiceBean, which stays null until setCustomerSvc is called.
 */
package com.welrilix.share.bean;

public class CustomerServiceParentBean {
    private CustomerServiceBean customerSvc;

    public CustomerServiceBean getCustomerSvc() {
        return customerSvc;
    }

    public void setCustomerSvc(CustomerServiceBean customerSvc) {
        this.customerSvc = customerSvc;
    }
}

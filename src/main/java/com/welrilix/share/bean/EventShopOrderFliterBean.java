/*
 * A mutable record of three int filter codes and a start and end time string, built through one of
 * two constructors. The two-argument form sets only the times and leaves the three ints at 0. A
 * reader therefore cannot tell an unset code from an explicit 0.
 */
package com.welrilix.share.bean;

public class EventShopOrderFliterBean {

    /**
     * taobaoOrPeanutType, orderType and channelType keep Java's default of 0 here.
     */
    public EventShopOrderFliterBean(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Sets all five fields; the times are stored as given, with no check that the start comes
     * before the end.
     */
    public EventShopOrderFliterBean(int _taobaoOrPeanutType, int _orderType, int _channelType, String _startTime, String _endTime) {
        this.taobaoOrPeanutType = _taobaoOrPeanutType;
        this.orderType = _orderType;
        this.channelType = _channelType;
        this.startTime = _startTime;
        this.endTime = _endTime;
    }

    private int taobaoOrPeanutType;
    private int orderType;
    private int channelType;
    private String startTime;
    private String endTime;

    public int getTaobaoOrPeanutType() {
        return taobaoOrPeanutType;
    }

    public void setTaobaoOrPeanutType(int _taobaoOrPeanutType) {
        this.taobaoOrPeanutType = _taobaoOrPeanutType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int _orderType) {
        this.orderType = _orderType;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int _channelType) {
        this.channelType = _channelType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String _startTime) {
        this.startTime = _startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String _endTime) {
        this.endTime = _endTime;
    }
}

/*
 * Holds one user's account values as a flat record, with a getter and setter per field and no
 * other logic. Strings carry identity values, doubles carry money amounts, ints carry counts and
 * flag-like values, and createTime is a long. Nothing validates or defaults a value: unset strings
 * read as null and unset numbers read as zero.
 */
package com.welrilix.share.bean;

public class RegUserInfoBean {

    /**
     * Text identity fields; nothing here checks their format or emptiness.
     */
    private String aliNo;
    private String role;
    private String code;
    private String nickName;
    private String openid;
    private String mobile;
    private String headerImg;
    /**
     * The commission and sum values are doubles, so money arithmetic on them inherits binary
     * floating-point rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double preCommission;
    private double curCommission;
    private double todayCommission;
    private double yestdCommission;
    /**
     * balanceSum is a String while allSum and todaySum are doubles, so code that totals these must
     * parse this one first and decide how to treat null or non-numeric text.
     */
    private String balanceSum;
    private double allSum;
    private double todaySum;
    /**
     * Plain int counts; no setter rejects negative values.
     */
    private int funs;
    private int todayCount;
    private int yestdCount;
    private double preSettlement;
    /**
     * Stored as a raw long with no unit conversion in this class.
     */
    private long createTime;
    private String realName;
    /**
     * These ints are named like switches but accept any int, and this class gives no meaning to
     * particular values.
     */
    private int isReceiveIncome;
    private int isReceiveFuns;
    /**
     * userTagStatus and userTags are separate fields, and nothing keeps them consistent with each
     * other.
     */
    private int userTagStatus;
    private String userTags;

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public String getAliNo() {
        return aliNo;
    }

    public void setAliNo(String aliNo) {
        this.aliNo = aliNo;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the stored text unchanged, which may be null.
     */
    public String getBalanceSum() {
        return balanceSum;
    }

    public void setBalanceSum(String balanceSum) {
        this.balanceSum = balanceSum;
    }

    public double getAllSum() {
        return allSum;
    }

    public void setAllSum(double allSum) {
        this.allSum = allSum;
    }

    public double getTodaySum() {
        return todaySum;
    }

    public void setTodaySum(double todaySum) {
        this.todaySum = todaySum;
    }

    public int getFuns() {
        return funs;
    }

    public void setFuns(int funs) {
        this.funs = funs;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public int getYestdCount() {
        return yestdCount;
    }

    public void setYestdCount(int yestdCount) {
        this.yestdCount = yestdCount;
    }


    public double getPreSettlement() {
        return preSettlement;
    }

    public void setPreSettlement(double preSettlement) {
        this.preSettlement = preSettlement;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public double getPreCommission() {
        return preCommission;
    }

    public void setPreCommission(double preCommission) {
        this.preCommission = preCommission;
    }

    public double getCurCommission() {
        return curCommission;
    }

    public void setCurCommission(double curCommission) {
        this.curCommission = curCommission;
    }

    public double getTodayCommission() {
        return todayCommission;
    }

    public void setTodayCommission(double todayCommission) {
        this.todayCommission = todayCommission;
    }

    public double getYestdCommission() {
        return yestdCommission;
    }

    public void setYestdCommission(double yestdCommission) {
        this.yestdCommission = yestdCommission;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getIsReceiveIncome() {
        return isReceiveIncome;
    }

    public void setIsReceiveIncome(int isReceiveIncome) {
        this.isReceiveIncome = isReceiveIncome;
    }


    public int getIsReceiveFuns() {
        return isReceiveFuns;
    }

    public void setIsReceiveFuns(int isReceiveFuns) {
        this.isReceiveFuns = isReceiveFuns;
    }

    public int getUserTagStatus() {
        return userTagStatus;
    }

    public void setUserTagStatus(int userTagStatus) {
        this.userTagStatus = userTagStatus;
    }

    public String getUserTags() {
        return userTags;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags;
    }
}

package com.welrilix.share.bean;

/**
 * Message posted by a page through nativeInterface.postMessage, e.g.
 * {"funcName":"getUa","callBack":"fn"}. callBack names the JS function that receives the answer.
 */
public class JsJsonBean {

    private String funcName;
    private String callBack;

    public String getFuncName() {
        return funcName;
    }

    public String getCallBack() {
        return callBack;
    }
}

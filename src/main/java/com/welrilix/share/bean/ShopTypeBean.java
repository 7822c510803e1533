/*
 * Mutable holder for one title tag: its label and three colour strings, each with a plain getter
 * and setter.
 */
package com.welrilix.share.bean;

/**
 * Tag drawn before a goods title. The colours are colour strings such as "#FFEF3D3D".
 */
public class ShopTypeBean {

    private String text;
    private String bgColor;
    private String strokeColor;
    private String textColor;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * Setters store the string exactly as given, with no format check, so a malformed colour
     * passes through to whatever parses it.
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}

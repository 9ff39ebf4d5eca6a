/*
 * Holds the state of one drawing context as a plain mutable bean: the current document, drawing
 * and file, the page, stroke color and size, a pusher type, and the drawing's height and width.
 * Each field has a getter and a setter that store and return it unchanged, with no checks or
 * copies. Strings start as null and numbers start at zero until they are set.
 */
package com.bokecc.sskt.base.doc;

import com.bokecc.robust.ChangeQuickRedirect;

public class DrawBaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String currentDocId;
    private String currentDrawId;
    private String currentFileName;
    /**
     * No range is enforced, so the page stays 0 until setCurrentPage is called, and any int is
     * kept as given.
     */
    private int currentPage;
    /**
     * Color is kept as a String and never parsed here, so its format is whatever the caller
     * supplies.
     */
    private String currentColor;
    private float currentSize;
    private int pusherType;
    private int drawHeight;
    private int drawWidth;

    public String getCurrentColor() {
        return this.currentColor;
    }

    public String getCurrentDocId() {
        return this.currentDocId;
    }

    public String getCurrentDrawId() {
        return this.currentDrawId;
    }

    public String getCurrentFileName() {
        return this.currentFileName;
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public float getCurrentSize() {
        return this.currentSize;
    }

    public int getDrawHeight() {
        return this.drawHeight;
    }

    public int getDrawWidth() {
        return this.drawWidth;
    }

    public int getPusherType() {
        return this.pusherType;
    }

    public void setCurrentColor(String currentColor) {
        this.currentColor = currentColor;
    }

    public void setCurrentDocId(String currentDocId) {
        this.currentDocId = currentDocId;
    }

    public void setCurrentDrawId(String currentDrawId) {
        this.currentDrawId = currentDrawId;
    }

    public void setCurrentFileName(String currentFileName) {
        this.currentFileName = currentFileName;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentSize(float currentSize) {
        this.currentSize = currentSize;
    }

    public void setDrawHeight(int drawHeight) {
        this.drawHeight = drawHeight;
    }

    public void setDrawWidth(int drawWidth) {
        this.drawWidth = drawWidth;
    }

    public void setPusherType(int pusherType) {
        this.pusherType = pusherType;
    }
}

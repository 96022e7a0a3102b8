/*
 * Describes one order: its own and outside order numbers, title, attribute, SKU, product feature,
 * owning user and application, price, and payment status and type. Every field is a plain value
 * set and read through accessors with no validation, so any of them may be null.
 */
package com.ly.tool.net.common.vo;

import com.ly.tool.constants.PayStatusEnum;
import com.ly.tool.constants.PayTypeEnum;

import java.math.BigDecimal;

public class OrderVO {

	private String			application;
	private String			orderAttr;
	private String			orderNo;
	private String			orderTitle;
	/**
	 * outOrderNo is a second order number kept separate from orderNo; the two are stored
	 * independently and never checked against each other.
	 */
	private String			outOrderNo;
    private String sku;
	private PayStatusEnum	payStatus;
	private PayTypeEnum		payType;
	/**
	 * Price is a BigDecimal, so amounts keep exact decimal digits. Compare prices with compareTo,
	 * because equals also compares scale: 1.0 and 1.00 are unequal under equals.
	 */
	private BigDecimal		price;
	private String			productFeature;
	private String			userName;

	public String getApplication() {
		return application;
	}

	public String getOrderAttr() {
		return orderAttr;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderTitle() {
		return orderTitle;
	}

	public String getOutOrderNo() {
		return outOrderNo;
	}

	public PayStatusEnum getPayStatus() {
		return payStatus;
	}

	public PayTypeEnum getPayType() {
		return payType;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public String getProductFeature() {
		return productFeature;
	}

    public String getSku() {
        return sku;
    }

    public String getUserName() {
		return userName;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public void setOrderAttr(String orderAttr) {
		this.orderAttr = orderAttr;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderTitle(String orderTitle) {
		this.orderTitle = orderTitle;
	}

	public void setOutOrderNo(String outOrderNo) {
		this.outOrderNo = outOrderNo;
	}

	public void setPayStatus(PayStatusEnum payStatus) {
		this.payStatus = payStatus;
	}

	public void setPayType(PayTypeEnum payType) {
		this.payType = payType;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setProductFeature(String productFeature) {
		this.productFeature = productFeature;
	}

	public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUserName(String userName) {
		this.userName = userName;
	}
}

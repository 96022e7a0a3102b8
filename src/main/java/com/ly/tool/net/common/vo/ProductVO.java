package com.ly.tool.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * One product on sale. checked is the list's selection state, kept on the item.
 */
public class ProductVO {

	private String					sku;
	private String					name;
	private BigDecimal				price;
	private boolean					checked;
	private List<ProductFeatureVO>	productFeatures;

	public boolean getChecked() {
		return checked;
	}

	public String getName() {
		return name;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public List<ProductFeatureVO> getProductFeatures() {
		return productFeatures;
	}

	public String getSku() {
		return sku;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}

package com.jallevo.payments.inappbilling;

import android.support.annotation.VisibleForTesting;

/**
 * Holds one store catalog entry as returned for a product query; every field is set only by the
 * constructor and exposed read-only.
 */
public class IABCatalogData {
    /**
     * Type of the PCloudProduct can be either subscription or inapp
     */
    private String type;

    /**
     * SKU of the managed in app product
     */
    private String productId;

    /**
     * Product title
     */
    private String title;

    /**
     * Description of the product
     */
    private String description;

    /**
     * Formatted price of the item, including its currency sign.The price does not include tax
     */
    private String price;

    /**
     * An ISO 4217 currency code for price and original price
     */
    private String currencyISOCode;

    /**
     * Price in micro-units, where 1,000,000 micro-units equal one unit of the currency.
     */
    private long priceMicroUnits;


    /**
     * Values are stored as given, with no checks; priceMicroUnits of 1990000 means 1.99 in
     * currencyISOCode, while price keeps the store's formatted text.
     */
    @VisibleForTesting
    public IABCatalogData (String type, String productId, String title, String description, String price, String currencyISOCode, long priceMicroUnits) {
        this.type = type;
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.price = price;
        this.currencyISOCode = currencyISOCode;
        this.priceMicroUnits = priceMicroUnits;
    }



    public String getType() {
        return type;
    }


    public String getProductId() {
        return productId;
    }


    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }


    public String getCurrencyISOCode() {
        return currencyISOCode;
    }


    public long getPriceMicroUnits() {
        return priceMicroUnits;
    }


}

/*
 * Holds replies that carry a status and message plus the few extras some calls add: a discount and
 * fare pair and a nested object with one currency string. Each field is a String that Gson leaves
 * null when its key is absent.
 */
package com.bridetix.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Generic response (help, delete_to_card, promocode_apply, create_order, quantity_update, add_rating,
 * logout, currency). "discount" and "fare" come from promocode_apply, data.currency from currency.
 */
public class OtherDTO {
    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Both amounts are text. Parse them before doing arithmetic and handle null, because
     * Double.parseDouble(null) throws.
     */
    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("fare")
    @Expose
    private String fare;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    /**
     * Object form only. A reply with an array under data would fail to parse into this type.
     */
    public static class Data {
        @SerializedName("currency")
        @Expose
        private String currency;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}

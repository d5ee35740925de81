/*
 * Holds the reply to an order-history request as Gson fills it from JSON: a result and a message
 * at the top, and a list of order rows under data. Each field is filled from the snake_case key
 * named in its annotation. The getters and setters only read and write the fields, with no checks
 * or conversions, so callers must handle nulls themselves.
 */
package com.bridetix.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Response of "transaction": the user's orders under "data". */
public class TransactionDTO {
    /**
     * Gson matches each field to the JSON key in its SerializedName, not to the Java field name;
     * Expose only matters when the Gson instance is built to skip fields that lack it.
     */
    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Stays null when the reply has no data key, so callers should check it before iterating; an
     * empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data;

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

    public ArrayList<Datum> getData() {
        return data;
    }

    public void setData(ArrayList<Datum> data) {
        this.data = data;
    }

    /** One order row. Every field is a nullable String. */
    public static class Datum {
        @SerializedName("order_id")
        @Expose
        private String orderId;

        @SerializedName("shipping_first_name")
        @Expose
        private String shipping_first_name;

        @SerializedName("shipping_last_name")
        @Expose
        private String shipping_last_name;

        @SerializedName("payment_type")
        @Expose
        private String payment_type;

        /**
         * Kept as the raw text from the server, so any sum or formatting must parse it first.
         */
        @SerializedName("sub_total_amount")
        @Expose
        private String sub_total_amount;

        @SerializedName("delivery_status")
        @Expose
        private String deliveryStatus;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getShipping_first_name() {
            return shipping_first_name;
        }

        public void setShipping_first_name(String shipping_first_name) {
            this.shipping_first_name = shipping_first_name;
        }

        public String getShipping_last_name() {
            return shipping_last_name;
        }

        public void setShipping_last_name(String shipping_last_name) {
            this.shipping_last_name = shipping_last_name;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getSub_total_amount() {
            return sub_total_amount;
        }

        public void setSub_total_amount(String sub_total_amount) {
            this.sub_total_amount = sub_total_amount;
        }

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(String deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }
    }
}

/*
 * Maps the catalogue, cart and order replies onto one wide shape: a status and message, one data
 * list, several named lists and two single records, all made of the same Datum type. Gson fills
 * only the keys a reply carries, so for any one call most of these stay null and the caller must
 * read the field its call uses. A Datum writes its 47 strings and then its productsArray to a
 * Parcel in one fixed order and reads them back in that order. Java serialization covers the same
 * fields, including the nested Products list.
 */
package com.bridetix.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response of the product, category, seller, banner, favourite, cart, promocode, rating, shipping and
 * transaction_detail calls. Lists are java.util.ArrayList of the one shared Datum shape.
 */
public class ProductDTO {
    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The general result list. If a reply has an object rather than an array under data, Gson
     * cannot fill this field and throws JsonSyntaxException.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data;

    /**
     * A single record for replies that return one item under detail, not a list.
     */
    @SerializedName("detail")
    @Expose
    private Datum detail;

    /**
     * Each image element is a full Datum, and any key an element lacks stays null on it.
     */
    @SerializedName("image_array")
    @Expose
    private ArrayList<Datum> imageArray;

    @SerializedName("releated_products")
    @Expose
    private ArrayList<Datum> releatedProducts;

    /**
     * new_seller, featured_seller and popular_seller are three separate lists of the same shape,
     * and none is built from another here.
     */
    @SerializedName("new_seller")
    @Expose
    private ArrayList<Datum> newSeller;

    @SerializedName("featured_seller")
    @Expose
    private ArrayList<Datum> featuredSeller;

    @SerializedName("popular_seller")
    @Expose
    private ArrayList<Datum> popularSeller;

    /**
     * A list of Datum at the top level. Order lines inside a Datum use the separate Products type,
     * under products_array.
     */
    @SerializedName("products")
    @Expose
    private ArrayList<Datum> products;

    /**
     * A list at this level, while Datum.category is a single string. Gson tells them apart by
     * nesting depth, since the key is the same.
     */
    @SerializedName("category")
    @Expose
    private ArrayList<Datum> category;

    @SerializedName("featured_product")
    @Expose
    private ArrayList<Datum> featuredProduct;

    /**
     * A single record, unlike the seller lists above, and null when the reply has no
     * seller_details.
     */
    @SerializedName("seller_details")
    @Expose
    private Datum sellerDetails;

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

    /**
     * Returns the same list Gson created, not a copy, so adding or removing items changes this
     * response object.
     */
    public ArrayList<Datum> getData() {
        return data;
    }

    /**
     * Stores the reference it is given, so later edits to the caller's list show up here.
     */
    public void setData(ArrayList<Datum> data) {
        this.data = data;
    }

    public Datum getDetail() {
        return detail;
    }

    public void setDetail(Datum detail) {
        this.detail = detail;
    }

    /**
     * Null when the reply had no image_array, so check it before iterating or sizing.
     */
    public ArrayList<Datum> getImageArray() {
        return imageArray;
    }

    public void setImageArray(ArrayList<Datum> imageArray) {
        this.imageArray = imageArray;
    }

    public ArrayList<Datum> getReleatedProducts() {
        return releatedProducts;
    }

    public void setReleatedProducts(ArrayList<Datum> releatedProducts) {
        this.releatedProducts = releatedProducts;
    }

    public ArrayList<Datum> getNewSeller() {
        return newSeller;
    }

    public void setNewSeller(ArrayList<Datum> newSeller) {
        this.newSeller = newSeller;
    }

    public ArrayList<Datum> getFeaturedSeller() {
        return featuredSeller;
    }

    public void setFeaturedSeller(ArrayList<Datum> featuredSeller) {
        this.featuredSeller = featuredSeller;
    }

    public ArrayList<Datum> getPopularSeller() {
        return popularSeller;
    }

    public void setPopularSeller(ArrayList<Datum> popularSeller) {
        this.popularSeller = popularSeller;
    }

    public ArrayList<Datum> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<Datum> products) {
        this.products = products;
    }

    public ArrayList<Datum> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<Datum> category) {
        this.category = category;
    }

    public ArrayList<Datum> getFeaturedProduct() {
        return featuredProduct;
    }

    public void setFeaturedProduct(ArrayList<Datum> featuredProduct) {
        this.featuredProduct = featuredProduct;
    }

    public Datum getSellerDetails() {
        return sellerDetails;
    }

    public void setSellerDetails(Datum sellerDetails) {
        this.sellerDetails = sellerDetails;
    }

    /**
     * One product, category, seller, banner, cart item, review, shipping method or order detail.
     * Every scalar is a nullable String. Parcelable for Bundle arguments ("dto") and Serializable for
     * lists passed with putSerializable. writeToParcel and the Parcel constructor carry every field,
     * in the same order.
     */
    public static class Datum implements Parcelable, Serializable {

        /**
         * Fixed at 1, so Java serialization keeps reading older streams after fields are added,
         * while changing a field's type still breaks reading. Gson skips static fields, so this
         * and CREATOR never appear in JSON.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Ids stay strings. Compare them with equals, and check for null before Integer.parseInt,
         * because a null throws NumberFormatException.
         */
        @SerializedName("product_id")
        @Expose
        private String productId;

        @SerializedName("product_name")
        @Expose
        private String productName;

        @SerializedName("product_image")
        @Expose
        private String productImage;

        /**
         * productPrice, discountPrice and price map to three distinct keys, and none of them is
         * computed from the others in this class.
         */
        @SerializedName("product_price")
        @Expose
        private String productPrice;

        @SerializedName("discount_price")
        @Expose
        private String discountPrice;

        @SerializedName("price")
        @Expose
        private String price;

        /**
         * Read from the subtotal key. This is separate from sub_total_amount below, which has its
         * own key.
         */
        @SerializedName("subtotal")
        @Expose
        private String subTotal;

        /**
         * Quantity as text. Integer.parseInt("2") gives 2, while a null or non-numeric value
         * throws NumberFormatException.
         */
        @SerializedName("qty")
        @Expose
        private String qty;

        @SerializedName("card_id")
        @Expose
        private String cardId;

        @SerializedName("shop_id")
        @Expose
        private String shopId;

        @SerializedName("shop_name")
        @Expose
        private String shopName;

        @SerializedName("seller_id")
        @Expose
        private String sellerId;

        /**
         * A single string per item, unlike the list named category on ProductDTO.
         */
        @SerializedName("category")
        @Expose
        private String category;

        @SerializedName("product_color_code")
        @Expose
        private String productColorCode;

        @SerializedName("product_color_id")
        @Expose
        private String productColorId;

        @SerializedName("product_attribute_id")
        @Expose
        private String productAttributeId;

        @SerializedName("product_attribute_name")
        @Expose
        private String product_attribute_name;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * Rating and review count are strings. Float.parseFloat("4.5") gives 4.5f when a number is
         * needed.
         */
        @SerializedName("rating")
        @Expose
        private String rating;

        @SerializedName("review_count")
        @Expose
        private String reviewCount;

        /**
         * Kept as the raw string from the reply. Any test of whether the item is a favourite is
         * left to the caller.
         */
        @SerializedName("favourite")
        @Expose
        private String favourite;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("image")
        @Expose
        private String image;

        @SerializedName("category_name")
        @Expose
        private String categoryName;

        @SerializedName("category_image")
        @Expose
        private String categoryImage;

        /**
         * The key is spelled comission and must match the reply as it stands.
         */
        @SerializedName("comission")
        @Expose
        private String comission;

        @SerializedName("banner_image")
        @Expose
        private String bannerImage;

        @SerializedName("comment")
        @Expose
        private String comment;

        @SerializedName("username")
        @Expose
        private String username;

        @SerializedName("profile_image")
        @Expose
        private String profileImage;

        @SerializedName("shipping_type")
        @Expose
        private String shipping_type;

        @SerializedName("days")
        @Expose
        private String days;

        @SerializedName("order_date")
        @Expose
        private String order_date;

        @SerializedName("sub_total_amount")
        @Expose
        private String sub_total_amount;

        @SerializedName("shipping_method_name")
        @Expose
        private String shipping_method_name;

        @SerializedName("shipping_method_amount")
        @Expose
        private String shipping_method_amount;

        @SerializedName("pdf_url")
        @Expose
        private String pdf_url;

        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("total")
        @Expose
        private String total;

        @SerializedName("shipping_address")
        @Expose
        private String shippingAddress;

        @SerializedName("shipping_city")
        @Expose
        private String shippingCity;

        @SerializedName("shipping_email")
        @Expose
        private String shippingEmail;

        @SerializedName("shipping_first_name")
        @Expose
        private String shipping_first_name;

        @SerializedName("shipping_last_name")
        @Expose
        private String shipping_last_name;

        @SerializedName("shipping_phone")
        @Expose
        private String shipping_phone;

        /**
         * Read from shipping_postal_code, which differs from the shipping_postcode key read by
         * LoginDTO.Data.
         */
        @SerializedName("shipping_postal_code")
        @Expose
        private String shipping_postal_code;

        @SerializedName("shipping_state")
        @Expose
        private String shipping_state;

        /**
         * Order lines as Products objects. Both ArrayList and Products are Serializable, so the
         * whole list can go into a Parcel with writeSerializable.
         */
        @SerializedName("products_array")
        @Expose
        private ArrayList<Products> productsArray;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(String subTotal) {
            this.subTotal = subTotal;
        }

        /**
         * Null when the reply had no qty key.
         */
        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getProductColorCode() {
            return productColorCode;
        }

        public void setProductColorCode(String productColorCode) {
            this.productColorCode = productColorCode;
        }

        public String getProductColorId() {
            return productColorId;
        }

        public void setProductColorId(String productColorId) {
            this.productColorId = productColorId;
        }

        public String getProductAttributeId() {
            return productAttributeId;
        }

        public void setProductAttributeId(String productAttributeId) {
            this.productAttributeId = productAttributeId;
        }

        public String getProduct_attribute_name() {
            return product_attribute_name;
        }

        public void setProduct_attribute_name(String product_attribute_name) {
            this.product_attribute_name = product_attribute_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public String getFavourite() {
            return favourite;
        }

        public void setFavourite(String favourite) {
            this.favourite = favourite;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public String getComission() {
            return comission;
        }

        public void setComission(String comission) {
            this.comission = comission;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public String getShipping_type() {
            return shipping_type;
        }

        public void setShipping_type(String shipping_type) {
            this.shipping_type = shipping_type;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getSub_total_amount() {
            return sub_total_amount;
        }

        public void setSub_total_amount(String sub_total_amount) {
            this.sub_total_amount = sub_total_amount;
        }

        public String getShipping_method_name() {
            return shipping_method_name;
        }

        public void setShipping_method_name(String shipping_method_name) {
            this.shipping_method_name = shipping_method_name;
        }

        public String getShipping_method_amount() {
            return shipping_method_amount;
        }

        public void setShipping_method_amount(String shipping_method_amount) {
            this.shipping_method_amount = shipping_method_amount;
        }

        public String getPdf_url() {
            return pdf_url;
        }

        public void setPdf_url(String pdf_url) {
            this.pdf_url = pdf_url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public String getShippingCity() {
            return shippingCity;
        }

        public void setShippingCity(String shippingCity) {
            this.shippingCity = shippingCity;
        }

        public String getShippingEmail() {
            return shippingEmail;
        }

        public void setShippingEmail(String shippingEmail) {
            this.shippingEmail = shippingEmail;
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

        public String getShipping_phone() {
            return shipping_phone;
        }

        public void setShipping_phone(String shipping_phone) {
            this.shipping_phone = shipping_phone;
        }

        public String getShipping_postal_code() {
            return shipping_postal_code;
        }

        public void setShipping_postal_code(String shipping_postal_code) {
            this.shipping_postal_code = shipping_postal_code;
        }

        public String getShipping_state() {
            return shipping_state;
        }

        public void setShipping_state(String shipping_state) {
            this.shipping_state = shipping_state;
        }

        /**
         * Null when the reply had no products_array. Check it before iterating.
         */
        public ArrayList<Products> getProductsArray() {
            return productsArray;
        }

        public void setProductsArray(ArrayList<Products> productsArray) {
            this.productsArray = productsArray;
        }

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument one.
         * Gson and app code both create empty instances through this constructor.
         */
        public Datum() {
        }

        /**
         * Parcel stores values by position, not by name. A field added to only this method or to
         * writeToParcel, or added at a different position, shifts every later value. readString
         * gives back null for a string written as null.
         */
        @SuppressWarnings("unchecked")
        protected Datum(Parcel in) {
            productId = in.readString();
            productName = in.readString();
            productImage = in.readString();
            productPrice = in.readString();
            discountPrice = in.readString();
            price = in.readString();
            subTotal = in.readString();
            qty = in.readString();
            cardId = in.readString();
            shopId = in.readString();
            shopName = in.readString();
            sellerId = in.readString();
            category = in.readString();
            productColorCode = in.readString();
            productColorId = in.readString();
            productAttributeId = in.readString();
            product_attribute_name = in.readString();
            description = in.readString();
            rating = in.readString();
            reviewCount = in.readString();
            favourite = in.readString();
            name = in.readString();
            image = in.readString();
            categoryName = in.readString();
            categoryImage = in.readString();
            comission = in.readString();
            bannerImage = in.readString();
            comment = in.readString();
            username = in.readString();
            profileImage = in.readString();
            shipping_type = in.readString();
            days = in.readString();
            order_date = in.readString();
            sub_total_amount = in.readString();
            shipping_method_name = in.readString();
            shipping_method_amount = in.readString();
            pdf_url = in.readString();
            status = in.readString();
            total = in.readString();
            shippingAddress = in.readString();
            shippingCity = in.readString();
            shippingEmail = in.readString();
            shipping_first_name = in.readString();
            shipping_last_name = in.readString();
            shipping_phone = in.readString();
            shipping_postal_code = in.readString();
            shipping_state = in.readString();
            // Unchecked cast, because readSerializable returns Object and the element type is
            // checked only when items are used. A null list written by writeSerializable comes
            // back as null.
            productsArray = (ArrayList<Products>) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so fields that were never set come back as null after the
            // round trip.
            dest.writeString(productId);
            dest.writeString(productName);
            dest.writeString(productImage);
            dest.writeString(productPrice);
            dest.writeString(discountPrice);
            dest.writeString(price);
            dest.writeString(subTotal);
            dest.writeString(qty);
            dest.writeString(cardId);
            dest.writeString(shopId);
            dest.writeString(shopName);
            dest.writeString(sellerId);
            dest.writeString(category);
            dest.writeString(productColorCode);
            dest.writeString(productColorId);
            dest.writeString(productAttributeId);
            dest.writeString(product_attribute_name);
            dest.writeString(description);
            dest.writeString(rating);
            dest.writeString(reviewCount);
            dest.writeString(favourite);
            dest.writeString(name);
            dest.writeString(image);
            dest.writeString(categoryName);
            dest.writeString(categoryImage);
            dest.writeString(comission);
            dest.writeString(bannerImage);
            dest.writeString(comment);
            dest.writeString(username);
            dest.writeString(profileImage);
            dest.writeString(shipping_type);
            dest.writeString(days);
            dest.writeString(order_date);
            dest.writeString(sub_total_amount);
            dest.writeString(shipping_method_name);
            dest.writeString(shipping_method_amount);
            dest.writeString(pdf_url);
            dest.writeString(status);
            dest.writeString(total);
            dest.writeString(shippingAddress);
            dest.writeString(shippingCity);
            dest.writeString(shippingEmail);
            dest.writeString(shipping_first_name);
            dest.writeString(shipping_last_name);
            dest.writeString(shipping_phone);
            dest.writeString(shipping_postal_code);
            dest.writeString(shipping_state);
            // Written last, after all 47 strings. The list and its Products go through Java
            // serialization inside the Parcel.
            dest.writeSerializable(productsArray);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Parcel finds this static field by the name CREATOR when it rebuilds a Datum, so renaming
         * it breaks unparcelling.
         */
        public static final Creator<Datum> CREATOR = new Creator<Datum>() {
            @Override
            public Datum createFromParcel(Parcel in) {
                return new Datum(in);
            }

            @Override
            public Datum[] newArray(int size) {
                // Lets Parcel allocate a typed array when reading a Datum[], and every slot starts
                // as null.
                return new Datum[size];
            }
        };

        /** One order line of an order detail ("products_array"). */
        public static class Products implements Serializable {

            /**
             * Needs its own serialVersionUID because each Products object is serialized along with
             * the Datum that holds it.
             */
            private static final long serialVersionUID = 1L;

            /**
             * These keys repeat some of Datum's names, but they fill Products only inside the
             * elements of products_array.
             */
            @SerializedName("shop_name")
            @Expose
            private String shopName;

            @SerializedName("product_name")
            @Expose
            private String productName;

            @SerializedName("category")
            @Expose
            private String category;

            @SerializedName("qty")
            @Expose
            private String qty;

            @SerializedName("price")
            @Expose
            private String price;

            @SerializedName("subtotal")
            @Expose
            private String subTotal;

            @SerializedName("product_image")
            @Expose
            private String productImage;

            /**
             * Left as raw text. This class applies no check to it.
             */
            @SerializedName("rating_status")
            @Expose
            private String ratingStatus;

            @SerializedName("product_id")
            @Expose
            private String productId;

            /**
             * order_id exists only on these order lines. Datum has no field for it.
             */
            @SerializedName("order_id")
            @Expose
            private String orderId;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSubTotal() {
                return subTotal;
            }

            public void setSubTotal(String subTotal) {
                this.subTotal = subTotal;
            }

            public String getProductImage() {
                return productImage;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }

            public String getRatingStatus() {
                return ratingStatus;
            }

            public void setRatingStatus(String ratingStatus) {
                this.ratingStatus = ratingStatus;
            }

            /**
             * Null when the line had no product_id key, so check it before use.
             */
            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }
    }
}

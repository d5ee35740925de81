/*
 * Declares the server's endpoints as Retrofit calls and fixes the class each JSON response is
 * decoded into: LoginDTO for account and profile actions, ProductDTO for catalogue, seller,
 * favourite, cart, promo code list, rating list, shipping and transaction detail data, OtherDTO
 * for acknowledgements such as help, location, order, rating and logout, and TransactionDTO for
 * the transaction list. A method only returns an unstarted Call, so nothing is sent until the
 * caller runs execute or enqueue, and one Call can run once, so a retry needs clone. Paths are
 * sent exactly as written, including their mixed case.
 */
package com.bridetix.api

import com.bridetix.dto.LoginDTO
import com.bridetix.dto.OtherDTO
import com.bridetix.dto.ProductDTO
import com.bridetix.dto.TransactionDTO
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Every endpoint is a POST whose path is relative to the base URL of the Retrofit that created it.
 * The same interface backs both client and googleClient, so the host depends on which one is used.
 * Form-encoded methods send each map entry as one form field. A null key or value in the map makes
 * Retrofit throw when the request is built. callUpdateProfile is the only multipart method. Its
 * text fields go as RequestBody parts, and a null file part is left out of the request.
 */
interface APIInterface {

    /**
     * Shares LoginDTO as its response type with the login, sign-up, forgotten password, profile
     * and change password calls.
     */
    @POST("StatusCheck")
    @FormUrlEncoded
    fun callStatusCheckApi(@FieldMap param: Map<String, String>): Call<LoginDTO>

    @POST("login")
    @FormUrlEncoded
    fun callLoginApi(@FieldMap param: Map<String, String>): Call<LoginDTO>

    @POST("Registration")
    @FormUrlEncoded
    fun callSignUpApi(@FieldMap param: Map<String, String>): Call<LoginDTO>

    @POST("forgetPassword")
    @FormUrlEncoded
    fun callForgotPasswordApi(@FieldMap param: Map<String, String>): Call<LoginDTO>

    @POST("category")
    @FormUrlEncoded
    fun callCategoryApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("product_search")
    @FormUrlEncoded
    fun callProductSearch(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("Product_name_search")
    @FormUrlEncoded
    fun callSearch(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("Seller")
    @FormUrlEncoded
    fun callSellerApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("seller_check_api")
    @FormUrlEncoded
    fun callSellerCheckApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("banners")
    @FormUrlEncoded
    fun callBanner(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("Product")
    @FormUrlEncoded
    fun callProductApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("Seller_details")
    @FormUrlEncoded
    fun callSellerDetailsApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("Product_detail")
    @FormUrlEncoded
    fun callProductDetailApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("Seller_product_detail")
    @FormUrlEncoded
    fun callSellerProductDetailApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("Seller_according_product")
    @FormUrlEncoded
    fun callSellerDetailApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("Product_according_category")
    @FormUrlEncoded
    fun callProductByCategory(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("Update_Profile")
    @Multipart
    fun callUpdateProfile(
        @PartMap param: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Call<LoginDTO>

    /**
     * Hits profile rather than Update_Profile and is form-encoded, so it sends text fields only
     * and can carry no file.
     */
    @POST("profile")
    @FormUrlEncoded
    fun callUpdateApi(@FieldMap param: Map<String, String>): Call<LoginDTO>

    /**
     * Adding, listing and deleting favourites are three separate paths, all decoding into
     * ProductDTO.
     */
    @POST("favourite")
    @FormUrlEncoded
    fun callFavouriteApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("favouritelist")
    @FormUrlEncoded
    fun callFavouriteListApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("favourite_delete")
    @FormUrlEncoded
    fun callFavouriteDeleteApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("help")
    @FormUrlEncoded
    fun callHelpApi(@FieldMap param: Map<String, String>): Call<OtherDTO>


    @POST("updateLocation")
    @FormUrlEncoded
    fun callUpdateLocationApi(@FieldMap param: Map<String, String>): Call<OtherDTO>

    @POST("getLocation")
    @FormUrlEncoded
    fun callGetLocationApi(@FieldMap param: Map<String, String>): Call<OtherDTO>

    /**
     * Adding to the cart decodes into ProductDTO, while deleting from it decodes into OtherDTO, so
     * the two callers read different response classes.
     */
    @POST("add_to_card")
    @FormUrlEncoded
    fun callAddToCardApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("delete_to_card")
    @FormUrlEncoded
    fun callDeleteCardApi(@FieldMap param: Map<String, String>): Call<OtherDTO>

    @POST("cardlist")
    @FormUrlEncoded
    fun callCardListApi(@FieldMap param: Map<String, String>): Call<ProductDTO>

    /**
     * Applying a code yields OtherDTO, while listing codes through promocode yields ProductDTO.
     */
    @POST("promocode_apply")
    @FormUrlEncoded
    fun callPromocodeApply(@FieldMap param: Map<String, String>): Call<OtherDTO>

    @POST("promocode")
    @FormUrlEncoded
    fun callPromocode(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("create_order")
    @FormUrlEncoded
    fun callCreateOrder(@FieldMap param: Map<String, String>): Call<OtherDTO>

    @POST("quantity_update")
    @FormUrlEncoded
    fun callQuantityUpdate(@FieldMap param: Map<String, String>): Call<OtherDTO>

    /**
     * The list decodes into TransactionDTO, but the detail for one transaction below decodes into
     * ProductDTO.
     */
    @POST("transaction")
    @FormUrlEncoded
    fun callTransactionList(@FieldMap param: Map<String, String>): Call<TransactionDTO>

    @POST("transaction_detail")
    @FormUrlEncoded
    fun callTransactionDetail(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("add_rating")
    @FormUrlEncoded
    fun callAddRating(@FieldMap param: Map<String, String>): Call<OtherDTO>

    @POST("rating_list")
    @FormUrlEncoded
    fun callRatingList(@FieldMap param: Map<String, String>): Call<ProductDTO>

    @POST("logout")
    @FormUrlEncoded
    fun callLogoutApi(@FieldMap param: Map<String, String>): Call<OtherDTO>

    /**
     * The only path with two segments; Retrofit appends it under the base URL's path, which it
     * requires to end in a slash, so both segments follow whatever path BASE_URL already has.
     */
    @POST("HomeApi/change_password")
    @FormUrlEncoded
    fun callChangePasswordApi(@FieldMap param: Map<String, String>): Call<LoginDTO>

    @POST("currency")
    @FormUrlEncoded
    fun callCurrencyCheck(@FieldMap param: Map<String, String>): Call<OtherDTO>

    @POST("shipping_method")
    @FormUrlEncoded
    fun callShippingMethod(@FieldMap param: Map<String, String>): Call<ProductDTO>


}

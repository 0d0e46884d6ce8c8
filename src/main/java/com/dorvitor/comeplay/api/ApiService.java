/*
 * Declares the app's HTTP endpoints for Retrofit, each method mapping to one request whose
 * arguments become query parameters, form fields, a multipart part or a raw body according to
 * their annotations. Every method returns a Flowable of BaseResult wrapping its typed payload, and
 * with Retrofit's RxJava adapter the request is only sent once that Flowable is subscribed. Paths
 * that begin with a slash resolve against the host of the base URL, while the user/ paths without
 * one resolve relative to the base URL's own path.
 */
package com.dorvitor.comeplay.api;

import com.dorvitor.comeplay.bean.AgencyBean;
import com.dorvitor.comeplay.bean.AgencyContactBean;
import com.dorvitor.comeplay.bean.AreaAdvertBean;
import com.dorvitor.comeplay.bean.BalanceDayBean;
import com.dorvitor.comeplay.bean.BalanceMonthBean;
import com.dorvitor.comeplay.bean.CityAdvertBean;
import com.dorvitor.comeplay.bean.CityAreaBean;
import com.dorvitor.comeplay.bean.HomeAdvertBean;
import com.dorvitor.comeplay.bean.HomeBean;
import com.dorvitor.comeplay.bean.HotelConfigBean;
import com.dorvitor.comeplay.bean.HotelContactBean;
import com.dorvitor.comeplay.bean.HotelDetailBean;
import com.dorvitor.comeplay.bean.HotelDistrictBean;
import com.dorvitor.comeplay.bean.HotelOrderBean;
import com.dorvitor.comeplay.bean.HotelOrderDetailBean;
import com.dorvitor.comeplay.bean.LineCalendarBean;
import com.dorvitor.comeplay.bean.LineCalendarDetailBean;
import com.dorvitor.comeplay.bean.LoginBean;
import com.dorvitor.comeplay.bean.MidnightAdvertBean;
import com.dorvitor.comeplay.bean.MyDataBean;
import com.dorvitor.comeplay.bean.MyOrderBean;
import com.dorvitor.comeplay.bean.PushMessageBean;
import com.dorvitor.comeplay.bean.RakeBakeBean;
import com.dorvitor.comeplay.bean.RegisterBean;
import com.dorvitor.comeplay.bean.ReleaseLineBean;
import com.dorvitor.comeplay.bean.RoomBean;
import com.dorvitor.comeplay.bean.RoomOrderBean;
import com.dorvitor.comeplay.bean.SearchHotelBean;
import com.dorvitor.comeplay.bean.TravelLineBean;
import com.dorvitor.comeplay.bean.TravelLinePageShareBean;
import com.dorvitor.comeplay.bean.TravelListBean;
import com.dorvitor.comeplay.bean.UploadBean;
import com.dorvitor.comeplay.bean.WxPayBean;
import com.dorvitor.librx.rx.BaseResult;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The password goes in the form body; the other registration fields go as query parameters.
     */
    @FormUrlEncoded
    @POST("user/register")
    Flowable<BaseResult<RegisterBean>> register(@Query("name") String name, @Query("phone") String phone,
                                                @Query("syscode") String syscode, @Field("password") String pwd,
                                                @Query("applyCityId") Integer applyCityId,@Query("type") Integer type,
                                                @Query("travelAgency") String travelAgency, @Query("hotelName") String hotelName,
                                                @Query("travelAddress")String travelAddress, @Query("typeRemark")String typeRemark);

    /**
     * The phone is sent as a query parameter and the password in the form body of the POST.
     */
    @FormUrlEncoded
    @POST("user/login")
    Flowable<BaseResult<LoginBean>> login(@Query("phone") String phone, @Field("password") String pwd);

    /**
     * A POST with no body: the phone travels only in the query string, and the result carries a
     * plain String payload.
     */
    @POST("user/sendMessage")
    Flowable<BaseResult<String>> sendMessage(@Query("phone") String phone);

    /**
     * Takes no arguments, so nothing built here names which orders come back.
     */
    @GET("/hotel/orders")
    Flowable<BaseResult<List<HotelOrderBean>>> getHotelOrders();

    /**
     * Retrofit URL-encodes the key into the query string, and a null key leaves the parameter out
     * entirely instead of sending an empty value.
     */
    @GET("/home/search")
    Flowable<BaseResult<List<SearchHotelBean>>> getSearchHotelList(@Query("key") String key);

    @GET("/hotel/districtList")
    Flowable<BaseResult<List<HotelDistrictBean>>> getHotelDistrict(@Query("cityId") Integer cityId);

    /**
     * Both hotel pages send the shop's user id under the query name userId; detailPageT returns
     * contact data and detailPage the full detail.
     */
    @GET("/hotel/detailPageT")
    Flowable<BaseResult<HotelContactBean>> getHotelContact(@Query("userId") Integer shopUserId);

    @GET("/hotel/detailPage")
    Flowable<BaseResult<HotelDetailBean>> getHotelDetail(@Query("userId") Integer shopUserId);

    @GET("/hotel/apartments")
    Flowable<BaseResult<List<RoomBean>>> getApartments(@Query("status") Integer status);

    /**
     * The order id is a Long here and in updateOrderStatus, unlike the Integer ids used for rooms
     * and lines.
     */
    @GET("/hotel/orderDetail")
    Flowable<BaseResult<HotelOrderDetailBean>> getHotelOrderDetail(@Query("id") Long orderId);

    @GET("/hotel/apartmentDetail")
    Flowable<BaseResult<RoomBean>> getApartmentDetail(@Query("id") Integer id);

    /**
     * Both the old and the new password go in the form body, so neither appears in the URL.
     */
    @FormUrlEncoded
    @POST("user/modifyPassword")
    Flowable<BaseResult<String>> modifyPassword(@Field("passwordOrig") String oldPwd, @Field("password") String newPwd);

    /**
     * The phone and the code go in the URL, and only the new password goes in the form body, as in
     * register and login.
     */
    @FormUrlEncoded
    @POST("user/forgetPassword")
    Flowable<BaseResult<String>> forgetPassword(@Query("phone") String phone, @Query("code") String code, @Field("password") String pwd);

    @POST("/user/logout")
    Flowable<BaseResult<String>> logout();

    @GET("/hotel/getAdvert")
    Flowable<BaseResult<List<MidnightAdvertBean>>> getMidnightAdvert(@Query("cityId") Integer cityId);

    @GET("/detailPage/contactPage")
    Flowable<BaseResult<AgencyContactBean>> getAgencyContact(@Query("userId") Integer shopUserId);

    /**
     * Detail, route and share calls all send the same userId and areaId pair.
     */
    @GET("/detailPage/detailPage")
    Flowable<BaseResult<AgencyBean>> getAgencyDetail(@Query("userId") Integer shopUserId, @Query("areaId") Integer areaId);

    @GET("/detailPage/cityAdverts")
    Flowable<BaseResult<List<CityAdvertBean>>> getCityAdverts(@Query("cityId") Integer cityId);

    @GET("/detailPage/line/routies")
    Flowable<BaseResult<TravelLineBean>> getTravelLine(@Query("userId") Integer shopUserId, @Query("areaId") Integer areaId);

    @GET("/detailPage/lineShare")
    Flowable<BaseResult<TravelLinePageShareBean>> travelLinePageShare(@Query("userId") Integer shopUserId, @Query("areaId") Integer areaId);

    @GET("/detailPage/travelType")
    Flowable<BaseResult<List<TravelListBean>>> getTravelList(@Query("type") Integer type, @Query("cityId") Integer cityId);

    /******* 获取城市商圈 ************/
    @GET("/home/city")
    Flowable<BaseResult<List<CityAreaBean>>> getCityArea();

    /**
     * Calendar calls are POSTs that put every argument in the query string and send no body.
     */
    @POST("/html/home/getMonthAndYear")
    Flowable<BaseResult<List<LineCalendarBean>>> getLineCalendar(@Query("lineId") Integer lineId);

    @POST("/html/home/getLineDateList")
    Flowable<BaseResult<List<LineCalendarDetailBean>>> getLineCalendarDetail(@Query("lineId") Integer lineId, @Query("year") Integer year, @Query("month") Integer month, @Query("type") Integer type);

    @GET("/message/hasMessage")
    Flowable<BaseResult<List<PushMessageBean>>> pushMessage();

    /**
     * Order contact fields are sent as query parameters alongside the Integer id of the order
     * being changed.
     */
    @POST("/user/updateOrder")
    Flowable<BaseResult<String>> updateOrder(@Query("people") String people, @Query("phone") String phone, @Query("id") Integer id);

    /**
     * Retrofit writes a Boolean query value as the text true or false.
     */
    @GET("/user/getLineByStatus")
    Flowable<BaseResult<List<ReleaseLineBean>>> getReleaseLine(@Query("status") Boolean status);

    @POST("/user/updateLine")
    Flowable<BaseResult<String>> changeLineStatus(@Query("status") Boolean status, @Query("id") Integer lineId);

    @GET("/detailPage/rebaties")
    Flowable<BaseResult<RakeBakeBean>> rakeBake(@Query("userId") Integer shopUserId, @Query("areaId") Integer areaId, @Query("cityId") Integer cityId);

    /**
     * The caller builds the single MultipartBody.Part, so the form-field name and file name the
     * server receives are set there, not here.
     */
    @POST("/file/uploadImage")
    @Multipart
    Flowable<BaseResult<UploadBean>> uploadImage(@Part MultipartBody.Part part);

    @GET("/home/myPage")
    Flowable<BaseResult<MyDataBean>> getMyData();

    /**
     * The avatar value is sent URL-encoded in the query string of a GET.
     */
    @GET("/home/updateAvatar")
    Flowable<BaseResult<String>> updateAvatar(@Query("avatar") String avatar);

    @GET("/home/updateContactInfo")
    Flowable<BaseResult<String>> updateContactInfo(@Query("contactInfo") String info);

    @GET("/home/updateTravelIntro")
    Flowable<BaseResult<String>> updateIntro(@Query("travelIntro") String intro);

    /**
     * Returns the same MyOrderBean list that UserOrderAdapter renders, one row per order.
     */
    @GET("/user/myorderpage")
    Flowable<BaseResult<List<MyOrderBean>>> getMyOrder();

    @POST("user/imToken")
    Flowable<BaseResult<String>> getImToken();

    @GET("/home/advert")
    Flowable<BaseResult<List<HomeAdvertBean>>> getHomeAdvert(@Query("type") Integer type);

    /**
     * The payload is a bare Integer rather than a bean.
     */
    @GET("/home/userType")
    Flowable<BaseResult<Integer>> getUserType();

    /**
     * Adding an area advert returns the created AreaAdvertBean, while deleteAdvert takes its
     * Integer id and insertHomeAdvert returns only a String.
     */
    @POST("/home/insertAdvert")
    Flowable<BaseResult<AreaAdvertBean>> insertAdvert(@Query("path") String path);

    @POST("/home/deleteAdvert")
    Flowable<BaseResult<String>> deleteAdvert(@Query("id") Integer id);

    @POST("/home/insertHomeAdvert")
    Flowable<BaseResult<String>> insertHomeAdvert(@Query("path") String path);

    /**
     * The Java parameter info is sent under the query name config, and deletion looks the entry up
     * by name instead of by id.
     */
    @POST("/home/insertInfo")
    Flowable<BaseResult<HotelConfigBean>> insertHotelInfo(@Query("config") String info);

    @POST("/home/deleteInfo")
    Flowable<BaseResult<String>> deleteHotelConfigInfo(@Query("name") String name);

    @GET("/hotel/reorder")
    Flowable<BaseResult<RoomOrderBean>> roomOrder(@Query("roomId") Integer roomId);

    /**
     * Places an order through a GET whose count and roomId both go in the query string.
     */
    @GET("/hotel/saveOrder")
    Flowable<BaseResult<String>> getOrder(@Query("count") Integer count, @Query("roomId") Integer roomId);

    /**
     * A POST with no parameters at all.
     */
    @POST("/html/home/homePage")
    Flowable<BaseResult<HomeBean>> homePageInfo();

    /*******  酒店提交  ************/
    @POST("/hotel/insertType")
    Flowable<BaseResult<RoomBean>> insertApartment(@Query("name") String name, @Query("price") Double price, @Query("info") String description, @Query("equipment") String facilities, @Query("imageUrl") String imageUrl);

    /**
     * Takes the same fields as insertApartment plus the id; description and facilities go out
     * under the query names info and equipment.
     */
    @POST("/hotel/updateApartment")
    Flowable<BaseResult<RoomBean>> updateApartment(@Query("id") Integer id,@Query("name") String name, @Query("price") Double price, @Query("info") String description, @Query("equipment") String facilities, @Query("imageUrl") String imageUrl);

    @POST("/hotel/updateStatus")
    Flowable<BaseResult<String>> updateRoomStatus(@Query("id") Integer id, @Query("status") Boolean status);

    /**
     * Only the order id and the new Integer status are sent.
     */
    @POST("/hotel/update")
    Flowable<BaseResult<String>> updateOrderStatus(@Query("orderId") Long orderId,@Query("status") Integer status);

    @POST("/hotel/updateHotelIntro")
    Flowable<BaseResult<String>> updateHotelIntro(@Query("intro") String info);

    /**
     * The date string is passed through unchanged, so its format is whatever the caller builds.
     */
    @GET("/hotel/orderCenter")
    Flowable<BaseResult<List<BalanceMonthBean>>> balanceCenter(@Query("date")String dateString);

    @GET("/hotel/orderCenterDetail")
    Flowable<BaseResult<List<BalanceDayBean>>> balanceDetailCenter(@Query("date") String dateString);
   /*********************alipay*****************************/

    @POST("/alipay/prepay")
    Flowable<BaseResult<String>> aliPay(@Body Long orderId);

    /**
     * The order id is sent as the entire request body, encoded by the Retrofit instance's
     * converter rather than as a query or form field, and the result is a WxPayBean where the
     * alipay call returns a String.
     */
    @POST("/wxpay/prepay")
    Flowable<BaseResult<WxPayBean>> wxPay(@Body Long orderId);

}

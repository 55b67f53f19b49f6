/*
 * Declares the app's server endpoints as a Retrofit interface, every one a POST. Each method sends
 * one object as the request body and returns a Call that yields a new instance of that same class.
 * So one class carries both kinds of field: the request fields set by its constructor, and the
 * reply fields such as error and data, which stay unset on the outgoing object. A Call does
 * nothing until it is executed or enqueued, and each Call runs only once. The paths are relative
 * and resolve against the base URL of whichever Retrofit instance builds this interface.
 */
package com.ralnerio.prakash.activity.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIInterface {

    @POST("advertise/allslider")
    Call<SliderResponse> listSlider(@Body SliderResponse credential);

    @POST("newspaper/getall")
    Call<SingleNewsPaperResponse> singleNews(@Body SingleNewsPaperResponse credential);

    @POST("agency/getall")
    Call<NewspaperResponse> listOfNewsPaper(@Body NewspaperResponse credential);

    @POST("newslink/getall")
    Call<LinkResponse> listOfLinks(@Body LinkResponse credential);

    @POST("newschannel/allnewschannel")
    Call<LiveTVResponse> listOfTV(@Body LiveTVResponse credential);

    @POST("homenews/allnews")
    Call<PrakashResponse> listImages(@Body PrakashResponse credential);

    @POST("city/getall")
    Call<CityResponse> cityList(@Body CityResponse credential);

    @POST("blood/getallcitywithtype")
    Call<BloodActivityResponse> listOfFilteredCity(@Body BloodActivityResponse credential);

    @POST("category/getall")
    Call<CityCategoryResponse> listCategory(@Body CityCategoryResponse credential);

    @POST("directory/getall")
    Call<SingleDirectoryResponse> listofData(@Body SingleDirectoryResponse credential);

    @POST("blood/getall")
    Call<SingleBloodResponse> listofDonors(@Body SingleBloodResponse credential);

    /**
     * Shares its path with the multipart uploads in RetrofitClient, but this method sends every
     * field inside one object body.
     */
    @POST("pressnote/add")
    Call<UploadKDResponse> uploadKD(@Body UploadKDResponse credential);

    @POST("videoad/getall")
    Call<VideoAdsResponse> loadVideoAds(@Body VideoAdsResponse credential);

    @POST("sponsoredads/getall")
    Call<SponsoredAdsResponse> adsData(@Body SponsoredAdsResponse credential);

    /**
     * The body carries a donor's city, type, name, number and status.
     */
    @POST("blood/adddevice")
    Call<AddDonorResponse> addDonor(@Body AddDonorResponse credential);

    @POST("directory/add_directory")
    Call<AddDirResponse> addDir(@Body AddDirResponse credential);

    @POST("category/getallcategory")
    Call<LoadCategoryResponse> loadCategory(@Body LoadCategoryResponse credential);

    @POST("notification/getall")
    Call<NotificationResponse> listNotification(@Body NotificationResponse credential);

    @POST("users/add")
    Call<UserAddResponse> addUser(@Body UserAddResponse credential);

    @POST("blood/getallgroupwithoutcity")
    Call<BloodDonorCategoryResponse> listBloodDonorCat(@Body BloodDonorCategoryResponse credential);
}
